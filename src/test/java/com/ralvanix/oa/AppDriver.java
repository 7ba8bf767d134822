package com.ralvanix.oa;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.jh.support.dependencies.http.OkHttp;
import com.jh.support.dependencies.http.helper.DownloadHelper;
import com.jh.support.dependencies.http.helper.UploadHelper;
import com.jh.support.setting.Config;
import com.ralvanix.oa.config.OaLoginHelper;
import com.ralvanix.oa.databinding.AtyLoginBinding;
import com.ralvanix.oa.service.WebSocketService;
import com.ralvanix.oa.view.aty.HomeAty;
import com.ralvanix.oa.view.aty.LoginAty;
import com.ralvanix.oa.view.dialog.SecretDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.OaStubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in OA server, as a user would: from the launcher, through the
 * screens ARouter opens, waiting for the server's answers. Used by the start tests and the start command.
 */
public final class AppDriver {
    /** Seeded user (stubs/server/stubserver/seed.json) and password. */
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "zhang123";

    /** What this run started, so that it can be closed before the next run. */
    private static final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    private static ServiceController<WebSocketService> service;

    private AppDriver() {
    }

    /** Closes the screens and the service of this run, as the system does when the app ends. */
    public static void shutdown() {
        for (ActivityController<? extends Activity> activity : activities) {
            if (!activity.get().isDestroyed()) {
                activity.pause().stop().destroy();
            }
        }
        activities.clear();
        if (service != null) {
            service.destroy();
            service = null;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Points the app, just created by Robolectric, at the server. The app keeps a few process-wide singletons
     * that hold the Application and the address they were built with; they are dropped so each run starts clean.
     */
    public static void pointAt(OaStubServer server) throws Exception {
        // the device has external storage (downloads go there)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // as on a device, the public folders (Download, ...) lie on the external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // the device is used by touch, as a finger's tap puts it: its windows give focus to no view unasked
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        Config.HttpConfig.baseUrl = server.baseUrl();
        Config.HttpConfig.h5Url = server.baseUrl();
        Config.HttpConfig.socketUrl = server.socketUrl();
        for (Class<?> singleton : new Class<?>[]{OkHttp.class, OaLoginHelper.class, DownloadHelper.class}) {
            setStatic(singleton, "instance", null);
        }
        // view models get the Application through this factory, which keeps the first one it was given
        setStatic(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        setStatic(UploadHelper.class, "instance", null);
        // the file providers keep the folders of the run they first served
        setStatic(FileProvider.class, "sCache", new HashMap<>());
        // the system binds the app's service for HomeFragment; Robolectric needs it handed over
        Intent socket = new Intent(RuntimeEnvironment.getApplication(), WebSocketService.class);
        service = Robolectric.buildService(WebSocketService.class, socket).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(socket.getComponent(),
                service.get().onBind(socket));
        // ARouter is set up once per process and keeps the first Application it saw
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        setStatic(Class.forName("com.alibaba.android.arouter.core.LogisticsCenter"), "mContext", RuntimeEnvironment.getApplication());
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper until the condition holds (the server answers on background threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Starts the app from its launcher activity. */
    public static Activity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("no launcher activity", launcher);
        return open(launcher);
    }

    /** Opens the activity an intent names, as the system would. */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> activity = Robolectric.buildActivity(type, intent).setup();
            activities.add(activity);
            return activity.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the app to start an activity of the given class, then opens it as the system would. */
    public static <T extends Activity> T follow(Class<T> type) {
        final Intent[] started = new Intent[1];
        waitUntil(type.getSimpleName(), () -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    started[0] = next;
                }
            }
            return started[0] != null;
        });
        return type.cast(open(started[0]));
    }

    /** The login screen's form. */
    public static AtyLoginBinding loginForm(Activity login) {
        return DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Types a phone number and password on the login screen and taps the login button. */
    public static void logIn(Activity login, String phone, String password) {
        AtyLoginBinding form = loginForm(login);
        form.phoneEdit.setText(phone);
        form.passwordEdit.setText(password);
        waitUntil("the login button", form.loginButton::isEnabled);
        form.loginButton.performClick();
    }

    /** The dialog shown last, once it is a dialog of the given class. */
    public static <T extends Dialog> T dialog(Class<T> type) {
        waitUntil(type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog())
                && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** The number of rows a list shows. */
    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The texts a screen shows, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** What a screen holds, for the start command's output. */
    public static String describe(String title, View view) {
        return "== " + title + ": " + String.join(" | ", texts(view));
    }

    public static String describe(Fragment fragment) {
        return describe(fragment.getClass().getSimpleName(), fragment.getView());
    }

    /** A view laid out wholly above or below its parent, such as a list's pull-to-refresh header, isn't seen. */
    private static boolean outsideParent(View view) {
        if (!(view.getParent() instanceof View)) {
            return false;
        }
        int height = ((View) view.getParent()).getHeight();
        return height > 0 && (view.getBottom() <= 0 || view.getTop() >= height);
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE || outsideParent(view)) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 4000);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Starts the app, agrees to the privacy dialog and logs in as the seeded user: the main screen. */
    public static HomeAty home() {
        return home(PHONE, PASSWORD);
    }

    /** Starts the app, agrees to the privacy terms and logs in with the phone number and password. */
    public static HomeAty home(String phone, String password) {
        launch();
        dialog(SecretDialog.class).findViewById(R.id.tvAgree).performClick();
        logIn(follow(LoginAty.class), phone, password);
        return follow(HomeAty.class);
    }

    /** The main screen's tab of the given class, once its view is made. */
    public static <T extends Fragment> T tab(HomeAty home, Class<T> type) {
        List<T> found = new ArrayList<>();
        waitUntil(type.getSimpleName(), () -> {
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) found.add(type.cast(fragment));
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /** The data binding of a screen's layout. */
    public static <T extends ViewDataBinding> T binding(Activity screen) {
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Taps what shows the text, once shown, as a finger would: that view, or the nearest view around it that takes taps. */
    public static void tap(View root, String text) {
        View[] found = new View[1];
        waitUntil("\"" + text + "\" shown", () -> {
            texts(root);
            drawn(root);
            return (found[0] = find(root, text)) != null;
        });
        View view = found[0];
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Runs the bindings a list's rows still wait for, as the next frame would. */
    private static void drawn(View view) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            binding.executePendingBindings();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            drawn(((ViewGroup) view).getChildAt(i));
        }
    }

    private static View find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE || outsideParent(view)) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Brings a screen back to the front, as when the one opened over it closes. */
    public static void toFront(Activity screen) {
        for (ActivityController<? extends Activity> activity : activities) {
            if (activity.get() == screen) {
                activity.pause().resume();
            }
        }
    }
}
