/*
 * Declares the views and variables of a selected-contact head item: an image view and a name view,
 * a click listener and the ContactsInfo shown. A subclass finds the views, passes them to the
 * constructor and implements the setters, which store each variable and schedule a rebind.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.model.bean.ContactsInfo;

public abstract class AtyContactMultipleSelectedHeadItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView logoView;
  @NonNull
  public final TextView nameView;
  // variables
  @Nullable
  protected View.OnClickListener clickListener;
  @Nullable
  protected ContactsInfo contactsInfo;


  protected AtyContactMultipleSelectedHeadItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , ImageView logoView, TextView nameView) {
    super(bindingComponent, root, localFieldCount);
    this.logoView = logoView;
    this.nameView = nameView;
  }
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
  public abstract void setContactsInfo(@Nullable ContactsInfo contactsInfo);
}
