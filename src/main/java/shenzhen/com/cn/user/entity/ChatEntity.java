/*
 * Carries one chat-page event in public fields with no accessors. The one-argument constructor
 * sets only the event kind. The seven-argument constructor fills the invitation details and never
 * assigns isAccept, so isAccept keeps its int default.
 */
package shenzhen.com.cn.user.entity;

/**
 * 聊天页事件（EventBus）：isAccept 表示事件类型，0 为新的面试邀请（地址、时间、公司、职位、说明），
 * 其余为接受/拒绝面试、交换电话微信、拉黑等结果。
 */
public class ChatEntity {

    public int isAccept;
    public int invite_id;
    public String invite_reason;
    public String invite_company_address;
    public String invite_company_name;
    public String invite_company_time;
    public int bossPosId;
    public String bossPosName;
    public String desc;

    /**
     * Leaves every int at 0 and every String null, so this object reads as an invitation event
     * with no details.
     */
    public ChatEntity() {
    }

    public ChatEntity(int isAccept) {
        this.isAccept = isAccept;
    }

    /** Interview invitation just sent (isAccept 0). */
    public ChatEntity(String invite_company_address, String invite_company_time, String invite_company_name,
                      int invite_id, int bossPosId, String bossPosName, String desc) {
        this.invite_company_address = invite_company_address;
        this.invite_company_time = invite_company_time;
        this.invite_company_name = invite_company_name;
        this.invite_id = invite_id;
        this.bossPosId = bossPosId;
        this.bossPosName = bossPosName;
        this.desc = desc;
    }
}
