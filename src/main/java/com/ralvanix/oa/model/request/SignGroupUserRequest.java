/*
 * Request carrying a group id, a status and a list of user ids.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

import java.util.ArrayList;

public class SignGroupUserRequest implements BaseRequest {

    public long groupId;
    public String status;
    public ArrayList<Long> users;

    /**
     * Leaves groupId at 0 and both status and users null.
     */
    public SignGroupUserRequest() {

    }


    /**
     * users is stored by reference, not copied.
     */
    public SignGroupUserRequest(long groupId, String status, ArrayList<Long> users) {
        this.groupId = groupId;
        this.status = status;
        this.users = users;
    }
}
