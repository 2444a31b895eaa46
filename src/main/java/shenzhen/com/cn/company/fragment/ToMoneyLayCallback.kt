/*
 * Parses a JSON reply. When code is 0 and data is not the literal text null, data is read as a
 * string. Other codes do nothing, parse errors are printed, and failed calls are ignored.
 */
package shenzhen.com.cn.company.fragment

import org.json.JSONObject

import shenzhen.com.cn.common.http.BaseCallBack

class ToMoneyLayCallback : BaseCallBack() {
    override fun success(data: Any) {
        try {
            val jsonObject = JSONObject(data.toString())
            val code = jsonObject.getInt("code")
            if (code == 0) {
                if ("null" == jsonObject.getString("data")) {
                } else {
                    val res = jsonObject.getString("data")
                }
            } else {
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun failed(data: Any) {}
}
