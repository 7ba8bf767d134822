/*
 * Plain holder that pairs a title with a list of ApproveItemInfo entries. It is not Parcelable,
 * and its fields are public as well as reachable through accessors.
 */
package com.ralvanix.oa.model.bean;

import java.util.ArrayList;

public class ApplyDetailsInfo {
    public String title;
    public ArrayList<ApproveItemInfo> applyFloorInfos;

    public ArrayList<ApproveItemInfo> getApplyFloorInfos() {
        return applyFloorInfos;
    }

    public String getTitle() {
        return title;
    }

    public void setApplyFloorInfos(ArrayList<ApproveItemInfo> applyFloorInfos) {
        this.applyFloorInfos = applyFloorInfos;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
