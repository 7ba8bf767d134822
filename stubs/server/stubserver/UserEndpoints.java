package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stands in for the OA server's account endpoints of the Me tab and the login screen (IUseService):
 * profile edits, password change and reset, phone number change, the SMS codes they need (no SMS
 * is sent: Store keeps each code with its number) and the PC login by QR code (scan, confirm, log
 * the PC out). A PC login by QR code is a Store.Session of loginType WEB.
 */
public class UserEndpoints {
    static final String WRONG_CODE = "验证码错误";
    static final List<String> PC_TYPES = Arrays.asList("WEB", "CLIENT");

    static void register(Api api, OaStubServer server) {
        Store store = server.store();
        api.add("oabase/user/appupdateuserInfo", call -> updateUserInfo(call));
        api.add("oabase/user/updatepwd", call -> updatePassword(call));
        api.addOpen("oabase/login/sendshortmail", call -> {
            store.issueSmsCode(call.required("telephone"), call.str("mailCode"));
            return null;
        });
        api.addOpen("oabase/login/checkphonecode", call -> {
            checkCode(store, call.required("telePhone"), call.str("mailCode"), call.str("smCode"));
            return null;
        });
        api.add("oabase/user/updatetel", call -> updatePhone(store, call));
        api.addOpen("oabase/login/forgetpwd", call -> resetPassword(store, call));
        api.add("oabase/login/scanlogin", call -> scanLogin(store, call));
        api.add("oabase/login/isLogin", call -> confirmPcLogin(server, call));
        api.add("oabase/sys/info/sendlogoutpc", call -> logoutPc(server, call));
    }

    /**
     * ModifuUserInfoRequest: each field sent (not null) replaces the user's, a logo (an uploaded file's url, relative
     * to this server) as an absolute url; answers UserinfoUpdateBean.
     */
    static Object updateUserInfo(Api.Call call) {
        Store.User u = call.user;
        if (call.str("logo") != null) u.logo = call.absolute(call.str("logo"));
        if (call.str("realName") != null) u.realName = call.str("realName");
        if (call.str("sex") != null) u.sex = call.str("sex");
        if (call.str("email") != null) u.email = call.str("email");
        if (call.str("lineTelephone") != null) u.lineTelephone = call.str("lineTelephone");
        return Api.obj("userId", u.userId, "email", u.email, "lineTelephone", u.lineTelephone, "logo", u.logo,
                "realName", u.realName, "sex", u.sex);
    }

    /** UpdatePwdRequest{oldPassword, newPassword}, both MD5 hex. */
    static Object updatePassword(Api.Call call) throws Api.ApiError {
        if (!call.required("oldPassword").equalsIgnoreCase(call.user.password)) {
            throw new Api.ApiError(Api.BAD_REQUEST, "原密码错误");
        }
        call.user.password = call.required("newPassword");
        return null;
    }

    /** The code last issued for the number must be the one given (and of the type, when one is given). */
    static void checkCode(Store store, String telephone, String type, String code) throws Api.ApiError {
        Store.SmsCode issued = store.smsCode(telephone);
        if (issued == null || !issued.code.equals(code) || (type != null && !type.equals(issued.type))) {
            throw new Api.ApiError(Api.BAD_REQUEST, WRONG_CODE);
        }
    }

    /** ModifyUserPhoneRequest{newTel, smsCode}: the code sent to the new number. */
    static Object updatePhone(Store store, Api.Call call) throws Api.ApiError {
        String phone = call.required("newTel");
        checkCode(store, phone, null, call.str("smsCode"));
        Store.User owner = store.userByPhone(phone);
        if (owner != null && owner != call.user) throw new Api.ApiError(Api.BAD_REQUEST, "该手机号已被使用");
        call.user.telephone = phone;
        store.dropSmsCode(phone);
        return null;
    }

    /** ResetpwdRequest{confirmPwd, newPassword, smsCode, telephone}, passwords MD5 hex. */
    static Object resetPassword(Store store, Api.Call call) throws Api.ApiError {
        String phone = call.required("telephone");
        Store.User user = store.userByPhone(phone);
        if (user == null) throw new Api.ApiError(Api.BAD_REQUEST, "用户不存在");
        checkCode(store, phone, null, call.str("smsCode"));
        user.password = call.required("newPassword");
        store.dropSmsCode(phone);
        return null;
    }

    /** ComputerLoginRequest{token: the scanned code}: the phone's user takes the waiting code. */
    static Object scanLogin(Store store, Api.Call call) throws Api.ApiError {
        Store.ScanCode code = store.scanCode(call.str("token"));
        if (code == null || !code.status.equals("waiting")) throw new Api.ApiError(Api.BAD_REQUEST, "二维码已失效");
        code.status = "scanned";
        code.userId = call.user.userId;
        return null;
    }

    /**
     * ComputerLoginRequest{token, operation_result}: "Y" logs the PC in as the user who scanned the
     * code (a newer PC login ends the older one), anything else refuses it.
     */
    static Object confirmPcLogin(OaStubServer server, Api.Call call) throws Api.ApiError {
        Store.ScanCode code = server.store().scanCode(call.str("token"));
        if (code == null || !code.status.equals("scanned") || code.userId != call.user.userId) {
            throw new Api.ApiError(Api.BAD_REQUEST, "二维码已失效");
        }
        if (!"Y".equals(call.str("operation_result"))) {
            code.status = "refused";
            return null;
        }
        List<String> dropped = new ArrayList<>();
        code.token = server.store().login(code.userId, "WEB", dropped).token;
        code.status = "confirmed";
        for (String old : dropped) server.socket().sendForcedLogout(old);
        server.socket().send(code.userId, SocketServer.PC_STATUS_CHANGED, "WEB", "login", "APP");
        return null;
    }

    /**
     * Ends the user's PC logins: those by QR code and those whose socket is a PC's (what the home tab's banner counts,
     * e.g. a PC that logged in with its password); their PCs get "5102", the user's phones "5101".
     */
    static Object logoutPc(OaStubServer server, Api.Call call) {
        List<Store.Session> pcs = server.store().sessionsOf(call.user.userId, PC_TYPES);
        for (Store.Session s : server.socket().openSessions(call.user.userId, PC_TYPES)) if (!pcs.contains(s)) pcs.add(s);
        for (Store.Session pc : pcs) {
            server.socket().sendForcedLogout(pc.token);
            server.store().logout(pc.token);
            server.socket().send(pc.userId, SocketServer.PC_STATUS_CHANGED, pc.loginType, "logout", "APP");
        }
        return null;
    }
}
