/*
 * Shows a User's avatar and real name above an included toolbar and an included scroll section.
 * The static tables place the root's toolbar include, the scroll include inside the ScrollView and
 * two id-only views into an 8-slot array. setUser sets bit 0x4 and requests a rebind.
 * executeBindings reads the user's logo and real name only when 0x4 or the full bit 0x20 is set,
 * and it always runs both includes afterwards.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;

public class AtySignRulesBindingImpl extends AtySignRulesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 slots are: 0 root, 1 icon, 2 name text, 3 ScrollView, 4 toolbar include, 5 scroll
        // include, 6 group text, 7 empty view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_white_bg_of_back"},
            new int[] {4},
            new int[] {R.layout.view_toolbar_white_bg_of_back});
        // The scroll include lives inside the ScrollView (slot 3), not the root, so its parent
        // index is 3.
        sIncludes.setIncludes(3, 
            new String[] {"aty_sign_rules_scroll"},
            new int[] {5},
            new int[] {R.layout.aty_sign_rules_scroll});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group, 6);
        sViewsWithIds.put(R.id.emptyView, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    
    public AtySignRulesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AtySignRulesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: the toolbar include (0) and the scroll include (1).
        super(bindingComponent, root, 2
            , (com.jh.widget.SimpleEmptyView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) bindings[4]
            , (com.ralvanix.oa.databinding.AtySignRulesScrollBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // icon, the root, scrollView and txtName are captured through marker tags, which are
        // cleared here.
        this.icon.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollView.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and passes the 0x24 mask, so the first pass fills
                // in the avatar and name.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        scroll.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 47 is the variable id for user. Any other id is refused with false.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (scroll.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void setUser(@Nullable com.ralvanix.oa.model.bean.User User) {
        this.mUser = User;
        synchronized(this) {
            // 0x4 lies inside the 0x24 mask, so the next pass rereads the logo and real name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No ObservableField is registered here. Only the two includes report changes, setting 0x1
        // or 0x2, and both bits lie outside the 0x24 mask.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar(((com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) object), fieldId);
            case 1 :
                return onChangeScroll(((com.ralvanix.oa.databinding.AtySignRulesScrollBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScroll(com.ralvanix.oa.databinding.AtySignRulesScrollBinding scroll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String userLogo = null;
        com.ralvanix.oa.model.bean.User user = mUser;
        java.lang.String userGetRealName = null;

        // 0x24 is 0x4 (user) and 0x20 (full) combined. After setUser the flags are 0x4, 0x4 & 0x24
        // is not zero, and the values are read. After only a scroll change the flags are 0x2, the
        // result is zero, and both the views and the user are skipped.
        if ((dirtyFlags & 0x24L) != 0) {





                // With a null user, both values stay null and are passed on as null.
                if (user != null) {
                    // read user.logo
                    userLogo = user.getLogo();
                    // read user.getRealName()
                    userGetRealName = user.getRealName();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The avatar call receives both the logo and the real name, while the name TextView
            // receives only the real name.
            com.ralvanix.oa.config.GlideHelper.loadAvatarOrInitials(this.icon, userLogo, userGetRealName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, userGetRealName);
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(scroll);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
