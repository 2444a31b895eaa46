/*
 * Declares an empty public final class with no fields or methods.
 */
package shenzhen.com.cn.user.activity;

public final class ReservedTypeO {
}
