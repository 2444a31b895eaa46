/*
 * Holds one category node. Its getters expose sortId, sortName and the child list, but only tag
 * has a setter. The other private fields can be filled only by deserialization or reflection,
 * since no constructor sets them.
 */
package shenzhen.com.cn.user.entity;

import java.util.List;

/**
 * 兼职类别：sortId、名称、子类别；tag 为选中标记。
 */
public class PartJobCateEntity {

    private String sortId;
    private String sortName;
    /**
     * Same type as the parent, so nodes nest to any depth. This stays null when no children were
     * supplied.
     */
    private List<PartJobCateEntity> superList;
    private int tag;

    public String getSortId() {
        return sortId;
    }

    public String getSortName() {
        return sortName;
    }

    public List<PartJobCateEntity> getSuperList() {
        return superList;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
