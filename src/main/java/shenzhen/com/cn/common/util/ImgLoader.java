package shenzhen.com.cn.common.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import shenzhen.com.cn.WuerbaApplication;

public class ImgLoader {

	private static ba.d_2 coreImageLoader;
	private static ImgLoader imgLoader;

	/**
	 * Setup failures are only logged, so the loader may be left unusable. displayImg catches the
	 * resulting exceptions.
	 */
	private ImgLoader(){
		try {
			 coreImageLoader = ba.d_2.i();
			 coreImageLoader.j(ba.e_2.a(WuerbaApplication.getInstance()));
		} catch (Exception e) {
			ka.c_2.b(e.toString());
		}
	}

	public static ImgLoader getInstance(){
		if(imgLoader == null){
			imgLoader = new ImgLoader();
		}
		return imgLoader;
	}

	/**
	 * Clears both statics, so the next getInstance builds and configures a new loader.
	 */
	public static void shutdown() {
		if (coreImageLoader != null) {
			coreImageLoader.k();
			coreImageLoader.e();
			coreImageLoader = null;
			imgLoader = null;
		}

	}

	public void clearMemory(){
		if (coreImageLoader != null) {
			coreImageLoader.c();
		}
	}
	
	/**
	 * Defaults: no RGB_565, disk cache on, square corners.
	 */
	public void displayImg(String url, ImageView view, int loadResId) {
		displayImg(url, view, loadResId, false, true,0);
	}
	
	public void displayImg(String url, ImageView view, int loadResId,int raius) {
		displayImg(url, view, loadResId, false, true,raius);
	}

	public void displayImg(String url, ImageView view, int loadResId, boolean isRgb_565, boolean cacheOnDisk,int raius) {
	try {
		ba.c_2.b_2 builder = new ba.c_2.b_2();

		builder.A(loadResId);
		builder.B(loadResId);
		builder.C(loadResId);

		builder.v(true);
		builder.w(cacheOnDisk);

		if (isRgb_565) {
			builder.t(Bitmap.Config.RGB_565);
		}
		
		// The radius applies only when positive, so 0 or less leaves the image unrounded.
		if (raius>0) {
			builder.y(new fa.b_2(raius));
		}
		// Any exception while building or displaying is logged and swallowed.
		coreImageLoader.f(url, view, builder.u());
	}catch (Exception e){
		ka.c_2.b("--displayImg",e.toString());
	}
	}

}
