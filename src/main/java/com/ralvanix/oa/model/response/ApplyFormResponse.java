/*
 * Response whose payload wraps a single FormDetail.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.FormDetail;

public class ApplyFormResponse extends DataResponse<ApplyFormResponse.Data> {
    public class Data {
        /**
         * Starts as an empty FormDetail, so getFormDetail returns non-null unless setFormDetail is
         * given null.
         */
        FormDetail formDetail = new FormDetail();

        public FormDetail getFormDetail() {
            return formDetail;
        }

        public void setFormDetail(FormDetail formDetail) {
            this.formDetail = formDetail;
        }
    }
}
