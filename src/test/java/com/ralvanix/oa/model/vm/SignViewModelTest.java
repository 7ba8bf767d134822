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
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

/**
 * The sign list cached for the user is what the list shows offline.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OaApplication.class)
public class SignViewModelTest {

    @Test
    public void cachedSignListComesBack() throws Exception {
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

        viewModel.putNoticeList(app, new ArrayList<>(Collections.singletonList(item)), "sign_list");

        ArrayList<SignItemInfo> cached = viewModel.getApproveList(app, "sign_list");
        assertEquals(1, cached.size());
        assertEquals("上班打卡", cached.get(0).getContent());
    }
}
