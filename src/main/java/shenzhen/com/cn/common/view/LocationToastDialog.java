/*
 * Shows a title and a description in a window 90% of screen width, with no buttons or callbacks of
 * its own. The layout's text is replaced only when non-empty strings are given. The one-argument
 * constructor uses R.style.MyDialog and keeps the layout's default text; the three-argument one
 * uses the platform's default dialog theme.
 */
package shenzhen.com.cn.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import shenzhen.com.cn.R;

public class LocationToastDialog extends Dialog{
	private Context context;
	private int flag;
	/**
	 * These empty defaults make init keep the layout's own text when the one-argument constructor
	 * is used.
	 */
	private String title = "";
	private String desc = "";
	public LocationToastDialog(Context con) {
		super(con,R.style.MyDialog);
		context = con;
	}
	
	public LocationToastDialog(Context context, String title, String desc) {
		super(context);
		this.context = context;
		this.title = title;
		this.desc = desc;
	}


	private void init() {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_location_toast, null);
		setContentView(view);
		TextView tv1 = (TextView) findViewById(R.id.tv1);
		TextView tv2 = (TextView) findViewById(R.id.tv2);
		if (!TextUtils.isEmpty(title)) {
			tv1.setText(title);
		}
		if (!TextUtils.isEmpty(desc)) {
			tv2.setText(desc);
		}
		Window dialogWindow = getWindow();
		android.view.WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕宽、高度
		// For example, a 1080 px wide screen gives a 972 px dialog width.
		p.width = (int) (d.widthPixels * 0.9); // 宽度设置为屏幕的0.9
		p.gravity = 56;
		dialogWindow.setAttributes(p);
		this.setCanceledOnTouchOutside(false);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}
}
