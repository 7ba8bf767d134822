/*
 * Describes the submitter row of an approval detail screen: an avatar image, a status text, and
 * the ApproveDetailInfo that the subclass reads to fill them.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ApproveDetailInfo;

public abstract class ApproveDtlUserinfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView statusView;

    /**
     * May be null; the subclass then shows an empty name line and a null status.
     */
    protected ApproveDetailInfo mDetailInfo;

    protected ApproveDtlUserinfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        ImageView avatar, TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.statusView = statusView;
    }

}
