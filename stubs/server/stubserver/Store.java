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
    /** A group of forms (the catalogue and the list filters). */
    public static class FormGroup {
        public String id;
        public String name;
        public int sortIndex;
    }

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
     * copied, "4" urged, "5" revoked, "9" withdrawn; approvalStatus "0" waiting, "1" urged, "2" done, "3" withdrawn. */
    public static class ApprovalMessage {
        public long id;
        public int userId;
        public String formInstId;
        public String type;
        public String title;
        public String createTime;
        public String approvalStatus;
    }

    /** A project code (bms/common/projall). */
    public static class ProductCode {
        public long projId;
        public String projCode;
    }

    public List<FormGroup> formGroups = new ArrayList<>();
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
}
