/*
 * Response whose DataResponse payload is one TaskAmountBean object.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.TaskAmountBean;

public class TaskAmountResponse extends DataResponse<TaskAmountBean> {
}
