/*
 * Shows the notice filter choices as a pop-up list and writes the picked option into the view
 * model's read value. The row text comes from the adapter's items, while the value written comes
 * from the options array at the same index, so the two must be kept in the same order. The last
 * row is shown as selected.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jh.support.view.adapter.BaseAdapter;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.PopNoticeSelectItemBinding;
import com.ralvanix.oa.model.vm.NoticeViewModel;

/**
 * desc    : 通知筛选
 */

public class NoticeSelectAdapter extends BaseAdapter  {
    /**
     * Indexed by row position in selectOption; for example, position 3 writes "Cancel". The item
     * count must stay at four or fewer, or a tap on a later row reads past the end of the array.
     */
    public String[] options = { NoticeViewModel.ALL, "1", "0", "Cancel"};
    private NoticeViewModel viewModel;

    public NoticeSelectAdapter(NoticeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  new NoticeSelectViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                        , R.layout.pop_notice_select_item
                        , parent
                        , false).getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewBindingHolder, int position) {
        ((NoticeSelectViewHolder) viewBindingHolder).bindData(position);
    }


    public class NoticeSelectViewHolder extends BaseViewHolder{


        public NoticeSelectViewHolder(View itemView) {
            super(itemView);
        }

        private void selectOption(int position, View view) {

            viewModel.read.setValue(options[position]);
        }

        public void bindData(final int position) {
            PopNoticeSelectItemBinding binding = DataBindingUtil.getBinding(itemView);
            // Items must be CharSequence values, since they are cast directly to set the label.
            binding.nameText.setText((CharSequence) getItem(position));
            // Selected state is only ever set here, for the row at the last index.
            if (position == items.size() - 1) binding.nameText.setSelected(true);
            binding.nameText.setOnClickListener(view -> selectOption(position, view));
        }


    }
}
