package shenzhen.com.cn.user.entity;

import java.io.Serializable;

/**
 * 行业：二级行业项（id、中文名 pName、英文名），click/tag 为选中状态。
 */
public class CallingEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String pName;
    private String engName;
    private boolean click;
    private int tag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPName() {
        return pName;
    }

    public void setPName(String pName) {
        this.pName = pName;
    }

    public void setEngName(String engName) {
        this.engName = engName;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
