/*
 * Response whose payload is a Data wrapper holding a list of ApproveItemBean items;
 * WaitDealListResponse also uses this Data type.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.ApproveItemBean;

import java.util.ArrayList;

public class ApproveOriginateResponse extends DataResponse<ApproveOriginateResponse.Data> {

    /**
     * Inner wrapper; getList returns null until a list is set.
     */
    public class Data {

        private ArrayList<ApproveItemBean> list;

        public ArrayList<ApproveItemBean> getList() {
            return list;
        }

        public void setList(ArrayList<ApproveItemBean> list) {
            this.list = list;
        }
    }
}
