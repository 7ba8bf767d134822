/*
 * Base binding for the scroll section of the sign-rules layout. It exposes final references to the
 * section's views: a spacer and three groups of views (sign time, signLoca with signFanwei, and
 * signWifi), each group ending in a RecyclerView. It declares no binding variables, so there is
 * nothing to set. The constructor only stores the views a subclass passes in and forwards the
 * field count to the parent.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class AtySignRulesScrollBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View sapce2;
    @NonNull
    public final android.widget.TextView signFanwei;
    @NonNull
    public final android.widget.ImageView signLoacImg;
    @NonNull
    public final android.support.v7.widget.RecyclerView signLocaRecycle;
    @NonNull
    public final android.widget.TextView signLocaTv;
    @NonNull
    public final android.widget.TextView signTime;
    @NonNull
    public final android.widget.ImageView signTimeImg;
    @NonNull
    public final android.support.v7.widget.RecyclerView signTimeRecycle;
    @NonNull
    public final android.widget.TextView signTimeTv;
    @NonNull
    public final android.widget.TextView signWifi;
    @NonNull
    public final android.support.v7.widget.RecyclerView signWifiRecycle;
    /**
     * The constructor's parameter order differs from the slot order; the subclass matches each
     * argument to the right slot by its cast.
     */
    protected AtySignRulesScrollBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.view.View sapce2
        , android.widget.TextView signFanwei
        , android.widget.ImageView signLoacImg
        , android.support.v7.widget.RecyclerView signLocaRecycle
        , android.widget.TextView signLocaTv
        , android.widget.TextView signTime
        , android.widget.ImageView signTimeImg
        , android.support.v7.widget.RecyclerView signTimeRecycle
        , android.widget.TextView signTimeTv
        , android.widget.TextView signWifi
        , android.support.v7.widget.RecyclerView signWifiRecycle
    ) {
        // The subclass passes 0 here because the section observes no objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.sapce2 = sapce2;
        this.signFanwei = signFanwei;
        this.signLoacImg = signLoacImg;
        this.signLocaRecycle = signLocaRecycle;
        this.signLocaTv = signLocaTv;
        this.signTime = signTime;
        this.signTimeImg = signTimeImg;
        this.signTimeRecycle = signTimeRecycle;
        this.signTimeTv = signTimeTv;
        this.signWifi = signWifi;
        this.signWifiRecycle = signWifiRecycle;
    }
}
