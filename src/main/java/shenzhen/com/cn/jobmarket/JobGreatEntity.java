/*
 * Holds one person who liked an item, as two strings that start null and change only through the
 * setters; there is no validation.
 */
package shenzhen.com.cn.jobmarket;

/**
 * 点赞人：姓名和头像
 */
public class JobGreatEntity {

    private String userName;
    private String userPhoto;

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
}
