/*
 * Holds one company listing for a recruitment fair: company names, logo, scale, labels and
 * industry, city, the contact person's id, name and photos, a chat id, a hot position with its
 * count and salary range, and several int flags. Every String getter swaps null for "", but only
 * setCompanyLables does the same on input. All other setters store null as given, so the stored
 * field and the getter's result can differ. Salary, work-year and scale values are kept as strings
 * with no numeric parsing, and the class is not Serializable.
 */
package shenzhen.com.cn.user.entity;

/**
 * 描述：招聘会公司
 */
public class ZpCompanyEntity {


    private String callingName;//行业Name
    private String city;
    private String cityName;
    private String companyLables;//公司标签
    private String companyLongName;//公司名称
    private String companyScale;//公司规模
    private String companyShortName;//公司简称
    private String createDateDescribe;//发布时间描述
    private String degreeName;//学历名称
    private String easemobUserName;//环信ID
    private String headPhoto;//负责人头像
    private String highestSalary;//最高工资
    private String hotPosName;//热招职位名称
    private String id;//公司ID
    /**
     * Per its field comment this is the lower salary bound paired with highestSalary; both are
     * text, so any numeric comparison needs parsing by the caller.
     */
    private String latestSalary;//最低工资
    private String logo;//公司LOGO
    private String posId;//职位ID
    private String userId;//负责人ID
    private String userName;//负责人名称
    /**
     * headPhoto and userPhoto carry the same field comment; each has its own setter and getter,
     * and neither is copied into the other.
     */
    private String userPhoto;//负责人头像
    private String workYear;
    /**
     * The explicit zero initialisers on these three counters match the int default, so lookFlag,
     * which has none, also starts at 0.
     */
    private int hotPosCount = 0;//默认数量0
    private int hotFlag = 0;//热门推荐标志
    private int topFlag = 0;//置顶标志
    private int lookFlag;







    public void setCompanyLables(String companyLables) {
        // The only setter that normalises null, so this one field holds "" rather than null after
        // a null set; the getter check still covers the never-set case.
        this.companyLables = companyLables==null?"":companyLables;
    }

    public String getCallingName() {
        return callingName==null?"":callingName;
    }

    public String getCity() {
        return city==null?"":city;
    }

    public String getCityName() {
        return cityName==null?"":cityName;
    }

    public String getCompanyLables() {
        return companyLables==null?"":companyLables;
    }

    public String getCompanyLongName() {
        return companyLongName==null?"":companyLongName;
    }

    public String getCompanyScale() {
        return companyScale==null?"":companyScale;
    }

    public String getCompanyShortName() {
        return companyShortName==null?"":companyShortName;
    }

    public String getCreateDateDescribe() {
        return createDateDescribe==null?"":createDateDescribe;
    }

    public String getDegreeName() {
        return degreeName==null?"":degreeName;
    }

    public String getEasemobUserName() {
        return easemobUserName==null?"":easemobUserName;
    }

    public String getHeadPhoto() {
        return headPhoto==null?"":headPhoto;
    }

    public String getHighestSalary() {
        return highestSalary==null?"":highestSalary;
    }

    public int getHotFlag() {
        return hotFlag;
    }

    /**
     * Returns 0 until set; a negative value passed to the setter is stored unchanged, since there
     * is no range check.
     */
    public int getHotPosCount() {
        return hotPosCount;
    }

    public String getHotPosName() {
        return hotPosName==null?"":hotPosName;
    }

    public String getId() {
        return id==null?"":id;
    }

    public String getLatestSalary() {
        return latestSalary==null?"":latestSalary;
    }

    public String getLogo() {
        return logo==null?"":logo;
    }

    public int getLookFlag() {
        return lookFlag;
    }

    public String getPosId() {
        return posId==null?"":posId;
    }

    public int getTopFlag() {
        return topFlag;
    }

    public String getUserId() {
        return userId==null?"":userId;
    }

    public String getUserName() {
        return userName==null?"":userName;
    }

    public String getUserPhoto() {
        return userPhoto==null?"":userPhoto;
    }

    public String getWorkYear() {
        return workYear==null?"":workYear;
    }

    public void setCallingName(String callingName) {
        // Stores null as given; getCallingName turns it into "" on read, and every other plain
        // setter here relies on its getter in the same way.
        this.callingName = callingName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyLongName(String companyLongName) {
        this.companyLongName = companyLongName;
    }

    public void setCompanyScale(String companyScale) {
        this.companyScale = companyScale;
    }

    public void setCompanyShortName(String companyShortName) {
        this.companyShortName = companyShortName;
    }

    public void setCreateDateDescribe(String createDateDescribe) {
        this.createDateDescribe = createDateDescribe;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    public void setEasemobUserName(String easemobUserName) {
        this.easemobUserName = easemobUserName;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public void setHighestSalary(String highestSalary) {
        this.highestSalary = highestSalary;
    }

    public void setHotFlag(int hotFlag) {
        this.hotFlag = hotFlag;
    }

    public void setHotPosCount(int hotPosCount) {
        this.hotPosCount = hotPosCount;
    }

    public void setHotPosName(String hotPosName) {
        this.hotPosName = hotPosName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatestSalary(String latestSalary) {
        this.latestSalary = latestSalary;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLookFlag(int lookFlag) {
        this.lookFlag = lookFlag;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setTopFlag(int topFlag) {
        // Flags are plain ints with no validation, so any value, not just 0 or 1, is kept and
        // returned.
        this.topFlag = topFlag;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }
}
