/*
 * Declares an empty final class that holds no fields or methods.
 */
package shenzhen.com.cn.background;

public final class BackCheckPlaceholder {
}
