/*
 * Declares an empty final class with no fields or methods.
 */
package shenzhen.com.cn.common.view;

public final class PlaceholderD {
}
