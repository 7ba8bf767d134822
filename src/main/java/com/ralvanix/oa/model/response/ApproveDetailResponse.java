/*
 * Response whose DataResponse payload is one ApproveDetailInfo object.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.ApproveDetailInfo;

public class ApproveDetailResponse extends DataResponse<ApproveDetailInfo> {
}
