package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the OA server's address book endpoints (ICommomService.getVersion,
 * IContactService.contactList and searchContacts): the versions of the cached data sets, the
 * department tree with its users (ContactsInfo: type "1" department, "2" user) and the search in
 * it. A contact's card (IContactService.searchUserInfo) is oabase/user/finduserinfo with type "1"
 * in LoginEndpoints.
 */
public class ContactEndpoints {
    static final String ROOT = "ROOT";

    static void register(Api api, OaStubServer server) {
        Store store = server.store();
        api.add("oabase/data/version", call -> dataVersions(store, call));
        api.add("oabase/org/addressBook", call -> addressBook(store, call));
        api.add("oabase/org/addressBookSearch", call -> search(store, call));
    }

    /** VersionRequest{types} -> the VersionsInfo of those data sets (all when types is empty). */
    static Object dataVersions(Store store, Api.Call call) {
        List<String> types = call.list("types");
        List<Store.DataVersion> out = new ArrayList<>();
        for (Store.DataVersion v : store.dataVersions) if (types.isEmpty() || types.contains(v.type)) out.add(v);
        return out;
    }

    /**
     * ContactRequest{code, type} -> the department code (default ROOT) with its whole subtree;
     * type "2" asks for departments only, otherwise users are listed after each department's
     * sub-departments.
     */
    static Object addressBook(Store store, Api.Call call) throws Api.ApiError {
        String code = call.str("code") == null || call.str("code").isEmpty() ? ROOT : call.str("code");
        Store.Dept dept = store.dept(code);
        if (dept == null) throw new Api.ApiError(Api.BAD_REQUEST, "部门不存在");
        return deptNode(store, dept, !"2".equals(call.str("type")));
    }

    /**
     * SearchContactsRequest{keyWord} -> users whose name, pinyin or phone holds the key
     * (SearchContactsInfo) and departments whose name holds it (orgsCommon, as ContactsInfo with
     * their sub-departments).
     */
    static Object search(Store store, Api.Call call) {
        String key = call.str("keyWord") == null ? "" : call.str("keyWord").toLowerCase();
        List<Object> users = new ArrayList<>();
        for (Store.User u : store.users) {
            if (!holds(u.realName, key) && !holds(u.pinyin, key) && !holds(u.telephone, key)) continue;
            Store.Dept dept = store.dept(u.deptCode);
            users.add(Api.obj("userId", u.userId, "userName", u.realName,
                    "orgName", dept == null ? null : dept.name, "logo", u.logo));
        }
        List<Object> depts = new ArrayList<>();
        for (Store.Dept d : store.departments) if (holds(d.name, key)) depts.add(deptNode(store, d, false));
        return Api.obj("users", users, "orgsCommon", depts);
    }

    private static boolean holds(String text, String key) {
        return text != null && text.toLowerCase().contains(key);
    }

    static Map<String, Object> deptNode(Store store, Store.Dept dept, boolean withUsers) {
        List<Store.Dept> subs = new ArrayList<>();
        for (Store.Dept d : store.departments) if (dept.acode.equals(d.pcode)) subs.add(d);
        subs.sort(Comparator.comparingInt(d -> d.orgSort));
        List<Object> children = new ArrayList<>();
        for (Store.Dept d : subs) children.add(deptNode(store, d, withUsers));
        String allName = String.join("/", deptPath(store, dept.acode, true));
        if (withUsers) {
            int sort = 0;
            for (Store.User u : store.users) {
                if (!dept.acode.equals(u.deptCode)) continue;
                children.add(Api.obj("aid", u.userId, "unid", String.valueOf(u.userId), "acode", "U" + u.userId,
                        "pcode", dept.acode, "name", u.realName, "allName", allName, "logo", u.logo,
                        "type", "2", "userCount", 0, "orgSort", ++sort, "hasChildren", false));
            }
        }
        return Api.obj("aid", dept.aid, "unid", dept.acode, "acode", dept.acode, "pcode", dept.pcode,
                "name", dept.name, "allName", allName, "logo", dept.logo, "type", "1",
                "userCount", userCount(store, dept.acode), "orgSort", dept.orgSort,
                "hasChildren", !children.isEmpty(), "children", children);
    }

    /** Users in the department and all departments below it. */
    static int userCount(Store store, String acode) {
        int n = 0;
        for (Store.User u : store.users) if (acode.equals(u.deptCode)) n++;
        for (Store.Dept d : store.departments) if (acode.equals(d.pcode)) n += userCount(store, d.acode);
        return n;
    }

    /**
     * Department names from the top down to acode; the root is left out unless withRoot (or
     * acode is the root itself).
     */
    static List<String> deptPath(Store store, String acode, boolean withRoot) {
        List<String> names = new ArrayList<>();
        Store.Dept d = acode == null ? null : store.dept(acode);
        while (d != null) {
            if (withRoot || !ROOT.equals(d.acode) || names.isEmpty()) names.add(d.name);
            d = d.pcode == null || d.pcode.isEmpty() ? null : store.dept(d.pcode);
        }
        Collections.reverse(names);
        return names;
    }
}
