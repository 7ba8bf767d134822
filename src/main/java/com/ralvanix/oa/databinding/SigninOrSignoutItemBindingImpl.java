/*
 * Binds two texts of the clock button row: the plan time from the detail info goes into timeText,
 * and the current value of viewModel.richText goes into a view that has no public field. Each
 * source has its own dirty bit: 0x1 when richText changed, 0x2 when the detail info is set, 0x4
 * when the view model is set and 0x8 for a full refresh. The setters and the richText listener
 * only set bits and request a rebind. executeBindings then rewrites just the views whose mask
 * those bits hit, and it registers the listener on the richText of the current view model.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.SignDetailInfo;
import com.ralvanix.oa.model.vm.SignViewModel;

/**
 * Binds the clock button row: the plan time from the detail info and the clock text from
 * viewModel.richText, which the view model's timer updates every second.
 */
public class SigninOrSignoutItemBindingImpl extends SigninOrSignoutItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The status image, status text and location text are found by id (slots 3 to 5) and get
        // no bound value. Slots 0 to 2 come from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_image, 3);
        sViewsWithIds.put(R.id.status_text, 4);
        sViewsWithIds.put(R.id.location_text, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SigninOrSignoutItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SigninOrSignoutItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: viewModel.richText (0).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The clock text view, written only from richText.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0xa and 0xd, so the first pass after construction fills
                // both texts.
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
        if (16 == variableId) {
            setDetailInfo((SignDetailInfo) variable);
        }
        else if (25 == variableId) {
            setViewModel((SignViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailInfo(@Nullable SignDetailInfo DetailInfo) {
        this.detailInfo = DetailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SignViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRichText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRichText(android.databinding.ObservableField<java.lang.String> ViewModelRichText, int fieldId) {
        // Field id 0 is the whole-object change an ObservableField reports when its value is set.
        // Marking bit 0x1 and returning true makes the base class schedule a rebind.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bit set during this pass waits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignDetailInfo detailInfo = this.detailInfo;
        SignViewModel viewModel = this.viewModel;
        java.lang.String detailInfoSignInTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelRichText = null;
        java.lang.String viewModelRichTextGet = null;

        if ((dirtyFlags & 0xaL) != 0) {

                if (detailInfo != null) {
                    // read detailInfo.getSignInTime()
                    detailInfoSignInTime = detailInfo.getSignInTime();
                }
        }
        // Mask 0xd covers a richText change, a replaced view model and a full refresh. Example: a
        // richText change sets only 0x1, so 0x1 & 0xd rewrites the clock text while 0x1 & 0xa = 0
        // leaves the plan time alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.richText
                    viewModelRichText = viewModel.richText;
                }
                // Moves the listener for local field 0 to the current richText and drops the one
                // on a previous view model's field. With a null view model the registration is
                // cleared and the text becomes null.
                updateRegistration(0, viewModelRichText);

                if (viewModelRichText != null) {
                    // read viewModel.richText.get()
                    viewModelRichTextGet = viewModelRichText.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRichTextGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, detailInfoSignInTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
