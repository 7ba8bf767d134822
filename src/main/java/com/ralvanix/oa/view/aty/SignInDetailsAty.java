/*
 * Lists the clock rows of one day from SignViewModel.querySignDetails in a SignInDetailsAdapter.
 * showDay is the single path that sets the shown day, its label and the query. It runs for the
 * starting day, after each successful clock-in, and for a date picked in chooseDay. The view
 * model's resume and pause follow the activity's onResume and onPause. A photo clock-in coming
 * back through onActivityResult is passed on to normalClock.
 */
package com.ralvanix.oa.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.tool.DataTool;
import com.ralvanix.oa.OaApplication;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.AtySignInDetailsBinding;
import com.ralvanix.oa.model.bean.SignDetailInfo;
import com.ralvanix.oa.model.bean.User;
import com.ralvanix.oa.model.vm.SignViewModel;
import com.ralvanix.oa.setting.CustomDatePicker.CustomDatePicker;
import com.ralvanix.oa.setting.utils.DateUtils;
import com.ralvanix.oa.view.adapter.SignInDetailsAdapter;

/**
 * The clock-in screen: the morning and afternoon rows of a day ("SELECTTIME" yyyyMMdd, else the server's today),
 * the clock running on the server's time, another day chosen on the date. The clock-ins that need a photo first
 * (SignWorkErrorAty, SignMapAty, started by SignInDetailsAdapter) come back here as their result.
 */
@Route(path = "/sign/details")
public class SignInDetailsAty extends BaseImageChooseActivity {
    /** The request code SignInDetailsAdapter starts the photo screens with, and the result code they answer. */
    private static final int CLOCK_WITH_PHOTO = 1;
    private SignInDetailsAdapter adapter;
    /** The day shown, yyyyMMdd. */
    private String day;

    @Override
    public int getLayoutId() {
        return R.layout.aty_sign_in_details;
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return ViewModelProviders.of(this).get(SignViewModel.class);
    }

    @Override
    protected int getTitleRes() {
        return R.string.shell_sign;
    }

    @Override
    protected void initToolbarView() {
        super.initToolbarView();
        AtySignInDetailsBinding detailsBinding = (AtySignInDetailsBinding) binding;
        SignViewModel signViewModel = (SignViewModel) viewModel;
        detailsBinding.setViewModel(signViewModel);
        detailsBinding.setUser((User) OaApplication.getInstance().getLoginHelper().loadUserInfo());
        detailsBinding.toolbarBinding.ivBack.setOnClickListener(this::onBackClick);
        detailsBinding.toolbarBinding.tvBack.setOnClickListener(this::onBackClick);
        // The adapter gets this activity as well as the view model, so it can start screens whose
        // results arrive in onActivityResult.
        adapter = new SignInDetailsAdapter(this, signViewModel);
        detailsBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        detailsBinding.recyclerView.setAdapter(adapter);
        detailsBinding.signTimeView.setOnClickListener(this::chooseDay);
        // Opens the group admin list, SignAdminSettingAty.
        detailsBinding.adminButton.setOnClickListener(v -> startActivity(new Intent(this, SignAdminSettingAty.class)));

        // Each response replaces all rows. A null isShowDutyMan counts as false, so the admin
        // button stays hidden.
        signViewModel.getSignDetailInfoEvent().observe(this, template -> {
            adapter.setItems(template.list);
            // 考勤管理 for those in charge of a group
            detailsBinding.adminButton.setVisibility(Boolean.TRUE.equals(signViewModel.isShowDutyMan.get()) ? View.VISIBLE : View.GONE);
        });
        // the clock row tells inside or outside the range
        signViewModel.getRangeChangeSingleEvnet().observe(this, changed -> adapter.notifyDataSetChanged());
        // After a clock-in succeeds, the same day is queried again so its rows show the new state.
        signViewModel.getSignSuccessSingleLiveEvent().observe(this, success -> showDay(day));
        // The dots are stripped from the server's date so it takes the undotted yyyyMMdd form that
        // showDay and dashed expect.
        signViewModel.getSysytemMillsLiveEvent().observe(this, today -> showDay(today.replace(".", "")));
        String selected = getIntent().getStringExtra("SELECTTIME");
        // A missing or empty extra falls back to asking the server for its time. The day is then
        // shown from the answer, not from the device clock.
        if (TextUtils.isEmpty(selected)) {
            signViewModel.querySystemMills();
        } else {
            showDay(selected);
        }
    }

    /**
     * The field is set before the query, so a later reload after success and chooseDay both work
     * from this day.
     */
    private void showDay(String day) {
        this.day = day;
        ((AtySignInDetailsBinding) binding).signTimeView.setText(dashed(day));
        ((SignViewModel) viewModel).querySignDetails(this, day);
    }

    /**
     * Inserts dashes after the fourth and sixth characters, so yyyyMMdd becomes yyyy-MM-dd. A
     * value shorter than six characters throws StringIndexOutOfBoundsException.
     */
    private static String dashed(String day) {
        return day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6);
    }

    /** A day up to the server's today. */
    private void chooseDay(View view) {
        // Until the first showDay there is no day, for example while the server time is still on
        // its way, so the tap is ignored.
        if (day == null) {
            return;
        }
        long now = ((SignViewModel) viewModel).systemMills;
        // The first ten characters of the formatted server time are the latest day the picker
        // allows. When no server time is known (0 or less), the shown day is the bound instead.
        String today = now > 0 ? DataTool.formatDateTime(now).substring(0, 10) : dashed(day);
        // The picked time is formatted and then turned back into a day string by
        // DateUtils.parseTime before it reaches showDay.
        CustomDatePicker picker = new CustomDatePicker(this, time -> showDay(DateUtils.parseTime(DataTool.formatDateTime(time))),
                "2009-01-01", today);
        picker.setShowTime(false);
        // The picker opens on the day being shown.
        picker.show(dashed(day));
    }

    private void onBackClick(View view) {
        // opened from a push, with no screen below it
        if (getIntent().getBooleanExtra("isBackHome", false)) {
            ARouter.getInstance().build("/home/main").navigation();
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold. A cancelled photo screen or any other request leaves the
        // rows alone, and the returned SignDetailInfo is clocked in as a normal clock-in.
        if (requestCode == CLOCK_WITH_PHOTO && resultCode == CLOCK_WITH_PHOTO && data != null) {
            ((SignViewModel) viewModel).normalClock((SignDetailInfo) data.getSerializableExtra("signdetailInfo"), this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((SignViewModel) viewModel).resume();
    }

    @Override
    protected void onPause() {
        ((SignViewModel) viewModel).pause();
        // The view model is paused before super.onPause, mirroring resume, which runs after
        // super.onResume.
        super.onPause();
    }
}
