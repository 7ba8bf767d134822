/*
 * Describes a report attachment (name, path, size string) and classifies it by extension to pick
 * an icon. getFileType(String) checks the path against five extension groups in turn: image, Word,
 * Excel, PDF, PowerPoint. returnPicId maps that result to a mipmap resource. size() turns fileSize
 * into a two-decimal MB string. Only the three attachment fields go through the Parcel; fileType
 * and the extension arrays do not.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvanix.oa.R;

import java.text.DecimalFormat;

/**
 * Title:汇报-附件信息
 */
public class ReportFileInfo implements Parcelable {
    /**
     * Reads name, path, size in the order writeToParcel writes them.
     */
    protected ReportFileInfo(Parcel in) {
        fileName = in.readString();
        filePath = in.readString();
        fileSize = in.readString();
    }

    public static final Creator<ReportFileInfo> CREATOR = new Creator<ReportFileInfo>() {
        @Override
        public ReportFileInfo createFromParcel(Parcel in) {
            return new ReportFileInfo(in);
        }

        @Override
        public ReportFileInfo[] newArray(int size) {
            return new ReportFileInfo[size];
        }
    };

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    private String fileName;
    private String filePath;
    private String fileSize;

    public ReportFileInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(filePath);
        dest.writeString(fileSize);
    }

    /**
     * Extensions are stored without the dot; getFileType prepends it when matching.
     */
    private String[] img = { "bmp", "jpg", "jpeg", "png", "tiff", "gif", "pcx", "tga", "exif", "fpx", "svg", "psd", "cdr", "pcd", "dxf", "ufo", "eps", "ai", "raw", "wmf" };
    private String[] word = { "doc", "docx" };
    private String[] xls = {  "xls" };
    private String[] pdf = { "pdf" };
    private String[] ppt= {  "ppt" };

    /**
     * Holds the result of the last getFileType(String) call; it is not written to the Parcel.
     */
    private String fileType;

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public static final String  PNG = "PNG";
    public static final String  WORD = "WORD";
    public static final String  XLS = "XLS";
    public static final String  PDF = "PDF";
    public static final String  NO = "NO";
    public static final String  PPT = "PPT";

    /**
     * Each group that matches overwrites fileType, so a later group wins: "a.png.pdf" ends as PDF.
     * A match needs ".ext" at an index above 0, so ".png" on its own is not matched. Matching is
     * case-sensitive and can hit a longer extension, so "x.pptx" gives PPT and "x.xlsx" gives XLS.
     * filePath must be non-null.
     */
    public String getFileType(String filePath){
        // Starting at NO means a path with no known extension returns NO.
        fileType = NO;
        for (int i = 0; i < img.length; i++) {
            if (filePath.indexOf("."+img[i])>0) {
                fileType= PNG;
                break;
            }
        }

        for (int i = 0; i < word.length; i++) {
            if (filePath.indexOf("."+word[i])>0) {
                fileType= WORD;
                break;
            }
        }

        for (int i = 0; i < xls.length; i++) {
            if (filePath.indexOf("."+xls[i])>0) {
                fileType= XLS;
                break;
            }
        }

        for (int i = 0; i < pdf.length; i++) {
            if (filePath.indexOf("."+pdf[i])>0) {
                fileType= PDF;
                break;
            }
        }

        for (int i = 0; i < ppt.length; i++) {
            if (filePath.indexOf("."+ppt[i])>0) {
                fileType= PPT;
                break;
            }
        }

        return fileType;
    }

    public int returnPicId(){
        // Recomputes the type from filePath on every call and updates fileType as a side effect.
        fileType = getFileType(filePath);
        // Checks PNG, WORD, PPT, XLS, PDF in turn; NO and any other value fall through to ic_no.
        return PNG.equals(fileType)?R.mipmap.ic_report_png:
                (WORD.equals(fileType)?R.mipmap.ic_report_word:
                        (PPT.equals(fileType)?R.mipmap.ic_ppt:
                                (XLS.equals(fileType)?R.mipmap.ic_report_xls:
                                        (PDF.equals(fileType)?R.mipmap.ic_report_pdf:
                                                R.mipmap.ic_no))));
    }

    /**
     * Divides fileSize by 1024 and formats to two decimals, so "2560" gives "2.50MB". A null or
     * non-numeric fileSize makes parseDouble throw.
     */
    public String size(){
        return new DecimalFormat("#0.00").format((Double.parseDouble(fileSize) / 1024))+"MB";
    }
}
