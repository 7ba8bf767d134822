/*
 * Full-screen image pager. ARouter injects the starting path, and an optional "paths" list from
 * the extras gives all pages; without it only the starting image is shown. The pager opens on that
 * image's index and keeps a "n/total" counter that is hidden for a single image. Each page is a
 * zoomable PhotoView loaded with Glide: a tap closes the screen, a long press shows the save
 * controls, and save downloads the page on screen through ApproveDetailViewModel. Download results
 * come back as toasts through that view model's LiveData.
 */
package com.ralvanix.oa.view.aty;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.arch.lifecycle.ViewModelProviders;
import android.support.constraint.Group;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.chrisbanes.photoview.PhotoView;
import com.jh.support.dependencies.glide.GlideApp;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.support.view.aty.BaseBindingActivity;
import com.jh.tool.BarTool;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtyPreviewBinding;
import com.ralvanix.oa.model.vm.ApproveDetailViewModel;
import com.ralvanix.oa.model.vm.SearchVM;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Route(path = "/image/preview")
public class PreviewAty extends BaseBindingActivity {
    /**
     * Zero-based index of the page on screen, kept in step with the pager by onPageSelected; the
     * save button reads it.
     */
    private int currentIndex;

    /**
     * Set by inject from the "path" extra; picks the starting page.
     */
    protected String currentPath;

    /**
     * All image locations in page order; the adapter shares this same list.
     */
    public List<String> imagePaths;

    /**
     * Built once in initToolbarView.
     */
    private MyImageAdapter imageAdapter;

    /**
     * Only assigned in obtainViewModel; initToolbarView uses it, so it relies on createViewModel
     * having run first.
     */
    private ApproveDetailViewModel approveViewModel;

    protected SearchVM obtainViewModel() {
        // Two view models: SearchVM becomes the screen's main viewModel, while
        // ApproveDetailViewModel only handles downloads and their results.
        approveViewModel = ViewModelProviders.of(this).get(ApproveDetailViewModel.class);
        return ViewModelProviders.of(this).get(SearchVM.class);
    }



    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        // Injection has to come before the lookup below, which compares against currentPath.
        ARouter.getInstance().inject(this);
        BarTool.setStatusBarDarkMode(this);
        // The download view model is given this activity as its context before any save can start.
        approveViewModel.setContext(PreviewAty.this);
        imagePaths = getIntent().getExtras().getStringArrayList("paths");
        // Without a "paths" list the pager shows just the single image named by "path".
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
            imagePaths.add(currentPath);
        }

        // Finds the starting page; an unmatched path keeps index 0. For paths [a, b, c] with path
        // b the index becomes 1 and the counter reads 2/3.
        currentIndex = 0;
        for (int i = 0; i < imagePaths.size(); i++) {
            if (currentPath.equals(imagePaths.get(i))) {
                currentIndex = i;
                break;
            }
        }
        ((AtyPreviewBinding) binding).pageCounter.setVisibility(imagePaths.size() == 1 ? View.GONE : View.VISIBLE);
        ((AtyPreviewBinding) binding).forwardButton.setOnClickListener(this::onForwardClick);
        ((AtyPreviewBinding) binding).backButton.setOnClickListener(this::onBackClick);
        ((AtyPreviewBinding) binding).controlGroup.setVisibility(View.GONE);
        // The adapter receives the saveButton as its pageImage and attaches the save action to it.
        imageAdapter = new MyImageAdapter(imagePaths, ((AtyPreviewBinding) binding).controlGroup, ((AtyPreviewBinding) binding).saveButton);
        ((AtyPreviewBinding) binding).viewPager.setAdapter(imageAdapter);
        ((AtyPreviewBinding) binding).viewPager.setCurrentItem(currentIndex, false);
        ((AtyPreviewBinding) binding).pageCounter.setText((currentIndex + 1) + "/" + imagePaths.size());
        ((AtyPreviewBinding) binding).viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps currentIndex in step so the counter and the save button both follow the
                // page on screen.
                currentIndex = position;
                ((AtyPreviewBinding) binding).pageCounter.setText((currentIndex + 1) + "/" + imagePaths.size());
            }
        });
        // Download success or failure reaches handleLoading as a boolean.
        approveViewModel.getBooleanSingleLiveEvent().observe(this, this::handleLoading);
        // downFile's own messages (the success toast) come through its tip event
        approveViewModel.getTipStrEvent().observe(this, this::showTipQuick);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 保存文件的提示
     */
    private void handleLoading(Boolean isDownload) {
        // downFile reports only failures here (false); its success toast goes to tipStrEvent.
        showTipQuick(isDownload ? "下载成功！" : "下载失败！");
    }

    private void onForwardClick(View v) {
        // Forwarding only shows a tip; nothing is sent.
        showTipQuick("敬请期待");
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return obtainViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_preview;
    }

    /**
     * OA文件预览适配器
     */
    public class MyImageAdapter extends PagerAdapter {
        /**
         * The same list as imagePaths; position i loads paths.get(i).
         */
        private List<String> paths;
        /**
         * Hidden group of save controls that a long press reveals.
         */
        private Group controlGroup;
        /**
         * Holds the save button; its click handler is reset on every instantiateItem.
         */
        private ImageView pageImage;

        public MyImageAdapter(List<String> paths, Group controlGroup, ImageView pageImage) {
            this.paths = paths;
            this.controlGroup = controlGroup;
            this.pageImage = pageImage;
        }

        private void onImageClick(View v) {
            // A tap on any image closes the whole preview.
            finish();
        }

        private void onSaveImage(String path, View v) {
            // File name is the current time as yyyy-MM-dd-HH:mm:ss plus ".png", so two saves in
            // the same second get the same name.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");
            Date curDate = new Date(System.currentTimeMillis());
            String str = formatter.format(curDate);
            approveViewModel.downFile(path, str + ".png", true);

        }

        private boolean onImageLongClick(View v) {
            // Reveals the save controls; they stay visible until the activity closes.
            controlGroup.setVisibility(View.VISIBLE);
            return false;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return paths != null ? paths.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Pages are keyed by their view itself, matching the object returned from
            // instantiateItem.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // position lies between 0 and getCount() - 1, as the pager guarantees.
            final String path = paths.get(position);

            // A new PhotoView is built for every page; the default head image shows while loading
            // and when loading fails.
            PhotoView photoView = new PhotoView(PreviewAty.this);
            GlideApp.with(PreviewAty.this)
                    .load(path)
                    .placeholder(R.mipmap.ic_def_headport)
                    .error(R.mipmap.ic_def_headport)
                    .into(photoView);
            // The page must be added to the container before its view is returned as the page key.
            container.addView(photoView);
            photoView.setOnLongClickListener(this::onImageLongClick);
            photoView.setOnClickListener(this::onImageClick);
            // The save button saves the page on screen (the pager creates neighbouring pages ahead
            // of time, so the page instantiated last may be another one).
            pageImage.setOnClickListener(view -> onSaveImage(paths.get(currentIndex), view));


            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned for this position.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate every page when the adapter reports
            // a data change.
            return POSITION_NONE;
        }
    }
}
