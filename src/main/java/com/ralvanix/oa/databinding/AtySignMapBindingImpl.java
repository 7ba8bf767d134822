/*
 * Binds a layout that has a map view, an included toolbar and an included photo item to a
 * SignViewModel, and keeps one TextView in sync with the model's richText field in both
 * directions. The static tables tell mapBindings which slots hold includes and which view ids go
 * to slots 5 to 11. The constructor hands those slots to the parent class and then invalidates
 * everything. Setting the model, a richText change or a change in an include sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under the
 * object lock, applies only the updates they select, and then runs both includes.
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

public class AtySignMapBindingImpl extends AtySignMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 is the length of the array that mapBindings fills: slots 0 to 11. It must match the
        // count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root layout (slot 0) holds the toolbar include, whose binding mapBindings stores in
        // slot 3. The layout in slot 1 holds the photo include, whose binding is stored in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_white_bg_of_back"},
            new int[] {3},
            new int[] {R.layout.view_toolbar_white_bg_of_back});
        sIncludes.setIncludes(1, 
            new String[] {"photo_deletem_item"},
            new int[] {4},
            new int[] {R.layout.photo_deletem_item});
        // Views that have an id but no binding expression still get fixed slots, so the
        // constructor can read them back and pass them to the parent's fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_error, 5);
        sViewsWithIds.put(R.id.tx_example, 6);
        sViewsWithIds.put(R.id.location, 7);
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
    
    public AtySignMapBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 12-slot array. The private
        // constructor then casts that array slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AtySignMapBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: richText (0), the photo include (1) and the
        // toolbar include (2). These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.amap.api.maps.MapView) bindings[5]
            , (com.ralvanix.oa.databinding.PhotoDeletemItemBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Each bound view's marker tag, which mapBindings used to find it, is cleared once the
        // view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first full pass is scheduled here, and that pass also attaches the text watcher.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. It passes the 0x61 mask, so the text is reset, and
                // it is the only bit that installs the text watcher. Assigning it instead of
                // OR-ing it is enough, because a full pass covers every other bit.
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated too, so their views refresh when this binding runs
        // executeBindingsOn on them.
        toolbarBinding.invalidateAll();
        photoDeleteBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the variable id for viewModel. Any other id returns false, which tells the caller
        // that this binding did not take the variable.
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
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (photoDeleteBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void setViewModel(@Nullable SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies inside the 0x61 mask. On the next pass the binding rereads
            // viewModel.richText, moves the registration to the new field and resets the text.
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs this binding's own observers. requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observed object was registered under. Returning true marks
        // the binding dirty and leads to a rebind.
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
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 and 0x4 lie outside both masks in executeBindings. A change inside an
                    // include therefore only leads to executeBindingsOn for that include, and this
                    // binding's own views stay untouched.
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
            // The flags are copied and zeroed under the lock. A change that arrives during this
            // pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRichTextGet = null;
        com.ralvanix.oa.model.vm.SignViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelRichText = null;

        // 0x61 is 0x1 (richText changed), 0x20 (new model) and 0x40 (full refresh) combined. For
        // example, after setViewModel the flags are 0x20, and 0x20 & 0x61 is not zero, so the text
        // is refreshed. After only a toolbar change the flags are 0x4, so this block is skipped.
        if ((dirtyFlags & 0x61L) != 0) {



                if (viewModel != null) {
                    // read viewModel.richText
                    viewModelRichText = viewModel.richText;
                }
                // This moves the slot-0 listener onto the current richText field, or removes it
                // when the field is null, so that later set calls reach onChangeRichText.
                updateRegistration(0, viewModelRichText);


                if (viewModelRichText != null) {
                    // read viewModel.richText.get()
                    viewModelRichTextGet = viewModelRichText.get();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // When the model or the field is null, the TextView receives null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRichTextGet);
        }
        // Only a full invalidation installs the watcher, so it is attached once per invalidateAll
        // and not on every text update.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, richTextListener);
        }
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(photoDeleteBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
