/*
 * Builds the workbench home page from WorkBenchGroupInfo items, choosing one of three row layouts
 * from each group's type: banner, menu or form. Only the form row binds content here. It gives the
 * view model to its scroll binding, fills a nested WorkBenchItemAdapter with the group's forms,
 * and loads the banner image into its background. The groupedMode flag chooses between an editable
 * nested adapter tied to the group id and a plain one. bannerUrl is set through setBannerUrl and
 * read at each form bind.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jh.support.dependencies.glide.GlideApp;
import com.jh.support.view.adapter.BaseBindingAdapter;
import com.jh.support.view.adapter.holder.BaseBindingViewHolder;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.WorkbenchHomeBannerBinding;
import com.ralvanix.oa.databinding.WorkbenchHomeGridlayoutHomeBinding;
import com.ralvanix.oa.databinding.WorkbenchHomeGridlayoutNoTitleBinding;
import com.ralvanix.oa.model.bean.WorkBenchGroupInfo;
import com.ralvanix.oa.model.vm.WorkBenchViewModel;

import java.util.List;

public class WorkBenchMainAdapter extends BaseBindingAdapter {

    /**
     * It starts as an empty string rather than null, so bannerUrl.indexOf in FormViewHolder.bind
     * has a string to search even before setBannerUrl is called.
     */
    private String bannerUrl = "";
    private boolean groupedMode;

    private WorkBenchViewModel viewModel;

    public WorkBenchMainAdapter(WorkBenchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseBindingViewHolder viewHolder = null;
        // The view types match getItemViewType: 1 is banner, 2 is menu and 3 is form.
        switch (viewType) {
            case 1:
                WorkbenchHomeBannerBinding bannerBindingItem = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.workbench_home_banner,parent,false);
                viewHolder = new BannerViewHolder(bannerBindingItem.getRoot());
                break;
            case 2:
                WorkbenchHomeGridlayoutNoTitleBinding menuBindingItem = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.workbench_home_gridlayout_no_title,parent,false);
                viewHolder = new MenuViewHolder(menuBindingItem.getRoot());
                break;
            case 3:
                WorkbenchHomeGridlayoutHomeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.workbench_home_gridlayout_home,parent,false);
                viewHolder = new FormViewHolder(binding.getRoot());
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Switching on the same type used at creation keeps each cast in line with the holder that
        // onCreateViewHolder built.
        switch (getItemViewType(position)) {
            case 1:
                WorkbenchHomeBannerBinding binding = DataBindingUtil.getBinding(holder.itemView);
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                bannerViewHolder.bind(binding, position);
                break;
            case 2:
                WorkbenchHomeGridlayoutNoTitleBinding gridlayoutNoTitleBinding = DataBindingUtil.getBinding(holder.itemView);
                MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
                menuViewHolder.bind(gridlayoutNoTitleBinding, position);
                break;
            case 3:
                WorkbenchHomeGridlayoutHomeBinding workBenchViewBinding = DataBindingUtil.getBinding(holder.itemView);
                FormViewHolder viewHolder = (FormViewHolder) holder;
                viewHolder.bind(workBenchViewBinding, position);
                break;
        }
    }

    /**
     * The new URL only affects form rows bound after this call, and rows already on screen keep
     * their image until they are bound again.
     */
    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    // Unknown group types are shown as a banner
    @Override
    public int getItemViewType(int position) {
        // The type must not be null, because a switch on a null String throws
        // NullPointerException.
        String type = ((WorkBenchGroupInfo)getItem(position)).getType();
        switch (type) {
            case "banner":
                return 1;
            case "menu":
                return 2;
            case "form":
                return 3;
        }
        return 1;

    }

    /**
     * Banner rows add nothing to the base bind, so they show only what their layout provides by
     * itself.
     */
    public class BannerViewHolder extends BaseBindingViewHolder<WorkbenchHomeBannerBinding> {

        public BannerViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(WorkbenchHomeBannerBinding binding) {

        }

        @Override
        public void bind(WorkbenchHomeBannerBinding binding, int position) {
            super.bind(binding, position);
        }
    }

    public class FormViewHolder extends BaseBindingViewHolder<WorkbenchHomeGridlayoutHomeBinding> {

        private WorkBenchItemAdapter itemAdapter;

        public FormViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(WorkbenchHomeGridlayoutHomeBinding binding) {

        }

        @Override
        public void bind(WorkbenchHomeGridlayoutHomeBinding binding, int position) {
            super.bind(binding, position);
            // The scroll binding gets the adapter's view model so its layout can use it.
            binding.scrollBinding.setViewModel(viewModel);
            WorkBenchGroupInfo groupInfo = (WorkBenchGroupInfo)getItem(position);
            // Edit is shown only when the group has at least one form, and getFormList must not
            // return null here.
            binding.scrollBinding.setShowEdit(groupInfo.getFormList().size()>0);
            if (groupedMode){
                // In grouped mode the tiles are editable, not enabled, and tied to this group's
                // id, and search is shown.
                binding.scrollBinding.recyclerView.setAdapter(itemAdapter = new WorkBenchItemAdapter(true,false,viewModel,groupInfo.getGroupId()));
                binding.scrollBinding.setShowSearch(true);
            }else {
                // The plain adapter is not editable, so tapping a tile opens its form.
                binding.scrollBinding.recyclerView.setAdapter(itemAdapter = new WorkBenchItemAdapter());
            }
            // The raw List cast lets the form list be passed to setItems.
            itemAdapter.setItems((List) ((WorkBenchGroupInfo)getItem(position)).getFormList());
            (bannerUrl.indexOf(".gif") > -1
                    ?GlideApp.with(itemView.getContext()).asGif().load(bannerUrl)
                    :GlideApp.with(itemView.getContext()).load(bannerUrl))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.mipmap.ic_workbench_banner)
                    .error(R.mipmap.ic_workbench_banner)
                    .centerCrop().into(binding.scrollBinding.bgImage);
        }
    }

    /**
     * Menu rows only run the base bind and bind no group data here.
     */
    public class MenuViewHolder extends BaseBindingViewHolder<WorkbenchHomeGridlayoutNoTitleBinding> {

        public MenuViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(WorkbenchHomeGridlayoutNoTitleBinding binding) {

        }

        @Override
        public void bind(WorkbenchHomeGridlayoutNoTitleBinding binding, int position) {
            super.bind(binding, position);
        }
    }
}
