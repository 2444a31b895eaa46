/*
 * Turns Position records into rows of the suit_pos_item layout. It follows the same
 * holder-and-bind pattern as the company list but differs in a few ways. Relative photo paths are
 * made into full URLs, the title is parsed as HTML, the contact line joins name and job title, and
 * lookFlag controls btn_send. Each view is set on every binding path, so reused rows show only the
 * current item.
 */
package shenzhen.com.cn.user.adapter

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import shenzhen.com.cn.common.util.ImageLoader
import shenzhen.com.cn.R
import shenzhen.com.cn.common.util.CommonUtils
import shenzhen.com.cn.data.pos.Position

class SuitPostAdapter(context: Context) : BaseRecyclerViewAdapter<Position, SuitPostAdapter.UserPostHolder>(context) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): UserPostHolder {
        return UserPostHolder(viewGroup, R.layout.suit_pos_item)
    }

    override fun onBindViewHolder(holder: UserPostHolder, index: Int) {
        val pos = getItem(index)
        // A userPhoto that starts with "http" (which also matches "https") is used as is. Any
        // other non-empty path is appended to a fixed host prefix; for example, "/a.png" becomes
        // that prefix followed by "/a.png". A null or empty userPhoto shows the user_default
        // mipmap.
        if (pos.userPhoto != null && "" != pos.userPhoto) {
            if (pos.userPhoto.startsWith("http")) {
                ImageLoader.loadImage(context, pos.userPhoto, R.mipmap.user_default, holder.item_img)
            } else {
                ImageLoader.loadImage(context, "http://img.example" + pos.userPhoto, R.mipmap.user_default, holder.item_img)
            }
        } else {
            holder.item_img.setImageResource(R.mipmap.user_default)
        }

        holder.item_pos_name.text = Html.fromHtml(pos.postName)
        // Same rule as in the company list: "8" and "12" become "8k-12k", and a "0" in either
        // bound shows a fixed text.
        if (pos.latestSalary != "0" && pos.highestSalary != "0") {
            holder.item_salary.text = "${pos.latestSalary}k" + "-" + "${pos.highestSalary}k"
        } else {
            holder.item_salary.text = "面议"
        }
        val cityName = pos.cityName
        // workYear is formatted before it is checked here, so the empty and "null" test below
        // applies to the formatted result.
        val workYear = CommonUtils.initWorkYearByPos(pos.workYear)
        val degreeName = pos.degreeName
        if (!TextUtils.isEmpty(cityName) && "null" != cityName) {
            holder.item_pos_city.text = cityName
        } else {
            holder.item_pos_city.text = ""
        }
        if (!TextUtils.isEmpty(workYear) && "null" != workYear) {
            holder.item_work_year.text = workYear
        } else {
            holder.item_work_year.text = ""
        }
        if (!TextUtils.isEmpty(degreeName) && "null" != degreeName) {
            holder.item_pos_degree.text = degreeName
        } else {
            holder.item_pos_degree.text = ""
        }

        val companyUserPosition = pos.companyUserPosition
        val userName = pos.userName
        // Builds the contact line from whichever parts are present. For example, name "X" and
        // position "Y" give "X·Y", only "Y" gives "·Y", and neither gives an empty line. The
        // result is then parsed as HTML.
        val builder = StringBuilder()
        if (!TextUtils.isEmpty(userName) && "null" != userName) {
            builder.append(userName)
        }
        if (!TextUtils.isEmpty(companyUserPosition) && "null" != companyUserPosition) {
            builder.append("·")
            builder.append(companyUserPosition)
        }

        holder.item_user_name.text = Html.fromHtml(builder.toString())

        // Only the literal text "null" clears the view; every other value is parsed as HTML.
        if (pos.companyShortName != "null") {
            holder.item_com_name.text = Html.fromHtml(pos.companyShortName)
        } else {
            holder.item_com_name.text = ""
        }
        // Only a lookFlag of 2 shows btn_send; any other value hides it and frees its space.
        if (pos.lookFlag == 2) {
            holder.btn_send.visibility = View.VISIBLE
        } else {
            holder.btn_send.visibility = View.GONE
        }
    }

    /**
     * The child views are found once, when the holder is created. Each cast expects a view of that
     * type under that id in suit_pos_item.
     */
    inner class UserPostHolder(parent: ViewGroup, layoutId: Int) :
            BaseRecyclerViewAdapter<Position, UserPostHolder>.ViewHolder(parent, layoutId) {
        var item_img: ImageView = findViewById(R.id.item_img) as ImageView
        var item_user_name: TextView = findViewById(R.id.item_user_name) as TextView
        var item_pos_name: TextView = findViewById(R.id.item_pos_name) as TextView
        var item_salary: TextView = findViewById(R.id.item_salary) as TextView
        var item_pos_city: TextView = findViewById(R.id.item_pos_city) as TextView
        var check_img: ImageView = findViewById(R.id.check_img) as ImageView
        var dateDiffVal: TextView = findViewById(R.id.dateDiffVal) as TextView
        var item_com_name: TextView = findViewById(R.id.item_com_name) as TextView
        var btn_send: View = findViewById(R.id.btn_send)
        var item_work_year: TextView = findViewById(R.id.item_work_year) as TextView
        var item_pos_degree: TextView = findViewById(R.id.item_pos_degree) as TextView

    }


}
