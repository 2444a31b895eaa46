/*
 * Shows a centered modal dialog with a title, an HTML-formatted message and up to two buttons, all
 * filled from values the constructors store. init builds the view and runs from onCreate, so it
 * happens when the dialog is first shown. Both buttons go to one clickListener that picks a
 * callback on the ClickListenerInterface by view id. The dialog never dismisses itself, so those
 * callbacks must close it. type can send the confirm button to doCancel, and a nonzero flag puts
 * in a fixed title and button colors.
 */
package shenzhen.com.cn.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import shenzhen.com.cn.R;

public class ResumeToastDialog extends Dialog {
	private Context context;
	private String title, content, sure, cance;
	private ClickListenerInterface clickListenerInterface;
	/**
	 * When true, init hides the second (cancel) button, which leaves a dialog with a single
	 * button.
	 */
	private boolean is_hidden = false;
	/** 0-正常 1-确定按钮也回调取消*/
	private int type = 0;
	/** 非0时标题显示温馨提示*/
	private int flag = 0;

	public ResumeToastDialog(Context context, String title) {
		super(context, R.style.MyDialog);
		this.context = context;
		this.title = title;
	}

	public ResumeToastDialog(Context context, String title, String content, String sure, String cance) {
		super(context, R.style.MyDialog);
		this.context = context;
		this.title = title;
		this.content = content;
		this.sure = sure;
		this.cance = cance;
	}

	public ResumeToastDialog(Context context, String title, String content, String sure, boolean is_hidden,int type) {
		super(context, R.style.MyDialog);
		this.context = context;
		this.title = title;
		this.content = content;
		this.sure = sure;
		this.is_hidden  =is_hidden;
		this.type = type;
	}
	public ResumeToastDialog(Context context, String title, String content, String sure,boolean is_hidden) {
		super(context, R.style.MyDialog);
		this.context = context;
		this.title = title;
		this.content = content;
		this.sure = sure;
		this.is_hidden  =is_hidden;
	}

	/**
	 * Only this constructor sets flag. title stays null here, so the heading keeps the layout text
	 * unless flag is nonzero, in which case init overwrites it.
	 */
	public ResumeToastDialog(Context context, String content, String sure, String cance, int flag){
		super(context, R.style.MyDialog);
		this.context = context;
		this.flag = flag;
		this.content = content;
		this.sure = sure;
		this.cance = cance;
	}
	private void init() {

		View view = LayoutInflater.from(context).inflate(R.layout.resume_toast_dialog, null);
		setContentView(view);
		TextView toast_view = (TextView) findViewById(R.id.toast_view);

		// A null or empty string keeps the layout's default text, and the content and both button
		// labels below follow the same rule.
		if (title != null && !"".equals(title)) {
			toast_view.setText(title);
		}
		TextView txt_view = (TextView) findViewById(R.id.txt_view);
		// Content is parsed as HTML, so any tags in it render as formatting rather than as literal
		// text.
		if (content != null && !"".equals(content))
			txt_view.setText(Html.fromHtml(content));
		TextView btn2 = (TextView) findViewById(R.id.btn2);

		if (cance != null && !"".equals(cance))
			btn2.setText(cance);
		TextView btn1 = (TextView) findViewById(R.id.btn1);

		if (sure != null && !"".equals(sure))
			btn1.setText(sure);
		// This runs after the title step, so a nonzero flag replaces any title that was passed in.
		if (flag != 0){
			toast_view.setText("温馨提示");
			btn2.setTextColor(this.context.getResources().getColor(R.color.color66));
			btn1.setTextColor(this.context.getResources().getColor(R.color.top_bg));
		}
		btn1.setOnClickListener(new clickListener());
		btn2.setOnClickListener(new clickListener());
		if (is_hidden)
			btn2.setVisibility(View.GONE);

		Window dialogWindow = this.getWindow();
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		DisplayMetrics d = context.getResources().getDisplayMetrics();
		// For example, a screen 1080 px wide gives a dialog 864 px wide. The height is left at the
		// window's current value.
		p.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕宽度的80%
		p.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(p);
		// Taps outside do not close the dialog, but the back key still can, because cancelable is
		// left unchanged.
		setCanceledOnTouchOutside(false);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	public interface ClickListenerInterface {

		/**
		 * 方法描述：取消
		 */
		public void doCancel();

		/**
		 * 方法描述：确定
		 */
		public void doConfirm();
	}

	private class clickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// setClickListenerInterface must be called before any tap, because this field is used
			// with no null check.
			switch (v.getId()) {
			case R.id.btn2:
				clickListenerInterface.doCancel();
				break;
			case R.id.btn1:
				// With type 1 both buttons report doCancel, so the caller never receives
				// doConfirm.
				if (type == 1){
					clickListenerInterface.doCancel();
				}else {
					clickListenerInterface.doConfirm();
				}
				break;


			default:
				break;
			}
		}

	};

	public ClickListenerInterface getClickListenerInterface() {
		return this.clickListenerInterface;
	}

	public void setClickListenerInterface(ClickListenerInterface clickListenerInterface) {
		this.clickListenerInterface = clickListenerInterface;
	}

}
