package com.ralvanix.oa;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.widget.NumberPicker;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvanix.oa.databinding.ActApplyBinding;
import com.ralvanix.oa.databinding.ItemApplyApplicantBinding;
import com.ralvanix.oa.databinding.ItemApplyContentBinding;
import com.ralvanix.oa.databinding.ItemApplyTimelenthBinding;
import com.ralvanix.oa.databinding.ItemSingleChooseBinding;
import com.ralvanix.oa.view.aty.ApplyAty;
import com.ralvanix.oa.view.aty.ApproveTabAty;
import com.ralvanix.oa.view.dialog.ApplySingelDialog;
import com.ralvanix.oa.view.frg.ApproveCommitFragment;
import com.ralvanix.oa.view.frg.ApproveInitateFragment;
import com.ralvanix.oa.view.aty.HomeAty;
import com.ralvanix.oa.view.aty.LoginAty;
import com.ralvanix.oa.view.dialog.SecretDialog;
import com.ralvanix.oa.view.frg.WorkBenchFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.OaStubServer;
import stubserver.Store;

import static com.ralvanix.oa.AppDriver.dialog;
import static com.ralvanix.oa.AppDriver.follow;
import static com.ralvanix.oa.AppDriver.launch;
import static com.ralvanix.oa.AppDriver.rows;
import static com.ralvanix.oa.AppDriver.texts;
import static com.ralvanix.oa.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The approval jobs (issue 13), from the main screen as a user reaches them, against the stand-in OA server.
 */
@RunWith(RobolectricTestRunner.class)
public class ApproveJobsTest {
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
        server.store().setNewestVersion("1.0.0", "1.0.0", "0");
        AppDriver.pointAt(server);
    }

    @After
    public void closeApp() {
        AppDriver.shutdown();
    }

    @Test
    public void theApprovalCentreShowsTheListsOfItsTabs() {
        Activity centre = openCentre();
        waitUntil("forms waiting on me", () -> texts(centre.getWindow().getDecorView()).contains("李娜的请假"));
    }

    @Test
    public void aFormFromTheCatalogueIsCheckedThenSubmittedToItsApprover() throws Exception {
        Activity centre = openCentre();
        tap(centre.getWindow().getDecorView(), "发起申请");
        tap(page(centre, ApproveCommitFragment.class).getView(), "请假");
        ApplyAty apply = follow(ApplyAty.class);
        ActApplyBinding form = DataBindingUtil.getBinding(((ViewGroup) apply.findViewById(android.R.id.content)).getChildAt(0));
        waitUntil("the form's fields", () -> rows(form.swipeTarget) == 6);
        // the process's default copy recipient
        waitUntil("the copy recipient", () -> texts(form.addGuideRecycle).contains("刘洋"));
        assertEquals("张伟", ((ItemApplyApplicantBinding) row(form.swipeTarget, 3)).valueText.getText().toString());

        form.submit.performClick();
        waitUntil("the required-field check", () -> "请选择请假类型:".equals(ShadowToast.getTextOfLatestToast()));

        ((ItemSingleChooseBinding) row(form.swipeTarget, 0)).hint.performClick();
        tap(dialog(ApplySingelDialog.class).getRecyclerView(), "事假");
        ((ItemApplyTimelenthBinding) row(form.swipeTarget, 1)).valueView1.performClick();
        pickDate(2024, 10, 8);
        ((ItemApplyTimelenthBinding) row(form.swipeTarget, 1)).valueView2.performClick();
        pickDate(2024, 10, 10);
        assertEquals("2天", ((ItemApplyTimelenthBinding) row(form.swipeTarget, 1)).dateAutoValueView.getText().toString());
        ((ItemApplyContentBinding) row(form.swipeTarget, 2)).contentInput.setText("参加婚礼");
        Thread.sleep(2100); // the submit button takes one tap in 2 seconds
        form.submit.performClick();
        waitUntil("the form to close", apply::isFinishing);

        Store.Instance sent = latest("F001");
        assertEquals("APPROVAL", sent.status);
        assertEquals(1002, sent.steps.get(0).userId);
        assertEquals("2", sent.steps.get(0).status);
        assertEquals(Arrays.asList(1004), sent.ccUsers);
        // it shows in my requests
        waitUntil("my new request", () -> count(texts(page(centre, ApproveInitateFragment.class).getView()), "张伟的请假") == 2);
    }

    /** The newest instance of a form. */
    private static Store.Instance latest(String formId) {
        synchronized (server.store()) {
            Store.Instance last = null;
            for (Store.Instance i : server.store().instances) if (formId.equals(i.formId)) last = i;
            return last;
        }
    }

    private static int count(List<String> texts, String text) {
        int n = 0;
        for (String t : texts) if (t.equals(text)) n++;
        return n;
    }

    /** The page of the approval centre of that class. */
    private static Fragment page(Activity centre, Class<? extends Fragment> type) {
        for (Fragment f : ((ApproveTabAty) centre).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The binding of a list's row, laid out as the screen shows it. */
    private static ViewDataBinding row(RecyclerView list, int position) {
        texts(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return DataBindingUtil.getBinding(holder.itemView);
    }

    /** Sets the date picker shown last to a day and confirms it. */
    private static void pickDate(int year, int month, int day) {
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.apply_picker_year)).setValue(year);
        ((NumberPicker) picker.findViewById(R.id.apply_picker_month)).setValue(month);
        ((NumberPicker) picker.findViewById(R.id.apply_picker_day)).setValue(day);
        picker.findViewById(R.id.apply_picker_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity openCentre() {
        Activity home = logIn(AppDriver.PHONE, AppDriver.PASSWORD);
        Fragment workbench = null;
        for (Fragment f : ((HomeAty) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkBenchFragment) workbench = f;
        }
        Fragment tab = workbench;
        waitUntil("the workbench", () -> texts(tab.getView()).contains("请假"));
        tap(tab.getView(), "审批");
        return follow(ApproveTabAty.class);
    }

    private static Activity logIn(String phone, String password) {
        launch();
        dialog(SecretDialog.class).findViewById(R.id.tvAgree).performClick();
        AppDriver.logIn(follow(LoginAty.class), phone, password);
        return follow(HomeAty.class);
    }

    /** Taps the shown view with that text (or the row holding it, where the row takes the tap). */
    private static void tap(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, text, found);
        assertTrue("no " + text + " in " + texts(root), !found.isEmpty());
        View view = found.get(0);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View && view != root) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void find(View view, String text, List<View> found) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) found.add(view);
        if (view instanceof RecyclerView) texts(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), text, found);
        }
    }
}
