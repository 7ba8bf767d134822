/*
 * Fills a card from a FormAssoicateBean and one click listener. setClickListener sets bit 0x1 and
 * setFormAssociateBean bit 0x4; each notifies its property id and requests a rebind, and
 * invalidateAll sets 0x8. executeBindings sets approval number, submit time and avatar under mask
 * 0xc, and spreads the listener over five views under mask 0x9, so each setter refreshes only its
 * own group.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AdapterFormAssociateBindingImpl extends AdapterFormAssociateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // isSelected and swipe_target sit at slots 7 and 8 and are found by id, so they get no
        // setTag(null) call below.
        sViewsWithIds.put(com.ralvanix.oa.R.id.isSelected, 7);
        sViewsWithIds.put(com.ralvanix.oa.R.id.swipe_target, 8);
    }

    public AdapterFormAssociateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 hold tagged views and 7 and 8 the id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }
    private AdapterFormAssociateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here index 0 is passed as itemLayout while index 1 becomes cardLayout, so itemLayout and
        // the root view are the same view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            );
        this.approvalNumberText.setTag(null);
        this.submitTimeText.setTag(null);
        this.itemLayout.setTag(null);
        this.logoImage.setTag(null);
        // Index 1, the inner layout, not the root, becomes cardLayout and receives the click
        // listener below.
        this.cardLayout.setTag(null);
        this.statusView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xc and 0x9, so the first pass fills the texts and sets the
                // listeners.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Id 6 takes the listener and 16 the bean. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (16 == variableId) {
            setFormAssociateBean((com.ralvanix.oa.model.bean.FormAssoicateBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 alone passes mask 0x9 but not 0xc (0x1 & 0xc = 0), so only the listeners are
            // reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setFormAssociateBean(@Nullable com.ralvanix.oa.model.bean.FormAssoicateBean FormAssociateBean) {
        this.formAssociateBean = FormAssociateBean;
        synchronized(this) {
            // Bit 0x4 alone passes 0xc but not 0x9 (0x4 & 0x9 = 0), so only the texts and the
            // avatar are refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter's bit that arrives later survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.ralvanix.oa.model.bean.FormAssoicateBean formAssociateBean = this.formAssociateBean;
        java.lang.String formAssociateBeanApprovalNumber = null;
        java.lang.String formAssociateBeanApplicantName = null;
        java.lang.String formAssociateBeanLogo = null;
        java.lang.String formAssociateBeanSubmitTime = null;

        if ((dirtyFlags & 0xcL) != 0) {

                // A null bean leaves all four strings null, so both TextViews get null text and
                // the avatar helper receives null logo and name.
                if (formAssociateBean != null) {
                    // read formAssociateBean.approvalNumber
                    formAssociateBeanApprovalNumber = formAssociateBean.getApprovalNumber();
                    // read formAssociateBean.submitTime
                    formAssociateBeanSubmitTime = formAssociateBean.getSubmitTime();
                    // read formAssociateBean.applicantName
                    formAssociateBeanApplicantName = formAssociateBean.getApplicantName();
                    // read formAssociateBean.logo
                    formAssociateBeanLogo = formAssociateBean.getLogo();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null listener is passed on too, removing any listener these views held.
            this.approvalNumberText.setOnClickListener(clickListener);
            this.submitTimeText.setOnClickListener(clickListener);
            this.cardLayout.setOnClickListener(clickListener);
            this.statusView.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.approvalNumberText, formAssociateBeanApprovalNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.submitTimeText, formAssociateBeanSubmitTime);
            // The avatar is loaded from the logo, with the applicant name passed in as well;
            // titleText and statusView get only the listener and no text.
            com.ralvanix.oa.config.GlideHelper.loadAvatarOrInitials(this.logoImage, formAssociateBeanLogo, formAssociateBeanApplicantName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
