package shenzhen.com.cn.company.event;

/**
 * EventBus event about the company's positions: 1 = changed (saved, deleted, paid), so lists
 * reload; 0 = the full list has positions, -1 = it has none.
 */
public class UpdatePosEent {

    private final int update;

    public UpdatePosEent(int update) {
        this.update = update;
    }

    public int isUpdate() {
        return update;
    }
}
