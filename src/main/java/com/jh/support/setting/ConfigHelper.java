/*
 * Reads an XML resource with a pull parser and copies the attributes of four recognized start tags
 * into Config's static fields. Tag names come from string resources resolved once in the
 * constructor, and attribute names are resolved on each read. parse walks events from the parser's
 * current position to the end of the document; unknown tags are skipped, and a later tag of the
 * same kind overwrites earlier values. A parse or IO error is printed and ends the walk, leaving
 * fields set so far in place.
 */
package com.jh.support.setting;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import com.ralvanix.support.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ConfigHelper {
    private Context context;
    private XmlResourceParser parser;
    /**
     * Passed as the namespace to every attribute lookup, so attributes are matched by name alone.
     */
    private final static String namespace = null;
    private String httpTag;
    private String loggerTag;
    private String glideTag;
    private String appConfigTag;

    public ConfigHelper(Context context, XmlResourceParser parser) {
        this.context = context;
        this.parser = parser;
        httpTag = context.getString(R.string.http);
        loggerTag = context.getString(R.string.logger);
        glideTag = context.getString(R.string.glide);
        appConfigTag = context.getString(R.string.nlx_config);
    }

    /**
     * Unlike the logger and glide parsers, string attributes are assigned without a null check, so
     * an absent attribute sets the field to null; for example, an http tag without a base URL
     * attribute leaves Config.HttpConfig.baseUrl null.
     */
    private void parseHttpConfig() {
        Config.HttpConfig.baseUrl = parser.getAttributeValue(namespace, context.getString(R.string.base_url));
        Config.HttpConfig.socketUrl = parser.getAttributeValue(namespace, context.getString(R.string.socket_url));
        Config.HttpConfig.h5Url = parser.getAttributeValue(namespace, context.getString(R.string.h5));
        Config.HttpConfig.cacheFile = parser.getAttributeValue(namespace, context.getString(R.string.cache_file));
        // A missing or unparsable integer falls back to 20 for each of these four fields.
        Config.HttpConfig.cacheSize = parser.getAttributeIntValue(namespace, context.getString(R.string.cache_size), 20);
        Config.HttpConfig.connectTimeout = parser.getAttributeIntValue(namespace, context.getString(R.string.connect_timeout), 20);
        Config.HttpConfig.readStreamTimeout = parser.getAttributeIntValue(namespace, context.getString(R.string.read_stream_timeout), 20);
        Config.HttpConfig.writeStreamTimeout = parser.getAttributeIntValue(namespace, context.getString(R.string.write_stream_timeout), 20);
        Config.HttpConfig.sslNameInAssets = parser.getAttributeValue(namespace, context.getString(R.string.ssl_name_in_assets));
    }

    private void parseLoggerConfig() {
        String logDirName = parser.getAttributeValue(namespace, context.getString(R.string.log_path));
        if (logDirName != null) {
            Config.LoggerConfig.logDirName = logDirName;
        }
        // A missing size gives 10, not the Config default of 1.
        Config.LoggerConfig.logFileSize = parser.getAttributeIntValue(namespace, context.getString(R.string.log_file_size), 10);
        // A missing level reads as 6; for example, 9 falls back to 6 below while 2 is kept.
        Config.LoggerConfig.logLevel = parser.getAttributeIntValue(namespace, context.getString(R.string.write_local_log_level), 6);
        // levels outside 2..7 fall back to 6
        if (Config.LoggerConfig.logLevel < 2 || Config.LoggerConfig.logLevel > 7) {
            Config.LoggerConfig.logLevel = 6;
        }
    }


    private void parseGlideConfig() {
        String glideDirName = parser.getAttributeValue(namespace, context.getString(R.string.cache_path));
        if (glideDirName != null) {
            Config.GlideConfig.glideDirName = glideDirName;
        }
        // A missing size gives 50, replacing the Config default of 100.
        Config.GlideConfig.glideCacheSize = parser.getAttributeIntValue(namespace, context.getString(R.string.glide_cache_size), 50);
    }

    public void parse() {
        try {
            // Starts from the parser's current event, so a tag the parser has already passed is
            // not seen.
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    // Start tags with a null or empty name are skipped before the equality checks.
                    if (!TextUtils.isEmpty(name)) {
                        if (parser.getName().equals(httpTag)) {
                            parseHttpConfig();
                        } else if (parser.getName().equals(loggerTag)) {
                            parseLoggerConfig();
                        } else if (parser.getName().equals(glideTag)) {
                            parseGlideConfig();
                        } else if (parser.getName().equals(appConfigTag)) {

                            // Only the folder name is read; a missing attribute keeps the previous
                            // value, which Config.getAppDir uses on its next call.
                            String appFolder = parser.getAttributeValue(namespace, context.getString(R.string.nlx_name));
                            if (appFolder != null) {
                                Config.appFolder = appFolder;
                            }
                        }
                    }
                }
                // Advances on every event, not only on start tags; an exception thrown here also
                // leaves the loop.
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            // The error is printed and swallowed, so callers cannot tell a partial parse from a
            // complete one.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
