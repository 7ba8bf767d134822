package com.ralvanix.oa.model.event;

import com.jh.support.model.event.BaseEvent;
import com.ralvanix.oa.model.bean.ContactsInfo;

import java.util.List;

/**
 * Carries selected users; the list is shared by reference with the sender.
 */
public class ContactSelectedUserEvent implements BaseEvent {

    public List<ContactsInfo> getList() {
        return list;
    }

    public void setList(List<ContactsInfo> list) {
        this.list = list;
    }

    private List<ContactsInfo> list;

    public ContactSelectedUserEvent(List<ContactsInfo> list) {
        this.list = list;
    }
}
