/*
 * Abstract base for the vertical notice item binding. It holds the line, type, publisher and title
 * views plus the click listener and notice info fields, and declares the two setters that the
 * subclass implements to store those values and schedule a rebind.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.NoticeInfo;

public abstract class FrgNoticeVerticalItemBinding extends ViewDataBinding {
    /**
     * Protected so that the subclass setters can store values here and its executeBindings can
     * read them.
     */
    protected View.OnClickListener clickListener;
    protected NoticeInfo noticeInfo;
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView typeView;
    @NonNull
    public final TextView publisherView;
    @NonNull
    public final TextView titleView;

    protected FrgNoticeVerticalItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View lineView
            , TextView typeView
            , TextView publisherView
            , TextView titleView) {
        super(bindingComponent, root, localFieldCount
        );
        this.lineView = lineView;
        this.typeView = typeView;
        this.publisherView = publisherView;
        this.titleView = titleView;
    }
    /**
     * Either setter may receive null; the subclass then sets a null listener or falls back to its
     * empty-notice values.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    public abstract void setNoticeInfo(@Nullable com.ralvanix.oa.model.bean.NoticeInfo noticeInfo);
}
