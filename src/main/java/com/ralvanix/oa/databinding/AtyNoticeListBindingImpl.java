/*
 * Binds the notice list screen to a NoticeViewModel: it shows the model's total in noticeCountView
 * through a format string, and sends taps on the back button and on the count view to the model's
 * close method. setViewModel, invalidateAll and the observer on the total field record changes as
 * bits in mDirtyFlags. executeBindings consumes all of those bits in one pass. Taps arrive through
 * two OnClickListener objects that carry source ids 1 and 2 back into onItemClick.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class AtyNoticeListBindingImpl extends AtyNoticeListBinding implements com.ralvanix.oa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 4 to 9 of the array built
        // by mapBindings. Slots 0 to 3 hold the root, the back button, the count view and the
        // swipe layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_header, 4);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 5);
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvState, 8);
        sViewsWithIds.put(R.id.swipe_target, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public AtyNoticeListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AtyNoticeListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings points at
        // viewModel.total.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Views at slots 0 to 3 are not found by id, and their tags are cleared here once they are
        // located.
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeToLoadLayout.setTag(null);
        this.noticeCountView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralvanix.oa.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralvanix.oa.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first pass attaches the click listeners and sets the
        // count text. It also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone means a full rebind.
                // executeBindings treats it as covering both the text (mask 0x7) and the
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 24 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (24 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.NoticeViewModel) variable);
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
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.NoticeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read total from the new model, so the observer moves
            // to that model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot that executeBindings registers with viewModel.total.
                return onChangeTotal((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotal(android.databinding.ObservableField<java.lang.Integer> ViewModelTotal, int fieldId) {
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
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTotalGet = null;
        com.ralvanix.oa.model.vm.NoticeViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelTotal = null;
        java.lang.String noticeCountViewAndroidStringNoticeCountViewModelTotalString = null;

        // Mask 0x7 covers total, viewModel and a full rebind. For example, setViewModel alone
        // leaves 0x2, which passes this test and reformats the text but skips the 0x4 listener
        // step.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.total
                    viewModelTotal = viewModel.total;
                }
                // Runs before the null check on viewModelTotal, so slot 0 is re-pointed on every
                // text update, including when the model or its total is null.
                updateRegistration(0, viewModelTotal);


                if (viewModelTotal != null) {
                    // read viewModel.total.get()
                    viewModelTotalGet = viewModelTotal.get();
                }


                // read @string/notice_count
                noticeCountViewAndroidStringNoticeCountViewModelTotalString = noticeCountView.getResources().getString(R.string.notice_count, viewModelTotalGet);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full rebind, because mCallback1 and mCallback2 are
            // final and the same objects serve every pass.
            this.backButton.setOnClickListener(mCallback1);
            this.noticeCountView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.noticeCountView, noticeCountViewAndroidStringNoticeCountViewModelTotalString);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.ralvanix.oa.model.vm.NoticeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both source ids end in close on the current model. The model is read at tap time, so a
        // tap before any model is set does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.close();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.total
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
