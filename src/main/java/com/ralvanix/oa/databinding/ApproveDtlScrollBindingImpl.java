/*
 * Binds the approval detail screen. It holds a view model, an ApproveDetailInfo, a Boolean flag
 * stored as mEditable and a cbValue string, and it includes a nested approve_dtl layout as the
 * content binding. executeBindings turns the flag into the visibility of moreText and turns the
 * info into the text of tvSubUser. It also attaches three click listeners on a full invalidation,
 * and clicks are routed through onItemClick to the delete, edit or cb calls on the view model.
 * invalidateAll, hasPendingBindings and executeBindings also pass through to the content binding,
 * so both layouts are refreshed together.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class ApproveDtlScrollBindingImpl extends ApproveDtlScrollBinding implements com.ralvanix.oa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the length of the bindings array. The view in slot 3, the NestedScrollView, holds
        // an include of layout approve_dtl. That layout's binding is stored in slot 7, and the
        // constructor passes it on as content.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(3, new String[] {"approve_dtl"},
            new int[] {7},
            new int[] {R.layout.approve_dtl});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no tags, so they are mapped by id to slots 8 to 24. Slots 1, 2,
        // 4, 5 and 6 come from binding tags.
        sViewsWithIds.put(R.id.titleBar, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.tvCount, 10);
        sViewsWithIds.put(R.id.vBottom, 11);
        sViewsWithIds.put(R.id.constraintDelAndEdit, 12);
        sViewsWithIds.put(R.id.constraintCxAndCb, 13);
        sViewsWithIds.put(R.id.tvCx, 14);
        sViewsWithIds.put(R.id.constraintBhAndTy, 15);
        sViewsWithIds.put(R.id.tvBh, 16);
        sViewsWithIds.put(R.id.tvTy, 17);
        sViewsWithIds.put(R.id.constraintCxtj, 18);
        sViewsWithIds.put(R.id.tvCxtj, 19);
        sViewsWithIds.put(R.id.cxAndCbGroup, 20);
        sViewsWithIds.put(R.id.cxtjGroup, 21);
        sViewsWithIds.put(R.id.bhAndTyGroup, 22);
        sViewsWithIds.put(R.id.delAndEditGroup, 23);
        sViewsWithIds.put(R.id.emptyView, 24);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * This is slot 3, which is the parent of the included approve_dtl content.
     */
    @NonNull
    private final android.support.v4.widget.NestedScrollView scrollView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback20;
    /**
     * The ids in the names do not match the ids the listeners carry. mCallback22 carries id 3 and
     * goes to tvCb, mCallback21 carries id 2 and goes to editView, and mCallback20 carries id 1
     * and goes to deleteView.
     */
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback21;

    public ApproveDtlScrollBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ApproveDtlScrollBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included ApproveDtlBinding
        // from slot 7, and its changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (com.ralvanix.oa.databinding.ApproveDtlBinding) bindings[7]
            , (android.support.constraint.Group) bindings[22]
            , (android.support.constraint.ConstraintLayout) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.support.constraint.ConstraintLayout) bindings[18]
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.support.constraint.Group) bindings[20]
            , (android.support.constraint.Group) bindings[21]
            , (android.support.constraint.Group) bindings[23]
            , (com.jh.widget.SimpleEmptyView) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.support.v7.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (com.jh.widget.mui.round.RoundTextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[11]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.tvCb.setTag(null);
        this.deleteView.setTag(null);
        this.editView.setTag(null);
        this.moreText.setTag(null);
        this.tvSubUser.setTag(null);
        setRootTag(root);
        // The ids 1, 2 and 3 are the sourceId values switched on in onItemClick: 1
        // deletes, 2 edits, 3 calls cb.
        mCallback20 = new com.ralvanix.oa.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.ralvanix.oa.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.ralvanix.oa.generated.callback.OnClickListener(this, 2);
        // This must run after the three callbacks are created, because the first pass attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit. Every mask in executeBindings (0x40, 0x44 and
                // 0x48) includes it, so the visibility, the text and the click listeners are all
                // set again.
                mDirtyFlags = 0x40L;
        }
        // The included layout is invalidated too, so executeBindingsOn rebuilds its views in the
        // same pass.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts as pending for this binding.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.ApproveDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings uses bit 0x2. The view model is read only when a click
            // reaches onItemClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setDetailInfo(@Nullable com.ralvanix.oa.model.bean.ApproveDetailInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x8 reaches the tvSubUser text through the 0x48 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setShowMore(@Nullable java.lang.Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            // 0x4 = editable, which drives the moreText visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setFormInstId(@Nullable java.lang.String CbValue) {
        this.mCbValue = CbValue;
        synchronized(this) {
            // Like the view model, cbValue is read only in onItemClick, so bit 0x20 triggers no
            // view update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsFirstStart(@Nullable java.lang.Boolean CbFlag) {
        // This only stores the value. No dirty bit is set, no property change is sent and no
        // rebind is requested, and setVariable routes no id here.
        this.mCbFlag = CbFlag;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 24, 16, 27 and 17 go to setViewModel, setDetailInfo, setShowMore and setFormInstId.
        // Any other id returns false.
        if (24 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.ApproveDetailViewModel) variable);
        } else if (16 == variableId) {
            setDetailInfo((com.ralvanix.oa.model.bean.ApproveDetailInfo) variable);
        } else if (27 == variableId) {
            setShowMore((java.lang.Boolean) variable);
        } else if (17 == variableId) {
            setFormInstId((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included content binding registered through the count of 1
                // in the constructor.
                return onChangeApproveDtl((com.ralvanix.oa.databinding.ApproveDtlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApproveDtl(com.ralvanix.oa.databinding.ApproveDtlBinding ApproveDtl, int fieldId) {
        // 0 stands for all properties of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true makes the library schedule a rebind. The content's own views
                    // are then updated by executeBindingsOn at the end of that pass.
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
            // The bits are taken and cleared under the lock, so setters running during the pass
            // set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // viewModel
        com.ralvanix.oa.model.vm.ApproveDetailViewModel viewModel = mViewModel;
        // editable
        java.lang.Boolean editable = mEditable;
        // editable ? View.VISIBLE : View.GONE
        int editableViewVISIBLEViewGONE = 0;
        // info
        com.ralvanix.oa.model.bean.ApproveDetailInfo info = mInfo;
        // cbValue
        java.lang.String cbValue = mCbValue;
        // text shown in tvSubUser
        java.lang.String tvSubUserGetResourcesGetStringComRalvanixOaRStringKong = null;
        // info != null
        boolean infoJavaLangObjectNull = false;
        // info.submitFormInstanceName()
        java.lang.String infoSubmitFormInstanceName = null;

        // Runs when the flag changed (0x4) or on full invalidation (0x40). Example:
        // setShowMore(true) sets 0x4, and 0x4 & 0x44 is nonzero, so moreText becomes VISIBLE.
        // false or null makes it GONE.
        if ((dirtyFlags & 0x44L) != 0) {
            // editable, a null value counts as false
            boolean editableValue = safeUnbox(editable);

            if ((dirtyFlags & 0x44L) != 0) {
                // Bit 0x100 records the true branch and 0x80 the false branch. They are set on the
                // local copy only, not on mDirtyFlags.
                if (editableValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read editable ? View.VISIBLE : View.GONE
            editableViewVISIBLEViewGONE = ((editableValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when info changed (0x8) or on full invalidation (0x40). Example: with info set, the
        // text is submitFormInstanceName() followed by the R.string.xq resource. With info null,
        // it is the R.string.kong resource alone, and both strings are read through tvSubUser's
        // resources.
        if ((dirtyFlags & 0x48L) != 0) {

                // read info != null
                infoJavaLangObjectNull = (info) != (null);
            if((dirtyFlags & 0x48L) != 0) {
                // Bit 0x200 marks that info is present and 0x400 that it is null. Like the
                // visibility bits, they stay in the local copy only.
                if(infoJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if(infoJavaLangObjectNull) {


                    // read info.submitFormInstanceName()
                    infoSubmitFormInstanceName = info.submitFormInstanceName();
            }

                // read (info != null) ? (info.submitFormInstanceName()) + (tvSubUser.getResources().getString(R.string.xq)) : (tvSubUser.getResources().getString(R.string.kong))
                tvSubUserGetResourcesGetStringComRalvanixOaRStringKong = ((infoJavaLangObjectNull) ? (infoSubmitFormInstanceName + (tvSubUser.getResources().getString(R.string.xq))) : (tvSubUser.getResources().getString(com.ralvanix.oa.R.string.kong)));
        }
        // Only a full invalidation, which the constructor guarantees for the first pass, attaches
        // the listeners. Later setter calls leave them as they are.
        if ((dirtyFlags & 0x40L) != 0) {
            this.tvCb.setOnClickListener(mCallback22);
            this.deleteView.setOnClickListener(mCallback20);
            this.editView.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.moreText.setVisibility(editableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubUser, tvSubUserGetResourcesGetStringComRalvanixOaRStringKong);
        }
        // The included layout's pending bindings run after this layout's own views are set.
        executeBindingsOn(content);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.ralvanix.oa.model.vm.ApproveDetailViewModel viewModel = mViewModel;
        // info
        com.ralvanix.oa.model.bean.ApproveDetailInfo info = mInfo;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // cbValue
        java.lang.String cbValue = mCbValue;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;


        // mViewModel, mInfo and mCbValue are read at click time, so a click uses the latest values
        // even if no rebind has run since they were set. Each case does nothing when the view
        // model is null.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {




                    // info is passed as it stands and may be null.
                    viewModel.edit(info);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {


                    // String.valueOf turns a null cbValue into the four-letter text null instead
                    // of passing null.
                    viewModel.cb(String.valueOf(cbValue));
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.deleteApprove(info);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): approveDtl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): editable
        flag 3 (0x8L): info
        flag 5 (0x20L): cbValue
        flag 6 (0x40L): null
        flag 7 (0x80L): editable ? View.VISIBLE : View.GONE
        flag 8 (0x100L): editable ? View.VISIBLE : View.GONE
        flag 9 (0x200L): info != null
        flag 10 (0x400L): info == null
    flag mapping end*/
}
