/*
 * Small file helpers that pick a storage root, check existence, take the last path segment, make
 * directories and copy an input stream to a file. Once saveStreamToFile is called it owns both
 * streams and closes them through close whatever the outcome.
 */
package com.jh.tool;

import android.os.Environment;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileTool {

    /**
     * 存储根目录：外部存储已挂载时为外部存储目录，否则为系统 data 目录（可能不可写，调用方自行退回缓存目录）
     */
    public static File getRootDir() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? Environment.getExternalStorageDirectory() : Environment.getDataDirectory();
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * 路径或 url 最后一个 "/" 之后的文件名
     */
    public static String getFileName(String path) {
        if (DataTool.isEmpty(path)) {
            return "";
        }
        // With no "/", lastIndexOf gives -1 and the whole string is returned; a path ending in "/"
        // gives "". For example, "a/b.txt" gives "b.txt".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * 目录存在或创建成功时为 true；同名文件存在时为 false
     */
    public static boolean createOrExistsDir(String dirPath) {
        File dir = new File(dirPath);
        // mkdirs also creates missing parent directories and returns false if creation fails.
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    /**
     * 把输入流全部写入 path 指向的文件（覆盖），写完关闭两个流
     */
    public static boolean saveStreamToFile(InputStream is, String path) {
        OutputStream os = null;
        try {
            os = new FileOutputStream(path);
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1; an IOException part way leaves a partly
            // written file and returns false.
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            os.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            close(os);
            close(is);
        }
    }

    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
