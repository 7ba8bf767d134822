/*
 * Holds app-wide settings in mutable static fields, which ConfigHelper overwrites from an XML
 * resource, and resolves storage directories under one app folder. Each directory getter
 * recomputes the app folder on every call, so a folder name changed earlier is picked up. Lookups
 * made before parsing use the default names. Missing directories are created with mkdirs, and its
 * result is ignored.
 */
package com.jh.support.setting;

import com.jh.support.BaseApplication;
import com.jh.tool.FileTool;
import com.jh.tool.setting.SettingsEntries;

import java.io.File;

public final class Config {

    public static String appFolder = "OA";

    public static File getAppDir() {
        File dataFolder = FileTool.getRootDir();
        // Falls back to the application's cache directory when the root from FileTool is not
        // writable; with the default name, the result is the writable root plus "OA".
        if (!dataFolder.canWrite()) {
            dataFolder = BaseApplication.getInstance().getCacheDir();
        }
        File appFolder = new File(dataFolder, Config.appFolder);
        if (!appFolder.exists()) {
            appFolder.mkdirs();
        }
        return appFolder;
    }

    public static File getCrashLogDir() {
        File appFolderDir = getAppDir();
        // Nested path; mkdirs creates both log and crash if either is missing.
        File file = new File(appFolderDir, "log/crash/");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getFileDir() {
        File appFolderDir = getAppDir();
        File file = new File(appFolderDir, "file/");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }


    public static class GlideConfig {
        public static String glideDirName = "glide";
        public static int glideCacheSize = 100;

        public static File getGlideCacheDir() {
            File appFolderDir = getAppDir();
            File file = new File(appFolderDir, GlideConfig.glideDirName);
            if (!file.exists()) {
                file.mkdirs();
            }

            // Checked after mkdirs, so a folder that could not be created or written returns the
            // app cache directory itself rather than a glide subfolder.
            if (!file.canWrite()) {
                file = BaseApplication.getInstance().getCacheDir();
            }
            return file;
        }
    }

    public static class HttpConfig {
        private static final SettingsEntries.StringSettingsEntry baseUrlEntry = new SettingsEntries.StringSettingsEntry("_base_url", Config.HttpConfig.baseUrl);

        public static String baseUrl = "http://127.0.0.1/";
        public static String h5Url = "http://127.0.0.1/";
        public static String socketUrl = "";
        public static String cacheFile = "okHttp";
        /**
         * These defaults apply only when no http tag is parsed; ConfigHelper substitutes 20 for
         * any missing integer attribute.
         */
        public static int cacheSize = 10;
        public static int connectTimeout = 20;
        public static int readStreamTimeout = 20;
        public static int writeStreamTimeout = 20;
        public static String sslNameInAssets = "";
    }


    public static class LoggerConfig {
        public static String logDirName = "logger";
        public static int logFileSize = 1;
        /**
         * ConfigHelper keeps a parsed value within 2 to 7.
         */
        public static int logLevel = 6;

        public static File getLogDir() {
            File appDir = getAppDir();
            File loggerDir = new File(appDir, logDirName);
            if (!loggerDir.exists()) {
                loggerDir.mkdirs();
            }
            return loggerDir;
        }

    }

}
