/*
 * Carries one contacts-tree node, and through children its whole subtree, between screens.
 * Parceling is recursive: writeToParcel writes the scalar fields, then the children list through
 * writeTypedList, then the screen flags, and the Parcel constructor reads them back in the same
 * sequence, building each child with CREATOR. Any field added, removed or reordered must change
 * both methods in step, or every later field is read from the wrong bytes.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One node of the contacts tree: a department (type "1", "0" is counted as one too) or a user
 * (type "2"), with its sub-nodes in children. The last six flags are screen state, not server data.
 * Passed whole between screens as a Parcelable; writeToParcel and the Parcel constructor keep one
 * order.
 */
public class ContactsInfo implements Parcelable {
    private long aid;
    private String unid;
    private String acode;
    private String pcode;
    private String name;
    private String allName;
    private String logo;
    private String type;
    private int userCount;
    private int orgSort;
    /**
     * Has no setter and is kept apart from children: nothing in this class computes it from the
     * list.
     */
    private boolean hasChildren;
    /**
     * May be null: writeTypedList writes a null list as a marker and createTypedArrayList turns it
     * back into null, so callers of getChildren must check.
     */
    private ArrayList<ContactsInfo> children;

    private boolean selected;
    private boolean childrenAllSelected;
    private boolean cancle;
    private boolean delete;
    private boolean showNext;
    private boolean clickSelected;

    public ContactsInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; booleans come back from single bytes,
     * nonzero meaning true.
     */
    protected ContactsInfo(Parcel in) {
        aid = in.readLong();
        unid = in.readString();
        acode = in.readString();
        pcode = in.readString();
        name = in.readString();
        allName = in.readString();
        logo = in.readString();
        type = in.readString();
        userCount = in.readInt();
        orgSort = in.readInt();
        hasChildren = in.readByte() != 0;
        // Each child is rebuilt by this same constructor through CREATOR, so a tree of depth n
        // recurses n levels.
        children = in.createTypedArrayList(CREATOR);
        selected = in.readByte() != 0;
        childrenAllSelected = in.readByte() != 0;
        cancle = in.readByte() != 0;
        delete = in.readByte() != 0;
        showNext = in.readByte() != 0;
        clickSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(aid);
        dest.writeString(unid);
        dest.writeString(acode);
        dest.writeString(pcode);
        dest.writeString(name);
        dest.writeString(allName);
        dest.writeString(logo);
        dest.writeString(type);
        dest.writeInt(userCount);
        dest.writeInt(orgSort);
        // Booleans are written as one byte, 1 or 0, because the read side tests for nonzero.
        dest.writeByte((byte) (hasChildren ? 1 : 0));
        // Sits between hasChildren and the screen flags; moving it would shift every later read.
        dest.writeTypedList(children);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (childrenAllSelected ? 1 : 0));
        dest.writeByte((byte) (cancle ? 1 : 0));
        dest.writeByte((byte) (delete ? 1 : 0));
        dest.writeByte((byte) (showNext ? 1 : 0));
        dest.writeByte((byte) (clickSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Required by Parcelable: the platform finds this static field by name to unmarshal instances,
     * including each entry of children.
     */
    public static final Creator<ContactsInfo> CREATOR = new Creator<ContactsInfo>() {
        @Override
        public ContactsInfo createFromParcel(Parcel in) {
            return new ContactsInfo(in);
        }

        @Override
        public ContactsInfo[] newArray(int size) {
            return new ContactsInfo[size];
        }
    };

    public long getAid() {
        return aid;
    }

    public void setAid(long aid) {
        this.aid = aid;
    }

    public String getUnid() {
        return unid;
    }

    public void setUnid(String unid) {
        this.unid = unid;
    }

    public String getAcode() {
        return acode;
    }

    public void setAcode(String acode) {
        this.acode = acode;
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

    public String getAllName() {
        return allName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getOrgSort() {
        return orgSort;
    }

    public void setOrgSort(int orgSort) {
        this.orgSort = orgSort;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    /**
     * Returns the field itself, not a copy, so changes made through it alter this node's subtree;
     * it may be null.
     */
    public ArrayList<ContactsInfo> getChildren() {
        return children;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isChildrenAllSelected() {
        return childrenAllSelected;
    }

    public void setChildrenAllSelected(boolean childrenAllSelected) {
        this.childrenAllSelected = childrenAllSelected;
    }

    public boolean isCancle() {
        return cancle;
    }

    public void setCancle(boolean cancle) {
        this.cancle = cancle;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public boolean isShowNext() {
        return showNext;
    }

    public void setShowNext(boolean showNext) {
        this.showNext = showNext;
    }

    public boolean isClickSelected() {
        return clickSelected;
    }

    public void setClickSelected(boolean clickSelected) {
        this.clickSelected = clickSelected;
    }
}
