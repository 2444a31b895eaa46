/*
 * Holds one news item: its title, its content, three image path variants (tit_path, tit_path_max,
 * tit_path_min) and a boolean click flag. The class only stores and returns these values and has
 * no logic.
 */
package shenzhen.com.cn.jobmarket;

public class AddNewsEntity {

    private String content;
    private String tit_path, tit_path_max, tit_path_min;
    private String title;

    public String getTit_path_max() {
        return tit_path_max;
    }

    public void setTit_path_max(String tit_path_max) {
        this.tit_path_max = tit_path_max;
    }

    public String getTit_path_min() {
        return tit_path_min;
    }

    public void setTit_path_min(String tit_path_min) {
        this.tit_path_min = tit_path_min;
    }

    /**
     * Starts false. Its getter is named is_click() rather than following the isX pattern.
     */
    private boolean is_click = false;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTit_path() {
        return tit_path;
    }

    public void setTit_path(String tit_path) {
        this.tit_path = tit_path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean is_click() {
        return is_click;

    }

    public void setIs_click(boolean is_click) {
        this.is_click = is_click;
    }
}
