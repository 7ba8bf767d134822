/*
 * Exposes one handle, the included toolbar binding, and the protected constructor registers it as
 * contained in this binding; the layout declares no variables.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ActImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarWhiteUpdateBackBinding toolbar;

  protected ActImagePickerBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ViewToolbarWhiteUpdateBackBinding toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }
}
