package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stands in for the OA server's home (message) tab endpoints (ICommomService.homeList,
 * IWorkService.upDown, getWaitDealList): the user's floors, pinned ones first, pinning / do-not-disturb,
 * and the user's to-dos page by page.
 */
public class HomeEndpoints {

    static void register(Api api, OaStubServer server) {
        Store store = server.store();
        api.add("oabase/index/app/all", call -> floors(store, call));
        api.add("oabase/index/app/updown", call -> upDown(store, call));
        api.add("oabase/index/todo/list", call -> todos(store, call));
    }

    /**
     * The user's floors (FloorInfo), pinned first, otherwise in stored order; each counts what the user has not read
     * yet (bulletins, approval messages, clock reminders), the to-dos the forms waiting on him.
     */
    static Object floors(Store store, Api.Call call) {
        List<Store.Floor> out = new ArrayList<>();
        for (Store.Floor f : store.floors) if (f.userId == call.user.userId && f.top) out.add(f);
        for (Store.Floor f : store.floors) if (f.userId == call.user.userId && !f.top) out.add(f);
        for (Store.Floor f : out) {
            if ("bulletin".equals(f.type)) f.mesNum = (Integer) NoticeEndpoints.unread(store, call);
            if ("approval".equals(f.type)) f.mesNum = ApproveEndpoints.unread(store, call.user.userId);
            if ("clock".equals(f.type)) f.mesNum = unreadReminds(store, call.user.userId);
            if ("todocenter".equals(f.type)) f.mesNum = ApproveEndpoints.tasks(store, call.user.userId).size();
        }
        return out;
    }

    /** The user's clock reminders he has not read yet (status "1" is read). */
    static int unreadReminds(Store store, int userId) {
        int n = 0;
        for (Store.ClockRemind r : store.clockReminds) if (r.userId == userId && !"1".equals(r.status)) n++;
        return n;
    }

    /** UpdownRequest{itemUserId, status "Y" on / "X" off, type "TOP" | "DISTURB"} -> the floor. */
    static Object upDown(Store store, Api.Call call) throws Api.ApiError {
        Store.Floor floor = floor(store, call);
        boolean on = "Y".equals(call.required("status"));
        String type = call.required("type");
        if ("TOP".equals(type)) {
            floor.top = on;
        } else if ("DISTURB".equals(type)) {
            floor.mesStatus = on;
        } else {
            throw new Api.ApiError(Api.BAD_REQUEST, "未知类型 " + type);
        }
        return floor;
    }

    /** The logged-in user's floor named by itemUserId. */
    static Store.Floor floor(Store store, Api.Call call) throws Api.ApiError {
        long id = call.num("itemUserId", -1);
        for (Store.Floor f : store.floors) {
            if (f.itemUserId == id && f.userId == call.user.userId) return f;
        }
        throw new Api.ApiError(Api.BAD_REQUEST, "消息不存在");
    }

    /**
     * BasePageRequest{pageNum from 1, pageSize} -> {list: that page of the user's to-dos, the forms waiting on
     * him (ApproveEndpoints.tasks), newest first}.
     */
    static Object todos(Store store, Api.Call call) throws Api.ApiError {
        long page = call.num("pageNum", 1);
        long size = call.num("pageSize", 20);
        if (page < 1 || size < 1) throw new Api.ApiError(Api.BAD_REQUEST, "分页参数错误");
        List<Store.Instance> mine = ApproveEndpoints.tasks(store, call.user.userId);
        mine.sort(Comparator.comparing((Store.Instance i) -> i.submitTime).reversed());
        List<Object> rows = new ArrayList<>();
        for (Store.Instance i : mine) rows.add(ApproveEndpoints.row(store, i, call.user.userId));
        int from = (int) Math.min(rows.size(), (page - 1) * size);
        return Api.obj("list", rows.subList(from, (int) Math.min(rows.size(), from + size)));
    }
}
