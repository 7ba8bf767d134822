/*
 * Drives the app's contact screens end to end under Robolectric against an OaStubServer started
 * for each test, covering tree browsing, search, the contact card, the user and department pickers
 * and the offline cache. Each test gets the main screen from AppDriver and reaches a screen by
 * taps or ARouter routes. Because loads are asynchronous, it waits with waitUntil before asserting
 * on the texts views show. Pickers hand their results out as EventBus events, which the Caller
 * subscriber records for the test to read. The private helpers find views by their shown text, tap
 * the nearest clickable ancestor, and read data bindings from screen content roots.
 */
package com.ralvanix.oa;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ralvanix.oa.databinding.ActContactMultipleDeptBinding;
import com.ralvanix.oa.databinding.AtyContactMultipleSelectBinding;
import com.ralvanix.oa.databinding.AtyContactMultipleSelectSearchBinding;
import com.ralvanix.oa.databinding.AtyContactSearchBinding;
import com.ralvanix.oa.databinding.AtyContactSelectBinding;
import com.ralvanix.oa.databinding.AtyContactSelectSearchBinding;
import com.ralvanix.oa.databinding.AtyDeptRecyclerviewBinding;
import com.ralvanix.oa.databinding.AtyDeptRecyclerviewItemBinding;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.event.ContactSelectedDeptEvent;
import com.ralvanix.oa.model.event.ContactSelectedUserEvent;
import com.ralvanix.oa.view.adapter.ContactsSelectedHeadImgAdapter;
import com.ralvanix.oa.view.aty.ContactsDeptSelectAty;
import com.ralvanix.oa.view.aty.ContactsMultipleSelectAty;
import com.ralvanix.oa.view.aty.ContactsMultipleSelectSearchAty;
import com.ralvanix.oa.view.aty.ContactsSelectAty;
import com.ralvanix.oa.view.aty.ContactsSelectSearchAty;
import com.ralvanix.oa.databinding.AtyContactUserinfoBinding;
import com.ralvanix.oa.databinding.FrgContactBinding;
import com.ralvanix.oa.view.aty.ContactsSearchAty;
import com.ralvanix.oa.view.aty.ContactsUserInfoAty;
import com.ralvanix.oa.view.aty.PreviewAty;
import com.ralvanix.oa.view.aty.HomeAty;
import com.ralvanix.oa.view.frg.ContactFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.OaStubServer;
import stubserver.Store;

import static com.ralvanix.oa.AppDriver.follow;
import static com.ralvanix.oa.AppDriver.rows;
import static com.ralvanix.oa.AppDriver.texts;
import static com.ralvanix.oa.AppDriver.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The contact jobs from the main screen against the stand-in OA server: the
 * organisation tree, search, a contact's card, the pickers and the offline cache.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {
    /**
     * A fresh server per test; tests change its store directly to change what the app is served.
     */
    private OaStubServer server;
    /**
     * JUnit builds a new test instance for each test, so this Caller starts every test with both
     * picks null.
     */
    private final Caller caller = new Caller();

    @Before
    public void startServerAndPointAppAtIt() throws Exception {
        // Started and seeded before AppDriver.pointAt, and the caller is registered before any
        // test body runs, so no picker can post before a subscriber exists.
        server = new OaStubServer(0, 0);
        server.start();
        server.store().setNewestVersion("1.0.0", "1.0.0", "0");
        AppDriver.pointAt(server);
        EventBus.getDefault().register(caller);
    }

    @After
    public void closeAppAndServer() {
        // The default EventBus is a process-wide singleton, so unregistering keeps this test's
        // Caller from receiving later tests' events. The app is shut down before the server is
        // stopped.
        EventBus.getDefault().unregister(caller);
        AppDriver.shutdown();
        server.stop();
    }

    @Test
    public void theContactsTabBrowsesTheTreeLevelByLevelAndBackUp() {
        HomeAty home = AppDriver.home();
        ContactFragment contacts = contactsTab(home);
        View list = binding(contacts).recyclerView;
        // The fragment fetches the root level asynchronously, so the test waits for its rows
        // before tapping one.
        waitUntil("the root's departments", () -> texts(list).containsAll(List.of("总经办", "研发部", "人事行政部")));

        tap(list, "研发部");
        waitUntil("研发部's level", () -> texts(list).containsAll(List.of("移动组", "李娜")));
        // Opening a department replaces the list's rows rather than appending to them, so the
        // root's departments are gone.
        assertFalse(texts(list).contains("总经办"));
        assertEquals("研发部", binding(contacts).toolbar.titleText.getText().toString());
        tap(list, "移动组");
        waitUntil("移动组's level", () -> texts(list).containsAll(List.of("王芳", "陈静")));

        // the toolbar's back goes up one level
        binding(contacts).toolbar.backButton.performClick();
        // One back step from 移动组's level lands on 研发部's level, whose rows include 移动组.
        waitUntil("研发部 again", () -> texts(list).contains("移动组"));
        // the main screen's back goes up too, while below the root, and leaves the app at the root
        home.onBackPressed();
        waitUntil("the root again", () -> texts(list).contains("总经办"));
        // The first back press on the main screen is spent going from 研发部 up to the root, so the
        // activity stays open; only the second press, made at the root, finishes it.
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void searchShowsAFewResultsThenMoreAndOpensTheContactsCard() {
        HomeAty home = AppDriver.home();
        binding(contactsTab(home)).queryTextView.performClick();
        AtyContactSearchBinding search = binding(follow(ContactsSearchAty.class));
        // every seeded user's pinyin holds an n: three of five are shown, then "more"
        search.searchEditText.setText("n");
        // Four rows are three user results plus the row that expands the list; the fifth match is
        // held back.
        waitUntil("three results and more", () -> rows(search.recyclerView) == 4);
        // Each result row shows the user's department with the name, so department names are among
        // the texts too.
        assertTrue(texts(search.recyclerView).containsAll(List.of("张伟", "总经办", "王芳", "移动组", "查看更多")));
        assertFalse(texts(search.recyclerView).contains("陈静"));

        tap(search.recyclerView, "查看更多");
        waitUntil("all five", () -> texts(search.recyclerView).contains("陈静"));
        // Once expanded, the expand row is gone and the five rows are all users.
        assertEquals(5, rows(search.recyclerView));

        tap(search.recyclerView, "陈静");
        // The default of 0 means a missing extra fails the assertion rather than passing by
        // chance.
        assertEquals(1005L, started(ContactsUserInfoAty.class).getLongExtra("userId", 0));
    }

    @Test
    public void aContactsCardShowsTheUserCallsThemAndPreviewsTheAvatar() {
        // Set before the card is opened, so the server's user data already carries this avatar
        // path when the screen loads it.
        server.store().user(1002).logo = "oabase/image/lina.png";
        ContactFragment contacts = contactsTab(AppDriver.home());
        View list = binding(contacts).recyclerView;
        drill(list, "研发部", "李娜");

        ContactsUserInfoAty screen = follow(ContactsUserInfoAty.class);
        AtyContactUserinfoBinding card = binding(screen);
        waitUntil("the card", () -> "李娜".equals(card.realNameText.getText().toString()));
        assertEquals("13800000002", card.telephoneText.getText().toString());
        assertEquals("lina@ralvanix.example", card.emailText.getText().toString());
        assertEquals("研发经理", card.zhiWuText.getText().toString());
        assertEquals("研发部", card.deptText.getText().toString());

        // the call waits for the permission the tap asks for
        card.callButton.performClick();
        // Drains every activity started so far and checks that none is a call, since the
        // permission has not been granted yet.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_CALL, started.getAction());
        }
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CALL_PHONE}, asked.requestedPermissions);
        // Robolectric does not deliver the permission result itself: the grant makes later
        // permission checks pass, and the callback is invoked by hand with the request code the
        // screen used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        // The queue was drained above, so the next started activity is the one the permission
        // result triggered.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000002", call.getDataString());

        card.headImage.performClick();
        // The preview receives the logo path exactly as the store holds it.
        assertEquals("oabase/image/lina.png", started(PreviewAty.class).getStringExtra("path"));
    }

    @Test
    public void pickingOneUserFromTheTreeOrItsSearchReachesTheCaller() {
        AppDriver.home();
        // as ApplyAdapter opens it, with the user picked before
        ContactsSelectAty picker = open("/act/contactSelect", user(1001, "张伟", false));
        drill(((AtyContactSelectBinding) binding(picker)).recyclerView, "研发部", "李娜");
        assertEquals(List.of("李娜"), names(caller.users));
        // Picking one user finishes the picker straight away.
        assertTrue(picker.isFinishing());

        // Opened again with no earlier picks, so no bundle is attached.
        ContactsSelectAty again = open("/act/contactSelect");
        // the search's 取消 goes back to the tree
        ((AtyContactSelectBinding) binding(again)).queryButton.performClick();
        ContactsSelectSearchAty cancelled = follow(ContactsSelectSearchAty.class);
        View cancel = ((AtyContactSelectSearchBinding) binding(cancelled)).leftText;
        // The cancel view gets its listener only once the search screen is set up, so clicking
        // earlier would do nothing.
        waitUntil("取消 bound", cancel::hasOnClickListeners);
        cancel.performClick();
        assertTrue(cancelled.isFinishing());
        assertFalse(again.isFinishing());

        ((AtyContactSelectBinding) binding(again)).queryButton.performClick();
        ContactsSelectSearchAty search = follow(ContactsSelectSearchAty.class);
        AtyContactSelectSearchBinding form = binding(search);
        form.searchEdit.setText("王");
        waitUntil("王芳 found", () -> texts(form.recyclerView).contains("王芳"));
        tap(form.recyclerView, "王芳");
        assertEquals(List.of("王芳"), names(caller.users));
        // Checks the id as well as the name, so the event carries the picked user's own record.
        assertEquals(1003L, caller.users.getList().get(0).getAid());
        assertTrue(search.isFinishing());
        // A pick in the search finishes both the search and the tree picker beneath it.
        assertTrue(again.isFinishing());
    }

    @Test
    public void pickingSeveralUsersWithSelectAllAndTheSearchReachesTheCaller() {
        AppDriver.home();
        ContactsMultipleSelectAty picker = open("/act/contactMultipleSelect");
        AtyContactMultipleSelectBinding tree = binding(picker);
        drill(tree.contactList, "研发部", "移动组");
        waitUntil("移动组's users", () -> texts(tree.contactList).contains("陈静"));
        // Select all ticks every user on the current level, here the two in 移动组.
        tree.selectAllCheck.performClick();
        assertEquals(List.of("王芳", "陈静"), strip(tree.selectedList));
        // The confirm button's text shows the count of picked users and updates after the strip.
        waitUntil("the count", () -> "已选择：2".equals(tree.toolbar.confirmButton.getText().toString()));

        tree.searchButton.performClick();
        ContactsMultipleSelectSearchAty search = follow(ContactsMultipleSelectSearchAty.class);
        AtyContactMultipleSelectSearchBinding form = binding(search);
        form.searchEditText.setText("李");
        waitUntil("李娜 found", () -> texts(form.recyclerView).contains("李娜"));
        tap(form.recyclerView, "李娜");
        // closing the search confirms the tree's picks
        form.toolbar.closeButton.performClick();
        // The search's pick is appended after the two picked in the tree, and closing the search
        // sends all three to the caller.
        assertEquals(List.of("王芳", "陈静", "李娜"), names(caller.users));
        assertTrue(search.isFinishing());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void fixedPicksStayWhateverIsUntickedOrDeleted() {
        AppDriver.home();
        // as ModifyAdmineAty opens it: the users chosen before are fixed
        ContactsMultipleSelectAty picker = open("/act/contactMultipleSelect", user(1003, "王芳", true));
        AtyContactMultipleSelectBinding tree = binding(picker);
        waitUntil("the root's departments", () -> texts(tree.contactList).contains("研发部"));

        // ticking a department picks its users; unticking drops them, but not the fixed one
        ActContactMultipleDeptBinding dept = DataBindingUtil.getBinding(row(tree.contactList, "研发部"));
        dept.selectLayout.performClick();
        // Ticking 研发部 picks its users including those of 移动组 below it; the fixed user is already
        // in the strip and is not added twice, so the strip holds 1 + 2 = 3, not 4.
        waitUntil("研发部's users picked", () -> strip(tree.selectedList).size() == 3);
        assertEquals(List.of("王芳", "李娜", "陈静"), strip(tree.selectedList));
        // The row's binding is fetched again rather than reused, as the list may have rebound its
        // rows after the first tick.
        dept = DataBindingUtil.getBinding(row(tree.contactList, "研发部"));
        dept.selectLayout.performClick();
        // Unticking drops the two users the tick added and keeps the fixed one, leaving 1.
        waitUntil("研发部's users dropped", () -> strip(tree.selectedList).size() == 1);

        // its avatar and its row only say so
        texts(tree.selectedList);
        // The only avatar left is the fixed user's, at index 0.
        tree.selectedList.getChildAt(0).performClick();
        assertEquals("已选用户，不可删除", ShadowToast.getTextOfLatestToast());
        drill(tree.contactList, "研发部", "移动组");
        waitUntil("移动组's users", () -> texts(tree.contactList).contains("陈静"));
        // Cleared so the assertion below sees the toast from this tap, not the one from the
        // avatar.
        ShadowToast.reset();
        tap(tree.contactList, "王芳");
        assertEquals("已选用户，不可删除", ShadowToast.getTextOfLatestToast());

        // select all, and all off again
        tree.selectAllCheck.performClick();
        // Select all adds 陈静; the fixed 王芳 stays where she is and is not duplicated.
        assertEquals(List.of("王芳", "陈静"), strip(tree.selectedList));
        tree.selectAllCheck.performClick();
        // Select all off drops 陈静 but keeps the fixed user.
        assertEquals(List.of("王芳"), strip(tree.selectedList));

        // the search screen's delete key
        tree.searchButton.performClick();
        AtyContactMultipleSelectSearchBinding form = binding(follow(ContactsMultipleSelectSearchAty.class));
        // A delete key press in the search box, which the screen answers with its own toast for
        // the fixed user.
        form.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("默认抄送人不可删除", ShadowToast.getTextOfLatestToast());
        form.toolbar.closeButton.performClick();
        // After all the unticks and the delete key, the caller receives only the fixed user.
        assertEquals(List.of("王芳"), names(caller.users));
    }

    @Test
    public void pickingDepartmentsReachesTheCaller() {
        AppDriver.home();
        // as ApplyAdapter opens it for a field that takes several departments
        Bundle multiple = new Bundle();
        // The department picker reads its mode from a bundle stored under the key bundle.
        multiple.putBoolean("isMultiple", true);
        ARouter.getInstance().build("/act/contactDeptSelect").withBundle("bundle", multiple).navigation();
        AtyDeptRecyclerviewBinding depts = binding(follow(ContactsDeptSelectAty.class));
        waitUntil("the root's departments", () -> texts(depts.recyclerView).contains("研发部"));
        // This picker lists departments only, so no user of the root shows.
        assertFalse(texts(depts.recyclerView).contains("张伟"));
        ((AtyDeptRecyclerviewItemBinding) DataBindingUtil.getBinding(row(depts.recyclerView, "总经办"))).tvAllName.performClick();
        // Descends through the row's 下级 view, leaving the earlier tick in place.
        tap(row(depts.recyclerView, "研发部"), "下级");
        waitUntil("研发部's departments", () -> texts(depts.recyclerView).contains("移动组"));
        ((AtyDeptRecyclerviewItemBinding) DataBindingUtil.getBinding(row(depts.recyclerView, "移动组"))).tvAllName.performClick();
        depts.searchEditText.setText("人事");
        // The department search runs on the keyboard's search action, not on each text change, and
        // fills a separate list.
        depts.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("人事行政部 found", () -> texts(depts.searchRecyclerView).contains("人事行政部"));
        ((AtyDeptRecyclerviewItemBinding) DataBindingUtil.getBinding(row(depts.searchRecyclerView, "人事行政部"))).tvAllName.performClick();
        // The title text confirms the picks, which reach the caller in the order they were ticked.
        depts.toolbarBinding.titleText.performClick();
        assertEquals(List.of("总经办", "移动组", "人事行政部"), names(caller.depts));

        // one department: its name picks it
        Bundle single = new Bundle();
        single.putBoolean("isMultiple", false);
        ARouter.getInstance().build("/act/contactDeptSelect").withBundle("bundle", single).navigation();
        ContactsDeptSelectAty picker = follow(ContactsDeptSelectAty.class);
        AtyDeptRecyclerviewBinding one = binding(picker);
        waitUntil("the root's departments", () -> texts(one.recyclerView).contains("人事行政部"));
        // With isMultiple false, tapping a name picks that department and finishes the picker,
        // with no confirm step.
        tap(one.recyclerView, "人事行政部");
        assertEquals(List.of("人事行政部"), names(caller.depts));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void theTreeIsCachedWhenTheDataVersionChangesAndReadFromTheCacheOffline() {
        HomeAty home = AppDriver.home();
        ContactFragment contacts = contactsTab(home);
        View list = binding(contacts).recyclerView;
        waitUntil("the root's departments", () -> texts(list).contains("研发部"));

        // the address book changes on the server, with a new data version; pulling the list
        // refetches it
        Store.Dept finance = new Store.Dept();
        // A new department under the root, sorted after the seeded ones.
        finance.aid = 6;
        finance.acode = "D04";
        finance.pcode = "ROOT";
        finance.name = "财务部";
        finance.orgSort = 4;
        server.store().departments.add(finance);
        // The new data version is what makes the app refetch and recache the tree rather than keep
        // its old copy.
        server.store().bumpDataVersion("1");
        ((SwipeToLoadLayout) contacts.getView().findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        waitUntil("the new department", () -> texts(list).contains("财务部"));

        // offline: the server can't be reached, and the tree comes from the cache
        server.stop();
        ConnectivityManager network = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        tap(list, "研发部");
        waitUntil("研发部 from the cache", () -> texts(list).containsAll(List.of("移动组", "李娜")));
        binding(contacts).toolbar.backButton.performClick();
        // The new department is read back offline, so the cache was written by the refetch after
        // the version change.
        waitUntil("the root from the cache", () -> texts(list).containsAll(List.of("总经办", "财务部")));

        // and so do search results: users only
        binding(contacts).queryTextView.performClick();
        AtyContactSearchBinding search = binding(follow(ContactsSearchAty.class));
        search.searchEditText.setText("王");
        waitUntil("王芳 from the cache", () -> texts(search.recyclerView).containsAll(List.of("王芳", "移动组")));
        search.searchEditText.setText("部");
        // The cached search finds users only: no user matches 部, so the screen shows its empty
        // message and the list has no rows.
        waitUntil("no user named 部", () -> texts(search.getRoot()).contains("没有找到相关结果"));
        assertEquals(0, rows(search.recyclerView));
    }

    // ---------------------------------------------------------------------------------------

    /** Stands for the screen that opened a picker: the picks it was sent. */
    public static class Caller {
        /**
         * The last event of each kind; null until a picker posts one, and each later event
         * replaces the earlier.
         */
        ContactSelectedUserEvent users;
        ContactSelectedDeptEvent depts;

        @Subscribe
        public void onUsers(ContactSelectedUserEvent event) {
            users = event;
        }

        @Subscribe
        public void onDepts(ContactSelectedDeptEvent event) {
            depts = event;
        }
    }

    /**
     * Takes either event kind; a null event fails with the nothing picked message instead of a
     * NullPointerException.
     */
    private static List<String> names(Object event) {
        assertNotNull("nothing picked", event);
        List<ContactsInfo> picks = event instanceof ContactSelectedUserEvent
                ? ((ContactSelectedUserEvent) event).getList() : ((ContactSelectedDeptEvent) event).getList();
        List<String> names = new ArrayList<>();
        for (ContactsInfo pick : picks) names.add(pick.getName());
        return names;
    }

    /** The names in a multiple picker's strip of picked users. */
    private static List<String> strip(RecyclerView selected) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's items rather than its child views, so avatars scrolled out of sight
        // are counted too.
        for (ContactsInfo pick : ((ContactsSelectedHeadImgAdapter) selected.getAdapter()).getItems()) names.add(pick.getName());
        return names;
    }

    /** A user as the screens that open the pickers send the ones picked before. */
    private static ContactsInfo user(long aid, String name, boolean fixed) {
        ContactsInfo user = new ContactsInfo();
        user.setAid(aid);
        user.setName(name);
        user.setType("2");
        // The flag that marks the user as fixed for the multiple picker.
        user.setCancle(fixed);
        return user;
    }

    /** Opens a user picker by its route, as its callers do, with the users picked before. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(String route, ContactsInfo... picked) {
        // A bundle is attached only when there are earlier picks, so an open with none sends no
        // bundle at all.
        Postcard postcard = ARouter.getInstance().build(route);
        if (picked.length > 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("selectedUser", new ArrayList<>(List.of(picked)));
            postcard.withBundle("bundle", bundle);
        }
        postcard.navigation();
        // Any route other than the single picker's is taken to open the multiple picker.
        Class<? extends Activity> screen = route.equals("/act/contactSelect") ? ContactsSelectAty.class : ContactsMultipleSelectAty.class;
        return (T) follow(screen);
    }

    /** Waits for each name in turn and taps it: down the tree, level by level. */
    private static void drill(View list, String... names) {
        for (String name : names) {
            // Each level loads asynchronously, so each name is waited for before it is tapped.
            waitUntil(name, () -> texts(list).contains(name));
            tap(list, name);
        }
    }

    /** The row of a list that shows the text. */
    private static View row(RecyclerView list, String text) {
        texts(list);
        // Only rows the RecyclerView has attached as children are searched, so a row scrolled out
        // of sight fails with an AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }



    /** Taps the contacts tab of the bottom bar; its page. */
    private static ContactFragment contactsTab(HomeAty home) {
        ((com.ashokvarma.bottomnavigation.BottomNavigationBar) home.findViewById(R.id.bar)).selectTab(2);
        // Selecting the tab is what adds the contacts fragment, which is then found among the
        // activity's fragments.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ContactFragment) return (ContactFragment) fragment;
        }
        throw new AssertionError("no contacts tab");
    }

    /** The data binding of a screen's content. */
    private static <T extends ViewDataBinding> T binding(Activity screen) {
        // The screen returned by follow may not have set its content yet, so this waits for a
        // child in the content root first.
        waitUntil(screen.getClass().getSimpleName(), () -> ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
        // The binding belongs to the inflated layout's root, the content root's first child.
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The intent the app started for an activity of the given class (the screen isn't opened). */
    private static Intent started(Class<? extends Activity> type) {
        // A one-element array lets the lambda hand the matching intent back out.
        Intent[] found = new Intent[1];
        waitUntil(type.getSimpleName(), () -> {
            Intent next;
            // Each poll drains the whole queue and keeps the last matching intent; non-matching
            // intents are consumed and lost to later checks.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static FrgContactBinding binding(ContactFragment contacts) {
        // The fragment's root view carries the binding of its layout.
        return DataBindingUtil.getBinding(contacts.getView());
    }

    /** Taps the row (or the view) that shows the text. */
    private static void tap(View screen, String text) {
        texts(screen);
        // Takes the first visible view, in depth-first order, whose trimmed text equals the given
        // text.
        View view = find(screen, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // The click goes to the nearest ancestor with a listener, usually the row, since the text
        // view itself often has none.
        view.performClick();
    }

    private static View find(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so texts in hidden or gone parts
        // never match.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
