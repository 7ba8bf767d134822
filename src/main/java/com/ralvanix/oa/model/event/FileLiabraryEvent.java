package com.ralvanix.oa.model.event;

import com.jh.support.model.event.BaseEvent;
import com.ralvanix.oa.model.bean.FileLiabraryBean;

/**
 * Wraps one file library bean, stored by reference; null is not rejected.
 */
public class FileLiabraryEvent implements BaseEvent {
    public FileLiabraryEvent(FileLiabraryBean fileLiabraryBean) {
        this.fileLiabraryBean = fileLiabraryBean;
    }

    private FileLiabraryBean fileLiabraryBean;

    public FileLiabraryBean getFileLiabraryBean() {
        return fileLiabraryBean;
    }

    public void setFileLiabraryBean(FileLiabraryBean fileLiabraryBean) {
        this.fileLiabraryBean = fileLiabraryBean;
    }
}
