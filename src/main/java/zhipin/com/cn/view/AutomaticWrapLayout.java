/*
 * Lays out children in rows that wrap when full. onMeasure and onLayout walk the non-GONE children
 * in the same order with the same wrap rule, so the measured size matches where children land. A
 * child starts a new line when it is the first one, or when adding it plus the spacing would pass
 * the available width. After mMaxLines lines, the remaining children add no size and are laid out
 * at zero size. Both passes cast to MarginLayoutParams, which the generateLayoutParams and
 * checkLayoutParams overrides ensure.
 */
package zhipin.com.cn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Flow layout: children are placed left to right and wrap onto a new line when a row is full.
 */
public class AutomaticWrapLayout extends ViewGroup {

    /** Gap between children on a line and between lines. */
    protected int mHorizontalSpacing;
    /**
     * Added between consecutive lines; both spacings default to 8dp in the constructor.
     */
    protected int mVerticalSpacing;
    /** Lines shown; children beyond the last line are not laid out. */
    protected int mMaxLines = Integer.MAX_VALUE;

    public AutomaticWrapLayout(Context context) {
        this(context, null);
    }

    public AutomaticWrapLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutomaticWrapLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Rounds 8dp to the nearest pixel; for example, density 1.33 gives 10.64, which becomes
        // 11.
        mHorizontalSpacing = (int) (8 * density + 0.5f);
        mVerticalSpacing = (int) (8 * density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, nothing ever wraps and all children share one line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int lines = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // No width is counted as used, so each child may measure up to the full width.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // For example, with a 300px limit, 20px spacing, a line already 200px wide and a 90px
            // child: 200+20+90 = 310, which is over 300, so the child wraps. The lineWidth > 0
            // test keeps a line whose content so far has zero width from wrapping, and a child
            // wider than the limit still takes a line of its own.
            if (lines == 0 || (lineWidth > 0 && lineWidth + mHorizontalSpacing + cw > maxLineWidth)) {
                if (lines >= mMaxLines) {
                    // Children after the last allowed line add neither width nor height.
                    break;
                }
                if (lines > 0) {
                    // Closes the previous line: its tallest child plus the line spacing.
                    totalHeight += lineHeight + mVerticalSpacing;
                }
                lines++;
                lineWidth = cw;
                lineHeight = ch;
            } else {
                lineWidth += mHorizontalSpacing + cw;
                lineHeight = Math.max(lineHeight, ch);
            }
            // The measured content width is the widest line, so wrap_content shrinks to fit.
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        if (lines > 0) {
            // The last line is added without trailing spacing.
            totalHeight += lineHeight;
        }
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        int height = totalHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize takes the spec size under EXACTLY and caps the result under AT_MOST.
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Positions are relative to this view, so the limit is the width minus the right padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int lines = 0;
        boolean full = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x > getPaddingLeft() mirrors lineWidth > 0 in onMeasure: a child at the start of a
            // line never wraps again. Once full, no further wrap checks run.
            if (!full && (lines == 0 || (x > getPaddingLeft() && x + cw > maxRight))) {
                if (lines >= mMaxLines) {
                    // full stays set, so this child and every later one is hidden, matching the
                    // break in onMeasure.
                    full = true;
                } else {
                    if (lines > 0) {
                        y += lineHeight + mVerticalSpacing;
                    }
                    lines++;
                    x = getPaddingLeft();
                    lineHeight = 0;
                }
            }
            if (full) {
                // no room left: the child is not shown
                child.layout(0, 0, 0, 0);
                continue;
            }
            // cw includes the margins, so the child is placed inside its margins.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            // x moves past the child and the spacing, so the next wrap test is x + cw against
            // maxRight.
            x += cw + mHorizontalSpacing;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Used when a child is added without params: WRAP_CONTENT with zero margins.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Margins are copied when present; otherwise only width and height carry over.
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false makes ViewGroup convert the params through generateLayoutParams, so the
        // casts in measure and layout hold.
        return p instanceof MarginLayoutParams;
    }
}
