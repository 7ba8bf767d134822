/*
 * Drives a RecyclerView of attendance clock rows, picking one of four row layouts from each
 * SignDetailInfo's sign status and binding it through data binding. The clock row and the two
 * make-up rows read shared SignViewModel state (signType, attendanceChannel, systemMills,
 * locationObser). On a tap, the same kind of check cascade decides whether to show a message, open
 * the /sign/workerror or /sign/workmap page for a result with request code 1, open SignLateDialog
 * to collect an image and remark, or call normalClock directly. Late and early-leave cases come
 * from comparing HHmmss numbers cut from the system time and the row's work start and end strings.
 * Binding a clock row can write "1" into signType, so the order in which rows bind affects what
 * later binds and taps see.
 */
package com.ralvanix.oa.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.dependencies.glide.GlideApp;
import com.jh.support.view.adapter.BaseAdapter;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.jh.tool.DataTool;
import com.jh.widget.dialog.SureDialog;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.SigninDetailsItemBinding;
import com.ralvanix.oa.databinding.SigninDetailsQuekaBinding;
import com.ralvanix.oa.databinding.SigninNodetailsItemBinding;
import com.ralvanix.oa.databinding.SigninOrSignoutItemBinding;
import com.ralvanix.oa.model.bean.SignDetailInfo;
import com.ralvanix.oa.model.vm.SignViewModel;
import com.ralvanix.oa.view.aty.BaseImageChooseActivity;
import com.ralvanix.oa.view.dialog.SignLateDialog;
import com.ralvanix.oa.view.dialog.SignNoteDialog;

/**
 * Relies on BaseAdapter for getItem; every item is cast to SignDetailInfo, so the list must hold
 * only that type.
 */
public class SignInDetailsAdapter extends BaseAdapter {
    private SignViewModel viewModel;
    private BaseImageChooseActivity activity;
    /**
     * View-type codes; they must equal the values getSignStatus returns, because getItemViewType
     * uses that status unchanged as the type.
     */
    final static int SIGNINOROFF = 1;//打卡
    final static int SIGNDEDETAILS = 2;//显示时间
    final static int SIGNDEDETAILQUEKA = 3;//补卡
    final static int SINDETAILNODA = 4;
    /**
     * Latest note dialog; each showNoteDialog call replaces it with a new instance.
     */
    private SignNoteDialog noteDialog;

    /**
     * The activity is both the owner passed to the dialogs and the origin for ARouter navigation
     * with request code 1, so results of the sign pages come back to it.
     */
    public SignInDetailsAdapter(BaseImageChooseActivity activity, SignViewModel viewModel) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    /**
     * Inflates the layout for the type and wraps its root; the holders later fetch the binding
     * back with DataBindingUtil.getBinding. Any type other than 1 to 4 leaves the holder null.
     */
    public BaseViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = null;
        switch (viewType) {
            case SIGNINOROFF:
                baseViewHolder = new SignInOrSignOutViewHolder(
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                                , R.layout.signin_or_signout_item, parent, false).getRoot());
                break;
            case SIGNDEDETAILS:
                baseViewHolder = new SignDetailsViewHolder(
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                                , R.layout.signin_details_item, parent, false).getRoot());
                break;
            case SIGNDEDETAILQUEKA:
                baseViewHolder = new SignDetailsQueka(
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                                , R.layout.signin_details_queka, parent, false).getRoot());
                break;
            case SINDETAILNODA:
                baseViewHolder = new SignDetailsFour(
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                                , R.layout.signin_nodetails_item, parent, false).getRoot());
                break;
        }
        return baseViewHolder;
    }

    /**
     * RecyclerView hands back a holder created for this position's view type, so each cast matches
     * the holder class buildViewHolder made for that same status.
     */
    public void bindHolder(BaseViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        SignDetailInfo info = (SignDetailInfo) getItem(position);
        switch (viewType) {
            case SIGNINOROFF:
                ((SignInOrSignOutViewHolder) holder).bindData(info, position);
                break;
            case SIGNDEDETAILS:
                ((SignDetailsViewHolder) holder).bindData(info, position);
                break;
            case SIGNDEDETAILQUEKA:
                ((SignDetailsQueka) holder).bindData(info, position);
                break;
            case SINDETAILNODA:
                ((SignDetailsFour) holder).bindData(info, position);
                break;
        }
    }

    /**
     * The RecyclerView entry points only forward to buildViewHolder and bindHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    /**
     * Row for the pending clock-in or clock-out: bind computes the late and early flags and the
     * status visuals, and a tap on statusImage runs the clock flow.
     */
    public class SignInOrSignOutViewHolder extends BaseViewHolder {
        // late / early flags of the row bound to this holder
        boolean isLateSignIn = false;
        boolean isEarlyLeave = false;

        public SignInOrSignOutViewHolder(View itemView) {
            super(itemView);
        }

        public void bindData(SignDetailInfo info, int position) {
            // The binding was attached at inflate time in buildViewHolder, so getBinding returns
            // it here and the cast matches the layout.
            SigninOrSignoutItemBinding binding = (SigninOrSignoutItemBinding) DataBindingUtil.getBinding(itemView);
            binding.setDetailInfo(info);
            binding.setViewModel(viewModel);
            // Characters 10 to 18 are kept, colons removed and spaces trimmed; for a value shaped
            // like yyyy-MM-dd HH:mm:ss with time part 08:30:00 this leaves "083000".
            String currentTimeMor = DataTool.formatDateTime(info.getSystemTimeInMills()).trim().substring(10, 19).replace(":", "").trim();
            String startTime = info.getWorktimeStart().trim().substring(10, 19).replace(":", "").trim();
            String endTime = info.getWorktimeEnd().trim().substring(10, 19).replace(":", "").trim();
            // parseLong drops the leading zero, so "083000" becomes 83000; order is still kept
            // because all three values come from the same fixed HHmmss digits. A string shorter
            // than 19 characters, or with other characters in that slice, throws here.
            long currentTimeL = Long.parseLong(currentTimeMor);
            long startTimeL = Long.parseLong(startTime);
            long endTimeL = Long.parseLong(endTime);
            // The lambda captures this bind's info, but reads the flags from the fields set just
            // below, so it sees the latest bind of this holder.
            binding.statusImage.setOnClickListener(v -> {
                handleClockClick(info, v);
            });

            if (info.isSignMor()) {
                // currentTimeL + 1 > startTimeL is the same as currentTimeL >= startTimeL for
                // integers, so clocking in exactly at the start second, 83000 against 83000,
                // already counts as late.
                if (currentTimeL + 1 > startTimeL) {
                    // These fields belong to the holder, so each row's click handler reads the
                    // value from its own bind.
                    isLateSignIn = true;
                } else {
                    isLateSignIn = false;
                }
                isEarlyLeave = false;
            } else {
                isLateSignIn = false;
                Log.e("AmapError111111", "location Error, ErrCode:" + currentTimeL);
                // Here the +1 makes the test current < end - 1: with end 180030, current 180029
                // gives 180030 < 180030, false, so the second just before the end is not early;
                // 175959 against 180000 is early.
                if (currentTimeL + 1 < endTimeL) {
                    isEarlyLeave = true;
                } else {
                    isEarlyLeave = false;
                }
            }

            // signType "3" selects the out-of-range display; the flags are already set above, so
            // the click handler sees them even when this branch returns early.
            if (!TextUtils.isEmpty(viewModel.signType.get()) && "3".equals(viewModel.signType.get())) {
                binding.statusText.setText("未进入考勤范围");
                Drawable dra = itemView.getContext().getResources().getDrawable(R.mipmap.waiqin_gantan);
                dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
                binding.statusText.setCompoundDrawables(dra, null, null, null);
                // Without an attendance channel the row stays in a locating state and none of the
                // variants below are shown.
                if (TextUtils.isEmpty(viewModel.attendanceChannel.get())) {
                    GlideApp.with(itemView.getContext())
                            .load(R.mipmap.sign_normal)
                            .into(binding.statusImage);
                    binding.locationText.setText("定位中");
                    return;
                }
                // The variants are tried in a fixed order: outside clocking not allowed, late,
                // early leave, then plain outside clocking; the first match sets the icon and
                // label and returns.
                if (!info.isCanOutSideLock()) {
                    GlideApp.with(itemView.getContext())
                            .load(R.mipmap.sign_bt_error)
                            .into(binding.statusImage);
                    binding.locationText.setText("外勤打卡");
                    return;
                }
                if (isLateSignIn) {
                    GlideApp.with(itemView.getContext())
                            .load(R.mipmap.sign_bt_latewaiqin)
                            .into(binding.statusImage);
                    binding.locationText.setText("迟到外勤");
                    return;
                }
                if (isEarlyLeave) {
                    GlideApp.with(itemView.getContext())
                            .load(R.mipmap.sign_bt_latewaiqin)
                            .into(binding.statusImage);
                    binding.locationText.setText("早退外勤");
                    return;
                }
                GlideApp.with(itemView.getContext())
                        .load(R.mipmap.sign_bt_waiqin)
                        .into(binding.statusImage);
                binding.locationText.setText("外勤打卡");
            } else {
                // Inside the range the icon and label come from the same comparisons as the flags,
                // recomputed inline.
                binding.statusText.setText("已进入考勤范围");
                Drawable dra = itemView.getContext().getResources().getDrawable(R.mipmap.location_success);
                dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
                binding.statusText.setCompoundDrawables(dra, null, null, null);
                if (info.isSignMor()) {
                    if (currentTimeL + 1 > startTimeL) {
                        GlideApp.with(itemView.getContext())
                                .load(R.mipmap.sign_bt_late)
                                .into(binding.statusImage);
                        binding.locationText.setText("迟到打卡");
                        // Writes into the shared view model, so rows bound or tapped afterwards
                        // read "1" from signType.
                        viewModel.signType.set("1");
                    } else {
                        GlideApp.with(itemView.getContext())
                                .load(R.mipmap.sign_normal)
                                .into(binding.statusImage);
                        binding.locationText.setText("上班打卡");
                    }
                } else {
                    if (currentTimeL + 1 < endTimeL) {
                        GlideApp.with(itemView.getContext())
                                .load(R.mipmap.sign_bt_late)
                                .into(binding.statusImage);
                        binding.locationText.setText("早退打卡");
                        viewModel.signType.set("1");
                    } else {
                        GlideApp.with(itemView.getContext())
                                .load(R.mipmap.sign_normal)
                                .into(binding.statusImage);
                        binding.locationText.setText("下班打卡");
                    }
                }
            }
        }

        /**
         * Checks run in order and each one that fails stops the flow: rule check, attendance
         * channel, then either the out-of-range branch (outside lock, device, map page) or the
         * normal branch (device, late or early dialog, direct clock).
         */
        private void handleClockClick(SignDetailInfo info, View v) {
            // Taken at tap time, not bind time, and passed on as STARTTIME to whichever sign page
            // opens.
            long starttime = viewModel.systemMills;
            // When isHasRule() is true the user only gets a dialog with the no_kaoqn_rules text
            // and an empty confirm action; nothing is clocked.
            if (info.isHasRule()) {
                new SureDialog(itemView.getContext(), () -> {

                }, itemView.getContext().getString(R.string.no_kaoqn_rules), String.format(itemView.getContext().getString(R.string.sure_d)))
                        .show();
                return;
            }

            if (TextUtils.isEmpty(viewModel.attendanceChannel.get())) {
                new SureDialog(itemView.getContext(), () -> {

                }, String.format(itemView.getContext().getString(R.string.attendance_nulll)), String.format(itemView.getContext().getString(R.string.sure_d)))
                        .show();
                return;
            }

            // Read again at tap time, so a signType changed by another row's bind after this row
            // was drawn decides the branch here.
            if ("3".equals(viewModel.signType.get())) {  //外勤打卡
                if (!info.isCanOutSideLock()) {//不在地点范围
                    Toast.makeText(itemView.getContext(), itemView.getContext().getString(R.string.no_waiqin_rules), Toast.LENGTH_LONG).show();
                    return;
                }
                if (!info.isCommoDeviceMac()) {//非考勤设备
                    // Opened for a result with request code 1, so the outcome arrives in the
                    // activity, not in this adapter.
                    ARouter.getInstance()
                            .build("/sign/workerror")
                            .withLong("STARTTIME", starttime)
                            .withBoolean("ISSIGNMOR", info.isSignMor())
                            .withString("LOACATION", viewModel.locationObser.get())
                            .navigation(activity, 1);
                    return;
                }
                // The map page receives the row's attendance places inside a nested Bundle passed
                // as "bundle", under the key PLACELIST.
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("PLACELIST", info.getAttendancePlaceList());
                ARouter.getInstance()
                        .build("/sign/workmap")
                        .withLong("STARTTIME", starttime)
                        .withBoolean("ISSIGNMOR", info.isSignMor())
                        .withBundle("bundle", bundle)
                        .navigation(activity, 1);
            } else {//不是外勤打卡
                Log.e("AmapErrorsssss", "location Esssssssssssssssssssssssssrror, ErrCode:" + isLateSignIn + "11111" + isEarlyLeave);
                if (!info.isCommoDeviceMac()) {//非考勤设备
                    ARouter.getInstance()
                            .build("/sign/workerror")
                            .withLong("STARTTIME", starttime)
                            .withBoolean("ISSIGNMOR", info.isSignMor())
                            .withString("LOACATION", viewModel.locationObser.get())
                            .navigation(activity, 1);
                    return;
                }
                // The flags come from this holder's last bindData, which used current >= start and
                // current < end - 1.
                if (isLateSignIn || isEarlyLeave) {
                    new SignLateDialog(activity, itemView.getContext(), new SignLateDialog.OnSureListener() {
                        @Override
                        public void onSure(boolean isSure, String url, String remark) {
                            // clockTimeType is "1" for a morning row and "2" otherwise; the
                            // dialog's url and remark are written onto info before normalClock
                            // sends it.
                            info.setClockTimeType(info.isSignMor() ? "1" : "2");
                            info.setImageUrl(url);
                            info.setClockRemark(remark);
                            viewModel.normalClock(info, itemView.getContext());
                        }
                    }).show();
                    return;
                }
                // Neither late nor early: clocks at once, with no image or remark set here.
                info.setClockTimeType(info.isSignMor() ? "1" : "2");
                viewModel.normalClock(info, itemView.getContext());
            }
        }
    }

    /**
     * Row for an already recorded clock: it shows the status icon and a note button, and when
     * isShowUpdate() is true it also gives a make-up link.
     */
    public class SignDetailsViewHolder extends BaseViewHolder {
        public SignDetailsViewHolder(View itemView) {
            super(itemView);
        }

        public void bindData(SignDetailInfo info, int position) {
            SigninDetailsItemBinding binding = (SigninDetailsItemBinding) DataBindingUtil.getBinding(itemView);
            binding.setSignDetailInfo(info);
            binding.setViewModel(viewModel);
            binding.noteButton.setOnClickListener(v -> {
                openNoteDialog(info, v);
            });
            // Times are parsed only when the make-up link is active, so rows without it never
            // reach the substring or parse; the parsed values are captured by the listener.
            if (info.isShowUpdate()) {//是不是补卡
                String currentTimeMor = DataTool.formatDateTime(info.getSystemTimeInMills()).trim().substring(10, 19).replace(":", "").trim();
                String startTime = info.getWorktimeStart().trim().substring(10, 19).replace(":", "").trim();
                String endTime = info.getWorktimeEnd().trim().substring(10, 19).replace(":", "").trim();
                long currentTimeL = Long.parseLong(currentTimeMor);
                long startTimeL = Long.parseLong(startTime);
                long endTimeL = Long.parseLong(endTime);
                binding.updateClockText.setOnClickListener(v -> {
                    handleClockClick(info, currentTimeL, startTimeL, endTimeL, v);
                });
            }

            //是否迟到迟退
            if (info.detailsIsLate() | info.detailsZaotui()) {
                // Reached when either detailsIsLate() or detailsZaotui() is true; the single |
                // calls both. If neither is, the later tests reduce to isSignMor(): an afternoon
                // row gets sign_zaotui and a morning row gets sign_late, so one icon is always
                // loaded.
                GlideApp.with(itemView.getContext())
                        .load(R.mipmap.sign_nor)
                        .into(binding.statusImage);
            } else if (!info.isSignMor() && !info.detailsZaotui()) {//早退
                GlideApp.with(itemView.getContext())
                        .load(R.mipmap.sign_zaotui)
                        .into(binding.statusImage);
            } else if (info.isSignMor() && !info.detailsIsLate()) {//迟到
                GlideApp.with(itemView.getContext())
                        .load(R.mipmap.sign_late)
                        .into(binding.statusImage);
            }
        }

        //补卡规则
        private void handleClockClick(SignDetailInfo info, long currentTimeL, long startTimeL, long endTimeL, View v) {
            // Make-up flow: unlike the clock row there is no rule check, and late and early use
            // strict comparisons, so a tap exactly at the start time, 83000 against 83000, is not
            // late here.
            if (TextUtils.isEmpty(viewModel.attendanceChannel.get())) {
                new SureDialog(itemView.getContext(), () -> {
                }, String.format(itemView.getContext().getString(R.string.attendance_nulll)),
                        String.format(itemView.getContext().getString(R.string.sure_d)))
                        .show();
                return;
            }

            long starttime = viewModel.systemMills;
            if ("3".equals(viewModel.signType.get())) {//外勤打卡
                if (!info.isCanOutSideLock()) {
                    Toast.makeText(itemView.getContext(), itemView.getContext().getString(R.string.no_waiqin_rules), Toast.LENGTH_LONG).show();
                    return;
                }
                if (!info.isCommoDeviceMac()) {//非考勤设备
                    ARouter.getInstance()
                            .build("/sign/workerror")
                            .withLong("STARTTIME", starttime)
                            .withBoolean("ISSIGNMOR", info.isSignMor())
                            .withString("LOACATION", viewModel.locationObser.get())
                            .navigation(activity, 1);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("PLACELIST", info.getAttendancePlaceList());
                // A late or early out-of-range make-up opens the map page with an extra ISLATE or
                // ISZAOTUI flag; otherwise the same page opens without one.
                if (info.isSignMor()) {
                    //上班迟到打卡
                    if (currentTimeL > startTimeL) {
                        ARouter.getInstance()
                                .build("/sign/workmap")
                                .withLong("STARTTIME", starttime)
                                .withBoolean("ISSIGNMOR", info.isSignMor())
                                .withBoolean("ISLATE", true)
                                .withBundle("bundle", bundle)
                                .navigation(activity, 1);
                        return;
                    }
                } else {
                    if (currentTimeL < endTimeL) {
                        ARouter.getInstance()
                                .build("/sign/workmap")
                                .withLong("STARTTIME", starttime)
                                .withBoolean("ISSIGNMOR", info.isSignMor())
                                .withBoolean("ISZAOTUI", true)
                                .withBundle("bundle", bundle)
                                .navigation(activity, 1);
                        return;
                    }
                }
                ARouter.getInstance()
                        .build("/sign/workmap")
                        .withLong("STARTTIME", starttime)
                        .withBoolean("ISSIGNMOR", info.isSignMor())
                        .withBundle("bundle", bundle)
                        .navigation(activity, 1);
                return;
            } else {//不是外勤打卡
                // The device test is written the other way round from the other handlers: a
                // non-device tap reaches the workerror route in the else branch.
                if (info.isCommoDeviceMac()) {//是否考勤设备
                    if (info.isSignMor()) {//上午打卡
                        if (currentTimeL > startTimeL) {//迟到
                            new SignLateDialog(activity, itemView.getContext(), new SignLateDialog.OnSureListener() {
                                @Override
                                public void onSure(boolean isSure, String url, String remark) {
                                    info.setClockTimeType(info.isSignMor() ? "1" : "2");
                                    info.setImageUrl(url);
                                    info.setClockRemark(remark);
                                    viewModel.normalClock(info, itemView.getContext());
                                }
                            }).show();
                            return;
                        }
                    } else {//下午打卡
                        if (currentTimeL < endTimeL) {//早退
                            new SignLateDialog(activity, itemView.getContext(), new SignLateDialog.OnSureListener() {
                                @Override
                                public void onSure(boolean isSure, String url, String remark) {
                                    info.setClockTimeType(info.isSignMor() ? "1" : "2");
                                    info.setImageUrl(url);
                                    info.setClockRemark(remark);
                                    viewModel.normalClock(info, itemView.getContext());
                                }
                            }).show();
                            return;
                        }
                    }
                } else {
                    ARouter.getInstance()
                            .build("/sign/workerror")
                            .withLong("STARTTIME", starttime)
                            .withBoolean("ISSIGNMOR", info.isSignMor())
                            .withString("LOACATION", viewModel.locationObser.get())
                            .navigation(activity, 1);
                    return;
                }
            }
            // Reached only from the normal branch when the device matches and the row is neither
            // late nor early; the out-of-range branch always returns before this.
            info.setClockTimeType(info.isSignMor() ? "1" : "2");
            viewModel.normalClock(info, itemView.getContext());
        }

        /**
         * 备注弹窗
         */
        private void openNoteDialog(SignDetailInfo info, View v) {
            // Delegates to the adapter, which keeps the dialog in its noteDialog field.
            showNoteDialog(info, itemView.getContext());
        }
    }

    /**
     * 备注弹窗
     */
    public void showNoteDialog(SignDetailInfo info, Context context) {
        // A new dialog is built on each call, with the activity as owner and the shared view
        // model; the bottom animation is set on its window before show().
        noteDialog = new SignNoteDialog(activity, R.style.BottomDialog, info, viewModel);
        noteDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        noteDialog.show();
        // After show(), the title becomes 打卡备注 and the submit button is hidden, so this dialog
        // only displays the note.
        noteDialog.getSureTextView().setText("打卡备注");
        noteDialog.getSubmitButton().setVisibility(View.GONE);
    }

    /**
     * Row for a missed clock that can be made up: bind stores the late and early flags, and
     * makeUpButton runs a flow like the clock row's.
     */
    public class SignDetailsQueka extends BaseViewHolder {
        // late / early flags of the row bound to this holder
        boolean isLateInMorning = false;
        boolean isEarlyOutInAfternoon = false;

        public SignDetailsQueka(View itemView) {
            super(itemView);
        }

        public void bindData(SignDetailInfo info, int position) {
            SigninDetailsQuekaBinding binding = (SigninDetailsQuekaBinding) DataBindingUtil.getBinding(itemView);
            binding.setDetailInfo(info);
            binding.setViewModel(viewModel);
            String currentTimeMor = DataTool.formatDateTime(info.getSystemTimeInMills()).trim().substring(10, 19).replace(":", "").trim();
            String startTime = info.getWorktimeStart().trim().substring(10, 19).replace(":", "").trim();
            String endTime = info.getWorktimeEnd().trim().substring(10, 19).replace(":", "").trim();
            long currentTimeL = Long.parseLong(currentTimeMor);
            long startTimeL = Long.parseLong(startTime);
            long endTimeL = Long.parseLong(endTime);
            binding.makeUpButton.setOnClickListener(v -> {
                handleClockClick(info, v);
            });

            if (info.isSignMor()) {
                // Strict comparisons: exactly at the start time, 90000 against 90000, a morning
                // row is not late; an afternoon row is early whenever current < end.
                isLateInMorning = currentTimeL > startTimeL;
                isEarlyOutInAfternoon = false;
            } else {
                isLateInMorning = false;
                isEarlyOutInAfternoon = currentTimeL < endTimeL;
            }
        }

        private void handleClockClick(SignDetailInfo info, View v) {
            long starttime = viewModel.systemMills;
            // There is no rule check here; the first gate is the attendance channel.
            if (TextUtils.isEmpty(viewModel.attendanceChannel.get())) {
                new SureDialog(itemView.getContext(), () -> {
                }, String.format(itemView.getContext().getString(R.string.attendance_nulll)),
                        String.format(itemView.getContext().getString(R.string.sure_d)))
                        .show();
                return;
            }

            if ("3".equals(viewModel.signType.get())) {//外勤打卡
                if (!info.isCanOutSideLock()) {
                    Toast.makeText(itemView.getContext(), itemView.getContext().getString(R.string.no_waiqin_rules), Toast.LENGTH_LONG).show();
                    return;
                }
                if (!info.isCommoDeviceMac()) {//非考勤设备
                    ARouter.getInstance()
                            .build("/sign/workerror")
                            .withLong("STARTTIME", starttime)
                            .withBoolean("ISSIGNMOR", info.isSignMor())
                            .withString("LOACATION", viewModel.locationObser.get())
                            .navigation(activity, 1);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("PLACELIST", info.getAttendancePlaceList());
                // Out-of-range make-ups open the map page without ISLATE or ISZAOTUI, even when a
                // flag is set.
                ARouter.getInstance()
                        .build("/sign/workmap")
                        .withLong("STARTTIME", starttime)
                        .withBoolean("ISSIGNMOR", info.isSignMor())
                        .withBundle("bundle", bundle)
                        .navigation(activity, 1);
            } else {//不是外勤打卡
                if (!info.isCommoDeviceMac()) {//非考勤设备
                    ARouter.getInstance()
                            .build("/sign/workerror")
                            .withLong("STARTTIME", starttime)
                            .withBoolean("ISSIGNMOR", info.isSignMor())
                            .withString("LOACATION", viewModel.locationObser.get())
                            .navigation(activity, 1);
                    return;
                }
                // These flags are the ones stored by this holder's last bind.
                if (isLateInMorning || isEarlyOutInAfternoon) {
                    new SignLateDialog(activity, itemView.getContext(), new SignLateDialog.OnSureListener() {
                        @Override
                        public void onSure(boolean isSure, String url, String remark) {
                            info.setClockTimeType(info.isSignMor() ? "1" : "2");
                            info.setImageUrl(url);
                            info.setClockRemark(remark);
                            viewModel.normalClock(info, itemView.getContext());
                        }
                    }).show();
                    return;
                }
                info.setClockTimeType(info.isSignMor() ? "1" : "2");
                viewModel.normalClock(info, itemView.getContext());
            }
        }
    }

    /**
     * Row with no clock details; it only hands the item to its binding and has no click handling.
     */
    public class SignDetailsFour extends BaseViewHolder {
        public SignDetailsFour(View itemView) {
            super(itemView);
        }

        public void bindData(SignDetailInfo info, int position) {
            SigninNodetailsItemBinding binding = (SigninNodetailsItemBinding) DataBindingUtil.getBinding(itemView);
            binding.setSignInfo(info);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The item's sign status is the view type as it stands, so it must be one of the four
        // codes above for buildViewHolder to create a holder.
        return ((SignDetailInfo) getItem(position)).getSignStatus();
    }

}
