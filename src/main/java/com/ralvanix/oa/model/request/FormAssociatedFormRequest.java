/*
 * Paged request with a search condition and a list of form ids, passed along with the page index
 * to BasePageRequest.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BasePageRequest;

import java.util.ArrayList;

public class FormAssociatedFormRequest extends BasePageRequest {
    public FormAssociatedFormRequest(int pageIndex, String condition, ArrayList<String> formIds) {
        super(pageIndex);
        this.condition = condition;
        this.formIds = formIds;
    }

    /**
     * condition :
     * formIds : ["123","456"]
     * pageIndex : 1
     * pageSize : 1
     */

    private String condition;
    /**
     * The list is kept by reference; the sample above shows it holding id strings such as "123".
     */
    private ArrayList<String> formIds;


}
