/*
 * Shows an approval form's repeated detail blocks, one row per ApproveMxInfo, each holding its own
 * nested list of fields run by an ApplyDetailsItemAdapter. bind titles each block with its 1-based
 * index. It hands the nested adapter the block's position, the shared ApproveViewModel, the parent
 * ApplyAdapter and the host activity, and records in the view model which block a nested item was
 * tapped in. Deleting goes through a confirmation dialog, removes the block from this adapter's
 * list, rebinds all rows and then tells the DeleteDetailsListener which index went away; block 0
 * can't be deleted.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jh.support.view.adapter.BaseBindingAdapter;
import com.jh.support.view.adapter.decoration.HorizontalDecoration;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.ApplyDetailsFloorItemBinding;
import com.ralvanix.oa.model.bean.ApproveMxInfo;
import com.ralvanix.oa.model.vm.ApproveViewModel;
import com.ralvanix.oa.view.aty.BaseImageChooseActivity;
import com.ralvanix.oa.view.dialog.SureDialog;

import java.util.List;

public class ApplyDetailsAdapter extends BaseBindingAdapter {
    private String title;
    private ApproveViewModel viewModel;
    private BaseImageChooseActivity activity;
    private ApplyAdapter applyAdapter;
    /**
     * Told the index of a removed block only after the list has been changed and the rows
     * notified.
     */
    private DeleteDetailsListener deleteListener;


    public ApplyDetailsAdapter(ApplyAdapter adapter, String title, ApproveViewModel viewModel, BaseImageChooseActivity activity, DeleteDetailsListener deleteListener) {
        this.viewModel = viewModel;
        this.title = title;
        this.activity = activity;
        this.deleteListener = deleteListener;
        this.applyAdapter = adapter;
    }
    
    public class ApplyDetailsViewHolder extends BaseViewHolder {
        /**
         * Replaced on every bind with a fresh adapter for the block this holder currently shows.
         */
        public ApplyDetailsItemAdapter itemAdapter;

        public ApplyDetailsViewHolder(View itemView) {
            super(itemView);
        }

        private void showDeleteDialog(int position, View v) {
            // the first detail block can never be removed
            if (position == 0) {
                Toast.makeText(itemView.getContext(), "该明细不能删除", Toast.LENGTH_LONG).show();
                return;
            }
            // The dialog's callback receives whether the user confirmed; the position is the one
            // captured when this row was last bound.
            SureDialog sureDialog = new SureDialog(itemView.getContext(),
                    itemView.getContext().getString(R.string.delete_apply_details),
                    itemView.getContext().getString(R.string.cancel),
                    itemView.getContext().getString(R.string.sure),
                    sure -> onDeleteConfirmed(position, sure));
            sureDialog.show();
        }

        private void onDeleteConfirmed(int position, boolean sure) {
            if (sure) {
                getItems().remove(position);
                notifyItemRemoved(position);
                // The full refresh matters because each row captured its position at bind time, in
                // its click handlers and in its nested adapter, and its title number comes from
                // that position. For example, deleting block 1 of 3 moves the old block 2 to index
                // 1, and only a rebind relabels it and updates those captured values.
                notifyDataSetChanged();
                // Called after the removal, so the listener sees the list without the deleted
                // block.
                deleteListener.onDelete(position);
            }
        }

        public void bind(ApproveMxInfo info, int position) {
            ApplyDetailsFloorItemBinding binding = DataBindingUtil.bind(itemView);
            binding.setItem(info);
            // Only position 0 hides the button. Every other row sets it back to visible, so a
            // recycled holder that once showed row 0 shows it again.
            if (position == 0) {
                binding.deleteButton.setVisibility(View.INVISIBLE);
            } else {
                binding.deleteButton.setVisibility(View.VISIBLE);
            }
            // For position 2 the index argument is "3", so titles count from one while positions
            // count from zero.
            String indexString = String.format(itemView.getContext().getString(R.string.details_index), String.valueOf(position + 1));
            binding.titleView.setText(title + indexString);

            binding.swipeTarget.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            binding.swipeTarget.addItemDecoration(new HorizontalDecoration(1));
            binding.swipeTarget.setAdapter(itemAdapter = new ApplyDetailsItemAdapter(
                    position,
                    applyAdapter,
                    activity,
                    viewModel,
                    new ApplyDetailsItemAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick() {
                            // Tells the shared view model which block the tapped field belongs to,
                            // through detailsListClickPosition.
                            viewModel.detailsListClickPosition.set(position);
                        }
                    })
            );

            // The raw List cast lets the block's own field list be passed to the generic setItems.
            itemAdapter.setItems((List) info.getList());

            // The position used here is refreshed by the full rebind that follows any deletion.
            binding.deleteButton.setOnClickListener(v -> showDeleteDialog(position, v));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ApplyDetailsFloorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.apply_details_floor_item, parent, false);
        return new ApplyDetailsViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Every row must be an ApproveMxInfo and every holder an ApplyDetailsViewHolder, as
        // onCreateViewHolder creates, or these casts throw ClassCastException.
        ApproveMxInfo item = (ApproveMxInfo) getItem(position);
        ((ApplyDetailsViewHolder) holder).bind(item, position);
    }

    public interface DeleteDetailsListener {
        void onDelete(int position);
    }
}
