/*
 * Drives ApplyAdapter in a RecyclerView on a bare activity. show turns a JSON list of
 * ApproveItemInfo into the form's items. row idles the main looper, lays the list out and returns
 * one row's data binding, so each check goes through the views as a user would. The tests cover a
 * formula field that reads other fields by unid, the money field's length limit, detail rows
 * summed in a formula and deleted, and a date range whose end must follow its start.
 */
package com.ralvanix.oa.view.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.NumberPicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvanix.oa.AppDriver;
import com.ralvanix.oa.OaApplication;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.ApplyDetailsFloorItemBinding;
import com.ralvanix.oa.databinding.ItemApplyDetailsBinding;
import com.ralvanix.oa.databinding.ItemApplyMathRulesBinding;
import com.ralvanix.oa.databinding.ItemApplyMoneyBinding;
import com.ralvanix.oa.databinding.ItemApplyNuminputBinding;
import com.ralvanix.oa.databinding.ItemApplyTimelenthBinding;
import com.ralvanix.oa.model.bean.ApproveItemInfo;
import com.ralvanix.oa.model.vm.ApproveViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules of the apply form's fields (ApplyAdapter and its detail rows): the math rule over the fields it names,
 * the money field's length, a date range's end and duration, and detail rows adding up in a formula.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OaApplication.class)
public class ApplyAdapterTest {
    private RecyclerView list;

    @Before
    public void showForm() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        list.setAdapter(new ApplyAdapter(null, new ApproveViewModel(OaApplication.getInstance())));
    }

    private void show(String json) {
        ArrayList<ApproveItemInfo> items = new Gson().fromJson(json, new TypeToken<ArrayList<ApproveItemInfo>>() {
        }.getType());
        ((ApplyAdapter) list.getAdapter()).setItems(items);
    }

    private static ViewDataBinding row(RecyclerView list, int position) {
        // Idling the main looper first lets any posted update finish before the row is read.
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.texts(list);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // would fail here with a NullPointerException.
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void aMathRuleTakesTheFieldsItNamesEmptyOnesAsZeroAndWritesNoWordsBelowZero() {
        // The formula m01-n01x2 names the money field m01 and the number field n01 by unid, and
        // controlItemMap lists the same two.
        show("[{controlItemType:'amountInput',unid:'m01',controlItemCharacterList:{}},"
                + "{controlItemType:'numberInput',unid:'n01',controlItemCharacterList:{}},"
                + "{controlItemType:'computationalFormuler',unid:'r01',controlItemFormula:'m01-n01x2',controlItemCharacterList:{},"
                + "controlItemMap:[{unid:'m01',valueArr:[]},{unid:'n01',valueArr:[]}]}]");
        ((ItemApplyMoneyBinding) row(list, 0)).inputText.setText("12.5");
        // With n01 still empty it counts as 0: 12.5 - 0×2 = 12.5, written out in words below the
        // digits.
        assertEquals("12.5", ((ItemApplyMathRulesBinding) row(list, 2)).valueText.getText().toString());
        assertEquals("壹拾贰元伍角", ((ItemApplyMathRulesBinding) row(list, 2)).upCaseNum.getText().toString());
        ((ItemApplyNuminputBinding) row(list, 1)).inputText.setText("10");
        // With n01 at 10, 12.5 - 10×2 = -7.5, and a negative result leaves the words empty.
        assertEquals("-7.5", ((ItemApplyMathRulesBinding) row(list, 2)).valueText.getText().toString());
        assertEquals("", ((ItemApplyMathRulesBinding) row(list, 2)).upCaseNum.getText().toString());

        // a money field takes 16 characters at most, and so large a result still reads as digits
        ((ItemApplyMoneyBinding) row(list, 0)).inputText.setText("12345678901234567");
        // The 17-digit text is cut to its first 16 characters and a toast says so.
        assertEquals("1234567890123456", ((ItemApplyMoneyBinding) row(list, 0)).inputText.getText().toString());
        assertEquals("最多输入16位", ShadowToast.getTextOfLatestToast());
        // 1234567890123456 - 0×2 would keep all digits; with n01 at 10 it is 1234567890123456 - 20
        // = 1234567890123436, shown in plain digits rather than an exponent.
        assertEquals("1234567890123436", ((ItemApplyMathRulesBinding) row(list, 2)).valueText.getText().toString());
    }

    @Test
    public void detailRowsAddUpInTheirFormulaTheFirstStaysAndADeletedOneLeavesTheSum() {
        String amount = "{controlItemType:'amountInput',unid:'d21',pid:'d02',controlItemCharacterList:{}}";
        // The detail d02 has one amount field d21 as its template and one row of values; the
        // formula s01 is just d21, so 300 + 500 = 800.0 shows that d21 is summed over every detail
        // row.
        show("[{controlItemType:'detail',controlItemTitle:'明细',unid:'d02',pid:'d02',controlItemCharacterList:{},"
                + "controlItemDetailArr:[" + amount + "],controlItemDetailValueArr:[[" + amount + "]]},"
                + "{controlItemType:'computationalFormuler',unid:'s01',controlItemFormula:'d21',controlItemCharacterList:{},"
                + "controlItemMap:[{unid:'d21',pid:'d02',tag:true,valueArr:[]}]}]");
        // The first detail row gets 300, and clicking addDetailsText then appends a second row,
        // which gets 500.
        amount(0).amountInput.setText("300");
        ((ItemApplyDetailsBinding) row(list, 0)).addDetailsText.performClick();
        amount(1).amountInput.setText("500");
        assertEquals("800.0", ((ItemApplyMathRulesBinding) row(list, 1)).valueText.getText().toString());

        // The first detail row cannot be deleted; a toast refuses it.
        detail(0).deleteButton.performClick();
        assertEquals("该明细不能删除", ShadowToast.getTextOfLatestToast());
        detail(1).deleteButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting any other row asks first, and btnRight on that dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRight).performClick();
        assertEquals(1, ((ItemApplyDetailsBinding) row(list, 0)).detailsList.getAdapter().getItemCount());
        // With the second row gone, one row remains and the sum drops back to 300.0.
        assertEquals("300.0", ((ItemApplyMathRulesBinding) row(list, 1)).valueText.getText().toString());
    }

    /**
     * Returns the binding of one detail row inside the detail field's nested list, which is at
     * form position 0.
     */
    private ApplyDetailsFloorItemBinding detail(int row) {
        return (ApplyDetailsFloorItemBinding) row(((ItemApplyDetailsBinding) row(list, 0)).detailsList, row);
    }

    private ItemApplyMoneyBinding amount(int row) {
        // The amount field sits at position 0 of the swipeTarget list inside a detail row.
        return (ItemApplyMoneyBinding) row(detail(row).swipeTarget, 0);
    }

    @Test
    public void aDateRangeEndsAfterItsStartAndCountsHours() {
        show("[{controlItemType:'dateRange',controlItemDateType:'1',unid:'t01',controlItemCharacterList:{}}]");
        ((ItemApplyTimelenthBinding) row(list, 0)).valueView1.performClick();
        // The start is set to 9:00 on the picked day.
        pick(9);
        ((ItemApplyTimelenthBinding) row(list, 0)).valueView2.performClick();
        pick(9);
        // An end equal to the start is refused with a toast, and no end value is kept on the item.
        assertEquals("结束时间请大于开始时间", ShadowToast.getTextOfLatestToast());
        assertNull(((ApplyAdapter) list.getAdapter()).getItem(0).getControlItemValue2());
        ((ItemApplyTimelenthBinding) row(list, 0)).valueView2.performClick();
        pick(18);
        // An end at 18:00 is accepted and shown as date and time, and 18 - 9 = 9 hours is written
        // to both the view and the item.
        assertEquals("2024-10-08 18:00", ((ItemApplyTimelenthBinding) row(list, 0)).valueView2.getText().toString());
        assertEquals("9小时", ((ItemApplyTimelenthBinding) row(list, 0)).dateAutoValueView.getText().toString());
        assertTrue(((ApplyAdapter) list.getAdapter()).getItem(0).getControlItemDateAutoValue().equals("9小时"));
    }

    /** Confirms the date picker shown last at 2024-10-08, that hour, minute 0. */
    private static void pick(int hour) {
        // getLatestDialog picks up the picker that the preceding click opened.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.apply_picker_year)).setValue(2024);
        ((NumberPicker) picker.findViewById(R.id.apply_picker_month)).setValue(10);
        ((NumberPicker) picker.findViewById(R.id.apply_picker_day)).setValue(8);
        ((NumberPicker) picker.findViewById(R.id.apply_picker_hour)).setValue(hour);
        ((NumberPicker) picker.findViewById(R.id.apply_picker_minute)).setValue(0);
        // The chosen values take effect through the sure button's click.
        picker.findViewById(R.id.apply_picker_sure).performClick();
    }
}
