/*
 * Binds a user object to the profile screen's views: department, duty, job number, organisation,
 * name, sex icon and avatar. A caller hands the user to setUser or setVariable, which sets a dirty
 * bit and requests a rebind. The binding framework later runs executeBindings, which takes and
 * clears the dirty bits under the instance lock and pushes the user's values into the views. The
 * constructor finds every view through mapBindings, clears their lookup tags and calls
 * invalidateAll, so the first pass writes every bound view even before any user is set.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvanix.oa.R;
import com.ralvanix.oa.config.GlideHelper;

public class FrgMeBindingImpl extends FrgMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps views that are found only by id to their slot in the bindings array: slots 8 to 23
        // come from this table, slot 0 is the root, and slots 1 to 7 hold the other seven views,
        // which executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.ivBg, 9);
        sViewsWithIds.put(R.id.my_item, 10);
        sViewsWithIds.put(R.id.gongsi_name, 11);
        sViewsWithIds.put(R.id.duty_name, 12);
        sViewsWithIds.put(R.id.diverder, 13);
        sViewsWithIds.put(R.id.account_safety, 14);
        sViewsWithIds.put(R.id.sapce1, 15);
        sViewsWithIds.put(R.id.new_message, 16);
        sViewsWithIds.put(R.id.about, 17);
        sViewsWithIds.put(R.id.tvUpdatePwd, 18);
        sViewsWithIds.put(R.id.sapce2, 19);
        sViewsWithIds.put(R.id.clear_sharef, 20);
        sViewsWithIds.put(R.id.sharef_num, 21);
        sViewsWithIds.put(R.id.exit_login, 22);
        sViewsWithIds.put(R.id.sapce3, 23);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 4 before any pass runs;
     * executeBindings resets it to 0, which is what hasPendingBindings checks.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public FrgMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, one past the highest slot (23) used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FrgMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jh.widget.mui.round.RoundTextView) bindings[17]
                , (com.jh.widget.mui.round.RoundTextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (com.jh.widget.mui.round.RoundTextView) bindings[20]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (com.jh.widget.mui.round.RoundTextView) bindings[22]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (com.jh.widget.mui.round.RoundConstraintLayout) bindings[10]
                , (com.jh.widget.mui.round.RoundTextView) bindings[16]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[23]
                , (android.support.v4.widget.NestedScrollView) bindings[8]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tags that mapBindings used to find the bound views; the root view is tagged
        // separately by setRootTag below.
        this.departmentView.setTag(null);
        this.dutyNameView.setTag(null);
        this.jobNumView.setTag(null);
        this.orgView.setTag(null);
        this.sexIconView.setTag(null);
        this.userIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameView.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so every bound view is written once, using the null-user
        // values if no user has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed, which drops narrower bits; this loses
            // nothing, because 4 alone passes the 5 mask in executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 47 is the only variable id this binding accepts; any other id returns false, so the
        // caller learns the layout has no such variable.
        if (47 == variableId) {
            setUser((com.ralvanix.oa.model.bean.User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a pass is still owed; the flags return to 0 only when
            // executeBindings starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUser(@Nullable com.ralvanix.oa.model.bean.User User) {
        // The field is written outside the lock, and only the dirty bit is guarded; the rebind
        // request below makes the next pass read this user.
        this.user = User;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 local fields), so a field
        // change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset in one locked step, so a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.oa.model.bean.User user = this.user;
        java.lang.String userUserCode = null;
        java.lang.String userDepartments = null;
        java.lang.String userOrgName = null;
        java.lang.String userRealName = null;
        Drawable sexDrawable = null;
        java.lang.String userLogo = null;
        java.lang.String userDuties = null;
        java.lang.String userDepartmentsToStringObjectUserDepartments = null;
        boolean sex = false;

        // bit 0 marks a new user, bit 2 a full rebind
        if ((dirtyFlags & 5L) != 0) {

            // With a null user every string stays null and sex stays false, so the ic_nv drawable
            // is chosen below.
            if (user != null) {
                userDepartments = user.getDeptString();
                userLogo = user.getLogo();
                userRealName = user.getRealName();
                userOrgName = user.getZuZhiString();
                userDuties = user.getDuties();
                userUserCode = user.getUserCode();
                sex = user.getJudgeSex();
            }
            if ((dirtyFlags & 5L) != 0) {
                if (sex) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            sexDrawable = getDrawableFromResource(this.sexIconView,
                    sex ? R.drawable.ic_nan
                            : R.drawable.ic_nv);
            // Both formatted strings are built outside the null check, so even with no user the
            // department and job-number views get their resource strings, formatted with a null
            // argument.
            userDepartmentsToStringObjectUserDepartments = departmentView.getResources().getString(R.string.bumen, userDepartments);
            // userUserCode is overwritten with its formatted version, so the job-number view shows
            // the R.string.gonghao text, not the raw code.
            userUserCode = jobNumView.getResources().getString(R.string.gonghao, userUserCode);
        }
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.departmentView, userDepartmentsToStringObjectUserDepartments);
            TextViewBindingAdapter.setText(this.dutyNameView, userDuties);
            TextViewBindingAdapter.setText(this.jobNumView, userUserCode);
            TextViewBindingAdapter.setText(this.orgView, userOrgName);
            ImageViewBindingAdapter.setImageDrawable(this.sexIconView, sexDrawable);
            // The avatar is loaded by GlideHelper from both the logo and the real name; what it
            // shows for a null logo depends on that helper.
            GlideHelper.loadAvatarOrInitials(this.userIcon, userLogo, userRealName);
            TextViewBindingAdapter.setText(this.userNameView, userRealName);
        }
    }
}
