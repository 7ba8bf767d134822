/*
 * Looks up the views of the workbench home scroll layout, hooks up the click listeners and hides
 * or shows tvBadge from the showEdit value. Setters and invalidateAll record pending work as bits
 * in mDirtyFlags while holding the binding's lock, then ask for a rebind. executeBindings takes
 * and clears those bits and touches only the views they mark. Clicks never go through
 * executeBindings: onItemClick reads mViewModel at the moment of the click, so a view model set
 * later still takes effect, and a click while it is null does nothing.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;
import com.ralvanix.oa.generated.callback.OnClickListener;

/**
 * Binds the workbench home scroll layout and routes eight clickable views to the view model
 * through numbered callbacks handled in onItemClick.
 */
public class WorkbenchHomeGridlayoutHomeScrollBindingImpl extends WorkbenchHomeGridlayoutHomeScrollBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Views with ids but no bound expressions, placed at slots 9 to 14 of the binding array so
        // the constructor can hand them to the base class.
        viewIdMap.put(R.id.ivBg, 9);
        viewIdMap.put(R.id.ttvbg, 10);
        viewIdMap.put(R.id.tvName, 11);
        viewIdMap.put(R.id.recyclerView, 12);
        viewIdMap.put(R.id.vBG, 13);
        viewIdMap.put(R.id.tvOtherApp, 14);
    }
    /**
     * Bit 0x1 marks a new view model, 0x4 a new showEdit value and 0x10 a full rebind. It starts
     * as all ones, and the constructor's invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvSubtitle;
    @NonNull
    private final android.widget.TextView tvBadge;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener reportClickListener;
    @Nullable
    private final android.view.View.OnClickListener reportTextClickListener;
    @Nullable
    private final android.view.View.OnClickListener approveClickListener;
    @Nullable
    private final android.view.View.OnClickListener editFormClickListener;
    @Nullable
    private final android.view.View.OnClickListener editFormPageClickListener;
    @Nullable
    private final android.view.View.OnClickListener signClickListener;
    @Nullable
    private final android.view.View.OnClickListener libraryClickListener;
    @Nullable
    private final android.view.View.OnClickListener noticeClickListener;

    public WorkbenchHomeGridlayoutHomeScrollBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 in mapBindings is the slot count. Slot 0 is the root, 9 to 14 come from
        // viewIdMap, and the rest are the views this class binds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }
    private WorkbenchHomeGridlayoutHomeScrollBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.jh.widget.recycler.MaxRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[13]
            );
        // Clears the tag mapBindings used to find each bound view, leaving the view's tag free
        // once lookup is done.
        this.ivReport.setTag(null);
        this.tvSign.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvApprove.setTag(null);
        this.tvLibrary.setTag(null);
        this.tvNotice.setTag(null);
        this.tvReport.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[5];
        this.tvSubtitle.setTag(null);
        this.tvBadge = (android.widget.TextView) bindings[6];
        this.tvBadge.setTag(null);
        setRootTag(root);
        // listeners
        reportClickListener = new OnClickListener(this, 7);
        reportTextClickListener = new OnClickListener(this, 8);
        approveClickListener = new OnClickListener(this, 1);
        editFormClickListener = new OnClickListener(this, 5);
        editFormPageClickListener = new OnClickListener(this, 6);
        signClickListener = new OnClickListener(this, 3);
        libraryClickListener = new OnClickListener(this, 4);
        noticeClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because 0x10 is enough: every mask tested in
            // executeBindings (0x14 and 0x10) includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the variable ids this layout declares. Any other id leaves the fields
        // untouched and returns false, so the caller can tell the variable was not accepted.
        if (24 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.WorkBenchViewModel) variable);
        }
        else if (46 == variableId) {
            setShowEdit((Boolean) variable);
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
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.WorkBenchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Nothing in executeBindings depends on the view model; onItemClick reads it on each
            // click. Marking it dirty still makes hasPendingBindings report true until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setShowEdit(@Nullable Boolean BadgeVisible) {
        this.mBadgeVisible = BadgeVisible;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings recompute tvBadge's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setShowSearch(@Nullable Boolean ExtraFlag) {
        // Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
        // never reads mExtraFlag, so no view changes.
        this.mExtraFlag = ExtraFlag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification is handled here.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A setter running during
        // the pass then sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.ralvanix.oa.model.vm.WorkBenchViewModel viewModel = mViewModel;
        // badgeVisible
        java.lang.Boolean badgeVisible = mBadgeVisible;
        // safe unboxed badgeVisible
        boolean androidxDatabindingViewDataBindingSafeUnboxBadgeVisible = false;
        // badgeVisible ? View.GONE : View.VISIBLE
        int tvBadgeVisibility = 0;

        // Runs when showEdit changed or on a full rebind. safeUnbox turns null into false. For
        // example, setShowEdit(true) sets 0x4, the value unboxes to true and tvBadge becomes GONE;
        // null or false leaves it VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxBadgeVisible = ViewDataBinding.safeUnbox(badgeVisible);

            if (androidxDatabindingViewDataBindingSafeUnboxBadgeVisible) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            tvBadgeVisibility = ((androidxDatabindingViewDataBindingSafeUnboxBadgeVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full rebind, after construction or invalidateAll. The
        // listener objects are final, so attaching them again would change nothing.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivReport.setOnClickListener(reportClickListener);
            // tvSubtitle and tvBadge get different listeners (ids 5 and 6), but onItemClick sends
            // both to gotoEditFormPage.
            this.tvSubtitle.setOnClickListener(editFormClickListener);
            this.tvBadge.setOnClickListener(editFormPageClickListener);
            this.tvSign.setOnClickListener(signClickListener);
            this.tvNotice.setOnClickListener(noticeClickListener);
            this.tvReport.setOnClickListener(reportTextClickListener);
            this.tvLibrary.setOnClickListener(libraryClickListener);
            this.tvApprove.setOnClickListener(approveClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Applied in the same pass that computed it, so the value is never the default 0 here:
            // the mask matches the one used above.
            this.tvBadge.setVisibility(tvBadgeVisibility);
        }
    }
    // callbacks
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ralvanix.oa.model.vm.WorkBenchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read once before the switch, so a call to setViewModel on another
        // thread cannot swap it between the null check and the call. An id not listed here does
        // nothing.
        switch(sourceId) {
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Checked per click, so clicks that come before setViewModel, or after it was set
                // to null, are ignored instead of throwing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.gotoReport();
                }
                break;
            }
            // Id 8 comes from tvReport. It does the same as id 7 from ivReport, so the icon and
            // its label both open the report.
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.gotoReport();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.gotoApprove();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.gotoEditFormPage();
                }
                break;
            }
            // Id 6 comes from tvBadge, which may be hidden by showEdit. When visible it acts like
            // tvSubtitle.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.gotoEditFormPage();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.gotoSign();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.gotoLibrary();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.gotoNotice();
                }
                break;
            }
        }
    }
}
