/*
 * Base binding type for a screen with a RecyclerView, an empty-state view and an included toolbar.
 * It exposes the views as public final fields and keeps a SignRuleViewModel for a subclass to
 * bind.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ralvanix.oa.model.vm.SignRuleViewModel;

public abstract class AtySignAdminSettingBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final com.jh.widget.SimpleEmptyView emptyView;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;
  @NonNull
  public final ViewToolbarWhiteBgOfBackBinding toolbarBinding;
  protected SignRuleViewModel mViewModel;

  protected AtySignAdminSettingBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount, com.jh.widget.SimpleEmptyView emptyView, android.support.v7.widget.RecyclerView recyclerView, ViewToolbarWhiteBgOfBackBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
    // setContainedBinding links the included toolbar binding to this one as its parent.
    setContainedBinding(this.toolbarBinding);
  }
  public abstract void setViewModel(@Nullable SignRuleViewModel viewModel);
}
