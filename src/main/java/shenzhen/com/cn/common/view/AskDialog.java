/*
 * Shows a fixed location-access prompt whose title and description are built around the app name,
 * with two buttons that forward taps to a caller-supplied ClickListenerInterface. The layout is
 * inflated only in onCreate, so the views and text exist once the dialog is first shown. The
 * window is 80% of screen width, centered, and ignores touches outside it. Neither button
 * dismisses the dialog itself, so closing it after a tap is left to doConfirm or doCancel.
 */
package shenzhen.com.cn.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import shenzhen.com.cn.R;

public class AskDialog extends Dialog{
	private Context context;
	private String confirmButtonText;
	private String cacelButtonText;
	private boolean is_show = true;
	/**
	 * Receives both button taps. It must be set before the user can click, because onClick calls
	 * it without a null check.
	 */
	private ClickListenerInterface clickListenerInterface;
	private String title;

	public interface ClickListenerInterface {
		public void doConfirm();
		public void doCancel();
	}


	public AskDialog(Context context) {
		super(context,R.style.MyDialog);
		this.context = context;
	}

	private void init() {
		View view = LayoutInflater.from(context).inflate(R.layout.ask_dialog, null);
		setContentView(view);
		TextView toast_tit = (TextView) findViewById(R.id.toast_tit);
		// The app name is wrapped in literal double quotes inside the title text.
		toast_tit.setText("\""+context.getString(R.string.app_name)+"\"想要访问您的位置");
		TextView toast_desc = (TextView) findViewById(R.id.toast_desc);
		toast_desc.setText("用于为您推荐定位附近的职位。为实现上述功能，"+context.getString(R.string.app_name)+"和百度地图将会收集您在上述场景中的位置信息，若您不希望提供定位信息，拒绝后将不会收集位置信息");
		TextView btn1 = (TextView) findViewById(R.id.btn1);
		TextView btn2 = (TextView) findViewById(R.id.btn2);
		btn1.setOnClickListener(new clickListener());
		btn2.setOnClickListener(new clickListener());
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕宽、高度
		// For example, a 1080 px wide screen gives an 864 px dialog width; the int cast drops any
		// fractional pixel.
		p.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕的0.8
		p.gravity = Gravity.CENTER_HORIZONTAL| Gravity.CENTER_VERTICAL;
		dialogWindow.setAttributes(p);
		this.setCanceledOnTouchOutside(false);
	}




	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	private class clickListener implements android.view.View.OnClickListener {

		@Override
		public void onClick(View v) {
			// btn1 maps to doConfirm and btn2 maps to doCancel; taps on any other view are
			// ignored.
			switch (v.getId()) {
			case R.id.btn1:
				clickListenerInterface.doConfirm();
				break;
			case R.id.btn2:
				clickListenerInterface.doCancel();
				break;
			}

		}
	}

	public ClickListenerInterface getClickListenerInterface() {
		return clickListenerInterface;
	}

	public void setClickListenerInterface(ClickListenerInterface clickListenerInterface) {
		this.clickListenerInterface = clickListenerInterface;
	}
}
