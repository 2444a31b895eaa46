/*
 * Bean for one named entry with an id, a numeric tag, an order string, a checked flag and a list
 * of CallingEntity children.
 */
package shenzhen.com.cn.user.entity;

import java.util.List;

public class NewCallEntity {
    private String id;
    private String name;
    private int tag = 0;
    private String iOrder;
    private boolean isCheck = false;
    private List<CallingEntity> dicList;


    public List<CallingEntity> getDicList() {
        // Returns null until setDicList is called; there is no empty-list fallback here.
        return dicList;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTag() {
        return tag;
    }

    public String getiOrder() {
        return iOrder;
    }

    /**
     * Accessors isCheck/setCheck make the bean property name check, not isCheck.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setDicList(List<CallingEntity> dicList) {
        this.dicList = dicList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setiOrder(String iOrder) {
        this.iOrder = iOrder;
    }

    public NewCallEntity() {

    }

    /**
     * Sets only id and name; tag stays 0, isCheck false and dicList null.
     */
    public NewCallEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
