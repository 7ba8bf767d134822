/*
 * Response whose DataResponse payload is one User object.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.User;

public class UserInfoResponse extends DataResponse<User> {

}
