/*
 * Concrete binding for the report screen: it maps the bar and pager views by id under the root
 * layout and accepts one variable, the view model. No view in the layout is bound to an
 * expression, so executeBindings() only clears the dirty flags. Setting the view model stores it
 * without scheduling a rebind.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.jh.widget.viewpager.NoScrollAndAnimViewPager;
import com.ralvanix.oa.R;
import com.ralvanix.oa.model.vm.ReportViewModel;

public class AtyReportBindingImpl extends AtyReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root RelativeLayout and the two id-mapped views fill slots 1 and 2, which
        // matches the count of 3 given to mapBindings().
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;

    public AtyReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AtyReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BottomNavigationBar) bindings[1]
                , (NoScrollAndAnimViewPager) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    protected void executeBindings() {

        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands in for a full rebind. Any nonzero value makes hasPendingBindings() report pending
            // work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 is the same one the person-details binding maps to its view model; a value that is
        // not a ReportViewModel fails the cast.
        if (25 == variableId) {
            setViewModel((ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ReportViewModel ViewModel) {
        // Only the field is set: there is no dirty bit and no requestRebind(), because no view
        // reads the model.
        this.mViewModel = ViewModel;
    }
}
