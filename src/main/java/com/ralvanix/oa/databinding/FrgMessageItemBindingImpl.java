/*
 * Binds one swipeable message row to a floor-info object and a click listener. setFloorInfo and
 * setClickListener each store their value, set their own dirty bit (2 and 1) and request a rebind;
 * invalidateAll sets bit 4. executeBindings takes and clears the bits under the lock and updates
 * only the views tied to them. The texts and the visibility of the disturb button and status view
 * follow the floor info, and the row's click listener follows the listener bit. The constructor
 * finds views through mapBindings and ends with invalidateAll, so the first pass writes every
 * bound view.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jh.tool.DataTool;
import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.MessageItemInfo;

public class FrgMessageItemBindingImpl extends FrgMessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 12 of the 13-entry bindings array hold views found by id; slot 0 is the swipe
        // layout root, and slots 1 to 6 hold the remaining views.
        sViewsWithIds.put(R.id.group1, 7);
        sViewsWithIds.put(R.id.rightMenu_up, 8);
        sViewsWithIds.put(R.id.rightMenu_del, 9);
        sViewsWithIds.put(R.id.delSure, 10);
        sViewsWithIds.put(R.id.ivImage, 11);
        sViewsWithIds.put(R.id.tvRead, 12);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 4; bit 1 is the listener,
     * bit 2 the floor info, and bit 4 everything.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.TextView statusView;

    public FrgMessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FrgMessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (com.jh.widget.recycler.swipe.SwipeItemLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.support.constraint.ConstraintLayout) bindings[1]
        );
        this.disturbButton.setTag(null);
        this.statusView = (android.widget.TextView) bindings[6];
        this.statusView.setTag(null);
        this.swipeItemLayout.setTag(null);
        this.typeView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        this.itemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone passes both masks used in executeBindings (6 and 5), so one full pass
            // updates the texts, the visibility and the click listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 6 and 16 are the only accepted variables; any other id returns false and leaves the
        // binding untouched.
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setFloorInfo((com.ralvanix.oa.model.bean.FloorInfo) variable);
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
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // Only the listener bit is set, so the next pass re-applies the click listener and skips
        // the text and visibility updates guarded by mask 6.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setFloorInfo(@Nullable com.ralvanix.oa.model.bean.FloorInfo floorInfo) {
        // Setting floor info marks bit 2. For example, dirty = 2 gives 2 & 6 = 2, so the texts and
        // visibility refresh, while 2 & 5 = 0 leaves the click listener as it was.
        this.floorInfo = floorInfo;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset in one locked step, so a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String itemTime = null;
        java.lang.String typeName = null;
        com.ralvanix.oa.model.bean.FloorInfo floorInfo = this.floorInfo;
        boolean mesStatus = false;
        int menuShowTypeGoneShow = 0;
        int messageStatusGoneShow = 0;
        java.lang.String itemTitle = null;
        boolean showDisturb = false;
        MessageItemInfo item = null;

        // bit 1 marks new floor info, bit 2 a full rebind
        if ((dirtyFlags & 6L) != 0) {

            // With null floor info both flags are false, so the disturb button and status view are
            // GONE and the texts are cleared.
            if (floorInfo != null) {
                showDisturb = floorInfo.isShowDisturb();
                mesStatus = floorInfo.isMesStatus();
                item = floorInfo.getItem();
                typeName = floorInfo.getTypeName();
            }
            if ((dirtyFlags & 6L) != 0) {
                if (showDisturb) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            if ((dirtyFlags & 6L) != 0) {
                if (mesStatus) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // showDisturb drives the disturb button and mesStatus the status view; false hides
            // each with GONE, so the view takes no layout space.
            menuShowTypeGoneShow = showDisturb ? View.VISIBLE : View.GONE;
            messageStatusGoneShow = mesStatus ? View.VISIBLE : View.GONE;

            if (item != null) {
                itemTitle = item.getTitle();
                itemTime = item.getTime();
            }
            // The time goes through DataTool.formatTime even when there is no item, in which case
            // the call receives null.
            itemTime = DataTool.formatTime(itemTime);
        }
        if ((dirtyFlags & 6L) != 0) {
            this.disturbButton.setVisibility(menuShowTypeGoneShow);
            this.statusView.setVisibility(messageStatusGoneShow);
            TextViewBindingAdapter.setText(this.typeView, typeName);
            TextViewBindingAdapter.setText(this.timeView, itemTime);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
        // Mask 5 covers the listener bit and the full-rebind bit; a null listener is set as-is and
        // replaces any earlier one.
        if ((dirtyFlags & 5L) != 0) {
            this.itemView.setOnClickListener(clickListener);
        }
    }
}
