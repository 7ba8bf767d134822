/*
 * Renders an approval application form as a RecyclerView list of ApproveItemInfo controls, and
 * writes what the user enters back into those same item objects. getItemViewType maps each item's
 * control type string to a view-type number, createItemViewHolder inflates the matching
 * data-binding layout, and bindItemViewHolder casts the holder and calls its bindItem. The item
 * list is the shared state: amount and number holders push their text into the operand maps of
 * formula items and rebind them, so ItemMathRulesHolder recomputes from the new operands. The
 * user, department and associate holders store the clicked position in the ApproveViewModel before
 * routing to a selection screen. The date holders build a fresh picker in an adapter field on each
 * click and show it straight away.
 */
package com.ralvanix.oa.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.view.adapter.BaseAdapter;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.jh.tool.DataTool;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.ItemAppltSelectUsersBinding;
import com.ralvanix.oa.databinding.ItemApplyApplicantBinding;
import com.ralvanix.oa.databinding.ItemApplyApplicantDepartBinding;
import com.ralvanix.oa.databinding.ItemApplyAssoicateBinding;
import com.ralvanix.oa.databinding.ItemApplyContentBinding;
import com.ralvanix.oa.databinding.ItemApplyDateBinding;
import com.ralvanix.oa.databinding.ItemApplyDetailsBinding;
import com.ralvanix.oa.databinding.ItemApplyMathRulesBinding;
import com.ralvanix.oa.databinding.ItemApplyMoneyBinding;
import com.ralvanix.oa.databinding.ItemApplyNuminputBinding;
import com.ralvanix.oa.databinding.ItemApplyPhotoBinding;
import com.ralvanix.oa.databinding.ItemApplyProductCodeBinding;
import com.ralvanix.oa.databinding.ItemApplySelectDepartmentBinding;
import com.ralvanix.oa.databinding.ItemApplyTimelenthBinding;
import com.ralvanix.oa.databinding.ItemApplyTitleBinding;
import com.ralvanix.oa.databinding.ItemInstructionBinding;
import com.ralvanix.oa.databinding.ItemSingleChooseBinding;
import com.ralvanix.oa.model.bean.ApplySingleChooseInfo;
import com.ralvanix.oa.model.bean.ApproveItemInfo;
import com.ralvanix.oa.model.bean.ApproveMxInfo;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.bean.ControllItemMapBean;
import com.ralvanix.oa.model.bean.ProductCodeInfo;
import com.ralvanix.oa.model.vm.ApproveViewModel;
import com.ralvanix.oa.setting.CustomDatePicker.CustomDatePicker;
import com.ralvanix.oa.setting.CustomDatePicker.DateFormatUtils;
import com.ralvanix.oa.setting.utils.AbstractBeanCloneUtil;
import com.ralvanix.oa.setting.utils.MoneyUtil;
import com.ralvanix.oa.setting.utils.MoneyValueFilter;
import com.ralvanix.oa.view.aty.BaseImageChooseActivity;
import com.ralvanix.oa.view.dialog.ApplyMoreDialog;
import com.ralvanix.oa.view.dialog.ApplyProductCodeDialog;
import com.ralvanix.oa.view.dialog.ApplySingelDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Holders keep no copy of item data: each bindItem writes into the ApproveItemInfo passed in, and
 * some watchers and callbacks also edit other items found through getItems() and then call
 * notifyItemChanged on their positions.
 */
public class ApplyAdapter extends BaseAdapter<ApproveItemInfo> {
    /**
     * Shared with the child adapters and dialogs built here; it also carries the click-position
     * fields set before navigation and the userInfo read by the applicant holders.
     */
    private ApproveViewModel viewModel;
    /**
     * Each field holds only the picker built for the latest click: the bind*DatePicker methods
     * replace it with a new instance, and the click handler calls show() on it at once.
     */
    private CustomDatePicker datePicker, startDatePicker, endDatePicker;
    /**
     * Passed on to AddPhotoAdapter and ApplyDetailsAdapter; the adapter itself uses it for nothing
     * else.
     */
    private BaseImageChooseActivity activity;


    /**
     * No item list is passed in; holders reach the list later through getItems(), so it must be
     * set before any text watcher or row callback fires.
     */
    public ApplyAdapter(BaseImageChooseActivity activity,ApproveViewModel viewModel) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    /**
     * Each case inflates its layout through DataBindingUtil but keeps only the root view, and
     * bindItem later gets the binding again with DataBindingUtil.bind(itemView). There is no case
     * for 9, so that number would return a null holder, but getItemViewType never returns it.
     */
    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        switch (viewType) {
            case 1://说明
                ItemInstructionBinding instructionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_instruction, parent, false);
                holder = new ItemInstructionHolder(instructionBinding.getRoot());
                break;
            case 2://标题
                ItemApplyTitleBinding titleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_apply_title, parent, false);
                holder = new ItemTitleHolder(titleBinding.getRoot());
                break;
            case 3://文本内容
                ItemApplyContentBinding contentBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_apply_content, parent, false);
                holder = new ItemContenteHolder(contentBinding.getRoot());
                break;
            case 4://金额输入
                ItemApplyMoneyBinding moneyBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_apply_money, parent, false);
                holder = new ItemApplyMoneyHolder(moneyBinding.getRoot());
                break;
            case 5://数字输入
                ItemApplyNuminputBinding numinputBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_apply_numinput, parent, false);
                holder = new ItemApplyNumInputHolder(numinputBinding.getRoot());
                break;
            case 6://时间选择
                ItemApplyDateBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_apply_date, parent, false);
                holder = new ItemApplyDateHolder(dataBinding.getRoot());
                break;
            case 7:
                //时间范围
                ItemApplyTimelenthBinding timeLenthBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_apply_timelenth, parent, false);
                holder = new ItemApplyTimelenthHolder(timeLenthBinding.getRoot());
                break;
            case 8:
                //下拉框
                ItemSingleChooseBinding chooseBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_single_choose, parent, false);
                holder = new ItemSingleChooseHolder(chooseBinding.getRoot());
                break;
            case 10:
                //多人选择
                ItemAppltSelectUsersBinding userBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_applt_select_users, parent, false);
                holder = new ItemApplySelectedUserHolder(userBinding.getRoot());
                break;
            case 11:
                //多部门选择
                ItemApplySelectDepartmentBinding departmentBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_apply_select_department, parent, false);
                holder = new ItemApplyDepartmentHolder(departmentBinding.getRoot());
                break;
            case 12:
                //数学规则输入
                ItemApplyMathRulesBinding mathBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_apply_math_rules, parent, false);
                holder = new ItemMathRulesHolder(mathBinding.getRoot());
                break;
            case 13:
                //明细输入
                ItemApplyDetailsBinding detailsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_apply_details, parent, false);
                holder = new ItemApplyDetailsHolder(detailsBinding.getRoot());
                break;
            case 14:
                //图片输入
                ItemApplyPhotoBinding photoBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_apply_photo, parent, false);
                holder = new ItemApplyPohotoHolder(photoBinding.getRoot());
                break;
            case 15:
                //关联输入
                ItemApplyAssoicateBinding associateBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_apply_assoicate, parent, false);
                holder = new ItemApplyAssoicateHolder(associateBinding.getRoot());
                break;
            case 16:
                ItemApplyApplicantBinding applicantBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_apply_applicant, parent, false);
                holder = new ItemApplicantHolder(applicantBinding.getRoot());
                break;
            case 17:
                ItemApplyApplicantDepartBinding departBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_apply_applicant_depart, parent, false);
                holder = new ItemApplicantDepartHolder(departBinding.getRoot());
                break;
            case 18:
                ItemApplyProductCodeBinding productCodeBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_apply_product_code, parent, false);
                holder = new ProductCodeChooseHolder(productCodeBinding.getRoot());
                break;
        }
        return holder;
    }

    /**
     * The holder is cast to the class that createItemViewHolder builds for the same number, which
     * holds because both switches use the mapping from getItemViewType. Holders that get the
     * position capture it in click listeners and picker callbacks, so the value they use is the
     * position at bind time.
     */
    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        ApproveItemInfo itemInfo = (ApproveItemInfo) getItem(position);
        switch (viewType) {
            case 1://说明
                ((ItemInstructionHolder) holder).bindItem(itemInfo);
                break;
            case 2://标题
                ((ItemTitleHolder) holder).bindItem(itemInfo);
                break;
            case 3://文本内容
                ((ItemContenteHolder) holder).bindItem(itemInfo);
                break;
            case 4://金额输入
                ((ItemApplyMoneyHolder) holder).bindItem(itemInfo);
                break;
            case 5://数字输入
                ((ItemApplyNumInputHolder) holder).bindItem(itemInfo);
                break;
            case 6://时间选择
                ((ItemApplyDateHolder) holder).bindItem(itemInfo, position);
                break;
            case 7:
                //时间范围
                ((ItemApplyTimelenthHolder) holder).bindItem(itemInfo, position);
                break;
            case 8:
                //下拉框
                ((ItemSingleChooseHolder) holder).bindItem(itemInfo);
                break;
            case 10:
                //多人选择
                ((ItemApplySelectedUserHolder) holder).bindItem(itemInfo, position);
                break;
            case 11:
                //多部门选择
                ((ItemApplyDepartmentHolder) holder).bindItem(itemInfo, position);
                break;
            case 12:
                //数学规则输入
                ((ItemMathRulesHolder) holder).bindItem(itemInfo);
                break;
            case 13:
                //明细输入
                ((ItemApplyDetailsHolder) holder).bindItem(itemInfo, position);
                break;
            case 14:
                //图片输入
                ((ItemApplyPohotoHolder) holder).bindItem(itemInfo, position);
                break;
            case 15:
                //关联输入
                ((ItemApplyAssoicateHolder) holder).bindItem(itemInfo, position);
                break;
            case 16:
                ((ItemApplicantHolder) holder).bindItem(itemInfo, position);
                break;
            case 17:
                ((ItemApplicantDepartHolder) holder).bindItem(itemInfo, position);
                break;
            case 18:
                ((ProductCodeChooseHolder) holder).bindItem(itemInfo);
                break;
        }
    }

    /**
     * Unknown control types share the default branch with "instructionText" and render with the
     * instruction layout, so every value returned has a case in createItemViewHolder. A null
     * control type makes the String switch throw NullPointerException.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = 16;
        ApproveItemInfo itemInfo = (ApproveItemInfo) getItem(position);
        switch (itemInfo.getControlItemType()) {
            case "instructionText":
            default:
                //说明
                viewType = 1;
                break;
            case "singleLineText":
                //标题
                viewType = 2;
                break;
            case "text":
                viewType = 3;
                //文本内容
                break;
            case "amountInput":
                //金额输入
                viewType = 4;
                break;
            case "numberInput":
                //数字输入
                viewType = 5;
                break;
            case "date":
                //时间选择
                viewType = 6;
                break;
            case "dateRange":
                //时间范围
                viewType = 7;
                break;
            case "optional":
                //下拉框
                viewType = 8;
                break;
            case "user":
                //多人选择
                viewType = 10;
                break;
            case "department":
                //多部门选择
                viewType = 11;
                break;
            case "computationalFormuler":
                //数学规则输入
                viewType = 12;
                break;
            case "detail":
                //明细输入
                viewType = 13;
                break;
            case "accessory":
                //图片输入
                viewType = 14;
                break;
            case "associated":
                //关联输入
                viewType = 15;
                break;
            case "applicant":
                viewType = 16;
                break;
            case "applicantDepartment":
                viewType = 17;
                break;
            case "projectCode":
                viewType = 18;
                break;
        }
        return viewType;
    }

    /**
     * Both RecyclerView entry points are overridden so that creation and binding go through the
     * typed create and bind methods above.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Display only: the item is handed to the layout and nothing is written back.
     */
    public class ItemInstructionHolder extends BaseViewHolder {
        public ItemInstructionHolder(View view) {
            super(view);
        }

        public void bindItem(ApproveItemInfo info) {
            ItemInstructionBinding binding = DataBindingUtil.bind(itemView);
            binding.setApproveItem(info);
        }
    }

    public class ItemTitleHolder extends BaseViewHolder {
        /**
         * Kept between binds so that a recycled view can detach the watcher it added for the item
         * it showed before.
         */
        private TextWatcher textWatcher;

        public ItemTitleHolder(View view) {
            super(view);
        }

        public void bindItem(ApproveItemInfo info) {
            ItemApplyTitleBinding binding = DataBindingUtil.bind(itemView);
            binding.setApproveItemInfo(info);

            // The watcher of the previous bind is removed first, so only the current
            // ApproveItemInfo is written.
            if (textWatcher != null) binding.titleInput.removeTextChangedListener(textWatcher);
            binding.titleInput.addTextChangedListener(textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The whole current text becomes the item's value on every edit, so an emptied
                    // field stores an empty string, not null.
                    info.setControlItemValue(s.toString());
                }
            });
        }
    }

    /**
     * Multi-line text control; it follows the same watcher-replacement pattern as ItemTitleHolder.
     */
    public class ItemContenteHolder extends BaseViewHolder {
        private TextWatcher textWatcher;

        public ItemContenteHolder(View view) {
            super(view);
        }

        public void bindItem(ApproveItemInfo info) {
            ItemApplyContentBinding binding = DataBindingUtil.bind(itemView);
            binding.setItem(info);

            // The watcher of the previous bind is removed first, so a recycled view writes only
            // to the item it now shows.
            if (textWatcher != null) binding.contentInput.removeTextChangedListener(textWatcher);
            binding.contentInput.addTextChangedListener(textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    info.setControlItemValue(s.toString());
                }
            });
        }
    }

    /**
     * Amount control. Besides storing its text, it keeps an amount-in-words view in step and feeds
     * the number into every formula that refers to this item's unid.
     */
    public class ItemApplyMoneyHolder extends BaseViewHolder {
        private TextWatcher textWatcher;

        public ItemApplyMoneyHolder(View view) {
            super(view);
        }

        public void bindItem(ApproveItemInfo info) {
            ItemApplyMoneyBinding binding = DataBindingUtil.bind(itemView);
            binding.setApproveItem(info);

            // The filter array is replaced on every bind, so MoneyValueFilter is the only input
            // filter on the field.
            binding.inputText.setFilters(new InputFilter[]{new MoneyValueFilter()});

            // Without this removal, each rebind of a recycled view would add another watcher, and
            // old watchers would keep writing into items no longer shown.
            if (textWatcher != null) binding.inputText.removeTextChangedListener(textWatcher);
            binding.inputText.addTextChangedListener(textWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Over 16 characters, the text is cut to its first 16 and set again, and that
                    // setText runs this watcher again with the cut text. Example: pasting 17
                    // characters ends with the first 16 in the field and their amount in words
                    // shown; the toast appears once.
                    if (s.toString().length() > 16) {
                        Toast.makeText(itemView.getContext(), "最多输入16位", Toast.LENGTH_LONG).show();
                        binding.inputText.setText(s.toString().substring(0, 16));
                    } else {
                        binding.upCaseData.setText(MoneyUtil.formatChineseMoney(s.toString()));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // an over-long edit was cut in onTextChanged, whose setText has stored the cut text
                    if (s.length() > 16) {
                        return;
                    }
                    // The amount in words is read from binding.upCaseData, which onTextChanged has already
                    // updated for this same edit, so the two stored values stay in step.
                    info.setControlItemValue(s.toString());
                    info.setControlAmountInWords(binding.upCaseData.getText().toString());

                    // This unid is the key: formula operand entries whose unid equals it receive
                    // this control's value.
                    String unid = info.getUnid();
                    List<ApproveItemInfo> infos = getItems();

                    // A top-level "computationalFormuler" item must carry a non-null map, because
                    // size() is called on it directly. Each matching entry gets the text, or "0"
                    // when the field is empty, so a cleared amount still leaves the formula a
                    // number to substitute.
                    for (int i = 0; i < infos.size(); i++) {
                        if (infos.get(i).getControlItemType().equals("computationalFormuler")) {
                            ArrayList<ControllItemMapBean> beans = infos.get(i).getControlItemMap();
                            for (int j = 0; j < beans.size(); j++) {
                                if (unid.equals(beans.get(j).getUnid())) {
                                    if (!TextUtils.isEmpty(s.toString())) {
                                        beans.get(j).setValue(s.toString());
                                    } else {
                                        beans.get(j).setValue("0");
                                    }

                                }
                            }
                            // This rebinds every top-level formula item, whether or not any entry
                            // matched, and ItemMathRulesHolder.bindItem then recomputes its result
                            // from the updated map.
                            notifyItemChanged(i);

                        } else if (infos.get(i).getControlItemType().equals("detail")) {
                            //如果是明细
                            for (int k = 0; k < infos.get(i).getControlItemDetailValueArr().size(); k++) {
                                // Each row of a detail item is a list of controls. Formula cells
                                // in a row may refer to this top-level amount too, and their maps
                                // are updated the same way, here with a null check.
                                List<ApproveItemInfo> beans = infos.get(i).getControlItemDetailValueArr().get(k);
                                for (int j = 0; j < beans.size(); j++) {
                                    if (beans.get(j).getControlItemType().equals("computationalFormuler")) {
                                        //如果明细中有公式
                                        ArrayList<ControllItemMapBean> controllItemMapBeans = beans.get(j).getControlItemMap();
                                        if (controllItemMapBeans != null) {
                                            for (int l = 0; l < controllItemMapBeans.size(); l++) {
                                                if (unid.equals(controllItemMapBeans.get(l).getUnid())) {
                                                    if (!TextUtils.isEmpty(s.toString())) {
                                                        controllItemMapBeans.get(l).setValue(s.toString());
                                                    } else {
                                                        controllItemMapBeans.get(l).setValue("0");
                                                    }
                                                    // The detail item's own position is rebound once per
                                                    // matching entry, so its rows are rebuilt with the
                                                    // new operand.
                                                    notifyItemChanged(i);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });

        }
    }

    public class ItemApplyNumInputHolder extends BaseViewHolder {
        private TextWatcher textWatcher;

        public ItemApplyNumInputHolder(View view) {
            super(view);
        }

        /**
         * Same flow as the amount holder, without the 16-character cut and without an amount in
         * words; the same MoneyValueFilter limits what can be typed.
         */
        public void bindItem(ApproveItemInfo info) {
            ItemApplyNuminputBinding binding = DataBindingUtil.bind(itemView);
            binding.setApproveItem(info);

            binding.inputText.setFilters(new InputFilter[]{new MoneyValueFilter()});

            if (textWatcher != null) binding.inputText.removeTextChangedListener(textWatcher);
            binding.inputText.addTextChangedListener(textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The value is stored before formulas are updated, so a formula rebound in
                    // this pass sees an operand that matches the stored value.
                    info.setControlItemValue(s.toString());
                    String unid = info.getUnid();
                    List<ApproveItemInfo> infos = getItems();

                    for (int i = 0; i < infos.size(); i++) {
                        if (infos.get(i).getControlItemType().equals("computationalFormuler")) {
                            ArrayList<ControllItemMapBean> beans = infos.get(i).getControlItemMap();
                            for (int j = 0; j < beans.size(); j++) {
                                if (unid.equals(beans.get(j).getUnid())) {
                                    if (!TextUtils.isEmpty(s.toString())) {
                                        beans.get(j).setValue(s.toString());
                                    } else {
                                        beans.get(j).setValue("0");
                                    }

                                }
                            }
                            // As in the amount holder, every top-level formula item is rebound
                            // after its map is scanned, matched or not.
                            notifyItemChanged(i);

                        } else if (infos.get(i).getControlItemType().equals("detail")) {
                            //如果是明细
                            for (int k = 0; k < infos.get(i).getControlItemDetailValueArr().size(); k++) {
                                List<ApproveItemInfo> beans = infos.get(i).getControlItemDetailValueArr().get(k);
                                for (int j = 0; j < beans.size(); j++) {
                                    if (beans.get(j).getControlItemType().equals("computationalFormuler")) {
                                        //如果明细中有公式
                                        ArrayList<ControllItemMapBean> controllItemMapBeans = beans.get(j).getControlItemMap();
                                        if (controllItemMapBeans != null) {
                                            for (int l = 0; l < controllItemMapBeans.size(); l++) {
                                                if (unid.equals(controllItemMapBeans.get(l).getUnid())) {
                                                    if (!TextUtils.isEmpty(s.toString())) {
                                                        controllItemMapBeans.get(l).setValue(s.toString());
                                                    } else {
                                                        controllItemMapBeans.get(l).setValue("0");
                                                    }
                                                    notifyItemChanged(i);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    public class ItemApplyDateHolder extends BaseViewHolder {
        public ItemApplyDateHolder(View view) {
            super(view);
        }

        /**
         * Clicking the value builds a new picker tied to this item and position, then opens it at
         * the current time.
         */
        public void bindItem(ApproveItemInfo info, int position) {
            ItemApplyDateBinding binding = DataBindingUtil.bind(itemView);
            binding.setApproveItem(info);
            binding.valueText.setOnClickListener(v -> {
                bindDatePicker(itemView.getContext(), binding.valueText, info, position);
                // Date type "1" means date plus time: the picker opens with a "yyyy-MM-dd HH:mm"
                // value, and any other type opens with "yyyy-MM-dd".
                if ("1".equals(info.getControlItemDateType())) {
                    datePicker.show(DataTool.formatCurrentTime("yyyy-MM-dd HH:mm"));
                } else {
                    datePicker.show(DataTool.formatCurrentTime("yyyy-MM-dd"));
                }
            });
        }
    }

    public class ItemApplyTimelenthHolder extends BaseViewHolder {
        private TextWatcher startWatcher, endWatcher;

        public ItemApplyTimelenthHolder(View view) {
            super(view);
        }

        /**
         * Two pickers write the start (ControlItemValue1) and end (ControlItemValue2). Watchers on
         * both views recompute the duration text when both views hold text.
         */
        public void bindItem(ApproveItemInfo info, int position) {
            ItemApplyTimelenthBinding binding = DataBindingUtil.bind(itemView);
            binding.setApproveItem(info);

            binding.valueView1.setOnClickListener(v -> {
                bindStartDatePicker(itemView.getContext(), binding.valueView1, info, position);
                if ("1".equals(info.getControlItemDateType())) {
                    startDatePicker.show(DataTool.formatCurrentTime("yyyy-MM-dd HH:mm"));
                } else {
                    startDatePicker.show(DataTool.formatCurrentTime("yyyy-MM-dd"));
                }
            });
            binding.valueView2.setOnClickListener(v -> {
                // The end picker's lower bound is the start value, so no end can be picked until a
                // start exists; without a start, only a toast is shown.
                if (TextUtils.isEmpty(info.getControlItemValue1())) {
                    Toast.makeText(itemView.getContext(), "请先选择开始时间", Toast.LENGTH_LONG).show();
                    return;
                }
                // The current start string is captured into the end picker's callback; an end is
                // checked against this value, not against a start chosen later.
                bindEndDatePicker(info.getControlItemValue1(), itemView.getContext(), binding.valueView2, info, position);
                if ("1".equals(info.getControlItemDateType())) {
                    endDatePicker.show(DataTool.formatCurrentTime("yyyy-MM-dd HH:mm"));
                } else {
                    endDatePicker.show(DataTool.formatCurrentTime("yyyy-MM-dd"));
                }
            });

            // The watchers of the previous bind are removed first, so the duration is written
            // only for the current item.
            if (startWatcher != null) binding.valueView1.removeTextChangedListener(startWatcher);
            binding.valueView1.addTextChangedListener(startWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The duration is read from the two views' texts, not from the item fields,
                    // and is computed only when the other view is filled. It is in hours for type
                    // "1" and in days otherwise.
                    if (!TextUtils.isEmpty(binding.valueView2.getText().toString())) {
                        if ("1".equals(info.getControlItemDateType())) {
                            binding.dateAutoValueView.setText(DataTool.getHoursBetween(s.toString(), binding.valueView2.getText().toString()) + "小时");
                        } else {
                            binding.dateAutoValueView.setText(DataTool.getDaysBetween(s.toString(), binding.valueView2.getText().toString()) + "天");
                        }
                        // The stored auto value is exactly the displayed text, unit suffix
                        // included.
                        info.setControlItemDateAutoValue(binding.dateAutoValueView.getText().toString());
                    }

                }
            });

            if (endWatcher != null) binding.valueView2.removeTextChangedListener(endWatcher);
            binding.valueView2.addTextChangedListener(endWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Mirror of the start watcher: this edit's text is the end and valueView1
                    // supplies the start.
                    if (!TextUtils.isEmpty(binding.valueView1.getText().toString())) {
                        if ("1".equals(info.getControlItemDateType())) {
                            binding.dateAutoValueView.setText(DataTool.getHoursBetween(binding.valueView1.getText().toString(), s.toString()) + "小时");
                        } else {
                            binding.dateAutoValueView.setText(DataTool.getDaysBetween(binding.valueView1.getText().toString(), s.toString()) + "天");
                        }
                        info.setControlItemDateAutoValue(binding.dateAutoValueView.getText().toString());
                    }

                }
            });
        }
    }

    public class ItemSingleChooseHolder extends BaseViewHolder {
        private ApplySingelDialog singleDialog;
        private ApplyMoreDialog moreDialog;
        private ApplySingeChooseAdapter singleAdapter;
        private ApplyMoreChooseAdapter moreAdapter;
        String selectedLabels, selectedValues;

        public ItemSingleChooseHolder(View view) {
            super(view);
        }

        /**
         * Each bind builds a new dialog and a new option adapter for this item, replacing those
         * made for the item this view showed before.
         */
        public void bindItem(ApproveItemInfo info) {
            ItemSingleChooseBinding binding = DataBindingUtil.bind(itemView);
            binding.setItem(info);
            // A reopened form (a draft, a resubmit) holds its value already: its labels are shown.
            binding.hint.setText(TextUtils.isEmpty(info.getControlItemValue()) ? "" : info.getSelectedList());
            // The item's character list decides between a multi-select dialog confirmed with a
            // button and a single-select dialog that closes on the first tap.
            if (info.getControlItemCharacterList().isMultiple()) {
                moreDialog = new ApplyMoreDialog(itemView.getContext(), R.style.BottomDialog);
                Window window = moreDialog.getWindow();
                window.setWindowAnimations(R.style.BottomDialog_Animation);
                moreAdapter = new ApplyMoreChooseAdapter(viewModel);
                binding.hint.setOnClickListener(v -> {
                    onMoreClick(info, binding, v);
                });

            } else {
                singleDialog = new ApplySingelDialog(itemView.getContext(), R.style.BottomDialog);
                Window window = singleDialog.getWindow();
                window.setWindowAnimations(R.style.BottomDialog_Animation);
                // A tap stores the option's value in the item and shows its label at once; the
                // dialog is then dismissed.
                singleAdapter = new ApplySingeChooseAdapter(viewModel, new ApplySingeChooseAdapter.ItemChooseListener() {
                    @Override
                    public void onItemChoose(String label, String value) {
                        binding.hint.setText(label);
                        info.setControlItemValue(value);
                        singleDialog.dismiss();
                    }
                });
                binding.hint.setOnClickListener(v -> {
                    onSingleClick(info, v);
                });
            }
        }

        /**
         * Both click paths open the dialog on the item's own option list, so selection flags set
         * in the dialog stay on those option objects between openings.
         */
        private void onMoreClick(ApproveItemInfo info, ItemSingleChooseBinding binding, View v) {
            showMoreDialog(info, info.getControlItemOptions(), binding.hint);
        }

        private void onSingleClick(ApproveItemInfo info, View v) {
            showSingleDialog(info.getControlItemOptions());
        }

        private void showMoreDialog(ApproveItemInfo info, ArrayList<ApplySingleChooseInfo> chooseInfos, TextView v) {
            // The dialog is shown before its list is set up, and the layout manager, adapter and
            // confirm listener are set again on every opening, each replacing the last.
            moreDialog.show();
            RecyclerView recyclerView = moreDialog.getRecyclerView();
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(moreAdapter);
            moreAdapter.setItems(chooseInfos);
            moreDialog.getSureView().setOnClickListener(click -> {
                confirmMoreSelection(chooseInfos, v, info, click);
            });
        }

        /**
         * Single-select variant: it needs no confirm button, because the adapter callback set in
         * bindItem commits the choice.
         */
        private void showSingleDialog(ArrayList<ApplySingleChooseInfo> chooseInfos) {
            singleDialog.show();
            RecyclerView recyclerView = singleDialog.getRecyclerView();
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(singleAdapter);
            singleAdapter.setItems(chooseInfos);
        }

        /**
         * Builds the display text and value from the isSelected flags. Example: options A→1, B→2,
         * C→3 with A and C selected give "A;C;" and "1,3,"; the trailing separator is cut, showing
         * "A;C" and storing "1,3".
         */
        private void confirmMoreSelection(ArrayList<ApplySingleChooseInfo> chooseInfos, TextView selectedView, ApproveItemInfo info, View v) {
            moreDialog.dismiss();
            selectedLabels = "";
            selectedValues = "";
            for (int i = 0; i < chooseInfos.size(); i++) {
                if (chooseInfos.get(i).isSelected()) {
                    selectedLabels += chooseInfos.get(i).getLabel() + ";";
                    selectedValues += chooseInfos.get(i).getValue() + ",";
                }
            }
            // With nothing selected, neither the text nor the stored value is changed, so the
            // previous selection stays in place.
            if (!TextUtils.isEmpty(selectedLabels)) {
                selectedView.setText(selectedLabels.substring(0, selectedLabels.length() - 1));
                info.setControlItemValue(selectedValues.substring(0, selectedValues.length() - 1));
            }
        }
    }

    public class ItemApplyPohotoHolder extends BaseViewHolder {
        private AddPhotoAdapter photoAdapter;
        public ItemApplyPohotoHolder(View view) {
            super(view);
        }

        /**
         * The layout's photo list receives the adapter through the binding variable, set only on
         * the first bind; later binds just swap in the new item's photos.
         */
        public void bindItem(ApproveItemInfo info, int position) {
            ItemApplyPhotoBinding binding = DataBindingUtil.bind(itemView);
            binding.setApproveItem(info);
            // The photo adapter is created once per holder and is given the photo list of the
            // item bound now.
            if(photoAdapter==null){
                // Photos are laid out five per row.
                binding.photoList.setLayoutManager(new GridLayoutManager(itemView.getContext(),5));
                photoAdapter = new AddPhotoAdapter(true,activity);
                binding.setPhotoAdapter(photoAdapter);
            }
            photoAdapter.setItems(info.getControlItemValueArr());

        }
    }

    public class ItemApplyDepartmentHolder extends BaseViewHolder {
        public ItemApplyDepartmentHolder(View view) {
            super(view);
        }
        /**
         * When departments were already chosen (a reopened form, or a return from the selection
         * screen), their names are shown and their acodes become the value.
         */
        public void bindItem(ApproveItemInfo info, int position) {
            ItemApplySelectDepartmentBinding binding = DataBindingUtil.bind(itemView);
            binding.setApproveItemInfo(info);

            // Example: departments X (acode a1) and Y (acode a2) show "X;Y;" and store "a1,a2";
            // the display keeps its trailing ';', while the stored value drops its trailing ','.
            // With an empty list, neither is touched.
            if(info.getControlItemValueArr().size()>0){
                String departNames = "";
                String departIds = "";
                for (int i = 0; i < info.getControlItemValueArr().size(); i++) {
                    departNames+=info.getControlItemValueArr().get(i).getName()+";";
                    departIds+= info.getControlItemValueArr().get(i).getAcode()+",";
                }
                binding.marketWordsView.setText(departNames);
                info.setControlItemValue(departIds.substring(0,departIds.length()-1));
            }

            binding.rootLayout.setOnClickListener(v -> {
                openDeptSelect(position, info, v);
            });
        }

        /**
         * These three view-model fields are set the same way by the user, department and associate
         * holders before navigating; only outClickPosition varies, carrying this item's position.
         */
        private void openDeptSelect(int position, ApproveItemInfo info, View k) {
            viewModel.outClickPosition.set(position);
            viewModel.detailsClickPosition.set(-1);
            viewModel.isClickAddCopy.set(false);

            Postcard postcard = null;
            // Existing selections travel to the selection screen as ContactsInfo entries of type
            // "1" under "selectedDept", so it can open with them preselected.
            if (info.getControlItemValueArr().size() > 0){
                Bundle bundle = new Bundle();
                ArrayList<ContactsInfo> selectedDepartUsers = new ArrayList();
                for (int i = 0; i < info.getControlItemValueArr().size(); i++) {
                    ContactsInfo user = new ContactsInfo();
                    // Departments may lack an aid: an empty one leaves aid unset, while the name,
                    // pcode and acode are always copied.
                    if (!TextUtils.isEmpty(info.getControlItemValueArr().get(i).getAid())){
                        user.setAid(Long.valueOf(info.getControlItemValueArr().get(i).getAid()));
                    }
                    user.setPcode(info.getControlItemValueArr().get(i).getPcode());
                    user.setAcode(info.getControlItemValueArr().get(i).getAcode());
                    user.setName(info.getControlItemValueArr().get(i).getName());
                    user.setType("1");
                    selectedDepartUsers.add(user);
                }
                //点击【选择部门】按钮，跳转到部门选择页面
                bundle.putBoolean("isMultiple", !"1".equals(info.getControlItemTreeType()));
                bundle.putParcelableArrayList("selectedDept", selectedDepartUsers);
                postcard = ARouter.getInstance().build("/act/contactDeptSelect").withBundle("bundle",bundle);
            }else{
                Bundle bundle = new Bundle();
                // With no prior selection only the isMultiple flag is sent; multiple choice is
                // allowed unless the tree type is "1".
                bundle.putBoolean("isMultiple", !"1".equals(info.getControlItemTreeType()));
                postcard = ARouter.getInstance().build("/act/contactDeptSelect").withBundle("bundle",bundle);

            }

            postcard.navigation();
        }
    }

    public class ItemApplySelectedUserHolder extends BaseViewHolder {
        String selectedUserIds;
        ApplySelectUserAdapter userAdapter;

        public ItemApplySelectedUserHolder(View view) {
            super(view);


        }
        /**
         * The selected users appear as a horizontal list laid out in reverse, and the hint is
         * hidden once at least one user exists.
         */
        public void bindItem(ApproveItemInfo info, int position) {
            ItemAppltSelectUsersBinding binding = DataBindingUtil.bind(itemView);
            binding.setItem(info);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setReverseLayout(true);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                // A new ApplySelectUserAdapter is made on each bind that has users, so the list
                // always shows the current item's entries. With no users, visibility and value are
                // left as they are.
                if(info.getControlItemValueArr().size()>0){
                    binding.userList.setVisibility(View.VISIBLE);
                    binding.hintText.setVisibility(View.GONE);
                    binding.userList.setLayoutManager(layoutManager);

                    userAdapter = new ApplySelectUserAdapter();
                    binding.userList.setAdapter(userAdapter);
                    userAdapter.setItems(info.getControlItemValueArr());

                    // Example: aids 12 and 34 build "12,34,", and the trailing comma is cut,
                    // storing "12,34". The length check skips storing when the string is a lone
                    // comma or empty.
                    selectedUserIds = "";
                    for (int i = 0; i < info.getControlItemValueArr().size(); i++) {
                        selectedUserIds += info.getControlItemValueArr().get(i).getAid()+",";
                    }
                    if(selectedUserIds.length()>1){
                        info.setControlItemValue(selectedUserIds.substring(0,selectedUserIds.length()-1));
                    }
                }
                binding.rootLayout.setOnClickListener(v -> {
                    openUserSelect(position, info, v);
                });
        }

        /**
         * The tree type picks the route: "2" opens the multiple-select contact screen and any
         * other value opens the single-select one.
         */
        private void openUserSelect(int position, ApproveItemInfo info, View v) {
            viewModel.outClickPosition.set(position);
            viewModel.detailsClickPosition.set(-1);
            viewModel.isClickAddCopy.set(false);
            Postcard postcard = null;

            if (info.getControlItemValueArr().size() > 0){
                //点击【选择人员】按钮，跳转到人员选择页面，并将已选择的人员带到这个页面
                Bundle bundle = new Bundle();
                ArrayList<ContactsInfo> selectedUsers = new ArrayList();
                for (int i = 0; i < info.getControlItemValueArr().size(); i++) {
                    ContactsInfo user = new ContactsInfo();
                    user.setPcode(info.getControlItemValueArr().get(i).getPcode());
                    // Every selected user must carry a numeric aid, because Long.parseLong throws
                    // NumberFormatException on an empty or non-numeric string and navigation would
                    // not happen.
                    user.setAid(Long.parseLong(info.getControlItemValueArr().get(i).getAid()));
                    user.setName(info.getControlItemValueArr().get(i).getName());
                    user.setLogo(info.getControlItemValueArr().get(i).getLogo());
                    user.setType("2");
                    selectedUsers.add(user);
                }
                bundle.putParcelableArrayList("selectedUser", selectedUsers);

                // Both routes receive the same bundle, with existing users of type "2" under
                // "selectedUser".
                if("2".equals(info.getControlItemTreeType())){
                    postcard = ARouter.getInstance().build("/act/contactMultipleSelect").withBundle("bundle",bundle);
                }else{
                    postcard = ARouter.getInstance().build("/act/contactSelect").withBundle("bundle",bundle);
                }



            }else{
                //点击【选择人员】按钮，跳转到人员选择页面
                if("2".equals(info.getControlItemTreeType())){
                    postcard = ARouter.getInstance().build("/act/contactMultipleSelect");
                }else{
                    postcard = ARouter.getInstance().build("/act/contactSelect");
                }
            }
            postcard.navigation();
        }
    }

    public class ItemApplyDetailsHolder extends BaseViewHolder {
        ArrayList<ArrayList<ApproveItemInfo>> detailValues;
        ArrayList<ApproveMxInfo> mxInfos;
        int rowCount = 1;
        private ApplyDetailsAdapter detailsAdapter;

        public ItemApplyDetailsHolder(View view) {
            super(view);
        }

        /**
         * Rows of a detail item are shown by a nested ApplyDetailsAdapter. Adding or deleting a
         * row edits the item's own detail list and rebinds this position, which rebuilds the
         * nested list from scratch.
         */
        public void bindItem(ApproveItemInfo info, int position) {
            ItemApplyDetailsBinding binding = DataBindingUtil.bind(itemView);
            binding.setApproveItem(info);
            // Set on every bind, so after several detail items are bound this holds the position
            // of the one bound last.
            viewModel.outDetailsPosition.set(position);

            // The list is kept by reference: add and remove below change the item's own rows, not
            // a copy.
            detailValues = info.getControlItemDetailValueArr();

            /**
             * 因为直接返回的数据是明细记录列表，所以在此页面加工一下数据，变成如下的数据结构
             * List<ApproveMxInfo>
             *          List<ApproveItemInfo>
             *                  data（可以取值的内容）
             */
            mxInfos = new ArrayList<>();

            // Each row list is wrapped in an ApproveMxInfo; the wrapper holds the same list
            // object, so edits made inside the nested adapter land in the item's rows.
            for (int i = 0; i < detailValues.size(); i++) {
                ApproveMxInfo infos = new ApproveMxInfo();
                infos.setList(detailValues.get(i));
                mxInfos.add(infos);
            }
            // The delete callback gets the row index. Before the row itself is removed, it removes
            // that index from the value lists of formula entries whose pid equals the pid of the
            // first template control.
            detailsAdapter = new ApplyDetailsAdapter(ApplyAdapter.this, info.getControlItemTitle(), viewModel, activity, rowIndex -> {
                rowCount -= 1;
                List<ApproveItemInfo> infos = getItems();
                //如果明细中有一个被删除，查看下面的公式是否有跟这个一样的pid,有就减少一个值
                for (int i = 0; i < infos.size(); i++) {
                    if (infos.get(i).getControlItemType().equals("computationalFormuler")) {
                        for (int m = 0; m < infos.get(i).getControlItemMap().size(); m++) {
                            if (!TextUtils.isEmpty(infos.get(i).getControlItemMap().get(m).getPid())){
                                // Top-level formula entries are trimmed only when they hold more
                                // than one value and have a non-empty pid. Example: values
                                // ["10","20","30"] with row 1 deleted become ["10","30"], which a
                                // summing entry then totals as 40.
                                if (infos.get(i).getControlItemMap().get(m).getValueArr().size() > 1) {
                                    if (infos.get(i).getControlItemMap().get(m).getPid().equals(info.getControlItemDetailArr().get(0).getPid())) {
                                        if(infos.get(i).getControlItemMap().get(m).getValueArr().size()>rowIndex)
                                            infos.get(i).getControlItemMap().get(m).getValueArr().remove(rowIndex);
                                    }
                                }
                            }

                        }
                    } else if (infos.get(i).getControlItemType().equals("detail")) {
                        //如果是明细
                        for (int k = 0; k < infos.get(i).getControlItemDetailValueArr().size(); k++) {
                            List<ApproveItemInfo> beans = infos.get(i).getControlItemDetailValueArr().get(k);
                            for (int j = 0; j < beans.size(); j++) {
                                if (beans.get(j).getControlItemType().equals("computationalFormuler")) {
                                    //如果明细中有公式
                                    ArrayList<ControllItemMapBean> controllItemMapBeans = beans.get(j).getControlItemMap();
                                    // Formula cells inside detail rows are trimmed without the
                                    // more-than-one check, but only when the list is longer than
                                    // rowIndex, so a short list is left alone instead of throwing.
                                    for (int l = 0; l < controllItemMapBeans.size(); l++) {
                                        if(!TextUtils.isEmpty(controllItemMapBeans.get(l).getPid())){
                                            if (controllItemMapBeans.get(l).getPid().equals(info.getControlItemDetailArr().get(0).getPid())) {
                                                if(controllItemMapBeans.get(l).getValueArr().size()>rowIndex)
                                                    controllItemMapBeans.get(l).getValueArr().remove(rowIndex);
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The row goes only after the formula lists are trimmed, because both rely on the
                // same rowIndex.
                detailValues.remove(rowIndex);
                notifyItemChanged(position);
            });

            binding.detailsList.setAdapter(detailsAdapter);

            binding.detailsList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));

            detailsAdapter.setItems((List) mxInfos);

            binding.addDetailsText.setOnClickListener(v -> {
                addDetailRow(info, position, v);
            });
        }

        private void addDetailRow(ApproveItemInfo info, int position, View v) {
            rowCount+=1;
            // A deep copy of the template row is appended, so the new row shares no control
            // objects with the template or with earlier rows.
            detailValues.add(AbstractBeanCloneUtil.deepCopy(info.getControlItemDetailArr()));
            //添加一行后，list会发生变化，长度会变长
            notifyItemChanged(position);

            List<ApproveItemInfo> infos = getItems();

            // The template's first control must have a non-null pid, because equals is called on
            // it. Each row's formula cells with that pid then receive a deep copy of the map of
            // the same column in that detail item's first row.
            for (int i = 0; i < infos.size(); i++) {
                if (infos.get(i).getControlItemType().equals("detail")) {
                    //如果是明细
                    for (int k = 0; k < infos.get(i).getControlItemDetailValueArr().size(); k++) {
                        List<ApproveItemInfo> beans = infos.get(i).getControlItemDetailValueArr().get(k);
                        for (int j = 0; j < beans.size(); j++) {
                            if (beans.get(j).getControlItemType().equals("computationalFormuler")
                                    && info.getControlItemDetailArr().get(0).getPid().equals(beans.get(j).getPid())) {
                                beans.get(j).getControlItemMap();
                                //明细中的公式使用第一行公式映射的副本
                                ArrayList<ControllItemMapBean> firstRowMapBeans = infos.get(i).getControlItemDetailValueArr().get(0).get(j).getControlItemMap();
                                if (firstRowMapBeans != null) {
                                    // Example: with three rows, rows 0, 1 and 2 each end with a
                                    // separate copy of row 0's map, so values held in the maps of
                                    // rows 1 and 2 are replaced.
                                    beans.get(j).setControlItemMap(AbstractBeanCloneUtil.deepCopy(firstRowMapBeans));
                                    notifyItemChanged(position);
                                    getItems();
                                    getItems();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public class ItemMathRulesHolder extends BaseViewHolder {
        public ItemMathRulesHolder(View view) {
            super(view);
        }

        /**
         * Computes the formula result from the operand map each time the row is bound. Other
         * holders therefore update an operand and call notifyItemChanged on this position instead
         * of computing here.
         */
        public void bindItem(ApproveItemInfo info) {
            ItemApplyMathRulesBinding binding = DataBindingUtil.bind(itemView);
            binding.setApproveItem(info);

            // With no formula, the stored value and the shown text stay as they were.
            if(TextUtils.isEmpty(info.getControlItemFormula())){
                return;
            }
            // Normalizes the formula text: "x" becomes the multiplication sign, the full-width
            // minus becomes "-", and commas are removed.
            String formul = info.getControlItemFormula().replaceAll("x", "*").replaceAll("\uff0d", "-").replaceAll(",","");

            //从里面一个个的拿出来判定替换
            ArrayList<ControllItemMapBean> info1 = info.getControlItemMap();
            for (int i = 0; i < info1.size(); i++) {

                // A blank operand becomes "0", both in the formula and in the stored map entry.
                if (TextUtils.isEmpty(info1.get(i).getValue())) {
                    info1.get(i).setValue("0");
                }
                // A tagged entry gathers one value per detail row: its list is summed as doubles,
                // skipping blanks, and replaces the entry's value. Example: ["10","2.5",""] sums
                // to 12.5 and stores "12.5".
                if(info1.get(i).isTag()){
                    if(info1.get(i).getValueArr().size()>0){
                        double value = 0;
                        for (int j = 0; j < info1.get(i).getValueArr().size(); j++) {
                            if(!TextUtils.isEmpty(info1.get(i).getValueArr().get(j))){
                                double values = Double.parseDouble(info1.get(i).getValueArr().get(j));
                                value += values;
                            }
                        }
                        info1.get(i).setValue(BigDecimal.valueOf(value).toPlainString());
                    }
                }
                // The unid is used as a regular expression and the value as its replacement text.
                // Example: with u1=3 and u2=4, "u1xu2" becomes "u1*u2" and then "3*4".
                if (formul.contains(info1.get(i).getUnid())) {
                    formul = formul.replaceAll(info1.get(i).getUnid(), info1.get(i).getValue());
                }
            }
            try {
                // If evaluate throws ArrayIndexOutOfBoundsException, the item keeps its previous
                // value and text; other exceptions are not caught here. Example: "3*4" gives 12.0,
                // stored and shown as "12.0".
                double result = DataTool.evaluate(formul);
                // plain digits: "1.0E7" would break the sum's formula and the amount in words
                String results = BigDecimal.valueOf(result).toPlainString();
                info.setControlItemValue(results);
                binding.valueText.setText(results);
                // A negative result clears the amount-in-words view instead of formatting it.
                if(!results.contains("-")){
                    binding.upCaseNum.setText(MoneyUtil.formatChineseMoney(results));
                }else{
                    binding.upCaseNum.setText("");
                }
            } catch (java.lang.ArrayIndexOutOfBoundsException e) {

            }


        }
    }

    public class ItemApplyAssoicateHolder extends BaseViewHolder {
        public ItemApplyAssoicateHolder(View view) {
            super(view);
        }

        /**
         * Shows the associated forms already chosen and opens the form-association screen with the
         * forms that may be linked and those already picked.
         */
        public void bindItem(ApproveItemInfo info, int position) {
            ItemApplyAssoicateBinding binding = DataBindingUtil.bind(itemView);
            binding.setApproveItem(info);


            // The bundle is built at bind time and captured by the click listener, so it carries
            // the lists this item held when it was last bound.
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("FORMIDS",info.getControlItemForm());
            bundle.putParcelableArrayList("CHOOSEFORMIDS",info.getControlItemValueArr());

            binding.spinnerHint.setOnClickListener(v -> {
                onAssociateClick(info, position, bundle, v);
            });

            String text = "";
            if(info.getControlItemValueArr()!=null){
                for (int i = 0; i < info.getControlItemValueArr().size(); i++) {
                    // Each entry is put in front of the text built so far, with no separator.
                    // Example: entries (A, X) then (B, Y) give "B的YA的X".
                    text = info.getControlItemValueArr().get(i).getApplicantName()+"的"+info.getControlItemValueArr().get(i).getInstanceName()+text;
                }
            }
            // The association icon appears only when there is text; INVISIBLE keeps its space in
            // the layout.
            if(!TextUtils.isEmpty(text)){
                binding.imgGl.setVisibility(View.VISIBLE);
            }else{
                binding.imgGl.setVisibility(View.INVISIBLE);
            }
            binding.spinnerHint.setText(text);
        }

        private void onAssociateClick(ApproveItemInfo info, int position, Bundle bundle, View v) {
            // An item with no linkable forms only shows a toast; the view-model fields stay
            // unchanged and no navigation happens.
            if(info.getControlItemForm().size() == 0 ){
                Toast.makeText(itemView.getContext(),"暂无关联的表单",Toast.LENGTH_LONG).show();
                return;
            }

            viewModel.outClickPosition.set(position);
            viewModel.detailsClickPosition.set(-1);
            viewModel.isClickAddCopy.set(false);
            ARouter.getInstance().build("/approve/formassociate").withBundle("bundle",bundle).navigation();
        }
    }

    public class ProductCodeChooseHolder extends BaseViewHolder{
        private ApplyProductCodeDialog productCodeDialog;
        private ApproveItemInfo dialogInfo;
        private ItemApplyProductCodeBinding dialogBinding;

        public ProductCodeChooseHolder(View view) {
            super(view);
        }

        /**
         * Clicking the code view opens a product code dialog, and the chosen code and the full
         * option list are written into the item.
         */
        public void bindItem(ApproveItemInfo info) {
            ItemApplyProductCodeBinding binding = DataBindingUtil.bind(itemView);
            binding.setApproveItemInfo(info);
            binding.codeView.setOnClickListener(v -> {
                showProductCodeDialog(info,binding,v);
            });
        }

        private void showProductCodeDialog(ApproveItemInfo info, ItemApplyProductCodeBinding binding, View v) {
            // The dialog is created once per holder; its callback writes results to the info
            // and binding of the latest click.
            dialogInfo = info;
            dialogBinding = binding;
            // The dialog is built on the first click only; its callback reads dialogInfo and
            // dialogBinding when it runs, not values captured when it was built.
            if(productCodeDialog == null){
                productCodeDialog = new ApplyProductCodeDialog(itemView.getContext(),viewModel,(infos,info1)->{
                    onProductCodeSelected(dialogInfo,dialogBinding,infos,info1);
                });
            }
            // A second click while the dialog is open does not call show() again.
            if(!productCodeDialog.isShowing()){
                productCodeDialog.show();
            }

        }

        /**
         * Stores the chosen projCode as the value. Every element of the list must be a
         * ProductCodeInfo, since each one is cast.
         */
        private void onProductCodeSelected(ApproveItemInfo info, ItemApplyProductCodeBinding binding, List infos,ProductCodeInfo info1) {
            //当选择了项目，首先要将值传到数据结构中
            info.setControlItemValue(info1.projCode);
            //还要将对应的projid传进去
            ArrayList<ApplySingleChooseInfo> selectInfo = new ArrayList(infos.size());
            // The options are rebuilt as projId/projCode pairs, one per element of the list given
            // by the dialog, in the same order.
            for (int j = 0; j < infos.size(); j++) {
                ApplySingleChooseInfo data = new ApplySingleChooseInfo();
                data.setProjId(((ProductCodeInfo)infos.get(j)).projId);
                data.setProjCode(((ProductCodeInfo)infos.get(j)).projCode);
                selectInfo.add(data);
            }
            // The options are replaced, not merged, and the binding gets the item again so the
            // layout shows the new code.
            info.setControlItemOptions(selectInfo);
            binding.setApproveItemInfo(info);
        }
    }

    public class ItemApplicantHolder extends BaseViewHolder {
        public ItemApplicantHolder(View view) {
            super(view);
        }

        /**
         * The applicant is taken from the logged-in user, not from the item: every bind overwrites
         * the value with userInfo's real name.
         */
        public void bindItem(ApproveItemInfo info, int position) {
            ItemApplyApplicantBinding binding = DataBindingUtil.bind(itemView);
            binding.setItem(info);

            binding.valueText.setText(viewModel.userInfo.getRealName());
            info.setControlItemValue(viewModel.userInfo.getRealName());
        }
    }

    public class ItemApplicantDepartHolder extends BaseViewHolder {
        public ItemApplicantDepartHolder(View view) {
            super(view);
        }

        /**
         * Same as ItemApplicantHolder, using the user's department string.
         */
        public void bindItem(ApproveItemInfo info, int position) {
            ItemApplyApplicantDepartBinding binding = DataBindingUtil.bind(itemView);
            binding.setItem(info);
            binding.valueText.setText(viewModel.userInfo.getDeptString());
            info.setControlItemValue(viewModel.userInfo.getDeptString());

        }
    }

    /**
     * Builds the start picker for a time range. Time mode bounds it with date-time strings, day
     * mode with parsed day timestamps, and the callback stores the formatted start, then rebinds
     * the row.
     */
    private void bindStartDatePicker(Context context, TextView dateView, ApproveItemInfo item, int position) {
        if ("1".equals(item.getControlItemDateType())) {
            //time
            startDatePicker = new CustomDatePicker(context, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    item.setControlItemValue1(DateFormatUtils.formatTimestamp(timestamp, true));
                    notifyItemChanged(position);
                }
            }, "2009-05-01 18:00", "2039-05-01 18:00");
            startDatePicker.setShowTime(true);
        } else {
            //day
            long min = DateFormatUtils.parseTimestamp("2009-05-01", false);
            // Both day bounds come from the same DateFormatUtils.parseTimestamp used for the end
            // picker's lower bound.
            long max = DateFormatUtils.parseTimestamp("2039-05-01", false);
            startDatePicker = new CustomDatePicker(context, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    item.setControlItemValue1(DateFormatUtils.formatTimestamp(timestamp, false));
                    notifyItemChanged(position);
                }
            }, min,max);
            startDatePicker.setShowTime(false);
        }
        // These three settings apply to both modes; the start and end pickers set them to true,
        // while bindDatePicker sets them to false.
        startDatePicker.setScrollLoop(true);
        startDatePicker.setShowHourAndMinute(true);
        startDatePicker.setShowSeconds(true);
    }

    /**
     * Same two modes as the start picker, but the callback writes ControlItemValue, the value of a
     * single date item, before rebinding the row.
     */
    private void bindDatePicker(Context context, TextView dateView, ApproveItemInfo item, int position) {
        if ("1".equals(item.getControlItemDateType())) {
            //time
            datePicker = new CustomDatePicker(context, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    item.setControlItemValue(DateFormatUtils.formatTimestamp(timestamp, true));
                    notifyItemChanged(position);
                }
            }, "2009-05-01 18:00", "2039-05-01 18:00");
            datePicker.setShowTime(true);
        } else {
            //day
            long min = DateFormatUtils.parseTimestamp("2009-05-01", false);
            long max = DateFormatUtils.parseTimestamp("2039-05-01", false);
            datePicker = new CustomDatePicker(context, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    item.setControlItemValue(DateFormatUtils.formatTimestamp(timestamp, false));
                    notifyItemChanged(position);
                }
            }, min,max);
            datePicker.setShowTime(false);
        }
        // The single-date picker turns off scroll looping and the hour, minute and seconds columns
        // in both modes; in time mode setShowTime(true) above still applies.
        datePicker.setScrollLoop(false);
        datePicker.setShowHourAndMinute(false);
        datePicker.setShowSeconds(false);
    }

    /**
     * The end picker's lower bound is the captured start. startTime must be non-empty, which the
     * click handler checks before calling, since it is passed to the picker and parsed in day
     * mode.
     */
    private void bindEndDatePicker(String startTime,Context context, TextView dateView, ApproveItemInfo item, int position) {
        if ("1".equals(item.getControlItemDateType())) {
            //time
            endDatePicker = new CustomDatePicker(context, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    // In time mode an end whose formatted string equals the start is rejected with
                    // a toast and nothing is stored.
                    if(startTime.equals(DateFormatUtils.formatTimestamp(timestamp, true))){
                        Toast.makeText(context, "结束时间请大于开始时间", Toast.LENGTH_LONG).show();
                        return;
                    }
                    item.setControlItemValue2(DateFormatUtils.formatTimestamp(timestamp, true));
                    notifyItemChanged(position);
                }
            }, startTime, "2039-05-01 18:00");
            endDatePicker.setShowTime(true);
        } else {

            //day
            long min = DateFormatUtils.parseTimestamp(startTime, false);
            long max = DateFormatUtils.parseTimestamp("2039-05-01", false);
            endDatePicker = new CustomDatePicker(context, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    // In day mode the timestamp is compared with the parsed start, so picking the
                    // start day itself is rejected and the end must fall on a later day.
                    if(timestamp == min){
                        Toast.makeText(context, "结束时间请大于开始时间", Toast.LENGTH_LONG).show();
                        return;
                    }
                    item.setControlItemValue2(DateFormatUtils.formatTimestamp(timestamp, false));
                    notifyItemChanged(position);
                }
            }, min,max);
            endDatePicker.setShowTime(false);

        }
        // Same display settings as the start picker, applied after either mode is built.
        endDatePicker.setScrollLoop(true);
        endDatePicker.setShowHourAndMinute(true);
        endDatePicker.setShowSeconds(true);
    }
}
