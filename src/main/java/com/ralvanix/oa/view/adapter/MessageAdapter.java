/*
 * Drives the home message list, where each row is a message channel (FloorInfo) with an icon, an
 * unread badge and a swipe menu for pinning and deleting. MessageViewHolder.bind chooses the icon
 * and badge from the channel's type and counts, then wires the row tap, the delete action and the
 * top toggle. A tap routes through ARouter to the channel's list screen, chosen by its type.
 * Deleting records the type as deleted through HomeViewModel, lowers the shared unread total in
 * mesnumCountObservield, removes the row and posts the new total on EventBus as a
 * MessNumTotalEvent. Pinning is passed to HomeViewModel.upDown.
 */
package com.ralvanix.oa.view.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.dependencies.glide.GlideApp;
import com.jh.support.view.adapter.BaseAdapter;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.FrgMessageItemBinding;
import com.ralvanix.oa.model.bean.FloorInfo;
import com.ralvanix.oa.model.event.MessNumTotalEvent;
import com.ralvanix.oa.model.vm.HomeViewModel;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class MessageAdapter extends BaseAdapter {
    private HomeViewModel homeViewModel;

    public MessageAdapter(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrgMessageItemBinding itemView = DataBindingUtil.inflate
                (LayoutInflater.from(parent.getContext()), R.layout.frg_message_item, parent,
                        false);
        return new MessageViewHolder(itemView.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        MessageAdapter.MessageViewHolder messageViewHolder = (MessageAdapter.MessageViewHolder) holder;
        messageViewHolder.bind(position);
    }

    public class MessageViewHolder extends BaseViewHolder {
        private TextView upButton;
        private TextView deleteButton;
        private TextView deleteConfirmButton;
        public boolean selected = false;

        public MessageViewHolder(View itemView) {
            super(itemView);
            upButton = (TextView) itemView.findViewById(R.id.rightMenu_up);
            deleteButton = (TextView) itemView.findViewById(R.id.rightMenu_del);
            deleteConfirmButton = (TextView) itemView.findViewById(R.id.delSure);

        }

        /**
         * Reads the item at getAdapterPosition, so recording the deleted type and subtracting the
         * count must happen before removal, after which that position may hold another row. With a
         * total of 30 and a row count of 5, the total becomes 25, and 25 is posted.
         */
        private void confirmDelete(FrgMessageItemBinding binding, View view) {
            // Failures in these view-model steps are printed and skipped, so the row is still
            // removed and the total is still posted.
            try {
                homeViewModel.insertIsDeleteData(itemView.getContext(), ((FloorInfo) getItem(getAdapterPosition())).getType(), true);
                homeViewModel.mesnumCountObservield.set(homeViewModel.mesnumCountObservield.get() - ((FloorInfo) getItem(getAdapterPosition())).getMesNum());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only the first item whose itemUserId matches the current row is removed; the loop
            // stops right after.
            Iterator<FloorInfo> iterator = getItems().iterator();
            while (iterator.hasNext()) {
                FloorInfo floorInfo1 = iterator.next();
                if (floorInfo1.getItemUserId() == ((FloorInfo) getItem(getAdapterPosition())).getItemUserId()) {
                    iterator.remove();
                    break;
                }
            }
            // An IndexOutOfBoundsException from the refresh is caught and printed, so the swipe
            // menu is still closed and the event is still sent.
            try {
                notifyDataSetChanged();
            }catch (IndexOutOfBoundsException e){
                e.printStackTrace();
            }
            binding.swipeLayout.close();
            EventBus.getDefault().post(new MessNumTotalEvent(homeViewModel.mesnumCountObservield.get()));
        }

        private void toggleTop(FloorInfo floorInfo, View view) {
            // Sends X when the row is already on top and Y when it is not, together with the
            // channel id and TOP.
            homeViewModel.upDown(floorInfo.getItemUserId(),"TOP",floorInfo.isTop()?"X":"Y");
        }

        private void onItemClick(FloorInfo floorInfo, View view) {
            Postcard postcard;
            // Bulletins open the notice list with the DISTURB flag, the top flag and the id.
            if ("bulletin".equals(floorInfo.getType())) {
                postcard = ARouter.getInstance()
                        .build("/notice/list")
                        .withBoolean("DISTURB", floorInfo.isMesStatus())
                        .withBoolean("TOP", floorInfo.isTop())
                        .withLong("id", (long) floorInfo.getItemUserId());
            } else {
                // The approval and clock lists also get DISTURB and the to-do list does not; any
                // other type returns without navigating.
                Postcard listPostcard;
                if ("approval".equals(floorInfo.getType())) {
                    listPostcard = ARouter.getInstance().build("/approve/list").withBoolean("DISTURB", floorInfo.isMesStatus());
                } else if ("clock".equals(floorInfo.getType())) {
                    listPostcard = ARouter.getInstance().build("/sign/list").withBoolean("DISTURB", floorInfo.isMesStatus());
                } else if ("todocenter".equals(floorInfo.getType())) {
                    listPostcard = ARouter.getInstance().build("/waitdeal/list");
                } else {
                    return;
                }
                // Every non-bulletin route adds the top flag, the id cast to long and the unread
                // count as MESSAGE_COUNT.
                postcard = listPostcard
                        .withBoolean("TOP", floorInfo.isTop())
                        .withLong("id", (long) floorInfo.getItemUserId())
                        .withInt("MESSAGE_COUNT", floorInfo.getMesNum());
            }
            postcard.navigation();
        }

        public void bind(int position) {
            FloorInfo floorInfo = (FloorInfo) getItem(position);
            FrgMessageItemBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setFloorInfo(floorInfo);
            // Types other than these four load no icon in this bind; a null type throws on equals.
            if (floorInfo.getType().equals("approval")) {
                GlideApp.with(itemView.getContext()).load(R.mipmap.ic_sp).into(binding.iconView);
            } else if (floorInfo.getType().equals("bulletin")) {
                GlideApp.with(itemView.getContext()).load(R.mipmap.notice).into(binding.iconView);
            } else if (floorInfo.getType().equals("clock")) {
                GlideApp.with(itemView.getContext()).load(R.mipmap.sign_logo).into(binding.iconView);
            } else if (floorInfo.getType().equals("todocenter")) {
                GlideApp.with(itemView.getContext()).load(R.mipmap.wait_banli).into(binding.iconView);
            }
            binding.setClickListener(v -> onItemClick(floorInfo, v));
            // The badge shows only for a nonzero count on a row whose mesStatus, the flag sent as
            // DISTURB, is false; a count of 7 shows 7, while 120 shows an ellipsis because counts
            // over 99 are not printed.
            if (floorInfo.getMesNum() != 0 && !floorInfo.isMesStatus()) {
                binding.countView.setVisibility(View.VISIBLE);
                if (floorInfo.getMesNum() > 99) {
                    binding.countView.setText("…");
                } else {
                    binding.countView.setText(String.valueOf(floorInfo.getMesNum()));
                }
            } else {
                binding.countView.setVisibility(View.GONE);
            }

            // Both branches set every button and background property, so a recycled row never
            // keeps the other pin state's colors.
            if (floorInfo.isTop()) {
                binding.topButton.setText(R.string.dismiss_top);
                binding.topButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.whiteColor));
                binding.topButton.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.a0));
                binding.contentLayout.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.f5));
            } else {
                binding.topButton.setText(R.string.up);
                binding.topButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.whiteColor));
                binding.topButton.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.c9f));
                binding.contentLayout.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.whiteColor));
            }

            // Tapping the delete view runs confirmDelete at once, which acts on the holder's
            // current adapter position rather than the bind-time one.
            binding.deleteView.setOnClickListener(v -> confirmDelete(binding, v));
            binding.topButton.setOnClickListener(v -> toggleTop(floorInfo, v));
        }
    }
}
