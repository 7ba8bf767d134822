/*
 * Wires four variables to one row layout through a bit set. Each setter except setViewModel stores
 * its value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears the bits under the lock and runs only the steps whose masks they hit. Bit 0x10 comes
 * from invalidateAll and hits every mask, so the constructor's call forces a first full bind.
 * viewModel is only stored, so changing it never updates a view.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;

/**
 * Binds one report row: avatar and time from reportInfo, a click listener on the root, and a view
 * whose visibility comes from hideLine.
 */
public class AtyReportRecyclerviewItemSubBindingImpl extends AtyReportRecyclerviewItemSubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views 4 to 7 have no binding expression and are found by id alone. Indices 1 to 3
        // (headImage, timeView and the line view) are found by their layout tags, which the
        // constructor clears. Index 0 is the root, so mapBindings needs 8 slots.
        sViewsWithIds.put(R.id.vZanGe, 4);
        sViewsWithIds.put(R.id.tvRead, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
    }

    public AtyReportRecyclerviewItemSubBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AtyReportRecyclerviewItemSubBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is tracked, so views change only
        // through the setters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.jh.widget.mui.round.RoundTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        this.headImage.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value with 0x10
        // before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so a caller can tell this layout has no such variable; a
        // value of the wrong type makes the cast throw ClassCastException.
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setReportInfo((com.ralvanix.oa.model.bean.ReportInfo) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.ReportViewModel) variable);
        }
        else if (44 == variableId) {
            setHideLine((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter's call until executeBindings takes and clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is clickListener, 0x2 is hideLine, 0x4 is reportInfo; 0x8 is not set by any
            // setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setReportInfo(@Nullable com.ralvanix.oa.model.bean.ReportInfo ReportInfo) {
        this.reportInfo = ReportInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.ReportViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so no view reacts to a new viewModel.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setter called during the bind
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportInfoHeadImage = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int visibilityOfBooleanHideLine1View8View0 = 0;
        java.lang.String reportInfoName = null;
        java.lang.String reportInfoTimeStr = null;
        java.lang.Boolean booleanHideLine = this.hideLine;
        boolean androidDatabindingViewDataBindingSafeUnboxBooleanHideLine = false;
        com.ralvanix.oa.model.bean.ReportInfo reportInfo = this.reportInfo;

        // 0x12 is hideLine (0x2) or a full invalidate (0x10). safeUnbox turns a null hideLine into
        // false, so the line stays VISIBLE until hideLine is true. Example: setHideLine(true)
        // leaves only 0x2, so only this step and the visibility write run.
        if ((dirtyFlags & 0x12L) != 0) {
                // read android.databinding.ViewDataBinding.safeUnbox(booleanHideLine)
                androidDatabindingViewDataBindingSafeUnboxBooleanHideLine = android.databinding.ViewDataBinding.safeUnbox(booleanHideLine);
            if((dirtyFlags & 0x12L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxBooleanHideLine) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read (android.databinding.ViewDataBinding.safeUnbox(booleanHideLine)) ? (View.GONE) : (View.VISIBLE)
                visibilityOfBooleanHideLine1View8View0 = ((androidDatabindingViewDataBindingSafeUnboxBooleanHideLine) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
            if ((dirtyFlags & 0x14L) != 0) {


                // With a null reportInfo the three strings stay null, so the avatar call gets a
                // null image and name, and timeView gets null text.
                if (reportInfo != null) {
                    // read reportInfo.headImage
                    reportInfoHeadImage = reportInfo.getHeadImage();
                    // read reportInfo.getName()
                    reportInfoName = reportInfo.getName();
                    // read reportInfo.timeStr()
                    reportInfoTimeStr = reportInfo.timeStr();
                }
            }
        if ((dirtyFlags & 0x14L) != 0) {

            // nameView and titleView get no values in this method; the name goes only to the
            // avatar helper.
            com.ralvanix.oa.config.GlideHelper.loadAvatarOrInitials(this.headImage, reportInfoHeadImage, reportInfoName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, reportInfoTimeStr);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // 0x11 is clickListener or invalidate; a null clickListener removes the listener from
            // the row root.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView3.setVisibility(visibilityOfBooleanHideLine1View8View0);
        }
    }
    @Override
    public void setHideLine(@Nullable java.lang.Boolean HideLine) {
        this.hideLine = HideLine;
        synchronized(this) {
            // Bit 0x2 feeds only the 0x12 mask, so the row's other views are not rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
