/*
 * Request carrying a file name and an int parent id, exposed both as public fields and through
 * getters and setters.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

public class FileLiabraryRequest implements BaseRequest {


    /**
     * fileName : 1
     * parentId : 0
     */

    public String fileName;
    public int parentId;

    /**
     * parentId is an int, so it cannot be null; the sample comment above shows it as 0.
     */
    public FileLiabraryRequest(String fileName, int parentId) {
        this.fileName = fileName;
        this.parentId = parentId;
    }


    public String getFileName() {
        return fileName;
    }

    public int getParentId() {
        return parentId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
