/*
 * Fills a submitter row from an ApproveDetailInfo: an avatar from the submitter's logo and name, a
 * name line, and a status text. invalidateAll raises bit 0x4, and executeBindings rewrites all
 * three views whenever a bit in mask 0x6 is set. During a pass it also sets, on its local copy of
 * the flags, bits 0x8 and 0x20 when the info is present or 0x10 and 0x40 when it is null. Bit 0x20
 * gates the read of the form instance name.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ApproveDtlUserinfoBindingImpl extends ApproveDtlUserinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings places all four views itself: the container at index 0, the
     * avatar at 1, the name line at 2 and the status text at 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout container;
    @NonNull
    private final android.widget.TextView nameView;

    public ApproveDtlUserinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ApproveDtlUserinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so an invalidate rewrites every view on the next
                // pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is recognised, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // detailInfo.submitUserName
        java.lang.String detailInfoSubmitUserName = null;
        // detailInfo
        com.ralvanix.oa.model.bean.ApproveDetailInfo detailInfo = mDetailInfo;
        // detailInfo.statusText
        java.lang.String detailInfoStatusText = null;
        // detailInfo.submitFormInstanceName
        java.lang.String detailInfoSubmitFormInstanceName = null;
        // detailInfo == null
        boolean detailInfoJavaLangObjectNull = false;
        // detailInfo == null ? "" : detailInfo.submitUserName
        java.lang.String detailInfoJavaLangObjectNullDetailInfoSubmitUserName = null;
        // (detailInfo == null ? "" : detailInfo.submitUserName) + (detailInfo == null ? "" : detailInfo.submitFormInstanceName)
        java.lang.String detailInfoJavaLangObjectNullDetailInfoSubmitUserNameInnerDetailInfoJavaLangObjectNullDetailInfoSubmitFormInstanceName = null;
        // detailInfo.submitUserLogo
        java.lang.String detailInfoSubmitUserLogo = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // When detailInfo is null, no getter is called and the user name, status and logo stay
            // null.
            if(detailInfo!=null) {
                // read detailInfo.submitUserName
                detailInfoSubmitUserName = detailInfo.submitUserName();
                // read detailInfo.statusText
                detailInfoStatusText = detailInfo.getStatusText();
                // read detailInfo.submitUserLogo
                detailInfoSubmitUserLogo = detailInfo.submitUserLogo();
            }


            // read detailInfo == null
            detailInfoJavaLangObjectNull = (detailInfo) == (null);
            // These bits go only into the local dirtyFlags, so they steer this pass and are not
            // kept in mDirtyFlags.
            if(detailInfoJavaLangObjectNull) {
                    dirtyFlags |= 0x10L | 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L | 0x20L;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // read detailInfo == null ? "" : detailInfo.submitUserName
            detailInfoJavaLangObjectNullDetailInfoSubmitUserName = (detailInfoJavaLangObjectNull) ? ("") : (detailInfoSubmitUserName);
        }
        // the form instance name is only read when detailInfo is present
        if ((dirtyFlags & 0x20L) != 0 && detailInfo != null) {
            // read detailInfo.submitFormInstanceName
            detailInfoSubmitFormInstanceName = detailInfo.submitFormInstanceName();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The two parts are joined with no separator. User name A and instance name Form give
            // AForm, and a null detailInfo gives an empty string.
            detailInfoJavaLangObjectNullDetailInfoSubmitUserNameInnerDetailInfoJavaLangObjectNullDetailInfoSubmitFormInstanceName = detailInfoJavaLangObjectNullDetailInfoSubmitUserName + ((detailInfoJavaLangObjectNull) ? ("") : (detailInfoSubmitFormInstanceName));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The avatar call gets the raw user name. It is null when detailInfo is null, unlike
            // the empty string used for the name line.
            com.ralvanix.oa.config.GlideHelper.loadAvatarOrInitials(this.avatar, detailInfoSubmitUserLogo, detailInfoSubmitUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, detailInfoJavaLangObjectNullDetailInfoSubmitUserNameInnerDetailInfoJavaLangObjectNullDetailInfoSubmitFormInstanceName);
            // The status text is passed as read, so it is null rather than empty when detailInfo
            // is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, detailInfoStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
