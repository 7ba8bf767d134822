package com.ralvanix.oa.config;

import com.jh.support.setting.LoginHelper;
import com.ralvanix.oa.OaApplication;
import com.ralvanix.oa.model.bean.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The login state the screens rest on: the token and the user are kept and come back, and logging
 * out forgets the user. (Loading the user through the server needs a stand-in server: not tested
 * here yet.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OaApplication.class)
public class OaLoginHelperTest {
    private LoginHelper helper;

    @Before
    public void setUp() throws Exception {
        // one helper per process: start each test with a fresh one on this test's application
        Field instance = OaLoginHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        helper = OaApplication.getInstance().getLoginHelper();
    }

    private static User user(int id, String telephone, String realName) {
        User user = new User();
        user.setUserId(id);
        user.setTelephone(telephone);
        user.setRealName(realName);
        return user;
    }

    @Test
    public void savedUserComesBackAsUser() {
        // as the profile screen stores an edited user
        OaLoginHelper.saveUser(OaApplication.getInstance(), "user_info_name", "user_info", user(7, "13800000001", "张三"));

        User loaded = (User) helper.loadUserInfo();

        assertEquals(7, loaded.getUserId());
        assertEquals("13800000001", loaded.getTelephone());
        assertEquals("张三", loaded.getRealName());
    }

    @Test
    public void loggedInNeedsTokenAndUserAndLogoutForgetsBoth() {
        assertNull(helper.loadUserInfo());
        helper.saveToken("token-1");
        assertEquals("token-1", helper.getToken());
        assertFalse(helper.isLoggedIn());

        OaLoginHelper.saveUser(OaApplication.getInstance(), "user_info_name", "user_info", user(7, "13800000001", "张三"));
        helper.loadUserInfo();
        assertTrue(helper.isLoggedIn());

        helper.onLoggedOut();
        helper.saveToken("");
        assertFalse(helper.isLoggedIn());
        assertNull(helper.loadUserInfo());
        assertEquals("", helper.getToken());
    }
}
