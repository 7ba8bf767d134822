/*
 * Drives the app's notice screens under Robolectric against an OaStubServer started fresh per
 * test: the home tab's bulletin list, the workbench's notice board with a tab per type, the
 * bulletin and message settings, and routing from opened push notifications. AppDriver helpers log
 * in, tap views by their text and count list rows. The tests change the server's Store directly,
 * always inside synchronized(server.store()), and read it back the same way to check what the app
 * saved. Board helpers reach into the ViewPager's tab fragments and report -1 rows until a tab
 * exists, so waitUntil keeps polling instead of failing early.
 */
package com.ralvanix.oa;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.databinding.DataBindingUtil;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.webkit.CookieManager;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jh.support.view.adapter.BaseAdapter;
import com.jh.support.view.adapter.BaseTabFragmentAdapter;
import com.ralvanix.oa.config.UmengHelper;
import com.ralvanix.oa.databinding.AtyMessageNoticeBinding;
import com.ralvanix.oa.databinding.AtyNoticeListBinding;
import com.ralvanix.oa.databinding.AtyNoticeSettingBinding;
import com.ralvanix.oa.databinding.AtyNoticeTypeListBinding;
import com.ralvanix.oa.databinding.AtyWebBrowserBinding;
import com.ralvanix.oa.databinding.FrgMeBinding;
import com.ralvanix.oa.model.bean.NoticeInfo;
import com.ralvanix.oa.view.aty.ApproveDtlAty;
import com.ralvanix.oa.view.aty.HomeAty;
import com.ralvanix.oa.view.aty.MessageNoticeAty;
import com.ralvanix.oa.view.aty.MipushTestActivity;
import com.ralvanix.oa.view.aty.NoticeListAty;
import com.ralvanix.oa.view.aty.NoticeSettingAty;
import com.ralvanix.oa.view.aty.NoticeTypeListAty;
import com.ralvanix.oa.view.aty.SignInDetailsAty;
import com.ralvanix.oa.view.aty.WebBrowserAty;
import com.ralvanix.oa.view.dialog.NoticeOpenDialog;
import com.ralvanix.oa.view.dialog.NoticeSelectDialog;
import com.ralvanix.oa.view.frg.HomeFragment;
import com.ralvanix.oa.view.frg.MeFragment;
import com.ralvanix.oa.view.frg.NoticeTypeFragment;
import com.ralvanix.oa.view.frg.WorkBenchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.OaStubServer;
import stubserver.Store;

import static com.ralvanix.oa.AppDriver.binding;
import static com.ralvanix.oa.AppDriver.dialog;
import static com.ralvanix.oa.AppDriver.follow;
import static com.ralvanix.oa.AppDriver.home;
import static com.ralvanix.oa.AppDriver.tab;
import static com.ralvanix.oa.AppDriver.tap;
import static com.ralvanix.oa.AppDriver.texts;
import static com.ralvanix.oa.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The notice and message jobs, from the main screen against the stand-in server (its seeded notices:
 * six, two of them unread by the seeded user, in three types).
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest {
    /**
     * A new server per test, so pins, read states and added notices do not carry over into the
     * next test.
     */
    private OaStubServer server;

    @Before
    public void startServerAndPointAppAtIt() throws Exception {
        server = new OaStubServer(0, 0);
        server.start();
        // Points the app at this server before any test opens it.
        AppDriver.pointAt(server);
    }

    @After
    public void closeAppAndServer() {
        // Shuts the app down before the server, so the app stops while the server is still up.
        AppDriver.shutdown();
        server.stop();
    }

    @Test
    public void aBulletinRowListsTheNoticesAndOneOpensInTheWebPageWhichReadsIt() throws Exception {
        // bulletins opens the list by tapping the home tab's bulletin row.
        NoticeListAty list = bulletins(home());
        AtyNoticeListBinding screen = binding(list);
        // All six seeded notices are listed.
        waitUntil("the notices", () -> AppDriver.rows(screen.recyclerView) == 6);
        // The header shows the seeded user's unread count, 2.
        waitUntil("the unread count", () -> "2条未读".equals(screen.noticeCountView.getText().toString()));

        // Opens the notice by its title, whatever its row.
        tap(screen.recyclerView, "关于国庆节放假安排的通知");
        WebBrowserAty web = follow(WebBrowserAty.class);
        String url = server.baseUrl() + "detail.html?id=501";
        // The page is detail.html under the server's base URL, with the notice's id 501.
        assertEquals(url, shadowOf(((AtyWebBrowserBinding) binding(web)).webView).getLastLoadedUrl());
        assertTrue(texts(web.getWindow().getDecorView()).contains("公告详情"));
        // the WebView fetches the page with the cookies the screen set for it
        assertTrue(get(url, CookieManager.getInstance().getCookie(url)).contains("根据国家规定"));

        // Closing the page and bringing the list back to the front makes it reload the count,
        // which drops to 1 because the opened notice is now read.
        web.finish();
        AppDriver.toFront(list);
        waitUntil("one unread left", () -> "1条未读".equals(screen.noticeCountView.getText().toString()));
    }

    @Test
    public void theBulletinSettingsShowAndSwitchThePinAndDoNotDisturbTheServerKeeps() {
        HomeAty home = home();
        // Waits for the home tab's rows to load first, so the home data predates the pin set
        // below.
        waitUntil("the home rows", () -> AppDriver.rows(homeList(home)) == 4);
        // pinned meanwhile elsewhere: the home row still says it isn't
        synchronized (server.store()) {
            // Pins the bulletin row in the store directly, holding the same lock as the server's
            // readers.
            bulletinFloor().top = true;
        }
        NoticeListAty list = bulletins(home);
        // The list screen fetches the row's state from the server and keeps the pin under TOP in
        // the NoticeSetting preferences; this waits for that.
        waitUntil("the server's state", () -> list.getSharedPreferences("NoticeSetting", Context.MODE_PRIVATE)
                .getBoolean("TOP", false));
        ((AtyNoticeListBinding) binding(list)).stateText.performClick();
        // The settings show the server's state: pinned, and do-not-disturb off.
        AtyNoticeSettingBinding settings = binding(follow(NoticeSettingAty.class));
        assertTrue(settings.zdSwitch.isChecked());
        assertFalse(settings.pushSwitch.isChecked());

        settings.pushSwitch.performClick();
        // Each switch writes through to the server, so the test waits for both the store and the
        // switch to agree.
        waitUntil("do not disturb on the server", () -> disturbed() && settings.pushSwitch.isChecked());
        settings.zdSwitch.performClick();
        waitUntil("unpinned on the server", () -> !pinned() && !settings.zdSwitch.isChecked());
        // Unpinning leaves do-not-disturb as it was.
        assertTrue(settings.pushSwitch.isChecked());
    }

    @Test
    public void theNoticeBoardHasAnAllTabAndATabPerTypeFromTheServer() {
        // Adds a fourth notice type with orderNum 4 before the board opens, so it comes from the
        // server.
        synchronized (server.store()) {
            Store.NoticeType type = new Store.NoticeType();
            type.typeId = 4;
            type.typeName = "党建";
            type.orderNum = 4;
            server.store().noticeTypes.add(type);
        }
        NoticeTypeListAty board = board(home());
        AtyNoticeTypeListBinding screen = binding(board);
        // Five tabs: the all tab, the three seeded types and the added one.
        waitUntil("the tabs", () -> screen.tabLayout.getTabCount() == 5);
        assertEquals("全部", screen.tabLayout.getTabAt(0).getText().toString());
        // Tab 3 is the last seeded type, and the added type follows it because it has the highest
        // orderNum.
        assertEquals("规章制度", screen.tabLayout.getTabAt(3).getText().toString());
        assertEquals("党建", screen.tabLayout.getTabAt(4).getText().toString());
        waitUntil("all notices", () -> rows(board, 0) == 6);

        // Tab 3 is made only once the pager moves to it, so rows waits for it.
        screen.viewPager.setCurrentItem(3);
        waitUntil("the rules", () -> rows(board, 3) == 2);
        assertTrue(texts(page(board, 3)).contains("差旅报销标准调整说明"));
    }

    @Test
    public void theReadFilterShowsUnreadReadOrAllNoticesInEveryTab() {
        NoticeTypeListAty board = board(home());
        AtyNoticeTypeListBinding screen = binding(board);
        waitUntil("all notices", () -> rows(board, 0) == 6);

        // The unread filter leaves the 2 unread notices in the all tab and 1 in tab 3.
        filter(screen, "未读");
        waitUntil("the unread ones", () -> rows(board, 0) == 2);
        screen.viewPager.setCurrentItem(3);
        waitUntil("the unread rules", () -> rows(board, 3) == 1);
        assertTrue(texts(page(board, 3)).contains("《考勤管理制度》修订发布"));

        // The read filter leaves the other rule in tab 3, and 6 - 2 = 4 notices in the all tab.
        filter(screen, "已读");
        waitUntil("the read rules", () -> rows(board, 3) == 1 && texts(page(board, 3)).contains("差旅报销标准调整说明"));
        screen.viewPager.setCurrentItem(0);
        waitUntil("the read ones", () -> rows(board, 0) == 4);

        // The all filter brings back all six.
        filter(screen, "全部");
        waitUntil("all again", () -> rows(board, 0) == 6);
    }

    @Test
    public void offlineTheBoardShowsEachTabsOwnLastList() {
        HomeAty home = home();
        NoticeTypeListAty board = board(home);
        // Loading the all tab and tab 3 online lets each tab keep its own list.
        waitUntil("all notices", () -> rows(board, 0) == 6);
        ((AtyNoticeTypeListBinding) binding(board)).viewPager.setCurrentItem(3);
        waitUntil("the rules", () -> rows(board, 3) == 2);
        board.finish();

        ConnectivityManager network = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the app take the types and lists from what the online visit
        // kept.
        shadowOf(network).setActiveNetworkInfo(null);
        NoticeTypeListAty offline = board(home);
        // Four tabs, not five: only the seeded types were there when the lists were kept.
        waitUntil("the cached tabs", () -> ((AtyNoticeTypeListBinding) binding(offline)).tabLayout.getTabCount() == 4);
        waitUntil("all notices from the cache", () -> rows(offline, 0) == 6);
        ((AtyNoticeTypeListBinding) binding(offline)).viewPager.setCurrentItem(3);
        waitUntil("the rules from the cache", () -> rows(offline, 3) == 2);
    }

    @Test
    public void pagesLoadTwentyNoticesAtATimeAndOnlyARefreshGoesBackToTheFirst() {
        // Adds 30 older notices, ids 101 to 130, all of type 1, for 6 + 30 = 36 in all.
        synchronized (server.store()) {
            for (int i = 1; i <= 30; i++) {
                Store.Notice notice = new Store.Notice();
                notice.bulletinId = 100 + i;
                notice.typeId = 1;
                notice.title = "旧通知" + i;
                notice.createTime = String.format("2024-07-%02d 09:00:00", i);
                server.store().notices.add(notice);
            }
        }
        HomeAty home = home();
        // the bulletin list, newest first: pulling adds the older page after it
        NoticeListAty list = bulletins(home);
        AtyNoticeListBinding screen = binding(list);
        // The first page holds 20 of the 36.
        waitUntil("the first page", () -> AppDriver.rows(screen.recyclerView) == 20);
        screen.swipeToLoadLayout.setRefreshing(true);
        // Pulling loads the other 16, which gives 20 + 16 = 36 rows.
        waitUntil("the older page", () -> AppDriver.rows(screen.recyclerView) == 36);
        // Row 0 is still the newest seeded notice, and row 35 is the added notice with the
        // earliest createTime.
        assertEquals("关于国庆节放假安排的通知", title(screen.recyclerView, 0));
        assertEquals("旧通知1", title(screen.recyclerView, 35));

        // a board tab: loading more adds the next page, refreshing starts again from the first
        NoticeTypeListAty board = board(home);
        waitUntil("the first page", () -> rows(board, 0) == 20);
        // On a board tab, load-more appends the next 16 after the first 20.
        swipe(board, 0).setLoadingMore(true);
        waitUntil("the next page", () -> rows(board, 0) == 36);
        assertEquals("旧通知1", title(page(board, 0), 35));
        // The refresh waits until the load-more has stopped, so the two do not overlap.
        waitUntil("the load stopped", () -> !swipe(board, 0).isLoadingMore());
        swipe(board, 0).setRefreshing(true);
        // A refresh replaces the 36 rows with the first page of 20, starting again from the
        // newest.
        waitUntil("the first page again", () -> rows(board, 0) == 20);
        assertEquals("关于国庆节放假安排的通知", title(page(board, 0), 0));
    }

    @Test
    public void pushAndNotificationSettingsSwitchThroughThePushAgentAndUmengHelper() {
        HomeAty home = home();
        ((FrgMeBinding) DataBindingUtil.getBinding(tab(home, MeFragment.class).getView())).messageNoticeLayout.performClick();
        MessageNoticeAty settings = follow(MessageNoticeAty.class);
        AtyMessageNoticeBinding screen = binding(settings);
        // Push, view and sound all start switched on.
        assertTrue(screen.pushSwitch.isChecked() && screen.viewSwitch.isChecked() && screen.soundSwitch.isChecked());

        screen.pushSwitch.performClick();
        // Turning push off is awaited, since the inform setting only reads "0" once the push agent
        // has applied it.
        waitUntil("push off", () -> "0".equals(UmengHelper.getInformSetting(settings)));
        assertFalse(screen.pushSwitch.isChecked());
        screen.pushSwitch.performClick();
        waitUntil("push on", () -> "1".equals(UmengHelper.getInformSetting(settings)));
        // Sound and view settings are stored at once as "0", while vibrate, which is not touched,
        // stays "1".
        screen.soundSwitch.performClick();
        screen.viewSwitch.performClick();
        assertEquals("0", UmengHelper.getSetting(settings, UmengHelper.MSG_SOUND));
        assertEquals("0", UmengHelper.getViewSetting(settings));
        assertEquals("1", UmengHelper.getSetting(settings, UmengHelper.MSG_VIBRATE));

        // with the app's notifications off, touching the push switch offers the system settings
        shadowOf((NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // A raw ACTION_DOWN touch is sent instead of a click, because the offer is made on touch
        // while notifications are off.
        screen.pushSwitch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Accepting the NoticeOpenDialog starts the system settings screen.
        dialog(NoticeOpenDialog.class).findViewById(R.id.ok).performClick();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // The touch does not change the stored push setting.
        assertEquals("1", UmengHelper.getInformSetting(settings));
    }

    @Test
    public void anOpenedPushNotificationRoutesByItsTypeToTheNoticePageTheApprovalOrTheClockIn() {
        // A logged-in home screen must exist before pushes are opened.
        home();
        // Type 1 opens the notice page for pushId 499 with isBackHome set, and the push screen
        // then finishes itself.
        MipushTestActivity notice = push("{\"extra\":{\"pushType\":\"1\",\"pushId\":\"499\"}}");
        Intent web = started(WebBrowserAty.class);
        assertEquals(server.baseUrl() + "detail.html?id=499", web.getStringExtra("url"));
        assertEquals("公告详情", web.getStringExtra("title"));
        assertTrue(web.getBooleanExtra("isBackHome", false));
        assertTrue(notice.isFinishing());

        // Type 2 with jumpType 1 opens the approval detail for pushId in the sendCopy role.
        push("{\"extra\":{\"pushType\":\"2\",\"pushId\":\"F2024\",\"jumpType\":\"1\"}}");
        Intent approval = started(ApproveDtlAty.class);
        assertEquals("F2024", approval.getStringExtra("id"));
        assertEquals("sendCopy", approval.getStringExtra("detailRole"));
        assertTrue(approval.getBooleanExtra("isBackHome", false));

        // Type 5 opens the clock-in details for the date part of sendTime, written as yyyyMMdd
        // with no dashes.
        push("{\"extra\":{\"pushType\":\"5\",\"sendTime\":\"2024-09-25 08:52:00\"}}");
        assertEquals("20240925", started(SignInDetailsAty.class).getStringExtra("SELECTTIME"));
    }

    /** Taps the home tab's bulletin row (its newest notice). */
    private static NoticeListAty bulletins(HomeAty home) {
        // Waits for the four home rows, so the row being tapped is present.
        waitUntil("the home rows", () -> AppDriver.rows(homeList(home)) == 4);
        tap(homeList(home), "关于国庆节放假安排的通知");
        return follow(NoticeListAty.class);
    }

    /** Taps the workbench's notice tile. */
    private static NoticeTypeListAty board(HomeAty home) {
        // Finds the workbench tile by its label and taps it.
        tap(tab(home, WorkBenchFragment.class).getView(), "公告");
        return follow(NoticeTypeListAty.class);
    }

    private static RecyclerView homeList(HomeAty home) {
        return tab(home, HomeFragment.class).getView().findViewById(R.id.recyclerView);
    }

    /** The board's tab, once its view is made. */
    private static NoticeTypeFragment tabPage(NoticeTypeListAty board, int tab) {
        AtyNoticeTypeListBinding screen = binding(board);
        // Gets the tab's fragment from the pager's adapter by its position.
        return (NoticeTypeFragment) ((BaseTabFragmentAdapter) screen.viewPager.getAdapter()).getItem(tab);
    }

    private static RecyclerView page(NoticeTypeListAty board, int tab) {
        return tabPage(board, tab).getView().findViewById(R.id.swipe_target);
    }

    private static SwipeToLoadLayout swipe(NoticeTypeListAty board, int tab) {
        return tabPage(board, tab).getView().findViewById(R.id.swipeToLoadLayout);
    }

    /** The rows of the board's tab; -1 while the tab or its view isn't made yet. */
    private static int rows(NoticeTypeListAty board, int tab) {
        AtyNoticeTypeListBinding screen = binding(board);
        // Returns -1 when the adapter has no page at that index or the fragment has no view yet;
        // for example, before the types arrive the count is at most 3, so rows(board, 3) is -1,
        // which matches no expected count.
        if (screen.viewPager.getAdapter().getCount() <= tab || tabPage(board, tab).getView() == null) return -1;
        return AppDriver.rows(page(board, tab));
    }

    /** The title of a listed notice. */
    private static String title(RecyclerView list, int row) {
        // Reads the adapter's item model, so the title is found even for a row that is not laid
        // out on screen.
        return ((NoticeInfo) ((BaseAdapter) list.getAdapter()).getItems().get(row)).getTitle();
    }

    private static void filter(AtyNoticeTypeListBinding screen, String choice) {
        // Opens the NoticeSelectDialog and taps the choice by its text.
        screen.stateText.performClick();
        tap(dialog(NoticeSelectDialog.class).getWindow().getDecorView(), choice);
    }

    private static MipushTestActivity push(String body) {
        // Opens the push screen with the push's JSON in the body extra, as an opened notification
        // would.
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), MipushTestActivity.class).putExtra("body", body);
        return (MipushTestActivity) AppDriver.open(opened);
    }

    private static Intent started(Class<?> screen) {
        Intent next;
        // Takes started activities one by one, dropping those of other screens, until one of the
        // wanted class comes up; anything dropped is no longer there for a later call.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " not started");
    }

    /**
     * The seeded user's bulletin row in the store; callers hold the store's lock while reading it.
     */
    private Store.Floor bulletinFloor() {
        for (Store.Floor floor : server.store().floors) {
            if (floor.userId == 1001 && "bulletin".equals(floor.type)) return floor;
        }
        throw new AssertionError("no bulletin row");
    }

    private boolean pinned() {
        synchronized (server.store()) {
            return bulletinFloor().top;
        }
    }

    private boolean disturbed() {
        synchronized (server.store()) {
            return bulletinFloor().mesStatus;
        }
    }

    /** A page as the WebView fetches it, with its cookies. */
    private static String get(String url, String cookies) throws Exception {
        // Fetches the page with the given Cookie header, the way the WebView would, and returns
        // its body decoded as UTF-8.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestProperty("Cookie", cookies);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
