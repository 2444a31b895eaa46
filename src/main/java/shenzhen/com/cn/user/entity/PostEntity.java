/*
 * Serves two roles in one bean: a recruiting position with full-time and part-time details, and a
 * node of the position-category tree described by sortId, sortName, superCode and iGrade. The
 * no-argument constructor leaves every field at its Java default for setters or deserialization to
 * fill. The three-argument constructor sets only the category id, the category name and the public
 * type slot, so the result has every position field null or 0. Many facts come as a code or id
 * next to a display name, each set independently, and no method derives or checks any value.
 */
package shenzhen.com.cn.user.entity;

import java.io.Serializable;

/**
 * 职位：招聘职位（全职/兼职）的列表和详情数据；也用作职位分类节点（sortId/sortName/superCode/iGrade）。
 */
public class PostEntity implements Serializable {

    /**
     * Fixed UID, as in the other Serializable beans of this package, so the serialized class
     * identity does not depend on a computed value.
     */
    private static final long serialVersionUID = 1L;

    /** Event slot of a chosen category (see the 3-argument constructor). */
    public int type;

    /**
     * A String here, while PartEntity keeps posId as an int.
     */
    private String posId;
    /**
     * posName and postName are distinct fields with their own accessors, and nothing links them,
     * so a screen must read the one its data fills.
     */
    private String posName;
    private String posStatus;
    /**
     * postTypeId pairs with posTypename as id and display name, and the two are set separately.
     */
    private String postTypeId;
    private String posTypename;
    private String postName;
    private String postDuty;
    private String reason;
    /**
     * The salary bounds are Strings, not numbers, so comparing or sorting them needs parsing
     * first. As Strings, "12".compareTo("8") is negative, which puts 12 before 8.
     */
    private String latestSalary;
    private String highestSalary;
    /**
     * workYear/workYearId and degreeName/degreeId are display-name and id pairs, each half set on
     * its own.
     */
    private String workYear;
    private String workYearId;
    private String degreeName;
    private String degreeId;
    private String cityId;
    private String cityName;
    private String distance;
    /**
     * An int code next to workTypeName. An unset value reads 0.
     */
    private int workType;
    private String workTypeName;
    private String companyId;
    private String companyName;
    private String userId;
    private String publisherName;
    private String publisherPhoto;
    private String publisherPost;
    private String dateDiffVal;
    private String lastLoginDate;
    private int bossStatus;
    private int hotFlag;
    private int allPosts;
    private int isSended;
    /**
     * Starts false. Its accessors are getIsSelected and setIsSelected.
     */
    private boolean isSelected;
    /**
     * The category-node fields sit beside the position fields. The three-argument constructor
     * fills only sortId and sortName among them, leaving superCode null and iGrade 0.
     */
    private String sortId;
    private String sortName;
    private String superCode;
    /**
     * Accessed through getiGrade and setiGrade, which keep the field name's lowercase i.
     */
    private int iGrade;
    private String jobsortId;
    private String jobsortIdName;
    private int parttimeType;
    private String parttimeTypeName;
    /**
     * Part-time pay uses three fields: the amount as a String, the unit as an int code and the
     * unit as a display name. All are set independently.
     */
    private String salaryPt;
    private int salaryPtUnit;
    private String salaryPtUnitName;
    /**
     * settleStyle pairs with settleStyleName as code and display name.
     */
    private int settleStyle;
    private String settleStyleName;
    private int peopleNum;
    private int reqSex;
    private String reqSexName;
    /**
     * Both ages read 0 when unset, and nothing here enforces reqAgeMin <= reqAgeMax.
     */
    private int reqAgeMin;
    private int reqAgeMax;
    /**
     * workDateType is an int code with a display name, and the date range is two raw Strings that
     * are not parsed.
     */
    private int workDateType;
    private String workDateTypeName;
    private String workDateStart;
    private String workDateEnd;
    /**
     * Each shift has an int flag plus raw start and end time Strings here, where PartEntity keeps
     * only a shift time-name string.
     */
    private int whiteWorkFlag;
    private String whiteWorkTimeStart;
    private String whiteWorkTimeEnd;
    private int blackWorkFlag;
    private String blackWorkTimeStart;
    private String blackWorkTimeEnd;

    /**
     * Declared explicitly because declaring the three-argument constructor removes Java's implicit
     * no-argument one.
     */
    public PostEntity() {
    }

    /** Category chosen in PosTypeShowActivity, posted on the EventBus; type is the slot (1..3). */
    public PostEntity(String sortId, String sortName, int type) {
        this.sortId = sortId;
        this.sortName = sortName;
        // The slot is stored as given; no range check happens here.
        this.type = type;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getPosName() {
        return posName;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    public String getPosStatus() {
        return posStatus;
    }

    public void setPosStatus(String posStatus) {
        this.posStatus = posStatus;
    }

    public String getPostTypeId() {
        return postTypeId;
    }

    public void setPostTypeId(String postTypeId) {
        this.postTypeId = postTypeId;
    }

    public String getPosTypename() {
        return posTypename;
    }

    public void setPosTypename(String posTypename) {
        this.posTypename = posTypename;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getPostDuty() {
        return postDuty;
    }

    public void setPostDuty(String postDuty) {
        this.postDuty = postDuty;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getLatestSalary() {
        return latestSalary;
    }

    public void setLatestSalary(String latestSalary) {
        this.latestSalary = latestSalary;
    }

    public String getHighestSalary() {
        return highestSalary;
    }

    public void setHighestSalary(String highestSalary) {
        this.highestSalary = highestSalary;
    }

    public String getWorkYear() {
        return workYear;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }

    public String getWorkYearId() {
        return workYearId;
    }

    public void setWorkYearId(String workYearId) {
        this.workYearId = workYearId;
    }

    public String getDegreeName() {
        return degreeName;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    public String getDegreeId() {
        return degreeId;
    }

    public void setDegreeId(String degreeId) {
        this.degreeId = degreeId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getWorkType() {
        return workType;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getPublisherPhoto() {
        return publisherPhoto;
    }

    public void setPublisherPhoto(String publisherPhoto) {
        this.publisherPhoto = publisherPhoto;
    }

    public String getPublisherPost() {
        return publisherPost;
    }

    public void setPublisherPost(String publisherPost) {
        this.publisherPost = publisherPost;
    }

    public String getDateDiffVal() {
        return dateDiffVal;
    }

    public void setDateDiffVal(String dateDiffVal) {
        this.dateDiffVal = dateDiffVal;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public int getBossStatus() {
        return bossStatus;
    }

    public void setBossStatus(int bossStatus) {
        this.bossStatus = bossStatus;
    }

    public int getHotFlag() {
        return hotFlag;
    }

    public void setHotFlag(int hotFlag) {
        this.hotFlag = hotFlag;
    }

    public int getAllPosts() {
        return allPosts;
    }

    public void setAllPosts(int allPosts) {
        this.allPosts = allPosts;
    }

    public int getIsSended() {
        return isSended;
    }

    public void setIsSended(int isSended) {
        this.isSended = isSended;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getSuperCode() {
        return superCode;
    }

    public void setSuperCode(String superCode) {
        this.superCode = superCode;
    }

    public int getiGrade() {
        return iGrade;
    }

    public void setiGrade(int iGrade) {
        this.iGrade = iGrade;
    }

    public String getJobsortId() {
        return jobsortId;
    }

    public void setJobsortId(String jobsortId) {
        this.jobsortId = jobsortId;
    }

    public String getJobsortIdName() {
        return jobsortIdName;
    }

    public void setJobsortIdName(String jobsortIdName) {
        this.jobsortIdName = jobsortIdName;
    }

    public int getParttimeType() {
        return parttimeType;
    }

    public void setParttimeType(int parttimeType) {
        this.parttimeType = parttimeType;
    }

    public String getParttimeTypeName() {
        return parttimeTypeName;
    }

    public void setParttimeTypeName(String parttimeTypeName) {
        this.parttimeTypeName = parttimeTypeName;
    }

    public String getSalaryPt() {
        return salaryPt;
    }

    public void setSalaryPt(String salaryPt) {
        this.salaryPt = salaryPt;
    }

    public int getSalaryPtUnit() {
        return salaryPtUnit;
    }

    public void setSalaryPtUnit(int salaryPtUnit) {
        this.salaryPtUnit = salaryPtUnit;
    }

    public String getSalaryPtUnitName() {
        return salaryPtUnitName;
    }

    public void setSalaryPtUnitName(String salaryPtUnitName) {
        this.salaryPtUnitName = salaryPtUnitName;
    }

    public int getSettleStyle() {
        return settleStyle;
    }

    public void setSettleStyle(int settleStyle) {
        this.settleStyle = settleStyle;
    }

    public String getSettleStyleName() {
        return settleStyleName;
    }

    public void setSettleStyleName(String settleStyleName) {
        this.settleStyleName = settleStyleName;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public int getReqSex() {
        return reqSex;
    }

    public void setReqSex(int reqSex) {
        this.reqSex = reqSex;
    }

    public String getReqSexName() {
        return reqSexName;
    }

    public void setReqSexName(String reqSexName) {
        this.reqSexName = reqSexName;
    }

    public int getReqAgeMin() {
        return reqAgeMin;
    }

    public void setReqAgeMin(int reqAgeMin) {
        this.reqAgeMin = reqAgeMin;
    }

    public int getReqAgeMax() {
        return reqAgeMax;
    }

    public void setReqAgeMax(int reqAgeMax) {
        this.reqAgeMax = reqAgeMax;
    }

    public int getWorkDateType() {
        return workDateType;
    }

    public void setWorkDateType(int workDateType) {
        this.workDateType = workDateType;
    }

    public String getWorkDateTypeName() {
        return workDateTypeName;
    }

    public void setWorkDateTypeName(String workDateTypeName) {
        this.workDateTypeName = workDateTypeName;
    }

    public String getWorkDateStart() {
        return workDateStart;
    }

    public void setWorkDateStart(String workDateStart) {
        this.workDateStart = workDateStart;
    }

    public String getWorkDateEnd() {
        return workDateEnd;
    }

    public void setWorkDateEnd(String workDateEnd) {
        this.workDateEnd = workDateEnd;
    }

    public int getWhiteWorkFlag() {
        return whiteWorkFlag;
    }

    public void setWhiteWorkFlag(int whiteWorkFlag) {
        this.whiteWorkFlag = whiteWorkFlag;
    }

    public String getWhiteWorkTimeStart() {
        return whiteWorkTimeStart;
    }

    public void setWhiteWorkTimeStart(String whiteWorkTimeStart) {
        this.whiteWorkTimeStart = whiteWorkTimeStart;
    }

    public String getWhiteWorkTimeEnd() {
        return whiteWorkTimeEnd;
    }

    public void setWhiteWorkTimeEnd(String whiteWorkTimeEnd) {
        this.whiteWorkTimeEnd = whiteWorkTimeEnd;
    }

    public int getBlackWorkFlag() {
        return blackWorkFlag;
    }

    public void setBlackWorkFlag(int blackWorkFlag) {
        this.blackWorkFlag = blackWorkFlag;
    }

    public String getBlackWorkTimeStart() {
        return blackWorkTimeStart;
    }

    public void setBlackWorkTimeStart(String blackWorkTimeStart) {
        this.blackWorkTimeStart = blackWorkTimeStart;
    }

    public String getBlackWorkTimeEnd() {
        return blackWorkTimeEnd;
    }

    public void setBlackWorkTimeEnd(String blackWorkTimeEnd) {
        this.blackWorkTimeEnd = blackWorkTimeEnd;
    }
}
