/*
 * Shows notices in one of two layouts, picked once by the layout id passed to the constructor.
 * That same id decides both which holder is created and which cast is used at bind time. The
 * vertical holder shows a notice and opens its detail page. The square holder also groups rows
 * under date labels, hides empty summaries, shows an attachment icon, shows a header only above
 * the first row, and marks a notice as read when it is opened. Both holders route to the web
 * screen with a detail URL built from the bulletin id.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.view.adapter.BaseAdapter;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.jh.tool.DataTool;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.FrgNoticeSquareItemBinding;
import com.ralvanix.oa.databinding.FrgNoticeVerticalItemBinding;
import com.ralvanix.oa.model.PageTypeFlag;
import com.ralvanix.oa.model.bean.NoticeInfo;

/**
 * desc    : 通知Adapter
 */

public class NoticeAdapter extends BaseAdapter {

    /**
     * Must be one of the two notice item layouts; any other value makes onCreateViewHolder return
     * null.
     */
    private int layoutId;

    public NoticeAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;
        // DataBindingUtil.inflate ties the binding to the root view, which lets bindData fetch it
        // back later with getBinding.
        switch (layoutId) {
            case R.layout.frg_notice_vertical_item:
                viewHolder = new NoticeViewHolder(
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                                , layoutId
                                , parent
                                , false
                                , null).getRoot());
                break;
            case R.layout.frg_notice_square_item:
                viewHolder = new NoticeSquareViewHolder(
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                                , layoutId
                                , parent
                                , false
                                , null).getRoot());
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewBindingHolder, int position) {
        switch (layoutId) {
            case R.layout.frg_notice_vertical_item:
                ((NoticeViewHolder) viewBindingHolder).bindData(position);
                break;
            case R.layout.frg_notice_square_item:
                ((NoticeSquareViewHolder) viewBindingHolder).bindData(position);
                break;
        }
    }

    public class NoticeViewHolder extends BaseViewHolder {
        public NoticeViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Looks up the notice again by position at click time and routes to the web page with its
         * detail URL and the notice content title string.
         */
        private void openDetail(int position, View view) {
            ARouter.getInstance()
                    .build("/web/aty")
                    .withString("url", PageTypeFlag.getNoticeDetail(((NoticeInfo)getItem(position)).getBulletinId()))
                    .withString("title", itemView.getContext().getResources().getString(R.string.notice_content))
                    .navigation();
        }

        public void bindData(final int position) {
            FrgNoticeVerticalItemBinding itemVerticalBinding = DataBindingUtil.getBinding(itemView);
            itemVerticalBinding.setNoticeInfo(((NoticeInfo)getItem(position)));
            // The title is set after the data binding and gets a run of leading spaces, which
            // leaves blank room at the start of the text.
            itemVerticalBinding.titleView.setText("                "+((NoticeInfo)getItem(position)).getTitle());
            itemVerticalBinding.setClickListener((view) -> openDetail(position, view));
        }
    }

    public class NoticeSquareViewHolder extends BaseViewHolder {
        public NoticeSquareViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Sets the read flag to "1" on the item and asks for that row to be rebound before
         * navigating. The URL is built the same way as in the vertical holder.
         */
        private void markReadAndOpen(NoticeInfo item, int position, View view) {
            item.setReaded("1");
            notifyItemChanged(position);
            ARouter.getInstance()
                    .build("/web/aty")
                    .withString("url", PageTypeFlag.getNoticeDetail(((NoticeInfo)getItem(position)).getBulletinId()))
                    .withString("title", itemView.getContext().getResources().getString(R.string.notice_content))
                    .navigation();
        }

        public void bindData(final int position) {
            FrgNoticeSquareItemBinding itemSquareBinding = DataBindingUtil.getBinding(itemView);
            itemSquareBinding.setNoticeInfo(((NoticeInfo)getItem(position)));

            //根据日期调整布局
            NoticeInfo item = (NoticeInfo) getItem(position);
            // The date label is compared with the next item (position + 1), not the previous one.
            // It is hidden when DataTool.isSameTime, called with argument 5, judges both creation
            // times the same; otherwise it is shown with the formatted date. The last row has no
            // next item and always shows its date; for example, with three items, position 2 takes
            // the else branch.
            if (position < items.size() - 1) {
                NoticeInfo preItem = (NoticeInfo) getItem(position + 1);
                if (DataTool.isSameTime(item.getCreateTime(), preItem.getCreateTime(), 5)) {
                    itemSquareBinding.dateText.setVisibility(View.GONE);
                } else {
                    itemSquareBinding.dateText.setVisibility(View.VISIBLE);
                    itemSquareBinding.dateText.setText(DataTool.formatDate(((NoticeInfo)getItem(position)).getCreateTime()));
                }
            } else {
                itemSquareBinding.dateText.setVisibility(View.VISIBLE);
                itemSquareBinding.dateText.setText(DataTool.formatDate(((NoticeInfo)getItem(position)).getCreateTime()));
            }

            //摘要为空时不显示
            if (TextUtils.isEmpty(item.getSummary()))
                itemSquareBinding.summaryText.setVisibility(View.GONE);
            else itemSquareBinding.summaryText.setVisibility(View.VISIBLE);

            if ("0".equals(item.getReaded()))
                itemSquareBinding.titleText.setTypeface(itemSquareBinding.titleText.getTypeface(), Typeface.NORMAL);
            else itemSquareBinding.titleText.setTypeface(itemSquareBinding.titleText.getTypeface(), Typeface.NORMAL);

            //有附件时显示附件图标
            if (item.getFileList() != null && item.getFileList().size() > 0) {
                // setCompoundDrawables draws using the drawable's bounds, so the bounds are first
                // set to its minimum size; the icon sits at the right end of the title. The else
                // branch clears the icon so a recycled view does not keep one from an earlier
                // notice.
                Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), R.mipmap.accessory);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                itemSquareBinding.titleText.setCompoundDrawables(null, null, drawable, null);
            } else {
                itemSquareBinding.titleText.setCompoundDrawables(null, null, null, null);
            }


            itemSquareBinding.setClickListener((view) -> markReadAndOpen(item, position, view));
            //仅第一项显示
            if (position == 0) {
                itemSquareBinding.headerView.setVisibility(View.VISIBLE);
            } else {
                itemSquareBinding.headerView.setVisibility(View.GONE);
            }
        }
    }
}
