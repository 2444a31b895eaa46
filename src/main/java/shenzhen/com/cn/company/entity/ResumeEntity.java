package shenzhen.com.cn.company.entity;

/**
 * 兼职简历列表项（招聘者搜索兼职人才的结果）。
 */
public class ResumeEntity {

    private String distance;
    private String userName;
    private String lastLoginDateEN;
    private String userPhoto;
    private String userId;
    private String backgroundFlag;
    private String jobsortIdName;
    private String salaryMin;
    private String salaryMax;
    private String workDateTypeName;
    private String workTimeName;
    private String degreeName;
    private String cityIdPtName;
    private String userSexId;
    private String age;

    public String getDistance() {
        return distance == null ? "" : distance;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public String getLastLoginDateEN() {
        return lastLoginDateEN == null ? "" : lastLoginDateEN;
    }

    public String getUserPhoto() {
        return userPhoto == null ? "" : userPhoto;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getBackgroundFlag() {
        return backgroundFlag == null ? "" : backgroundFlag;
    }

    public String getJobsortIdName() {
        return jobsortIdName == null ? "" : jobsortIdName;
    }

    public String getSalaryMin() {
        return salaryMin == null ? "" : salaryMin;
    }

    public String getSalaryMax() {
        return salaryMax == null ? "" : salaryMax;
    }

    public String getWorkDateTypeName() {
        return workDateTypeName == null ? "" : workDateTypeName;
    }

    public String getWorkTimeName() {
        return workTimeName == null ? "" : workTimeName;
    }

    public String getDegreeName() {
        return degreeName == null ? "" : degreeName;
    }

    public String getCityIdPtName() {
        return cityIdPtName == null ? "" : cityIdPtName;
    }

    /** 1 男，2 女，其他未填。 */
    public int getUserSexId() {
        return toInt(userSexId);
    }

    public int getAge() {
        return toInt(age);
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
