package com.ralvanix.oa.model.event;

import com.jh.support.model.event.BaseEvent;

/**
 * Tells listeners whether the select-all button should show as selected.
 */
public class ContactAllSelectedBtnEvent implements BaseEvent {
    private boolean isAllSelected;

    public ContactAllSelectedBtnEvent(boolean isAllSelected) {
        this.isAllSelected = isAllSelected;
    }

    public boolean isAllSelected() {
        return isAllSelected;
    }

    public void setAllSelected(boolean allSelected) {
        isAllSelected = allSelected;
    }
}
