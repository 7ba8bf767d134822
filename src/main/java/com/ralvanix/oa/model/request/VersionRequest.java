/*
 * Request holding type strings; it keeps the caller's list itself, so later edits show through.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

import java.util.ArrayList;

public class VersionRequest implements BaseRequest {

    public VersionRequest(ArrayList<String> types) {

        this.types = types;
    }

    public ArrayList<String> types;

}
