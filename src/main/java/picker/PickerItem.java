/*
 * Mutable bean with no behaviour beyond its accessors, a two-argument constructor that fills both
 * identifier fields and both label fields, and a toString that picks the first non-null label.
 * Fields start as null, false or 0, so an item built with the no-argument constructor shows an
 * empty label until a label field is set.
 */
package picker;

/**
 * One selectable item: a wheel-picker entry (id/value + name/text), and also an advert or banner
 * entry (image, title, link fields). The wheel shows toString(): name, else text, else value.
 */
public class PickerItem {
    /**
     * id and value are separate fields. Only the two-argument constructor sets both, so a later
     * setId leaves value unchanged.
     */
    private String id;
    private String name;
    private String value;
    private String text;
    private String supId;
    /**
     * A plain flag for callers. Nothing in this class reads it.
     */
    private boolean selected;

    /**
     * The advert fields are independent of the picker fields. toString ignores all of them,
     * including title.
     */
    private String imageUrl;
    private String title;
    private String linkUrl;
    /**
     * Held as an int, not a boolean, so it is read through getIsLink as a number.
     */
    private int isLink;
    private String innerLinkCode;
    private String weixinAppId;
    private String appWeixinUrl;
    private String advId;
    private int recordFlag;
    private int showSides;
    private int type;
    private String content;
    private String extra;
    private String miniProgramId;
    private String miniPath;

    public PickerItem() {
    }

    /** id and value take the first argument, name and text the second (the label). */
    public PickerItem(String id, String name) {
        // For example, new PickerItem("7", "Red") sets id and value to "7" and name and text to
        // "Red", so toString gives "Red".
        this.id = id;
        this.value = id;
        this.name = name;
        this.text = name;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getSupId() { return supId; }
    public void setSupId(String supId) { this.supId = supId; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }

    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    /**
     * getImgUrl and setImgUrl read and write the same imageUrl field as getImageUrl and
     * setImageUrl, so a value set through either pair is visible through the other.
     */
    public String getImgUrl() { return imageUrl; }
    public void setImgUrl(String imgUrl) { this.imageUrl = imgUrl; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getLinkUrl() { return linkUrl; }
    public void setLinkUrl(String linkUrl) { this.linkUrl = linkUrl; }
    public int getIsLink() { return isLink; }
    public void setIsLink(int isLink) { this.isLink = isLink; }
    public String getInnerLinkCode() { return innerLinkCode; }
    public void setInnerLinkCode(String innerLinkCode) { this.innerLinkCode = innerLinkCode; }
    public String getWeixinAppId() { return weixinAppId; }
    public void setWeixinAppId(String weixinAppId) { this.weixinAppId = weixinAppId; }
    public String getAppWeixinUrl() { return appWeixinUrl; }
    public void setAppWeixinUrl(String appWeixinUrl) { this.appWeixinUrl = appWeixinUrl; }
    public String getAdvId() { return advId; }
    public void setAdvId(String advId) { this.advId = advId; }
    public int getRecordFlag() { return recordFlag; }
    public void setRecordFlag(int recordFlag) { this.recordFlag = recordFlag; }
    public int getShowSides() { return showSides; }
    public void setShowSides(int showSides) { this.showSides = showSides; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public String getMiniProgramId() { return miniProgramId; }
    public void setMiniProgramId(String miniProgramId) { this.miniProgramId = miniProgramId; }
    public String getMiniPath() { return miniPath; }
    public void setMiniPath(String miniPath) { this.miniPath = miniPath; }

    @Override
    public String toString() {
        // The checks test only for null. A blank name therefore still wins over a non-null text,
        // and text wins over value only when name is null.
        if (name != null) return name;
        if (text != null) return text;
        // When all three labels are null, the result is an empty string rather than null.
        return value == null ? "" : value;
    }
}
