/*
 * Holds one tab's title and the status value that the tab sends as a request parameter; the
 * constructor sets both once.
 */
package shenzhen.com.cn.company.entity;

/**
 * 列表页的一个标签页：标题 titles 和对应的状态值 statu（请求参数）。
 */
public class TitleEntity {

    private String titles;
    private String statu;

    public TitleEntity(String titles, String statu) {
        this.titles = titles;
        this.statu = statu;
    }

    public String getTitles() {
        return titles;
    }

    public String getStatu() {
        return statu;
    }
}
