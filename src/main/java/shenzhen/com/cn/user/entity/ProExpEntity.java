/*
 * Holds one project-experience entry as a plain serializable bean. It keeps an id, the project
 * name, project and duty descriptions, and start and end year-month values. The dates are free
 * strings with no format check. Each getter returns its field exactly as it was set, so an unset
 * field reads back as null rather than an empty string.
 */
package shenzhen.com.cn.user.entity;

import java.io.Serializable;

/**
 * 描述：项目经验
 */
public class ProExpEntity implements Serializable{
    /**
     * Fixed at 1, so streams written by this class stay readable as long as the set of fields is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;
    //职责描述
    private String dutyDes;
    //结束年月
    private String endTime;
    //项目描述
    private String projectDes;
    //项目经验Id
    private String projectExpId;
    //项目名字
    private String projectName;
    //开始年月
    private String startTime;

    public String getDutyDes() {
        return dutyDes;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getProjectDes() {
        return projectDes;
    }

    public String getProjectExpId() {
        return projectExpId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setDutyDes(String dutyDes) {
        this.dutyDes = dutyDes;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setProjectDes(String projectDes) {
        this.projectDes = projectDes;
    }

    public void setProjectExpId(String projectExpId) {
        this.projectExpId = projectExpId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
