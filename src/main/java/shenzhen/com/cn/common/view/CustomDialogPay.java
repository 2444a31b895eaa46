/*
 * Shows the dialog_layout view in a centered window 70% of screen width that ignores touches
 * outside it. Its only hook is the OK view, to which a caller attaches a click handler after the
 * dialog has been created.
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

public class CustomDialogPay extends Dialog {

    private Context context;
    private TextView tvOk;

    public CustomDialogPay(Context context) {
        super(context,R.style.MyDialog);
        this.context = context;
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout, null);
        setContentView(view);


        // 设置window宽度和位置
        Window dialogWindow = getWindow();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // For example, a 1080 px wide screen gives a 756 px dialog width.
        p.width = (int) (d.widthPixels * 0.7); // 宽度设置为屏幕的0.7
        p.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;// 可以设置显示的位置
        dialogWindow.setAttributes(p);
        this.setCanceledOnTouchOutside(false);


        // tvOk is assigned only here, while onCreate runs.
        tvOk = (TextView) view.findViewById(R.id.tv_dialog_ok);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Call this only after the dialog has been shown, since tvOk is null until init runs. Nothing
     * else in this class dismisses the dialog, so the handler has to do it.
     */
    public void setOKclick(View.OnClickListener listener){
        tvOk.setOnClickListener(listener);
    }

}
