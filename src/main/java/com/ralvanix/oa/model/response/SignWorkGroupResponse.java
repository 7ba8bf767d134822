/*
 * Response whose DataResponse payload is a bare list of SignAdminSettingInfo entries.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.SignAdminSettingInfo;

import java.util.ArrayList;

public class SignWorkGroupResponse extends DataResponse<ArrayList<SignAdminSettingInfo>> {
}
