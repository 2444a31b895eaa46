/*
 * Groups a city id and name with the CityEntity items under it, filled only through the setters or
 * by deserialization.
 */
package shenzhen.com.cn.user.entity;

import java.util.List;

/**
 * 热门城市及其下辖区县。
 */
public class HotCityEntity {

    private String cityId;
    private String cityName;
    /**
     * Stays null until set. The getter returns the stored list, not a copy.
     */
    private List<CityEntity> dicCityList;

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

    public List<CityEntity> getDicCityList() {
        return dicCityList;
    }

    public void setDicCityList(List<CityEntity> dicCityList) {
        this.dicCityList = dicCityList;
    }
}
