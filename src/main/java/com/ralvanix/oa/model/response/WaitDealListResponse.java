/*
 * Response whose payload is typed as ApproveOriginateResponse.Data, a wrapper around a list of
 * ApproveItemBean items.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.ApproveItemBean;

import java.util.ArrayList;

public class WaitDealListResponse extends DataResponse<ApproveOriginateResponse.Data> {

    /**
     * Nested Data with the same list shape; getList returns null until set.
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
