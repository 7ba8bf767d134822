/*
 * Request carrying a device MAC and a plan date as strings. The fields are private and have no
 * accessors, so only the constructor sets them.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

public class AttendanceDetailRequest implements BaseRequest {

    /**
     * deviceMac : 1
     * planDate : 1
     */

    private String deviceMac;
    private String planDate;


    public AttendanceDetailRequest(String deviceMac, String planDate) {
        this.deviceMac = deviceMac;
        this.planDate = planDate;
    }
}
