/*
 * Declares an empty final class with no members.
 */
package shenzhen.com.cn.user.fragment;

public final class UserFragmentHolder {
}
