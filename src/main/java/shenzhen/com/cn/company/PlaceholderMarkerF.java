/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package shenzhen.com.cn.company;

public final class PlaceholderMarkerF {}
