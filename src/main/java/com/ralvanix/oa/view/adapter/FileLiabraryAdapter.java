/*
 * Binds file-library rows, each a folder or a file, into a RecyclerView and decides what a tap on
 * a row does. onCreateViewHolder inflates the item layout through data binding. onBindViewHolder
 * passes the position to FileViewHolder.bind, which fills the names, icon and click listener from
 * the row's bean. Folders (type 0) and files take separate paths: a folder either reloads the list
 * through FileLiabraryViewModel or, in pick mode, is posted on EventBus, while a file is
 * downloaded through ApproveDetailViewModel. Search highlighting needs the search activity from
 * the four-argument constructor and the keyword stored by setSearchKeyword.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jh.support.dependencies.glide.GlideApp;
import com.jh.support.view.adapter.BaseBindingAdapter;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.ItemFileLiabraryBinding;
import com.ralvanix.oa.model.bean.FileLiabraryBean;
import com.ralvanix.oa.model.event.FileLiabraryEvent;
import com.ralvanix.oa.model.vm.ApproveDetailViewModel;
import com.ralvanix.oa.model.vm.FileLiabraryViewModel;
import com.ralvanix.oa.setting.utils.ContactsUtils;
import com.ralvanix.oa.view.aty.FileLiabrarySearchAty;

import org.greenrobot.eventbus.EventBus;

public class FileLiabraryAdapter extends BaseBindingAdapter {
    private FileLiabraryViewModel fileLiabraryViewModel;
    private ApproveDetailViewModel approveDetailViewModel;
    /**
     * Set once in the constructor; when true, onItemClick takes its pick branch and returns before
     * the normal folder and file handling.
     */
    private boolean pickMode;

    /**
     * Only the four-argument constructor sets this; with the other constructor it stays null, and
     * bind then shows plain names instead of highlighted ones.
     */
    private FileLiabrarySearchAty searchActivity;
    /**
     * Read by bind for every row while a search activity is present, so a new keyword shows only
     * after rows are rebound.
     */
    private String searchKeyword;

    public FileLiabraryAdapter(FileLiabraryViewModel fileLiabraryViewModel, boolean pickMode, ApproveDetailViewModel approveDetailViewModel) {
        this.fileLiabraryViewModel = fileLiabraryViewModel;
        this.pickMode = pickMode;
        this.approveDetailViewModel = approveDetailViewModel;
    }
    public FileLiabraryAdapter(FileLiabraryViewModel fileLiabraryViewModel, boolean pickMode, FileLiabrarySearchAty searchActivity, ApproveDetailViewModel approveDetailViewModel) {
        this.fileLiabraryViewModel = fileLiabraryViewModel;
        this.pickMode = pickMode;
        this.searchActivity = searchActivity;
        this.approveDetailViewModel = approveDetailViewModel;
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFileLiabraryBinding itemFileLiabraryBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_file_liabrary, parent, false);
        return new FileViewHolder(itemFileLiabraryBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        FileViewHolder fileViewHolder = (FileViewHolder) holder;
        fileViewHolder.bind(position);
    }

    public void setSearchKeyword(String keyword){
        searchKeyword = keyword;
    }

    public class FileViewHolder extends BaseViewHolder {
        public FileViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * In pick mode only the pick branch runs: a folder is handed back to the library, a file
         * is downloaded.
         */
        private void onItemClick(FileLiabraryBean fileLiabraryBean, View view) {
            if (pickMode) {
                if (fileLiabraryBean.getType() == 0) {
                    searchActivity.closeActivity();
                    // closeActivity on the search screen is called before the folder bean is
                    // posted to EventBus subscribers as a FileLiabraryEvent.
                    EventBus.getDefault().post(new FileLiabraryEvent(fileLiabraryBean));

                } else {
                    // The local name joins the library id and the file name, so an id of 12 and
                    // report.pdf give 12report.pdf.
                    approveDetailViewModel.downFile(fileLiabraryBean.getFilePath(), fileLiabraryBean.getLibraryId() + fileLiabraryBean.getFileName(), false);

                }
                return;
            }

            if (fileLiabraryBean.getType() == 0) {
                // Outside pick mode, opening a folder asks the view model for its contents,
                // passing the bean itself, an empty string and the bean's library id.
                fileLiabraryViewModel.getFileLiabraryList(fileLiabraryBean, "", fileLiabraryBean.getLibraryId());
            } else {
                approveDetailViewModel.downFile(fileLiabraryBean.getFilePath(), fileLiabraryBean.getLibraryId() + fileLiabraryBean.getFileName(), false);
            }
        }

        public void bind(int position) {
            ItemFileLiabraryBinding binding = DataBindingUtil.getBinding(itemView);
            // The cast requires every item in this adapter to be a FileLiabraryBean; any other
            // type throws ClassCastException here.
            FileLiabraryBean fileLiabraryBean = (FileLiabraryBean) getItem(position);
            binding.setFileLiabrary(fileLiabraryBean);

            // Both name views go through ContactsUtils.highlightKeyword with color c9f when a
            // search activity is present; otherwise they get the raw text.
            if(searchActivity != null){
                binding.fileNameView.setText(ContactsUtils.highlightKeyword(itemView.getContext(),R.color.c9f,fileLiabraryBean.getFileName(),searchKeyword));
                binding.realNameView.setText(ContactsUtils.highlightKeyword(itemView.getContext(),R.color.c9f,fileLiabraryBean.getRealName(),searchKeyword));
            }else{
                binding.fileNameView.setText(fileLiabraryBean.getFileName());
                binding.realNameView.setText(fileLiabraryBean.getRealName());
            }

            if (fileLiabraryBean.getType() == 0) {
                GlideApp.with(itemView.getContext())
                        .load(R.mipmap.file_wenjia)
                        .into(binding.iconView);
            } else {
                // Lower-casing first makes the match case-insensitive, so PDF and pdf pick the
                // same icon; a null file type would throw here.
                String type = fileLiabraryBean.getFileType().toLowerCase();
                if ("xls".equals(type)) {
                    GlideApp.with(itemView.getContext()).load(R.mipmap.excel).into(binding.iconView);
                } else if ("doc".equals(type) || "docx".equals(type)) {
                    GlideApp.with(itemView.getContext()).load(R.mipmap.word).into(binding.iconView);
                } else if ("pdf".equals(type)) {
                    GlideApp.with(itemView.getContext()).load(R.mipmap.ppt).into(binding.iconView);
                } else if ("zip".equals(type) || "rar".equals(type)) {
                    GlideApp.with(itemView.getContext()).load(R.mipmap.zip).into(binding.iconView);
                } else{
                    if ("xlsx".equals(type)) {
                        GlideApp.with(itemView.getContext()).load(R.mipmap.excel).into(binding.iconView);
                    }
                }
            }

            // The lambda captures this bind's bean, so a recycled holder acts on the item it was
            // last bound to.
            binding.setClickListener(v -> onItemClick(fileLiabraryBean, v));
        }
    }
}
