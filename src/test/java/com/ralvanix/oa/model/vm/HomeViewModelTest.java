/*
 * Checks that swiping away a home floor is remembered per user. homeOf saves a user through
 * OaLoginHelper and then builds a fresh HomeViewModel, so each new instance has to read the
 * deleted flag back from storage rather than from memory. The test marks the notice floor deleted,
 * sees it stay deleted for that user only, and then clears it again.
 */
package com.ralvanix.oa.model.vm;

import com.ralvanix.oa.OaApplication;
import com.ralvanix.oa.config.OaLoginHelper;
import com.ralvanix.oa.model.bean.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A message floor swiped away on the home tab stays away for that user until it has news again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OaApplication.class)
public class HomeViewModelTest {
    private OaApplication app;

    @Before
    public void setUp() throws Exception {
        // Clears OaLoginHelper's static instance by reflection before each test, so a helper built
        // in an earlier test is not reused with its user.
        Field instance = OaLoginHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        app = OaApplication.getInstance();
    }

    private HomeViewModel homeOf(int userId, String telephone) {
        User user = new User();
        user.setUserId(userId);
        user.setTelephone(telephone);
        // The user is saved before the view model is built, which makes this user the one whose
        // preferences the queries read, as the checks for users 1 and 2 show.
        OaLoginHelper.saveUser(app, "user_info_name", "user_info", user);
        return new HomeViewModel(app);
    }

    @Test
    public void deletedFloorIsRememberedPerUser() {
        HomeViewModel home = homeOf(1, "13800000001");
        assertFalse(home.queryUserInfoPreference(HomeViewModel.NOTICE));

        home.insertIsDeleteData(app, HomeViewModel.NOTICE, true);

        // a new home screen for the same user still knows it
        HomeViewModel again = homeOf(1, "13800000001");
        assertTrue(again.queryUserInfoPreference(HomeViewModel.NOTICE));
        assertFalse(again.queryUserInfoPreference(HomeViewModel.APPROVE));
        // User 2 has its own floor state, so user 1's deletion does not show there.
        assertFalse(homeOf(2, "13800000002").queryUserInfoPreference(HomeViewModel.NOTICE));

        // news on the floor brings it back
        again.insertIsDeleteData(app, HomeViewModel.NOTICE, false);
        assertFalse(homeOf(1, "13800000001").queryUserInfoPreference(HomeViewModel.NOTICE));
    }
}
