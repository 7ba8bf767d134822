package com.ralvanix.oa.model.event;

import com.jh.support.model.event.BaseEvent;
import com.ralvanix.oa.model.bean.ContactsInfo;

/**
 * Pairs a searched contact with isDel, which tells the receiver to remove it rather than add it.
 */
public class ContactMutipleSearchUserEvent implements BaseEvent {
    private ContactsInfo contactsInfo;
    private boolean isDel;

    public ContactMutipleSearchUserEvent(ContactsInfo contactsInfo, boolean isDel) {
        this.contactsInfo = contactsInfo;
        this.isDel = isDel;
    }

    public ContactsInfo getContactsInfo() {
        return contactsInfo;
    }

    public void setContactsInfo(ContactsInfo contactsInfo) {
        this.contactsInfo = contactsInfo;
    }

    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean del) {
        isDel = del;
    }

}
