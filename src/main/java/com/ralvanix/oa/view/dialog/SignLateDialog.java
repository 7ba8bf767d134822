/*
 * Builds a late clock-in form with an optional photo and a note. Tapping the camera placeholder
 * asks the hosting BaseImageChooseActivity to pick an image, and its callback loads the first
 * uploaded file into the slot and records its URL. The delete button puts the placeholder back and
 * clears that URL. Views wired to the shared click listener dismiss the dialog and report whether
 * the submit view was tapped, together with the recorded URL and the note text.
 */
package com.ralvanix.oa.view.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.jh.support.dependencies.glide.GlideApp;
import com.jh.support.model.bean.FileUploadBean;
import com.jh.widget.dialog.BaseDialog;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.SignLateDlgBinding;
import com.ralvanix.oa.view.aty.BaseImageChooseActivity;

public class SignLateDialog extends BaseDialog implements View.OnClickListener {
    private SignLateDlgBinding binding;
    private OnSureListener listener;
    private BaseImageChooseActivity activity;
    private boolean imageSelected = true;
    private String imageUrl;

    public interface OnSureListener {
        void onSure(boolean isSure, String path, String note);
    }

    public SignLateDialog(BaseImageChooseActivity activity, Context context, OnSureListener listener) {
        super(context);
        this.listener = listener;
        this.activity = activity;
        // The layout is inflated and wired in the constructor, so its views and listeners are
        // ready before show().
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sign_late_dlg, null, false);
        setContentView(binding.getRoot());
        binding.setClickListener(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        GlideApp.with(context)
                .load(R.mipmap.camera)
                .into(binding.deleteItem.image);
        // The delete button stays hidden until an image has been picked, so it cannot be tapped
        // while the placeholder is shown.
        binding.deleteItem.deleteButton.setVisibility(View.INVISIBLE);
        binding.closeImage.setOnClickListener(this::onCloseClick);
        binding.deleteItem.image.setOnClickListener((View v) -> chooseImage(activity, context, v));
        binding.deleteItem.deleteButton.setOnClickListener(v -> resetImage(context, v));
    }

    private void resetImage(Context context, View v) {
        GlideApp.with(context)
                .load(R.mipmap.camera)
                .into(binding.deleteItem.image);
        binding.deleteItem.deleteButton.setVisibility(View.INVISIBLE);
        // imageUrl is cleared, so after a reset onSure gets no path.
        imageUrl = null;
        imageSelected = false;
    }

    private void showImage(Context context, FileUploadBean fileUploadBean) {
        // Acts only on a non-null bean with at least one URL. Otherwise the slot keeps its current
        // image and imageUrl is left unchanged.
        if (fileUploadBean != null && fileUploadBean.getUrls() != null && fileUploadBean.getUrls().size() > 0) {
            GlideApp.with(context)
                    .load(fileUploadBean.getBase() + fileUploadBean.getUrls().get(0).getUrl())
                    .into(binding.deleteItem.image);
            // The image is loaded from the base plus the relative URL, but only the relative URL
            // is stored and later passed to onSure.
            imageUrl = fileUploadBean.getUrls().get(0).getUrl();
            binding.deleteItem.deleteButton.setVisibility(View.VISIBLE);
            imageSelected = true;
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void chooseImage(BaseImageChooseActivity activity, Context context, View v) {
        activity.chooseImage((FileUploadBean fileUploadBean) -> this.showImage(context, fileUploadBean), 1, false);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (listener != null) {
            // isSure is true only for the submit view. Any other view using this listener reports
            // false, still with the current path and note.
            listener.onSure(v.getId() == R.id.submit, imageUrl, binding.noteEdit.getText().toString());
        }
    }
}
