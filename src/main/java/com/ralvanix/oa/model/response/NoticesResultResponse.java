/*
 * Response whose DataResponse payload is one NoticeResultInfo object.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.NoticeResultInfo;

public class NoticesResultResponse extends DataResponse<NoticeResultInfo> {
}
