/*
 * Declares the views of the message notification settings and one NoticeViewModel variable. The
 * screen holds four Switch widgets plus label and hint TextViews and a divider. The included
 * toolbar's binding is registered as contained and then exposed under a second field name, so two
 * fields refer to one object.
 */
package com.ralvanix.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.ralvanix.oa.model.vm.NoticeViewModel;

/**
 * Message notification settings (aty_message_notice): push, message view, sound and vibrate
 * switches with their labels and hints, under the white toolbar.
 */
public abstract class AtyMessageNoticeBinding extends ViewDataBinding {
    @NonNull
    public final TextView appOpenText;
    @NonNull
    public final TextView appUnopenText;
    @NonNull
    public final TextView closeIfText;
    @NonNull
    public final TextView closeRefuseText;
    @NonNull
    public final View line;
    @NonNull
    public final TextView vibrateText;
    /**
     * Switch is the platform toggle; its checked state is read and written through isChecked and
     * setChecked.
     */
    @NonNull
    public final Switch vibrateSwitch;
    @NonNull
    public final Switch pushSwitch;
    @NonNull
    public final ViewToolbarWhiteBgOfBackBinding toolbarBinding;
    @NonNull
    public final TextView pushText;
    @NonNull
    public final TextView viewText;
    @NonNull
    public final Switch viewSwitch;
    @NonNull
    public final TextView soundText;
    @NonNull
    public final Switch soundSwitch;

    // MessageNoticeAty names the toolbar differently.
    /** The toolbar (toolbarBinding). */
    public final ViewToolbarWhiteBgOfBackBinding toolbar;

    /**
     * Nullable, and null until a view model is stored.
     */
    @Nullable
    protected NoticeViewModel mViewModel;

    protected AtyMessageNoticeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView appOpenText
        , TextView appUnopenText
        , TextView closeIfText
        , TextView closeRefuseText
        , View line
        , TextView vibrateText
        , Switch vibrateSwitch
        , Switch pushSwitch
        , ViewToolbarWhiteBgOfBackBinding toolbarBinding
        , TextView pushText
        , TextView viewText
        , Switch viewSwitch
        , TextView soundText
        , Switch soundSwitch
    ) {
        // The base constructor runs first; the views are then stored in parameter order. Four are
        // Switches and many are TextViews, so a swapped argument would compile and mix them up.
        super(_bindingComponent, _root, _localFieldCount);
        this.appOpenText = appOpenText;
        this.appUnopenText = appUnopenText;
        this.closeIfText = closeIfText;
        this.closeRefuseText = closeRefuseText;
        this.line = line;
        this.vibrateText = vibrateText;
        this.vibrateSwitch = vibrateSwitch;
        this.pushSwitch = pushSwitch;
        this.toolbarBinding = toolbarBinding;
        // Ties the toolbar's rebinds to this binding; it must follow the assignment above.
        setContainedBinding(this.toolbarBinding);
        this.pushText = pushText;
        this.viewText = viewText;
        this.viewSwitch = viewSwitch;
        this.soundText = soundText;
        this.soundSwitch = soundSwitch;
        // Runs last, after registration, so toolbar and toolbarBinding are the same
        // already-registered object. Both are final, so neither can change afterwards.
        toolbar = toolbarBinding;
    }

    /**
     * The annotation accepts null.
     */
    public abstract void setViewModel(@Nullable NoticeViewModel viewModel);
}
