/*
 * Fills one approval process row from seven inputs: a ProcessNodesInfo and six Boolean switches.
 * Each setter, or setVariable dispatching to it by id, stores its value, sets one dirty bit from
 * 0x1 to 0x40 and requests a rebind; invalidateAll sets 0x80 instead. executeBindings snapshots
 * and clears the flags. For each input it computes a value only when that input's own bit or 0x80
 * is set, then applies the value to its view under the same mask. Null Booleans count as false
 * throughout, and a null nodesInfo gives a null task name, the huoq state text and an invisible
 * state view.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jh.support.dependencies.binding.TextViewHelper;
import com.jh.widget.mui.round.RoundTextView;
import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.ProcessNodesInfo;

public class ApproveDtlApprovalProcessItemBindingImpl extends ApproveDtlApprovalProcessItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recyclerView is the only id-mapped view and sits in slot 7, the highest index, hence the
        // array length of 8 below.
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View topLine;
    @NonNull
    private final View bottomLine;

    public ApproveDtlApprovalProcessItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ApproveDtlApprovalProcessItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 1 nodeDot, 6 inProgressText, 7 recyclerView, 2 taskNameView, 3
        // stateView. 4 and 5 are the top and bottom lines, which exist only in this subclass.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[2]
            , (RoundTextView) bindings[3]
        );
        // Only the views that take bound values have their tags cleared; recyclerView, which
        // nothing here binds, is left as is.
        this.nodeDot.setTag(null);
        this.inProgressText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLine = (View) bindings[4];
        this.topLine.setTag(null);
        this.bottomLine = (View) bindings[5];
        this.bottomLine.setTag(null);
        this.taskNameView.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with just 0x80, which every mask in
        // executeBindings includes, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids are checked in turn. A known id casts the value to that setter's type, so a value of
        // the wrong type throws ClassCastException. An unknown id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (16 == variableId) {
            setNodesInfo((ProcessNodesInfo) variable);
        } else if (10 == variableId) {
            setFirst((java.lang.Boolean) variable);
        } else if (30 == variableId) {
            setLast((java.lang.Boolean) variable);
        } else if (43 == variableId) {
            setSelected((java.lang.Boolean) variable);
        } else if (50 == variableId) {
            setDownColor((java.lang.Boolean) variable);
        } else if (39 == variableId) {
            setUpColor((java.lang.Boolean) variable);
        } else if (20 == variableId) {
            setInProgress((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (localFieldCount 0), so there is no field change to
        // handle.
        return false;
    }



    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock, so a setter running during this pass sets its
        // bit on the field again and is picked up by the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean upColor = this.upColor;
        java.lang.Boolean first = this.first;
        java.lang.Boolean last = this.last;
        java.lang.Boolean inProgress = this.inProgress;
        java.lang.Boolean downColor = this.downColor;
        java.lang.Boolean selected = this.selected;
        ProcessNodesInfo nodesInfo = this.nodesInfo;
        int upColorTopLineColorE6TopLineColorLightColor = 0;
        int firstViewGONEViewVISIBLE = 0;
        int lastViewGONEViewVISIBLE = 0;
        java.lang.String nodesInfoGetTaskDefName = null;
        int downColorBottomLineColorE6BottomLineColorLightColor = 0;
        java.lang.String stateViewResourcesGetStringNodesInfoGetTextTypeHqHuoq = null;
        int inProgressViewVISIBLEViewGONE = 0;
        int nodesInfoShowTextTypeViewVISIBLEViewINVISIBLE = 0;
        boolean selectedUnboxed = false;
        boolean nodesInfoShowTextType = false;
        boolean nodesInfoGetTextType = false;

        // 0x81 means upColor (0x1) or a full rebind (0x80). The same mask gates the
        // matching setter below.
        if ((dirtyFlags & 0x81L) != 0) {

            boolean upColorUnboxed = ViewDataBinding.safeUnbox(upColor);
            if ((dirtyFlags & 0x81L) != 0) {
                if(upColorUnboxed) {
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if (upColorUnboxed) {
                // A true flag gives colour e6 and a false or null flag gives lightColor; the
                // colour is resolved against topLine's context.
                upColorTopLineColorE6TopLineColorLightColor = getColorFromResource(topLine, R.color.e6);
            }
            else {
                upColorTopLineColorE6TopLineColorLightColor = getColorFromResource(topLine, R.color.lightColor);
            }
        }

        if ((dirtyFlags & 0x82L) != 0) {

            boolean firstUnboxed = ViewDataBinding.safeUnbox(first);
            if ((dirtyFlags & 0x82L) != 0) {
                if(firstUnboxed) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so a true first hides topLine. Example:
            // setFirst(true) sets 0x2, 0x2 & 0x82 is nonzero, firstUnboxed is true, and topLine
            // gets 8.
            firstViewGONEViewVISIBLE = firstUnboxed ? 8 : 0;
        }

        if ((dirtyFlags & 0x84L) != 0) {

            boolean lastUnboxed = ViewDataBinding.safeUnbox(last);
            if ((dirtyFlags & 0x84L) != 0) {
                if(lastUnboxed) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Same rule for last: true gives 8 and hides bottomLine, while false or null keeps it
            // visible.
            lastViewGONEViewVISIBLE = lastUnboxed ? 8 : 0;
        }

        if ((dirtyFlags & 0x88L) != 0) {

            // Example: setInProgress(true) sets 0x8, 0x8 & 0x88 is 8, and inProgressText becomes
            // visible on this pass.
            boolean inProgressUnboxed = ViewDataBinding.safeUnbox(inProgress);
            if ((dirtyFlags & 0x88L) != 0) {
                if(inProgressUnboxed) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Here true gives 0 (VISIBLE) and false or null gives 8 (GONE), the opposite of the
            // first and last flags.
            inProgressViewVISIBLEViewGONE = inProgressUnboxed ? 0 : 8;
        }

        if ((dirtyFlags & 0x90L) != 0) {

            // Same e6 versus lightColor choice as for upColor, but resolved against bottomLine's
            // context.
            boolean downColorUnboxed = ViewDataBinding.safeUnbox(downColor);
            if ((dirtyFlags & 0x90L) != 0) {
                if(downColorUnboxed) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if (downColorUnboxed) {
                downColorBottomLineColorE6BottomLineColorLightColor = getColorFromResource(bottomLine, R.color.e6);
            }
            else {
                downColorBottomLineColorE6BottomLineColorLightColor = getColorFromResource(bottomLine, R.color.lightColor);
            }
        }

        // selectedUnboxed is kept in the outer scope because the setter block below reads it.
        if ((dirtyFlags & 0xa0L) != 0) {

            // Example: setSelected(null) sets 0x20, safeUnbox gives false, and nodeDot gets
            // setBold(false).
            selectedUnboxed = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0xa0L) != 0) {
                if(selectedUnboxed) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }


        // The three values read from nodesInfo share bit 0x40, so any setNodesInfo call rereads
        // all of them, even when it is passed the same object.
        if ((dirtyFlags & 0xc0L) != 0) {

            // With a null nodesInfo all three reads are skipped and the defaults stay: null task
            // name, showTextType false and getTextType false.
            if ((nodesInfo) != (null)) {
                // read nodesInfo.showTextType()
                nodesInfoShowTextType = nodesInfo.showTextType();
                // read nodesInfo.getTaskDefName()
                nodesInfoGetTaskDefName = nodesInfo.getTaskDefName();
                // read nodesInfo.getTextType()
                nodesInfoGetTextType = nodesInfo.getTextType();
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if(nodesInfoShowTextType) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if(nodesInfoGetTextType) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // read nodesInfo.showTextType() ? View.VISIBLE : View.INVISIBLE
            nodesInfoShowTextTypeViewVISIBLEViewINVISIBLE = ((nodesInfoShowTextType) ? (View.VISIBLE) : (View.INVISIBLE));

            // read nodesInfo.getTextType() ? R.string.hq : R.string.huoq
            stateViewResourcesGetStringNodesInfoGetTextTypeHqHuoq = ((nodesInfoGetTextType) ? (stateView.getResources().getString(R.string.hq)) : (stateView.getResources().getString(R.string.huoq)));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Applied only when selected or a full rebind is dirty, so it must stay under the same
            // 0xa0 mask as its computation.
            TextViewHelper.setBold(this.nodeDot, selectedUnboxed);
        }
        // Each view is applied under the same mask as its computed value. If a value were computed
        // under one mask but applied under another, the view would receive the local's default of
        // 0 or null.
        if ((dirtyFlags & 0x88L) != 0) {

            this.inProgressText.setVisibility(inProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.topLine.setVisibility(firstViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Converters.convertColorToDrawable wraps the colour int so it can be set as topLine's
            // background.
            ViewBindingAdapter.setBackground(this.topLine, Converters.convertColorToDrawable(upColorTopLineColorE6TopLineColorLightColor));
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.bottomLine.setVisibility(lastViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Same wrapping for bottomLine, using the colour chosen from downColor.
            ViewBindingAdapter.setBackground(this.bottomLine, Converters.convertColorToDrawable(downColorBottomLineColorE6BottomLineColorLightColor));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // taskNameView and stateView share mask 0xc0. Example: a nodesInfo with getTextType
            // true and showTextType false gives stateView the hq string but keeps it INVISIBLE,
            // still taking its layout space.
            TextViewBindingAdapter.setText(this.taskNameView, nodesInfoGetTaskDefName);
            TextViewBindingAdapter.setText(this.stateView, stateViewResourcesGetStringNodesInfoGetTextTypeHqHuoq);
            this.stateView.setVisibility(nodesInfoShowTextTypeViewVISIBLEViewINVISIBLE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 alone. No setter sets this bit, so only invalidateAll forces every block to
            // run.
            this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including between a setter call and the pass that clears the
        // flags.
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setNodesInfo(@Nullable ProcessNodesInfo nodesInfo) {
        // The field is assigned before the bit is set and the rebind requested, so the pass that
        // bit triggers reads this value.
        this.nodesInfo = nodesInfo;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        // Uses 16, the same id setVariable maps to this setter, so observers of this binding are
        // told of the change.
        notifyPropertyChanged(16);
        // Bits from several setters called in a row accumulate in dirtyFlags until one pass clears
        // them all.
        super.requestRebind();
    }

    @Override
    public void setFirst(@Nullable java.lang.Boolean First) {
        // Bit 0x2 gates only topLine's visibility.
        this.first = First;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLast(@Nullable java.lang.Boolean Last) {
        // Bit 0x4 gates only bottomLine's visibility.
        this.last = Last;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean selected) {
        // Bit 0x20 gates only the setBold call on nodeDot.
        this.selected = selected;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setDownColor(@Nullable java.lang.Boolean DownColor) {
        // Bit 0x10 gates only bottomLine's background colour.
        this.downColor = DownColor;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setUpColor(@Nullable java.lang.Boolean UpColor) {
        // Bit 0x1 gates only topLine's background colour.
        this.upColor = UpColor;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setInProgress(@Nullable java.lang.Boolean InProgress) {
        // Bit 0x8 gates only inProgressText's visibility.
        this.inProgress = InProgress;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upColor
        flag 1 (0x2L): first
        flag 2 (0x4L): last
        flag 3 (0x8L): inProgress
        flag 4 (0x10L): downColor
        flag 5 (0x20L): selected
        flag 6 (0x40L): nodesInfo
        flag 7 (0x80L): rebind everything
        flag 8 (0x100L): inProgress false
        flag 9 (0x200L): inProgress true
        flag 10 (0x400L): nodesInfo.showTextType() false
        flag 11 (0x800L): nodesInfo.showTextType() true
        flag 12 (0x1000L): first false
        flag 13 (0x2000L): first true
        flag 14 (0x4000L): last false
        flag 15 (0x8000L): last true
        flag 16 (0x10000L): selected false
        flag 17 (0x20000L): selected true
        flag 18 (0x40000L): nodesInfo.getTextType() false
        flag 19 (0x80000L): nodesInfo.getTextType() true
        flag 20 (0x100000L): downColor false
        flag 21 (0x200000L): downColor true
        flag 22 (0x400000L): upColor false
        flag 23 (0x800000L): upColor true
    flag mapping end*/
}
