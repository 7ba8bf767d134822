/*
 * Response whose payload is a Data wrapper holding a list of FormAssoicateBean items.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.FormAssoicateBean;

import java.util.ArrayList;

public class FormAssociatedFormResponse extends DataResponse<FormAssociatedFormResponse.Data> {
    /**
     * Inner wrapper; getList returns null until setList supplies a list.
     */
    public class Data {
        private ArrayList<FormAssoicateBean> list;

        public ArrayList<FormAssoicateBean> getList() {
            return list;
        }

        public void setList(ArrayList<FormAssoicateBean> list) {
            this.list = list;
        }
    }
}
