/*
 * Runs a one-to-one chat screen between a boss and a job seeker. The launching Intent supplies the
 * peer ids and names, and preference slot 5 decides which top-bar buttons show. A ChatFragment is
 * embedded once the IM client is logged in; if it is not, the screen logs in first and builds the
 * fragment on success. The invite and send-position buttons first fetch the user's published
 * positions from the server, while the phone and WeChat buttons are handed to the fragment. A
 * position chosen through request 102 updates the shared ids, fires the friend and save requests,
 * and sends a notice message through the fragment.
 */
package shenzhen.com.cn.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import shenzhen.com.cn.common.util.LogUtil;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.GsonUtils;
import shenzhen.com.cn.common.view.CustomDialog2;
import shenzhen.com.cn.company.ChoicePublishActivity;
import shenzhen.com.cn.dao.ChatActivityDao;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.im.ui.ChatFragment;
import shenzhen.com.cn.user.activity.ChatSettingActivity;
import shenzhen.com.cn.user.entity.PartEntity;

/**
 * 聊天页面
 * 
 */
public class ChatActivity extends BaseActivity {
    /**
     * Fixed notice texts. In this class only SEND_POSNAME_ID is sent, after a position is picked
     * in onActivityResult.
     */
    public static final String SEND_POSNAME_ID = "向对方发送了某某职位";
    public static final String REQUEST_SEND_INVITE = "邀约面试请求已发送";
    public static final String AGREE_SEND_INVITE = "接受了您的面试邀请";
    public static final String REFUSE_SEND_INVITE = "拒绝了您的面试邀请";
    public static final String CANCLE_SEND_INVITE = "面试邀请已取消";
    public static final String REQUEST_EXCHANGE_WECHAT = "我想和您交换微信，您是否同意";
    public static final String AGREE_EXCHANGE_WECHAT = "同意与您交换微信";
    public static final String REFUSE_EXCHANGE_WECHAT = "拒绝与您交换微信";
    public static final String REQUEST_EXCHANGE_PHONE = "我想和您交换电话，您是否同意";
    public static final String AGREE_EXCHANGE_PHONE = "同意与您交换电话";
    public static final String REFUSE_EXCHANGE_PHONE = "拒绝与您交换电话";

    /**
     * These views are filled by ButterKnife.bind in onCreate and stay null before that call.
     */
    @BindView(R.id.comm_top_bar_mid_text)
    TextView commTopBarMidText;
    @BindView(R.id.comm_top_bar_mid_text2)
    TextView commTopBarMidText2;
    @BindView(R.id.swap_invite_view)
    TextView swapInvit;
    @BindView(R.id.send_pos_view)
    TextView send_pos_view;
    @BindView(R.id.swap_tel_view)
    TextView swapTel;
    @BindView(R.id.swap_weixin_view)
    TextView swapWeixin;
    @BindView(R.id.lay_toast)
    View lay_toast;
    @BindView(R.id.rl_marked_words)
    RelativeLayout rlMarkedWords;
    private String bossWechat = "";
    private String bossPhone = "";
    private String personalPhone = "";
    private String personalWechat = "";
    private String wechatIsChange = "false";
    private String phoneIsChange = "false";
    /**
     * Filled from the Intent, defaulting to 0. bossPosId goes to the fragment, the settings screen
     * and the status query, and it is overwritten by a newly picked position.
     */
    private int bossUserId;
    private int bossPosId;
    /**
     * posId只对于职位更换的时候使用,这个字段标示当然聊天过程中传来的新的职位
     */
    private int posId;
    private int personalUserid;
    private int chatType;
    private String bossName, bossPosName = "";
    private String personalName;
    private String postName = "";
    private int invite_id;
    private String desc = "", bossPhoto, personalPhoto;
    private String invite_company_name = "", invite_company_address = "",
            invite_company_time = "";
    private String invite_reason = "";
    private String mobile = "", wechat = "";
    private String boss_mobile = "", boss_wechat = "";
    //编辑保存以显示的数据
    private String salary = "";//意向月薪
    private String degree = "";//意向学历
    private String jobLocationName = "";//意向工作地点
    private String reqWorkyearName = "";//意向工作经验
    /**
     * Starts at 1, but a result that lacks the extra sets it to 0.
     */
    private int workType = 1;//意向工作性质
    
    private String historyMsgId;

    /**
     * The peer's IM user name, lower-cased in initDatas. It is used as the fragment argument, the
     * friend name and the settings extra.
     */
    private String conversationId;
    /**
     * Stays null until initChatFragment runs, which happens only after a successful login, so
     * phone and WeChat taps before that do nothing.
     */
    private ChatFragment fragment;

    /**
     * A single handler serves every button and branches on the view id.
     */
    @OnClick({R.id.comm_top_bar_left_btn, R.id.comm_top_bar_right_btn, R.id.tv_change, R.id.swap_invite_view,
            R.id.send_pos_view, R.id.swap_tel_view, R.id.swap_weixin_view, R.id.rl_marked_words})
    protected void click(View view) {
        switch (view.getId()) {

            case R.id.comm_top_bar_left_btn:
                finish();
                break;
            // Both the right button and tv_change open chat settings with the current
            // conversation, position and seeker ids.
            case R.id.comm_top_bar_right_btn:
            case R.id.tv_change:
                // 进入聊天设置页面
                Intent aIntent = new Intent(this, ChatSettingActivity.class);
                aIntent.putExtra("toChatUsername", conversationId);
                aIntent.putExtra("posId", bossPosId);
                aIntent.putExtra("personalUserid", personalUserid);
                startActivity(aIntent);
                break;
            // Hides the hint with a 500 ms fade from full to zero opacity and stores "false" in
            // slot 40, so initTopUI keeps it hidden afterwards.
            case R.id.rl_marked_words:
                UserPrefs.write(this, 40, "false");
                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(500);
                rlMarkedWords.setAnimation(animation);
                rlMarkedWords.setVisibility(View.GONE);
                break;
            // Flag 1 shows the interview confirmation only if the user has at least one published
            // position.
            case R.id.swap_invite_view://邀约面试
                getPartPosList(1);
                break;
            
            // Flag 2 opens the position picker for result 102, again only when a published
            // position exists.
            case R.id.send_pos_view://发布职位
                getPartPosList(2);
                break;
            case R.id.swap_tel_view://交换电话
                if (fragment != null) {
                    fragment.phoneClick();
                }
                break;

            case R.id.swap_weixin_view://交换微信
            	if (fragment != null) {
            		fragment.wechatClick();
            	}
                break;

        }

    }

    /**
     * 保存以显示的数据
     */
    public void savaRevertDateTask() {
        // Posts the current bossPosId. Both callbacks are empty, so the outcome does not change
        // the screen.
        Map<String, String> params = new HashMap<>();
        params.put("posId", "" + bossPosId);
        HttpNet.doHttpRequestWithType(HttpNet.POST,
                "http://server.example/positionExt/savaRevertDate.do",
                params, new BaseCallBack() {
                    @Override
                    public void success(Object object) {
                    }

                    @Override
                    public void failed(Object object) {
                    }
                });

    }

    /**
     * 添加好友关系
     */
    private void AddFriendTask() {
        // Sends this user's IM name from slot 16, the peer's conversationId and posId.
        Map<String, String> params = new HashMap<>();
        params.put("easemobUserName",
                UserPrefs.read(mBaseContext, 16));
        params.put("friendUserName",
                conversationId);
        // A string built from an int is never empty (0 becomes "0"), so posId is added every time.
        if (!TextUtils.isEmpty("" + posId))
            params.put("posId", "" + posId);
        CommonGetDataDao.saveDataInfo(1,
                "http://server.example/friends/saveMakeFriends.do",
                params, new BaseCallBack() {

                    @Override
                    public void success(Object data) {
                    }

                    @Override
                    public void failed(Object data) {

                    }
                });
    }



    /**
     * 获取已发布的职位信息
     */
    private void getPartPosList(final int flag) {
        // Asks for the positions of the user in slot 2 with workType "3". A failure or a non-zero
        // code shows nothing.
        Map<String, String> params = new HashMap<>();
        params.put("userId",
                UserPrefs.read(mBaseContext, 2));
        params.put("workType", "3");
        HttpNet.doHttpRequestWithType(HttpNet.POST,
                "http://server.example/position/getPositionsByUserId.do",
                params, new BaseCallBack() {
                    @Override
                    public void success(Object object) {
                        if (GsonUtils.getJsonForInt(object.toString(), "code") == 0) {
                            String data = GsonUtils.getJsonForString(object.toString(), "data");
                            List<PartEntity> list = GsonUtils.stringToList(data, PartEntity.class);
                            // A null or empty list stops here with a prompt to publish a position
                            // first, so neither flag path runs.
                            if (list == null || list.size() == 0) {
                                showToastMsg("请先发布职位");
                                return;
                            }
                            
                            if(flag==1){
                            	showInviteToast();
                            }else{
                            	 // Request code 102 is the one onActivityResult matches to read
                            	 // the chosen position.
                            	 Intent intent = new Intent(mBaseContext, ChoicePublishActivity.class);
                                 intent.putExtra("flag", 2);
                                 startActivityForResult(intent,102);
                            }
                        }
                    }

                    @Override
                    public void failed(Object object) {
                    }
                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. The layout must be set before binding, and initDatas must run before
        // initTopUI and before fragment creation, because both read the fields it fills.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chat_ui);
        ButterKnife.bind(this);
        initDatas(getIntent());
        initTopUI();
        // 联网登录才能聊天
        if (DemoHelper.getInstance().isLoggedIn()) {
            initChatFragment();
        } else {
            // 未登录时先登录,登录成功后再进入聊天界面
            if ("1".equals(UserPrefs.read(mBaseContext, 5))) {
                login(UserPrefs.read(mBaseContext, 15));
            } else {
                login(UserPrefs.read(mBaseContext, 16));
            }
        }

    }

    /**
     * Builds the fragment's arguments from the current fields, with isRoaming fixed to true.
     * replace() under the tag "chat" means a repeat call, from onNewIntent or login, swaps out the
     * old fragment rather than stacking a new one.
     */
    private void initChatFragment() {
        // 显示正在聊天界面
        fragment = new ChatFragment();
        // 传入参数
        Bundle args = new Bundle();
        args.putString("conversationId", conversationId);
        args.putInt("chatType", chatType);
        args.putInt("bossUserId", bossUserId);
        args.putInt("bossPosId", bossPosId);
        args.putInt("personalUserid", personalUserid);
        args.putBoolean("isRoaming", true);

        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment, "chat")
                .commit();
    }

    private void initDatas(Intent aIntent) {
        // The "userid" extra is required here, because toLowerCase is called on it directly.
        conversationId = aIntent.getStringExtra("userid").toLowerCase();
        // The chat type is fixed at 1 whatever the Intent carries.
        chatType = 1;
        bossUserId = aIntent.getIntExtra("bossUserId", 0);
        bossPosId = aIntent.getIntExtra("bossPosId", 0);
        personalUserid = aIntent.getIntExtra("personalUserid", 0);
        personalName = aIntent.getStringExtra("personalName");
        bossName = aIntent.getStringExtra("bossName");

    }

    /**
     * 初始化UI
     */
    private void initTopUI() {
        // Role "1" hides the invite button and shows the boss name unless it is null or the
        // literal text "null". Any other role shows the invite and send-position buttons and the
        // seeker's name, and it loads the interview status only when a position id is known.
        if ("1".equals(UserPrefs.read(this, 5))) {
            swapInvit.setVisibility(View.GONE);
            if (bossName != null && !bossName.equals("null")) {
                commTopBarMidText.setText(bossName);
            }
        } else {
            swapInvit.setVisibility(View.VISIBLE);
            send_pos_view.setVisibility(View.VISIBLE);
            commTopBarMidText.setText(personalName);
            if (bossPosId != 0){
                loadStatusAysk();

            }
        }

        // The hint shows only while slot 40 holds "true", and showing it writes "false" at once,
        // so it appears a single time.
        if (UserPrefs.read(this, 40).equals("true")) {
            // 提示语只显示一次
            rlMarkedWords.setVisibility(View.VISIBLE);
            UserPrefs.write(this, 40, "false");
        } else {
            rlMarkedWords.setVisibility(View.GONE);
        }
    }

    /**
     * 发起面试dialog
     */
    private void showInviteToast() {
        // Confirm opens the picker with flag 1 and the seeker's name and id, not for a result,
        // then dismisses the dialog. Cancel only dismisses it.
        final CustomDialog2 dialog = new CustomDialog2(mBaseContext, "确定向牛人发起面试吗", "确认", "取消");
        dialog.show();
        dialog.setClickListenerInterface(new CustomDialog2.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                Intent aIntent = new Intent(mBaseContext, ChoicePublishActivity.class);
                aIntent.putExtra("userName", personalName);
                aIntent.putExtra("userId", personalUserid);
                aIntent.putExtra("flag", 1);
                startActivity(aIntent);
                if (dialog != null && dialog.isShowing()) {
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
     * The visibility value, such as View.VISIBLE or View.GONE, is applied to the overlay as given.
     */
    public void showBlackToast(int visibility) {
        lay_toast.setVisibility(visibility);
    }

    /**
     * 获取首聊牛人职位状态
     */
    public void loadStatusAysk() {
        // Queries the interview between this seeker and the boss in slot 2 for bossPosId, then
        // sets the invite button. Missing data enables "面试TA"; status 1 or 2 disables it as "请求中";
        // any other status, such as 3, enables it.
        Map<String, String> params = new HashMap<>();
        params.put("personId", personalUserid + "");
        params.put("bossId", UserPrefs.read(mBaseContext, 2));
        params.put("posId", bossPosId + "");
        ChatActivityDao.loadDataAsyncinfo(1, "http://server.example/interview/getBossInterviewByBossIdAndPosId.do", params, new BaseCallBack() {
            @Override
            public void success(Object object) {
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // org.json returns the text "null" for a JSON null, so this check runs
                        // before getJSONObject, which would throw on a null value.
                        if ("null".equals(jsonObject.getString("data"))) {
                            swapInvit.setEnabled(true);
                            swapInvit.setText("面试TA");
                        } else {
                            JSONObject data = jsonObject.getJSONObject("data");
                            int status = data.getInt("interViewStatus");
                            if (status == 1 || status == 2) {
                                swapInvit.setEnabled(false);
                                swapInvit.setText("请求中");
                            } else {
                                swapInvit.setEnabled(true);
                                swapInvit.setText("面试TA");
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void failed(Object object) {

            }
        });
    }

    /**
     * On success it loads groups and conversations, records the user name in the application, and
     * then builds the fragment. The fragment transaction and the error toast are posted to the UI
     * thread.
     */
    public void login(final String username) {
        System.currentTimeMillis();
        EMClient.getInstance().login(username, "<IM_PASSWORD>", new EMCallBack() {

            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();

                WuerbaApplication.getInstance().setUserName(username);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initChatFragment();
                    }
                });

            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(final int code, final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToastMsg("聊天登录失败: " + message);
                    }
                });
            }
        });
    }

    /**
     * The first argument is stored in personalName, which the invite dialog later passes on as
     * userName, and both title lines are set.
     */
    public void setHead(String bossName, String bossPosName) {
        this.personalName = bossName;
        commTopBarMidText.setText(bossName);
        commTopBarMidText2.setText(bossPosName);
    }

    /**
     * Puts the button in the same pending state that loadStatusAysk shows for status 1 or 2.
     */
    public void updateInvite() {
        swapInvit.setEnabled(false);
        swapInvit.setText("请求中");
    }

    public void updateWechat() {
        swapWeixin.setText("显示微信");
    }

    public void updateMobile() {
        swapTel.setText("拨打电话");
    }

    /**
     * A new Intent may target another peer, so the data is re-read and the fragment is rebuilt
     * through replace(). Unlike onCreate, this path checks no login state.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.log("=====onNewIntent======", "========================");
        if (intent != null) {
            // 新消息对应的聊天对象可能已变,重新读取数据并刷新界面
            ButterKnife.bind(this);
            initDatas(intent);
            initChatFragment();
            initTopUI();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 102 is handled, and it is expected to carry the extras
        // read below.
        if (resultCode == RESULT_OK && requestCode == 102) {
            salary = data.getStringExtra("salaryName");
            degree = data.getStringExtra("reqDegreeName");
            workType = data.getIntExtra("workType", 0);
            reqWorkyearName = data.getStringExtra("reqWorkyearName");
            jobLocationName = data.getStringExtra("jobLocationName");
            bossPosName = data.getStringExtra("name");
            // A missing posId becomes -1. Copying it into bossPosId makes the settings, status and
            // save calls use the new position.
            posId = data.getIntExtra("posId", -1);
            bossPosId=posId;
            // Both requests start asynchronously with the new posId; the fragment must already
            // exist, that is, login must have succeeded, before it is updated and the notice is
            // sent.
            AddFriendTask();
            savaRevertDateTask();
            fragment.upadteBean(degree,salary,bossPosId,bossPosName,jobLocationName,reqWorkyearName,workType);
            fragment.sendTextMessage(SEND_POSNAME_ID);
        }
    }


}
