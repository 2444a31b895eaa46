/*
 * Plain holder of the chat partner fields sent with each message. It covers the job seeker's side
 * (personal fields), the recruiter's side (boss fields), interview invitation details, exchange
 * flags and position-card data. Every String field starts empty and every int at 0, except
 * workType, which starts at 1. A new bean therefore returns no null until a setter stores one. It
 * has no logic beyond its getters and setters.
 */
package shenzhen.com.cn.im.model;

/**
 * Chat partner data sent as attributes of every chat message (names, photos, ids, position,
 * phone/WeChat exchange state, interview invitation, position card).
 */
public class MessageBean {
    private String personalName = "";
    private String personalPhoto = "";
    /**
     * The user and position ids are ints that stay 0 when never set.
     */
    private int personalUserid;
    private String personalPhone = "";
    private String personalWechat = "";
    private String bossName = "";
    private String bossPhoto = "";
    private int bossUserId;
    private int bossPosId;
    private String bossPosName = "";
    private String bossPhone = "";
    private String bossWechat = "";
    /**
     * The invitation id starts at 0 and the invitation texts start empty.
     */
    private int invite_id;
    private String invite_company_name = "";
    private String invite_company_address = "";
    private String invite_company_time = "";
    private String invite_reason = "";
    private String desc = "";
    /**
     * These exchange flags are kept as strings starting at "false", not as booleans, so callers
     * must compare their text.
     */
    private String wechatIsChange = "false";
    private String phoneIsChange = "false";
    /**
     * The position-card fields are display strings: salary, degree, location and required work
     * years.
     */
    private String salary = "";
    private String degree = "";
    private String jobLocationName = "";
    private String reqWorkyearName = "";
    /**
     * Starts at 1, the same default ChoicePublicDao uses when a position has no workType.
     */
    private int workType = 1;

    public String getPersonalName() {
        return personalName;
    }

    /**
     * Setters store values as given, with no null or format check, so null can replace the empty
     * defaults.
     */
    public void setPersonalName(String personalName) {
        this.personalName = personalName;
    }

    public String getPersonalPhoto() {
        return personalPhoto;
    }

    public void setPersonalPhoto(String personalPhoto) {
        this.personalPhoto = personalPhoto;
    }

    public int getPersonalUserid() {
        return personalUserid;
    }

    public void setPersonalUserid(int personalUserid) {
        this.personalUserid = personalUserid;
    }

    public String getPersonalPhone() {
        return personalPhone;
    }

    public void setPersonalPhone(String personalPhone) {
        this.personalPhone = personalPhone;
    }

    public String getPersonalWechat() {
        return personalWechat;
    }

    public void setPersonalWechat(String personalWechat) {
        this.personalWechat = personalWechat;
    }

    public String getBossName() {
        return bossName;
    }

    public void setBossName(String bossName) {
        this.bossName = bossName;
    }

    public String getBossPhoto() {
        return bossPhoto;
    }

    public void setBossPhoto(String bossPhoto) {
        this.bossPhoto = bossPhoto;
    }

    public int getBossUserId() {
        return bossUserId;
    }

    public void setBossUserId(int bossUserId) {
        this.bossUserId = bossUserId;
    }

    public int getBossPosId() {
        return bossPosId;
    }

    public void setBossPosId(int bossPosId) {
        this.bossPosId = bossPosId;
    }

    public String getBossPosName() {
        return bossPosName;
    }

    public void setBossPosName(String bossPosName) {
        this.bossPosName = bossPosName;
    }

    public String getBossPhone() {
        return bossPhone;
    }

    public void setBossPhone(String bossPhone) {
        this.bossPhone = bossPhone;
    }

    public String getBossWechat() {
        return bossWechat;
    }

    public void setBossWechat(String bossWechat) {
        this.bossWechat = bossWechat;
    }

    public int getInvite_id() {
        return invite_id;
    }

    public void setInvite_id(int invite_id) {
        this.invite_id = invite_id;
    }

    public String getInvite_company_name() {
        return invite_company_name;
    }

    public void setInvite_company_name(String invite_company_name) {
        this.invite_company_name = invite_company_name;
    }

    public String getInvite_company_address() {
        return invite_company_address;
    }

    public void setInvite_company_address(String invite_company_address) {
        this.invite_company_address = invite_company_address;
    }

    public String getInvite_company_time() {
        return invite_company_time;
    }

    public void setInvite_company_time(String invite_company_time) {
        this.invite_company_time = invite_company_time;
    }

    public String getInvite_reason() {
        return invite_reason;
    }

    public void setInvite_reason(String invite_reason) {
        this.invite_reason = invite_reason;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getWechatIsChange() {
        return wechatIsChange;
    }

    public void setWechatIsChange(String wechatIsChange) {
        this.wechatIsChange = wechatIsChange;
    }

    public String getPhoneIsChange() {
        return phoneIsChange;
    }

    public void setPhoneIsChange(String phoneIsChange) {
        this.phoneIsChange = phoneIsChange;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getJobLocationName() {
        return jobLocationName;
    }

    public void setJobLocationName(String jobLocationName) {
        this.jobLocationName = jobLocationName;
    }

    public String getReqWorkyearName() {
        return reqWorkyearName;
    }

    public void setReqWorkyearName(String reqWorkyearName) {
        this.reqWorkyearName = reqWorkyearName;
    }

    public int getWorkType() {
        return workType;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }
}
