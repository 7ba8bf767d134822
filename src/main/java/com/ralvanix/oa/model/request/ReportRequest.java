/*
 * Report request carrying a topic, content, a file list and a user list.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;
import com.ralvanix.oa.model.bean.ReportFileInfo;
import com.ralvanix.oa.model.bean.ReportUserInfo;

import java.util.ArrayList;

public class ReportRequest  implements BaseRequest {
   public String content;
    public ArrayList<ReportFileInfo> fileList;
    public ArrayList<ReportUserInfo> users;
    public String topic;

    /**
     * Argument order is content, files, users, topic; the lists are stored by reference.
     */
    public ReportRequest(String content, ArrayList<ReportFileInfo> fileList, ArrayList<ReportUserInfo> users, String topic) {
        this.content = content;
        this.fileList = fileList;
        this.users = users;
        this.topic = topic;
    }

    /**
     * Leaves all four fields null.
     */
    public ReportRequest() {
    }
}
