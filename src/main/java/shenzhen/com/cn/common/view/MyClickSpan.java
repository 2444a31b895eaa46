package shenzhen.com.cn.common.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable link in a text. In a ListMoreTextView with an OnAllSpanClickListener the listener
 * gets the click; otherwise the link opens in the browser.
 */
public class MyClickSpan extends ClickableSpan {

    /** One listener for every span of a ListMoreTextView. */
    public interface OnAllSpanClickListener {
        void onClick(View v);
    }

    private final Context context;
    private final String url;

    public MyClickSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        if (widget instanceof ListMoreTextView
                && ((ListMoreTextView) widget).getOnAllSpanClickListener() != null) {
            ((ListMoreTextView) widget).getOnAllSpanClickListener().onClick(widget);
            return;
        }
        String link = url.startsWith("http") ? url : "http://" + url;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#3F6CB5"));
        ds.setUnderlineText(false);
    }
}
