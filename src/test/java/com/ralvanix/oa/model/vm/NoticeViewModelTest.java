/*
 * Checks the notice cache kept for the logged-in user. putNoticeList writes a list under a key,
 * and getNoticeList reads it back for whoever is logged in at read time. unRead counts the unread
 * entries, and logging in another user makes the same keys read as empty. Offline, noticesList and
 * noticeTypeList each post true on the read-list event, which tells the list screens to show the
 * cache.
 */
package com.ralvanix.oa.model.vm;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.ralvanix.oa.OaApplication;
import com.ralvanix.oa.config.OaLoginHelper;
import com.ralvanix.oa.model.bean.NoticeInfo;
import com.ralvanix.oa.model.bean.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Notices shown from the per-user cache: what was cached comes back for the same user only, its
 * unread count is right, and without network the list screens are told to show it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OaApplication.class)
public class NoticeViewModelTest {
    private OaApplication app;

    @Before
    public void setUp() throws Exception {
        // Resets OaLoginHelper's static instance so a helper left by an earlier test is not reused
        // with its user.
        Field instance = OaLoginHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        app = OaApplication.getInstance();
    }

    private void logIn(int userId) {
        User user = new User();
        user.setUserId(userId);
        OaLoginHelper.saveUser(app, "user_info_name", "user_info", user);
    }

    private static NoticeInfo notice(int id, String readed) {
        NoticeInfo info = new NoticeInfo();
        info.setBulletinId(id);
        info.setReaded(readed);
        return info;
    }

    @Test
    public void cachedNoticesComeBackForTheSameUserWithTheirUnreadCount() {
        logIn(1);
        NoticeViewModel viewModel = new NoticeViewModel(app);
        viewModel.putNoticeList(app, new ArrayList<>(Arrays.asList(notice(1, "0"), notice(2, "1"), notice(3, "0"))), "notice_list");

        ArrayList<NoticeInfo> cached = viewModel.getNoticeList(app, "notice_list");
        assertEquals(3, cached.size());
        assertEquals(2, cached.get(1).getBulletinId());
        // Two of the three notices have readed "0" and unRead returns 2, so "0" is what counts as
        // unread.
        assertEquals(Integer.valueOf(2), viewModel.unRead(cached));

        // The user is switched without touching the view model, so the empty reads show that the
        // cache key depends on the user at read time.
        logIn(2);
        assertTrue(viewModel.getNoticeList(app, "notice_list").isEmpty());
        assertTrue(viewModel.getNoticeTypeList(app, "notice_titles").isEmpty());
    }

    @Test
    public void offlineTheListsFallBackToTheCache() {
        logIn(1);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection, which is what sends both list
        // calls to the cache.
        shadowOf(cm).setActiveNetworkInfo(null);
        NoticeViewModel viewModel = new NoticeViewModel(app);
        ArrayList<Boolean> fallbacks = new ArrayList<>();
        viewModel.getReadListSingleLiveEvent().observeForever(fallbacks::add);

        viewModel.noticesList(true, false, null, null);
        viewModel.noticeTypeList();
        // Running the main looper delivers the posted events before the list is checked; there is
        // one true per call, in call order.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(true, true), fallbacks);
    }
}
