/*
 * Runs the Home (messages) and Workbench tabs through AppDriver against a fresh OaStubServer for
 * each test. The tests also edit that server's store directly, under its lock, to change what the
 * app sees next. Screens the app opens are checked by route: opened() resolves an ARouter path to
 * its activity class, drains the started activities until one of that class appears, and returns
 * that activity's extras. Row and tile lookups call texts() first so the lists are laid out before
 * their children are searched. The socket tests log in as a second device over HTTP and open a
 * WebSocket, which changes the sessions the server reports to the app.
 */
package com.ralvanix.oa;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvanix.oa.databinding.AtyComputerLoginBinding;
import com.ralvanix.oa.databinding.FrgHomeBinding;
import com.ralvanix.oa.databinding.FrgMessageItemBinding;
import com.ralvanix.oa.databinding.FrgWorkbenchBinding;
import com.ralvanix.oa.databinding.WorkbenchHomeGridlayoutHomeBinding;
import com.ralvanix.oa.databinding.WorkbenchHomeGridlayoutHomeScrollBinding;
import com.ralvanix.oa.databinding.WorkbenchHomeGridlayoutItemBinding;
import com.ralvanix.oa.databinding.WorkbenchSelectAndEditBinding;
import com.ralvanix.oa.view.aty.ComputerLoginAty;
import com.ralvanix.oa.view.aty.HomeAty;
import com.ralvanix.oa.view.aty.LoginAty;
import com.ralvanix.oa.view.aty.WaitDealAty;
import com.ralvanix.oa.view.aty.WorkBenchSelectAndEditAty;
import com.ralvanix.oa.view.dialog.LogoutPhoneDialog;
import com.ralvanix.oa.view.frg.HomeFragment;
import com.ralvanix.oa.view.frg.WorkBenchFragment;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import stubserver.OaStubServer;
import stubserver.Store;

import static com.ralvanix.oa.AppDriver.follow;
import static com.ralvanix.oa.AppDriver.launch;
import static com.ralvanix.oa.AppDriver.rows;
import static com.ralvanix.oa.AppDriver.texts;
import static com.ralvanix.oa.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs of the Home (messages) and Workbench tabs, from the main screen as a user reaches it, against
 * the stand-in OA server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * The account's user id on the server: messages, to-do steps, sessions, pings and saved forms
     * are all looked up under it.
     */
    private static final int USER = 1001;
    /** A server of its own for each test: the jobs change what it stores. */
    private static OaStubServer server;

    @Before
    public void startServerAndPointAppAtIt() throws Exception {
        server = new OaStubServer(0, 0);
        server.start();
        server.store().setNewestVersion("1.0.0", "1.0.0", "0");
        AppDriver.pointAt(server);
    }

    @After
    public void closeAppAndServer() {
        AppDriver.shutdown();
        server.stop();
    }

    @Test
    public void theHomeTabListsTheCategoriesWithTheirUnreadCountsAndTheBottomBarShowsTheirTotal() {
        HomeAty home = AppDriver.home();
        RecyclerView floors = floors(home);
        // Four category rows: 审批, 公告, 打卡 and 待办事宜, as the later tests find them.
        waitUntil("home floors", () -> rows(floors) == 4);
        // pinned first; a category in do-not-disturb shows no count, yet counts in the total (2 + 3 + 0 + 2)
        assertEquals("审批", binding(floors, 0).typeView.getText().toString());
        assertEquals("3", binding(floors, 0).countView.getText().toString());
        assertEquals(View.GONE, binding(row(floors, "待办事宜")).countView.getVisibility());
        // The bottom bar's total is 7, including the 2 of 待办事宜 whose own count is hidden.
        waitUntil("the badge", () -> texts(home.findViewById(R.id.bar)).contains("7"));

        // a new form waits on the user: its message counts in 审批, the form in the to-dos
        synchronized (server.store()) {
            server.store().instances.add(waiting("T1", "2024-09-27 09:00:00"));
            Store.ApprovalMessage message = new Store.ApprovalMessage();
            message.id = 6;
            message.userId = USER;
            message.formInstId = "T1";
            message.type = "0";
            message.title = "陈静的加班";
            message.approvalStatus = "0";
            server.store().approvalMessages.add(message);
        }
        // Coming back to the front is what reloads the counts. The new message raises 审批 from 3 to
        // 4, and the total goes up by 2 to 9, one for the message and one for the form.
        AppDriver.toFront(home);
        waitUntil("the new approval count", () -> "4".equals(binding(floors, 0).countView.getText().toString()));
        waitUntil("the badge", () -> texts(home.findViewById(R.id.bar)).contains("9"));
    }

    @Test
    public void eachCategoryOpensItsScreenWithTheExtrasTheRowSends() {
        RecyclerView floors = floors(AppDriver.home());
        waitUntil("home floors", () -> rows(floors) == 4);
        binding(row(floors, "公告")).itemView.performClick();
        Bundle notice = opened("/notice/list");
        // The "id" extra is the category's number on the server; floor(1) in the pin test belongs
        // to 公告.
        assertEquals(1L, notice.getLong("id"));
        assertFalse(notice.getBoolean("TOP"));
        binding(row(floors, "审批")).itemView.performClick();
        Bundle approve = opened("/approve/list");
        assertEquals(2L, approve.getLong("id"));
        // TOP reports whether the category is pinned: 审批 starts pinned and 公告 does not.
        assertTrue(approve.getBoolean("TOP"));
        assertEquals(3, approve.getInt("MESSAGE_COUNT"));
        binding(row(floors, "打卡")).itemView.performClick();
        assertEquals(3L, opened("/sign/list").getLong("id"));
        binding(row(floors, "待办事宜")).itemView.performClick();
        Bundle todo = opened("/waitdeal/list");
        assertEquals(4L, todo.getLong("id"));
        assertEquals(2, todo.getInt("MESSAGE_COUNT"));
    }

    @Test
    public void theToDoListPagesThroughTheUsersToDosAndARowOpensItsApproval() {
        // 21 to-dos dated 1 to 21 August. With the 2 to-dos seeded for the user, that gives the 23
        // the list reaches.
        for (int i = 1; i <= 21; i++) {
            server.store().instances.add(waiting("T9" + i, String.format("2024-08-%02d 09:00:00", i)));
        }
        RecyclerView floors = floors(AppDriver.home());
        waitUntil("home floors", () -> rows(floors) == 4);
        binding(row(floors, "待办事宜")).itemView.performClick();
        WaitDealAty todos = follow(WaitDealAty.class);
        RecyclerView list = todos.findViewById(R.id.swipe_target);
        // newest first, a page of 20; the next page brings the rest of the 23
        waitUntil("the first page", () -> rows(list) == 20);
        assertTrue(texts(row(list, "李娜的请假")).contains("年假"));
        ((com.aspsine.swipetoloadlayout.SwipeToLoadLayout) todos.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        waitUntil("the second page", () -> rows(list) == 23);
        // 李娜的请假 is on the second page only after it has loaded. Its row opens the detail with its
        // instance id and the role sendCopy.
        row(list, "李娜的请假").performClick();
        Bundle approval = opened("/approve/dtl");
        assertEquals("I101", approval.getString("id"));
        assertEquals("sendCopy", approval.getString("detailRole"));
    }

    @Test
    public void pinningACategoryMovesItFirstAndUnpinningMovesItBack() {
        RecyclerView floors = floors(AppDriver.home());
        waitUntil("home floors", () -> rows(floors) == 4);
        // The pin button flips the row's pin state: here it pins 公告, and on the server floor 1 is
        // marked top.
        binding(row(floors, "公告")).topButton.performClick();
        waitUntil("the pinned notices first", () -> rows(floors) == 4 && "公告".equals(type(floors, 0)));
        assertTrue(floor(1).top);
        // Pressing it on the already pinned 审批 unpins it. 审批 then falls behind 公告 and before 打卡.
        binding(row(floors, "审批")).topButton.performClick();
        waitUntil("the approvals unpinned", () -> !floor(2).top && rows(floors) == 4 && "公告".equals(type(floors, 0))
                && "打卡".equals(type(floors, 2)));
        assertEquals("审批", type(floors, 1));
    }

    @Test
    public void aDeletedCategoryStaysDeletedAfterTheNextStartUnlessItHasUnreadMessagesAgain() {
        HomeAty home = AppDriver.home();
        RecyclerView floors = floors(home);
        waitUntil("home floors", () -> rows(floors) == 4);
        binding(row(floors, "打卡")).deleteView.performClick();
        binding(row(floors, "审批")).deleteView.performClick();
        // Deleting removes the rows at once, without waiting for the server.
        assertEquals(2, rows(floors));
        // the total drops by the deleted categories' counts
        waitUntil("the badge", () -> texts(home.findViewById(R.id.bar)).contains("4"));

        // A fresh launch reads the categories again. Only the deletion of one with no unread
        // messages lasts, which leaves 3 rows and a total back at 7.
        AppDriver.launch();
        HomeAty again = follow(HomeAty.class);
        RecyclerView shown = floors(again);
        // the approvals have unread messages, so they come back; the clock-ins have none and stay deleted
        waitUntil("home floors", () -> rows(shown) == 3);
        assertFalse(texts(shown).contains("打卡"));
        waitUntil("the badge", () -> texts(again.findViewById(R.id.bar)).contains("7"));
    }

    @Test
    public void theBannerTellsOfALoginOnAPcAndOpensThePcLoginScreenWhichLogsThePcOut() throws Exception {
        // The PC logs in and connects before the main screen opens, so the banner can show from
        // the first load.
        WebSocketClient pc = connectPc();
        try {
            FrgHomeBinding tab = DataBindingUtil.getBinding(tab(AppDriver.home(), HomeFragment.class).getView());
            waitUntil("the PC-login banner", tab.loginStateText::isShown);
            tab.loginStateText.performClick();
            ComputerLoginAty screen = follow(ComputerLoginAty.class);
            // The screen is told it opens for an existing PC login rather than a new one.
            assertTrue(screen.getIntent().getBooleanExtra("isLoginCom", false));
            // the PC logged in with its password (loginType "1"), not by QR code
            ((AtyComputerLoginBinding) AppDriver.binding(screen)).computerLogin.performClick();
            AppDriver.dialog(LogoutPhoneDialog.class).findViewById(R.id.logout).performClick();
            // Polls the server until the account has no PC session (loginType "1") left.
            waitUntil("the PC logged out", () -> server.store().sessionsOf(USER, Arrays.asList("1")).isEmpty());
            waitUntil("the banner gone", () -> !tab.loginStateText.isShown());
        } finally {
            // The PC socket is closed even when a wait fails, so the server can stop.
            pc.closeBlocking();
        }
    }

    @Test
    public void theSocketCarriesTheTokenAndPingsAndActsOnPcLoginChangesAndAForcedLogout() throws Exception {
        FrgHomeBinding tab = DataBindingUtil.getBinding(tab(AppDriver.home(), HomeFragment.class).getView());
        // The app's socket has to be open and counted under platform APP before the PC's events
        // can reach it.
        waitUntil("the app's socket and its ping", () -> server.socket().pings(USER, "APP") > 0);
        assertFalse(tab.loginStateText.isShown());
        // 5101: a PC logs in, then out
        WebSocketClient pc = connectPc();
        waitUntil("the PC-login banner", tab.loginStateText::isShown);
        // Closing the PC socket alone is enough to clear the banner.
        pc.closeBlocking();
        waitUntil("the banner gone", () -> !tab.loginStateText.isShown());
        // 5102: the account logs in on another phone
        logInElsewhere("0");
        // A login from another phone sends the app to the login screen, and the reason arrives as
        // the toastmessage extra.
        Activity login = follow(LoginAty.class);
        assertEquals("该账号在其他设备登录", login.getIntent().getStringExtra("toastmessage"));
    }

    @Test
    public void theWorkbenchShowsTheBannerAndFrequentFormsAndEachTileOpensItsScreen() {
        HomeAty home = AppDriver.home();
        WorkbenchHomeGridlayoutHomeScrollBinding bench = workbench(home);
        RecyclerView forms = bench.recyclerView;
        // The three frequent forms are followed by the 更多 tile.
        waitUntil("the frequent forms", () -> texts(forms).equals(Arrays.asList("请假", "报销", "用章申请", "更多")));
        waitUntil("the day's banner", () -> String.valueOf(bannerUrl(bench)).endsWith("/oabase/image/banner-autumn.png"));
        formTile(forms, "报销").ivPlaceholder.performClick();
        // The 报销 tile opens the form commit screen for form F003.
        assertEquals("F003", opened("/approve/commit/act").getString("formid"));
        formTile(forms, "更多").ivPlaceholder.performClick();
        opened("/approve/addform");
        // The edit entry is found by its label from R.string.shell_edit.
        withText(bench.getRoot(), RuntimeEnvironment.getApplication().getString(R.string.shell_edit)).performClick();
        opened("/approve/addform");
        bench.tvSign.performClick();
        opened("/sign/details");
        bench.tvApprove.performClick();
        opened("/approve/main");
        bench.tvReport.performClick();
        opened("/report/main");
        bench.tvNotice.performClick();
        opened("/notice/typelist");
        bench.tvLibrary.performClick();
        opened("/file/liabrary");

        // the autumn banner is withdrawn on the server and the safety one runs on: a pull shows it and closes its header
        synchronized (server.store()) {
            server.store().carousel.removeIf(c -> "banner-autumn".equals(c.imageName));
            // A null end date leaves the remaining carousel entry with no end.
            server.store().carousel.get(0).endDate = null;
        }
        FrgWorkbenchBinding page = DataBindingUtil.getBinding(tab(home, WorkBenchFragment.class).getView());
        // Starting the refresh by hand makes the workbench load again. The wait then checks both
        // the new banner and the closed header.
        page.swipeLayout.setRefreshing(true);
        waitUntil("the changed banner, the header closed", () -> !page.swipeLayout.isRefreshing()
                && String.valueOf(bannerUrl(workbench(home))).endsWith("/oabase/image/banner-safety.png"));
    }

    @Test
    public void editingTheFrequentFormsSavesThemAndTheWorkbenchShowsTheChange() {
        HomeAty home = AppDriver.home();
        RecyclerView forms = workbench(home).recyclerView;
        waitUntil("the frequent forms", () -> texts(forms).contains("更多"));
        formTile(forms, "更多").ivPlaceholder.performClick();
        WorkBenchSelectAndEditAty edit = follow(WorkBenchSelectAndEditAty.class);
        WorkbenchSelectAndEditBinding page = DataBindingUtil.getBinding(
                ((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0));
        RecyclerView groups = page.includeAllForm.recyclerView;
        // the groups hold the forms that are not frequent yet
        waitUntil("the form groups", () -> texts(groups).equals(Arrays.asList("人事", "出差", "加班", "财务", "行政")));
        formTile(page.rvOftenForm, "报销").ivStatus.performClick();
        formTile(groups, "出差").ivStatus.performClick();
        // Removing 报销 from the frequent forms puts it back in the groups, and adding 出差 takes it
        // out. settled() runs the move animations first.
        assertEquals(Arrays.asList("人事", "加班", "财务", "报销", "行政"), settled(groups));
        page.btnSave.performClick();
        waitUntil("the saved forms", () -> edit.isFinishing());
        // Saving writes the frequent form ids to the server under the user's id as a string, and
        // then closes the editor.
        assertEquals(Arrays.asList("F001", "F004", "F002"), server.store().commonForms.get(String.valueOf(USER)));
        waitUntil("the workbench's forms",
                () -> texts(workbench(home).recyclerView).equals(Arrays.asList("请假", "用章申请", "出差", "更多")));
    }

    // -- the app as a user reaches it


    private static <T extends Fragment> T tab(HomeAty home, Class<T> type) {
        // Returns the first fragment of the type; an AssertionError stands in for a tab that is
        // not there.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    private static RecyclerView floors(HomeAty home) {
        return ((FrgHomeBinding) DataBindingUtil.getBinding(tab(home, HomeFragment.class).getView())).recyclerView;
    }

    /** The workbench tab's form group: its tiles, banner and frequent forms. */
    private static WorkbenchHomeGridlayoutHomeScrollBinding workbench(HomeAty home) {
        RecyclerView groups = ((FrgWorkbenchBinding) DataBindingUtil.getBinding(
                tab(home, WorkBenchFragment.class).getView())).recyclerView;
        // One row with shown texts means the workbench's single group has been bound.
        waitUntil("the workbench", () -> rows(groups) == 1 && !settled(groups).isEmpty());
        // The group row's binding holds the banner, the tiles and the frequent forms as its
        // scrollBinding.
        return ((WorkbenchHomeGridlayoutHomeBinding) DataBindingUtil.getBinding(groups.getChildAt(0))).scrollBinding;
    }

    /** The banner picture the workbench asked Glide for (its model, the day's carousel image). */
    private static Object bannerUrl(WorkbenchHomeGridlayoutHomeScrollBinding bench) {
        // A new target over the same ImageView reads the request Glide already stored on that
        // view.
        Object request = new com.bumptech.glide.request.target.DrawableImageViewTarget(bench.bgImage).getRequest();
        // The request's private "model" field is the thing Glide was asked to load, here the
        // image's URL.
        return request == null ? null : field(request, "model");
    }

    /** What a view shows once its lists' item animations have run (the host's clock stands still unless moved). */
    private static List<String> settled(View view) {
        // Moves the paused main looper on by 500 ms so running animations finish before the texts
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return texts(view);
    }

    /** The row of a list that shows the text (the list laid out as a screen would). */
    private static View row(RecyclerView list, String text) {
        // texts() is called first for its effect of laying the list out; only the children laid
        // out as rows are searched.
        texts(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    private static FrgMessageItemBinding binding(View row) {
        return DataBindingUtil.getBinding(row);
    }

    private static FrgMessageItemBinding binding(RecyclerView floors, int position) {
        // The list has to be laid out before a child is taken by position.
        texts(floors);
        return binding(floors.getChildAt(position));
    }

    private static String type(RecyclerView floors, int position) {
        return binding(floors, position).typeView.getText().toString();
    }

    /** The form tile with the name, in a grid of forms or in one of its groups. */
    private static WorkbenchHomeGridlayoutItemBinding formTile(RecyclerView list, String name) {
        texts(list);
        View found = find(list, name);
        if (found == null) {
            throw new AssertionError("no form " + name + " in " + texts(list));
        }
        return DataBindingUtil.getBinding(found);
    }

    private static View withText(View view, String text) {
        // contentEquals compares the text even when it is a styled CharSequence. The search is
        // depth first and returns the first match.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String name) {
        // The search stops at each tile binding: a tile matches as a whole when any of its texts
        // equals the name, and is never searched inside.
        if (DataBindingUtil.getBinding(view) instanceof WorkbenchHomeGridlayoutItemBinding) {
            return texts(view).contains(name) ? view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // -- where the app goes

    /** The extras the app opened the route with, from the started Intent of the route's screen. */
    private static Bundle opened(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        // completion() fills the postcard's destination from the router's table, which gives the
        // activity class the route starts.
        LogisticsCenter.completion(postcard);
        String screen = postcard.getDestination().getName();
        final Bundle[] extras = new Bundle[1];
        waitUntil(path, () -> {
            Intent next;
            // Each poll drains every started activity and keeps the last one of the route's class;
            // all others are dropped.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.equals(next.getComponent().getClassName())) {
                    // Missing extras become an empty Bundle, so a match is still recorded.
                    extras[0] = next.getExtras() == null ? new Bundle() : next.getExtras();
                }
            }
            return extras[0] != null;
        });
        return extras[0];
    }

    private static Object field(Object target, String name) {
        try {
            // getDeclaredField looks only at the object's own class and not its superclasses.
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // -- the server's side: other devices of the same account

    private static Store.Floor floor(int itemUserId) {
        // Read under the store's lock because the server's threads change floors while the app
        // runs.
        synchronized (server.store()) {
            for (Store.Floor f : server.store().floors) {
                if (f.itemUserId == itemUserId) {
                    return f;
                }
            }
        }
        throw new AssertionError("no floor " + itemUserId);
    }

    /** A form of 陈静's waiting on the user. */
    private static Store.Instance waiting(String id, String submitTime) {
        // A form under F005 from applicant 1005 in APPROVAL, with one step assigned to USER. Its
        // submitTime decides its place in the newest-first list.
        Store.Instance form = new Store.Instance();
        form.id = id;
        form.formId = "F005";
        form.applicantId = 1005;
        form.status = "APPROVAL";
        form.instanceName = "加班";
        form.submitTime = submitTime;
        Store.Step step = new Store.Step();
        step.userId = USER;
        step.status = "2";
        form.steps.add(step);
        return form;
    }

    /** Logs the account in as another device would (loginType "0" a phone, "1" a PC); returns the token. */
    private static String logInElsewhere(String loginType) throws Exception {
        // POSTs the same JSON login the app sends, using the password the store holds for
        // AppDriver's phone.
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "oabase/login/login").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        String body = new JSONObject().put("telephone", AppDriver.PHONE)
                .put("password", server.store().userByPhone(AppDriver.PHONE).password).put("loginType", loginType).toString();
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes next() return the whole response body; its "data" field is the
        // new token.
        try (InputStream in = http.getInputStream(); Scanner text = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(text.next()).getString("data");
        }
    }

    /** A PC logged in to the account, with its socket open (WEB). */
    private static WebSocketClient connectPc() throws Exception {
        // The token of the new PC login and the platform WEB go in the socket URL's query.
        WebSocketClient pc = new WebSocketClient(new URI(server.socketUrl() + "?token=" + logInElsewhere("1") + "&platform=WEB")) {
            @Override
            public void onOpen(ServerHandshake handshake) {
            }

            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception e) {
            }
        };
        // Fails the test at once if the socket cannot connect, instead of waiting for a banner
        // that never comes.
        assertTrue(pc.connectBlocking());
        return pc;
    }
}
