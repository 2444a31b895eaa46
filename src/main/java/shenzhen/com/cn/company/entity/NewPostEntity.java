/*
 * Holds the fields of one job posting as a mutable bean with no logic beyond get and set. Coded
 * values such as salary unit, settlement style, work type and sex are stored as ints next to a
 * separate display-name string. The class never derives one from the other, so callers must set
 * both. A group of string fields is normalised: their setters turn null into "" and their getters
 * also return "" for a field that was never set. The remaining string getters can return null.
 */
package shenzhen.com.cn.company.entity;

/**
 * There is no constructor, so int fields start at 0 and string fields at null until they are set.
 */
public class NewPostEntity {
    private String appType;// app类型
    /**
     * The night-shift flag and the night-shift start and end times are separate fields, so setting
     * the flag to 0 does not clear the times.
     */
    private int blackWorkFlag;// 夜班
    private String blackWorkTimeEnd;// 夜班结束时间
    private String blackWorkTimeStart;// 夜班开始时间
    private String checkDate;
    private String checkReason;
    /**
     * cityId and cityName are plain fields that are not normalised, so either can read back as
     * null.
     */
    private String cityId;// 城市id
    private String cityName;// 城市
    private String comeFrom;
    private String companyId;// 公司id
    /**
     * The degree id and degree name are independent fields; changing one leaves the other as it
     * was.
     */
    private String degreeId;// 学历id
    private String degreeName;// 学历
    /**
     * Held as a string, like the field read by getLatestSalary, and no numeric order between the
     * two is checked here.
     */
    private String highestSalary;// 最高薪水
    private int hotFlag;
    private String jobsortId;
    private String jobsortIdName;
    private String latestSalary;// 最低薪水
    /**
     * This int code and parttimeTypeName are set separately, and only the name is normalised to
     * "".
     */
    private int parttimeType;
    private String parttimeTypeName;
    private String pcMemId;
    private String pcPosId;
    /**
     * Stays 0 when it is never set, and any int is accepted, negative included.
     */
    private int peopleNum;// 岗位所需人数
    private String posId;// 岗位id
    private String posStatus;
    private String postDate;// 发布时间
    private String postDuty;// 岗位描述
    private String postName;// 招聘岗位标题
    /**
     * postTypeId and postTypeName are stored apart, and neither is normalised.
     */
    private String postTypeId;// 岗位类型id
    private String postTypeName;
    /**
     * No order between reqAgeMin and reqAgeMax is enforced, so a minimum above the maximum is
     * stored as given.
     */
    private int reqAgeMax;// 最大年龄
    private int reqAgeMin;// 最小年龄
    /**
     * The int code and reqSexName are kept separately; only the name reads back as "" in place of
     * null.
     */
    private int reqSex;// 性别
    private String reqSexName;
    private String salaryPt;
    /**
     * The unit code and salaryPtUnitName are kept separately; only the name is normalised.
     */
    private int salaryPtUnit;// 薪水单位
    private String salaryPtUnitName;
    /**
     * The settlement code and settleStyleName are kept separately; only the name is normalised.
     */
    private int settleStyle;// 结算方式
    private String settleStyleName;
    private String updateDate;// 更新时间
    private String userId;
    /**
     * Mirrors the night-shift pair: this flag and the day-shift times are separate fields.
     */
    private int whiteWorkFlag;// 白班
    private String whiteWorkTimeEnd;// 白班结束时间
    private String whiteWorkTimeStart;// 白班开始时间
    /**
     * The work start and end dates are kept as raw strings with no parsing, so no order between
     * them is checked.
     */
    private String workDateEnd;// 工作截止日期
    private String workDateStart;// 工作起始日期
    /**
     * The date-type code and workDateTypeName are kept separately; only the name is normalised.
     */
    private int workDateType;// 工作日期类型
    private String workDateTypeName;
    /**
     * The work-type code and workTypeName are kept separately; only the name is normalised.
     */
    private int workType;// 工作类型
    private String workTypeName;
    /**
     * workYear and workYearRan are plain strings that are not normalised, so either can read back
     * as null.
     */
    private String workYear;// 要求经验
    private String workYearRan;

    /**
     * Every setter from here through setWorkTypeName replaces null with "", so once one of these
     * fields has been set it never holds null.
     */
    public void setBlackWorkTimeEnd(String blackWorkTimeEnd) {
        this.blackWorkTimeEnd = blackWorkTimeEnd == null ? "" : blackWorkTimeEnd;
    }

    public void setBlackWorkTimeStart(String blackWorkTimeStart) {
        this.blackWorkTimeStart = blackWorkTimeStart == null ? "" : blackWorkTimeStart;
    }

    public void setJobsortId(String jobsortId) {
        this.jobsortId = jobsortId == null ? "" : jobsortId;
    }

    public void setJobsortIdName(String jobsortIdName) {
        this.jobsortIdName = jobsortIdName == null ? "" : jobsortIdName;
    }

    /**
     * Only the name is normalised here; setParttimeType below stores its int code as given.
     */
    public void setParttimeTypeName(String parttimeTypeName) {
        this.parttimeTypeName = parttimeTypeName == null ? "" : parttimeTypeName;
    }

    public void setReqSexName(String reqSexName) {
        this.reqSexName = reqSexName == null ? "" : reqSexName;
    }

    /**
     * salaryPt is normalised like the names around it, though its unit code is a separate int.
     */
    public void setSalaryPt(String salaryPt) {
        this.salaryPt = salaryPt == null ? "" : salaryPt;
    }

    public void setSalaryPtUnitName(String salaryPtUnitName) {
        this.salaryPtUnitName = salaryPtUnitName == null ? "" : salaryPtUnitName;
    }

    public void setSettleStyleName(String settleStyleName) {
        this.settleStyleName = settleStyleName == null ? "" : settleStyleName;
    }

    public void setWhiteWorkTimeEnd(String whiteWorkTimeEnd) {
        this.whiteWorkTimeEnd = whiteWorkTimeEnd == null ? "" : whiteWorkTimeEnd;
    }

    public void setWhiteWorkTimeStart(String whiteWorkTimeStart) {
        this.whiteWorkTimeStart = whiteWorkTimeStart == null ? "" : whiteWorkTimeStart;
    }

    /**
     * Normalising the dates to "" means an unset end date reads back as "" instead of null.
     */
    public void setWorkDateEnd(String workDateEnd) {
        this.workDateEnd = workDateEnd == null ? "" : workDateEnd;
    }

    public void setWorkDateStart(String workDateStart) {
        this.workDateStart = workDateStart == null ? "" : workDateStart;
    }

    public void setWorkDateTypeName(String workDateTypeName) {
        this.workDateTypeName = workDateTypeName == null ? "" : workDateTypeName;
    }

    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName == null ? "" : workTypeName;
    }

    /**
     * Unlike the normalised group, getters such as this one return the raw field, which is null
     * when it was never set.
     */
    public String getAppType() {
        return appType;
    }

    public int getBlackWorkFlag() {
        return blackWorkFlag;
    }

    /**
     * The getter also falls back to "" so that a field never passed through its setter still reads
     * as empty.
     */
    public String getBlackWorkTimeEnd() {
        return blackWorkTimeEnd == null ? "" : blackWorkTimeEnd;
    }

    public String getBlackWorkTimeStart() {
        return blackWorkTimeStart == null ? "" : blackWorkTimeStart;
    }

    /**
     * This getter and getCheckReason return the raw strings, so they can return null.
     */
    public String getCheckDate() {
        return checkDate;
    }

    public String getCheckReason() {
        return checkReason;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getComeFrom() {
        return comeFrom;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getDegreeId() {
        return degreeId;
    }

    public String getDegreeName() {
        return degreeName;
    }

    public String getHighestSalary() {
        return highestSalary;
    }

    public int getHotFlag() {
        return hotFlag;
    }

    /**
     * Returns "" for null, matching the normalising setter above.
     */
    public String getJobsortId() {
        return jobsortId == null ? "" : jobsortId;
    }

    public String getJobsortIdName() {
        return jobsortIdName == null ? "" : jobsortIdName;
    }

    public String getLatestSalary() {
        return latestSalary;
    }

    public int getParttimeType() {
        return parttimeType;
    }

    public String getParttimeTypeName() {
        return parttimeTypeName == null ? "" : parttimeTypeName;
    }

    public String getPcMemId() {
        return pcMemId;
    }

    public String getPcPosId() {
        return pcPosId;
    }

    /**
     * Returns 0 when the count was never set.
     */
    public int getPeopleNum() {
        return peopleNum;
    }

    public String getPosId() {
        return posId;
    }

    public String getPosStatus() {
        return posStatus;
    }

    public String getPostDate() {
        return postDate;
    }

    public String getPostDuty() {
        return postDuty;
    }

    public String getPostName() {
        return postName;
    }

    public String getPostTypeId() {
        return postTypeId;
    }

    public String getPostTypeName() {
        return postTypeName;
    }

    /**
     * Returns the value exactly as stored, with no comparison against getReqAgeMin.
     */
    public int getReqAgeMax() {
        return reqAgeMax;
    }

    public int getReqAgeMin() {
        return reqAgeMin;
    }

    public int getReqSex() {
        return reqSex;
    }

    /**
     * The name is normalised, but getReqSex returns the raw int code.
     */
    public String getReqSexName() {
        return reqSexName == null ? "" : reqSexName;
    }

    public String getSalaryPt() {
        return salaryPt == null ? "" : salaryPt;
    }

    public int getSalaryPtUnit() {
        return salaryPtUnit;
    }

    public String getSalaryPtUnitName() {
        return salaryPtUnitName == null ? "" : salaryPtUnitName;
    }

    public int getSettleStyle() {
        return settleStyle;
    }

    public String getSettleStyleName() {
        return settleStyleName == null ? "" : settleStyleName;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUserId() {
        return userId;
    }

    public int getWhiteWorkFlag() {
        return whiteWorkFlag;
    }

    public String getWhiteWorkTimeEnd() {
        return whiteWorkTimeEnd == null ? "" : whiteWorkTimeEnd;
    }

    public String getWhiteWorkTimeStart() {
        return whiteWorkTimeStart == null ? "" : whiteWorkTimeStart;
    }

    /**
     * Returns "" when no end date was set, not null.
     */
    public String getWorkDateEnd() {
        return workDateEnd == null ? "" : workDateEnd;
    }

    public String getWorkDateStart() {
        return workDateStart == null ? "" : workDateStart;
    }

    public int getWorkDateType() {
        return workDateType;
    }

    public String getWorkDateTypeName() {
        return workDateTypeName == null ? "" : workDateTypeName;
    }

    public int getWorkType() {
        return workType;
    }

    public String getWorkTypeName() {
        return workTypeName == null ? "" : workTypeName;
    }

    public String getWorkYear() {
        return workYear;
    }

    public String getWorkYearRan() {
        return workYearRan;
    }

    /**
     * The setters from here on are plain assignments: null is stored as given, and the matching
     * getter then returns null.
     */
    public void setAppType(String appType) {
        this.appType = appType;
    }

    /**
     * The int setters accept any value, and no range or set of allowed codes is checked.
     */
    public void setBlackWorkFlag(int blackWorkFlag) {
        this.blackWorkFlag = blackWorkFlag;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public void setCheckReason(String checkReason) {
        this.checkReason = checkReason;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setComeFrom(String comeFrom) {
        this.comeFrom = comeFrom;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setDegreeId(String degreeId) {
        this.degreeId = degreeId;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    public void setHighestSalary(String highestSalary) {
        this.highestSalary = highestSalary;
    }

    public void setHotFlag(int hotFlag) {
        this.hotFlag = hotFlag;
    }

    public void setLatestSalary(String latestSalary) {
        this.latestSalary = latestSalary;
    }

    public void setParttimeType(int parttimeType) {
        this.parttimeType = parttimeType;
    }

    public void setPcMemId(String pcMemId) {
        this.pcMemId = pcMemId;
    }

    public void setPcPosId(String pcPosId) {
        this.pcPosId = pcPosId;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setPosStatus(String posStatus) {
        this.posStatus = posStatus;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    public void setPostDuty(String postDuty) {
        this.postDuty = postDuty;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setPostTypeId(String postTypeId) {
        this.postTypeId = postTypeId;
    }

    public void setPostTypeName(String postTypeName) {
        this.postTypeName = postTypeName;
    }

    /**
     * Nothing here keeps the maximum at or above the minimum set by setReqAgeMin.
     */
    public void setReqAgeMax(int reqAgeMax) {
        this.reqAgeMax = reqAgeMax;
    }

    public void setReqAgeMin(int reqAgeMin) {
        this.reqAgeMin = reqAgeMin;
    }

    public void setReqSex(int reqSex) {
        this.reqSex = reqSex;
    }

    /**
     * Setting the unit code does not update salaryPtUnitName.
     */
    public void setSalaryPtUnit(int salaryPtUnit) {
        this.salaryPtUnit = salaryPtUnit;
    }

    public void setSettleStyle(int settleStyle) {
        this.settleStyle = settleStyle;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWhiteWorkFlag(int whiteWorkFlag) {
        this.whiteWorkFlag = whiteWorkFlag;
    }

    public void setWorkDateType(int workDateType) {
        this.workDateType = workDateType;
    }

    /**
     * Setting the work-type code does not update workTypeName.
     */
    public void setWorkType(int workType) {
        this.workType = workType;
    }

    /**
     * workYear is stored as given, with no numeric parsing.
     */
    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }

    /**
     * workYearRan is stored as given, independently of workYear.
     */
    public void setWorkYearRan(String workYearRan) {
        this.workYearRan = workYearRan;
    }
}
