/*
 * Lets the user pick a city from two linked lists and returns the choice to the calling screen.
 * onCreate reads the incoming "cityId" extra, sets up both adapters and posts a request for hot
 * cities. When that request ends, setData builds the lists, but only once the application's list1
 * is filled; until then it loads area data through UpdateDataUtil, and the listener calls setData
 * again. The left list (CityAdapter over oneCity) starts with a preselected "热门" entry whose id is
 * "1". Tapping a left entry filters twoCity by supId into the right list (PickCityAdapter), and
 * tapping a right entry sets the result and finishes.
 */
package shenzhen.com.cn.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView

import org.json.JSONObject

import shenzhen.com.cn.BaseActivity
import shenzhen.com.cn.R
import shenzhen.com.cn.UIHelper
import shenzhen.com.cn.WuerbaApplication
import shenzhen.com.cn.common.http.BaseCallBack
import shenzhen.com.cn.common.http.HttpNet
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter
import shenzhen.com.cn.databinding.ActivityPickcityBinding
import shenzhen.com.cn.update.UpdateDataUtil
import shenzhen.com.cn.user.adapter.PickCityAdapter
import shenzhen.com.cn.user.entity.CityEntity

class PickCityActivity : BaseActivity() {
    private var index = -1
    /**
     * Left-list entries; the left click handler reads ids from here by adapter position, so its
     * order must match the adapter's data.
     */
    private val oneCity: MutableList<CityEntity> = ArrayList()
    /**
     * Every right-list candidate: hot cities (supId "1"), a "全国" entry with empty supId, then the
     * application's list2; getSonCity filters this list.
     */
    private val twoCity: MutableList<CityEntity> = ArrayList()
    private lateinit var mContext: Context
    private lateinit var adapter: CityAdapter
    private lateinit var cityAdapter: PickCityAdapter
    /**
     * Caller's current city, used by setData to mark the matching right-list entry; holds the text
     * "null" when no extra was passed.
     */
    private var cityId: String = ""
    /**
     * Runs after UpdateDataUtil has loaded area data, so setData is entered again and can take its
     * else branch.
     */
    private val listener = UpdateDataUtil.BackResquesListener {
        setData()
    }
    private lateinit var mBinding: ActivityPickcityBinding
    /**
     * Filled by loadHotCityData; each entry gets supId "1", which places it under the "热门" left
     * entry.
     */
    var hotCityList: ArrayList<CityEntity> = ArrayList()

    /**
     * Linear scan of twoCity keeping entries whose supId equals id, in list order; id "1" yields
     * the hot cities, id "" the "全国" entry, and an unknown id an empty list.
     */
    private fun getSonCity(id: String): List<CityEntity> {
        val list: MutableList<CityEntity> = ArrayList()
        for (i in twoCity.indices) {
            if (id == twoCity.get(i).getSupId()) {
                list.add(twoCity.get(i))
            }
        }
        return list
    }

    private fun initview() {
        mBinding.commTopBarLeftBtn.setOnClickListener {
            finish()
        }
        adapter = CityAdapter(mContext)
        // Left tap keeps a single selection, then replaces the right list with the children of the
        // tapped entry.
        adapter.setOnItemClickListener { recyclerView, itemView, position ->
            if (position >= adapter.getData()!!.size || adapter.getData()!!
                    .size == 0
            ) {
                return@setOnItemClickListener
            }
            for (entity in adapter.getData()!!) {
                entity.isSelected = (false)
            }
            adapter.getData()!!.get(position).setSelected(true)
            // The id is taken from oneCity, not from the adapter, so both must hold the same
            // entries in the same order.
            val cityId = oneCity.get(position).getCityId()
            val list = getSonCity(cityId)
            cityAdapter.clearData()
            cityAdapter.setData(list)
            adapter.notifyDataSetChanged()
        }
        mBinding.lfList.setAdapter(adapter)
        cityAdapter = PickCityAdapter(mContext)
        // Right tap highlights the choice, then returns it and closes the screen.
        cityAdapter.setOnItemClickListener { recyclerView, itemView, position ->
            if (position >= cityAdapter.getData()!!.size || cityAdapter.getData()!!
                    .size == 0
            ) {
                return@setOnItemClickListener
            }
            for (entity in cityAdapter.getData()!!) {
                entity.isSelected = (false)
            }
            cityAdapter.getData()!!.get(position).setSelected(true)
            cityAdapter.notifyDataSetChanged()
            val intent = Intent()
            var cityId = cityAdapter.getItem(position).getCityId()
            //0501 0101 0201 0601 传前三位+0
            if (cityId == "0501" || cityId == "0101" || cityId == "0201" || cityId == "0601") {
                // For example "0501" becomes "0500"; every other id is returned unchanged.
                cityId = cityId.substring(0, 3) + "0"
            }
            intent.putExtra("id", cityId)
            intent.putExtra(
                "name", cityAdapter.getItem(
                    position
                ).getCityName()
            )
            // The caller receives UIHelper.RESULT_OK with the extras "id" and "name".
            setResult(UIHelper.RESULT_OK, intent)
            finish()
        }
        mBinding.recycleview.setAdapter(cityAdapter)
    }

    private fun loadHotCityData() {
        HttpNet.doHttpRequestWithType(
            HttpNet.POST,
            "http://jobs.example/hotcity/hotcity.jsp",
            HashMap(),
            object : BaseCallBack() {
                override fun success(data: Any) {
                    try {
                        val obj = JSONObject(data.toString())
                        // When data is the literal "null", nothing is parsed and setData is not
                        // called on this path, so both lists stay unfilled.
                        if ("null" != obj.getString("data")) {
                            val jsonArray = obj.getJSONArray("data")
                            var i = 0
                            val len = jsonArray.length()
                            while (i < len) {
                                val entity = CityEntity()
                                val jsonObject = jsonArray.getJSONObject(i)
                                entity.cityId = (jsonObject.getString("cityId"))
                                entity.cityName = (jsonObject.getString("cityName"))
                                // supId "1" links these entries to the "热门" left entry, whose id
                                // is also "1".
                                entity.supId = ("1")
                                hotCityList.add(entity)
                                i++
                            }
                            // Hot cities are appended before setData adds the rest, so they come
                            // first in twoCity.
                            twoCity.addAll(hotCityList)
                            // setData is also called when the hot-city request fails; on a parse
                            // error both lists stay empty.
                            setData()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun failed(data: Any) {
                    setData()
                }
            })
    }

    private fun setData() {
        // An empty list1 means area data is not loaded yet; the else branch runs only on the
        // listener's later call.
        if (WuerbaApplication.getInstance().list1.size == 0) {
            UpdateDataUtil(mContext, listener).loadAreaData()
        } else {
            oneCity.add(CityEntity("全国", ""))
            oneCity.addAll(WuerbaApplication.getInstance().list1)
            for (entity in oneCity) {
                entity.isSelected = (false)
            }
            // Inserted after the deselect loop so that it alone starts selected, which leaves
            // oneCity ordered "热门", "全国", then list1.
            oneCity.add(
                0, CityEntity(
                    "热门", "1",
                    true
                )
            )

            // Right-list "全国" with empty supId, making it the only child of the left "全国" entry,
            // whose id is "".
            val entity = CityEntity()
            entity.cityId = ("")
            entity.cityName = ("全国")
            entity.supId = ("")
            twoCity.add(entity)
            twoCity.addAll(WuerbaApplication.getInstance().list2)

            adapter.setData(oneCity)
            adapter.notifyDataSetChanged()

            // Marks only the entries whose id equals the caller's cityId, so the right list shows
            // the current city highlighted.
            for (entity in twoCity) {
                if (entity.getCityId() == cityId) {
                    entity.isSelected = (true)
                } else {
                    entity.isSelected = (false)
                }
            }
            // oneCity[0] is always "热门" with id "1", so the right list opens on the hot cities.
            val id = oneCity[0].getCityId()
            val list = getSonCity(id)
            cityAdapter.clearData()
            cityAdapter.setData(list)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityPickcityBinding.inflate(getLayoutInflater())
        setContentView(mBinding.getRoot())
        mContext = this
        mBinding.commTopBarMidText.setText("选择城市")
        initview()
        // toString() on a missing extra yields "null" rather than an empty string.
        cityId = (intent.getStringExtra("cityId") as String?).toString()
        // Called after initview because setData, reached from both callbacks, uses both adapters.
        loadHotCityData()
    }

    /**
     * Draws each left-list name, colouring the selected entry with R.color.top_bg and every other
     * entry with R.color.color33.
     */
    private class CityAdapter(context: Context) :
        BaseRecyclerViewAdapter<CityEntity, CityAdapter.CityHolder>(context) {
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CityHolder {
            return CityHolder(viewGroup, R.layout.item_new_city)
        }

        override fun onBindViewHolder(holder: CityHolder, i: Int) {
            val city = getItem(i)
            holder.tvName.setText(city.getCityName())
            if (city.isSelected()) {
                holder.tvName.setTextColor(getResources().getColor(R.color.top_bg))
            } else {
                holder.tvName.setTextColor(getResources().getColor(R.color.color33))
            }
        }

        inner class CityHolder(parent: ViewGroup?, layoutId: Int) :
            BaseRecyclerViewAdapter<CityEntity, CityHolder>.ViewHolder(parent, layoutId) {
            var tvName: TextView

            init {
                tvName = findViewById(R.id.tv_pos_name) as TextView
            }
        }
    }
}
