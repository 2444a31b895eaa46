/*
 * Lazily created wrapper around Universal Image Loader's singleton, which it initializes with the
 * default configuration for the application instance. The `displayImg` overloads build display
 * options per call, and `clearMemory` and `shutdown` release cached or running work. `shutdown`
 * clears both static fields, so the next `getInstance()` builds and initializes a new wrapper.
 */
package shenzhen.com.cn.common.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.utils.L;

import shenzhen.com.cn.WuerbaApplication;

public class ImgLoader {

	private static ImageLoader coreImageLoader;
	private static ImgLoader imgLoader;

	/**
	 * Initialization errors are logged, not thrown, so the wrapper is still returned to the
	 * caller.
	 */
	private ImgLoader(){
		try {
			 coreImageLoader = ImageLoader.getInstance();
			 coreImageLoader.init(ImageLoaderConfiguration.createDefault(WuerbaApplication.getInstance()));
		} catch (Exception e) {
			L.e(e.toString());
		}
	}

	public static ImgLoader getInstance(){
		if(imgLoader == null){
			imgLoader = new ImgLoader();
		}
		return imgLoader;
	}

	/**
	 * Stops pending tasks before destroying the loader; it only resets the fields if a loader
	 * exists.
	 */
	public static void shutdown() {
		if (coreImageLoader != null) {
			coreImageLoader.stop();
			coreImageLoader.destroy();
			coreImageLoader = null;
			imgLoader = null;
		}

	}

	public void clearMemory(){
		if (coreImageLoader != null) {
			coreImageLoader.clearMemoryCache();
		}
	}
	
	/**
	 * Uses the default bitmap config, caches on disk, and applies no rounding.
	 */
	public void displayImg(String url, ImageView view, int loadResId) {
		displayImg(url, view, loadResId, false, true,0);
	}
	
	public void displayImg(String url, ImageView view, int loadResId,int raius) {
		displayImg(url, view, loadResId, false, true,raius);
	}

	/**
	 * `loadResId` serves as the loading, empty-URL and failure image. Memory caching is always on,
	 * RGB_565 halves the bytes per pixel when requested, and only a radius above 0 adds rounded
	 * corners. Any exception while building options or starting the display is logged, not thrown.
	 */
	public void displayImg(String url, ImageView view, int loadResId, boolean isRgb_565, boolean cacheOnDisk,int raius) {
	try {
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

		builder.showImageOnLoading(loadResId);
		builder.showImageForEmptyUri(loadResId);
		builder.showImageOnFail(loadResId);

		builder.cacheInMemory(true);
		builder.cacheOnDisk(cacheOnDisk);

		if (isRgb_565) {
			builder.bitmapConfig(Bitmap.Config.RGB_565);
		}
		
		if (raius>0) {
			builder.displayer(new RoundedBitmapDisplayer(raius));
		}
		coreImageLoader.displayImage(url, view, builder.build());
	}catch (Exception e){
		L.e("--displayImg",e.toString());
	}
	}

}
