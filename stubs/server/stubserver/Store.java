package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the OA server's database: the records (users, departments, home floors, workbench
 * carousel and forms, app and data versions) loaded from seed.json, plus the login sessions. Every
 * public method locks the store, and the HTTP and socket sides lock it too, so one request sees
 * one state.
 */
public class Store {

    /** A user; password is the lower-case hex MD5 of the plain password (what the app sends). */
    public static class User {
        public int userId;
        public String userName;
        public String realName;
        public String telephone;
        public String password;
        public String sex;
        public String email;
        public String userCode;
        public String duties;
        public String deptCode;
        public List<String> workGroups;
        public String birthDay;
        public String joinTime;
        public String lineTelephone;
        public String pinyin;
        public String status;
        public String staffType;
        public String dutyManFlag;
        public String logo;
        public String createTime;
        public int creator;
    }

    /** A department; the root one has acode "ROOT". */
    public static class Dept {
        public long aid;
        public String acode;
        public String pcode;
        public String name;
        public String logo;
        public int orgSort;
    }

    /** One row of a user's home (message) tab. */
    public static class Floor {
        public int itemUserId;
        public int userId;
        public String type;
        public String typeName;
        public int mesNum;
        public boolean mesStatus;
        public boolean top;
        public Item item;
    }

    /** The newest message of a floor. */
    public static class Item {
        public long id;
        public String title;
        public String time;
        public String readStatus;
        public String icon;
    }

    /** A workbench carousel image, shown between the optional start and end dates (yyyy-MM-dd). */
    public static class Carousel {
        public String imageName;
        public String imagePath;
        public int index;
        public String startDate;
        public String endDate;
    }

    /** An approval form as the workbench lists it. */
    public static class Form {
        public String formId;
        public String formName;
        public String formIcon;
        public String groupId;
        public String version;
        public int sortIndex;
        // approvals (ApproveEndpoints): the approval process the form goes through and its fields (ApproveItemInfo)
        public String processId;
        public JsonArray controls;
    }

    // approvals (ApproveEndpoints): form groups, processes, form instances with their steps, drafts, copies and
    // the approval messages
    /** An approval process: its approvers in order, the default copy recipients, ccModify "0" when they are fixed. */
    public static class Process {
        public String processId;
        public List<Integer> approvers = new ArrayList<>();
        public List<Integer> ccUsers = new ArrayList<>();
        public String ccModify;
    }

    /** One approver's step; status "2" waiting on him, "1" agreed, "0" rejected, "4" not reached yet. */
    public static class Step {
        public int userId;
        public String status;
        public String opinion;
        public String time;
        public JsonArray attachments;
        public List<Integer> ccUsers = new ArrayList<>();
    }

    /** A filled-in form: status DRAFT, APPROVAL, PASS, REJECT or CANCEL; controls as the app sent them. */
    public static class Instance {
        public String id;
        public String formId;
        public long formVersion;
        public int applicantId;
        public String status;
        public String instanceName;
        public String approvalNumber;
        public String submitTime;
        public String endTime;
        public JsonArray controls;
        public List<Integer> ccUsers = new ArrayList<>();
        /** copy recipients who have opened it */
        public List<Integer> ccRead = new ArrayList<>();
        public List<Step> steps = new ArrayList<>();
        public String originalFormInstanceId;
        public String originalFormInstanceStatus;
        public boolean urged;
        /** seeded instances: unid -> the field's filled-in properties, merged into the form's fields */
        public JsonObject values;
    }

    /** A row of a user's approval messages (ApproveInfo); type "0" to approve, "1" passed, "2" rejected, "3"
     * copied, "4" urged, "5" revoked, "9" withdrawn; approvalStatus "0" waiting, "1" urged, "2" done, "3" withdrawn;
     * read once the user's list of them has shown it. */
    public static class ApprovalMessage {
        public long id;
        public int userId;
        public String formInstId;
        public String type;
        public String title;
        public String createTime;
        public String approvalStatus;
        public boolean read;
    }

    /** A project code (bms/common/projall). */
    public static class ProductCode {
        public long projId;
        public String projCode;
    }

    public List<Process> processes = new ArrayList<>();
    public List<Instance> instances = new ArrayList<>();
    public List<ApprovalMessage> approvalMessages = new ArrayList<>();
    public List<ProductCode> productCodes = new ArrayList<>();

    /** The newest app release; updateType is what an older app is told ("1" forced, "2" suggested). */
    public static class AppVersion {
        public int versionId;
        public String versionName;
        public String versionCode;
        public String updateType;
        public String versionContent;
        public String fileName;
    }

    /** Version of a data set the app caches (type "1": the address book). */
    public static class DataVersion {
        public int versionId;
        public String type;
        public int version;
        public String status;
        public int creator;
        public String createTime;
    }

    /** A file a user uploaded (oabase/utils/common/upload), served back at FileEndpoints.FILES + id + "/" + name. */
    public static class Upload {
        public int id;
        public String name;
        public String contentType;
        public byte[] bytes;
        public int userId;
    }

    /** A login: the token the app sends in the "token" header. */
    public static class Session {
        public final String token;
        public final int userId;
        public final String loginType;

        Session(String token, int userId, String loginType) {
            this.token = token;
            this.userId = userId;
            this.loginType = loginType;
        }
    }

    public List<User> users = new ArrayList<>();
    public List<Dept> departments = new ArrayList<>();
    public List<Floor> floors = new ArrayList<>();
    public List<Carousel> carousel = new ArrayList<>();
    public List<Form> forms = new ArrayList<>();
    /** userId -> formIds of the user's common forms, in their order. */
    public Map<String, List<String>> commonForms = new LinkedHashMap<>();
    public AppVersion appVersion;
    public List<DataVersion> dataVersions = new ArrayList<>();
    /** image name -> colour (#RRGGBB) of the plain picture served for it. */
    public Map<String, String> images = new LinkedHashMap<>();

    public List<Upload> uploads = new ArrayList<>();

    // home and workbench: the form groups
    /** A group of approval forms, as the workbench's edit page lists them. */
    public static class FormGroup {
        public String groupId;
        public String groupName;
        public int groupSortIndex;
    }

    public List<FormGroup> formGroups = new ArrayList<>();

    private transient Map<String, Session> sessions = new LinkedHashMap<>();

    public static Store load(InputStream in) {
        Store store = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Store.class);
        store.sessions = new LinkedHashMap<>();
        return store;
    }

    public synchronized User user(int userId) {
        for (User u : users) if (u.userId == userId) return u;
        return null;
    }

    public synchronized User userByPhone(String telephone) {
        for (User u : users) if (u.telephone != null && u.telephone.equals(telephone)) return u;
        return null;
    }

    public synchronized Dept dept(String acode) {
        for (Dept d : departments) if (d.acode.equals(acode)) return d;
        return null;
    }

    public synchronized Form form(String formId) {
        for (Form f : forms) if (f.formId.equals(formId)) return f;
        return null;
    }

    public synchronized Upload addUpload(String name, String contentType, byte[] bytes, int userId) {
        Upload upload = new Upload();
        upload.id = uploads.size() + 1;
        upload.name = name;
        upload.contentType = contentType;
        upload.bytes = bytes;
        upload.userId = userId;
        uploads.add(upload);
        return upload;
    }

    public synchronized Upload upload(int id) {
        for (Upload u : uploads) if (u.id == id) return u;
        return null;
    }

    public synchronized Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    /**
     * Opens a session for the user. One login per user and login type: the older sessions of the
     * same kind end, and their tokens are added to dropped so their devices can be told.
     */
    public synchronized Session login(int userId, String loginType, List<String> dropped) {
        Iterator<Session> it = sessions.values().iterator();
        while (it.hasNext()) {
            Session s = it.next();
            if (s.userId == userId && s.loginType.equals(loginType)) {
                dropped.add(s.token);
                it.remove();
            }
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        Session session = new Session(token, userId, loginType);
        sessions.put(token, session);
        return session;
    }

    public synchronized void logout(String token) {
        sessions.remove(token);
    }

    /** Sets the newest release; an app older than versionCode is then offered it with updateType. */
    public synchronized void setNewestVersion(String versionName, String versionCode, String updateType) {
        appVersion.versionId++;
        appVersion.versionName = versionName;
        appVersion.versionCode = versionCode;
        appVersion.updateType = updateType;
        appVersion.fileName = "oa-" + versionName + ".apk";
    }

    /** Raises the version of a data set (e.g. "1" after the address book changed). */
    public synchronized void bumpDataVersion(String type) {
        for (DataVersion v : dataVersions) if (v.type.equals(type)) v.version++;
    }

    // attendance (SignEndpoints): groups with their places and Wi-Fi, clock records, clock reminders, usual devices

    /** An attendance group; the times are "HH:mm" of each day, users and charges (those in charge) are userIds. */
    public static class AttendanceGroup {
        public int groupId;
        public String groupName;
        public String worktimeStart;
        public String worktimeEnd;
        public String resttimeStart;
        public String resttimeEnd;
        public String locktimeStart;
        public String locktimeEnd;
        /** Metres from a place that count as inside. */
        public int officeDistance;
        /** Minutes after the start that are not late, before the end that are not early. */
        public int lateTimes;
        public int leaveTimes;
        /** "Y": clocking in outside the places and Wi-Fi is allowed. */
        public String outsideLockFlag;
        public List<Integer> users = new ArrayList<>();
        public List<Integer> charges = new ArrayList<>();
        public List<AttendancePlace> places = new ArrayList<>();
        public List<AttendanceWifi> wifis = new ArrayList<>();
    }

    public static class AttendancePlace {
        public int placeId;
        public String placeTitle;
        public String placeAddr;
        public String placeLatitude;
        public String placeLongitude;
    }

    public static class AttendanceWifi {
        public int wifiId;
        public String wifiName;
        public String wifiMac;
    }

    /** A clock-in of planDate (yyyyMMdd): clockTimeType "1" morning, "2" afternoon (AttendanceClockRecord). */
    public static class ClockRecord {
        public int recordId;
        public int userId;
        public int groupId;
        public int planDate;
        public String clockTimeType;
        public String planTime;
        public String clockTime;
        public String clockAddr;
        public String clockImage;
        public String clockRemark;
        public String attendanceChannel;
        public String attendanceType;
        public String attendanceStatus;
        public String deviceMac;
        public String deviceCommonFlag;
    }

    /** A clock reminder of a user (SignItemInfo): type "0" clock, "1" missed, "2" changed; status "1" read. */
    public static class ClockRemind {
        public long remindId;
        public int userId;
        public String remindTime;
        public String content;
        public String status;
        public String type;
        public String date;
    }

    public List<AttendanceGroup> attendanceGroups = new ArrayList<>();
    public List<ClockRecord> clockRecords = new ArrayList<>();
    public List<ClockRemind> clockReminds = new ArrayList<>();
    /** userId -> the MAC of the user's usual clock-in device; the first device a user clocks in with becomes it. */
    public Map<String, String> usualDevices = new LinkedHashMap<>();
    /** The attendance clock (ms) when set, as a test sets it; 0 follows the real time. */
    public long attendanceTime;

    // notices (NoticeEndpoints) and the file library (FileLibraryEndpoints)
    /** A bulletin type (NoticeTypeInfo). */
    public static class NoticeType {
        public long typeId;
        public String typeName;
        public int orderNum;
    }

    /** A bulletin (NoticeInfo) with its attachments; readBy holds the users who opened its page. */
    public static class Notice {
        public int bulletinId;
        public long typeId;
        public String title;
        public String summary;
        /** HTML shown on the detail page. */
        public String content;
        public String publisher;
        public int creator;
        public String createTime;
        public int click;
        public List<NoticeFile> fileList = new ArrayList<>();
        public List<Integer> readBy = new ArrayList<>();
    }

    /** An attachment of a bulletin (SysFiles): a file of the library. */
    public static class NoticeFile {
        public long fileId;
        public int libraryId;
    }

    /** A folder (type 0) or a file (type 1) of the file library; a file's content is its text. */
    public static class LibraryEntry {
        public int libraryId;
        public int parentId;
        public int type;
        public String fileName;
        public String realName;
        public String fileType;
        public String createTime;
        public String content;
    }

    public List<NoticeType> noticeTypes = new ArrayList<>();
    public List<Notice> notices = new ArrayList<>();
    public List<LibraryEntry> library = new ArrayList<>();

    // Me tab and account: the SMS codes the server issues and the PC login (QR) codes
    /** An SMS code issued for a number (no SMS is sent: the code stays here, where a test reads it). */
    public static class SmsCode {
        public final String type;
        public final String code;

        SmsCode(String type, String code) {
            this.type = type;
            this.code = code;
        }
    }

    /** A PC login code the PC's login page shows as a QR code: "waiting", "scanned", "confirmed" or "refused". */
    public static class ScanCode {
        public String status = "waiting";
        public int userId;
        /** The PC's login token once the phone confirmed. */
        public String token;
    }

    private transient Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    private transient Map<String, ScanCode> scanCodes = new LinkedHashMap<>();
    private transient java.util.Random random = new java.util.Random();

    /** Issues a new 6-digit code of the given type for the number, replacing its older one. */
    public synchronized String issueSmsCode(String telephone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(telephone, new SmsCode(type, code));
        return code;
    }

    /** The code last issued for the number, or null. */
    public synchronized SmsCode smsCode(String telephone) {
        return smsCodes.get(telephone);
    }

    /** Uses up the number's code once it has done its work. */
    public synchronized void dropSmsCode(String telephone) {
        smsCodes.remove(telephone);
    }

    /** A new code for a PC login page to show (what the PC asks the server for). */
    public synchronized String newScanCode() {
        String code = UUID.randomUUID().toString().replace("-", "");
        scanCodes.put(code, new ScanCode());
        return code;
    }

    public synchronized ScanCode scanCode(String code) {
        return code == null ? null : scanCodes.get(code);
    }

    /** The user's logins of the given types (e.g. the PC ones, WEB and CLIENT). */
    public synchronized List<Session> sessionsOf(int userId, List<String> loginTypes) {
        List<Session> out = new ArrayList<>();
        for (Session s : sessions.values()) if (s.userId == userId && loginTypes.contains(s.loginType)) out.add(s);
        return out;
    }

    // work reports (ReportEndpoints)
    /** A work report: its author, its receivers with their read state, and its attachments. */
    public static class Report {
        public int reportId;
        public int senderId;
        public String topic;
        public String content;
        /** yyyy-MM-dd HH:mm:ss */
        public String createTime;
        public List<Receiver> receivers = new ArrayList<>();
        public List<ReportFile> files = new ArrayList<>();
    }

    /** A receiver of a report and whether they have opened it. */
    public static class Receiver {
        public int userId;
        public boolean read;
    }

    /** An attachment: filePath as the upload answered it (relative to this server), fileSize in KB. */
    public static class ReportFile {
        public String fileName;
        public String filePath;
        public String fileSize;
    }

    public List<Report> reports = new ArrayList<>();

    /** Adds a report under the next free id. */
    public synchronized Report addReport(Report report) {
        int max = 0;
        for (Report r : reports) max = Math.max(max, r.reportId);
        report.reportId = max + 1;
        reports.add(report);
        return report;
    }

    public synchronized Report report(int reportId) {
        for (Report r : reports) if (r.reportId == reportId) return r;
        return null;
    }
}
