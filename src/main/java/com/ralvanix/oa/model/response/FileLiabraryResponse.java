/*
 * Response whose DataResponse payload is a bare list of FileLiabraryBean entries.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.FileLiabraryBean;

import java.util.ArrayList;

public class FileLiabraryResponse extends DataResponse<ArrayList<FileLiabraryBean>> {
}
