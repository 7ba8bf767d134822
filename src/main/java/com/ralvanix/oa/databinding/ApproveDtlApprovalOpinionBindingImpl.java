/*
 * Keeps the opinion text of an ApproveDetailViewModel and the opinionInput edit field in step in
 * both directions. executeBindings reads viewModel.opinion, registers it as local field 0 and
 * writes its value into the field. When that observable later changes, onFieldChange routes to
 * onOpinionChanged, which sets flag 0x1 so the next pass rereads it. In the other direction, the
 * text watcher attached on a full rebind calls opinionInverseListener, which copies the typed text
 * back into viewModel.opinion. Both directions do nothing when the view model or its opinion field
 * is null.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jh.widget.edittext.ClearEditText;
import com.ralvanix.oa.R;
import com.ralvanix.oa.model.vm.ApproveDetailViewModel;

public class ApproveDtlApprovalOpinionBindingImpl extends ApproveDtlApprovalOpinionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvYj is slot 2 and is cast to approvalLabel; slot 1, opinionInput, is not in this map,
        // and slot 0 is the root, which gives the array length of 3.
        sViewsWithIds.put(R.id.tvYj, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // Inverse Binding Event Handlers
    private InverseBindingListener opinionInverseListener = new InverseBindingListener() {
        // Runs on each text change the watcher reports and reads the current text of opinionInput
        // as a String.
        @Override
        public void onChange() {
            // Inverse of viewmodel.opinion.get()
            //         is viewmodel.opinion.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(opinionInput);
            // viewmodel
            ApproveDetailViewModel viewmodel = viewModel;
            // viewmodel.opinion
            ObservableField<String> viewmodelOpinion = null;
            // viewmodel.opinion != null
            boolean viewmodelOpinionJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            // The write-back needs both the view model and its opinion field; if either is null
            // the typed text is dropped without an error.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelOpinion = viewmodel.opinion;

                viewmodelOpinionJavaLangObjectNull = (viewmodelOpinion) != (null);
                if (viewmodelOpinionJavaLangObjectNull) {

                    viewmodelOpinion.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public ApproveDtlApprovalOpinionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ApproveDtlApprovalOpinionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, matching the single updateRegistration(0, ...) call in
        // executeBindings.
        super(bindingComponent, root, 1
            , (ClearEditText) bindings[1]
            , (TextView) bindings[2]
        );
        this.opinionInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onOpinionChanged(ObservableField<String> OpinionObj, int fieldId) {
        // Only fieldId 0 is acted on: it sets the opinion bit 0x1 and returns true to report the
        // change. Any other fieldId returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the registered opinion ObservableField, so the cast matches
                // what updateRegistration stored.
                return onOpinionChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewmodelOpinionGet = null;
        ApproveDetailViewModel viewmodel = this.viewModel;
        ObservableField<String> viewmodelOpinion = null;
        // viewmodel.opinion != null
        boolean viewmodelOpinionJavaLangObjectNull = false;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // 0x7 covers both the opinion bit 0x1 and the full-rebind bit 0x4, so either cause rereads
        // the value. Example: after invalidateAll the flags are 0x4, 0x4 & 0x7 is 4, and the block
        // runs.
        if ((dirtyFlags & 0x7L) != 0) {

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelOpinion = viewmodel.opinion;
            }
            // Called even when viewmodelOpinion is null, so a missing view model also drops the
            // earlier registration on local field 0.
            updateRegistration(0, viewmodelOpinion);

            viewmodelOpinionJavaLangObjectNull = (viewmodelOpinion) != (null);
            if (viewmodelOpinionJavaLangObjectNull) {

                viewmodelOpinionGet = viewmodelOpinion.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or opinion leaves viewmodelOpinionGet null and clears the field.
            // setText leaves the view alone when the text is unchanged, which keeps the watcher's
            // write-back from looping.
            TextViewBindingAdapter.setText(this.opinionInput, viewmodelOpinionGet);
        }
        // The watcher is attached only on a full rebind (0x4), not on opinion changes, so it is
        // installed once per invalidateAll rather than on every keystroke.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.opinionInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, opinionInverseListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is this class's full-rebind bit, unlike 0x1 in the bindings that observe
            // nothing.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a bit set by an opinion change before the next
            // pass clears it.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.opinion
        flag 2 (0x4L): rebind everything
    flag mapping end*/
}
