/*
 * Binds a person-details screen: a User supplies the avatar, the real name and a sex label, and an
 * included toolbar binding is kept in step with this one. Setters and toolbar change callbacks set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings() takes and
 * clears those bits, reads the user once, writes the three views and then runs the toolbar's
 * bindings. invalidateAll() marks everything dirty and passes the call on to the toolbar, and
 * hasPendingBindings() reports work if either side has any.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.R;
import com.ralvanix.oa.config.GlideHelper;
import com.ralvanix.oa.model.bean.User;
import com.ralvanix.oa.model.vm.PersonInfoViewModel;

public class AtyPeruserinfoDetailsBindingImpl extends AtyPeruserinfoDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots; the toolbar layout is included inside the root view (slot 0), and its
        // binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"view_toolbar_white_bg_of_back"}, new int[]{4}, new int[]{R.layout.view_toolbar_white_bg_of_back});
        // Views found only by id fill slots 5 to 9, while slots 1 to 3 hold the icon, name and sex
        // views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.sapce1, 6);
        sViewsWithIds.put(R.id.email_address, 7);
        sViewsWithIds.put(R.id.sapce2, 8);
        sViewsWithIds.put(R.id.sex, 9);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll() narrows it to
     * 0x8.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    public AtyPeruserinfoDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AtyPeruserinfoDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the toolbar binding is field 0, which is
        // why onFieldChange() handles only case 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (View) bindings[6]
                , (View) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (ViewToolbarWhiteBgOfBackBinding) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags removes the layout's binding markers from the views that receive bound
        // values.
        this.sexText.setTag(null);
        this.iconImageView.setTag(null);
        this.nameText.setTag(null);
        // invalidateAll() runs last so that every view field is assigned before the first full rebind is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ViewToolbarWhiteBgOfBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ViewToolbarWhiteBgOfBackBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 marks the toolbar dirty. executeBindings() does not test it; it always rebinds the
                    // toolbar.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized (this) {
            // Bit 0x2 marks the user dirty. Together with the initial bit 0x8 it forms the 0xa
            // mask tested in executeBindings().
            mDirtyFlags |= 0x2L;
        }
        // Sends the same id that setVariable() maps to setUser(), so observers of this binding
        // hear of the change before the rebind is scheduled.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PersonInfoViewModel viewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, and
        // executeBindings() never reads it, so assigning it changes no view.
        this.mViewModel = viewModel;
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step, so a setter that runs during the pass
        // sets fresh bits that lead to another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userLogo = null;
        boolean userJudgeSexMod1Equals0 = false;
        java.lang.String userRealName = null;
        User user = this.mUser;
        java.lang.String userJudgeSexMod1Equals0SexTextgetstringm = null;

        // Mask 0xa covers a user change (0x2) or a full invalidate (0x8). Example: right after
        // construction the flags are 0x8, and 0x8 & 0xa = 0x8, so the views bind. If only the
        // toolbar changed, 0x1 & 0xa = 0 and these views are left as they are.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null user the logo and name stay null and the sex flag stays false, so the
            // label falls back to the R.string.lady text.
            if (user != null) {
                // read user.logo
                userLogo = user.getLogo();
                // read user.judgeSex
                userJudgeSexMod1Equals0 = user.getJudgeSex();
                // read user.realName
                userRealName = user.getRealName();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (userJudgeSexMod1Equals0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // True selects R.string.gentle and false selects R.string.lady; both strings are
            // loaded from the sex view's own resources.
            if (userJudgeSexMod1Equals0) {
                userJudgeSexMod1Equals0SexTextgetstringm = this.sexText.getResources().getString(R.string.gentle);
            } else {
                userJudgeSexMod1Equals0SexTextgetstringm = this.sexText.getResources().getString(R.string.lady);
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.sexText, userJudgeSexMod1Equals0SexTextgetstringm);
            // The real name is passed to the avatar loader along with the logo value, and the same
            // name also fills nameText.
            GlideHelper.loadAvatar(this.iconImageView, userLogo, userRealName);
            TextViewBindingAdapter.setText(this.nameText, userRealName);
        }
        // Runs even when the mask test fails, so toolbar changes still reach the included layout.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone already passes the 0xa test, so any earlier bits
            // would add nothing.
            mDirtyFlags = 0x8L;
        }
        // Passes the invalidate on so the included toolbar also rebinds on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that the variable is not part of this
        // layout; a value of the wrong type fails the cast with ClassCastException.
        if (47 == variableId) {
            setUser((User) variable);
        }
        else if (25 == variableId) {
            setViewModel((PersonInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, even when this binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
