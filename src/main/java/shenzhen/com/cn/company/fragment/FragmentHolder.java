/*
 * Declares an empty final class that has no fields or methods.
 */
package shenzhen.com.cn.company.fragment;

public final class FragmentHolder {
}
