/*
 * Request wrapping a list of type strings; the list is kept by reference, not copied.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

import java.util.ArrayList;

public class ComputerLoginStatusRequest implements BaseRequest {

    public ArrayList<String> typeList;

    public ComputerLoginStatusRequest(ArrayList<String> typeList) {
        this.typeList = typeList;
    }
}
