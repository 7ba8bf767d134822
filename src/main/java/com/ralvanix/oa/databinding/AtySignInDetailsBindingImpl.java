/*
 * Binds the sign-in details screen: a user's avatar and real name, a rules button whose visibility
 * follows the view model's isShowSignRules flag, and an included toolbar. Setters and
 * observed-field callbacks OR bits into mDirtyFlags and request a rebind. The bits are 0x1 for
 * isShowSignRules, 0x2 for the toolbar, 0x4 for the user, 0x10 for the view model and 0x20 for a
 * full rebind. executeBindings snapshots and clears them, then updates only the views whose masks
 * match. Clicks on the rules button come back through onItemClick, which forwards them to the
 * current view model.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class AtySignInDetailsBindingImpl extends AtySignInDetailsBinding implements com.ralvanix.oa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the avatar, 2 the name, 3 the rules button, 4 the toolbar
        // included inside slot 0, and 5 to 9 the views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"view_toolbar_white_bg_of_back"}, new int[] {4}, new int[] {R.layout.view_toolbar_white_bg_of_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sign_time_select, 5);
        sViewsWithIds.put(R.id.sapce2, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.reset, 8);
        sViewsWithIds.put(R.id.emptyView, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView rulesButton;
    /**
     * Created once in the constructor and handed to the rules button on each full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener rulesClickListener;

    public AtySignInDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AtySignInDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is viewModel.isShowSignRules and 1 is the toolbar binding.
        // Ids reach the base fields as they stand, so reset becomes adminButton and
        // sign_time_select becomes signTimeView.
        super(bindingComponent, root, 2
            , (com.jh.widget.SimpleEmptyView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slots 1, 2 and 3 receive data or listeners, so their mapping tags are cleared like the
        // root's.
        this.avatar.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rulesButton = (android.widget.TextView) bindings[3];
        this.rulesButton.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        rulesClickListener = new com.ralvanix.oa.generated.callback.OnClickListener(this, 1);
        // The listener already exists at this point, so the first pass, with bit 0x20 set, can
        // attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches the 0x24, 0x31 and 0x20 masks in executeBindings, so the
                // first pass fills every view.
                mDirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 47 selects the user and 25 the view model. setUser and setViewModel notify observers
        // with the same ids.
        if (47 == variableId) {
            setUser((com.ralvanix.oa.model.bean.User) variable);
        }
        else if (25 == variableId) {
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
        return false;
    }

    @Override
    public void setUser(@Nullable com.ralvanix.oa.model.bean.User User) {
        // Example: setUser(u) sets bit 0x4, so the next pass matches only the 0x24 mask. It
        // reloads the avatar and name and leaves the rules button alone.
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.SignViewModel ViewModel) {
        // Bit 0x10 makes the next pass read isShowSignRules from the new model and move the field
        // registration onto it.
        this.signViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableField that executeBindings registers.
                return onChangeViewModelIsShowSignRules((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSignRules(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowSignRules, int fieldId) {
        // field id 0 covers every property
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 re-runs only the 0x31 branch, so a flag change updates visibility
                    // without reloading the avatar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBinding Toolbar, int fieldId) {
        // field id 0 covers every property
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x2. The toolbar's own work runs through
                    // executeBindingsOn on every pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during the pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass works with one user and one
        // model.
        com.ralvanix.oa.model.bean.User user = this.user;
        com.ralvanix.oa.model.vm.SignViewModel viewModel = this.signViewModel;
        java.lang.String userLogo = null;
        java.lang.String userRealName = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsShowSignRules = null;
        java.lang.Boolean viewModelIsShowSignRulesGet = null;
        boolean viewModelIsShowSignRulesBoolean = false;
        int rulesVisibility = 0;

        // 0x24: user changed or full rebind
        if ((dirtyFlags & 0x24L) != 0) {



                // With no user, the logo and name stay null and are still passed to the avatar
                // loader and the name view below.
                if (user != null) {
                    // read user.logo
                    userLogo = user.getLogo();
                    // read user.getRealName()
                    userRealName = user.getRealName();
                }
        }
        // 0x31: view model, its isShowSignRules or full rebind
        if ((dirtyFlags & 0x31L) != 0) {



                // A null view model leaves the field null. The registration below then drops any
                // earlier field and the button becomes INVISIBLE.
                if (viewModel != null) {
                    // read viewModel.isShowSignRules
                    viewModelIsShowSignRules = viewModel.isShowSignRules;
                }
                // Moves the listener for local field 0 onto this field. When the field is set
                // again, onFieldChange receives local id 0 and sets bit 0x1.
                updateRegistration(0, viewModelIsShowSignRules);


                // Example: a field that holds null, or no field at all, unboxes to false and
                // yields View.INVISIBLE.
                if (viewModelIsShowSignRules != null) {
                    // read viewModel.isShowSignRules.get()
                    viewModelIsShowSignRulesGet = viewModelIsShowSignRules.get();
                }


                // read viewModel.isShowSignRules.get()
                viewModelIsShowSignRulesBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelIsShowSignRulesGet);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelIsShowSignRulesBoolean) {
                        // Bits 0x80 (true) and 0x40 (false) go only into the local copy and record
                        // which branch applied.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isShowSignRules.get() ? View.VISIBLE : View.INVISIBLE
                rulesVisibility = ((viewModelIsShowSignRulesBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.ralvanix.oa.config.GlideHelper.loadAvatarOrInitials(this.avatar, userLogo, userRealName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userRealName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            this.rulesButton.setVisibility(rulesVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener object never changes and looks up the view model at click time, so it
            // is attached only on a full rebind.
            this.rulesButton.setOnClickListener(rulesClickListener);
        }
        // Runs the included toolbar binding's pending work in the same pass.
        executeBindingsOn(toolbarBinding);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.ralvanix.oa.model.vm.SignViewModel viewModel = this.signViewModel;
        // sourceId is not checked because this binding creates a single listener, id 1. With a
        // null model the click does nothing.
        if (viewModel != null) {
            viewModel.jumprules();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
