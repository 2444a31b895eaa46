/*
 * Builds a customer-help chat screen on top of the shared IM chat fragment, with a fixed greeting
 * row and a resume-completion row placed above the message list. initView prepares the layout,
 * registers for EventBus, sends visitor details and asks the server for resume completion.
 * initData then sets up the extension menu, loads the quick-reply words, restores the draft and
 * subscribes to message refresh events. Quick replies live in wordList, which is replaced by
 * server loads and edited by onAddEvent. Permission flows for gallery and camera, message recall
 * with a blocking progress dialog, and draft saving on stop finish the screen.
 */
package shenzhen.com.cn.im.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.chat.interfaces.OnRecallMessageResultListener;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;
import com.hyphenate.easeui.modules.menu.MenuItemBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.view.LocationToastDialog;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import shenzhen.com.cn.dao.HelpEdkChatDao;
import shenzhen.com.cn.im.DemoHelper;
import shenzhen.com.cn.im.livedatas.LiveDataBus;
import shenzhen.com.cn.im.model.ItemEntity;
import shenzhen.com.cn.im.model.MessageBean;
import shenzhen.com.cn.im.widget.interfaces.IChatExtendMenu;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import zhipin.com.cn.view.LoadingDialog;

/**
 * help chat fragment
 */
public class HelpChatFragment extends IMChatFragment implements OnRecallMessageResultListener {

    private static final String TAG = "HelpChatFragment";
    private static final int REQUEST_CODE_SELECT_AT_USER = 15;
    private static final int REQUEST_CODE_SELECT_USER_CARD = 20;

    protected ClipboardManager clipboard;
    /**
     * Camera permission explanation dialog; closed by dissmiss once the permission request
     * returns, and again in onDestroy.
     */
    private LocationToastDialog locationToastDialog;
    /**
     * File-management permission explanation dialog built by showAsk; each of its buttons and
     * permission callbacks dismisses it.
     */
    private ResumeToastDialog resumeToastDialog;
    /**
     * Receives chat errors and typing notices from the chat layout; while it is null those
     * callbacks are dropped.
     */
    private OnFragmentInfoListener infoListener;

    private View headView, headView1;
    /**
     * Blocking progress dialog shown while a recall runs; created by showProgressBar and closed by
     * recallSuccess or recallFail.
     */
    private Dialog dialog;
    /**
     * Text view of the second header row; it receives the resume-completion text from the server.
     */
    private TextView tv_chatcontent2;

    /**
     * Quick-reply words passed to the input menu; shared by loadWordMsg, which replaces the
     * contents, and onAddEvent, which edits them in place.
     */
    private ArrayList<ItemEntity> wordList = new ArrayList<ItemEntity>();
    LoadingDialog customProgressDlg;

    @Override
    public void initView() {
        super.initView();
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        // Registration is needed for onAddEvent to receive ItemEntity events; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        chatLayout.setTargetLanguageCode(DemoHelper.getInstance().getModel().getTargetLanguage());
        chatLayout.getChatMessageListLayout().setBackgroundColor(ContextCompat.getColor(mContext, R.color.common_activity_bg));
        // Carries the user's own avatar to the chat layout: when key 5 reads "1" (the job seeker
        // role, as addMsg's descriptions show) it is set as the personal photo, otherwise as the
        // boss photo.
        MessageBean msg = new MessageBean();
        // 区分招聘者求职者
        if (UserPrefs.read(mContext, 5).equals("1")) {
            msg.setPersonalPhoto(UserPrefs.read(mContext, 13));
        } else {
            msg.setBossPhoto(UserPrefs.read(mContext, 13));
        }
        chatLayout.setData(msg);
        addMsg();
        // The greeting is a header view inflated from the received-message row with its timestamp
        // hidden, so it sits above the list and is never stored as a message.
        headView = LayoutInflater.from(mContext).inflate(R.layout.row_received_message, null);
        headView.findViewById(R.id.timestamp).setVisibility(View.GONE);
        ((TextView) headView.findViewById(R.id.tv_chatcontent))
                .setText("亲，您好，欢迎来到" + getString(R.string.app_name) + "^_^ 我是客服MM，在使用中遇到任何问题都可以咨询我哦，么么哒~");
        ((ImageView) headView.findViewById(R.id.iv_userhead)).setImageResource(R.mipmap.helpesk_img);
        chatLayout.getChatMessageListLayout().getHeadView().addView(headView);
        // Second header row, inflated now but attached only once the completion request returns a
        // value other than "100".
        headView1 = LayoutInflater.from(mContext).inflate(R.layout.row_received_message, null);
        headView1.findViewById(R.id.timestamp).setVisibility(View.GONE);
        ((ImageView) headView1.findViewById(R.id.iv_userhead)).setImageResource(R.mipmap.helpesk_img);
        tv_chatcontent2 = headView1.findViewById(R.id.tv_chatcontent);
        // 获取简历完整度信息
        if (UserPrefs.read(mContext, 5).equals("1")) {
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", UserPrefs.read(mContext, 2));
            HelpEdkChatDao.getDataInfo(1, "http://api.example/user/getResumeStatFulfillPer.do", map, new BaseCallBack() {
                @Override
                public void success(Object result) {
                    if (result != null) {
                        // A result whose text is exactly "100" keeps the row hidden; any other
                        // non-null result is shown verbatim. A failed request does nothing, so the
                        // row stays hidden.
                        if (!"100".equals(result.toString())) {
                            tv_chatcontent2.setText(result.toString());
                            chatLayout.getChatMessageListLayout().getHeadView().addView(headView1);
                        }
                    }
                }

                @Override
                public void failed(Object failed) {

                }
            });
        }
    }

    /**
     * Runs after initView. The order matters: the extension menu is rebuilt before the words load,
     * and the saved draft is written into the input box before typing monitoring starts.
     */
    @Override
    public void initData() {
        super.initData();
        resetChatExtendMenu();
        loadWordMsg();
        // 加载数据库草稿信息
        chatLayout.getChatInputMenu().getPrimaryMenu().getEditText().setText(getUnSendMsg());
        chatLayout.turnOnTypingMonitor(DemoHelper.getInstance().getModel().isShowMsgTyping());

        // listen the message list refresh
        LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
        // Both observers are tied to the view lifecycle, so they stop once the view is destroyed.
        // Null events and events that are not message changes are ignored.
        LiveDataBus.get().with("conversation_delete", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            if (event.isMessageChange()) {
                chatLayout.getChatMessageListLayout().refreshMessages();
            }
        });
        // Unlike the delete observer, this one scrolls to the latest message rather than only
        // reloading.
        LiveDataBus.get().with("message_change", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            if (event.isMessageChange()) {
                chatLayout.getChatMessageListLayout().refreshToLatest();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Needed so recallSuccess and recallFail run and close the recall progress dialog.
        chatLayout.setOnRecallMessageResultListener(this);
    }

    /**
     * Returns false in every case; bubble clicks get no handling here.
     */
    @Override
    public boolean onBubbleClick(EMMessage message) {
        return false;
    }


    /**
     * 设置访客信息
     */
    private void addMsg() {
        JSONObject extra = new JSONObject();
        JSONObject visitor = new JSONObject();
        try {
            visitor.put("userNickname", UserPrefs.read(mContext, 10));
            visitor.put("phone", UserPrefs.read(mContext, 18));
            if ("1".equals(UserPrefs.read(mContext, 5))) {
                visitor.put("description", "求职者，来自" + getString(R.string.app_name));
                visitor.put("trueName", UserPrefs.read(mContext, 15));
            } else {
                visitor.put("description", "招聘者，来自" + getString(R.string.app_name));
                visitor.put("trueName", UserPrefs.read(mContext, 16));
                visitor.put("companyName", UserPrefs.read(mContext, 30));
            }
            extra.put("visitor", visitor);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        chatLayout.setAdmin(extra);
    }

    /**
     * Closes only the location-style explanation dialog, which the camera and recording
     * explanations use; the file dialog has its own dismiss calls.
     */
    private void dissmiss() {
        if (locationToastDialog != null) {
            locationToastDialog.dismiss();
        }
    }

    /**
     * POSTs userId and the role value as replyType. A success body is expected as
     * {"code":0,"data":[{"id":...,"replyContent":...}]}, and each element becomes an ItemEntity in
     * server order.
     */
    private void loadWordMsg() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", UserPrefs.read(mContext, 2));
        map.put("replyType", UserPrefs.read(mContext, 5));
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/quick/getQuickReplyByUserId.do", map, new BaseCallBack() {

            @Override
            public void success(Object result) {
                try {
                    JSONObject json = new JSONObject(result.toString());
                    int code = json.getInt("code");
                    // The list is replaced only when code is 0. Any other code keeps the previous
                    // words. The response is parsed into a new list first, so an exception midway
                    // keeps the previous words as well.
                    if (code == 0) {
                        ArrayList<ItemEntity> words = new ArrayList<ItemEntity>();
                        // getString turns a JSON null into the text "null", so a null data field
                        // gives an empty list, and code 0 then clears every existing word.
                        if (!json.getString("data").equals("null")) {
                            JSONArray array = json.getJSONArray("data");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject json2 = array.getJSONObject(i);
                                ItemEntity entity = new ItemEntity(json2.getString("id"), json2.getString("replyContent"));
                                words.add(entity);
                            }
                        }
                        wordList.clear();
                        wordList.addAll(words);
                        chatLayout.getChatInputMenu().setWords(wordList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Malformed JSON, a missing field or a null result all show the same
                    // fetch-failed toast as a network failure.
                    ToastDialog.showToast(mContext, getString(R.string.app_get_fail));
                }

            }

            @Override
            public void failed(Object failed) {
                ToastDialog.showToast(mContext, getString(R.string.app_get_fail));
            }
        });
    }

    @Override
    public boolean onBubbleLongClick(View v, EMMessage message) {
        return false;
    }

    @Override
    public void onChatError(int code, String errorMsg) {
        if (infoListener != null) {
            infoListener.onChatError(code, errorMsg);
        }
    }

    @Override
    public void onOtherTyping(String action) {
        if (infoListener != null) {
            infoListener.onOtherTyping(action);
        }
    }

    @Override
    public void onUserAvatarClick(String username) {
    }

    @Override
    public void onUserAvatarLongClick(String username) {
    }

    @Override
    public void onPreMenu(EasePopupWindowHelper helper, EMMessage message, View v) {
        // Recall is hidden once a message is older than 2 × 60 × 1000 = 120000 ms. For example, a
        // message sent 150 s ago gives 150000 > 120000, so the item is hidden; at exactly 120000
        // ms it stays visible.
        if ((System.currentTimeMillis() - message.getMsgTime()) > 2 * 60 * 1000) {
            helper.findItemVisible(R.id.action_chat_recall, false);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItemBean item, EMMessage message) {
        // Shows the blocking progress dialog first, then starts the recall; the dialog closes only
        // when recallSuccess or recallFail is called. Returning true marks the item as handled.
        if (item.getItemId() == R.id.action_chat_recall) {
            showProgressBar();
            chatLayout.recallMessage(message);
            return true;
        }
        return false;
    }

    /**
     * 扩展菜单点击：选取图片或拍照发送图片
     */
    @Override
    public void onChatExtendMenuItemClick(View view, int itemId) {
        // Item ids match those registered in resetChatExtendMenu.
        switch (itemId) {
            case R.id.extend_item_picture:
                // Without file-management permission, the explanation dialog comes first and its
                // confirm button makes the request; with it, the picker opens at once.
                if (!XXPermissions.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) { // 申请权限
                    showAsk();
                } else {
                    selectPicFromLocal();
                }
                break;
            case R.id.extend_item_take_picture:
                // The explanation shows only while flag 32 reads "true" and the camera is not
                // granted; it flips the flag to "false", so it is not shown again unless the flag
                // is reset. The permission request below runs on every tap either way.
                if (SharedKeeper.readInfomation(mContext, 32).equals("true")) {
                    // 弹用法说明
                    if (!XXPermissions.isGranted(mContext, Manifest.permission.CAMERA)) {
                        SharedKeeper.writeInfomation(mContext, 32, "false");
                        showAskCamara();
                    }
                }
                XXPermissions.with(mContext).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        // The camera opens only when all is true. Other grants just close
                        // the explanation.
                        if (all) {
                            selectPicFromCamera();
                        }
                        dissmiss();
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        // For a permanent denial the user is sent to the system permission page,
                        // since the dialog can no longer be shown.
                        if (never) {
                            ToastDialog.showToast(mContext, "被永久拒绝授权，请手动授予相机权限");
                            XXPermissions.startPermissionActivity(mContext, denied);
                        } else {
                            ToastDialog.showToast(mContext, "获取相机权限失败");
                        }
                        dissmiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Reuses locationToastDialog, so dissmiss and onDestroy close this dialog too.
     */
    private void showAskRedio() {
        locationToastDialog = new LocationToastDialog(mContext, "录音权限使用说明", "用于录制音频发送给对方");
        locationToastDialog.show();
    }


    private void showAskCamara() {
        locationToastDialog = new LocationToastDialog(mContext, "相机权限使用说明", "用于拍照发送图片");
        locationToastDialog.show();
    }

    /**
     * Cancel only closes the dialog. Confirm starts the permission request, and the picker opens
     * only if every requested permission was granted.
     */
    private void showAsk() {
        resumeToastDialog = new ResumeToastDialog(mContext, "文件管理权限使用说明", "用于选取图片发送图片", "去授权", "取消");
        resumeToastDialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                if (resumeToastDialog != null) {
                    resumeToastDialog.dismiss();
                }
            }

            @Override
            public void doConfirm() {
                XXPermissions.with(mContext).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        if (all) {
                            selectPicFromLocal();
                        }
                        if (resumeToastDialog != null) {
                            resumeToastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        if (never) {
                            ToastDialog.showToast(mContext, "被永久拒绝授权，请手动授予文件管理权限");
                            XXPermissions.startPermissionActivity(mContext, denied);
                        } else {
                            ToastDialog.showToast(mContext, "获取文件管理权限失败");
                        }
                        if (resumeToastDialog != null) {
                            resumeToastDialog.dismiss();
                        }
                    }
                });
                // Closes the dialog right after the request starts, without waiting for the
                // result; the callbacks' later dismiss calls act on the same dialog.
                if (resumeToastDialog != null) {
                    resumeToastDialog.dismiss();
                }
            }
        });
        resumeToastDialog.show();
    }

    @Override
    public void translateMessageFail(EMMessage message, int code, String error) {

    }

    private String getUnSendMsg() {
        return DemoHelper.getInstance().getModel().getUnSendMsg(conversationId);
    }

    private void saveUnSendMsg(String msg) {
        DemoHelper.getInstance().getModel().saveUnSendMsg(conversationId, msg);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mContext != null && mContext.isFinishing()) {
            if (chatLayout.getChatInputMenu() != null) {
                saveUnSendMsg(chatLayout.getInputContent());
                LiveDataBus.get().with("message_not_send").postValue(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (locationToastDialog != null) {
            locationToastDialog.dismiss();
            locationToastDialog = null;
        }
        if (resumeToastDialog != null) {
            resumeToastDialog.dismiss();
            resumeToastDialog = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the at-user request does anything: the chosen username is written
        // into the input. A null intent is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT_AT_USER:// @选择联系人
                    if (data != null) {
                        chatLayout.inputAtUsername(data.getStringExtra("username"), false);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void resetChatExtendMenu() {
        // Clears the library's default items so the menu holds exactly two entries: picture and
        // camera.
        IChatExtendMenu chatExtendMenu = chatLayout.getChatInputMenu().getChatExtendMenu();
        chatExtendMenu.clear();
        chatExtendMenu.registerMenuItem(R.string.attach_picture, R.mipmap.photo_img, R.id.extend_item_picture);
        chatExtendMenu.registerMenuItem(R.string.attach_take_pic, R.mipmap.camera, R.id.extend_item_take_picture);
    }

    @Override
    public void recallSuccess(EMMessage message) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void recallFail(int code, String error) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Builds a new dialog on each call and replaces the field, so the recall callbacks close the
     * most recent one.
     */
    private void showProgressBar() {
        View view = View.inflate(mContext, R.layout.layout_progress_recall, null);
        dialog = new Dialog(mContext, R.style.dialog_recall);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view, params);
        dialog.setCancelable(false);
        // Android's setCanceledOnTouchOutside(true) would turn cancelling back on after
        // setCancelable(false). So touch outside stays off, and the dialog stays until the
        // recall result arrives.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 隐藏等待进度条
     */
    public void hideProgressDialog() {
        // The reference is cleared only after a successful dismiss; if dismiss throws, the
        // exception is logged and the reference stays.
        if (customProgressDlg != null && customProgressDlg.isShowing()) {
            try {
                customProgressDlg.dismiss();
                customProgressDlg = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示等待进度条
     */
    protected void showProgressDialog(String msg) {
        // Always builds a new LoadingDialog and replaces the field, so only the latest one can be
        // hidden through hideProgressDialog.
        customProgressDlg = new LoadingDialog(mContext, R.style.MyDialog, msg);
        if (!customProgressDlg.isShowing()) {
            try {
                customProgressDlg.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 编辑常用回复
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddEvent(ItemEntity entity) {
        if (entity.getType() == 0) {//add
            wordList.add(0, entity);
            chatLayout.getChatInputMenu().setWords(wordList);
        } else if (entity.getType() == 1) {//update
            for (ItemEntity entity2 : wordList) {
                if (entity2.getId().equals(entity.getId())) {
                    entity2.setName(entity.getName());
                    break;
                }
            }
            chatLayout.getChatInputMenu().setWords(wordList);
        } else {//delete
            loadWordMsg();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // One-to-one chats return at once. In group chats only a single inserted character is
        // checked, to see whether it is "@".
        if (!chatLayout.getChatMessageListLayout().isGroupChat()) {
            return;
        }
        if (count == 1) {
            if ("@".equals(String.valueOf(s.charAt(start)))) {
            }
        }
    }

    /**
     * Host hook for the error and typing callbacks; it may be set to null to stop forwarding.
     */
    public void setOnFragmentInfoListener(OnFragmentInfoListener infoListener) {
        this.infoListener = infoListener;
    }

    /**
     * Implemented by the host to receive chat errors and the other party's typing actions from
     * this fragment.
     */
    public interface OnFragmentInfoListener {
        void onChatError(int code, String errorMsg);

        void onOtherTyping(String action);
    }
}
