/*
 * Shows a centered dialog that cannot be cancelled, with two buttons and a message from
 * R.string.update_info. The message has a white background span and one link range that opens
 * RegisterProtocolActivity. Everything is built in init, which runs from onCreate when the dialog
 * is first shown. The buttons go by view id to the ClickListenerInterface set through
 * setClickListenerInterface. Neither outside taps nor the back key close the dialog, so only those
 * callbacks can end it.
 */
package shenzhen.com.cn.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.activity.RegisterProtocolActivity;

public class ScritToastDialog2 extends Dialog {
	private TextView tit;
	private String title,msg;
	private Context context ;
	private String cancelText, comfirmText;
	private ClickListenerInterface clickListenerInterface;

	public ScritToastDialog2(Context context) {
		super(context, R.style.MyDialog);
		this.context = context;
	}

	private void init() {
		View view = LayoutInflater.from(context).inflate(R.layout.scrit_toast_dialog2, null);
		setContentView(view);
		tit = (TextView) findViewById(R.id.title);
		if (!TextUtils.isEmpty(title)) {
			tit.setText(title);
		}
		TextView toastView = (TextView) findViewById(R.id.toast_view);
		String message = context.getString(R.string.update_info);
		SpannableString spanText = new SpannableString(message);
		BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(Color.WHITE);
		// The range 0 to 86 assumes the resource text has at least 86 characters. A shorter string
		// makes setSpan throw IndexOutOfBoundsException, and any text from index 86 on gets no
		// white background.
		spanText.setSpan(backgroundColorSpan, 0, 86, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		toastView.setMovementMethod(LinkMovementMethod.getInstance());
		// Characters 67 to 70 become the link. These indices depend on the current wording of the
		// resource, so changing the text means moving them too.
		spanText.setSpan(new TextClick3(), 67, 71, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		toastView.setText(spanText);

		TextView btnCancel = (TextView) findViewById(R.id.btn2);

		// The button labels always come from the layout, because this dialog sets no text on them.
		TextView btnConfirm = (TextView) findViewById(R.id.btn1);

		btnConfirm.setOnClickListener(new clickListener());
		btnCancel.setOnClickListener(new clickListener());

		Window dialogWindow = this.getWindow();
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		DisplayMetrics d = context.getResources().getDisplayMetrics();
		// For example, a screen 720 px wide gives a dialog 576 px wide, and the height stays
		// unchanged.
		p.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕宽度的80%
		p.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(p);
		setCanceledOnTouchOutside(false);
		// With both flags off, the back key and outside taps are ignored, so the doConfirm or
		// doCancel handler must dismiss the dialog.
		setCancelable(false);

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
		void doCancel();

		/**
		 * 方法描述：确定
		 */
		void doConfirm();
	}

	private class clickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Call setClickListenerInterface before any tap, because the field is used with no
			// null check.
			switch (v.getId()) {
			case R.id.btn2:
				clickListenerInterface.doCancel();
				break;
			case R.id.btn1:
				clickListenerInterface.doConfirm();
				break;
			default:
				break;
			}
		}

	}
	public ClickListenerInterface getClickListenerInterface() {
		return this.clickListenerInterface;
	}

	public void setClickListenerInterface(ClickListenerInterface clickListenerInterface) {
		this.clickListenerInterface = clickListenerInterface;
	}
	/**
	 * Colors the link with R.color.top_bg and removes the underline that super.updateDrawState
	 * adds. A tap starts RegisterProtocolActivity with no extras.
	 */
	class TextClick3 extends ClickableSpan {
		@Override
		public void onClick(View widget) {
			Intent intent = new Intent(context, RegisterProtocolActivity.class);
			context.startActivity(intent);
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
			ds.setColor(context.getResources().getColor(R.color.top_bg));
			ds.setUnderlineText(false);
		}

	}

}
