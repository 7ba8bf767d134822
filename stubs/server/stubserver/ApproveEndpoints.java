package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the OA server's approval endpoints (IApproveService): the form groups (WorkbenchEndpoints serves
 * the catalogue, oaflow/form/list), a form's fields, submitting and saving drafts, the lists (to approve,
 * approved, my requests, drafts, copied to me), the detail with its process, and the actions on it (agree, reject, revoke, withdraw, urge, delete a draft), the
 * history lists, associated forms, default copy recipients, project codes and the approval messages. A submitted
 * form waits on the first approver of its form's process; each agreement hands it to the next one, and the last
 * one passes it. Everything is answered from the Store, so what one request changes the next one sees.
 */
public class ApproveEndpoints {
    static final String DRAFT = "DRAFT", APPROVAL = "APPROVAL", PASS = "PASS", REJECT = "REJECT", CANCEL = "CANCEL";

    static void register(Api api, OaStubServer server) {
        Store s = server.store();
        api.add("oaflow/formgroup/list", call -> groups(s));
        api.add("oaflow/form/available_detail", call -> availableDetail(s, call));
        api.add("oaflow/processdef/getDefaultCcUsers", call -> defaultCcUsers(s, call));
        api.add("bms/common/projall", call -> s.productCodes);
        api.add("oaflow/forminstance/submit", call -> submit(s, call));
        api.add("oaflow/forminstance/add_draft", call -> saveDraft(s, call));
        api.add("oaflow/forminstance/delete_draft", call -> deleteDraft(s, call));
        api.add("oaflow/forminstance/search_draft", call -> list(s, call, mine(s, call, DRAFT)));
        api.add("oaflow/forminstance/tasklist", call -> list(s, call, tasks(s, call.user.userId)));
        api.add("oaflow/forminstance/approvedlist", call -> list(s, call, approved(s, call.user.userId)));
        api.add("oaflow/forminstance/myapply/list", call -> list(s, call, mine(s, call, null)));
        api.add("oaflow/forminstance/cc/list", call -> list(s, call, copied(s, call)));
        api.add("oaflow/forminstance/taskamount", call -> Api.obj("amount", tasks(s, call.user.userId).size()));
        api.add("oaflow/forminstance/detail", call -> detail(s, call, false));
        api.add("oaflow/forminstance/draft_detail", call -> detail(s, call, true));
        api.add("oaflow/approve/pass", call -> decide(s, call, true));
        api.add("oaflow/approve/reject", call -> decide(s, call, false));
        api.add("oaflow/approve/revoke", call -> revoke(s, call));
        api.add("oaflow/approve/withdraw", call -> withdraw(s, call));
        api.add("oaflow/forminstance/apply/urge", call -> urge(s, call));
        api.add("oaflow/forminstance/validate_form", call -> validateForm(s, call));
        api.add("oaflow/forminstance/list_associated_forminstance", call -> associated(s, call));
        api.add("oaflow/forminstance/list_applicant_forminstance", call -> list(s, call, sameForm(s, call)));
        api.add("oaflow/forminstance/list_resubmit_record", call -> list(s, call, resubmits(s, call)));
        api.add("oaflow/forminstance/app/approval/list", call -> messages(s, call));
    }

    // ---- the catalogue and a blank form

    static Object groups(Store s) {
        List<Object> out = new ArrayList<>();
        for (Store.FormGroup g : sortedGroups(s)) out.add(Api.obj("id", g.groupId, "name", g.groupName, "status", "1"));
        return out;
    }

    static List<Store.FormGroup> sortedGroups(Store s) {
        List<Store.FormGroup> groups = new ArrayList<>(s.formGroups);
        groups.sort(Comparator.comparingInt(g -> g.groupSortIndex));
        return groups;
    }

    /**
     * ApplyAvailableDetailRequest{id formId, formInstanceDraftId, formInstanceId} -> {formDetail}: the form's fields,
     * filled from the draft or the earlier instance when one is named (editing a draft, resubmitting).
     */
    static Object availableDetail(Store s, Api.Call call) throws Api.ApiError {
        Store.Form form = form(s, call.required("id"));
        String from = !empty(call.str("formInstanceDraftId")) ? call.str("formInstanceDraftId") : call.str("formInstanceId");
        JsonArray controls = empty(from) ? form.controls : controls(s, instance(s, from));
        return Api.obj("formDetail", Api.obj("formId", form.formId, "formName", form.formName, "formIcon", form.formIcon,
                "groupId", form.groupId, "processId", form.processId, "version", Long.parseLong(form.version),
                "formVersion", Long.parseLong(form.version), "formControlItemList", normalized(controls)));
    }

    /**
     * The fields as the form shows them: every field has a value (empty when not filled in), its characteristics and
     * its list of picked values, every
     * row of a detail field is a copy of the row template, so the app's binders find what they read.
     */
    static JsonArray normalized(JsonArray controls) {
        JsonArray out = controls == null ? new JsonArray() : controls.deepCopy();
        for (JsonElement e : out) {
            JsonObject c = e.getAsJsonObject();
            if (!c.has("controlItemValue")) c.addProperty("controlItemValue", "");
            if (!c.has("controlItemCharacterList")) c.add("controlItemCharacterList", new JsonObject());
            if (!c.has("controlItemValueArr")) c.add("controlItemValueArr", new JsonArray());
            if (!c.has("controlItemForm")) c.add("controlItemForm", new JsonArray());
            if (!c.has("controlItemMap")) c.add("controlItemMap", new JsonArray());
            if ("detail".equals(str(c, "controlItemType"))) {
                c.add("controlItemDetailArr", normalized(c.getAsJsonArray("controlItemDetailArr")));
                JsonArray rows = new JsonArray();
                if (c.has("controlItemDetailValueArr")) {
                    for (JsonElement row : c.getAsJsonArray("controlItemDetailValueArr")) rows.add(normalized(row.getAsJsonArray()));
                }
                c.add("controlItemDetailValueArr", rows);
            }
        }
        return out;
    }

    /** ApplyDefaultCcUsersRequest{processId} -> {ccModify, ccUsers}. */
    static Object defaultCcUsers(Store s, Api.Call call) throws Api.ApiError {
        Store.Process p = process(s, call.required("processId"));
        List<Object> users = new ArrayList<>();
        for (int id : p.ccUsers) users.add(ccUser(s, id));
        return Api.obj("ccModify", p.ccModify, "ccUsers", users);
    }

    static Map<String, Object> ccUser(Store s, int userId) {
        Store.User u = s.user(userId);
        return Api.obj("userId", userId, "realName", u == null ? "" : u.realName, "logo", u == null ? null : u.logo,
                "duties", u == null ? "" : u.duties);
    }

    // ---- submitting and drafts

    /**
     * SubmitFormInstanceRequest{formInstance, apply{ccUsers}, formInstanceDraftId} -> {id}: the form goes to the first
     * approver of its process (passed at once when the process has none); the copy recipients are told, the draft it
     * came from is gone.
     */
    static Object submit(Store s, Api.Call call) throws Api.ApiError {
        JsonObject body = formInstance(call);
        Store.Form form = form(s, str(body, "formId"));
        Store.Instance inst = new Store.Instance();
        fill(inst, body, call);
        inst.id = "I" + (s.instances.size() + 1) + "-" + System.nanoTime() % 100000;
        inst.status = APPROVAL;
        inst.submitTime = now();
        inst.approvalNumber = "SP" + inst.submitTime.replaceAll("[^0-9]", "").substring(0, 8) + (s.instances.size() + 1);
        inst.originalFormInstanceId = str(body, "originalFormInstanceId");
        inst.originalFormInstanceStatus = str(body, "originalFormInstanceStatus");
        for (int approver : process(s, form.processId).approvers) {
            Store.Step step = new Store.Step();
            step.userId = approver;
            step.status = "4";
            inst.steps.add(step);
        }
        for (String id : ccList(call)) inst.ccUsers.add(Integer.parseInt(id));
        s.instances.add(inst);
        String draftId = call.str("formInstanceDraftId");
        if (!empty(draftId)) s.instances.remove(instanceOrNull(s, draftId));
        for (int cc : inst.ccUsers) message(s, cc, inst, "3", null);
        moveOn(s, inst);
        return Api.obj("id", inst.id);
    }

    /** The same request as submit -> {id}: saves the form as a draft (a new one, or the one named by its id). */
    static Object saveDraft(Store s, Api.Call call) throws Api.ApiError {
        JsonObject body = formInstance(call);
        form(s, str(body, "formId"));
        Store.Instance inst = empty(str(body, "id")) ? null : instanceOrNull(s, str(body, "id"));
        if (inst == null || !DRAFT.equals(inst.status) || inst.applicantId != call.user.userId) {
            inst = new Store.Instance();
            inst.id = "D" + (s.instances.size() + 1) + "-" + System.nanoTime() % 100000;
            inst.status = DRAFT;
            s.instances.add(inst);
        }
        fill(inst, body, call);
        inst.submitTime = now();
        inst.ccUsers.clear();
        for (String id : ccList(call)) inst.ccUsers.add(Integer.parseInt(id));
        return Api.obj("id", inst.id);
    }

    static JsonObject formInstance(Api.Call call) throws Api.ApiError {
        JsonElement e = call.body.get("formInstance");
        if (e == null || !e.isJsonObject()) throw new Api.ApiError(Api.BAD_REQUEST, "缺少参数 formInstance");
        return e.getAsJsonObject();
    }

    static List<String> ccList(Api.Call call) {
        List<String> out = new ArrayList<>();
        JsonElement apply = call.body.get("apply");
        if (apply != null && apply.isJsonObject() && apply.getAsJsonObject().has("ccUsers")) {
            for (JsonElement id : apply.getAsJsonObject().getAsJsonArray("ccUsers")) out.add(id.getAsString());
        }
        return out;
    }

    static void fill(Store.Instance inst, JsonObject body, Api.Call call) {
        inst.formId = str(body, "formId");
        inst.formVersion = body.has("formVersion") ? body.get("formVersion").getAsLong() : 0;
        inst.instanceName = str(body, "formInstanceName");
        inst.applicantId = call.user.userId;
        inst.controls = body.has("formControlItemList") ? body.getAsJsonArray("formControlItemList") : new JsonArray();
    }

    /** IdOnlyRequest{id}: deletes one of the user's drafts. */
    static Object deleteDraft(Store s, Api.Call call) throws Api.ApiError {
        Store.Instance inst = instance(s, call.required("id"));
        if (!DRAFT.equals(inst.status) || inst.applicantId != call.user.userId) {
            throw new Api.ApiError(Api.BAD_REQUEST, "只能删除自己的草稿");
        }
        s.instances.remove(inst);
        return null;
    }

    // ---- the lists (ApproveOriginateRequest{pageNum, pageSize, status, formType, title, condition})

    /** Forms waiting on the user, the ones waited on longest first. */
    static List<Store.Instance> tasks(Store s, int userId) {
        List<Store.Instance> out = new ArrayList<>();
        for (Store.Instance i : s.instances) {
            Store.Step step = current(i);
            if (APPROVAL.equals(i.status) && step != null && step.userId == userId) out.add(i);
        }
        return out;
    }

    /** Forms the user has agreed to or rejected, the latest first. */
    static List<Store.Instance> approved(Store s, int userId) {
        List<Store.Instance> out = new ArrayList<>();
        for (Store.Instance i : s.instances) {
            if (decided(i, userId) != null) out.add(i);
        }
        out.sort((a, b) -> decided(b, userId).time.compareTo(decided(a, userId).time));
        return out;
    }

    static Store.Step decided(Store.Instance i, int userId) {
        Store.Step last = null;
        for (Store.Step step : i.steps) if (step.userId == userId && ("1".equals(step.status) || "0".equals(step.status))) last = step;
        return last;
    }

    /** The user's own forms: the drafts (status DRAFT) or the submitted ones (status null), the latest first. */
    static List<Store.Instance> mine(Store s, Api.Call call, String status) {
        List<Store.Instance> out = new ArrayList<>();
        for (Store.Instance i : s.instances) {
            if (i.applicantId == call.user.userId && (DRAFT.equals(status) == DRAFT.equals(i.status))) out.add(i);
        }
        out.sort((a, b) -> b.submitTime.compareTo(a.submitTime));
        String keyword = call.str("condition");
        if (DRAFT.equals(status) && !empty(keyword)) out.removeIf(i -> !matches(s, i, keyword));
        return out;
    }

    /** Forms copied to the user; ccStatus "1" only the unread ones, "0" only the read ones. */
    static List<Store.Instance> copied(Store s, Api.Call call) {
        int me = call.user.userId;
        String ccStatus = call.str("ccStatus");
        List<Store.Instance> out = new ArrayList<>();
        for (Store.Instance i : s.instances) {
            if (DRAFT.equals(i.status) || !i.ccUsers.contains(me)) continue;
            boolean read = i.ccRead.contains(me);
            if ("1".equals(ccStatus) && read || "0".equals(ccStatus) && !read) continue;
            out.add(i);
        }
        out.sort((a, b) -> b.submitTime.compareTo(a.submitTime));
        return out;
    }

    /** The applicant's other forms of the same form (HistoryQueryRequest{applicantId, formId, formInstanceId}). */
    static List<Store.Instance> sameForm(Store s, Api.Call call) {
        List<Store.Instance> out = new ArrayList<>();
        for (Store.Instance i : s.instances) {
            if (i.applicantId == call.num("applicantId", -1) && i.formId.equals(call.str("formId"))
                    && !i.id.equals(call.str("formInstanceId")) && !DRAFT.equals(i.status)) out.add(i);
        }
        out.sort((a, b) -> b.submitTime.compareTo(a.submitTime));
        return out;
    }

    /** The earlier, rejected submissions a form was resubmitted from, the latest first. */
    static List<Store.Instance> resubmits(Store s, Api.Call call) throws Api.ApiError {
        List<Store.Instance> out = new ArrayList<>();
        Store.Instance i = instance(s, call.required("formInstanceId"));
        while (!empty(i.originalFormInstanceId) && (i = instanceOrNull(s, i.originalFormInstanceId)) != null) out.add(i);
        return out;
    }

    /** One page of a list ({list: ApproveItemBean}) after the filters of the request. */
    static Object list(Store s, Api.Call call, List<Store.Instance> all) {
        String group = call.str("formType"), status = call.str("status"), title = call.str("title");
        List<Object> rows = new ArrayList<>();
        for (Store.Instance i : all) {
            Store.Form form = s.form(i.formId);
            if (!empty(group) && (form == null || !group.equals(form.groupId))) continue;
            if ("0".equals(status) && !PASS.equals(i.status) && !REJECT.equals(i.status)) continue;
            if ("1".equals(status) && !APPROVAL.equals(i.status)) continue;
            if ("2".equals(status) && !CANCEL.equals(i.status)) continue;
            if (!empty(title) && !matches(s, i, title)) continue;
            rows.add(row(s, i, call.user.userId));
        }
        return Api.obj("list", page(rows, call));
    }

    static <T> List<T> page(List<T> rows, Api.Call call) {
        int size = (int) call.num("pageSize", 20), from = ((int) call.num("pageNum", 1) - 1) * size;
        return from >= rows.size() || from < 0 ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    static boolean matches(Store s, Store.Instance i, String keyword) {
        Store.User u = s.user(i.applicantId);
        return (i.instanceName != null && i.instanceName.contains(keyword)) || (u != null && u.realName.contains(keyword));
    }

    /** A list row as ApproveItemBean reads it; status 1 passed, 2 rejected, 3 in approval, 4 revoked, 6 draft. */
    static Map<String, Object> row(Store s, Store.Instance i, int userId) {
        Store.User u = s.user(i.applicantId);
        Store.Form form = s.form(i.formId);
        Store.Step mine = decided(i, userId);
        Store.Step current = current(i);
        return Api.obj("id", i.id, "formId", i.formId, "formName", form == null ? "" : form.formName,
                "instanceName", i.instanceName, "applicant", i.applicantId, "applicantName", u == null ? "" : u.realName,
                "logo", u == null ? null : u.logo, "approvalNumber", i.approvalNumber, "status", statusCode(i.status),
                "subject", subject(s, i), "submitTime", i.submitTime, "endTime", mine != null ? mine.time : i.endTime,
                "receiveTime", current != null && current.time != null ? current.time : i.submitTime,
                "ccStatus", i.ccUsers.contains(userId) && !i.ccRead.contains(userId) ? "1" : "0");
    }

    static int statusCode(String status) {
        return PASS.equals(status) ? 1 : REJECT.equals(status) ? 2 : APPROVAL.equals(status) ? 3 : CANCEL.equals(status) ? 4 : 6;
    }

    /** The first filled simple fields, as the flat {"title":"value"} text the list rows show. */
    static String subject(Store s, Store.Instance i) {
        JsonObject out = new JsonObject();
        for (JsonElement e : controls(s, i)) {
            JsonObject c = e.getAsJsonObject();
            String type = str(c, "controlItemType"), value = str(c, "controlItemValue");
            if ("dateRange".equals(type) && !empty(str(c, "controlItemValue1"))) {
                out.addProperty(str(c, "controlItemTitle1"), str(c, "controlItemValue1"));
            } else if ("optional".equals(type) && !empty(value) && c.has("controlItemOptions")) {
                for (JsonElement o : c.getAsJsonArray("controlItemOptions")) {
                    if (value.equals(str(o.getAsJsonObject(), "value"))) out.addProperty(str(c, "controlItemTitle"), str(o.getAsJsonObject(), "label"));
                }
            } else if (("singleLineText".equals(type) || "text".equals(type) || "amountInput".equals(type)
                    || "numberInput".equals(type) || "date".equals(type)) && !empty(value)) {
                out.addProperty(str(c, "controlItemTitle"), value);
            }
            if (out.size() == 3) break;
        }
        return out.toString();
    }

    // ---- the detail

    /** IdRequest{id, associatedId} -> ApproveDetailInfo; a copy recipient who opens it has read it. */
    static Object detail(Store s, Api.Call call, boolean draft) throws Api.ApiError {
        Store.Instance i = instance(s, !empty(call.str("associatedId")) ? call.str("associatedId") : call.required("id"));
        if (draft != DRAFT.equals(i.status)) throw new Api.ApiError(Api.BAD_REQUEST, "审批单不存在");
        int me = call.user.userId;
        if (i.ccUsers.contains(me) && !i.ccRead.contains(me)) i.ccRead.add(me);
        Store.User u = s.user(i.applicantId);
        Store.Form form = s.form(i.formId);
        Map<String, Object> formInstance = Api.obj("formId", i.formId, "formName", form == null ? "" : form.formName,
                "processId", form == null ? null : form.processId, "groupId", form == null ? null : form.groupId,
                "formInstanceName", i.instanceName, "formVersion", i.formVersion, "version", i.formVersion,
                "formInstanceStatus", i.status, "formControlItemList", normalized(controls(s, i)),
                "originalFormInstanceId", i.originalFormInstanceId, "originalFormInstanceStatus", i.originalFormInstanceStatus,
                "applicant", Api.obj("userId", i.applicantId, "name", u == null ? "" : u.realName,
                        "realName", u == null ? "" : u.realName, "logoUrl", u == null ? null : u.logo));
        List<Object> cc = new ArrayList<>();
        for (int id : i.ccUsers) cc.add(ccUser(s, id));
        if (draft) return Api.obj("id", i.id, "formInstance", formInstance, "defaultCCList", cc);

        List<Object> done = new ArrayList<>(), waiting = new ArrayList<>();
        Map<String, Object> start = node(s, i.applicantId, "3", null, i.submitTime, null);
        start.put("ccList", cc);
        done.add(Api.obj("type", "1", "taskDefName", "发起", "nodeList", listOf(start)));
        for (Store.Step step : i.steps) {
            Map<String, Object> n = Api.obj("type", "1", "taskDefName", "审批",
                    "nodeList", listOf(node(s, step.userId, step.status, step.opinion, step.time, step.attachments)));
            ("4".equals(step.status) ? waiting : done).add(n);
        }
        return Api.obj("id", i.id, "formInstance", formInstance, "defaultCCList", cc,
                "processVO", Api.obj("firstAutoCanceled", false, "operations", operations(i, me),
                        "processNodes", done, "unProcessNodes", waiting));
    }

    /** A step of the process as ApproveProcessInfo reads it. */
    static Map<String, Object> node(Store s, int userId, String status, String opinion, String time, JsonArray files) {
        Store.User u = s.user(userId);
        return Api.obj("userId", String.valueOf(userId), "realName", u == null ? "" : u.realName, "logo", u == null ? null : u.logo,
                "duties", u == null ? "" : u.duties, "status", status, "message", opinion, "endTime", time, "createTime", time,
                "fileList", files == null ? new JsonArray() : files, "ccList", new ArrayList<>());
    }

    static List<Object> listOf(Object o) {
        List<Object> out = new ArrayList<>();
        out.add(o);
        return out;
    }

    /** What the user may do with the form now (processVO.operations). */
    static List<String> operations(Store.Instance i, int me) {
        List<String> out = new ArrayList<>();
        Store.Step current = current(i);
        boolean open = APPROVAL.equals(i.status);
        if (open && current != null && current.userId == me) {
            out.add("AGREE");
            out.add("REJECT");
        }
        if (i.applicantId == me) {
            if (open) {
                out.add("URGE");
                out.add("CANCEL");
            } else if (REJECT.equals(i.status) || CANCEL.equals(i.status)) {
                out.add("RESUBMIT");
            }
        }
        if (withdrawable(i, me) != null) out.add("WITHDRAW");
        return out;
    }

    // ---- acting on a form

    /** ApproveRequest{formInstId, comment, attachments, ccUsers} -> {formInstanceId: the next form waiting on the
     * user, amount: how many are waiting}: the current approver agrees (the form moves on) or rejects it. */
    static Object decide(Store s, Api.Call call, boolean agree) throws Api.ApiError {
        Store.Instance i = instance(s, call.required("formInstId"));
        Store.Step step = current(i);
        int me = call.user.userId;
        if (!APPROVAL.equals(i.status) || step == null || step.userId != me) throw new Api.ApiError(Api.BAD_REQUEST, "该审批单已处理");
        step.status = agree ? "1" : "0";
        step.opinion = call.str("comment");
        step.time = now();
        step.attachments = call.body.has("attachments") && call.body.get("attachments").isJsonArray()
                ? call.body.getAsJsonArray("attachments") : new JsonArray();
        for (String id : call.list("ccUsers")) {
            int cc = Integer.parseInt(id);
            step.ccUsers.add(cc);
            if (!i.ccUsers.contains(cc)) {
                i.ccUsers.add(cc);
                message(s, cc, i, "3", null);
            }
        }
        setTaskMessage(s, i, me, "2");
        i.urged = false;
        if (agree) {
            moveOn(s, i);
        } else {
            i.status = REJECT;
            i.endTime = step.time;
            message(s, i.applicantId, i, "2", null);
        }
        List<Store.Instance> left = tasks(s, me);
        return Api.obj("formInstanceId", left.isEmpty() ? i.id : left.get(0).id, "amount", left.size());
    }

    /** Hands the form to its next approver, or passes it when there is none. */
    static void moveOn(Store s, Store.Instance i) {
        for (Store.Step step : i.steps) {
            if ("4".equals(step.status)) {
                step.status = "2";
                step.time = now();
                message(s, step.userId, i, "0", "0");
                return;
            }
        }
        i.status = PASS;
        i.endTime = now();
        message(s, i.applicantId, i, "1", null);
    }

    /** ApproveFormIdCXRequest{formInstanceId} -> true: the applicant revokes the form before anyone has acted on it. */
    static Object revoke(Store s, Api.Call call) throws Api.ApiError {
        Store.Instance i = instance(s, call.required("formInstanceId"));
        if (i.applicantId != call.user.userId || !APPROVAL.equals(i.status) || !"2".equals(i.steps.get(0).status)) {
            throw new Api.ApiError(Api.BAD_REQUEST, "审批已开始，不能撤销");
        }
        Store.Step step = current(i);
        step.status = "4";
        setTaskMessage(s, i, step.userId, "2");
        message(s, step.userId, i, "5", null);
        i.status = CANCEL;
        i.endTime = now();
        return true;
    }

    /** IdFormInstanceIdRequest{formInstanceId}: an approver takes back his agreement while the next approver has not
     * acted yet; the form waits on him again and the next approver's message is marked withdrawn. */
    static Object withdraw(Store s, Api.Call call) throws Api.ApiError {
        Store.Instance i = instance(s, call.required("formInstanceId"));
        Store.Step mine = withdrawable(i, call.user.userId);
        if (mine == null) throw new Api.ApiError(Api.BAD_REQUEST, "下一审批人已处理，不能撤回");
        Store.Step next = current(i);
        next.status = "4";
        setTaskMessage(s, i, next.userId, "3");
        message(s, next.userId, i, "9", null);
        mine.status = "2";
        mine.opinion = null;
        mine.time = now();
        message(s, mine.userId, i, "0", "0");
        return null;
    }

    static Store.Step withdrawable(Store.Instance i, int me) {
        if (!APPROVAL.equals(i.status)) return null;
        for (int k = 0; k + 1 < i.steps.size(); k++) {
            if (i.steps.get(k).userId == me && "1".equals(i.steps.get(k).status) && i.steps.get(k + 1) == current(i)) return i.steps.get(k);
        }
        return null;
    }

    /** ApproveFormIdRequest{formInstId} -> true when the approver was reminded, false when he already was. */
    static Object urge(Store s, Api.Call call) throws Api.ApiError {
        Store.Instance i = instance(s, call.required("formInstId"));
        Store.Step step = current(i);
        if (i.applicantId != call.user.userId || !APPROVAL.equals(i.status) || step == null) {
            throw new Api.ApiError(Api.BAD_REQUEST, "该审批单不能催办");
        }
        if (i.urged) return false;
        i.urged = true;
        setTaskMessage(s, i, step.userId, "1");
        message(s, step.userId, i, "4", null);
        return true;
    }

    /** ApproveFormIdCXTJRequest{id formId, version} -> {formId} while the form can still be filled in. */
    static Object validateForm(Store s, Api.Call call) throws Api.ApiError {
        Store.Form form = s.form(call.required("id"));
        if (form == null || form.controls == null) throw new Api.ApiError(Api.BAD_REQUEST, "表单模板已被停用");
        return Api.obj("formId", form.formId);
    }

    // ---- associated forms and messages

    /** FormAssociatedFormRequest{pageNum, condition, formIds} -> {list: FormAssoicateBean}: the user's passed forms
     * of those forms, matching the keyword. */
    static Object associated(Store s, Api.Call call) {
        List<String> formIds = call.list("formIds");
        String keyword = call.str("condition");
        List<Object> rows = new ArrayList<>();
        for (Store.Instance i : s.instances) {
            if (i.applicantId != call.user.userId || !PASS.equals(i.status) || !formIds.contains(i.formId)) continue;
            if (!empty(keyword) && !matches(s, i, keyword)) continue;
            Map<String, Object> row = row(s, i, call.user.userId);
            row.put("statusName", "已通过");
            rows.add(row);
        }
        return Api.obj("list", page(rows, call));
    }

    /** AppApprovalListRequest{pageNum, userId} -> {list: ApproveInfo}, the newest first; the user has read those sent. */
    static Object messages(Store s, Api.Call call) {
        List<Store.ApprovalMessage> mine = new ArrayList<>();
        for (int k = s.approvalMessages.size() - 1; k >= 0; k--) {
            Store.ApprovalMessage m = s.approvalMessages.get(k);
            if (m.userId == call.user.userId) mine.add(m);
        }
        List<Object> rows = new ArrayList<>();
        for (Store.ApprovalMessage m : page(mine, call)) {
            m.read = true;
            rows.add(Api.obj("id", String.valueOf(m.id), "formInstId", m.formInstId, "type", m.type, "title", m.title,
                    "createTime", m.createTime, "approvalStatus", m.approvalStatus, "userId", String.valueOf(m.userId)));
        }
        return Api.obj("list", rows);
    }

    /** The user's approval messages he has not read yet (the home tab's approval count). */
    static int unread(Store s, int userId) {
        int n = 0;
        for (Store.ApprovalMessage m : s.approvalMessages) if (m.userId == userId && !m.read) n++;
        return n;
    }

    static void message(Store s, int userId, Store.Instance i, String type, String approvalStatus) {
        Store.ApprovalMessage m = new Store.ApprovalMessage();
        m.id = s.approvalMessages.size() + 1;
        m.userId = userId;
        m.formInstId = i.id;
        m.type = type;
        Store.User u = s.user(i.applicantId);
        m.title = (u == null ? "" : u.realName) + "的" + i.instanceName;
        m.createTime = now();
        m.approvalStatus = approvalStatus;
        s.approvalMessages.add(m);
    }

    /** Marks the user's "to approve" message of the form ("1" urged, "2" done, "3" withdrawn). */
    static void setTaskMessage(Store s, Store.Instance i, int userId, String approvalStatus) {
        for (Store.ApprovalMessage m : s.approvalMessages) {
            if (m.userId == userId && i.id.equals(m.formInstId) && "0".equals(m.type)) m.approvalStatus = approvalStatus;
        }
    }

    // ---- records

    static Store.Step current(Store.Instance i) {
        for (Store.Step step : i.steps) if ("2".equals(step.status)) return step;
        return null;
    }

    /** An instance's fields; a seeded one names its values per field, which fill the form's fields. */
    static JsonArray controls(Store s, Store.Instance i) {
        if (i.controls == null) {
            Store.Form form = s.form(i.formId);
            i.controls = normalized(form == null ? null : form.controls);
            JsonObject values = i.values == null ? new JsonObject() : i.values;
            for (JsonElement e : i.controls) {
                JsonObject c = e.getAsJsonObject();
                JsonElement v = values.get(str(c, "unid"));
                if (v != null) for (Map.Entry<String, JsonElement> f : v.getAsJsonObject().entrySet()) c.add(f.getKey(), f.getValue());
            }
        }
        return i.controls;
    }

    static Store.Form form(Store s, String formId) throws Api.ApiError {
        Store.Form form = formId == null ? null : s.form(formId);
        if (form == null || form.controls == null) throw new Api.ApiError(Api.BAD_REQUEST, "表单不存在");
        return form;
    }

    static Store.Process process(Store s, String processId) throws Api.ApiError {
        for (Store.Process p : s.processes) if (p.processId.equals(processId)) return p;
        throw new Api.ApiError(Api.BAD_REQUEST, "审批流程不存在");
    }

    static Store.Instance instanceOrNull(Store s, String id) {
        for (Store.Instance i : s.instances) if (i.id.equals(id)) return i;
        return null;
    }

    static Store.Instance instance(Store s, String id) throws Api.ApiError {
        Store.Instance i = instanceOrNull(s, id);
        if (i == null) throw new Api.ApiError(Api.BAD_REQUEST, "审批单不存在");
        return i;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
