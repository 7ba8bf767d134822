package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the OA server's file library (IWorkService.getFileLiabraryList): folders and files in a tree
 * (parentId 0 is the top), a folder's entries, a search by file name below a folder, and each file's content, served
 * at FILES + libraryId + "/" + fileName (the filePath the app downloads).
 */
public class FileLibraryEndpoints {
    static final String FILES = "oabase/library/file/";

    static void register(Api api, OaStubServer server) {
        Store store = server.store();
        api.add("oabase/library/list", call -> list(store, call));
        api.addOpenPrefix(FILES, call -> content(store, call));
    }

    /**
     * FileLiabraryRequest{fileName, parentId} -> FileLiabraryBean list: without a file name the folder's own
     * entries, folders first; with one, every entry below the folder whose name holds it.
     */
    static Object list(Store store, Api.Call call) throws Api.ApiError {
        int parentId = (int) call.num("parentId", 0);
        Store.LibraryEntry folder = entry(store, parentId);
        if (parentId != 0 && (folder == null || folder.type != 0)) throw new Api.ApiError(Api.BAD_REQUEST, "文件夹不存在");
        String keyword = call.str("fileName");
        List<Store.LibraryEntry> found = new ArrayList<>();
        if (keyword == null || keyword.isEmpty()) {
            for (int type = 0; type <= 1; type++) {
                for (Store.LibraryEntry e : store.library) if (e.parentId == parentId && (e.type == 0) == (type == 0)) found.add(e);
            }
        } else {
            below(store, parentId, keyword.toLowerCase(), found);
        }
        List<Object> out = new ArrayList<>();
        for (Store.LibraryEntry e : found) {
            out.add(Api.obj("type", e.type, "libraryId", e.libraryId, "fileName", e.fileName, "realName", e.realName,
                    "filePath", e.type == 0 ? null : call.absolute(path(e)), "fileType", e.fileType,
                    "fileSize", e.type == 0 ? null : size(e), "createTime", e.createTime));
        }
        return out;
    }

    private static void below(Store store, int parentId, String keyword, List<Store.LibraryEntry> found) {
        for (Store.LibraryEntry e : store.library) {
            if (e.parentId != parentId) continue;
            if (e.fileName.toLowerCase().contains(keyword)) found.add(e);
            if (e.type == 0) below(store, e.libraryId, keyword, found);
        }
    }

    /** FILES + libraryId + "/" + name: the file's content. */
    static Object content(Store store, Api.Call call) throws Api.ApiError {
        String rest = call.path.substring(FILES.length());
        int slash = rest.indexOf('/');
        Store.LibraryEntry file = null;
        try {
            file = entry(store, Integer.parseInt(slash < 0 ? rest : rest.substring(0, slash)));
        } catch (NumberFormatException e) {
            // not a file id: not found below
        }
        if (file == null || file.type == 0) throw new Api.ApiError("404", "文件不存在", 404);
        return new Api.FileBody("application/octet-stream", bytes(file));
    }

    static Store.LibraryEntry entry(Store store, int libraryId) {
        for (Store.LibraryEntry e : store.library) if (e.libraryId == libraryId) return e;
        return null;
    }

    static String path(Store.LibraryEntry file) {
        return FILES + file.libraryId + "/" + file.fileName;
    }

    static String size(Store.LibraryEntry file) {
        int bytes = bytes(file).length;
        return bytes < 1024 ? bytes + "B" : String.format("%.1fKB", bytes / 1024.0);
    }

    private static byte[] bytes(Store.LibraryEntry file) {
        return (file.content == null ? "" : file.content).getBytes(StandardCharsets.UTF_8);
    }
}
