/*
 * Quick-reply phrase that carries its id, its text and a type code telling receivers how to treat
 * it.
 */
package shenzhen.com.cn.im.model;

/**
 * Quick-reply phrase: id and text; type 0 = added, 1 = edited, other = reload (EventBus event).
 */
public class ItemEntity {
    private String id;
    private String name;
    private int type;

    /**
     * type defaults to 0.
     */
    public ItemEntity(String id, String name) {
        this(id, name, 0);
    }

    public ItemEntity(String id, String name, int type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Name and type can be changed so an entry can be edited in place; there is no setter for id.
     */
    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
