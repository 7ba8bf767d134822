/*
 * Holds one user's profile as returned by the backend: contact details, department and work-group
 * lists, duty-staff markers and per-list delete flags. It can travel as an Android Parcelable or
 * through Java serialization. getDeptString and getZuZhiString join the organisation lists into
 * slash-separated text. getJudgeSex and isDutyMan turn the raw sex and staffType codes into
 * booleans. writeToParcel and the Parcel constructor share one field order, with the four booleans
 * first.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.jh.support.model.bean.IUserInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class User extends IUserInfo implements Parcelable,Serializable{
	/**
	 * Fixed so that serialized copies stay readable while the field set does not change.
	 */
	private static final long serialVersionUID = 1L;
	
	private String birthDay;
	private String createTime;
	private int creator;
	private String duties;
	private String email;
	private String joinTime;
	private String lineTelephone;
	private String logo;
	private String password;
	private String pinyin;
	private String sex;
	private String status;
	private String telephone;
	private String userCode;
	private int userId;
	private String userName;
	private String realName;
	/**
	 * Each element supplies one department name through getOrgName, which getDeptString joins in
	 * list order.
	 */
	private ArrayList<ContactsUserInfoOfOrgName> orgName;//所在部门
	private ArrayList<ContactsUserInfoOfOrgName> parentOrgName;//所在工作组
	
	private String dutyManFlag;//值班干部标记
	private String staffType;//人员属性 2 值班
	
	 
	 
	private boolean signListDelete;// 删除签报列表
	private boolean approveDelete;//删除待批列表
	private boolean noticeDelete;// 删除通告列表
	private boolean waitDealDelete;// 删除待办任务
	
	
	
	/**
	 * Code compared by getJudgeSex; only a sex value equal to this string yields true.
	 */
	private static final String SEX="1";
	/**
	 * staffType code that isDutyMan treats as duty staff.
	 */
	private static final String FZ_USER="2";
	private static final String EMPTY="";
	
	public String getBirthDay() {
		return birthDay;
	}
	public String getCreateTime() {
		return createTime;
	}
	public int getCreator() {
		return creator;
	}
	/**
	 * Builds "/name" for each department and then drops the leading slash; for names A and B the
	 * result is "/A/B", which becomes "A/B".
	 */
	public String getDeptString() {
		String result=EMPTY;
		if (orgName!=null) {
			for (ContactsUserInfoOfOrgName contactsUserInfoOfOrgName : orgName) {
				result+="/"+contactsUserInfoOfOrgName.getOrgName();
			}
		}
		// A null or empty list leaves result equal to EMPTY, which is returned as-is instead of
		// calling substring on it.
		return EMPTY.equals(result)?EMPTY:result.substring(1);
	}
	public String getDuties() {
		return duties;
	}
	public String getDutyManFlag() {
		return dutyManFlag;
	}
	public String getEmail() {
		return email;
	}
	public String getJoinTime() {
		return joinTime;
	}
	/**
	 * true-男
	 * false-女
	*/
	public boolean getJudgeSex(){
		// Null and any code other than SEX both give false, so a missing value reads the same as
		// the other sex.
		if(sex==null)
			return false;
		else if (SEX.equals(sex))
			return true;
		else
			return false;
	}
	public String getLineTelephone() {
		return lineTelephone;
	}
	public String getLogo() {
		return logo;
	}
	public ArrayList<ContactsUserInfoOfOrgName> getOrgName() {
		return orgName;
	}
	public ArrayList<ContactsUserInfoOfOrgName> getParentOrgName() {
		return parentOrgName;
	}
	public String getPassword() {
		return password;
	}
	public String getPinyin() {
		return pinyin;
	}
	public String getRealName() {
		return realName;
	}
	
	
	public String getSex() {
		return sex;
	}
	
	public String getStaffType() {
		return staffType;
	}
	public String getStatus() {
		return status;
	}
	public String getTelephone() {
		return telephone;
	}
	public String getUserCode() {
		return userCode;
	}
	
	public int getUserId() {
		return userId;
	}
	public String getUserName() {
		return userName;
	}
	/**
	 * Same joining rule as getDeptString, but over parentOrgName; for work groups X, Y, Z it
	 * returns "X/Y/Z".
	 */
	public String getZuZhiString() {
		String result=EMPTY;
		if (parentOrgName!=null) {
			for ( ContactsUserInfoOfOrgName contactsUserInfoOfOrgName: parentOrgName ) {
				result+="/"+contactsUserInfoOfOrgName.getOrgName();
			}
		}
		return EMPTY.equals(result)?EMPTY:result.substring(1);
	}
	public boolean isApproveDelete() {
		return approveDelete;
	}
	

	/** 
	 * 判断值班干部
	*/
	public boolean isDutyMan() {
		// Only staffType is checked here; dutyManFlag plays no part in this test. Null, empty or
		// any value other than FZ_USER returns false.
		if (!TextUtils.isEmpty(staffType)) {
			if (FZ_USER.equals(staffType)) {
				return true;
			}
		}
		return false;
	}
	
	
	public boolean isNoticeDelete() {
		return noticeDelete;
	}
	public boolean isSignListDelete() {
		return signListDelete;
	}
	public boolean isWaitDealDelete() {
		return waitDealDelete;
	}
	public void setApproveDelete(boolean approveDelete) {
		this.approveDelete = approveDelete;
	}
	public void setBirthDay(String birthDay) {
		this.birthDay = birthDay;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setCreator(int creator) {
		this.creator = creator;
	}
	public void setDuties(String duties) {
		this.duties = duties;
	}
	public void setDutyManFlag(String dutyManFlag) {
		this.dutyManFlag = dutyManFlag;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setJoinTime(String joinTime) {
		this.joinTime = joinTime;
	}
	
	public void setLineTelephone(String lineTelephone) {
		this.lineTelephone = lineTelephone;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}
	public void setNoticeDelete(boolean noticeDelete) {
		this.noticeDelete = noticeDelete;
	}
	public void setOrgName(ArrayList<ContactsUserInfoOfOrgName> orgName) {
		this.orgName = orgName;
	}
	public void setParentOrgName(
			ArrayList<ContactsUserInfoOfOrgName> parentOrgName) {
		this.parentOrgName = parentOrgName;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	
	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}
	public void setRealName(String realName) {
		this.realName = realName;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public void setSignListDelete(boolean signListDelete) {
		this.signListDelete = signListDelete;
	}
	public void setStaffType(String staffType) {
		this.staffType = staffType;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setWaitDealDelete(boolean waitDealDelete) {
		this.waitDealDelete = waitDealDelete;
	}
	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * Field order in the parcel differs from declaration order; the Parcel constructor must mirror
	 * this sequence exactly.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parcel has no direct boolean write here, so each flag is stored as byte 1 or 0.
		dest.writeByte(this.signListDelete ? (byte) 1 : (byte) 0);
		dest.writeByte(this.approveDelete ? (byte) 1 : (byte) 0);
		dest.writeByte(this.noticeDelete ? (byte) 1 : (byte) 0);
		dest.writeByte(this.waitDealDelete ? (byte) 1 : (byte) 0);
		dest.writeString(this.birthDay);
		dest.writeString(this.createTime);
		dest.writeInt(this.creator);
		dest.writeString(this.duties);
		dest.writeString(this.email);
		dest.writeString(this.joinTime);
		dest.writeString(this.lineTelephone);
		dest.writeString(this.logo);
		dest.writeString(this.password);
		dest.writeString(this.pinyin);
		dest.writeString(this.sex);
		dest.writeString(this.status);
		dest.writeString(this.telephone);
		dest.writeString(this.userCode);
		dest.writeInt(this.userId);
		dest.writeString(this.userName);
		dest.writeString(this.realName);
		// Each list is written with its element count, and the constructor rebuilds it with
		// ContactsUserInfoOfOrgName.CREATOR.
		dest.writeTypedList(this.orgName);
		dest.writeTypedList(this.parentOrgName);
		dest.writeString(this.dutyManFlag);
		dest.writeString(this.staffType);
	}
	public User() {
	}
	/**
	 * Any nonzero byte is read back as true, matching the 1/0 encoding in writeToParcel.
	 */
	protected User(Parcel in) {
		this.signListDelete = in.readByte() != 0;
		this.approveDelete = in.readByte() != 0;
		this.noticeDelete = in.readByte() != 0;
		this.waitDealDelete = in.readByte() != 0;
		this.birthDay = in.readString();
		this.createTime = in.readString();
		this.creator = in.readInt();
		this.duties = in.readString();
		this.email = in.readString();
		this.joinTime = in.readString();
		this.lineTelephone = in.readString();
		this.logo = in.readString();
		this.password = in.readString();
		this.pinyin = in.readString();
		this.sex = in.readString();
		this.status = in.readString();
		this.telephone = in.readString();
		this.userCode = in.readString();
		this.userId = in.readInt();
		this.userName = in.readString();
		this.realName = in.readString();
		this.orgName = in.createTypedArrayList(ContactsUserInfoOfOrgName.CREATOR);
		this.parentOrgName = in.createTypedArrayList(ContactsUserInfoOfOrgName.CREATOR);
		this.dutyManFlag = in.readString();
		this.staffType = in.readString();
	}
	/**
	 * Lets Android rebuild a User from a parcel and allocate User arrays.
	 */
	public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
		@Override
		public User createFromParcel(Parcel source) {
			return new User(source);
		}
		@Override
		public User[] newArray(int size) {
			return new User[size];
		}
	};
}
