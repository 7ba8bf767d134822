package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the OA server's file store: the upload (IFileService.uploadFile, a multipart form with
 * "files" parts) keeps each file in the Store, and FILES + id + "/" + name serves it back (pictures shown
 * by Glide, attachments downloaded by IFileService.downloadFile). The answer is FileUploadBean: base is
 * this server, each url relative to it.
 */
public class FileEndpoints {
    static final String FILES = "oabase/file/";

    static void register(Api api, OaStubServer server) {
        Store store = server.store();
        api.add("oabase/utils/common/upload", call -> upload(store, call));
        api.addOpenPrefix(FILES, call -> file(store, call));
    }

    static Object upload(Store store, Api.Call call) throws Api.ApiError {
        String type = call.contentType == null ? "" : call.contentType;
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || at < 0) throw new Api.ApiError(Api.BAD_REQUEST, "缺少文件");
        String boundary = type.substring(at + "boundary=".length()).replace("\"", "");
        List<Object> urls = new ArrayList<>();
        long length = 0;
        for (byte[] part : parts(call.raw, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1))) {
            int split = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            if (split < 0) continue;
            String headers = new String(part, 0, split, StandardCharsets.UTF_8);
            String name = header(headers, "filename=\"");
            if (name == null) continue;
            String contentType = header(headers, "Content-Type: ");
            byte[] bytes = new byte[part.length - split - 4];
            System.arraycopy(part, split + 4, bytes, 0, bytes.length);
            Store.Upload upload = store.addUpload(name, contentType == null ? "application/octet-stream" : contentType,
                    bytes, call.user.userId);
            length += bytes.length;
            urls.add(Api.obj("url", FILES + upload.id + "/" + name, "originalName", name, "success", true,
                    "message", "上传成功"));
        }
        if (urls.isEmpty()) throw new Api.ApiError(Api.BAD_REQUEST, "缺少文件");
        return Api.obj("successCount", urls.size(), "failureCount", 0, "base", call.baseUrl,
                "contentLength", length, "urls", urls);
    }

    /** FILES + id + "/" + name: the uploaded bytes. */
    static Object file(Store store, Api.Call call) throws Api.ApiError {
        String rest = call.path.substring(FILES.length());
        int slash = rest.indexOf('/');
        Store.Upload upload = null;
        try {
            upload = store.upload(Integer.parseInt(slash < 0 ? rest : rest.substring(0, slash)));
        } catch (NumberFormatException ignored) {
            // not a file id
        }
        if (upload == null) throw new Api.ApiError("404", "文件不存在", 404);
        return new Api.FileBody(upload.contentType, upload.bytes);
    }

    /** The parts between the boundaries, each without its leading and trailing CRLF. */
    private static List<byte[]> parts(byte[] body, byte[] boundary) {
        List<byte[]> out = new ArrayList<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int from = start + boundary.length + 2;
            int next = indexOf(body, boundary, from);
            if (next < 0) break;
            ByteArrayOutputStream part = new ByteArrayOutputStream();
            part.write(body, from, Math.max(0, next - 2 - from));
            out.add(part.toByteArray());
            start = next;
        }
        return out;
    }

    private static String header(String headers, String key) {
        int at = headers.indexOf(key);
        if (at < 0) return null;
        int from = at + key.length();
        int end = key.endsWith("\"") ? headers.indexOf('"', from) : headers.indexOf("\r\n", from);
        return headers.substring(from, end < 0 ? headers.length() : end).trim();
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }
}
