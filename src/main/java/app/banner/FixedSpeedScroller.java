/*
 * A Scroller that ignores any duration it is asked for, so every scroll, whether started with or
 * without a duration, runs over the duration field instead.
 */
package app.banner;

import android.content.Context;
import android.widget.Scroller;

public class FixedSpeedScroller extends Scroller {

    /**
     * In milliseconds, as Scroller expects; 800 is the default for every scroll.
     */
    private int duration = 800;//这里就是全局速度
    private boolean instant = false;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, instant ? 0 : this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, instant ? 0 : duration);
    }

    public int getScrollDuration() {
        return duration;
    }

    /**
     * Only scrolls started after this call use the new value.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }
}
