/*
 * Immutable id and name pair: both are set only in the constructor and there are no setters.
 */
package shenzhen.com.cn.user.entity;

/**
 * 兼职筛选项：编号与名称（性别要求、工作时间）。
 */
public class JobtPartTitle {

    private int id;
    private String name;

    public JobtPartTitle(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
