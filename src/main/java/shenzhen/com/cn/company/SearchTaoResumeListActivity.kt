/*
 * Shows a searchable, paged list of candidate resumes, filtered by keyword, expected salary, work
 * experience, degree and city or area, loaded from a POST search request. onCreate binds the views
 * and reads the company config, then initviews wires the listeners and starts the first
 * loadNetData. Each filter popup, the keyboard search action, pull-to-refresh, load-more and the
 * city picker result either reset user_pageIndex to 1 or advance it, then call loadNetData again.
 * loadNetData builds its parameters from the shared filter fields and the keyword box; its
 * callback turns each result into a PersonEntity, replaces userList on page 1 or appends to it on
 * later pages, and hands the whole list to the adapter. Only one popup at a time is tracked
 * through popUtil, and flag tells showPopWindow which filter array its grid edits.
 */
package shenzhen.com.cn.company

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import org.json.JSONObject
import shenzhen.com.cn.BaseActivity
import shenzhen.com.cn.R
import shenzhen.com.cn.UIHelper
import shenzhen.com.cn.WuerbaApplication
import shenzhen.com.cn.common.http.BaseCallBack
import shenzhen.com.cn.common.http.HttpNet
import shenzhen.com.cn.common.util.BottomView
import shenzhen.com.cn.common.util.CityAreaListUtil
import shenzhen.com.cn.common.util.CommonUtils
import shenzhen.com.cn.common.util.PopupWindowUtil
import shenzhen.com.cn.common.util.SharedKeeper
import shenzhen.com.cn.common.util.Util
import shenzhen.com.cn.company.adapter.HomeUserAdapter
import shenzhen.com.cn.databinding.SearchTaoResumeListBinding
import shenzhen.com.cn.update.UpdateDataUtil
import shenzhen.com.cn.user.activity.PickCityActivity
import shenzhen.com.cn.user.adapter.TagSelectAdapter
import shenzhen.com.cn.user.entity.CompanyConfig
import shenzhen.com.cn.user.entity.PersonEntity
import shenzhen.com.cn.user.entity.TagItemEnity
import manager.AppManager
import shenzhen.com.cn.common.util.UserPrefs
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * The activity is its own click, refresh and load-more listener, so initviews registers this same
 * instance on the header views and the refresh layout.
 */
class SearchTaoResumeListActivity : BaseActivity(), View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * Set to this in initviews and null before that, so no view or network helper may run before
     * initviews.
     */
    private var context: Context? = null
    private lateinit var userAdapter: HomeUserAdapter
    private lateinit var binding: SearchTaoResumeListBinding
    /**
     * Holds every page loaded so far for the current filters; the success callback clears it when
     * page 1 arrives and appends to it on later pages.
     */
    private val userList = ArrayList<PersonEntity>()
    /**
     * True from the moment a request is sent until its callback finishes; while true, taps on list
     * items are ignored.
     */
    private var is_loading = false
    /**
     * 1-based page number sent as pageNo. A new search or filter resets it to 1, onLoadMore raises
     * it, and a failed or offline load lowers it again.
     */
    private var user_pageIndex = 1
    /**
     * The popup now on screen, or null; dismiss() closes it and drops the reference, and onDestroy
     * relies on that.
     */
    private var popUtil: PopupWindowUtil? = null
    private lateinit var degree_wel: GridView
    private lateinit var city_wels: GridView
    /**
     * Shared by the city grid and the filter grid and rebuilt each time either popup opens, so it
     * always refers to the grid most recently shown.
     */
    var tagAdapter: TagSelectAdapter? = null
    /**
     * Anchor view that both popups drop down from.
     */
    private var select_lay: View? = null
    private val degreeArray = ArrayList<TagItemEnity>()
    private val salaryArray = ArrayList<TagItemEnity>()
    private val expArray = ArrayList<TagItemEnity>()
    /**
     * The degree, salary and exp defaults are the values reset restores; since none is empty,
     * loadNetData always sends all three.
     */
    private var degree: String? = "5"
    /**
     * Selects which filter showPopWindow edits: 0 salary, 1 work experience, 2 degree, set in
     * onClick before the popup opens.
     */
    private var flag = 0
    private var salary: String? = "0"
    private var exp: String? = "-2"

    private lateinit var config: CompanyConfig
    private var keyword: String? = ""

    /**
     * An empty value means no city has been picked yet, so a tap on the city header opens the city
     * picker instead of the area popup.
     */
    private var expectCityId: String? = ""
    /**
     * selectCityOldid and selectCityOldName keep the city passed in the intent; the area popup's
     * reset button restores both.
     */
    private var selectCityOldid: String? = ""
    private var selectCityOldName: String? = ""

    /** 城市列表  */
    private val cityArearList = ArrayList<TagItemEnity>()
    /**
     * Called once UpdateDataUtil has loaded area data, so showCityWindow runs again and can build
     * the area list.
     */
    private val listener = UpdateDataUtil.BackResquesListener { showCityWindow() }
    /**
     * When not empty, it replaces expectCityId in the request parameters, so a chosen area narrows
     * the city.
     */
    private var areaId = ""
    private var city = "地区"
    /**
     * Each *_tag field is the grid index picked in the open popup, or -1 when nothing is picked;
     * with -1, the done button only closes the popup.
     */
    private var city_tag = -1
    private var salary_tag = -1
    /**
     * The salary_txt, degree_text and work_exp labels are copied into the header when done is
     * pressed.
     */
    private var salary_txt: String? = "薪资要求"
    private var degree_tag = -1
    private var degree_text: String? = "学历要求"
    private var exp_tag = -1
    private var work_exp: String? = "工作经验"


    /**
     * Greys the three filter headers and resets their arrows before showPopWindow highlights one;
     * the city header is left alone.
     */
    private fun clear() {
        binding.degreeTxt.setTextColor(resources.getColor(R.color.text_gray_new))
        binding.yearTxt.setTextColor(resources.getColor(R.color.text_gray_new))
        binding.expTxt.setTextColor(resources.getColor(R.color.text_gray_new))
        binding.ivDegree.setImageResource(R.drawable.ic_user_dow)
        binding.ivYear.setImageResource(R.drawable.ic_user_dow)
        binding.ivWork.setImageResource(R.drawable.ic_user_dow)
    }

    /**
     * The null check lets this run when no popup is open, such as from onDestroy.
     */
    private fun dismiss() {
        if (popUtil != null) {
            popUtil!!.dismiss()
            popUtil = null
        }
    }

    /**
     * Runs a keyword search from the keyboard: it saves the keyword to search history, then
     * reloads from page 1.
     */
    private fun gotoList() {
        Util.hideSoftKeyboard(context, binding.keywordTxt)
        val strName = binding.keywordTxt.text.toString()
        val trimName = strName.trim { it <= ' ' }
        if (trimName != "") {
            // Search history: the new keyword first, then up to three earlier entries
            val hisStr = SharedKeeper.readInfomation(context, 1)
            // dropLastWhile drops trailing empty pieces, so an empty stored string gives no
            // entries instead of one blank entry.
            val hisList = hisStr.split(",").toTypedArray().asList().dropLastWhile { it.isEmpty() }.toTypedArray()
            val sb = StringBuilder()
            sb.append(trimName)
            // Only the first three old entries are checked. For example, stored "a,b,c,d,e" and a
            // search for "c" store "c,a,b".
            val len = if (hisList.size > 3) 3 else hisList.size
            for (i in 0 until len) {
                if (trimName != hisList[i]) {
                    sb.append(",")
                    sb.append(hisList[i])
                }
            }
            SharedKeeper.writeInfomation(context, 1, sb.toString())
        }
        // The list is cleared and paging restarts at 1 before loading, so the callback shows only
        // this search.
        binding.srlUser.finishRefresh(1000)
        user_pageIndex = 1
        userList.clear()
        showProgressDialog(context, "")
        loadNetData()
    }


    private fun initviews() {
        context = this
        binding.commTopBarLeftBtn.setOnClickListener(this)
        userAdapter = HomeUserAdapter(context, 1)
        binding.srlUser.setOnRefreshListener(this)
        binding.srlUser.setOnLoadMoreListener(this)
        binding.lvUser.layoutManager = LinearLayoutManager(context)
        val itemDecoration = DividerItemDecoration(mBaseContext, DividerItemDecoration.VERTICAL)
        val drawable = getDrawable(R.drawable.diver_8)
        itemDecoration.setDrawable(drawable!!)
        binding.lvUser.addItemDecoration(itemDecoration)
        // Item taps are ignored while a load is running; otherwise the tapped person's ids and
        // login date are passed to UserDetailActivity.
        userAdapter.setOnItemClickListener { _, _, pos ->
            if (!is_loading) {
                if (userAdapter.getData().size != 0 && pos <= userAdapter.getData().size) {
                    val i = Intent(context, UserDetailActivity::class.java)
                    i.putExtra("userId", userAdapter.getData()[pos].userId)
                    i.putExtra("userName", userAdapter.getData()[pos].userName)
                    i.putExtra("dateEn", userAdapter.getData()[pos].lastLoginDateEn)
                    // posId is added only when the company has at least one published post, and
                    // the first one is always used.
                    if (CompanyConfig.getInstance().publishPostList != null && CompanyConfig.getInstance().publishPostList.size > 0) {
                        i.putExtra("posId", CompanyConfig.getInstance().publishPostList[0].posId)
                    }
                    i.putExtra("fromUri", "1")
                    startActivity(i)
                }
            }
        }
        binding.lvUser.adapter = userAdapter
        // With auto load-more off, the next page loads only through the load-more gesture, which
        // calls onLoadMore.
        binding.srlUser.setEnableAutoLoadMore(false)
        binding.cityLay.setOnClickListener(this)
        binding.degreeLay.setOnClickListener(this)
        binding.yearLay.setOnClickListener(this)
        binding.workLay.setOnClickListener(this)
        select_lay = findViewById(R.id.select_lay)
        // The intent keyword only fills the search box; loadNetData reads the box, so later edits
        // take effect.
        keyword = intent.getStringExtra("keyword")
        binding.keywordTxt.setText(keyword)
        // Starts a search for the IME send action or the Enter key. Returning false lets the
        // system go on handling the key as well.
        binding.keywordTxt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                gotoList()
                return@setOnEditorActionListener false
            }
            false
        }
        // City extras are read inside try, so a failure here still leaves the first load below to
        // run.
        try {
            expectCityId = intent.getStringExtra("expectCityId")
            binding.cityTxt.text = intent.getStringExtra("city_name")
            selectCityOldid = expectCityId
            selectCityOldName = intent.getStringExtra("city_name")
        } catch (e: Exception) {
        }

        // The first load starts before the three filter arrays are filled; only the popups use
        // those arrays.
        showProgressDialog(context, "")
        loadNetData()
        // Each item pairs a value with a label from parallel BottomView arrays by index, so each
        // value array must be at least as long as its label array.
        for (i in 0 until BottomView.wish_salary.size) {
            val ti = TagItemEnity()
            ti.id = BottomView.wish_salary_value[i]
            ti.name = BottomView.wish_salary[i]
            salaryArray.add(ti)
        }
        for (i in 0 until BottomView.workYear.size) {
            val ti = TagItemEnity()
            ti.id = BottomView.workYear_value[i]
            ti.name = BottomView.workYear[i]
            expArray.add(ti)
        }
        for (i in 0 until BottomView.pos_degree.size) {
            val ti = TagItemEnity()
            ti.id = BottomView.pos_degree_value[i]
            ti.name = BottomView.pos_degree[i]
            degreeArray.add(ti)
        }
    }

    /**
     * Opens the area popup for the current city. It returns at once, showing nothing, when
     * AppManager.isBlocked reports true for this screen.
     */
    private fun showCity() {
        if(AppManager.isBlocked(context,"shenzhen.com.cn.company","SearchTaoResumeListActivity")){
            return
        }
        binding.ivCity.setImageResource(R.drawable.ic_user_dow_theme)
        binding.cityTxt.setTextColor(resources.getColor(R.color.top_bg))
        popUtil = PopupWindowUtil(context, R.layout.layout_choose_city)
        city_wels = popUtil!!.view.findViewById(R.id.city_wel) as GridView
        val reset = popUtil!!.view.findViewById<TextView>(R.id.tv_reseting)
        val done = popUtil!!.view.findViewById<TextView>(R.id.tv_sure)
        val tv_change = popUtil!!.view.findViewById<View>(R.id.tv_change)
        tagAdapter = TagSelectAdapter(cityArearList, context)
        city_wels.adapter = tagAdapter
        // Single choice: the tapped area gets tag 1 and all others 0. city and areaId change now,
        // but the header text changes only when done is pressed.
        city_wels.setOnItemClickListener { _, _, pos, _ ->
            city_tag = pos
            city = cityArearList[pos].name
            areaId = cityArearList[pos].id
            for (i in cityArearList.indices) {
                if (pos == i) {
                    cityArearList[i].tag = 1
                } else {
                    cityArearList[i].tag = 0
                }
            }
            tagAdapter!!.notifyDataSetChanged()
        }
        popUtil!!.setAnimation(R.style.popupAnimation)
        popUtil!!.showAsDropDown(select_lay, R.id.ll_city)
        // Closes the popup and opens the city picker with request code 101; onActivityResult
        // handles the picked city.
        tv_change.setOnClickListener {
            popUtil!!.dismiss()
            val intent = Intent(context, PickCityActivity::class.java)
            startActivityForResult(intent, 101)
        }
        // Goes back to the city from the intent and clears the area. autoRefresh triggers
        // onRefresh, which reloads page 1.
        reset.setOnClickListener {
            expectCityId = selectCityOldid
            binding.cityTxt.text = selectCityOldName
            areaId = ""
            city_tag = -1
            binding.srlUser.autoRefresh()
            dismiss()
        }
        // With nothing picked, it just closes. Otherwise it shows the area name and refreshes
        // through onRefresh, sending the new areaId.
        done.setOnClickListener {
            if (city_tag == -1) {
                popUtil!!.dismiss()
                return@setOnClickListener
            }
            dismiss()
            binding.cityTxt.text = city
            binding.srlUser.autoRefresh()
        }
        // Runs on every close of the popup, whatever the cause, and sets the city header back to
        // its unselected look.
        popUtil!!.setDissMissClick {
            binding.cityTxt.setTextColor(resources.getColor(R.color.color66))
            binding.ivCity.setImageResource(R.drawable.ic_user_dow)
        }
    }

    /**
     * Loads the shared area data first when the application's list is empty; the listener then
     * calls this method again. Otherwise it rebuilds cityArearList from areaId and expectCityId
     * and shows the popup.
     */
    private fun showCityWindow() {
        if (WuerbaApplication.getInstance().list1.size == 0) {
            val up = UpdateDataUtil(context, listener)
            up.loadAreaData()
        } else {
            val util = CityAreaListUtil(areaId, expectCityId)
            cityArearList.clear()
            cityArearList.addAll(util.list)
            showCity()
        }
    }

    /**
     * One popup layout serves the salary, experience and degree filters; flag picks the array, and
     * textView and imageView are the header being edited.
     */
    private fun showPopWindow(textView: TextView?, imageView: ImageView) {
        imageView.setImageResource(R.drawable.ic_user_dow_theme)
        textView!!.setTextColor(resources.getColor(R.color.top_bg))
        popUtil = PopupWindowUtil(context, R.layout.layout_choose_degree)
        degree_wel = popUtil!!.view.findViewById(R.id.degree_wel) as GridView
        val reset = popUtil!!.view.findViewById<TextView>(R.id.tv_reseting)
        val done = popUtil!!.view.findViewById<TextView>(R.id.tv_sure)
        popUtil!!.setAnimation(R.style.popupAnimation)
        popUtil!!.showAsDropDown(select_lay, R.id.ll_ask)
        // With any other flag value, the adapter from the last popup stays in place.
        tagAdapter = when (flag) {
            0 -> {
                TagSelectAdapter(salaryArray, context)
            }
            1 -> {
                TagSelectAdapter(expArray, context)
            }
            2 -> {
                TagSelectAdapter(degreeArray, context)
            }
            else -> tagAdapter
        }
        degree_wel.adapter = tagAdapter
        // The tapped item becomes the only one with tag 1, and the filter value changes at once.
        // done only copies the label to the header and reloads, so the next load uses the new
        // value even if the popup was closed another way.
        degree_wel.setOnItemClickListener { _, _, pos, _ ->
            when (flag) {
                0 -> {
                    salary_tag = pos
                    salary = salaryArray[pos].id
                    salary_txt = salaryArray[pos].name
                    for (item in salaryArray) {
                        item.tag = 0
                    }
                    salaryArray[pos].tag = 1
                }
                1 -> {
                    exp_tag = pos
                    exp = expArray[pos].id
                    work_exp = expArray[pos].name
                    for (item in expArray) {
                        item.tag = 0
                    }
                    expArray[pos].tag = 1
                }
                2 -> {
                    degree_tag = pos
                    degree = degreeArray[pos].id
                    degree_text = degreeArray[pos].name
                    for (item in degreeArray) {
                        item.tag = 0
                    }
                    degreeArray[pos].tag = 1
                }
            }
            tagAdapter!!.notifyDataSetChanged()
        }
        // Restores the chosen filter's default value, clears its selection, shows the unlimited
        // label, then reloads page 1 directly instead of through autoRefresh.
        reset.setOnClickListener {
            user_pageIndex = 1
            when (flag) {
                0 -> {
                    salary = "0"
                    salary_tag = -1
                    textView.setText("薪资不限")
                    for (item in salaryArray) {
                        item.tag = 0
                    }
                }
                1 -> {
                    exp = "-2"
                    exp_tag = -1
                    textView.setText("经验不限")
                    for (item in expArray) {
                        item.tag = 0
                    }
                }
                2 -> {
                    degree = "5"
                    degree_tag = -1
                    textView.setText("学历不限")
                    for (ti in degreeArray) {
                        ti.tag = 0
                    }
                }
                else -> {
                }
            }
            dismiss()
            showProgressDialog(context, "")
            loadNetData()
        }
        // With nothing picked (tag -1), it only closes. Otherwise it copies the picked label to
        // the header and reloads from page 1.
        done.setOnClickListener {
            when (flag) {
                0 -> {
                    if (salary_tag == -1) {
                        popUtil!!.dismiss()
                        return@setOnClickListener
                    }
                    textView.text = salary_txt
                }
                1 -> {
                    if (exp_tag == -1) {
                        popUtil!!.dismiss()
                        return@setOnClickListener
                    }
                    textView.text = work_exp
                }
                2 -> {
                    if (degree_tag == -1) {
                        popUtil!!.dismiss()
                        return@setOnClickListener
                    }
                    textView.text = degree_text
                }
                else -> {
                }
            }
            dismiss()
            user_pageIndex = 1
            showProgressDialog(context, "")
            loadNetData()
        }
        // On every close, the edited header goes back to its unselected colour and arrow.
        popUtil!!.setDissMissClick {
            textView.setTextColor(resources.getColor(R.color.color66))
            imageView.setImageResource(R.drawable.ic_user_dow)
        }
    }

    /**
     * Offline, it undoes the page increment and sends nothing. For example, a load-more that
     * raised the page to 3 leaves it at 2, and the page never drops below 1.
     */
    fun loadNetData() {
        if (!CommonUtils.isNetWorkConnected(context)) {
            user_pageIndex--
            if (user_pageIndex < 1) {
                user_pageIndex = 1
            }
            hideProgressDialog()
            return
        }
        val params = HashMap<String, String?>()
        if (!TextUtils.isEmpty(salary)) {
            params["expectSalary"] = salary//薪资要求
        }
        if (!TextUtils.isEmpty(expectCityId)) {
            params["expectCityId"] = expectCityId//期望城市
        }
        // Writing the same key again means a chosen area overrides the city: with city X and area
        // Y, expectCityId is sent as Y.
        if (!TextUtils.isEmpty(areaId)) {
            params["expectCityId"] = areaId//选择地区
        }
        if (!TextUtils.isEmpty(exp)) {
            params["userWorkYear"] = exp//工作经验
        }
        if (!TextUtils.isEmpty(degree)) {
            params["userDegreeId"] = degree//学历
        }
        // Characters up to and including the space are trimmed from both ends; a keyword that is
        // blank after trimming is not sent.
        val strName = binding.keywordTxt.text.toString()
        val trimName = strName.trim { it <= ' ' }
        if ("" != trimName) {
            params["keyword"] = binding.keywordTxt.text.toString().trim { it <= ' ' }
        }
        // The company's full and short names are sent only when the shared config has them.
        if (!TextUtils.isEmpty(config.com_full_name)) {
            params["companyName"] = config.com_full_name
        }
        if (!TextUtils.isEmpty(config.com_simple_name)) {
            params["companyShortName"] = config.com_simple_name
        }
        // userId comes from preference key 2, and results are asked for 10 at a time for the
        // current page.
        params["userId"] = UserPrefs.read(context, 2)
        params["showOutsideResume"] = "1"
        params["pageNo"] = "" + user_pageIndex
        params["pageSize"] = "10"
        is_loading = true
        // Both callbacks clear is_loading and hide the progress dialog, whichever way the request
        // ends.
        HttpNet.doHttpRequest(HttpNet.POST, "https://api.resume.example/search/searchResume.do", params, object : BaseCallBack() {
            // Goes back one page when past page 1 so the next load-more asks for the same page
            // again. The empty view appears only when nothing has been loaded.
            override fun failed(data: Any) {
                is_loading = false
                hideProgressDialog()
                if (user_pageIndex > 1) {
                    user_pageIndex--
                }
                if (userList.size == 0) {
                    showEmpty()
                } else {
                    showComplete()
                }
            }

            // The list is made visible and the refresh finished before parsing, so the layout
            // stops refreshing even if parsing throws.
            override fun success(data: Any) {
                binding.srlUser.finishRefresh()
                binding.srlUser.setVisibility(View.VISIBLE)
                try {
                    val entities = ArrayList<PersonEntity>()
                    val json = JSONObject(data.toString())
                    val code = json.getInt("code")
                    // Only code 0 is read as results; any other code shows the server's msg as a
                    // toast and adds nothing.
                    if (code == 0) {
                        val data0 = json.getJSONArray("data")
                        if (data0.length() > 0) {
                            for (i in 0 until data0.length()) {
                                val item = data0.getJSONObject(i)
                                val person = PersonEntity()
                                person.userId = item.getString("userId")
                                // userSexId "1" and "2" map to the two sex labels; any other value
                                // maps to the third label.
                                if (item.getString("userSexId") == "1") {
                                    person.sex = "男"
                                } else if (item.getString("userSexId") == "2") {
                                    person.sex = "女"
                                } else {
                                    person.sex = "保密"
                                }
                                person.salary = item.getString("expectSalary")
                                person.userName = item.getString("userName")
                                person.degree = item.getString("degreeName")
                                // A photo that is empty or the literal "null" is left unset. A
                                // value starting with http is used as is; any other value gets a
                                // fixed image base put in front.
                                if (!TextUtils.isEmpty(item.getString("userPhoto")) && "null" != item.getString("userPhoto")) {
                                    if (item.getString("userPhoto").startsWith("http")) {
                                        person.userPhoto = item.getString("userPhoto")
                                    } else {
                                        person.userPhoto = "https://img.resume.example/" + item.getString("userPhoto")
                                    }
                                }
                                // The first job intention is always added; the second and third
                                // are joined with "、" unless they are empty or "null". For
                                // example, "A", "null", "C" gives "A、C".
                                val sb = StringBuilder()
                                sb.append(item.getString("jobIntentionName"))
                                if ("null" != item.getString("secondJobIntentionName") && "" != item.getString("secondJobIntentionName")) {
                                    sb.append("、")
                                    sb.append(item.getString("secondJobIntentionName"))
                                }
                                if ("null" != item.getString("thirdJobIntentionName") && "" != item.getString("thirdJobIntentionName")) {
                                    sb.append("、")
                                    sb.append(item.getString("thirdJobIntentionName"))
                                }
                                person.userWantJob = sb.toString()
                                person.cityName = item.getString("cityName")
                                //初始化工作年限的展示方式
                                person.work_year = CommonUtils.initWorkYearByUser(item.getString("userWorkYear"))
                                person.self_desc = item.getString("highLightDes")

                                person.lastLoginDateEn = item.getString("lastLoginDateEN")
                                person.backgroundFlag = item.getInt("backgroundFlag")
                                person.isVip = item.getBoolean("isVip")
                                person.selfLable = item.getString("selfLable")
                                entities.add(person)
                            }
                        }
                        // Page 1 replaces the old list and clears the adapter; later pages append,
                        // and an empty page leaves the list unchanged.
                        if (user_pageIndex == 1) {
                            userList.clear()
                            userAdapter.clearData()
                        }
                        if (entities.size > 0) {
                            userList.addAll(entities)
                        }
                        userAdapter.setData(userList)
                    } else {
                        showToastMsg(json.getString("msg"))
                    }
                } catch (e: Exception) {
                    // A parse error on any item drops the whole page, because entities is added to
                    // userList only after the loop ends.
                    e.printStackTrace()
                }
                // The empty view appears only for an empty first page; an empty later page keeps
                // the loaded list on screen.
                if (userList.size == 0 && user_pageIndex == 1) {
                    showEmpty()
                } else {
                    showComplete()
                }
                // is_loading is cleared only after parsing, so item taps stay blocked until the
                // adapter has the new data.
                is_loading = false
                hideProgressDialog()
            }
        })
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            101 -> {
                when (resultCode) {
                    UIHelper.RESULT_OK -> {
                        // The picker's result is handled only for UIHelper.RESULT_OK. A new city
                        // drops the chosen area and the cached area list, so the next tap rebuilds
                        // areas for that city.
                        binding.cityTxt.text = data!!.getStringExtra("name")
                        // The city id is also kept as the view's tag, and becomes expectCityId for
                        // the reload.
                        binding.cityTxt.tag = data.getStringExtra("id")
                        expectCityId = data.getStringExtra("id")
                        binding.srlUser.finishRefresh(1000)
                        Util.hideSoftKeyboard(context, binding.keywordTxt)
                        user_pageIndex = 1
                        areaId = ""
                        city_tag = -1
                        cityArearList.clear()
                        showProgressDialog(context, "")
                        loadNetData()
                    }
                }
            }
        }
    }

    /**
     * A city tap opens the picker while no city is set, fetches area data if none is cached, or
     * else shows the cached areas. Filter taps grey all headers, set flag, then open the shared
     * popup.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.city_lay -> {
                if (expectCityId == "") {
                    val intent = Intent(context, PickCityActivity::class.java)
                    startActivityForResult(intent, 101)
                } else {
                    if (cityArearList.size == 0) {
                        showCityWindow()
                    } else {
                        showCity()
                    }
                }
            }
            R.id.year_lay -> {
                clear()
                flag = 0
                showPopWindow(binding.yearTxt, binding.ivYear)
            }
            R.id.degree_lay -> {
                clear()
                flag = 2
                showPopWindow(binding.degreeTxt, binding.ivDegree)
            }
            R.id.work_lay -> {
                clear()
                flag = 1
                showPopWindow(binding.expTxt, binding.ivWork)
            }
            R.id.comm_top_bar_left_btn -> finish()
            else -> {
            }
        }
    }

    /**
     * config must be set before initviews, because initviews calls loadNetData, which reads the
     * lateinit config.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchTaoResumeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatus()
        config = CompanyConfig.getInstance()
        initviews()
    }

    /**
     * Closes any open popup so it does not stay attached to a destroyed window.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismiss()
    }

    /**
     * Raises the page before loading, and loadNetData's failure path lowers it again.
     */
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        binding.srlUser.finishLoadMore(1000)
        user_pageIndex = user_pageIndex + 1
        // When preference key 3 holds "0", paging has no limit. Otherwise pages past 3 are not
        // requested and a toast is shown instead.
        if ("0" == UserPrefs.read(context, 3)) {
            loadNetData()
        } else {
            if (user_pageIndex > 3) {
                showToastMsg("登录后才可以查看更多简历哦~")
            } else {
                loadNetData()
            }
        }
    }

    /**
     * Pull-to-refresh, and autoRefresh from the city popup, reload from page 1 with the current
     * filters.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        binding.srlUser.finishRefresh(1000)
        user_pageIndex = 1
        loadNetData()
    }


    /**
     * A plain holder for a degree id and name.
     */
    inner class DegreeItem {
        var degreeId: String? = null
        var degreeName: String? = null
    }
}
