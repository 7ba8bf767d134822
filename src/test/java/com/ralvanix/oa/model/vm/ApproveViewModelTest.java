/*
 * Tests examinedIsMustPrint, the required-field check a form passes before it is submitted, using
 * forms parsed from compact JSON with Gson. checked clears the view model's tip before each call.
 * It returns null when the form passes, and otherwise the tip the check left. The expected tips
 * are the field's prompt words joined to its title, or to the auto title for a date range. For
 * photo fields, the files on the form and in each detail row are counted.
 */
package com.ralvanix.oa.model.vm;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvanix.oa.OaApplication;
import com.ralvanix.oa.model.bean.ApproveItemInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

/**
 * The required-field check a form passes before it is submitted (examinedIsMustPrint): it stops at the first
 * required field left empty and names it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OaApplication.class)
public class ApproveViewModelTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own view model.
     */
    private final ApproveViewModel viewModel = new ApproveViewModel(OaApplication.getInstance());

    private static ArrayList<ApproveItemInfo> form(String json) {
        // The anonymous TypeToken subclass keeps the list's element type for Gson, which a bare
        // ArrayList class would lose.
        return new Gson().fromJson(json, new TypeToken<ArrayList<ApproveItemInfo>>() {
        }.getType());
    }

    private String checked(String json) {
        // Clearing first stops a tip left by an earlier call from being read as this call's
        // result.
        viewModel.getTipStrEvent().setValue(null);
        return viewModel.examinedIsMustPrint(form(json)) ? null : viewModel.getTipStrEvent().getValue();
    }

    @Test
    public void aRequiredFieldLeftEmptyIsNamedAndAnOptionalOneIsNot() {
        // Unquoted keys and single quotes parse because Gson reads strings leniently; %s is the
        // required field's value.
        String fields = "[{controlItemType:'singleLineText',controlItemTitle:'事由',controlItemMarketWords:'请输入',"
                + "controlItemCharacterList:{required:true},controlItemValue:'%s'},"
                + "{controlItemType:'text',controlItemTitle:'备注',controlItemCharacterList:{},controlItemValue:''}]";
        // The empty optional field raises nothing, and the tip is the prompt plus the title plus a
        // colon.
        assertEquals("请输入事由:", checked(String.format(fields, "")));
        assertEquals(null, checked(String.format(fields, "出差")));
    }

    @Test
    public void aRequiredDateRangeNeedsItsDurationAndIsNamedByIt() {
        String range = "[{controlItemType:'dateRange',controlItemDateAutoTitle:'请假天数',controlItemMarketWords:'请选择',"
                + "controlItemCharacterList:{required:true},controlItemValue1:'2024-10-08'%s}]";
        // A start date alone fails; the range is named by its auto title, with no colon.
        assertEquals("请选择请假天数", checked(String.format(range, "")));
        assertEquals(null, checked(String.format(range, ",controlItemDateAutoValue:'2天'")));
    }

    @Test
    public void requiredPhotosCountTheirFilesOnTheFormAndInEachDetailRow() {
        String photo = "{controlItemType:'accessory',controlItemTitle:'票据',controlItemMarketWords:'请上传',"
                + "controlItemCharacterList:{required:true},controlItemValueArr:[%s]}";
        String file = "{name:'a.png',url:'oabase/file/1/a.png'}";
        assertEquals("请上传票据:", checked("[" + String.format(photo, "") + "]"));
        assertEquals(null, checked("[" + String.format(photo, file) + "]"));

        // The first detail row always has a file, so the outcome rests only on the second row's
        // file list.
        String details = "[{controlItemType:'detail',controlItemDetailValueArr:[[" + String.format(photo, file) + "],[%s]]}]";
        assertEquals("请上传票据:", checked(String.format(details, String.format(photo, ""))));
        // Every row has a file, so the form passes.
        assertEquals(null, checked(String.format(details, String.format(photo, file))));
    }
}
