/*
 * Holds the signed-in company's profile, counters, published full-time and part-time positions and
 * album images in one process-wide object. getInstance creates it lazily, and the private
 * constructor runs clear, so a new instance has every String empty, every counter at 0 and every
 * list except tagList as a new empty ArrayList. Screens read and write the shared fields through
 * plain getters and setters, so a value one screen sets is what the next screen reads until clear
 * resets it. The list getters hand out the stored list itself, not a copy.
 */
package shenzhen.com.cn.user.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业会话信息：公司资料、发布的职位、相册和计数，进程内共享（单例）。
 */
public class CompanyConfig {

    /**
     * Created on the first getInstance call and then kept; clear empties the fields but never
     * replaces this object.
     */
    private static CompanyConfig instance;

    private String com_simple_name;
    private String com_full_name;
    private String com_shortIntro;
    private String com_address;
    private String com_area;
    private String com_area_id;
    private String com_size;
    private String com_size_id;
    private String com_web;
    private String callings;
    private String callings_id;
    private String tag;
    private List<String> tagList;
    private String logo_img;
    private String head_img;
    private String user_name;
    private String hold_post;
    private String email;
    private String wechat;
    private String pcMemId;
    private int pos_size;
    private int totalPosCount;
    private int easemobUserCount;
    private int favouriteResumeCout;
    private int waitviewCount;
    private int vipCount;
    private List<PostEntity> publishPostList;
    private List<PartEntity> publishAllPostList;
    private List<PartEntity> partTimePostList;
    private List<ImageDetail> mImageDetailList;

    private CompanyConfig() {
        // Running clear here gives a new instance the same starting state as a cleared one, with
        // no null Strings.
        clear();
    }

    /**
     * Synchronized so that two threads calling at the same moment cannot both see null and build
     * two instances. After the first call, every call returns the same object.
     */
    public static synchronized CompanyConfig getInstance() {
        if (instance == null) {
            instance = new CompanyConfig();
        }
        return instance;
    }

    /** Forgets the company data (logout / switch of identity). */
    public void clear() {
        // Strings reset to the empty string rather than null, so after clear callers can call
        // length() or equals() on them without a null check.
        com_simple_name = "";
        com_full_name = "";
        com_shortIntro = "";
        com_address = "";
        com_area = "";
        com_area_id = "";
        com_size = "";
        com_size_id = "";
        com_web = "";
        callings = "";
        callings_id = "";
        tag = "";
        // This list is set to null, while the four lists below get new empty ArrayLists. Callers
        // of getTagList must handle null until setTagList is called.
        tagList = null;
        logo_img = "";
        head_img = "";
        user_name = "";
        hold_post = "";
        email = "";
        wechat = "";
        pcMemId = "";
        // All six counters drop to 0, so the badges and totals built from them read as empty after
        // a logout or a change of identity.
        pos_size = 0;
        totalPosCount = 0;
        easemobUserCount = 0;
        favouriteResumeCout = 0;
        waitviewCount = 0;
        vipCount = 0;
        // New ArrayList objects replace the old ones instead of emptying them. A list a screen
        // fetched before the reset keeps its old contents and is no longer the one stored here.
        publishPostList = new ArrayList<>();
        publishAllPostList = new ArrayList<>();
        partTimePostList = new ArrayList<>();
        mImageDetailList = new ArrayList<>();
    }

    public String getCom_simple_name() {
        return com_simple_name;
    }

    public void setCom_simple_name(String com_simple_name) {
        this.com_simple_name = com_simple_name;
    }

    public String getCom_full_name() {
        return com_full_name;
    }

    public void setCom_full_name(String com_full_name) {
        this.com_full_name = com_full_name;
    }

    public String getCom_shortIntro() {
        return com_shortIntro;
    }

    public void setCom_shortIntro(String com_shortIntro) {
        this.com_shortIntro = com_shortIntro;
    }

    public String getCom_address() {
        return com_address;
    }

    public void setCom_address(String com_address) {
        this.com_address = com_address;
    }

    public String getCom_area() {
        return com_area;
    }

    public void setCom_area(String com_area) {
        this.com_area = com_area;
    }

    public String getCom_area_id() {
        return com_area_id;
    }

    public void setCom_area_id(String com_area_id) {
        this.com_area_id = com_area_id;
    }

    public String getCom_size() {
        return com_size;
    }

    public void setCom_size(String com_size) {
        this.com_size = com_size;
    }

    public String getCom_size_id() {
        return com_size_id;
    }

    public void setCom_size_id(String com_size_id) {
        this.com_size_id = com_size_id;
    }

    public String getCom_web() {
        return com_web;
    }

    public void setCom_web(String com_web) {
        this.com_web = com_web;
    }

    public String getCallings() {
        return callings;
    }

    public void setCallings(String callings) {
        this.callings = callings;
    }

    public String getCallings_id() {
        return callings_id;
    }

    public void setCallings_id(String callings_id) {
        this.callings_id = callings_id;
    }

    /**
     * tag and tagList are stored separately, and nothing in this class keeps the String and the
     * list in step.
     */
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Returns null after clear, or the list last passed to setTagList.
     */
    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public String getLogo_img() {
        return logo_img;
    }

    public void setLogo_img(String logo_img) {
        this.logo_img = logo_img;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getHold_post() {
        return hold_post;
    }

    public void setHold_post(String hold_post) {
        this.hold_post = hold_post;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getPcMemId() {
        return pcMemId;
    }

    public void setPcMemId(String pcMemId) {
        this.pcMemId = pcMemId;
    }

    public int getPos_size() {
        return pos_size;
    }

    public void setPos_size(int pos_size) {
        this.pos_size = pos_size;
    }

    public int getTotalPosCount() {
        return totalPosCount;
    }

    public void setTotalPosCount(int totalPosCount) {
        this.totalPosCount = totalPosCount;
    }

    public int getEasemobUserCount() {
        return easemobUserCount;
    }

    public void setEasemobUserCount(int easemobUserCount) {
        this.easemobUserCount = easemobUserCount;
    }

    public int getFavouriteResumeCout() {
        return favouriteResumeCout;
    }

    public void setFavouriteResumeCout(int favouriteResumeCout) {
        this.favouriteResumeCout = favouriteResumeCout;
    }

    public int getWaitviewCount() {
        return waitviewCount;
    }

    public void setWaitviewCount(int waitviewCount) {
        this.waitviewCount = waitviewCount;
    }

    public int getVipCount() {
        return vipCount;
    }

    public void setVipCount(int vipCount) {
        this.vipCount = vipCount;
    }

    /**
     * Returns the stored list itself, so adding to it or removing from it changes what every later
     * caller of this getter sees.
     */
    public List<PostEntity> getPublishPostList() {
        return publishPostList;
    }

    /**
     * Replaces the stored reference. A null argument is kept as given, so getPublishPostList then
     * returns null instead of an empty list.
     */
    public void setPublishPostList(List<PostEntity> publishPostList) {
        this.publishPostList = publishPostList;
    }

    public List<PartEntity> getPublishAllPostList() {
        return publishAllPostList;
    }

    public void setPublishAllPostList(List<PartEntity> publishAllPostList) {
        this.publishAllPostList = publishAllPostList;
    }

    public List<PartEntity> getPartTimePostList() {
        return partTimePostList;
    }

    public void setPartTimePostList(List<PartEntity> partTimePostList) {
        this.partTimePostList = partTimePostList;
    }

    /**
     * Same live-list rule as the other list getters: album changes made through this reference
     * stay in the shared instance.
     */
    public List<ImageDetail> getmImageDetailList() {
        return mImageDetailList;
    }

    public void setmImageDetailList(List<ImageDetail> mImageDetailList) {
        this.mImageDetailList = mImageDetailList;
    }
}
