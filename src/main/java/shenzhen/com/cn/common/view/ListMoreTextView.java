package shenzhen.com.cn.common.view;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for list rows: a touch on a clickable span is handled here, any other touch goes to
 * the row (item click) as usual.
 */
public class ListMoreTextView extends AppCompatTextView {

    private MyClickSpan.OnAllSpanClickListener onAllSpanClickListener;

    public ListMoreTextView(Context context) {
        super(context);
    }

    public ListMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnAllSpanClickListener(MyClickSpan.OnAllSpanClickListener listener) {
        this.onAllSpanClickListener = listener;
    }

    public MyClickSpan.OnAllSpanClickListener getOnAllSpanClickListener() {
        return onAllSpanClickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ClickableSpan span = findSpan(event);
        if (span == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            span.onClick(this);
        }
        return true;
    }

    private ClickableSpan findSpan(MotionEvent event) {
        if (!(getText() instanceof Spanned) || getLayout() == null) {
            return null;
        }
        Layout layout = getLayout();
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
