/*
 * Binds one ApproveProcessInfo entry to a row layout: avatar, name, duty, status, time, opinion
 * and three constraint groups whose visibility follows the entry's flags. The public constructor
 * maps the inflated views into a 16-slot array. The private one hands those slots to the base
 * class, and invalidateAll schedules the first pass. setProcessInfo, or setVariable with id 16,
 * stores the entry and sets dirty bit 0x1, while invalidateAll sets 0x2 for a full pass.
 * executeBindings then takes and clears those bits under the object lock, reads each getter once
 * and pushes the values into the views.
 */
package com.ralvanix.oa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvanix.oa.R;

public class ApproveDtlApprovalProcessItemItemBindingImpl extends ApproveDtlApprovalProcessItemItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views looked up by id fill slots 10 to 15 of the bindings array; slots 0 to 9 are filled
        // from views carrying binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutTime, 10);
        sViewsWithIds.put(R.id.tvYj, 11);
        sViewsWithIds.put(R.id.tvFj, 12);
        sViewsWithIds.put(R.id.recyclerViewFj, 13);
        sViewsWithIds.put(R.id.tvCsr, 14);
        sViewsWithIds.put(R.id.recyclerViewCsr, 15);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.support.constraint.Group mboundView6;
    @NonNull
    private final android.support.constraint.Group mboundView7;
    @NonNull
    private final android.support.constraint.Group mboundView8;

    public ApproveDtlApprovalProcessItemItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, one slot for each index 0 through 15 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ApproveDtlApprovalProcessItemItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which is why
        // onFieldChange always returns false. Each cast takes the slot index that mapBindings
        // assigned to that view.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // The tags that mapBindings used to locate views are cleared once each view is held in a
        // field.
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.support.constraint.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.support.constraint.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.support.constraint.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.name.setTag(null);
        this.status.setTag(null);
        this.time.setTag(null);
        this.tvOpinion.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first
        // executeBindings refreshes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x2 already covers every view that any
                // other bit could refresh.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of running it now, so several setter
        // calls collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProcessInfo(@Nullable com.ralvanix.oa.model.bean.ApproveProcessInfo ProcessInfo) {
        this.mProcessInfo = ProcessInfo;
        synchronized(this) {
            // 0x1 marks a new entry; the mask 0x3 in executeBindings treats it the same as a full
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 16 that setVariable dispatches on, so observers of this binding see the
        // variable change.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 is accepted; any other id returns false so the caller knows the variable does
        // not belong to this layout, and a value of the wrong type under id 16 fails at the cast.
        if (16 == variableId) {
            setProcessInfo((com.ralvanix.oa.model.bean.ApproveProcessInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock, so a setter called during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralvanix.oa.model.bean.ApproveProcessInfo processInfo = mProcessInfo;
        java.lang.String processInfoINFO = null;
        java.lang.String processInfoTime = null;
        boolean processInfoBooleanStatus = false;
        java.lang.String processInfoGetDuty = null;
        java.lang.String processInfoHeadImages = null;
        boolean processInfoExist = false;
        java.lang.String processInfoOpinion = null;
        boolean processInfoYzIsShow = false;
        boolean processInfoSPZhong = false;
        boolean processInfoFjIsShow = false;
        boolean processInfoContactsInfosIsShow = false;
        java.lang.String processInfoName = null;
        boolean processInfoOpinionIsShow = false;
        int processInfoYzIsShowViewVISIBLEViewGONE = 0;
        int processInfoSPZhongViewINVISIBLEViewVISIBLE = 0;
        int processInfoFjIsShowViewVISIBLEViewINVISIBLE = 0;
        int processInfoContactsInfosIsShowViewVISIBLEViewGONE = 0;
        int processInfoOpinionIsShowViewVISIBLEViewGONE = 0;

        // Mask 0x3 means a new entry or a full pass. With a null entry every local keeps its
        // default, so texts become null and every flag reads false. In that case the status gets
        // GONE, the time VISIBLE and the attachment group INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (processInfo != null) {
                    // read processInfo.name
                    processInfoName = processInfo.getName();
                    // read processInfo.yzIsShow()
                    processInfoYzIsShow = processInfo.yzIsShow();
                    // read processInfo.SPZhong
                    processInfoSPZhong = processInfo.isSPZhong();
                    // read processInfo.opinion
                    processInfoOpinion = processInfo.getOpinion();
                    // read processInfo.fjIsShow()
                    processInfoFjIsShow = processInfo.fjIsShow();
                    // read processInfo.headImage
                    processInfoHeadImages = processInfo.getHeadImage();
                    // read processInfo.exist
                    processInfoExist = processInfo.isExist();
                    // read processInfo.contactsInfosIsShow()
                    processInfoContactsInfosIsShow = processInfo.contactsInfosIsShow();
                    // read processInfo.booleanStatus
                    processInfoBooleanStatus = processInfo.booleanStatus();
                    // read processInfo.duty
                    processInfoGetDuty = processInfo.getDuty();
                    // read processInfo.opinionIsShow()
                    processInfoOpinionIsShow = processInfo.opinionIsShow();
                }
            // These branch bits are ORed into the local copy only and record which side each flag
            // took; of them only 0x80 is tested again below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (processInfoYzIsShow) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (processInfoSPZhong) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (processInfoFjIsShow) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Example: exist true sets 0x80, so the time is read further down; exist false sets
            // 0x40 and the time is never read.
            if ((dirtyFlags & 0x3L) != 0) {
                if (processInfoExist) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (processInfoContactsInfosIsShow) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // The visibility values below are 0 for VISIBLE, 4 for INVISIBLE and 8 for GONE;
                // for example SPZhong true gives the time view 4, hiding it while it keeps its
                // layout space.
                if (processInfoOpinionIsShow) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }

                // read processInfo.yzIsShow() ? View.VISIBLE : View.GONE
                processInfoYzIsShowViewVISIBLEViewGONE = ((processInfoYzIsShow) ? (0) : (8));
                // read processInfo.SPZhong ? View.INVISIBLE : View.VISIBLE
                processInfoSPZhongViewINVISIBLEViewVISIBLE = ((processInfoSPZhong) ? (4) : (0));
                // read processInfo.fjIsShow() ? View.VISIBLE : View.INVISIBLE
                processInfoFjIsShowViewVISIBLEViewINVISIBLE = ((processInfoFjIsShow) ? (0) : (4));
                // read processInfo.contactsInfosIsShow() ? View.VISIBLE : View.GONE
                processInfoContactsInfosIsShowViewVISIBLEViewGONE = ((processInfoContactsInfosIsShow) ? (0) : (8));
                // read processInfo.opinionIsShow() ? View.VISIBLE : View.GONE
                processInfoOpinionIsShowViewVISIBLEViewGONE = ((processInfoOpinionIsShow) ? (0) : (8));
        }
        // getTime() is called only when the entry exists, because otherwise the time view shows a
        // string resource instead.
        if ((dirtyFlags & 0x80L) != 0) {

                if (processInfo != null) {
                    // read processInfo.time
                    processInfoTime = processInfo.getTime();
                }
        }
        // With exist false, including a null entry, the time view shows R.string.lizhi; with exist
        // true it shows getTime(), which may itself be null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read processInfo.exist ? processInfo.time : time.getResources().getString(R.string.lizhi)
                processInfoINFO = (processInfoExist) ? (processInfoTime) : (this.time.getResources().getString(R.string.lizhi));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar loader receives both the head image and the name, so it has the name
            // available alongside the image.
            com.ralvanix.oa.config.GlideHelper.loadAvatarOrInitials(this.avatarImage, processInfoHeadImages, processInfoName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, processInfoGetDuty);
            // Groups in slots 6, 7 and 8 follow opinionIsShow, fjIsShow and contactsInfosIsShow.
            // The fj group uses INVISIBLE and keeps its space, while the other two use GONE and
            // collapse.
            this.mboundView6.setVisibility(processInfoOpinionIsShowViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(processInfoFjIsShowViewVISIBLEViewINVISIBLE);
            this.mboundView8.setVisibility(processInfoContactsInfosIsShowViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, processInfoName);
            // The status view's selected state comes from booleanStatus and its visibility from
            // yzIsShow, two independent flags.
            com.jh.support.dependencies.binding.TextViewHelper.setSelectedState(this.status, processInfoBooleanStatus);
            this.status.setVisibility(processInfoYzIsShowViewVISIBLEViewGONE);
            // The time view still receives its text while hidden by SPZhong, so it shows the right
            // value once it becomes visible.
            this.time.setVisibility(processInfoSPZhongViewINVISIBLEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, processInfoINFO);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpinion, processInfoOpinion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
