/*
 * Carries one invoicing record: InvoiceRecordAdapter displays it, and InvoiceRecordActivity reads
 * its id. The string getters turn null into "".
 */
package shenzhen.com.cn.invoice;

public class RecordEnitity {

    private String amount;
    private String createDate;
    private String id;
    /**
     * status and unitType are ints, so a record that never sets them reads as 0, which the adapter
     * shows as the non-1 label.
     */
    private int status;
    private String title;
    private int unitType;
    private String updateDate;

    public String getAmount() {
        return amount==null?"":amount;
    }

    public String getCreateDate() {
        return createDate==null?"":createDate;
    }

    /**
     * Sent as the detail screen's id extra; it is "" when the id is absent.
     */
    public String getId() {
        return id==null?"":id;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public int getUnitType() {
        return unitType;
    }

    public String getUpdateDate() {
        return updateDate==null?"":updateDate;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
