/*
 * Response whose payload is a Data wrapper with ReportGroupInfo results and an int total.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.ReportGroupInfo;

import java.util.ArrayList;

public class ReportListResponse extends DataResponse<ReportListResponse.Data> {

    public class Data {
        private ArrayList<ReportGroupInfo> results;
        /**
         * Defaults to 0 when never set, while results defaults to null, so a missing total reads
         * as zero rather than absent.
         */
        private int total;

        public ArrayList<ReportGroupInfo> getResults() {
            return results;
        }

        public int getTotal() {
            return total;
        }

        public void setResults(ArrayList<ReportGroupInfo> results) {
            this.results = results;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
