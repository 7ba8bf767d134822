/*
 * Binds one notice card to a notice-info object and a click listener. Each setter stores its
 * value, sets its dirty bit (1 for the listener, 2 for the notice) and requests a rebind;
 * invalidateAll sets 4. executeBindings takes and clears the bits under the lock. From the
 * notice's readed value it derives whether the status icon shows and which colors the title and
 * summary use, then writes those along with the summary, publisher and title texts. The listener
 * is set on the card's root view.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class FrgNoticeSquareItemBindingImpl extends FrgNoticeSquareItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 9 of the 10-entry bindings array hold views found by id; slot 0 is the root,
        // and slots 1 to 4 hold the other bound views.
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.tvCheck, 8);
        sViewsWithIds.put(R.id.viewSpace, 9);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 4 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView statusIcon;

    public FrgNoticeSquareItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FrgNoticeSquareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.constraint.ConstraintLayout) bindings[6]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[9]
        );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root and the status icon are kept as private fields because executeBindings in this
        // class writes them directly.
        this.statusIcon = (android.widget.ImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.summaryView.setTag(null);
        this.publisherView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 passes both masks in executeBindings (6 and 5), so the first pass sets the click
            // listener, colors, visibility and texts.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 6 and 16 are accepted; any other id returns false.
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
        // For example, dirty = 2 gives 2 & 6 = 2, so the icon, colors and texts refresh, while 2 &
        // 5 = 0 leaves the card's listener alone.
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
            // The flags are copied and reset in one locked step, so a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String noticeInfoReaded = null;
        com.ralvanix.oa.model.bean.NoticeInfo noticeInfo = this.noticeInfo;
        java.lang.String noticeInfoSummary = null;
        int statusIconGoneShow = 0;
        java.lang.String noticeInfoPublisher = null;
        int titleViewColorRGB = 0;
        java.lang.String noticeInfoTitle = null;
        int summaryViewColorRGB = 0;

        // bit 1 marks new notice info, bit 2 a full rebind
        if ((dirtyFlags & 6L) != 0) {

            // A null notice leaves readed null, and "0".equals(null) is false, so the icon becomes
            // INVISIBLE and both title and summary take c9.
            if (noticeInfo != null) {
                noticeInfoSummary = noticeInfo.getSummary();
                noticeInfoReaded = noticeInfo.getReaded();
                noticeInfoPublisher = noticeInfo.getPublisher();
                noticeInfoTitle = noticeInfo.getTitle();
            }

            boolean noticeInfoReadedObjectNoticeInfoReaded = false;
            // a readed value of "0" shows the status icon
            noticeInfoReadedObjectNoticeInfoReaded = "0".equals(noticeInfoReaded);
            if ((dirtyFlags & 6L) != 0) {
                if (noticeInfoReadedObjectNoticeInfoReaded) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                }
            }
            if ((dirtyFlags & 6L) != 0) {
                if (noticeInfoReadedObjectNoticeInfoReaded) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            // INVISIBLE rather than GONE keeps the icon's space in the layout whether it shows or
            // not.
            statusIconGoneShow = noticeInfoReadedObjectNoticeInfoReaded ? View.VISIBLE : View.INVISIBLE;
            // Unread: summary in c6, title in c3; read: both in c9.
            summaryViewColorRGB = noticeInfoReadedObjectNoticeInfoReaded ? getColorFromResource(summaryView, R.color.c6) : getColorFromResource(summaryView, R.color.c9);
            titleViewColorRGB = noticeInfoReadedObjectNoticeInfoReaded ? getColorFromResource(titleView, R.color.c3) : getColorFromResource(titleView, R.color.c9);
        }
        // Mask 5 is the listener bit or a full rebind; the listener is attached to the root, so it
        // covers the whole card view.
        if ((dirtyFlags & 5L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 6L) != 0) {
            this.statusIcon.setVisibility(statusIconGoneShow);
            // The colors and texts are set together here, and both colors come from the same
            // readed check computed above.
            this.summaryView.setTextColor(summaryViewColorRGB);
            // summaryView shows the summary and publisherView the publisher.
            TextViewBindingAdapter.setText(this.summaryView, noticeInfoSummary);
            TextViewBindingAdapter.setText(this.publisherView, noticeInfoPublisher);
            this.titleView.setTextColor(titleViewColorRGB);
            TextViewBindingAdapter.setText(this.titleView, noticeInfoTitle);
        }
    }
}
