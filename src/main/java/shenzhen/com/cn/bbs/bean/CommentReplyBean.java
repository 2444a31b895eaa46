/*
 * Carries one reply as plain mutable data, like CommentBean but without a nested list. It names
 * its parent comment through commentId and can also point at another reply through commentReplyId,
 * next to the author's details, text, date and praise fields. Fields are private and change only
 * through setters, which store values unchecked.
 */
package shenzhen.com.cn.bbs.bean;

import java.io.Serializable;

/** A reply to a comment (or to another reply: commentReplyId); isAdd marks one just written by the user. */
public class CommentReplyBean implements Serializable {
    private String id;
    /**
     * Id of the comment this reply belongs to; nothing here checks that it matches any
     * CommentBean's id.
     */
    private String commentId;
    /**
     * Null for a new bean until set; the class itself never fills it.
     */
    private String commentReplyId;
    private String commentUserId;
    private String userId;
    private String userName;
    private String userPhoto;
    private String postName;
    private String workYear;
    private String enterpriseName;
    private String publishSource;
    private String commentContent;
    /**
     * A second name field next to userName; the class stores both independently and never derives
     * one from the other.
     */
    private String replyName;
    private String createDate;
    private int isPraise;
    /**
     * Praise count and isPraise are separate ints; changing one through its setter leaves the
     * other as it was.
     */
    private int praiseCount;
    private boolean isAdd;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getCommentId() { return commentId; }
    public void setCommentId(String commentId) { this.commentId = commentId; }
    public String getCommentReplyId() { return commentReplyId; }
    public void setCommentReplyId(String commentReplyId) { this.commentReplyId = commentReplyId; }
    public String getCommentUserId() { return commentUserId; }
    public void setCommentUserId(String commentUserId) { this.commentUserId = commentUserId; }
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
    public String getCommentContent() { return commentContent; }
    public void setCommentContent(String commentContent) { this.commentContent = commentContent; }
    public String getReplyName() { return replyName; }
    public void setReplyName(String replyName) { this.replyName = replyName; }
    public String getCreateDate() { return createDate; }
    public void setCreateDate(String createDate) { this.createDate = createDate; }
    public int getIsPraise() { return isPraise; }
    public void setIsPraise(int isPraise) { this.isPraise = isPraise; }
    public int getPraiseCount() { return praiseCount; }
    public void setPraiseCount(int praiseCount) { this.praiseCount = praiseCount; }
    /**
     * The boolean accessors use the is/set form, so JavaBeans introspection sees this as a
     * property named add.
     */
    public boolean isAdd() { return isAdd; }
    public void setAdd(boolean isAdd) { this.isAdd = isAdd; }
}
