/*
 * Runs ReportViewModel against a local OaStubServer seeded with one received report for each of
 * the last 36 days, each titled with its day. listedWithPreset selects one time preset, calls
 * filterReport and collects the titles of the listed reports. Comparing those titles with days()
 * shows exactly which days a range covers. The submit test checks that a missing title, content or
 * receiver list stops a report with a toast before anything reaches the server.
 */
package com.ralvanix.oa.model.vm;

import android.os.Looper;

import com.jh.tool.setting.SettingsEntries;
import com.ralvanix.oa.AppDriver;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.bean.IdAndNameInfo;
import com.ralvanix.oa.model.bean.ReportGroupInfo;
import com.ralvanix.oa.model.bean.ReportInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

import stubserver.OaStubServer;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the report jobs rest on: the time presets' ranges (whole days, weeks from Monday), a
 * custom range over a preset, and the checks before a report is submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportViewModelTest {
    private OaStubServer server;
    private ReportViewModel viewModel;
    private final LocalDate today = LocalDate.now();

    @Before
    public void logIn() throws Exception {
        // The server runs for each test and AppDriver points the app's requests at it; stop()
        // shuts both down afterwards.
        server = new OaStubServer(0, 0);
        server.start();
        AppDriver.pointAt(server);
        // Logging in user 1001 on the server and storing its token under token_key makes the view
        // model's requests count as that user, who receives every seeded report.
        String token = server.store().login(1001, "1", new ArrayList<>()).token;
        new SettingsEntries.StringSettingsEntry("token_key", "").setStoredValue(token);
        viewModel = new ReportViewModel(RuntimeEnvironment.getApplication());
        viewModel.setContext(RuntimeEnvironment.getApplication());
        // a report to the user on each of the last 36 days, at the first or the last second of the day
        for (int i = 0; i <= 35; i++) {
            Store.Report report = new Store.Report();
            report.senderId = 1002;
            report.topic = today.minusDays(i).toString();
            report.content = report.topic;
            // Even days get the first second of the day and odd days the last, so a range that
            // drops either end of a day loses every other report.
            report.createTime = report.topic + (i % 2 == 0 ? " 00:00:00" : " 23:59:59");
            Store.Receiver receiver = new Store.Receiver();
            receiver.userId = 1001;
            report.receivers.add(receiver);
            server.store().addReport(report);
        }
    }

    @After
    public void stop() {
        AppDriver.shutdown();
        server.stop();
    }

    @Test
    public void eachTimePresetListsTheWholeDaysOfItsRange() {
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        assertEquals(days(today, today), listedWithPreset("1"));
        assertEquals(days(today.minusDays(1), today.minusDays(1)), listedWithPreset("2"));
        // Presets 3 and 4 run Monday to Sunday; days() keeps only the seeded past days, so the
        // future days of this week add nothing.
        assertEquals(days(monday, monday.plusDays(6)), listedWithPreset("3"));
        assertEquals(days(monday.minusDays(7), monday.minusDays(1)), listedWithPreset("4"));
        assertEquals(days(today.withDayOfMonth(1), today.with(TemporalAdjusters.lastDayOfMonth())), listedWithPreset("5"));
    }

    @Test
    public void aCustomRangeCountsOverAPreset() {
        // Start and end times set on the view model win over the selected preset "1" (today): days
        // 10 to 8 before today are listed.
        viewModel.startTime = today.minusDays(10).toString();
        viewModel.endTime = today.minusDays(8).toString();
        assertEquals(days(today.minusDays(10), today.minusDays(8)), listedWithPreset("1"));
    }

    @Test
    public void aReportNeedsATitleContentAndReceiversBeforeItIsSent() {
        int reports = server.store().reports.size();
        ContactsInfo receiver = new ContactsInfo();
        receiver.setAid(1002);
        viewModel.ccUserList.add(receiver);
        viewModel.content.set("内容");
        viewModel.submitReport();
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        viewModel.title.set("标题");
        viewModel.content.set("");
        viewModel.submitReport();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        viewModel.content.set("内容");
        viewModel.ccUserList.clear();
        viewModel.submitReport();
        assertEquals("接收人不能为空", ShadowToast.getTextOfLatestToast());
        // Idling the looper lets anything a submit posted run before checking that no update
        // happened and no report was stored.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(viewModel.isUpdateView.get());
        assertEquals(reports, server.store().reports.size());
    }

    /** The days among the reports' days (the last 36) from start to end. */
    private Set<String> days(LocalDate start, LocalDate end) {
        // A TreeSet sorts the days, so the comparison ignores the order the groups come in.
        Set<String> out = new TreeSet<>();
        for (int i = 0; i <= 35; i++) {
            LocalDate day = today.minusDays(i);
            // Both ends are inclusive: a day equal to start or end is kept.
            if (!day.isBefore(start) && !day.isAfter(end)) out.add(day.toString());
        }
        return out;
    }

    /** The received reports listed with the time preset of the given id selected. */
    private Set<String> listedWithPreset(String id) {
        // The preset list is rebuilt on each call and only the preset with the given id is
        // selected.
        viewModel.timeList = viewModel.getInitTime();
        for (IdAndNameInfo preset : viewModel.timeList) {
            preset.setSelected(preset.getId().equals(id));
        }
        // The event is cleared first so the wait below ends only when this filter has answered,
        // not on a value left by a previous call.
        viewModel.getReportGroupInfoSingleLiveEvent().setValue(null);
        viewModel.filterReport(true, false);
        AppDriver.waitUntil("the list", () -> viewModel.getReportGroupInfoSingleLiveEvent().getValue() != null);
        Set<String> out = new TreeSet<>();
        for (ReportGroupInfo group : viewModel.getReportGroupInfoSingleLiveEvent().getValue().list) {
            for (ReportInfo report : group.getReportInfos()) out.add(report.getTitle());
        }
        return out;
    }
}
