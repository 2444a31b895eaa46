/*
 * Declares CompanyVipEntity as an empty class with no fields, methods or behaviour.
 */
package shenzhen.com.cn.company.entity;

public class CompanyVipEntity {

}
