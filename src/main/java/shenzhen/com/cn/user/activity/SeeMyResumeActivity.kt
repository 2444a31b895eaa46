/*
 * Shows the user's own resume and routes each tapped section to the screen that edits it. onCreate
 * inflates the binding, caches the activity as mContext and takes the UserConfig instance, and
 * only then runs initView, which wires the click listeners and the photo strip adapter. Each
 * onResume either fetches a fresh Resume through UserInfoViewModel (loadData) or redraws from the
 * resume already held in user (setData). setData reads user.resume and rebuilds every view from
 * it, so it needs initView to have created grideAdapter first. loadData also copies several
 * profile fields into UserPrefs, and the avatar preview in onClick later reads the photo URL from
 * there.
 */
package shenzhen.com.cn.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import display.ScreenUtils
import shenzhen.com.cn.common.util.ImageLoader
import shenzhen.com.cn.common.util.UserPrefs
import shenzhen.com.cn.R
import shenzhen.com.cn.common.util.BottomView
import shenzhen.com.cn.common.util.CommonUtils
import shenzhen.com.cn.common.util.Util
import shenzhen.com.cn.company.UserDetailActivity
import shenzhen.com.cn.data.ApiResponse
import shenzhen.com.cn.data.user.Resume
import shenzhen.com.cn.data.user.UserStyle
import shenzhen.com.cn.databinding.UserActivitySeeResumeBinding
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter
import shenzhen.com.cn.user.entity.UserConfig
import shenzhen.com.cn.user.viewmodel.UserInfoViewModel

/**
 * Hilt generates Hilt_SeeMyResumeActivity as the base class, which lets the viewModels delegate
 * below receive injected dependencies; the activity itself is the single click listener for the
 * header and section buttons and dispatches by view id in onClick.
 */
@AndroidEntryPoint
class SeeMyResumeActivity : Hilt_SeeMyResumeActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before any other method touches views; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: UserActivitySeeResumeBinding

    /**
     * Always this activity, set in onCreate; used as the Context for inflating rows, building
     * intents and reading or writing UserPrefs.
     */
    private lateinit var mContext: Activity
    /**
     * Object returned by UserConfig.getInstance(); every render step reads its resume field, and
     * loadData overwrites that field in place.
     */
    private lateinit var user: UserConfig
    /**
     * Created in initView; setData feeds it the photo list, so setData must not run before
     * initView.
     */
    private lateinit var grideAdapter: GrideAdapter

    /**
     * Scoped to this activity and created lazily on first access, which happens in loadData.
     */
    private val viewModel by viewModels<UserInfoViewModel>()


    private fun initView() {

        binding.brightTxt.setOnClickListener(this)
        binding.editresume.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.workTxt.setOnClickListener(this)
        binding.eduTxt.setOnClickListener(this)
        binding.proTxt.setOnClickListener(this)
        binding.userImg.setOnClickListener(this)
        binding.tvSelf.setOnClickListener(this)
        binding.personmeinTxt.setOnClickListener(this)
        binding.btnYulanUser.setOnClickListener(this)
        binding.editPos.setOnClickListener(this)
        binding.ivWishJob.setOnClickListener(this)
        binding.currentStatus.setOnClickListener(this)
        binding.layResumeStatue.setOnClickListener(this)
        binding.btnResuemStatue.setOnClickListener(this)

        // Screen width minus 48 dp of margins, split three ways, so three square thumbnails fit
        // side by side; e.g. a 1080 px screen where dip2px returns 144 gives (1080 - 144) / 3 =
        // 312 px per cell.
        val imageWidth = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(
                    mContext,
                    48
                )) / 3

        grideAdapter = GrideAdapter(mContext, imageWidth)
        // Thumbnails sit in one horizontally scrolling row.
        binding.photoLay.layoutManager = LinearLayoutManager(mBaseContext, RecyclerView.HORIZONTAL, false)

        // The URL list is built from user.resume at click time, so it matches the most recently
        // loaded resume; pos tells the preview which image to open first.
        grideAdapter.setOnItemClickListener { parent, view, position ->
            val intent = Intent(mContext, PhotoPreview::class.java)
            val list = arrayListOf<String>()
            for (i in 0 until user.resume.userStyleList.size) {
                // The stored relative photo path is appended to the image host with no separator
                // inserted here.
                list.add("http://pics.resume-host.example" + user.resume.userStyleList.get(i).photo)
            }
            // PhotoPreview receives type 0, the tapped index and the full URL list; the ArrayList
            // travels as a Serializable extra.
            intent.putExtra("type", 0)
            intent.putExtra("pos", position)
            intent.putExtra("pathList", list)
            startActivity(intent)
        }
        binding.photoLay.adapter = grideAdapter
    }

    /**
     * Rebuilds the tag chips from selfLable, a comma-separated string; old chips are removed first
     * so repeated calls from setData on every resume do not stack duplicates.
     */
    private fun initWel() {
        binding.itemUserWel.removeAllViews()
        val lable=user.resume.selfLable
        if (lable==null||lable.isEmpty()){
            binding.itemUserWel.visibility=View.GONE
            return
        }
        binding.itemUserWel.visibility=View.VISIBLE
        // Trailing empty pieces are dropped, but inner and leading ones are not; e.g. "a,b,,"
        // gives chips a and b, while ",a" gives an empty chip followed by a.
        if (lable.contains(",")) {
            val lables = lable.split(",".toRegex()).dropLastWhile {  it.isEmpty() }.toTypedArray()
            for (label in lables) {
                val view = View.inflate(mContext, R.layout.item_keyword, null)
                val textView = view.findViewById<TextView>(R.id.text_left_title)
                textView.text = label
                binding.itemUserWel.addView(view)
            }
            return
        }
        // Without a comma the whole string becomes a single chip.
        val view = View.inflate(mContext, R.layout.item_keyword, null)
        val textView = view.findViewById<TextView>(R.id.text_left_title)
        textView.text = user.resume.selfLable
        binding.itemUserWel.addView(view)
    }

    /**
     * Binds UserStyle items to square image cells of the given pixel width; the item list itself
     * is kept by BaseRecyclerViewAdapter and replaced through its setData and clearData.
     */
    class GrideAdapter(private val context: Activity, private val width: Int) :
        BaseRecyclerViewAdapter<UserStyle, GrideAdapter.GridViewHolder>(context) {
        override fun onBindViewHolder(holder: GridViewHolder, i: Int) {
            // The !! assumes getItem returns an item for every bound position; a null here throws
            // NullPointerException.
            ImageLoader.loadImage(
                context,
                "http://pics.resume-host.example" + getItem(i)!!.photo,
                R.drawable.ic_loading_bbs,
                holder.img
            )
            // Width and height both take the computed width, so every cell is square whatever
            // img_item declares.
            val layoutParams = holder.img.layoutParams
            layoutParams.width = width
            layoutParams.height = width
            holder.img.layoutParams = layoutParams
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
            return GridViewHolder(parent, R.layout.img_item)
        }

        inner class GridViewHolder(parent: ViewGroup?, layoutId: Int) :
            ViewHolder(parent, layoutId) {

            /**
             * Looked up once per holder and reused each time the holder is rebound.
             */
            var img: ImageView = findViewById(R.id.img) as ImageView
        }
    }

    /**
     * Renders the whole resume into views without any network call; it returns before touching any
     * view when myUsers is null, so the screen keeps whatever it showed before.
     */
    private fun setData() {
        if (this.user.resume.myUsers == null) {
            return
        }
        if (this.user.resume.myUsers.userName != null) {
            binding.userName.text = this.user.resume.myUsers.userName
        }
        // A null or empty photo path skips loading, leaving the ImageView's current image in
        // place.
        if (this.user.resume.myUsers.userPhoto != null) {
            if ("" != this.user.resume.myUsers.userPhoto) {
                ImageLoader.loadImage(
                    this,
                    "http://pics.resume-host.example" + this.user.resume.myUsers.userPhoto,
                    R.mipmap.user_default,
                    binding.userImg
                )
            }
        }
        binding.txtTel.text = this.user.resume.myUsers.mobile
        // Only the exact empty string hides the email row.
        if ("" == this.user.resume.myUsers.email) {
            binding.txtEmail.visibility = View.GONE
        } else {
            binding.txtEmail.text = this.user.resume.myUsers.email
            binding.txtEmail.visibility = View.VISIBLE
        }
        // Sex id 1 shows the boy icon and 2 the girl icon; any other value hides the icon.
        if (1 == this.user.resume.userSexId) {
            binding.sex.visibility = View.VISIBLE
            binding.sex.setImageResource(R.drawable.ic_sex_boy)
        } else if (2 == this.user.resume.userSexId) {
            binding.sex.visibility = View.VISIBLE
            binding.sex.setImageResource(R.drawable.ic_sex_girl)
        } else {
            binding.sex.visibility = View.GONE
        }
        // Builds one summary line from work years, degree and age, joined with "・".
        val stringBuilder = StringBuilder()
        val initWorkYearByUser = CommonUtils.initWorkYearByUser(this.user.resume.userWorkYear)
        if ("" != initWorkYearByUser) {
            stringBuilder.append(initWorkYearByUser)
        }
        if (this.user.resume.degreeName != null) {
            stringBuilder.append("・")
            stringBuilder.append(this.user.resume.degreeName)
        }
        if (this.user.resume.myUsers.age != 0) {
            stringBuilder.append("・")
            stringBuilder.append(this.user.resume.myUsers.age.toString() + "岁")
        }
        // A leading separator means the work-year part was empty
        if (stringBuilder.startsWith("・")) {
            // E.g. an empty work-year text, a null degree and age 25 build "・25岁", which becomes
            // "25岁"; with all three parts present the line stays "W・degree・25岁".
            binding.ageView.text = stringBuilder.toString().removePrefix("・")
        } else {
            binding.ageView.text = stringBuilder.toString()
        }
        // workType 1 takes the long-term layout using the full-time fields; every other value
        // takes the short-term layout further down.
        if (this.user.resume.workType == 1) {
            binding.wishJobType.text = "（我想找一份长期工作）"
            val intentionBuilder = StringBuilder()
            // The literal string "null" counts as missing; with no intention the add icon shows
            // instead of the edit button.
            if (TextUtils.isEmpty(this.user.resume.jobIntentionTypeName) || "null" == this.user.resume.jobIntentionTypeName) {
                binding.editPos.visibility = View.GONE
                binding.ivWishJob.visibility = View.VISIBLE
            } else {
                intentionBuilder.append(this.user.resume.jobIntentionTypeName)
                binding.editPos.visibility = View.VISIBLE
                binding.ivWishJob.visibility = View.GONE
            }
            // "-1" appends the negotiable label, "0" appends nothing, and any other value is shown
            // as thousands per month; e.g. intention "Android" with salary "15" gives "Android
            // 15K/月", and with no intention the trim leaves "15K/月".
            if ("-1" == this.user.resume.expectSalary) {
                intentionBuilder.append(" 面议")
            } else if ("0" == this.user.resume.expectSalary) {
            } else {
                intentionBuilder.append(" " + this.user.resume.expectSalary + "K/月")
            }
            binding.invitePosTxt.text = intentionBuilder.toString().trim()
            // hasSecond and hasThird decide below whether the container for extra intentions is
            // shown at all.
            val hasSecond = if (this.user.resume.secondJobIntentionName != null) {
                // The city prefix is added only when secondCityName is not the empty string.
                if ("" != this.user.resume.secondCityName) {
                    binding.tvSecend.text =
                        "第二期望：" + this.user.resume.secondCityName + "・" + this.user.resume.secondJobIntentionName
                } else {
                    binding.tvSecend.text = "第二期望：" + this.user.resume.secondJobIntentionName
                }
                binding.tvSecend.visibility = View.VISIBLE
                true
            } else {
                binding.tvSecend.visibility = View.GONE
                false
            }
            val hasThird = if (this.user.resume.thirdJobIntentionName != null) {
                binding.tvThree.text = "第三期望：" + this.user.resume.thirdJobIntentionName
                binding.tvThree.visibility = View.VISIBLE
                true
            } else {
                binding.tvThree.visibility = View.GONE
                false
            }
            if (!hasSecond && !hasThird) {
                binding.layout2.visibility = View.GONE
            } else {
                binding.layout2.visibility = View.VISIBLE
            }
            // Visibility is decided by the calling code, but the text shown is callingName.
            if ("" != this.user.resume.calling && "null" != this.user.resume.calling) {
                binding.callingText.visibility = View.VISIBLE
                binding.callingText.text = this.user.resume.callingName
            } else {
                binding.callingText.visibility = View.GONE
            }
            if ("" != this.user.resume.cityName) {
                binding.itemCity.text = this.user.resume.cityName
                binding.itemCity.visibility = View.VISIBLE
            } else {
                binding.itemCity.visibility = View.GONE
            }
            if ("" == this.user.resume.workStatusName) {
                binding.currentStatus.visibility = View.GONE
            } else {
                binding.currentStatus.text = this.user.resume.workStatusName
                binding.currentStatus.visibility = View.VISIBLE
            }
        } else {
            // The short-term branch reads the part-time fields and always hides the industry
            // label.
            binding.wishJobType.text = "（我想找一份短期工作）"
            if ("" == this.user.resume.jobsortIdName) {
                binding.invitePosTxt.visibility = View.GONE
            } else {
                binding.invitePosTxt.text = this.user.resume.jobsortIdName
                binding.invitePosTxt.visibility = View.VISIBLE
            }
            binding.callingText.visibility = View.GONE
            if ("" == this.user.resume.cityIdPtName) {
                binding.itemCity.visibility = View.GONE
            } else {
                binding.itemCity.text = this.user.resume.cityIdPtName
                binding.itemCity.visibility = View.VISIBLE
            }
            // Shows the start-end working time with a left icon; workTimeEnd is not checked, so
            // only an empty start hides the row.
            if ("" != this.user.resume.workTimeStart) {
                binding.currentStatus.text =
                    this.user.resume.workTimeStart + "-" + this.user.resume.workTimeEnd
                binding.currentStatus.visibility = View.VISIBLE
                Util.setDrowableLeft(
                    this.mContext,
                    binding.currentStatus,
                    R.mipmap.img_part_lf
                )
            } else {
                binding.currentStatus.visibility = View.GONE
            }
        }
        // Only hideOrOpen == 1 shows the resume-status row.
        if (this.user.resume.hideOrOpen == 1) {
            binding.layResumeStatue.visibility = View.VISIBLE
        } else {
            binding.layResumeStatue.visibility = View.GONE
        }
        // initWel runs the same null/empty test on selfLable and sets the same visibility itself.
        if (this.user.resume.selfLable == null || TextUtils.isEmpty(this.user.resume.selfLable)) {
            binding.itemUserWel.visibility = View.GONE
        } else {
            initWel()
            binding.itemUserWel.visibility = View.VISIBLE
        }
        // Real newline characters are turned into <br> because Html.fromHtml collapses plain
        // newlines.
        if (!(TextUtils.isEmpty(this.user.resume.highLightDes) || "null" == this.user.resume.highLightDes)) {
            binding.selfTxt.text =
                Html.fromHtml(this.user.resume.highLightDes.replace("\\n".toRegex(), "<br>"))
            binding.selfTxt.visibility = View.VISIBLE
        } else {
            binding.selfTxt.visibility = View.GONE
        }
        // All three containers are cleared before rows are re-added, so each redraw on resume
        // starts from empty.
        binding.workExp.removeAllViews()
        binding.eduExp.removeAllViews()
        binding.proExp.removeAllViews()
        var eduIndex = 0
        while (eduIndex < this.user.resume.myEducationList.size) {
            // Copied into a val so each row's click lambda keeps its own index; capturing the loop
            // var would give every row its final value.
            val position = eduIndex
            val education = this.user.resume.myEducationList.get(eduIndex)
            val itemView =
                View.inflate(this.mContext, R.layout.item_basic_exp, null)
            val titleText = itemView.findViewById<TextView>(R.id.title)
            val timeText = itemView.findViewById<TextView>(R.id.time)
            val smallTitleText = itemView.findViewById<TextView>(R.id.small_title)
            // Education rows never show the detail line.
            itemView.findViewById<TextView>(R.id.detail)
                .visibility = View.GONE
            titleText.text = education.schoolName
            timeText.text = education.startTime + "-" + education.endTime
            // The subtitle is the degree alone, or degree plus subject separated by a space.
            if (TextUtils.isEmpty(education.subjectName)) {
                smallTitleText.text = education.degreeName
            } else {
                smallTitleText.text = education.degreeName + " " + education.subjectName
            }
            // Type "0" with an index opens an existing entry; the section header buttons in
            // onClick send type "1" without an index to create one.
            itemView.setOnClickListener {
                val intent = Intent(
                    this@SeeMyResumeActivity.mBaseContext,
                    EditOrCreateEduExpActivity::class.java
                )
                intent.putExtra("type", "0")
                intent.putExtra("index", position)
                this@SeeMyResumeActivity.startActivity(intent)
            }
            binding.eduExp.addView(itemView)
            eduIndex++
        }
        var workIndex = 0
        while (workIndex < this.user.resume.myWorkExpList.size) {
            val position = workIndex
            val workExp = this.user.resume.myWorkExpList.get(workIndex)
            val itemView =
                View.inflate(this.mContext, R.layout.item_basic_exp, null)
            val titleText = itemView.findViewById<TextView>(R.id.title)
            val timeText = itemView.findViewById<TextView>(R.id.time)
            val smallTitleText = itemView.findViewById<TextView>(R.id.small_title)
            val detailText = itemView.findViewById<TextView>(R.id.detail)
            // An empty description hides the detail line; otherwise newlines become <br> before
            // HTML parsing.
            if ("" != workExp.workDes) {
                detailText.text =
                    Html.fromHtml(workExp.workDes.replace("\\n".toRegex(), "<br>"))
                detailText.visibility = View.VISIBLE
            } else {
                detailText.visibility = View.GONE
            }
            titleText.text = workExp.companyName
            timeText.text = workExp.startTime + "-" + workExp.endTime
            smallTitleText.text = workExp.postName
            itemView.setOnClickListener {
                val intent = Intent(
                    this@SeeMyResumeActivity.mBaseContext,
                    EditOrCreateWorkExpActivity::class.java
                )
                intent.putExtra("type", "0")
                intent.putExtra("index", position)
                this@SeeMyResumeActivity.startActivity(intent)
            }
            binding.workExp.addView(itemView)
            workIndex++
        }
        var projectIndex = 0
        while (projectIndex < this.user.resume.myProjectList.size) {
            val position = projectIndex
            val project = this.user.resume.myProjectList[projectIndex]
            val itemView =
                View.inflate(this.mContext, R.layout.item_basic_exp, null)
            val titleText = itemView.findViewById<TextView>(R.id.title)
            val timeText = itemView.findViewById<TextView>(R.id.time)
            val smallTitleText = itemView.findViewById<TextView>(R.id.small_title)
            val detailText = itemView.findViewById<TextView>(R.id.detail)
            // Project rows reuse the subtitle for the project description, drawn in color66.
            smallTitleText.setTextColor(getColor(R.color.color66))
            titleText.text = project.projectName
            timeText.text = project.startTime + "-" + project.endTime
            // Duty and description texts get fixed labels and go through Html.fromHtml without the
            // newline conversion used for work descriptions.
            if (!TextUtils.isEmpty(project.dutyDes)) {
                detailText.text = Html.fromHtml("项目职责：" + project.dutyDes)
                detailText.visibility = View.VISIBLE
            } else {
                detailText.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(project.projectDes)) {
                smallTitleText.text = Html.fromHtml("项目描述：" + project.projectDes)
                smallTitleText.visibility = View.VISIBLE
            } else {
                smallTitleText.visibility = View.GONE
            }
            itemView.setOnClickListener {
                val intent = Intent(
                    this@SeeMyResumeActivity.mBaseContext,
                    EditOrCreateProExpActivity::class.java
                )
                intent.putExtra("type", "0")
                intent.putExtra("index", position)
                this@SeeMyResumeActivity.startActivity(intent)
            }
            binding.proExp.addView(itemView)
            projectIndex++
        }
       // A null photo list empties the adapter so photos from an earlier resume do not remain.
       if (this.user.resume.userStyleList !=null) {
            grideAdapter.setData(this.user.resume.userStyleList)
        }else{
             grideAdapter.clearData()
        }
    }

    /**
     * Fetches the resume for the user id stored in UserPrefs and observes the result with this
     * activity as lifecycle owner, so the callback runs only while the activity is at least
     * started.
     */
    fun loadData() {
        val token = HashMap<String, String>()
        token["userId"] = UserPrefs.read(mContext, 2)

        val userId=UserPrefs.read(mContext, 2)
        viewModel.getUserBaseInfo(userId).observe(this, Observer { response ->
            response as ApiResponse<Resume?>
            if (response.code == 0){
                val data = response.data
                if (data != null){
                    // The new resume is stored before setData runs, so this redraw and later
                    // redraws from onResume use it.
                    user.resume=data
                    setData()
                    val myUsers = user.resume.myUsers
                    // Only the first greet entry is cached.
                    if (user.resume.greetList.size > 0) {
                        val greet = user.resume.greetList[0]
                        UserPrefs.write(mContext, 39, greet.greetValue)
                        UserPrefs.write(mContext, 37, greet.isOpen)
                        UserPrefs.write(mContext, 38, greet.greetId)
                    }
                    // A literal "null" user name is stored as an empty string.
                    if ("null" != myUsers.userName) {
                        UserPrefs.write(mContext, 10, myUsers.userName)
                    } else {
                        UserPrefs.write(mContext, 10, "")
                    }
                    if ("null" == myUsers.wechat) {
                        UserPrefs.write(mContext, 19, "")
                    } else {
                        UserPrefs.write(mContext, 19, myUsers.wechat)
                    }
                    // An empty or "null" photo is stored as empty; otherwise the full URL is
                    // stored with a "/" between host and path, and this value is what the avatar
                    // preview in onClick shows.
                    if ("" == myUsers.userPhoto || "null" == myUsers.userPhoto) {
                        UserPrefs.write(mContext, 13, "")
                    } else {
                        UserPrefs.write(
                            mContext,
                            13,
                            "http://pics.resume-host.example/" + myUsers.userPhoto
                        )
                    }

                }
            }

        })


    }

    /**
     * Routes every registered click by view id; unknown ids do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.bright_txt -> {
                val intent = Intent(mContext, BrightTagActivity::class.java)
                intent.putExtra("type", 1)
                startActivity(intent)
            }
            // The status button and the whole status row open the same screen.
            R.id.btn_resuem_statue, R.id.lay_resume_statue -> startActivity(
                Intent(
                    mContext,
                    ResumeStatueUpdateActivity::class.java
                )
            )
            // Opens the profile detail screen for the same user id loadData uses, with from 3 and
            // fromUri "1".
            R.id.btn_yulan_user -> {
                val intent = Intent(this, UserDetailActivity::class.java)
                intent.putExtra("userId", UserPrefs.read(this, 2))
                intent.putExtra("from", 3)
                intent.putExtra("fromUri", "1")
                startActivity(intent)
            }
            // Opens a bottom picker preselected with the current workStatusId as a string, passing
            // the status TextView and the key name "workStatusId".
            R.id.current_status -> {
                val sex = BottomView.sex
                BottomView(
                    mContext,
                    BottomView.statue,
                    BottomView.statue_value,
                    "选择目前状态",
                    user.resume.workStatusId.toString(),
                    binding.currentStatus,
                    "workStatusId",
                    0
                ).show()
            }
            // edit_pos and iv_wish_job open the same screen; setData shows exactly one of them
            // depending on whether an intention exists.
            R.id.edit_pos -> startActivity(
                Intent(
                    mContext,
                    MyWantJobActivity::class.java
                )
            )
            R.id.editresume -> startActivity(
                Intent(
                    mContext,
                    EditBasicDataActivity::class.java
                )
            )
            // Type "1" with no index opens the editor for a new education entry.
            R.id.edu_txt -> {
                val intent = Intent(mBaseContext, EditOrCreateEduExpActivity::class.java)
                intent.putExtra("type", "1")
                startActivity(intent)
            }
            R.id.iv_back -> finish()
            R.id.iv_wish_job -> startActivity(
                Intent(
                    mContext,
                    MyWantJobActivity::class.java
                )
            )
            R.id.personmein_txt -> {
                val intent = Intent(mContext, PersonalMeinActivity::class.java)
                startActivity(intent)
            }
            R.id.pro_txt -> {
                val intent = Intent(mBaseContext, EditOrCreateProExpActivity::class.java)
                intent.putExtra("type", "1")
                startActivity(intent)
            }
            R.id.tv_self -> startActivity(
                Intent(
                    mContext,
                    GoodNessActivity::class.java
                )
            )
            // The preview needs a non-null, non-"null", non-empty photo in the resume, yet it
            // shows the URL cached in UserPrefs by loadData rather than one built from the resume.
            R.id.user_img -> if (user.resume.myUsers.userPhoto != null && "null" != user.resume.myUsers.userPhoto) {
                if ("" != user.resume.myUsers.userPhoto) {
                    val imgIntent = Intent(mContext, PhotoPreview::class.java)
                    imgIntent.putExtra("type", 0)
                    val list = ArrayList<String>()
                    list.add(UserPrefs.read(mContext, 13))
                    imgIntent.putStringArrayListExtra("pathList", list)
                    startActivity(imgIntent)
                }
            }
            R.id.work_txt -> {
                val intent = Intent(mContext, EditOrCreateWorkExpActivity::class.java)
                intent.putExtra("type", "1")
                startActivity(intent)
            }
            else -> {
            }
        }
    }

    /**
     * Order matters: the binding and content view come first, and mContext and user must be set
     * before initView uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         binding=UserActivitySeeResumeBinding.inflate(layoutInflater)
         setContentView(binding.root)
        mContext = this
        user = UserConfig.getInstance()
        initView()
    }

    /**
     * Runs on first display and on every return from an editor screen; when the preference read
     * under key 17 equals "true" the resume is fetched again, otherwise the in-memory resume is
     * redrawn.
     */
    override fun onResume() {
        super.onResume()
        if ("true" == UserPrefs.read(mContext, 17)) {
            loadData()
        } else {
            // Assumes user.resume already holds data; when myUsers is null setData returns without
            // changing the screen.
            setData()
        }
    }
}
