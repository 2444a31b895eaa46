/*
 * Holds the fields of one invoice-style record as a Serializable bean: amount, bank and company
 * details, recipient fields, status and type codes, and the orderItem entries it covers. Most
 * getters return stored values unchanged, so unset strings come back null. getAmount, getId and
 * getRecipEmail return "" instead, and getPayOrderList returns an empty list, so callers can
 * display or iterate without null checks.
 */
package shenzhen.com.cn.user.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InvoiceEntity implements Serializable {
    /**
     * Fixed serialization version; changing it makes streams written under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String amount;
    private String bank;
    private String bankAccount;
    private String companyAddress;
    private String companyPhone;
    private int    defaultValue;
    private String id;
    private String idenNum;
    /**
     * Starts at -1 instead of Java's default 0, so a record whose type was never set can be told
     * apart from one set to 0.
     */
    private int invoiceType = -1;
    /**
     * Stays null until setPayOrderList is called; only getPayOrderList shields callers from that.
     */
    private List<orderItem> payOrderList;
    private String recipAddress;
    private String recipEmail;
    private String recipMobile;
    private String recipName;
    private int status;
    private String title;
    private int unitType;

    public List<orderItem> getPayOrderList() {
        // A null list yields a new empty ArrayList on every call, so items added to that returned
        // list are not kept; store a list with setPayOrderList first.
        return payOrderList==null?new ArrayList<orderItem>() : payOrderList;
    }

    public String getAmount() {
        // Null becomes "", so a missing amount shows as blank; any stored string, even one that is
        // not a number, is returned unchanged.
        return amount==null?"" : amount;

    }

    public String getBank() {
        // No null substitution here or in the other plain getters, so an unset bank comes back as
        // null.
        return bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public int getDefaultValue() {
        return defaultValue;
    }

    public String getId() {
        return id==null?"" : id;
    }

    public String getIdenNum() {
        return idenNum;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public String getRecipAddress() {
        return recipAddress;
    }

    public String getRecipEmail() {
        return recipEmail==null?"" : recipEmail;
    }

    public String getRecipMobile() {
        return recipMobile;
    }

    public String getRecipName() {
        return recipName;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getUnitType() {
        return unitType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public void setDefaultValue(int defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdenNum(String idenNum) {
        this.idenNum = idenNum;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setPayOrderList(List<orderItem> payOrderList) {
        this.payOrderList = payOrderList;
    }

    public void setRecipAddress(String recipAddress) {
        this.recipAddress = recipAddress;
    }

    public void setRecipEmail(String recipEmail) {
        this.recipEmail = recipEmail;
    }

    public void setRecipMobile(String recipMobile) {
        this.recipMobile = recipMobile;
    }

    public void setRecipName(String recipName) {
        this.recipName = recipName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    /**
     * Non-static inner class: each orderItem holds a reference to its enclosing InvoiceEntity, so
     * it can only be created through an instance (invoice.new orderItem()), and serializing it
     * also serializes that enclosing object.
     */
    public class orderItem implements Serializable {
        private String orderTime;
        private String packageItemName;
        private String packageItemPrice;

        public String getOrderTime() {
            // Each of the three getters turns null into "", so an item with no time, name or price
            // still yields strings.
            return orderTime==null?"" : orderTime;
        }

        public String getPackageItemName() {
            return packageItemName==null?"" : packageItemName;
        }

        public String getPackageItemPrice() {
            return packageItemPrice==null?"" : packageItemPrice;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setPackageItemName(String packageItemName) {
            this.packageItemName = packageItemName;
        }

        public void setPackageItemPrice(String packageItemPrice) {
            this.packageItemPrice = packageItemPrice;
        }
    }
}
