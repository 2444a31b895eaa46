/*
 * Wraps a list of Adv entries; the list may be empty.
 */
package shenzhen.com.cn.data.user

data class AdvDialog(
        val advDialogList: List<Adv>
)
