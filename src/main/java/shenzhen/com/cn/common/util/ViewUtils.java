package shenzhen.com.cn.common.util;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

/**
 * Card styling for a header/card layout: rounds its corners by radiusDp. The meaning of the
 * second number (15 at every call) is not known; it is not applied.
 */
public class ViewUtils {

    public static void setBackground(Context context, ViewGroup view, int radiusDp, int marginDp) {
        final float radius = radiusDp * context.getResources().getDisplayMetrics().density;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
