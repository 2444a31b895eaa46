/*
 * A ViewPager page transformer that shrinks and fades pages as they move off center. A page is
 * full size and opaque at position 0, reaches 0.9 scale and 0.5 alpha once abs(position) is 0.1 or
 * more, and is hidden at 0.9 scale beyond ±1.
 */
package shenzhen.com.cn.company;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

  //比例属性
  private static float defaultScale=0.9f;

  private static final float MIN_SCALE = 0.9f;
  private static final float MIN_ALPHA = 0.5f;

  @Override
  public void transformPage(View view, float position) {
    int pageWidth = view.getWidth();
    int pageHeight = view.getHeight();

      if (position < -1) {

      view.setAlpha(0);
      view.setScaleX(defaultScale);
      view.setScaleY(defaultScale);
    } else if (position <= 1) {

      float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));

      //缩放后高度差
      float vertMargin = pageHeight * (1 - scaleFactor) / 2;
      float horzMargin = pageWidth * (1 - scaleFactor) / 2;

      // Shifts the page horizontally to offset the scaled margins. For example, with width 1000,
      // height 2000 and scale 0.9, the margins are 50 and 100, so the translation is 50 − 50 = 0.
      if (position < 0) {
        view.setTranslationX(horzMargin - vertMargin / 2);
      } else {
        view.setTranslationX(-horzMargin + vertMargin / 2);
      }

      view.setScaleX(scaleFactor);
      view.setScaleY(scaleFactor);

      // Maps scale 0.9..1 linearly onto alpha 0.5..1; for example, scale 0.95 gives alpha 0.75.
      view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 -MIN_ALPHA));

    } else {
      view.setAlpha(0);
      view.setScaleX(defaultScale);
      view.setScaleY(defaultScale);
    }
  }

}
