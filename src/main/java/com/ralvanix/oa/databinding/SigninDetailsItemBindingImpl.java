/*
 * Turns one SignDetailInfo into a detail row. The item's strings fill the location text and two
 * time texts. Five boolean flags each pick a visibility for one view, and a sixth enables or
 * disables the sign flag view. setSignDetailInfo sets bit 0x2 and requests a rebind, and
 * invalidateAll sets 0x8. executeBindings takes and clears the bits under the lock and, when
 * either bit is present, reads the item once and writes all the views together.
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

public class SigninDetailsItemBindingImpl extends SigninDetailsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two image views are found by id into slots 10 and 11; every slot from 1 to 9 holds a
        // bound view located by its binding tag.
        sViewsWithIds.put(R.id.isnotwaiqin, 10);
        sViewsWithIds.put(R.id.address_img, 11);
    }

    /**
     * Bits: 0x2 means the item changed and 0x8 means refresh everything; 0x10 through 0x2000 are
     * only set on the local copy in executeBindings, one pair per visibility flag.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Kept here because the base constructor receives no view for slot 2; its visibility follows
     * isSignMor.
     */
    @NonNull
    private final TextView labelText;
    public SigninDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has twelve slots: the root at 0, nine bound views at 1 to 9, and two id-mapped
        // images at 10 and 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SigninDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, so the row observes nothing; changes inside a SignDetailInfo
        // reach the views only through a new setSignDetailInfo or invalidateAll.
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        // unusualDeviceText and waiqinText are set by the base constructor, so their tags can be
        // cleared before rootLayout is assigned.
        this.unusualDeviceText.setTag(null);
        this.waiqinText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.signFlagView.setTag(null);
        this.locationText.setTag(null);
        this.noteButton.setTag(null);
        this.signInTimeText.setTag(null);
        this.clockTimeText.setTag(null);
        this.updateClockText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to exactly 0x8, dropping any pending 0x2; the full refresh
                // reads the item anyway, since 0x8 & 0xa is nonzero.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 routes to setSignDetailInfo and id 25 routes to setViewModel; any other id returns
        // false.
        if (16 == variableId) {
            setSignDetailInfo((com.ralvanix.oa.model.bean.SignDetailInfo) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.ralvanix.oa.model.vm.SignViewModel) variable);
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
    public void setSignDetailInfo(@Nullable com.ralvanix.oa.model.bean.SignDetailInfo SignDetailInfo) {
        this.signDetailInfo = SignDetailInfo;
        synchronized(this) {
            // Bit 0x2 is the item bit; the 0xa mask in executeBindings includes it, so a new item
            // always leads to a full read on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the item variable changed before the rebind is
        // queued.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralvanix.oa.model.vm.SignViewModel ViewModel) {
        this.viewModel = ViewModel;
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
        // The snapshot and reset happen under the lock, so a setSignDetailInfo call during the
        // pass leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean valuesignDetailInfoIsWaiqin = false;
        java.lang.String valuesignDetailInfoDakaTime = null;
        int valuewaiqinTextAndroidVisibilityGONEsignDetailInfoIsWaiqinWaiqinTextAndroidVisibilityVISIBLEWaiqinTextAndroidVisibilityGONE = 0;
        int valuesignDetailInfoIsShowNoteNoteButtonAndroidVisibilityVISIBLENoteButtonAndroidVisibilityINVISIBLE = 0;
        boolean valuesignDetailInfoIsShowUpdate = false;
        boolean valuesignDetailInfoIsSignFlagEnable = false;
        boolean valuesignDetailInfoIsShowNote = false;
        java.lang.String valuesignDetailInfoLoaction = null;
        int valuesignDetailInfoIsSignMorLabelTextAndroidVisibilityVISIBLELabelTextAndroidVisibilityINVISIBLE = 0;
        int valuesignDetailInfoIsShowUpdateUpdateClockTextAndroidVisibilityVISIBLEUpdateClockTextAndroidVisibilityGONE = 0;
        boolean valuesignDetailInfoIsCommonFlag = false;
        com.ralvanix.oa.model.bean.SignDetailInfo signDetailInfo = this.signDetailInfo;
        int valuesignDetailInfoIsCommonFlagDetailLayoutSetVisibilityVISIBLEDetailLayoutSetVisibilityGONE = 0;
        java.lang.String valuesignDetailInfoSignInTime = null;
        boolean valuesignDetailInfoIsSignMor = false;

        if ((dirtyFlags & 0xaL) != 0) {

                // A null item leaves every string null and every flag false. The texts are then
                // emptied, waiqinText, updateClockText and unusualDeviceText become GONE,
                // labelText and noteButton become INVISIBLE, and signFlagView is disabled.
                if (signDetailInfo != null) {
                    // read signDetailInfo.getDakaTime()
                    valuesignDetailInfoDakaTime = signDetailInfo.getDakaTime();
                    // read signDetailInfo.isWaiqin()
                    valuesignDetailInfoIsWaiqin = signDetailInfo.isWaiqin();
                    // read signDetailInfo.isShowNote()
                    valuesignDetailInfoIsShowNote = signDetailInfo.isShowNote();
                    // read signDetailInfo.isShowUpdate()
                    valuesignDetailInfoIsShowUpdate = signDetailInfo.isShowUpdate();
                    // read signDetailInfo.getLoaction()
                    valuesignDetailInfoLoaction = signDetailInfo.getLoaction();
                    // read signDetailInfo.isSignFlagEnable()
                    valuesignDetailInfoIsSignFlagEnable = signDetailInfo.isSignFlagEnable();
                    // read signDetailInfo.isCommonFlag()
                    valuesignDetailInfoIsCommonFlag = signDetailInfo.isCommonFlag();
                    // read signDetailInfo.isSignMor()
                    valuesignDetailInfoIsSignMor = signDetailInfo.isSignMor();
                    // read signDetailInfo.getSignInTime()
                    valuesignDetailInfoSignInTime = signDetailInfo.getSignInTime();
                }
            // Each of these five checks repeats the outer test and only records the chosen branch
            // in the local snapshot; the visible result comes from the ternaries below.
            if((dirtyFlags & 0xaL) != 0) {
                if(valuesignDetailInfoIsWaiqin) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(valuesignDetailInfoIsShowNote) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(valuesignDetailInfoIsShowUpdate) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(valuesignDetailInfoIsCommonFlag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(valuesignDetailInfoIsSignMor) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // Example: isWaiqin true gives VISIBLE (0) and false gives GONE (8). A GONE view
                // takes no space, while the INVISIBLE used for noteButton and labelText keeps
                // their space in the layout.
                valuewaiqinTextAndroidVisibilityGONEsignDetailInfoIsWaiqinWaiqinTextAndroidVisibilityVISIBLEWaiqinTextAndroidVisibilityGONE = ((valuesignDetailInfoIsWaiqin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                valuesignDetailInfoIsShowNoteNoteButtonAndroidVisibilityVISIBLENoteButtonAndroidVisibilityINVISIBLE = ((valuesignDetailInfoIsShowNote) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                valuesignDetailInfoIsShowUpdateUpdateClockTextAndroidVisibilityVISIBLEUpdateClockTextAndroidVisibilityGONE = ((valuesignDetailInfoIsShowUpdate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // unusualDeviceText's visibility is computed from isCommonFlag.
                valuesignDetailInfoIsCommonFlagDetailLayoutSetVisibilityVISIBLEDetailLayoutSetVisibilityGONE = ((valuesignDetailInfoIsCommonFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                valuesignDetailInfoIsSignMorLabelTextAndroidVisibilityVISIBLELabelTextAndroidVisibilityINVISIBLE = ((valuesignDetailInfoIsSignMor) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Uses the same 0xa mask as the read above, so views are written only in passes that also
        // read the item.
        if ((dirtyFlags & 0xaL) != 0) {

            this.unusualDeviceText.setVisibility(valuesignDetailInfoIsCommonFlagDetailLayoutSetVisibilityVISIBLEDetailLayoutSetVisibilityGONE);
            this.waiqinText.setVisibility(valuewaiqinTextAndroidVisibilityGONEsignDetailInfoIsWaiqinWaiqinTextAndroidVisibilityVISIBLEWaiqinTextAndroidVisibilityGONE);
            this.labelText.setVisibility(valuesignDetailInfoIsSignMorLabelTextAndroidVisibilityVISIBLELabelTextAndroidVisibilityINVISIBLE);
            // signFlagView is enabled or disabled rather than hidden, following isSignFlagEnable.
            this.signFlagView.setEnabled(valuesignDetailInfoIsSignFlagEnable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, valuesignDetailInfoLoaction);
            this.noteButton.setVisibility(valuesignDetailInfoIsShowNoteNoteButtonAndroidVisibilityVISIBLENoteButtonAndroidVisibilityINVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.signInTimeText, valuesignDetailInfoSignInTime);
            // clockTimeText gets the daka time text, while signInTimeText gets the sign-in time.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.clockTimeText, valuesignDetailInfoDakaTime);
            this.updateClockText.setVisibility(valuesignDetailInfoIsShowUpdateUpdateClockTextAndroidVisibilityVISIBLEUpdateClockTextAndroidVisibilityGONE);
        }
    }
}
