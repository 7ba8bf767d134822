/*
 * Response whose DataResponse payload is a single SignGroupUserSaveInfo object.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.SignGroupUserSaveInfo;

public class SignGroupUserSaveResponse extends DataResponse<SignGroupUserSaveInfo> {
}
