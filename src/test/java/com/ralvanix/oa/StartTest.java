/*
 * Drives the whole app under Robolectric from its launcher activity against an OaStubServer that
 * is started once for the class and shared by every test. Before each test the server's newest
 * version is reset and AppDriver is pointed at it; after each test AppDriver shuts the app down,
 * so every test starts its own launch. Each test accepts the SecretDialog, then uses AppDriver's
 * follow and waitUntil to reach a screen and poll it until the server's data shows. The helpers
 * chain together: openLogin leads to logIn, which leads to HomeAty, and tabs picks out its four
 * tab fragments by type.
 */
package com.ralvanix.oa;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.jh.tool.setting.SettingsEntries;
import com.ralvanix.oa.databinding.FrgMeBinding;
import com.ralvanix.oa.view.aty.HomeAty;
import com.ralvanix.oa.view.aty.LoginAty;
import com.ralvanix.oa.view.dialog.LogoutPhoneDialog;
import com.ralvanix.oa.view.dialog.SecretDialog;
import com.ralvanix.oa.view.dialog.UpdateProgressDialog;
import com.ralvanix.oa.view.dialog.VersionUpdateDialog;
import com.ralvanix.oa.view.frg.ContactFragment;
import com.ralvanix.oa.view.frg.HomeFragment;
import com.ralvanix.oa.view.frg.MeFragment;
import com.ralvanix.oa.view.frg.WorkBenchFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.OaStubServer;

import static com.ralvanix.oa.AppDriver.dialog;
import static com.ralvanix.oa.AppDriver.follow;
import static com.ralvanix.oa.AppDriver.launch;
import static com.ralvanix.oa.AppDriver.rows;
import static com.ralvanix.oa.AppDriver.texts;
import static com.ralvanix.oa.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app as it starts itself, from its Application and launcher activity, against the stand-in OA server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static OaStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new OaStubServer(0, 0);
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAppAtServer() throws Exception {
        // Resets the version that one test raises, so the other tests go from SecretDialog
        // straight on with no VersionUpdateDialog to dismiss.
        server.store().setNewestVersion("1.0.0", "1.0.0", "0");
        // Needs the server already started, which the @BeforeClass guarantees.
        AppDriver.pointAt(server);
    }

    @After
    public void closeApp() {
        AppDriver.shutdown();
    }

    @Test
    public void firstStartWithNoTokenReachesTheLoginScreen() {
        launch();
        // On a fresh launch the SecretDialog comes first, and LoginAty can only be followed after
        // its agree view is clicked.
        dialog(SecretDialog.class).findViewById(R.id.tvAgree).performClick();
        Activity login = follow(LoginAty.class);
        // With no token stored, the login form is the screen reached.
        assertTrue(AppDriver.loginForm(login).loginButton.isShown());
    }

    @Test
    public void loggingInReachesTheMainScreenWithItsFourTabsFromTheServer() {
        Activity home = logIn();
        Fragment[] tabs = tabs(home);
        // waitUntil keeps polling because each tab fills from the server asynchronously; the home
        // list is expected to hold four floor rows.
        waitUntil("home floors", () -> rows(list(tabs[0])) == 4);
        waitUntil("workbench forms", () -> texts(tabs[1].getView()).contains("请假"));
        waitUntil("contacts", () -> texts(tabs[2].getView()).contains("总经办"));
        waitUntil("me", () -> texts(tabs[3].getView()).contains("张伟"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        Activity login = openLogin();
        AppDriver.logIn(login, AppDriver.PHONE, "wrong-password");
        // The toast text is the message the server returns for the failed login, not one built by
        // the test.
        waitUntil("the server's message", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppDriver.loginForm(login).loginButton.isShown());
    }

    @Test
    public void aNewerVersionOnTheServerBringsTheUpdateDialogAndItsDownload() {
        // Raised before launch so the version check made at start sees a newer version.
        server.store().setNewestVersion("1.1.0", "1.1.0", "2");
        launch();
        dialog(SecretDialog.class).findViewById(R.id.tvAgree).performClick();
        dialog(VersionUpdateDialog.class).findViewById(R.id.btnUpdate).performClick();
        // The returned dialog is unused; the call only finds the progress dialog once the update
        // starts.
        dialog(UpdateProgressDialog.class);
        // the downloaded package is handed to the installer
        waitUntil("the installer", () -> {
            // getNextStartedActivity removes the intent it returns, so each poll moves past one
            // started activity until one with ACTION_VIEW appears.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
    }

    @Test
    public void loggingOutFromTheMeTabDropsTheTokenAndOpensTheLoginScreen() {
        Activity home = logIn();
        Fragment me = tabs(home)[3];
        ((FrgMeBinding) DataBindingUtil.getBinding(me.getView())).logoutLayout.performClick();
        dialog(LogoutPhoneDialog.class).findViewById(R.id.logout).performClick();
        follow(LoginAty.class);
        // The token is read back under the same key with an empty default, so an empty result
        // means no token is stored.
        assertEquals("", new SettingsEntries.StringSettingsEntry("token_key", "").getStoredValue());
        // The home screen must be finishing, and not just covered by the login screen.
        assertTrue(home.isFinishing());
    }

    private static Activity openLogin() {
        launch();
        dialog(SecretDialog.class).findViewById(R.id.tvAgree).performClick();
        return follow(LoginAty.class);
    }

    private static Activity logIn() {
        AppDriver.logIn(openLogin(), AppDriver.PHONE, AppDriver.PASSWORD);
        return follow(HomeAty.class);
    }

    private static Fragment[] tabs(Activity home) {
        // Fragments are matched by type, not position, so the manager's order does not matter; a
        // later fragment of the same type replaces an earlier one.
        List<Fragment> fragments = ((HomeAty) home).getSupportFragmentManager().getFragments();
        Fragment[] tabs = new Fragment[4];
        for (Fragment fragment : fragments) {
            if (fragment instanceof HomeFragment) tabs[0] = fragment;
            if (fragment instanceof WorkBenchFragment) tabs[1] = fragment;
            if (fragment instanceof ContactFragment) tabs[2] = fragment;
            if (fragment instanceof MeFragment) tabs[3] = fragment;
        }
        for (Fragment tab : tabs) {
            // Fails at once if any tab is absent or has not created its view yet, before any
            // polling starts.
            assertTrue("four tabs", tab != null && tab.getView() != null);
        }
        return tabs;
    }

    private static RecyclerView list(Fragment fragment) {
        // Assumes the fragment's layout has a recyclerView; without one this returns null and the
        // row count in the caller fails.
        return fragment.getView().findViewById(R.id.recyclerView);
    }
}
