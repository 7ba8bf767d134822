package com.ralvanix.oa;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.BaseApplication;
import com.jh.support.setting.ConfigHelper;
import com.jh.support.setting.LoginHelper;
import com.jh.tool.SharedPrefsUtils;
import com.orhanobut.hawk.Hawk;
import com.ralvanix.oa.config.OaLoginHelper;
import com.ralvanix.oa.config.UmengHelper;
import com.ralvanix.oa.model.bean.AttendancePlace;
import com.ralvanix.oa.setting.DbHelper;

import java.lang.reflect.Method;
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

    /**
     * The route tables arouter-compiler generates: ARouter's own and this app's.
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // the token and the settings entries live in the default preferences
        SharedPrefsUtils.init(this);
        // server addresses and the other settings, before the first request
        new ConfigHelper(this, getResources().getXml(R.xml.config)).parse();
        Hawk.init(this).build();
        registerRoutes();
        ARouter.init(this);
        DbHelper.getInstance().init(this);
        UmengHelper.getInstance(this).register();
    }

    /**
     * ARouter finds its route tables by scanning the app's dex files, which a JVM host lacks; its Gradle plugin
     * hands them over through LogisticsCenter.register instead, and so does this.
     */
    private static void registerRoutes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("route tables not registered", e);
        }
    }
}
