/*
 * Holds one attachment or approval-grid entry: user, form, approval and file fields, kept as plain
 * get/set properties. The class can travel in two ways: as an Android Parcelable, whose parcel
 * constructor and writeToParcel must keep one field order, or through Java serialization. The
 * file-type logic works from url: getFileType matches the url against the extension arrays and
 * stores the result in the shared fileType field, and returnPicId calls it to pick an icon. The
 * extension arrays are ordinary instance fields, so both transport paths carry them along with the
 * data.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvanix.oa.R;

import java.io.Serializable;

/**
 * Implements both Parcelable and Serializable, so every field added here is sent by Java
 * serialization automatically but must also be added by hand to the parcel constructor and to
 * writeToParcel.
 */
public class ApproveGridLayoutInfo implements Parcelable,Serializable{
    private String aid;
    private String type;
    private String unid;
    private String logo;
    private String pcode;
    private String realName;
    private String logoUrl;
    private String userName;
    private String acode;
    private String url;
    private String size;
    private String base;
    private String name;
    private String duties;
    private String formId;
    private String approvalNumber;
    private String procInstId;
    private String id;
    private String instanceName;
    private String taskId;
    private String formName;
    private String applicantName;
    private long userId;
    //文件类型判断
    public static final String NO = "NO";
    /**
     * PNG is the category for every extension in img, not only png, so a url ending in .gif or
     * .svg is also classed as PNG and gets the PNG icon.
     */
    public static final String PNG = "PNG";
    public static final String WORD = "WORD";
    public static final String PPT = "PPT";
    public static final String XLS = "XLS";
    public static final String PDF = "PDF";
    /**
     * getFileType matches these as "." plus the entry, case-sensitively, so only lowercase
     * extensions are recognised; "photo.JPG" falls through to NO.
     */
    private String[]img={"bmp","jpg","jpeg","png","tiff","gif","pcx","tga","exif","fpx","svg","psd",
            "cdr", "pcd", "dxf", "ufo", "eps", "ai", "raw", "wmf"};
    private String[]word={"doc","docx"};
    private String[]xls={"xls"};
    private String[]pdf={"pdf"};
    private String[]ppt={"ppt"};
    /**
     * Shared result slot: getFileType overwrites it on each call, and returnPicId calls
     * getFileType first, so any value stored here is replaced the next time either runs.
     */
    private String fileType;

    public ApproveGridLayoutInfo() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, including the five
     * extension arrays and the long userId. Adding, removing or reordering a field in only one of
     * the two methods shifts every later read.
     */
    protected ApproveGridLayoutInfo(Parcel in) {
        img = in.createStringArray();
        word = in.createStringArray();
        xls = in.createStringArray();
        pdf = in.createStringArray();
        ppt = in.createStringArray();
        fileType = in.readString();
        name = in.readString();
        fileSize = in.readString();
        id = in.readString();
        procInstId = in.readString();
        taskId = in.readString();
        duties = in.readString();
        logo = in.readString();
        realName = in.readString();
        userId = in.readLong();
        aid = in.readString();
        logoUrl = in.readString();
        base = in.readString();
        size = in.readString();
        type = in.readString();
        url = in.readString();
        pcode = in.readString();
        userName = in.readString();
        acode = in.readString();
        unid = in.readString();
        formId = in.readString();
        formName = in.readString();
        applicantName = in.readString();
        instanceName = in.readString();
        approvalNumber = in.readString();
    }

    /**
     * Used by Android to rebuild instances from a Parcel; newArray only allocates a null-filled
     * array of the requested length.
     */
    public static final Creator<ApproveGridLayoutInfo> CREATOR = new Creator<ApproveGridLayoutInfo>() {
        @Override
        public ApproveGridLayoutInfo createFromParcel(Parcel in) {
            return new ApproveGridLayoutInfo(in);
        }

        @Override
        public ApproveGridLayoutInfo[] newArray(int size) {
            return new ApproveGridLayoutInfo[size];
        }
    };

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Separate from size: both are parceled, and only getFileSize/setFileSize use this one.
     */
    private String fileSize;
    public String getAcode() {
        return acode;
    }

    public void setAcode(String acode) {
        this.acode = acode;
    }

    public String getUnid() {
        return unid;
    }

    public void setUnid(String unid) {
        this.unid = unid;
    }

    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getApprovalNumber() {
        return approvalNumber;
    }

    public void setApprovalNumber(String approvalNumber) {
        this.approvalNumber = approvalNumber;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }
    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getProcInstId() {
        return procInstId;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Reads the same name field as getName, so setFileName and setName overwrite each other.
     */
    public String getFileName() {
        return name;
    }

    public void setFileName(String name) {
        this.name = name;
    }

    /**
     * The stored value does not last: returnPicId always recomputes fileType from url and
     * overwrites it.
     */
    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    /**
     * Derives the type from url, then maps each category to its mipmap icon, with ic_no for
     * anything unmatched. Example: url "report.docx" gives WORD and therefore ic_word. url must be
     * non-null, because getFileType calls indexOf on it.
     */
    public int returnPicId(){
        fileType=getFileType(url);
        if (PNG.equals(fileType)){
            return R.mipmap.ic_png;
        }else if (WORD.equals(fileType)){
            return R.mipmap.ic_word;
        }else if (PPT.equals(fileType)){
            return R.mipmap.ic_ppt;
        }else if (XLS.equals(fileType)){
            return R.mipmap.ic_xls;
        }else if (PDF.equals(fileType)) {
            return R.mipmap.ic_pdf;
        }else
            return R.mipmap.ic_no;
    }
    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Starts at NO, then runs the image, word, xls, pdf and ppt checks in that order, and a later
     * match replaces an earlier one. Example: "scan.png.pdf" first becomes PNG and ends as PDF.
     * Matching is by substring, so "sheet.xlsx" finds ".xls" and gives XLS, and "deck.pptx" gives
     * PPT. Calling this with a null url throws NullPointerException.
     */
    public String getFileType(String url){
        fileType=NO;
         // Each loop stops at its first hit, but only inside its own category; the remaining
         // categories are still checked.
         for(int i=0;i<img.length;i++){
             // The test is > 0 rather than >= 0, so a match at position 0 does not count: ".pdf"
             // alone stays NO, while "a.pdf" becomes PDF.
             if (url.indexOf("."+img[i])>0){
                 fileType=PNG;
                 break;
             }
         }
        for(int i=0;i<word.length;i++){
            if (url.indexOf("."+word[i])>0){
                fileType=WORD;
                break;
            }
        }
        for(int i=0;i<xls.length;i++){
            if (url.indexOf("."+xls[i])>0){
                fileType=XLS;
                break;
            }
        }
        for(int i=0;i<pdf.length;i++){
            if (url.indexOf("."+pdf[i])>0){
                fileType=PDF;
                break;
            }
        }
        for(int i=0;i<ppt.length;i++){
            if (url.indexOf("."+ppt[i])>0){
                fileType=PPT;
                break;
            }
        }
        return fileType;
    }
    public String getDuties() {
        return duties;
    }

    public void setDuties(String duties) {
        this.duties = duties;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the parcel constructor reads; the extension arrays go first, and
     * userId is the only field written as a long.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringArray(img);
        parcel.writeStringArray(word);
        parcel.writeStringArray(xls);
        parcel.writeStringArray(pdf);
        parcel.writeStringArray(ppt);
        parcel.writeString(fileType);
        parcel.writeString(name);
        parcel.writeString(fileSize);
        parcel.writeString(id);
        parcel.writeString(procInstId);
        parcel.writeString(taskId);
        parcel.writeString(duties);
        parcel.writeString(logo);
        parcel.writeString(realName);
        parcel.writeLong(userId);
        parcel.writeString(aid);
        parcel.writeString(logoUrl);
        parcel.writeString(base);
        parcel.writeString(size);
        parcel.writeString(type);
        parcel.writeString(url);
        parcel.writeString(pcode);
        parcel.writeString(userName);
        parcel.writeString(acode);
        parcel.writeString(unid);
        parcel.writeString(formId);
        parcel.writeString(formName);
        parcel.writeString(applicantName);
        parcel.writeString(instanceName);
        parcel.writeString(approvalNumber);
    }
}
