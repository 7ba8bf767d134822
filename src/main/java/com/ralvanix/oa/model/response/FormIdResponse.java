/*
 * Response whose DataResponse payload is one ResponseFormIdInfo object.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.ResponseFormIdInfo;

public class FormIdResponse extends DataResponse<ResponseFormIdInfo> {


}
