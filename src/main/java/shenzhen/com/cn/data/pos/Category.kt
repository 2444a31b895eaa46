/*
 * A Serializable category that nests further Category items in superList.
 */
package shenzhen.com.cn.data.pos

import java.io.Serializable

data class Category(val sortId: String, val sortName : String, val iGrade: Int, var tag: Int, val superList: List<Category>, var seleted: Boolean): Serializable{
    companion object {
        /**
         * A fixed serialVersionUID keeps Java serialized forms readable across compatible builds.
         */
        private const val serialVersionUID = 1L
    }
}
