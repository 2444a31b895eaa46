/*
 * Holds one part-time position as a flat mutable bean: identity, city and distance, company,
 * publisher status, job category, pay, headcount, sex requirement, work dates and day or night
 * shift times. Several facts come as a numeric code next to a display name, set independently. The
 * company short name can sit at the top level or inside the nested MyCompanyDTO, so a reader picks
 * which one to show. Nothing is computed or validated; each getter returns exactly what was set.
 */
package shenzhen.com.cn.user.entity;

import java.io.Serializable;

/**
 * 兼职职位：列表、详情和收藏的数据（Gson 按字段名解析）。
 */
public class PartEntity implements Serializable {

    /**
     * Fixed serialVersionUID so the serialized class identity does not depend on the JVM's
     * computed value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * posId and userId are ints here, while PostEntity stores posId and userId as Strings, so
     * values moving between the two types need conversion.
     */
    private int posId;
    private String postName;
    private int userId;
    private String cityId;
    private String cityName;
    private String distance;
    /**
     * A second copy of the company short name lives in myCompanyDTO. The two are set
     * independently, and nothing here keeps them equal.
     */
    private String companyShortName;
    /**
     * Null unless set, so a caller chaining getMyCompanyDTO().getCompanyShortName() must check for
     * null first.
     */
    private MyCompanyDTO myCompanyDTO;
    private int bossStatus;
    private String lastLoginDateEN;
    /**
     * isSended is an int while isFavorite just below is a String. One is tested numerically and
     * the other with equals.
     */
    private int isSended;
    private String isFavorite;
    private String jobsortId;
    private String jobsortIdName;
    private int parttimeType;
    /**
     * Pay is a String with its unit as a separate display string, so no arithmetic happens here. A
     * screen joins them, for example a salaryPt of "150" shown with the unit name after it.
     */
    private String salaryPt;
    private String salaryPtUnitName;
    private String settleStyleName;
    private int peopleNum;
    /**
     * The int code and the display name are set separately, so changing one leaves the other as it
     * was until it is set too.
     */
    private int reqSex;
    private String reqSexName;
    /**
     * Work dates stay as raw Strings, with no parsing or start-before-end check.
     */
    private String workDateStart;
    private String workDateEnd;
    private String workDateTypeName;
    /**
     * The day and night shifts are each described by an int flag plus a time-name string. An unset
     * flag reads 0.
     */
    private int whiteWorkFlag;
    private String whiteWorkTimeName;
    private int blackWorkFlag;
    private String blackWorkTimeName;
    private String postDuty;

    public int getPosId() {
        return posId;
    }

    public void setPosId(int posId) {
        this.posId = posId;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public String getCompanyShortName() {
        return companyShortName;
    }

    public void setCompanyShortName(String companyShortName) {
        this.companyShortName = companyShortName;
    }

    public MyCompanyDTO getMyCompanyDTO() {
        return myCompanyDTO;
    }

    public void setMyCompanyDTO(MyCompanyDTO myCompanyDTO) {
        this.myCompanyDTO = myCompanyDTO;
    }

    public int getBossStatus() {
        return bossStatus;
    }

    public void setBossStatus(int bossStatus) {
        this.bossStatus = bossStatus;
    }

    public String getLastLoginDateEN() {
        return lastLoginDateEN;
    }

    public void setLastLoginDateEN(String lastLoginDateEN) {
        this.lastLoginDateEN = lastLoginDateEN;
    }

    public int getIsSended() {
        return isSended;
    }

    public void setIsSended(int isSended) {
        this.isSended = isSended;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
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

    public String getSalaryPt() {
        return salaryPt;
    }

    public void setSalaryPt(String salaryPt) {
        this.salaryPt = salaryPt;
    }

    public String getSalaryPtUnitName() {
        return salaryPtUnitName;
    }

    public void setSalaryPtUnitName(String salaryPtUnitName) {
        this.salaryPtUnitName = salaryPtUnitName;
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

    public String getWorkDateTypeName() {
        return workDateTypeName;
    }

    public void setWorkDateTypeName(String workDateTypeName) {
        this.workDateTypeName = workDateTypeName;
    }

    public int getWhiteWorkFlag() {
        return whiteWorkFlag;
    }

    public void setWhiteWorkFlag(int whiteWorkFlag) {
        this.whiteWorkFlag = whiteWorkFlag;
    }

    public String getWhiteWorkTimeName() {
        return whiteWorkTimeName;
    }

    public void setWhiteWorkTimeName(String whiteWorkTimeName) {
        this.whiteWorkTimeName = whiteWorkTimeName;
    }

    public int getBlackWorkFlag() {
        return blackWorkFlag;
    }

    public void setBlackWorkFlag(int blackWorkFlag) {
        this.blackWorkFlag = blackWorkFlag;
    }

    public String getBlackWorkTimeName() {
        return blackWorkTimeName;
    }

    public void setBlackWorkTimeName(String blackWorkTimeName) {
        this.blackWorkTimeName = blackWorkTimeName;
    }

    public String getPostDuty() {
        return postDuty;
    }

    public void setPostDuty(String postDuty) {
        this.postDuty = postDuty;
    }

    /** Company of the position as the favourites list returns it. */
    public static class MyCompanyDTO implements Serializable {

        /**
         * Needs Serializable and its own UID because PartEntity is Serializable and holds a
         * non-transient field of this type. Without it, serializing a PartEntity with a non-null
         * myCompanyDTO throws NotSerializableException.
         */
        private static final long serialVersionUID = 1L;

        private String companyShortName;

        public String getCompanyShortName() {
            return companyShortName;
        }

        public void setCompanyShortName(String companyShortName) {
            this.companyShortName = companyShortName;
        }
    }
}
