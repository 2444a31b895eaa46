/*
 * Declares an empty final class with no fields or methods.
 */
package shenzhen.com.cn.im.section.chat;

public final class ChatSectionStubC {}
