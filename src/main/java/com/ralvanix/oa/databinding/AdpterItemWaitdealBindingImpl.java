/*
 * Binds an ApproveItemBean and a click listener onto a pending-item row. Each setter stores its
 * value in a superclass field, sets a dirty bit under the lock (0x1 for the listener, 0x2 for the
 * item) and requests a rebind. executeBindings takes and clears the bits, then either attaches the
 * listener to the row and its nested list, or loads the logo and the title text from the item, or
 * both. invalidateAll's 0x4 passes both tests, so the first pass binds everything.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.ApproveItemBean;

public class AdpterItemWaitdealBindingImpl extends AdpterItemWaitdealBinding  {


    private static final  ViewDataBinding.IncludedLayouts includedLayouts = null;


    /**
     * Slots 4 to 7 are located by view id. Slots 1 to 3 and the root come from binding tags, which
     * the constructor clears.
     */
    private static final  SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.edit, 4);
        viewsWithIds.put(R.id.tvTime, 5);
        viewsWithIds.put(R.id.line, 6);
        viewsWithIds.put(R.id.whoshenpi, 7);
    }
    private long mDirtyFlags = -1;
    public AdpterItemWaitdealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    private AdpterItemWaitdealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout.setTag(null);
        this.logoView.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ApproveItemBean item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only ids 6 and 16. This layout has no flag variable, so id 31 returns false
        // here, unlike in the approval row.
        if (6 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (16 == variableId) {
            setItem((ApproveItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: setItem alone leaves 0x2. Since 0x2 & 0x6 is nonzero, the logo and title
        // refresh; since 0x2 & 0x5 is zero, the listeners keep their current value.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLogo = null;
        java.lang.String itemApplicantName = null;
        java.lang.String itemItemTitle = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.ralvanix.oa.model.bean.ApproveItemBean item = this.item;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves the logo, the applicant name and the title null, so the title
                // view receives null text.
                if (item != null) {
                    // read item.logo
                    itemLogo = item.getLogo();
                    // read item.applicantName
                    itemApplicantName = item.getApplicantName();
                    // read item.itemTitle
                    itemItemTitle = item.getItemTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
            this.recyclerView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the applicant name to the logo helper together with the logo value, while the
            // title text comes from itemTitle.
            com.ralvanix.oa.config.GlideHelper.loadAvatarOrInitials(this.logoView, itemLogo, itemApplicantName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemItemTitle);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 alone satisfies both masks, 0x5 and 0x6.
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
}
