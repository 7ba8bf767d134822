/*
 * Holds one long item user id; unlike most requests here, it does not implement BaseRequest.
 */
package com.ralvanix.oa.model.request;

public class MessageStatusRequest {
    public long itemUserId;

    public MessageStatusRequest(long itemUserId) {
        this.itemUserId = itemUserId;
    }

}
