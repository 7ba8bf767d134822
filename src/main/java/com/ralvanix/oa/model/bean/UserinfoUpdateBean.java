/*
 * Carries the editable subset of a user profile, namely id, sex, email, landline, real name and
 * logo, as a Parcelable. The fields are public and also have getters and setters, so callers may
 * use either.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserinfoUpdateBean implements Parcelable {
	/**
	 * Public fields can be assigned directly, bypassing the setters; both paths change the same
	 * values.
	 */
	public int userId;
	public String email;
	public String lineTelephone;
	public String logo;
	public String realName;
	public String sex;
	
	
	
	public String getEmail() {
		return email;
	}
	public String getLineTelephone() {
		return lineTelephone;
	}
	public String getLogo() {
		return logo;
	}
	public String getRealName() {
		return realName;
	}
	public String getSex() {
		return sex;
	}
	public int getUserId() {
		return userId;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setLineTelephone(String lineTelephone) {
		this.lineTelephone = lineTelephone;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}
	public void setRealName(String realName) {
		this.realName = realName;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * The write order (userId, sex, email, lineTelephone, realName, logo) is not the declaration
	 * order. The Parcel constructor reads the same sequence, and both must change together.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.userId);
		dest.writeString(this.sex);
		dest.writeString(this.email);
		dest.writeString(this.lineTelephone);
		dest.writeString(this.realName);
		dest.writeString(this.logo);
	}
	/**
	 * This is the only constructor shown, so outside the package and its subclasses instances come
	 * from CREATOR.
	 */
	protected UserinfoUpdateBean(Parcel in) {
		this.userId = in.readInt();
		this.sex = in.readString();
		this.email = in.readString();
		this.lineTelephone = in.readString();
		this.realName = in.readString();
		this.logo = in.readString();
	}
	public static final Parcelable.Creator<UserinfoUpdateBean> CREATOR = new Parcelable.Creator<UserinfoUpdateBean>() {
		@Override
		public UserinfoUpdateBean createFromParcel(Parcel source) {
			return new UserinfoUpdateBean(source);
		}
		@Override
		public UserinfoUpdateBean[] newArray(int size) {
			return new UserinfoUpdateBean[size];
		}
	};
}
