/*
 * Response whose DataResponse payload is a list of VersionsInfo items.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.VersionsInfo;

import java.util.ArrayList;

public class VersionResponse extends DataResponse<ArrayList<VersionsInfo>> {
}
