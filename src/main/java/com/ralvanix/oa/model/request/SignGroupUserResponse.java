/*
 * Response whose DataResponse payload is a list of SignWorkAttendanceInfo attendance entries.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.SignWorkAttendanceInfo;

import java.util.ArrayList;

public class SignGroupUserResponse extends DataResponse<ArrayList<SignWorkAttendanceInfo>> {
}
