/*
 * Response whose DataResponse payload is one ReportDtlInfo object.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.ReportDtlInfo;

public class ReportDtlResponse extends DataResponse<ReportDtlInfo> {
}
