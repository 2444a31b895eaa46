package shenzhen.com.cn.user.entity;

import java.io.Serializable;

/**
 * 可购买的套餐项：id、名称、价格、说明、附加值 B1；select 为当前选中（Gson 或 setter 填充）。
 */
public class BuyEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean select;

    private int packageItemId;
    private String packageItemName;
    private double packageItemPrice;
    private String packageItemDes;
    private String packageItemB1;

    public int getPackageItemId() {
        return packageItemId;
    }

    public void setPackageItemId(int packageItemId) {
        this.packageItemId = packageItemId;
    }

    public String getPackageItemName() {
        return packageItemName;
    }

    public void setPackageItemName(String packageItemName) {
        this.packageItemName = packageItemName;
    }

    public double getPackageItemPrice() {
        return packageItemPrice;
    }

    public void setPackageItemPrice(double packageItemPrice) {
        this.packageItemPrice = packageItemPrice;
    }

    public String getPackageItemDes() {
        return packageItemDes;
    }

    public void setPackageItemDes(String packageItemDes) {
        this.packageItemDes = packageItemDes;
    }

    public String getPackageItemB1() {
        return packageItemB1;
    }

    public void setPackageItemB1(String packageItemB1) {
        this.packageItemB1 = packageItemB1;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
