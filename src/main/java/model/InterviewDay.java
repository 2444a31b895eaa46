package model;

/**
 * Interview count of one calendar day (month 1-12, day of month).
 */
public class InterviewDay {
    private int month;
    private int day;
    private int viewCount;

    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public int getViewCount() { return viewCount; }
    public void setViewCount(int viewCount) { this.viewCount = viewCount; }
}
