/*
 * Drives a company-side resume search entry screen with a city picker, a keyword box, chips for
 * recent and hot keywords, and a paged list of resumes. onCreateView inflates the binding and
 * wires listeners; the first onResume loads hot keywords and page 1, and every onResume rebuilds
 * the history chips from the stored comma-separated string. A search from the keyword box
 * (gotoList) or from a chip (toList) puts the keyword at the front of that string and opens
 * SearchTaoResumeListActivity with the keyword and the city label's text and tag. Refresh and
 * load-more move new_pageIndex, and loadNewData replaces or extends personList, which it hands to
 * the adapter.
 */
package shenzhen.com.cn.company.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject
import shenzhen.com.cn.common.util.UserPrefs
import com.scwang.smart.refresh.layout.api.RefreshLayout
import shenzhen.com.cn.BaseFragment
import shenzhen.com.cn.R
import shenzhen.com.cn.UIHelper
import shenzhen.com.cn.common.http.BaseCallBack
import shenzhen.com.cn.common.http.HttpNet
import shenzhen.com.cn.common.util.CommonUtils
import shenzhen.com.cn.common.util.SharedKeeper
import shenzhen.com.cn.common.util.Util
import shenzhen.com.cn.company.SearchTaoResumeListActivity
import shenzhen.com.cn.company.UserDetailActivity
import shenzhen.com.cn.company.adapter.HomeUserAdapter
import shenzhen.com.cn.databinding.CompanyTabTaoUiBinding
import shenzhen.com.cn.user.activity.PickCityActivity
import shenzhen.com.cn.user.entity.CompanyConfig
import shenzhen.com.cn.user.entity.PersonEntity
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import zhipin.com.cn.view.AutomaticWrapLayout

class SearchTaoResumeFragment : BaseFragment(), View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Cached in onCreateView, so it is null until the view is created; later calls use it with !!.
     */
    private var activity: Activity? = null
    private var mInflater: LayoutInflater? = null

    private lateinit var binding: CompanyTabTaoUiBinding

    //历史搜索数据
    private val lastList = ArrayList<String>()
    /**
     * Hot keywords returned by the server; the same list fills both hotList and hotList2.
     */
    private val hots = ArrayList<String>()

    /**
     * Every page received so far, in order; page 1 clears it and later pages are added to it
     * before it is handed to the adapter.
     */
    private val personList: MutableList<PersonEntity> = ArrayList()

    private lateinit var userAdapter: HomeUserAdapter
    /**
     * 1-based page number sent as pageNo; changed by onRefresh and onLoadMore, and stepped back
     * when a request cannot be made or fails.
     */
    private var new_pageIndex = 1
    /**
     * Lets the first onResume trigger the hot-keyword and first-page requests once per fragment
     * instance.
     */
    private var isFirst = true

    /**
     * Supplies the company names sent with each resume request; set in initViews before any
     * request runs.
     */
    private var config: CompanyConfig? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 101 pairs this with the city_txt click in onClick; the picked name becomes
        // the label text and the id its tag, which later requests and intents read.
        if (resultCode == UIHelper.RESULT_OK && requestCode == 101) {
            binding.cityTxt.text = data!!.getStringExtra("name")
            binding.cityTxt.tag = data.getStringExtra("id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mInflater = inflater
        activity = getActivity()
        this.binding = CompanyTabTaoUiBinding.inflate(inflater, container, false)
        initViews()
        return this.binding.root
    }

    private fun initViews() {
        config = CompanyConfig.getInstance()
        // The stored value for key 40 fills the city label text and the value for key 39 its tag,
        // the same text/tag pair that onActivityResult overwrites.
        binding.cityTxt.text = SharedKeeper.readInfomation(getActivity(), 40)
        binding.cityTxt.tag = SharedKeeper.readInfomation(getActivity(), 39)

        binding.cityTxt.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.ivDelete.setOnClickListener(this)
        binding.searchBtn.setOnClickListener(this)

        // Searches on the keyboard's send action or an Enter key event; returning false leaves the
        // event unconsumed.
        binding.keywordTxt.setOnEditorActionListener { tv, keyId, event ->
            if (keyId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                gotoList()
            }
            false
        }

        // Gaining focus swaps layout1 for layout2 and shows the back button; the iv_back click in
        // onClick undoes each of these steps.
        binding.keywordTxt.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.ivBack.visibility = View.VISIBLE
                    binding.layout1.visibility = View.GONE
                    binding.layout2.visibility = View.VISIBLE
                }
            }

        val dividerItemDecoration = DividerItemDecoration(
            activity, DividerItemDecoration.VERTICAL
        )
        val divider_d =
            activity!!.getDrawable(R.drawable.diver_8)
        dividerItemDecoration.setDrawable(divider_d!!)
        binding.recycleview.addItemDecoration(dividerItemDecoration)

        // The adapter is created once here; loadNewData later replaces its data with personList.
        userAdapter = HomeUserAdapter(activity!!, 1)
        userAdapter.setOnItemClickListener { view, viewType, position ->
            val datas = userAdapter.data
            // Guards against clicks while the adapter holds no data or with a position past its
            // end.
            if (datas.size == 0) {
                return@setOnItemClickListener
            }
            if (position < datas.size) {
                val intent = Intent(activity, UserDetailActivity::class.java)
                intent.putExtra("userId", datas[position].userId)
                intent.putExtra("userName", datas[position].userName)
                intent.putExtra("backFlag", datas[position].backgroundFlag)
                intent.putExtra("dateEn", datas[position].lastLoginDateEn)
                // fromUri "1" is passed with the user's id, name, background flag and last-login
                // date to UserDetailActivity.
                intent.putExtra("fromUri", "1")
                startActivity(intent)
            }
        }
        binding.recycleview.setAdapter(userAdapter)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    /**
     * Rebuilds a chip container from scratch: removing all children first keeps repeated calls
     * from stacking duplicate chips. Each string gets one inflated item_keyword view whose click
     * runs toList with that string.
     */
    private fun initWelData(mAutomaticWrapLayout: AutomaticWrapLayout?, list: ArrayList<String>) {
        mAutomaticWrapLayout!!.removeAllViews()
        for (i in list.indices) {
            val wallLabel = View.inflate(activity, R.layout.item_keyword, null)
            val textView = wallLabel.findViewById<View>(R.id.text_left_title) as TextView
            textView.setOnClickListener {
                toList(list[i])
            }
            textView.text = list[i]
            mAutomaticWrapLayout.addView(wallLabel)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            loadHotResume()
            loadNewData()
            isFirst = false
        }

        // History is re-read on every resume so keywords saved by gotoList or toList show when the
        // user comes back; only the first three entries become chips.
        val hisStr = SharedKeeper.readInfomation(activity, 1)
        lastList.clear()
        if (!TextUtils.isEmpty(hisStr)) {
            // Example: "java,php,go,ui," splits to [java, php, go, ui, ""], dropLastWhile removes
            // the trailing empty piece, and the chips show java, php and go.
            val hisList = hisStr.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            for (i in 0 until if (hisList.size > 3) 3 else hisList.size) {
                lastList.add(hisList[i])
            }
        }
        initWelData(binding.lastView, this.lastList)
    }

    private fun loadHotResume() {
        val baseUrl = "http://api.example/common/get/hot/keyword"
        val docHashMap = HashMap<String, String>()
        // searchType "1" is sent to ask for the hot keywords.
        docHashMap["searchType"] = "1"
        HttpNet.doHttpRequestWithType(
            HttpNet.POST,
            baseUrl,
            docHashMap,
            object : BaseCallBack() {
                override fun failed(data: Any) {
                }

                override fun success(data: Any) {
                    try {
                        val resultJson = JSONObject(data.toString())
                        val stateCode = resultJson.getInt("code")
                        // Only code 0 fills the chips; other codes and failures are ignored, so
                        // the hot sections stay empty.
                        when (stateCode) {
                            0 -> {
                                val dataArray = resultJson.getJSONArray("data")
                                for (i in 0 until dataArray.length()) {
                                    val item = dataArray.getString(i)
                                    hots.add(item)
                                }
                                initWelData(binding.hotList, hots)
                                initWelData(binding.hotList2, hots)
                            }
                            else -> {
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        )
    }


    private fun loadNewData() {

        if (!CommonUtils.isNetWorkConnected(activity)) {
            // Offline, the request is skipped and the page number is stepped back so the increment
            // from onLoadMore is undone, but never below 1.
            new_pageIndex--
            if (new_pageIndex < 1) new_pageIndex = 1
            return
        }

        val baseUrl = "http://api.example/search/searchResume.do"
        val docHashMap = HashMap<String, String>()
        // The city filter is sent only when the label's tag is non-empty, and the company names
        // only when config has them.
        if (!TextUtils.isEmpty(binding.cityTxt.tag.toString())) {
            docHashMap["expectCityId"] = binding.cityTxt.tag.toString()
        }
        if (!TextUtils.isEmpty(config!!.com_full_name)) {
            docHashMap["companyName"] = config!!.com_full_name
        }
        if (!TextUtils.isEmpty(config!!.com_simple_name)) {
            docHashMap["companyShortName"] = config!!.com_simple_name
        }
        val user_id: String = UserPrefs.read(activity, 2)
        docHashMap["userId"] = user_id
        docHashMap["showOutsideResume"] = "1"
        docHashMap["pageNo"] = new_pageIndex.toString()
        // Pages hold 10 items; pageNo comes from new_pageIndex.
        docHashMap["pageSize"] = "10"

        HttpNet.doHttpRequestWithType(HttpNet.POST, baseUrl, docHashMap, object : BaseCallBack() {

            override fun success(data: Any) {
                try {
                    val candidateList = ArrayList<PersonEntity>()
                    val resultJson = JSONObject(data.toString())
                    val stateCode = resultJson.getInt("code")
                    if (stateCode == 0) {
                        val dataArray = resultJson.getJSONArray("data")
                        if (dataArray.length() > 0) {
                            for (i in 0 until dataArray.length()) {
                                val obj = dataArray.getJSONObject(i)
                                val item = PersonEntity()
                                item.userId = obj.getString("userId")
                                // userSexId "1" maps to 男, "2" to 女, and any other value to 保密.
                                if (obj.getString("userSexId") == "1") {
                                    item.sex = "男"
                                } else if (obj.getString("userSexId") == "2") {
                                    item.sex = "女"
                                } else {
                                    item.sex = "保密"
                                }
                                item.salary = obj.getString("expectSalary")
                                item.userName = obj.getString("userName")
                                item.degree = obj.getString("degreeName")
                                // An empty photo or the literal string "null" leaves userPhoto
                                // unset; a value starting with http is used as is, and anything
                                // else gets the image host prefixed.
                                if (TextUtils.isEmpty(obj.getString("userPhoto")) || obj.getString(
                                        "userPhoto"
                                    ) == "null"
                                ) {

                                } else {
                                    if (obj.getString("userPhoto").startsWith("http")) {
                                        item.userPhoto = obj.getString("userPhoto")
                                    } else item.userPhoto =
                                        "http://images.example/" + obj.getString("userPhoto")
                                }
                                // Joins up to three job intentions with "、", skipping second or
                                // third names that are empty or "null"; for example Java, "null",
                                // Android gives "Java、Android".
                                var jobStr = StringBuilder()
                                jobStr.append(obj.getString("jobIntentionName"))
                                if (obj.getString("secondJobIntentionName") == "null" || obj.getString(
                                        "secondJobIntentionName"
                                    ) == ""
                                ) {
                                } else {
                                    jobStr.append("、").append(obj.getString("secondJobIntentionName"))
                                }
                                if (obj.getString("thirdJobIntentionName") == "null" || obj.getString(
                                        "thirdJobIntentionName"
                                    ) == ""
                                ) {
                                } else {
                                    jobStr.append("、").append(obj.getString("thirdJobIntentionName"))
                                }
                                item.userWantJob = jobStr.toString()
                                item.cityName = obj.getString("cityName")
                                item.work_year =
                                    CommonUtils.initWorkYearByUser(obj.getString("userWorkYear"))
                                item.self_desc = obj.getString("highLightDes")
                                item.lastLoginDateEn = obj.getString("lastLoginDateEN")
                                // getInt and getBoolean throw if these fields are missing or of
                                // the wrong type; the catch below then drops the whole page.
                                item.backgroundFlag = obj.getInt("backgroundFlag")
                                item.vip = obj.getBoolean("isVip")
                                item.selfLable = obj.getString("selfLable")
                                candidateList.add(item)
                            }
                        }
                        // Page 1 replaces the list, and later pages are appended; an empty page
                        // still resets the adapter to the current personList.
                        if (new_pageIndex == 1) {
                            personList.clear()
                        }
                        if (candidateList.size > 0) {
                            personList.addAll(candidateList)
                        }
                        userAdapter.data = personList
                    } else {
                        // A non-zero code shows the server's msg and leaves the list and page
                        // number as they were.
                        showToastMsg(resultJson.getString("msg"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun failed(data: Any) {
                // A failed request steps the page number back so the next load-more asks for the
                // same page again; page 1 stays at 1.
                if (new_pageIndex > 1) new_pageIndex--
            }

        })
    }

    /**
     * Used by chip clicks. A non-empty keyword goes first, followed by up to five old entries with
     * any copy of the keyword removed, so the stored list can reach six items. The intent is sent
     * even for an empty keyword.
     */
    private fun toList(keyword: String?) {
        if (keyword != "") {
            val hisStr = SharedKeeper.readInfomation(activity, 1)
            val hisList = hisStr.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            val strb = StringBuilder()
            strb.append(keyword)
            for (i in 0 until if (hisList.size > 5) 5 else hisList.size) {
                if (keyword != hisList[i]) {
                    strb.append(",").append(hisList[i])
                }
            }
            SharedKeeper.writeInfomation(activity, 1, strb.toString())
        }
        val intent = Intent(activity, SearchTaoResumeListActivity::class.java)
        intent.putExtra("keyword", keyword)
        // The city id comes from the label's tag and the displayed name from its text, as set by
        // initViews or onActivityResult.
        intent.putExtra("expectCityId", binding.cityTxt.tag.toString())
        intent.putExtra("city_name", binding.cityTxt.text.toString())
        startActivity(intent)
    }


    /**
     * Search from the keyword box. The trimmed keyword goes first, followed by up to three old
     * entries minus any copy of it; for example "php" with history "java,php,go,ui" stores
     * "php,java,go". With no history the keyword alone is stored.
     */
    private fun gotoList() {
        val keyword = binding.keywordTxt.text.toString().trim { it <= ' ' }
        if (keyword != "") {
            val hisStr = SharedKeeper.readInfomation(activity, 1)
            if (!TextUtils.isEmpty(hisStr)) {
                val hisList = hisStr.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                val strb = StringBuilder()
                strb.append(keyword)
                for (i in 0 until if (hisList.size > 3) 3 else hisList.size) {
                    if (keyword != hisList[i]) {
                        strb.append(",").append(hisList[i])
                    }
                }
                SharedKeeper.writeInfomation(activity, 1, strb.toString())
            } else {
                SharedKeeper.writeInfomation(activity, 1, keyword)
            }
        }
        //通过关键词等条件， 搜索出结果并列表显示
        val intent = Intent(activity, SearchTaoResumeListActivity::class.java)
        intent.putExtra("expectCityId", binding.cityTxt.tag.toString())
        intent.putExtra("city_name", binding.cityTxt.text.toString())
        // The keyword extra is the raw box text, not the trimmed value stored in history.
        intent.putExtra("keyword", binding.keywordTxt.text.toString())
        startActivity(intent)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.city_txt -> {
                startActivityForResult(
                    Intent(activity, PickCityActivity::class.java),
                    101
                )
            }
            R.id.iv_back -> {
                binding.layout2.visibility = View.GONE
                binding.layout1.visibility = View.VISIBLE
                Util.hideSoftKeyboard(activity, binding.keywordTxt)
                binding.keywordTxt.clearFocus()
                binding.ivBack.visibility = View.GONE
            }
            R.id.iv_delete -> {
                // Clears the stored history and the chips at once, so the next onResume shows
                // nothing until a new search is saved.
                SharedKeeper.writeInfomation(activity, 1, "")
                lastList.clear()
                binding.lastView.removeAllViews()
            }
            R.id.search_btn -> {
                gotoList()
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is advanced before the request; loadNewData steps it back if the device
        // is offline or the request fails. The footer is closed right after the request starts,
        // not when its response arrives.
        new_pageIndex += 1
        loadNewData()
        refreshLayout.finishLoadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to page 1 makes the next successful response replace personList instead of
        // appending to it.
        new_pageIndex = 1
        loadNewData()
        refreshLayout.finishRefresh()
    }
}
