/*
 * Empty final class in the adapter package; it declares no members.
 */
package shenzhen.com.cn.company.adapter;

public final class AdapterUtils {
}
