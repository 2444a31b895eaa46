/*
 * Serializable search-result node that pairs an id and a name with a list of PostEntity items and
 * a nested list of further SearchPosEntity nodes, so results can form a tree of any depth.
 */
package shenzhen.com.cn.user.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：搜索职位
 */
public class SearchPosEntity implements Serializable{
    private static final long serialVersionUID = 1L;
    private  List<SearchPosEntity>  entityList;
    private String id;
    private List<PostEntity> list;
    private String name;

    public List<SearchPosEntity> getEntityList() {
        return entityList;
    }

    public String getId() {
        // A null id comes back as "", while getName still returns null.
        return id==null?"":id;
    }

    public List<PostEntity> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public void setEntityList(List<SearchPosEntity> entityList) {
        this.entityList = entityList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList(List<PostEntity> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

}
