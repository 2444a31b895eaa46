/*
 * Drives the company account's profile tab: it inflates the layout, sends every registered tap to
 * one onClick switch, and handles pull-to-refresh. Each onResume reloads the company base info
 * through DataTask. The first onResume also loads the unread delivery count, the free-download
 * mode and the WeChat group info, but only if the network is up. DataTask writes the server data
 * into the shared CompanyConfig singleton, into UserPrefs slots and onto the views; sharing,
 * certification and position routing read that state back later. getFreeRight sets isFreeModel,
 * which decides where the VIP taps lead, and in paid mode it chains loadVip. The camera flow asks
 * for permission, opens the scanner for a result and passes the scanned text on to an edit screen.
 */
package shenzhen.com.cn.company.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.CommonUtils;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.LogUtil;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseFragment;
import shenzhen.com.cn.ImageShowActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.PermissonUtil;
import shenzhen.com.cn.common.util.ShareUtil;
import shenzhen.com.cn.common.util.SwipeRefUtils;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.common.view.CustomDialog;
import shenzhen.com.cn.common.view.LocationToastDialog;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import shenzhen.com.cn.company.BuyResumeDownActivity;
import shenzhen.com.cn.company.CertificationShowActivity;
import shenzhen.com.cn.company.ComVipNewActivity;
import shenzhen.com.cn.company.CompanyAddressActivity;
import shenzhen.com.cn.company.CompanyCertificationActivity;
import shenzhen.com.cn.company.CompanyMainActivity;
import shenzhen.com.cn.company.CompanyRightActivity;
import shenzhen.com.cn.company.CompanySeeActivity;
import shenzhen.com.cn.company.ConmpanyNewDataActivity;
import shenzhen.com.cn.company.DeliveryRecordsActivity;
import shenzhen.com.cn.company.ManagerPostActivity;
import shenzhen.com.cn.company.MyContactActivity;
import shenzhen.com.cn.company.NewBasicActivity;
import shenzhen.com.cn.company.PartResumeMainActivity;
import shenzhen.com.cn.company.ResumeClassActivity;
import shenzhen.com.cn.company.ResumeReportActivity;
import shenzhen.com.cn.company.UpdatePosActivity;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.fortuetelling.FortueTellingActivity;
import shenzhen.com.cn.invoice.InvoiceCenterActivity;
import shenzhen.com.cn.login.LoginAuthUtil;
import shenzhen.com.cn.user.activity.ChangVersionActivity;
import shenzhen.com.cn.user.activity.EditScanActivity;
import shenzhen.com.cn.user.activity.InterviewListActivity;
import shenzhen.com.cn.user.activity.PhotoPreview;
import shenzhen.com.cn.user.activity.ScanLoginActivity;
import shenzhen.com.cn.user.activity.SettingActivity;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.ImageDetail;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

/**
 * Registered as both the click listener for every wired view and the refresh listener for
 * msrl_fresh, so every tap goes through onClick and every pull-down goes through onRefresh.
 */
public class CompanyTabThreeFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private View view, btn_wechat;
    private ImageView headPic;
    private TextView name;
    private BottomView bottomView;
    /**
     * Process-wide CompanyConfig instance. DataTask and PositionTask write to it; the share text,
     * the position routing and the head image preview read from it.
     */
    private CompanyConfig config;
    /**
     * Filled from the WeChat group response in loadWechat when the server reports code 0.
     */
    private String qrcode;
    private TextView vip_txt, vip_txt2;
    private View com_cf_lay;
    private TextView com_txt;
    private View contact_lay;
    private View vip_lay;
    private View buy_vip_lay;
    private TextView tv1, tv2;
    private TextView contact_txt, tv_interview, tv_had_seen;
    private TextView tv_pos_count;
    private View com_wait_interview;
    private TextView delivery_records_num;
    /**
     * Dialog that shows the WeChat number. It is created on each btn_wechat tap, and either dialog
     * callback dismisses it and sets it back to null.
     */
    private CustomDialog CustomDialog;
    private Activity activity;
    private View publish_lay;
    /**
     * Stays empty until loadWechat succeeds. While it is empty, a tap on btn_wechat does nothing.
     */
    private String wechatNum = "";
    private View company_money_lay;
    private View company_package_lay;
    private TextView tv_buy_head;
    public final String EDIT_TYPE = "0";
    public final String CREATE_TYPE = "1";

    public CompanyTabThreeFragment() {
    }

    /**
     * The refresh spinner is stopped only in DataTask's callbacks. onRefresh therefore depends on
     * DataTask being one of the calls it makes.
     */
    private SwipeRefreshLayout msrl_fresh;
    /**
     * Explanation dialog shown before the camera permission request. Both permission callbacks
     * dismiss it, and onDestroy releases it.
     */
    private LocationToastDialog locationToastDialog;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_three_new_ui, null);
        // config and activity must be set before initView, because initView loads the font through
        // activity's assets.
        config = CompanyConfig.getInstance();
        activity = getActivity();
        initView();

        return view;
    }

    /**
     * Looks up the views and registers this fragment as click listener on each tappable one. It
     * then applies the bold asset font to the four count TextViews (contacts, interviews, seen
     * resumes, deliveries).
     */
    private void initView() {
        headPic = ((ImageView) view.findViewById(R.id.headpic));
        name = (TextView) view.findViewById(R.id.name);
        msrl_fresh = (SwipeRefreshLayout) view.findViewById(R.id.srl_fresh_company);
        SwipeRefUtils.srlSetting(msrl_fresh);
        msrl_fresh.setOnRefreshListener(this);

        com_txt = (TextView) view.findViewById(R.id.com_txt);
        com_wait_interview = view.findViewById(R.id.com_wait_interview);
        com_wait_interview.setOnClickListener(this);
        publish_lay = view.findViewById(R.id.publish_lay);
        publish_lay.setOnClickListener(this);
        com_cf_lay = view.findViewById(R.id.com_cf_lay);
        com_cf_lay.setOnClickListener(this);
        delivery_records_num = (TextView) view.findViewById(R.id.delivery_records_num);
        view.findViewById(R.id.btn_publish).setOnClickListener(this);
        view.findViewById(R.id.rl_data_basic).setOnClickListener(this);
        view.findViewById(R.id.delivery_records_lay).setOnClickListener(this);
        view.findViewById(R.id.resume_class_lay).setOnClickListener(this);
        view.findViewById(R.id.had_seen_lay).setOnClickListener(this);
        vip_lay = view.findViewById(R.id.vip_lay);
        vip_lay.setOnClickListener(this);
        view.findViewById(R.id.resume_report_lay).setOnClickListener(this);
        contact_lay = view.findViewById(R.id.contact_lay);
        contact_lay.setOnClickListener(this);
        view.findViewById(R.id.buy_vip_lay).setOnClickListener(this);
        view.findViewById(R.id.btn_left_change).setOnClickListener(this);
        view.findViewById(R.id.comm_top_bar_right_btn).setOnClickListener(this);
        view.findViewById(R.id.tel_lay).setOnClickListener(this);
        view.findViewById(R.id.lay_tel).setOnClickListener(this);
        vip_txt = (TextView) view.findViewById(R.id.vip_txt);
        vip_txt2 = (TextView) view.findViewById(R.id.vip_txt2);
        tv1 = (TextView) view.findViewById(R.id.tv1);
        tv2 = (TextView) view.findViewById(R.id.tv2);
        btn_wechat = view.findViewById(R.id.btn_wechat);
        btn_wechat.setOnClickListener(this);
        contact_txt = (TextView) view.findViewById(R.id.contact_txt);
        tv_interview = (TextView) view.findViewById(R.id.tv_interview);
        tv_had_seen = (TextView) view.findViewById(R.id.tv_had_seen);
        tv_pos_count = (TextView) view.findViewById(R.id.tv_pos_count);
        view.findViewById(R.id.tv_edit).setOnClickListener(this);
        view.findViewById(R.id.btn_share).setOnClickListener(this);
        tv_buy_head = (TextView) view.findViewById(R.id.tv_buy_head);
        view.findViewById(R.id.tv_buy_head).setOnClickListener(this);
        view.findViewById(R.id.licence).setOnClickListener(this);
        view.findViewById(R.id.licence2).setOnClickListener(this);
        view.findViewById(R.id.btn_scan).setOnClickListener(this);
        view.findViewById(R.id.feed_back).setOnClickListener(this);
        view.findViewById(R.id.head_lay).setOnClickListener(this);
        view.findViewById(R.id.btn_right).setOnClickListener(this);
        view.findViewById(R.id.btn_address).setOnClickListener(this);
        view.findViewById(R.id.btn_invoice).setOnClickListener(this);
        // The font is loaded from the app assets each time the view is created; only the four
        // counters listed below use it.
        Typeface fontFace= Typeface.createFromAsset(activity.getAssets(), "fonts/opposans-b.ttf");
        contact_txt.setTypeface(fontFace);
        tv_interview.setTypeface(fontFace);
        tv_had_seen.setTypeface(fontFace);
        delivery_records_num.setTypeface(fontFace);
    }

    /**
     * Share title: the app name in brackets, then the company short name as DataTask last stored
     * it in config, then a fixed slogan. If the server had no short name, DataTask stores an empty
     * string, so the title then has no company name.
     */
    private String setShareContent() {
        String shareContent = "【" + getString(R.string.app_name) + "】" + config.getCom_simple_name() + "热招好职位，快来看看吧！";
        return shareContent;
    }

    /**
     * Same text as the share title with the company detail link from getShareUrl appended, for
     * channels that take a single text body.
     */
    private String setSinaContent() {
        String sinaStr = "【" + getString(R.string.app_name) + "】" + config.getCom_simple_name() + "热招好职位，快来看看吧！更多详情点击：" + getShareUrl();
        return sinaStr;
    }

    /**
     * Joins industry and company size with an HTML line break. The share handler passes this
     * through Html.fromHtml and then toString, which turns the break into a newline.
     */
    private String setShareDesc() {
        String shareDesc = "行业：" + config.getCallings() + "<br>" + "规模：" + config.getCom_size();
        return shareDesc;
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip with no label. If the clipboard
     * service lookup returns null, nothing is copied and no error is raised.
     */
    public void copyToClipboard(Context context, CharSequence text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            ClipData clipData = ClipData.newPlainText(null, text);
            clipboardManager.setPrimaryClip(clipData);
            CharSequence copiedContent = "";
            if (clipboardManager.hasPrimaryClip()) {
                ClipData clipboardData = clipboardManager.getPrimaryClip();
                ClipData.Item item = clipboardData.getItemAt(0);
                copiedContent = item.getText();
            }
        }
    }

    /**
     * Posts the value stored under preference key 2 as bossId, together with isRead "0", and shows
     * the returned "count" in delivery_records_num. A parse error is only logged and a network
     * failure is ignored, so the previous number stays on screen.
     */
    private void loadCount() {
        final HashMap<String, String> map = new HashMap<>();
        map.put("bossId", UserPrefs.read(activity, 2));
        map.put("isRead", "0");
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.jobsite.example/favorite/get/deliver/list", map, new BaseCallBack() {
            @Override
            public void success(Object object) {
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    int count = jsonObject.getInt("count");
                    // The int is turned into a String first, because TextView.setText(int) would
                    // treat the number as a resource id and fail to find it.
                    delivery_records_num.setText(count + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object object) {

            }
        });
    }

    /**
     * Matches the scanner's result in onActivityResult to the request started in toScan.
     */
    private static int REQUEST_CODE = 100;

    /**
     * Acts only on this fragment's scan request when it returns RESULT_OK with an Intent. It
     * forwards the SCAN_RESULT extra to EditScanActivity under the key "result"; a cancelled scan
     * or a missing Intent is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String qrcode1 = data.getStringExtra("SCAN_RESULT");

                    Intent intent = new Intent(activity, EditScanActivity.class);
                    intent.putExtra("result", qrcode1);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * If the camera permission is not yet granted, shows the explanation dialog first. The
     * XXPermissions request is made in both cases, and each outcome callback dismisses the
     * explanation dialog afterwards.
     */
    private void toScan() {
        if (!XXPermissions.isGranted(activity, Manifest.permission.CAMERA)) {
            showAskCamara();
        }
        XXPermissions.with(activity)
                //根据实际需求，申请对应需要的权限
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> deniedPermissions, boolean never) {
                        // When never is true the denial is permanent. The user is told to grant
                        // the permission by hand and is taken to the app's system permission
                        // settings; a one-time denial only shows a failure toast.
                        if (never) {
                            showToastMsg("被永久拒绝授权，请手动授予相机权限");
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(activity, deniedPermissions);
                        } else {
                            showToastMsg("获取相机权限失败");
                        }
                        if(locationToastDialog!=null){
                            locationToastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissionsGranted, boolean all) {
                        // The scanner starts only when every requested permission was granted. It
                        // is started for a result so that onActivityResult receives the scanned
                        // text under REQUEST_CODE.
                        if (all) {
                            Intent intent = new Intent(activity, ScanLoginActivity.class);
                            startActivityForResult(intent, REQUEST_CODE);
                        }
                        if(locationToastDialog!=null){
                            locationToastDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Creates a new explanation dialog on each call and replaces the previous reference, so
     * dismiss calls reach only the latest one.
     */
    private void showAskCamara() {
        locationToastDialog = new LocationToastDialog(activity, "相机权限使用说明", "用于开启扫一扫登录pc端网页");
        locationToastDialog.show();
    }


    /**
     * @Description 加载微信
     */
    private void loadWechat() {
        // Posts the user id and, on code 0, reads qrcode, open, wechatNum and wechatName from
        // data. open equal to 1 shows btn_wechat; any other value hides it. A non-zero code or a
        // parse error leaves the button and wechatNum as they were. Failures are only logged.
        final HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.read(activity, 2));
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.jobsite.example/common/wechat/group", map, new BaseCallBack() {
            @Override
            public void success(Object object) {
                LogUtil.log("-------微信号---------", object.toString());
                try {
                    JSONObject jsonObject1 = new JSONObject(object.toString());
                    int code1 = jsonObject1.getInt("code");
                    if (code1 == 0) {
                        qrcode = jsonObject1.getJSONObject("data").getString("qrcode");
                        int open = jsonObject1.getJSONObject("data").getInt("open");
                        wechatNum = jsonObject1.getJSONObject("data").getString("wechatNum");
                        String wechatName = jsonObject1.getJSONObject("data").getString("wechatName");
                        if (open == 1) {
                            btn_wechat.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE rather than GONE, so the button keeps its space and the
                            // surrounding layout does not shift.
                            btn_wechat.setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object object) {
                LogUtil.log("-------微信号---------", object.toString());
            }
        });
    }

    /**
     * @Description 免费下载
     */
    private boolean isFreeModel = false;

    /**
     * Fetches the free-download flag into isFreeModel, which starts false, so taps before this
     * succeeds go to the VIP page. Free mode shows the free-download texts. Paid mode shows the
     * default VIP texts and then calls loadVip. A non-zero code shows the server's msg as a toast.
     */
    private void getFreeRight() {
        final HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.read(activity, 2));
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.jobsite.example/free/get/right", map, new BaseCallBack() {
            @Override
            public void success(Object object) {
                try {
                    JSONObject jsonObject1 = new JSONObject(object.toString());
                    int code1 = jsonObject1.getInt("code");
                    if (code1 == 0) {
                        JSONObject data = jsonObject1.getJSONObject("data");
                        isFreeModel = data.getBoolean("isFreeModel");
                        if (isFreeModel) {
                            vip_txt.setText("简历免费下载");
                            vip_txt2.setText("开启招聘新时代，百万简历免费下载");
                        } else {
                            vip_txt.setText("开通VIP专享超级权限");
                            vip_txt2.setText("升级VIP，企业用工轻松搞定");
                            // Called after the default texts are set, so when loadVip finds a
                            // purchased plan its own texts replace them.
                            loadVip();
                        }
                    } else {
                        showToastMsg(jsonObject1.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object object) {
            }
        });
    }


    /**
     * Dismisses and releases the three dialogs the fragment may still hold, so no dialog window
     * outlives its host.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog1 != null) {
            dialog1.dismiss();
            dialog1 = null;
        }
        if (bottomView != null) {
            bottomView.dismiss();
            bottomView = null;
        }
        if (locationToastDialog != null) {
            locationToastDialog.dismiss();
            locationToastDialog = null;
        }
    }

    /**
     * Pull-to-refresh reloads the base info, the delivery count and the free-download mode; WeChat
     * info is not reloaded. DataTask's callbacks end the spinner.
     */
    @Override
    public void onRefresh() {
        DataTask();
        loadCount();
        getFreeRight();
    }

    /**
     * Tag handed to CommonGetDataDao together with the position list request in PositionTask.
     */
    private static final String tag = "PositionTask";

    private ResumeToastDialog dialog1;
    /**
     * cer_img and checkReason are filled from authRealBoss in DataTask and passed to
     * CertificationShowActivity when com_cf_lay is tapped.
     */
    private String cer_img = "";
    private String checkReason = "";

    /**
     * Loads the company's base info with the user id and spreads it over the views, config and
     * UserPrefs. Android's org.json returns a JSON null from getString as the text "null", which
     * is why many fields are compared with "null" before use. Whatever the outcome, the refresh
     * spinner is stopped at the end of success or in failed.
     */
    public void DataTask() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.read(activity, 2));
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.jobsite.example/company/getMyCompanyBaseInfo.do", map, new BaseCallBack() {
            @Override
            public void success(Object object) {
                String result = object.toString();
                // A bare "0" body is treated as no data: parsing is skipped and the spinner is
                // still stopped below.
                if (!"0".equals(result)) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(result);
                        String _code = jsonObject.getString("code");
                        // Both conditions must hold: code is the string "0" and data is not JSON
                        // null. Otherwise nothing is updated.
                        if ("0".equals(_code) && !jsonObject.getString("data").equals("null")) {
                            final JSONObject dataObject = jsonObject.getJSONObject("data");
                            final int resume_wait_num = dataObject.getInt("bossInterviewCount");
                            int has_pos_num = dataObject.getInt("totalPosCount");
                            // For example, a totalPosCount of 5 gives "5个职位在管理". Html.fromHtml is
                            // applied even though the text carries no markup.
                            String pos_res_str = has_pos_num + "个职位在管理";
                            Spanned spanned = Html.fromHtml(pos_res_str);
                            tv_pos_count.setText(spanned);
                            tv_interview.setText(resume_wait_num + "");
                            int seen_resume_num = dataObject.getInt("viewResumeMobileCount");
                            tv_had_seen.setText(seen_resume_num + "");
                            // The VIP count is written to config only when isSpecial is 1;
                            // otherwise config keeps its previous value.
                            if (dataObject.getInt("isSpecial") == 1) {
                                int has_phone_num = dataObject.getInt("specialCount");
                                config.setVipCount(has_phone_num);
                            }
                            String callings = dataObject.getString("callingName");
                            String companyLongName = dataObject.getString("companyLongName");
                            String companyShortName = dataObject.getString("companyShortName");
                            // An empty or null short name is kept as "" in config. The placeholder
                            // company name is written to preference slot 30 and shown in com_txt
                            // instead.
                            if ("".equals(companyShortName) || "null".equals(companyShortName)) {
                                companyShortName = "";
                                UserPrefs.write(activity, 30, "某某公司");
                            } else {
                                UserPrefs.write(activity, 30, companyShortName);
                            }
                            // Only the first greeting entry is kept, in slots 39, 37 and 38. An
                            // empty list leaves those slots unchanged.
                            if (dataObject.getJSONArray("greetBossList").length() > 0) {
                                JSONObject greetBossList = dataObject.getJSONArray("greetBossList").getJSONObject(0);
                                String greetValue = greetBossList.getString("greetValue");
                                String isOpen=greetBossList.getString("isOpen");
                                String greetId=greetBossList.getString("greetId");
                                UserPrefs.write(activity, 39, greetValue);
                                UserPrefs.write(activity, 37, isOpen);
                                UserPrefs.write(activity, 38, greetId);

                            }
                            // Stored again from totalPosCount. PositionTask may later replace it
                            // with the length of the position list it fetches.
                            int has_pos_num2 = dataObject.getInt("totalPosCount");
                            config.setTotalPosCount(has_pos_num2);

                            int has_resume_num = dataObject.getInt("easemobUserCount");
                            contact_txt.setText(has_resume_num + "");
                            config.setEasemobUserCount(has_resume_num);
                            int mFavouriteResumeCout = dataObject.getInt("favouriteResumeCout");

                            // City id and name are updated only when cityId is not null, so a
                            // missing city keeps the earlier config value.
                            if (!"null".equals(dataObject.getString("cityId"))) {
                                config.setCom_area_id(dataObject.getString("cityId"));
                                config.setCom_area(dataObject.getString("cityName"));
                            }
                            config.setFavouriteResumeCout(mFavouriteResumeCout);

                            String holdPost = dataObject.getString("companyUserPosition");
                            String companyScale = dataObject.getString("companyScale");
                            String companyWebPage = dataObject.getString("companyWebPage");
                            String companyAddress = dataObject.getString("companyAddress");
                            String pcMemId = dataObject.getString("pcMemId");
                            com_txt.setText("".equals(companyShortName) ? "某某公司" : companyShortName);
                            StringBuilder stringBuilder = new StringBuilder();
                            if (!"".equals(callings) && !"null".equals(callings)) {
                                stringBuilder.append(callings);
                            }
                            // idToName maps the scale id to its label, or to "" when the id has no
                            // match in BottomView's tables.
                            String comSize = idToName(companyScale);
                            if (!"".equals(comSize)) {
                                stringBuilder.append("|").append(comSize).toString();
                            }
                            String stringBuilder_new = stringBuilder.toString();
                            if (stringBuilder_new.startsWith("|")){
                                stringBuilder_new.replaceFirst("|","");
                            }

                            Util.setDrowableNull(com_txt);

                            // Writes the certification state to slot 36: "0" when there is no
                            // authRealBoss record, otherwise "1", "2" or "3" from bossStatus.
                            // Status 2 also puts the certified icon on com_txt. Any other
                            // bossStatus leaves slot 36 unchanged. The com_cf_lay tap reads this
                            // slot to choose its screen.
                            if (!"null".equals(dataObject.getString("authRealBoss"))) {
                                JSONObject authRealBoss = dataObject.getJSONObject("authRealBoss");
                                int id = authRealBoss.getInt("id");
                                int bossId = authRealBoss.getInt("bossId");
                                int bossStatus = authRealBoss.getInt("bossStatus");
                                cer_img = authRealBoss.getString("cardPicUrl");
                                checkReason = authRealBoss.getString("checkReason");
                                if (1 == bossStatus) {
                                    com_cf_lay.setClickable(true);
                                    UserPrefs.write(activity, 36, "1");
                                } else if (bossStatus == 2) {
                                    Util.setDrowableRight(activity, com_txt, R.drawable.ic_cer_white);
                                    UserPrefs.write(activity, 36, "2");
                                    com_cf_lay.setClickable(true);
                                } else if (bossStatus == 3) {
                                    com_cf_lay.setClickable(true);
                                    UserPrefs.write(activity, 36, "3");
                                }
                            } else {
                                UserPrefs.write(activity, 36, "0");
                            }
                            config.setPcMemId(pcMemId);
                            // Null address, full name and web page are stored as "", so config
                            // readers never see the literal "null".
                            if (!"null".equals(companyAddress)) {
                                config.setCom_address(companyAddress);
                            } else {
                                config.setCom_address("");
                            }
                            if (!"null".equals(companyLongName)) {
                                config.setCom_full_name(companyLongName);
                            } else {
                                config.setCom_full_name("");
                            }
                            config.setCom_simple_name(companyShortName);
                            config.setCom_size_id(companyScale);
                            config.setCom_size(idToName(companyScale));
                            if (!"null".equals(companyWebPage)) {
                                config.setCom_web(companyWebPage);
                            } else {
                                config.setCom_web("");
                            }
                            config.setHold_post(holdPost);
                            if (dataObject.getString("companyLables") != null && !"null".equals(dataObject.getString("companyLables"))) {
                                config.setTag(dataObject.getString("companyLables"));
                            }
                            if (!dataObject.getString("calling").equals("null")) {
                                config.setCallings_id(dataObject.getString("calling"));
                                config.setCallings(dataObject.getString("callingName"));
                            }
                            if (!dataObject.getString("companyIntroduce").equals("null")) {
                                config.setCom_shortIntro(dataObject.getString("companyIntroduce"));
                            }
                            // Casts the host to CompanyMainActivity, so this fragment can only be
                            // attached to that activity; the cast throws a ClassCastException
                            // under any other host.
                            if (activity != null) {
                                ((CompanyMainActivity) activity).is_show = true;
                            }
                            JSONObject myUserObject = dataObject.getJSONObject("myUsers");
                            config.setEmail(myUserObject.getString("email"));
                            // Status 2 stores "-1" in slot 3, opens the login flow and finishes
                            // the host. There is no return, so parsing continues with the
                            // remaining fields after finish().
                            if (myUserObject.getInt("status") == 2) {//账号被冻结
                                ToastDialog.showToast(activity, "对不起，您的账号已被冻结！");
                                UserPrefs.write(activity, 3, "-1");
                                LoginAuthUtil.login(activity);
                                activity.finish();
                            }
                            UserPrefs.write(activity, 10, myUserObject.getString("userName"));
                            UserPrefs.write(activity, 18, myUserObject.getString("mobile"));
                            // The head image is stored only when userPhoto is non-null and
                            // non-empty, with the image host prepended. Otherwise the previous
                            // head image in config and slot 13 stays.
                            if (myUserObject.getString("userPhoto") != null && !"null".equals(myUserObject.getString("userPhoto")) && !"".equals(myUserObject.getString("userPhoto"))) {
                                UserPrefs.write(activity, 13, "http://img.jobsite.example/" + myUserObject.getString("userPhoto"));
                                config.setHead_img("http://img.jobsite.example/" + myUserObject.getString("userPhoto"));
                            }
                            if (dataObject.getString("comLogo") != null && !"null".equals(dataObject.getString("comLogo")) && !"".equals(dataObject.getString("comLogo"))) {
                                config.setLogo_img("http://img.jobsite.example/" + dataObject.getString("comLogo"));
                            }
                            // A null wechat is stored as "" in both config and slot 19, replacing
                            // any earlier value.
                            if (!"null".equals(myUserObject.getString("wechat"))) {
                                config.setWechat(myUserObject.getString("wechat"));
                                UserPrefs.write(activity, 19, myUserObject.getString("wechat"));
                            } else {
                                config.setWechat("");
                                UserPrefs.write(activity, 19, "");
                            }

                            // Without a user name, name shows a prompt to complete the profile and
                            // com_txt is overwritten with "去完善", replacing the company name set
                            // above.
                            if (!"null".equals(myUserObject.getString("userName")) && !TextUtils.isEmpty(myUserObject.getString("userName"))) {
                                config.setUser_name(myUserObject.getString("userName"));
                                UserPrefs.write(activity, 10, myUserObject.getString("userName"));
                                name.setText(myUserObject.getString("userName"));
                            } else {
                                name.setText("个人信息未完善");
                                com_txt.setText("去完善");
                            }

                            // The style image list is cleared before refilling, so repeated
                            // refreshes do not duplicate entries. Each entry gets full URLs for
                            // its three sizes and an isupload marker of "4".
                            config.getmImageDetailList().clear();
                            if (!"null".equals(dataObject.getString("userStyleList"))) {

                                JSONArray userStyleListArray = dataObject.getJSONArray("userStyleList");
                                for (int i = 0; i < userStyleListArray.length(); i++) {
                                    ImageDetail imageDetail;
                                    JSONObject jObject = userStyleListArray.getJSONObject(i);
                                    String photo = jObject.getString("photo");
                                    String photoMin = jObject.getString("photoMin");
                                    String photoMax = jObject.getString("photoMax");
                                    imageDetail = new ImageDetail();

                                    imageDetail.setImgUrl("http://img.jobsite.example/" + photo);
                                    imageDetail.setImgUrlMin("http://img.jobsite.example/" + photoMin);
                                    imageDetail.setImgUrlMax("http://img.jobsite.example/" + photoMax);
                                    imageDetail.setIsupload("4");
                                    config.getmImageDetailList().add(imageDetail);
                                }
                            }

                            // With a head image, it is loaded into headPic and tapping opens
                            // PhotoPreview with that single path and type 0. With no head image,
                            // no preview listener is attached here.
                            if (!config.getHead_img().equals("")) {
                                ImageLoader.loadImage(activity, config.getHead_img(), R.drawable.ic_head, headPic);
                                headPic.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(activity, PhotoPreview.class);
                                        intent.putExtra("type", 0);
                                        ArrayList<String> path = new ArrayList<String>();
                                        path.add(config.getHead_img());
                                        intent.putStringArrayListExtra("pathList", path);
                                        startActivity(intent);
                                    }
                                });
                            }
                            int infoPercent = dataObject.getInt("infoPercent");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Reached after a parse error as well, so a malformed response never leaves the
                // spinner running.
                SwipeRefUtils.setStopRefreshing(msrl_fresh);
            }

            @Override
            public void failed(Object object) {
                SwipeRefUtils.setStopRefreshing(msrl_fresh);
            }
        });
    }

    /**
     * True while no PositionTask request is in flight. publish_lay taps are ignored while it is
     * false, which stops double taps from starting two lookups.
     */
    private boolean flag = true;

    /**
     * Requests page 1 of valid positions, 10 per page, workType 3, for the user. A non-empty data
     * array sets totalPosCount to its length; an empty or null one leaves the earlier count. It
     * then opens the publish screen when the count is 0 and the manage screen otherwise.
     */
    public void PositionTask() {
        flag = false;
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "10");
        map.put("workType", "3");
        map.put("userId", UserPrefs.read(activity, 2));
        CommonGetDataDao.saveTagDataInfo(1, "http://api.jobsite.example/position/getValidPositionListByUserId.do", map, tag, new BaseCallBack() {
            @Override
            public void success(Object object) {
                // The flag is reset before parsing, so a JSON error or early return still lets
                // later taps through.
                flag = true;
                String result = object.toString();
                if (!"0".equals(result)) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            if (!jsonObject.getString("data").equals("null")) {
                                JSONArray array = jsonObject.getJSONArray("data");
                                if (array.length() > 0) {
                                    config.setTotalPosCount(array.length());
                                }
                            }
                            // Checks that the fragment is still attached before startActivity,
                            // because a detached fragment throws IllegalStateException when asked
                            // to start an activity.
                            if (!CompanyTabThreeFragment.this.isAdded()) return;
                            if (config.getTotalPosCount() == 0) {
                                startActivity(new Intent(activity, UpdatePosActivity.class));

                            } else {
                                startActivity(new Intent(activity, ManagerPostActivity.class));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A bare "0" body counts as a failed fetch. The toast is shown only while the
                    // fragment is attached, since getString needs its resources.
                    if (CompanyTabThreeFragment.this.isAdded()) {
                        ToastDialog.showToast(activity, getString(R.string.app_get_fail));
                    }
                }
            }

            // A network failure only re-enables the publish tap; no message is shown.
            @Override
            public void failed(Object object) {
                flag = true;
            }
        });
    }

    /**
     * DataTask runs on every resume, so edits made on other screens show when returning. The
     * one-time loads run only on the first resume and only if the network is up. isFirst is
     * cleared either way, so an offline first resume leaves them to onRefresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            if (CommonUtils.isNetWorkConnected(activity)) {
                loadCount();
                getFreeRight();
                loadWechat();
            }
            isFirst = false;
        }

        DataTask();
    }

    /**
     * Fetches the boss VIP record. When mark is 1 it shows the plan name, the expiry text and a
     * renew label on tv_buy_head. Any other mark, a non-zero code or a failure keeps the texts set
     * by getFreeRight.
     */
    private void loadVip() {
        HashMap<String, String> parameters = new HashMap<String, String>();
        parameters.put("userId", UserPrefs.read(activity, 2));
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.jobsite.example/company/center/data.do", parameters, new BaseCallBack() {
            @Override
            public void success(Object object) {
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        JSONObject bossVip = jsonObject1.getJSONObject("bossVip");
                        int mark = bossVip.getInt("mark");
                        if (mark == 1) {
                            String vipName = bossVip.getString("vipName");
                            String endDate = bossVip.getString("endDate");
                            vip_txt.setText("您购买了" + vipName + "");
                            vip_txt2.setText(Html.fromHtml(endDate + "到期，续费后有效期将延长"));
                            tv_buy_head.setText("立即续费");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object object) {
            }
        });
    }

    /**
     * Guards the one-time loads in onResume.
     */
    boolean isFirst = true;
    private String baseUrl = "";

    /**
     * Scans the parallel arrays com_scale_value and com_scale. It returns the label at the last
     * index whose value equals s, or "" when none does. For example, an s equal to
     * com_scale_value[2] yields com_scale[2]. s must be non-null, since equals is called on it.
     */
    private String idToName(String s) {
        String name = "";
        for (int i = 0; i < BottomView.com_scale_value.length; i++) {
            if (s.equals(BottomView.com_scale_value[i])) {
                name = BottomView.com_scale[i];
            }
        }
        return name;
    }

    /**
     * One switch handles every tap registered in initView. Most cases just open a screen; the
     * cases below carry conditions.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_address:
                startActivity(new Intent(activity, CompanyAddressActivity.class));
                break;
            case R.id.btn_invoice:
                startActivity(new Intent(activity, InvoiceCenterActivity.class));
                break;
            case R.id.btn_left_change:
                startActivity(new Intent(activity, ChangVersionActivity.class));
                break;
            case R.id.btn_right:
                startActivity(new Intent(activity, CompanyRightActivity.class));
                break;
            case R.id.btn_scan:
                toScan();
                break;
            // Both phone entries open the same call prompt with the app's contact number string.
            case R.id.tel_lay:
            case R.id.lay_tel:
                PermissonUtil permissonUtil = new PermissonUtil(activity, getString(R.string.about_us_tel));
                permissonUtil.showTelAsk();
                break;
            case R.id.feed_back:
                startActivity(new Intent(activity, PartResumeMainActivity.class));
                break;
            case R.id.head_lay:
            case R.id.tv_edit:
                startActivity(new Intent(activity, ConmpanyNewDataActivity.class));
                break;
            case R.id.btn_publish:
                startActivity(new Intent(activity, UpdatePosActivity.class));
                break;
            case R.id.rl_data_basic:
                startActivity(new Intent(activity, NewBasicActivity.class));
                break;
            case R.id.comm_top_bar_right_btn:
                startActivity(new Intent(activity, SettingActivity.class));
                break;
            case R.id.btn_wechat:
                // With no number loaded yet, the tap is ignored. Otherwise the dialog shows the
                // number with the two button labels and a flag of false.
                if (!wechatNum.equals("")) {
                    CustomDialog = new CustomDialog(activity, wechatNum, "取消", "复制", false);
                    CustomDialog.show();
                    // doCancel copies the number, confirms with a toast and closes the dialog.
                    // doConfirm only closes it. Both null the field after dismissing.
                    CustomDialog.setClickListenerInterface(new CustomDialog.ClickListenerInterface() {
                        @Override
                        public void doCancel() {
                            copyToClipboard(activity, wechatNum);
                            showToastMsg("已经复制到剪贴板");
                            if (CustomDialog != null) {
                                if (CustomDialog.isShowing()) {
                                    CustomDialog.dismiss();
                                    CustomDialog = null;
                                }
                            }
                        }

                        @Override
                        public void doConfirm() {
                            if (CustomDialog != null) {
                                if (CustomDialog.isShowing()) {
                                    CustomDialog.dismiss();
                                    CustomDialog = null;
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.contact_lay:
                startActivity(new Intent(activity, MyContactActivity.class));
                break;
            case R.id.vip_lay:
                // In free mode this opens the in-app free-download page with a title and type 1;
                // otherwise it opens the VIP purchase screen. tv_buy_head below uses the same
                // rule.
                if (isFreeModel) {
                    Intent intent = new Intent(activity, FortueTellingActivity.class);
                    intent.putExtra("url", "http://api.jobsite.example/free/to/detail");
                    intent.putExtra("title", "免费下载简历");
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(activity, ComVipNewActivity.class));
                }
                break;
            case R.id.buy_vip_lay:
                startActivity(new Intent(getActivity(), BuyResumeDownActivity.class).putExtra("type", 1));
                break;
            case R.id.delivery_records_lay:
                startActivity(new Intent(activity, DeliveryRecordsActivity.class).putExtra("type", 1));
                break;
            case R.id.resume_class_lay:
                startActivity(new Intent(activity, ResumeClassActivity.class));
                break;
            case R.id.had_seen_lay:
                startActivity(new Intent(activity, CompanySeeActivity.class));
                break;
            case R.id.com_cf_lay:
                // Reads slot 36 as written by DataTask. "1" only shows an under-review toast, "0"
                // opens the certification form, and any other value opens the result screen with
                // cer_img and checkReason.
                if (UserPrefs.read(activity, 36).equals("1")) {
                    showToastMsg("审核中");
                    return;
                }
                if (UserPrefs.read(activity, 36).equals("0")) {
                    startActivity(new Intent(activity, CompanyCertificationActivity.class));
                } else {
                    if (UserPrefs.read(activity, 36).equals("1")) {
                        showToastMsg("审核中");
                    } else {
                        startActivity(new Intent(activity, CertificationShowActivity.class).putExtra("img", cer_img).putExtra("checkReason", checkReason));
                    }
                }
                break;
            case R.id.tv_buy_head:
            if (isFreeModel) {
                    Intent intent1 = new Intent(activity, FortueTellingActivity.class);
                    intent1.putExtra("url", "http://api.jobsite.example/free/to/detail");
                    intent1.putExtra("title", "免费下载简历");
                    intent1.putExtra("type", 1);
                    startActivity(intent1);
                } else {
                    startActivity(new Intent(activity, ComVipNewActivity.class));
                }
                break;
            case R.id.licence:
                Intent intent = new Intent(activity, ImageShowActivity.class);
                intent.putExtra("from", 1);
                startActivity(intent);
                break;
            case R.id.licence2:
                Intent intent2 = new Intent(activity, ImageShowActivity.class);
                intent2.putExtra("from", 0);
                startActivity(intent2);
                break;
            case R.id.com_wait_interview:
                startActivity(new Intent(activity, InterviewListActivity.class).putExtra("type", 1));
                break;
            case R.id.publish_lay:
                // Drops the tap while an earlier PositionTask is still waiting for its reply.
                if (!flag) return;
                PositionTask();
                break;
            case R.id.btn_share:
                String image_url;
                // Falls back to the app's logo string when no company logo was stored. Slot 28 is
                // set to "position" before the share dialog opens, and the path carries the user
                // id.
                if (config.getLogo_img().equals("")) {
                    image_url = getString(R.string.logo_url);
                } else {
                    image_url = config.getLogo_img();
                }
                UserPrefs.write(activity, 28, "position");
                String path = "/pages/companyDetails/companyDetails" + "?userId=" + UserPrefs.read(activity, 2);
                ShareUtil share_util = new ShareUtil(activity, view, setShareContent(), Html.fromHtml(setShareDesc()).toString(), setSinaContent(), getShareUrl(), image_url, path);
                share_util.showChooseDialog();
                break;

            case R.id.resume_report_lay:
                startActivity(new Intent(activity, ResumeReportActivity.class));
                break;
        }
    }

    /**
     * Company detail link for sharing, built from the stored user id and a fixed appType.
     */
    private String getShareUrl() {
        return "http://api.jobsite.example/jobFair/getCompanyDetailForSZII.do?userId=" + UserPrefs.read(activity, 2) + "&appType=SZ";
    }

    private void toUser() {
    }

    /**
     * Logs the given user into the chat SDK. On success it loads groups and conversations and
     * records the user name on the application. Both outcomes switch to the UI thread through
     * runOnUiThread, because they hide the progress dialog and, on error, show a toast.
     */
    public void login(final String username) {
        EMClient.getInstance().login(username, "YOUR_IM_PASSWORD", new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                WuerbaApplication.getInstance().setUserName(username);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        toUser();
                    }
                });
            }

            // A login error only hides the progress dialog and shows the change_failed toast; the
            // code and message are not shown.
            @Override
            public void onError(int code, String message) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        Toast.makeText(activity, getString(R.string.change_failed), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

}
