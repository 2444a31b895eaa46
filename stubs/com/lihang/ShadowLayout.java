// Stand-in for ShadowLayout 3.x (com.lihang.ShadowLayout): a FrameLayout with a rounded background colour; no drawn shadow.
package com.lihang;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();
    private int layoutBackground;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Fills the layout with color, keeping the corner radius. */
    public void setLayoutBackground(int color) {
        layoutBackground = color;
        background.setColor(color);
        setBackground(background);
    }

    public int getLayoutBackground() {
        return layoutBackground;
    }

    public void setCornerRadius(int radius) {
        background.setCornerRadius(radius);
        invalidate();
    }
}
