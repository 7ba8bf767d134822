/*
 * A base RecyclerView adapter that keeps a list of items, sends change notifications for adds,
 * removals and full replacements, and delegates creating and binding of holders to subclass hooks.
 * setItems diffs the old and new lists with DiffUtil when the adapter already has data. When a
 * holder attaches, header and footer types are made full-width in staggered grids. Any other
 * holder gets a one-time entry animation the first time its position goes past the highest
 * position animated so far. Every holder is cast to BaseViewHolder, so subclasses must only create
 * that type.
 */
package com.jh.support.view.adapter;

import android.animation.Animator;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.jh.support.animation.BaseAnimation;
import com.jh.support.view.adapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Position must be in [0, getItemCount()).
     */
    public T getItem(int position){
        return items.get(position);
    }

    /**
     * getItemViewType isn't overridden here, so a subclass returns these values to have a row
     * treated as header or footer when it attaches.
     */
    public final static int HEADER_VIEW_TYPE = 1000001;
    public final static int FOOTER_VIEW_TYPE = 1000002;


    /**
     * When null, onHolderAttached runs no entry animation.
     */
    private BaseAnimation animation = null;


    private Interpolator interpolator = new LinearInterpolator();
    /**
     * The highest layout position animated so far; -1 means none yet, so position 0 still
     * qualifies.
     */
    private int lastAnimatedPosition = -1;
    private int animationDuration = 300;


    /**
     * setItems keeps the caller's list reference and may store null, so later changes to that list
     * show up here and getItemCount treats null as empty.
     */
    protected List<T> items = new ArrayList<>();


    /**
     * Only StaggeredGridLayoutManager params are touched, so other layout managers ignore the
     * call.
     */
    protected void applyFullSpan(RecyclerView.ViewHolder holder) {
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
        }
    }

    public void onHolderAttached(BaseViewHolder holder){
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();

        if(type == HEADER_VIEW_TYPE || type == FOOTER_VIEW_TYPE){
            applyFullSpan(holder);
        }else{
            if (animation != null) {
                // Only positions beyond the previous maximum animate: after 0 to 4 attach,
                // lastAnimatedPosition is 4, so scrolling back to 2 plays nothing and 5 plays.
                if (holder.getLayoutPosition() > lastAnimatedPosition) {
                    for (Animator anim : animation.createAnimators(holder.itemView)) {
                        anim.setDuration(animationDuration).start();
                        anim.setInterpolator(interpolator);
                    }
                    lastAnimatedPosition = holder.getLayoutPosition();
                }
            }
        }

    }




    public void addItem(T item){

        // A null list is rebuilt through addItems, which hands the one-element list to setItems.
        if(items == null){
            ArrayList<T> temp = new ArrayList<>();
            temp.add(item);
            addItems(temp);
        } else {
            // Duplicates, found by equals, are skipped silently.
            if (!items.contains(item)) {
                items.add(item);
                notifyItemInserted(items.size() - 1);
            }
        }
    }

    public void addItems(ArrayList<T> items){
        // Unlike addItem, nothing here drops duplicates.
        if(items != null && items.size() != 0){
            if(this.items == null || this.items.size() == 0){
                this.setItems(items);
            }else{
                // With 5 items present and 3 added, this sends an insertion of range (5, 3).
                int position = getItemCount();
                this.items.addAll(items);
                notifyItemRangeInserted(position, items.size());
            }
        }
    }

    public void setItems(List<T> items) {

        final List<T> newItems = items;

        // An empty adapter needs no diff, so the new list is stored and announced as one range
        // insert.
        if(this.items == null || this.items.size() == 0){
            this.items = items;
            if(items != null && items.size() > 0){
                notifyItemRangeInserted(0, items.size());
            }
        }else{
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return BaseAdapter.this.items.size();
                }

                @Override
                public int getNewListSize() {
                    return newItems == null ? 0 : newItems.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    // Both identity and content use equals, so an item equal to its old
                    // counterpart counts as unchanged and isn't rebound.
                    return BaseAdapter.this.items.get(oldItemPosition).equals(newItems.get(newItemPosition));
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    return BaseAdapter.this.items.get(oldItemPosition).equals(newItems.get(newItemPosition));
                }
            });
            // The diff was computed while this.items was still the old list; the new list must be
            // in place before dispatching, because RecyclerView reads counts and binds from the
            // adapter during dispatch.
            this.items = items;
            result.dispatchUpdatesTo(this);
        }
        // Resetting lets items of the replaced list animate again as they attach.
        lastAnimatedPosition = -1;
    }

    public boolean hasItems(){
        return getItemCount() > 0;
    }

    public List<T> getItems() {
        return items;
    }

    public void removeItem(T item){
        if(items != null && items.size() != 0){
            // Only the first equal element goes, and the full refresh runs even when nothing
            // matched.
            items.remove(item);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Subclasses either override this, or createItemViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Default has no holder, so a subclass must override this or onCreateViewHolder.
        return null;
    }

    /**
     * Subclasses override this, or onBindViewHolder(BaseViewHolder, int), or bindItemViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast throws ClassCastException unless every created holder is a BaseViewHolder.
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    public void bindItemViewHolder(BaseViewHolder holder, int position) {
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        onHolderAttached((BaseViewHolder) holder);
    }
}
