package com.ralvanix.oa.model.event;

import com.jh.support.model.event.BaseEvent;
import com.ralvanix.oa.model.bean.ContactsInfo;

import java.util.List;

/**
 * Carries selected departments; the list is stored as given, so null is possible.
 */
public class ContactSelectedDeptEvent implements BaseEvent {
    public List<ContactsInfo> getList() {
        return list;
    }

    public void setList(List<ContactsInfo> list) {
        this.list = list;
    }

    private List<ContactsInfo> list;

    public ContactSelectedDeptEvent(List<ContactsInfo> list) {
        this.list = list;
    }
}
