/*
 * Declares a dialog binding that exposes its views and an included PhotoDeletemItemBinding, and
 * keeps a click listener that the generated subclass attaches to submitText when bindings run.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class SignLateDlgBinding extends ViewDataBinding {

    /**
     * Listener last passed to setClickListener; a null value leaves submitText with no listener
     * after the next rebind.
     */
    protected View.OnClickListener clickListener;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final PhotoDeletemItemBinding deleteItem;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final EditText noteEdit;
    @NonNull
    public final View spaceView;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView sureText;

    protected SignLateDlgBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView closeImage
        , PhotoDeletemItemBinding deleteItem
        , TextView noteText
        , EditText noteEdit
        , View spaceView
        , TextView submitText
        , TextView sureText) {
        super(bindingComponent, root, localFieldCount);
        this.closeImage = closeImage;
        this.deleteItem = deleteItem;
        // Registers deleteItem as contained in this binding, which the subclass relies on when it
        // invalidates and executes the child together with itself.
        setContainedBinding(this.deleteItem);
        this.noteText = noteText;
        this.noteEdit = noteEdit;
        this.spaceView = spaceView;
        this.submitText = submitText;
        this.sureText = sureText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
