/*
 * Drives the app's approval screens end to end under Robolectric against the OaStubServer, whose
 * Store each test seeds, reads and asserts on. Each test logs in through AppDriver and moves from
 * the main screen by tapping the texts it shows. It waits for the server's answers with waitUntil,
 * then checks both the screen and the Store records the app's requests left behind. The static
 * server is replaced before every test and stopped after it, and the helpers at the bottom read
 * its Store under the Store's monitor. The row, rowHolds and bound helpers reach list rows through
 * their data-binding objects, so fields are set and clicked as a user would.
 */
package com.ralvanix.oa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.widget.NumberPicker;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jh.tool.PermissionHelper;
import com.jh.widget.dialog.ConfirmDialog;
import com.ralvanix.oa.databinding.ActApplyBinding;
import com.ralvanix.oa.databinding.AdapterFormAssociateBinding;
import com.ralvanix.oa.databinding.AdpterItemApproveBinding;
import com.ralvanix.oa.databinding.ApplyDetailsFloorItemBinding;
import com.ralvanix.oa.databinding.AtyFormAssoicatedBinding;
import com.ralvanix.oa.databinding.ItemApplyAssoicateBinding;
import com.ralvanix.oa.databinding.ItemApplyDateBinding;
import com.ralvanix.oa.databinding.ItemApplyNuminputBinding;
import com.ralvanix.oa.databinding.ItemApplySelectDepartmentBinding;
import com.ralvanix.oa.databinding.ItemAppltSelectUsersBinding;
import com.ralvanix.oa.databinding.ItemApplyDetailsBinding;
import com.ralvanix.oa.databinding.ItemApplyMathRulesBinding;
import com.ralvanix.oa.databinding.ItemApplyMoneyBinding;
import com.ralvanix.oa.databinding.ItemApplyPhotoBinding;
import com.ralvanix.oa.databinding.ItemApplyProductCodeBinding;
import com.ralvanix.oa.databinding.ApproveDtlScrollBinding;
import com.ralvanix.oa.databinding.AtyApproveBinding;
import com.ralvanix.oa.databinding.AtyApproveSearchBinding;
import com.ralvanix.oa.databinding.AtyApproveSettingBinding;
import com.ralvanix.oa.databinding.AtyHistoryBinding;
import com.ralvanix.oa.databinding.ItemApplyTitleBinding;
import com.ralvanix.oa.databinding.CpoyierUserAddItemBinding;
import com.ralvanix.oa.databinding.FrgApproveItemSecBinding;
import com.ralvanix.oa.databinding.FrgApproveMineBinding;
import com.ralvanix.oa.databinding.FrgMeBinding;
import com.ralvanix.oa.databinding.ItemApplyApplicantBinding;
import com.ralvanix.oa.databinding.ItemApplyContentBinding;
import com.ralvanix.oa.databinding.ItemApplyTimelenthBinding;
import com.ralvanix.oa.databinding.ItemSingleChooseBinding;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.event.ContactSelectedDeptEvent;
import com.ralvanix.oa.model.event.ContactSelectedUserEvent;
import com.ralvanix.oa.view.aty.ApplyAty;
import com.ralvanix.oa.view.aty.ApproveAty;
import com.ralvanix.oa.view.aty.ApproveDtlAty;
import com.ralvanix.oa.view.aty.ApproveSearchAty;
import com.ralvanix.oa.view.aty.ApproveSettingAty;
import com.ralvanix.oa.view.aty.ApproveTabAty;
import com.ralvanix.oa.view.aty.FormAssoicateAty;
import com.ralvanix.oa.view.dialog.ApplyMoreDialog;
import com.ralvanix.oa.view.dialog.ApplyProductCodeDialog;
import com.ralvanix.oa.view.dialog.ApplySaveDialog;
import com.ralvanix.oa.view.dialog.ApplySingelDialog;
import com.ralvanix.oa.view.dialog.ApproveDtlDialog;
import com.ralvanix.oa.view.dialog.LogoutPhoneDialog;
import com.ralvanix.oa.view.dialog.PhotoSelectDialog;
import com.ralvanix.oa.view.frg.ApproveCommitFragment;
import com.ralvanix.oa.view.frg.ApproveCopyFragment;
import com.ralvanix.oa.view.frg.ApproveInitateFragment;
import com.ralvanix.oa.view.frg.ApproveMineFragment;
import com.ralvanix.oa.view.aty.HistoryAty;
import com.ralvanix.oa.view.aty.HomeAty;
import com.ralvanix.oa.view.aty.LoginAty;
import com.ralvanix.oa.view.frg.MeFragment;
import com.ralvanix.oa.view.frg.WorkBenchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.OaStubServer;
import stubserver.Store;

import static com.ralvanix.oa.AppDriver.dialog;
import static com.ralvanix.oa.AppDriver.follow;
import static com.ralvanix.oa.AppDriver.rows;
import static com.ralvanix.oa.AppDriver.texts;
import static com.ralvanix.oa.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The approval jobs, from the main screen as a user reaches them, against the stand-in OA server.
 */
@RunWith(RobolectricTestRunner.class)
public class ApproveJobsTest {
    /**
     * Shared by the tests and the static helpers; pointAppAtServer sets it anew before every test,
     * so each helper reads the Store of the running test's server.
     */
    private static OaStubServer server;

    /** Each test starts from the seeded approvals. */
    @Before
    public void pointAppAtServer() throws Exception {
        // FileProvider keeps the folders of the first test's device for good; this test's device has its own
        Field folders = FileProvider.class.getDeclaredField("sCache");
        // The field is read reflectively, so setAccessible lets get reach it whatever its access
        // modifier; the map is cleared in place rather than replaced.
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
        server = new OaStubServer(0, 0);
        server.start();
        server.store().setNewestVersion("1.0.0", "1.0.0", "0");
        // The Store gets its version answer before the app is pointed at the server, so the answer
        // is in place before any screen is launched.
        AppDriver.pointAt(server);
    }

    @After
    public void closeApp() {
        // The app is shut down first and the server stopped second, the reverse of the order
        // pointAppAtServer sets them up in.
        AppDriver.shutdown();
        server.stop();
    }

    @Test
    public void theApprovalCentreShowsItsTabsAndPagesItsLists() {
        // Seeding happens under the Store's monitor, the same lock every helper here takes to read
        // it.
        synchronized (server.store()) {
            // 2 seeded and 22 more forms wait on 张伟: a page of 20, then 4 more
            for (int n = 0; n < 22; n++) {
                Store.Instance form = new Store.Instance();
                form.id = "P" + n;
                form.formId = "F004";
                form.applicantId = 1003;
                form.status = "APPROVAL";
                form.instanceName = "用章申请";
                form.submitTime = "2024-09-01 09:00:00";
                Store.Step step = new Store.Step();
                // One step assigned to user 1001 with status "2" puts each added form in that
                // user's waiting list, which the row counts below rely on.
                step.userId = 1001;
                step.status = "2";
                form.steps.add(step);
                server.store().instances.add(form);
            }
        }
        Activity centre = openCentre();
        // The approve page holds child pages; child index 0 is the waiting list this test pages
        // through.
        Fragment waiting = page(centre, ApproveMineFragment.class).getChildFragmentManager().getFragments().get(0);
        FrgApproveItemSecBinding list = DataBindingUtil.getBinding(waiting.getView());
        // Checking a seeded title as well as the count shows the 20 rows are the server's first
        // page: 2 seeded plus 22 added makes 24 forms, and the page size is 20.
        waitUntil("the first page", () -> rows(list.recyclerView) == 20 && texts(list.recyclerView).contains("李娜的请假"));
        // Setting the swipe layout to loading-more calls the list's load-more listener, as a
        // pull-up would; the second page adds the remaining 4, for 24 rows.
        list.swipeToLoadLayout.setLoadingMore(true);
        waitUntil("the next page", () -> rows(list.recyclerView) == 24);
        // A refresh reloads from page one, so the list drops back to 20 rows instead of keeping
        // 24.
        list.swipeToLoadLayout.setRefreshing(true);
        waitUntil("the first page again", () -> rows(list.recyclerView) == 20);

        // The other pages are found by class rather than position and checked only by the texts
        // they show.
        waitUntil("the form catalogue", () -> texts(page(centre, ApproveCommitFragment.class).getView()).containsAll(Arrays.asList("财务", "报销")));
        waitUntil("my requests", () -> texts(page(centre, ApproveInitateFragment.class).getView()).containsAll(Arrays.asList("张伟的用章申请", "成都")));
        waitUntil("copied to me", () -> texts(page(centre, ApproveCopyFragment.class).getView()).contains("陈静的加班"));
    }

    @Test
    public void aFormFromTheCatalogueIsCheckedThenSubmittedToItsApprover() throws Exception {
        // The main-screen activity is kept because this test needs it again later to log out.
        Activity home = AppDriver.home(AppDriver.PHONE, AppDriver.PASSWORD);
        Activity centre = openCentre(home);
        // Switches the centre to its commit page, which lists the form catalogue by group.
        tap(centre.getWindow().getDecorView(), "发起申请");
        tap(page(centre, ApproveCommitFragment.class).getView(), "请假");
        ApplyAty apply = follow(ApplyAty.class);
        ActApplyBinding form = DataBindingUtil.getBinding(((ViewGroup) apply.findViewById(android.R.id.content)).getChildAt(0));
        // The leave form lays out 6 field rows; waiting on the count keeps the row lookups below
        // from failing on a list that is still filling in.
        waitUntil("the form's fields", () -> rows(form.swipeTarget) == 6);
        // the process's default copy recipient
        waitUntil("the copy recipient", () -> texts(form.addGuideRecycle).contains("刘洋"));
        // Row 3 is the applicant field, filled with the logged-in user's name without any input.
        assertEquals("张伟", ((ItemApplyApplicantBinding) row(form.swipeTarget, 3)).valueText.getText().toString());

        form.submit.performClick();
        // Submitting with nothing chosen is refused, and the toast names the first required field
        // left empty, the leave type in row 0.
        waitUntil("the required-field check", () -> "请选择请假类型:".equals(ShadowToast.getTextOfLatestToast()));

        ((ItemSingleChooseBinding) row(form.swipeTarget, 0)).hint.performClick();
        // The leave type is a single-choice dialog; tapping a row of its list picks it.
        tap(dialog(ApplySingelDialog.class).getRecyclerView(), "事假");
        ((ItemApplyTimelenthBinding) row(form.swipeTarget, 1)).valueView1.performClick();
        // valueView1 and valueView2 open the start and end pickers; pickDate always sets whichever
        // picker was shown last.
        pickDate(2024, 10, 8);
        ((ItemApplyTimelenthBinding) row(form.swipeTarget, 1)).valueView2.performClick();
        pickDate(2024, 10, 10);
        // From day 8 to day 10 of the same month the form shows 2天, so the span is end minus
        // start: 10 - 8 = 2.
        assertEquals("2天", ((ItemApplyTimelenthBinding) row(form.swipeTarget, 1)).dateAutoValueView.getText().toString());
        ((ItemApplyContentBinding) row(form.swipeTarget, 2)).contentInput.setText("参加婚礼");
        Thread.sleep(2100); // the submit button takes one tap in 2 seconds
        form.submit.performClick();
        // The apply screen finishes itself once its submission is accepted, so isFinishing is
        // polled rather than waited on directly.
        waitUntil("the form to close", apply::isFinishing);

        // latest returns the last F001 instance in Store order, which is the one just added.
        Store.Instance sent = latest("F001");
        assertEquals("APPROVAL", sent.status);
        // The first step goes to user 1002, and the copy list holds only 1004, the default
        // recipient checked above.
        assertEquals(1002, sent.steps.get(0).userId);
        assertEquals("2", sent.steps.get(0).status);
        assertEquals(Arrays.asList(1004), sent.ccUsers);
        // it shows in my requests
        waitUntil("my new request", () -> count(texts(page(centre, ApproveInitateFragment.class).getView()), "张伟的请假") == 2);

        // and in the approver's list: 李娜 agrees, which passes it
        ((FrgMeBinding) DataBindingUtil.getBinding(tab(home, MeFragment.class).getView())).logoutLayout.performClick();
        // Confirming in the logout dialog returns the app to the login screen, where the next
        // account logs in.
        dialog(LogoutPhoneDialog.class).findViewById(R.id.logout).performClick();
        // Logs in as the account the form was routed to, so it shows in that account's waiting
        // list.
        AppDriver.logIn(follow(LoginAty.class), "13800000002", "lina2024");
        ApproveDtlScrollBinding screen = openWaiting(follow(HomeAty.class), "张伟的请假", "参加婚礼");
        screen.agreeButton.performClick();
        // The wait polls the status field of the same Instance object latest returned above.
        waitUntil("the form passed", () -> "PASS".equals(sent.status));
    }

    @Test
    public void anApproverAgreesWithACommentAndACopyRecipientThenRejectsTheNextForm() {
        Activity centre = openCentre();
        Fragment waiting = page(centre, ApproveMineFragment.class).getChildFragmentManager().getFragments().get(0);
        waitUntil("forms waiting on me", () -> texts(waiting.getView()).contains("王芳的报销"));
        tap(waiting.getView(), "王芳的报销");
        ApproveDtlAty detail = follow(ApproveDtlAty.class);
        // The detail screen's first view under android.R.id.content carries the data binding the
        // test drives.
        ApproveDtlScrollBinding screen = DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        waitUntil("the form", () -> texts(screen.content.detailList).contains("北京客户现场支持"));
        screen.content.opinionEdit.setText("同意报销");
        // a copy recipient from the contact picker
        ((CpoyierUserAddItemBinding) row(screen.content.copierList, 0)).getRoot().performClick();
        // The picker activity is only checked as started, never run; the test then posts the
        // selection event the app listens for on the default EventBus.
        started("com.ralvanix.oa.view.aty.ContactsMultipleSelectAty");
        EventBus.getDefault().post(new ContactSelectedUserEvent(new ArrayList<>(Arrays.asList(contact(1005, "陈静", null)))));
        screen.agreeButton.performClick();

        // the form is passed (张伟 was its last approver), and the one still waiting opens
        ApproveDtlAty next = follow(ApproveDtlAty.class);
        // Read only after the next detail screen has opened, by which point the agreement has been
        // answered.
        Store.Instance agreed = instance("I102");
        assertEquals("PASS", agreed.status);
        // Step index 1 is the acting user's step, so the opinion typed above lands there and the
        // picked contact 1005 joins the copy list.
        assertEquals("同意报销", agreed.steps.get(1).opinion);
        assertTrue(agreed.ccUsers.contains(1005));
        // The first detail screen closes once the next waiting form opens.
        assertTrue(detail.isFinishing());

        ApproveDtlScrollBinding nextScreen = DataBindingUtil.getBinding(((ViewGroup) next.findViewById(android.R.id.content)).getChildAt(0));
        waitUntil("the next form", () -> texts(nextScreen.content.detailList).contains("回老家探亲"));
        nextScreen.content.opinionEdit.setText("年底再休");
        nextScreen.rejectButton.performClick();
        // tvRight is ConfirmDialog's confirming button; the rejection is sent only after it.
        dialog(ConfirmDialog.class).findViewById(R.id.tvRight).performClick();
        // The status label turns to 已驳回 once the server's answer is shown; the Store is read only
        // after that.
        waitUntil("the rejected form", () -> "已驳回".equals(nextScreen.content.tvStatus.getText().toString()));
        Store.Instance rejected = instance("I101");
        assertEquals("REJECT", rejected.status);
        assertEquals("年底再休", rejected.steps.get(0).opinion);
        // Once rejected, the form's approve controls are hidden.
        assertEquals(View.GONE, nextScreen.content.approveLayout.getVisibility());
    }

    @Test
    public void theApprovalMessagesOpenTheirFormsAndTheirSettingsUnpinThem() {
        ApproveAty stream = approvalMessages();
        AtyApproveBinding list = DataBindingUtil.getBinding(((ViewGroup) stream.findViewById(android.R.id.content)).getChildAt(0));
        // The user's approval messages list shows the 4 seeded messages.
        waitUntil("the approval messages", () -> rows(list.recyclerView) == 4);
        tap(list.recyclerView, "李娜的请假");
        ApproveDtlAty detail = follow(ApproveDtlAty.class);
        ApproveDtlScrollBinding screen = DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        // the form waits on 张伟, so it opens with the approve controls
        waitUntil("the form", () -> texts(screen.content.detailList).contains("回老家探亲"));
        // A form opened from a message still gets the approve controls when it waits on this user.
        assertEquals(View.VISIBLE, screen.content.approveLayout.getVisibility());

        // stateText on the messages screen opens that conversation's settings.
        list.stateText.performClick();
        ApproveSettingAty settings = follow(ApproveSettingAty.class);
        AtyApproveSettingBinding switches = DataBindingUtil.getBinding(((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0));
        // The pin switch starts checked, matching a seeded floor for item user 2 with top set.
        assertTrue(switches.switchZd.isChecked());
        switches.switchZd.performClick();
        // Polls the Store under its lock: false while any floor for item user 2 is still marked
        // top, true once none is.
        waitUntil("unpinned on the server", () -> {
            synchronized (server.store()) {
                for (Store.Floor floor : server.store().floors) if (floor.itemUserId == 2 && floor.top) return false;
            }
            return true;
        });
        // The switch stays off once the server has taken the change.
        assertFalse(switches.switchZd.isChecked());
    }

    @Test
    public void aLoadMoreTriedOfflineAsksForTheNextApprovalMessagesOnceOnlineAgain() {
        synchronized (server.store()) {
            // 21 more messages for user 1001 join the 4 seeded ones, 25 in all: a first page of 20
            // and a second of 5.
            for (int k = 1; k <= 21; k++) {
                Store.ApprovalMessage m = new Store.ApprovalMessage();
                m.id = 100 + k;
                m.userId = 1001;
                m.formInstId = "I101";
                m.type = "0";
                m.title = "李娜的请假" + k;
                m.createTime = "2024-10-01 09:00:00";
                m.approvalStatus = "0";
                server.store().approvalMessages.add(m);
            }
        }
        ApproveAty stream = approvalMessages();
        AtyApproveBinding list = DataBindingUtil.getBinding(((ViewGroup) stream.findViewById(android.R.id.content)).getChildAt(0));
        waitUntil("the first page", () -> rows(list.recyclerView) == 20);

        ConnectivityManager network = (ConnectivityManager) stream.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept so it can be restored after the offline try.
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network, the first onLoadMore runs while the app sees itself offline.
        shadowOf(network).setActiveNetworkInfo(null);
        stream.onLoadMore();
        shadowOf(network).setActiveNetworkInfo(online);
        // The second call, made online, must fetch page two; 25 rows shows the offline try neither
        // skipped that page nor caused it to be added twice.
        stream.onLoadMore();
        // the second page: the 25 messages once each
        waitUntil("the second page", () -> rows(list.recyclerView) == 25);
    }

    @Test
    public void aResubmittedFormLinksItsRejectionAndTheApplicantsEarlierForms() {
        // Opens the seeded resubmitted form from the waiting list once its reason text shows.
        ApproveDtlScrollBinding screen = openWaiting("李娜的请假", "回老家探亲");
        // 李娜's form is a resubmission of a rejected one
        assertEquals(View.VISIBLE, screen.content.submittedGroup.getVisibility());
        // tvBhHistory opens the rejection history of the form this one resubmits.
        screen.content.tvBhHistory.performClick();
        HistoryAty rejections = follow(HistoryAty.class);
        AtyHistoryBinding list = DataBindingUtil.getBinding(((ViewGroup) rejections.findViewById(android.R.id.content)).getChildAt(0));
        // HistoryAty serves more than one list; its title tells which one it shows.
        assertEquals("查看驳回记录", list.toolbar.tvTitle.getText().toString());
        waitUntil("the rejected form", () -> texts(list.swipeTarget).containsAll(Arrays.asList("李娜的请假", "已驳回")));
        tap(list.swipeTarget, "李娜的请假");
        ApproveDtlAty earlier = follow(ApproveDtlAty.class);
        ApproveDtlScrollBinding look = DataBindingUtil.getBinding(((ViewGroup) earlier.findViewById(android.R.id.content)).getChildAt(0));
        // The earlier form opens in the same detail activity as any other form.
        waitUntil("the earlier form", () -> texts(look.content.detailList).contains("探亲"));
        // only to look at
        assertEquals(View.GONE, look.bottomLayout.getVisibility());

        // tvLeaveList opens the same history activity, this time with the applicant's leave forms.
        screen.content.tvLeaveList.performClick();
        HistoryAty same = follow(HistoryAty.class);
        AtyHistoryBinding forms = DataBindingUtil.getBinding(((ViewGroup) same.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("查看请假记录", forms.toolbar.tvTitle.getText().toString());
        // The seeded data holds exactly 1 other leave form of this applicant.
        waitUntil("李娜's other leave forms", () -> rows(forms.swipeTarget) == 1);
    }

    @Test
    public void anApplicantUrgesHisRequestOnceThenRevokesIt() {
        ApproveDtlScrollBinding screen = openMine("张伟的用章申请", "签订年度服务合同");
        // withdrawUrgeLayout holds the urge and revoke buttons shown on an own pending request.
        assertEquals(View.VISIBLE, screen.withdrawUrgeLayout.getVisibility());
        // tvCb urges the form; a second urge of the same form only gets the already-urged toast.
        screen.tvCb.performClick();
        waitUntil("urged", () -> "催办成功".equals(ShadowToast.getTextOfLatestToast()));
        screen.tvCb.performClick();
        waitUntil("urged already", () -> "已催办过，请耐心等待".equals(ShadowToast.getTextOfLatestToast()));
        // After two taps there is exactly one type "4" message for user 1002 about I104, so the
        // second urge sent nothing.
        assertEquals(1, messages(1002, "I104", "4"));

        // Revoking asks for confirmation, and tvRight confirms it.
        screen.cxButton.performClick();
        dialog(ConfirmDialog.class).findViewById(R.id.tvRight).performClick();
        // the revoked form opens again, to be resubmitted
        ApproveDtlAty revoked = follow(ApproveDtlAty.class);
        ApproveDtlScrollBinding again = DataBindingUtil.getBinding(((ViewGroup) revoked.findViewById(android.R.id.content)).getChildAt(0));
        waitUntil("the revoked form", () -> "已撤销".equals(again.content.tvStatus.getText().toString()));
        // sendAgainLayout offers to resubmit the revoked form, whose Store status is now CANCEL.
        assertEquals(View.VISIBLE, again.sendAgainLayout.getVisibility());
        assertEquals("CANCEL", instance("I104").status);
    }

    @Test
    public void aRejectedRequestIsResubmittedWithItsValues() throws Exception {
        ApproveDtlScrollBinding screen = openMine("张伟的请假", "有事");
        // A rejected own request shows the resend layout.
        assertEquals(View.VISIBLE, screen.sendAgainLayout.getVisibility());
        // the process names who rejected it, when and why
        waitUntil("the rejection", () -> texts(screen.content.processList).containsAll(
                Arrays.asList("李娜", "2024-09-18 10:00:00", "请补充请假事由")));
        // resubmitButton opens the apply screen filled from the rejected form.
        screen.resubmitButton.performClick();
        ApplyAty apply = follow(ApplyAty.class);
        ActApplyBinding form = DataBindingUtil.getBinding(((ViewGroup) apply.findViewById(android.R.id.content)).getChildAt(0));
        // rowHolds is used here instead of row because the rows fill in after the server answers;
        // row would fail its assert while the row is still absent.
        waitUntil("the earlier values", () -> rowHolds(form.swipeTarget, 2, ItemApplyContentBinding.class, r -> "有事".equals(r.contentInput.getText().toString())));
        // the leave type it holds (2) shows as its label
        waitUntil("the earlier choice", () -> rowHolds(form.swipeTarget, 0, ItemSingleChooseBinding.class, r -> "事假".equals(r.hint.getText().toString())));
        // the process's copy recipient, without whom the form is not sent
        waitUntil("the copy recipient", () -> texts(form.addGuideRecycle).contains("刘洋"));
        ((ItemApplyContentBinding) row(form.swipeTarget, 2)).contentInput.setText("家中有事，需回家处理");
        // The edited reason replaces the earlier one before the form is submitted.
        form.submit.performClick();
        waitUntil("the form to close", apply::isFinishing);
        Store.Instance sent = latest("F001");
        // The submitted instance records the rejected form I105 and that form's status, which
        // links the resubmission to it.
        assertEquals("I105", sent.originalFormInstanceId);
        assertEquals("REJECT", sent.originalFormInstanceStatus);
        assertEquals("APPROVAL", sent.status);
        assertTrue(sent.controls.toString().contains("家中有事，需回家处理"));
    }

    @Test
    public void aDraftOpensForEditingOrIsDeleted() {
        Activity centre = openCentre();
        // 我发起的 switches to the page of the user's own requests; 草稿 then switches its child pages
        // to drafts, which is child index 1.
        tap(centre.getWindow().getDecorView(), "我发起的");
        Fragment mine = page(centre, ApproveInitateFragment.class);
        tap(mine.getView(), "草稿");
        Fragment drafts = mine.getChildFragmentManager().getFragments().get(1);
        waitUntil("my drafts", () -> texts(drafts.getView()).contains("张伟的出差"));
        tap(drafts.getView(), "张伟的出差");
        ApproveDtlAty detail = follow(ApproveDtlAty.class);
        ApproveDtlScrollBinding screen = DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        waitUntil("the draft", () -> texts(screen.content.detailList).contains("成都"));
        // A draft shows delete and edit controls instead of approve controls.
        assertEquals(View.VISIBLE, screen.deleteEditLayout.getVisibility());

        // editView reopens the draft in the apply screen with its saved values.
        screen.editView.performClick();
        ApplyAty apply = follow(ApplyAty.class);
        ActApplyBinding form = DataBindingUtil.getBinding(((ViewGroup) apply.findViewById(android.R.id.content)).getChildAt(0));
        waitUntil("the draft's values", () -> rowHolds(form.swipeTarget, 0, ItemApplyTitleBinding.class, r -> "成都".equals(r.titleInput.getText().toString())));
        // with the copy recipient it was saved with
        waitUntil("the draft's copy recipient", () -> texts(form.addGuideRecycle).contains("陈静"));
        // Closes the editor without saving, so the draft is unchanged for the delete below.
        apply.finish();

        tap(drafts.getView(), "张伟的出差");
        ApproveDtlAty again = follow(ApproveDtlAty.class);
        ApproveDtlScrollBinding second = DataBindingUtil.getBinding(((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0));
        waitUntil("the draft", () -> texts(second.content.detailList).contains("成都"));
        // deleteView asks for confirmation; the detail screen closes once the delete is done.
        second.deleteView.performClick();
        dialog(ConfirmDialog.class).findViewById(R.id.tvRight).performClick();
        waitUntil("the draft deleted", again::isFinishing);
        // I107 is the seeded draft's id, and it is now gone from the Store.
        assertNull(instance("I107"));
        // The drafts list refreshes without the deleted form.
        waitUntil("no drafts left", () -> !texts(drafts.getView()).contains("张伟的出差"));
    }

    @Test
    public void aWorkbenchFormIsFilledInWithDetailRowsPicksAndPhotosSavedAsADraftThenSubmitted() throws Exception {
        // expenseForm opens the workbench's 报销 form once its 8 rows are laid out.
        ApplyAty apply = expenseForm();
        ActApplyBinding form = DataBindingUtil.getBinding(((ViewGroup) apply.findViewById(android.R.id.content)).getChildAt(0));
        // the process's copy recipient, who can't be changed
        waitUntil("the copy recipient", () -> texts(form.addGuideRecycle).contains("刘洋"));
        ((ItemApplyTitleBinding) row(form.swipeTarget, 1)).titleInput.setText("上海出差");

        // two rows of details; the payable amount is their sum less the advance
        ItemApplyDetailsBinding details = (ItemApplyDetailsBinding) row(form.swipeTarget, 2);
        // Row 2 holds the detail rows, and each detail row has its own inner list with a kind
        // field and an amount field.
        fillDetailRow(details, 0, "交通", "300");
        // addDetailsText adds a second detail row; row 2 is fetched again before that row is
        // filled.
        details.addDetailsText.performClick();
        fillDetailRow((ItemApplyDetailsBinding) row(form.swipeTarget, 2), 1, "住宿", "500");
        ((ItemApplyMoneyBinding) row(form.swipeTarget, 3)).inputText.setText("100");
        // The payable amount is 300 + 500 - 100 = 700, shown in rule row 4 as "700.0".
        waitUntil("the payable amount", () -> rowHolds(form.swipeTarget, 4, ItemApplyMathRulesBinding.class, r -> "700.0".equals(r.valueText.getText().toString())));
        // upCaseNum shows the same amount written in Chinese capital numerals.
        assertEquals("柒佰元", ((ItemApplyMathRulesBinding) row(form.swipeTarget, 4)).upCaseNum.getText().toString());

        ((ItemSingleChooseBinding) row(form.swipeTarget, 5)).hint.performClick();
        // The payment field is multi-choice: each tap toggles one row, and getSureView confirms
        // all the picks.
        ApplyMoreDialog ways = dialog(ApplyMoreDialog.class);
        tap(ways.getRecyclerView(), "转账");
        tap(ways.getRecyclerView(), "现金");
        ways.getSureView().performClick();
        // The picks are joined with ";" in the field's text.
        assertEquals("转账;现金", ((ItemSingleChooseBinding) row(form.swipeTarget, 5)).hint.getText().toString());

        ((ItemApplyProductCodeBinding) row(form.swipeTarget, 6)).codeView.performClick();
        ApplyProductCodeDialog codes = dialog(ApplyProductCodeDialog.class);
        // The project codes come from the server, so the dialog is waited on before one is tapped.
        waitUntil("the project codes", () -> texts(codes.getWindow().getDecorView()).contains("PRJ-2024-002"));
        tap(codes.getWindow().getDecorView(), "PRJ-2024-002");

        // the associated trip, from the picker
        ((ItemApplyAssoicateBinding) row(form.swipeTarget, 7)).spinnerHint.performClick();
        // The associate field opens FormAssoicateAty, which lists the user's passed trip forms.
        FormAssoicateAty picker = follow(FormAssoicateAty.class);
        AtyFormAssoicatedBinding trips = DataBindingUtil.getBinding(((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0));
        waitUntil("my passed trips", () -> texts(trips.swipeTarget).contains("张伟的出差"));
        ((AdapterFormAssociateBinding) row(trips.swipeTarget, 0)).checkView.performClick();
        // checkView marks the first trip, and tvRight returns it to the form.
        trips.toolbar.tvRight.performClick();
        waitUntil("the associated trip", () -> rowHolds(form.swipeTarget, 7, ItemApplyAssoicateBinding.class, r -> "张伟的出差".equals(r.spinnerHint.getText().toString())));

        // saved as a draft
        form.toolbar.tvRight.performClick();
        // toolbar.tvRight offers saving, and ApplySaveDialog's save view stores the form as a
        // DRAFT instance.
        dialog(ApplySaveDialog.class).getSaveView().performClick();
        waitUntil("the draft", () -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("DRAFT", latest("F003").status);
        // The draft id is kept so the test can check that submitting removes the draft.
        String draft = latest("F003").id;

        // the receipts are required in each row
        Thread.sleep(2100);
        form.submit.performClick();
        // Without receipts the submit is refused, and the toast names the photo field.
        waitUntil("the required receipt", () -> "请上传票据:".equals(ShadowToast.getTextOfLatestToast()));
        // Inner row 2 of each detail row is its photo field; the first receipt comes from the
        // gallery and the second from the camera, so both paths upload.
        pickPhoto(apply, ((ItemApplyPhotoBinding) row(detailRow((ItemApplyDetailsBinding) row(form.swipeTarget, 2), 0).swipeTarget, 2)).photoList, false);
        pickPhoto(apply, ((ItemApplyPhotoBinding) row(detailRow((ItemApplyDetailsBinding) row(form.swipeTarget, 2), 1).swipeTarget, 2)).photoList, true);
        Thread.sleep(2100);
        form.submit.performClick();
        waitUntil("the form to close", apply::isFinishing);

        Store.Instance sent = latest("F003");
        assertEquals("APPROVAL", sent.status);
        // The submitted form takes the place of the saved draft, which is gone from the Store.
        assertNull(instance(draft));
        String fields = sent.controls.toString();
        // Every value the form took must appear in the stored controls: the title, both kinds, the
        // sum, the payment value "1,2", the project code, the trip I108 and an uploaded file path.
        for (String value : Arrays.asList("上海出差", "交通", "住宿", "700.0", "1,2", "PRJ-2024-002", "I108", "oabase/file/")) {
            assertTrue(value + " in " + fields, fields.contains(value));
        }
    }

    @Test
    public void aLaterDetailRowsAmountIsCountedWhenItIsFilledInFirst() {
        ApplyAty apply = expenseForm();
        ActApplyBinding form = DataBindingUtil.getBinding(((ViewGroup) apply.findViewById(android.R.id.content)).getChildAt(0));
        ((ItemApplyDetailsBinding) row(form.swipeTarget, 2)).addDetailsText.performClick();
        ((ItemApplyDetailsBinding) row(form.swipeTarget, 2)).addDetailsText.performClick();
        // Two taps give three detail rows; only the third, index 2, is filled in.
        fillDetailRow((ItemApplyDetailsBinding) row(form.swipeTarget, 2), 2, "餐费", "80");
        // A total of 80.0 shows the sum counts a later row even while the earlier rows stay empty.
        waitUntil("the payable amount", () -> rowHolds(form.swipeTarget, 4, ItemApplyMathRulesBinding.class, r -> "80.0".equals(r.valueText.getText().toString())));
    }

    @Test
    public void aTripFormTakesPickedPeopleADepartmentATimeAndCopyRecipients() {
        Activity centre = openCentre();
        tap(centre.getWindow().getDecorView(), "发起申请");
        tap(page(centre, ApproveCommitFragment.class).getView(), "出差");
        ApplyAty apply = follow(ApplyAty.class);
        ActApplyBinding form = DataBindingUtil.getBinding(((ViewGroup) apply.findViewById(android.R.id.content)).getChildAt(0));
        // The trip form has 5 field rows.
        waitUntil("the form's fields", () -> rows(form.swipeTarget) == 5);
        ((ItemApplyTitleBinding) row(form.swipeTarget, 0)).titleInput.setText("深圳");
        ((ItemApplyDateBinding) row(form.swipeTarget, 1)).valueText.performClick();
        // The date field's picker is the dialog shown last; its hour and minute are set before
        // pickDate confirms the day.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.apply_picker_hour)).setValue(8);
        ((NumberPicker) picker.findViewById(R.id.apply_picker_minute)).setValue(30);
        pickDate(2024, 10, 15);
        // The field shows the day as yyyy-MM-dd followed by the hour and minute as HH:mm, so 8 and
        // 30 read 08:30.
        assertEquals("2024-10-15 08:30", ((ItemApplyDateBinding) row(form.swipeTarget, 1)).valueText.getText().toString());
        ((ItemApplyNuminputBinding) row(form.swipeTarget, 2)).inputText.setText("3");

        // people, a department and a copy recipient come back from the contact pickers
        ((ItemAppltSelectUsersBinding) row(form.swipeTarget, 3)).rootLayout.performClick();
        // Tapping the people field starts the multiple-contact picker; the chosen contacts arrive
        // as the posted event instead.
        started("com.ralvanix.oa.view.aty.ContactsMultipleSelectAty");
        EventBus.getDefault().post(new ContactSelectedUserEvent(Arrays.asList(contact(1003, "王芳", null))));
        waitUntil("the companion", () -> rowHolds(form.swipeTarget, 3, ItemAppltSelectUsersBinding.class, r -> texts(r.userList).contains("王芳")));
        ((ItemApplySelectDepartmentBinding) row(form.swipeTarget, 4)).rootLayout.performClick();
        started("com.ralvanix.oa.view.aty.ContactsDeptSelectAty");
        // A department carries its code as acode, and D02 is what the form stores.
        EventBus.getDefault().post(new ContactSelectedDeptEvent(Arrays.asList(contact(3, "研发部", "D02"))));
        // Each picked department in the field's text ends with ";".
        assertEquals("研发部;", ((ItemApplySelectDepartmentBinding) row(form.swipeTarget, 4)).marketWordsView.getText().toString());
        // Row 0 of the copy list is the entry that opens the contact picker.
        row(form.addGuideRecycle, 0).getRoot().performClick();
        started("com.ralvanix.oa.view.aty.ContactsMultipleSelectAty");
        EventBus.getDefault().post(new ContactSelectedUserEvent(new ArrayList<>(Arrays.asList(contact(1005, "陈静", null)))));
        waitUntil("the copy recipient", () -> texts(form.addGuideRecycle).contains("陈静"));

        form.submit.performClick();
        waitUntil("the form to close", apply::isFinishing);
        Store.Instance sent = latest("F002");
        // Only the picked contact 1005 is on the copy list.
        assertEquals(Arrays.asList(1005), sent.ccUsers);
        assertEquals(Arrays.asList("2", "4"), Arrays.asList(sent.steps.get(0).status, sent.steps.get(1).status));
        String fields = sent.controls.toString();
        // Picked ids are stored quoted, as JSON strings, which is why the check includes the
        // quotes.
        for (String value : Arrays.asList("深圳", "2024-10-15 08:30", "\"1003\"", "\"D02\"")) {
            assertTrue(value + " in " + fields, fields.contains(value));
        }
    }

    @Test
    public void anApproverWithdrawsHisAgreementBeforeTheNextApproverActs() {
        // Logs in as another seeded account, an approver of the seeded 报销 form.
        Activity centre = openCentre(AppDriver.home("13800000002", "lina2024"));
        Fragment approve = page(centre, ApproveMineFragment.class);
        ((FrgApproveMineBinding) DataBindingUtil.getBinding(approve.getView())).approveEnd.performClick();
        // approveEnd switches the approve page to its done list, which is child index 1.
        Fragment done = approve.getChildFragmentManager().getFragments().get(1);
        waitUntil("the forms I approved", () -> texts(done.getView()).contains("王芳的报销"));
        tap(done.getView(), "王芳的报销");
        ApproveDtlScrollBinding screen = openedDetail("北京客户现场支持");
        // moreText opens the detail's more dialog, where tvCancleApprove withdraws the agreement
        // once confirmed.
        screen.moreText.performClick();
        dialog(ApproveDtlDialog.class).findViewById(R.id.tvCancleApprove).performClick();
        dialog(ConfirmDialog.class).findViewById(R.id.tvRight).performClick();
        // Polls the Store until the withdrawing user's step reads "2" again; the next step must
        // then read "4".
        waitUntil("withdrawn", () -> "2".equals(instance("I102").steps.get(0).status));
        assertEquals("4", instance("I102").steps.get(1).status);
        // 张伟 is told his task was withdrawn
        assertEquals(1, messages(1001, "I102", "9"));
    }

    @Test
    public void aFormsAttachmentsOpenAPictureInThePreviewAndDownloadAndOpenAFile() {
        synchronized (server.store()) {
            // Two uploads owned by user 1002 are added and listed in a new field qj06 of I101,
            // each entry holding a name, a url and the server's base address.
            Store.Upload minutes = server.store().addUpload("会议纪要.pdf", "application/pdf", "%PDF-1.4 minutes".getBytes(), 1002);
            Store.Upload photo = server.store().addUpload("现场.png", "image/png", new byte[]{(byte) 0x89, 'P', 'N', 'G'}, 1002);
            JsonObject field = new JsonObject();
            JsonArray files = new JsonArray();
            for (Store.Upload upload : Arrays.asList(minutes, photo)) {
                JsonObject file = new JsonObject();
                file.addProperty("name", upload.name);
                // The url is "oabase/file/" followed by the upload id, "/" and the file name.
                file.addProperty("url", "oabase/file/" + upload.id + "/" + upload.name);
                file.addProperty("base", server.baseUrl());
                files.add(file);
            }
            field.add("controlItemValueArr", files);
            instance("I101").values.add("qj06", field);
        }
        ApproveDtlScrollBinding screen = openWaiting("李娜的请假", "回老家探亲");
        tap(screen.content.detailList, "现场.png");
        // A picture opens the preview activity, whose path extra ends with the file name.
        Intent preview = started("com.ralvanix.oa.view.aty.PreviewAty");
        assertTrue(preview.getStringExtra("path").endsWith("/现场.png"));
        tap(screen.content.detailList, "会议纪要.pdf");
        // The pdf is downloaded before it opens, so each try drains started activities until a
        // VIEW intent typed application/pdf appears.
        waitUntil("the downloaded file to open", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction()) && "application/pdf".equals(next.getType());
        });
    }

    @Test
    public void theSearchFindsTheFormsOfTheListItIsOpenedFrom() {
        Activity centre = openCentre();
        ((FrgApproveMineBinding) DataBindingUtil.getBinding(page(centre, ApproveMineFragment.class).getView())).toolbar.searchButton.performClick();
        // The search is opened from the approve page's toolbar, so it searches that page's forms.
        ApproveSearchAty search = follow(ApproveSearchAty.class);
        AtyApproveSearchBinding screen = DataBindingUtil.getBinding(((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0));
        screen.searchInput.setText("李娜");
        screen.searchButton.performClick();
        // Exactly one form matches the query.
        waitUntil("the forms found", () -> rows(screen.recyclerView) == 1);
        assertEquals("李娜的请假", ((AdpterItemApproveBinding) row(screen.recyclerView, 0)).titleView.getText().toString());
        tap(screen.recyclerView, "李娜的请假");
        // opened as a form to approve
        openedDetail("回老家探亲");
    }

    /**
     * Builds a contact as the pickers' events carry it; acode is null for people and holds the
     * code for departments.
     */
    private static ContactsInfo contact(long aid, String name, String acode) {
        ContactsInfo contact = new ContactsInfo();
        contact.setAid(aid);
        contact.setName(name);
        contact.setAcode(acode);
        return contact;
    }

    /**
     * The binding of a detail row at that index inside a detail field's own list.
     */
    private static ApplyDetailsFloorItemBinding detailRow(ItemApplyDetailsBinding details, int row) {
        return (ApplyDetailsFloorItemBinding) row(details.detailsList, row);
    }

    /** Opens the 报销 form from the workbench's common forms, once its fields are laid out. */
    private static ApplyAty expenseForm() {
        Activity home = AppDriver.home(AppDriver.PHONE, AppDriver.PASSWORD);
        Fragment workbench = tab(home, WorkBenchFragment.class);
        // Waits for the common forms to load from the server before tapping one.
        waitUntil("the common forms", () -> texts(workbench.getView()).contains("报销"));
        tap(workbench.getView(), "报销");
        ApplyAty apply = follow(ApplyAty.class);
        ActApplyBinding form = DataBindingUtil.getBinding(((ViewGroup) apply.findViewById(android.R.id.content)).getChildAt(0));
        // 8 rows means all of the form's fields are laid out.
        waitUntil("the form's fields", () -> rows(form.swipeTarget) == 8);
        return apply;
    }

    /**
     * The detail row is looked up afresh for each field, so a row rebound after the first edit is
     * still reached.
     */
    private static void fillDetailRow(ItemApplyDetailsBinding details, int row, String kind, String amount) {
        ((ItemApplyTitleBinding) row(detailRow(details, row).swipeTarget, 0)).titleInput.setText(kind);
        ((ItemApplyMoneyBinding) row(detailRow(details, row).swipeTarget, 1)).amountInput.setText(amount);
    }

    /** Adds a picture from the gallery or the camera (the host's stand-ins) to a photo field, through the upload. */
    private static void pickPhoto(Activity screen, RecyclerView photos, boolean camera) throws Exception {
        // The add tile is the last row of the list; a successful upload raises the count by one.
        int before = rows(photos);
        row(photos, before - 1).getRoot().performClick();
        PhotoSelectDialog sources = dialog(PhotoSelectDialog.class);
        // Camera permissions are granted on the application's shadow before the choice, so the
        // camera path is not stopped at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.CAMERA_PERMISSIONS);
        (camera ? sources.getCameraView() : sources.getSelectPhotoView()).performClick();
        // The pick intent is taken from the activity's started-for-result queue, and the result
        // goes back through receiveResult with that same intent.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        if (camera) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, pick.getAction());
            // the camera writes the file behind the uri it was handed (the app's cache images folder)
            Uri output = pick.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // The external cache dir is used when there is one, else the cache dir, and the file
            // is written under images with the uri's last path segment as its name.
            File dir = screen.getExternalCacheDir() != null ? screen.getExternalCacheDir() : screen.getCacheDir();
            try (OutputStream out = new FileOutputStream(new File(new File(dir, "images"), output.getLastPathSegment()))) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, null);
        } else {
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            // The gallery path returns a file uri in the result intent's data.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.png");
            try (OutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        }
        // One more row means the upload finished and the photo is shown.
        waitUntil("the uploaded photo", () -> rows(photos) == before + 1);
    }

    /**
     * Finds a main-screen tab by class among HomeAty's fragments and fails the test when there is
     * none.
     */
    private static Fragment tab(Activity home, Class<? extends Fragment> type) {
        for (Fragment f : ((HomeAty) home).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Opens a form waiting on 张伟 from the approval centre, once it shows the text. */
    /** The message tab's 审批 row, opened: the user's approval messages. */
    private static ApproveAty approvalMessages() {
        Activity home = AppDriver.home(AppDriver.PHONE, AppDriver.PASSWORD);
        // Fragment index 0 of the main screen is the messages tab.
        Fragment messages = ((HomeAty) home).getSupportFragmentManager().getFragments().get(0);
        waitUntil("the message rows", () -> texts(messages.getView()).contains("审批"));
        tap(messages.getView(), "审批");
        return follow(ApproveAty.class);
    }

    private static ApproveDtlScrollBinding openWaiting(String row, String shown) {
        // Logs in with the default account before opening the centre.
        return openWaiting(AppDriver.home(AppDriver.PHONE, AppDriver.PASSWORD), row, shown);
    }

    private static ApproveDtlScrollBinding openWaiting(Activity home, String row, String shown) {
        Activity centre = openCentre(home);
        // Child index 0 of the approve page is the waiting list.
        Fragment waiting = page(centre, ApproveMineFragment.class).getChildFragmentManager().getFragments().get(0);
        waitUntil("forms waiting on me", () -> texts(waiting.getView()).contains(row));
        tap(waiting.getView(), row);
        return openedDetail(shown);
    }

    /** Opens one of 张伟's requests from the approval centre, once it shows the text. */
    private static ApproveDtlScrollBinding openMine(String row, String shown) {
        Activity centre = openCentre();
        tap(centre.getWindow().getDecorView(), "我发起的");
        // Child index 0 of the page of own requests is the list of sent requests.
        Fragment mine = page(centre, ApproveInitateFragment.class).getChildFragmentManager().getFragments().get(0);
        waitUntil("my requests", () -> texts(mine.getView()).contains(row));
        tap(mine.getView(), row);
        return openedDetail(shown);
    }

    private static ApproveDtlScrollBinding openedDetail(String shown) {
        // Takes the detail activity the tap started, then waits until its detail list shows the
        // text.
        ApproveDtlAty detail = follow(ApproveDtlAty.class);
        ApproveDtlScrollBinding screen = DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        waitUntil("the form", () -> texts(screen.content.detailList).contains(shown));
        return screen;
    }

    /** How many approval messages of a type the user got about a form. */
    private static int messages(int userId, String formInstId, String type) {
        // Counts under the Store lock and returns 0 when no message matches.
        synchronized (server.store()) {
            int n = 0;
            for (Store.ApprovalMessage m : server.store().approvalMessages) {
                if (m.userId == userId && m.formInstId.equals(formInstId) && m.type.equals(type)) n++;
            }
            return n;
        }
    }

    private static Store.Instance instance(String id) {
        synchronized (server.store()) {
            // Returns null when no instance has that id, as after a delete.
            for (Store.Instance i : server.store().instances) if (i.id.equals(id)) return i;
            return null;
        }
    }

    /** Waits for the app to start the activity of that class (another area's screen), without opening it. */
    private static Intent started(String className) {
        // A one-slot array lets the lambda hand the match back out.
        Intent[] found = new Intent[1];
        waitUntil(className, () -> {
            Intent next;
            // Each try drains every started intent and keeps the last match, so starts of other
            // activities queued before it do not hide it.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && className.equals(next.getComponent().getClassName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The newest instance of a form. */
    private static Store.Instance latest(String formId) {
        synchronized (server.store()) {
            Store.Instance last = null;
            // The last match in the Store's iteration order wins; the result is null when there is
            // none.
            for (Store.Instance i : server.store().instances) if (formId.equals(i.formId)) last = i;
            return last;
        }
    }

    private static int count(List<String> texts, String text) {
        int n = 0;
        // Counts exact matches only.
        for (String t : texts) if (t.equals(text)) n++;
        return n;
    }

    /** The page of the approval centre of that class. */
    private static Fragment page(Activity centre, Class<? extends Fragment> type) {
        // Finds the page by class, so the centre's page order does not matter, and fails the test
        // when it is absent.
        for (Fragment f : ((ApproveTabAty) centre).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The binding of a list's row, laid out as the screen shows it. */
    private static ViewDataBinding row(RecyclerView list, int position) {
        ViewDataBinding row = bound(list, position);
        // The assert fails at once on a missing row, so waits use rowHolds instead.
        assertNotNull("no row " + position, row);
        return row;
    }

    /** Whether the list's row is bound as that binding and the check holds for it: a condition to wait for. */
    private static <T extends ViewDataBinding> boolean rowHolds(RecyclerView list, int position, Class<T> type, Predicate<T> check) {
        ViewDataBinding row = bound(list, position);
        // Returns false, not a failure, while the row is missing or is bound as another type.
        return type.isInstance(row) && check.test(type.cast(row));
    }

    /** The binding of a list's row, laid out as the screen shows it, or null while there is no such row. */
    private static ViewDataBinding bound(RecyclerView list, int position) {
        // texts runs first for its effect on the list, and its result is dropped.
        texts(list);
        // Only rows laid out on screen have a holder; any other position gives null.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : DataBindingUtil.getBinding(holder.itemView);
    }

    /** Sets the date picker shown last to a day and confirms it. */
    private static void pickDate(int year, int month, int day) {
        // The picker is the dialog shown last, so this call must follow the tap that opened it.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.apply_picker_year)).setValue(year);
        ((NumberPicker) picker.findViewById(R.id.apply_picker_month)).setValue(month);
        ((NumberPicker) picker.findViewById(R.id.apply_picker_day)).setValue(day);
        // apply_picker_sure writes the picked values into the field.
        picker.findViewById(R.id.apply_picker_sure).performClick();
        // Running the main looper's queue lets posted updates reach the field before the caller
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity openCentre() {
        return openCentre(AppDriver.home(AppDriver.PHONE, AppDriver.PASSWORD));
    }

    private static Activity openCentre(Activity home) {
        Fragment workbench = tab(home, WorkBenchFragment.class);
        // The workbench is ready once its 请假 tile shows; its 审批 tile then opens the approval
        // centre.
        waitUntil("the workbench", () -> texts(workbench.getView()).contains("请假"));
        tap(workbench.getView(), "审批");
        return follow(ApproveTabAty.class);
    }


    /** Taps the shown view with that text (or the row holding it, where the row takes the tap). */
    private static void tap(View root, String text) {
        List<View> found = new ArrayList<>();
        // Retries find until there is at least one match; tries that find nothing add nothing to
        // found, so the first successful try ends the wait.
        waitUntil("\"" + text + "\" shown", () -> {
            find(root, text, found);
            return !found.isEmpty();
        });
        // The first match in depth-first order is the one used.
        View view = found.get(0);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View && view != root) view = (View) view.getParent();
        // The climb above stops at the first view with a click listener, or at root, so a text
        // inside a row taps its row.
        view.performClick();
        // Idling the main looper runs whatever the click posted before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void find(View view, String text, List<View> found) {
        // Skips null and any view that is not VISIBLE, together with its whole subtree.
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        // Text is trimmed and then compared exactly.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) found.add(view);
        // texts is called on a RecyclerView before its children are walked, for its effect on the
        // list.
        if (view instanceof RecyclerView) texts(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), text, found);
        }
    }
}
