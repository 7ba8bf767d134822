/*
 * Response type that binds DataResponse to the nested Data payload, which holds form groups as
 * WorkBenchGroupInfo items.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.WorkBenchGroupInfo;

import java.util.ArrayList;

public class AllFormListResponse extends DataResponse<AllFormListResponse.Data> {

    /**
     * Data is a non-static inner class, so creating one in code needs an enclosing
     * AllFormListResponse instance.
     */
    public class Data {

        ArrayList<WorkBenchGroupInfo> groupedFormList;

        public ArrayList<WorkBenchGroupInfo> getGroupedFormList() {
            return groupedFormList;
        }

        public void setGroupedFormList(ArrayList<WorkBenchGroupInfo> groupedFormList) {
            this.groupedFormList = groupedFormList;
        }
    }
}
