/*
 * Response whose DataResponse payload is a bare list of ApproveFormBean items.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.ApproveFormBean;

import java.util.ArrayList;

public class FormGroupListResponse extends DataResponse<ArrayList<ApproveFormBean>> {
}
