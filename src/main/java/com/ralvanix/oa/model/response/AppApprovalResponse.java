/*
 * Response whose payload is a Data wrapper holding a list of ApproveInfo items.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.ApproveInfo;

import java.util.ArrayList;

public class AppApprovalResponse extends DataResponse<AppApprovalResponse.Data> {
    /**
     * Inner wrapper; getList returns null until the list is set.
     */
    public class Data {

        private ArrayList<ApproveInfo> list;

        public ArrayList<ApproveInfo> getList() {
            return list;
        }

        public void setList(ArrayList<ApproveInfo> list) {
            this.list = list;
        }


    }

}
