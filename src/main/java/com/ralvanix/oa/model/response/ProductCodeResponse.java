/*
 * Response whose DataResponse payload is a bare list of ProductCodeInfo items.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.ProductCodeInfo;

import java.util.ArrayList;

public class ProductCodeResponse extends DataResponse<ArrayList<ProductCodeInfo>> {
}
