/*
 * An empty final class that declares no fields, methods or constructors.
 */
package shenzhen.com.cn;

public final class NovemberStub {}
