/*
 * Shows one job seeker's resume to an employer-side user and drives the actions on it: unlocking
 * contact details, marking the resume, sharing, reporting and opening a chat. onCreate binds views
 * and reads the launch intent, and onResume then loads the resume; the load callback fills the
 * header, intentions, tags, photos and experience sections from one JSON data object. Tapping the
 * footer runs an unlock request (saveRight, sometimes preceded by a rights query in initCount) and
 * then opens a bottom sheet whose choice toSign posts. These steps share state in fields:
 * is_can_contact, has_contact, is_post, isCheck, result, reasonType, reasonDesc, mobile and email.
 * Each one reads what an earlier callback wrote.
 */
package shenzhen.com.cn.company;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.CommonUtils;
import display.ScreenUtils;
import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.GsonUtils;
import shenzhen.com.cn.common.util.PermissonUtil;
import shenzhen.com.cn.common.util.ShareUtil;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.im.ChatActivity;
import shenzhen.com.cn.login.LoginAuthUtil;
import shenzhen.com.cn.user.activity.PhotoPreview;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.ImageDetail;
import shenzhen.com.cn.user.entity.PartEntity;
import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.UserPrefs;

import zhipin.com.cn.view.AutomaticWrapLayout;

/**
 * One click handler serves the top bar, photo, phone, attachment, footer and report views. The
 * bottom-sheet reason buttons use the separate listener field instead.
 */
public class UserDetailActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Footer bar holding the contact and share_view buttons; initData hides it when the screen is
     * opened with from == 3.
     */
    private View footer;
    private ImageView comm_top_bar_left_btn;
    private TextView comm_top_bar_mid_text;
    private ImageView share;
    private TextView user_name;
    private TextView degree_txt;
    private ImageView user_img;
    private ImageView sex_txt;
    private TextView age_view;
    private TextView current_status;
    private TextView item_city;
    private TextView salary_txt;
    private TextView invite_pos_txt;
    private TextView self_txt;
    private LinearLayout work_exp_layout;
    private LinearLayout edu_exp_layout;
    private LinearLayout pro_exp_layout;
    private LinearLayout work_exp_lay_title;
    private LinearLayout edu_exp_lay_title;
    private TextView hangye_txt, tel_txt, email_txt;
    private AutomaticWrapLayout item_user_wel;
    private NestedScrollView scoll;
    private View resonType_view;
    private TextView resonType_result, resonType;
    private ImageView iv_vip;
    private ImageView jubao;

    private BottomView bottomView;

    private TextView to_contact_btn; //去联系按钮

    private Activity context;
    /**
     * Resume owner's id, taken from the deep-link query or from the intent extras (see initData).
     * It is sent with the load, mark, unlock and history requests, and toContact parses it as an
     * int.
     */
    private String userId = "";
    /**
     * Data object from the last successful load. initEdu, initPro and initWork read their arrays
     * from it, so it must be assigned before they run.
     */
    private JSONObject expjson = null;
    /**
     * Resume id from the load response; FavoriteTask sends it as resId.
     */
    private String resId = "";
    private RecyclerView photo_list;
    /**
     * Style photos from the last load. The adapter receives this same list instance, and the item
     * click builds its preview URL list from it, so positions match the tapped cell.
     */
    private List<ImageDetail> styleList = new ArrayList<ImageDetail>();
    private View contact_lay; //联系方式
    /**
     * Chat user name of the resume owner from the load. AddFriendTask sends it as friendUserName
     * and toContact passes it as the "userid" extra.
     */
    private String easemobUserName = "";
    /**
     * Position the resume is viewed for. It can be empty, and it is filled from the first
     * published post when the user taps contact without one.
     */
    private String posId = "";
    private LinearLayout personmein_lay;
    /**
     * Shown name and absolute photo URL, both filled by setBasicData. An empty photo makes
     * showShareDialog fall back to the logo string resource.
     */
    private String personalName = "";
    private String personalPhoto = "";
    private TextView tv_online, tv_com;

    private ResumeToastDialog dialog;
    private ResumeToastDialog dialog1;

    private TextView part_work_salary, part_work_pos;

    private View pro_view; //项目经历
    /**
     * Shared singleton that holds post lists and counters; this screen reads and updates it
     * alongside other screens.
     */
    private CompanyConfig config = null;
    /**
     * Share title and description text, both rebuilt by setBasicData on every load and read by
     * showShareDialog.
     */
    private String shareContent = "";
    private String desc = "";
    /**
     * onResume reloads only while this is true; both callbacks of the load set it back to true.
     */
    private boolean flag = true;
    /**
     * Together with fromUri, decides whether back navigation returns a result or restarts the main
     * or login flow.
     */
    private boolean fromUm = false;
    /**
     * Launch source from the "from" extra. Value 1 reads posName and allows the history record;
     * value 3 hides the footer and report button.
     */
    private int from = 0;
    private int isAsk = 0;
    private String posName = "";
    private String mobile = "";
    private boolean is_can_contact = false;
    private String email = "";
    private TextView see_accsee;
    private String isOutsideUser;
    private int isViewResumeMobile = 0;//0-不显示，1=显示
    /**
     * "0" (the default) means ids come from the intent's data URI when one is present; any other
     * "fromUri" extra makes them come from extras.
     */
    private String fromUri = "0";
    private GrideAdapter grideAdapter;
    /**
     * Once true, tapping share_view opens the marking sheet instead of the unlock flow.
     */
    private boolean has_contact = false;
    /**
     * When the "share" extra is 1, the share dialog opens after the first successful load; isFirst
     * stops later reloads from opening it again.
     */
    private int isShowShare = 0;
    private boolean isFirst = true;

    /**
     * initViews must run before initData, because initData hides views for from == 3. The resume
     * itself is not fetched here but in onResume, which follows onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_detail_ui);
        context = this;
        config = CompanyConfig.getInstance();
        initViews();
        initData();
        getPartPosList();
    }

    /**
     * Fetches the positions of the user stored under preference key 2 with workType 3 and stores
     * them in config as the publish-all list. A failure or a non-zero code leaves config
     * unchanged.
     */
    private void getPartPosList()
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.read(context, 2));
        map.put("workType", "3");
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.recruit.example/position/getPositionsByUserId.do", map, new BaseCallBack()
        {
            @Override
            public void success(Object response)
            {
                if (GsonUtils.getJsonForInt(response.toString(), "code") == 0)
                {
                    // The "data" field is parsed into PartEntity objects through GsonUtils.
                    List<PartEntity> list = GsonUtils.stringToList(GsonUtils.getJsonForString(response.toString(), "data"), PartEntity.class);
                    config.setPublishAllPostList(list);
                }
            }

            @Override
            public void failed(Object response)
            {

            }
        });
    }


    /**
     * Binds every view and wires click listeners. share_view and item_work_year are assigned here
     * although their fields are declared further down the class.
     */
    private void initViews()
    {
        comm_top_bar_left_btn = (ImageView) findViewById(R.id.comm_top_bar_left_btn);
        comm_top_bar_left_btn.setOnClickListener(this);
        comm_top_bar_mid_text = (TextView) findViewById(R.id.comm_top_bar_mid_text);
        item_user_wel = (AutomaticWrapLayout) findViewById(R.id.item_user_wel);
        share = (ImageView) findViewById(R.id.share);
        jubao = (ImageView) findViewById(R.id.jubao);
        jubao.setOnClickListener(this);
        share.setOnClickListener(this);
        user_img = (ImageView) findViewById(R.id.user_img);
        iv_vip = (ImageView) findViewById(R.id.img_vip);
        user_name = (TextView) findViewById(R.id.user_name);
        share_view = (TextView) findViewById(R.id.share_view);
        share_view.setOnClickListener(this);

        to_contact_btn = (TextView) findViewById(R.id.to_contact_btn);
        to_contact_btn.setOnClickListener(this);
        pro_view = findViewById(R.id.pro_view);
        current_status = (TextView) findViewById(R.id.current_status);
        self_txt = (TextView) findViewById(R.id.self_txt);
        work_exp_layout = (LinearLayout) findViewById(R.id.work_exp);
        edu_exp_layout = (LinearLayout) findViewById(R.id.edu_exp);
        pro_exp_layout = (LinearLayout) findViewById(R.id.pro_exp);
        footer = findViewById(R.id.footer);
        sex_txt = (ImageView) findViewById(R.id.sex);
        invite_pos_txt = (TextView) findViewById(R.id.invite_pos_txt);
        salary_txt = (TextView) findViewById(R.id.salary_txt);
        item_city = (TextView) findViewById(R.id.item_city);
        item_work_year = (TextView) findViewById(R.id.item_work_year);
        degree_txt = (TextView) findViewById(R.id.degree_txt);
        work_exp_lay_title = (LinearLayout) findViewById(R.id.work_exp_lay_title);
        edu_exp_lay_title = (LinearLayout) findViewById(R.id.edu_exp_lay_title);
        hangye_txt = (TextView) findViewById(R.id.hangye_txt);

        //查看附件
        see_accsee = (TextView) findViewById(R.id.see_accsee);
        personmein_lay = (LinearLayout) findViewById(R.id.personmein_lay);
        see_accsee.setOnClickListener(this);
        user_img.setOnClickListener(this);

        age_view = (TextView) findViewById(R.id.age_view);
        tv_com = (TextView) findViewById(R.id.tv_com);
        tel_txt = (TextView) findViewById(R.id.tel_txt);
        email_txt = (TextView) findViewById(R.id.email_txt);
        tel_txt.setOnClickListener(this);

        scoll = (NestedScrollView) findViewById(R.id.scoll);
        resonType_view = findViewById(R.id.resonType_view);
        resonType_result = (TextView) findViewById(R.id.resonType_result);
        resonType = (TextView) findViewById(R.id.resonType);
        contact_lay = (View) findViewById(R.id.contact_lay);

        photo_list = (RecyclerView) findViewById(R.id.photo_list);
        // Style photos scroll horizontally in a single row.
        photo_list.setLayoutManager(new LinearLayoutManager(mBaseContext, LinearLayoutManager.HORIZONTAL, false));
        grideAdapter = new GrideAdapter(mBaseContext);
        // A tap rebuilds the full-size URL list in styleList order and opens PhotoPreview at the
        // tapped position. For example, tapping the third thumbnail sends pos 2 with all URLs.
        grideAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(RecyclerView parent, View convertView, int position)
            {
                Intent intent = new Intent(context, PhotoPreview.class);
                List<String> pathList = new ArrayList<>();
                for (int j = 0; j < styleList.size(); j++)
                {
                    pathList.add(styleList.get(j).getImgUrl());
                }
                intent.putExtra("type", 0);
                intent.putExtra("pos", position);
                // The raw cast lets putExtra take the list as a Serializable ArrayList.
                intent.putExtra("pathList", (ArrayList) pathList);
                startActivity(intent);
            }
        });
        photo_list.setAdapter(grideAdapter);
        tv_online = (TextView) findViewById(R.id.tv_online);
        part_work_salary = (TextView) findViewById(R.id.part_work_salary);
        part_work_pos = (TextView) findViewById(R.id.part_work_pos);
    }

    /**
     * Share link made of userId plus the preference key 2 value; setSinaContent appends the same
     * link to the share text.
     */
    private String getShareUrl()
    {
        return "http://api.recruit.example/resume/getResumeInfoDetailII.do?userId=" + userId + "&shareId=" + UserPrefs.read(context, 2) + "&appType=SZ";
    }


    /**
     * Reads launch parameters before any load. For example, with no "fromUri" extra and a data URI
     * containing userId=42, fromUri stays "0" and userId becomes "42" from the query. With fromUri
     * "1", userId comes from the "userId" extra and the URI is ignored.
     */
    private void initData()
    {
        Uri data = getIntent().getData();
        // Any exception here is caught and ignored, which leaves the fields at their defaults.
        try
        {
            String extraFromUri = getIntent().getStringExtra("fromUri");
            if (extraFromUri != null)
            {
                fromUri = extraFromUri;
            }
            if (fromUri.equals("0") && data != null)
            {
                // getQueryParameter returns null for a missing parameter, so userId or posId can
                // become null on this path.
                userId = data.getQueryParameter("userId");
                posId = data.getQueryParameter("posId");
            }
            else
            {
                userId = getIntent().getStringExtra("userId");
                posId = getIntent().getStringExtra("posId");
            }
            from = getIntent().getIntExtra("from", 0);
            if (from == 1)
            {
                posName = getIntent().getStringExtra("posName");
            }
            else if (from == 3)
            {
                footer.setVisibility(View.GONE);
                jubao.setVisibility(View.GONE);
            }
            // The "um" and "isAsk" extras default to false and 0 when absent.
            fromUm = getIntent().getBooleanExtra("um", false);
            isAsk = getIntent().getIntExtra("isAsk", 0);
            isShowShare = getIntent().getIntExtra("share", 0);
        }
        catch (Exception e)
        {
        }

    }

    //初始化dialog

    private void initDialog()
    {
        // Non-cancelable VIP upgrade prompt. The doCancel callback opens ComVipNewActivity and
        // doConfirm only dismisses; which button fires which callback is decided inside
        // ResumeToastDialog.
        final ResumeToastDialog dialog = new ResumeToastDialog(context, "提示", "升级VIP才可继续沟通哦", "再看看", "马上去");
        // Showing a dialog on a finishing activity would fail to attach its window, so it is shown
        // only while the activity is alive.
        if (!isFinishing())
        {
            dialog.show();
        }

        dialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface()
        {
            @Override
            public void doCancel()
            {
                startActivity(new Intent(context, ComVipNewActivity.class));
                dialog.dismiss();
            }

            @Override
            public void doConfirm()
            {
                dialog.dismiss();
            }
        });
        // With cancelable off, back or outside touches cannot close the dialog; only its buttons
        // can.
        dialog.setCancelable(false);
    }


    /**
     * Attachment file name, passed as the "url" extra to AccseWebActivity. It is set by the load
     * when contact is already viewable, or by a successful saveRight.
     */
    private String resumeAttachFile = "";

    /**
     * Posts userId, the preference key 2 value and an optional posId, labelled with the tag
     * constant. The success path runs in a fixed order: setBasicData first (it sets mobile, email
     * and isOutsideUser), then the contact block that uses them, then mark state, the experience
     * sections, report visibility, history and auto-share.
     */
    private void LoadDataAsynctask()
    {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        map.put("bossId", UserPrefs.read(context, 2));
        if (!TextUtils.isEmpty(posId))
        {
            map.put("posId", posId);
        }

        CommonGetDataDao.saveTagDataInfo(1, "http://api.recruit.example/resume/getUserBaseInfo.do", map, tag, new BaseCallBack()
        {
            @Override
            public void success(Object response)
            {
                flag = true;
                hideProgressDialog();
                // Cleared on each load so the share_view entry that setBasicData adds for outside
                // users does not pile up across reloads.
                viewList.clear();
                String body = response.toString();
                // A body of exactly "0" is treated as a network error and only shows a toast.
                if (!body.equals("0"))
                {
                    JSONObject json;
                    try
                    {
                        json = new JSONObject(body);
                        if ("0".equals(json.getString("code")))
                        {
                            JSONObject data = json.getJSONObject("data");
                            resId = data.getString("resId");
                            // The Android org.json getString returns "null" for a JSON null, and
                            // getBoolean would throw on one. When isVip is null the check skips
                            // it, and the badge keeps its current visibility.
                            if (!(data.getString("isVip")).equals("null"))
                            {
                                if (data.getBoolean("isVip"))
                                {
                                    iv_vip.setVisibility(View.VISIBLE);
                                }
                                else
                                {
                                    iv_vip.setVisibility(View.GONE);
                                }
                            }
                            easemobUserName = data.getString("easemobUserName");
                            /*
                             * data 中包含：
                             * "myUsers": 基本信息
                             * "myEducationList": 教育经历
                             * "myProjectList":  项目经历
                             * "myWorkExpList":  工作经历
                             * "userStyleList":  风采照片
                             */
                            setBasicData(data);
                            // Same null guard for hasAttach; when it is null the attachment link
                            // keeps its layout visibility.
                            if (!(data.getString("hasAttach")).equals("null"))
                            {
                                if (data.getBoolean("hasAttach"))
                                {
                                    see_accsee.setVisibility(View.VISIBLE);
                                }
                                else
                                {
                                    see_accsee.setVisibility(View.GONE);
                                }
                            }
                            // A value of 1 means contact details are already unlocked, so phone
                            // and email show at once and share_view switches to the marking
                            // action. This relies on mobile and email having just been set by
                            // setBasicData.
                            isViewResumeMobile = data.getInt("isViewResumeMobile");
                            if (isViewResumeMobile == 1)
                            {
                                resumeAttachFile = data.getString("resumeAttachFileName");
                                is_can_contact = true;
                                contact_lay.setVisibility(View.VISIBLE);
                                tel_txt.setText("电话：" + mobile);
                                if (!TextUtils.isEmpty(email))
                                {
                                    email_txt.setText("邮箱：" + email);
                                    email_txt.setVisibility(View.VISIBLE);
                                }
                                else
                                {
                                    email_txt.setVisibility(View.GONE);
                                }

                                share_view.setText("标记简历");
                                has_contact = true;
                            }
                            else
                            {
                                is_can_contact = false;
                                contact_lay.setVisibility(View.GONE);
                                share_view.setText("查看联系方式");
                            }

                            // A non-null resumeFilterDTO means the resume was already marked.
                            // result 1 shows pass, 2 shows unsuitable, and anything else shows
                            // pending; for example, result 2 labels the button "已标记(不合适)".
                            // reasonType and reasonDesc are restored so the sheet opens
                            // preselected.
                            if (!data.getString("resumeFilterDTO").equals("null"))
                            {
                                result = data.getJSONObject("resumeFilterDTO").getInt("result");
                                String str = "待定";
                                if (result == 1)
                                {
                                    str = "通过";
                                }
                                else if (result == 2)
                                {
                                    str = "不合适";
                                }
                                has_contact = true;
                                share_view.setText("已标记(" + str + ")");
                                if (!data.getJSONObject("resumeFilterDTO").getString("reasonType").equals("null"))
                                {
                                    reasonType = data.getJSONObject("resumeFilterDTO").getInt("reasonType");
                                }
                                reasonDesc = data.getJSONObject("resumeFilterDTO").getString("reasonDesc");
                            }


                            // Set immediately before the three section builders, which read from
                            // it.
                            expjson = json.getJSONObject("data");
                            initEdu();  //教育经历
                            initPro();  //项目经历
                            initWork();  //工作经历

                            // The report button is decided in stages, and later stages win. First
                            // it shows only for unlocked contact with preference key 5 equal to
                            // "2". Then a report record overrides that, and finally from == 3
                            // hides it.
                            if (isViewResumeMobile == 1)
                            {
                                if ("2".equals(UserPrefs.read(context, 5)))
                                {
                                    jubao.setVisibility(View.VISIBLE);
                                }
                                else
                                {
                                    jubao.setVisibility(View.GONE);
                                }
                            }
                            else
                            {
                                jubao.setVisibility(View.GONE);
                            }

                            // status 1 keeps the report button. Any other status shows the report
                            // reason and audit result and hides the button, so the same resume
                            // cannot be reported again from here.
                            if (!data.getString("reportResumeDTO").equals("null"))
                            {
                                JSONObject reportResumeDTO = data.getJSONObject("reportResumeDTO");
                                int status = reportResumeDTO.getInt("status");
                                if (status != 1)
                                {
                                    resonType_view.setVisibility(View.VISIBLE);
                                    resonType.setText(reportResumeDTO.getString("resonTypeName"));
                                    resonType_result.setText(reportResumeDTO.getString("auditResult"));
                                    jubao.setVisibility(View.GONE);
                                }
                                else
                                {
                                    resonType_view.setVisibility(View.GONE);
                                    jubao.setVisibility(View.VISIBLE);
                                }
                            }

                            if (from == 3)
                            {
                                jubao.setVisibility(View.GONE);
                            }

                            // A history record with operateType "1" is posted only when preference
                            // key 3 is "0", the resume is not the viewer's own, and from == 1.
                            // Because loads run in onResume, every qualifying reload posts again.
                            if (UserPrefs.read(context, 3).equals("0") && !userId.equals(UserPrefs.read(context, 2)) && from == 1)
                            {
                                saveHistoryTask("1");
                            }
                            //首次进入且要求分享时弹出分享框
                            if (isShowShare == 1)
                            {
                                if (isFirst)
                                {
                                    isFirst = false;
                                    showShareDialog();
                                }
                            }
                        }
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }
                else
                {
                    showToastMsg(getString(R.string.http_exception_error));
                }
            }

            // A failed load only re-enables reloading; the views keep whatever they showed before.
            @Override
            public void failed(Object response)
            {
                flag = true;
            }
        });
    }

    /**
     * Rebuilds the education list from myEducationList, one inflated item per entry, with school,
     * time range and a subject・degree line. For example, subject "" and degree "本科" build "・本科",
     * and the leading dot is then removed to give "本科". With no entries, the section title is
     * hidden.
     */
    private void initEdu()
    {
        try
        {
            //先清空，防止重复添加
            edu_exp_layout.removeAllViews();
            JSONArray edu_exp = expjson.getJSONArray("myEducationList");
            if (edu_exp.length() > 0)
            {
                for (int i = 0; i < edu_exp.length(); i++)
                {
                    edu_exp_lay_title.setVisibility(View.VISIBLE);
                    View view = View.inflate(context, R.layout.item_edu_exp, null);
                    JSONObject temp = edu_exp.getJSONObject(i);

                    TextView title = (TextView) view.findViewById(R.id.title);
                    TextView time = (TextView) view.findViewById(R.id.time);
                    TextView small_txt = (TextView) view.findViewById(R.id.small_title);

                    // When schoolName is null, the title keeps the layout's default text.
                    if (!"null".equals(temp.getString("schoolName")))
                    {
                        title.setText(temp.getString("schoolName"));
                    }

                    // The time range shows only when both ends are present; otherwise it is
                    // blanked so no half range appears.
                    if (!"null".equals(temp.getString("startTime")) && !"null".equals(temp.getString("endTime")))
                    {
                        time.setText(temp.getString("startTime") + "-" + temp.getString("endTime"));
                    }
                    else
                    {
                        time.setText("");
                    }
                    StringBuilder sb = new StringBuilder();
                    if (!"".equals(temp.getString("subjectName")))
                    {
                        sb.append(temp.getString("subjectName"));
                    }
                    if (!"".equals(temp.getString("degreeName")))
                    {
                        sb.append("・").append(temp.getString("degreeName"));
                    }
                    String str = sb.toString();
                    if (sb.toString().startsWith("・"))
                    {
                        str = sb.toString().replaceFirst("・", "");
                    }

                    small_txt.setText(str);
                    // An exception part-way through leaves the items added so far and is only
                    // logged.
                    edu_exp_layout.addView(view);
                }
            }
            else
            {
                edu_exp_lay_title.setVisibility(View.GONE);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the project list from myProjectList with the work-experience item layout. It shows
     * name, time range, and duty and description text rendered through Html.fromHtml with fixed
     * prefixes. An empty array hides the whole project section.
     */
    private void initPro()
    {
        pro_exp_layout.removeAllViews();
        try
        {
            JSONArray pro_exp = expjson.getJSONArray("myProjectList");
            if (pro_exp.length() > 0)
            {
                pro_view.setVisibility(View.VISIBLE);
                for (int i = 0; i < pro_exp.length(); i++)
                {
                    View view = View.inflate(context, R.layout.item_work_exp, null);
                    JSONObject temp = pro_exp.getJSONObject(i);
                    TextView title = (TextView) view.findViewById(R.id.title);
                    TextView time = (TextView) view.findViewById(R.id.time);
                    TextView small_txt = (TextView) view.findViewById(R.id.small_title);
                    TextView pro_detail = (TextView) view.findViewById(R.id.detail);
                    if (!"null".equals(temp.getString("projectName")))
                    {
                        title.setText(temp.getString("projectName"));
                    }
                    else
                    {
                        title.setText("");
                    }
                    if (!"null".equals(temp.getString("startTime")) && !"null".equals(temp.getString("endTime")))
                    {
                        time.setText(temp.getString("startTime") + "-" + temp.getString("endTime"));
                    }
                    else
                    {
                        time.setText("");
                    }
                    // TextUtils.isEmpty hides the duty line only for an empty string.
                    if (!TextUtils.isEmpty(temp.getString("dutyDes")))
                    {
                        pro_detail.setText(Html.fromHtml("项目职责：" + temp.getString("dutyDes")));
                        pro_detail.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        pro_detail.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(temp.getString("projectDes")))
                    {
                        small_txt.setText(Html.fromHtml("项目描述：" + temp.getString("projectDes")));
                        small_txt.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        small_txt.setVisibility(View.GONE);
                    }
                    pro_exp_layout.addView(view);
                }
            }
            else
            {
                pro_view.setVisibility(View.GONE);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Rebuilds the work list from myWorkExpList. The first array entry is treated as the latest
     * job and shown in tv_com. For example, companyName "A" and postName "Dev" give "A・Dev", while
     * an empty or null postName gives just "A". An empty array hides both the title and tv_com.
     */
    private void initWork()
    {
        work_exp_layout.removeAllViews();
        try
        {
            JSONArray work_exp = expjson.getJSONArray("myWorkExpList");
            if (work_exp.length() > 0)
            {
                work_exp_lay_title.setVisibility(View.VISIBLE);
                tv_com.setVisibility(View.VISIBLE);
                StringBuilder zuixin = new StringBuilder();
                zuixin.append(work_exp.getJSONObject(0).getString("companyName"));

                if (!work_exp.getJSONObject(0).getString("postName").equals("null") && !work_exp.getJSONObject(0).getString("postName").equals(""))
                {
                    zuixin.append("・" + work_exp.getJSONObject(0).getString("postName"));
                }
                tv_com.setText(zuixin.toString());
                for (int i = 0; i < work_exp.length(); i++)
                {
                    // Inflating against work_exp_layout without attaching gives each item layout
                    // params from that parent before addView.
                    View view = LayoutInflater.from(this).inflate(R.layout.item_work_exp, work_exp_layout, false);
                    JSONObject temp = work_exp.getJSONObject(i);
                    TextView title = (TextView) view.findViewById(R.id.title);
                    TextView time = (TextView) view.findViewById(R.id.time);
                    TextView work_detail = (TextView) view.findViewById(R.id.detail);
                    TextView small_txt = (TextView) view.findViewById(R.id.small_title);

                    if (!"null".equals(temp.getString("startTime")) && !"null".equals(temp.getString("endTime")))
                    {
                        time.setText(temp.getString("startTime") + "-" + temp.getString("endTime"));
                    }
                    else
                    {
                        time.setText("");
                    }

                    StringBuilder sb = new StringBuilder();
                    sb.append(temp.getString("companyName"));
                    title.setText(temp.getString("companyName"));
                    if (!temp.getString("postName").equals("null") && !temp.getString("postName").equals(""))
                    {
                        small_txt.setText(temp.getString("postName"));
                    }
                    else
                    {
                        // With no post name the subtitle line is hidden instead of left blank.
                        small_txt.setVisibility(View.GONE);
                    }
                    title.setText(sb.toString());

                    // workDes is rendered as HTML unless it is null or empty, in which case the
                    // detail line is hidden.
                    if (!("null".equals(temp.getString("workDes")) || "".equals(temp.getString("workDes"))))
                    {
                        work_detail.setText(Html.fromHtml(temp.getString("workDes")));
                        work_detail.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        work_detail.setVisibility(View.GONE);
                    }
                    work_exp_layout.addView(view);
                }
            }
            else
            {
                work_exp_lay_title.setVisibility(View.GONE);
                tv_com.setVisibility(View.GONE);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Reloading here refreshes contact and mark state whenever the user returns, for example from
     * the purchase screen. With no network it only shows a toast, and it does nothing while flag
     * is false.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        if (!CommonUtils.isNetWorkConnected(context))
        {
            showToastMsg(getString(R.string.network_not_connected));
            return;
        }
        if (!flag)
        {
            return;
        }
        showProgressDialog(context, "加载中..");
        LoadDataAsynctask();
    }

    @Override
    public void finish()
    {
        super.finish();
    }


    /**
     * Footer button whose role changes over time: it starts as the view-contact action, becomes
     * "标记简历" once contact is unlocked, and shows "已标记(...)" after marking.
     */
    private TextView share_view;
    private ArrayList<TextView> viewList = new ArrayList<>();

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.comm_top_bar_left_btn:
                // When opened via the "um" extra or with fromUri "0", back is handled like the
                // hardware back key in onKeyDown. Preference key 3 "0" with key 5 "2" starts
                // CompanyMainActivity in a new task; any other key 3 value starts login. In every
                // case the screen then finishes, while normal launches just return RESULT_OK.
                if (fromUm || "0".equals(fromUri))
                {
                    if ("0".equals(UserPrefs.read(context, 3)))
                    {
                        if ("2".equals(UserPrefs.read(context, 5)))
                        {
                            Intent intent = new Intent(context, CompanyMainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                    else
                    {
                        LoginAuthUtil.login(context);
                    }
                    finish();
                }
                else
                {
                    setResult(UIHelper.RESULT_OK);
                    finish();
                }
                break;
            case R.id.share:

                showShareDialog();
                break;
            case R.id.tel_txt:
                // PermissonUtil handles the call-permission prompt for the stored mobile number.
                new PermissonUtil(context, mobile).showTelAsk();
                break;
            case R.id.see_accsee:
                // A preference key 3 value of "-1" sends the user to login instead of opening the
                // attachment; the same check guards the contact, share_view and report actions.
                if (UserPrefs.read(context, 3).equals("-1"))
                {
                    showToastMsg("对不起，你还未登录");
                    LoginAuthUtil.login(context);
                }
                else
                {
                    toSee();
                }
                break;
            case R.id.user_img:
                // Preview opens only for a real photo URL; the default avatars set by setBasicData
                // have no URL.
                if (personalPhoto != null && !"null".equals(personalPhoto) && !"".equals(personalPhoto))
                {
                    Intent intent = new Intent(context, PhotoPreview.class);
                    intent.putExtra("type", 0);
                    ArrayList<String> list = new ArrayList<>();
                    list.add(personalPhoto);
                    intent.putStringArrayListExtra("pathList", list);
                    startActivity(intent);
                }
                break;
            case R.id.to_contact_btn://去联系
                // When preference key 5 is "1", the contact tap does nothing at all.
                if ("1".equals(UserPrefs.read(context, 5)))
                {
                    return;
                }
                if (UserPrefs.read(context, 3).equals("-1"))
                {
                    showToastMsg("对不起，你还未登录");
                    LoginAuthUtil.login(context);
                }
                else
                {
                    // Outside a from == 1 launch, an empty published-post list opens the dialog
                    // for opening positions. Otherwise an empty posId takes the first published
                    // post's id; for example, a post id 17 makes posId "17", which toContact and
                    // FavoriteTask then send.
                    if ((from != 1) && (config.getPublishPostList() == null || config.getPublishPostList().size() == 0))
                    {
                        showPubposDialog();
                    }
                    else
                    {
                        if (config.getPublishPostList() != null && config.getPublishPostList().size() > 0)
                        {
                            if (TextUtils.isEmpty(posId))
                            {
                                posId = "" + config.getPublishPostList().get(0).getPosId();
                            }
                        }
                        toContact();
                    }
                }
                break;
            case R.id.share_view:
                if ("1".equals(UserPrefs.read(context, 5)))
                {
                    return;
                }
                if (UserPrefs.read(context, 3).equals("-1"))
                {
                    showToastMsg("对不起，你还未登录");
                    LoginAuthUtil.login(context);
                }
                else
                {
                    // After contact is unlocked or the resume is marked, this button opens the
                    // marking sheet. Before that it runs the unlock flow, which is skipped while a
                    // rights request is still pending.
                    if (has_contact)
                    {
                        toShowSign();
                    }
                    else
                    {
                        if (is_post)
                        {
                            return;
                        }
                        toDo();
                    }
                }

                break;
            case R.id.jubao:
                if (UserPrefs.read(context, 3).equals("-1"))
                {
                    showToastMsg("对不起，你还未登录");
                    LoginAuthUtil.login(context);
                }
                else
                {
                    if ("1".equals(UserPrefs.read(context, 5)))
                    {
                        return;
                    }
                    toShowJubao(userId);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Fills the header and intention views from the load data. Personal fields come from the
     * nested myUsers object and intention fields from the top level. It also sets mobile, email,
     * isOutsideUser, desc and shareContent for later steps. Any exception is logged and stops the
     * remaining fields from being filled.
     */
    private void setBasicData(JSONObject json)
    {
        try
        {
            JSONObject myUsers = json.getJSONObject("myUsers");

            if (!TextUtils.isEmpty(myUsers.getString("lastLoginDateEN")) && !"null".equals(myUsers.getString("lastLoginDateEN")))
            {
                // The online badge depends on lastLoginDateEN containing "在线"; a null or empty
                // value leaves the badge as it was.
                if (myUsers.getString("lastLoginDateEN").contains("在线"))
                {
                    tv_online.setVisibility(View.VISIBLE);
                }
                else
                {
                    tv_online.setVisibility(View.GONE);
                }
            }

            //头像
            if (!TextUtils.isEmpty(myUsers.getString("userPhoto")) && !"null".equals(myUsers.getString("userPhoto")))
            {
                // Relative photo paths get the image host prefix, so personalPhoto is absolute
                // whenever it is set.
                if (myUsers.getString("userPhoto").startsWith("http"))
                {
                    personalPhoto = myUsers.getString("userPhoto");
                }
                else
                {
                    personalPhoto = "http://images.recruit.example/" + myUsers.getString("userPhoto");
                }
                ImageLoader.loadImage(context, personalPhoto, R.drawable.ic_head, user_img);
            }
            // userSexId 1 or 2 picks the gender icon and, when there is no photo, the matching
            // default avatar. Any other id hides the icon.
            int sexId = json.getInt("userSexId");
            if (sexId == 1)
            { //男
                sex_txt.setVisibility(View.VISIBLE);
                sex_txt.setImageResource(R.mipmap.img_sex_male);
                if (TextUtils.isEmpty(myUsers.getString("userPhoto")) || myUsers.getString("userPhoto").equals("null"))
                {
                    user_img.setImageResource(R.drawable.ic_head_man);
                }
            }
            else if (sexId == 2)
            { //女
                sex_txt.setVisibility(View.VISIBLE);
                sex_txt.setImageResource(R.mipmap.img_sex_female);
                if (TextUtils.isEmpty(myUsers.getString("userPhoto")) || myUsers.getString("userPhoto").equals("null"))
                {
                    user_img.setImageResource(R.drawable.ic_head_woman);
                }
            }
            else
            {
                sex_txt.setVisibility(View.GONE);
            }

            // An age of 0 hides the age view.
            if (myUsers.getInt("age") != 0)
            {
                age_view.setText(myUsers.getInt("age") + "岁");
            }
            else
            {
                findViewById(R.id.age_view).setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(myUsers.getString("isOutsideUser")) && !"null".equals(myUsers.getString("isOutsideUser")))
            {
                // For isOutsideUser "1", the contact button is hidden and share_view is recoloured
                // as the only footer action. Other values, including null, show both buttons.
                if (myUsers.getString("isOutsideUser").equals("1"))
                {  //外部投递简历，不显示去联系按钮
                    to_contact_btn.setVisibility(View.GONE);
                    share_view.setBackgroundColor(getResources().getColor(R.color.top_bg));
                    share_view.setTextColor(getResources().getColor(R.color.white));
                    share_view.setVisibility(View.VISIBLE);
                    viewList.add(share_view);
                }
                else
                {
                    to_contact_btn.setVisibility(View.VISIBLE);
                    share_view.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                to_contact_btn.setVisibility(View.VISIBLE);
                share_view.setVisibility(View.VISIBLE);
            }

            //开关判断使用到的字段
            isOutsideUser = myUsers.getString("isOutsideUser");

            //电话
            mobile = myUsers.getString("mobile");
            tel_txt.setText(mobile);
            // A null email leaves the previous email value in place.
            if (!"null".equals(myUsers.getString("email")))
            {
                email = myUsers.getString("email");
            }
            //行业
            if (!"null".equals(json.getString("callingName")))
            {
                hangye_txt.setText("行业：" + json.getString("callingName"));
            }
            else
            {
                hangye_txt.setText("行业不限");
            }

            //姓名
            if (!myUsers.getString("userName").equals("null"))
            {
                user_name.setText(myUsers.getString("userName"));
                personalName = myUsers.getString("userName");
                comm_top_bar_mid_text.setText(personalName);
            }

            String workyear = json.getString("userWorkYear");
            if (!"null".equals(json.getString("degreeName")) && !"".equals(json.getString("degreeName")))
            {
                degree_txt.setText(json.getString("degreeName"));
                degree_txt.setVisibility(View.VISIBLE);
            }
            else
            {
                degree_txt.setVisibility(View.GONE);
            }
            // Work years are mapped as follows: "-1" becomes 应届生, "10" becomes 10年以上, and any
            // other non-zero value gets 年 appended, so "3" becomes "3年". "0" hides the view and
            // leaves an empty string, which also flows into desc and shareContent.
            if ("-1".equals(workyear))
            {
                workyear = "应届生";
            }
            else if ("10".equals(workyear))
            {
                workyear = "10年以上";
            }
            else if (!"0".equals(workyear))
            {
                workyear += "年";
            }
            else
            {
                item_work_year.setVisibility(View.GONE);
                workyear = "";
            }
            item_work_year.setText(workyear);

            // workType 1 fills the full-time intentions. Any other type reuses the same views for
            // part-time labels in the else branch.
            if (json.getInt("workType") == 1)
            {
                String a, b, c; //第一、第二、第三求职意向
                StringBuilder jobintroest = new StringBuilder();
                if (!json.getString("jobIntentionTypeName").equals("null"))
                {
                    a = json.getString("jobIntentionTypeName");
                }
                else
                {
                    a = "";
                }
                if (!json.getString("secondJobIntentionName").equals("null"))
                {
                    b = json.getString("secondJobIntentionName");
                }
                else
                {
                    b = "";
                }
                if (!json.getString("thirdJobIntentionName").equals("null"))
                {
                    c = json.getString("thirdJobIntentionName");
                }
                else
                {
                    c = "";
                }
                //组织求职意向的语句
                if (!"".equals(a) && !"null".equals(a))
                {
                    jobintroest.append(a);
                }
                if (!"".equals(b) && !"null".equals(b))
                {
                    jobintroest.append("、" + b);
                }
                if (!"".equals(c) && !"null".equals(c))
                {
                    jobintroest.append("、" + c);
                }

                //组织期望地区的语句
                StringBuilder jobCity = new StringBuilder();

                // The "・" separator is added only when there are intentions, so a city alone shows
                // without a dot.
                if (!"".equals(jobintroest.toString()))
                {
                    jobCity.append(jobintroest).append("・");
                }

                if (!json.getString("cityName").equals("null") && !json.getString("cityName").equals(""))
                {
                    jobCity.append(json.getString("cityName"));
                }

                if (!json.getString("secondCityName").equals("null") && !json.getString("secondCityName").equals(""))
                {
                    jobCity.append("、").append(json.getString("secondCityName"));
                }
                //去掉最前面的"、"
                String str = jobCity.toString();

                // Only the first "、" is removed. That covers a missing first intention, or no
                // intentions with only a second city, where "、X" becomes "X".
                if (jobCity.toString().startsWith("、"))
                {
                    str = jobCity.toString().replaceFirst("、", "");
                }

                if (!str.equals(""))
                {
                    item_city.setText(str);
                }
                else
                {
                    item_city.setVisibility(View.GONE);
                }

                // expectSalary "-1" shows 面议, "0" is hidden, and other values get a "k" suffix, so
                // "15" becomes "15k".
                String salary = json.getString("expectSalary");
                if (salary.equals("-1"))
                {
                    salary = "面议";
                }
                else if (json.getString("expectSalary").equals("0"))
                {
                    salary_txt.setVisibility(View.GONE);
                    salary = "";
                }
                else
                {
                    salary += "k";
                }
                salary_txt.setText(salary);


                // Visibility is re-set after the text, so a salary shown as hidden on an earlier
                // load comes back when a later load has a value.
                if ("".equals(salary))
                {
                    salary_txt.setVisibility(View.GONE);
                }
                else
                {
                    salary_txt.setVisibility(View.VISIBLE);
                }

                //求职状态
                String select = "";
                // workStatusId 1 to 4 map to status string resources. Other ids leave select empty
                // and hide the status line.
                switch (json.getInt("workStatusId"))
                {
                    case 1:
                        select = getString(R.string.always_ready);
                        break;
                    case 2:
                        select = getString(R.string.no_consider_change);
                        break;
                    case 3:
                        select = getString(R.string.consider_changer);
                        break;
                    case 4:
                        select = getString(R.string.ready_for_month);
                        break;
                    default:
                        break;
                }

                if (TextUtils.isEmpty(select))
                {
                    current_status.setVisibility(View.GONE);

                }
                else
                {
                    current_status.setText(select);
                }

                // desc and shareContent feed showShareDialog; the title uses only the first
                // intention a, which can be empty.
                desc = "经验：" + workyear + " 期望薪资:" + salary + "\n状态：" + select;
                shareContent = "强烈推荐！" + personalName + "求职" + a + "职位, " + workyear + ",求靠谱Boss带走";

                share.setVisibility(View.VISIBLE);

            }
            else
            {
                // For part-time resumes, item_city, invite_pos_txt, salary_txt and current_status
                // are reused for fixed part-time labels. desc is built from the region, time and
                // salary parts, each followed by a space.
                share.setVisibility(View.VISIBLE);
                item_city.setText("求职类型：我想找短期兼职工作");
                StringBuilder sbb = new StringBuilder();
                if (!"null".equals(json.getString("cityIdPtName")))
                {
                    invite_pos_txt.setText("偏好区域：" + json.getString("cityIdPtName"));
                    invite_pos_txt.setVisibility(View.VISIBLE);
                    sbb.append("期望地区：" + json.getString("cityIdPtName") + " ");
                }
                else
                {
                    invite_pos_txt.setVisibility(View.GONE);
                }

                if (!"null".equals(json.getString("workDateTypeName")))
                {
                    salary_txt.setText("空闲时间：" + json.getString("workDateTypeName"));
                    salary_txt.setVisibility(View.VISIBLE);
                }
                else
                {
                    salary_txt.setVisibility(View.GONE);
                }

                if (!"null".equals(json.getString("workTimeName")))
                {
                    current_status.setText("工作时间：" + json.getString("workTimeName"));
                    current_status.setVisibility(View.VISIBLE);
                    sbb.append("工作时间：" + json.getString("workTimeName") + " ");
                }
                else
                {
                    current_status.setVisibility(View.GONE);
                }

                if (!"null".equals(json.getString("salaryMin")))
                {
                    // The range is built from salaryMin and salaryMax as given, so min "100" and
                    // max "200" show "期望薪资：100-200元/天". When salaryMin is null the view keeps its
                    // layout visibility.
                    part_work_salary.setText("期望薪资：" + json.getString("salaryMin") + "-" + json.getString("salaryMax") + "元/天");
                    part_work_salary.setVisibility(View.VISIBLE);
                    sbb.append("期望薪资：" + json.getString("salaryMin") + "-" + json.getString("salaryMax") + "元/天 ");
                }


                String pos = "";
                if (!"null".equals(json.getString("jobsortIdName")))
                {
                    part_work_pos.setText("期望职位：" + json.getString("jobsortIdName"));
                    part_work_pos.setVisibility(View.VISIBLE);
                    pos = "求职" + json.getString("jobsortIdName") + "职位";
                }

                desc = sbb.toString();
                shareContent = "强烈推荐！" + personalName + pos + ",求靠谱Boss带走";
            }
            //个人标签
            String selfLable;
            if (!json.getString("selfLable").equals("null"))
            {
                selfLable = json.getString("selfLable");
            }
            else
            {
                selfLable = "";
            }
            // Tags are split on commas and empty pieces are skipped, so "a,,b" adds two tags. The
            // container is cleared first in both branches so reloads do not duplicate tags.
            if (selfLable == null || selfLable.length() == 0)
            {
                item_user_wel.removeAllViews();
            }
            else
            {
                item_user_wel.removeAllViews();
                String[] selfLables = selfLable.split(",");
                for (int i = 0; i < selfLables.length; i++)
                {
                    if (!selfLables[i].equals(""))
                    {
                        View view = LayoutInflater.from(context).inflate(R.layout.item_user_tag, null);
                        TextView bg_tv = (TextView) view.findViewById(R.id.text_left_title);
                        bg_tv.setText(selfLables[i]);
                        item_user_wel.addView(view);
                    }
                }
            }

            //个人描述
            if (!"".equals(json.getString("highLightDes")) && !"null".equals(json.getString("highLightDes")) || !selfLable.equals(""))
            {
                Spanned msp = Html.fromHtml("null".equals(json.getString("highLightDes")) ? "" : json.getString("highLightDes"));
                self_txt.setText(msp);
            }
            else
            {
                self_txt.setVisibility(View.GONE);
            }

            //获取个人风采
            if (!"null".equals(json.getString("userStyleList")))
            {
                styleList.clear();
                JSONArray array = json.getJSONArray("userStyleList");

                for (int i = 0; i < array.length(); i++)
                {
                    JSONObject object = array.getJSONObject(i);
                    String url = object.getString("photo");
                    String urlMin = object.getString("photoMin");
                    String urlMax = object.getString("photoMax");
                    ImageDetail imageDetail = new ImageDetail();
                    if (url.startsWith("http"))
                    {
                        imageDetail.setImgUrl(url);
                        imageDetail.setImgUrlMin(urlMin);
                        imageDetail.setImgUrlMax(urlMax);
                    }
                    else
                    {
                        imageDetail.setImgUrl("http://images.recruit.example/" + url);
                        imageDetail.setImgUrlMin("http://images.recruit.example/" + urlMin);
                        imageDetail.setImgUrlMax("http://images.recruit.example/" + urlMax);
                    }
                    styleList.add(imageDetail);
                }
                if (styleList.size() > 0)
                {
                    personmein_lay.setVisibility(View.VISIBLE);
                }
                else
                {
                    personmein_lay.setVisibility(View.GONE);
                }
                grideAdapter.setData(styleList);
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * A value of 1 tells saveRight to open the attachment after a successful unlock; toSee sets
     * it.
     */
    private int type = 0;
    private boolean is_post = false;

    // 查询简历服务权益，无查看次数时提示购买，否则直接查看联系方式
    private void initCount()
    {
        // is_post is raised before the request. It is cleared on failure or when the count is 0;
        // when the count is positive, it is left for saveRight to clear.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", UserPrefs.read(context, 2));
        is_post = true;
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.recruit.example/rights/getMemberRightsByUserId.do", map, new BaseCallBack()
        {
            @Override
            public void success(Object response)
            {
                String result = response.toString();
                try
                {
                    JSONObject jb = new JSONObject(result);
                    if (jb.getInt("code") == 0)
                    {
                        if (!"null".equals(jb.getString("data")))
                        {
                            JSONObject data = jb.getJSONObject("data");
                            data.getInt("balance");
                            // maxViewResumeMobile of 0 opens the purchase prompt. Any other count
                            // goes straight to the unlock request.
                            int counts = data.getInt("maxViewResumeMobile");
                            if (counts == 0)
                            {  //没有购买简历服务
                                is_post = false;
                                dialog = new ResumeToastDialog(context, "提示", "您还没有购买简历服务,马上去购买吧~", "购买简历", "取消");
                                if (dialog != null)
                                {
                                    dialog.show();
                                }
                                dialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface()
                                {
                                    @Override
                                    public void doConfirm()
                                    {
                                        startActivity(new Intent(context, BuyResumeDownActivity.class).putExtra("type", 1));
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void doCancel()
                                    {
                                        dialog.dismiss();
                                    }
                                });
                            }
                            else
                            {
                                saveRight();
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

            }

            @Override
            public void failed(Object response)
            {
                is_post = false;
            }
        });
    }


    private int reasonType = 1;
    private String reasonDesc = "";

    /**
     * 保存查看简历
     */
    private void saveRight()
    {
        showProgressDialog(context, "");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        map.put("bossId", UserPrefs.read(context, 2));
        map.put("newApp", "1");
        is_post = true;
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.recruit.example/rights/processMemberRightsForMaxMobile.do", map, new BaseCallBack()
        {
            @Override
            public void failed(Object response)
            {
                is_post = false;
                hideProgressDialog();
            }

            @Override
            public void success(Object response)
            {
                hideProgressDialog();
                is_post = false;
                String result = response.toString();
                JSONObject json;
                try
                {
                    json = new JSONObject(result);
                    int code = json.getInt("code");
                    if (code == 0)
                    {
                        String umobile = json.getJSONObject("data").getString("userMobile");
                        String uemail = json.getJSONObject("data").getString("userEmail");
                        String userName = json.getJSONObject("data").getString("userName");
                        if (isOutsideUser.equals("1"))
                        {
                            if (!TextUtils.isEmpty(umobile) && !"null".equals(umobile))
                            {
                                mobile = json.getJSONObject("data").getString("userMobile"); //电话
                            }
                        }
                        else
                        {
                            if (!TextUtils.isEmpty(umobile) && !"null".equals(umobile))
                            {
                                mobile = json.getJSONObject("data").getString("userMobile"); //电话
                            }
                        }
                        user_name.setText(userName); //用户名
                        resumeAttachFile = json.getJSONObject("data").getString("resumeAttachFileName");//获取附件简历的名字
                        if (!TextUtils.isEmpty(uemail) && !"null".equals(uemail))
                        {
                            email = uemail;  //邮箱
                        }
                        // has_contact is set only when a phone number exists. Without one, the
                        // phone line is hidden and share_view keeps its unlock role.
                        if (!TextUtils.isEmpty(mobile))
                        {
                            //电话
                            contact_lay.setVisibility(View.VISIBLE); //显示出联系方式的容器
                            scoll.scrollTo(0, 200); //滚动到200高度
                            share_view.setText("标记简历");
                            has_contact = true;
                            tel_txt.setText("电话：" + mobile);
                        }
                        else
                        {
                            tel_txt.setVisibility(View.GONE);
                        }

                        // Unlike the load path, a successful unlock shows the report button
                        // without checking preference key 5.
                        jubao.setVisibility(View.VISIBLE);
                        // Marks contact as viewed in memory for the rest of this screen's state
                        // until the next load reads it from the server.
                        isViewResumeMobile = 1;

                        if (!TextUtils.isEmpty(email))
                        {
                            //邮箱
                            email_txt.setText("邮箱：" + email);
                            email_txt.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            email_txt.setVisibility(View.GONE);
                        }

                        //查看附件
                        if (type == 1)
                        {
                            Intent intent = new Intent(context, AccseWebActivity.class);
                            intent.putExtra("url", resumeAttachFile);
                            intent.putExtra("title", "附件简历");
                            startActivity(intent);
                        }
                    }
                    else if (code == 2)
                    {
                        showDailog("您还没有购买简历服务,马上去购买吧~", "购买简历", 1);
                    }
                    else if (code == 102)
                    {
                        String msg = json.getString("msg");
                        showDailog(msg, "发布职位", 2);
                    }
                    else
                    {
                        showToastMsg(json.getString("msg"));
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Prompt whose confirm action depends on type: 1 opens the resume purchase screen with type 1,
     * and any other value opens UpdatePosActivity. It is stored in the dialog field so onDestroy
     * can dismiss it.
     */
    private void showDailog(String msg, String button, final int type)
    {
        dialog = new ResumeToastDialog(context, "提示", msg, button, "取消");
        dialog.show();
        dialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface()
        {
            @Override
            public void doConfirm()
            {
                if (type == 1)
                {
                    startActivity(new Intent(context, BuyResumeDownActivity.class).putExtra("type", 1));
                }
                else
                {
                    startActivity(new Intent(context, UpdatePosActivity.class));
                }
                dialog.dismiss();
            }

            @Override
            public void doCancel()
            {
                dialog.dismiss();
            }
        });
    }


    /**
     * Posts one history record; params[0] becomes operateType, so at least one argument is
     * required. The load uses "1" and FavoriteTask uses "0". Both callbacks ignore the response.
     */
    private void saveHistoryTask(String... params)
    {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("personId", userId);
        map.put("bossId", UserPrefs.read(context, 2));
        map.put("posId", posId);
        map.put("operateType", params[0]);
        CommonGetDataDao.saveDataInfo(1, "http://api.recruit.example/history/savePersonalHistory.do", map, new BaseCallBack()
        {
            @Override
            public void failed(Object response)
            {

            }

            @Override
            public void success(Object response)
            {

            }
        });

    }


    /**
     * Setting type first means that if the unlock path runs (initCount, then saveRight), the
     * attachment opens when it succeeds. If contact is already viewable, the attachment opens
     * directly.
     */
    private void toSee()
    {
        type = 1;
        if (!is_can_contact)
        {
            initCount();
        }
        else
        {
            Intent intent = new Intent(context, AccseWebActivity.class);
            intent.putExtra("url", resumeAttachFile);
            intent.putExtra("title", "附件简历");
            startActivity(intent);
        }
    }


    /**
     * Builds the share sheet from shareContent, desc with HTML stripped through
     * Html.fromHtml(...).toString(), the share link and the photo, falling back to the logo
     * resource when no photo was set. It also sends a page path that carries userId. Preference
     * key 28 is written with "resume" before the sheet opens.
     */
    private void showShareDialog()
    {
        String imageUrl = personalPhoto;
        if (imageUrl.equals(""))
        {
            imageUrl = getString(R.string.logo_url);
        }
        UserPrefs.write(context, 28, "resume");
        String path = "/pages/boss/resumeDetail/resumeDetail?userId=" + userId;
        ShareUtil share = new ShareUtil(context, getContentView(), shareContent, Html.fromHtml(desc).toString(), setSinaContent(), getShareUrl(), imageUrl, path);
        share.showChooseDialog();
    }

    /**
     * Adapter for the horizontal style-photo row, which loads each photo's min-size URL into a
     * square cell.
     */
    class GrideAdapter extends BaseRecyclerViewAdapter<ImageDetail, GrideAdapter.ViewHolder>
    {
        private Activity context;
        private int width;

        public GrideAdapter(Activity context)
        {
            super(context);
            this.context = context;
        }

        public GrideAdapter(Activity context, int width)
        {
            super(context);
            this.context = context;
            this.width = width;
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, int position)
        {
            ImageDetail entity = getItem(position);
            // Thumbnails use the min URL while the preview opened on tap uses the full URL, with
            // ic_loading_bbs shown until the image loads.
            ImageLoader.loadImage(context, entity.getImgUrlMin(), R.drawable.ic_loading_bbs, holder.img);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return new ViewHolder(parent, R.layout.img_item);
        }

        class ViewHolder extends BaseRecyclerViewAdapter.ViewHolder
        {
            ImageView img;

            /**
             * Cells are square with side (screen width minus 48 dp) / 3. For example, if dip2px
             * returns 144 for 48 on a 1080-pixel-wide screen, each side is (1080 − 144) / 3 = 312
             * pixels.
             */
            public ViewHolder(ViewGroup parent, int layoutId)
            {
                super(parent, layoutId);
                img = (ImageView) findViewById(R.id.img);
                ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
                layoutParams.width = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 48)) / 3;
                layoutParams.height = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 48)) / 3;
                img.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Picks a certification prompt from the preference key 36 value: "0", "1" and "3" each build a
     * different dialog. Every confirm opens CompanyCertificationActivity.
     */
    private void showNotice()
    {
        if (UserPrefs.read(context, 36).equals("0"))
        { //未认证
            dialog = new ResumeToastDialog(context, "提示", "企业营业执照未认证，请到“我的-认证企业身份”完成相关认证", "去认证", "取消");
        }
        else if (UserPrefs.read(context, 36).equals("1"))
        {  //认证中
            dialog = new ResumeToastDialog(context, "提示", "企业身份认证中，请耐心等待~", "确定", true, 1);
        }
        else if (UserPrefs.read(context, 36).equals("3"))
        {  //认证失败
            dialog = new ResumeToastDialog(context, "提示", "企业身份认证失败，请重新认证~", "重新认证", "取消");
        }
        if (dialog != null)
        {
            dialog.show();
        }

        dialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface()
        {
            @Override
            public void doConfirm()
            {
                startActivity(new Intent(context, CompanyCertificationActivity.class));
                dialog.dismiss();
            }

            @Override
            public void doCancel()
            {
                dialog.dismiss();
            }
        });

    }


    /**
     * Views of the marking sheet. They are rebound each time toShowSign inflates a fresh sheet, so
     * they refer to the most recent sheet only.
     */
    private LinearLayout sign_ui, sign_reason; //标记简历与不合适

    private TextView sign_1, sign_2, sign_3;

    private TextView saveBtn;

    private TextView reason_1, reason_2, reason_3, reason_4, reason_5, reason_6; //不合适的原因

    private TextView btn_sure1, btn_cance;

    private EditText reason_desc; //不合适的原因描述


    /**
     * Clears all three mark options and then selects the one matching result. A result of 0 (not
     * yet marked) leaves none selected.
     */
    private void setDrawableRight()
    {
        sign_1.setSelected(false);
        sign_2.setSelected(false);
        sign_3.setSelected(false);

        switch (result)
        {
            case 1: //通过
                sign_1.setSelected(true);
                break;
            case 2: //不合适
                sign_2.setSelected(true);
                break;
            case 3: //待定
                sign_3.setSelected(true);
                break;

            default:
                break;
        }

    }


    /**
     * Clears the six reason options and hides the free-text box, then selects by reasonType. Only
     * 99 shows the box, prefilled with reasonDesc.
     */
    private void setDrawableLeft()
    {
        reason_1.setSelected(false);
        reason_2.setSelected(false);
        reason_3.setSelected(false);
        reason_4.setSelected(false);
        reason_5.setSelected(false);
        reason_6.setSelected(false);

        reason_desc.setVisibility(View.GONE);

        switch (reasonType)
        {
            case 1:
                reason_1.setSelected(true);
                break;
            case 2:
                reason_2.setSelected(true);
                break;
            case 3:
                reason_3.setSelected(true);
                break;
            case 4:
                reason_4.setSelected(true);
                break;
            case 5:
                reason_5.setSelected(true);
                break;
            case 99: //其他
                reason_6.setSelected(true);
                reason_desc.setVisibility(View.VISIBLE);
                reason_desc.setText(reasonDesc);
                break;

            default:
                break;
        }

    }

    /**
     * Starts at 0, meaning no mark yet; the load restores it from resumeFilterDTO and the sheet's
     * options change it.
     */
    private int result = 0; // 1:通过,2:不合适,3:待定,

    private TextView item_work_year;


    /**
     * Shared handler for the reason pane of the marking sheet, bound in toShowSign. Reason buttons
     * set reasonType to 1 to 5, or to 99 for the free-text option.
     */
    private View.OnClickListener listener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            switch (v.getId())
            {
                case R.id.reason_1:
                    reasonType = 1;
                    setDrawableLeft();
                    break;
                case R.id.reason_2:
                    reasonType = 2;
                    setDrawableLeft();
                    break;
                case R.id.reason_3:
                    reasonType = 3;
                    setDrawableLeft();
                    break;
                case R.id.reason_4:
                    reasonType = 4;
                    setDrawableLeft();
                    break;
                case R.id.reason_5:
                    reasonType = 5;
                    setDrawableLeft();
                    break;
                case R.id.reason_6:
                    reasonType = 99;
                    setDrawableLeft();
                    break;
                case R.id.btn_sure1:

                    // Reason 99 needs text; for example, "  " trims to empty and blocks the submit
                    // with a toast. Other reasons submit whatever trimmed text the box holds.
                    if (reasonType == 99 && reason_desc.getText().toString().trim().equals(""))
                    {
                        showToastMsg("请填写不合适原因");
                        return;
                    }
                    reasonDesc = reason_desc.getText().toString().trim();
                    toSign();
                    break;
                case R.id.btn_cance:
                    // Cancel returns to the mark pane, but result stays 2 from the earlier
                    // unsuitable tap.
                    sign_ui.setVisibility(View.VISIBLE);
                    sign_reason.setVisibility(View.GONE);
                    Util.hideSoftKeyboard(mBaseContext, reason_desc);
                    break;
                default:
                    break;
            }
        }
    };

    // 底部弹出菜单
    private void toShowSign()
    {
        // Each call inflates a new sheet and overwrites bottomView. The selection is restored from
        // result and reasonType before the listeners are set.
        View bootomView = View.inflate(context, R.layout.sign_ui, null);
        bottomView = new BottomView(this, bootomView, R.style.BottomViewTheme_dilog);
        sign_ui = (LinearLayout) bottomView.getView().findViewById(R.id.sign_ui);
        sign_reason = (LinearLayout) bottomView.getView().findViewById(R.id.sign_reason);
        sign_1 = (TextView) bottomView.getView().findViewById(R.id.sign_1);
        sign_2 = (TextView) bottomView.getView().findViewById(R.id.sign_2);
        sign_3 = (TextView) bottomView.getView().findViewById(R.id.sign_3);
        saveBtn = (TextView) bottomView.getView().findViewById(R.id.btn_sure);

        reason_1 = (TextView) bottomView.getView().findViewById(R.id.reason_1);
        reason_2 = (TextView) bottomView.getView().findViewById(R.id.reason_2);
        reason_3 = (TextView) bottomView.getView().findViewById(R.id.reason_3);
        reason_4 = (TextView) bottomView.getView().findViewById(R.id.reason_4);
        reason_5 = (TextView) bottomView.getView().findViewById(R.id.reason_5);
        reason_6 = (TextView) bottomView.getView().findViewById(R.id.reason_6);

        btn_sure1 = (TextView) bottomView.getView().findViewById(R.id.btn_sure1);
        btn_cance = (TextView) bottomView.getView().findViewById(R.id.btn_cance);
        reason_desc = (EditText) bottomView.getView().findViewById(R.id.reason_desc);

        setDrawableRight();
        setDrawableLeft();

        sign_1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                result = 1;
                setDrawableRight();
            }
        });
        sign_2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only the unsuitable option switches to the reason pane. Pass and pending just
                // select, and the save button submits them.
                result = 2;
                setDrawableRight();
                sign_ui.setVisibility(View.GONE);
                sign_reason.setVisibility(View.VISIBLE);
            }
        });
        sign_3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                result = 3;
                setDrawableRight();
            }
        });

        saveBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Submits whatever result currently holds.
                toSign();
            }
        });


        bottomView.getView().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                if (bottomView != null)
                {
                    bottomView.dismiss();
                }
            }
        });

        reason_1.setOnClickListener(listener);
        reason_2.setOnClickListener(listener);
        reason_3.setOnClickListener(listener);
        reason_4.setOnClickListener(listener);
        reason_5.setOnClickListener(listener);
        reason_6.setOnClickListener(listener);
        btn_sure1.setOnClickListener(listener);
        btn_cance.setOnClickListener(listener);

        if (bottomView != null)
        {
            bottomView.show();
        }

    }


    /**
     * isCheck blocks a second submit until the request finishes. reasonType and reasonDesc are
     * sent only for result 2, and posId and posName only when set. On success, share_view is
     * relabelled with the same 1/2/other mapping the load uses.
     */
    private void toSign()
    {
        if (isCheck)
        {
            return;
        }
        // Closing the sheet first keeps the progress dialog from sitting behind it.
        dissmiss();
        showProgressDialog(context, "");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("bossId", UserPrefs.read(context, 2));
        map.put("userId", userId);
        map.put("result", result + "");
        if (result == 2)
        {
            map.put("reasonType", reasonType + "");
            map.put("reasonDesc", reasonDesc);
        }
        isCheck = true;

        if (!TextUtils.isEmpty(posId))
        {
            map.put("posId", posId);
        }

        if (!TextUtils.isEmpty(posName))
        {
            map.put("postName", posName);
        }


        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.recruit.example/resumeFilter/save", map, new BaseCallBack()
        {
            @Override
            public void failed(Object response)
            {
                hideProgressDialog();
                isCheck = false;
                showToastMsg(getString(R.string.app_get_fail));
            }

            @Override
            public void success(Object response)
            {
                isCheck = false;
                hideProgressDialog();
                JSONObject json;
                try
                {
                    json = new JSONObject(response.toString());
                    if (json.getInt("code") == 0)
                    {
                        showToastMsg("标记成功");
                        String str = "待定";
                        if (result == 1)
                        {
                            str = "通过";
                        }
                        else if (result == 2)
                        {
                            str = "不合适";
                        }
                        has_contact = true;
                        share_view.setText("已标记(" + str + ")");
                    }
                    else
                    {
                        showToastMsg(json.getString("msg"));
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Nulls the field after dismissing, so later calls and onDestroy do nothing for a sheet
     * already closed.
     */
    private void dissmiss()
    {
        if (bottomView != null)
        {
            bottomView.dismiss();
            bottomView = null;
        }
    }

    private boolean isCheck = false;


    /**
     * Here doConfirm only dismisses and doCancel opens NewBasicActivity.
     */
    private void showNotice(int noticeType)
    { //0 为行业提示，其他为地区提示
        String tv = "";
        if (noticeType == 0)
        {
            tv = "行业";
        }
        else
        {
            tv = "地区";
        }
        dialog = new ResumeToastDialog(context, "提示", "请尽快完善公司" + tv + "信息哦", "残忍拒绝", "马上去");
        dialog.show();
        dialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface()
        {
            @Override
            public void doConfirm()
            {
                dialog.dismiss();
            }

            @Override
            public void doCancel()
            {
                startActivity(new Intent(context, NewBasicActivity.class));
                dialog.dismiss();

            }
        });
    }

    /**
     * Uses dialog1 rather than dialog, so it does not overwrite a prompt held in the other field.
     * Confirm opens ManagerPostActivity.
     */
    private void showPubposDialog()
    {
        dialog1 = new ResumeToastDialog(context, "温馨提示", "开放职位 立即沟通牛人", "去开放", "再看看");
        dialog1.show();
        dialog1.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface()
        {
            @Override
            public void doConfirm()
            {
                startActivity(new Intent(context, ManagerPostActivity.class));
                if (dialog1 != null)
                {
                    dialog1.dismiss();
                }
            }

            @Override
            public void doCancel()
            {
                if (dialog1 != null)
                {
                    dialog1.dismiss();
                }
            }
        });
    }

    /**
     * Fires the friend and favourite requests without waiting for them and opens the chat at once.
     * Favourite runs only with a posId. userId, the preference key 2 value and posId go through
     * Integer.parseInt, which throws NumberFormatException for non-numeric text.
     */
    private void toContact()
    {
        AddFriendTask();
        if (!TextUtils.isEmpty(posId))
        {
            FavoriteTask();
        }

        //打开聊天界面
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("personalName", personalName);
        intent.putExtra("personalPhoto", personalPhoto);
        intent.putExtra("personalUserid", Integer.parseInt(userId));

        intent.putExtra("bossUserId", Integer.parseInt(UserPrefs.read(context, 2)));
        intent.putExtra("bossName", UserPrefs.read(context, 10));

        if (!TextUtils.isEmpty(posId))
        {
            intent.putExtra("bossPosId", Integer.parseInt(posId));
        }
        intent.putExtra("bossPhoto", UserPrefs.read(context, 13));
        intent.putExtra("type", "fromUserDetail");
        intent.putExtra("userid", easemobUserName);
        intent.putExtra("posName", posName);

        startActivity(intent);

    }

    /**
     * When contact is not yet viewable, this goes straight to saveRight without the rights query;
     * the server's code 2 reply then opens the purchase prompt. Otherwise it offers the number,
     * and confirming fills the dialer with it through ACTION_DIAL without placing the call.
     */
    private void toDo()
    {
        if (!is_can_contact)
        {
            if (is_post)
            {
                return;
            }
            saveRight();
        }
        else
        {
            dialog = new ResumeToastDialog(context, "联系方式", mobile, "拨打", "取消");
            dialog.show();
            dialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface()
            {
                @Override
                public void doConfirm()
                {
                    Uri uri = Uri.parse("tel:" + mobile);
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    context.startActivity(intent);
                    dialog.dismiss();
                }

                @Override
                public void doCancel()
                {
                    dialog.dismiss();
                }
            });
        }
    }


    /**
     * Dismisses the sheet and both dialog fields so no window stays attached to the destroyed
     * activity.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        dissmiss();
        if (dialog != null)
        {
            dialog.dismiss();
            dialog = null;
        }
        if (dialog1 != null)
        {
            dialog1.dismiss();
            dialog1 = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Consumes the back key on ACTION_DOWN and applies the same rules as the top-bar back
        // button, with the branch order reversed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
        {
            if (!fromUm && !"0".equals(fromUri))
            {
                setResult(UIHelper.RESULT_OK);
                finish();
            }
            else
            {
                if ("0".equals(UserPrefs.read(context, 3)))
                {
                    if ("2".equals(UserPrefs.read(context, 5)))
                    {
                        Intent intent = new Intent(context, CompanyMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
                else
                {
                    LoginAuthUtil.login(context);
                }
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Sends the preference key 16 value and the resume owner's chat name as a friend pair, plus
     * posId when set. The shared chat-user counter in config goes up only when the server message
     * equals "添加成功"; a body of "0" is skipped.
     */
    private void AddFriendTask()
    {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("easemobUserName", UserPrefs.read(context, 16));
        map.put("friendUserName", easemobUserName);
        if (!TextUtils.isEmpty(posId))
        {
            map.put("posId", posId);
        }
        CommonGetDataDao.saveDataInfo(1, "http://api.recruit.example/friends/saveMakeFriends.do", map, new BaseCallBack()
        {
            @Override
            public void failed(Object response)
            {

            }

            @Override
            public void success(Object response)
            {
                String value = response.toString();
                if (!"0".equals(value))
                {
                    try
                    {
                        JSONObject json = new JSONObject(value);
                        String msg = json.getString("msg");
                        if (msg.equals("添加成功"))
                        {
                            int count = config.getEasemobUserCount();
                            config.setEasemobUserCount(++count);
                        }
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        });

    }


    /**
     * On code 0, posts a history record with operateType "0" unless the resume is the viewer's
     * own, and increments the shared favourite counter in config. An empty body is ignored.
     */
    private void FavoriteTask()
    {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", UserPrefs.read(context, 2));
        map.put("resId", resId);
        if (!TextUtils.isEmpty(posId))
        {
            map.put("posId", posId);
        }

        CommonGetDataDao.saveDataInfo(1, "http://api.recruit.example/resumeFav/saveResumeFavorite.do", map, new BaseCallBack()
        {
            @Override
            public void failed(Object response)
            {

            }

            @Override
            public void success(Object response)
            {
                hideProgressDialog();
                String result = response.toString();
                JSONObject data;
                if (!"".equals(result))
                {
                    try
                    {
                        data = new JSONObject(result);
                        if (data.getInt("code") == 0)
                        {
                            if (!userId.equals(UserPrefs.read(context, 2)))
                            {
                                saveHistoryTask("0");
                            }

                            int count = config.getFavouriteResumeCout();
                            config.setFavouriteResumeCout(++count);
                        }
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * For example, shareContent "X" gives "X  详情点击：" followed by the getShareUrl link.
     */
    private String setSinaContent()
    {
        return shareContent + "  详情点击：" + getShareUrl();
    }


    /**
     * Replaces bottomView with the report sheet, so dissmiss and onDestroy close it as well.
     */
    private void toShowJubao(String resumeUserId)
    {
        View bootomView = View.inflate(context, R.layout.report_resume_ui, null);
        bottomView = new BottomView(this, bootomView, R.style.BottomViewTheme_dilog);
        bottomView.showJubao(resumeUserId);
    }

    /**
     * Label passed with the resume load request in LoadDataAsynctask.
     */
    private static final String tag = "LoadDataAsynctask";
}
