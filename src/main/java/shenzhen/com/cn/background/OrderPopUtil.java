package shenzhen.com.cn.background;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

/**
 * The layout is inflated once. Every show call builds a new full-screen PopupWindow around that
 * same view, so setDissMissClick, setOndissmiss and isShowing act on the current window. The two
 * setters need a show first, because popupWindow is null before that and after dismiss; isShowing
 * then returns false.
 */
public class OrderPopUtil {
	private View contentView;
	private PopupWindow popupWindow;
	private Context context;
	/**动画样式*/
	private int animationStyle = -1;
	
	
	
	public OrderPopUtil(Context context, int layoutId) {
		this.context = context;
		contentView = LayoutInflater.from(context).inflate(layoutId, null);
	}

	/**
	 * 关闭popupWindow
	 */
	public void dismiss() {
		if (popupWindow != null) {
			popupWindow.dismiss();
			// Clearing the reference makes repeated dismiss calls harmless.
			popupWindow = null;
		}
	}
	
	/**
	 * 显示popupwindow
	 * @param parent
	 * @param displayViewId
	 */
	public void showAsDropDown(View parent,final int displayViewId) {
		
			//定义PopupWindow显示的view（对应一个xml）
			popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		
			//设置动画
			if (animationStyle != -1) {
				popupWindow.setAnimationStyle(animationStyle);
			}
			
			//点击popupWindow以外部分也能关闭popupWindow
			contentView.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// The bottom is in contentView coordinates. A release below displayViewId
					// dismisses, a release above it does not, and every touch is consumed.
					int bottom = contentView.findViewById(displayViewId).getBottom();
					int eventY = (int) event.getY();
					switch (event.getAction()) {
					case MotionEvent.ACTION_UP:
						/*点击对话框以外部分关闭popupWindow*/
						if (eventY > bottom) {
							dismiss();
						}
						break;

					default:
						break;
					}
					return true;
				}
			});
			popupWindow.setFocusable(true);
			popupWindow.setOutsideTouchable(true);
			// A non-null background is what lets outside touches and Back close the popup on older
			// platform versions.
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			// Below API 24 the popup hangs under parent. From 24 on, it is placed at y = parent
			// height + 160 px, for example 48 + 160 = 208.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
				popupWindow.showAsDropDown(parent,0,0);
			}else{
				popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, parent.getHeight()+160);
			}
	}
	
	public void showAtLocation(View parent) {
		
			//定义PopupWindow显示的view（对应一个xml）
			popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		
			//设置动画
			if (animationStyle != -1) {
				popupWindow.setAnimationStyle(animationStyle);
			}
			
			popupWindow.setFocusable(true);
			popupWindow.setOutsideTouchable(true);
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
	}
	
	/**
	 * 获取popupwindow对应的view
	 * @return View
	 */
	public View getView() {
		return contentView;
	}
	
	/**
	 * popupwindow是否显示
	 * @return boolean
	 */
	public boolean isShowing() {
		return popupWindow != null && popupWindow.isShowing();
	}
	
	/**
	 * 设置动画
	 */
	public void setAnimation(int animationStyle) {
		this.animationStyle = animationStyle;
	}
	
	/**
	 * 设置popupwindow关闭监听
	 * @param onDissmissListener
	 */
	public void setDissMissClick(PopupWindow.OnDismissListener onDissmissListener) {
		popupWindow.setOnDismissListener(onDissmissListener);
	}
	
	public void setOndissmiss(final ImageView imageView,final int resId){
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				imageView.setImageResource(resId);
			}
		});
	}
}
