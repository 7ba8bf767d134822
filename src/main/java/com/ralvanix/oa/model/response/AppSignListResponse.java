/*
 * Response whose payload is a Data wrapper around a list of SignItemInfo entries.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.SignItemInfo;

import java.util.ArrayList;

public class AppSignListResponse extends DataResponse<AppSignListResponse.Data> {

    /**
     * Inner wrapper; getList returns null when no list has been set.
     */
    public class Data {

        private ArrayList<SignItemInfo> list;

        public ArrayList<SignItemInfo> getList() {
            return list;
        }

        public void setList(ArrayList<SignItemInfo> list) {
            this.list = list;
        }
    }
}
