/*
 * Binds the AtySignWorkerror layout to a SignViewModel and keeps the TextView in slot 2 in sync
 * with viewModel.richText in both directions, next to an included toolbar and an included photo
 * item. The static tables route the includes and the id-only views into 12 slots. setViewModel,
 * richText changes and include changes each set their own dirty bit and request a rebind.
 * executeBindings clears the bits under the lock, resets the text when 0x1, 0x10 or 0x20 is set,
 * installs the text watcher only on the full bit 0x20, and then runs both includes.
 */
package com.ralvanix.oa.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.vm.SignViewModel;

public class AtySignWorkerrorBindingImpl extends AtySignWorkerrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) holds the toolbar include, stored in slot 3. The layout in slot 1
        // holds the photo include, stored in slot 4. The two setIncludes calls are keyed by index,
        // so their order does not matter.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"photo_deletem_item"},
            new int[] {4},
            new int[] {R.layout.photo_deletem_item});
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_white_bg_of_back"},
            new int[] {3},
            new int[] {R.layout.view_toolbar_white_bg_of_back});
        // Slots 5 to 11 go to views that have ids but no expressions. The constructor passes these
        // slots to the parent's fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_error, 5);
        sViewsWithIds.put(R.id.tx_example, 6);
        sViewsWithIds.put(R.id.img_example, 7);
        sViewsWithIds.put(R.id.sapce1, 8);
        sViewsWithIds.put(R.id.note, 9);
        sViewsWithIds.put(R.id.note_et, 10);
        sViewsWithIds.put(R.id.submit, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers

    private InverseBindingListener richTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.richText.get()
            //         is viewModel.richText.set(text)
            String text = TextViewBindingAdapter.getTextString(mboundView2);
            SignViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelRichText = viewModel.richText;
                if (viewModelRichText != null) {
                    viewModelRichText.set(text);
                }
            }
        }
    };
    
    public AtySignWorkerrorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AtySignWorkerrorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: richText (0), the photo include (1) and the toolbar include (2),
        // matching onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.ralvanix.oa.databinding.PhotoDeletemItemBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // The root, the slot-1 layout and the text view are captured through marker tags, which
        // are cleared here.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The initial full pass sets the text and attaches the watcher.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this class the full-refresh bit is 0x20. It passes the 0x31 mask, and it is
                // the only bit that installs the watcher.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        photoDeleteItem.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the variable id for viewModel. Any other id returns false.
        if (25 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.SignViewModel) variable);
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (photoDeleteItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void setViewModel(@Nullable SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies inside 0x31. The next pass rereads richText from the new model and moves
            // the slot-0 registration to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRichText(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangePhotoDelete(((com.ralvanix.oa.databinding.PhotoDeletemItemBinding) object), fieldId);
            case 2 :
                return onChangeToolbar(((com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeRichText(android.databinding.ObservableField<java.lang.String> viewModelRichText, int fieldId) {
        // fieldId 0 is the library's id for a change to the whole object, which is what
        // ObservableField.set reports.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoDelete(com.ralvanix.oa.databinding.PhotoDeletemItemBinding photoDelete, int fieldId) {
        // 0x2 and 0x4 lie outside both masks. Changes inside an include therefore only lead to
        // executeBindingsOn for that include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so bits set during this pass lead to
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRichTextGet = null;
        com.ralvanix.oa.model.vm.SignViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelRichText = null;

        // 0x31 is 0x1 (richText), 0x10 (model) and 0x20 (full) combined. For example, when
        // richText.set fires, the flags are 0x1 and 0x1 & 0x31 is not zero, so the text is reset.
        // A toolbar change alone (0x4) skips this block.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.richText
                    viewModelRichText = viewModel.richText;
                }
                // This moves the slot-0 listener to the current field or clears it when the field
                // is null, so later set calls reach onChangeRichText.
                updateRegistration(0, viewModelRichText);


                if (viewModelRichText != null) {
                    // read viewModel.richText.get()
                    viewModelRichTextGet = viewModelRichText.get();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRichTextGet);
        }
        // The watcher is attached only on a full invalidation, not on each text refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, richTextListener);
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(photoDeleteItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
