/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package shenzhen.com.cn.user.adapter;

public final class UserAdapterPlaceholder {
}
