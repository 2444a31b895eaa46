/*
 * Wraps one int visibility value, set once in the constructor, to post as an event.
 */
package shenzhen.com.cn.user.entity;

/**
 * EventBus 事件：简历隐藏/公开后，首页提示条的可见性（View.VISIBLE / View.GONE）。
 */
public class EventEntity {

    public int visible;

    public EventEntity(int visible) {
        this.visible = visible;
    }
}
