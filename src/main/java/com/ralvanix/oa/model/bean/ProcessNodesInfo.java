/*
 * Describes one step of an approval flow: a list of approver entries, a sort order, a step name
 * and a type string. The type selects between the HUIQ ("0") and HUOQ ("1") rules. isStartSp and
 * isFinishSp first count the entries whose status is "1" or "0". They then read that count
 * according to type. The other helpers look for a single status value. It is Parcelable, and the
 * nested ApproveProcessInfo list travels through that class's own CREATOR.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Title:描述：审批流程节点信息
 */
public class ProcessNodesInfo implements Parcelable {

    /**
     * These are the values type is compared with. Any other type, including null, makes isStartSp
     * and isFinishSp return false.
     */
    public static final String HUIQ = "0", HUOQ = "1";
    public static final int SOURCE_AUTHOR = 0;

    private String type;
    private List<ApproveProcessInfo> nodeList;
    private long order;
    private String taskDefName;

    /**
     * Reads long, string, typed list, string; this must match the order in writeToParcel.
     */
    protected ProcessNodesInfo(Parcel in) {
        order = in.readLong();
        type = in.readString();
        // Each element is rebuilt with ApproveProcessInfo.CREATOR, which pairs with writeTypedList
        // below.
        nodeList = in.createTypedArrayList(ApproveProcessInfo.CREATOR);
        taskDefName = in.readString();
    }

    public static final Creator<ProcessNodesInfo> CREATOR = new Creator<ProcessNodesInfo>() {
        @Override
        public ProcessNodesInfo createFromParcel(Parcel in) {
            return new ProcessNodesInfo(in);
        }

        @Override
        public ProcessNodesInfo[] newArray(int size) {
            return new ProcessNodesInfo[size];
        }
    };

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getOrder() {
        return order;
    }

    public void setOrder(long order) {
        this.order = order;
    }

    public String getTaskDefName() {
        return taskDefName;
    }

    public void setTaskDefName(String taskDefName) {
        this.taskDefName = taskDefName;
    }

    public List<ApproveProcessInfo> getNodeList() {
        return nodeList;
    }

    public void setNodeList(List<ApproveProcessInfo> nodeList) {
        this.nodeList = nodeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(order);
        dest.writeString(type);
        dest.writeTypedList(nodeList);
        dest.writeString(taskDefName);
    }

    public ProcessNodesInfo() {
    }

    public boolean statusIsShow() {
        return true;
    }
    //流程是否启动（只要有一个人审批，就是已启动）
    public boolean isStartSp() {
        // nodeList must be non-null here, because the loop dereferences it directly.
        int i = 0;
        for (ApproveProcessInfo approveProcessInfo : nodeList) {
            if ("1".equals(approveProcessInfo.getStatus()) || "0".equals(approveProcessInfo.getStatus())) {

                i++;
            }
        }
        if (HUIQ.equals(type)) {
            // With 3 entries, a count of 1 to 3 gives true and a count of 0 gives false.
            return i < nodeList.size() + 1&&i > 0;
        }
        if (HUOQ.equals(type)) {
            return i > 0;
        }

        return false;
    }

    //流程是否结束（会签是否都审批了）
    public boolean isFinishSp() {
        int i = 0;
        for (ApproveProcessInfo approveProcessInfo : nodeList) {
            if ("1".equals(approveProcessInfo.getStatus()) || "0".equals(approveProcessInfo.getStatus())) {
                i++;
            }
        }
        if (HUIQ.equals(type)) {
            // HUIQ finishes only when every entry is counted: 3 of 3 gives true, 2 of 3 gives
            // false. An empty list gives true, since 0 == 0.
            return i == nodeList.size();
        }
        if (HUOQ.equals(type)) {
            // HUOQ finishes as soon as one entry is counted, so for this type the result equals
            // isStartSp.
            return i > 0;
        }
        return false;
    }

    //是否存在驳回
    public boolean isExistBh(){
        // Returns on the first entry with status "0". An empty list yields false.
        for (ApproveProcessInfo approveProcessInfo : nodeList) {
            if ("0".equals(approveProcessInfo.getStatus())) {
                return true;
            }
        }
        return false;
    }

    //是否审批中
    public boolean isSping(){
        for (ApproveProcessInfo approveProcessInfo : nodeList) {
            if ("2".equals(approveProcessInfo.getStatus())) {
                return true;
            }
        }
        return false;
    }

    //是否有未开始的节点
    public boolean isUnStart(){
        for (ApproveProcessInfo approveProcessInfo : nodeList) {
            if ("4".equals(approveProcessInfo.getStatus())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when type is HUIQ; null or any other value gives false.
     */
    public boolean getTextType(){
        return HUIQ.equals(type);
    }

    public boolean showTextType(){
        // An order of 0 hides the text whatever the list holds.
        if(0 == order){
            return false;
        }
        // A single-entry list also hides it. A null list skips this check and the method returns
        // true.
        if(null != nodeList && 1 == nodeList.size()){
            return false;
        }
        return true;
    }
}
