/*
 * Shows a centered dialog with confirm and cancel buttons and a message from a string resource.
 * Two character ranges in the message are tappable links, and each opens RegisterProtocolActivity.
 * init builds everything from onCreate, and a null or empty title or button text keeps the
 * layout's own text. Both buttons go by view id to the ClickListenerInterface set through
 * setClickListenerInterface, and neither dismisses the dialog itself. The two link spans differ
 * only in that the first adds an int extra named type with value 1 to its Intent.
 */
package shenzhen.com.cn.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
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

public class ScritToastDialog extends Dialog {
	private Context context;
	private String title, comfirmText, cancelText;
	private ClickListenerInterface clickListenerInterface;

	public ScritToastDialog(Context context, String title, String comfirmText, String cancelText) {
		super(context, R.style.MyDialog);
		this.context = context;
		this.title = title;
		this.cancelText = cancelText;
		this.comfirmText = comfirmText;
	}

	/**
	 * Leaves the title and both button texts null, so the layout defaults are shown.
	 */
	public ScritToastDialog(Context context) {
		super(context, R.style.MyDialog);
		this.context = context;
	}

	private void init() {
		View view = LayoutInflater.from(context).inflate(R.layout.scrit_toast_dialog, null);
		setContentView(view);
		TextView tit = (TextView) findViewById(R.id.title);
		// A null or empty text (the one-argument constructor) keeps the layout's own text.
		if (!TextUtils.isEmpty(title)) {
			tit.setText(title);
		}
		TextView toastView = (TextView) findViewById(R.id.toast_view);
		String message = context.getString(R.string.scrit_desc);
		SpannableString spanText = new SpannableString(message);
		// LinkMovementMethod lets taps inside the text reach the ClickableSpans. Without it the
		// links would be drawn but would not respond.
		toastView.setMovementMethod(LinkMovementMethod.getInstance());
		// The offsets are fixed indices into R.string.scrit_desc, with the end index excluded.
		// Characters 59 to 62 and 64 to 67 become links, and the character at 63 stays plain. If
		// the string is shorter than 68 characters, setSpan throws IndexOutOfBoundsException, so
		// any change to the text, including a translation, must move these numbers as well.
		spanText.setSpan(new TextClick(), 59, 63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanText.setSpan(new TextClick2(), 64, 68, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		toastView.setText(spanText);

		TextView btnCancel = (TextView) findViewById(R.id.btn2);

		TextView btnConfirm = (TextView) findViewById(R.id.btn1);
		if (!TextUtils.isEmpty(cancelText)) {
			btnCancel.setText(cancelText);
		}
		if (!TextUtils.isEmpty(comfirmText)) {
			btnConfirm.setText(comfirmText);
		}

		// Both buttons share one listener class, which tells them apart by id.
		btnConfirm.setOnClickListener(new clickListener());
		btnCancel.setOnClickListener(new clickListener());

		Window dialogWindow = this.getWindow();
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		DisplayMetrics d = context.getResources().getDisplayMetrics();
		p.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕宽度的80%
		// Both sizes are fractions of the screen. For example, a 1080 by 1920 px screen gives a
		// dialog of 864 by 1344 px.
		p.height = (int) (d.heightPixels*0.7);
		p.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(p);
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
			// A listener must be set before any tap, because a null field would throw here.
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

	};

	public ClickListenerInterface getClickListenerInterface() {
		return this.clickListenerInterface;
	}

	public void setClickListenerInterface(ClickListenerInterface clickListenerInterface) {
		this.clickListenerInterface = clickListenerInterface;
	}

	/**
	 * The link for the first range. It starts RegisterProtocolActivity with the type extra set to
	 * 1.
	 */
	class TextClick extends ClickableSpan {
		@Override
		public void onClick(View widget) {
			Intent intent = new Intent(context, RegisterProtocolActivity.class);
			intent.putExtra("type",1 );
			context.startActivity(intent);
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
			// Swaps the default link color for R.color.top_bg and removes the underline that
			// super.updateDrawState applies.
			ds.setColor(context.getResources().getColor(R.color.top_bg));
			ds.setUnderlineText(false);
		}

	}
	/**
	 * Styled the same as TextClick, but it starts RegisterProtocolActivity with no extras.
	 */
	class TextClick2 extends ClickableSpan {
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
