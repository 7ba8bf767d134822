/*
 * Binds a time-length row from one ApproveItemInfo: two title and value pairs, an auto date title
 * and value, a required mark and an icon. The controlItemDateAuto flag shows or removes the two
 * auto date views. The character list's required flag shows or hides the icon and the required
 * mark together. The setter is setApproveItem, but it writes the approveItemInfo field and marks
 * bit 0x2; invalidateAll sets 0x4. executeBindings takes and clears both under the lock before
 * rewriting every view in one block.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.ApproveItemInfo;
import com.ralvanix.oa.model.bean.ControlItemCharacterListBean;

public class ItemApplyTimelenthBindingImpl extends ItemApplyTimelenthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // The views with ids R.id.sapce1 and R.id.sapce2 carry no binding tags, so mapBindings
        // finds them by id and stores them in slots 9 and 10. The constructor passes those slots
        // on as plain View arguments.
        viewIds.put(R.id.sapce1, 9);
        viewIds.put(R.id.sapce2, 10);
    }

    /**
     * Held only so the constructor can clear its tag; nothing else in this class reads it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemApplyTimelenthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 is the root layout, and slots 9 and 10 are the views found through
        // viewIds rather than by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private ItemApplyTimelenthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (View) bindings[9]
            , (View) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.dateAutoValueView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.requiredMark.setTag(null);
        this.dateAutoTitleView.setTag(null);
        this.titleView2.setTag(null);
        this.valueView2.setTag(null);
        this.valueView1.setTag(null);
        this.titleView1.setTag(null);
        setRootTag(root);
        // Puts 0x4 in place of the all-ones start, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setApproveItem(@Nullable ApproveItemInfo ApproveItemInfo) {
        this.approveItemInfo = ApproveItemInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 16 is the id setVariable routes to this setter.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setApproveItem((ApproveItemInfo) variable);
        }
        else {
            // Any other id returns false and leaves approveItemInfo as it was.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear share one lock, so a setApproveItem call during this pass marks the
            // next one rather than being dropped.
            mDirtyFlags = 0;
        }
        String approveItemControlItemValue1ApproveItemInfo = null;
        String approveItemControlItemTitle2ApproveItemInfo = null;
        String approveItemControlItemDateAutoValueApproveItemInfo = null;
        String approveItemControlItemDateAutoTitleApproveItemInfo = null;
        String approveItemControlItemTitle1ApproveItemInfo = null;
        String approveItemControlItemMarketWordsApproveItemInfo = null;
        // Holds VISIBLE when controlItemDateAuto is true and GONE otherwise, and drives both auto
        // date views.
        int bindingCollectionAdapterItemViewModelApproveItemControlItemDateAutoInt2130903334EmptyInt2130903331ViewGONE = 0;
        // Holds VISIBLE when the character list is marked required and INVISIBLE otherwise, and
        // drives both the icon and the required mark.
        int bindingCollectionAdapterItemViewModelApproveItemControlItemCharacterListRequiredMarkInt2130903331ViewINVISIBLE = 0;
        ControlItemCharacterListBean controlItemCharacterListApproveItemInfo = null;
        String approveItemControlItemValue2ApproveItemInfo = null;
        ApproveItemInfo approveItemInfo = this.approveItemInfo;
        boolean approveItemControlItemDateAutoApproveItemInfo = false;
        boolean approveItemControlItemCharacterListRequiredMarkApproveItemControlItemCharacterListInvoke = false;

        // 0x6 is approveItemInfo (0x2) or invalidate-all (0x4). A null approveItemInfo leaves
        // every string null and both flags false, so the date views go GONE and the icon and mark
        // go INVISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (approveItemInfo != null) {
                    // read approveItemInfo.controlItemDateAutoTitle
                    approveItemControlItemDateAutoTitleApproveItemInfo = approveItemInfo.getControlItemDateAutoTitle();
                    // read approveItemInfo.controlItemTitle1
                    approveItemControlItemTitle1ApproveItemInfo = approveItemInfo.getControlItemTitle1();
                    // read approveItemInfo.controlItemMarketWords
                    approveItemControlItemMarketWordsApproveItemInfo = approveItemInfo.getControlItemMarketWords();
                    // read approveItemInfo.controlItemCharacterList
                    controlItemCharacterListApproveItemInfo = approveItemInfo.getControlItemCharacterList();
                    // read approveItemInfo.controlItemTitle2
                    approveItemControlItemTitle2ApproveItemInfo = approveItemInfo.getControlItemTitle2();
                    // read approveItemInfo.controlItemValue1
                    approveItemControlItemValue1ApproveItemInfo = approveItemInfo.getControlItemValue1();
                    // read approveItemInfo.controlItemDateAuto
                    approveItemControlItemDateAutoApproveItemInfo = approveItemInfo.isControlItemDateAuto();
                    // read approveItemInfo.controlItemDateAutoValue
                    approveItemControlItemDateAutoValueApproveItemInfo = approveItemInfo.getControlItemDateAutoValue();
                    // read approveItemInfo.controlItemValue2
                    approveItemControlItemValue2ApproveItemInfo = approveItemInfo.getControlItemValue2();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(approveItemControlItemDateAutoApproveItemInfo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Checked apart from approveItemInfo because an item may return a null character
                // list; in that case required stays false.
                if (controlItemCharacterListApproveItemInfo != null) {
                    // read approveItemInfo.controlItemCharacterList.required
                    approveItemControlItemCharacterListRequiredMarkApproveItemControlItemCharacterListInvoke = controlItemCharacterListApproveItemInfo.isRequired();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(approveItemControlItemCharacterListRequiredMarkApproveItemControlItemCharacterListInvoke) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read approveItemInfo.controlItemDateAuto ? View.VISIBLE : View.GONE
                bindingCollectionAdapterItemViewModelApproveItemControlItemDateAutoInt2130903334EmptyInt2130903331ViewGONE = approveItemControlItemDateAutoApproveItemInfo ? View.VISIBLE : View.GONE;

                // read approveItemInfo.controlItemCharacterList.required ? View.VISIBLE : View.INVISIBLE
                bindingCollectionAdapterItemViewModelApproveItemControlItemCharacterListRequiredMarkInt2130903331ViewINVISIBLE = approveItemControlItemCharacterListRequiredMarkApproveItemControlItemCharacterListInvoke ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // GONE, unlike INVISIBLE, removes the auto date views from layout, so a row with
                // controlItemDateAuto false takes no space for them.
                this.dateAutoValueView.setVisibility(bindingCollectionAdapterItemViewModelApproveItemControlItemDateAutoInt2130903334EmptyInt2130903331ViewGONE);
                TextViewBindingAdapter.setText(this.dateAutoValueView, approveItemControlItemDateAutoValueApproveItemInfo);
            // The icon and the required mark get the same value, so both show or hide together.
            this.icon.setVisibility(bindingCollectionAdapterItemViewModelApproveItemControlItemCharacterListRequiredMarkInt2130903331ViewINVISIBLE);
            this.requiredMark.setVisibility(bindingCollectionAdapterItemViewModelApproveItemControlItemCharacterListRequiredMarkInt2130903331ViewINVISIBLE);
                this.dateAutoTitleView.setVisibility(bindingCollectionAdapterItemViewModelApproveItemControlItemDateAutoInt2130903334EmptyInt2130903331ViewGONE);
                TextViewBindingAdapter.setText(this.dateAutoTitleView, approveItemControlItemDateAutoTitleApproveItemInfo);
                TextViewBindingAdapter.setText(this.titleView2, approveItemControlItemTitle2ApproveItemInfo);
                // Both value views share the market words as hint, which shows while their own
                // value text is empty. For example, a null controlItemValue2 shows the hint in
                // valueView2.
                this.valueView2.setHint(approveItemControlItemMarketWordsApproveItemInfo);
                TextViewBindingAdapter.setText(this.valueView2, approveItemControlItemValue2ApproveItemInfo);
                this.valueView1.setHint(approveItemControlItemMarketWordsApproveItemInfo);
                TextViewBindingAdapter.setText(this.valueView1, approveItemControlItemValue1ApproveItemInfo);
                TextViewBindingAdapter.setText(this.titleView1, approveItemControlItemTitle1ApproveItemInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: approveItemInfo
        0x4L: invalidate all
        0x8L / 0x10L: controlItemDateAuto false / true
        0x20L / 0x40L: required mark hidden / shown
    flag mapping end*/
}
