/*
 * Holds the data of one form control: its raw value, several titles and formats, option and
 * attachment lists, linked entries and nested rows of controls of the same type, and passes it
 * between Android components by Parcel or by Java serialization. Helper methods turn the raw value
 * into display text: the matching project code, the labels of the chosen options, joined names,
 * picture URLs and linked form ids. writeToParcel and the Parcel constructor handle the same
 * fields in the same order, so a new field must go in at matching positions in both. Nested
 * controls recurse through this class's own CREATOR.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvanix.oa.setting.utils.MoneyUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class ApproveItemInfo implements Parcelable, Serializable {
    /**
     * Public string constants that nothing in this class reads; changing a value only changes what
     * callers compare against.
     */
    public static final String TYPE_TITLE = "singleLineText";
    public static final String TYPE_PRODUCT_CODE = "projectCode";
    public static final String TYPE_APPLICANTDEPARTMENT = "applicantDepartment";
    public static final String TYPE_APPLICANT = "applicant";
    public static final String TYPE_GL = "associated";
    public static final String TYPE_SINGEL_CHOS = "optional";
    public static final String TYPE_MORE_CHOS = "optional";
    public static final String TYPE_USERS = "user";
    public static final String TYPE_DAPARTMENT = "department";
    public static final String TYPE_TIMELENTH = "dateRange";
    public static final String TYPE_TIME = "date";
    public static final String TYPE_INSTRUCTION = "instructionText";
    public static final String TYPE_CONTENT = "text";
    public static final String TYPE_FJ = "accessory";
    public static final String TYPE_INPUT_NUM = "numberInput";
    public static final String CONTROLLITEMDATETYPE = "1";
    public static final String CONTROLLITEMTREETYPE = "2";

    public static final String TYPE_JISUAN_RULES = "computationalFormuler";
    public static final String CONTROLLITEMTREETYPEONE = "1";
    public static final String TYPE_APPLY_DETAILS = "detail";
    public static final String TYPE_MONEY = "amountInput";
    private String controlItemDateType;
    private String controlItemType;
    private String controlItemValue;
    private String controlItemMarketWords;
    private String unid;
    private String pid;
    private String controlItemTitle;
    /**
     * Nested Parcelable bean; isComputedTag() dereferences it, so it must be set before that call.
     */
    private ControlItemCharacterListBean controlItemCharacterList;
    private String controlItemMarketWrods;
    private String controlItemFormat;
    private String controlItemTitle1;
    private String controlItemTitle2;
    private String controlItemDateAutoTitle;
    private String controlItemDateAutoValue;
    private String controlItemValue1;
    private String controlItemValue2;
    private boolean controlItemDateAuto;
    private String controlItemTreeType;
    private String controlAmountInWords;
    private String controlItemFormula;
    /**
     * Rows of detail controls: each inner list is one row of its own ApproveItemInfo objects, so
     * the type nests inside itself.
     */
    private ArrayList<ArrayList<ApproveItemInfo>> controlItemDetailValueArr;
    /**
     * Child controls of the same type, parcelled as a typed list through this class's own CREATOR.
     */
    private ArrayList<ApproveItemInfo> controlItemDetailArr;
    private ArrayList<ApproveGridLayoutInfo> controlItemValueArr;
    private ArrayList<ApplySingleChooseInfo> controlItemOptions;
    private ArrayList<ControllItemMapBean> controlItemMap;
    private ArrayList<ApproveGridLayoutInfo> controlItemForm;
    private ArrayList<ApproveGridLayoutInfo> controlItemAssociatedValue;

    /**
     * Written to and read from the Parcel, but isComputedTag() does not return it and reads the
     * character-list bean instead.
     */
    private boolean isComputedTag;
    /**
     * Leaves every field null or false; callers fill it in through the setters.
     */
    public ApproveItemInfo() {

    }

    /**
     * Rebuilds the object from a Parcel; each read must match writeToParcel field for field and
     * type for type, or every later field is read from the wrong position.
     */
    protected ApproveItemInfo(Parcel in) {
        controlItemDateType = in.readString();
        controlItemType = in.readString();
        controlItemValue = in.readString();
        controlItemMarketWords = in.readString();
        unid = in.readString();
        pid = in.readString();
        controlItemTitle = in.readString();
        // readParcelable needs a class loader that can find the bean class; a null written by
        // writeParcelable comes back as null.
        controlItemCharacterList = in.readParcelable(ControlItemCharacterListBean.class.getClassLoader());
        controlItemMarketWrods = in.readString();
        controlItemFormat = in.readString();
        controlItemTitle1 = in.readString();
        controlItemTitle2 = in.readString();
        controlItemDateAutoTitle = in.readString();
        controlItemDateAutoValue = in.readString();
        controlItemValue1 = in.readString();
        controlItemValue2 = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false.
        controlItemDateAuto = in.readByte() != 0;
        controlItemTreeType = in.readString();
        controlAmountInWords = in.readString();
        controlItemFormula = in.readString();
        // Pairs with writeList: each row list and its controls come back through this loader.
        controlItemDetailValueArr = in.readArrayList(ApproveItemInfo.class.getClassLoader());
        // Uses this class's own CREATOR, which is a static field and so is already set before any
        // instance is read.
        controlItemDetailArr = in.createTypedArrayList(CREATOR);
        controlItemValueArr = in.createTypedArrayList(ApproveGridLayoutInfo.CREATOR);
        controlItemOptions = in.createTypedArrayList(ApplySingleChooseInfo.CREATOR);
        controlItemMap = in.createTypedArrayList(ControllItemMapBean.CREATOR);
        controlItemForm = in.createTypedArrayList(ApproveGridLayoutInfo.CREATOR);
        controlItemAssociatedValue = in.createTypedArrayList(ApproveGridLayoutInfo.CREATOR);
        isComputedTag = in.readByte() != 0;
    }

    /**
     * Factory Android uses to rebuild single instances and arrays from a Parcel; the field has to
     * be named CREATOR for the platform to find it.
     */
    public static final Creator<ApproveItemInfo> CREATOR = new Creator<ApproveItemInfo>() {
        @Override
        public ApproveItemInfo createFromParcel(Parcel in) {
            return new ApproveItemInfo(in);
        }

        @Override
        public ApproveItemInfo[] newArray(int size) {
            return new ApproveItemInfo[size];
        }
    };

    /**
     * Answers from the character-list bean's isShowUpperCase(), not from the field that
     * setComputedTag writes, and throws NullPointerException when no bean is set.
     */
    public boolean isComputedTag() {
        return getControlItemCharacterList().isShowUpperCase();
    }
    public void setComputedTag(boolean computedTag) {
        isComputedTag = computedTag;
    }

    public String getControlItemDateType() {
        return controlItemDateType;
    }

    public void setControlItemDateType(String controlItemDateType) {
        this.controlItemDateType = controlItemDateType;
    }

    public String getControlItemType() {
        return controlItemType;
    }

    public void setControlItemType(String controlItemType) {
        this.controlItemType = controlItemType;
    }

    public String getControlItemValue() {
        return controlItemValue;
    }

    public void setControlItemValue(String controlItemValue) {
        this.controlItemValue = controlItemValue;
    }

    public String getControlItemMarketWords() {
        return controlItemMarketWords;
    }

    public void setControlItemMarketWords(String controlItemMarketWords) {
        this.controlItemMarketWords = controlItemMarketWords;
    }

    public String getUnid() {
        return unid;
    }

    public void setUnid(String unid) {
        this.unid = unid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * Appends a colon for display, so a title "Amount" gives "Amount:" and an unset title gives
     * "null:"; the Parcel still carries the raw value.
     */
    public String getControlItemTitle() {
        return controlItemTitle + ":";
    }

    public void setControlItemTitle(String controlItemTitle) {
        this.controlItemTitle = controlItemTitle;
    }

    public ControlItemCharacterListBean getControlItemCharacterList() {
        return controlItemCharacterList;
    }

    public void setControlItemCharacterList(ControlItemCharacterListBean controlItemCharacterList) {
        this.controlItemCharacterList = controlItemCharacterList;
    }

    public String getControlItemMarketWrods() {
        return controlItemMarketWrods;
    }

    public void setControlItemMarketWrods(String controlItemMarketWrods) {
        this.controlItemMarketWrods = controlItemMarketWrods;
    }

    public String getControlItemFormat() {
        return controlItemFormat;
    }

    public void setControlItemFormat(String controlItemFormat) {
        this.controlItemFormat = controlItemFormat;
    }

    /**
     * Same colon suffix as getControlItemTitle, including "null:" when unset.
     */
    public String getControlItemTitle1() {
        return controlItemTitle1 + ":";
    }

    public void setControlItemTitle1(String controlItemTitle1) {
        this.controlItemTitle1 = controlItemTitle1;
    }

    public String getControlItemTitle2() {
        return controlItemTitle2 + ":";
    }

    public void setControlItemTitle2(String controlItemTitle2) {
        this.controlItemTitle2 = controlItemTitle2;
    }

    public String getControlItemDateAutoTitle() {
        return controlItemDateAutoTitle;
    }

    public void setControlItemDateAutoTitle(String controlItemDateAutoTitle) {
        this.controlItemDateAutoTitle = controlItemDateAutoTitle;
    }

    public String getControlItemDateAutoValue() {
        return controlItemDateAutoValue;
    }

    public void setControlItemDateAutoValue(String controlItemDateAutoValue) {
        this.controlItemDateAutoValue = controlItemDateAutoValue;
    }

    public String getControlItemValue1() {
        return controlItemValue1;
    }

    public void setControlItemValue1(String controlItemValue1) {
        this.controlItemValue1 = controlItemValue1;
    }

    public String getControlItemValue2() {
        return controlItemValue2;
    }

    public void setControlItemValue2(String controlItemValue2) {
        this.controlItemValue2 = controlItemValue2;
    }

    public boolean isControlItemDateAuto() {
        return controlItemDateAuto;
    }

    public void setControlItemDateAuto(boolean controlItemDateAuto) {
        this.controlItemDateAuto = controlItemDateAuto;
    }

    public String getControlItemTreeType() {
        return controlItemTreeType;
    }

    public void setControlItemTreeType(String controlItemTreeType) {
        this.controlItemTreeType = controlItemTreeType;
    }

    public String getControlAmountInWords() {
        return controlAmountInWords;
    }

    public void setControlAmountInWords(String controlAmountInWords) {
        this.controlAmountInWords = controlAmountInWords;
    }

    public String getControlItemFormula() {
        return controlItemFormula;
    }

    public void setControlItemFormula(String controlItemFormula) {
        this.controlItemFormula = controlItemFormula;
    }

    public ArrayList<ArrayList<ApproveItemInfo>> getControlItemDetailValueArr() {
        return controlItemDetailValueArr;
    }

    public void setControlItemDetailValueArr(ArrayList<ArrayList<ApproveItemInfo>> controlItemDetailValueArr) {
        this.controlItemDetailValueArr = controlItemDetailValueArr;
    }

    public ArrayList<ApproveItemInfo> getControlItemDetailArr() {
        return controlItemDetailArr;
    }

    public void setControlItemDetailArr(ArrayList<ApproveItemInfo> controlItemDetailArr) {
        this.controlItemDetailArr = controlItemDetailArr;
    }

    public ArrayList<ApproveGridLayoutInfo> getControlItemValueArr() {
        return controlItemValueArr;
    }

    public void setControlItemValueArr(ArrayList<ApproveGridLayoutInfo> controlItemValueArr) {
        this.controlItemValueArr = controlItemValueArr;
    }

    public ArrayList<ApplySingleChooseInfo> getControlItemOptions() {
        return controlItemOptions;
    }

    public void setControlItemOptions(ArrayList<ApplySingleChooseInfo> controlItemOptions) {
        this.controlItemOptions = controlItemOptions;
    }

    public ArrayList<ControllItemMapBean> getControlItemMap() {
        return controlItemMap;
    }

    public void setControlItemMap(ArrayList<ControllItemMapBean> controlItemMap) {
        this.controlItemMap = controlItemMap;
    }

    public ArrayList<ApproveGridLayoutInfo> getControlItemForm() {
        return controlItemForm;
    }

    public void setControlItemForm(ArrayList<ApproveGridLayoutInfo> controlItemForm) {
        this.controlItemForm = controlItemForm;
    }

    /**
     * Passes the raw controlItemValue string to MoneyUtil.formatChineseMoney; any parsing or null
     * handling happens there.
     */
    public String moneyDx() {
        return MoneyUtil.formatChineseMoney(controlItemValue);
    }

    /**
     * 项目编号
     */
    public String getProductCode() {
        // Returns the projCode of the first option whose projId is set and whose projCode equals
        // controlItemValue, so the result is either the value itself or ""; with value "P01" and
        // options (projId null, "P01") then ("7", "P01"), the first is skipped and "P01" is
        // returned.
        String s = "";
        if (controlItemOptions != null) {
            for (int i = 0; i < controlItemOptions.size(); i++) {
                if (controlItemOptions.get(i).getProjId() != null && controlItemValue != null && controlItemValue.equals(controlItemOptions.get(i).getProjCode())) {
                    s = controlItemOptions.get(i).getProjCode();
                    return s;
                }
            }
        }
        return s;
    }

    /**
     * 获取选中的
     */
    public String getSelectedList() {
        // For each option in option order, appends the label of every comma-separated token equal
        // to its value; value "b,a" with options a→"A", b→"B" builds ",A,B", and "a,a" gives
        // "A,A". The value and the option list must be non-null, and a token that matches no
        // option adds nothing.
        String s = "";
        String[] split = controlItemValue.split(",");
        for (ApplySingleChooseInfo info : controlItemOptions) {
            for (int i = 0; i < split.length; i++) {
                if (info.getValue().equals(split[i])) {
                    s += "," + info.getLabel();
                }
            }
        }
        // Drops the leading comma that each appended label carries; no match gives "".
        return s.length() > 0 ? s.substring(1) : "";
    }

    /**
     * Keeps only entries whose getFileType of their URL returns "PNG", and puts the base in front
     * of each URL, or nothing when the base is null; returns an empty list, never null, when there
     * are no entries.
     */
    public ArrayList<String> getAllPic() {
        ArrayList<String> array = new ArrayList<>();
        if (controlItemValueArr != null) {
            for (ApproveGridLayoutInfo info : controlItemValueArr) {
                if ("PNG".equals(info.getFileType(info.getUrl()))) {
                    array.add((info.getBase() == null ? "" : info.getBase()) + info.getUrl());
                }
            }
        }
        return array;
    }

    /**
     * Collects each linked entry's form id in list order, null ids included; the list is empty
     * when controlItemForm is null.
     */
    public ArrayList<String> getAllgl() {
        ArrayList<String> array = new ArrayList<>();
        if (controlItemForm != null) {
            for (ApproveGridLayoutInfo info : controlItemForm) {
                array.add(info.getFormId());
            }
        }
        return array;
    }

    /**
     * 获取选中的 部门 信息
     */
    public String getDapartmentList() {
        // Joins the name of every entry with commas in list order; a null name adds "null", and a
        // missing or empty list gives "".
        String s = "";
        if (controlItemValueArr != null) {
            for (ApproveGridLayoutInfo info : controlItemValueArr) {
                s += "," + info.getName();
            }
        }
        return s.length() > 0 ? s.substring(1) : "";
    }

    public ArrayList<ApproveGridLayoutInfo> getControlItemAssociatedValue() {
        return controlItemAssociatedValue;
    }

    public void setControlItemAssociatedValue(ArrayList<ApproveGridLayoutInfo> controlItemAssociatedValue) {
        this.controlItemAssociatedValue = controlItemAssociatedValue;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(controlItemDateType);
        dest.writeString(controlItemType);
        dest.writeString(controlItemValue);
        dest.writeString(controlItemMarketWords);
        dest.writeString(unid);
        dest.writeString(pid);
        dest.writeString(controlItemTitle);
        // writeParcelable records the bean's class so readParcelable can rebuild it, and it
        // accepts null.
        dest.writeParcelable(controlItemCharacterList, flags);
        dest.writeString(controlItemMarketWrods);
        dest.writeString(controlItemFormat);
        dest.writeString(controlItemTitle1);
        dest.writeString(controlItemTitle2);
        dest.writeString(controlItemDateAutoTitle);
        dest.writeString(controlItemDateAutoValue);
        dest.writeString(controlItemValue1);
        dest.writeString(controlItemValue2);
        dest.writeByte((byte) (controlItemDateAuto ? 1 : 0));
        dest.writeString(controlItemTreeType);
        dest.writeString(controlAmountInWords);
        dest.writeString(controlItemFormula);
        // writeTypedList takes only a flat list of one Parcelable type, so the nested rows go
        // through the generic writeList instead.
        dest.writeList(controlItemDetailValueArr);
        // Typed lists write their length first, -1 for null, so createTypedArrayList returns null
        // for a null list and an empty list for an empty one.
        dest.writeTypedList(controlItemDetailArr);
        dest.writeTypedList(controlItemValueArr);
        dest.writeTypedList(controlItemOptions);
        dest.writeTypedList(controlItemMap);
        dest.writeTypedList(controlItemForm);
        dest.writeTypedList(controlItemAssociatedValue);
        dest.writeByte(isComputedTag ? (byte) 1 : 0);
    }
}
