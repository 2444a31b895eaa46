/*
 * Wraps Glide behind static helpers that first reject a null context, a null target view or a
 * context that ImageLoaderUtils refuses. They then load a url or file into an ImageView,
 * optionally cropped to a circle. A separate helper decodes a downsampled bitmap with
 * BitmapFactory.
 */
package shenzhen.com.cn.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

import shenzhen.com.cn.common.util.ImageLoaderUtils;

/**
 * Static image loading over Glide: (context, url, placeholder/error res, target).
 * Requests for a finishing or destroyed Activity are dropped.
 */
public class ImageLoader {

    public static void loadImage(Context context, String url, int resId, ImageView view) {
        if (context == null || view == null || !ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).placeholder(resId).error(resId).into(view);
    }


    public static void loadCircle(Context context, String url, int resId, ImageView view) {
        if (context == null || view == null || !ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).placeholder(resId).error(resId).circleCrop().into(view);
    }


    public static void loadFile(Context context, File file, ImageView view) {
        if (context == null || view == null || !ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(file).into(view);
    }

    /** Decodes a local image scaled down by a power of two to about reqWidth x reqHeight. */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles sample while the image, halved once more, still covers both requested sizes. For
        // a 4000x3000 file with 1000x750 requested, sample goes 1, 2, 4 and stops before 8, so the
        // decode is 1000x750. A zero or negative request keeps sample at 1.
        while (reqWidth > 0 && reqHeight > 0
                && options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        // decodeFile returns null if the path cannot be decoded.
        return BitmapFactory.decodeFile(path, options);
    }
}
