package shenzhen.com.cn.user.entity;

import java.util.List;

import shenzhen.com.cn.data.user.Resume;

/**
 * 求职者会话信息：当前简历和兼职意向，进程内共享（单例）。
 */
public class UserConfig {

    private static UserConfig instance;

    /** The signed-in job seeker's resume, null until loaded. */
    public Resume resume;
    /** Highlight tags of the resume. */
    public List<String> tagList;

    // Part-time intention
    public String salaryMin = "";
    public String salaryMax = "";
    public String workTimeStart = "";
    public String workTimeEnd = "";
    public String cityIdPt = "";
    public String cityPt = "";
    public String jobsortId = "";

    public static synchronized UserConfig getInstance() {
        if (instance == null) {
            instance = new UserConfig();
        }
        return instance;
    }

    /** Forgets the signed-in user (logout / switch of identity). */
    public void clearUser() {
        resume = null;
        tagList = null;
        salaryMin = "";
        salaryMax = "";
        workTimeStart = "";
        workTimeEnd = "";
        cityIdPt = "";
        cityPt = "";
        jobsortId = "";
    }
}
