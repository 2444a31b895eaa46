/*
 * Final utility class with no members.
 */
package shenzhen.com.cn.update;

public final class UpdateUtils {
}
