/*
 * Shows CityEntity items as a list of city names with the selected entries highlighted.
 * onBindViewHolder reads isSelected from each item and sets the name color and the check icon to
 * match. The selection flag lives in the entities, so a change to it appears only once the
 * affected rows are bound again.
 */
package shenzhen.com.cn.user.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import shenzhen.com.cn.R
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter
import shenzhen.com.cn.user.entity.CityEntity

class PickCityAdapter(context: Context) : BaseRecyclerViewAdapter<CityEntity, PickCityAdapter.CityHolder>(context) {

    override fun onBindViewHolder(holder: CityHolder, index: Int) {
        val bean = getItem(index)
        holder.tvName.text = bean.cityName
        // Both branches set the color and the icon visibility, so a reused row never keeps the
        // state of an earlier item. INVISIBLE keeps the icon's space, which keeps names aligned
        // across rows.
        if (bean.isSelected) {
            holder.tvName.setTextColor(resources.getColor(R.color.top_bg))
            holder.iv_check.visibility = View.VISIBLE
        } else {
            holder.iv_check.visibility = View.INVISIBLE
            holder.tvName.setTextColor(resources.getColor(R.color.color33))
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CityHolder {
        return CityHolder(viewGroup, R.layout.item_wel_city)
    }

    inner class CityHolder(parent: ViewGroup, layoutId: Int) :
            BaseRecyclerViewAdapter<CityEntity, CityHolder>.ViewHolder(parent, layoutId) {
        /**
         * The name is shown in the view with id text_left_title.
         */
        var tvName: TextView = findViewById(R.id.text_left_title) as TextView
        var iv_check: ImageView = findViewById(R.id.iv_check) as ImageView
    }


}
