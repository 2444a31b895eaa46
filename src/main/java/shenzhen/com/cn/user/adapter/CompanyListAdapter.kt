/*
 * Turns Position records into rows of a RecyclerView list. onCreateViewHolder builds a
 * CompanyHolder that looks up all of its child views once. onBindViewHolder gets the item at the
 * index from the base adapter and writes the image, title, salary, city, experience, degree,
 * contact, company, time and marker into those views. Rows are reused, so each view that binding
 * touches is set on every path: text is cleared to empty and images fall back to the default head
 * drawable, which stops values from an earlier item from staying on screen.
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

class CompanyListAdapter(context: Context) : BaseRecyclerViewAdapter<Position, CompanyListAdapter.CompanyHolder>(context) {


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CompanyHolder {
        return CompanyHolder(viewGroup, R.layout.item_commany_list)


    }

    /**
     * The image source is picked in order: comLogo, then userPhoto, then the ic_head drawable. For
     * example, a null comLogo with a non-null userPhoto loads userPhoto. Any exception thrown
     * while loading is caught, and the default drawable is set instead.
     */
    override fun onBindViewHolder(holder: CompanyHolder, index: Int) {
        val pos = getItem(index)
        try {
            if (pos.comLogo != null) {
                ImageLoader.loadImage(context, pos.comLogo, R.drawable.ic_head, holder.item_img)
            } else if (pos.userPhoto != null) {
                ImageLoader.loadImage(context, pos.userPhoto, R.drawable.ic_head, holder.item_img)
            } else {
                holder.item_img.setImageResource(R.drawable.ic_head)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            holder.item_img.setImageResource(R.drawable.ic_head)
        }

        holder.item_pos_name.text = pos.postName
        // A range is shown only when neither bound equals "0". For example, "8" and "12" become
        // "8k-12k". If either bound is "0", a fixed text is shown instead.
        if (pos.latestSalary != "0" && pos.highestSalary != "0") {
            holder.item_salary.text = "${pos.latestSalary}k" + "-" + "${pos.highestSalary}k"
        } else {
            holder.item_salary.text = "面议"
        }
        val cityName = pos.cityName
        val workYear = pos.workYear
        val degreeName = pos.degreeName
        // The literal text "null" counts as missing, the same as empty, and a missing value clears
        // the view.
        if (!TextUtils.isEmpty(cityName) && "null" != cityName) {
            holder.item_pos_city.text = cityName
        } else {
            holder.item_pos_city.text = ""
        }
        if (!TextUtils.isEmpty(workYear) && "null" != workYear) {
            // The raw workYear is checked first and only then formatted by
            // CommonUtils.initWorkYearByPos.
            holder.item_work_year.text = CommonUtils.initWorkYearByPos(workYear)
        } else {
            holder.item_work_year.text = ""
        }
        if (!TextUtils.isEmpty(degreeName) && "null" != degreeName) {
            holder.item_pos_degree.text = degreeName
        } else {
            holder.item_pos_degree.text = ""
        }
        holder.item_user_name.text = pos.userName

        if (!TextUtils.isEmpty(pos.companyShortName)) {
            // Parsed as HTML, so markup inside the short name shows as styled text rather than raw
            // tags.
            holder.item_com_name.text = Html.fromHtml(pos.companyShortName)
        } else {
            holder.item_com_name.text = ""
        }
        holder.tv_updatetime.text = pos.createDateDescribe
        // Only a lookFlag of 2 shows the marker. GONE also removes the space the marker would take
        // in the layout.
        if (pos.lookFlag == 2) {
            holder.view_point.visibility = View.VISIBLE
        } else {
            holder.view_point.visibility = View.GONE
        }
    }

    /**
     * The child views are found once, when the holder is created. Each cast expects the layout to
     * hold a view of that type under that id.
     */
    inner class CompanyHolder(parent: ViewGroup, layoutId: Int) :
            BaseRecyclerViewAdapter<Position, CompanyHolder>.ViewHolder(parent, layoutId) {
        var item_img: ImageView = findViewById(R.id.item_img) as ImageView
        var item_user_name: TextView = findViewById(R.id.item_user_name) as TextView
        var item_pos_name: TextView = findViewById(R.id.item_pos_name) as TextView
        var item_salary: TextView = findViewById(R.id.item_salary) as TextView
        var item_pos_city: TextView = findViewById(R.id.item_pos_city) as TextView
        var check_img: ImageView = findViewById(R.id.check_img) as ImageView
        var dateDiffVal: TextView = findViewById(R.id.dateDiffVal) as TextView
        var item_com_name: TextView = findViewById(R.id.item_com_name) as TextView
        var view_point: View = findViewById(R.id.view_point)
        var item_work_year: TextView = findViewById(R.id.item_work_year) as TextView
        var item_pos_degree: TextView = findViewById(R.id.item_pos_degree) as TextView
        var tv_updatetime: TextView = findViewById(R.id.tv_updatetime) as TextView

    }


}
