/*
 * Holds one city for pickers and lists as a Serializable bean of an id, a name, a parent id, a
 * level and a UI selection flag, with plain getters and setters.
 */
package shenzhen.com.cn.user.entity;

import java.io.Serializable;

/**
 * 城市：cityId、名称、上级城市 supId 和级别（1 省/直辖市，2 市，3 区县）。
 */
public class CityEntity implements Serializable {

    /**
     * An explicit serialVersionUID keeps the stream class identity fixed instead of leaving the
     * JVM to compute one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Starts false, and only the three-argument constructor or setSelected changes it.
     */
    private boolean selected;

    private String cityId;
    private String cityName;
    private String supId;
    /**
     * Reads 0 until set, which is not one of the levels named in the class comment.
     */
    private int grade;

    public CityEntity() {
    }

    public CityEntity(String cityName, String cityId) {
        this.cityName = cityName;
        this.cityId = cityId;
    }

    public CityEntity(String cityName, String cityId, boolean selected) {
        // Delegates to the two-argument constructor so the name and id are assigned in one place
        // before the flag.
        this(cityName, cityId);
        this.selected = selected;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getSupId() {
        return supId;
    }

    public void setSupId(String supId) {
        this.supId = supId;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
