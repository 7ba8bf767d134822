/*
 * Response whose payload is a Data wrapper holding ApproveCommitInfo entries under
 * groupedFormList.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.ApproveCommitInfo;

import java.util.ArrayList;

public class OaFlowFormListResponse extends DataResponse<OaFlowFormListResponse.Data> {
    public class Data {

        /**
         * Package-private, so code in this package can read it directly as well as through the
         * getter; null until set.
         */
        ArrayList<ApproveCommitInfo> groupedFormList;

        public ArrayList<ApproveCommitInfo> getGroupedFormList() {
            return groupedFormList;
        }

        public void setGroupedFormList(ArrayList<ApproveCommitInfo> groupedFormList) {
            this.groupedFormList = groupedFormList;
        }


    }
}
