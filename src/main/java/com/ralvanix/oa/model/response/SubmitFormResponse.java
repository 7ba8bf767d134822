/*
 * Response whose DataResponse payload is one SubmitSuccessInfo object.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.SubmitSuccessInfo;

public class SubmitFormResponse extends DataResponse<SubmitSuccessInfo> {
}
