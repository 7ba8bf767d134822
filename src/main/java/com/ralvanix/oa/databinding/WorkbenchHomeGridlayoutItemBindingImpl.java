/*
 * Fills one workbench grid item from a WorkBenchFormInfo: the form name, an icon or a placeholder,
 * and a status image whose picture and visibility follow two Boolean flags. The four setters each
 * set their own dirty bit and request a rebind. executeBindings reads the flags once, works out
 * each value only when its inputs changed, and then applies it. The same click listener goes to
 * the icon, the placeholder and the name, so a tap on any of them has one effect.
 */
package com.ralvanix.oa.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.R;

public class WorkbenchHomeGridlayoutItemBindingImpl extends WorkbenchHomeGridlayoutItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only ll is looked up by id, at slot 5; slots 1 to 4 are the bound views and slot 0 the
        // root.
        viewIdMap.put(R.id.ll, 5);
    }
    /**
     * Bits: 0x1 listener, 0x2 formInfo, 0x4 addFlag, 0x8 visibleFlag and 0x10 full rebind. Each
     * mask in executeBindings ORs one input bit with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvFormName;

    public WorkbenchHomeGridlayoutItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private WorkbenchHomeGridlayoutItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 become ivStatus, ivPlaceholder and ivFormIcon, matching the parameter
        // order of the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.ivFormIcon.setTag(null);
        this.ivPlaceholder.setTag(null);
        this.ivStatus.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFormName = (android.widget.TextView) bindings[4];
        this.tvFormName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind needs only 0x10, because the masks 0x11, 0x12, 0x14 and 0x18 all
                // contain it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps the layout's variable ids to the typed setters. An unknown id returns false and
        // changes nothing.
        if (6 == variableId) {
            setItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setFormInfo((com.ralvanix.oa.model.bean.WorkBenchFormInfo) variable);
        }
        else if (29 == variableId) {
            setAddFlag((Boolean) variable);
        }
        else if (52 == variableId) {
            setVisibleFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
    public void setItemClickListener(@Nullable android.view.View.OnClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Each setter ORs in its own bit, so several setters called before one rebind are all
            // applied in that single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setFormInfo(@Nullable com.ralvanix.oa.model.bean.WorkBenchFormInfo FormInfo) {
        this.mFormInfo = FormInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setAddFlag(@Nullable Boolean AddFlag) {
        this.mAddFlag = AddFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setVisibleFlag(@Nullable Boolean VisibleFlag) {
        this.mVisibleFlag = VisibleFlag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemClickListener
        android.view.View.OnClickListener itemClickListener = mItemClickListener;
        // formInfo.formIconInt
        int formInfoFormIconInt = 0;
        // addFlag
        java.lang.Boolean addFlag = mAddFlag;
        // visibleFlag
        java.lang.Boolean visibleFlag = mVisibleFlag;
        // formInfo
        com.ralvanix.oa.model.bean.WorkBenchFormInfo formInfo = mFormInfo;
        // formInfo.existIntIcon
        boolean formInfoExistIntIcon = false;
        // safe unboxed addFlag
        boolean androidxDatabindingViewDataBindingSafeUnboxAddFlag = false;
        // safe unboxed visibleFlag
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibleFlag = false;
        // ivStatus visibility
        int ivStatusVisibility = 0;
        // addFlag ? ic_form_add : ic_form_del
        int androidxDatabindingViewDataBindingSafeUnboxAddFlagR0Com = 0;
        // formInfo.formName
        java.lang.String formInfoFormName = null;
        // formInfo != null
        boolean formInfoJavaLangObjectNull = false;
        // formInfo.existIntIcon ? visible : gone
        int formInfoExistIntIconVisibleGone = 0;
        // formInfo.existIntIcon ? gone : visible
        int formInfoExistIntIconGoneVisible = 0;

        // With a null formInfo, the icon id stays 0, existIntIcon stays false and the name stays
        // null. That shows the placeholder, hides the icon and clears the text.
        if ((dirtyFlags & 0x12L) != 0) {
            // formInfo != null
            formInfoJavaLangObjectNull = (formInfo) != (null);
            if (formInfoJavaLangObjectNull) {
                // read formInfo.formIconInt
                formInfoFormIconInt = formInfo.getFormIconInt();
                // read formInfo.existIntIcon
                formInfoExistIntIcon = formInfo.isExistIntIcon();
                // read formInfo.formName
                formInfoFormName = formInfo.getFormName();
            }

            if(formInfoExistIntIcon) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            // formInfo.existIntIcon ? visible : gone
            formInfoExistIntIconVisibleGone = ((formInfoExistIntIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // formInfo.existIntIcon ? gone : visible
            formInfoExistIntIconGoneVisible = ((formInfoExistIntIcon) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // safeUnbox maps null to false, so addFlag true picks ic_form_add while false or null
        // picks ic_form_del.
        if((dirtyFlags & 0x14L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxAddFlag = ViewDataBinding.safeUnbox(addFlag);

            if(androidxDatabindingViewDataBindingSafeUnboxAddFlag) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            androidxDatabindingViewDataBindingSafeUnboxAddFlagR0Com = ((androidxDatabindingViewDataBindingSafeUnboxAddFlag) ? (R.mipmap.ic_form_add) : (R.mipmap.ic_form_del));
        }
        // visibleFlag true shows ivStatus; false or null removes it with GONE.
        if((dirtyFlags & 0x18L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxVisibleFlag = ViewDataBinding.safeUnbox(visibleFlag);

            if(androidxDatabindingViewDataBindingSafeUnboxVisibleFlag) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
                ivStatusVisibility = ((androidxDatabindingViewDataBindingSafeUnboxVisibleFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // ivStatus gets its visibility from visibleFlag and its image from addFlag. Each is
        // applied only when its own flag changed.
        if ((dirtyFlags & 0x18L) != 0) {
            this.ivStatus.setVisibility(ivStatusVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.jh.support.dependencies.binding.ImageHelper.loadImageResource(this.ivStatus, androidxDatabindingViewDataBindingSafeUnboxAddFlagR0Com);
        }
        // One listener is shared by three views. Whatever was last passed to setItemClickListener,
        // null included, is handed to each of them.
        if ((dirtyFlags & 0x11L) != 0) {
            this.ivPlaceholder.setOnClickListener(itemClickListener);
            this.ivFormIcon.setOnClickListener(itemClickListener);
            this.tvFormName.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Visibility and content are applied together in one block, so the icon and its image
            // always come from the same formInfo snapshot.
            this.ivPlaceholder.setVisibility(formInfoExistIntIconGoneVisible);
            this.ivFormIcon.setVisibility(formInfoExistIntIconVisibleGone);
            com.jh.support.dependencies.binding.ImageHelper.loadImageResource(this.ivFormIcon, formInfoFormIconInt);
            TextViewBindingAdapter.setText(this.tvFormName, formInfoFormName);
        }
    }
}
