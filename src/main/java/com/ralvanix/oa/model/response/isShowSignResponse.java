/*
 * Response whose DataResponse payload is a plain list of strings.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;

import java.util.ArrayList;

public class isShowSignResponse extends DataResponse<ArrayList<String>> {
}
