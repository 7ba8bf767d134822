package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.ralvanix.oa.model.bean.ApproveGridLayoutInfo;

/**
 * Binding for a photo cell with a delete mark (photo_deletem_item), used in the photo grids and
 * included by the sign-in screens; the click listener goes to the delete mark.
 */
public abstract class PhotoDeletemItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteImage;
  @NonNull
  public final ImageView photoImage;
  /**
   * The same views under the names AddPhotoAdapter (imageView) and SignLateDialog (image,
   * deleteButton) use.
   */
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ImageView image;
  @NonNull
  public final ImageView deleteButton;
  protected ApproveGridLayoutInfo mItem;
  protected View.OnClickListener mClickListener;

  protected PhotoDeletemItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteImage, ImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImage = deleteImage;
    this.photoImage = photoImage;
    this.imageView = photoImage;
    this.image = photoImage;
    this.deleteButton = deleteImage;
  }

  public abstract void setItem(@Nullable ApproveGridLayoutInfo item);

  @Nullable
  public ApproveGridLayoutInfo getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
