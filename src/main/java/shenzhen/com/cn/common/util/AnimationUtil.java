/*
 * Plays 300 ms horizontal slide animations on a view: hideUI slides it one full width to the left,
 * and showUI slides it in from one width to the right.
 */
package shenzhen.com.cn.common.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {
	private TranslateAnimation mShowAction;
	private TranslateAnimation mHiddenAction;
	
	 public void hideUI(View view)
	 {
	    mHiddenAction = new TranslateAnimation(
	    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
	    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f); 
	    mHiddenAction.setDuration(300);
	    // Only the drawing moves; the view's layout position and visibility are left unchanged.
	    view.startAnimation(mHiddenAction);
	 }

	 public void showUI(View view)
	 {
	    mShowAction = new TranslateAnimation(
	    Animation.RELATIVE_TO_SELF, +1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
	            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);			   
	    mShowAction.setDuration(300);
	    view.startAnimation(mShowAction);
	 }
}
