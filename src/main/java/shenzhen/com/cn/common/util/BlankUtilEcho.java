/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package shenzhen.com.cn.common.util;

public final class BlankUtilEcho {
}
