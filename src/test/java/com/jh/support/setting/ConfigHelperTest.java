/*
 * Checks that parsing the bundled config.xml with ConfigHelper fills the static fields of Config's
 * nested classes, and its app folder, with the file's values.
 */
package com.jh.support.setting;

import android.content.Context;

import com.jh.support.BaseApplication;
import com.ralvanix.support.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The app's config XML (res/xml/config.xml) read into Config, as the application does at start.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = BaseApplication.class)
public class ConfigHelperTest {

    @Test
    public void configXmlFillsServerAddressesSizesAndFolders() {
        Context context = RuntimeEnvironment.getApplication();

        // The parser gets the compiled XML through getXml, the same way it would read it from the
        // application's resources.
        new ConfigHelper(context, context.getResources().getXml(R.xml.config)).parse();

        assertEquals("http://127.0.0.1:8089/", Config.HttpConfig.baseUrl);
        assertEquals("ws://127.0.0.1:8090/", Config.HttpConfig.socketUrl);
        assertEquals("http://127.0.0.1:8089/", Config.HttpConfig.h5Url);
        assertEquals("", Config.HttpConfig.sslNameInAssets);
        // numbers whose fallbacks in ConfigHelper differ (20, 10, 50): they come from the file
        assertEquals(10, Config.HttpConfig.cacheSize);
        assertEquals(1, Config.LoggerConfig.logFileSize);
        assertEquals(100, Config.GlideConfig.glideCacheSize);
        // The text values are checked as well, so both the numeric and the text elements of the
        // file are covered.
        assertEquals("glide", Config.GlideConfig.glideDirName);
        assertEquals("OA", Config.appFolder);
    }
}
