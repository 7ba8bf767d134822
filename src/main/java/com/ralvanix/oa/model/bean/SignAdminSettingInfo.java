/*
 * Describes one attendance group: its id, name and work time, the names of the people in charge,
 * its attendance places and its users. It also turns those lists into display strings. The nested
 * AttendancePlaceBean holds one place with its address and coordinates. The Parcel constructor and
 * writeToParcel move the group id, name, work time, charge names and places in that order, with
 * the places rebuilt through AttendancePlaceBean.CREATOR. getLocalString, getUserString and
 * getMainPeople each join a list behind a leading separator and then strip that first separator.
 */
package com.ralvanix.oa.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

public class SignAdminSettingInfo implements Parcelable {

    private long groupId;
    private String groupName;

    /**
     * placeId : 19
     * groupId : 7
     * placeTitle : 
     * status : 0
     * createTime : 2017-10-24 20:12:07
     * creator : 120
     */

    private String workTime;

    /**
     * Feeds getMainPeople, which treats null the same as an empty list.
     */
    private ArrayList<String> chargeNames;
    /**
     * Feeds getLocalString. Null or empty gives its fallback text.
     */
    private ArrayList<AttendancePlaceBean> attendancePlace;

    public ArrayList<SignWorkAttendanceInfo> getUsers() {
        return users;
    }

    public void setUsers(ArrayList<SignWorkAttendanceInfo> users) {
        this.users = users;
    }

    /**
     * Feeds getUserString, which takes getUserName from each entry.
     */
    private ArrayList<SignWorkAttendanceInfo> users;

    public SignAdminSettingInfo() {
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }



    public ArrayList<String> getChargeNames() {
        return chargeNames;
    }

    public void setChargeNames(ArrayList<String> chargeNames) {
        this.chargeNames = chargeNames;
    }

    public ArrayList<AttendancePlaceBean> getAttendancePlace() {
        return attendancePlace;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public void setAttendancePlace(ArrayList<AttendancePlaceBean> attendancePlace) {
        this.attendancePlace = attendancePlace;
    }

    public static final Creator<SignAdminSettingInfo> CREATOR = new Creator<SignAdminSettingInfo>() {
        @Override
        public SignAdminSettingInfo createFromParcel(Parcel in) {
            return new SignAdminSettingInfo(in);
        }

        @Override
        public SignAdminSettingInfo[] newArray(int size) {
            return new SignAdminSettingInfo[size];
        }
    };

    /**
     * Reads a long, two strings, and a string list via createStringArrayList. It then reads a
     * typed list, rebuilding each element with AttendancePlaceBean.CREATOR.
     */
    protected SignAdminSettingInfo(Parcel in) {
        groupId = in.readLong();
        groupName = in.readString();
        workTime = in.readString();
        chargeNames = in.createStringArrayList();
        attendancePlace = in.createTypedArrayList(AttendancePlaceBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(groupId);
        dest.writeString(groupName);
        dest.writeString(workTime);
        dest.writeStringList(chargeNames);
        // writeTypedList calls each place's writeToParcel, so the reading side must use the same
        // CREATOR.
        dest.writeTypedList(attendancePlace);
    }

    /**
     * One attendance place: ids, title, address, coordinates kept as strings, status, creation
     * time and creator id. It parcels itself so the outer class can write and read a typed list of
     * places.
     */
    public static class AttendancePlaceBean implements  Parcelable{
        private long placeId;
        private long groupId;
        private String placeTitle;

        public String getPlaceAddr() {
            return placeAddr;
        }

        public void setPlaceAddr(String placeAddr) {
            this.placeAddr = placeAddr;
        }

        private String placeAddr;
        private String placeLongitude;
        private String placeLatitude;
        private String status;
        private String createTime;
        private int creator;

        public AttendancePlaceBean() {
        }

        public long getPlaceId() {
            return placeId;
        }

        public void setPlaceId(long placeId) {
            this.placeId = placeId;
        }

        public long getGroupId() {
            return groupId;
        }

        public void setGroupId(long groupId) {
            this.groupId = groupId;
        }

        public String getPlaceTitle() {
            return placeTitle;
        }

        public void setPlaceTitle(String placeTitle) {
            this.placeTitle = placeTitle;
        }
        public String getPlaceLongitude() {
            return placeLongitude;
        }

        public void setPlaceLongitude(String placeLongitude) {
            this.placeLongitude = placeLongitude;
        }

        public String getPlaceLatitude() {
            return placeLatitude;
        }

        public void setPlaceLatitude(String placeLatitude) {
            this.placeLatitude = placeLatitude;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCreator() {
            return creator;
        }

        public void setCreator(int creator) {
            this.creator = creator;
        }

        public static final Creator<AttendancePlaceBean> CREATOR = new Creator<AttendancePlaceBean>() {
            @Override
            public AttendancePlaceBean createFromParcel(Parcel in) {
                return new AttendancePlaceBean(in);
            }

            @Override
            public AttendancePlaceBean[] newArray(int size) {
                return new AttendancePlaceBean[size];
            }
        };

        /**
         * Reads the nine fields in the order writeToParcel writes them. placeAddr comes fourth
         * even though its field is declared after the accessors.
         */
        protected AttendancePlaceBean(Parcel in) {
            placeId = in.readLong();
            groupId = in.readLong();
            placeTitle = in.readString();
            placeAddr = in.readString();
            placeLongitude = in.readString();
            placeLatitude = in.readString();
            status = in.readString();
            createTime = in.readString();
            creator = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(placeId);
            dest.writeLong(groupId);
            dest.writeString(placeTitle);
            dest.writeString(placeAddr);
            dest.writeString(placeLongitude);
            dest.writeString(placeLatitude);
            dest.writeString(status);
            dest.writeString(createTime);
            dest.writeInt(creator);
        }

    }

    /**
     * Joins the place addresses, putting the two-character text backslash followed by n (an
     * escaped literal, not a real newline) before each one. substring(2) then drops the first
     * separator. Example: addresses A and B build \nA\nB, which is trimmed to A\nB, where \n means
     * those two characters. A null address appends the text null. With no places the result is the
     * fallback 无.
     */
    public String getLocalString() {
        StringBuffer buffer = new StringBuffer();
        if (attendancePlace != null && attendancePlace.size() > 0) {
            Iterator ite = attendancePlace.iterator();
            while (ite.hasNext()) {
                buffer.append("\\n" + ((SignAdminSettingInfo.AttendancePlaceBean) ite.next()).getPlaceAddr());
            }
        }
        String mainText = new String(buffer);
        if (mainText.length() > 0) {
            // The 2 matches the length of the escaped two-character separator.
            mainText = mainText.substring(2);
        }
        if (mainText.length() <= 0) {
            mainText = "无";
        }
        return mainText;
    }

    /**
     * Joins at most USER_LIMIT user names with the one-character separator 、. If the list is
     * longer, it adds a suffix with the full count. Example: 25 users give the first 20 names
     * followed by ...等25人, while 3 users give just the three names. A null or empty list yields an
     * empty string, not a fallback.
     */
    public String getUserString() {
        StringBuffer buffer = new StringBuffer();
        if (users != null) {
            for (int i = 0; i < users.size(); i++) {
                // Stops after index 19, so no more than 20 names are appended.
                if (i >= USER_LIMIT) {
                    break;
                }
                buffer.append("、" + users.get(i).getUserName());
            }
        }
        String mainText = new String(buffer);
        if (mainText.length() > 0) {
            mainText = mainText.substring(1);
        }
        if (users != null && users.size() > USER_LIMIT) {
            mainText = mainText + "...等" + users.size() + "人";
        }
        return mainText;
    }

    /**
     * Works like getUserString over chargeNames, with FZR_USER_LIMIT as the cap. Names A, B, C
     * give A、B...等3人, while A and B alone give A、B.
     */
    public String getMainPeople() {
        StringBuffer buffer = new StringBuffer();
        if (chargeNames != null) {
            for (int i=0;i<chargeNames.size();i++){
                if (i>=FZR_USER_LIMIT){
                    break;
                }
                buffer.append("、"+chargeNames.get(i));
            }
        }
        String mainText = new String(buffer);
        if (mainText.length()>0){
            mainText = mainText.substring(1);
        }
        if (chargeNames != null && chargeNames.size()>FZR_USER_LIMIT){
            mainText = mainText + "...等" + chargeNames.size() + "人";
        }
        return mainText;
    }


    /**
     * These caps set how many names the display strings list before the count suffix takes over.
     */
    private static final int USER_LIMIT = 20;
    private static final int FZR_USER_LIMIT = 2;
}
