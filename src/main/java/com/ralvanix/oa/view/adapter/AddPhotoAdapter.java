/*
 * RecyclerView adapter for a grid of attached images, followed by one extra "add" cell. The add
 * cell opens a PhotoSelectDialog; its camera and gallery choices call the hosting
 * BaseImageChooseActivity, and that activity calls back with an uploaded file. Each upload becomes
 * an ApproveGridLayoutInfo that is added to the list. Tapping an image opens a preview of all
 * listed images, and when deletion is allowed its delete control removes that entry.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.dependencies.glide.GlideApp;
import com.jh.support.model.bean.FileUploadBean;
import com.jh.support.view.adapter.BaseAdapter;
import com.jh.support.view.adapter.holder.BaseBindingViewHolder;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.PhotoAddItemBinding;
import com.ralvanix.oa.databinding.PhotoDeletemItemBinding;
import com.ralvanix.oa.model.bean.ApproveGridLayoutInfo;
import com.ralvanix.oa.view.aty.BaseImageChooseActivity;
import com.ralvanix.oa.view.dialog.PhotoSelectDialog;

import java.util.ArrayList;
import java.util.List;

public class AddPhotoAdapter extends BaseAdapter {
    
    /**
     * Decides whether the delete click handler is attached; images are shown either way.
     */
    private boolean deletable;
    /**
     * Created on the first tap of the add cell and reused on later taps.
     */
    private PhotoSelectDialog photoDialog;
    /**
     * Runs the image choosing and upload and delivers the results through the callbacks passed to
     * chooseImage.
     */
    private BaseImageChooseActivity chooseActivity;

    public AddPhotoAdapter(boolean deletable,BaseImageChooseActivity chooseActivity) {
        this.chooseActivity = chooseActivity;
        this.deletable = deletable; 
    }
    
    /**
     * viewType is the layout id itself, so the binding inflates directly from it.
     */
    public BaseViewHolder createBaseViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                viewType, parent, false);
        
        BaseViewHolder viewHolder;
        if (viewType == R.layout.photo_add_item) {
            viewHolder = new AddImageViewHolder(binding.getRoot());
        } else {
            viewHolder = new ImageWithDelViewHolder(binding.getRoot());
        }
        
        return viewHolder;
    }
    
    public void bindViewHolder(BaseViewHolder holder, int position) {
        if (getItemViewType(position) == R.layout.photo_add_item) {
            PhotoAddItemBinding binding = DataBindingUtil.bind(holder.itemView);
            AddImageViewHolder addImageViewHolder = (AddImageViewHolder) holder;
            // The add cell holds no data, so only onBind is called and no position is passed.
            addImageViewHolder.onBind(binding);
        } else {
            PhotoDeletemItemBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.setItem((ApproveGridLayoutInfo) getItem(position));
            ImageWithDelViewHolder imageWithDelViewHolder = (ImageWithDelViewHolder) holder;
            imageWithDelViewHolder.bind(binding, position);
        }
    }
    
    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }
    
    @Override
    public int getItemViewType(int position) {
        int dataCount = super.getItemCount();
        // Because getItemCount adds one, only the position equal to the data count is the add
        // cell: with 3 images, positions 0 to 2 use photo_deletem_item and position 3 uses
        // photo_add_item.
        if (dataCount != getItemCount() && position == dataCount) {
            return R.layout.photo_add_item;
        } else {
            return R.layout.photo_deletem_item;
        }
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType);
    }
    
    public class ImageWithDelViewHolder extends BaseBindingViewHolder<PhotoDeletemItemBinding> {
        
        public ImageWithDelViewHolder(View view) {
            super(view);
        }

        @Override
        public void onBind(PhotoDeletemItemBinding binding) {
            super.onBind(binding);

        }
        
        @Override
        public void bind(PhotoDeletemItemBinding binding, int position) {
            super.bind(binding, position);
            // When deletion is off no click listener is set, so the delete control does nothing.
            if (deletable) {
                binding.setClickListener(view -> onDeleteClick(binding, view));
            }
            binding.imageView.setOnClickListener(view -> openPreview(binding, view));

            // The full address is the item's base plus its relative url.
            if (deletable) {
                GlideApp.with(itemView)
                        .load(binding.getItem().getBase() + binding.getItem().getUrl())
                        .into(binding.imageView);
            }else {
                GlideApp.with(itemView)
                        .load(binding.getItem().getBase() + binding.getItem().getUrl())
                        .into(binding.imageView);
            }
        }

        private void openPreview(PhotoDeletemItemBinding binding, View view) {
            // Every listed image is added as base plus url, in list order, so the preview can page
            // through all of them starting from the tapped path.
            ArrayList<String> paths = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            List items = getItems();
            if (items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    paths.add(((ApproveGridLayoutInfo) items.get(i)).getBase()
                            + ((ApproveGridLayoutInfo) items.get(i)).getUrl());
                }
            }
            ARouter.getInstance()
                    .build("/image/preview")
                    .withString("path",binding.getItem().getBase() + binding.getItem().getUrl()) 
                    .withStringArrayList("paths", paths)
                    .navigation();
        }

        private void onDeleteClick(PhotoDeletemItemBinding binding, View view) {

            // Removes the bound info object through the base adapter.
            removeItem(binding.getItem());

        }

    }
    
    public class AddImageViewHolder extends BaseBindingViewHolder<PhotoAddItemBinding> {
        public AddImageViewHolder(View view) {
            super(view);
        }
        
        @Override
        public void onBind(PhotoAddItemBinding binding) {
            super.onBind(binding);
            binding.setClickListener(this::onAddClick);
        }

        private void onAddClick(View view) {
            // The dialog is built with the row's context on the first tap; after that the same
            // instance is shown again.
            if (photoDialog == null) {
                photoDialog = new PhotoSelectDialog(itemView.getContext());
            }

            if (!photoDialog.isShowing()) {
                photoDialog.show();
            }

            // The listeners are set again each time the add cell is tapped; each click goes back
            // to the chooser activity.
            photoDialog.getCameraView().setOnClickListener(this::takePhoto);
            photoDialog.getSelectPhotoView().setOnClickListener(this::pickFromGallery);
        }

        private void addUploadedImage(FileUploadBean bean) {
            ApproveGridLayoutInfo info = new ApproveGridLayoutInfo();
            // Only the first entry of the upload's url list is used. The size is written in whole
            // kilobytes by integer division, so a content length of 2500 gives "2".
            info.setName(bean.getUrls().get(0).getOriginalName());
            info.setSize(String.valueOf(bean.getContentLength()/1024));
            info.setUrl(bean.getUrls().get(0).getUrl());
            info.setBase(bean.getBase());
            info.setType(info.getFileType(bean.getUrls().get(0).getUrl()));

            addItem(info);
            // For a camera upload the dialog is closed here, after the item is added.
            photoDialog.dismiss();
        }

        private void addUploadedFile(FileUploadBean bean) {
            ApproveGridLayoutInfo info = new ApproveGridLayoutInfo();
            info.setName(bean.getUrls().get(0).getOriginalName());
            info.setSize(String.valueOf(bean.getContentLength()/1024));
            info.setUrl(bean.getUrls().get(0).getUrl());
            info.setBase(bean.getBase());
            info.setType(info.getFileType(bean.getUrls().get(0).getUrl()));

            addItem(info);
            photoDialog.dismiss();
        }

        /**
         * Does nothing when no chooser activity was supplied.
         */
        private void takePhoto(View view) {
            if (chooseActivity != null) {
                chooseActivity.chooseImage(this::addUploadedImage, 1, false);
            }
        }

        private void pickFromGallery(View view) {
            // For the gallery path the dialog is closed before choosing begins; addUploadedFile
            // then dismisses it again after the item is added.
            photoDialog.dismiss();
            chooseActivity.chooseImage(this::addUploadedFile, 3, false);
        }
    }
    
}
