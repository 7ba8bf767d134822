package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;

/**
 * Binds backText to the click listener and titleText to the web title.
 */
public class AtyWebBrowserBindingImpl extends AtyWebBrowserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.viewContainer, 5);
        sViewsWithIds.put(R.id.pBar, 6);
        sViewsWithIds.put(R.id.webView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtyWebBrowserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 8: root at 0, backText 1, titleText 2 and the mapped ids 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AtyWebBrowserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.jh.widget.web.DefaultWebView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 is the full rebind; with the masks in executeBindings(), 0x4 | 0x1 = 0x5 and 0x4 |
                // 0x2 = 0x6, so a full pass refreshes both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (49 == variableId) {
            setWebTitle((String) variable);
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
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Sets flag 0x1, which executeBindings() tests with mask 0x5.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setWebTitle(@Nullable String WebTitle) {
        // Sets flag 0x2, which executeBindings() tests with mask 0x6.
        this.mWebTitle = WebTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String webTitle = mWebTitle;
        int clickListenerTvRightAndroidViewViewGONE = 0;
        boolean clickListenerTvRightAndroidViewViewGONEClickListenerTvRightAndroidViewViewVISIBLE = false;

        // Mask 0x5 is the listener flag or the full rebind; for example flags 0x2 alone leave
        // backText untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                // read clickListener == null
                clickListenerTvRightAndroidViewViewGONEClickListenerTvRightAndroidViewViewVISIBLE = (clickListener) == (null);
                // Flags 0x8 and 0x10 record which branch was taken; no view reads them in this
                // pass.
                if((dirtyFlags & 0x5L) != 0) {
                    if (clickListenerTvRightAndroidViewViewGONEClickListenerTvRightAndroidViewViewVISIBLE) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read clickListener == null ? View.GONE : View.VISIBLE
                clickListenerTvRightAndroidViewViewGONE = ((clickListenerTvRightAndroidViewViewGONEClickListenerTvRightAndroidViewViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.backText.setVisibility(clickListenerTvRightAndroidViewViewGONE);
            // Visibility is set before the listener, so a null listener leaves a hidden view with
            // no click handler.
            this.backText.setOnClickListener(clickListener);
        }
        // Mask 0x6 is the web title flag or the full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, webTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): webTitle
        flag 2 (0x4L): null
        flag 3 (0x8L): clickListener == null ? View.GONE : View.VISIBLE, false
        flag 4 (0x10L): clickListener == null ? View.GONE : View.VISIBLE, true
    flag mapping end*/
}
