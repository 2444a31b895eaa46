/*
 * Shows a title with confirm and cancel buttons from the comfirm_dialog2 layout and forwards taps
 * to ClickListenerInterface. The constructor only stores its arguments, and init applies them when
 * onCreate runs on first show. The window is 60% of screen width, centered, and ignores touches
 * outside it. Neither button dismisses the dialog itself, so closing it is left to the callbacks.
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

public class CustomDialog2 extends Dialog {
    private Context context;
    private String confirmButtonText;
    private String cacelButtonText;
    private boolean is_show = true;
    private ClickListenerInterface clickListenerInterface;
    private String title;

    public interface ClickListenerInterface {
        public void doConfirm();
        public void doCancel();
    }


    public CustomDialog2(Context context,  String title, String confirmButtonText, String cacelButtonText) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.confirmButtonText = confirmButtonText;
        this.cacelButtonText = cacelButtonText;

    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.comfirm_dialog2, null);
        setContentView(view);
        TextView titleView = (TextView) findViewById(R.id.toast_view);
        // Values are applied without empty checks, so a null title or label shows as empty text.
        titleView.setText(title);
        TextView btn2 = (TextView) findViewById(R.id.btn2);
        TextView btn1 = (TextView) findViewById(R.id.btn1);
        btn1.setText(confirmButtonText);
        btn2.setText(cacelButtonText);
        btn1.setOnClickListener(new clickListener());
        btn2.setOnClickListener(new clickListener());


        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕宽、高度
        // For example, a 1080 px wide screen gives a 648 px dialog width.
        p.width = (int) (d.widthPixels * 0.6); // 宽度设置为屏幕的0.6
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
            // btn1 goes to doConfirm and btn2 to doCancel. The listener must already be set,
            // because it is called without a null check.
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
