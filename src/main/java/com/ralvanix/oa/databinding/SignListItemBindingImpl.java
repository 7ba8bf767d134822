/*
 * Fills a sign list row from a SignItemInfo and a click listener. Each setter records its own
 * dirty bit and requests a rebind. executeBindings snapshots and clears the bits, then reapplies
 * the listener to the row only when the listener changed or a full refresh was requested. It
 * refreshes the texts and their enabled states only when the item changed or a full refresh was
 * requested. The item's read flag drives the enabled state of three texts, and its card flag picks
 * which string resource the action text shows.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvanix.oa.R;

public class SignListItemBindingImpl extends SignListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views are found by id into slots 5 to 8; slots 1 to 4 hold the bound texts, found
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.ivLogo, 8);
    }

    /**
     * Bits: 0x1 is the listener, 0x2 is the item and 0x4 means refresh everything; 0x8 and 0x10
     * are only set in executeBindings' local copy to record the card choice.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    public SignListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SignListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (ImageView) bindings[8]
            , (View) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The four texts written by executeBindings were found through their binding tags; those
        // tags are cleared here.
        this.contentText.setTag(null);
        this.detailText.setTag(null);
        this.actionText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 sets the click listener and id 16 sets the item; any other id returns false.
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setSignItemInfo((com.ralvanix.oa.model.bean.SignItemInfo) variable);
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
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Each setter touches only its own bit, so changing the listener does not reread the
            // item, and a new item does not reset the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSignItemInfo(@Nullable com.ralvanix.oa.model.bean.SignItemInfo SignItemInfo) {
        this.signItemInfo = SignItemInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean valueisCard = false;
        java.lang.String valueactionTextAndroidStringSignLijidakaSignDetailsItemHookChosenTextResIdGetActionTextContextSignDetailsItemHookChosenIsCardValueAndroidStringSignLijidakaAndroidStringCheckDetail = null;
        java.lang.String valuesignItemInfoMessageType = null;
        com.ralvanix.oa.model.bean.SignItemInfo signItemInfo = this.signItemInfo;
        boolean valuesignItemInfoIsRead = false;
        java.lang.String valuesignItemInfoGetContent = null;

        // Example: after setSignItemInfo alone the snapshot is 0x2. That value passes this 0x6
        // test, so the item is read, but it fails the 0x5 test below, so the row's listener is
        // left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item every string stays null and both flags stay false, so the texts
                // are emptied and shown disabled, and the action text falls back to the
                // check_detail string.
                if (signItemInfo != null) {
                    // read signItemInfo.isCard()
                    valueisCard = signItemInfo.isCard();
                    // read signItemInfo.messageType()
                    valuesignItemInfoMessageType = signItemInfo.messageType();
                    // read signItemInfo.isRead()
                    valuesignItemInfoIsRead = signItemInfo.isRead();
                    // read signItemInfo.getContent()
                    valuesignItemInfoGetContent = signItemInfo.getContent();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(valueisCard) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // The string is resolved from actionText's resources on each pass: sign_lijidaka
                // when the item is a card, check_detail otherwise.
                valueactionTextAndroidStringSignLijidakaSignDetailsItemHookChosenTextResIdGetActionTextContextSignDetailsItemHookChosenIsCardValueAndroidStringSignLijidakaAndroidStringCheckDetail = ((valueisCard) ? (actionText.getResources().getString(R.string.sign_lijidaka)) : (actionText.getResources().getString(R.string.check_detail)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The listener goes on the root layout, so the whole row is the click target; a null
            // listener removes it.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The enabled state follows isRead for contentText, detailText and typeText, while
            // actionText only has its text set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, valuesignItemInfoGetContent);
            this.contentText.setEnabled(valuesignItemInfoIsRead);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, valuesignItemInfoGetContent);
            this.detailText.setEnabled(valuesignItemInfoIsRead);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, valueactionTextAndroidStringSignLijidakaSignDetailsItemHookChosenTextResIdGetActionTextContextSignDetailsItemHookChosenIsCardValueAndroidStringSignLijidakaAndroidStringCheckDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, valuesignItemInfoMessageType);
            this.typeText.setEnabled(valuesignItemInfoIsRead);
        }
    }
}
