/*
 * Holds one reply to a comment: its id, text, formatted time, author name and photo path, praise
 * count, and whether the current user has praised it. The class is only getters and setters with
 * no checks, so every field defaults to 0, null or false until it is set.
 */
package shenzhen.com.cn.jobmarket;

public class ConmentReplyEntity {

    private int praiseNumber;
    private String replyContent;
    private int replyId;
    /**
     * Kept as the ready-made text it is given. Nothing here parses or formats it.
     */
    private String replyTimeFormat;
    private String userName;
    private String userPhoto;
    /**
     * A boolean, so its getter is isPraise() rather than getPraise().
     */
    private boolean praise;

    public boolean isPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public int getPraiseNumber() {
        return praiseNumber;
    }

    public void setPraiseNumber(int praiseNumber) {
        this.praiseNumber = praiseNumber;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public int getReplyId() {
        return replyId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public String getReplyTimeFormat() {
        return replyTimeFormat;
    }

    public void setReplyTimeFormat(String replyTimeFormat) {
        this.replyTimeFormat = replyTimeFormat;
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
}
