/*
 * Plain holder of five public String fields, read and written directly.
 */
package shenzhen.com.cn.user.entity;

public class LiveNessEntity{
    public String headpic;
    public String liveness;
    public String profession;
    public String name;
    public String number;
}
