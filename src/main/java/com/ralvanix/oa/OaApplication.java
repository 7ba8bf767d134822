package com.ralvanix.oa;

import com.jh.support.BaseApplication;
import com.jh.support.setting.LoginHelper;
import com.jh.tool.SharedPrefsUtils;
import com.ralvanix.oa.config.OaLoginHelper;
import com.ralvanix.oa.model.bean.AttendancePlace;

import java.util.ArrayList;

/**
 * The OA application: gives the process singleton and its login helper, and holds the sign-in
 * location state shared between the sign screens.
 */
public class OaApplication extends BaseApplication {
    /**
     * Manual location override: when enabled, sign-in uses latitude / longitude / defaultAddress
     * (set on the location screen, SetLoLaAndAddressViewModel) instead of the real fix.
     */
    public static boolean enabled;
    public static String latitude;
    public static String longitude;
    public static String defaultAddress;
    /**
     * Sign-in range in metres and the places of the current attendance group (SignViewModel).
     */
    public static int defaultLimit;
    public static ArrayList<AttendancePlace> attendancePlaces = new ArrayList<>();

    public static OaApplication getInstance() {
        return (OaApplication) BaseApplication.getInstance();
    }

    public static OaApplication getContext() {
        return getInstance();
    }

    public LoginHelper getLoginHelper() {
        return OaLoginHelper.getInstance(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // the token and the settings entries live in the default preferences
        SharedPrefsUtils.init(this);
    }
}
