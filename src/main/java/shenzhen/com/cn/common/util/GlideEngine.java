/*
 * Glide-backed implementation of the picture library's `ImageEngine`, obtained as one shared
 * instance through `createGlideEngine()`. Each loader first asks
 * `ImageLoaderUtils.assertValidRequest` whether the Context's Activity is still alive and skips
 * the load if not. Folder thumbnails are decoded as bitmaps with rounded corners; grid images are
 * center-cropped to a fixed size; plain loads use Glide's defaults.
 */
package shenzhen.com.cn.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import shenzhen.com.cn.R;

/**
 * glide 加载器实例
 *
 */
@SuppressWarnings("all")
public class GlideEngine implements ImageEngine {

    private GlideEngine() {

    }

    private static GlideEngine instance;

    /**
     * Double-checked lock: the outer null check avoids locking after the first call, and the inner
     * check stops two threads that passed the outer check together from both creating an instance.
     */
    public static GlideEngine createGlideEngine() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载图片列表图片
     *
     * @param context   上下文
     * @param url       图片路径url
     * @param imageView 图片控件
     */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        // `override(180, 180)` combined with `sizeMultiplier(0.5f)` requests roughly 90×90 pixels,
        // keeping folder thumbnails small.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.picture_image_placeholder)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Wraps the decoded bitmap so it is drawn with 8-pixel rounded corners
                        // instead of being set directly.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        ImageLoaderUtils.assertValidRequest(context);
    }

    /**
     * 加载网格图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        // Grid cells load at 200×200 with center crop, and show the placeholder until the image
        // arrives.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }
}
