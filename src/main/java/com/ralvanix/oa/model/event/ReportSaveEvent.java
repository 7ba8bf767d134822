package com.ralvanix.oa.model.event;

import com.jh.support.model.event.BaseEvent;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.bean.IdAndNameInfo;

import java.util.ArrayList;

/**
 * Report filter state. The initializer block runs before each constructor body, so the no-argument
 * constructor gets empty strings, empty lists and isRead 2.
 */
public class ReportSaveEvent implements BaseEvent {

    public String startTime;
    public String endTime;
    public int isRead;
    public ArrayList<ContactsInfo> selectUser;
    public ArrayList<IdAndNameInfo> timeList;
    public ArrayList<IdAndNameInfo> stateList;
    public boolean isCommitPage;

    {
        startTime = "";
        endTime = "";
        // 2 is the default state of isRead; the meaning of each code is not set here.
        isRead = 2;
        selectUser = new ArrayList<>();
        timeList = new ArrayList<>();
        stateList = new ArrayList<>();

    }

    /**
     * Replaces the initializer defaults with the arguments, so null arguments stay null and
     * isCommitPage stays false.
     */
    public ReportSaveEvent(String startTime, String endTime, int isRead, ArrayList<ContactsInfo> selectUser, ArrayList<IdAndNameInfo> timeList, ArrayList<IdAndNameInfo> stateList) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.isRead = isRead;
        this.selectUser = selectUser;
        this.timeList = timeList;
        this.stateList = stateList;
    }
    /**
     * Same as the previous constructor, but also sets isCommitPage, which has no getter or setter
     * and is read through the public field.
     */
    public ReportSaveEvent(String startTime, String endTime, int isRead, ArrayList<ContactsInfo> selectUser, ArrayList<IdAndNameInfo> timeList, ArrayList<IdAndNameInfo> stateList, boolean isCommitPage) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.isRead = isRead;
        this.selectUser = selectUser;
        this.timeList = timeList;
        this.stateList = stateList;
        this.isCommitPage = isCommitPage;
    }

    public ReportSaveEvent() {
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public ArrayList<ContactsInfo> getSelectUser() {
        return selectUser;
    }

    public void setSelectUser(ArrayList<ContactsInfo> selectUser) {
        this.selectUser = selectUser;
    }

    public ArrayList<IdAndNameInfo> getTimeList() {
        return timeList;
    }

    public void setTimeList(ArrayList<IdAndNameInfo> timeList) {
        this.timeList = timeList;
    }

    public ArrayList<IdAndNameInfo> getStateList() {
        return stateList;
    }

    public void setStateList(ArrayList<IdAndNameInfo> stateList) {
        this.stateList = stateList;
    }

}
