/*
 * Response whose DataResponse payload is one ResponseCheckFormIdInfo object.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.ResponseCheckFormIdInfo;

public class FormIdCheckResponse extends DataResponse<ResponseCheckFormIdInfo> {
}
