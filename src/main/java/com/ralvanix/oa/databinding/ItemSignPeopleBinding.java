/*
 * Abstract base for a sign-people row that exposes a name text, an arrow image and a value text,
 * and holds the SignWorkAttendanceInfo its subclass displays through setWorkAttendance.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.model.bean.SignWorkAttendanceInfo;

public abstract class ItemSignPeopleBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.ImageView arrowView;
    @NonNull
    public final android.widget.TextView valueView;
    protected SignWorkAttendanceInfo mWorkAttendance;

    /**
     * The three views arrive already located and cast, and are kept in final public fields for
     * callers.
     */
    protected ItemSignPeopleBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView nameView
        , android.widget.ImageView arrowView
        , android.widget.TextView valueView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.arrowView = arrowView;
        this.valueView = valueView;
    }
    public abstract void setWorkAttendance(@Nullable SignWorkAttendanceInfo workAttendance);
}
