package shenzhen.com.cn.bbs.bean;

/** Tab/tag/option title: a text with a String type (tag id, report id, tab key) or an int index. */
public class TitleBean {
    public int id;
    public String title;
    public String type;
    public int index;
    public String tagValue;
    public TitleBean(String title, int index) { this.title = title; this.index = index; }
    public TitleBean(String title, String type) { this.title = title; this.type = type; }
    public int getId() { return id; }
    public String getTitle() { return title; }
    public String getType() { return type; }
    public String getTagValue() { return tagValue; }
}
