/*
 * Binds a contact detail screen to a ContactsUserInfo and a ContactViewModel. Each text view shows
 * one user-info property, the head image is loaded from the logo and real name, and the sex image
 * is shown or hidden and given a background from the sex fields. The view model drives no view; it
 * is read only when the head image is clicked, and that click calls headImagePreview with the
 * logo. Setters set dirty bits and request a rebind, executeBindings applies the bits it takes,
 * and the included toolbar binding is invalidated and run with this one.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;
import com.ralvanix.oa.config.GlideHelper;

public class AtyContactUserinfoBindingImpl extends AtyContactUserinfoBinding implements com.ralvanix.oa.generated.callback.OnClickListener.Listener {

    /**
     * The included toolbar layout sits in the root view (index 0), and its binding fills slot 9 of
     * a 17-slot array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id, placed in slots 10 to 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"view_toolbar_white_bg_of_back"}, new int[] {9}, new int[] {R.layout.view_toolbar_white_bg_of_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.tvTelText, 11);
        sViewsWithIds.put(R.id.ivTel, 12);
        sViewsWithIds.put(R.id.tvEmailText, 13);
        sViewsWithIds.put(R.id.tvZuZhiText, 14);
        sViewsWithIds.put(R.id.tvDeptText, 15);
        sViewsWithIds.put(R.id.tvZhiWuText, 16);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Slot 3 of the bindings array. Its visibility comes from userInfo.sex and its background from
     * userInfo.judgeSex.
     */
    @NonNull
    private final android.widget.ImageView sexImage;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener headImageClickListener;

    /**
     * mapBindings fills the 17-slot array, which the private constructor unpacks.
     */
    public AtyContactUserinfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the count of observer slots; only the toolbar is observed, at
     * localFieldId 0. This binding registers no observer on userInfo, so changes inside a
     * ContactsUserInfo are picked up only after setUserInfo or invalidateAll is called again.
     */
    private AtyContactUserinfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[10]
            );
        this.headImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sexImage = (android.widget.ImageView) bindings[3];
        this.sexImage.setTag(null);
        this.deptText.setTag(null);
        this.emailText.setTag(null);
        this.realNameText.setTag(null);
        this.telephoneText.setTag(null);
        this.zhiWuText.setTag(null);
        this.zuZhiText.setTag(null);
        setRootTag(root);
        // listeners
        headImageClickListener = new com.ralvanix.oa.generated.callback.OnClickListener(this, 1);
        // The click listener is built before this call, so the first pass, driven by bit 0x8,
        // attaches it to the head image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks used in executeBindings (0x8 and 0xc), so it alone
                // refreshes every view.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts ids 24 and 2; any other id returns false and changes nothing.
        if (24 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.ContactViewModel) variable);
        }
        else if (2 == variableId) {
            setUserInfo((com.ralvanix.oa.model.bean.ContactsUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 appears in no mask in executeBindings, so a new view model changes no view.
     * onItemClick reads mViewModel directly when the click happens.
     */
    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.ContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in mask 0xc, so a new userInfo rewrites all six texts, the head image and the sex
     * image.
     */
    @Override
    public void setUserInfo(@Nullable com.ralvanix.oa.model.bean.ContactsUserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the toolbar, is observed by this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set during this pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.oa.model.vm.ContactViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable sexImageDrawable = null;
        int sexImageVisibility = 0;
        java.lang.String userInfoDutiesText = null;
        java.lang.String userInfoDeptStringText = null;
        java.lang.String userInfoEmailText = null;
        java.lang.String userInfoRealNameText = null;
        java.lang.String userInfoTelephoneText = null;
        java.lang.String userInfoZuZhiStringText = null;
        com.ralvanix.oa.model.bean.ContactsUserInfo userInfo = mUserInfo;
        java.lang.String userInfoSex = null;
        boolean userInfoSexNull = false;
        java.lang.String userInfoLogo = null;
        boolean userInfoJudgeSex = false;

        // Reached for a new userInfo (0x4) or a full invalidate (0x8). Example: with a null
        // userInfo every string stays null, judgeSex stays false and sex is null. The texts are
        // cleared, the sex image is GONE, and its background is ic_nv.
        if ((dirtyFlags & 0xcL) != 0) {



                if (userInfo != null) {
                    // read userInfo.email
                    userInfoEmailText = userInfo.getEmail();
                    // read userInfo.duties
                    userInfoDutiesText = userInfo.getDuties();
                    // read userInfo.realName
                    userInfoRealNameText = userInfo.getRealName();
                    // read userInfo.telephone
                    userInfoTelephoneText = userInfo.getTelephone();
                    // read userInfo.sex
                    userInfoSex = userInfo.getSex();
                    // read userInfo.deptString
                    userInfoDeptStringText = userInfo.getDeptString();
                    // read userInfo.zuZhiString
                    userInfoZuZhiStringText = userInfo.getZuZhiString();
                    // read userInfo.judgeSex
                    userInfoJudgeSex = userInfo.getJudgeSex();
                    // read userInfo.logo
                    userInfoLogo = userInfo.getLogo();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(userInfoJudgeSex) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read userInfo.sex == null
                userInfoSexNull = userInfoSex == null;
            if((dirtyFlags & 0xcL) != 0) {
                if(userInfoSexNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read userInfo.judgeSex ? @drawable/ic_nan : @drawable/ic_nv
                sexImageDrawable = getDrawableFromResource(sexImage, userInfoJudgeSex ? com.ralvanix.oa.R.drawable.ic_nan : com.ralvanix.oa.R.drawable.ic_nv);
                // read userInfo.sex == null ? View.GONE : View.VISIBLE
                sexImageVisibility = ((userInfoSexNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidate; the listener object is final and never replaced.
            this.headImage.setOnClickListener(headImageClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Receives the logo and real name read above; both are null when userInfo is null.
            GlideHelper.loadHeadImage(this.headImage, userInfoLogo, userInfoRealNameText);
            // Visibility and background are set independently, so the background follows judgeSex
            // even when sex is null and the image is hidden.
            this.sexImage.setVisibility(sexImageVisibility);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.sexImage, sexImageDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deptText, userInfoDeptStringText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, userInfoEmailText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.realNameText, userInfoRealNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.telephoneText, userInfoTelephoneText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.zhiWuText, userInfoDutiesText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.zuZhiText, userInfoZuZhiStringText);
        }
        // The toolbar's bindings are executed on every pass, after this layout's own.
        executeBindingsOn(toolbarBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackId, android.view.View clickCallback) {
        // Only one callback (id 1, the head image) is created, so callbackId is not checked. The
        // method reads the current fields rather than values from the last bind, so a userInfo
        // that was set but not yet rebound is already used here.
        com.ralvanix.oa.model.bean.ContactsUserInfo userInfo = mUserInfo;
        // userInfo != null
        boolean userInfoJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // userInfo.logo
        java.lang.String userInfoLogo = null;
        // viewModel
        com.ralvanix.oa.model.vm.ContactViewModel viewModel = mViewModel;



        userInfoJavaLangObjectNull = (userInfo) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The preview is requested only when both the view model and userInfo are non-null;
        // otherwise the click does nothing. A null logo is still passed on.
        if (viewModelJavaLangObjectNull) {
            if (userInfoJavaLangObjectNull) {


                // read userInfo.logo
                userInfoLogo = userInfo.getLogo();

                viewModel.headImagePreview(userInfoLogo);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: toolbar
        0x2L: viewModel
        0x4L: userInfo
        0x8L: everything invalidated
        0x10L / 0x20L: userInfo.sex != null / == null
        0x40L / 0x80L: userInfo.judgeSex false / true
    flag mapping end*/
}
