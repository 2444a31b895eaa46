/*
 * Holds one order and certification record: a check result, the order's id, status, type and
 * package, the payment amount and creation time as text, and the user's id, avatar and name, plus
 * a UI selection flag. Every member is a plain getter or setter with no validation, so any value,
 * including null strings, is stored as given.
 */
package shenzhen.com.cn.background.enity;

public class BackCheckEnity {
    /**
     * Selection state for a list item, separate from the record's own data; it starts false on
     * every new instance.
     */
    private boolean is_click = false;
    private int checkedResult;//认证结果状态
    private String createTime;
    private String myOrderId;//	订单id
    private int orderStatus;//    订单状态
    private int orderType;//订单类型
    private int packageId;//	套餐id
    /**
     * The amount is kept as text and never parsed here, so formatting and numeric checks fall to
     * whoever reads it.
     */
    private String paymentAmount;//支付金额
    private String userId;//	用户id
    private String userImg;//	用户头像
    private String userName;//	用户名

    /**
     * The getter keeps the raw field name rather than the isIs_click form, so bean-style lookups
     * that expect the usual prefix will not pair it with setIs_click.
     */
    public boolean is_click() {
        return is_click;
    }

    public void setIs_click(boolean is_click) {
        this.is_click = is_click;
    }

    public int getCheckedResult() {
        return checkedResult;
    }

    public void setCheckedResult(int checkedResult) {
        this.checkedResult = checkedResult;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMyOrderId() {
        return myOrderId;
    }

    public void setMyOrderId(String myOrderId) {
        this.myOrderId = myOrderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
