/*
 * Plain holder of an item-user id, a status and a type, all set by the constructor.
 */
package com.ralvanix.oa.model.request;

public class UpdownRequest {

    public UpdownRequest(long itemUserId, String status, String type) {
        this.itemUserId = itemUserId;
        this.status = status;
        this.type = type;
    }

    public long itemUserId;
    public String status;
    public String type;
}
