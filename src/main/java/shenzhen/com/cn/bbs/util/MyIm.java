/*
 * An ImageSpan that draws its image vertically centred between the line's top and bottom, and
 * reports font metrics centred on the image.
 */
package shenzhen.com.cn.bbs.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class MyIm extends ImageSpan{
	
	public MyIm(Context ctx, int res) {
		super(ctx, res);
	}

	public MyIm(Context ctx, Bitmap bitmap) {
		super(ctx, bitmap);
	}

	@Override
	public void draw(Canvas c, CharSequence t, int s, int e, float x, int top, int base, int bottom, Paint p){
		Drawable dr=getDrawable();
		c.save();
		int offset=(bottom-top-dr.getBounds().bottom)/2;
		c.translate(x, offset+top);
		dr.draw(c);
		c.restore();
	}

	@Override
	public int getSize(Paint p, CharSequence t, int s, int e, Paint.FontMetricsInt f){
		Drawable dr = getDrawable();
		Rect r=dr.getBounds();
		if (f != null) {
			Paint.FontMetricsInt fi = p.getFontMetricsInt();
			int fontHeight = fi.bottom - fi.top;
			int halfHeight = (r.bottom - r.top) / 2;
			// An image 40 px tall with font height 20 gives half 20 and shift 5, so ascent -25 and
			// descent 15.
			int shift = fontHeight / 4;
			int descent = halfHeight - shift;
			f.ascent = -halfHeight - shift;
			f.descent = descent;
			f.top = f.ascent;
			f.bottom = descent;
		}
		return r.right;
	}

}
