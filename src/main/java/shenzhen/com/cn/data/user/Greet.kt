/*
 * Holds a greeting text and its id, with the isOpen flag kept as a String.
 */
package shenzhen.com.cn.data.user

data class Greet(
        val greetValue: String,
        val isOpen: String,
        val greetId: String


)
