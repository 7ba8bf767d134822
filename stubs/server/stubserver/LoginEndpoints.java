package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stands in for the OA server's start-up and account endpoints (IUseService): version check and
 * package download (IFileService.downloadFile), login, the logged-in user, token status, PC login
 * status and logout.
 */
public class LoginEndpoints {
    static final String DOWNLOAD = "oabase/version/download/";

    static void register(Api api, OaStubServer server) {
        Store store = server.store();
        api.addOpen("oabase/version/new", call -> newVersion(store, call));
        api.addOpenPrefix(DOWNLOAD, call -> download(store, call));
        api.addOpen("oabase/login/login", call -> login(server, call));
        api.addOpen("oabase/login/getTokenStatus", call -> String.valueOf(call.session != null));
        api.add("oabase/user/finduserinfo", call -> userInfo(store, call));
        api.add("oaim/getSocketStatus", call -> socketStatus(server, call));
        api.add("oabase/login/loginout", call -> {
            store.logout(call.token);
            return null;
        });
    }

    /** AppNewVersionRequest{sysName, terminal, versionCode} -> VersionInfo. */
    static Object newVersion(Store store, Api.Call call) throws Api.ApiError {
        String appVersion = call.str("versionCode");
        if (appVersion == null || appVersion.isEmpty()) throw new Api.ApiError(Api.BAD_REQUEST, "版本号不能为空");
        Store.AppVersion newest = store.appVersion;
        boolean older = compareVersions(appVersion, newest.versionCode) < 0;
        return Api.obj("versionId", newest.versionId,
                "versionName", newest.versionName,
                "versionCode", newest.versionCode,
                "updateType", older ? newest.updateType : "0",
                "versionUrl", call.absolute(DOWNLOAD + newest.fileName),
                "versionContent", newest.versionContent);
    }

    /** Compares dotted versions part by part ("1.10" > "1.9"); non-numeric parts compare as text. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i] : "0";
            String q = i < y.length ? y[i] : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(p), Long.parseLong(q));
            } catch (NumberFormatException e) {
                c = p.compareTo(q);
            }
            if (c != 0) return c;
        }
        return 0;
    }

    /** The newest release's package: a small zip naming its version. */
    static Object download(Store store, Api.Call call) throws Api.ApiError {
        Store.AppVersion newest = store.appVersion;
        if (!call.path.equals(DOWNLOAD + newest.fileName)) throw new Api.ApiError("404", "文件不存在", 404);
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The package is a zip holding only version.txt, sent with the APK content type. A
            // real Android package also carries a manifest and compiled code, and the system
            // installer refuses a file without them, so only the download step can be exercised
            // against this stub.
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write((newest.versionName + " " + newest.versionCode + "\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return new Api.FileBody("application/vnd.android.package-archive", bytes.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * LoginRequest{telephone, password (MD5 hex), loginType, deviceToken} -> the token. A newer
     * login of the same kind ends the older one, whose device gets "5102".
     */
    static Object login(OaStubServer server, Api.Call call) throws Api.ApiError {
        Store.User user = server.store().userByPhone(call.str("telephone"));
        String password = call.str("password");
        if (user == null || password == null || !password.equalsIgnoreCase(user.password)) {
            throw new Api.ApiError("16010001", "手机号或密码错误");
        }
        String loginType = call.str("loginType") == null ? "0" : call.str("loginType");
        List<String> dropped = new ArrayList<>();
        Store.Session session = server.store().login(user.userId, loginType, dropped);
        for (String old : dropped) server.socket().sendForcedLogout(old);
        return session.token;
    }

    /** ContactGetUserInfoRequest{type, userId}: type "0" the logged-in user, "1" the user userId. */
    static Object userInfo(Store store, Api.Call call) throws Api.ApiError {
        Store.User user = "1".equals(call.str("type")) ? store.user((int) call.num("userId", 0)) : call.user;
        if (user == null) throw new Api.ApiError(Api.BAD_REQUEST, "用户不存在");
        return user(store, user);
    }

    /** A user as the app's User bean reads it (no password). */
    static Map<String, Object> user(Store store, Store.User u) {
        List<Map<String, Object>> orgName = new ArrayList<>();
        for (String name : ContactEndpoints.deptPath(store, u.deptCode, false)) orgName.add(Api.obj("orgName", name));
        List<Map<String, Object>> parentOrgName = new ArrayList<>();
        if (u.workGroups != null) for (String name : u.workGroups) parentOrgName.add(Api.obj("orgName", name));
        return Api.obj("userId", u.userId, "userName", u.userName, "realName", u.realName,
                "telephone", u.telephone, "sex", u.sex, "email", u.email, "userCode", u.userCode,
                "duties", u.duties, "birthDay", u.birthDay, "joinTime", u.joinTime,
                "lineTelephone", u.lineTelephone, "pinyin", u.pinyin, "status", u.status,
                "staffType", u.staffType, "dutyManFlag", u.dutyManFlag, "logo", u.logo,
                "createTime", u.createTime, "creator", u.creator,
                "orgName", orgName, "parentOrgName", parentOrgName);
    }

    /** ComputerLoginStatusRequest{typeList} -> those platforms the user is connected on now. */
    static Object socketStatus(OaStubServer server, Api.Call call) {
        Set<String> open = server.socket().openPlatforms(call.user.userId);
        List<String> out = new ArrayList<>();
        for (String type : call.list("typeList")) if (open.contains(type)) out.add(type);
        return out;
    }
}
