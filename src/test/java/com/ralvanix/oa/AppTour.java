package com.ralvanix.oa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ralvanix.oa.databinding.FrgMeBinding;
import com.ralvanix.oa.view.aty.HomeAty;
import com.ralvanix.oa.view.aty.LoginAty;
import com.ralvanix.oa.view.dialog.LogoutPhoneDialog;
import com.ralvanix.oa.view.dialog.SecretDialog;
import com.ralvanix.oa.view.frg.ContactFragment;
import com.ralvanix.oa.view.frg.HomeFragment;
import com.ralvanix.oa.view.frg.MeFragment;
import com.ralvanix.oa.view.frg.WorkBenchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.OaStubServer;

import static com.ralvanix.oa.AppDriver.describe;
import static com.ralvanix.oa.AppDriver.dialog;
import static com.ralvanix.oa.AppDriver.follow;
import static com.ralvanix.oa.AppDriver.tab;
import static com.ralvanix.oa.AppDriver.tap;
import static com.ralvanix.oa.AppDriver.texts;
import static com.ralvanix.oa.AppDriver.waitUntil;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the stand-in OA server on the addresses res/xml/config.xml names, then
 * the app under Robolectric from its launcher, and prints what each screen holds as a user goes through it:
 * splash and privacy dialog, login, the main screen's four tabs, the screen each of their entries opens, logout.
 * Not a test: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTour {

    @Test
    public void run() throws Exception {
        OaStubServer server = new OaStubServer(8089, 8090);
        server.start();
        try {
            AppDriver.pointAt(server);
            Activity splash = AppDriver.launch();
            System.out.println(describe("splash", splash.getWindow().getDecorView()));
            Dialog privacy = dialog(SecretDialog.class);
            System.out.println(describe("privacy dialog", privacy.getWindow().getDecorView()));
            privacy.findViewById(R.id.tvAgree).performClick();

            Activity login = follow(LoginAty.class);
            System.out.println(describe("login", login.getWindow().getDecorView()));
            AppDriver.logIn(login, AppDriver.PHONE, AppDriver.PASSWORD);

            HomeAty home = follow(HomeAty.class);
            Fragment me = null;
            for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
                if (tab instanceof HomeFragment || tab instanceof WorkBenchFragment || tab instanceof ContactFragment
                        || tab instanceof MeFragment) {
                    settle(tab.getView());
                    System.out.println(describe(tab));
                }
                if (tab instanceof MeFragment) {
                    me = tab;
                }
            }
            // each area's screen, from the entry the main screen shows for it
            View messages = tab(home, HomeFragment.class).getView();
            for (String row : new String[]{"公告", "审批", "打卡", "待办事宜"}) {
                visit(messages, row);
            }
            View workbench = tab(home, WorkBenchFragment.class).getView();
            for (int tile : new int[]{R.string.approve, R.string.shell_sign, R.string.shell_notice, R.string.shell_library,
                    R.string.shell_report}) {
                visit(workbench, home.getString(tile));
            }
            visit(me.getView(), "张伟");
            for (int row : new int[]{R.string.shell_account_safety, R.string.shell_new_message, R.string.shell_about}) {
                visit(me.getView(), home.getString(row));
            }

            ((FrgMeBinding) DataBindingUtil.getBinding(me.getView())).logoutLayout.performClick();
            dialog(LogoutPhoneDialog.class).findViewById(R.id.logout).performClick();
            System.out.println(describe("logged out", follow(LoginAty.class).getWindow().getDecorView()));
        } finally {
            AppDriver.shutdown();
            server.stop();
        }
    }

    /** Taps an entry of the main screen, prints the screen it opens, and closes that screen again. */
    private static void visit(View from, String entry) throws InterruptedException {
        tap(from, entry);
        Intent[] started = new Intent[1];
        waitUntil("the screen of " + entry, () -> (started[0] =
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Activity screen = AppDriver.open(started[0]);
        settle(screen.getWindow().getDecorView());
        System.out.println(describe(entry, screen.getWindow().getDecorView()));
        screen.finish();
    }

    /** Waits until a screen has taken the server's answers: its texts stop changing. */
    private static void settle(View screen) throws InterruptedException {
        String before = "";
        String now = String.valueOf(texts(screen));
        while (!now.equals(before)) {
            Thread.sleep(300);
            waitUntil("the main looper", () -> true);
            before = now;
            now = String.valueOf(texts(screen));
        }
    }
}
