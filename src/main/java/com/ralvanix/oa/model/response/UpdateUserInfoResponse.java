/*
 * Response whose DataResponse payload is one UserinfoUpdateBean object.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.UserinfoUpdateBean;

public class UpdateUserInfoResponse extends DataResponse<UserinfoUpdateBean> {
}
