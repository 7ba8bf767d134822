/*
 * Binds an ApproveItemBean, an unread flag and a click listener onto an approval list row. Each
 * setter stores its value, ORs a bit into mDirtyFlags under the object lock, reports the property
 * change and requests a rebind. executeBindings then takes and clears those bits and updates only
 * the views whose inputs changed. Bit 0x1 is the listener, 0x4 the flag, 0x8 the item and 0x10 a
 * full invalidation, and every group of views also tests 0x10. setVariable routes the generic ids
 * 6, 16 and 31 to the typed setters.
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

public class AdpterItemApproveBindingImpl extends AdpterItemApproveBinding  {


    private static final  ViewDataBinding.IncludedLayouts includedLayouts = null;


    /**
     * Slots 5 to 7 of the bindings array are found by view id, because those views carry no
     * expression. Slots 1 to 4 are found through their binding tags, and slot 0 is the root.
     */
    private static final  SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.title, 5);
        viewsWithIds.put(R.id.status, 6);
        viewsWithIds.put(R.id.tvTime, 7);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10, so the
     * first pass binds everything.
     */
    private long mDirtyFlags = -1;
    public AdpterItemApproveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    private AdpterItemApproveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.jh.widget.mui.round.RoundTextView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.jh.widget.mui.round.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout's binding tags on the five tagged views once they are mapped, and
        // setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.logoView.setTag(null);
        this.recyclerView.setTag(null);
        this.unreadBadge.setTag(null);
        this.approverView.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        // Uses the same lock that executeBindings uses to read and clear the bits, so a value set
        // during a pass stays marked for the next pass instead of being lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ApproveItemBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (16 == variableId) {
            setItem((ApproveItemBean) variable);
        } else if (31 == variableId) {
            setFlag((Boolean) variable);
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
        // Example: after only setFlag(true), dirtyFlags is 0x4. Since 0x4 & 0x14 is nonzero, the
        // badge becomes VISIBLE. Since 0x4 & 0x18 and 0x4 & 0x11 are both zero, the logo, the
        // approver view and the listeners are left untouched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean flag = mFlag;
        com.ralvanix.oa.model.bean.ApproveItemBean item = mItem;
        boolean androidDatabindingViewDataBindingSafeUnboxFlag = false;
        int unreadBadgeVisibility = 0;
        int approverViewAndroidVisibilitySystemIsAdminVisibleView = 0;
        java.lang.String logoViewItemLogo = null;
        java.lang.String approverViewItemCurrentApprover = null;
        java.lang.String itemApplicantName = null;
        boolean itemShowCurrentApprove = false;

        if ((dirtyFlags & 0x14L) != 0) {


                // read androidDatabindingViewDataBindingSafeUnboxFlag
                androidDatabindingViewDataBindingSafeUnboxFlag = ViewDataBinding.safeUnbox(flag);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxFlag) {
                        // These higher bits only record, in the local copy, which branch was
                        // taken; they are never written back to mDirtyFlags.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidDatabindingViewDataBindingSafeUnboxFlag ? View.VISIBLE : View.GONE
                unreadBadgeVisibility = ((androidDatabindingViewDataBindingSafeUnboxFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null item every read keeps its default. The approver view is then hidden,
                // its text is set to null and the logo helper receives null for both values.
                if (item != null) {
                    // read item.logo
                    logoViewItemLogo = item.getLogo();
                    // read item.showCurrentApprove
                    itemShowCurrentApprove = item.isShowCurrentApprove();
                    // read item.currentApprover
                    approverViewItemCurrentApprover = item.getCurrentApprover();
                    // read item.applicantName
                    itemApplicantName = item.getApplicantName();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(itemShowCurrentApprove) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read item.showCurrentApprove ? View.VISIBLE : View.GONE
                approverViewAndroidVisibilitySystemIsAdminVisibleView = ((itemShowCurrentApprove) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The same listener goes to both the row and its nested list, so a tap on either
            // reaches one handler.
            this.rootLayout.setOnClickListener(clickListener);
            this.recyclerView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.ralvanix.oa.config.GlideHelper.loadAvatarOrInitials(this.logoView, logoViewItemLogo, itemApplicantName);
            this.approverView.setVisibility(approverViewAndroidVisibilitySystemIsAdminVisibleView);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.approverView, approverViewItemCurrentApprover);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.unreadBadge.setVisibility(unreadBadgeVisibility);
        }
    }
    @Override
    public void setFlag(@Nullable Boolean flag) {
        this.mFlag = flag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping any pending individual bits, because 0x10 alone
            // already passes every test in executeBindings.
            mDirtyFlags = 0x10L;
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
