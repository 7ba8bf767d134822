package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;

/**
 * Function：返回bool类型数据
 */

public class BooleanResponse extends DataResponse<Boolean> {
}
