/*
 * Shows a user's avatar and hosts an included toolbar. Setting the User sets flag 0x2 and requests
 * a rebind. executeBindings then reads user.getLogo(), passes it to GlideHelper.loadAvatar for
 * logoImageView, and finally refreshes the toolbar binding. The view model is stored, but no
 * binding step reads it.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class AtySetUserimageBindingImpl extends AtySetUserimageBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root layout, 1 the logo image, 2 the toolbar binding, and
        // 3 and 4 the photo and camera views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_white_bg_of_back"},
            new int[] {2},
            new int[] {com.ralvanix.oa.R.layout.view_toolbar_white_bg_of_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photo, 3);
        sViewsWithIds.put(R.id.camera, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mRootLayout;

    // dirty flags
    private long mDirtyFlags = -1L;
    
    public AtySetUserimageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AtySetUserimageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: only the toolbar, id 0, has an observer slot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) bindings[2]
            );
        this.logoImageView.setTag(null);
        this.mRootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of mask 0xa, so the avatar loads on the first pass.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 47 goes to setUser and 25 goes to setViewModel. Any other id returns false.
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
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setUser(@Nullable com.ralvanix.oa.model.bean.User user) {
        this.mUser = user;
        synchronized(this) {
            // 0x2 is part of 0xa, so setting a new user, including null, loads the avatar again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.PersonInfoViewModel viewModel) {
        // Only the reference is stored. No flag is set, no change is notified and no rebind is
        // requested.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside mask 0xa, so a toolbar change does not reload the avatar.
                    // executeBindingsOn at the end brings the toolbar up to date.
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
        java.lang.String userLogo = null;
        com.ralvanix.oa.model.bean.User user = mUser;

        // The User is a plain object and is not observed. A logo changed after setUser shows only
        // after another setUser or invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null user, userLogo stays null and loadAvatar is still called with null.
                if (user != null) {
                    // read user.logo
                    userLogo = user.getLogo();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.ralvanix.oa.config.GlideHelper.loadAvatar(this.logoImageView, userLogo);
        }
        executeBindingsOn(toolbarBinding);
    }
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): user
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
