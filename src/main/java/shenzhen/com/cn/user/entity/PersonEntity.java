/*
 * Holds one resume-card row used across several company-side lists, as a mutable bean of mostly
 * String fields. Only salary and workType have non-default starting values; everything else starts
 * null, 0 or false. getPostName is an alias that reads bossPosName, and getVip and isVip return
 * the same vip flag, so either name works for whatever reads the bean. No method computes or
 * checks anything.
 */
package shenzhen.com.cn.user.entity;

import java.io.Serializable;

/**
 * 简历卡片：企业端简历列表、投递记录、沟通过等列表的一行。
 */
public class PersonEntity implements Serializable {

    /**
     * Fixed UID keeps the serialized class identity stable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every identifier here is a String, so comparing two of them needs equals rather than ==.
     */
    private String id;
    private String userId;
    private String resId;
    private String userName;
    private String userPhoto;
    private String sex;
    private String degree;
    private String work_year;
    /**
     * This initializer and the one on workType run in the implicit no-argument constructor, so
     * they hold for any instance built through it until a setter or later field write replaces
     * them.
     */
    private String salary = ""; // unset (part-time resume without a daily salary): the lists hide it
    private String cityName;
    private String userWantJob;
    private String self_desc;
    private String selfLable;
    private int workType = 1; // full-time unless the list reads it, so salaries show as "8k" / "面议"
    private String distance;
    private String lastLoginDate;
    private String lastLoginDateEn;
    private String createDateDescribe;
    /**
     * Three int flags that read 0 whenever no value was given, so 0 and missing look the same.
     */
    private int backgroundFlag;
    private int hotFlag;
    private int lookFlag;
    private String easemobUserName;
    /**
     * posId and postId are separate fields. Setting one does not touch the other, so a caller must
     * read the one its list actually fills.
     */
    private String posId;
    private String postId;
    /**
     * Read by both getBossPosName and getPostName, so setBossPosName changes what both return.
     */
    private String bossPosName;
    private String deliverPostName;
    /**
     * result is an int code and resultName a display string, set separately. auditResult and
     * statusName below are further independent Strings.
     */
    private int result;
    private String resultName;
    private String auditResult;
    private String statusName;
    /**
     * Starts false, so a card is shown as non-VIP unless the source sets it.
     */
    private boolean vip;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getWork_year() {
        return work_year;
    }

    public void setWork_year(String work_year) {
        this.work_year = work_year;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getUserWantJob() {
        return userWantJob;
    }

    public void setUserWantJob(String userWantJob) {
        this.userWantJob = userWantJob;
    }

    public String getSelf_desc() {
        return self_desc;
    }

    public void setSelf_desc(String self_desc) {
        this.self_desc = self_desc;
    }

    public String getSelfLable() {
        return selfLable;
    }

    public void setSelfLable(String selfLable) {
        this.selfLable = selfLable;
    }

    public int getWorkType() {
        return workType;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public String getLastLoginDateEn() {
        return lastLoginDateEn;
    }

    public void setLastLoginDateEn(String lastLoginDateEn) {
        this.lastLoginDateEn = lastLoginDateEn;
    }

    public String getCreateDateDescribe() {
        return createDateDescribe;
    }

    public void setCreateDateDescribe(String createDateDescribe) {
        this.createDateDescribe = createDateDescribe;
    }

    public int getBackgroundFlag() {
        return backgroundFlag;
    }

    public void setBackgroundFlag(int backgroundFlag) {
        this.backgroundFlag = backgroundFlag;
    }

    public int getHotFlag() {
        return hotFlag;
    }

    public void setHotFlag(int hotFlag) {
        this.hotFlag = hotFlag;
    }

    public int getLookFlag() {
        return lookFlag;
    }

    public void setLookFlag(int lookFlag) {
        this.lookFlag = lookFlag;
    }

    public String getEasemobUserName() {
        return easemobUserName;
    }

    public void setEasemobUserName(String easemobUserName) {
        this.easemobUserName = easemobUserName;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getBossPosName() {
        return bossPosName;
    }

    public void setBossPosName(String bossPosName) {
        this.bossPosName = bossPosName;
    }

    /** The position of the contact ("postName" of MyContactDao), same as getBossPosName. */
    public String getPostName() {
        return bossPosName;
    }

    public String getDeliverPostName() {
        return deliverPostName;
    }

    public void setDeliverPostName(String deliverPostName) {
        this.deliverPostName = deliverPostName;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getResultName() {
        return resultName;
    }

    public void setResultName(String resultName) {
        this.resultName = resultName;
    }

    public String getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * Returns the same field as isVip, so a caller may use either name.
     */
    public boolean getVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public boolean isVip() {
        return vip;
    }
}
