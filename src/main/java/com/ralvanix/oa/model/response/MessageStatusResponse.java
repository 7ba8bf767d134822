/*
 * Response whose DataResponse payload is a single FloorInfo object.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.FloorInfo;

public class MessageStatusResponse extends DataResponse<FloorInfo> {
}
