/*
 * Checks two things in SignViewModel. The sign list cached under a key for the logged-in user
 * reads back the same items. isQueka takes the current time in milliseconds, a clock-in time and
 * that day as yyyyMMdd, and says whether the clock-in is missed.
 */
package com.ralvanix.oa.model.vm;

import com.ralvanix.oa.OaApplication;
import com.ralvanix.oa.config.OaLoginHelper;
import com.ralvanix.oa.model.bean.SignItemInfo;
import com.ralvanix.oa.model.bean.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The sign list cached for the user is what the list shows offline; a day's clock-in is missed once its time has
 * passed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OaApplication.class)
public class SignViewModelTest {

    @Test
    public void cachedSignListComesBack() throws Exception {
        // Resets OaLoginHelper's static instance so the user saved below is the one the cache is
        // keyed by.
        Field instance = OaLoginHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        OaApplication app = OaApplication.getInstance();
        User user = new User();
        user.setUserId(5);
        OaLoginHelper.saveUser(app, "user_info_name", "user_info", user);
        SignViewModel viewModel = new SignViewModel(app);
        SignItemInfo item = new SignItemInfo();
        item.setContent("上班打卡");

        // The cache is written with putNoticeList and read with getApproveList under the same key.
        viewModel.putNoticeList(app, new ArrayList<>(Collections.singletonList(item)), "sign_list");

        ArrayList<SignItemInfo> cached = viewModel.getApproveList(app, "sign_list");
        assertEquals(1, cached.size());
        assertEquals("上班打卡", cached.get(0).getContent());
    }

    @Test
    public void aClockInIsMissedOnceItsTimeHasPassedOnThatDayOrAnEarlierOneNotOnALaterDay() throws Exception {
        SignViewModel viewModel = new SignViewModel(OaApplication.getInstance());
        // Now is fixed at 08:50 by parsing in the ROOT locale, so the cases below do not depend on
        // the real clock.
        long now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse("2024-09-26 08:50:00").getTime();

        // On the same day, 12:00 is still ahead and not missed, while 08:00 has passed and is
        // missed; an earlier day counts as missed even at noon, and a later day does not.
        assertFalse(viewModel.isQueka(now, "2024-09-26 12:00:00", "20240926"));
        assertTrue(viewModel.isQueka(now, "2024-09-26 08:00:00", "20240926"));
        assertTrue(viewModel.isQueka(now, "2024-09-25 12:00:00", "20240925"));
        assertFalse(viewModel.isQueka(now, "2024-09-27 12:00:00", "20240927"));
    }
}
