/*
 * Declares the file icon view of a report-detail file row and the two variables a row is bound
 * with, a click listener and the ReportFileInfo it shows, and leaves their setters to the
 * generated subclass.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.ralvanix.oa.model.bean.ReportFileInfo;

public abstract class AtyReportDtlFileItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView fileIcon;

    protected View.OnClickListener mClickListener;
    protected ReportFileInfo mFileInfo;

    protected AtyReportDtlFileItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView fileIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fileIcon = fileIcon;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setFileInfo(@Nullable ReportFileInfo fileInfo);

}
