/*
 * Response whose DataResponse payload is one DefaultCcUsersBean object.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.DefaultCcUsersBean;

public class DefaultCcUsersResponse extends DataResponse<DefaultCcUsersBean> {
}
