package com.ralvanix.oa.config;

import com.ralvanix.oa.OaApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * The message switches of the notice settings screen, and the app going on without push.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OaApplication.class)
public class UmengHelperTest {

    @Test
    public void switchesStartOnAndKeepWhatIsStored() {
        OaApplication app = OaApplication.getInstance();
        assertEquals("1", UmengHelper.getSetting(app, "msg_sound"));
        assertEquals("1", UmengHelper.getInformSetting(app));

        UmengHelper.putSetting(app, "msg_view", "0");
        UmengHelper.putSetting(app, "msg_inform", "0");
        UmengHelper.putSetting(app, "msg_sound", "0");

        assertEquals("0", UmengHelper.getViewSetting(app));
        assertEquals("0", UmengHelper.getInformSetting(app));
        assertEquals("0", UmengHelper.getSetting(app, "msg_sound"));
        assertEquals("1", UmengHelper.getSetting(app, "msg_vibrate"));
    }

    @Test
    public void withoutPushTheDeviceTokenIsEmpty() {
        // the push SDK cannot start here; login still gets a token to send
        assertEquals("", UmengHelper.getInstance(OaApplication.getInstance()).getDeviceToken());
    }
}
