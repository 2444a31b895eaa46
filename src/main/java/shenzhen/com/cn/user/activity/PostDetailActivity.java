/*
 * Shows the details of one job posting loaded from the server, and lets the viewer apply, chat
 * with the poster, report, share, or open related screens. onCreate binds the views, then initData
 * reads posId and userId, either from intent extras when type is 1 or from the launching URI's
 * query. loadData posts these ids and fills every view from the JSON reply. It also stores fields
 * such as postDuty, easemobUserName, userPhoto, bossId and comeFrom, which later click handlers
 * read. Applying goes through attention; chatting goes through getDataTask, sometimes after
 * getEasemobUser, and then gotoContact. Server codes 101 to 104, plus 100 when applying, open
 * ResumeToastDialog through toContact instead.
 */
package shenzhen.com.cn.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.common.util.JsonUitl;
import shenzhen.com.cn.common.util.PermissonUtil;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import shenzhen.com.cn.company.SharePosShowActivity;
import shenzhen.com.cn.dao.PostDetailActivityDao;
import shenzhen.com.cn.im.ChatActivity;
import shenzhen.com.cn.login.LoginAuthUtil;
import shenzhen.com.cn.user.entity.PostEntity;

import zhipin.com.cn.view.AutomaticWrapLayout;

/**
 * 职位详情
 *
 */
public class PostDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView pos_statement;//职位描述
    private TextView com_size;//公司规模
    private TextView com_address;//公司地址
    private TextView item_pos_name, salary_txt, item_pos_city, item_pos_year, item_pos_degree, item_pos_number;
    private TextView item_com_name; // 公司名称
    private TextView item_pos_puber;//公司+招聘职位
    private TextView item_puber_name;//招聘人名称
    private ImageView logo_img2;//公司logo
    private ImageView item_img;
    private TextView tv_tel;//获取的电话
    /**
     * All ids and names are kept as strings; many are compared with both "" and "null", because
     * org.json's getString returns the text "null" for a JSON null. isFavorite starts at "2",
     * which loadData treats the same as any other value that is not "1".
     */
    private String posId = "", isFavorite = "2", easemobUserName = "", userId = "", userName = "", userPhoto = "",
            posName = "", company = "", postDuty = "";
    private TextView to_contact_btn; // 聊一聊
    private TextView focus_view;
    private ImageView share_view;
    private ImageView comm_top_bar_right_btn; // 举报
    /**
     * Passed to PostDetailActivityDao.getDataInfo as the request tag for the detail request.
     */
    private String tag = "getDataInfo";
    private Activity context;
    /**
     * False only while a loadData request is in flight; initData loads only when it is true, and
     * both loadData callbacks set it back to true.
     */
    private boolean flag = true;
    /**
     * Set from the "um" extra when type is 1; when true, the back button and back key may open the
     * main screen or the login flow before finishing.
     */
    private boolean fromUm = false;// 是否需要返回主页
    private View btn_sq, btn_show_all, footer;
    private TextView txt_show_all;
    private AutomaticWrapLayout wel;
    private View wel_item, pos_statement_layout;
    /**
     * 1 when ids come from intent extras, 0 (the default) when they come from the launching URI's
     * query; onKeyDown also redirects on 0.
     */
    private int type = 0;
    private String bossId, comeFrom = "", addressLat, addressLng;// 公司地址经纬度
    private String mobile = "";// 老总电话
    private String companyShortName; // 公司简称
    private String companyUserPosition;// 职位
    private int posCounts;// 职位数量
    private View pos_ui_new;
    private PostEntity entity;
    /**
     * True while the full postDuty is shown through txt_show_all; each click on txt_show_all flips
     * it.
     */
    private boolean is_show = false;
    private BottomView bottomView = null;
    /**
     * Dialog title, set by attention or getDataTask just before they call toContact; toContact
     * reads it at the time it builds the dialog.
     */
    private String title = "";// dialog显示
    /**
     * Kept as a field so toContact's button handlers and onDestroy can dismiss the latest dialog.
     */
    ResumeToastDialog dialog = null;

    /**
     * Order matters: the layout must be set before initViews looks up views, and context must be
     * assigned before initData, because its requests and toasts use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_detail_ui);
        context = this;
        initViews();
        initData();
    }

    /**
     * Looks up the views and registers this activity as the click listener for the clickable ones;
     * onClick switches on these same ids, so a new clickable view needs both a setOnClickListener
     * call here and a case there.
     */
    private void initViews() {
        pos_ui_new = findViewById(R.id.pos_ui_new);
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        comm_top_bar_right_btn = (ImageView) findViewById(R.id.comm_top_bar_right_btn);
        // The report button is hidden in the layout by default and is made visible for this
        // screen.
        comm_top_bar_right_btn.setVisibility(View.VISIBLE);
        comm_top_bar_right_btn.setOnClickListener(this);
        focus_view = (TextView) findViewById(R.id.focus_view);
        focus_view.setOnClickListener(this);
        share_view = (ImageView) findViewById(R.id.share_view);
        share_view.setOnClickListener(this);
        to_contact_btn = (TextView) findViewById(R.id.to_contact_btn);
        to_contact_btn.setOnClickListener(this);
        item_img = (ImageView) findViewById(R.id.item_img);
        item_img.setOnClickListener(this);
        item_pos_number = (TextView) findViewById(R.id.item_pos_number);
        item_pos_name = (TextView) findViewById(R.id.item_pos_name);
        item_pos_puber = (TextView) findViewById(R.id.item_pos_puber);
        item_com_name = (TextView) findViewById(R.id.companyName);
        pos_statement = (TextView) findViewById(R.id.pos_statement);

        com_size = (TextView) findViewById(R.id.com_size);
        item_pos_city = (TextView) findViewById(R.id.item_pos_city);
        item_pos_year = (TextView) findViewById(R.id.item_pos_year);
        item_pos_degree = (TextView) findViewById(R.id.item_pos_degree);
        com_address = (TextView) findViewById(R.id.com_address);

        wel = (AutomaticWrapLayout) findViewById(R.id.item_com_wel);

        salary_txt = (TextView) findViewById(R.id.salary_txt);
        footer = findViewById(R.id.footer);
        btn_sq = findViewById(R.id.btn_sq);

        btn_show_all = findViewById(R.id.btn_show_all);
        txt_show_all = (TextView) findViewById(R.id.txt_show_all);
        txt_show_all.setOnClickListener(this);
        pos_statement_layout = findViewById(R.id.pos_statement_layout);

        btn_sq.setOnClickListener(this);
        item_pos_puber.setOnClickListener(this);
        logo_img2 = (ImageView) findViewById(R.id.logo_img2);

        findViewById(R.id.com_lay).setOnClickListener(this);
        findViewById(R.id.address_lay).setOnClickListener(this);
        item_puber_name = (TextView) findViewById(R.id.item_puber_name);


        findViewById(R.id.lay_pos).setOnClickListener(this);
        tv_tel = (TextView) findViewById(R.id.tv_tel);
        findViewById(R.id.lay_tel).setOnClickListener(this);
    }

    /**
     * setCompoundDrawables uses the drawable's current bounds, so the bounds are set to its
     * minimum size first; without that the icon would draw with empty bounds.
     */
    private void setDrowableRight(TextView v, int drawableId) {
        Drawable rightDrawable = getResources().getDrawable(drawableId);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        v.setCompoundDrawables(null, null, rightDrawable, null);
    }

    /**
     * Resolves which posting to show, picks the footer or the btn_sq bar from the posId, then
     * starts the detail request.
     */
    private void initData() {
        Uri uri = getIntent().getData();
        try {
            // Defaults to 0, so a launch without the extra takes the URI branch.
            type = getIntent().getIntExtra("type", 0);
            if (type == 1) {
                posId = getIntent().getStringExtra("posId");
                userId = getIntent().getStringExtra("userId");
                fromUm = getIntent().getBooleanExtra("um", false);
            } else {
                // A launch with no data URI or no query parameters leaves the ids unusable; the
                // resulting exception is caught below, and loading still proceeds.
                posId = uri.getQueryParameter("posId");
                userId = uri.getQueryParameter("userId");
            }

            // posIds above 10000000 hide the footer and show btn_sq instead; for example
            // "10000001" shows btn_sq, while "42" shows the footer. A non-numeric posId throws
            // here, so neither branch runs and the layout defaults remain.
            if (Integer.parseInt(posId) > 10000000) {
                footer.setVisibility(View.GONE);
                btn_sq.setVisibility(View.VISIBLE);
            } else {
                footer.setVisibility(View.VISIBLE);
                btn_sq.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without a network connection nothing is requested and the views keep their layout
        // defaults; flag stops a second request while one is running.
        if (CommonUtils.isNetWorkConnected(context)) {
            if (flag) {
                loadData();
            }
        }
    }

    /**
     * Fills the wrap layout with one tag view per comma-separated label. A string with a comma
     * uses item_keyword for each part; a single label uses item_pos_tag. For example, "A,B" gives
     * two item_keyword views, while "A," gives one item_keyword view, because split drops trailing
     * empty strings.
     */
    private void initWel(String keyword) {
        // Cleared first so that a repeated load does not keep stale tags.
        wel.removeAllViews();

        if (keyword.equals("")) {
            wel.setVisibility(View.GONE);
        } else {
            wel.setVisibility(View.VISIBLE);
            if (keyword.contains(",")) {
                String[] keys = keyword.split(",");
                for (int i = 0; i < keys.length; i++) {
                    wel_item = View.inflate(this, R.layout.item_keyword, null);
                    ((TextView) wel_item.findViewById(R.id.text_left_title)).setText(keys[i]);
                    wel.addView(wel_item);
                }
            } else {
                wel_item = View.inflate(this, R.layout.item_pos_tag, null);
                ((TextView) wel_item.findViewById(R.id.text_left_title)).setText(keyword);
                wel.addView(wel_item);
            }
        }
    }

    /**
     * 保存足迹
     *
     * @param type
     */
    private void IsFavoriteTask(int type) {
        // Records a history entry linking the current user (key 2), the poster and the posting;
        // operateType is 0 after a successful application and 1 when the posting is viewed or a
        // chat is opened.
        HashMap<String, String> param = new HashMap<>(5);
        param.put("personId", UserPrefs.read(context, 2));
        param.put("bossId", userId);
        param.put("posId", posId);
        param.put("operateType", type + "");

        // Only the results -3, -2 and -1 produce a toast; any other result, and a failed request,
        // are silent.
        PostDetailActivityDao.isFavorite(1, "http://api.recruit.example/boss/saveBossHistory.do", param, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                int result = (int) obj;
                switch (result) {
                    case -3:
                        ToastDialog.showToast(context, "保存失败");
                        break;
                    case -2:
                        ToastDialog.showToast(context, getString(R.string.xml_parser_failed));
                        break;
                    case -1:
                        ToastDialog.showToast(context, getString(R.string.app_get_fail));
                        break;
                }
            }

            @Override
            public void failed(Object obj) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Each branch either starts another screen, runs a request, or returns early on a login or
        // visitor check.
        switch (v.getId()) {
            case R.id.com_lay:
                intent = new Intent(context, ZpCompanyDetailActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.item_com_name:
                intent = new Intent(context, ZpCompanyDetailActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            // btn_sq and focus_view share the apply path. The login check runs first: a key-3
            // value of "-1" prompts login. A visitor (key 5 equal to "2") returns silently, and
            // the request runs only with a network connection.
            case R.id.btn_sq:
            case R.id.focus_view: // 关注

                if (UserPrefs.read(context, 3).equals("-1")) {
                    showToastMsg("对不起，你还未登录");
                    LoginAuthUtil.login(context);
                    return;
                }
                if ("2".equals(UserPrefs.read(this, 5))) {// 游客
                    return;
                }
                if (CommonUtils.isNetWorkConnected(context)) {
                    attention();
                } else {
                    showToastMsg(getString(R.string.network_not_connected));
                }
                break;
            // The report path checks for a visitor before checking login, the reverse of the apply
            // and chat paths; the report sheet carries posId.
            case R.id.comm_top_bar_right_btn: // 举报
                if ("2".equals(UserPrefs.read(this, 5))) {// 游客
                    return;
                }
                if (UserPrefs.read(context, 3).equals("-1")) {
                    showToastMsg("对不起，你还未登录");
                    LoginAuthUtil.login(context);
                    return;
                }
                bottomView = new BottomView(context, BottomView.report_reasons, BottomView.report_reasons_value, posId);
                bottomView.showAtBottom();
                break;
            case R.id.share_view: // 分享
                // entity is null until loadData succeeds, so share does nothing before the details
                // arrive.
                if (entity == null) {
                    return;
                }
                intent = new Intent(context, SharePosShowActivity.class);
                intent.putExtra("entity", entity);
                startActivity(intent);
                break;
            // Chat requires login, a non-visitor account and both ids. With a known chat user name
            // it goes straight to the permission check in getDataTask. Without one, only postings
            // whose comeFrom is "HN_Hand" fetch the name first; all others show the online-only
            // toast.
            case R.id.to_contact_btn: // 想聊一聊
                if (UserPrefs.read(context, 3).equals("-1")) {
                    showToastMsg("对不起，你还未登录");
                    LoginAuthUtil.login(context);
                    return;
                }
                if ("2".equals(UserPrefs.read(this, 5))) {// 游客
                    return;
                }
                if (userId.equals("") || posId.equals("")) {
                    return;
                } else {
                    if (easemobUserName != null && !easemobUserName.equals("null") && !easemobUserName.equals("")) {
                        getDataTask();
                    } else {
                        if (comeFrom.equals("HN_Hand")) {
                            getEasemobUser();
                        } else {
                            showToastMsg("该企业只接受在线投递");
                        }
                    }
                }
                break;
            case R.id.item_img:
                // Opens the poster's photo full screen only when loadData stored a real photo URL;
                // the preview screen receives it as a one-item list.
                if (userPhoto != null && !"null".equals(userPhoto) && !"".equals(userPhoto)) {
                    intent = new Intent(context, PhotoPreview.class);
                    intent.putExtra("type", 0);
                    ArrayList<String> list = new ArrayList<String>();
                    list.add(userPhoto);
                    intent.putStringArrayListExtra("pathList", list);
                    startActivity(intent);
                }
                break;
            case R.id.txt_show_all: // 显示全部
                // Collapsing shows the first 140 characters plus "..."; for example, a
                // 300-character duty shows 140 characters. The icon flips between up and down to
                // match the text.
                is_show = !is_show;
                if (is_show) {
                    pos_statement.setText(postDuty);
                    txt_show_all.setText("收起");
                    setDrowableRight(txt_show_all, R.mipmap.img_up);
                } else {
                    pos_statement.setText(postDuty.substring(0, 140) + "...");
                    txt_show_all.setText("展开");
                    setDrowableRight(txt_show_all, R.mipmap.img_down);
                }
                break;
            // When opened with the "um" flag, a logged-in user (key 3 equal to "0") with key 5
            // equal to "1" is sent to the main screen in a new task. A user who is not logged in
            // goes to login. The activity finishes in every case.
            case R.id.comm_top_bar_left_btn:
                if (fromUm) {
                    if ("0".equals(UserPrefs.read(context, 3))) {
                        if ("1".equals(UserPrefs.read(context, 5))) {

                            startActivity(new Intent(context, NewUserMainAcivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                        }
                    } else {
                        LoginAuthUtil.login(context);
                    }
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.address_lay: // 地址
                if (!TextUtils.isEmpty(com_address.getText().toString()) && !TextUtils.isEmpty(addressLat)) {
                    TextUtils.isEmpty(addressLng);
                }
                break;

            // Passes the poster details stored by loadData to the list of that poster's postings;
            // posCounts is sent as "count".
            case R.id.lay_pos:// 全部在招职位
                intent = new Intent(context, HRPublishedActivity.class);
                intent.putExtra("bossId", bossId);
                intent.putExtra("bossName", userName);
                intent.putExtra("headpath", userPhoto);
                intent.putExtra("companyName", companyShortName);
                intent.putExtra("companyUserPosition", companyUserPosition);
                intent.putExtra("count", posCounts);
                startActivity(intent);
                break;
            // tv_tel holds a number only after loadData found a mobile for an "HN_Hand" posting,
            // and lay_tel is shown only then.
            case R.id.lay_tel://电话
                 new PermissonUtil(context, tv_tel.getText().toString()).showTelAsk();
                 break;
        }

    }

    /**
     * Applies for the posting; the reply is either "0" for a failed request or a JSON object whose
     * code chooses the outcome.
     */
    private void attention() {
        showProgressDialog(context, "加载中");
        HashMap<String, String> params = new HashMap<String, String>(5);
        params.put("userId", UserPrefs.read(context, 2));
        params.put("posId", posId);

        PostDetailActivityDao.attentionInfo(1, "http://api.recruit.example/favorite/savePositionFavorite.do", params, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                hideProgressDialog();
                // The DAO returns "0" when the request failed; anything else is parsed as JSON.
                if (!"0".equals(obj.toString())) {
                    try {
                        JSONObject json = new JSONObject(obj.toString());
                        // Set before the switch because toContact reads title when it builds the
                        // dialog.
                        title = "投递失败";
                        switch (json.getInt("code")) {
                            case 101:
                                toContact(json.getString("msg"), 101);
                                break;
                            // On success the button turns gray and reads as applied, SharedKeeper
                            // key 8 is set to "true", and a history entry is saved unless the
                            // viewer is the poster.
                            case 0: //申请成功
                                focus_view.setText("已申请");
                                focus_view.setBackgroundResource(R.drawable.send_bg_gray);
                                showToastMsg(json.getString("msg"));
                                SharedKeeper.writeInfomation(context, 8, "true");//已投递
                                if (!userId.equals(UserPrefs.read(context, 2)))
                                    IsFavoriteTask(0);//保存足迹
                                break;
                            case 100:
                                toContact(json.getString("msg"), 100);
                                break;
                            case 102:
                                toContact(json.getString("msg"), 102);
                                break;
                            case 103:
                                toContact(json.getString("msg"), 103);
                                break;
                            case 104:
                                toContact(json.getString("msg"), 104);
                                break;
                            default:
                                showToastMsg(json.getString("msg"));
                                break;
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastDialog.showToast(context, getString(R.string.xml_parser_failed));
                    }
                } else {
                    ToastDialog.showToast(context, getString(R.string.app_get_fail));
                }
            }

            @Override
            public void failed(Object obj) {
                ToastDialog.showToast(context, getString(R.string.http_exception_error));
            }
        });
    }


    /**
     * 提示完善简历
     *
     * @param msg
     * @param type
     */
    private void toContact(String msg, int type) {
        // Builds the prompt to complete the resume, using the title set by the caller.
        dialog = new ResumeToastDialog(context, title, msg, "去完善", "再看看");
        // Showing a dialog on a finishing activity would fail, so it is shown only while the
        // activity is still alive.
        if (!isFinishing()) {// 如果该activity没有finishing的话
            dialog.show();
        }
        // The listener is attached after show(); this works because button clicks can arrive only
        // later, on the same thread.
        dialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {

            @Override
            public void doConfirm() {
                Intent intent = null;//跳转
                // Maps each server code to the screen that fills the missing resume part: 100
                // opens basic data, 101 opens the resume view, 102 opens education, 103 opens work
                // experience and 104 opens strengths. Any other code only dismisses the dialog.
                switch (type) {
                    case 100:
                        //保存基本信息
                        intent = new Intent(context, NewBasicDataActivity.class)
                                .putExtra("from", 1);
                        startActivity(intent);
                        break;
                    case 101:
                        //查看我的简历
                        intent = new Intent(context, SeeMyResumeActivity.class);
                        startActivity(intent);
                        break;
                    case 102:
                        //添加毕业学校
                        intent = new Intent(context, EditOrCreateEduExpActivity.class);
                        intent.putExtra("type", "1");//第三种情况 - 填写简历
                        intent.putExtra("from", 1);
                        startActivity(intent);
                        break;
                    case 103:
                        //工作经历
                        intent = new Intent(context, EditOrCreateWorkExpActivity.class);
                        intent.putExtra("type", "1");//第三种情况 - 填写简历
                        intent.putExtra("from", 1);
                        startActivity(intent);
                        break;
                    case 104:
                        //我的优势
                        intent = new Intent(context, GoodNessActivity.class);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
                // Dismissed after the target screen starts, so returning here shows the posting
                // without the prompt.
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }

            }

            @Override
            public void doCancel() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 获取环信用户
     */
    private void getEasemobUser() {
        // Asks the server to set up chat accounts for the poster; mobile is filled only for
        // "HN_Hand" postings, and is otherwise "".
        HashMap<String, String> params = new HashMap<String, String>(5);
        params.put("userId", userId);
        params.put("mobile", mobile);

        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.recruit.example/user/initEasemobUser.do", params, new BaseCallBack() {

            @Override
            public void success(Object obj) {
                JSONObject json1;
                try {
                    json1 = new JSONObject(obj.toString());
                    JSONObject json = json1.getJSONObject("data");
                    // On code "0", takes the first list entry whose userType is 2 as the poster's
                    // chat name, then runs the permission check. If no entry matches, the check
                    // runs with the previous easemobUserName.
                    if (json1.getString("code").equals("0")) {
                        JSONArray easemobList = json.getJSONArray("easemobList");
                        for (int i = 0; i < easemobList.length(); i++) {
                            JSONObject easemob = (JSONObject) easemobList.get(i);
                            if (easemob.getInt("userType") == 2) {
                                easemobUserName = easemob.getString("easemobUserName");
                                break;
                            }
                        }
                        getDataTask();
                    } else {
                        showToastMsg("该企业只接受在线投递");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToastMsg(getString(R.string.app_get_fail));
                }
            }

            @Override
            public void failed(Object obj) {
            }

        });
    }

    /**
     * 进入聊天
     */
    private void gotoContact() {
        // Opening a chat also saves history, with operateType 1, for a logged-in viewer who is not
        // the poster.
        if (UserPrefs.read(context, 3).equals("0") && !userId.equals(UserPrefs.read(context, 2))) {
            IsFavoriteTask(1);
        }
        // The friend request runs in the background and its result is not awaited; the chat screen
        // opens at once.
        addFriendTask();
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("type", "fromPos");
        intent.putExtra("userid", easemobUserName);
        intent.putExtra("personalName", UserPrefs.read(context, 10));
        intent.putExtra("personalPhoto", UserPrefs.read(context, 13));
        // The current user id and the poster id are sent as ints, so both must be numeric strings
        // here.
        intent.putExtra("personalUserid", Integer.parseInt(UserPrefs.read(context, 2)));
        intent.putExtra("bossUserId", Integer.parseInt(userId));
        intent.putExtra("bossName", userName);
        // The posting id is added only when it is present and is not the text "null".
        if (!TextUtils.isEmpty(posId) && !posId.equals("null")) {
            intent.putExtra("bossPosId", Integer.parseInt(posId));
        }
        intent.putExtra("bossPhoto", userPhoto);
        startActivity(intent);
    }

    /**
     * 添加好友
     */
    public void addFriendTask() {
        // Links the current user's chat name (key 15) with the poster's chat name for this
        // posting; both outcomes are ignored.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("easemobUserName", UserPrefs.read(context, 15));
        params.put("friendUserName", easemobUserName);
        params.put("posId", posId);
        PostDetailActivityDao.addFriend(1, "http://api.recruit.example/friends/saveMakeFriends.do", params, new BaseCallBack() {
            @Override
            public void failed(Object obj) {
            }

            @Override
            public void success(Object obj) {
            }
        });
    }

    /**
     * Checks whether the current user may chat about this posting; code 0 opens the chat, 101 to
     * 104 show the resume prompt, and 100 or any other code only shows msg.
     */
    public void getDataTask() {
        HashMap<String, String> params = new HashMap<String, String>(5);
        params.put("userId", UserPrefs.read(context, 2));
        params.put("workType", "1");
        params.put("posId", posId);
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.recruit.example/favorite/check/personal/im.do", params, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                // A "0" reply, a parse error and a failed request all end silently, leaving the
                // screen unchanged.
                if (!"0".equals(obj.toString())) {
                    try {
                        JSONObject json1 = new JSONObject(obj.toString());
                        int code = json1.getInt("code");
                        // Chat prompts use this title, while attention uses its own, so the same
                        // dialog reads differently on each path.
                        title = "温馨提示";
                        switch (code) {
                            case 101:
                                toContact(json1.getString("msg"), 101);
                                break;
                            case 0:
                                gotoContact();
                                break;
                            case 102:
                                toContact(json1.getString("msg"), 102);
                                break;
                            case 103:
                                toContact(json1.getString("msg"), 103);
                                break;
                            case 104:
                                toContact(json1.getString("msg"), 104);
                                break;
                            default:
                                showToastMsg(json1.getString("msg"));
                                break;
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            }

            @Override
            public void failed(Object obj) {
            }
        });
    }

    /**
     * 数据加载
     */
    public void loadData() {
        showProgressDialog(context, "加载中..");
        HashMap<String, String> params = new HashMap<String, String>(5);
        params.put("userId", userId); // 职位发布者id
        params.put("posId", posId);
        params.put("workType", "3");
        // personId is the viewer's id, kept under key 2, while userId is the poster's id.
        params.put("personId", UserPrefs.read(context, 2)); // 当前用户id
        flag = false;

        PostDetailActivityDao.getDataInfo(1, "http://api.recruit.example/position/getPositionDetail.do", params, tag, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                hideProgressDialog();
                flag = true;
                // A reply of "0" means the request failed, so the activity closes with an HTTP
                // error toast.
                if (!obj.toString().equals("0")) {
                    try {
                        JSONObject json1 = new JSONObject(obj.toString());
                        if (json1.getString("code").equals("0")) {

                            if (!json1.getString("data").equals("null")) {
                                JSONObject json = json1.getJSONObject("data");

                                // Only postings whose posStatus is "0" or "2" are shown; any other
                                // status, or data equal to "null", closes the screen with a toast.
                                if ("0".equals(json.getString("posStatus")) || "2".equals(json.getString("posStatus"))) {

                                    // The same data object is mapped onto PostEntity for sharing;
                                    // companyId, companyName and the publisher fields are filled
                                    // in below.
                                    entity = (PostEntity) JsonUitl.StringToObject(json1.getString("data"),
                                            PostEntity.class);
                                    entity.setCompanyId(userId);

                                    json.getString("postTypeName");
                                    String posname = json.getString("postName");
                                    String memInterviewSalary = json.getString("latestSalary");
                                    String memInterviewSalary2 = json.getString("highestSalary");
                                    String memInterviewWorkAge = json.getString("workYearRan");
                                    String educational = json.getString("degreeName");
                                    String memInterviewCity = json.getString("cityName");
                                    postDuty = json.getString("postDuty");
                                    isFavorite = json.getString("isFavorite");
                                    JSONObject myCompany = json.getJSONObject("myCompanyDTO");

                                    // The coordinates are kept only when present, so they stay
                                    // null for a company without them.
                                    if (!myCompany.getString("addressLat").equals("null")) {
                                        addressLat = myCompany.getString("addressLat");
                                    }
                                    if (!myCompany.getString("addressLng").equals("null")) {
                                        addressLng = myCompany.getString("addressLng");
                                    }

                                    String callingName = myCompany.getString("callingName");
                                    companyShortName = myCompany.getString("companyShortName");
                                    entity.setCompanyName(companyShortName);
                                    // A logo value containing "http" is used as is; anything else
                                    // is treated as a path on the image host. A missing logo shows
                                    // the default image.
                                    if (!myCompany.getString("comLogo").equals("null")) {
                                        String comLogo = myCompany.getString("comLogo");

                                        if (comLogo.contains("http")) {
                                            ImageLoader.loadImage(mBaseContext, myCompany.getString("comLogo"),
                                                    R.mipmap.img_logo_no, logo_img2);
                                        } else {
                                            ImageLoader.loadImage(mBaseContext, "http://img.recruit.example/" + myCompany.getString("comLogo"),
                                                    R.mipmap.img_logo_no, logo_img2);
                                        }
                                    } else {
                                        logo_img2.setImageResource(R.mipmap.img_logo_no);
                                    }
                                    company = companyShortName;
                                    posName = posname;
                                    myCompany.getString("companyLongName");
                                    companyUserPosition = myCompany.getString("companyUserPosition");
                                    String comScale = myCompany.getString("companyScale");
                                    String comAddress = myCompany.getString("companyAddress");
                                    String lables = myCompany.getString("companyLables");
                                    posCounts = myCompany.getInt("posCounts");
                                    JSONObject bossJson = myCompany.getJSONObject("myUsers");

                                    // Only "HN_Hand" postings reveal the poster's mobile and the
                                    // phone row, and only when the mobile is not empty.
                                    comeFrom = json.getString("comeFrom");
                                    if (comeFrom.equals("HN_Hand")) {
                                        mobile = bossJson.getString("mobile");
                                        if (!TextUtils.isEmpty(mobile)) {
                                            tv_tel.setText(mobile);
                                            findViewById(R.id.lay_tel).setVisibility(View.VISIBLE);
                                        }
                                    }
                                    // The poster photo follows the same rule as the logo. It stays
                                    // "" when missing, which later skips loading item_img and
                                    // makes the photo preview do nothing.
                                    if (!"".equals(bossJson.getString("userPhoto")) && !"null".equals(bossJson.getString("userPhoto"))) {
                                        if (!bossJson.getString("userPhoto").contains("http")) {
                                            userPhoto = "http://img.recruit.example/" + bossJson.getString("userPhoto");
                                        } else {
                                            //老板头像
                                            userPhoto = bossJson.getString("userPhoto");
                                        }
                                    }
                                    entity.setPublisherPhoto(userPhoto);
                                    userName = bossJson.getString("userName");
                                    entity.setPublisherName(userName);
                                    bossId = bossJson.getString("userId");
                                    // Read here so that the chat button can skip getEasemobUser
                                    // when the company already has a chat account.
                                    easemobUserName = myCompany.getString("easemobUserName");

                                    if (!"null".equals(lables)) {
                                        initWel(lables);
                                    }

                                    if (!"".equals(postDuty) && !"null".equals(postDuty)) {
                                        pos_statement.setVisibility(View.VISIBLE);
                                    } else {
                                        pos_statement.setVisibility(View.GONE);
                                    }

                                    // The whole description block is hidden only when both the
                                    // labels and the duty are the text "null"; an empty duty hides
                                    // just the text.
                                    if ("null".equals(lables) && "null".equals(postDuty)) {
                                        pos_statement_layout.setVisibility(View.GONE);
                                    } else {
                                        pos_statement_layout.setVisibility(View.VISIBLE);
                                    }

                                    item_pos_name.setText(posname);

                                    // Both bounds are shown in thousands; for example, "8" and
                                    // "15" become "8k-15k". Either bound equal to "0" shows the
                                    // negotiable label instead.
                                    if (!"0".equals(memInterviewSalary) && !"0".equals(memInterviewSalary2)) {
                                        salary_txt.setText(memInterviewSalary + "k-" + memInterviewSalary2 + "k");
                                    } else {
                                        salary_txt.setText("面议");
                                    }
                                    item_pos_city.setText(memInterviewCity);
                                    item_pos_year.setText(CommonUtils.initWorkYearByPos(memInterviewWorkAge));
                                    item_pos_degree.setText(educational);

                                    if ("null".equals(companyShortName)
                                            || "".equals(companyShortName)) {
                                        item_com_name.setVisibility(View.GONE);
                                    } else {
                                        item_com_name.setVisibility(View.VISIBLE);
                                        item_com_name.setText(companyShortName);
                                    }

                                    // Joins the city, the scale label and the industry with " · ".
                                    // The scale label is the com_scale entry at the index where
                                    // com_scale_value equals the scale code. If the city is
                                    // missing, the leading separator is stripped: "" + " · S" + "
                                    // · I" becomes "S · I".
                                    StringBuilder sb = new StringBuilder();
                                    if (!"".equals(myCompany.getString("cityName"))
                                            && !"null".equals(myCompany.getString("cityName"))) {
                                        sb.append(myCompany.getString("cityName"));
                                    }

                                    if (!"".equals(comScale) &&
                                            !"null".equals(comScale)
                                            && !"0".equals(comScale)) {

                                        for (int i = 0; i < BottomView.com_scale_value.length; i++) {
                                            if (comScale.equals(BottomView.com_scale_value[i])) {
                                                sb.append(" · " + BottomView.com_scale[i]);
                                                break;
                                            }
                                        }

                                    }

                                    if (!"".equals(callingName) & !"null".equals(callingName)) {
                                        sb.append(" · ").append(callingName);
                                    }
                                    if (sb.toString().startsWith(" · ")) {
                                        com_size.setText(sb.toString().replaceFirst(" · ", ""));
                                    } else {
                                        com_size.setText(sb.toString());
                                    }
                                    // A missing address hides both the address row and its divider
                                    // line.
                                    if (comAddress.equals("null") || comAddress.equals("")) {
                                        findViewById(R.id.address_lay).setVisibility(View.GONE);
                                        findViewById(R.id.adress_line).setVisibility(View.GONE);
                                    } else {
                                        com_address.setText(comAddress);
                                        findViewById(R.id.adress_line).setVisibility(View.VISIBLE);
                                        findViewById(R.id.address_lay).setVisibility(View.VISIBLE);
                                    }

                                    // isFavorite "1" marks the posting as already applied, with a
                                    // gray button; any other value shows the active apply button.
                                    if (isFavorite.equals("1")) { // 是否已关注
                                        focus_view.setText("已投递");
                                        focus_view.setBackgroundResource(R.drawable.send_bg_gray);
                                    } else {
                                        focus_view.setText("一键投递");
                                        focus_view.setBackgroundResource(R.drawable.shape_ff784b_bg_8);
                                    }

                                    // Duties longer than 150 characters show the first 150 plus
                                    // "...查看全部". The clickable span covers only the last 4
                                    // characters, the "查看全部" label. LinkMovementMethod is
                                    // required, or the span receives no clicks.
                                    if (postDuty.length() > 150) {

                                        String descriStr = postDuty.substring(0, 150) + "...查看全部";
                                        SpannableString spannableString = new SpannableString(descriStr);

                                        pos_statement.setMovementMethod(LinkMovementMethod.getInstance());
                                        TextClick click = new TextClick();
                                        spannableString.setSpan(click, descriStr.length() - 4, descriStr.length(),
                                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        pos_statement.setText(spannableString);

                                    } else {
                                        pos_statement.setText(postDuty);
                                    }

                                    // The count view is hidden, but its text and click listener
                                    // are still set, so showing it later needs no other change.
                                    item_pos_number.setVisibility(View.GONE);
                                    item_pos_number.setText(posCounts + "个职位");

                                    if (!"null".equals(companyShortName)
                                            && !"".equals(companyShortName)
                                            && !"null".equals(companyUserPosition)
                                            && !"".equals(companyUserPosition)) {
                                        item_pos_puber.setText(companyShortName + " · " + companyUserPosition);
                                    }

                                    if (!"null".equals(userName)
                                            && !"".equals(userName)) {
                                        item_puber_name.setText(userName);
                                    }

                                    if (!userPhoto.equals("")) {
                                        ImageLoader.loadImage(context, userPhoto, R.mipmap.user_default,
                                                item_img);
                                    }

                                    // Viewing the posting saves history, with operateType 1, for a
                                    // logged-in viewer who is not the poster.
                                    if (UserPrefs.read(context, 3).equals("0") && !userId.equals(UserPrefs.read(context, 2))) {
                                        IsFavoriteTask(1);
                                    }

                                    // Opens the poster's postings with the same poster fields as
                                    // lay_pos, but without the count.
                                    item_pos_number.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(context, BossPublishedActivity.class);
                                            intent.putExtra("bossId", bossId);
                                            intent.putExtra("bossName", userName);
                                            intent.putExtra("headpath", userPhoto);
                                            intent.putExtra("companyName", companyShortName);
                                            intent.putExtra("companyUserPosition", companyUserPosition);
                                            startActivity(intent);
                                        }
                                    });
                                } else {
                                    showToastMsg("该职位暂时无法访问，请刷新列表重试");
                                    finish();
                                }

                            } else {
                                showToastMsg("该职位暂时无法访问");
                                finish();
                            }

                        } else {
                            showToastMsg(json1.getString("msg"));
                            finish();
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        showToastMsg(getString(R.string.xml_parser_failed));
                        finish();
                    }
                } else {
                    showToastMsg(getString(R.string.http_exception_error));
                    finish();
                }

            }

            @Override
            public void failed(Object obj) {
                hideProgressDialog();
                flag = true;
            }

        });

    }

    /**
     * Marks the "查看全部" tail of the shortened description as a link; a click replaces the text with
     * the full postDuty.
     */
    class TextClick extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // The link is drawn in the salary color with no underline, overriding ClickableSpan's
            // default link style.
            ds.setColor(context.getResources().getColor(R.color.color_salary));//设置超链接的文字颜色
            ds.setUnderlineText(false); //不要下划线
        }


        @Override
        public void onClick(View widget) {
            // Only the text changes; is_show and txt_show_all keep their state.
            pos_statement.setText(postDuty);
        }
    }

    /**
     * Builds the share link from the poster id, the posting id, the sharer's id (key 2) and the
     * fixed app type "SZ".
     */
    private String getShareUrl() {
        return "http://api.recruit.example/position/getPositionInfoDetailByShareNewII.do" + "?userId=" + userId + "&posId=" + posId + "&shareId="
                + UserPrefs.read(context, 2) + "&appType=" + "SZ" + "";
    }

    private String setShareDesc() {
        return "招聘变得更轻松更有效率~";
    }

    /**
     * Uses the company and posName stored by loadData, so both are empty before the details
     * arrive.
     */
    private String setShareContent() {
        return "【" + getString(R.string.app_name) + "】强烈推荐！" + company + "，正在招聘" + posName + "，...";
    }

    /**
     * Same text as setShareContent, but it ends with the share link instead of "...".
     */
    private String setSinaContent() {
        return "【" + getString(R.string.app_name) + "】强烈推荐！" + company + "，正在招聘" + posName + "，" + "更多详情点击："
                + getShareUrl();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != bottomView) {
            bottomView.dismiss();
            bottomView = null;
        }
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (fromUm || type == 0) {
                if ("0".equals(UserPrefs.read(context, 3))) {
                    if ("1".equals(UserPrefs.read(context, 5))) {

                        startActivity(new Intent(context, NewUserMainAcivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                    }
                } else {
                    LoginAuthUtil.login(context);
                }
                finish();
            } else {
                finish();
            }
            return true;
        }
        // Other keys keep the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
    }

}
