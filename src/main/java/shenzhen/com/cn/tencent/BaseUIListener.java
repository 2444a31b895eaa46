/*
 * Handles the result of a QQ share and reacts on the handler's thread. Unless cancel was called,
 * each IUiListener callback posts a message to mHandler, which shows a toast and, on completion,
 * starts the server share tasks. On completion it runs ShareCountTask and ShareFirstTask, then
 * reads preference 28 to choose between a resume task and a position task, and preference 5 to
 * choose taskType "1" or "2".
 */
package shenzhen.com.cn.tencent;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.task.ShareCountTask;
import shenzhen.com.cn.task.ShareFirstTask;
import shenzhen.com.cn.task.SharePosTask;
import shenzhen.com.cn.task.ShareResumeTask;

public class BaseUIListener implements IUiListener {

	
	private Context mContext;
	/**
	 * Set by cancel. Once it is true, callbacks post no more messages, but messages already queued
	 * are still handled.
	 */
	private boolean mIsCaneled;

	public BaseUIListener(Context context) {
		mContext = context;
	}
	
	public BaseUIListener(Context context, String scope) {
		mContext = context;
		mScope = scope;
	}
	
	private String mScope;

	private static final int ON_CANCEL = 2;
	private static final int ON_COMPLETE = 0;
	private static final int ON_ERROR = 1;
	
	
	/**
	 * The no-argument Handler binds to the Looper of the thread that creates this listener, so
	 * that thread needs a Looper for the toasts and tasks to run.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case ON_CANCEL:
				Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
				break;

			case ON_COMPLETE:
				showMsg("QQ分享成功");
				// 分享加1
				ShareCountTask.share(mContext);
				ShareFirstTask.share(mContext);
				// 分享职位或简历任务
				if ("resume".equals(UserPrefs.read(mContext,
						28))) {
					if ("1".equals(UserPrefs.read(mContext,
							5))) {
						new ShareResumeTask(mContext, "1")
								.getShareResumeTask();
					} else {
						new ShareResumeTask(mContext, "2")
								.getShareResumeTask();
					}
				} else if ("position".equals(UserPrefs.read(mContext,
						28))) {
					if ("1".equals(UserPrefs.read(mContext,
							5))) {
						SharePosTask.share(mContext, "1");
					} else {
						SharePosTask.share(mContext, "2");
					}
				}
				
				break;

			case ON_ERROR:
				// The cast relies on onError having put the UiError in obj.
				UiError e=(UiError) msg.obj;
				showMsg( "errorMsg:" + e.errorMessage + "errorDetail:" + e.errorDetail);
				break;

			default:
				break;
			}
		}
	};
	
	protected void showMsg(String message) {
		Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onCancel() {
		if (mIsCaneled) {
			return;
		}

		Message msg = mHandler.obtainMessage();
		msg.what = ON_CANCEL;
		mHandler.sendMessage(msg);
	}

	@Override
	public void onComplete(Object response) {
		if (mIsCaneled) {
			return;
		}

		Message msg = mHandler.obtainMessage();
		msg.what = ON_COMPLETE;
		msg.obj = response;
		mHandler.sendMessage(msg);

	}

	@Override
	public void onError(UiError e) {
		if (mIsCaneled) {
			return;
		}

		Message msg = mHandler.obtainMessage();
		msg.what = ON_ERROR;
		msg.obj = e;
		mHandler.sendMessage(msg);

	}

	@Override
	public void onWarning(int code) {

	}

	/**
	 * 设置取消标志
	 */
	public void cancel() {
		mIsCaneled = true;
	}

	public Context getmContext() {
		return mContext;
	}

	public void setmContext(Context mContext) {
		this.mContext = mContext;
	}

}
