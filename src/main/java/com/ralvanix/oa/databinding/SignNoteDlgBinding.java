/*
 * Exposes the note sheet's views as public final fields and declares no variables or setters.
 * Every view's content is therefore set by code holding the binding, not by binding expressions.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base binding for the clock-in note sheet (sign_note_dlg): time, place, note and photo of a record,
 * a close icon and a submit text. No variables.
 */
public abstract class SignNoteDlgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final ImageView imgItem;
    @NonNull
    public final View sapce1;
    @NonNull
    public final TextView signLoca;
    @NonNull
    public final TextView signLocaTv;
    @NonNull
    public final TextView signNote;
    @NonNull
    public final TextView signNoteTv;
    @NonNull
    public final TextView signTime;
    @NonNull
    public final TextView signTimeTxt;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView sureTxt;

    /**
     * Each argument is stored unchanged in the field of the same name, and the constructor touches
     * no view. sapce1 is a plain View; close and imgItem are ImageViews and the other eight are
     * TextViews.
     */
    protected SignNoteDlgBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView close
        , ImageView imgItem
        , View sapce1
        , TextView signLoca
        , TextView signLocaTv
        , TextView signNote
        , TextView signNoteTv
        , TextView signTime
        , TextView signTimeTxt
        , TextView submit
        , TextView sureTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.imgItem = imgItem;
        this.sapce1 = sapce1;
        this.signLoca = signLoca;
        this.signLocaTv = signLocaTv;
        this.signNote = signNote;
        this.signNoteTv = signNoteTv;
        this.signTime = signTime;
        this.signTimeTxt = signTimeTxt;
        this.submit = submit;
        this.sureTxt = sureTxt;
    }
}
