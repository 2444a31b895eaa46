/*
 * Carries one city id, set only in the constructor since no setter exists.
 */
package shenzhen.com.cn.user.entity;

public class ListEvent {
    private String cityId;

    public ListEvent(String cityId) {
        this.cityId = cityId;
    }

    public String getCityId() {
        return cityId;
    }

}
