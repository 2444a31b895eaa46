/*
 * Holds one row of an interview list: the position, the other party's name and photo, both user
 * ids, the address, a status code and a date split into parts. It is a plain mutable bean. Every
 * field starts at its Java default and is filled through its setter or by deserialization, with no
 * check on any value.
 */
package shenzhen.com.cn.user.entity;

/**
 * 面试邀请列表项（求职者/招聘者两种模式共用）。
 */
public class InterViewEnity {

    private String pos_name;
    private String user_name;
    private String user_photo;
    /**
     * Both sides' ids are kept on one item. An id that was never set reads as 0, not null, so 0
     * cannot be told apart from a missing id.
     */
    private int personId;
    private int bossId;
    private String interViewAddress;
    /**
     * An int code, so an item whose status was never set reads as 0 and looks the same as a real
     * status of 0.
     */
    private int interViewStatus;
    /**
     * A String while personId and bossId are ints, so compare it with equals, not ==.
     */
    private String interview_id;
    /**
     * The date is held as four separate String parts, not one date value. A display must join
     * them, and nothing here checks that they form a real date.
     */
    private String interViewDay;
    private String interViewHour;
    private String interViewYear;
    private String interViewMonth;

    public String getPos_name() {
        return pos_name;
    }

    public void setPos_name(String pos_name) {
        this.pos_name = pos_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public int getBossId() {
        return bossId;
    }

    public void setBossId(int bossId) {
        this.bossId = bossId;
    }

    public String getInterViewAddress() {
        return interViewAddress;
    }

    public void setInterViewAddress(String interViewAddress) {
        this.interViewAddress = interViewAddress;
    }

    public int getInterViewStatus() {
        return interViewStatus;
    }

    public void setInterViewStatus(int interViewStatus) {
        this.interViewStatus = interViewStatus;
    }

    public String getInterview_id() {
        return interview_id;
    }

    public void setInterview_id(String interview_id) {
        this.interview_id = interview_id;
    }

    public String getInterViewDay() {
        return interViewDay;
    }

    public void setInterViewDay(String interViewDay) {
        this.interViewDay = interViewDay;
    }

    public String getInterViewHour() {
        return interViewHour;
    }

    public void setInterViewHour(String interViewHour) {
        this.interViewHour = interViewHour;
    }

    public String getInterViewYear() {
        return interViewYear;
    }

    public void setInterViewYear(String interViewYear) {
        this.interViewYear = interViewYear;
    }

    public String getInterViewMonth() {
        return interViewMonth;
    }

    public void setInterViewMonth(String interViewMonth) {
        this.interViewMonth = interViewMonth;
    }
}
