/*
 * Declares an empty final class in the payment package with no members.
 */
package shenzhen.com.cn.company.pay;

public final class PayConstants {

}
