/*
 * Binds a report-detail layout to a ReportDtlInfo: the topic, content, sender name, receiver names
 * and creation time go into five text views. setInfo() sets bit 0x1 and requests a rebind, and
 * invalidateAll() sets 0x2. When either bit is set, executeBindings() takes the flags, reads all
 * five strings from the info at once and writes them. The layout also holds a spacer and a file
 * list found by id, and this binding leaves both untouched.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.ReportDtlInfo;

public class AtyReportDtlBindingImpl extends AtyReportDtlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the spacer and the file list are found by id, at slots 6 and 7; slots 1 to 5 are
        // the five text views that carry expressions, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSpace, 6);
        sViewsWithIds.put(R.id.fileRecyclerView, 7);
    }

    /**
     * All bits set until invalidateAll() replaces them with 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    public AtyReportDtlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AtyReportDtlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so changes made inside an info that is already set are not
        // picked up until setInfo() or invalidateAll() is called again.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (View) bindings[6]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
        this.createTimeText.setTag(null);
        this.senderNameText.setTag(null);
        this.topicText.setTag(null);
        this.receiverNamesText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setInfo(@Nullable ReportDtlInfo info) {
        this.mInfo = info;
        synchronized (this) {
            // Bit 0x1 marks the info dirty; together with invalidateAll()'s 0x2 it makes up the
            // 0x3 mask used in executeBindings().
            mDirtyFlags |= 0x1L;
        }
        // Id 16 is the one that setVariable() maps to setInfo().
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoReceiverNames = null;
        java.lang.String infoContent = null;
        java.lang.String infoShowSenderName = null;
        java.lang.String infoTopic = null;
        java.lang.String infoShowCreateTime = null;
        ReportDtlInfo info = this.mInfo;

        // Mask 0x3: after construction the flags are 0x2, and after setInfo() they include 0x1, so
        // in either case flags & 0x3 is nonzero and the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null info leaves all five strings null, and each text view is still passed null
            // through setText below.
            if (info != null) {
                // read info.showReceiverNames()
                infoReceiverNames = info.showReceiverNames();
                // read info.content
                infoContent = info.getContent();
                // read info.showSenderName()
                infoShowSenderName = info.showSenderName();
                // read info.topic
                infoTopic = info.getTopic();
                // read info.showCreateTime()
                infoShowCreateTime = info.showCreateTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, infoContent);
            TextViewBindingAdapter.setText(this.createTimeText, infoShowCreateTime);
            TextViewBindingAdapter.setText(this.senderNameText, infoShowSenderName);
            TextViewBindingAdapter.setText(this.topicText, infoTopic);
            TextViewBindingAdapter.setText(this.receiverNamesText, infoReceiverNames);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces any pending 0x1; 0x2 alone still passes the
            // 0x3 test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setInfo((ReportDtlInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
