package com.ralvanix.oa.model.bean;

/**
 * One entry of the file library: a folder (type 0) or a file, with its library id, names, path,
 * extension, size and creation time.
 */
public class FileLiabraryBean {
    private int type;
    private int libraryId;
    private String fileName;
    private String realName;
    private String filePath;
    private String fileType;
    private String fileSize;
    private String createTime;

    public int getType() {
        return type;
    }

    public int getLibraryId() {
        return libraryId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getRealName() {
        return realName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getCreateTime() {
        return createTime;
    }
}
