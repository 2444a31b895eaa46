/*
 * Holds one community post as plain mutable data: author details, the city and tag it was
 * published under, the text and an address string, a kind code, the date, praise, collect and
 * comment counters, and the comments loaded with it. Every field is private and set only through
 * its setter with no checks. The counters are stored values, not computed from the comment list,
 * so code that edits one keeps the related fields in step itself.
 */
package shenzhen.com.cn.bbs.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A community post as the server sends it (community/list, detail); also posted on EventBus with type as the change kind. */
public class CommunityBean implements Serializable {
    private String id;
    private String userId;
    private String userName;
    private String userPhoto;
    private String postName;
    private String workYear;
    private String enterpriseName;
    private String publishSource;
    /**
     * An int source sits beside the String publishSource; the class holds both and converts
     * neither.
     */
    private int source;
    private String cityId;
    private String cityName;
    /**
     * The tag is held as an int id plus its display text; setting one leaves the other unchanged.
     */
    private int tagId;
    private String tagValue;
    private String content;
    private String communityUrl;
    /**
     * The kind code is a bare int; no constants or range are defined in this class, so senders and
     * receivers must agree on the values.
     */
    private int type;
    private String createDate;
    private int isPraise;
    private int praiseCount;
    private int isCollect;
    private int collectCount;
    /**
     * Count of comments, kept apart from communityCommentList; the list can hold a different
     * number of entries.
     */
    private int communityCommentCount;
    /**
     * Declared as List but started as ArrayList, so a new bean returns an empty list, not null. To
     * keep the bean Java-serializable, any list passed to the setter must itself be Serializable,
     * or writing the object throws NotSerializableException.
     */
    private List<CommentBean> communityCommentList = new ArrayList<>();

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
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
    public int getSource() { return source; }
    public void setSource(int source) { this.source = source; }
    public String getCityId() { return cityId; }
    public void setCityId(String cityId) { this.cityId = cityId; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public int getTagId() { return tagId; }
    public void setTagId(int tagId) { this.tagId = tagId; }
    public String getTagValue() { return tagValue; }
    public void setTagValue(String tagValue) { this.tagValue = tagValue; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getCommunityUrl() { return communityUrl; }
    public void setCommunityUrl(String communityUrl) { this.communityUrl = communityUrl; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getCreateDate() { return createDate; }
    public void setCreateDate(String createDate) { this.createDate = createDate; }
    public int getIsPraise() { return isPraise; }
    public void setIsPraise(int isPraise) { this.isPraise = isPraise; }
    public int getPraiseCount() { return praiseCount; }
    public void setPraiseCount(int praiseCount) { this.praiseCount = praiseCount; }
    public int getIsCollect() { return isCollect; }
    public void setIsCollect(int isCollect) { this.isCollect = isCollect; }
    public int getCollectCount() { return collectCount; }
    public void setCollectCount(int collectCount) { this.collectCount = collectCount; }
    public int getCommunityCommentCount() { return communityCommentCount; }
    public void setCommunityCommentCount(int communityCommentCount) { this.communityCommentCount = communityCommentCount; }
    /**
     * Returns the held list itself, so edits through it change this post.
     */
    public List<CommentBean> getCommunityCommentList() { return communityCommentList; }
    public void setCommunityCommentList(List<CommentBean> communityCommentList) { this.communityCommentList = communityCommentList; }
}
