/*
 * Drives the app under Robolectric through the Me tab, the account screens and the login screen's
 * forgotten-password path, against an OaStubServer started fresh for each test. Each test launches
 * the app, accepts the SecretDialog, logs in through AppDriver, then moves from screen to screen
 * with follow and clicks views found through each screen's data binding. Outcomes that arrive
 * later, such as a screen closing itself or a value appearing, are awaited with waitUntil instead
 * of asserted at once. The assertions check both what the screens show and what the server's Store
 * recorded. The Store is also read for values the app never shows, such as issued SMS codes, scan
 * codes and sessions.
 */
package com.ralvanix.oa;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.tool.EncryptTool;
import com.ralvanix.oa.databinding.AtyAccountSafetyBinding;
import com.ralvanix.oa.databinding.AtyCheckVersionBinding;
import com.ralvanix.oa.databinding.AtyComputerLoginBinding;
import com.ralvanix.oa.databinding.AtyFogetpasswordBinding;
import com.ralvanix.oa.databinding.AtyPeruserinfoBinding;
import com.ralvanix.oa.databinding.AtyPeruserinfoDetailsBinding;
import com.ralvanix.oa.databinding.AtyResetpasswordBinding;
import com.ralvanix.oa.databinding.AtySetUserimageBinding;
import com.ralvanix.oa.databinding.AtyUpdateEmailaddressBinding;
import com.ralvanix.oa.databinding.AtyUpdateHomePhoneBinding;
import com.ralvanix.oa.databinding.AtyUpdatePasswordBinding;
import com.ralvanix.oa.databinding.AtyUpdatePhoneBinding;
import com.ralvanix.oa.databinding.AtyUpdatePhoneSecBinding;
import com.ralvanix.oa.databinding.AtyUpdatePhoneThrBinding;
import com.ralvanix.oa.databinding.AtyUpdatesexBinding;
import com.ralvanix.oa.databinding.AtyUpdateuserNameBinding;
import com.ralvanix.oa.databinding.FrgHomeBinding;
import com.ralvanix.oa.databinding.FrgMeBinding;
import com.ralvanix.oa.view.aty.AccountSafeAty;
import com.ralvanix.oa.view.aty.CheckVersionAty;
import com.ralvanix.oa.view.aty.ComputerLoginAty;
import com.ralvanix.oa.view.aty.ForgetPasswordAty;
import com.ralvanix.oa.view.aty.HomeAty;
import com.ralvanix.oa.view.aty.LoginAty;
import com.ralvanix.oa.view.aty.PerUserInfoDetailActivity;
import com.ralvanix.oa.view.aty.PerUserinfoActivity;
import com.ralvanix.oa.view.aty.ResetPasswordAty;
import com.ralvanix.oa.view.aty.SetUserImageAty;
import com.ralvanix.oa.view.aty.UpdateEmaillAddressAty;
import com.ralvanix.oa.view.aty.UpdateHomePhoneAty;
import com.ralvanix.oa.view.aty.UpdatePasswrodAty;
import com.ralvanix.oa.view.aty.UpdatePhoneAty;
import com.ralvanix.oa.view.aty.UpdatePhoneSecAty;
import com.ralvanix.oa.view.aty.UpdatePhoneThrAty;
import com.ralvanix.oa.view.aty.UpdateSexAty;
import com.ralvanix.oa.view.aty.UpdateUserNameAty;
import com.ralvanix.oa.view.dialog.LogoutPhoneDialog;
import com.ralvanix.oa.view.dialog.SecretDialog;
import com.ralvanix.oa.view.dialog.UpdateProgressDialog;
import com.ralvanix.oa.view.dialog.VersionUpdateDialog;
import com.ralvanix.oa.view.frg.HomeFragment;
import com.ralvanix.oa.view.frg.MeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import stubserver.OaStubServer;
import stubserver.Store;

import static com.ralvanix.oa.AppDriver.dialog;
import static com.ralvanix.oa.AppDriver.follow;
import static com.ralvanix.oa.AppDriver.launch;
import static com.ralvanix.oa.AppDriver.texts;
import static com.ralvanix.oa.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Me tab's and the account's jobs, from the login screen and the Me tab, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {
    /**
     * Store id of the user that AppDriver.PHONE logs in as; the tests read and assert that record
     * after each change.
     */
    private static final int USER_ID = 1001;
    private OaStubServer server;

    @Before
    public void startServer() throws Exception {
        // A new server per test, so a changed password, phone number or version does not carry
        // over into the next test.
        server = new OaStubServer(0, 0);
        server.start();
        // Points the app at this server before any test launches it.
        AppDriver.pointAt(server);
    }

    @After
    public void stop() {
        // Shuts the app down before the server, so the app stops while the server is still up.
        AppDriver.shutdown();
        server.stop();
    }

    @Test
    public void profileEditsAreKeptByTheServerAndShownOnTheProfile() throws Exception {
        // The name and sex edits sit on the detail screen, reached from the Me tab's user row and
        // then the profile's detail item.
        HomeAty home = logIn(AppDriver.PHONE, AppDriver.PASSWORD);
        FrgMeBinding me = me(home);
        me.userInfoLayout.performClick();
        PerUserinfoActivity profile = follow(PerUserinfoActivity.class);
        AtyPeruserinfoBinding profileView = binding(profile);
        profileView.detailItem.performClick();
        PerUserInfoDetailActivity detail = follow(PerUserInfoDetailActivity.class);
        AtyPeruserinfoDetailsBinding detailView = binding(detail);

        detailView.nameLabel.performClick();
        UpdateUserNameAty name = follow(UpdateUserNameAty.class);
        AtyUpdateuserNameBinding nameForm = binding(name);
        nameForm.nameEdit.setText("张大伟");
        nameForm.toolbarBinding.rightText.performClick();
        // The edit screen closes itself once the save returns, so isFinishing is the sign that the
        // server accepted the change.
        waitUntil("the name saved", name::isFinishing);

        detailView.sexLabel.performClick();
        UpdateSexAty sex = follow(UpdateSexAty.class);
        ((AtyUpdatesexBinding) binding(sex)).ladyView.performClick();
        waitUntil("the sex saved", sex::isFinishing);
        // The detail screen shows the new values when it is back on top, so this waits for both to
        // appear together.
        waitUntil("the new name and sex", () -> texts(detailView.getRoot()).containsAll(Arrays.asList("张大伟", "女")));

        detailView.avatarLabel.performClick();
        SetUserImageAty avatar = follow(SetUserImageAty.class);
        ((AtySetUserimageBinding) binding(avatar)).photoTextView.performClick();
        // Robolectric records the gallery request instead of opening a gallery, so the test takes
        // it from the shadow and answers it itself.
        Intent gallery = shadowOf(avatar).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // Returns picture() as if the gallery had picked it; the screen then uploads it and saves
        // the result as the user's logo.
        shadowOf(avatar).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        waitUntil("the avatar saved", avatar::isFinishing);
        String logo = server.store().user(USER_ID).logo;
        // The logo must be a URL under the server's file path, so the upload went through the
        // server; the message shows the actual value on failure.
        assertTrue(logo, logo.startsWith(server.baseUrl() + "oabase/file/"));
        // A BitmapDrawable appears only once the new logo has been loaded into the icon.
        waitUntil("the avatar shown", () -> detailView.iconImageView.getDrawable() instanceof BitmapDrawable);

        // The email and landline items are on the profile screen, which still sits below the
        // closed detail screen.
        profileView.emailItem.performClick();
        UpdateEmaillAddressAty email = follow(UpdateEmaillAddressAty.class);
        AtyUpdateEmailaddressBinding emailForm = binding(email);
        emailForm.emailEdit.setText("not-an-address");
        // An address without a valid form is refused before any request, with the email_rugul
        // toast, and the screen stays open for the retry below.
        emailForm.toolbar.rightText.performClick();
        assertEquals(email.getString(R.string.email_rugul), ShadowToast.getTextOfLatestToast());
        emailForm.emailEdit.setText("dawei@ralvanix.example");
        emailForm.toolbar.rightText.performClick();
        waitUntil("the email saved", email::isFinishing);

        profileView.homePhoneItem.performClick();
        UpdateHomePhoneAty landline = follow(UpdateHomePhoneAty.class);
        AtyUpdateHomePhoneBinding landlineForm = binding(landline);
        landlineForm.phoneEdit.setText("12ab");
        // A value with letters is refused the same way, with the homephone_rugul toast.
        landlineForm.toolbar.rightText.performClick();
        assertEquals(landline.getString(R.string.homephone_rugul), ShadowToast.getTextOfLatestToast());
        landlineForm.phoneEdit.setText("010-66668888");
        landlineForm.toolbar.rightText.performClick();
        waitUntil("the landline saved", landline::isFinishing);

        Store.User user = server.store().user(USER_ID);
        // One joined string checks all four saved fields in a single assertion, and a failure
        // shows every field at once.
        assertEquals("张大伟|2|dawei@ralvanix.example|010-66668888",
                user.realName + "|" + user.sex + "|" + user.email + "|" + user.lineTelephone);
        // The profile and the Me tab refresh on their own, so each waits for the saved values.
        waitUntil("the profile", () -> texts(profileView.getRoot()).containsAll(
                Arrays.asList("张大伟", "dawei@ralvanix.example", "010-66668888")));
        waitUntil("the Me tab", () -> texts(me.getRoot()).contains("张大伟"));
    }

    @Test
    public void changingThePasswordLogsOutAndTheNewOneLogsIn() {
        // passwordForm reaches the form through the Me tab's account safety screen.
        AtyUpdatePasswordBinding form = passwordForm(logIn(AppDriver.PHONE, AppDriver.PASSWORD));
        form.oldPwdEdit.setText(AppDriver.PASSWORD);
        form.newPwdEdit.setText("Zhang2024");
        form.surePwdEdit.setText("Zhang2024");
        // A successful change ends the session and returns to the login screen.
        form.toolbar.rightText.performClick();
        Activity login = follow(LoginAty.class);
        // The store keeps the lowercased EncryptTool.a result of the password, so the new one is
        // compared in that form.
        assertEquals(EncryptTool.a("Zhang2024").toLowerCase(), server.store().user(USER_ID).password);
        // Logging in with the new password reaches HomeAty again, which shows the server now
        // accepts it.
        AppDriver.logIn(login, AppDriver.PHONE, "Zhang2024");
        follow(HomeAty.class);
    }

    @Test
    public void changingThePhoneNumberWithItsSmsCode() {
        HomeAty home = logIn(AppDriver.PHONE, AppDriver.PASSWORD);
        me(home).accountSafeLayout.performClick();
        ((AtyAccountSafetyBinding) binding(follow(AccountSafeAty.class))).telephoneView.performClick();
        AtyUpdatePhoneBinding first = binding(follow(UpdatePhoneAty.class));
        // The first screen shows the number currently on record after a fixed prefix.
        assertEquals("当前手机号：" + AppDriver.PHONE, first.currentPhone.getText().toString());
        first.nextButton.performClick();
        AtyUpdatePhoneSecBinding second = binding(follow(UpdatePhoneSecAty.class));
        second.phoneEdit.setText("13900000009");
        // The next button is awaited before the click, since the test expects it to enable only
        // after the new number is entered.
        waitUntil("the next button", second.nextButton::isEnabled);
        second.nextButton.performClick();
        AtyUpdatePhoneThrBinding third = binding(follow(UpdatePhoneThrAty.class));
        assertEquals("13900000009", third.phoneNumberView.getText().toString());
        // The code issued for the new number is read straight from the store and typed in.
        third.smsCodeInput.setText(server.store().smsCode("13900000009").code);
        third.toolbarBinding.rightText.performClick();
        // Like a password change, a phone change logs out to the login screen.
        Activity login = follow(LoginAty.class);
        assertEquals("13900000009", server.store().user(USER_ID).telephone);
        // The new number logs in with the unchanged password.
        AppDriver.logIn(login, "13900000009", AppDriver.PASSWORD);
        follow(HomeAty.class);
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCodeAndLogsIn() {
        // forgottenPassword returns with a code already issued to AppDriver.PHONE.
        AtyFogetpasswordBinding entry = forgottenPassword();
        entry.smsCodeEdit.setText(server.store().smsCode(AppDriver.PHONE).code);
        entry.nextStepButton.performClick();
        AtyResetpasswordBinding reset = binding(follow(ResetPasswordAty.class));
        // Both fields get the same new password, whatever their names say; the commit button is
        // awaited before it is pressed.
        reset.oldPasswordEditText.setText("Reset2024");
        reset.newPasswordEditText.setText("Reset2024");
        waitUntil("the commit button", reset.commitButton::isEnabled);
        reset.commitButton.performClick();
        // Unlike a password change, a reset goes straight into HomeAty.
        follow(HomeAty.class);
        assertEquals(EncryptTool.a("Reset2024").toLowerCase(), server.store().user(USER_ID).password);
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        AtyFogetpasswordBinding entry = forgottenPassword();
        String issued = server.store().smsCode(AppDriver.PHONE).code;
        // Picks a code sure to differ from the issued one: "000000", or "111111" if the issued
        // code happens to be "000000".
        entry.smsCodeEdit.setText(issued.equals("000000") ? "111111" : "000000");
        entry.nextStepButton.performClick();
        // The refusal comes from the server, so its message is awaited as a toast.
        waitUntil("the server's message", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No screen was started, so the app stays on the forgotten-password screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void checkingForAnUpdate() {
        me(logIn(AppDriver.PHONE, AppDriver.PASSWORD)).checkVersionLayout.performClick();
        AtyCheckVersionBinding about = binding(follow(CheckVersionAty.class));
        about.checkUpdate.performClick();
        // The server's seeded version counts as current, so the first check reports the latest
        // version.
        waitUntil("up to date", () -> "当前是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // Raises the server's newest version, so the next check offers an update.
        server.store().setNewestVersion("1.1.0", "1.1.0", "2");
        about.checkUpdate.performClick();
        // Accepting the offer starts the download, shown by an UpdateProgressDialog.
        dialog(VersionUpdateDialog.class).findViewById(R.id.btnUpdate).performClick();
        dialog(UpdateProgressDialog.class);
        // Each poll takes the next started activity; the download ends by starting an ACTION_VIEW
        // intent to install the file.
        waitUntil("the installer", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
    }

    @Test
    public void aFailedCheckLeavesTheNextOneAskingTheServer() {
        me(logIn(AppDriver.PHONE, AppDriver.PASSWORD)).checkVersionLayout.performClick();
        AtyCheckVersionBinding about = binding(follow(CheckVersionAty.class));
        // The seeded version is kept so it can be put back, and nulling it makes the next check
        // fail.
        Store.AppVersion newest = server.store().appVersion;
        server.store().appVersion = null;
        // Counting toasts catches the failure's toast whatever its text.
        int toasts = ShadowToast.shownToastCount();
        about.checkUpdate.performClick();
        waitUntil("the failed check", () -> ShadowToast.shownToastCount() > toasts);

        // With the version restored and raised, a second check must reach the server again and
        // offer the update, which shows that the failure was not kept as a result.
        server.store().appVersion = newest;
        server.store().setNewestVersion("1.1.0", "1.1.0", "2");
        about.checkUpdate.performClick();
        // Toasts are counted again only after the offer is shown.
        VersionUpdateDialog offer = dialog(VersionUpdateDialog.class);
        int shown = ShadowToast.shownToastCount();
        offer.findViewById(R.id.ivClose).performClick();
        // declining is no "latest version"
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    @Test
    public void aPcLoginIsConfirmedShownAndLoggedOut() {
        HomeAty home = logIn(AppDriver.PHONE, AppDriver.PASSWORD);
        // the PC's login page shows a code; the scanner hands it on as ARouter does
        String code = server.store().newScanCode();
        // Opens the confirm screen as the scanner would, with the scan code as url and isLoginCom
        // false.
        ARouter.getInstance().build("/user/computerlogin").withString("url", code).withBoolean("isLoginCom", false)
                .navigation();
        ComputerLoginAty confirm = follow(ComputerLoginAty.class);
        ((AtyComputerLoginBinding) binding(confirm)).computerLogin.performClick();
        waitUntil("the PC login", confirm::isFinishing);
        // The scan code's record now holds the PC's session token, and that session is of type
        // WEB.
        String pcToken = server.store().scanCode(code).token;
        assertEquals("WEB", server.store().session(pcToken).loginType);

        // the home tab's PC login bar opens the screen in its logged-in state
        ((FrgHomeBinding) DataBindingUtil.getBinding(tab(home, HomeFragment.class).getView())).loginStateText.performClick();
        // In this state the button reads com_exit_sure and logs the PC out.
        AtyComputerLoginBinding status = binding(follow(ComputerLoginAty.class));
        assertEquals(home.getString(R.string.com_exit_sure), status.computerLogin.getText().toString());
        status.computerLogin.performClick();
        // The logout asks for confirmation in a LogoutPhoneDialog first.
        dialog(LogoutPhoneDialog.class).findViewById(R.id.logout).performClick();
        // Logging out removes the PC's session from the store.
        waitUntil("the PC logged out", () -> server.store().session(pcToken) == null);
    }

    @Test
    public void clearingTheCacheFromTheMeTab() throws Exception {
        // Writes 3 * 1024 * 1024 = 3145728 zero bytes to the cache dir before login, so the Me
        // tab's size reads "3 MB".
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        FrgMeBinding me = me(logIn(AppDriver.PHONE, AppDriver.PASSWORD));
        assertEquals("3 MB", me.cacheSizeText.getText().toString());
        me.cacheSizeText.performClick();
        // The toast is asserted without waiting, since the clear finishes within the click.
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!cached.exists());
    }

    /** A picture in the gallery. */
    private static File picture() throws Exception {
        // Builds a 40x40 red PNG in the files dir; PNG is lossless, so the 100 quality value has
        // no effect.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Launches the app, accepts the SecretDialog shown at launch, logs in and returns the home
     * screen.
     */
    private HomeAty logIn(String phone, String password) {
        launch();
        dialog(SecretDialog.class).findViewById(R.id.tvAgree).performClick();
        AppDriver.logIn(follow(LoginAty.class), phone, password);
        return follow(HomeAty.class);
    }

    /**
     * Requests an SMS code for AppDriver.PHONE from the forgotten-password screen and waits until
     * the server has stored it.
     */
    private AtyFogetpasswordBinding forgottenPassword() {
        launch();
        dialog(SecretDialog.class).findViewById(R.id.tvAgree).performClick();
        AppDriver.loginForm(follow(LoginAty.class)).forgetPassText.performClick();
        AtyFogetpasswordBinding entry = binding(follow(ForgetPasswordAty.class));
        entry.telephoneEdit.setText(AppDriver.PHONE);
        entry.codeTimer.performClick();
        waitUntil("the SMS code", () -> server.store().smsCode(AppDriver.PHONE) != null);
        return entry;
    }

    /**
     * Goes from the Me tab through account safety to the password form.
     */
    private AtyUpdatePasswordBinding passwordForm(HomeAty home) {
        me(home).accountSafeLayout.performClick();
        ((AtyAccountSafetyBinding) binding(follow(AccountSafeAty.class))).updatePasswordView.performClick();
        return binding(follow(UpdatePasswrodAty.class));
    }

    /**
     * The Me tab's binding, taken from its fragment's view.
     */
    private static FrgMeBinding me(HomeAty home) {
        return DataBindingUtil.getBinding(tab(home, MeFragment.class).getView());
    }

    /**
     * Returns the first fragment of the given type, and fails the test with the tab's name if
     * there is none.
     */
    private static Fragment tab(HomeAty home, Class<? extends Fragment> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /**
     * The first child of android.R.id.content is the layout the screen set, so its binding is the
     * screen's; the caller's type decides the cast, and a wrong type fails with a
     * ClassCastException where the result is assigned.
     */
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(content);
    }
}
