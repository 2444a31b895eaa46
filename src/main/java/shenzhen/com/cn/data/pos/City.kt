/*
 * A city that nests further City items in a list that can be edited in place.
 */
package shenzhen.com.cn.data.pos

data class City(
    val cityId: String,
    val cityName: String,
    val dicCityList: MutableList<City>
)
