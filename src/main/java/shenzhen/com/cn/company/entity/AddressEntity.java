/*
 * Serializable holder for one company address with its city, an id and an int default marker, with
 * no logic beyond get and set. The String getters return "" in place of null, while the setters
 * store whatever they are given, null included.
 */
package shenzhen.com.cn.company.entity;

import java.io.Serializable;

public class AddressEntity implements Serializable {
    /**
     * A fixed serial id keeps the serialized form compatible as long as the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    private String cityId;
    private String cityName;
    private String companyAddress;
    private int defaultValue;
    private String id;

    public String getCityId() {
        return cityId == null ? "" : cityId;
    }

    public String getCityName() {
        return cityName == null ? "" : cityName;
    }

    public String getCompanyAddress() {
        return companyAddress == null ? "" : companyAddress;
    }

    /**
     * Plain int, 0 when never set; no range is checked.
     */
    public int getDefaultValue() {
        return defaultValue;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setDefaultValue(int defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setId(String id) {
        this.id = id;
    }
}
