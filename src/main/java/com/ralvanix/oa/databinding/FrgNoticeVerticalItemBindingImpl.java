/*
 * Binds one vertical notice row to a notice-info object and a click listener. The setters store
 * their value, set bit 1 (listener) or bit 2 (notice) and request a rebind; invalidateAll sets 4.
 * executeBindings takes and clears the bits under the lock. It formats the creation time and
 * derives from the readed value whether the status icon shows and which title color to use. It
 * then writes those along with the time, type and publisher texts, and sets the listener on the
 * row's root.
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

public class FrgNoticeVerticalItemBindingImpl extends FrgNoticeVerticalItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider line is found by id (slot 6); slot 0 is the root and slots 1 to 5 are
        // the bound views, which gives the 7-entry bindings array.
        sViewsWithIds.put(R.id.line, 6);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView statusIcon;
    @NonNull
    private final android.widget.TextView timeView;

    public FrgNoticeVerticalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FrgNoticeVerticalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[3];
        this.statusIcon.setTag(null);
        this.timeView = (android.widget.TextView) bindings[5];
        this.timeView.setTag(null);
        this.typeView.setTag(null);
        this.publisherView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 passes both masks in executeBindings, so the first pass sets the listener and all
            // of the notice-driven views.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 6 and 16 are the only ones accepted; any other id returns false.
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setNoticeInfo((com.ralvanix.oa.model.bean.NoticeInfo) variable);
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
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setNoticeInfo(@Nullable com.ralvanix.oa.model.bean.NoticeInfo noticeInfo) {
        // For example, dirty = 2 gives 2 & 6 = 2, which refreshes the icon, color and texts, and 2
        // & 5 = 0, so the listener stays.
        this.noticeInfo = noticeInfo;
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset in one locked step, so a setter that runs during this
            // pass leaves its bit for the next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String readed = null;
        int titleViewColorRGB = 0;
        java.lang.String publisher = null;
        com.ralvanix.oa.model.bean.NoticeInfo noticeInfo = this.noticeInfo;
        int statusIconGoneShow = 0;
        java.lang.String typeName = null;
        java.lang.String createTime = null;

        // bit 1 marks new notice info, bit 2 a full rebind
        if ((dirtyFlags & 6L) != 0) {

            // With a null notice all four strings stay null, so readed fails the "0" check below.
            if (noticeInfo != null) {
                typeName = noticeInfo.getTypeName();
                readed = noticeInfo.getReaded();
                createTime = noticeInfo.getCreateTime();
                publisher = noticeInfo.getPublisher();
            }

            boolean noticeInfoReadedObjectNoticeInfoReaded = false;
            // a readed value of "0" shows the status icon
            noticeInfoReadedObjectNoticeInfoReaded = "0".equals(readed);
            // The creation time is formatted even when no notice is set, in which case
            // DataTool.formatTime receives null.
            createTime = DataTool.formatTime(createTime);
            if ((dirtyFlags & 6L) != 0) {
                if (noticeInfoReadedObjectNoticeInfoReaded) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                }
            }

            // INVISIBLE keeps the icon's space, so the row layout does not shift when the readed
            // state changes.
            statusIconGoneShow = noticeInfoReadedObjectNoticeInfoReaded ? View.VISIBLE : View.INVISIBLE;
            // "0" gives c3; anything else, null included, gives c9, resolved through the title
            // view's resources.
            titleViewColorRGB = getColorFromResource(titleView, noticeInfoReadedObjectNoticeInfoReaded ? R.color.c3 : R.color.c9);
        }
        if ((dirtyFlags & 5L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        // Mask 6 means a notice change or a full rebind; a listener-only change (dirty = 1) skips
        // this block.
        if ((dirtyFlags & 6L) != 0) {
            this.statusIcon.setVisibility(statusIconGoneShow);
            TextViewBindingAdapter.setText(this.timeView, createTime);
            TextViewBindingAdapter.setText(this.typeView, typeName);
            TextViewBindingAdapter.setText(this.publisherView, publisher);
            this.titleView.setTextColor(titleViewColorRGB);
        }
    }
}
