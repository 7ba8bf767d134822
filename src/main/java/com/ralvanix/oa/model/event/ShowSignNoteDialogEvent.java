package com.ralvanix.oa.model.event;

import com.jh.support.model.event.BaseEvent;
import com.ralvanix.oa.model.bean.SignDetailInfo;

/**
 * Asks the receiver to show the note dialog for this sign record; null is not rejected.
 */
public class ShowSignNoteDialogEvent implements BaseEvent {

    private SignDetailInfo signDetailInfo;

    public SignDetailInfo getSignDetailInfo() {
        return signDetailInfo;
    }

    public void setSignDetailInfo(SignDetailInfo signDetailInfo) {
        this.signDetailInfo = signDetailInfo;
    }

    public ShowSignNoteDialogEvent(SignDetailInfo signDetailInfo) {
        this.signDetailInfo = signDetailInfo;
    }
}
