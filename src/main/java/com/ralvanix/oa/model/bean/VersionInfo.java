/*
 * Describes one app version reported by the server: its id, name, code, download URL, release
 * notes and an update-type code. hasNewVersion and isForceUpdate interpret that code against the
 * three constants. The public accessors for the code and notes use the names UpgradeRules and
 * UpgradeInfo rather than the field names.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 版本信息
 */
public class VersionInfo implements Parcelable {
	
	/**
	 * Together with the two constants below, these are the only updateType values the class
	 * compares against; other values are not rejected.
	 */
	public static final String NO_UPDATE ="0";//无需更新
	public static final String FORCE_UPDATE ="1";//强制更新
	public static final String SUGGEST_UPDATE ="2";//建议更新
	
	private int versionId;
	private String versionName;
	private String versionCode;
	private String updateType;
	private String versionUrl;
	private String versionContent;
	
	
	/**
	 * 得到升级信息
	*/
	public String getUpgradeInfo() {
		return versionContent;
	}
	/**
	 * 得到升级规则
	*/
	public String getUpgradeRules() {
		return updateType;
	}
	/**
	 * 得到服务器版本
	*/
	public String getVersionCode() {
		return versionCode;
	}
	public int getVersionId() {
		return versionId;
	}
	public String getVersionName() {
		return versionName;
	}
	public String getVersionUrl() {
		return versionUrl;
	}
	/**
	 * 判断是否有新版本
	*/
	public boolean hasNewVersion(){
		// A null or empty type means no update. Any other value except NO_UPDATE counts as new, so
		// FORCE_UPDATE, SUGGEST_UPDATE and unrecognised codes all return true.
		if (!TextUtils.isEmpty(updateType)) {
			return !NO_UPDATE.equals(updateType);
		}
		return false;
	}
	
	/**
	 * 是否强制更新
	*/
	public boolean isForceUpdate(){
		// Null-safe because the constant is the receiver; a null or suggest-type value returns
		// false.
		return FORCE_UPDATE.equals(updateType);
	}
	
	/**
	 * Accessor named for its meaning rather than its field: it stores the release notes in
	 * versionContent.
	 */
	public void setUpgradeInfo(String versionContent) {
		this.versionContent = versionContent;
	}
	/**
	 * Stores the code that hasNewVersion and isForceUpdate inspect.
	 */
	public void setUpgradeRules(String updateType) {
		this.updateType = updateType;
	}
	public void setVersionCode(String versionCode) {
		this.versionCode = versionCode;
	}
	public void setVersionId(int versionId) {
		this.versionId = versionId;
	}
	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}
	public void setVersionUrl(String versionUrl) {
		this.versionUrl = versionUrl;
	}
	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * Writes the int id first and then the five strings; the Parcel constructor reads them back in
	 * the same order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.versionId);
		dest.writeString(this.versionName);
		dest.writeString(this.versionCode);
		dest.writeString(this.updateType);
		dest.writeString(this.versionUrl);
		dest.writeString(this.versionContent);
	}
	
	public VersionInfo(){
		
	}
	protected VersionInfo(Parcel in) {
		this.versionId = in.readInt();
		this.versionName = in.readString();
		this.versionCode = in.readString();
		this.updateType = in.readString();
		this.versionUrl = in.readString();
		this.versionContent = in.readString();
	}
	public static final Parcelable.Creator<VersionInfo> CREATOR = new Parcelable.Creator<VersionInfo>() {
		@Override
		public VersionInfo createFromParcel(Parcel source) {
			return new VersionInfo(source);
		}
		@Override
		public VersionInfo[] newArray(int size) {
			return new VersionInfo[size];
		}
	};
}
