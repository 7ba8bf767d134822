/*
 * Holds one version record: an id, a type string, an integer version, a status, a creator id and a
 * creation time. It is made Parcelable by writing and reading the six fields in declaration order.
 * CREATOR routes parcels to the protected constructor.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionsInfo implements Parcelable {

	private int versionId;
	private String type;
	private int version;
	private String status;
	private int creator;
	private String createTime;

	public String getCreateTime() {
		return createTime;
	}

	public int getCreator() {
		return creator;
	}

	public String getStatus() {
		return status;
	}

	public String getType() {
		return type;
	}

	public int getVersion() {
		return version;
	}

	public int getVersionId() {
		return versionId;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCreator(int creator) {
		this.creator = creator;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public void setVersionId(int versionId) {
		this.versionId = versionId;
	}

	public VersionsInfo() {
	}

	/**
	 * Alternates int and string reads exactly as writeToParcel writes them; reordering either side
	 * shifts every later value.
	 */
	protected VersionsInfo(Parcel in) {
		this.versionId = in.readInt();
		this.type = in.readString();
		this.version = in.readInt();
		this.status = in.readString();
		this.creator = in.readInt();
		this.createTime = in.readString();
	}

	/**
	 * Used by Android to rebuild instances and allocate arrays when this type is passed through
	 * Intents or Bundles.
	 */
	public static final Parcelable.Creator<VersionsInfo> CREATOR = new Parcelable.Creator<VersionsInfo>() {
		@Override
		public VersionsInfo createFromParcel(Parcel source) {
			return new VersionsInfo(source);
		}

		@Override
		public VersionsInfo[] newArray(int size) {
			return new VersionsInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Mirrors the constructor's order: versionId, type, version, status, creator, createTime.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.versionId);
		dest.writeString(this.type);
		dest.writeInt(this.version);
		dest.writeString(this.status);
		dest.writeInt(this.creator);
		dest.writeString(this.createTime);
	}
}
