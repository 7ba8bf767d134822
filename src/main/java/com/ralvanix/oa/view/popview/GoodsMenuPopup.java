/*
 * Builds a drop-down menu popup whose rows come from a string array resource, with one icon per
 * row. The constructor inflates the layout, sets up and fills the list, measures the content and
 * sets the window behaviour, so the popup is ready to show once constructed. A click on a row runs
 * an action chosen by its position and then closes the popup; the first row opens the scan screen
 * for a result in the activity passed to the constructor. setBackgroundAlpha lets the caller dim
 * the activity window behind the popup.
 */
package com.ralvanix.oa.view.popview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.view.adapter.BaseAdapter;
import com.jh.support.view.adapter.decoration.HorizontalWithColorDecoration;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.ralvanix.oa.R;

import java.util.Arrays;
import java.util.List;

public class GoodsMenuPopup extends PopupWindow {
    private Context context;
    private RecyclerView recyclerView;
    private MenuAdapter menuAdapter;
    private OnMenuClick menuClickListener;
    private FragmentActivity activity;

    public interface OnMenuClick {
        void onMenuSelected();
    }

    /**
     * The activity is kept apart from the context because onItemClick navigates from it with a
     * request code, so results return to that activity.
     */
    public GoodsMenuPopup(FragmentActivity activity, Context context) {
        super(context);
        this.context = context;
        this.menuClickListener = menuClickListener;
        this.activity = activity;
        initViews();
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        fillMenuItems();
        // Measuring with UNSPECIFIED fills in the content's natural measured width and height,
        // which callers can read before the popup is shown, for example to place it.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // A background drawable, even a transparent one, together with focusable lets a touch
        // outside the popup or the back key dismiss it.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)));
        setTouchable(true);
        setFocusable(true);
    }

    private void initViews() {
        View view = View.inflate(context, R.layout.popup_goods_menu, null);
        setContentView(view);
        recyclerView = (RecyclerView) getContentView().findViewById(R.id.recyclerView);
        menuAdapter = new MenuAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new HorizontalWithColorDecoration(context, R.color.divider, context.getResources().getDimensionPixelSize(R.dimen.divider)));
        recyclerView.setAdapter(menuAdapter);
    }

    private void fillMenuItems() {
        // The order of this array sets each row's position, and that position picks both the icon
        // and the click action.
        List<String> items = Arrays.asList(context.getResources().getStringArray(R.array.popup_menu_text));
        menuAdapter.setItems(items);
    }

    /**
     * Sets the given activity's window alpha, for example 0.5f for half transparent and 1f to
     * restore it, and adds FLAG_DIM_BEHIND. The boxed alpha is unboxed on assignment, so passing
     * null throws a NullPointerException.
     */
    public void setBackgroundAlpha(Activity context, Float alpah) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpah;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    class MenuAdapter extends BaseAdapter {
        /**
         * Indexed by row position in bind, one entry per row in the order of the menu text array.
         */
        private int[] iconResIds = {
                R.mipmap.scanner,
        };

        /**
         * onCreateViewHolder and onBindViewHolder below only forward to these two methods.
         */
        public @NonNull
        BaseViewHolder createMenuViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_goods_menu_item, parent, false));
        }

        public void bindMenuViewHolder(BaseViewHolder holder, int position) {
            MenuViewHolder viewHolder = (MenuViewHolder) holder;
            viewHolder.bind((String) getItem(position), position);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindMenuViewHolder((BaseViewHolder)holder, position);
        }

        @Override
        public @NonNull
        RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createMenuViewHolder(parent, viewType);
        }

        class MenuViewHolder extends BaseViewHolder {
            private ImageView iconView;
            private TextView tipView;
            private View tipRedDot;
            private TextView titleView;

            public MenuViewHolder(View itemView) {
                super(itemView);
                iconView = (ImageView) itemView.findViewById(R.id.ivMenu);
                tipView = (TextView) itemView.findViewById(R.id.tvTip);
                tipRedDot = itemView.findViewById(R.id.tvTipRed);
                titleView = (TextView) itemView.findViewById(R.id.tvMenu);
            }

            private void onItemClick(int position, View view) {
                switch (position) {
                    case 0: //二维码扫描
                        // Routes to the scan screen with request code 1000, so its result comes
                        // back to the activity's onActivityResult.
                        ARouter.getInstance().build("/helper/scan").navigation(activity, 1000);
                        break;
                    case 3:
                        if (menuClickListener != null)
                            menuClickListener.onMenuSelected();
                        break;
                    case 6:
                        if (menuClickListener != null)
                            menuClickListener.onMenuSelected();
                    default:
                        break;
                }
                // Every click closes the popup, whichever action ran.
                dismiss();
            }

            public void setTitle(String title) {
                titleView.setText(title);
            }

            public void bind(String title, int position) {
                setTitle(title);
                iconView.setImageResource(iconResIds[position]);
                // The listener captures the position passed at bind time, so each rebind replaces
                // it with the row's current position.
                itemView.setOnClickListener(v -> {
                    onItemClick(position, v);
                });
            }
        }
    }
}
