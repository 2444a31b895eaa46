/*
 * Describes one package: ids, names, price text, validity fields, a selection flag and two lists
 * of AuthItem name/value entries. The two list getters return a fresh empty list when nothing was
 * set. isRecommed, packageValidDateName and AuthItem's name and displayValue turn null into "" on
 * both set and get, while the remaining strings pass through unchanged.
 */
package shenzhen.com.cn.user.entity;

import java.util.ArrayList;
import java.util.List;

public class NewVipEntity {

    private List<AuthItem> authItemList;
    private String description;
    private String packageId;
    private String packageItemB1;
    private String packageName;
    private String price;
    private String priceDisplayName;
    private boolean isSelected;
    private String validDate;
    private int validMonths;
    private String isRecommed;
    private String packageValidDateName;


    /**
     * A second AuthItem list kept apart from authItemList; the two are read and written
     * independently.
     */
    private List<AuthItem>list;

    public List<AuthItem> getAuthItemList() {
        // Null yields a new empty ArrayList per call, so adding to the result stores nothing; use
        // setAuthItemList to keep items.
        return authItemList==null?new ArrayList<AuthItem>():authItemList;
    }

    public List<AuthItem> getList() {
        return list==null?new ArrayList<>():list;
    }

    public void setIsRecommed(String isRecommed) {
        // Storing "" for null covers values passed in, and the getter repeats the check for an
        // instance whose setter was never called.
        this.isRecommed = isRecommed==null?"":isRecommed;
    }

    public void setPackageValidDateName(String packageValidDateName) {
        this.packageValidDateName = packageValidDateName==null?"":packageValidDateName;
    }

    public String getDescription() {
        return description;
    }

    public String getIsRecommed() {
        return isRecommed==null?"":isRecommed;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPackageItemB1() {
        return packageItemB1;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageValidDateName() {
        return packageValidDateName==null?"":packageValidDateName;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceDisplayName() {
        return priceDisplayName;
    }

    public String getValidDate() {
        return validDate;
    }

    public int getValidMonths() {
        return validMonths;
    }

    /**
     * isSelected/setSelected form the bean property selected; it defaults to false.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setAuthItemList(List<AuthItem> authItemList) {
        this.authItemList = authItemList;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setList(List<AuthItem> list) {
        this.list = list;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPackageItemB1(String packageItemB1) {
        this.packageItemB1 = packageItemB1;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceDisplayName(String priceDisplayName) {
        this.priceDisplayName = priceDisplayName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public void setValidMonths(int validMonths) {
        this.validMonths = validMonths;
    }



    /**
     * Static nested class, so items can be built without an enclosing NewVipEntity (new
     * NewVipEntity.AuthItem()).
     */
    public static class AuthItem{
        private String displayValue;
        private String name;
        private String value;




        public void setDisplayValue(String displayValue) {
            this.displayValue = displayValue==null?"":displayValue;
        }

        public void setName(String name) {
            this.name = name==null?"":name;
        }

        public String getDisplayValue() {
            return displayValue==null?"":displayValue;
        }

        public String getName() {
            return name==null?"":name;
        }

        public String getValue() {
            // Only value lacks the null-to-"" conversion that name and displayValue get, so it may
            // return null.
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }



}
