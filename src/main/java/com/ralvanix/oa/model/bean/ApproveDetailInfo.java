/*
 * Full view of one approval instance: its id and version, the submitted form (FormDetail), the
 * process state with allowed operations and node lists, and the defaultCCList entries. Status
 * queries read the live status from the form instance rather than the stored status field, and map
 * each status code to display text. The whole instance, the nested process bean and its nodes
 * travel as one parcel. At every level, fields are written and read in a matching order.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ApproveDetailInfo implements Parcelable {

    //状态正常
    public static final String SP = "APPROVAL";
    public static final String BH = "REJECT";
    public static final String TG = "PASS";
    public static final String CX = "CANCEL";
    public static final String DRAFT = "DRAFT";


    public static final String SP_TEXT = "审批中";
    public static final String BH_TEXT = "已驳回";
    public static final String TG_TEXT = "已通过";
    public static final String CX_TEXT = "已撤销";
    public static final String DRAFT_TEXT = "草稿";

    //状态 系统撤销
    public static final String SYSTEMCX = "SYSTEM_CANCEL";
    public static final String SYSTEMCX_TEXT = "系统撤销";

    public static final Creator<ApproveDetailInfo> CREATOR = new Creator<ApproveDetailInfo>() {
        @Override
        public ApproveDetailInfo createFromParcel(Parcel in) {
            return new ApproveDetailInfo(in);
        }

        @Override
        public ApproveDetailInfo[] newArray(int size) {
            return new ApproveDetailInfo[size];
        }
    };

    private String id;
    /**
     * This field is written to and read from the parcel, but getStatus reads formInstance instead.
     * getStatusText also overwrites this field as a side effect.
     */
    private String status;
    private String statusText;
    private FormDetail formInstance;
    private ProcessVOBean processVO;
    private ArrayList<ApproveGridLayoutInfo> defaultCCList;
    private String version;

    public ApproveDetailInfo() {

    }

    protected ApproveDetailInfo(Parcel in) {
        id = in.readString();
        status = in.readString();
        statusText = in.readString();
        formInstance = in.readParcelable(FormDetail.class.getClassLoader());
        processVO = in.readParcelable(ProcessVOBean.class.getClassLoader());
        defaultCCList = in.createTypedArrayList(ApproveGridLayoutInfo.CREATOR);
        version = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 获取申请人名称
     *
     * @return
     */
    public String submitUserName() {
        // formInstance must be set before this is called, or the call throws NullPointerException.
        // A missing applicant gives an empty string, while an applicant whose name is null returns
        // null.
        if(formInstance.getApplicant() == null){
            return "";
        }else {
            return formInstance.getApplicant().getName();
        }

    }

    /**
     * 获取申请人头像
     *
     * @return
     */
    public String submitUserLogo() {
        // Same handling as submitUserName: an empty string is returned only when there is no
        // applicant at all.
        if(formInstance.getApplicant() == null){
            return "";
        }else {
            return formInstance.getApplicant().getLogoUrl();
        }

    }

    /**
     * 获取 申请表名称
     *
     * @return
     */
    public String submitFormName() {
        return formInstance.getFormName();
    }

    /**
     * 获取申请 表  要名称
     *
     * @return
     */
    public String submitFormInstanceName() {
        return formInstance.getFormInstanceName();
    }

    /**
     * 控制 详情页下边的 动态按钮显示
     *
     * @return
     */

    public List<String> caoZuoLists() {
        // Returns an empty list only when there is no process data. When processVO exists, the
        // caller receives its own operations list, which is null if it was never set.
        if (processVO == null) {
            return new ArrayList<>();
        }
        return processVO.getOperations();
    }

    /**
     * 是否处于审批中
     *
     * @return
     */
    public boolean spBtnShow() {
        // True only when the form instance status is exactly "APPROVAL"; a null status gives
        // false.
        return getStatus() != null && SP.equals(getStatus());
    }

    /**
     * 是否已驳回或已撤销
     *
     * @return
     */
    public boolean bhcxBtnShow() {
        // True for "REJECT" or "CANCEL"; "SYSTEM_CANCEL", "DRAFT" and null all give false.
        return getStatus() != null && (BH.equals(getStatus()) || CX.equals(getStatus()));
    }

    /**
     * 是否已通过
     *
     * @return
     */
    public boolean passBtnShow() {
        return getStatus() != null && TG.equals(getStatus());
    }

    /**
     * 获得 formId
     *
     * @return
     */
    public String formId() {
        return formInstance.getFormId();
    }

    public ArrayList<ApproveGridLayoutInfo> getDefaultCCList() {
        return defaultCCList;
    }

    public FormDetail getFormInstance() {
        return formInstance;
    }

    public String getId() {
        return id;
    }

    public ProcessVOBean getProcessVO() {
        return processVO;
    }

    /**
     * Reads through to formInstance on every call, so every status check depends on formInstance
     * being non-null.
     */
    public String getStatus() {
        return formInstance.getFormInstanceStatus();
    }

    public String getStatusText() {
        // Refreshes the stored status from the form instance before mapping it to text. For
        // example, "REJECT" yields BH_TEXT, while null or any unknown code such as "FOO" falls
        // through to SYSTEMCX_TEXT.
        status = formInstance.getFormInstanceStatus();
        if (TG.equals(status)) {
            return TG_TEXT;
        } else if (SP.equals(status)) {
            return SP_TEXT;
        } else if (BH.equals(status)) {
            return BH_TEXT;
        } else if (CX.equals(status)) {
            return CX_TEXT;
        } else if (DRAFT.equals(status)) {
            return DRAFT_TEXT;
        } else {
            return SYSTEMCX_TEXT;
        }

    }

    public String getVersion() {
        return version;
    }

    public void setDefaultCCList(ArrayList<ApproveGridLayoutInfo> defaultCCList) {
        this.defaultCCList = defaultCCList;
    }

    public void setFormInstance(FormDetail formInstance) {
        this.formInstance = formInstance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProcessVO(ProcessVOBean processVO) {
        this.processVO = processVO;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(status);
        dest.writeString(statusText);
        // Nested parcelables are written together with their type, which is why the reading
        // constructor passes the FormDetail and ProcessVOBean class loaders.
        dest.writeParcelable(formInstance, flags);
        dest.writeParcelable(processVO, flags);
        // writeTypedList pairs with createTypedArrayList and the item's CREATOR on the reading
        // side, and the list keeps its order.
        dest.writeTypedList(defaultCCList);
        dest.writeString(version);
    }

    /**
     * Process state of the instance: whether the first step was auto-cancelled, a message, the
     * operation codes returned by caoZuoLists, and the processed and unprocessed node lists. It is
     * parcelled inside ApproveDetailInfo through writeParcelable.
     */
    public static class ProcessVOBean implements Parcelable {
        public static final Creator<ProcessVOBean> CREATOR = new Creator<ProcessVOBean>() {
            @Override
            public ProcessVOBean createFromParcel(Parcel in) {
                return new ProcessVOBean(in);
            }

            @Override
            public ProcessVOBean[] newArray(int size) {
                return new ProcessVOBean[size];
            }
        };
        private boolean firstAutoCanceled;
        private String message;
        private List<String> operations;
        private List<ProcessNodesInfo> processNodes;
        private List<ProcessNodesInfo> unProcessNodes;

        public ProcessVOBean() {

        }

        /**
         * Reads message last, after the two node lists, to match writeToParcel even though the
         * field is declared second. Both sides must change together.
         */
        protected ProcessVOBean(Parcel in) {
            firstAutoCanceled = in.readByte() != 0;
            operations = in.createStringArrayList();
            processNodes = in.createTypedArrayList(ProcessNodesInfo.CREATOR);
            unProcessNodes = in.createTypedArrayList(ProcessNodesInfo.CREATOR);
            message = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public List<String> getOperations() {
            return operations;
        }

        public void setOperations(List<String> operations) {
            this.operations = operations;
        }

        public boolean isFirstAutoCanceled() {
            return firstAutoCanceled;
        }

        public void setFirstAutoCanceled(boolean firstAutoCanceled) {
            this.firstAutoCanceled = firstAutoCanceled;
        }


        public List<ProcessNodesInfo> getProcessNodes() {
            return processNodes;
        }

        public void setProcessNodes(List<ProcessNodesInfo> processNodes) {
            this.processNodes = processNodes;
        }

        public List<ProcessNodesInfo> getUnProcessNodes() {
            return unProcessNodes;
        }

        public void setUnProcessNodes(List<ProcessNodesInfo> unProcessNodes) {
            this.unProcessNodes = unProcessNodes;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (firstAutoCanceled ? 1 : 0));
            dest.writeStringList(operations);
            dest.writeTypedList(processNodes);
            dest.writeTypedList(unProcessNodes);
            dest.writeString(message);
        }
    }
}
