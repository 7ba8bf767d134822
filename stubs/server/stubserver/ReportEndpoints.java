package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the OA server's work-report endpoints (IReportService): reports with their author,
 * receivers (each with a read state) and attachments, kept in the Store. A created report is in each
 * receiver's list (oabase/report/list) and in its author's (oabase/report/submit-list); a receiver who
 * opens it (oabase/report/detail) has read it. Lists are newest first, paged by report and grouped by
 * week.
 */
public class ReportEndpoints {
    /** ReportIdRequest.type of a report opened from the received list; any other type means the sent list. */
    static final String RECEIVED = "1";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(Api api, OaStubServer server) {
        Store store = server.store();
        api.add("oabase/report/create", call -> create(store, call));
        api.add("oabase/report/list", call -> list(store, call, true));
        api.add("oabase/report/submit-list", call -> list(store, call, false));
        api.add("oabase/report/detail", call -> detail(store, call));
    }

    /** ReportRequest{topic, content, users[{userId, userName}], fileList[{fileName, filePath, fileSize}]}. */
    static Object create(Store store, Api.Call call) throws Api.ApiError {
        Store.Report report = new Store.Report();
        report.topic = call.required("topic");
        report.content = call.required("content");
        report.senderId = call.user.userId;
        report.createTime = LocalDateTime.now().format(TIME);
        for (JsonObject user : objects(call.body, "users")) {
            Store.User u = store.user(user.get("userId").getAsInt());
            if (u == null) throw new Api.ApiError(Api.BAD_REQUEST, "接收人不存在");
            Store.Receiver receiver = new Store.Receiver();
            receiver.userId = u.userId;
            report.receivers.add(receiver);
        }
        if (report.receivers.isEmpty()) throw new Api.ApiError(Api.BAD_REQUEST, "接收人不能为空");
        for (JsonObject file : objects(call.body, "fileList")) {
            Store.ReportFile f = new Store.ReportFile();
            f.fileName = string(file, "fileName");
            f.filePath = string(file, "filePath");
            f.fileSize = string(file, "fileSize");
            report.files.add(f);
        }
        store.addReport(report);
        return null;
    }

    /**
     * ReportLookRequest / ReportCommitRequest: content (a keyword in topic, content or author), startTime and
     * endTime (yyyy-MM-dd HH:mm:ss, "" for none), pageNum, pageSize; for received reports also readed (1 read,
     * 0 unread, else all) and publishScope[{receiverId}] (only these authors). Answers {total, results: groups}.
     */
    static Object list(Store store, Api.Call call, boolean received) {
        List<Store.Report> found = new ArrayList<>();
        long readed = received ? call.num("readed", 2) : 2;
        Set<Integer> authors = new HashSet<>();
        if (received) {
            for (JsonObject scope : objects(call.body, "publishScope")) authors.add(scope.get("receiverId").getAsInt());
        }
        String keyword = call.str("content");
        String start = call.str("startTime");
        String end = call.str("endTime");
        for (Store.Report r : visible(store, call.user.userId, received)) {
            Store.User author = store.user(r.senderId);
            if (keyword != null && !keyword.isEmpty() && !r.topic.contains(keyword) && !r.content.contains(keyword)
                    && !author.realName.contains(keyword)) continue;
            if (start != null && !start.isEmpty() && r.createTime.compareTo(start) < 0) continue;
            if (end != null && !end.isEmpty() && r.createTime.compareTo(end) > 0) continue;
            if ((readed == 0 || readed == 1) && read(r, call.user.userId) != (readed == 1)) continue;
            if (!authors.isEmpty() && !authors.contains(r.senderId)) continue;
            found.add(r);
        }
        Map<String, Integer> weekTotals = new LinkedHashMap<>();
        for (Store.Report r : found) weekTotals.merge(week(r), 1, Integer::sum);
        int size = (int) call.num("pageSize", 50);
        int from = (int) (call.num("pageNum", 1) - 1) * size;
        List<Object> groups = new ArrayList<>();
        List<Object> rows = null;
        String current = null;
        for (Store.Report r : found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()))) {
            if (!week(r).equals(current)) {
                current = week(r);
                rows = new ArrayList<>();
                groups.add(Api.obj("week", current, "total", weekTotals.get(current), "results", rows));
            }
            Store.User author = store.user(r.senderId);
            rows.add(Api.obj("reportId", r.reportId, "senderName", author.realName, "logo", call.absolute(author.logo),
                    "topic", r.topic, "createTime", r.createTime, "readed", !received || read(r, call.user.userId) ? 1 : 0));
        }
        return Api.obj("total", found.size(), "results", groups);
    }

    /**
     * ReportIdRequest{reportId, type} -> ReportDtlInfo, with the newer (pre) and older (next) report of the
     * same list. A receiver who opens a report has read it.
     */
    static Object detail(Store store, Api.Call call) throws Api.ApiError {
        Store.Report r = store.report((int) call.num("reportId", 0));
        int me = call.user.userId;
        if (r == null || (r.senderId != me && receiver(r, me) == null)) throw new Api.ApiError(Api.BAD_REQUEST, "汇报不存在");
        if (receiver(r, me) != null) receiver(r, me).read = true;
        List<Store.Report> list = visible(store, me, RECEIVED.equals(call.str("type")));
        int at = list.indexOf(r);
        List<String> receiverNames = new ArrayList<>();
        for (Store.Receiver receiver : r.receivers) receiverNames.add(store.user(receiver.userId).realName);
        List<Object> files = new ArrayList<>();
        for (Store.ReportFile f : r.files) {
            files.add(Api.obj("fileName", f.fileName, "filePath", call.absolute(f.filePath), "fileSize", f.fileSize));
        }
        return Api.obj("reportId", r.reportId, "topic", r.topic, "content", r.content, "createTime", r.createTime,
                "senderName", store.user(r.senderId).realName, "receiverNames", receiverNames, "fileList", files,
                "preReportId", at > 0 ? list.get(at - 1).reportId : 0,
                "nextReportId", at >= 0 && at < list.size() - 1 ? list.get(at + 1).reportId : 0);
    }

    /** The reports sent to the user (received) or by the user, newest first. */
    private static List<Store.Report> visible(Store store, int userId, boolean received) {
        List<Store.Report> out = new ArrayList<>();
        for (Store.Report r : store.reports) {
            if (received ? receiver(r, userId) != null : r.senderId == userId) out.add(r);
        }
        out.sort((a, b) -> a.createTime.equals(b.createTime) ? b.reportId - a.reportId : b.createTime.compareTo(a.createTime));
        return out;
    }

    private static Store.Receiver receiver(Store.Report r, int userId) {
        for (Store.Receiver receiver : r.receivers) if (receiver.userId == userId) return receiver;
        return null;
    }

    private static boolean read(Store.Report r, int userId) {
        Store.Receiver receiver = receiver(r, userId);
        return receiver != null && receiver.read;
    }

    /** The ISO week of the report's day, e.g. "2024年第23周". */
    private static String week(Store.Report r) {
        LocalDate day = LocalDate.parse(r.createTime.substring(0, 10));
        return day.get(IsoFields.WEEK_BASED_YEAR) + "年第" + day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) + "周";
    }

    private static List<JsonObject> objects(JsonObject body, String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = body.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : (JsonArray) e) if (item.isJsonObject()) out.add(item.getAsJsonObject());
        }
        return out;
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
