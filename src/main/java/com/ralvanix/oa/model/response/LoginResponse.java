package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;

/**
 * Function：登录接口
 */


public class LoginResponse extends DataResponse<String> {
}
