package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the OA server's notice endpoints (IWorkService's bulletin calls and app/status): the bulletins by
 * type and read state, newest first and paged, the types, the user's unread count, the pin / do-not-disturb state of
 * a home row (kept by HomeEndpoints' updown), and the h5 detail page (PageTypeFlag.getNoticeDetail), which marks the
 * bulletin read for the user whose userToken cookie the WebView sends.
 */
public class NoticeEndpoints {

    static void register(Api api, OaStubServer server) {
        Store store = server.store();
        api.add("oabase/bulletin/list", call -> list(store, call));
        api.add("oabase/bulletin/type/leftlist", call -> types(store));
        api.add("oabase/bulletin/unreadcount", call -> unread(store, call));
        api.add("oabase/index/app/status", call -> HomeEndpoints.floor(store, call));
        api.add("detail.html", call -> detail(store, call));
    }

    /**
     * NoticeResultRequest{pageNum, pageSize, typeId (null: all), readed ("1" read, "0" unread, null: all)} ->
     * NoticeResultInfo{total, list}: the matching bulletins, newest first, one page of them.
     */
    static Object list(Store store, Api.Call call) {
        long typeId = call.num("typeId", -1);
        String readed = call.str("readed");
        List<Store.Notice> matching = new ArrayList<>();
        for (Store.Notice n : store.notices) {
            if (typeId != -1 && n.typeId != typeId) continue;
            if (readed != null && !readed.equals(readed(n, call.user))) continue;
            matching.add(n);
        }
        matching.sort(Comparator.comparing((Store.Notice n) -> n.createTime).reversed());
        int size = (int) Math.max(1, call.num("pageSize", 20));
        int from = (int) Math.max(0, (call.num("pageNum", 1) - 1) * size);
        List<Object> page = new ArrayList<>();
        for (int i = from; i < Math.min(matching.size(), from + size); i++) page.add(info(store, matching.get(i), call));
        return Api.obj("total", matching.size(), "list", page);
    }

    /** The bulletin types (NoticeTypeInfo), in their order. */
    static Object types(Store store) {
        List<Store.NoticeType> out = new ArrayList<>(store.noticeTypes);
        out.sort(Comparator.comparingInt(t -> t.orderNum));
        return out;
    }

    /** The number of bulletins the user has not read. */
    static Object unread(Store store, Api.Call call) {
        int count = 0;
        for (Store.Notice n : store.notices) if (!n.readBy.contains(call.user.userId)) count++;
        return count;
    }

    /** detail.html?id=N: the bulletin's page; opening it marks the bulletin read for the user. */
    static Object detail(Store store, Api.Call call) throws Api.ApiError {
        Store.Notice notice = notice(store, call.num("id", -1));
        if (!notice.readBy.contains(call.user.userId)) notice.readBy.add(call.user.userId);
        notice.click++;
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(notice.title).append("</title></head><body><h3>").append(notice.title).append("</h3><p>")
                .append(notice.publisher).append(' ').append(notice.createTime).append("</p>").append(notice.content);
        // attachments download through the app's JS bridge (JsHelper, "helper"): type + name in its file folder
        for (Map<String, Object> file : files(store, notice, call)) {
            html.append("<p><a href=\"javascript:helper.onDownLoad2('").append(file.get("url")).append("','")
                    .append(file.get("fileName")).append("','").append(notice.bulletinId).append("')\">")
                    .append(file.get("fileName")).append("</a></p>");
        }
        html.append("</body></html>");
        return new Api.FileBody("text/html; charset=UTF-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    static Store.Notice notice(Store store, long id) throws Api.ApiError {
        for (Store.Notice n : store.notices) if (n.bulletinId == id) return n;
        throw new Api.ApiError(Api.BAD_REQUEST, "公告不存在");
    }

    static String readed(Store.Notice notice, Store.User user) {
        return notice.readBy.contains(user.userId) ? "1" : "0";
    }

    /** A bulletin as NoticeInfo reads it, with the user's read state and its type's name. */
    static Object info(Store store, Store.Notice n, Api.Call call) {
        String typeName = null;
        for (Store.NoticeType t : store.noticeTypes) if (t.typeId == n.typeId) typeName = t.typeName;
        return Api.obj("bulletinId", n.bulletinId, "click", n.click, "content", n.content, "contentType", "1",
                "createTime", n.createTime, "creator", n.creator, "delFlag", "0", "publisher", n.publisher,
                "readed", readed(n, call.user), "status", "2", "summary", n.summary, "title", n.title,
                "typeId", n.typeId, "typeName", typeName, "fileList", files(store, n, call));
    }

    /** The attachments (SysFiles): the library files they name, with their download URLs. */
    static List<Map<String, Object>> files(Store store, Store.Notice n, Api.Call call) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.NoticeFile f : n.fileList) {
            Store.LibraryEntry file = FileLibraryEndpoints.entry(store, f.libraryId);
            if (file == null) continue;
            out.add(Api.obj("bulletinId", n.bulletinId, "fileId", f.fileId, "fileName", file.fileName,
                    "fileSize", FileLibraryEndpoints.size(file), "fileType", file.fileType,
                    "url", call.absolute(FileLibraryEndpoints.path(file))));
        }
        return out;
    }
}
