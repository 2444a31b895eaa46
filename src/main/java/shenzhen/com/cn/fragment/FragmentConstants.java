/*
 * An empty final class with no members and no behavior.
 */
package shenzhen.com.cn.fragment;

public final class FragmentConstants
{
}
