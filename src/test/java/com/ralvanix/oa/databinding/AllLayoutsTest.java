/*
 * Inflates every XML file in the module's layout source folder. A file either generated
 * DataBinderMapperImpl, the app's or the scan module's, knows under the tag "layout/<name>_0" goes
 * through DataBindingUtil and check; any other file is inflated plainly. check asserts that each
 * public view field and each included binding is present. It then feeds the typed setters and
 * every BR id from a shared list of sample values and executes the bindings, so binding
 * expressions run against real objects. plainValues builds that list once, and its order decides
 * which value each variable receives.
 */
package com.ralvanix.oa.databinding;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ralvanix.oa.R;
import com.ralvanix.oa.model.bean.ApproveDetailInfo;
import com.ralvanix.oa.model.bean.ApproveGridLayoutInfo;
import com.ralvanix.oa.model.bean.ApproveItemInfo;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.bean.ControlItemCharacterListBean;
import com.ralvanix.oa.model.bean.FloorInfo;
import com.ralvanix.oa.model.bean.FormDetail;
import com.ralvanix.oa.model.bean.IdAndNameInfo;
import com.ralvanix.oa.model.bean.MessageItemInfo;
import com.ralvanix.oa.model.bean.NoticeInfo;
import com.ralvanix.oa.model.bean.ReportDtlInfo;
import com.ralvanix.oa.model.bean.ReportFileInfo;
import com.ralvanix.oa.model.bean.ReportInfo;
import com.ralvanix.oa.view.adapter.AddPhotoAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Every layout of the app inflates through DataBindingUtil: a layout the mappers know binds to its BindingImpl with
 * each view and include of the binding found, takes its variables and runs its bindings (a mismatch between a
 * layout and its Impl throws here); a plain layout inflates.
 */
@RunWith(RobolectricTestRunner.class)
public class AllLayoutsTest {

    @Test
    public void everyLayoutInflatesAndBindsThroughTheMappers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The AppTheme wrapper lets theme attributes used by the layouts resolve.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        FrameLayout parent = new FrameLayout(app);
        List<Object> values = plainValues(app);
        com.ralvanix.oa.DataBinderMapperImpl appMapper = new com.ralvanix.oa.DataBinderMapperImpl();
        com.ralvanix.scan.DataBinderMapperImpl scanMapper = new com.ralvanix.scan.DataBinderMapperImpl();

        // The path is relative, so the test must run from the module folder; list returns null
        // there otherwise, and the count guards against an empty or wrong folder.
        String[] files = new File("src/main/res/layout").list();
        assertTrue(files != null && files.length > 200);
        for (String file : files) {
            // For "frg_me.xml" this gives "frg_me", the tag "layout/frg_me_0", and the resource id
            // looked up by that name.
            String name = file.replace(".xml", "");
            int layout = app.getResources().getIdentifier(name, "layout", app.getPackageName());
            String tag = "layout/" + name + "_0";
            // getLayoutId answers 0 for a tag the mapper does not know, so a layout only counts as
            // plain when neither mapper knows it.
            if (appMapper.getLayoutId(tag) == 0 && scanMapper.getLayoutId(tag) == 0) {
                assertNotNull(name, inflater.inflate(layout, parent, false));
            } else {
                check(name, DataBindingUtil.inflate(inflater, layout, parent, false), values);
            }
        }
        // the scanner's own toolbar binding, over the toolbar layout the app's mapper answers first
        View toolbar = inflater.inflate(R.layout.view_toolbar_white_bg_of_back, parent, false);
        // The scan mapper builds its binder directly over the already inflated toolbar view, with
        // no DataBindingComponent.
        check("scan toolbar", scanMapper.getDataBinder(null, toolbar, R.layout.view_toolbar_white_bg_of_back), values);
    }

    private static void check(String name, ViewDataBinding binding, List<Object> values) throws Exception {
        assertNotNull(name, binding);
        // getFields returns public fields, including inherited ones; only views and nested
        // bindings are checked, since include tags produce the nested bindings.
        for (Field field : binding.getClass().getFields()) {
            if (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                assertNotNull(name + "." + field.getName(), field.get(binding));
            }
        }
        // the typed variable setters, then setVariable with each BR id
        for (Method setter : binding.getClass().getSuperclass().getDeclaredMethods()) {
            // The superclass is the generated abstract binding that declares the typed variable
            // setters; each receives the first value of its type, or null when none fits.
            if (setter.getName().startsWith("set") && setter.getParameterTypes().length == 1) {
                setter.invoke(binding, firstOf(setter.getParameterTypes()[0], values));
            }
        }
        // Each id from 1 to 60 tries the values in order; a variable of another type throws
        // ClassCastException, while an unknown id is ignored and takes the first value.
        for (int id = 1; id <= 60; id++) {
            for (Object value : values) {
                try {
                    binding.setVariable(id, value);
                    break;
                } catch (ClassCastException otherType) {
                    // try the next value
                }
            }
        }
        // Runs the binding expressions now, with the variables just set, instead of at the next
        // frame.
        binding.executePendingBindings();
    }

    private static Object firstOf(Class<?> type, List<Object> values) {
        // List order decides: a parameter typed as Object or a wide interface gets the earliest
        // value that fits.
        for (Object value : values) {
            if (type.isInstance(value)) {
                return value;
            }
        }
        return null;
    }

    /** One plain value of each variable type the bindings take; a variable gets the first that fits. */
    private static List<Object> plainValues(Application app) throws Exception {
        FloorInfo floor = new FloorInfo();
        floor.setItem(new MessageItemInfo());
        ApproveItemInfo item = new ApproveItemInfo();
        item.setControlItemValue("12");
        item.setControlItemValueArr(new ArrayList<>());
        item.setControlItemOptions(new ArrayList<>());
        item.setControlItemCharacterList(new ControlItemCharacterListBean());
        ApproveDetailInfo detail = new ApproveDetailInfo();
        detail.setFormInstance(new FormDetail());
        ApproveGridLayoutInfo gridFile = new ApproveGridLayoutInfo();
        gridFile.setUrl("a.png");
        ContactsInfo contact = new ContactsInfo();
        contact.setName("张三");
        contact.setType("2");
        ReportInfo report = new ReportInfo();
        report.setTime("2020-06-14 09:30:00");
        ReportDtlInfo reportDetail = new ReportDtlInfo();
        reportDetail.setCreateTime("2020-06-14 09:30:00");
        ReportFileInfo reportFile = new ReportFileInfo();
        reportFile.setFileName("a.png");
        reportFile.setFilePath("http://files/a.png");
        reportFile.setFileSize("2048");
        NoticeInfo notice = new NoticeInfo();
        notice.setCreateTime("2020-06-14 09:30:00");
        notice.setReaded("0");
        // Boolean.TRUE, 1 and "1" cover boolean, integer and string variables, and the casts give
        // each lambda the listener interface it stands for.
        List<Object> values = new ArrayList<>(Arrays.asList(floor, item, detail, gridFile, contact, report, reportDetail,
                reportFile, notice, new IdAndNameInfo("1", "今天", true), new AddPhotoAdapter(true, null),
                Boolean.TRUE, 1, "1", (View.OnClickListener) v -> { }, (View.OnLongClickListener) v -> true));
        // the other beans and the view models, each built plainly
        for (String bean : new String[]{"User", "VersionInfo", "WorkBenchFormInfo", "ApproveMxInfo",
                "ApplySingleChooseInfo", "ProductCodeInfo", "ApproveItemBean", "ApproveInfo", "ApproveFormBean",
                "ApproveProcessInfo", "ProcessNodesInfo", "ApproveCommitInfo", "ApproveCommitItemInfo",
                "FormAssoicateBean", "SearchContactsInfo", "ContactsUserInfo", "ReportGroupInfo", "FileLiabraryBean",
                "SignDetailInfo", "SignItemInfo", "SignAdminSettingInfo", "SignWorkAttendanceInfo"}) {
            // Each bean needs a public no-argument constructor; a name that does not resolve fails
            // the whole test with ClassNotFoundException.
            values.add(Class.forName("com.ralvanix.oa.model.bean." + bean).newInstance());
        }
        for (String vm : new String[]{"PersonInfoViewModel", "SplashViewModel", "UpdatePassWordViewModel",
                "LoginViewModel", "HomeViewModel", "WorkBenchViewModel", "SearchVM", "ContactViewModel",
                "ApproveViewModel", "ApproveDetailViewModel", "WaitDealViewModel", "ReportViewModel",
                "NoticeViewModel", "FileLiabraryViewModel", "SignViewModel", "SignRuleViewModel",
                "SetLoLaAndAddressViewModel"}) {
            // Each view model is built through a constructor taking the Application.
            values.add(Class.forName("com.ralvanix.oa.model.vm." + vm).getConstructor(Application.class).newInstance(app));
        }
        // Null comes last because it survives any cast in setVariable, so every id's loop can end
        // on it once no earlier value fits.
        values.add(null);
        return values;
    }
}
