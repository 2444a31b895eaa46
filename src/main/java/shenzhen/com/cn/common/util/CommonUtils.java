/*
 * Static helpers: a connectivity check, the update dialog, a one-line preview text for a chat
 * message, work-experience labels looked up from the code arrays in BottomView, and opening a URL
 * with a view intent.
 */
package shenzhen.com.cn.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.util.EMLog;

import shenzhen.com.cn.R;
import shenzhen.com.cn.update.UpdateDialog;

public class CommonUtils {
	private static final String TAG = "CommonUtils";

	/**
	 * check if network avaiable
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isNetWorkConnected(Context context) {
		// Returns false for a null context or when there is no active network; otherwise it
		// reports whether the active network is available.
		if (context != null) {
			ConnectivityManager mConnectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
			if (mNetworkInfo != null) {
				return mNetworkInfo.isAvailable();
			}
		}
		return false;
	}

	/**
	 * 更新版本
	 * @param newVersionCode
	 * @param updateLog
	 * @param apkUrl
	 */
	public static void showUpdateDialog(FragmentActivity ctx , int newVersionCode, String updateLog, String apkUrl){
		new UpdateDialog(ctx, newVersionCode, updateLog, apkUrl).show();
	}

	/**
	 * @param message
	 * @param context
	 * @return message Digest
	 */
	public static String getMessageDigest(EMMessage message, Context context) {
		String digest = "";
		switch (message.getType()) {
		case LOCATION: // 位置消息
			// A received location returns at once with the sender's id filled into the string's
			// format, while a sent one falls through to the shared return.
			if (message.direct() == EMMessage.Direct.RECEIVE) {
				digest = getString(context, R.string.location_recv);
				digest = String.format(digest, message.getFrom());
				return digest;
			} else {
				digest = getString(context, R.string.location_prefix);
			}
			break;
		case IMAGE: // 图片消息
			digest = getString(context, R.string.picture);
			break;
		case VOICE: // 语音消息
			digest = getString(context, R.string.voice_prefix);
			break;
		case VIDEO: // 视频消息
			digest = getString(context, R.string.video);
			break;
		case TXT: // 文本消息
			EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
			// The call and big-expression flags are read from message attributes with false as the
			// default, so a plain text message reaches the last branch and shows its body.
			if (message.getBooleanAttribute("is_voice_call", false)) {
				digest = getString(context, R.string.voice_call) + txtBody.getMessage();
			} else if (message.getBooleanAttribute("is_video_call", false)) {
				digest = getString(context, R.string.video_call) + txtBody.getMessage();
			}else if(message.getBooleanAttribute("em_is_big_expression", false)){
			    if(!TextUtils.isEmpty(txtBody.getMessage())){
			        digest = txtBody.getMessage();
			    }else{
			        digest = getString(context, R.string.dynamic_expression);
			    }
			} else {
				digest = txtBody.getMessage();
			}
			break;
		case FILE: // 一般文件消息
			digest = getString(context, R.string.file);
			break;
		// Any type not listed is logged and gives an empty string.
		default:
			EMLog.e(TAG, "error, unknow type");
			return "";
		}

		return digest;
	}

	static String getString(Context context,int resId){
		return context.getResources().getString(resId);
	}

	/**
	 * 在职工作年限（详情界面）
	 * @param work_year
	 * @return
	 */
	public static String initWorkYearByPos(String work_year){/* -2 经验不限*/

		String wk = "经验不限";
		// Parallel arrays: the code at index i in work_exp_new_value maps to the label at index i
		// in work_exp_new, and with no match the default label stays.
		for (int i = 0; i < BottomView.work_exp_new.length; i++) {
			if(work_year.equals(BottomView.work_exp_new_value[i])) {
				wk = BottomView.work_exp_new[i];
				break;
			} else {
				wk = "经验不限";
			}

		}

		// The code "-2" always maps to the default label; it is checked after the loop so it
		// overrides any array entry with that code.
		if(work_year.equals("-2")) {
			wk = "经验不限";
		}

		return wk;
	}

	/**
	 * 在职工作年限（求职者用）
	 * @param work_year
	 * @return
	 */
	public static String initWorkYearByUser(String work_year){

		String wk = "";
		for (int i = 0; i < BottomView.workExp.length; i++) {
			if(work_year.equals(BottomView.workExp_value[i])){
				wk = BottomView.workExp[i];
				break;
			}
		}
		// Returns an empty string when no code matches.
		return wk;
	}

	public static void toWeb(Context context, String url) {
		// Any failure to start the activity, such as no app handling the URL, is caught and only
		// printed.
		try {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			context.startActivity(intent);
		}catch (Exception e){
			e.printStackTrace();
		}
	}

}
