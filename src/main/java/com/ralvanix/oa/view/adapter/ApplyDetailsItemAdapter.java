/*
 * Renders one group of approval-form controls inside a RecyclerView: it turns each
 * ApproveItemInfo's control type string into a view type, inflates a matching data-bound layout
 * and binds it in a per-type holder. Text, amount and number holders write what the user types
 * back into the item. The amount and number watchers also push the value into the operand maps of
 * formula items held by the outer applyAdapter, at the slot given by this adapter's position, and
 * then ask for those rows to be redrawn. Formula holders substitute operand values into the
 * expression and evaluate it on every bind. Date pickers, option dialogs and the user, department
 * and associated-form selectors store their choice on the item; before opening, the selectors
 * record the clicked position in the shared ApproveViewModel, call the click listener and then
 * open an ARouter route.
 */
package com.ralvanix.oa.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.support.view.adapter.BaseAdapter;
import com.jh.support.view.adapter.holder.BaseBindingViewHolder;
import com.jh.support.view.adapter.holder.BaseViewHolder;
import com.jh.tool.DataTool;
import com.ralvanix.oa.R;
import com.ralvanix.oa.databinding.ApproveDtlProductCodeBinding;
import com.ralvanix.oa.databinding.ItemAppltSelectUsersBinding;
import com.ralvanix.oa.databinding.ItemApplyAssoicateBinding;
import com.ralvanix.oa.databinding.ItemApplyContentBinding;
import com.ralvanix.oa.databinding.ItemApplyDateBinding;
import com.ralvanix.oa.databinding.ItemApplyMathRulesBinding;
import com.ralvanix.oa.databinding.ItemApplyMoneyBinding;
import com.ralvanix.oa.databinding.ItemApplyNuminputBinding;
import com.ralvanix.oa.databinding.ItemApplyPhotoBinding;
import com.ralvanix.oa.databinding.ItemApplySelectDepartmentBinding;
import com.ralvanix.oa.databinding.ItemApplyTimelenthBinding;
import com.ralvanix.oa.databinding.ItemApplyTitleBinding;
import com.ralvanix.oa.databinding.ItemInstructionBinding;
import com.ralvanix.oa.databinding.ItemSingleChooseBinding;
import com.ralvanix.oa.model.bean.ApplySingleChooseInfo;
import com.ralvanix.oa.model.bean.ApproveItemInfo;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.bean.ControllItemMapBean;
import com.ralvanix.oa.model.vm.ApproveViewModel;
import com.ralvanix.oa.setting.CustomDatePicker.CustomDatePicker;
import com.ralvanix.oa.setting.CustomDatePicker.DateFormatUtils;
import com.ralvanix.oa.setting.utils.MoneyUtil;
import com.ralvanix.oa.setting.utils.MoneyValueFilter;
import com.ralvanix.oa.view.aty.BaseImageChooseActivity;
import com.ralvanix.oa.view.dialog.ApplyMoreDialog;
import com.ralvanix.oa.view.dialog.ApplySingelDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Items come from BaseAdapter and are cast to ApproveItemInfo wherever they are read, so every
 * item handed to this adapter must be of that type. Each holder looks up its binding again on
 * every bind call. Holders that listen for edits remove the watcher they added last time before
 * adding a new one, so a recycled view writes only to the item it currently shows.
 */
public class ApplyDetailsItemAdapter extends BaseAdapter {
    /**
     * Handed to every AddPhotoAdapter this adapter creates for attachment rows.
     */
    private BaseImageChooseActivity imageActivity;
    /**
     * Shared click state. Before opening a selection screen, selector holders set isClickAddCopy
     * to false, detailsClickPosition to the clicked row and outClickPosition to -1. The single-
     * and multiple-choice option adapters also receive it.
     */
    private ApproveViewModel viewModel;
    /**
     * Called after the view-model state is set and before a user, department or associated-form
     * selector is opened.
     */
    private OnItemClickListener itemClickListener;
    /**
     * Outer adapter whose items the amount and number watchers scan for formula and detail items.
     * Its rows are refreshed through notifyItemChanged when one of their operands changes.
     */
    private ApplyAdapter applyAdapter;
    /**
     * Slot index for every operand value array this adapter reads or writes. Formula rows read
     * valueArr at this index, and the amount and number watchers store into it, growing the array
     * first when it is too short.
     */
    int position;

    public ApplyDetailsItemAdapter(int position,ApplyAdapter applyAdapter, BaseImageChooseActivity imageActivity, ApproveViewModel viewModel, OnItemClickListener itemClickListener) {
        this.viewModel = viewModel;
        this.imageActivity = imageActivity;
        this.itemClickListener = itemClickListener;
        this.applyAdapter = applyAdapter;
        this.position = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Every holder that createItemHolder builds is declared as a BaseViewHolder, so this cast
        // holds; binding then goes by position through bindItemHolder.
        bindItemHolder((BaseViewHolder) viewHolder, i);
    }

    /**
     * Maps the item's control type string to a view-type int; createItemHolder and bindItemHolder
     * switch on these numbers. For example, "amountInput" gives 4 and "projectCode" gives 18. The
     * values 9, 14, 16 and 17 are never produced.
     */
    @Override
    public int getItemViewType(int position) {
        // The string switch needs a non-null control type; switching on null throws
        // NullPointerException.
        String controlItemType = ((ApproveItemInfo) getItem(position)).getControlItemType();
        int type = 0;
        switch (controlItemType) {
            case "instructionText":
                type = 1;
                break;
            case "singleLineText":
                type = 2;
                break;
            case "text":
                type = 3;
                break;
            case "amountInput":
                type = 4;
                break;
            case "numberInput":
                type = 5;
                break;
            case "date":
                type = 6;
                break;
            case "dateRange":
                type = 7;
                break;
            case "optional":
                type = 8;
                break;
            case "user":
                type = 10;
                break;
            case "department":
                type = 11;
                break;
            case "computationalFormuler":
                type = 12;
                break;
            case "accessory":
                type = 13;
                break;
            case "associated":
                type = 15;
                break;
            case "projectCode":
                type = 18;
                break;
            // Any unlisted type, such as "detail", falls back to 1 and is shown with the
            // instruction layout.
            default:
                type = 1;
                break;
        }
        return type;
    }

    /**
     * Inflates the layout for the view type through data binding and wraps its root in the
     * matching holder. Holders get only the root view; each one looks its binding up again with
     * DataBindingUtil.bind when it binds.
     */
    public BaseViewHolder createItemHolder(ViewGroup viewGroup, int i) {
        switch (i) {
            case 1:
                ViewDataBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_instruction, viewGroup, false);
                return new ItemInstructionHolder(binding1.getRoot());
            case 2:
                ViewDataBinding binding2 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_apply_title, viewGroup, false);
                return new ItemTitleHolder(binding2.getRoot());
            case 3:
                ViewDataBinding binding3 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_apply_content, viewGroup, false);
                return new ItemContenteHolder(binding3.getRoot());
            case 4:
                ViewDataBinding binding4 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_apply_money, viewGroup, false);
                return new ItemApplyMoneyHolder(binding4.getRoot());
            case 5:
                ViewDataBinding binding5 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_apply_numinput, viewGroup, false);
                return new ItemApplyNumInputHolder(binding5.getRoot());
            case 6:
                ViewDataBinding binding6 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_apply_date, viewGroup, false);
                return new ItemApplyDateHolder(binding6.getRoot());
            case 7:
                ViewDataBinding binding7 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_apply_timelenth, viewGroup, false);
                return new ItemApplyTimelenthHolder(binding7.getRoot());
            case 8:
                ViewDataBinding binding8 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_single_choose, viewGroup, false);
                return new ItemSingleChooseHolder(binding8.getRoot());
            case 10:
                ViewDataBinding binding10 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_applt_select_users, viewGroup, false);
                return new ItemApplySelectedUserHolder(binding10.getRoot());
            case 11:
                ViewDataBinding binding11 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_apply_select_department, viewGroup, false);
                return new ItemApplyDepartmentHolder(binding11.getRoot());
            case 12:
                ViewDataBinding binding12 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_apply_math_rules, viewGroup, false);
                return new ItemMathRulesHolder(binding12.getRoot());
            case 13:
                ViewDataBinding binding13 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_apply_photo, viewGroup, false);
                return new ItemApplyPohotoHolder(binding13.getRoot());
            case 15:
                ViewDataBinding binding15 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_apply_assoicate, viewGroup, false);
                return new ItemApplyAssoicateHolder(binding15.getRoot());
            case 18:
                ViewDataBinding binding18 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.approve_dtl_product_code, viewGroup, false);
                return new ItemProductCodeHolder(binding18.getRoot());
        }
        // Reached only for ints that getItemViewType never returns.
        return null;
    }

    /**
     * Recomputes the view type from the position instead of reading it from the holder, then casts
     * the holder to the class createItemHolder made for that type. Date, range, user, department,
     * photo, associate and product holders also receive the position, and most of them pass it on
     * to click or picker callbacks.
     */
    public void bindItemHolder(BaseViewHolder baseViewHolder, int i) {
        int itemViewType = getItemViewType(i);
        ApproveItemInfo item = (ApproveItemInfo) getItem(i);
        switch (itemViewType) {
            case 1:
                //说明文字
                ((ItemInstructionHolder) baseViewHolder).bind(item);
                break;
            case 2:
                //标题
                ((ItemTitleHolder) baseViewHolder).bind(item);
                break;
            case 3:
                //申请内容
                ((ItemContenteHolder) baseViewHolder).bind(item);
                break;
            case 4:
                //金额
                ((ItemApplyMoneyHolder) baseViewHolder).bind(item);
                break;
            case 5:
                //数字输入
                ((ItemApplyNumInputHolder) baseViewHolder).bind(item);
                break;
            case 6:
                //时间点选择
                ((ItemApplyDateHolder) baseViewHolder).bind(item, i);
                break;
            case 7:
                //时间长选择
                ((ItemApplyTimelenthHolder) baseViewHolder).bind(item, i);
                break;
            case 8:
                //单选和多选
                ((ItemSingleChooseHolder) baseViewHolder).bindChoose(item);
                break;
            case 10:
                //选择人员
                ((ItemApplySelectedUserHolder) baseViewHolder).bind(item, i);
                break;
            case 11:
                //选择部门
                ((ItemApplyDepartmentHolder) baseViewHolder).bind(item, i);
                break;
            case 12:
                //计算公式
                ((ItemMathRulesHolder) baseViewHolder).bind(item);
                break;
            case 13:
                //图片附件
                ((ItemApplyPohotoHolder) baseViewHolder).bind(item, i);
                break;
            case 15:
                //关联申请单
                ((ItemApplyAssoicateHolder) baseViewHolder).bind(item, i);
                break;
            case 18:
                // The product holder is given its binding here, found from the item view, instead
                // of looking it up itself.
                ApproveDtlProductCodeBinding itemBinding = DataBindingUtil.bind(baseViewHolder.itemView);
                ((ItemProductCodeHolder) baseViewHolder).bind(itemBinding, i);
                break;
        }

    }

    /**
     * Notified just before a user, department or associated-form selector is opened.
     */
    public interface OnItemClickListener {
        void onItemClick();
    }

    /**
     * 多选人或单选人
     */
    public class ItemApplySelectedUserHolder extends BaseViewHolder {
        /**
         * Comma-joined aid list, rebuilt on each bind from the item's selected users.
         */
        String selectedUserIds;
        /**
         * A new adapter is made on each bind that has selected users; it shows them in a
         * horizontal list.
         */
        ApplySelectUserAdapter userAdapter;

        public ItemApplySelectedUserHolder(View root) {
            super(root);
        }

        /**
         * When the item already holds selected users, shows them in a horizontal list instead of
         * the hint and copies their aids into the item's value. With no users, neither the
         * visibility of the list and hint nor the value is touched.
         */
        public void bind(ApproveItemInfo item, int i) {
            ItemAppltSelectUsersBinding binding = (ItemAppltSelectUsersBinding) DataBindingUtil.bind(itemView);
            binding.setItem(item);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setStackFromEnd(true);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            if (item.getControlItemValueArr().size() > 0) {
                binding.userList.setVisibility(View.VISIBLE);
                binding.hintText.setVisibility(View.GONE);
                binding.userList.setLayoutManager(layoutManager);
                userAdapter = new ApplySelectUserAdapter();
                binding.userList.setAdapter(userAdapter);
                userAdapter.setItems(item.getControlItemValueArr());
                // Example: aids "12" and "34" build "12,34,"; the length check then trims the
                // trailing comma, so "12,34" is stored.
                selectedUserIds = "";
                for (int k = 0; k < item.getControlItemValueArr().size(); k++) {
                    selectedUserIds += item.getControlItemValueArr().get(k).getAid() + ",";
                }
                if (selectedUserIds.length() > 1) {
                    item.setControlItemValue(selectedUserIds.substring(0, selectedUserIds.length() - 1));
                }
            }
            // On click, records this row in the view model and notifies the listener before
            // navigating, so that state is set when the contact selector opens. Tree type "2"
            // opens the multiple-select screen; any other value opens the single-select screen.
            binding.rootLayout.setOnClickListener((v) -> {
                viewModel.isClickAddCopy.set(false);
                viewModel.detailsClickPosition.set(i);
                viewModel.outClickPosition.set(-1);
                itemClickListener.onItemClick();
                if (item.getControlItemValueArr().size() > 0) {
                    Bundle bundle = new Bundle();
                    ArrayList<ContactsInfo> list = new ArrayList<>();
                    for (int k = 0; k < item.getControlItemValueArr().size(); k++) {
                        ContactsInfo info = new ContactsInfo();
                        info.setPcode(item.getControlItemValueArr().get(k).getPcode());
                        // Long.parseLong requires each stored aid to be a decimal number; a
                        // non-numeric aid throws NumberFormatException before any navigation
                        // happens.
                        info.setAid(Long.parseLong(item.getControlItemValueArr().get(k).getAid()));
                        info.setName(item.getControlItemValueArr().get(k).getName());
                        info.setLogo(item.getControlItemValueArr().get(k).getLogo());
                        // Users are passed with type "2"; departments, in openDepartmentSelect,
                        // are passed with type "1".
                        info.setType("2");
                        list.add(info);
                    }
                    // Current selections travel under "selectedUser" inside a bundle named
                    // "bundle". With no selections, the route is opened without a bundle.
                    bundle.putParcelableArrayList("selectedUser", list);
                    if ("2".equals(item.getControlItemTreeType())) {
                        ARouter.getInstance().build("/act/contactMultipleSelect").withBundle("bundle", bundle).navigation();
                    } else {
                        ARouter.getInstance().build("/act/contactSelect").withBundle("bundle", bundle).navigation();
                    }

                } else {
                    if ("2".equals(item.getControlItemTreeType())) {
                        ARouter.getInstance().build("/act/contactMultipleSelect").navigation();
                    } else {
                        ARouter.getInstance().build("/act/contactSelect").navigation();
                    }
                }
            });
        }
    }

    /**
     * 单选框和复选框
     */
    public class ItemSingleChooseHolder extends BaseViewHolder {
        /**
         * A bind creates only the dialog and adapter pair for the item's mode, single or multiple.
         */
        private ApplySingelDialog singleDialog;
        private ApplyMoreDialog moreDialog;
        private ApplyMoreChooseAdapter moreAdapter;
        private ApplySingeChooseAdapter singleAdapter;

        /**
         * Built by onMoreConfirmed: labels joined with ';' and values joined with ','.
         */
        String selectedLabels;
        String selectedValues;

        public ItemSingleChooseHolder(View root) {
            super(root);
        }

        /**
         * Rebuilds the dialog and its adapter on every bind, so clicks use the dialog built for
         * the item currently bound. The multiple flag on the item's character list chooses between
         * the two modes.
         */
        public void bindChoose(ApproveItemInfo item) {
            ItemSingleChooseBinding binding = (ItemSingleChooseBinding) DataBindingUtil.bind(itemView);
            binding.setItem(item);
            if (item.getControlItemCharacterList().isMultiple()) {
                //复选框
                moreDialog = new ApplyMoreDialog(itemView.getContext(), R.style.BottomDialog);
                moreDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                moreAdapter = new ApplyMoreChooseAdapter(viewModel);
                binding.hint.setOnClickListener((v) -> {
                    onChooseClick(item, binding, v);
                });
            } else {
                //单选框
                singleDialog = new ApplySingelDialog(itemView.getContext(), R.style.BottomDialog);
                singleDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                // The choose callback writes the label to the hint, stores the value on the item
                // and closes the dialog; no list-level refresh is made.
                singleAdapter = new ApplySingeChooseAdapter(viewModel, new ApplySingeChooseAdapter.ItemChooseListener() {
                    @Override
                    public void onItemChoose(String selectedLabel, String selectedValue) {
                        binding.hint.setText(selectedLabel);
                        item.setControlItemValue(selectedValue);
                        singleDialog.dismiss();
                    }
                });
                binding.hint.setOnClickListener((v) -> {
                    onSingleClick(item, v);

                });
            }
        }

        /**
         * Shows the single-choice dialog with the item's options; the choice comes back through
         * singleAdapter's listener.
         */
        private void onSingleClick(ApproveItemInfo item, View v) {
            showSingleDialog(item.getControlItemOptions());
        }


        private void onChooseClick(ApproveItemInfo item, ItemSingleChooseBinding binding, View v) {
            showMoreDialog(item, item.getControlItemOptions(), binding.hint);
        }

        /**
         * Walks the option list the dialog has marked and keeps the selected entries. Example:
         * options A (v1), B (v2) and C (v3), with A and C selected, build "A;C;" and "v1,v3,"; the
         * trailing separator is then cut, giving hint "A;C" and value "v1,v3". Labels and values
         * grow together, so a non-empty label string means the value substring is in range too.
         */
        private void onMoreConfirmed(ArrayList<ApplySingleChooseInfo> list, TextView hint, ApproveItemInfo item, View v) {
            moreDialog.dismiss();
            selectedLabels = "";
            selectedValues = "";
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected()) {
                    selectedLabels += list.get(i).getLabel() + ";";
                    selectedValues += list.get(i).getValue() + ",";
                }
            }
            //未选中任何选项时清空
            if (selectedLabels.length() > 0) {
                hint.setText(selectedLabels.substring(0, selectedLabels.length() - 1));
                item.setControlItemValue(selectedValues.substring(0, selectedValues.length() - 1));
            } else {
                hint.setText("");
                item.setControlItemValue("");
            }
        }

        /**
         * On each opening, sets a fresh vertical layout manager, the single adapter and the
         * options on the recycler view the dialog exposes, after the dialog is shown.
         */
        private void showSingleDialog(ArrayList<ApplySingleChooseInfo> list) {
            singleDialog.show();
            RecyclerView recyclerView = singleDialog.getRecyclerView();
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(singleAdapter);
            singleAdapter.setItems(list);
        }

        private void showMoreDialog(ApproveItemInfo item, ArrayList<ApplySingleChooseInfo> list, TextView hint) {
            moreDialog.show();
            RecyclerView recyclerView = moreDialog.getRecyclerView();
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(moreAdapter);
            moreAdapter.setItems(list);
            // The confirm listener is replaced on each opening, so it acts on this call's item,
            // options and hint view.
            moreDialog.getSureView().setOnClickListener((v) -> {
                onMoreConfirmed(list, hint, item, v);
            });
        }
    }

    /**
     * 计算公式输入栏
     */
    public class ItemMathRulesHolder extends BaseViewHolder {
        public ItemMathRulesHolder(View root) {
            super(root);
        }

        /**
         * Computes the formula on every bind. It normalises the expression, swaps each operand's
         * unid for its value, evaluates the string with DataTool.evaluate, and stores the result
         * on the item and in the view. An empty formula leaves only the data binding set.
         */
        public void bind(ApproveItemInfo item) {
            ItemApplyMathRulesBinding binding = (ItemApplyMathRulesBinding) DataBindingUtil.bind(itemView);
            binding.setApproveItem(item);
            if (TextUtils.isEmpty(item.getControlItemFormula())) {
                return;
            }
            String sourceFormula = item.getControlItemFormula();
            //获取计算公式表达式
            String format0 = item.getControlItemFormula().replaceAll("x", "*").replaceAll("－", "-");
            String format1 = format0.replaceAll(",", "");
            //计算结果
            String formatResult = format1;
            // Each map entry is an operand whose unid is replaced in the expression by one value,
            // chosen by how the entry relates to this item. format1 carries the text forward, so
            // after the loop formatResult holds every substitution. Example: "u1 * u2", with u1
            // valued "3" and u2 holding valueArr ["5","7"] under this item's pid, gives "3 * 7" at
            // position 1.
            ArrayList<ControllItemMapBean> mapList = item.getControlItemMap();
            for (int i = 0; i < mapList.size(); i++) {
                // An empty value is stored back as "0", so operands substituted by their single
                // value count as zero.
                if (TextUtils.isEmpty(mapList.get(i).getValue())) {
                    mapList.get(i).setValue("0");
                }
                // Stays "0" only when the entry has a pid that matches neither case below; the
                // expression is then left as it was.
                String expressionReplaceFormula = "0";
                if (!TextUtils.isEmpty(mapList.get(i).getPid())) {
                    // Entry whose pid equals this item's pid: its per-slot array is read at
                    // position. The size check skips slots that have not been written yet.
                    if (mapList.get(i).getPid().equals(item.getPid()) && mapList.get(i).getValueArr().size() > position) {
                        //明细表的计算公式，并且输入框(value+unid)里面的文本要放到对应输入框的数组下标里（之后都是跟数组相关的都是如此）
                        expressionReplaceFormula = mapList.get(i).getUnid();
                        formatResult = format1.replaceAll(expressionReplaceFormula, mapList.get(i).getValueArr().get(position));
                    } else if (mapList.get(i).isTag() && mapList.get(i).getValueArr().size() > 0) {
                        //明明外 别的明细表关联过来的，把数组的值相加
                        double bindValueSum = 0;
                        // A tagged entry with another pid sums every non-empty slot. Example:
                        // ["2", "", "3.5"] gives 5.5, which toPlainString stores as the value
                        // "5.5" before it is substituted.
                        for (int j = 0; j < mapList.get(i).getValueArr().size(); j++) {
                            if (!TextUtils.isEmpty(mapList.get(i).getValueArr().get(j))) {
                                bindValueSum += Double.parseDouble(mapList.get(i).getValueArr().get(j));
                            }
                        }
                        mapList.get(i).setValue(BigDecimal.valueOf(bindValueSum).toPlainString());
                        expressionReplaceFormula = mapList.get(i).getUnid();
                        formatResult = format1.replaceAll(expressionReplaceFormula, mapList.get(i).getValue());
                    }
                } else {
                    // An entry without a pid uses its single value, which the amount and number
                    // watchers keep up to date.
                    expressionReplaceFormula = mapList.get(i).getUnid();
                    formatResult = format1.replaceAll(expressionReplaceFormula, mapList.get(i).getValue());
                }
                format1 = formatResult;
            }
            try {
                // plain digits: "1.0E7" would break the amount in words
                String result = BigDecimal.valueOf(DataTool.evaluate(formatResult)).toPlainString();
                item.setControlItemValue(result);
                binding.resultText.setText(result);
                // The result is written to the item and to the result view. A result containing
                // '-' gets an empty amount-in-words text; any other result gets the words text
                // from MoneyUtil.formatChineseMoney.
                if (!result.contains("-")) {
                    binding.amountInWordsText.setText(MoneyUtil.formatChineseMoney(result));
                } else {
                    binding.amountInWordsText.setText("");
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                //公式无法计算时不更新结果
            }

        }
    }

    /**
     * 选择部门
     */
    public class ItemApplyDepartmentHolder extends BaseViewHolder {
        public ItemApplyDepartmentHolder(View root) {
            super(root);
        }

        /**
         * With departments selected, shows their names, each followed by ';', and stores their
         * acodes joined by ',' as the item value. Example: A (acode 7) and B (acode 9) show "A;B;"
         * and store "7,9". With none selected, text and value are left unchanged.
         */
        public void bind(ApproveItemInfo item, int i) {
            ItemApplySelectDepartmentBinding binding = (ItemApplySelectDepartmentBinding) DataBindingUtil.bind(itemView);
            binding.setApproveItemInfo(item);
            if (item.getControlItemValueArr().size() > 0) {
                String selectPcodes = "";
                String selectName = "";
                for (int i1 = 0; i1 < item.getControlItemValueArr().size(); i1++) {
                    selectName += item.getControlItemValueArr().get(i1).getName() + ";";
                    selectPcodes += item.getControlItemValueArr().get(i1).getAcode() + ",";
                }
                binding.marketWordsView.setText(selectName);
                item.setControlItemValue(selectPcodes.substring(0, selectPcodes.length() - 1));
            }
            binding.marketWordsView.setOnClickListener((v) -> {
                openDepartmentSelect(i, item, v);
            });
        }

        /**
         * Records the clicked row, notifies the listener, then opens the department selector. Tree
         * type "1" sends isMultiple false and any other value sends true; current selections go
         * under "selectedDept".
         */
        private void openDepartmentSelect(int i, ApproveItemInfo item, View v) {
            viewModel.isClickAddCopy.set(false);
            viewModel.detailsClickPosition.set(i);
            viewModel.outClickPosition.set(-1);
            itemClickListener.onItemClick();
            if (item.getControlItemValueArr().size() > 0) {
                ArrayList<ContactsInfo> list = new ArrayList<>();
                for (int j = 0; j < item.getControlItemValueArr().size(); j++) {
                    ContactsInfo info = new ContactsInfo();
                    info.setPcode(item.getControlItemValueArr().get(j).getPcode());
                    info.setAcode(item.getControlItemValueArr().get(j).getAcode());
                    info.setName(item.getControlItemValueArr().get(j).getName());
                    info.setType("1");
                    list.add(info);
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMultiple", !"1".equals(item.getControlItemTreeType()));
                bundle.putParcelableArrayList("selectedDept", list);
                ARouter.getInstance().build("/act/contactDeptSelect").withBundle("bundle", bundle).navigation();
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMultiple", !"1".equals(item.getControlItemTreeType()));
                ARouter.getInstance().build("/act/contactDeptSelect").withBundle("bundle", bundle).navigation();
            }
        }
    }

    /**
     * 图片
     */
    public class ItemApplyPohotoHolder extends BaseViewHolder {
        private AddPhotoAdapter photoAdapter;

        public ItemApplyPohotoHolder(View root) {
            super(root);
        }

        public void bind(ApproveItemInfo item, int i) {
            ItemApplyPhotoBinding binding = (ItemApplyPhotoBinding) DataBindingUtil.bind(itemView);
            binding.setApproveItem(item);
            // The photo adapter is created once for each holder and gets the current item's list
            // on every bind.
            if (photoAdapter == null) {
                GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 5);
                binding.photoList.setLayoutManager(layoutManager);
                photoAdapter = new AddPhotoAdapter(true, imageActivity);
                binding.setPhotoAdapter(photoAdapter);
            }
            photoAdapter.setItems(item.getControlItemValueArr());
        }
    }

    /**
     * 时间范围选择
     */
    public class ItemApplyTimelenthHolder extends BaseViewHolder {
        private TextWatcher startWatcher;
        private TextWatcher endWatcher;

        public ItemApplyTimelenthHolder(View root) {
            super(root);
        }

        /**
         * Wires start and end pickers and keeps a duration text in sync. Each watcher recomputes
         * the duration when its own field changes and the other field is non-empty, then stores
         * the shown text on the item.
         */
        public void bind(ApproveItemInfo item, int i) {
            ItemApplyTimelenthBinding binding = (ItemApplyTimelenthBinding) DataBindingUtil.bind(itemView);
            // The previous bind's watchers are removed before the new item is set, so a recycled
            // holder does not keep updating the old item's duration.
            binding.startTimeText.removeTextChangedListener(startWatcher);
            binding.endTimeText.removeTextChangedListener(endWatcher);
            binding.setApproveItem(item);
            binding.startTimeText.setOnClickListener((v) -> {
                onStartTimeClick(binding, item, i, v);
            });
            binding.endTimeText.setOnClickListener((v) -> {
                onEndTimeClick(item, binding, i, v);
            });
            binding.startTimeText.addTextChangedListener(startWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Date type "1" measures in hours with DataTool.getHoursBetween and appends
                    // 小时; any other type measures in days with getDaysBetween and appends 天.
                    if (!TextUtils.isEmpty(binding.endTimeText.getText().toString())) {
                        if ("1".equals(item.getControlItemDateType())) {
                            binding.durationText.setText(DataTool.getHoursBetween(editable.toString(), binding.endTimeText.getText().toString()) + "小时");
                        } else {
                            binding.durationText.setText(DataTool.getDaysBetween(editable.toString(), binding.endTimeText.getText().toString()) + "天");
                        }
                        // The stored duration is the display text with its unit, for example "3天".
                        item.setControlItemDateAutoValue(binding.durationText.getText().toString());
                    }
                }
            });
            binding.endTimeText.addTextChangedListener(endWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Mirror of the start watcher; both pass start first and end second.
                    if (!TextUtils.isEmpty(binding.startTimeText.getText().toString())) {
                        if ("1".equals(item.getControlItemDateType())) {
                            binding.durationText.setText(DataTool.getHoursBetween(binding.startTimeText.getText().toString(), editable.toString()) + "小时");
                        } else {
                            binding.durationText.setText(DataTool.getDaysBetween(binding.startTimeText.getText().toString(), editable.toString()) + "天");
                        }
                        item.setControlItemDateAutoValue(binding.durationText.getText().toString());
                    }
                }
            });
        }

        /**
         * Builds a new start picker for this item and position, then shows it at the current time,
         * formatted with minutes for date type "1" and as a plain date otherwise.
         */
        private void onStartTimeClick(ItemApplyTimelenthBinding binding, ApproveItemInfo item, int i, View v) {
            setupRangeStartPicker(itemView.getContext(), binding.startTimeText, item, i);
            if ("1".equals(item.getControlItemDateType())) {
                rangeStartPicker.show(DataTool.formatCurrentTime("yyyy-MM-dd HH:mm"));
            } else {
                rangeStartPicker.show(DataTool.formatCurrentTime("yyyy-MM-dd"));
            }

        }

        private void onEndTimeClick(ApproveItemInfo item, ItemApplyTimelenthBinding binding, int i, View v) {
            // The end picker's lower bound is the stored start value, so without one a toast asks
            // for the start time first and no picker opens.
            if (TextUtils.isEmpty(item.getControlItemValue1())) {
                Toast.makeText(itemView.getContext(), "请先选择开始时间", Toast.LENGTH_LONG).show();
                return;
            }
            // The start value is passed both as the picker's minimum and as the value an end pick
            // is compared against.
            setupRangeEndPicker(item.getControlItemValue1(), itemView.getContext(), binding.endTimeText, item, i);
            if ("1".equals(item.getControlItemDateType())) {
                rangeEndPicker.show(DataTool.formatCurrentTime("yyyy-MM-dd HH:mm"));
            } else {
                rangeEndPicker.show(DataTool.formatCurrentTime("yyyy-MM-dd"));
            }
        }
    }

    /**
     * 选择时间
     */
    public class ItemApplyDateHolder extends BaseViewHolder {
        public ItemApplyDateHolder(View root) {
            super(root);
        }

        /**
         * Sets only the binding and the click. The picker callback stores the chosen date and
         * calls notifyItemChanged, so this row is bound again with the updated item.
         */
        public void bind(ApproveItemInfo item, int i) {
            ItemApplyDateBinding binding = (ItemApplyDateBinding) DataBindingUtil.bind(itemView);
            binding.setApproveItem(item);
            binding.valueText.setOnClickListener((v) -> {
                onDateClick(binding, item, i, v);
            });
        }

        /**
         * The picker is rebuilt on each click for this item and position; it opens at the current
         * time, with minutes for date type "1".
         */
        private void onDateClick(ItemApplyDateBinding binding, ApproveItemInfo item, int i, View v) {
            setupDatePicker(itemView.getContext(), binding.valueText, item, i);
            if ("1".equals(item.getControlItemDateType())) {
                dateTimePicker.show(DataTool.formatCurrentTime("yyyy-MM-dd HH:mm"));
            } else {
                dateTimePicker.show(DataTool.formatCurrentTime("yyyy-MM-dd"));
            }
        }
    }

    /**
     * 数字输入
     */
    public class ItemApplyNumInputHolder extends BaseViewHolder {
        private TextWatcher inputWatcher;

        public ItemApplyNumInputHolder(View root) {
            super(root);
        }

        /**
         * Each edit stores the text as the item value, then copies it into every formula operand
         * whose unid equals this item's unid, at slot position. The search covers the outer list
         * and the nested item lists of its detail items.
         */
        public void bind(ApproveItemInfo item) {
            ItemApplyNuminputBinding binding = (ItemApplyNuminputBinding) DataBindingUtil.bind(itemView);
            binding.inputText.removeTextChangedListener(inputWatcher);
            binding.setApproveItem(item);
            // MoneyValueFilter is the only input filter on this field and is set again on each
            // bind.
            binding.inputText.setFilters(new InputFilter[]{new MoneyValueFilter()});
            binding.inputText.addTextChangedListener(inputWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    item.setControlItemValue(editable.toString());
                    String itemUnid = item.getUnid();
                    String itemPid = item.getPid();
                    // Outer items of type computationalFormuler are updated directly and their
                    // outer row refreshed; items of type detail are searched list by list for
                    // formula items.
                    List<ApproveItemInfo> list = applyAdapter.getItems();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getControlItemType().equals("computationalFormuler")) {
                            ArrayList<ControllItemMapBean> formualItemMap = list.get(i).getControlItemMap();
                            for (int k = 0; k < formualItemMap.size(); k++) {
                                if (itemUnid.equals(formualItemMap.get(k).getUnid())) {
                                    // Pads the shared value array so that set(position) stays in
                                    // range. For example, with size 1 and position 2, the loop
                                    // runs for j = 1..2 and appends two "" entries, giving size
                                    // 3.
                                    if (position >= formualItemMap.get(k).getValueArr().size()) {
                                        for (int j = formualItemMap.get(k).getValueArr().size(); j <= position; j++) {
                                            formualItemMap.get(k).getValueArr().add("");
                                        }
                                    }
                                    // An emptied field writes "0" into the slot and the value, so
                                    // the formula keeps a number there.
                                    if (!TextUtils.isEmpty(editable.toString())) {
                                        formualItemMap.get(k).getValueArr().set(position, editable.toString());
                                        formualItemMap.get(k).setValue(editable.toString());
                                    } else {
                                        formualItemMap.get(k).getValueArr().set(position, "0");
                                        formualItemMap.get(k).setValue("0");
                                    }
                                    // Redraws the formula row so that its bind recomputes the
                                    // result with the new operand.
                                    applyAdapter.notifyItemChanged(i);
                                }
                            }
                        } else if (list.get(i).getControlItemType().equals("detail")) {
                            // getControlItemDetailValueArr holds lists of items; each list is
                            // walked in full.
                            for (int j = 0; j < list.get(i).getControlItemDetailValueArr().size(); j++) {
                                List<ApproveItemInfo> detailList = list.get(i).getControlItemDetailValueArr().get(j);
                                for (int l = 0; l < detailList.size(); l++) {
                                    if (detailList.get(l).getControlItemType().equals("computationalFormuler")) {
                                        // Formula items with the same pid as this item get their
                                        // matching operands updated, and this adapter's row l is
                                        // refreshed for each operand entry. Formula items with
                                        // another pid get their matching operands updated, and the
                                        // outer detail row i is refreshed.
                                        if (itemPid.equals(detailList.get(l).getPid())) {
                                            ArrayList<ControllItemMapBean> detailFormualItemMap = detailList.get(l).getControlItemMap();
                                            // A formula item may have no operand map, and a null
                                            // map is skipped.
                                            if (detailFormualItemMap != null) {
                                                for (int k = 0; k < detailFormualItemMap.size(); k++) {
                                                    if (itemUnid.equals(detailFormualItemMap.get(k).getUnid())) {
                                                        if (position >= detailFormualItemMap.get(k).getValueArr().size()) {
                                                            for (int y = detailFormualItemMap.get(k).getValueArr().size(); y <= position; y++) {
                                                                detailFormualItemMap.get(k).getValueArr().add("");
                                                            }
                                                        }
                                                        if (!TextUtils.isEmpty(editable.toString())) {
                                                            detailFormualItemMap.get(k).getValueArr().set(position, editable.toString());
                                                            detailFormualItemMap.get(k).setValue(editable.toString());
                                                        } else {
                                                            detailFormualItemMap.get(k).getValueArr().set(position, "0");
                                                            detailFormualItemMap.get(k).setValue("0");
                                                        }
                                                    }
                                                    notifyItemChanged(l);
                                                }
                                            }
                                        } else {
                                            ArrayList<ControllItemMapBean> detailFormualItemMap = detailList.get(l).getControlItemMap();
                                            if (detailFormualItemMap != null) {
                                                for (int k = 0; k < detailFormualItemMap.size(); k++) {
                                                    if (itemUnid.equals(detailFormualItemMap.get(k).getUnid())) {
                                                        if (position >= detailFormualItemMap.get(k).getValueArr().size()) {
                                                            for (int y = detailFormualItemMap.get(k).getValueArr().size(); y <= position; y++) {
                                                                detailFormualItemMap.get(k).getValueArr().add("");
                                                            }
                                                        }
                                                        if (!TextUtils.isEmpty(editable.toString())) {
                                                            detailFormualItemMap.get(k).getValueArr().set(position, editable.toString());
                                                            detailFormualItemMap.get(k).setValue(editable.toString());
                                                        } else {
                                                            detailFormualItemMap.get(k).getValueArr().set(position, "0");
                                                            detailFormualItemMap.get(k).setValue("0");
                                                        }
                                                        applyAdapter.notifyItemChanged(i);
                                                    }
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

    /**
     * 金额
     */
    public class ItemApplyMoneyHolder extends BaseViewHolder {
        private TextWatcher amountWatcher;

        public ItemApplyMoneyHolder(View root) {
            super(root);
        }

        /**
         * Same propagation as the number input, plus a 16-character cap and an amount-in-words
         * line that follows the text as it is typed.
         */
        public void bind(ApproveItemInfo item) {
            ItemApplyMoneyBinding binding = (ItemApplyMoneyBinding) DataBindingUtil.bind(itemView);
            binding.amountInput.removeTextChangedListener(amountWatcher);
            binding.setApproveItem(item);
            binding.amountInput.setFilters(new InputFilter[]{new MoneyValueFilter()});
            binding.amountInput.addTextChangedListener(amountWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Input longer than 16 characters shows a toast and is cut to its first 16
                    // characters. setText triggers this watcher again with the shorter text.
                    if (charSequence.toString().length() > 16) {
                        Toast.makeText(itemView.getContext(), "最多输入16位", Toast.LENGTH_LONG).show();
                        binding.amountInput.setText(charSequence.toString().substring(0, 16));
                    } else {
                        // For 16 characters or fewer, the words text is refreshed from the new
                        // text here, before afterTextChanged reads it.
                        binding.amountInWordsText.setText(MoneyUtil.formatChineseMoney(charSequence.toString()));
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // an over-long edit was cut in onTextChanged, whose setText has stored the cut text
                    if (editable.length() > 16) {
                        return;
                    }
                    item.setControlItemValue(editable.toString());
                    // Reads the words text set in onTextChanged, which runs before this method for
                    // the same edit.
                    item.setControlAmountInWords(binding.amountInWordsText.getText().toString());
                    String itemUnid = item.getUnid();
                    String itemPid = item.getPid();
                    List<ApproveItemInfo> list = applyAdapter.getItems();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getControlItemType().equals("computationalFormuler")) {
                            ArrayList<ControllItemMapBean> formualItemMap = list.get(i).getControlItemMap();
                            for (int k = 0; k < formualItemMap.size(); k++) {
                                if (itemUnid.equals(formualItemMap.get(k).getUnid())) {
                                    // Same padding as in the number input: slots up to position
                                    // are filled with "" so that set(position) stays in range.
                                    if (position >= formualItemMap.get(k).getValueArr().size()) {
                                        for (int j = formualItemMap.get(k).getValueArr().size(); j <= position; j++) {
                                            formualItemMap.get(k).getValueArr().add("");
                                        }
                                    }
                                    if (!TextUtils.isEmpty(editable.toString())) {
                                        formualItemMap.get(k).getValueArr().set(position, editable.toString());
                                        formualItemMap.get(k).setValue(editable.toString());
                                    } else {
                                        formualItemMap.get(k).getValueArr().set(position, "0");
                                        formualItemMap.get(k).setValue("0");
                                    }
                                    applyAdapter.notifyItemChanged(i);
                                }
                            }
                        } else if (list.get(i).getControlItemType().equals("detail")) {
                            for (int j = 0; j < list.get(i).getControlItemDetailValueArr().size(); j++) {
                                List<ApproveItemInfo> detailList = list.get(i).getControlItemDetailValueArr().get(j);
                                for (int l = 0; l < detailList.size(); l++) {
                                    if (detailList.get(l).getControlItemType().equals("computationalFormuler")) {
                                        // As in the number watcher, same-pid formula items refresh
                                        // this adapter's row l for each operand entry, while
                                        // formula items with another pid refresh the outer detail
                                        // row i.
                                        if (itemPid.equals(detailList.get(l).getPid())) {
                                            ArrayList<ControllItemMapBean> detailFormualItemMap = detailList.get(l).getControlItemMap();
                                            if (detailFormualItemMap != null) {
                                                for (int k = 0; k < detailFormualItemMap.size(); k++) {
                                                    if (itemUnid.equals(detailFormualItemMap.get(k).getUnid())) {
                                                        if (position >= detailFormualItemMap.get(k).getValueArr().size()) {
                                                            for (int y = detailFormualItemMap.get(k).getValueArr().size(); y <= position; y++) {
                                                                detailFormualItemMap.get(k).getValueArr().add("");
                                                            }
                                                        }
                                                        if (!TextUtils.isEmpty(editable.toString())) {
                                                            detailFormualItemMap.get(k).getValueArr().set(position, editable.toString());
                                                            detailFormualItemMap.get(k).setValue(editable.toString());
                                                        } else {
                                                            detailFormualItemMap.get(k).getValueArr().set(position, "0");
                                                            detailFormualItemMap.get(k).setValue("0");
                                                        }
                                                    }
                                                    notifyItemChanged(l);
                                                }
                                            }
                                        } else {
                                            ArrayList<ControllItemMapBean> detailFormualItemMap = detailList.get(l).getControlItemMap();
                                            if (detailFormualItemMap != null) {
                                                for (int k = 0; k < detailFormualItemMap.size(); k++) {
                                                    if (itemUnid.equals(detailFormualItemMap.get(k).getUnid())) {
                                                        if (position >= detailFormualItemMap.get(k).getValueArr().size()) {
                                                            for (int y = detailFormualItemMap.get(k).getValueArr().size(); y <= position; y++) {
                                                                detailFormualItemMap.get(k).getValueArr().add("");
                                                            }
                                                        }
                                                        if (!TextUtils.isEmpty(editable.toString())) {
                                                            detailFormualItemMap.get(k).getValueArr().set(position, editable.toString());
                                                            detailFormualItemMap.get(k).setValue(editable.toString());
                                                        } else {
                                                            detailFormualItemMap.get(k).getValueArr().set(position, "0");
                                                            detailFormualItemMap.get(k).setValue("0");
                                                        }
                                                        applyAdapter.notifyItemChanged(i);
                                                    }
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

    /**
     * 长文本内容
     */
    public class ItemContenteHolder extends BaseViewHolder {
        private TextWatcher contentWatcher;

        public ItemContenteHolder(View root) {
            super(root);
        }

        /**
         * Every edit is copied into the item's value; the old watcher is removed first so that
         * edits on a recycled view reach only the current item.
         */
        public void bind(ApproveItemInfo item) {
            ItemApplyContentBinding binding = (ItemApplyContentBinding) DataBindingUtil.bind(itemView);
            binding.contentInput.removeTextChangedListener(contentWatcher);
            binding.setItem(item);
            binding.contentInput.addTextChangedListener(contentWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    item.setControlItemValue(editable.toString());
                }
            });
        }
    }

    /**
     * 标题
     */
    public class ItemTitleHolder extends BaseViewHolder {
        private TextWatcher titleWatcher;

        public ItemTitleHolder(View root) {
            super(root);
        }

        /**
         * Same pattern as the content holder, applied to the single-line title input.
         */
        public void bind(ApproveItemInfo item) {
            ItemApplyTitleBinding binding = (ItemApplyTitleBinding) DataBindingUtil.bind(itemView);
            binding.titleInput.removeTextChangedListener(titleWatcher);
            binding.setApproveItemInfo(item);
            binding.titleInput.addTextChangedListener(titleWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    item.setControlItemValue(editable.toString());
                }
            });
        }
    }


    /**
     * 说明
     */
    public class ItemInstructionHolder extends BaseViewHolder {
        public ItemInstructionHolder(View view) {
            super(view);
        }

        /**
         * Display only: the layout shows the item through data binding.
         */
        public void bind(ApproveItemInfo data) {
            ItemInstructionBinding binding = (ItemInstructionBinding) DataBindingUtil.bind(itemView);
            binding.setApproveItem(data);
        }
    }

    /**
     * One picker of each kind is shared by the adapter and rebuilt on every click, so each
     * callback closes over the item and position of the row that opened it.
     */
    private CustomDatePicker dateTimePicker;
    private CustomDatePicker rangeStartPicker;
    private CustomDatePicker rangeEndPicker;

    /**
     * Date type "1" builds a minute-level picker whose bounds are passed as strings. Any other
     * type builds a date-only picker whose bounds are timestamps parsed from day strings. The
     * choice is written to controlItemValue.
     */
    private void setupDatePicker(Context context, TextView textView, ApproveItemInfo info, int i) {
        if ("1".equals(info.getControlItemDateType())) {
            dateTimePicker = new CustomDatePicker(context, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    info.setControlItemValue(DateFormatUtils.formatTimestamp(timestamp, true));
                    // Binds the row again so that it shows the updated item.
                    notifyItemChanged(i);
                }
            }, "2009-05-01 18:00", "2039-05-01 18:00");
            dateTimePicker.setShowTime(true);
        } else {
            long minDate = DateFormatUtils.parseTimestamp("2009-05-01", false);
            long maxDate = DateFormatUtils.parseTimestamp("2039-05-01", false);
            dateTimePicker = new CustomDatePicker(context, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    info.setControlItemValue(DateFormatUtils.formatTimestamp(timestamp, false));
                    notifyItemChanged(i);
                }
            }, minDate, maxDate);
            dateTimePicker.setShowTime(false);
        }
        // The single-date picker cannot be cancelled and has scroll looping and animation off; the
        // range pickers below turn all three on.
        dateTimePicker.setCancelable(false);
        dateTimePicker.setScrollLoop(false);
        dateTimePicker.setCanShowAnim(false);
    }

    /**
     * Same construction as setupDatePicker, but the choice is stored as controlItemValue1, the
     * start value that onEndTimeClick requires before an end can be picked.
     */
    private void setupRangeStartPicker(Context context, TextView textView, ApproveItemInfo info, int i) {
        if ("1".equals(info.getControlItemDateType())) {
            rangeStartPicker = new CustomDatePicker(context, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    info.setControlItemValue1(DateFormatUtils.formatTimestamp(timestamp, true));
                    notifyItemChanged(i);
                }
            }, "2009-05-01 18:00", "2039-05-01 18:00");
            rangeStartPicker.setShowTime(true);
        } else {
            long minDate = DateFormatUtils.parseTimestamp("2009-05-01", false);
            long maxDate = DateFormatUtils.parseTimestamp("2039-05-01", false);
            rangeStartPicker = new CustomDatePicker(context, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    info.setControlItemValue1(DateFormatUtils.formatTimestamp(timestamp, false));
                    notifyItemChanged(i);
                }
            }, minDate, maxDate);
            rangeStartPicker.setShowTime(false);
        }
        rangeStartPicker.setCancelable(true);
        rangeStartPicker.setScrollLoop(true);
        rangeStartPicker.setCanShowAnim(true);
    }

    /**
     * Builds the end picker with the chosen start as its lower bound. A pick equal to the start is
     * refused with a toast and not stored; any other pick goes into controlItemValue2 and the row
     * is bound again.
     */
    private void setupRangeEndPicker(String startTime, Context context, TextView textView, ApproveItemInfo info, int i) {
        if ("1".equals(info.getControlItemDateType())) {
            rangeEndPicker = new CustomDatePicker(context, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    // In minute mode, the check compares formatted strings, so a pick in the same
                    // minute as the start counts as equal.
                    if (startTime.equals(DateFormatUtils.formatTimestamp(timestamp, true))) {
                        Toast.makeText(context, "结束时间请大于开始时间", Toast.LENGTH_LONG).show();
                    } else {
                        info.setControlItemValue2(DateFormatUtils.formatTimestamp(timestamp, true));
                        notifyItemChanged(i);
                    }
                }
            }, startTime, "2039-05-01 18:00");
            rangeEndPicker.setShowTime(true);
        } else {
            long minDate = DateFormatUtils.parseTimestamp(startTime, false);
            long maxDate = DateFormatUtils.parseTimestamp("2039-05-01", false);
            rangeEndPicker = new CustomDatePicker(context, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    // In date mode, the check compares the picked timestamp with the timestamp
                    // parsed from the start string.
                    if (timestamp == minDate) {
                        Toast.makeText(context, "结束时间请大于开始时间", Toast.LENGTH_LONG).show();
                    } else {
                        info.setControlItemValue2(DateFormatUtils.formatTimestamp(timestamp, false));
                        notifyItemChanged(i);
                    }
                }
            }, minDate, maxDate);
            rangeEndPicker.setShowTime(false);
        }
        rangeEndPicker.setCancelable(true);
        rangeEndPicker.setScrollLoop(true);
        rangeEndPicker.setCanShowAnim(true);
    }

    /**
     * 产品组件
     */
    public class ItemProductCodeHolder extends BaseBindingViewHolder<ApproveDtlProductCodeBinding> {
        public ItemProductCodeHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ApproveDtlProductCodeBinding binding) {

        }

        /**
         * Sets the item for position i on the binding after the base class's own bind step; onBind
         * adds nothing.
         */
        @Override
        public void bind(ApproveDtlProductCodeBinding binding, int i) {
            super.bind(binding, i);
            binding.setItemInfo((ApproveItemInfo) getItem(i));
        }
    }

    /**
     * 跟关联申请单
     */
    public class ItemApplyAssoicateHolder extends BaseViewHolder {

        public ItemApplyAssoicateHolder(View root) {
            super(root);
        }

        public void bind(ApproveItemInfo item, int i) {
            ItemApplyAssoicateBinding binding = (ItemApplyAssoicateBinding) DataBindingUtil.bind(itemView);
            binding.setApproveItem(item);
            // The bundle is built on bind, with the available forms under FORMIDS and the chosen
            // ones under CHOOSEFORMIDS, and the click handler reuses it.
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("FORMIDS", item.getControlItemForm());
            bundle.putParcelableArrayList("CHOOSEFORMIDS", item.getControlItemValueArr());
            binding.associateText.setOnClickListener((v) -> {
                onAssociateClick(item, i, bundle, v);
            });
            String names = "";
            // Names are joined with no separator, each new one in front: instance names A then B
            // give "BA".
            for (int j=0;j<item.getControlItemValueArr().size();j++){
                names = item.getControlItemValueArr().get(j).getInstanceName() + names;
            }
            // The mark is INVISIBLE rather than GONE when nothing is chosen, so it keeps its space
            // in the layout.
            if (!TextUtils.isEmpty(names)){
                binding.selectedMark.setVisibility(View.VISIBLE);
            }else {
                binding.selectedMark.setVisibility(View.INVISIBLE);
            }
            binding.associateText.setText(names);
        }

        /**
         * With no forms to link, only a toast is shown and the view-model state is left alone.
         * Otherwise, the click state is recorded, the listener is told and the associate screen is
         * opened.
         */
        private void onAssociateClick(ApproveItemInfo item, int i, Bundle bundle, View v) {
            if (item.getControlItemForm().size() == 0) {
                Toast.makeText(itemView.getContext(), "暂无关联的表单", Toast.LENGTH_LONG).show();
            } else {
                viewModel.isClickAddCopy.set(false);
                viewModel.detailsClickPosition.set(i);
                viewModel.outClickPosition.set(-1);
                itemClickListener.onItemClick();
                ARouter.getInstance().build("/approve/formassociate").withBundle("bundle", bundle).navigation();

            }

        }
    }
}
