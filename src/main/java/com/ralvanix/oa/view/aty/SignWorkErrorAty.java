/*
 * Attaches one photo to a sign-correction record for the time in startTime, returns it to the
 * caller as result code 1, and closes the screen. ARouter injection in initToolbarView must run
 * before the SignViewModel start call, because that call reads startTime. Tapping the photo only
 * picks and shows an image, setting hasImage. Submit then packs the stored image address, the
 * note, location, clock type and part of the view model's richText into a SignDetailInfo. If no
 * image is attached yet, submit opens the picker instead, and applyUploadResult builds and returns
 * the same result as soon as the upload arrives.
 */
package com.ralvanix.oa.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.dependencies.glide.GlideApp;
import com.jh.support.model.bean.FileUploadBean;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtySignWorkerrorBinding;
import com.ralvanix.oa.model.bean.SignDetailInfo;
import com.ralvanix.oa.model.vm.SignViewModel;

@Route(path = "/sign/workerror")
public class SignWorkErrorAty extends BaseImageChooseActivity {

    /*补签时间*/
    protected long startTime;
    /*是否是上午*/
    protected boolean signMorning;
    /*地址*/
    protected String location;
    /**
     * Relative part of the first uploaded file's address. It is joined after imageBase to form the
     * full image address.
     */
    private String imageUrl;
    private String imageBase;
    /**
     * True only between a successful showUploadedImage and a resetImage. It decides whether submit
     * returns a result or opens the picker.
     */
    private boolean hasImage = false;


    protected SignViewModel createSignViewModel() {
        return ViewModelProviders.of(this).get(SignViewModel.class);
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        // Must come before the start call below, or startTime would still be 0 when it is passed
        // on.
        ARouter.getInstance().inject(this);
        ((AtySignWorkerrorBinding) binding).setViewModel((SignViewModel) viewModel);

        ((AtySignWorkerrorBinding) binding).toolbar.closeButton.setOnClickListener(this::onCloseClick);
        ((AtySignWorkerrorBinding) binding).toolbar.backButton.setOnClickListener(this::onBackClick);
        ((AtySignWorkerrorBinding) binding).toolbar.titleText.setText(R.string.sign_error);

        // The camera placeholder stays until an image is shown, and the delete icon stays hidden
        // meanwhile.
        GlideApp.with(SignWorkErrorAty.this).load(R.mipmap.camera).into(((AtySignWorkerrorBinding) binding).photoDeleteItem.photoImage);
        ((AtySignWorkerrorBinding) binding).photoDeleteItem.deleteImage.setVisibility(View.INVISIBLE);

        ((AtySignWorkerrorBinding) binding).photoDeleteItem.photoImage.setOnClickListener(this::chooseImage);

        ((AtySignWorkerrorBinding) binding).photoDeleteItem.deleteImage.setOnClickListener(this::resetImage);

        ((AtySignWorkerrorBinding) binding).submit.setOnClickListener(this::submit);

        ((SignViewModel) viewModel).start(this,startTime,getString(R.string.sign_error),"","","","","","","","");
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return createSignViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_sign_workerror;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void chooseImage(View view){
        // Calls the inherited chooser with the same arguments submit uses, but routes the result
        // to showUploadedImage. Picking from the photo therefore never submits.
        chooseImage(fileList->showUploadedImage(fileList),1,false);
    }

    private void submit(View view){
        if (hasImage){
            SignDetailInfo info = new SignDetailInfo();
            // ClockImage gets the full address and ImageUrl only the relative part. For example,
            // base "h/" and url "a.jpg" give ClockImage "h/a.jpg".
            info.setClockImage(imageBase+imageUrl);
            info.setImageUrl(imageUrl);
            info.setClockRemark(((AtySignWorkerrorBinding) binding).noteEt.getText().toString());
            info.setLoaction(location);
            // Only a richText longer than eight characters sets DakaTime, to its first eight
            // characters. A 10-character value keeps characters 0 to 7. A value of exactly eight
            // characters, or an empty one, leaves DakaTime unset.
            if (!TextUtils.isEmpty(((SignViewModel) viewModel).richText.get())&&((SignViewModel) viewModel).richText.get().length()>8){
                info.setDakaTime(((SignViewModel) viewModel).richText.get().substring(0,8));
            }

            // "1" marks a morning sign-in, "2" anything else.
            info.setClockTimeType(signMorning?"1":"2");
            Intent it = new Intent();
            Bundle bundle=new Bundle();
            bundle.putSerializable("signdetailInfo", info);
            it.putExtras(bundle);
            // The caller reads the SignDetailInfo under key signdetailInfo together with result
            // code 1.
            setResult(1, it);//值为1
            closeActivity();

        }else {
            // With no image attached, the picked image goes straight to applyUploadResult, which
            // submits without showing the delete icon.
            chooseImage(this::applyUploadResult,1,false);
        }

    }

    /**
     * Builds the same result as submit, reading the note text at callback time. A null result,
     * null URL list or empty URL list sends nothing and leaves the screen open.
     */
    private void applyUploadResult(FileUploadBean fileList){
        if (fileList!=null&&fileList.getUrls()!=null&&fileList.getUrls().size()>0)
        {
            GlideApp.with(SignWorkErrorAty.this).load(fileList.getBase()+fileList.getUrls().get(0).getUrl()).into(((AtySignWorkerrorBinding) binding).photoDeleteItem.photoImage);
            imageUrl = fileList.getUrls().get(0).getUrl();
            imageBase = fileList.getBase();

            SignDetailInfo info = new SignDetailInfo();
            info.setClockImage(imageBase+imageUrl);
            info.setImageUrl(imageUrl);
            info.setClockRemark(((AtySignWorkerrorBinding) binding).noteEt.getText().toString());
            info.setLoaction(location);
            if (!TextUtils.isEmpty(((SignViewModel) viewModel).richText.get())&&((SignViewModel) viewModel).richText.get().length()>8){
                info.setDakaTime(((SignViewModel) viewModel).richText.get().substring(0,8));
            }

            info.setClockTimeType(signMorning?"1":"2");
            Intent it = new Intent();
            Bundle bundle=new Bundle();
            bundle.putSerializable("signdetailInfo", info);
            it.putExtras(bundle);
            setResult(1, it);//值为1
            closeActivity();

        }
    }

    /**
     * Only the first URL is used. On a null or empty result nothing changes, so hasImage keeps its
     * previous value.
     */
    private void showUploadedImage(FileUploadBean fileList){
        if (fileList!=null&&fileList.getUrls()!=null&&fileList.getUrls().size()>0)
        {
            GlideApp.with(SignWorkErrorAty.this).load(fileList.getBase()+fileList.getUrls().get(0).getUrl()).into(((AtySignWorkerrorBinding) binding).photoDeleteItem.photoImage);
            imageUrl = fileList.getUrls().get(0).getUrl();
            imageBase = fileList.getBase();
            ((AtySignWorkerrorBinding) binding).photoDeleteItem.deleteImage.setVisibility(View.VISIBLE);
            hasImage = true;
        }
    }

    /**
     * Resets only the preview and the flag. imageUrl and imageBase keep their old values, but
     * submit ignores them until hasImage is set again.
     */
    private void resetImage(View view){
        GlideApp.with(SignWorkErrorAty.this).load(R.mipmap.camera).into(((AtySignWorkerrorBinding) binding).photoDeleteItem.photoImage);
        ((AtySignWorkerrorBinding) binding).photoDeleteItem.deleteImage.setVisibility(View.INVISIBLE);
        hasImage = false;
    }
}
