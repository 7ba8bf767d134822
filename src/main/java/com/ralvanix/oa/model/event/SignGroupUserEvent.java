package com.ralvanix.oa.model.event;

import com.jh.support.model.event.BaseEvent;
import com.ralvanix.oa.model.bean.SignWorkAttendanceInfo;

import java.util.ArrayList;

/**
 * Carries attendance records and, optionally, the ids of groups already present.
 */
public class SignGroupUserEvent implements BaseEvent {

    private ArrayList<SignWorkAttendanceInfo> signWorkAttendanceInfos;
    private ArrayList<Long> hasGroupIds;

    /**
     * Leaves hasGroupIds null, so receivers must check it before use.
     */
    public SignGroupUserEvent(ArrayList<SignWorkAttendanceInfo> signWorkAttendanceInfos) {
        this.signWorkAttendanceInfos = signWorkAttendanceInfos;
    }

    /**
     * Both lists are kept by reference, so later changes by the sender are seen by the receiver.
     */
    public SignGroupUserEvent(ArrayList<SignWorkAttendanceInfo> signWorkAttendanceInfos, ArrayList<Long> hasGroupIds) {
        this.signWorkAttendanceInfos = signWorkAttendanceInfos;
        this.hasGroupIds = hasGroupIds;
    }


    public ArrayList<Long> getHasGroupIds() {
        return hasGroupIds;
    }

    public void setHasGroupIds(ArrayList<Long> hasGroupIds) {
        this.hasGroupIds = hasGroupIds;
    }

    public ArrayList<SignWorkAttendanceInfo> getSignWorkAttendanceInfos() {
        return signWorkAttendanceInfos;
    }

    public void setSignWorkAttendanceInfos(ArrayList<SignWorkAttendanceInfo> signWorkAttendanceInfos) {
        this.signWorkAttendanceInfos = signWorkAttendanceInfos;
    }
}
