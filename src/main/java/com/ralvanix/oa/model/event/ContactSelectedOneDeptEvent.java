package com.ralvanix.oa.model.event;

import com.jh.support.model.event.BaseEvent;
import com.ralvanix.oa.model.bean.ContactsInfo;

import java.util.List;

/**
 * Same shape as ContactSelectedDeptEvent but a separate type, so each has its own subscribers.
 */
public class ContactSelectedOneDeptEvent implements BaseEvent {

    public List<ContactsInfo> getList() {
        return list;
    }

    public void setList(List<ContactsInfo> list) {
        this.list = list;
    }

    private List<ContactsInfo> list;

    public ContactSelectedOneDeptEvent(List<ContactsInfo> list) {
        this.list = list;
    }
}
