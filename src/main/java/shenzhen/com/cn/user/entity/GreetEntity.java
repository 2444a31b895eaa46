/*
 * Holds one greeting option as a plain bean. Every field keeps its Java default of 0, null or
 * false until a setter or a deserializer fills it.
 */
package shenzhen.com.cn.user.entity;

/**
 * 打招呼语：id、内容、类型，是否选中
 */
public class GreetEntity {
    private int id;
    private String greetValue;
    private int greetType;
    /**
     * Starts false, so no greeting is selected until setIsCheck(true) is called.
     */
    private boolean isCheck;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGreetValue() {
        return greetValue;
    }

    public void setGreetValue(String greetValue) {
        this.greetValue = greetValue;
    }

    public int getGreetType() {
        return greetType;
    }

    public void setGreetType(int greetType) {
        this.greetType = greetType;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
