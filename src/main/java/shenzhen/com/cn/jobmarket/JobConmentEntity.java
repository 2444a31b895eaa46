/*
 * Holds one comment as filled in by JobConmentDao. It implements Serializable so that
 * JobConmentActivity can pass a whole entry to the detail screen as an intent extra.
 */
package shenzhen.com.cn.jobmarket;

import java.io.Serializable;

/**
 * 职场文章评论
 */
public class JobConmentEntity implements Serializable {
    /**
     * These text fields stay null when the reply holds an empty string, because the Dao skips the
     * setter in that case.
     */
    private String photoPath;//用户头像
    private String userName;//评论人
    private String time;//评论时间
    private String conment;//评论内容
    private int conmentNum;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getConment() {
        return conment;
    }

    public void setConment(String conment) {
        this.conment = conment;
    }

    public int getConmentNum() {
        return conmentNum;
    }

    public void setConmentNum(int conmentNum) {
        this.conmentNum = conmentNum;
    }

    /**
     * For every parsed comment, these are set from the reply's commentId, commentPraiseNumber,
     * commentReplyNumber and praise keys. A missing key fails the whole page instead of leaving a
     * default value.
     */
    private int commentId;
    private int commentPraiseNumber;
    private int commentReplyNumber;
    private boolean praise;

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getCommentPraiseNumber() {
        return commentPraiseNumber;
    }

    public void setCommentPraiseNumber(int commentPraiseNumber) {
        this.commentPraiseNumber = commentPraiseNumber;
    }

    public int getCommentReplyNumber() {
        return commentReplyNumber;
    }

    public void setCommentReplyNumber(int commentReplyNumber) {
        this.commentReplyNumber = commentReplyNumber;
    }

    public boolean isPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }
}
