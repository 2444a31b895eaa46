/*
 * Runs a one-to-one chat screen on top of IMChatFragment. initView inflates a header card and
 * checks the contact block list. initData then rebuilds the extend menu, restores the unsent
 * draft, and reads exchange and invite attributes from the conversation's last message into a
 * shared MessageBean. Depending on preference key 5, it starts one of three network loads
 * (position, company or user info), and each callback fills the header card, hands the bean to
 * chatLayout and may auto-send a greeting into an empty conversation. Outgoing text always goes
 * through sendTextMessage, which copies the bean onto the message as attributes, while EventBus
 * events (ChatEntity, ItemEntity) drive invite and exchange replies and the quick-reply list
 * between initView's register and onDestroy's unregister.
 */
package shenzhen.com.cn.im.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.chat.interfaces.OnRecallMessageResultListener;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;
import com.hyphenate.easeui.modules.menu.MenuItemBean;
import com.hyphenate.easeui.utils.EaseDateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.LogUtil;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.R;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.common.util.PermissonUtil;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.common.view.LocationToastDialog;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import shenzhen.com.cn.company.PostEditActivity;
import shenzhen.com.cn.company.UserDetailActivity;
import shenzhen.com.cn.dao.ChatActivityDao;
import shenzhen.com.cn.im.ChatActivity;
import shenzhen.com.cn.im.DemoHelper;
import shenzhen.com.cn.im.livedatas.LiveDataBus;
import shenzhen.com.cn.im.model.ItemEntity;
import shenzhen.com.cn.im.model.MessageBean;
import shenzhen.com.cn.user.activity.BossPublishedActivity;
import shenzhen.com.cn.user.activity.PartPostdetailActivity;
import shenzhen.com.cn.user.activity.PostDetailActivity;
import shenzhen.com.cn.user.entity.ChatEntity;
import shenzhen.com.cn.user.entity.CompanyConfig;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import zhipin.com.cn.view.CircleImageView;
import zhipin.com.cn.view.LoadingDialog;

/**
 * Implements OnRecallMessageResultListener so the recall result can close the blocking dialog that
 * onMenuItemClick opens. The many package-level static accessors below take the fragment as an
 * argument; the anonymous BaseCallBack classes read and write private state through them.
 */
public class ChatFragment extends IMChatFragment implements OnRecallMessageResultListener {
    private static final int REQUEST_CODE_SELECT_USER_CARD = 20;
    /**
     * Host cast in initView; used to update the toolbar head, the block banner and the exchanged
     * phone and WeChat views. A host that is not a ChatActivity makes initView throw
     * ClassCastException.
     */
    private ChatActivity activity;
    /**
     * Replaced by every showProgressDialog call and set back to null only after a successful
     * dismiss in hideProgressDialog.
     */
    LoadingDialog customProgressDlg;
    /**
     * Stays null until setOnFragmentInfoListener is called; onChatError and onOtherTyping forward
     * nothing while it is null.
     */
    private OnFragmentInfoListener infoListener;
    /**
     * Created fresh by initDatas and filled further by the load callbacks and the EventBus
     * handlers. setMessage dereferences it on every send, so no message may be sent before
     * initDatas has run.
     */
    private MessageBean bean;
    /**
     * Most fields start as empty strings, but bossName, bossPhoto, personalPhoto and personalName
     * start null until a load callback or initDatas sets them. String concatenation with a null
     * one yields the text "null".
     */
    private String mobile = "", wechat = "", bossName, bossPhoto, bossWechat = "", bossPhone = "", personalPhoto, personalName, personalPhone = "",
            personalWechat = "", bossPosName = "", postName = "", desc = "", invite_company_name = "", invite_company_address = "", invite_company_time = "", invite_reason = "";
    /**
     * Exchange flags are kept as the strings "true" and "false", not booleans, because they are
     * also written as message attributes and compared with equals.
     */
    private String wechatIsChange = "false", phoneIsChange = "false", companyShortName = "", companyUserPosition = "";
    /**
     * posStatus 0 and workType 1 are the defaults the position card's click handler sees until
     * loadPosDesc replaces them. invite_id defaults to 0 and keeps its last value whenever a read
     * fails.
     */
    private int sexId, posStatus = 0, workType = 1, invite_id;
    /**
     * Set from the user-info response in loadDataAsyncTask.
     */
    private String resId = "";
    /**
     * Obtained in initView. copyToClipboard looks up its own manager from the context it is given.
     */
    protected ClipboardManager clipboard;

    /**
     * chat_user is the person card and chat_pos the position card in the header. Only the views
     * for the branch chosen in initDatas get bound, so the other set stays null.
     */
    private View user_line, chat_user, chat_pos;
    /**
     * Bound lazily: the resume-card views are set in initUSerResume and the position-card views in
     * initPosHeadView, never both in one run.
     */
    private TextView item_work_year, pos_work_year, pos_degree, user_salary, pos_city, skill_text, describe, msg_time,
            user_pos_name, pos_name, item_work_exp, item_degree_exp, item_com_name, item_pos_name, item_salary, item_user_name;
    private ImageView item_user_sex, boss_img;
    private CircleImageView item_img, user_img;
    /*职位*/
    private TextView pos_manage;

    /**
     * Inflated once in initView and added as the message list's head view; every findViewById for
     * the cards goes through it.
     */
    private View headView;
    private TextView chat_header_txt;
    /**
     * Recall progress dialog shown by showProgressBar; recallSuccess and recallFail dismiss it.
     */
    private Dialog dialog;
    private static final String TAG = "ChatFragment";
    /**
     * Quick-reply list shared with the chat input menu. loadWordMsg refills it in place, and
     * onAddEvent inserts into or renames entries in the same list.
     */
    private ArrayList<ItemEntity> wordList = new ArrayList();
    /**
     * The only request code onActivityResult handles; a successful result inserts an @-mention of
     * the returned username.
     */
    private static final int REQUEST_CODE_SELECT_AT_USER = 15;


    /**
     * The order matters: initDatas needs activity and headView from initView and must run before
     * anything sends, because it creates bean. loadWordMsg only fills the quick replies
     * asynchronously.
     */
    @Override
    public void initData() {
        super.initData();
        resetChatExtendMenu();
        initDatas();
        loadWordMsg();
        // Restores the draft that onStop saved under this conversationId, so text typed before
        // leaving reappears.
        chatLayout.getChatInputMenu().getPrimaryMenu().getEditText().setText(getUnSendMsg());
        chatLayout.turnOnTypingMonitor(DemoHelper.getInstance().getModel().isShowMsgTyping());
        // Asks message_change observers to refresh as soon as the screen is set up.
        LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
        // Observer bound to the view lifecycle, so it stops with the view; it reloads the whole
        // list when a deletion event says messages changed.
        LiveDataBus.get().with("conversation_delete", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            if (event.isMessageChange()) {
                chatLayout.getChatMessageListLayout().refreshMessages();
            }
        });

        // On each message change, inspects the newest message. If it is one of the exact phone or
        // WeChat exchange request texts that phoneClick and wechatClick send, the peer's number is
        // copied from its attributes into the field and the bean.
        LiveDataBus.get().with("message_change", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            if (event.isMessageChange()) {
                try {
                    EMTextMessageBody body;

                    EMMessage em = chatLayout.getChatMessageListLayout().getCurrentConversation().getLastMessage();
                    // Non-text last messages (image, voice, custom) make this cast throw
                    // ClassCastException; the catch below swallows it, so only the attribute copy
                    // is skipped.
                    body = (EMTextMessageBody) em.getBody();
                    // The attribute copy happens only when preference key 5 reads "1"; in the
                    // other case the peer details come from the user-info load instead.
                    if (UserPrefs.read(mContext, 5).equals("1")) {
                        if (body.getMessage().equals("我想和您交换电话，您是否同意")) {
                            bossPhone = em.getStringAttribute("bossPhone");
                            LogUtil.log("=========bossPhone===", "=============bossPhone===" + bossPhone);
                            bean.setBossPhone(bossPhone);
                        }
                        if (body.getMessage().equals("我想和您交换微信，您是否同意")) {
                            bossWechat = em.getStringAttribute("bossWechat");
                            LogUtil.log("=========bossWechat===", "=============bossWechat===" + bossPhone);
                            bean.setBossWechat(bossWechat);
                        }
                        LogUtil.log("=========有新消息===", "=============来新消息了===" + bossPhone);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Outside the try, so the list scrolls to the newest message even when the last
                // message was not text or lacked an attribute.
                chatLayout.getChatMessageListLayout().refreshToLatest();
            }
        });
    }

    /**
     * Registers this fragment as the recall listener, so recallSuccess and recallFail are called
     * after chatLayout.recallMessage.
     */
    @Override
    public void initListener() {
        super.initListener();
        chatLayout.setOnRecallMessageResultListener(this);
    }

    /**
     * Binds the host, registers with EventBus (onDestroy unregisters; a second register of the
     * same object throws in EventBus), applies the translation language, and attaches the header
     * card.
     */
    @Override
    public void initView() {
        super.initView();
        activity = (ChatActivity) getActivity();
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        EventBus.getDefault().register(this);
        chatLayout.setTargetLanguageCode(DemoHelper.getInstance().getModel().getTargetLanguage());

        chatLayout.getChatMessageListLayout().setBackgroundColor(ContextCompat.getColor(mContext, R.color.common_activity_bg));
        // Inflated with a null parent and then added to the list head, so the layout params come
        // from the head container.
        headView = LayoutInflater.from(mContext).inflate(R.layout.company_chat_headview, null);
        chat_header_txt = headView.findViewById(R.id.chat_header_txt);


        // Only the views shared by both branches are bound here; the branch-specific ones wait for
        // initPosHeadView or initUSerResume.
        skill_text = headView.findViewById(R.id.skill_text);
        chat_user = headView.findViewById(R.id.chat_user);
        chat_pos = headView.findViewById(R.id.chat_pos);

        chatLayout.getChatMessageListLayout().getHeadView().addView(headView);

        /*判断是否被拉入黑名单*/
        List<String> usernames = EMClient.getInstance().contactManager().getBlackListUsernames();
        // Linear scan of the block list: the first username equal to conversationId shows the
        // block banner and ends the loop. No match leaves the banner untouched; onUserEvent codes
        // 3 and 4 toggle it later.
        for (int i = 0; i < usernames.size(); i++) {
            if (conversationId.equals(usernames.get(i))) {
                /*会话框提示*/
                activity.showBlackToast(View.VISIBLE);
                break;
            }
        }


    }

    /**
     * Builds a custom message with event "userCard" and uid, nickname and avatar params addressed
     * to this conversation. Unlike sendTextMessage it does not pass through setMessage, so no bean
     * attributes are attached.
     */
    private void sendUserCardMessage(EaseUser user) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("userCard");
        Map<String, String> params = new HashMap<>();
        params.put("uid", user.getUsername());
        params.put("nickname", user.getNickname());
        params.put("avatar", user.getAvatar());
        body.setParams(params);
        message.setBody(body);
        message.setTo(conversationId);
        chatLayout.sendMessage(message);
    }

    /*初始化职位头部视图*/
    private void initPosHeadView() {
        // Binds the position-card views; these are used by loadPosDesc when it fills the card.
        item_pos_name = headView.findViewById(R.id.item_pos_name);
        item_salary = headView.findViewById(R.id.item_salary);
        pos_city = headView.findViewById(R.id.pos_city);

        item_img = headView.findViewById(R.id.item_img);
        item_user_name = headView.findViewById(R.id.item_user_name);
        item_com_name = headView.findViewById(R.id.item_com_name);
        pos_work_year = headView.findViewById(R.id.pos_work_year);
        pos_degree = headView.findViewById(R.id.pos_degree);
        pos_manage = headView.findViewById(R.id.pos_manage);
        boss_img = headView.findViewById(R.id.boss_img);
        // Opens the published-positions screen with the boss id as a string and the boss name,
        // photo, company short name and company position known at click time.
        pos_manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //boss  管理职位
                Intent intent = new Intent(mContext, BossPublishedActivity.class);
                intent.putExtra("bossId", bossUserId + "");
                intent.putExtra("bossName", bossName);
                intent.putExtra("headpath", bossPhoto);
                intent.putExtra("companyName", companyShortName);
                intent.putExtra("companyUserPosition", companyUserPosition);
                startActivity(intent);
            }
        });

        // posStatus 0 or 2 opens a detail screen; any other status only shows a toast. workType 1
        // chooses PostDetailActivity and any other value chooses PartPostdetailActivity, both with
        // string ids and type 1. Before loadPosDesc answers, the defaults (0, 1) open the
        // full-time screen.
        chat_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (posStatus == 0 || posStatus == 2) {
                    if (workType == 1) {
                        Intent intent = new Intent(mContext, PostDetailActivity.class);
                        intent.putExtra("posId", bossPosId + "");
                        intent.putExtra("userId", bossUserId + "");
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, PartPostdetailActivity.class);
                        intent.putExtra("posId", bossPosId + "");
                        intent.putExtra("userId", bossUserId + "");
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                } else {
                    ToastDialog.showToast(mContext, "该职位不存在或已被冻结！");
                }
            }
        });
    }

    /*加载用户信息*/
    private void initUSerResume() {
        // Binds the resume-card views; loadDataAsyncTask fills them after its request returns.
        msg_time = headView.findViewById(R.id.msg_time);
        user_pos_name = headView.findViewById(R.id.user_pos_name);
        pos_name = headView.findViewById(R.id.pos_name);

        user_salary = headView.findViewById(R.id.user_salary);
        item_work_exp = headView.findViewById(R.id.item_work_exp);
        item_degree_exp = headView.findViewById(R.id.item_degree_exp);
        item_work_year = headView.findViewById(R.id.item_work_year);
        user_img = headView.findViewById(R.id.user_img);
        item_user_sex = headView.findViewById(R.id.item_user_sex);
        describe = headView.findViewById(R.id.describe);
        user_line = headView.findViewById(R.id.user_line);
        // Opens the user detail screen for personalUserid with the current position id; the extra
        // "from" = 1 is added only when bossPosId is not 0.
        chat_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, UserDetailActivity.class);
                intent.putExtra("userId", personalUserid + "");
                intent.putExtra("posId", bossPosId + "");
                intent.putExtra("fromUri", "1");
                if (bossPosId != 0) {
                    intent.putExtra("from", 1);
                }
                startActivity(intent);
            }
        });
        // Opens the position editor for the current bossPosId.
        user_pos_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PostEditActivity.class);
                intent.putExtra("posId", bossPosId + "");
                startActivity(intent);
            }
        });
    }


    /**
     * Static accessors for the callback classes: plain reads and writes of one field each, with no
     * checks or copies.
     */
    static int getPosStatus(ChatFragment chatFragment) {
        return chatFragment.posStatus;
    }

    static TextView getPosCity(ChatFragment chatFragment) {
        return chatFragment.pos_city;
    }

    static TextView getPosDegree(ChatFragment chatFragment) {
        return chatFragment.pos_degree;
    }

    static TextView getPosManage(ChatFragment chatFragment) {
        return chatFragment.pos_manage;
    }

    static TextView getPosName(ChatFragment chatFragment) {
        return chatFragment.pos_name;
    }

    static TextView getPosWorkYear(ChatFragment chatFragment) {
        return chatFragment.pos_work_year;
    }

    static String getPostName(ChatFragment chatFragment) {
        return chatFragment.postName;
    }

    static ResumeToastDialog getResumeToastDialog(ChatFragment chatFragment) {
        return chatFragment.resumeToastDialog;
    }

    static int getSexId(ChatFragment chatFragment) {
        return chatFragment.sexId;
    }

    static CircleImageView getUserImg(ChatFragment chatFragment) {
        return chatFragment.user_img;
    }

    static View getUserLine(ChatFragment chatFragment) {
        return chatFragment.user_line;
    }

    static TextView getUserPosName(ChatFragment chatFragment) {
        return chatFragment.user_pos_name;
    }

    static TextView getUserSalary(ChatFragment chatFragment) {
        return chatFragment.user_salary;
    }

    static String getWechat(ChatFragment chatFragment) {
        return chatFragment.wechat;
    }

    static ArrayList getWordList(ChatFragment chatFragment) {
        return chatFragment.wordList;
    }

    static int getWorkType(ChatFragment chatFragment) {
        return chatFragment.workType;
    }

    static void setBossName(ChatFragment chatFragment, String bossName) {
        chatFragment.bossName = bossName;
    }

    static void setBossPhone(ChatFragment chatFragment, String bossPhone) {
        chatFragment.bossPhone = bossPhone;
    }

    static void setBossPhoto(ChatFragment chatFragment, String bossPhoto) {
        chatFragment.bossPhoto = bossPhoto;
    }

    static void setBossPosName(ChatFragment chatFragment, String bossPosName) {
        chatFragment.bossPosName = bossPosName;
    }

    static void setBossWechat(ChatFragment chatFragment, String bossWechat) {
        chatFragment.bossWechat = bossWechat;
    }

    static void setCompanyShortName(ChatFragment chatFragment, String companyShortName) {
        chatFragment.companyShortName = companyShortName;
    }

    static void setCompanyUserPosition(ChatFragment chatFragment, String companyUserPosition) {
        chatFragment.companyUserPosition = companyUserPosition;
    }

    static void setMobile(ChatFragment chatFragment, String mobile) {
        chatFragment.mobile = mobile;
    }

    static void setPersonalName(ChatFragment chatFragment, String personalName) {
        chatFragment.personalName = personalName;
    }

    static void setPersonalPhoto(ChatFragment chatFragment, String personalPhoto) {
        chatFragment.personalPhoto = personalPhoto;
    }

    static void setPosStatus(ChatFragment chatFragment, int posStatus) {
        chatFragment.posStatus = posStatus;
    }

    static void setPostName(ChatFragment chatFragment, String postName) {
        chatFragment.postName = postName;
    }

    static ChatActivity getChatActivity(ChatFragment chatFragment) {
        return chatFragment.activity;
    }

    static void setResId(ChatFragment chatFragment, String resId) {
        chatFragment.resId = resId;
    }

    static MessageBean getBean(ChatFragment chatFragment) {
        return chatFragment.bean;
    }

    static void setSexId(ChatFragment chatFragment, int sexId) {
        chatFragment.sexId = sexId;
    }

    static String getBossName(ChatFragment chatFragment) {
        return chatFragment.bossName;
    }

    static void setWechat(ChatFragment chatFragment, String wechat) {
        chatFragment.wechat = wechat;
    }

    static String getBossPhone(ChatFragment chatFragment) {
        return chatFragment.bossPhone;
    }

    static void setWorkType(ChatFragment chatFragment, int workType) {
        chatFragment.workType = workType;
    }

    static String getBossPhoto(ChatFragment chatFragment) {
        return chatFragment.bossPhoto;
    }

    /**
     * Closes the camera or recording explanation dialog after a permission result; it delegates to
     * dissmiss.
     */
    static void dismissPendingDialog(ChatFragment chatFragment) {
        chatFragment.dissmiss();
    }

    /**
     * Draft text is stored per conversationId in the model, so every conversation keeps its own
     * draft.
     */
    private String getUnSendMsg() {
        return DemoHelper.getInstance().getModel().getUnSendMsg(conversationId);
    }

    static String getBossPosName(ChatFragment chatFragment) {
        return chatFragment.bossPosName;
    }

    static String getBossWechat(ChatFragment chatFragment) {
        return chatFragment.bossWechat;
    }

    static View getChatPos(ChatFragment chatFragment) {
        return chatFragment.chat_pos;
    }

    static View getChatUser(ChatFragment chatFragment) {
        return chatFragment.chat_user;
    }

    static String getCompanyShortName(ChatFragment chatFragment) {
        return chatFragment.companyShortName;
    }

    static String getCompanyUserPosition(ChatFragment chatFragment) {
        return chatFragment.companyUserPosition;
    }

    static TextView getDescribe(ChatFragment chatFragment) {
        return chatFragment.describe;
    }

    static TextView getItemComName(ChatFragment chatFragment) {
        return chatFragment.item_com_name;
    }

    static TextView getItemDegreeExp(ChatFragment chatFragment) {
        return chatFragment.item_degree_exp;
    }

    static CircleImageView getItemImg(ChatFragment chatFragment) {
        return chatFragment.item_img;
    }

    static TextView getBossPosNameView(ChatFragment chatFragment) {
        return chatFragment.item_pos_name;
    }

    static TextView getItemSalary(ChatFragment chatFragment) {
        return chatFragment.item_salary;
    }

    /**
     * Counterpart of getUnSendMsg; onStop calls it with the current input content.
     */
    private void saveUnSendMsg(String unSendMsg) {
        DemoHelper.getInstance().getModel().saveUnSendMsg(conversationId, unSendMsg);
    }

    static TextView getItemUserName(ChatFragment chatFragment) {
        return chatFragment.item_user_name;
    }

    static ImageView getItemUserSex(ChatFragment chatFragment) {
        return chatFragment.item_user_sex;
    }

    static TextView getItemWorkExp(ChatFragment chatFragment) {
        return chatFragment.item_work_exp;
    }

    static TextView getItemWorkYear(ChatFragment chatFragment) {
        return chatFragment.item_work_year;
    }

    static String getMobile(ChatFragment chatFragment) {
        return chatFragment.mobile;
    }

    static String getPersonalName(ChatFragment chatFragment) {
        return chatFragment.personalName;
    }

    static String getPersonalPhoto(ChatFragment chatFragment) {
        return chatFragment.personalPhoto;
    }

    /**
     * Forwards chat errors to the listener, if one is set.
     */
    @Override
    public void onChatError(int code, String errorMsg) {
        if (infoListener != null) {
            infoListener.onChatError(code, errorMsg);
        }
    }

    /**
     * Forwards the peer's typing action to the listener, if one is set, so the host can show it.
     */
    @Override
    public void onOtherTyping(String action) {
        if (infoListener != null) {
            infoListener.onOtherTyping(action);
        }
    }

    /**
     * Returning false leaves the bubble click to the default handling.
     */
    @Override
    public boolean onBubbleClick(EMMessage message) {
        //消息框点击事件，返回false不拦截
        return false;
    }

    @Override
    public void onUserAvatarClick(String username) {

    }

    @Override
    public void onUserAvatarLongClick(String username) {

    }

    /**
     * Also returns false, so long presses keep the default popup menu, which onPreMenu and
     * onMenuItemClick then customise.
     */
    @Override
    public boolean onBubbleLongClick(View v, EMMessage message) {
        //消息框长按
        return false;
    }

    @Override
    public void translateMessageFail(EMMessage message, int code, String error) {

    }

    /*初始化数据*/
    private void initDatas() {
        /*从最后一条消息读取扩展属性*/
        if (chatLayout.getChatMessageListLayout().getCurrentConversation() != null) {

            // Each attribute is read in its own try, so one missing attribute falls back to its
            // default without skipping the rest. An empty conversation has a null last message;
            // every inner catch then resets to the default, and the unguarded reads below throw to
            // the outer catch.
            try {
                EMMessage em = chatLayout.getChatMessageListLayout().getCurrentConversation().getLastMessage();
                try {
                    bossWechat = em.getStringAttribute("bossWechat");
                } catch (Exception e) {
                    bossWechat = "";
                }
                try {
                    bossPhone = em.getStringAttribute("bossPhone");
                } catch (Exception e) {
                    bossPhone = "";
                }
                try {
                    wechatIsChange = em.getStringAttribute("wechatIsChange");
                } catch (Exception e) {
                    wechatIsChange = "false";
                }
                try {
                    phoneIsChange = em.getStringAttribute("phoneIsChange");
                } catch (Exception e) {
                    phoneIsChange = "false";
                }
                try {
                    invite_company_address = em.getStringAttribute("invite_company_address");
                } catch (Exception e) {
                    invite_company_address = "";
                }
                try {
                    invite_company_time = em.getStringAttribute("invite_company_time");
                } catch (Exception e) {
                    invite_company_time = "";
                }
                try {
                    invite_company_name = em.getStringAttribute("invite_company_name");
                } catch (Exception e) {
                    invite_company_name = "";
                }
                try {
                    // Read with a default of 0; if the call itself throws, invite_id keeps its
                    // previous value (0 on first run).
                    invite_id = em.getIntAttribute("invite_id", 0);
                } catch (Exception e) {
                }
                try {
                    invite_reason = em.getStringAttribute("invite_reason");
                } catch (Exception e) {
                    invite_reason = "";
                }
                // These two share the outer try: if bossPosName cannot be read, desc is not read
                // either, both keep their earlier values, and the stack trace is printed.
                bossPosName = em.getStringAttribute("bossPosName");
                desc = em.getStringAttribute("desc");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A last message marked as already exchanged makes the activity show the WeChat or phone
        // as exchanged right away.
        if (wechatIsChange.equals("true")) {
            activity.updateWechat();
        }
        if (phoneIsChange.equals("true")) {
            activity.updateMobile();
        }
        // A new bean is built on each call; only the invite and exchange fields are set here, and
        // the boss, personal and position fields are filled by whichever load callback runs next.
        bean = new MessageBean();
        bean.setInvite_company_address(invite_company_address);
        bean.setInvite_company_name(invite_company_name);
        bean.setInvite_company_time(invite_company_time);
        bean.setInvite_id(invite_id);
        bean.setInvite_reason(invite_reason);
        bean.setWechatIsChange(wechatIsChange);
        bean.setPhoneIsChange(phoneIsChange);
        // Preference key 5 picks the branch. In both branches key 37 is moved from "0" to "2"; the
        // auto-greeting in the load callbacks sends only when key 37 is "2".
        if (UserPrefs.read(mContext, 5).equals("1")) {
            if ("0".equals(UserPrefs.read(mContext, 37))) {
                UserPrefs.write(mContext, 37, "2");
            }
            // Fills the personal fields from the local user's own preferences. parseInt throws
            // NumberFormatException, uncaught here, if key 2 is empty or not numeric.
            personalPhoto = UserPrefs.read(mContext, 13);
            personalName = UserPrefs.read(mContext, 10);
            mobile = UserPrefs.read(mContext, 18);
            wechat = UserPrefs.read(mContext, 19);

            personalUserid = Integer.parseInt(UserPrefs.read(mContext, 2));

            initPosHeadView();

            // A nonzero bossPosId loads the position and keeps the position card; 0 hides the
            // position card and loads the company instead. The header text is written now and
            // rewritten by the callback once the boss name is known.
            if (bossPosId != 0) {
                /*判断职位 显示不同职位信息*/
                loadPosDesc();
                chat_header_txt.setText("您正与" + bossName + "就以下职位进行对话");
            } else {
                chat_header_txt.setText("您正与" + bossName + "进行对话");
                chat_pos.setVisibility(View.GONE);
                loadComInfo();
            }
            skill_text.setText(getString(R.string.skill_user));
        } else {
            if ("0".equals(UserPrefs.read(mContext, 37))) {
                UserPrefs.write(mContext, 37, "2");
            }
            // The other branch binds the resume card and loads the peer user's data; bossPosId is
            // still used there for the header and bean.
            initUSerResume();
            loadDataAsyncTask();
        }
    }

    /*加载求职者信息*/
    public void loadDataAsyncTask() {
        // Paired with hideProgressDialog in both success and failed, so the dialog closes whatever
        // the server answers, unless a non-JSON exception escapes the success handler.
        showProgressDialog("");
        // start is captured for the round-trip log written in success.
        final Long start = System.currentTimeMillis();
        LogUtil.log("=====start=", System.currentTimeMillis() + "");
        HashMap<String, String> map = new HashMap();
        map.put("userId", personalUserid + "");
        // Requests the data of personalUserid; the callback fills the resume card, the toolbar
        // head and the bean.
        HttpNet.doHttpRequestWithType(HttpNet.POST, "https://boss.example/resume/getUserInfoByIM.do", map, new BaseCallBack() {

            @Override
            public void success(Object obj) {
                final Long end = System.currentTimeMillis();
                LogUtil.log("=====end=", end + "");
                LogUtil.log("====时间差=", (end - start) + "");
                try {
                    JSONObject json = new JSONObject(obj.toString());
                    // org.json returns the string "null" for a JSON null, so data that is null is
                    // caught by this string test; any other code leaves the card untouched.
                    if ("0".equals(json.getString("code")) && !"null".equals(json.getString("data"))) {
                        JSONObject obj2 = json.getJSONObject("data");
                        getChatUser(ChatFragment.this).setVisibility(View.VISIBLE);

                        setResId(ChatFragment.this, obj2.getString("resId"));

                        JSONObject jsonObject = obj2.getJSONObject("myUsers");
                        String headPath = "";
                        // Photos starting with http are used as they are, others get the image
                        // host prefixed; an empty or "null" photo leaves headPath empty, so the
                        // loader falls back to the placeholder.
                        if (!"".equals(jsonObject.getString("userPhoto")) && !"null".equals(jsonObject.getString("userPhoto"))) {
                            if (jsonObject.getString("userPhoto").startsWith("http"))
                                headPath = jsonObject.getString("userPhoto");
                            else
                                headPath = "http://img.example/" + jsonObject.getString("userPhoto");
                        }

                        // This local workType shadows the field and chooses the layout: 1 is
                        // full-time, anything else part-time.
                        int workType = obj2.getInt("workType");
                        List<String> lis = new ArrayList<>();
                        StringBuilder sb = new StringBuilder();
                        // The detail line is built as work year, then " | degree", then " |
                        // status". A work year of "" or "0" is skipped, which can leave a leading
                        // separator that is stripped below.
                        if (!"".equals(obj2.getString("userWorkYear")) && !"0".equals(obj2.getString("userWorkYear")))
                            sb.append(CommonUtils.initWorkYearByUser(obj2.getString("userWorkYear")));
                        if (!"".equals(obj2.getString("degreeName")) && !"null".equals(obj2.getString("degreeName"))) {
                            sb.append(" | ");
                            sb.append(obj2.getString("degreeName"));
                        }
                        String jobName;
                        if (workType == 1) {

                            if (!obj2.getString("jobIntentionTypeName").equals("null")) {
                                lis.add(obj2.getString("jobIntentionTypeName"));
                                jobName = obj2.getString("jobIntentionTypeName");
                            } else {
                                jobName = "";
                            }
                            if (!obj2.getString("secondJobIntentionName").equals("null") && !obj2.getString("secondJobIntentionName").equals(""))
                                lis.add(obj2.getString("secondJobIntentionName"));

                            if (!obj2.getString("thirdJobIntentionName").equals("null") && !obj2.getString("thirdJobIntentionName").equals(""))
                                lis.add(obj2.getString("thirdJobIntentionName"));
                            // An expectSalary of -1 shows the negotiable text; otherwise the
                            // number gets a K-per-month suffix, e.g. "15" becomes "15K/月".
                            final String salaryName = obj2.getString("expectSalary").equals("-1") ? "面议" : obj2.getString("expectSalary") + "K/月";
                            getUserSalary(ChatFragment.this).setText(salaryName);

                            String cityName = "";
                            if (!obj2.getString("cityName").equals("null"))
                                cityName = obj2.getString("cityName");

                            int id = obj2.getInt("workStatusId");
                            String state = "";
                            // workStatusId 1 to 4 pick a status string; any other id leaves state
                            // empty, so the line ends with a bare " | ".
                            switch (id) {
                                case 1:
                                    state = mContext.getString(R.string.always_ready);
                                    break;
                                case 2:
                                    state = mContext.getString(R.string.no_consider_change);
                                    break;
                                case 3:
                                    state = mContext.getString(R.string.consider_changer);
                                    break;
                                case 4:
                                    state = mContext.getString(R.string.ready_for_month);
                                    break;
                            }
                            sb.append(" | ");
                            sb.append(state);
                            // Worked case: work year "0", degree D, status S builds " | D | S";
                            // replaceFirst (with the pipe escaped for the regex) removes the first
                            // " | ", giving "D | S".
                            if (sb.toString().startsWith(" | ")) {
                                getItemWorkYear(ChatFragment.this).setText(sb.toString().replaceFirst(" \\| ", ""));
                            } else {
                                getItemWorkYear(ChatFragment.this).setText(sb.toString());
                            }
                        } else {
                            // Part-time layout: the job name comes from jobsortIdName, and the
                            // salary is a daily range, e.g. min 100 and max 200 give "100-200元/天";
                            // a "null" minimum leaves the salary empty.
                            if (!"null".equals(obj2.getString("jobsortIdName"))) {
                                lis.add(obj2.getString("jobsortIdName"));
                                jobName = obj2.getString("jobsortIdName");
                            } else {
                                jobName = "";
                            }
                            String salaryName = "";
                            if (!obj2.getString("salaryMin").equals("null")) {
                                salaryName = obj2.getString("salaryMin") + "-" + obj2.getString("salaryMax") + "元/天";
                            }
                            getUserSalary(ChatFragment.this).setText(salaryName);
                            String cityName = "";
                            if (!obj2.getString("cityIdPtName").equals("null"))
                                cityName = obj2.getString("cityIdPtName");

                            // Work hours are appended as "start-end"; unlike the full-time line, a
                            // leading separator is not stripped here.
                            sb.append(" | ");
                            sb.append(obj2.getString("workTimeStart") + "-" + obj2.getString("workTimeEnd"));
                            getItemWorkYear(ChatFragment.this).setText(sb.toString());
                        }
                        getPosName(ChatFragment.this).setText("期望职位：" + jobName);

                        // The peer's mobile is stored as returned; WeChat is kept only when it is
                        // neither empty nor "null". The boss-side phone, WeChat and photo come
                        // from the local preferences 18, 19 and 13.
                        setMobile(ChatFragment.this, jsonObject.getString("mobile"));
                        if (!"".equals(jsonObject.getString("wechat")) && !"null".equals(jsonObject.getString("wechat")))
                            setWechat(ChatFragment.this, jsonObject.getString("wechat"));
                        setBossPhone(ChatFragment.this, UserPrefs.read(mContext, 18));
                        setBossWechat(ChatFragment.this, UserPrefs.read(mContext, 19));
                        setBossPhoto(ChatFragment.this, UserPrefs.read(mContext, 13));

                        setPersonalPhoto(ChatFragment.this, headPath);
                        setPersonalName(ChatFragment.this, jsonObject.getString("userName"));
                        getChatActivity(ChatFragment.this).setHead(getPersonalName(ChatFragment.this), jobName);

                        // Sex id 1 and 2 choose the male or female placeholder avatar and show the
                        // sex icon; any other id uses the default avatar and hides the icon.
                        setSexId(ChatFragment.this, obj2.getInt("userSexId"));
                        if (getSexId(ChatFragment.this) == 1) {
                            ImageLoader.loadImage(mContext, headPath, R.mipmap.user_default, getUserImg(ChatFragment.this));

                            getItemUserSex(ChatFragment.this).setVisibility(View.VISIBLE);
                            getItemUserSex(ChatFragment.this).setImageResource(R.drawable.ic_sex_boy);
                        } else {
                            if (getSexId(ChatFragment.this) == 2) {
                                getItemUserSex(ChatFragment.this).setVisibility(View.VISIBLE);
                                getItemUserSex(ChatFragment.this).setImageResource(R.drawable.ic_sex_girl);
                                ImageLoader.loadImage(mContext, headPath, R.mipmap.user_default_woman2, getUserImg(ChatFragment.this));
                            } else {
                                ImageLoader.loadImage(mContext, headPath, R.mipmap.user_default, getUserImg(ChatFragment.this));
                                getItemUserSex(ChatFragment.this).setVisibility(View.GONE);
                            }
                        }

                        // Boss name, photo and WeChat come from the CompanyConfig singleton rather
                        // than the response; setData then hands the completed bean to chatLayout.
                        CompanyConfig config = CompanyConfig.getInstance();

                        getBean(ChatFragment.this).setBossName(config.getUser_name());
                        getBean(ChatFragment.this).setBossPhone(getBossPhone(ChatFragment.this));
                        getBean(ChatFragment.this).setBossPosName(getPostName(ChatFragment.this));
                        getBean(ChatFragment.this).setBossPhoto(config.getHead_img());
                        getBean(ChatFragment.this).setBossPosId(bossPosId);
                        getBean(ChatFragment.this).setBossUserId(bossUserId);
                        getBean(ChatFragment.this).setBossWechat(config.getWechat());
                        getBean(ChatFragment.this).setPersonalName(getPersonalName(ChatFragment.this));
                        getBean(ChatFragment.this).setPersonalPhone(getMobile(ChatFragment.this));
                        getBean(ChatFragment.this).setPersonalWechat(getWechat(ChatFragment.this));
                        getBean(ChatFragment.this).setPersonalPhoto(getPersonalPhoto(ChatFragment.this));
                        getBean(ChatFragment.this).setPersonalUserid(personalUserid);
                        chatLayout.setData(getBean(ChatFragment.this));

                        if (!"".equals(obj2.getString("highLightDes")) && !"null".equals(obj2.getString("highLightDes"))) {
                            getDescribe(ChatFragment.this).setText(obj2.getString("highLightDes"));
                            getDescribe(ChatFragment.this).setVisibility(View.GONE);
                        } else {
                            getDescribe(ChatFragment.this).setVisibility(View.GONE);
                        }

                        // The current-position line shows only when bossPosName, read from the
                        // last message in initDatas, is not empty.
                        if (!TextUtils.isEmpty(getBossPosName(ChatFragment.this))) {
                            getUserPosName(ChatFragment.this).setVisibility(View.VISIBLE);
                            getUserPosName(ChatFragment.this).setText("当前沟通的职位-" + getBossPosName(ChatFragment.this));
                            getUserLine(ChatFragment.this).setVisibility(View.VISIBLE);
                        }
                        if (chatLayout.getChatMessageListLayout().getCurrentConversation() != null) {
                            //初始匹配信息
                            if (chatLayout.getChatMessageListLayout().getCurrentConversation().getAllMessages().size() == 0) {
                                if ("2".equals(UserPrefs.read(mContext, 37))) {

                                    if (TextUtils.isEmpty(UserPrefs.read(mContext, 39))) {
                                        UserPrefs.write(mContext, 39, "你好，可以聊聊吗？");
                                    }
                                    String msgContentTemp = UserPrefs.read(mContext, 39);

                                    // If the template holds any sample placeholder, the name
                                    // becomes the peer name plus a title chosen by sex id
                                    // (unchanged for other ids), the company becomes the
                                    // configured short name, and the position becomes postName.
                                    if (msgContentTemp.contains("小明（示例姓名）") || msgContentTemp.contains("万泉河（示例公司）") || msgContentTemp.contains("产品经理（示例职位）")) {
                                        CompanyConfig config1 = CompanyConfig.getInstance();
                                        String sexStr = getPersonalName(ChatFragment.this);
                                        if (getSexId(ChatFragment.this) == 1) {
                                            sexStr = getPersonalName(ChatFragment.this) + "先生";
                                        } else if (getSexId(ChatFragment.this) == 2) {
                                            sexStr = getPersonalName(ChatFragment.this) + "女士";
                                        }
                                        msgContentTemp = msgContentTemp.replace("小明（示例姓名）", sexStr).replace("万泉河（示例公司）", config1.getCom_simple_name()).replace("产品经理（示例职位）", getPostName(ChatFragment.this));
                                    }
                                    sendTextMessage(msgContentTemp);
                                }
                            } else {
                                // For a conversation that has messages, the position line is
                                // prefixed with the formatted time of the last message instead of
                                // the fixed label.
                                if (!TextUtils.isEmpty(getBossPosName(ChatFragment.this))) {
                                    getUserPosName(ChatFragment.this).setVisibility(View.VISIBLE);
                                    getUserLine(ChatFragment.this).setVisibility(View.VISIBLE);
                                    String msgTime = EaseDateUtils.getTimestampString(ChatFragment.this.mContext, new Date(chatLayout.getChatMessageListLayout().getCurrentConversation().getLastMessage().getMsgTime()));
                                    getUserPosName(ChatFragment.this).setText(msgTime + " 沟通的职位-" + getBossPosName(ChatFragment.this));
                                }
                            }
                        }
                        // Only the first work experience is shown, as "company・post"; a "null" or
                        // empty post leaves just the company, and an empty list hides the line.
                        JSONArray jsonArray = obj2.getJSONArray("myWorkExpList");

                        if (jsonArray.length() > 0) {
                            getItemWorkExp(ChatFragment.this).setVisibility(View.VISIBLE);
                            StringBuilder sb1 = new StringBuilder();
                            sb1.append(jsonArray.getJSONObject(0).getString("companyName"));
                            if (!jsonArray.getJSONObject(0).getString("postName").equals("null") && !jsonArray.getJSONObject(0).getString("postName").equals("")) {
                                sb1.append("・");
                                sb1.append(jsonArray.getJSONObject(0).getString("postName"));
                            }
                            getItemWorkExp(ChatFragment.this).setText(sb1.toString());
                        } else {
                            getItemWorkExp(ChatFragment.this).setVisibility(View.GONE);
                        }
                        // Same rule for education: the first school, plus "・subject" when the
                        // subject is neither "null" nor empty.
                        JSONArray jsonArray1 = obj2.getJSONArray("myEducationList");

                        if (jsonArray1.length() > 0) {
                            getItemDegreeExp(ChatFragment.this).setVisibility(View.VISIBLE);
                            StringBuilder sb1 = new StringBuilder();
                            sb1.append(jsonArray1.getJSONObject(0).getString("schoolName"));
                            if (!jsonArray1.getJSONObject(0).getString("subjectName").equals("null") && !jsonArray1.getJSONObject(0).getString("subjectName").equals("")) {
                                sb1.append("・");
                                sb1.append(jsonArray1.getJSONObject(0).getString("subjectName"));
                            }
                            getItemDegreeExp(ChatFragment.this).setText(sb1.toString());
                        } else {
                            getItemDegreeExp(ChatFragment.this).setVisibility(View.GONE);
                        }

                    }
                } catch (JSONException e) {
                    // Only JSONException is caught; after it the dialog is still hidden on the
                    // next line.
                    e.printStackTrace();
                }
                hideProgressDialog();
            }

            @Override
            public void failed(Object object) {
                hideProgressDialog();
            }


        });
    }

    /**
     * Clears the default extend items and registers three: voice, camera and gallery. Their ids
     * are the cases handled in onChatExtendMenuItemClick.
     */
    private void resetChatExtendMenu() {
        chatLayout.getChatInputMenu().getChatExtendMenu().clear();
        chatLayout.getChatInputMenu().getChatExtendMenu().registerMenuItem(R.string.attach_voice, R.mipmap.chatting_setmode_voice_btn_normal, R.id.extend_item_voice);
        chatLayout.getChatInputMenu().getChatExtendMenu().registerMenuItem(R.string.attach_take_pic, R.mipmap.camera, R.id.extend_item_take_picture);
        chatLayout.getChatInputMenu().getChatExtendMenu().registerMenuItem(R.string.attach_picture, R.mipmap.photo_img, R.id.extend_item_picture);


    }


    /*聊天状态回调*/
    public interface OnFragmentInfoListener {
        /**
         * Called from the fragment's onChatError with the same code and message.
         */
        void onChatError(int code, String errorMsg);

        /**
         * Called from the fragment's onOtherTyping with the typing action.
         */
        void onOtherTyping(String action);
    }

    /**
     * Replaces any earlier listener; passing null stops the forwarding.
     */
    public void setOnFragmentInfoListener(OnFragmentInfoListener l) {
        infoListener = l;
    }

    /*加载职位信息*/
    private void loadPosDesc() {

        // Posts the boss user, the position, a fixed workType of 3 and the local user id (key 2);
        // the callback fills the position card, the toolbar head and the bean.
        showProgressDialog("");
        HashMap<String, String> map = new HashMap();
        map.put("userId", bossUserId + "");
        map.put("posId", bossPosId + "");
        map.put("workType", 3 + "");
        map.put("personId", UserPrefs.read(mContext, 2));
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://boss.example/position/getPositionDetail.do", map, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                try {
                    JSONObject json = new JSONObject(obj.toString());
                    // A code of "0" with data that is not "null" fills the card; a code of "0"
                    // with null data hides both cards; any other code changes nothing.
                    if (json.getString("code").equals("0")) {
                        if (!"null".equals(json.getString("data"))) {
                            JSONObject jsonObject = json.getJSONObject("data");
                            // postName is also copied to bossPosName, so later messages carry it
                            // through setMessage.
                            setPostName(ChatFragment.this, jsonObject.getString("postName"));
                            setBossPosName(ChatFragment.this, getPostName(ChatFragment.this));

                            String latestSalary = jsonObject.getString("latestSalary");
                            String highestSalary = jsonObject.getString("highestSalary");
                            String workYearRan = jsonObject.getString("workYearRan");
                            String degreeName = jsonObject.getString("degreeName");
                            String cityName = jsonObject.getString("cityName");
                            // posStatus and workType set here decide what the position card's
                            // click handler opens.
                            setPosStatus(ChatFragment.this, jsonObject.getInt("posStatus"));
                            final JSONObject companyJson = jsonObject.getJSONObject("myCompanyDTO");
                            setCompanyShortName(ChatFragment.this, companyJson.getString("companyShortName"));
                            setWorkType(ChatFragment.this, jsonObject.getInt("workType"));
                            if ("".equals(getCompanyShortName(ChatFragment.this))) {
                                getItemComName(ChatFragment.this).setVisibility(View.GONE);
                            } else {
                                getItemComName(ChatFragment.this).setText(getCompanyShortName(ChatFragment.this));
                                getItemComName(ChatFragment.this).setVisibility(View.VISIBLE);
                            }
                            setCompanyUserPosition(ChatFragment.this, companyJson.getString("companyUserPosition"));

                            // Subtitle rule: the company short name is cut to 8 characters plus
                            // "...", then "·" and the company position cut to 5. Example:
                            // "ABCDEFGHIJ" and "Manager" give "ABCDEFGH...·Manag".
                            StringBuilder sb = new StringBuilder();
                            if (!getCompanyShortName(ChatFragment.this).equals("")) {
                                if (getCompanyShortName(ChatFragment.this).length() > 8) {
                                    sb.append(getCompanyShortName(ChatFragment.this).substring(0, 8) + "...");
                                } else {
                                    sb.append(getCompanyShortName(ChatFragment.this));
                                }
                            }
                            if (!getCompanyUserPosition(ChatFragment.this).equals("")) {
                                sb.append("·");
                                if (getCompanyUserPosition(ChatFragment.this).length() > 5) {
                                    sb.append(getCompanyUserPosition(ChatFragment.this).substring(0, 5));
                                } else {
                                    sb.append(getCompanyUserPosition(ChatFragment.this));
                                }
                            }

                            JSONObject myUsers = companyJson.getJSONObject("myUsers");
                            // The boss photo gets the image host prefixed unless it already starts
                            // with http; the header text is rewritten now that the real boss name
                            // is known.
                            String pic = myUsers.getString("userPhoto").startsWith("http") ? myUsers.getString("userPhoto") : "http://img.example/" + myUsers.getString("userPhoto");
                            setBossName(ChatFragment.this, myUsers.getString("userName"));
                            chat_header_txt.setText("您正与" + getBossName(ChatFragment.this) + "就以下职位进行对话");
                            getChatActivity(ChatFragment.this).setHead(getBossName(ChatFragment.this), sb.toString());
                            setBossPhoto(ChatFragment.this, pic);
                            getBossPosNameView(ChatFragment.this).setText(getPostName(ChatFragment.this));
                            // The bean's boss side comes from this response and its personal side
                            // from the fields initDatas read from preferences; setData then passes
                            // it to chatLayout.
                            getBean(ChatFragment.this).setBossName(getBossName(ChatFragment.this));
                            getBean(ChatFragment.this).setBossPhone(getBossPhone(ChatFragment.this));
                            getBean(ChatFragment.this).setBossPosName(getPostName(ChatFragment.this));
                            getBean(ChatFragment.this).setBossPhoto(getBossPhoto(ChatFragment.this));
                            getBean(ChatFragment.this).setBossPosId(bossPosId);
                            getBean(ChatFragment.this).setBossUserId(bossUserId);
                            getBean(ChatFragment.this).setBossWechat(getBossWechat(ChatFragment.this));
                            getBean(ChatFragment.this).setPersonalName(getPersonalName(ChatFragment.this));
                            getBean(ChatFragment.this).setPersonalPhone(getMobile(ChatFragment.this));
                            getBean(ChatFragment.this).setPersonalWechat(getWechat(ChatFragment.this));
                            getBean(ChatFragment.this).setPersonalPhoto(getPersonalPhoto(ChatFragment.this));
                            getBean(ChatFragment.this).setPersonalUserid(personalUserid);

                            chatLayout.setData(getBean(ChatFragment.this));
                            String salary;
                            //筛选职位信息
                            if (getWorkType(ChatFragment.this) == 1) {
                                if (latestSalary.equals("0") || highestSalary.equals("0")) {
                                    salary = "面议";
                                } else {
                                    salary = latestSalary + "k" + "-" + highestSalary + "k";
                                }
                                getItemSalary(ChatFragment.this).setText(salary);

                                String workTime = CommonUtils.initWorkYearByPos(workYearRan);

                                if (!TextUtils.isEmpty(workTime) && !"null".equals(workTime)) {
                                    getPosWorkYear(ChatFragment.this).setText(workTime);
                                    getPosWorkYear(ChatFragment.this).setVisibility(View.VISIBLE);
                                }

                                if (!TextUtils.isEmpty(degreeName) && !"null".equals(degreeName)) {
                                    getPosDegree(ChatFragment.this).setText(degreeName);
                                    getPosDegree(ChatFragment.this).setVisibility(View.VISIBLE);
                                }
                            } else {
                                //兼职职位
                                if (jsonObject.getString("salaryPt").equals("")) {
                                    getItemSalary(ChatFragment.this).setVisibility(View.GONE);
                                } else {
                                    getItemSalary(ChatFragment.this).setText(jsonObject.getString("salaryPt") + "元/"
                                            + jsonObject.getString("salaryPtUnitName") + " " + jsonObject.getString("settleStyleName"));
                                }

                                // For part-time jobs the work-year and degree views are reused for
                                // the required sex and the head count, each with its own left
                                // icon; a head count of "0" is not shown.
                                if (!TextUtils.isEmpty(jsonObject.getString("reqSexName"))) {
                                    getPosWorkYear(ChatFragment.this).setText(jsonObject.getString("reqSexName"));
                                    getPosWorkYear(ChatFragment.this).setVisibility(View.VISIBLE);
                                    Util.setDrowableLeft(mContext, getPosWorkYear(ChatFragment.this), R.mipmap.icon_part_sex);
                                }

                                if (!TextUtils.isEmpty(jsonObject.getString("peopleNum")) && !"0".equals(jsonObject.getString("peopleNum"))) {
                                    getPosDegree(ChatFragment.this).setText("招聘" + jsonObject.getString("peopleNum") + "人");
                                    getPosDegree(ChatFragment.this).setVisibility(View.VISIBLE);

                                    Util.setDrowableLeft(mContext, getPosDegree(ChatFragment.this), R.mipmap.icon_part_person);
                                }

                            }
                            // The city view is hidden when the city is empty or "null".
                            if (!TextUtils.isEmpty(cityName) && !"null".equals(cityName)) {
                                getPosCity(ChatFragment.this).setText(cityName);
                                getPosCity(ChatFragment.this).setVisibility(View.VISIBLE);
                            } else {
                                getPosCity(ChatFragment.this).setVisibility(View.GONE);
                            }

                            // The card's name line is the boss name cut to 5 characters, plus "·"
                            // and the untruncated company position. Example: "Alexander" and "HR"
                            // give "Alexa·HR".
                            StringBuilder sb1 = new StringBuilder();
                            if (!TextUtils.isEmpty(getBossName(ChatFragment.this)) && !"null".equals(getBossName(ChatFragment.this))) {
                                if (getBossName(ChatFragment.this).length() > 5) {
                                    sb1.append(getBossName(ChatFragment.this).substring(0, 5));
                                } else {
                                    sb1.append(getBossName(ChatFragment.this));
                                }
                            }
                            if (!TextUtils.isEmpty(getCompanyUserPosition(ChatFragment.this)) && !"null".equals(getCompanyUserPosition(ChatFragment.this))) {
                                sb1.append("·");
                                sb1.append(getCompanyUserPosition(ChatFragment.this));
                            }
                            String posCounts = companyJson.getString("posCounts");
                            if (posCounts.equals("0")) {
                                getPosManage(ChatFragment.this).setVisibility(View.GONE);
                            } else {
                                getPosManage(ChatFragment.this).setVisibility(View.GONE);
                            }
                            // The managed-position count is written as "N个职位" from posCounts.
                            getPosManage(ChatFragment.this).setText(posCounts + "个职位");

                            getItemUserName(ChatFragment.this).setText(sb1.toString());
                            ImageLoader.loadImage(mContext, pic, R.drawable.ic_head, getItemImg(ChatFragment.this));

                            getChatPos(ChatFragment.this).setVisibility(View.VISIBLE);

                            if (chatLayout.getChatMessageListLayout().getCurrentConversation() != null) {
                                //初始匹配信息
                                if (chatLayout.getChatMessageListLayout().getCurrentConversation().getAllMessages().size() == 0) {
                                    if ("2".equals(UserPrefs.read(mContext, 37))) {
                                        if (TextUtils.isEmpty(UserPrefs.read(mContext, 39))) {
                                            UserPrefs.write(mContext, 39, "你好，可以聊聊吗？");
                                        }
                                        String msgContentTemp = UserPrefs.read(mContext, 39);
                                        if (msgContentTemp.contains("产品经理职位（示例职位）") || msgContentTemp.contains("[愉快]")) {

                                            if (getPostName(ChatFragment.this) != null && !"null".equals(getPostName(ChatFragment.this))) {
                                                msgContentTemp = msgContentTemp.replace("产品经理职位（示例职位）", getPostName(ChatFragment.this))
                                                        .replace("[愉快]", "[:D]")
                                                        .replace("[微笑]", "[):]");
                                            } else {
                                                msgContentTemp = msgContentTemp
                                                        .replace("[愉快]", "[:D]")
                                                        .replace("[微笑]", "[):]");
                                            }
                                        }
                                        sendTextMessage(msgContentTemp);
                                    }
                                }
                            }


                        } else {
                            // Reached when code is "0" but data is null; both header cards are
                            // hidden.
                            getChatUser(ChatFragment.this).setVisibility(View.GONE);
                            getChatPos(ChatFragment.this).setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                hideProgressDialog();
            }

            @Override
            public void failed(Object obj) {
                hideProgressDialog();
            }
        });
    }

    /*加载公司信息*/
    private void loadComInfo() {
        // Loads company details for bossUserId when there is no position; the callback sets the
        // boss contact data and the bean and may send the greeting.
        showProgressDialog("");
        HashMap<String, String> map = new HashMap();
        map.put("userId", bossUserId + "");
        HttpNet.doHttpRequestWithType(HttpNet.POST, "https://boss.example/jobFair/getCompanyDetailByAPPForSZ.do", map, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                try {
                    JSONObject json = new JSONObject(obj.toString());
                    // There is no "null" data check: a null data object makes getJSONObject throw
                    // JSONException, which the catch below absorbs.
                    if ("0".equals(json.getString("code"))) {
                        JSONObject jsonObject = json.getJSONObject("data");
                        // The company short name is replaced only by a non-empty, non-"null"
                        // value, so an earlier value survives a blank response.
                        if (!"".equals(jsonObject.getString("companyShortName")) && !"null".equals(jsonObject.getString("companyShortName"))) {
                            setCompanyShortName(ChatFragment.this, jsonObject.getString("companyShortName"));
                        }
                        JSONObject myUsers = jsonObject.getJSONObject("myUsers");
                        String comLogo = jsonObject.getString("comLogo");
                        // A logo without "http" anywhere in it gets the image host prefixed; an
                        // empty or "null" logo is passed on unchanged as the bean's boss photo.
                        if (!"".equals(comLogo) && !"null".equals(comLogo)) {
                            if (!comLogo.contains("http")) {
                                comLogo = "http://img.example/" + jsonObject.getString("comLogo");
                            } else {
                                comLogo = jsonObject.getString("comLogo");
                            }
                        }
                        setCompanyUserPosition(ChatFragment.this, jsonObject.getString("companyUserPosition"));
                        setBossName(ChatFragment.this, myUsers.getString("userName"));
                        chat_header_txt.setText("您正与" + getBossName(ChatFragment.this) + "进行对话");
                        // Unlike the position load, the boss phone and WeChat here come straight
                        // from the response's user object.
                        setBossPhone(ChatFragment.this, myUsers.getString("mobile"));
                        setBossWechat(ChatFragment.this, myUsers.getString("wechat"));
                        getBean(ChatFragment.this).setBossName(getBossName(ChatFragment.this));
                        getBean(ChatFragment.this).setBossPhone(getBossPhone(ChatFragment.this));
                        getBean(ChatFragment.this).setBossPosName(getPostName(ChatFragment.this));
                        getBean(ChatFragment.this).setBossPhoto(comLogo);
                        getBean(ChatFragment.this).setBossPosId(bossPosId);
                        getBean(ChatFragment.this).setBossUserId(bossUserId);
                        getBean(ChatFragment.this).setBossWechat(getBossWechat(ChatFragment.this));
                        getBean(ChatFragment.this).setPersonalName(getPersonalName(ChatFragment.this));
                        getBean(ChatFragment.this).setPersonalPhone(getMobile(ChatFragment.this));
                        getBean(ChatFragment.this).setPersonalWechat(getWechat(ChatFragment.this));
                        getBean(ChatFragment.this).setPersonalPhoto(getPersonalPhoto(ChatFragment.this));
                        getBean(ChatFragment.this).setPersonalUserid(personalUserid);
                        chatLayout.setData(getBean(ChatFragment.this));

                        // Same subtitle rule as in loadPosDesc: company cut to 8 characters plus
                        // "...", position cut to 5.
                        StringBuilder sb = new StringBuilder();
                        if (!getCompanyShortName(ChatFragment.this).equals("")) {
                            if (getCompanyShortName(ChatFragment.this).length() > 8) {
                                sb.append(getCompanyShortName(ChatFragment.this).substring(0, 8) + "...");
                            } else {
                                sb.append(getCompanyShortName(ChatFragment.this));
                            }
                        }
                        if (!getCompanyUserPosition(ChatFragment.this).equals("")) {
                            sb.append("·");
                            if (getCompanyUserPosition(ChatFragment.this).length() > 5) {
                                sb.append(getCompanyUserPosition(ChatFragment.this).substring(0, 5));
                            } else {
                                sb.append(getCompanyUserPosition(ChatFragment.this));
                            }
                        }
                        getChatActivity(ChatFragment.this).setHead(getBossName(ChatFragment.this), sb.toString());

                        //初始匹配信息
                        if (chatLayout.getChatMessageListLayout().getCurrentConversation() != null
                                && chatLayout.getChatMessageListLayout().getCurrentConversation().getAllMessages().size() == 0
                                && "2".equals(UserPrefs.read(mContext, 37))) {
                            if (TextUtils.isEmpty(UserPrefs.read(mContext, 39))) {
                                UserPrefs.write(mContext, 39, "你好，可以聊聊吗？");
                            }
                            String msgContentTemp = UserPrefs.read(mContext, 39);
                            if (msgContentTemp.contains("产品经理职位（示例职位）") || msgContentTemp.contains("[愉快]")) {
                                msgContentTemp = msgContentTemp.replace("产品经理职位（示例职位）", " ")
                                        .replace("[愉快]", "[:D]")
                                        .replace("[微笑]", "[):]");
                            }
                            sendTextMessage(msgContentTemp);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                hideProgressDialog();
            }

            @Override
            public void failed(Object obj) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Shows a non-cancellable, wrap-content dialog while a recall runs; only recallSuccess or
     * recallFail close it, and each call replaces the dialog field.
     */
    private void showProgressBar() {
        View view = View.inflate(mContext, R.layout.layout_progress_recall, null);
        dialog = new Dialog(mContext, R.style.dialog_recall);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view, layoutParams);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Only the recall item is handled (returns true); any other item returns false so the default
     * menu action runs.
     */
    @Override
    public boolean onMenuItemClick(MenuItemBean item, EMMessage message) {
        if (item.getItemId() == R.id.action_chat_recall) {
            showProgressBar();
            chatLayout.recallMessage(message);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Closes the recall dialog; the message list itself is updated by chatLayout.
     */
    @Override
    public void recallSuccess(EMMessage message) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Closes the recall dialog on failure as well; no error is shown to the user.
     */
    @Override
    public void recallFail(int code, String error) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * 发送文本消息
     */
    public void sendTextMessage(String msg) {
        // Every text this fragment sends goes through here, so each one carries the bean's
        // attributes; bean must already exist or setMessage throws NullPointerException.
        EMMessage em = EMMessage.createTxtSendMessage(msg, conversationId);
        setMessage(em);
        chatLayout.sendMessage(em);
    }

    /*自定义消息*/
    private EMMessage setMessage(EMMessage em) {
        // Copies the bean onto the message as attributes. initDatas reads several of the same keys
        // from the last message, so a renamed key here must also be renamed there.
        em.setAttribute("personalName", bean.getPersonalName());
        em.setAttribute("personalPhoto", bean.getPersonalPhoto());
        em.setAttribute("personalUserid", bean.getPersonalUserid());
        em.setAttribute("bossPosId", bean.getBossPosId());
        em.setAttribute("bossPhoto", bean.getBossPhoto());
        em.setAttribute("bossName", bean.getBossName());
        em.setAttribute("bossUserId", bean.getBossUserId());

        em.setAttribute("personalPhone", bean.getPersonalPhone());
        em.setAttribute("bossPhone", bean.getBossPhone());
        // Uses the application context, so it works even when mContext is not set. With key 5 at
        // "1", the own WeChat comes from preference 19 and only some invite fields are sent;
        // otherwise the boss WeChat is read from preference 19 and the full invite details and
        // desc are attached.
        if (UserPrefs.read(WuerbaApplication.getApplication(), 5).equals("1")) {
            em.setAttribute("personalWechat", UserPrefs.read(WuerbaApplication.getApplication(), 19));

            em.setAttribute("bossWechat", bean.getBossWechat());
            em.setAttribute("invite_id", bean.getInvite_id());
            em.setAttribute("invite_company_name", bean.getInvite_company_name());
            em.setAttribute("bossPosName", bean.getBossPosName());
        } else {
            em.setAttribute("bossWechat", UserPrefs.read(WuerbaApplication.getApplication(), 19));

            em.setAttribute("personalWechat", bean.getPersonalWechat());
            em.setAttribute("invite_company_address", bean.getInvite_company_address());
            em.setAttribute("invite_company_name", bean.getInvite_company_name());
            em.setAttribute("invite_company_time", bean.getInvite_company_time());
            em.setAttribute("invite_id", bean.getInvite_id());
            em.setAttribute("invite_reason", bean.getInvite_reason());
            em.setAttribute("bossPosName", bean.getBossPosName());
            em.setAttribute("desc", bean.getDesc());
        }
        // The exchange flags and the position extras set by upadteBean are attached in both
        // branches.
        em.setAttribute("wechatIsChange", bean.getWechatIsChange());

        em.setAttribute("phoneIsChange", bean.getPhoneIsChange());

        em.setAttribute("salary", bean.getSalary());
        em.setAttribute("degree", bean.getDegree());
        em.setAttribute("jobLocationName", bean.getJobLocationName());
        em.setAttribute("reqWorkyearName", bean.getReqWorkyearName());
        em.setAttribute("workType", bean.getWorkType());
        return em;
    }

    /**
     * A new dialog is created on every call and replaces the field, so overlapping loads each show
     * a dialog while hideProgressDialog can close only the latest one. A failing show is logged,
     * not thrown.
     */
    protected void showProgressDialog(String msg) {
        customProgressDlg = new LoadingDialog(mContext, R.style.MyDialog, msg);
        if (!customProgressDlg.isShowing()) {
            try {
                customProgressDlg.show();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * The field is nulled only after a successful dismiss; a dialog that is not showing keeps its
     * reference.
     */
    public void hideProgressDialog() {
        // hide dlg
        if (customProgressDlg != null && customProgressDlg.isShowing()) {
            try {
                customProgressDlg.dismiss();
                customProgressDlg = null;
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void onPreMenu(EasePopupWindowHelper helper, EMMessage message, View v) {
        // Recall is offered only within two minutes: 2*60*1000 = 120000 ms. A message sent 130 s
        // ago is over the limit, so the recall item is hidden.
        if (System.currentTimeMillis() - message.getMsgTime() > 2 * 60 * 1000) {
            helper.findItemVisible(R.id.action_chat_recall, false);
        }
    }

    /**
     * 交换手机
     * phone
     */
    public void phoneClick() {
        // Once phones are exchanged, this dials; otherwise it sends the phone-exchange request
        // text and records an exchange with type "2" and status "1". The receiving user is
        // bossUserId when key 5 is "1", otherwise personalUserid.
        if (phoneIsChange.equals("true")) {
            callTel();
        } else {
            sendTextMessage("我想和您交换电话，您是否同意");
            if (UserPrefs.read(mContext, 5).equals("1")) {
                exChangTask(UserPrefs.read(mContext, 2), bossUserId + "", "2", "1");
            } else {
                exChangTask(UserPrefs.read(mContext, 2), personalUserid + "", "2", "1");
            }
        }
    }

    /**
     * 交换微信
     * wechat
     */
    public void wechatClick() {
        // Once WeChat is exchanged, both WeChat fields are filled for the current side and the
        // copy sheet opens. Otherwise an empty own WeChat (preference 19) first opens the entry
        // sheet with type 1; if it is set, the request is sent and recorded with type "1".
        if (wechatIsChange.equals("true")) {
            if (UserPrefs.read(mContext, 5).equals("1")) {
                personalWechat = UserPrefs.read(mContext, 19);
            } else {
                personalWechat = wechat;
                bossWechat = UserPrefs.read(mContext, 19);
            }
            showCopyWechat();
        } else {
            if ("".equals(UserPrefs.read(mContext, 19))) {
                showWechat(1);
            } else {
                sendTextMessage("我想和您交换微信，您是否同意");
                if (UserPrefs.read(mContext, 5).equals("1")) {
                    exChangTask(UserPrefs.read(mContext, 2), bossUserId + "", "1", "1");
                } else {
                    exChangTask(UserPrefs.read(mContext, 2), personalUserid + "", "1", "1");
                }

            }
        }
    }

    /**
     * The explanation dialogs are kept in fields so the permission callbacks and onDestroy can
     * dismiss them.
     */
    private ResumeToastDialog resumeToastDialog;
    private LocationToastDialog locationToastDialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(ChatEntity user) {
        // Codes 3, 4, 5, 6 and 11 are UI-only: they toggle the block banner, scroll or reload the
        // list, or put the event's desc into the input box, and then return before anything is
        // sent.
        if (user.isAccept == 3) {
            activity.showBlackToast(View.VISIBLE);
            return;
        }
        if (user.isAccept == 4) {
            activity.showBlackToast(View.GONE);
            return;
        }
        if (user.isAccept == 5) {
            chatLayout.getChatMessageListLayout().refreshToLatest();
            return;
        }
        if (user.isAccept == 6) {
            chatLayout.getChatMessageListLayout().refreshMessages();
            return;
        }
        if (user.isAccept == 11) {
            chatLayout.getChatInputMenu().setText(user.desc);
            return;
        }

        /*发送消息*/
        if (user.isAccept == 1) {
            // For each code that sends, the bean is updated before sendTextMessage, because
            // setMessage copies the bean into the outgoing message. Accept and reject take the
            // company name from companyShortName, not from the event.
            invite_id = user.invite_id;
            invite_company_name = companyShortName;
            bean.setInvite_id(invite_id);
            bean.setInvite_company_name(invite_company_name);
            sendTextMessage("接受了您的面试邀请");
        } else if (user.isAccept == 2) {

            invite_company_name = companyShortName;
            invite_id = user.invite_id;
            bean.setInvite_id(invite_id);
            bean.setInvite_company_name(invite_company_name);
            sendTextMessage("拒绝了您的面试邀请");
        } else if (user.isAccept == 3) {
            invite_id = user.invite_id;
            invite_reason = user.invite_reason;
            bean.setInvite_id(invite_id);
            bean.setInvite_reason(invite_reason);
            sendTextMessage("面试邀请已取消");
        } else if (user.isAccept == 0) {
            // A new invite (code 0) copies every invite field, the position id and name, and desc
            // from the event, overwriting bossPosId too, then tells the activity to refresh its
            // invite view.
            invite_company_address = user.invite_company_address;
            invite_company_name = user.invite_company_name;
            invite_company_time = user.invite_company_time;
            invite_id = user.invite_id;
            bossPosId = user.bossPosId;
            bossPosName = user.bossPosName;
            desc = user.desc;
            bean.setInvite_id(invite_id);
            bean.setInvite_company_name(invite_company_name);
            bean.setInvite_company_address(invite_company_address);
            bean.setBossPosId(bossPosId);
            bean.setInvite_company_time(invite_company_time);
            bean.setBossPosName(bossPosName);
            bean.setDesc(desc);
            sendTextMessage("邀约面试请求已发送");
            activity.updateInvite();

        } else if (user.isAccept == 7) {
            // Agreeing sets both the field and the bean flag to "true", so a later phoneClick
            // dials instead of asking again.
            phoneIsChange = "true";
            bean.setPhoneIsChange("true");
            sendTextMessage("同意与您交换电话");
            activity.updateMobile();
        } else if (user.isAccept == 8) {
            // Refusing changes only the bean flag; the phoneIsChange field keeps its value.
            bean.setPhoneIsChange("false");
            sendTextMessage("拒绝与您交换电话");
        } else if (user.isAccept == 9) {
            // Same pattern for WeChat: agreeing marks both field and bean and updates the
            // activity, and refusing (code 10) resets only the bean flag.
            wechatIsChange = "true";
            bean.setWechatIsChange("true");
            activity.updateWechat();
            sendTextMessage("同意与您交换微信");
        } else if (user.isAccept == 10) {
            bean.setWechatIsChange("false");
            sendTextMessage("拒绝与您交换微信");
        }
    }

    public void copyToClipboard(Context context, CharSequence text) {

        // Looks up the manager from the given context; a null manager leaves the clipboard
        // unchanged. The clip is plain text with a null label.
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);

        if (clipboard != null) {

            ClipData clipData = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clipData);

            if (clipboard.hasPrimaryClip()) {
                ClipData clip1 = clipboard.getPrimaryClip();
                ClipData.Item item = clip1.getItemAt(0);
                CharSequence string = item.getText();
            }
        }
    }

    private void showWechat(int type) {
        // Opens a sheet asking for a WeChat ID. Input that is blank after trimming shows a toast
        // and keeps the sheet open; anything else is saved through upDateWechtTask and the sheet
        // closes before the request returns.
        BottomView bottomView = new BottomView(mContext);
        bottomView.getView().findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomView.dismiss();
            }
        });
        EditText editText = bottomView.getView().findViewById(R.id.edit_view);
        bottomView.getView().findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("".equals(editText.getText().toString().trim())) {
                    ToastDialog.showToast(mContext, "请输入微信号");
                } else {
                    upDateWechtTask(type, editText.getText().toString().trim());
                    bottomView.dismiss();
                }
            }
        });
        bottomView.showAtMidOfScreen4();
    }


    public void upDateWechtTask(int type, String wechat) {
        HashMap<String, String> map = new HashMap();
        String url = "";
        // Key 5 chooses which profile endpoint stores the new WeChat ID; both get the local user
        // id from key 2.
        if (UserPrefs.read(mContext, 5).equals("1")) {
            url = "https://boss.example/resume/updateMyResume.do";
        } else {
            url = "https://boss.example/company/updateMyCompany.do";
        }
        map.put("userId", UserPrefs.read(mContext, 2));
        map.put("wechat", wechat);

        ChatActivityDao.upDateWechtInfo(1, url, map, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                // Only a callback result whose string form is "0" counts as success: the ID is
                // then saved to preference 19 before anything is sent, so setMessage picks it up.
                // Type 1 sends the exchange request and records it; any other type sends the agree
                // text. Failures are ignored.
                if ("0".equals(obj.toString())) {
                    UserPrefs.write(mContext, 19, wechat);
                    if (type == 1) {
                        sendTextMessage("我想和您交换微信，您是否同意");
                        if (UserPrefs.read(mContext, 5).equals("1")) {
                            exChangTask(UserPrefs.read(mContext, 2), bossUserId + "", "1", "1");
                        } else {
                            exChangTask(UserPrefs.read(mContext, 2), personalUserid + "", "1", "1");
                        }
                    } else {
                        sendTextMessage("同意与您交换微信");
                    }
                }
            }

            @Override
            public void failed(Object obj) {

            }
        });
    }

    //打电话
    public void callTel() {
        Intent intent;
        // With key 5 at "1", the boss phone is dialled through PermissonUtil's prompt; otherwise
        // the peer's mobile is dialled with ACTION_DIAL, which opens the dialer and needs no call
        // permission. An empty number does nothing in either branch.
        if (UserPrefs.read(mContext, 5).equals("1")) {
            personalPhone = UserPrefs.read(mContext, 18);
            if (!"".equals(bossPhone)) {
                PermissonUtil permissonUtil = new PermissonUtil(mContext, bossPhone);
                permissonUtil.showTelAsk();
            }
        } else {
            personalPhone = mobile;
            bossPhone = UserPrefs.read(mContext, 18);
            if (!"".equals(personalPhone)) {
                Uri uri = Uri.parse("tel:" + personalPhone);
                intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
            }
        }
    }


    /**
     * Shows the peer's WeChat ID with a copy button; key 5 decides whether the boss or the
     * personal name and ID are shown. These fields are filled by wechatClick just before the call.
     */
    public void showCopyWechat() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.show_wechat_layout, null);

        BottomView bottomView = new BottomView(mContext, view);
        TextView tilte = bottomView.getView().findViewById(R.id.tvTitle);
        final TextView wechat_content = bottomView.getView().findViewById(R.id.wechat_content);

        if (UserPrefs.read(mContext, 5).equals("1")) {
            tilte.setText("您成功获取" + bossName + "的微信号");
            wechat_content.setText(bossWechat);
        } else {
            tilte.setText("您成功获取" + personalName + "的微信号");
            wechat_content.setText(personalWechat);
        }
        bottomView.getView().findViewById(R.id.wechat_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(mContext, "已经复制到剪贴板", Toast.LENGTH_SHORT).show();
                copyToClipboard(mContext, wechat_content.getText().toString());
                bottomView.dismiss();

            }
        });
        bottomView.showAtMidOfScreen4();
    }


    /**
     * Records an exchange request on the server; both results are ignored. Callers pass type "1"
     * for WeChat and "2" for phone, with status "1".
     */
    public void exChangTask(String initiatorUserId, String acceptUserId, String type, String status) {
        HashMap<String, String> map = new HashMap();
        map.put("initiatorUserId", initiatorUserId);
        map.put("acceptUserId", acceptUserId);
        map.put("type", type);
        map.put("status", status);
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://boss.example/exchangeRecord/saveExchangeRecord.do", map, new BaseCallBack() {
            @Override
            public void failed(Object obj) {

            }

            @Override
            public void success(Object o) {

            }
        });
    }

    /**
     * 修改bean
     */
    public void upadteBean(String degree, String salary, int posId, String posName, String jobLocationName, String reqWorkyearName, int workType) {
        // Stores position details on the bean only, with posName going to bossPosName; the
        // fragment's own fields stay unchanged, and only messages sent after this call carry the
        // new values.
        bean.setDegree(degree);
        bean.setSalary(salary);
        bean.setBossPosId(posId);
        bean.setJobLocationName(jobLocationName);
        bean.setWorkType(workType);
        bean.setReqWorkyearName(reqWorkyearName);
        bean.setBossPosName(posName);

    }

    /**
     * Fetches the local user's quick replies, passing key 5 as replyType. A code of 0 with "null"
     * data yields an empty list, which clears the existing replies; a parse error shows a failure
     * toast.
     */
    private void loadWordMsg() {
        HashMap<String, String> map = new HashMap();
        map.put("userId", UserPrefs.read(mContext, 2));
        map.put("replyType", UserPrefs.read(mContext, 5));
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://boss.example/quick/getQuickReplyByUserId.do", map, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                try {
                    JSONObject json = new JSONObject(obj.toString());
                    if (json.getInt("code") == 0) {
                        ArrayList<ItemEntity> words = new ArrayList<ItemEntity>();
                        if (!json.getString("data").equals("null")) {
                            JSONArray jsonArray = json.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                ItemEntity entity = new ItemEntity(jsonObject.getString("id"), jsonObject.getString("replyContent"));
                                words.add(entity);
                            }
                        }
                        // Refilled in place, so the list object already handed to the input menu
                        // stays the same before setWords is called again.
                        getWordList(ChatFragment.this).clear();
                        getWordList(ChatFragment.this).addAll(words);
                        chatLayout.getChatInputMenu().setWords(getWordList(ChatFragment.this));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastDialog.showToast(mContext, getString(R.string.app_get_fail));
                }
            }

            @Override
            public void failed(Object obj) {
            }
        });
    }

    /**
     * Type 0 inserts the new reply at the front; type 1 renames the first entry with the same id
     * and stops; any other type reloads the whole list from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddEvent(ItemEntity entity) {
        if (entity.getType() == 0) {
            this.wordList.add(0, entity);
            this.chatLayout.getChatInputMenu().setWords(this.wordList);
        } else if (entity.getType() == 1) {
            for (ItemEntity itemEntity : this.wordList) {
                if (itemEntity.getId().equals(entity.getId())) {
                    itemEntity.setName(entity.getName());
                    break;
                }
            }
            this.chatLayout.getChatInputMenu().setWords(this.wordList);
        } else {
            loadWordMsg();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs RESULT_OK, the @-user request code and non-null data; otherwise nothing happens.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECT_AT_USER && data != null) {
            this.chatLayout.inputAtUsername(data.getStringExtra("username"), false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The draft is saved only when the activity is finishing, so a plain trip to the
        // background keeps the text in the input box without writing it. The message_not_send
        // event is posted right after saving.
        if (mContext != null && mContext.isFinishing() && chatLayout.getChatInputMenu() != null) {
            saveUnSendMsg(chatLayout.getInputContent());
            LiveDataBus.get().with("message_not_send").postValue(Boolean.TRUE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in initView; the progress dialog and both explanation dialogs are
        // closed so they do not outlive the fragment.
        EventBus.getDefault().unregister(this);
        hideProgressDialog();
        if (this.locationToastDialog != null) {
            this.locationToastDialog.dismiss();
            this.locationToastDialog = null;
        }
        if (this.resumeToastDialog != null) {
            this.resumeToastDialog.dismiss();
            this.resumeToastDialog = null;
        }
    }

    @Override
    public void onChatExtendMenuItemClick(View view, int itemId) {
        switch (itemId) {
            // Picking a picture needs the file-management permission; without it, the explanation
            // dialog opens, and its confirm button requests the permission and picks on a full
            // grant.
            case R.id.extend_item_picture:
                if (!XXPermissions.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    showAsk();
                    break;
                }
                selectPicFromLocal();
                break;
            case R.id.extend_item_take_picture:
                // Camera: the explanation dialog is shown if the permission is missing, and the
                // request is made either way. Each outcome closes the explanation; only a full
                // grant opens the camera, and a permanent denial opens the app's permission
                // settings.
                if (!XXPermissions.isGranted(mContext, Manifest.permission.CAMERA)) {
                    showAskCamara();
                }
                XXPermissions.with(mContext).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastDialog.showToast(ChatFragment.this.mContext, "被永久拒绝授权，请手动授予相机权限");
                            XXPermissions.startPermissionActivity(ChatFragment.this.mContext, permissions);
                        } else {
                            ToastDialog.showToast(ChatFragment.this.mContext, "获取相机权限失败");
                        }
                        ChatFragment.dismissPendingDialog(ChatFragment.this);
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            ChatFragment.this.selectPicFromCamera();
                        }
                        ChatFragment.dismissPendingDialog(ChatFragment.this);
                    }
                });
                break;
            case R.id.extend_item_voice:
                // Voice: the explanation is shown only while SharedKeeper key 34 is "true" and the
                // permission is missing, and the key is set to "false" at once, so it appears
                // once. The permission request then follows the same pattern as the camera.
                if (SharedKeeper.readInfomation(mContext, 34).equals("true")
                        && !XXPermissions.isGranted(mContext, Manifest.permission.RECORD_AUDIO)) {
                    SharedKeeper.writeInfomation(mContext, 34, "false");
                    showAskRedio();
                }
                XXPermissions.with(mContext).permission(Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastDialog.showToast(ChatFragment.this.mContext, "被永久拒绝授权，请手动授予录音权限");
                            XXPermissions.startPermissionActivity(ChatFragment.this.mContext, permissions);
                        } else {
                            ToastDialog.showToast(ChatFragment.this.mContext, "获取录音权限失败");
                        }
                        ChatFragment.dismissPendingDialog(ChatFragment.this);
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            ChatFragment.this.selectVioce();
                        }
                        ChatFragment.dismissPendingDialog(ChatFragment.this);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (chatLayout.getChatMessageListLayout().isGroupChat()) {
            if (count == 1 && "@".equals(String.valueOf(s.charAt(start)))) {
            }
        }
    }

    /**
     * Cancel only closes the dialog. Confirm starts the permission request and closes the dialog
     * at once; the later callbacks close it again behind a null check, and a full grant opens the
     * gallery.
     */
    private void showAsk() {
        resumeToastDialog = new ResumeToastDialog(this.mContext, "文件管理权限使用说明", "用于选取图片发送图片", "去授权", "取消");
        resumeToastDialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                if (ChatFragment.getResumeToastDialog(ChatFragment.this) != null) {
                    ChatFragment.getResumeToastDialog(ChatFragment.this).dismiss();
                }
            }

            @Override
            public void doConfirm() {
                XXPermissions.with(ChatFragment.getChatActivity(ChatFragment.this)).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastDialog.showToast(ChatFragment.this.mContext, "被永久拒绝授权，请手动授予文件管理权限");
                            XXPermissions.startPermissionActivity(ChatFragment.this.mContext, permissions);
                        } else {
                            ToastDialog.showToast(ChatFragment.this.mContext, "获取文件管理权限失败");
                        }
                        if (ChatFragment.getResumeToastDialog(ChatFragment.this) != null) {
                            ChatFragment.getResumeToastDialog(ChatFragment.this).dismiss();
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            ChatFragment.this.selectPicFromLocal();
                        }
                        if (ChatFragment.getResumeToastDialog(ChatFragment.this) != null) {
                            ChatFragment.getResumeToastDialog(ChatFragment.this).dismiss();
                        }
                    }
                });
                if (ChatFragment.getResumeToastDialog(ChatFragment.this) != null) {
                    ChatFragment.getResumeToastDialog(ChatFragment.this).dismiss();
                }
            }
        });
        resumeToastDialog.show();
    }

    /**
     * Each call replaces locationToastDialog, so dissmiss and onDestroy can close only the latest
     * dialog.
     */
    private void showAskCamara() {
        this.locationToastDialog = new LocationToastDialog(this.mContext, "相机权限使用说明", "用于拍照发送图片");
        this.locationToastDialog.show();
    }

    /**
     * Same as the camera explanation, but for recording; it shares the same field, so it replaces
     * any camera explanation still held.
     */
    private void showAskRedio() {
        this.locationToastDialog = new LocationToastDialog(this.mContext, "录音权限使用说明", "用于录制音频发送给对方");
        this.locationToastDialog.show();
    }

    /**
     * Dismisses without nulling the field, so onDestroy dismisses the same dialog again later.
     */
    private void dissmiss() {
        if (this.locationToastDialog != null) {
            this.locationToastDialog.dismiss();
        }
    }
}
