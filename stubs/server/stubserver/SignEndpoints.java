package stubserver;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stands in for the OA server's attendance endpoints (ISignService, IApproveService.getAppSignList): the server
 * time, a day's clock-in detail of the user's group, clocking in (checked against the group's Wi-Fi and its
 * outside rule, marked late, early or from another device than the usual one), the user's clock reminders, and
 * the groups a user is in charge of with their members.
 */
public class SignEndpoints {

    static void register(Api api, OaStubServer server) {
        Store store = server.store();
        api.add("oabase/attendance/time", call -> String.valueOf(now(store)));
        api.add("oabase/attendance/detail", call -> detail(store, call));
        api.add("oabase/attendance/normalclock", call -> clock(store, call));
        api.add("oabase/clock/remind/list", call -> reminds(store, call));
        api.add("oabase/attendance/charge/group", call -> chargedGroups(store, call));
        api.add("oabase/clock/get/staff", call -> members(store, charged(store, call)));
        api.add("oabase/clock/update/staff", call -> updateMembers(store, call));
    }

    static long now(Store store) {
        return store.attendanceTime != 0 ? store.attendanceTime : System.currentTimeMillis();
    }

    static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    static Store.AttendanceGroup groupOf(Store store, int userId) {
        for (Store.AttendanceGroup g : store.attendanceGroups) if (g.users.contains(userId)) return g;
        return null;
    }

    /**
     * AttendanceDetailRequest{deviceMac, planDate yyyyMMdd} -> AttendanceDetail: the user's group with its times
     * on that day ("yyyy-MM-dd HH:mm:ss"), places and Wi-Fi, the day's two clock records, whether deviceMac is
     * the usual device, the server time, staffType "2" when the user is in charge of a group.
     */
    static Object detail(Store store, Api.Call call) throws Api.ApiError {
        String day = call.required("planDate");
        Store.AttendanceGroup g = groupOf(store, call.user.userId);
        String usual = store.usualDevices.get(String.valueOf(call.user.userId));
        return Api.obj("attendanceGroup", g == null ? null : group(g, day),
                "attendancePlaceList", g == null ? new ArrayList<>() : g.places,
                "attendanceWifiList", g == null ? new ArrayList<>() : g.wifis,
                "clockRecordMorning", record(store, call.user.userId, day, "1"),
                "clockRecordAfternoon", record(store, call.user.userId, day, "2"),
                "commonDeviceMac", usual == null || usual.equalsIgnoreCase(call.str("deviceMac")),
                "systemTimeInMills", now(store), "dutyFlag", "Y",
                "staffType", store.attendanceGroups.stream().anyMatch(c -> c.charges.contains(call.user.userId)) ? "2" : "1");
    }

    static Object group(Store.AttendanceGroup g, String day) {
        String date = day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6) + " ";
        return Api.obj("groupId", g.groupId, "groupName", g.groupName,
                "worktimeStart", date + g.worktimeStart + ":00", "worktimeEnd", date + g.worktimeEnd + ":00",
                "resttimeStart", date + g.resttimeStart + ":00", "resttimeEnd", date + g.resttimeEnd + ":00",
                "locktimeStart", date + g.locktimeStart + ":00", "locktimeEnd", date + g.locktimeEnd + ":00",
                "officeDistance", g.officeDistance, "lateTimes", g.lateTimes, "leaveTimes", g.leaveTimes,
                "workTimeDesc", g.worktimeStart + " - " + g.worktimeEnd, "outsideLockFlag", g.outsideLockFlag);
    }

    static Store.ClockRecord record(Store store, int userId, String day, String clockTimeType) {
        for (Store.ClockRecord r : store.clockRecords) {
            if (r.userId == userId && String.valueOf(r.planDate).equals(day) && r.clockTimeType.equals(clockTimeType)) {
                return r;
            }
        }
        return null;
    }

    /**
     * NormClockRequest -> today's morning ("1") or afternoon ("2") record of the user, replacing an earlier one.
     * Wi-Fi (channel "2") must be one of the group's, outside (type "2") must be allowed; the first device
     * becomes the usual one.
     */
    static Object clock(Store store, Api.Call call) throws Api.ApiError {
        Store.AttendanceGroup g = groupOf(store, call.user.userId);
        if (g == null) throw new Api.ApiError(Api.BAD_REQUEST, "您暂无考勤规则，无法打卡");
        String type = call.required("clockTimeType");
        boolean outside = "2".equals(call.str("attendanceType"));
        if (outside && !"Y".equals(g.outsideLockFlag)) throw new Api.ApiError(Api.BAD_REQUEST, "不允许外勤打卡");
        if ("2".equals(call.required("attendanceChannel"))) {
            boolean known = false;
            for (Store.AttendanceWifi w : g.wifis) known |= w.wifiMac.equalsIgnoreCase(call.str("wifiMac"));
            if (!known) throw new Api.ApiError(Api.BAD_REQUEST, "不是考勤Wi-Fi");
        }
        long now = now(store);
        String day = format(now, "yyyyMMdd");
        store.clockRecords.remove(record(store, call.user.userId, day, type));
        Store.ClockRecord r = new Store.ClockRecord();
        for (Store.ClockRecord other : store.clockRecords) r.recordId = Math.max(r.recordId, other.recordId);
        r.recordId++;
        r.userId = call.user.userId;
        r.groupId = g.groupId;
        r.planDate = Integer.parseInt(day);
        r.clockTimeType = type;
        r.planTime = "1".equals(type) ? g.worktimeStart : g.worktimeEnd;
        r.clockTime = format(now, "yyyy-MM-dd HH:mm:ss");
        r.clockAddr = call.str("clockAddr");
        r.clockImage = call.str("imageUrl") == null || call.str("imageUrl").isEmpty() ? null : call.absolute(call.str("imageUrl"));
        r.clockRemark = call.str("clockRemark");
        r.attendanceChannel = call.str("attendanceChannel");
        r.attendanceType = outside ? "2" : "1";
        LocalTime time = Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault()).toLocalTime();
        if ("1".equals(type)) {
            r.attendanceStatus = time.isAfter(LocalTime.parse(g.worktimeStart).plusMinutes(g.lateTimes)) ? "101" : "100";
        } else {
            r.attendanceStatus = time.isBefore(LocalTime.parse(g.worktimeEnd).minusMinutes(g.leaveTimes)) ? "202" : "200";
        }
        r.deviceMac = call.str("deviceMac");
        store.usualDevices.putIfAbsent(String.valueOf(r.userId), r.deviceMac);
        r.deviceCommonFlag = store.usualDevices.get(String.valueOf(r.userId)).equalsIgnoreCase(r.deviceMac) ? "Y" : "N";
        store.clockRecords.add(r);
        return r;
    }

    /** SignListRequest{pageNum, pageSize} -> {list}: a page of the user's clock reminders, newest first, each as it
     * was before the user read it here. */
    static Object reminds(Store store, Api.Call call) {
        List<Store.ClockRemind> mine = new ArrayList<>();
        for (Store.ClockRemind r : store.clockReminds) if (r.userId == call.user.userId) mine.add(r);
        mine.sort((a, b) -> b.remindTime.compareTo(a.remindTime));
        int size = (int) call.num("pageSize", 20);
        int from = Math.min(mine.size(), (int) (call.num("pageNum", 1) - 1) * size);
        List<Object> page = new ArrayList<>();
        for (Store.ClockRemind r : mine.subList(from, Math.min(mine.size(), from + size))) {
            page.add(Api.obj("remindId", r.remindId, "userId", r.userId, "remindTime", r.remindTime, "content", r.content,
                    "status", r.status, "type", r.type, "date", r.date));
            r.status = "1";
        }
        return Api.obj("list", page);
    }

    /** The groups the user is in charge of (SignAdminSettingInfo), with their places, members and those in charge. */
    static Object chargedGroups(Store store, Api.Call call) {
        List<Object> out = new ArrayList<>();
        for (Store.AttendanceGroup g : store.attendanceGroups) {
            if (!g.charges.contains(call.user.userId)) continue;
            List<String> chargeNames = new ArrayList<>();
            for (int id : g.charges) chargeNames.add(store.user(id).realName);
            out.add(Api.obj("groupId", g.groupId, "groupName", g.groupName,
                    "workTime", g.worktimeStart + " - " + g.worktimeEnd, "chargeNames", chargeNames,
                    "attendancePlace", g.places, "users", members(store, g)));
        }
        return out;
    }

    /** {groupId} -> that group, when the user is in charge of it. */
    static Store.AttendanceGroup charged(Store store, Api.Call call) throws Api.ApiError {
        for (Store.AttendanceGroup g : store.attendanceGroups) {
            if (g.groupId == call.num("groupId", -1) && g.charges.contains(call.user.userId)) return g;
        }
        throw new Api.ApiError(Api.BAD_REQUEST, "考勤组不存在");
    }

    /** The members of a group (SignWorkAttendanceInfo). */
    static List<Object> members(Store store, Store.AttendanceGroup g) {
        List<Object> out = new ArrayList<>();
        for (int id : g.users) {
            Store.User u = store.user(id);
            out.add(Api.obj("userId", u.userId, "userName", u.realName, "logo", u.logo));
        }
        return out;
    }

    /**
     * SignGroupUserRequest{groupId, status, users} -> SignGroupUserSaveInfo. Users of another group are moved
     * here only with status "Y"; otherwise the answer names them (desc, users) and nothing is saved.
     */
    static Object updateMembers(Store store, Api.Call call) throws Api.ApiError {
        Store.AttendanceGroup g = charged(store, call);
        List<Integer> users = new ArrayList<>();
        for (String id : call.list("users")) users.add(Integer.valueOf(id));
        List<Integer> elsewhere = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Store.AttendanceGroup other : store.attendanceGroups) {
            for (int id : users) {
                if (other != g && other.users.contains(id)) {
                    elsewhere.add(id);
                    names.add(store.user(id).realName);
                }
            }
        }
        if (!elsewhere.isEmpty() && !"Y".equals(call.str("status"))) {
            return Api.obj("desc", String.join("、", names) + "已在其他考勤组，是否移到本组？", "users", elsewhere);
        }
        for (Store.AttendanceGroup other : store.attendanceGroups) other.users.removeAll(elsewhere);
        g.users = users;
        return Api.obj("desc", "修改成功");
    }
}
