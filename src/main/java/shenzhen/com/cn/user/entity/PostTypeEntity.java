/*
 * Holds one job category with its id, name and a nested list of child categories of the same type;
 * only the click mark can be changed after creation, through setClick.
 */
package shenzhen.com.cn.user.entity;

import java.util.ArrayList;

/**
 * 职位类别：sortId、名称、子类别；click 为选中标记。
 */
public class PostTypeEntity {

    private String sortId;
    private String sortName;
    /**
     * Children are of this same type, so categories can nest, and the getter hands back this list
     * itself.
     */
    private ArrayList<PostTypeEntity> superList;
    private boolean click;

    public String getSortId() {
        return sortId;
    }

    public String getSortName() {
        return sortName;
    }

    public ArrayList<PostTypeEntity> getSuperList() {
        return superList;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
