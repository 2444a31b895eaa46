/*
 * Serializable bean holding two parallel sets of contact details, one under boss-prefixed fields
 * and one under personal-prefixed fields, plus mobile, phoneIsChange and wechatIsChange. Every
 * getter returns the stored value as is, so unset strings come back null and unset ints come back
 * 0. No setter validates or normalizes its input.
 */
package shenzhen.com.cn.user.entity;

import java.io.Serializable;

public class MsgEntity implements Serializable {
    /**
     * Fixed serialization version; altering it breaks reading instances serialized under the old
     * value.
     */
    private static final long serialVersionUID = 1L;

    private String bossName;
    private String bossPhoto;
    /**
     * Plain int, so an id never set reads as 0 and cannot be told apart from an explicit 0; the
     * same holds for bossUserId and personalUserid.
     */
    private int bossPosId;
    private int bossUserId;
    private String bossWechat;
    /**
     * Unlike its camelCase neighbours, this field and its accessors keep the underscore, so field-
     * or bean-based mapping sees a name literally spelled boss_mobile.
     */
    private String boss_mobile;
    private String mobile;
    private String personalName;
    private String personalPhoto;
    private int personalUserid;
    private String personalWechat;
    /**
     * Held as a String, not a boolean, so whatever value is set is passed back verbatim with no
     * parsing.
     */
    private String phoneIsChange;
    private String wechatIsChange;

    public String getBossName() {
        return bossName;
    }

    public String getBossPhoto() {
        return bossPhoto;
    }

    public int getBossPosId() {
        return bossPosId;
    }

    public int getBossUserId() {
        return bossUserId;
    }

    public String getBossWechat() {
        return bossWechat;
    }

    public String getBoss_mobile() {
        return boss_mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPersonalName() {
        return personalName;
    }

    public String getPersonalPhoto() {
        return personalPhoto;
    }

    public int getPersonalUserid() {
        return personalUserid;
    }

    public String getPersonalWechat() {
        return personalWechat;
    }

    public String getPhoneIsChange() {
        return phoneIsChange;
    }

    public String getWechatIsChange() {
        return wechatIsChange;
    }

    public void setBossName(String bossName) {
        this.bossName = bossName;
    }

    public void setBossPhoto(String bossPhoto) {
        this.bossPhoto = bossPhoto;
    }

    public void setBossPosId(int bossPosId) {
        this.bossPosId = bossPosId;
    }

    public void setBossUserId(int bossUserId) {
        this.bossUserId = bossUserId;
    }

    public void setBossWechat(String bossWechat) {
        this.bossWechat = bossWechat;
    }

    public void setBoss_mobile(String boss_mobile) {
        this.boss_mobile = boss_mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPersonalName(String personalName) {
        this.personalName = personalName;
    }

    public void setPersonalPhoto(String personalPhoto) {
        this.personalPhoto = personalPhoto;
    }

    public void setPersonalUserid(int personalUserid) {
        this.personalUserid = personalUserid;
    }

    public void setPersonalWechat(String personalWechat) {
        this.personalWechat = personalWechat;
    }

    public void setPhoneIsChange(String phoneIsChange) {
        this.phoneIsChange = phoneIsChange;
    }

    public void setWechatIsChange(String wechatIsChange) {
        this.wechatIsChange = wechatIsChange;
    }


}
