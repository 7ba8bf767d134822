/*
 * Response whose DataResponse payload is a bare list of NoticeTypeInfo items.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.NoticeTypeInfo;

import java.util.ArrayList;

public class NoticeTypeResponse extends DataResponse<ArrayList<NoticeTypeInfo>> {
}
