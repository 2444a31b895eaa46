package shenzhen.com.cn.company.entity;

/**
 * 职位开通套餐项（payPackage）：id、名称、价格、原价 B1、说明 B2。
 */
public class OpenPosEntity {

    private String packageItemId;
    private String packageItemName;
    private String packageItemPrice;
    private String packageItemB1;
    private String packageItemB2;

    public String getPackageItemId() {
        return packageItemId;
    }

    public void setPackageItemId(String packageItemId) {
        this.packageItemId = packageItemId;
    }

    public String getPackageItemName() {
        return packageItemName;
    }

    public void setPackageItemName(String packageItemName) {
        this.packageItemName = packageItemName;
    }

    public String getPackageItemPrice() {
        return packageItemPrice;
    }

    public void setPackageItemPrice(String packageItemPrice) {
        this.packageItemPrice = packageItemPrice;
    }

    public String getPackageItemB1() {
        return packageItemB1;
    }

    public void setPackageItemB1(String packageItemB1) {
        this.packageItemB1 = packageItemB1;
    }

    public String getPackageItemB2() {
        return packageItemB2;
    }

    public void setPackageItemB2(String packageItemB2) {
        this.packageItemB2 = packageItemB2;
    }
}
