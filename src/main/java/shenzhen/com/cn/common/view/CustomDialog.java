/*
 * Shows a title with one of two button setups. With is_show false, a confirm/cancel pair forwards
 * taps to ClickListenerInterface; with is_show true, a single button only dismisses the dialog.
 * The constructor stores its values and init applies them from onCreate on first show. The window
 * takes 80% of screen width, is centered and ignores touches outside it. In two-button mode
 * neither button dismisses the dialog, so closing it is left to the callbacks.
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

public class CustomDialog extends Dialog {
    private Context context;
    private String confirmButtonText;
    private String cacelButtonText;
    /**
     * Chooses the button setup: true shows only btn3, and false shows btn1 and btn2.
     */
    private boolean is_show = false;
    private ClickListenerInterface clickListenerInterface;
    private String title;

    public interface ClickListenerInterface {
        public void doConfirm();
        public void doCancel();
    }


    public CustomDialog(Context context, String title, String confirmButtonText, String cacelButtonText, boolean is_show) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.confirmButtonText = confirmButtonText;
        this.cacelButtonText = cacelButtonText;
        this.is_show = is_show;
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.comfirm_dialog, null);
        setContentView(view);
        TextView titleView = (TextView) findViewById(R.id.toast_view);
        // The title and button labels are set without empty checks, so a null argument shows blank
        // text instead of the layout's text.
        titleView.setText(title);
        TextView btn2 = (TextView) findViewById(R.id.btn2);
        TextView btn1 = (TextView) findViewById(R.id.btn1);
        btn1.setText(confirmButtonText);
        btn2.setText(cacelButtonText);
        btn1.setOnClickListener(new clickListener());
        btn2.setOnClickListener(new clickListener());
        View btn3 = findViewById(R.id.btn3);

        if (is_show) {
            btn3.setVisibility(View.VISIBLE);
            btn1.setVisibility(View.GONE);
            btn2.setVisibility(View.GONE);
            // Also hides the view with id view, so nothing from the two-button setup stays
            // visible.
            findViewById(R.id.view).setVisibility(View.GONE);
            // btn3 bypasses the callback interface entirely; neither doConfirm nor doCancel is
            // called in this mode.
            btn3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The isShowing check skips dismissing a dialog that is no longer on screen.
                    if (CustomDialog.this.isShowing()) {
                        CustomDialog.this.dismiss();
                    }
                }
            });
        } else {
             btn3.setVisibility(View.GONE);
            btn1.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.VISIBLE);
        }

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕宽、高度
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
            // Reached only in two-button mode. A listener must be set by then, because it is
            // called without a null check.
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
