/*
 * Robolectric tests that drive the work-report screens through their UI against a local stub
 * server, which is started and seeded fresh for each test. Each test logs in and reaches the
 * report screen through openReports. It then finds fragments and their data bindings, taps views
 * by their visible text, and waits with waitUntil for conditions that only hold once the app's
 * requests have come back. The contacts picker is never opened: its result is posted straight onto
 * EventBus. Started intents are read through Robolectric shadows, and assertions check both the
 * screen and the server's Store.
 */
package com.ralvanix.oa;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvanix.oa.databinding.AtyReportDtlScrollBinding;
import com.ralvanix.oa.databinding.AtyReportFilterBinding;
import com.ralvanix.oa.databinding.AtyReportFinishBinding;
import com.ralvanix.oa.databinding.AtyReportLookBinding;
import com.ralvanix.oa.databinding.AtyReportRecyclerviewItemSubBinding;
import com.ralvanix.oa.databinding.AtyReportSearchBinding;
import com.ralvanix.oa.databinding.AtyReportSubmitBinding;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.bean.ReportGroupInfo;
import com.ralvanix.oa.model.event.ContactSelectedUserEvent;
import com.ralvanix.oa.model.vm.ReportViewModel;
import com.ralvanix.oa.view.adapter.ReportAdapter;
import com.ralvanix.oa.view.aty.ContactsMultipleSelectAty;
import com.ralvanix.oa.view.aty.HomeAty;
import com.ralvanix.oa.view.aty.LoginAty;
import com.ralvanix.oa.view.aty.PreviewAty;
import com.ralvanix.oa.view.aty.ReportAty;
import com.ralvanix.oa.view.aty.ReportDetailAty;
import com.ralvanix.oa.view.aty.ReportFilterAty;
import com.ralvanix.oa.view.aty.ReportSearchAty;
import com.ralvanix.oa.view.dialog.PhotoSelectDialog;
import com.ralvanix.oa.view.dialog.SecretDialog;
import com.ralvanix.oa.view.frg.ReportFinishFragment;
import com.ralvanix.oa.view.frg.ReportLookFragment;
import com.ralvanix.oa.view.frg.ReportWriteFragment;
import com.ralvanix.oa.view.frg.WorkBenchFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.Predicate;

import stubserver.OaStubServer;
import stubserver.Store;

import static com.ralvanix.oa.AppDriver.dialog;
import static com.ralvanix.oa.AppDriver.follow;
import static com.ralvanix.oa.AppDriver.launch;
import static com.ralvanix.oa.AppDriver.texts;
import static com.ralvanix.oa.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The work-report jobs, each from the Workbench report tile against the stand-in server:
 * writing and submitting, the received and sent lists, filter and search, and a report's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {
    /** A fresh server for each test: the tests add and read reports. */
    private OaStubServer server;

    @Before
    public void pointAppAtServer() throws Exception {
        server = new OaStubServer(0, 0);
        server.start();
        server.store().setNewestVersion("1.0.0", "1.0.0", "0");
        // The app is pointed at the server only after it is started and its store is seeded, so
        // the app's first request finds it running.
        AppDriver.pointAt(server);
    }

    @After
    public void closeApp() {
        // The app is shut down before the server is stopped, so the server stays up while the app
        // closes.
        AppDriver.shutdown();
        server.stop();
    }

    @Test
    public void aRefusedReportCanBeMendedAndSentToItsReceiverAndTheFormIsClearedAfterwards() {
        ReportAty reports = openReports();
        AtyReportSubmitBinding write = binding(fragment(reports, ReportWriteFragment.class));
        write.scrollBinding.titleEditText.setText("周五工作汇报");
        write.scrollBinding.contentEditText.setText("完成了汇报模块。");

        // a picture from the gallery, uploaded
        row(write.scrollBinding.upLoadRecyclerView, 0).performClick();
        // Tapping the first upload row opens the PhotoSelectDialog, and its gallery choice starts
        // an ACTION_PICK activity for a result, which the shadow holds instead of opening.
        dialog(PhotoSelectDialog.class).getSelectPhotoView().performClick();
        ShadowActivity.IntentForResult pick = shadowOf(reports).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // The PNG bytes are registered under the content URI, so the app can read the picture when
        // it resolves the Uri the fake gallery returns.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picture,
                new ByteArrayInputStream(png()));
        // Feeds the pick back as though the gallery answered RESULT_OK with that Uri.
        shadowOf(reports).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        // The list starts with one row, the add tile, so two rows means the uploaded picture has
        // been added beside it.
        waitUntil("the uploaded picture", () -> AppDriver.rows(write.scrollBinding.upLoadRecyclerView) == 2);

        // receivers come from the contacts picker; the server refuses one it does not know
        row(write.scrollBinding.addCsrRecyclerView, 0).performClick();
        // The picker's intent carries the form's current receivers under the "selectedUser" key of
        // its "bundle" extra.
        assertTrue(started(ContactsMultipleSelectAty.class).getBundleExtra("bundle").containsKey("selectedUser"));
        pickReceivers(contact(9999, "离职员工"));
        write.scrollBinding.tvTj.performClick();
        // Both checks are needed: the back button must be showing and the title must read
        // finish_submit_fail, not the success text.
        waitUntil("the failure page", () -> write.backToEditText.isShown()
                && reports.getString(R.string.finish_submit_fail).equals(write.titleView.getText().toString()));
        // The size is taken after the refused submit, so the next report the store gains sits at
        // index before.
        int before = server.store().reports.size();

        // back to the form, which is kept
        write.backToEditText.performClick();
        waitUntil("the form", write.scrollView::isShown);
        // The title typed before the refused submit must survive the round trip through the
        // failure page.
        assertEquals("周五工作汇报", write.scrollBinding.titleEditText.getText().toString());
        pickReceivers(contact(1002, "李娜"));
        write.scrollBinding.tvTj.performClick();
        waitUntil("the success page", () -> write.writeAgainButton.isShown()
                && reports.getString(R.string.report_submit_success).equals(write.titleView.getText().toString()));
        Store.Report sent = server.store().reports.get(before);
        assertEquals("周五工作汇报", sent.topic);
        // 1001 is the logged-in user, the same id the other tests give as receiver for reports
        // meant for that user.
        assertEquals(1001, sent.senderId);
        assertEquals(1002, sent.receivers.get(0).userId);
        // The attachment's path must be the one the upload returned, under oabase/file/.
        assertTrue(sent.files.get(0).filePath.startsWith("oabase/file/"));
        // the author's sent list has it at once
        waitUntil("the sent list", () -> texts(fragment(reports, ReportFinishFragment.class).getView()).contains("周五工作汇报"));

        // leaving the success page clears the form
        tap(reports.findViewById(R.id.bar), reports.getString(R.string.look_report));
        // Cleared means an empty title, the upload list back to its single add row, and the result
        // page's title hidden.
        waitUntil("the cleared form", () -> write.scrollBinding.titleEditText.getText().length() == 0
                && AppDriver.rows(write.scrollBinding.upLoadRecyclerView) == 1 && !write.titleView.isShown());
    }

    @Test
    public void theReceivedListIsGroupedByWeekPagedAndMarksAReportReadOnceOpened() {
        ReportAty reports = openReports();
        tap(reports.findViewById(R.id.bar), reports.getString(R.string.look_report));
        AtyReportLookBinding look = binding(fragment(reports, ReportLookFragment.class));
        // Week headers carry their report count, so "第39周（2）" groups two reports and "第38周（1）"
        // one.
        waitUntil("the received reports", () -> texts(look.recyclerView).containsAll(Arrays.asList(
                "2024年第39周（2）", "研发部第39周周报", "移动端版本发布总结", "2024年第38周（1）", "秋季市场活动方案")));
        // A report that is in the store but not in the user's received list must not be shown.
        assertFalse(texts(look.recyclerView).contains("移动组日报"));
        // The unread mark is visible only on rows the user has not opened yet.
        assertTrue(unreadMark(look.recyclerView, "研发部第39周周报").isShown());
        assertFalse(unreadMark(look.recyclerView, "移动端版本发布总结").isShown());

        tap(look.recyclerView, "研发部第39周周报");
        ReportDetailAty detail = follow(ReportDetailAty.class);
        waitUntil("the report", () -> texts(detail.getWindow().getDecorView()).contains("本周完成考勤模块联调，下周开始汇报模块测试。"));
        detail.finish();
        waitUntil("the report read", () -> !unreadMark(look.recyclerView, "研发部第39周周报").isShown());
        // Opening the detail must also set the read flag on the server, on the first receiver of
        // report 1.
        assertTrue(server.store().report(1).receivers.get(0).read);

        // 55 received reports: a page of 50, then the rest
        for (int i = 0; i < 52; i++) {
            // 52 added plus the 3 already received makes 55. The day i % 28 + 1 keeps dates valid,
            // for example i = 30 gives 2023-05-03.
            server.store().addReport(report(1002, "旧汇报" + i, String.format("2023-05-%02d 10:00:00", i % 28 + 1), 1001));
        }
        look.swipeLayout.setRefreshing(true);
        // Both the count of 50 and the end of refreshing are checked, so a half-finished reload is
        // not mistaken for the first page.
        waitUntil("the first page", () -> reportCount(look.recyclerView) == 50 && !look.swipeLayout.isRefreshing());
        look.swipeLayout.setLoadingMore(true);
        // Loading more appends the remaining 5 reports, giving 55.
        waitUntil("the next page", () -> reportCount(look.recyclerView) == 55 && !look.swipeLayout.isLoadingMore());

        // the reports the user sent; opening one leaves the received list on its second page
        tap(reports.findViewById(R.id.bar), reports.getString(R.string.finish_report));
        AtyReportFinishBinding sent = binding(fragment(reports, ReportFinishFragment.class));
        waitUntil("the sent reports", () -> texts(sent.recyclerView).contains("总经办九月工作安排"));
        // The sent list holds only the user's own reports, so a received one must be absent.
        assertFalse(texts(sent.recyclerView).contains("研发部第39周周报"));
        tap(sent.recyclerView, "总经办九月工作安排");
        ReportDetailAty sentDetail = follow(ReportDetailAty.class);
        waitUntil("the sent report", () -> texts(sentDetail.getWindow().getDecorView()).contains("已汇报给：李娜,刘洋"));
        // After the second page, the received list's view model stays at page 2 while another tab
        // and a detail screen are used.
        assertEquals(2, ViewModelProviders.of(fragment(reports, ReportLookFragment.class)).get(ReportViewModel.class).currentPage);
        sentDetail.finish();

        // a refresh starts again at the first page
        look.swipeLayout.setRefreshing(true);
        // Refreshing drops the appended page and shows 50 reports again.
        waitUntil("the first page again", () -> reportCount(look.recyclerView) == 50 && !look.swipeLayout.isRefreshing());
    }

    @Test
    public void theFilterAndTheSearchNarrowTheReceivedList() {
        // Formatted in the store's createTime pattern, so the report falls in the filter's "今天"
        // range.
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        server.store().addReport(report(1004, "今日工作计划", now, 1001));
        ReportAty reports = openReports();
        tap(reports.findViewById(R.id.bar), reports.getString(R.string.look_report));
        AtyReportLookBinding look = binding(fragment(reports, ReportLookFragment.class));
        // 4 is the 3 seeded received reports plus the one just added.
        waitUntil("the received reports", () -> reportCount(look.recyclerView) == 4);

        // today's unread reports
        AtyReportFilterBinding filter = openFilter(look);
        tap(filter.filterScroll.recyclerView, "今天");
        tap(filter.filterScroll.readRecyclerView, "未读");
        filter.sureButton.performClick();
        waitUntil("today's unread report", () -> texts(look.recyclerView).contains("今日工作计划") && reportCount(look.recyclerView) == 1);

        // the reports of one author, picked in the contacts picker; the write tab's receivers stay as they are
        filter = openFilter(look);
        // Reset is tapped first, so the choices of the previous filter don't narrow the next one.
        filter.resetButton.performClick();
        row(filter.filterScroll.addCsrRecyclerView, 0).performClick();
        started(ContactsMultipleSelectAty.class);
        pickReceivers(contact(1004, "刘洋"));
        filter.sureButton.performClick();
        waitUntil("刘洋's reports", () -> texts(look.recyclerView).containsAll(Arrays.asList("今日工作计划", "秋季市场活动方案"))
                && reportCount(look.recyclerView) == 2);
        // The write form's receiver list must keep only its add row, even though the pick event
        // was posted while the filter was open.
        AtyReportSubmitBinding write = binding(fragment(reports, ReportWriteFragment.class));
        assertEquals(1, AppDriver.rows(write.scrollBinding.addCsrRecyclerView));

        // a custom range, with the read state and the author cleared
        filter = openFilter(look);
        filter.resetButton.performClick();
        // 25 to 27 September 2024 holds the two 39th-week reports and leaves out the 38th-week
        // one.
        pickDate(filter.filterScroll.etTimeStart, 2024, 9, 25);
        pickDate(filter.filterScroll.etTimeEnd, 2024, 9, 27);
        filter.sureButton.performClick();
        waitUntil("the range", () -> texts(look.recyclerView).containsAll(Arrays.asList("研发部第39周周报", "移动端版本发布总结"))
                && reportCount(look.recyclerView) == 2);

        // search, with the keyword highlighted
        look.actionButton.performClick();
        AtyReportSearchBinding search = binding(follow(ReportSearchAty.class));
        search.searchEdit.setText("周报");
        search.searchButton.performClick();
        waitUntil("the found report", () -> texts(search.recyclerView).contains("研发部第39周周报"));
        assertEquals(1, reportCount(search.recyclerView));
        // Finds the row's own title view, so the span check below reads the text as the search
        // list shows it.
        TextView title = (TextView) find(search.recyclerView, v -> v instanceof TextView
                && "研发部第39周周报".equals(((TextView) v).getText().toString()));
        Spanned text = (Spanned) title.getText();
        ForegroundColorSpan[] marks = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        // Exactly one coloured span, covering "周报" and nothing more, is the keyword highlight.
        assertEquals(1, marks.length);
        assertEquals("周报", text.subSequence(text.getSpanStart(marks[0]), text.getSpanEnd(marks[0])).toString());

        // a keyword no report holds: the empty view, with the earlier search's row gone
        search.searchEdit.setText("潜水艇");
        search.searchButton.performClick();
        waitUntil("nothing found", () -> texts(search.emptyView).contains(reports.getString(R.string.widget_empty_title)));
        // Zero rows proves the first search's result was cleared, not just hidden behind the empty
        // view.
        assertEquals(0, AppDriver.rows(search.recyclerView));
    }

    @Test
    public void aReportsDetailOpensItsPictureInThePreviewAndItsDocumentInTheFileOpener() {
        // The upload is stored first, because the attachment's path is built from the id the store
        // gives it.
        Store.Upload upload = server.store().addUpload("budget.doc", "application/msword",
                "预算表".getBytes(StandardCharsets.UTF_8), 1004);
        Store.ReportFile document = new Store.ReportFile();
        document.fileName = "budget.doc";
        document.filePath = "oabase/file/" + upload.id + "/budget.doc";
        document.fileSize = "1";
        // Report 3 is the one titled "秋季市场活动方案", so its detail lists both the seeded picture and
        // this document.
        server.store().report(3).files.add(document);
        ReportAty reports = openReports();
        tap(reports.findViewById(R.id.bar), reports.getString(R.string.look_report));
        AtyReportLookBinding look = binding(fragment(reports, ReportLookFragment.class));
        waitUntil("the received reports", () -> texts(look.recyclerView).contains("秋季市场活动方案"));
        tap(look.recyclerView, "秋季市场活动方案");
        AtyReportDtlScrollBinding detail = binding(follow(ReportDetailAty.class));
        waitUntil("the report", () -> texts(detail.getRoot()).containsAll(Arrays.asList("秋季市场活动方案", "汇报人：刘洋",
                "已汇报给：张伟", "活动海报见附件，请审阅。", "banner-autumn.png", "budget.doc")));

        tap(detail.reportDtl.fileRecyclerView, "banner-autumn.png");
        Intent preview = started(PreviewAty.class);
        // Pictures are opened in the app's own preview with their full server URL, both as the
        // single path and as a one-item list.
        String picture = server.baseUrl() + "oabase/image/banner-autumn.png";
        assertEquals(picture, preview.getStringExtra("path"));
        assertEquals(Collections.singletonList(picture), preview.getStringArrayListExtra("paths"));

        tap(detail.reportDtl.fileRecyclerView, "budget.doc");
        Intent opener = startedAction(Intent.ACTION_VIEW);
        // The document goes to an outside ACTION_VIEW opener with the mime type given at upload.
        assertEquals("application/msword", opener.getType());
        assertTrue(opener.getData().toString().endsWith("3budget.doc"));

        // the oldest received report has a newer one before it and none after it
        assertFalse(detail.toolbar.tvAction.isEnabled());
        // The newer report loads into the same detail screen, so the same binding shows its text.
        detail.toolbar.btnAction.performClick();
        waitUntil("the newer report", () -> texts(detail.getRoot()).contains("移动端版本发布总结"));
    }

    /**
     * Builds a report whose content repeats its topic. Each receiver id becomes a Receiver with
     * only its userId set, so a report given no ids has no receivers.
     */
    private static Store.Report report(int senderId, String topic, String createTime, int... receivers) {
        Store.Report report = new Store.Report();
        report.senderId = senderId;
        report.topic = topic;
        report.content = topic;
        report.createTime = createTime;
        for (int userId : receivers) {
            Store.Receiver receiver = new Store.Receiver();
            receiver.userId = userId;
            report.receivers.add(receiver);
        }
        return report;
    }

    /** The unread mark of a report's row in a grouped list. */
    private static View unreadMark(RecyclerView list, String topic) {
        // The result is discarded: the call is made so the list's rows are laid out before find
        // searches them.
        texts(list);
        View title = find(list, v -> v instanceof TextView && topic.equals(((TextView) v).getText().toString()));
        // findBinding climbs from the title to the binding that holds it, which is the sub-row of
        // that report.
        return ((AtyReportRecyclerviewItemSubBinding) DataBindingUtil.findBinding(title)).readCountView;
    }

    /** The number of reports in a grouped list. */
    private static int reportCount(RecyclerView list) {
        // Sums the reports inside each week group, so headers are not counted: groups of 2 and 1
        // give 3.
        int count = 0;
        for (Object group : ((ReportAdapter) list.getAdapter()).getItems()) {
            count += ((ReportGroupInfo) group).getReportInfos().size();
        }
        return count;
    }

    /** What the contacts picker posts once the user confirms. */
    private static void pickReceivers(ContactsInfo... users) {
        // The users are copied into a mutable ArrayList for the event. Every subscriber of that
        // event type receives it, not just the screen that opened the picker.
        EventBus.getDefault().post(new ContactSelectedUserEvent(new ArrayList<>(Arrays.asList(users))));
    }

    private static ContactsInfo contact(long aid, String name) {
        ContactsInfo info = new ContactsInfo();
        info.setAid(aid);
        info.setName(name);
        return info;
    }

    private static byte[] png() {
        // A 16 by 16 bitmap in one colour, compressed to PNG, gives a small valid image for the
        // upload. The quality argument does not change PNG output.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2B7BD9);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Logs in as the seeded user and taps the report tile of the Workbench tab. */
    private static ReportAty openReports() {
        launch();
        // The SecretDialog's agree button must be tapped before the login screen follows.
        dialog(SecretDialog.class).findViewById(R.id.tvAgree).performClick();
        AppDriver.logIn(follow(LoginAty.class), AppDriver.PHONE, AppDriver.PASSWORD);
        HomeAty home = follow(HomeAty.class);
        Fragment workbench = null;
        // Keeps the last WorkBenchFragment found. If there is none, workbench stays null and
        // getView throws.
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof WorkBenchFragment) workbench = tab;
        }
        View root = workbench.getView();
        String tile = home.getString(R.string.shell_report);
        // The tile's text appears only once the Workbench has filled in, so tapping earlier would
        // find no view.
        waitUntil("the report tile", () -> texts(root).contains(tile));
        tap(root, tile);
        return follow(ReportAty.class);
    }

    /** Taps the list's filter button until the filter opens (the button takes one tap in 2 seconds). */
    private static AtyReportFilterBinding openFilter(AtyReportLookBinding look) {
        waitUntil("the filter", () -> {
            // The click sits inside the condition, so each recheck taps again until one tap gets
            // through the button's two-second guard.
            look.toolbar.filterButton.performClick();
            // peek leaves the intent queued, so follow can still open the filter screen
            // afterwards.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && ReportFilterAty.class.getName().equals(next.getComponent().getClassName());
        });
        return binding(follow(ReportFilterAty.class));
    }

    /** Taps a date field and sets the date in the picker it opens. */
    private static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog picker = dialog(DatePickerDialog.class);
        // DatePicker months count from zero, so month 9 is passed as 8 for September.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the dialog to close, so the field holds the date before the filter is
        // confirmed.
        waitUntil("the date", () -> !picker.isShowing());
    }

    /** The next intent the app starts with the given action. */
    private static Intent startedAction(String action) {
        // A one-slot array lets the lambda hand the matched intent back. Each check takes an
        // intent off the queue, so intents with other actions are dropped.
        Intent[] next = new Intent[1];
        waitUntil(action, () -> {
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null && action.equals(next[0].getAction());
        });
        return next[0];
    }

    /** The intent of the next screen the app starts, once it is of the given class (the screen is not opened). */
    private static Intent started(Class<? extends Activity> type) {
        // As in startedAction, non-matching intents are consumed while waiting. The match is
        // removed from the queue rather than followed, which is why the screen is not opened.
        Intent[] next = new Intent[1];
        waitUntil(type.getSimpleName(), () -> {
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null && type.getName().equals(next[0].getComponent().getClassName());
        });
        return next[0];
    }

    private static <T extends Fragment> T fragment(ReportAty reports, Class<T> type) {
        // Returns the first fragment of the type and throws AssertionError when there is none, so
        // a missing tab fails the test plainly.
        for (Fragment f : reports.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static <T extends ViewDataBinding> T binding(Fragment fragment) {
        // Reads the binding attached to the fragment's root view, the one its layout was inflated
        // with.
        return DataBindingUtil.getBinding(fragment.getView());
    }

    private static <T extends ViewDataBinding> T binding(Activity screen) {
        // The first child of the content frame is the root passed to setContentView, which carries
        // the screen's binding.
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The view of a list's row, once the list is laid out. */
    private static View row(RecyclerView list, int position) {
        texts(list);
        // findViewHolderForAdapterPosition gives null for a position not laid out, which ends in a
        // NullPointerException here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the text as a user does: the nearest view holding it that takes taps. */
    private static void tap(View root, String text) {
        // The whole text must match exactly. The first match in depth-first order wins, and if
        // there is none, view is null and the loop throws.
        View view = find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, Predicate<View> what) {
        // Depth-first: a view is tested before its children, and the first match is returned, or
        // null when none matches.
        if (what.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), what);
                if (found != null) return found;
            }
        }
        return null;
    }
}
