/*
 * Keeps process-wide state for the rest of the app. onCreate publishes the instance and registers
 * ActivityTracker. From then on, resume and destroy callbacks keep currentActivity pointing at the
 * screen in front. The login result is a plain field that callers set and read across screens.
 */
package com.jh.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.jh.support.setting.LoginHelper;

/**
 * The process's Application: a singleton context for the libraries, the activity in front, and the login
 * callback parked for the login screen.
 */
public class BaseApplication extends Application {
    /**
     * Assigned in onCreate, so getInstance returns null before the application object is created.
     */
    private static BaseApplication instance;
    /** The activity last resumed, until it is destroyed. */
    private Activity currentActivity;
    /**
     * Only setLoginResult changes it, and reading it does not clear it.
     */
    private LoginHelper.LoginResult loginResult;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // ActivityTracker is an inner class, so its callbacks write the currentActivity field of
        // this instance.
        registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    /**
     * May be null before any activity resumes, or after the current one is destroyed.
     */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public LoginHelper.LoginResult getLoginResult() {
        return loginResult;
    }

    public void setLoginResult(LoginHelper.LoginResult loginResult) {
        this.loginResult = loginResult;
    }

    /**
     * Keeps currentActivity on the activity in front.
     */
    private class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Updated on resume rather than on create, so when an activity returns over another,
            // the field follows the one in front.
            currentActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // A background activity being destroyed leaves the front activity in place; only the
            // tracked one clears the field.
            if (currentActivity == activity) {
                currentActivity = null;
            }
        }
    }
}
