/*
 * Serializable option record with public id, name and tag fields; tag stays 0 until a caller sets
 * it, since neither constructor touches it.
 */
package shenzhen.com.cn.user.entity;

import java.io.Serializable;

/**
 * 可选项：筛选条件、规模、城市区域等的一项；tag 为 1 表示选中。
 */
public class TagItemEnity implements Serializable {

    private static final long serialVersionUID = 1L;

    public String id;
    public String name;
    /** 1 = selected, 0 = not selected. */
    public int tag;

    public TagItemEnity() {
    }

    public TagItemEnity(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
