/*
 * Runs attendance flows end to end under Robolectric against a fresh OaStubServer for each test,
 * whose Store each test seeds or reads directly. Each flow signs in through AppDriver and opens
 * the clock-in screen from the workbench. It then drives the device's inputs through Robolectric
 * shadows: GPS fixes sent once a second with the main looper advanced, Wi-Fi connection and scan
 * results, a geocoder that answers every query with one prepared address, and camera captures
 * answered with a small JPEG written where the app asked. Outcomes are checked on screen texts, on
 * the screen's SignViewModel and on the clock records the server stores.
 */
package com.ralvanix.oa;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.ralvanix.oa.databinding.AtyModifyAdminBinding;
import com.ralvanix.oa.databinding.AtySetLolaAndAddressBinding;
import com.ralvanix.oa.databinding.AtySignInSettingBinding;
import com.ralvanix.oa.databinding.AtySignListBinding;
import com.ralvanix.oa.databinding.AtySignMapBinding;
import com.ralvanix.oa.databinding.AtySignWorkerrorBinding;
import com.ralvanix.oa.databinding.ItemSignAdminSettingBinding;
import com.ralvanix.oa.databinding.SignLateDlgBinding;
import com.ralvanix.oa.databinding.SigninOrSignoutItemBinding;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.event.ContactSelectedUserEvent;
import com.ralvanix.oa.model.vm.SignViewModel;
import com.ralvanix.oa.view.aty.ContactsMultipleSelectAty;
import com.ralvanix.oa.view.aty.ModifyAdmineAty;
import com.ralvanix.oa.view.aty.SetLoLaAndAddressAty;
import com.ralvanix.oa.view.aty.SignAdminSettingAty;
import com.ralvanix.oa.view.aty.SignInDetailsAty;
import com.ralvanix.oa.view.aty.SignInSettingAty;
import com.ralvanix.oa.view.aty.SignListAty;
import com.ralvanix.oa.view.aty.SignMapAty;
import com.ralvanix.oa.view.aty.SignRulesAty;
import com.ralvanix.oa.view.aty.SignWorkErrorAty;
import com.ralvanix.oa.view.dialog.SignLateDialog;
import com.ralvanix.oa.view.frg.HomeFragment;
import com.ralvanix.oa.view.frg.WorkBenchFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import stubserver.OaStubServer;
import stubserver.Store;

import static com.ralvanix.oa.AppDriver.dialog;
import static com.ralvanix.oa.AppDriver.follow;
import static com.ralvanix.oa.AppDriver.binding;
import static com.ralvanix.oa.AppDriver.rows;
import static com.ralvanix.oa.AppDriver.tab;
import static com.ralvanix.oa.AppDriver.tap;
import static com.ralvanix.oa.AppDriver.texts;
import static com.ralvanix.oa.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Attendance from the main screen against the stand-in server, whose attendance day here is 2024-09-26:
 * the clock-in screen, clocking in by place, Wi-Fi or outside, late and from another device, the rules, the
 * reminders, the admin's groups and the reminders' settings. The device's GPS, Wi-Fi, geocoder and camera are the
 * host's shadows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignJobsTest.DeviceGeocoder.class)
public class SignJobsTest {
    /** The head office of the seeded group 1 (300 m range, Wi-Fi RX-Office), 45 m off it and 6 km off it. */
    private static final String OFFICE_WIFI = "a4:56:02:3b:7c:01";
    /**
     * Held as text in longitude, latitude order, the order in which setPosition types them; the
     * GPS arrays below put latitude first instead.
     */
    private static final String[] NEAR_OFFICE = {"116.4625", "39.9090"};
    private static final String[] FAR_AWAY = {"116.4000", "39.9500"};
    /**
     * GPS fixes (latitude, longitude): in Shanghai, far from every place, and at the head office, whose GPS position
     * lies some 550 m off its map position (AMap's client moves a fix in China onto the map's datum).
     */
    private static final double[] SHANGHAI = {31.23, 121.47};
    /**
     * Latitude first, since gpsUntil reads index 0 as the latitude.
     */
    private static final double[] OFFICE_GPS = {39.9074, 116.4560};

    /**
     * A new server for each test rather than one for the class, so any Store change a test makes
     * ends with that test.
     */
    private OaStubServer server;
    private Store store;

    /** The device's geocoder: the addresses it finds anywhere. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Static because Robolectric creates the shadow instance itself; setPosition replaces the
         * list before each screen that geocodes.
         */
        static List<Address> found = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Ignores the coordinates and the limit, so every lookup gets the same list, which is
            // empty until setPosition sets one.
            return found;
        }
    }

    @Before
    public void startServer() throws Exception {
        server = new OaStubServer(0, 0);
        server.start();
        store = server.store();
        // The server's attendance clock, in epoch milliseconds; the late test overwrites it with a
        // later time before opening any screen.
        store.attendanceTime = time("2024-09-26 08:50:00");
        AppDriver.pointAt(server);
        // the hand-set position lives in the process, which outlasts a test here
        OaApplication.enabled = false;
        // Cleared each time so a test starts with no hand-set position; a committing setPosition
        // sets one again.
        OaApplication.latitude = OaApplication.longitude = OaApplication.defaultAddress = null;
        // Granted before any screen opens, for the location, Wi-Fi and camera use the flows below
        // go through.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CAMERA);
        // Turns on the provider that gpsUntil's simulated fixes come from.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void closeApp() {
        // The app is shut down before the server it talks to is stopped, and the static flag is
        // cleared again for whatever runs next.
        AppDriver.shutdown();
        server.stop();
        OaApplication.enabled = false;
    }

    @Test
    public void theClockTileOpensTodaysRowsOnTheServersClockAndAnotherDayChosenOnTheDate() {
        SignInDetailsAty details = openClockIn();
        List<String> today = texts(details.findViewById(android.R.id.content));
        assertTrue(today.toString(), today.contains("2024-09-26") && today.contains("上班时间 09:00:00")
                && today.contains("下班时间 18:00:00"));
        // Checked as a prefix, so the shown clock may have run up to nine seconds past the
        // server's time.
        assertTrue(today.toString(), today.stream().anyMatch(text -> text.startsWith("08:50:0")));

        // Picks the day before the attendance day, by its day of month in the picker.
        chooseDay(details, 25);
        // the seeded morning of the 25th, its afternoon missed
        waitUntil("the 25th", () -> texts(details.findViewById(android.R.id.content)).contains("打卡时间 08:52:10"));
        List<String> day = texts(details.findViewById(android.R.id.content));
        assertTrue(day.toString(), day.contains("2024-09-25") && day.contains("缺卡"));
    }

    @Test
    public void aDayTheServerFailsToGiveLeavesTheClockInScreenOnItsRetry() {
        SignInDetailsAty details = openClockIn();
        List<Store.AttendanceGroup> groups = store.attendanceGroups;
        // Nulling the groups makes the server fail the day's request; the old list is kept and put
        // back below.
        store.attendanceGroups = null;
        details.findViewById(R.id.sign_time_select).performClick();
        // Confirms the date picker without changing it, which reloads the shown day.
        ShadowDialog.getLatestDialog().findViewById(R.id.apply_picker_sure).performClick();
        // The empty view is the retry state, and the screen must stay open rather than finish.
        waitUntil("the retry", () -> details.findViewById(R.id.emptyView).isShown());
        assertFalse(details.isFinishing());
        store.attendanceGroups = groups;
    }

    @Test
    public void aHandSetPositionWithinAPlacesRangeClocksInByPlace() {
        SignInDetailsAty details = openClockIn();
        setPosition(NEAR_OFFICE, "北京市朝阳区建国路88号总部大厦", true);
        // the GPS fix is far away: the hand-set position counts
        locate(details, true);
        // Channel "1" is clock-in by place, which the record check below also expects; the Wi-Fi
        // test expects "2".
        assertEquals("1", signViewModel(details).attendanceChannel.get());

        clockButton(details).performClick();
        // Polls the store until the morning record ("1") arrives.
        Store.ClockRecord record = awaitRecord("1");
        assertEquals("1", record.attendanceChannel);
        assertEquals("1", record.attendanceType);
        assertEquals("北京市朝阳区建国路88号总部大厦", record.clockAddr);
        // Status "100" is expected for a clock-in before the start time; the late test expects
        // "101".
        assertEquals("100", record.attendanceStatus);
        // 08:50:00 is the server time set in startServer, so the row shows the server's clock, not
        // the host's.
        waitUntil("the clocked row", () -> texts(details.findViewById(android.R.id.content)).contains("打卡时间 08:50:00"));
    }

    @Test
    public void theGroupsWifiClocksInWhereNoPlaceIsNear() {
        joinWifi(OFFICE_WIFI);
        SignInDetailsAty details = openClockIn();
        // locate sends the far-away fix, so the Wi-Fi joined above is the only thing that can
        // bring the device inside the range.
        locate(details, true);
        assertEquals("2", signViewModel(details).attendanceChannel.get());

        clockButton(details).performClick();
        Store.ClockRecord record = awaitRecord("1");
        assertEquals("2", record.attendanceChannel);
        assertEquals("1", record.attendanceType);
    }

    @Test
    public void outsideTheRangeTheMapScreenClocksInOutsideWithItsPhotoAndNote() throws Exception {
        SignInDetailsAty details = openClockIn();
        // The first position is committed, which turns the hand-set position on; the second is
        // only edited, which moves it out of range without a commit.
        setPosition(NEAR_OFFICE, "北京市朝阳区建国路88号总部大厦", true);
        setPosition(FAR_AWAY, "北京市东城区东四十条", false);
        locate(details, false);
        assertTrue(texts(details.findViewById(android.R.id.content)).containsAll(Arrays.asList("未进入考勤范围", "外勤打卡")));

        clockButton(details).performClick();
        SignMapAty map = follow(SignMapAty.class);
        // Kept so the map screen's answer can be handed back to this request later.
        Intent toMap = shadowOf(details).getNextStartedActivityForResult().intent;
        // The map screen receives exactly one place in its bundle.
        assertEquals(1, map.getIntent().getBundleExtra("bundle").getParcelableArrayList("PLACELIST").size());
        AtySignMapBinding form = binding(map);
        // Fixes keep coming until the map shows the address the geocoder was set to find.
        gpsUntil("the position", () -> "北京市东城区东四十条".equals(form.positionText.getText().toString()));
        form.noteEdit.setText("拜访客户");
        form.submitText.performClick();
        photoAndAnswer(details, toMap, map);

        Store.ClockRecord record = awaitRecord("1");
        assertEquals("2", record.attendanceType);
        assertEquals("北京市东城区东四十条", record.clockAddr);
        assertEquals("拜访客户", record.clockRemark);
        // The photo is uploaded first, and the record keeps its file URL under the server's base
        // URL.
        assertTrue(record.clockImage, record.clockImage.startsWith(server.baseUrl() + "oabase/file/"));
    }

    @Test
    public void outsideTheRangeIsRefusedWhereTheGroupAllowsNoOutsideClockIn() {
        // 李娜's group allows no outside clock-in
        SignInDetailsAty details = openClockIn("13800000002", "lina2024");
        locate(details, false);
        clockButton(details).performClick();
        // The clock-in is refused with a toast; no map screen is started, and the store gets no
        // record for that user on the day.
        assertEquals(details.getString(R.string.no_waiqin_rules), ShadowToast.getTextOfLatestToast());
        assertNotEquals(SignMapAty.class.getName(), nextStarted());
        assertTrue(store.clockRecords.stream().noneMatch(r -> r.userId == 1002 && r.planDate == 20240926));
    }

    @Test
    public void lateTheNoteAndPhotoDialogCarriesTheClockIn() throws Exception {
        // Set before the screen opens, so the day's morning loads as late.
        store.attendanceTime = time("2024-09-26 09:30:00");
        joinWifi(OFFICE_WIFI);
        SignInDetailsAty details = openClockIn();
        locate(details, true);
        assertTrue(texts(details.findViewById(android.R.id.content)).contains("迟到打卡"));

        clockButton(details).performClick();
        SignLateDialog late = dialog(SignLateDialog.class);
        // The dialog's layout is the first child of its content frame, and its binding is read
        // from there.
        SignLateDlgBinding form = DataBindingUtil.getBinding(((ViewGroup) late.findViewById(android.R.id.content)).getChildAt(0));
        form.noteEdit.setText("地铁故障");
        // Tapping the empty photo slot starts the camera capture that takePhoto answers.
        form.deleteItem.image.performClick();
        takePhoto(details);
        // The slot's delete button becoming visible marks the photo as attached.
        waitUntil("the photo", () -> form.deleteItem.deleteButton.getVisibility() == View.VISIBLE);
        late.findViewById(R.id.submit).performClick();

        Store.ClockRecord record = awaitRecord("1");
        assertEquals("101", record.attendanceStatus);
        assertEquals("地铁故障", record.clockRemark);
        assertTrue(record.clockImage, record.clockImage.startsWith(server.baseUrl() + "oabase/file/"));
    }

    @Test
    public void anotherDeviceThanTheUsualOneClocksInThroughThePhotoScreen() throws Exception {
        // User 1001's usual device is set to a different address, so this device counts as another
        // one.
        store.usualDevices.put("1001", "0A:0B:0C:0D:0E:0F");
        joinWifi(OFFICE_WIFI);
        SignInDetailsAty details = openClockIn();
        locate(details, true);

        clockButton(details).performClick();
        SignWorkErrorAty photoScreen = follow(SignWorkErrorAty.class);
        Intent request = shadowOf(details).getNextStartedActivityForResult().intent;
        AtySignWorkerrorBinding form = binding(photoScreen);
        form.noteEt.setText("换了新手机");
        form.submit.performClick();
        photoAndAnswer(details, request, photoScreen);

        Store.ClockRecord record = awaitRecord("1");
        // "N" flags a device other than the usual one.
        assertEquals("N", record.deviceCommonFlag);
        assertEquals("换了新手机", record.clockRemark);
        assertTrue(record.clockImage, record.clockImage.startsWith(server.baseUrl() + "oabase/file/"));
    }

    @Test
    public void theRulesButtonShowsTheGroupsTimePlacesAndWifi() {
        SignInDetailsAty details = openClockIn();
        tap(details.findViewById(android.R.id.content), "考勤规则");
        SignRulesAty rules = follow(SignRulesAty.class);
        List<String> shown = texts(rules.findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("张伟", "总部考勤组", "09:00 - 18:00",
                "北京市朝阳区建国路88号", "RX-Office")));
    }

    @Test
    public void theHomeClockRowOpensTheRemindersPageByPageAndARowItsDay() {
        // Adds 38 reminders for user 1001. The day is i % 28 + 1, so i = 1 gives the 2nd, i = 27
        // the 28th, i = 28 wraps to the 1st, and i = 38 gives the 11th.
        for (int i = 1; i <= 38; i++) {
            Store.ClockRemind remind = new Store.ClockRemind();
            remind.remindId = 100 + i;
            remind.userId = 1001;
            remind.remindTime = String.format(Locale.ROOT, "2024-08-%02d 08:00:00", i % 28 + 1);
            remind.content = "请按时打卡";
            remind.type = "0";
            remind.status = "1";
            remind.date = remind.remindTime.substring(0, 10);
            store.clockReminds.add(remind);
        }
        View homeTab = tab(AppDriver.home(), HomeFragment.class).getView();
        waitUntil("the clock row", () -> texts(homeTab).contains("打卡"));
        tap(homeTab, "打卡");
        SignListAty list = follow(SignListAty.class);
        AtySignListBinding page = binding(list);
        // Pages hold 20 rows. Together with the store's own reminders, the total must come to 40
        // for the counts below to hold and for the third load to bring nothing.
        waitUntil("the first page", () -> rows(page.swipeTarget) == 20);
        // Setting loading-more by hand stands for the user's pull at the bottom, which asks for
        // the next page.
        page.swipeToLoadLayout.setLoadingMore(true);
        waitUntil("the second page", () -> rows(page.swipeTarget) == 40);
        page.swipeToLoadLayout.setLoadingMore(true);
        // An empty page ends the loading state without adding rows or showing the empty view.
        waitUntil("the empty third page", () -> !page.swipeToLoadLayout.isLoadingMore());
        assertEquals(40, rows(page.swipeTarget));
        assertFalse(page.emptyView.isShown());

        // A seeded reminder about the previous day; its row opens that day's clock-in screen.
        tap(page.swipeTarget, "您昨日下班未打卡");
        SignInDetailsAty day = follow(SignInDetailsAty.class);
        // The day travels as yyyyMMdd in the SELECTTIME extra.
        assertEquals("20240925", day.getIntent().getStringExtra("SELECTTIME"));
        waitUntil("the 25th", () -> texts(day.findViewById(android.R.id.content)).contains("打卡时间 08:52:10"));
    }

    @Test
    public void theAdminEditsAGroupsMembersThroughTheContactsPicker() {
        // 张伟 is in charge of both groups
        SignInDetailsAty details = openClockIn();
        tap(details.findViewById(android.R.id.content), "考勤管理");
        Activity admin = follow(SignAdminSettingAty.class);
        RecyclerView groups = admin.findViewById(R.id.recyclerView);
        // Two groups are listed, and the signed-in user runs both.
        waitUntil("the groups", () -> rows(groups) == 2);
        texts(groups);
        ItemSignAdminSettingBinding first = DataBindingUtil.getBinding(groups.findViewHolderForAdapterPosition(0).itemView);
        // Opens the first group's member editor; that group starts with two members.
        first.modifyView.performClick();
        ModifyAdmineAty modify = follow(ModifyAdmineAty.class);
        AtyModifyAdminBinding members = binding(modify);
        waitUntil("the members", () -> rows(members.recyclerView) == 2);

        members.addText.performClick();
        Intent picker = nextStartedIntent(ContactsMultipleSelectAty.class);
        // The picker is started with the group's two current members already selected.
        assertEquals(2, picker.getBundleExtra("bundle").getParcelableArrayList("selectedUser").size());
        // what the picker posts once the user has chosen
        EventBus.getDefault().post(new ContactSelectedUserEvent(Arrays.asList(contact(1001, "张伟"),
                contact(1003, "王芳"), contact(1004, "刘洋"))));
        // The event alone updates the list to three rows, before anything is saved.
        assertEquals(3, rows(members.recyclerView));
        members.toolbarBinding.rightButton.performClick();
        // 刘洋 is in the other group: moved once confirmed
        waitUntil("the confirmation", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("刘洋已在其他考勤组，是否移到本组？"));
        // tvRight confirms the move, and the save then finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRight).performClick();
        waitUntil("the saved members", modify::isFinishing);

        // User 1004 has moved from the second group into the first, which leaves only 1002 in the
        // second.
        assertEquals(Arrays.asList(1001, 1003, 1004), store.attendanceGroups.get(0).users);
        assertEquals(Collections.singletonList(1002), store.attendanceGroups.get(1).users);
        List<String> shown = texts(groups);
        // The admin list shows each group's member names joined with '、'.
        assertTrue(shown.toString(), shown.contains("张伟、王芳、刘洋") && shown.contains("李娜"));
    }

    @Test
    public void theRemindersSettingsTurnDoNotDisturbOnForTheHomeClockRow() {
        View homeTab = tab(AppDriver.home(), HomeFragment.class).getView();
        tap(homeTab, "打卡");
        SignListAty list = follow(SignListAty.class);
        tap(list.findViewById(android.R.id.content), "设置");
        SignInSettingAty settings = follow(SignInSettingAty.class);
        // Kept so the settings screen's result can be handed back to the list below.
        Intent request = shadowOf(list).getNextStartedActivityForResult().intent;
        AtySignInSettingBinding form = binding(settings);
        // Do-not-disturb starts off in the fresh store.
        assertFalse(form.disturbSwitch.isChecked());
        form.disturbSwitch.performClick();
        waitUntil("do not disturb", () -> {
            // Read under the store's lock, like the other store reads in this class that can
            // overlap a server request.
            synchronized (store) {
                return store.floors.get(2).mesStatus;
            }
        });
        // the switch and the screen's result follow the server's answer
        waitUntil("the answer", () -> shadowOf(settings).getResultIntent() != null);
        assertTrue(form.disturbSwitch.isChecked());
        // back on the list, whose 设置 opens the settings as changed
        form.toolbarBinding.ivBack.performClick();
        // The list gets the settings screen's result as the system would pass it on.
        shadowOf(list).receiveResult(request, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        // Brought back to the front so its views take taps again.
        AppDriver.toFront(list);
        tap(list.findViewById(android.R.id.content), "设置");
        AtySignInSettingBinding again = binding(follow(SignInSettingAty.class));
        assertTrue(again.disturbSwitch.isChecked());
        // The other switch stays off, because only do-not-disturb changed.
        assertFalse(again.topSwitch.isChecked());
        // The settings screen's link leads to the clock-in screen.
        again.jumpToAppText.performClick();
        follow(SignInDetailsAty.class);
    }

    @Test
    public void theRangeFollowsTheDeviceThatMovedAfterTheDayReloads() {
        SignInDetailsAty details = openClockIn();
        // Starts outside the range, then leaves the day and comes back to it, so the attendance
        // day's rows are rebuilt.
        locate(details, false);
        chooseDay(details, 25);
        waitUntil("the 25th", () -> texts(details.findViewById(android.R.id.content)).contains("打卡时间 08:52:10"));
        chooseDay(details, 26);
        waitUntil("the 26th's clock row", () -> texts(details.findViewById(android.R.id.content)).contains("未进入考勤范围"));
        // the device is now at the head office
        SignViewModel viewModel = signViewModel(details);
        // signType "0" means inside the range; the office fix must bring the device there after
        // the reload.
        gpsUntil("the range at the office", OFFICE_GPS, () -> "0".equals(viewModel.signType.get()));
        assertEquals("1", viewModel.attendanceChannel.get());
        waitUntil("the row inside the range", () -> texts(details.findViewById(R.id.recyclerView)).contains("已进入考勤范围"));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Parses in the host's default time zone; malformed text fails the test with an
     * AssertionError.
     */
    private static long time(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(text).getTime();
        } catch (java.text.ParseException e) {
            throw new AssertionError(e);
        }
    }


    private static SignInDetailsAty openClockIn() {
        return openClockIn(AppDriver.PHONE, AppDriver.PASSWORD);
    }

    /** The workbench's clock tile, then the day's two rows. */
    private static SignInDetailsAty openClockIn(String phone, String password) {
        // Signs in with the given account, then taps the workbench's attendance tile.
        tap(tab(AppDriver.home(phone, password), WorkBenchFragment.class).getView(), "考勤");
        SignInDetailsAty details = follow(SignInDetailsAty.class);
        // Two rows, morning and afternoon, mark the day as loaded.
        waitUntil("the day's rows", () -> rows(details.findViewById(R.id.recyclerView)) == 2);
        return details;
    }

    private static SignViewModel signViewModel(Activity details) {
        // ViewModelProviders returns the activity's own instance, so the test reads the same state
        // the screen shows.
        return ViewModelProviders.of((FragmentActivity) details).get(SignViewModel.class);
    }

    /** The morning row's clock button. */
    private static View clockButton(SignInDetailsAty details) {
        RecyclerView list = details.findViewById(R.id.recyclerView);
        texts(list);
        // Row 0 is the morning, and its status image is what takes the clock-in tap.
        return ((SigninOrSignoutItemBinding) DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView)).statusImage;
    }

    /**
     * The hand-set position screen, which no screen opens: the geocoder finds the address; committing (only within
     * a place's range) makes the clock-in take the position, a later edit moves it.
     */
    private static void setPosition(String[] longitudeLatitude, String address, boolean commit) {
        // Set before the screen opens, so the geocoding it starts finds this address.
        DeviceGeocoder.found = Collections.singletonList(address(address));
        Activity screen = AppDriver.open(new Intent(app(), SetLoLaAndAddressAty.class));
        AtySetLolaAndAddressBinding form = binding(screen);
        // The latitude field holds a placeholder while the longitude is typed, and gets its real
        // value last.
        form.laEditText.setText("-");
        form.loEditText.setText(longitudeLatitude[0]);
        form.laEditText.setText(longitudeLatitude[1]);
        waitUntil("the address", () -> address.equals(form.addressTextView.getText().toString()));
        // The commit button is enabled only within a place's range, so this checks the position
        // against the caller's expectation.
        assertEquals(commit, form.commitButton.isEnabled());
        if (commit) {
            form.commitButton.performClick();
        } else {
            // Back leaves the screen without committing.
            form.toolbarBinding.ivBack.performClick();
        }
        waitUntil("the position set", screen::isFinishing);
    }

    private static Address address(String line) {
        // An address with a single line, the one the screens show.
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, line);
        return address;
    }

    private static void joinWifi(String bssid) {
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        WifiInfo connection = ShadowWifiInfo.newInstance();
        // The BSSID is set both as the current connection and as the only scan result, so the app
        // finds it whichever way it looks.
        shadowOf(connection).setBSSID(bssid);
        shadowOf(wifi).setConnectionInfo(connection);
        ScanResult seen = new ScanResult();
        seen.BSSID = bssid;
        shadowOf(wifi).setScanResults(Collections.singletonList(seen));
    }

    /** The GPS reports a fix until the clock-in screen has put it inside or outside the range (signType "3"). */
    private static void locate(Activity details, boolean inside) {
        SignViewModel viewModel = signViewModel(details);
        // Waits for a channel and for the wanted side: with inside true, signType must not be "3";
        // with inside false, it must be "3".
        gpsUntil("the range", () -> !viewModel.attendanceChannel.get().isEmpty() && inside != "3".equals(viewModel.signType.get()));
        texts(details.findViewById(R.id.recyclerView));
    }

    /** The day chosen on the date. */
    private static void chooseDay(SignInDetailsAty details, int day) {
        details.findViewById(R.id.sign_time_select).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.apply_picker_day)).setValue(day);
        picker.findViewById(R.id.apply_picker_sure).performClick();
    }

    /** The GPS reports a fix in Shanghai, far from every place, each second until the condition holds. */
    private static void gpsUntil(String what, BooleanSupplier condition) {
        gpsUntil(what, SHANGHAI, condition);
    }

    /**
     * The GPS reports a fix at the latitude and longitude each second until the condition holds. A fix with no
     * satellites or altitude is a mock one to AMap's client, which the app refuses.
     */
    private static void gpsUntil(String what, double[] latitudeLongitude, BooleanSupplier condition) {
        LocationManager gps = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        waitUntil(what, () -> {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(latitudeLongitude[0]);
            fix.setLongitude(latitudeLongitude[1]);
            // Each pass builds a new fix stamped with the current wall clock and elapsed time, so
            // no fix carries an old timestamp.
            fix.setAccuracy(5);
            fix.setAltitude(12);
            Bundle satellites = new Bundle();
            satellites.putInt("satellites", 8);
            fix.setExtras(satellites);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(gps).simulateLocation(fix);
            // Advances the main looper's clock by a second and runs whatever falls due, so the app
            // reacts before the condition is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return condition.getAsBoolean();
        });
    }

    /** The camera answers the capture the screen started with a photo, written where the screen asked for it. */
    private static void takePhoto(Activity screen) throws Exception {
        // A one-slot array, because the lambda cannot assign a local variable.
        Intent[] capture = new Intent[1];
        waitUntil("the camera", () -> {
            ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
            // Other started-for-result intents are consumed and skipped until the capture request
            // comes.
            if (next != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(next.intent.getAction())) capture[0] = next.intent;
            return capture[0] != null;
        });
        // content://<provider>/external_cache/<path>: the app's external cache folder (res/xml/update_apk_paths.xml)
        Uri output = capture[0].getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Strips the path's external_cache prefix, so a path of /external_cache/a.jpg becomes
        // a.jpg inside the external cache folder.
        File photo = new File(app().getExternalCacheDir(), output.getPath().substring("/external_cache/".length()));
        try (OutputStream file = new FileOutputStream(photo)) {
            // A blank 64 × 48 JPEG at quality 90 is enough for the app to attach and upload.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, file);
        }
        // No result data is passed, because the photo is already at the URI the request named.
        shadowOf(screen).receiveResult(capture[0], Activity.RESULT_OK, null);
    }

    /** The photo a screen asks for on submitting, then its answer handed to the clock-in screen as the system does. */
    private static void photoAndAnswer(Activity details, Intent request, Activity screen) throws Exception {
        takePhoto(screen);
        // The screen finishes once its result is set, and only then is that result read.
        waitUntil("the answer", screen::isFinishing);
        shadowOf(details).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** The user's record of the morning ("1") or afternoon ("2") of 2024-09-26, once the server has it. */
    private Store.ClockRecord awaitRecord(String clockTimeType) {
        Store.ClockRecord[] found = new Store.ClockRecord[1];
        waitUntil("the clock-in", () -> {
            synchronized (store) {
                for (Store.ClockRecord r : store.clockRecords) {
                    // Keeps overwriting, so the last matching record in the list wins.
                    if (r.planDate == 20240926 && clockTimeType.equals(r.clockTimeType)) found[0] = r;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String nextStarted() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        // Null when nothing was started or when the intent has no component.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    private static Intent nextStartedIntent(Class<? extends Activity> type) {
        Intent[] started = new Intent[1];
        waitUntil(type.getSimpleName(), () -> {
            Intent next = shadowOf(app()).getNextStartedActivity();
            // Started intents for other screens are consumed and dropped while waiting.
            if (next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
    }

    private static ContactsInfo contact(long userId, String name) {
        ContactsInfo contact = new ContactsInfo();
        contact.setAid(userId);
        contact.setName(name);
        contact.setType("2");
        return contact;
    }
}
