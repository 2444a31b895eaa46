/*
 * Serializable bean for one work-experience entry: company, department, position id and names,
 * description, a hidden flag and start and end times, all held as strings. Setters store values as
 * given, null included. Every getter turns null into "", so callers reading through getters never
 * see null, even though the serialized form can still carry nulls.
 */
package shenzhen.com.cn.user.entity;

import java.io.Serializable;

/**
 *  描述：工作经验
 */
public class WorkExpEntity implements Serializable{
    private static final long serialVersionUID = 1L;
    //公司
    private String companyName;
    //部门
    private String department;
    //结束时间
    private String end_time;
    //是否隐藏
    private String isHiden;
    //职位id
    private String posTypeId;
    //职位
    private String posTypeName;
    //职位名称
    private String postName;
    //开始时间
    private String start_time;
    //工作描述
    private String workDes;
    //工作经验id
    private String workExpId;

    /**
     * Exposes the fixed version constant, which is 1.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getCompanyName() {
        return companyName==null?"":companyName;
    }

    public String getDepartment() {
        return department==null?"":department;
    }

    public String getEnd_time() {
        return end_time==null?"":end_time;
    }

    /**
     * The hidden flag is a string, not a boolean, so its accepted values are whatever callers
     * agree on; an unset flag reads as "".
     */
    public String getIsHiden() {
        return isHiden==null?"":isHiden;
    }

    public String getPosTypeId() {
        return posTypeId==null?"":posTypeId;
    }

    public String getPosTypeName() {
        return posTypeName==null?"":posTypeName;
    }

    public String getPostName() {
        return postName==null?"":postName;
    }

    public String getStart_time() {
        return start_time==null?"":start_time;
    }

    public String getWorkDes() {
        return workDes==null?"":workDes;
    }

    public String getWorkExpId() {
        return workExpId==null?"":workExpId;
    }

    public void setCompanyName(String companyName) {
        // No null check here; the getter supplies the "" default at read time instead.
        this.companyName = companyName;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setIsHiden(String isHiden) {
        this.isHiden = isHiden;
    }

    public void setPosTypeId(String posTypeId) {
        this.posTypeId = posTypeId;
    }

    public void setPosTypeName(String posTypeName) {
        this.posTypeName = posTypeName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setWorkDes(String workDes) {
        this.workDes = workDes;
    }

    public void setWorkExpId(String workExpId) {
        this.workExpId = workExpId;
    }

}
