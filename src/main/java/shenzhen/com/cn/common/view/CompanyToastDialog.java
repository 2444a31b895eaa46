/*
 * Shows a confirm dialog with an optional title, an HTML-formatted body and custom button labels,
 * and forwards button taps to ClickListenerInterface. The constructors only store their arguments.
 * init runs from onCreate and applies them, keeping the layout's own text wherever an argument is
 * null or empty. The cancel button can be hidden, and type 1 turns the confirm button into a
 * second cancel path. Unlike the other dialogs here, it closes when touched outside, and that
 * triggers neither callback.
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

/**
 * 自定义确认对话框
 */
public class CompanyToastDialog extends Dialog{
	private Context context;
	private String title;
	private String content;
	private String sure;
	private String cance;
	private boolean is_hidden;//是取消是否隐藏，默认是显示的
	private int type;//为1时确定按钮回调doCancel

	private ClickListenerInterface clickListenerInterface;
	public interface ClickListenerInterface {

		public void doConfirm();
		public void doCancel();
	}


	public CompanyToastDialog(Context context, String title, String content, String sure, String cance, boolean is_hidden, int type) {
		super(context,R.style.MyDialog);
		this.context = context;
		this.title = title;
		this.content = content;
		this.sure = sure;
		this.cance = cance;
		this.is_hidden = is_hidden;
		this.type = type;
	}

	/**
	 * Short form: the cancel button stays visible and type is 0, so the confirm button calls
	 * doConfirm.
	 */
	public CompanyToastDialog(Context context, String title , String content , String sure , String cance){
		super(context,R.style.MyDialog);
		this.context = context;
		this.title = title;
		this.content = content;
		this.sure = sure;
		this.cance = cance;
		this.is_hidden = false;
		this.type = 0;
	}

	private void init() {
		View view = LayoutInflater.from(context).inflate(R.layout.com_toast_dialog, null);
		setContentView(view);
		TextView toast_view = (TextView) findViewById(R.id.toast_view);
		if (title!=null && !"".equals(title)){//标题
			toast_view.setText(title);
		}
		TextView txt_view = (TextView) findViewById(R.id.txt_view);//内容
		if (content!=null && !"".equals(content)){
			// The content is parsed as HTML, so tags such as <b> render as styling, and literal
			// angle brackets in plain text are read as markup.
			txt_view.setText(Html.fromHtml(content));
		}
		TextView btn2 = (TextView) findViewById(R.id.btn2);//取消
		if (cance!=null && !"".equals(cance)){
			btn2.setText(cance);
		}
		TextView btn1 = (TextView) findViewById(R.id.btn1);//确定
		if (sure!=null && !"".equals(sure)){
			btn1.setText(sure);
		}
		btn1.setOnClickListener(new clickListener());
		btn2.setOnClickListener(new clickListener());

		// GONE hides the cancel button. Its listener is still attached but cannot be reached.
		if (is_hidden){
			btn2.setVisibility(View.GONE);
		}

		Window dialogWindow = getWindow();
		WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕宽、高度
		p.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕的0.8
		p.gravity = Gravity.CENTER_HORIZONTAL| Gravity.CENTER_VERTICAL;
		dialogWindow.setAttributes(p);
		this.setCanceledOnTouchOutside(true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	private class clickListener implements android.view.View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.btn1://确定
					// With type 1, both buttons report doCancel, so the callback cannot tell which
					// one was tapped.
					if (type==1){
						clickListenerInterface.doCancel();
					}else{
						clickListenerInterface.doConfirm();
					}
					break;
				case R.id.btn2:
					// The listener must be set before any tap, because both branches call it
					// without a null check.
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
