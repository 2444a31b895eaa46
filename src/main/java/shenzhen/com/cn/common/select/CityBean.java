package shenzhen.com.cn.common.select;

import com.mcxtzhang.indexlib.suspension.ISuspensionInterface;

/**
 * A contact of the address book (SwipeDelMenuActivity). The index bar groups the contacts by
 * baseIndexTag (the first letter of getTarget()).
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
    private String baseIndexTag;

    /** Text the index letter is taken from. */
    public String getTarget() {
        return city;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }

    @Override
    public String getSuspensionTag() {
        if (baseIndexTag != null) {
            return baseIndexTag;
        }
        if (city == null || city.isEmpty() || !Character.isLetter(city.charAt(0)) || city.charAt(0) > 'z') {
            return "#";
        }
        return city.substring(0, 1).toUpperCase();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
