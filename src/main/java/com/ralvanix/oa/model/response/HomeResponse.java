/*
 * Response whose DataResponse payload is a list of FloorInfo items.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.FloorInfo;

import java.util.ArrayList;

public class HomeResponse extends DataResponse<ArrayList<FloorInfo>> {
}
