package com.ralvanix.oa.model.event;

import com.jh.support.model.event.BaseEvent;
import com.ralvanix.oa.model.bean.FormAssoicateBean;

import java.util.ArrayList;

/**
 * Carries the chosen associated forms; the list is stored by reference, not copied.
 */
public class ChooseFormAssoicateEvent implements BaseEvent {
    public ArrayList<FormAssoicateBean> getList() {
        return list;
    }

    public void setList(ArrayList<FormAssoicateBean> list) {
        this.list = list;
    }

    private ArrayList<FormAssoicateBean> list;

    public ChooseFormAssoicateEvent(ArrayList<FormAssoicateBean> list) {
        this.list = list;
    }
}
