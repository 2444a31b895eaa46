/*
 * Carries one comment as plain mutable data: ids, the author's display details, text and date as
 * strings, praise and reply counters, and a list of CommentReplyBean replies. Each field is
 * reached only through its getter and setter, with no checks or derived values, so whoever changes
 * a counter or the list keeps the other in step.
 */
package shenzhen.com.cn.bbs.bean;

import java.io.Serializable;
import java.util.ArrayList;

/** A comment of a post with its first replies; isNew marks one just written by the user. */
public class CommentBean implements Serializable {
    private String id;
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
     * The date is kept as the raw string it was set to; this class never parses or checks it.
     */
    private String createDate;
    /**
     * Praise state is an int, not a boolean; no value range is enforced here.
     */
    private int isPraise;
    private int praiseCount;
    /**
     * The reply count is stored on its own and is not derived from commentReplyDTOList; nothing
     * here ties it to the list's size.
     */
    private int commentCount;
    /**
     * Starts as an empty list, so a new bean returns an empty list rather than null until
     * setCommentReplyDTOList is given null; ArrayList and CommentReplyBean are both Serializable,
     * so the nested replies serialize with the comment.
     */
    private ArrayList<CommentReplyBean> commentReplyDTOList = new ArrayList<>();
    private boolean isNew;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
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
    public String getCreateDate() { return createDate; }
    public void setCreateDate(String createDate) { this.createDate = createDate; }
    public int getIsPraise() { return isPraise; }
    public void setIsPraise(int isPraise) { this.isPraise = isPraise; }
    public int getPraiseCount() { return praiseCount; }
    public void setPraiseCount(int praiseCount) { this.praiseCount = praiseCount; }
    public int getCommentCount() { return commentCount; }
    public void setCommentCount(int commentCount) { this.commentCount = commentCount; }
    /**
     * Returns the held list itself, so adding or removing through it changes this comment.
     */
    public ArrayList<CommentReplyBean> getCommentReplyDTOList() { return commentReplyDTOList; }
    public void setCommentReplyDTOList(ArrayList<CommentReplyBean> commentReplyDTOList) { this.commentReplyDTOList = commentReplyDTOList; }
    public boolean isNew() { return isNew; }
    public void setNew(boolean isNew) { this.isNew = isNew; }
}
