/*
 * Callback interface whose single method receives a SwipeMenu to populate.
 */
package shenzhen.com.cn.common.view.swipmenulist;

public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
