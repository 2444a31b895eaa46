/*
 * Settings page for one chat partner, named by the toChatUsername extra. It toggles that user on
 * the Hyphenate blacklist, clears the conversation locally and on the server, opens
 * ChatWenHouActivity and offers a report sheet. initViews reads the partner id and binds the
 * views; initData then checks the blacklist and reads posId and personalUserid. That order matters
 * because initData uses toChatName, iv_add_black and tv_report. Blacklist changes are announced on
 * EventBus as ChatEntity objects carrying an isAccept code.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import manager.AppManager;

import shenzhen.com.cn.common.util.LogUtil;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.view.CustomDialog;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import shenzhen.com.cn.im.ChatActivity;
import shenzhen.com.cn.user.entity.ChatEntity;

/**
 * 聊天设置界面
 */
public class ChatSettingActivity extends BaseActivity implements View.OnClickListener{

	private CustomDialog dialog;//加入黑名单确认对话框
	private BottomView bottomView;

	private TextView tv_add_black;//加入或者解除黑名单
	private ImageView iv_add_black;//黑名单显示选中小icon

	private List<String> blackList;

	/**
	 * toChatName:对方ID
	 */
	private String toChatName;

	private Context context;

	/**
	 * Mirrors whether toChatName is on the blacklist. initData sets it, each successful add or
	 * remove flips it, and it decides which branch an icon click takes.
	 */
	private boolean add_black=false;//默认是不是黑名单list

	/**
	 * Taken from the posId extra, 0 when absent. It is passed as text to the reason-list report.
	 */
	private int posId;

	/**
	 * Taken from the personalUserid extra, 0 when absent. It is used by the report_resume_ui
	 * report form.
	 */
	private int personalUserid;//userId
	private View tv_report;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat_setting);
		context = this;
		initViews();
		initData();
	}
	
	private void initData(){
		try {
			// Scans the blacklist usernames for an exact match with toChatName. A match selects
			// the icon and sets add_black.
			blackList = EMClient.getInstance().contactManager().getBlackListUsernames();
			for (int i = 0; i < blackList.size(); i++) {
				if (toChatName.equals(blackList.get(i))) {
					iv_add_black.setSelected(true);
					add_black=true;
				}
			}
			posId = getIntent().getIntExtra("posId",0);

			personalUserid = getIntent().getIntExtra("personalUserid", 0);


		} catch (Exception e) {
			e.printStackTrace();
		}
		// Hides the report row when UserPrefs slot 5 reads "1" and posId is 0. That is the case in
		// which the reason-list report would carry posId 0.
		if (UserPrefs.read(context,5).equals("1")&&posId==0){

			tv_report.setVisibility(View.GONE);
		}
	}

	private void initViews(){
		toChatName = getIntent().getStringExtra("toChatUsername");
		((TextView)findViewById(R.id.comm_top_bar_mid_text)).setText("聊天设置");
		findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
		findViewById(R.id.tv_setting).setOnClickListener(this);
		//清楚聊天记录
		findViewById(R.id.tv_delete).setOnClickListener(this);
		//黑名单按钮
		tv_add_black = findViewById(R.id.tv_add_black);
		tv_add_black.setOnClickListener(this);

		//举报
		tv_report = findViewById(R.id.tv_report);
		tv_report.setOnClickListener(this);

		//黑名单按钮选中小图标
		iv_add_black = findViewById(R.id.iv_add_black);
		iv_add_black.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.comm_top_bar_left_btn:
			finish();
			break;	
		case R.id.tv_setting:
			startActivity(new Intent(this, ChatWenHouActivity.class));
			break;
		case R.id.tv_delete:
			showSureDialog();
			break;
		case R.id.iv_add_black:
			// Removal needs no confirmation, while adding goes through a dialog. Either way,
			// ChatEntity is posted only if the SDK call throws no HyphenateException: isAccept 4
			// for removal, 3 for adding.
			if (add_black) {
				try {
					EMClient.getInstance().contactManager().removeUserFromBlackList(toChatName);
					iv_add_black.setSelected(false);
					add_black=false;
					ChatEntity chatEntity = new ChatEntity();
					chatEntity.isAccept = 4;
					EventBus.getDefault().post(chatEntity);
				} catch (HyphenateException e) {
					e.printStackTrace();
				}
			} else {
				dialog=new CustomDialog(context, "加入黑名单后您将不再收到对方信息", "确认", "取消", false);
				dialog.show();
				dialog.setClickListenerInterface(new CustomDialog.ClickListenerInterface() {
					
					@Override
					public void doCancel() {
						if (dialog != null && dialog.isShowing()) {
							dialog.dismiss();
					    }
					}
					
					@Override
					public void doConfirm() {
						try {
							EMClient.getInstance().contactManager().addUserToBlackList(toChatName, true);
							iv_add_black.setSelected(true);
							add_black=true;
							ChatEntity chatEntity = new ChatEntity();
							chatEntity.isAccept = 3;
							EventBus.getDefault().post(chatEntity);
						} catch (HyphenateException e) {
							e.printStackTrace();
						}
						// The dialog closes whether or not the add succeeded.
						if (dialog != null && dialog.isShowing()) {
							dialog.dismiss();
						}
					}
				});
			}
			break;
		case R.id.tv_report:
			// Branches on slot 5 as in initData. "1" shows the reason list tagged with posId, and
			// any other value inflates report_resume_ui and reports personalUserid.
			if (UserPrefs.read(context,5).equals("1")) {
				bottomView = new BottomView(context, BottomView.report_reasons, BottomView.report_reasons_value, "" + posId);
				bottomView.showAtBottom();
			} else {
				View view_report = View.inflate(context, R.layout.report_resume_ui, null);
				bottomView = new BottomView(this, view_report, R.style.BottomViewTheme_dilog);
				bottomView.showJubao("" + personalUserid);
			}
			break;
		default:
			break;
		}
	}
	ResumeToastDialog dialog2;

	private void showSureDialog() {
		dialog2 = new ResumeToastDialog(context,
				"是否确认清空聊天记录",
				"聊天消息删除后无法恢复",
				"确认",
				"取消");
		dialog2.show();
		//设置弹窗监听点击事件
		dialog2.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
			@Override
			public void doCancel() {
				if (null!=dialog2 && dialog2.isShowing()){
					dialog2.dismiss();
				}
			}

			@Override
			public void doConfirm() {
				EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatName);
				// No local conversation means there is nothing to delete, so a toast is shown and
				// the dialog is closed.
				if (conversation == null) {
					showToastMsg("消息已删除，请勿重复操作");
					if (null!=dialog2 && dialog2.isShowing()){
						dialog2.dismiss();
					}
					return;
				}
				// The server delete runs asynchronously, and its callback can arrive off the main
				// thread, hence runOnUiThread for the toast. The local delete below does not wait
				// for it, so local history is removed even when onError fires.
				EMClient.getInstance().chatManager().deleteConversationFromServer(conversation.conversationId(), conversation.getType(), true, new EMCallBack() {
					@Override
					public void onSuccess() {
						//删除对话成功
						LogUtil.log("===============","删除成功");
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								showToastMsg("消息清除成功");
							}
						});
					}

					@Override
					public void onError(int i, String s) {
						//删除对话失败
						LogUtil.log("===============","删除失败"+i+s);
					}
				});
				//同时删除本地会话并关闭聊天页面
				EMClient.getInstance().chatManager().deleteConversation(toChatName,true);
				AppManager.getInstance().finishActivity(ChatActivity.class);
				if (null!=dialog2 && dialog2.isShowing()){
					dialog2.dismiss();
				}
			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissing the blacklist dialog here keeps it from outliving the activity's window.
		if (dialog != null) {
			dialog.dismiss();
			dialog=null;
		}
	}

}
