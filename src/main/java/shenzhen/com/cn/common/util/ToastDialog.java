package shenzhen.com.cn.common.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Static short toasts (despite the name, no dialog).
 */
public class ToastDialog {

    public static void showToast(Context context, String msg) {
        if (context == null || msg == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /** Same as showToast, centred on the screen. */
    public static void showCenter(Context context, String msg) {
        if (context == null || msg == null) {
            return;
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
