package shenzhen.com.cn.user.entity;

import java.io.Serializable;

/**
 * 购买记录：套餐名称、购买时间、有效期、状态和金额。
 */
public class BuyRecordsEnity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String recordsName;
    private String recordsTime;
    private String startTime;
    private String endTime;
    private int status;
    private double price;

    public String getRecordsName() {
        return recordsName;
    }

    public void setRecordsName(String recordsName) {
        this.recordsName = recordsName;
    }

    public String getRecordsTime() {
        return recordsTime;
    }

    public void setRecordsTime(String recordsTime) {
        this.recordsTime = recordsTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
