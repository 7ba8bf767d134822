/*
 * Request holding a list of FormSaveBean entries.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;
import com.ralvanix.oa.model.bean.FormSaveBean;

import java.util.ArrayList;

public class FormSaveOftenRequest implements BaseRequest {

    public ArrayList<FormSaveBean> formIdAndNameVOs;

    /**
     * This is the only constructor. formIdAndNameVOs stays null until it is set through the public
     * field or through setFormIdAndNameVOs, which stores the list by reference.
     */
    public FormSaveOftenRequest() {

    }

    public ArrayList<FormSaveBean> getFormIdAndNameVOs() {
        return formIdAndNameVOs;
    }

    public void setFormIdAndNameVOs(ArrayList<FormSaveBean> formIdAndNameVOs) {
        this.formIdAndNameVOs = formIdAndNameVOs;
    }
}
