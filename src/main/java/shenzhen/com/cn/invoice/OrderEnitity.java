/*
 * Holds one order's id, name, time, package item id and payment amount as strings, plus a
 * selection flag. Every string getter returns "" instead of null, so callers can display the
 * values without null checks.
 */
package shenzhen.com.cn.invoice;

public class OrderEnitity {

    private String orderId;
    private String orderName;
    private String orderTime;
    private String packageItemId;
    private String payAmount;

    public String getOrderId() {
        return orderId==null?"":orderId;
    }

    public String getOrderName() {
        return orderName==null?"":orderName;
    }

    public String getOrderTime() {
        return orderTime==null?"":orderTime;
    }

    public String getPackageItemId() {
        return packageItemId==null?"":packageItemId;
    }

    public String getPayAmount() {
        return payAmount==null?"":payAmount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPackageItemId(String packageItemId) {
        this.packageItemId = packageItemId;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * The selection flag starts false and changes only through setSelected.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
