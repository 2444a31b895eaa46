/*
 * Holds one contact and supplies the group header for an index-bar list: every item reports a
 * suspension header, and its tag comes from IndexBar.getIndexTag applied to the city field. The
 * other fields are stored through setters, and among them only city, userPhoto, easemobUserName
 * and friendUserName have getters.
 */
package shenzhen.com.cn.common.select;

import com.mcxtzhang.indexlib.suspension.ISuspensionInterface;

import zhipin.com.cn.view.indexbar.IndexBar;

/**
 * A contact of the address book (SwipeDelMenuActivity). The index bar and the group titles use
 * the initial letter of the name (pinyin initial for Chinese).
 */
public class CityBean implements ISuspensionInterface {

    private String id;
    private String name;
    private String city;
    private String img;
    private String posId;
    private String posName;
    private String userId;
    private String userName;
    private String userPhoto;
    private String easemobUserName;
    private String friendUserName;

    /** Text the index letter is taken from. */
    private String getTarget() {
        // The index letter is taken from city, not name; changing the returned field changes the
        // tag every contact is grouped under.
        return city;
    }

    @Override
    public boolean isShowSuspension() {
        // Always true, so no contact opts out of the suspended header.
        return true;
    }

    @Override
    public String getSuspensionTag() {
        // Computed on every call from the current city, so setCity changes the tag; a null city is
        // passed to getIndexTag as is.
        return IndexBar.getIndexTag(getTarget());
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getEasemobUserName() {
        return easemobUserName;
    }

    public void setEasemobUserName(String easemobUserName) {
        this.easemobUserName = easemobUserName;
    }

    public String getFriendUserName() {
        return friendUserName;
    }

    public void setFriendUserName(String friendUserName) {
        this.friendUserName = friendUserName;
    }
}
