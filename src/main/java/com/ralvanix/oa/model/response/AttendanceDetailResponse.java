/*
 * Response whose DataResponse payload is one AttendanceDetail object.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.AttendanceDetail;

public class AttendanceDetailResponse extends DataResponse<AttendanceDetail> {
}
