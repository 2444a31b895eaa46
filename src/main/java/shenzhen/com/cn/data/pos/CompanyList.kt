/*
 * Wraps a list of Company records in one object.
 */
package shenzhen.com.cn.data.pos

data class CompanyList(
    val companyList: List<Company>
)
