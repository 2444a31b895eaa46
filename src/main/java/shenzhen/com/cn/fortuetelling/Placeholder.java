/*
 * Declares an empty final class with no members or behavior.
 */
package shenzhen.com.cn.fortuetelling;

public final class Placeholder {
}
