/*
 * Holds one feed entry about a job or job-fair event: ids for the boss, person, position and fair,
 * a company name, text, time, avatar and link, plus two int codes. Every string field is guarded
 * twice: its setter swaps null for "", and its getter does the same. The getter check is what
 * covers fields that were never set. The class is not Serializable, unlike several sibling
 * entities.
 */
package shenzhen.com.cn.user.entity;

/**
 * 描述：职位动态
 */
public class TrendEntity {


        private String bossId;//BossId
        private String zpId;//招聘会Id
        private String com_name;//公司名字
        private String desc;// 描述
        private String jobFairType;// 招聘会类型
        private String name;//名字
        private String posId;//职位Id
        private String time;//时间
        private String head_img;//头像
        private String link_url;//连接
        private String personId;//个人Id
        /**
         * Both int codes default to 0 when never set, and neither has a null guard or a range
         * check.
         */
        private int workType;//工作类型
        private int statue;//状态


    public void setBossId(String bossId) {
            // After setBossId(null) the field holds "", so the getter's own null check only
            // matters when this setter was never called.
            this.bossId = bossId==null?"":bossId;
        }

    public void setCom_name(String com_name) {
        this.com_name = com_name==null?"":com_name;
    }

    public void setDesc(String desc) {
            this.desc = desc==null?"":desc;
        }

    public void setHead_img(String head_img) {
            this.head_img = head_img==null?"":head_img;
        }

    public void setJobFairType(String jobFairType) {
            this.jobFairType = jobFairType==null?"":jobFairType;
        }

    public void setLink_url(String link_url) {
            this.link_url = link_url==null?"":link_url;
        }

    public void setName(String name) {
            this.name = name==null?"":name;
        }

    public void setPersonId(String personId) {
            this.personId = personId==null?"":personId;
        }

    public void setPosId(String posId) {
            this.posId = posId==null?"":posId;
        }

    /**
     * Time is kept as raw text with no parsing or format check, so any string, including "", is
     * accepted.
     */
    public void setTime(String time) {
            this.time = time==null?"":time;
        }

    public void setZpId(String zpId) {
            this.zpId = zpId==null?"":zpId;
        }

        public String getBossId() {
            return bossId==null?"":bossId;
        }

        public String getCom_name() {
            return com_name==null?"":com_name;
        }

        public String getDesc() {
            return desc==null?"":desc;
        }

        public String getHead_img() {
            return head_img==null?"":head_img;
        }

        public String getJobFairType() {
            return jobFairType==null?"":jobFairType;
        }

        public String getLink_url() {
            return link_url==null?"":link_url;
        }

        public String getName() {
            return name==null?"":name;
        }

        public String getPersonId() {
            return personId==null?"":personId;
        }

        public String getPosId() {
            return posId==null?"":posId;
        }

        /**
         * Returns 0 for an entry whose status was never set, which cannot be told apart from an
         * explicit 0.
         */
        public int getStatue() {
            return statue;
        }

        public String getTime() {
            return time==null?"":time;
        }

        public int getWorkType() {
            return workType;
        }

        public String getZpId() {
            return zpId==null?"":zpId;
        }

        public void setStatue(int statue) {
            this.statue = statue;
        }

        public void setWorkType(int workType) {
            this.workType = workType;
        }
    }
