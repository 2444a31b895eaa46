/*
 * Holds one user's profile as plain mutable data: display details, a second user id with its own
 * source string, sex, follow state, follow, fans and collect counters, and a background image
 * string. Fields are private and reached only through getters and setters that store values as
 * given.
 */
package shenzhen.com.cn.bbs.bean;

import java.io.Serializable;

/** A community user card: personal centre and follow/fans rows. */
public class UserBean implements Serializable {
    private String userId;
    private String userName;
    private String userPhoto;
    private String postName;
    private String workYear;
    private String enterpriseName;
    private String publishSource;
    /**
     * A second user id and source are stored beside userId and publishSource; the class never
     * relates the two pairs.
     */
    private String otherUserId;
    private String otherPublishSource;
    /**
     * Sex is an int code; this class defines no values for it.
     */
    private int userSex;
    /**
     * Follow state is an int, not a boolean, and is independent of followCount and fansCount,
     * which change only through their own setters.
     */
    private int isFollow;
    private int followCount;
    private int fansCount;
    private int collectCount;
    /**
     * The background image is kept as a plain string and is not checked or loaded here.
     */
    private String backgroundImg;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserPhoto() { return userPhoto; }
    public void setUserPhoto(String userPhoto) { this.userPhoto = userPhoto; }
    public String getPostName() { return postName; }
    public void setPostName(String postName) { this.postName = postName; }
    public String getWorkYear() { return workYear; }
    public void setWorkYear(String workYear) { this.workYear = workYear; }
    public String getEnterpriseName() { return enterpriseName; }
    public void setEnterpriseName(String enterpriseName) { this.enterpriseName = enterpriseName; }
    public String getPublishSource() { return publishSource; }
    public void setPublishSource(String publishSource) { this.publishSource = publishSource; }
    public String getOtherUserId() { return otherUserId; }
    public void setOtherUserId(String otherUserId) { this.otherUserId = otherUserId; }
    public String getOtherPublishSource() { return otherPublishSource; }
    public void setOtherPublishSource(String otherPublishSource) { this.otherPublishSource = otherPublishSource; }
    public int getUserSex() { return userSex; }
    public void setUserSex(int userSex) { this.userSex = userSex; }
    public int getIsFollow() { return isFollow; }
    public void setIsFollow(int isFollow) { this.isFollow = isFollow; }
    public int getFollowCount() { return followCount; }
    public void setFollowCount(int followCount) { this.followCount = followCount; }
    public int getFansCount() { return fansCount; }
    public void setFansCount(int fansCount) { this.fansCount = fansCount; }
    public int getCollectCount() { return collectCount; }
    public void setCollectCount(int collectCount) { this.collectCount = collectCount; }
    public String getBackgroundImg() { return backgroundImg; }
    public void setBackgroundImg(String backgroundImg) { this.backgroundImg = backgroundImg; }
}
