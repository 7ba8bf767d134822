/*
 * Fills a personal-info screen from a User: name, department, organisation, duties, phone numbers,
 * email, a gender drawable and an avatar loaded through GlideHelper.loadAvatarOrInitials. setUser
 * sets bit 0x2 and requests a rebind. executeBindings then reads each User getter once and writes
 * all the views together. The included toolbar is invalidated, checked and executed alongside this
 * binding. The PersonInfoViewModel passed to setViewModel is only stored and is not read by
 * executeBindings.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class AtyPeruserinfoBindingImpl extends AtyPeruserinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots in total; the root at slot 0 includes view_toolbar_white_bg_of_back, which is
        // bound at slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(
            0, new String[] {"view_toolbar_white_bg_of_back"},
            new int[] {10}, new int[] {R.layout.view_toolbar_white_bg_of_back});
        // The thirteen views at slots 11 to 23 are found by id alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_item, 11);
        sViewsWithIds.put(R.id.phone, 12);
        sViewsWithIds.put(R.id.sapce1, 13);
        sViewsWithIds.put(R.id.email_address, 14);
        sViewsWithIds.put(R.id.sapce2, 15);
        sViewsWithIds.put(R.id.home_phone, 16);
        sViewsWithIds.put(R.id.sapce3, 17);
        sViewsWithIds.put(R.id.zuzhi, 18);
        sViewsWithIds.put(R.id.sapce4, 19);
        sViewsWithIds.put(R.id.bumen, 20);
        sViewsWithIds.put(R.id.sapce5, 21);
        sViewsWithIds.put(R.id.duty, 22);
        sViewsWithIds.put(R.id.sapce6, 23);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AtyPeruserinfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AtyPeruserinfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives observer slot 0 to the included toolbar, as onFieldChange
        // shows.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            );
        this.deptText.setTag(null);
        this.dutyText.setTag(null);
        this.homePhoneText.setTag(null);
        this.genderImage.setTag(null);
        this.headPic.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumberText.setTag(null);
        this.emailText.setTag(null);
        this.realNameText.setTag(null);
        this.orgText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-rebind bit 0x8 and invalidates the
        // toolbar, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // A full rebind of this screen also forces the included toolbar to rebind.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 47 goes to setUser and id 25 to setViewModel, and any other id returns false.
        if (47 == variableId) {
            setUser((com.ralvanix.oa.model.bean.User) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.PersonInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar change makes the whole binding pending even when this binding's own
        // flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setUser(@Nullable com.ralvanix.oa.model.bean.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 is half of mask 0xa, so the next pass re-reads every field of the new user.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.PersonInfoViewModel ViewModel) {
        // Only stores the model. It sets no dirty bit, calls no notifyPropertyChanged and requests
        // no rebind, and mViewModel is not read anywhere in executeBindings.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 for the toolbar. No step tests this bit, because the toolbar
                    // rebinds through executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userJudgeSex = false;
        java.lang.String userDeptString = null;
        java.lang.String userZuZhiString = null;
        java.lang.String userEmail = null;
        android.graphics.drawable.Drawable genderImageAndroidDrawableIcNvGenderImageAndroidDrawableIcNan = null;
        java.lang.String userLineTelephone = null;
        java.lang.String userTelephone = null;
        java.lang.String userDuties = null;
        java.lang.String userLogo = null;
        com.ralvanix.oa.model.bean.User user = mUser;
        java.lang.String userRealName = null;

        // Mask 0xa is 0x8 plus 0x2, meaning a full rebind or a new user. A change to the toolbar
        // alone (0x1) skips every user read and view write.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null user every string stays null and userJudgeSex stays false. The text
                // views are then set to null and genderImage gets ic_nv.
                if (user != null) {
                    // read user.judgeSex
                    userJudgeSex = user.getJudgeSex();
                    // read user.deptString
                    userDeptString = user.getDeptString();
                    // read user.zuZhiString
                    userZuZhiString = user.getZuZhiString();
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.lineTelephone
                    userLineTelephone = user.getLineTelephone();
                    // read user.telephone
                    userTelephone = user.getTelephone();
                    // read user.duties
                    userDuties = user.getDuties();
                    // read user.logo
                    userLogo = user.getLogo();
                    // read user.realName
                    userRealName = user.getRealName();
                }
            // Sets 0x20 in the local copy of the flags when judgeSex is true and 0x10 otherwise.
            // The drawable choice below reads userJudgeSex directly.
            if((dirtyFlags & 0xaL) != 0) {
                if(userJudgeSex) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read user.judgeSex ? @drawable/ic_nan : @drawable/ic_nv
            genderImageAndroidDrawableIcNvGenderImageAndroidDrawableIcNan = ((userJudgeSex) ? (getDrawableFromResource(genderImage, R.drawable.ic_nan)) : (getDrawableFromResource(genderImage, R.drawable.ic_nv)));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Each view is rewritten whenever the user changes, with null values when the user is
            // null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deptText, userDeptString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dutyText, userDuties);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.homePhoneText, userLineTelephone);
            // The gender drawable goes in as the background of genderImage, not as its image
            // source.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.genderImage, genderImageAndroidDrawableIcNvGenderImageAndroidDrawableIcNan);
            // Receives logo and realName together, and both may be null when no user is set.
            com.ralvanix.oa.config.GlideHelper.loadAvatarOrInitials(this.headPic, userLogo, userRealName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberText, userTelephone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, userEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.realNameText, userRealName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orgText, userZuZhiString);
        }
        // The toolbar's pending bindings run on every pass, after this binding's own writes.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): user
        flag 3 (0x8L): all bindings
        flag 4 (0x10L): user.judgeSex is false
        flag 5 (0x20L): user.judgeSex is true
    flag mapping end*/
}
