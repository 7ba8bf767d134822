/*
 * Binds the approval-detail screen to four variables: an ApproveDetailInfo, an
 * ApproveDetailViewModel, an AddPhotoAdapter and a Boolean that shows the resubmit group. Each
 * setter stores its value, sets its own dirty bit (0x10, 0x2, 0x4, 0x8) and schedules a rebind;
 * executeBindings then snapshots the bits and updates only the views whose inputs changed, with
 * 0x20 meaning a full pass. The view model's opinion field is two-way. Its value is written into
 * opinionEdit, a change of that observable sets bit 0x1 through onFieldChange, and text typed into
 * opinionEdit flows back through opinionListener. Two click callbacks reach the view model through
 * onItemClick.
 */
package com.ralvanix.oa.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class ApproveDtlBindingImpl extends ApproveDtlBinding implements com.ralvanix.oa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views looked up by id fill slots 9 to 25; slots 0 to 8 are filled from views carrying
        // binding tags.
        sViewsWithIds.put(R.id.userInfo, 9);
        sViewsWithIds.put(R.id.tvBhHistory, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.mxRecyclerView, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.csrGroup, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
        sViewsWithIds.put(R.id.csrRecyclerView, 16);
        sViewsWithIds.put(R.id.tvLc, 17);
        sViewsWithIds.put(R.id.recyclerViewLc, 18);
        sViewsWithIds.put(R.id.ivLeaveNext, 19);
        sViewsWithIds.put(R.id.tvEdit, 20);
        sViewsWithIds.put(R.id.tvUpLoad, 21);
        sViewsWithIds.put(R.id.tvCsr, 22);
        sViewsWithIds.put(R.id.addCsrRecyclerView, 23);
        sViewsWithIds.put(R.id.tvYj, 24);
        sViewsWithIds.put(R.id.spGroup, 25);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView submitText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Runs when the text of opinionEdit changes, once setTextWatcher has attached it on a full
     * pass. It copies the text into viewModel.opinion and does nothing when the view model or its
     * opinion field is null.
     */
    private InverseBindingListener opinionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.opinion.get()
            //         is viewModel.opinion.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(opinionEdit);
            // localize variables for thread safety
            com.ralvanix.oa.model.vm.ApproveDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.opinion
            android.databinding.ObservableField<java.lang.String> viewModelOpinion = null;
            // viewModel.opinion != null
            boolean viewModelOpinionJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOpinion = viewModel.opinion;

                viewModelOpinionJavaLangObjectNull = (viewModelOpinion) != (null);
                if (viewModelOpinionJavaLangObjectNull) {

                    // Setting the observable notifies its listeners when the value changes, which
                    // reaches onChangeViewModelOpinion through the slot-0 registration and
                    // schedules a rebind of opinionEdit.
                    viewModelOpinion.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ApproveDtlBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the length of the bindings array, covering slot indices 0 through 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ApproveDtlBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which executeBindings registers on
        // viewModel.opinion and onFieldChange listens to.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (android.support.constraint.Group) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (com.jh.widget.edittext.ClearEditText) bindings[8]
            , (android.support.constraint.Group) bindings[4]
            , (android.support.constraint.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (android.support.constraint.Group) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            );
        this.opinionEdit.setTag(null);
        this.submittedGroup.setTag(null);
        this.userAvatar.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitText = (android.widget.TextView) bindings[2];
        this.submitText.setTag(null);
        this.tvBhHistory.setTag(null);
        this.tvLeaveList.setTag(null);
        this.tvStatus.setTag(null);
        this.photoList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralvanix.oa.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralvanix.oa.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-pass bit and the only bit that attaches the text watcher and
                // click listeners.
                mDirtyFlags = 0x20L;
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
    public void setDetailInfo(@Nullable com.ralvanix.oa.model.bean.ApproveDetailInfo DetailInfo) {
        this.mDetailInfo = DetailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // The ids passed to notifyPropertyChanged match setVariable: 16 detail info, 24 view
        // model, 51 photo adapter, 12 show-resubmit.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.ApproveDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPhotoAdapter(@Nullable com.ralvanix.oa.view.adapter.AddPhotoAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setShowResubmit(@Nullable java.lang.Boolean Submitted) {
        this.mSubmitted = Submitted;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes each id to its setter; any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (16 == variableId) {
            setDetailInfo((com.ralvanix.oa.model.bean.ApproveDetailInfo) variable);
        } else if (24 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.ApproveDetailViewModel) variable);
        } else if (51 == variableId) {
            setPhotoAdapter((com.ralvanix.oa.view.adapter.AddPhotoAdapter) variable);
        } else if (12 == variableId) {
            setShowResubmit((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other local field id is ignored and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOpinion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOpinion(android.databinding.ObservableField<java.lang.String> ViewModelOpinion, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            // Only bit 0x1 is set, so the next pass refreshes just the opinion text; returning
            // true tells the base class a rebind is needed.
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
        synchronized(this) {
            // The bits are copied and reset under the lock, so a setter called during this pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralvanix.oa.model.vm.ApproveDetailViewModel viewModel = mViewModel;
        com.ralvanix.oa.view.adapter.AddPhotoAdapter adapter = mAdapter;
        java.lang.Boolean submitted = mSubmitted;
        com.ralvanix.oa.model.bean.ApproveDetailInfo detailInfo = mDetailInfo;
        // viewModel.opinion.get()
        java.lang.String viewModelOpinionGet = null;
        // viewModel.opinion
        android.databinding.ObservableField<java.lang.String> viewModelOpinion = null;
        boolean submittedBoolean = false;
        int submittedBooleanViewVISIBLEViewGONE = 0;
        boolean detailInfoJavaLangObjectNull = false;
        boolean detailInfoNotNull = false;
        int detailInfoNotNullViewVISIBLEViewGONE = 0;
        java.lang.String detailInfoSubmitFormInstanceName = null;
        java.lang.String detailInfoSubmitUserName = null;
        java.lang.String detailInfoStatusText = null;
        java.lang.String detailInfoSubmitUserLogo = null;
        java.lang.String tvLeaveListLookJl = null;
        java.lang.String submitTextValue = null;

        // Mask 0x23 covers an opinion change, a replaced view model or a full pass.
        if ((dirtyFlags & 0x23L) != 0) {

                if (viewModel != null) {
                    // read viewModel.opinion
                    viewModelOpinion = viewModel.opinion;
                }
                // Moves the slot-0 listener to the current opinion field, or clears it when that
                // field or the view model is null, so the field of a replaced view model no longer
                // triggers rebinds.
                updateRegistration(0, viewModelOpinion);

                if (viewModelOpinion != null) {
                    // read viewModel.opinion.get()
                    viewModelOpinionGet = viewModelOpinion.get();
                }
        }
        // safeUnbox turns a null Boolean into false, so with no value set the resubmit group is
        // GONE (8).
        if ((dirtyFlags & 0x28L) != 0) {

                // read submitted.booleanValue()
                submittedBoolean = android.databinding.ViewDataBinding.safeUnbox(submitted);
            if((dirtyFlags & 0x28L) != 0) {
                if(submittedBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read submitted.booleanValue() ? View.VISIBLE : View.GONE
                submittedBooleanViewVISIBLEViewGONE = ((submittedBoolean) ? (0) : (8));
        }
        // When detailInfo is null the getters are skipped, every string stays null, and the avatar
        // and submit text get GONE.
        if ((dirtyFlags & 0x30L) != 0) {

                if (detailInfo != null) {
                    // read detailInfo.submitUserName
                    detailInfoSubmitUserName = detailInfo.submitUserName();
                    // read detailInfo.submitFormInstanceName
                    detailInfoSubmitFormInstanceName = detailInfo.submitFormInstanceName();
                    // read detailInfo.status_text
                    detailInfoStatusText = detailInfo.getStatusText();
                    // read detailInfo.submitUserLogo
                    detailInfoSubmitUserLogo = detailInfo.submitUserLogo();
                }

                detailInfoNotNull = (detailInfo) != (null);
                detailInfoJavaLangObjectNull = (detailInfo) == (null);
            // These branch bits go into the local copy only and are not tested again later in this
            // method.
            if ((dirtyFlags & 0x30L) != 0) {
                if (detailInfoNotNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (detailInfoJavaLangObjectNull) {
                    dirtyFlags |= 0x800L | 0x2000L;
                }
                else {
                    dirtyFlags |= 0x400L | 0x1000L;
                }
            }

                // read tvLeaveList.getResources().getString(R.string.look_jl, detailInfo.submitFormInstanceName)
                tvLeaveListLookJl = tvLeaveList.getResources().getString(R.string.look_jl, detailInfoSubmitFormInstanceName);
                // read detailInfo != null ? View.VISIBLE : View.GONE
                detailInfoNotNullViewVISIBLEViewGONE = ((detailInfoNotNull) ? (0) : (8));
        }
        // Builds the submit text as user name, then R.string.de, then form name; for example name
        // X and form Y give X followed by the de text and then Y. A null detailInfo puts empty
        // strings on both sides, though the view is hidden in that case.
        if ((dirtyFlags & 0x30L) != 0) {

                // read (detailInfo == null ? "" : detailInfo.submitUserName) + submitText.getResources().getString(R.string.de)
                submitTextValue = ((detailInfoJavaLangObjectNull) ? ("") : (detailInfoSubmitUserName)) + (submitText.getResources().getString(R.string.de));
                // read ... + (detailInfo == null ? "" : detailInfo.submitFormInstanceName)
                submitTextValue = (submitTextValue) + ((detailInfoJavaLangObjectNull) ? ("") : (detailInfoSubmitFormInstanceName));
        }
        // opinionEdit receives the observable's current value whenever the opinion, the view model
        // or a full pass is pending; a null view model writes null.
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.opinionEdit, viewModelOpinionGet);
        }
        // Only a full pass attaches the text watcher and both click listeners; the listener
        // objects never change, so later passes skip this step.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.opinionEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, opinionListener);
            this.tvBhHistory.setOnClickListener(mCallback1);
            this.tvLeaveList.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.submittedGroup.setVisibility(submittedBooleanViewVISIBLEViewGONE);
        }
        // The avatar and submit text are visible only when detailInfo is non-null; the leave-list
        // text and status text are refreshed in the same pass.
        if ((dirtyFlags & 0x30L) != 0) {

            this.userAvatar.setVisibility(detailInfoNotNullViewVISIBLEViewGONE);
            com.ralvanix.oa.config.GlideHelper.loadAvatarOrInitials(this.userAvatar, detailInfoSubmitUserLogo, detailInfoSubmitUserName);
            this.submitText.setVisibility(detailInfoNotNullViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.submitText, submitTextValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeaveList, tvLeaveListLookJl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, detailInfoStatusText);
        }
        // The photo list adapter is rebound when the adapter changes or on a full rebind.
        if ((dirtyFlags & 0x24L) != 0) {

            com.jh.support.dependencies.binding.RecyclerViewAdapter.bindAdapter(this.photoList, adapter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceViewId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ralvanix.oa.model.vm.ApproveDetailViewModel viewModel = mViewModel;
        // detailInfo
        com.ralvanix.oa.model.bean.ApproveDetailInfo detailInfo = mDetailInfo;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceViewId is the id given to each callback in the constructor: 1 is on tvBhHistory
        // and 2 on tvLeaveList. The current detailInfo, possibly null, is passed to the view
        // model, and a click with no view model set does nothing.
        switch(sourceViewId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.lookBhHistory(detailInfo);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.looktvLeaveList(detailInfo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
