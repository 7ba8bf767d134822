package stubserver;

import com.google.gson.JsonElement;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stands in for the OA server's workbench endpoints (IWorkBenchService): the carousel shown on a
 * date, the user's common forms and their saving, all forms by group, and the pictures they name
 * (a plain picture of the image's colour).
 */
public class WorkbenchEndpoints {
    static final String IMAGES = "oabase/image/";

    static void register(Api api, OaStubServer server) {
        Store store = server.store();
        api.add("oaflow/image/list_workbentch_carousel", call -> carousel(store, call));
        api.add("oaflow/form/list_common_form", call -> commonForms(store, call));
        api.add("oaflow/form/list", call -> formGroups(store, call));
        api.add("oaflow/form/add_common", call -> saveCommonForms(store, call));
        api.addOpenPrefix(IMAGES, call -> image(store, call));
    }

    /** DateRequest{date "yyyy-MM-dd HH:mm:ss"} -> {imagePathList: the images shown that day, by index}. */
    static Object carousel(Store store, Api.Call call) {
        String day = call.str("date") == null ? null : call.str("date").substring(0, Math.min(10, call.str("date").length()));
        List<Store.Carousel> shown = new ArrayList<>();
        for (Store.Carousel c : store.carousel) {
            if (day != null && c.startDate != null && day.compareTo(c.startDate) < 0) continue;
            if (day != null && c.endDate != null && day.compareTo(c.endDate) > 0) continue;
            shown.add(c);
        }
        shown.sort(Comparator.comparingInt(c -> c.index));
        List<Object> out = new ArrayList<>();
        for (Store.Carousel c : shown) {
            out.add(Api.obj("imageName", c.imageName, "imagePath", call.absolute(c.imagePath), "index", c.index));
        }
        return Api.obj("imagePathList", out);
    }

    /** The user's common forms (WorkBenchFormInfo), in the user's order. */
    static Object commonForms(Store store, Api.Call call) {
        List<Object> out = new ArrayList<>();
        List<String> ids = store.commonForms.get(String.valueOf(call.user.userId));
        if (ids != null) {
            for (String id : ids) {
                Store.Form f = store.form(id);
                if (f == null) continue;
                out.add(form(call, f));
            }
        }
        return out;
    }

    /** A form as WorkBenchFormInfo reads it. */
    static Map<String, Object> form(Api.Call call, Store.Form f) {
        return Api.obj("formId", f.formId, "formName", f.formName, "formIcon", call.absolute(f.formIcon),
                "version", f.version, "sortIndex", f.sortIndex, "groupId", f.groupId);
    }

    /** {groupedFormList: every group (WorkBenchGroupInfo) in its order, each with its forms, highest sortIndex first}. */
    static Object formGroups(Store store, Api.Call call) {
        Map<String, List<Store.Form>> byGroup = new LinkedHashMap<>();
        for (Store.Form f : store.forms) byGroup.computeIfAbsent(f.groupId, g -> new ArrayList<>()).add(f);
        List<Store.FormGroup> groups = new ArrayList<>(store.formGroups);
        groups.sort(Comparator.comparingInt(g -> g.groupSortIndex));
        List<Object> out = new ArrayList<>();
        for (Store.FormGroup g : groups) {
            List<Store.Form> forms = byGroup.getOrDefault(g.groupId, new ArrayList<>());
            forms.sort(Comparator.comparingInt((Store.Form f) -> f.sortIndex).reversed());
            List<Object> formList = new ArrayList<>();
            for (Store.Form f : forms) formList.add(form(call, f));
            out.add(Api.obj("groupId", g.groupId, "groupName", g.groupName, "groupSortIndex", g.groupSortIndex,
                    "formList", formList));
        }
        return Api.obj("groupedFormList", out);
    }

    /** FormSaveOftenRequest{formIdAndNameVOs: [{formId, formName}]}: these become the user's common forms, in order. */
    static Object saveCommonForms(Store store, Api.Call call) throws Api.ApiError {
        if (call.body.get("formIdAndNameVOs") == null || !call.body.get("formIdAndNameVOs").isJsonArray()) {
            throw new Api.ApiError(Api.BAD_REQUEST, "缺少参数 formIdAndNameVOs");
        }
        List<String> ids = new ArrayList<>();
        for (JsonElement e : call.body.getAsJsonArray("formIdAndNameVOs")) {
            JsonElement id = e.isJsonObject() ? e.getAsJsonObject().get("formId") : null;
            if (id == null || id.isJsonNull() || store.form(id.getAsString()) == null) {
                throw new Api.ApiError(Api.BAD_REQUEST, "表单不存在");
            }
            if (!ids.contains(id.getAsString())) ids.add(id.getAsString());
        }
        store.commonForms.put(String.valueOf(call.user.userId), ids);
        return null;
    }

    /** oabase/image/NAME.png: a plain PNG in the colour stored for NAME. */
    static Object image(Store store, Api.Call call) throws Api.ApiError {
        String file = call.path.substring(IMAGES.length());
        String name = file.endsWith(".png") ? file.substring(0, file.length() - 4) : file;
        String colour = store.images.get(name);
        if (colour == null) throw new Api.ApiError("404", "文件不存在", 404);
        BufferedImage img = new BufferedImage(375, 150, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(colour).getRGB();
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bytes);
            return new Api.FileBody("image/png", bytes.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
