/*
 * Response whose DataResponse payload is a bare list of WorkBenchFormInfo items.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.WorkBenchFormInfo;

import java.util.ArrayList;

public class FormOftenResponse extends DataResponse<ArrayList<WorkBenchFormInfo>> {
}
