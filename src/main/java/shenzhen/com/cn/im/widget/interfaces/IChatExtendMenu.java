package shenzhen.com.cn.im.widget.interfaces;

/**
 * Extend menu of the chat input (voice, camera, picture items).
 */
public interface IChatExtendMenu {
    void clear();

    void registerMenuItem(int nameRes, int drawableRes, int itemId);
}
