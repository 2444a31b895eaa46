/*
 * Builds and fills one banner page: createView returns a rounded, center-cropped image view, and
 * bindData loads the page's URL string into that view with Glide, showing a placeholder image
 * until the load completes. createView must run before bindData, because bindData writes into the
 * view that createView stores.
 */
package app.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import zhipin.com.cn.view.bannerview.BannerViewHolder;

import com.bumptech.glide.request.RequestOptions;

import shenzhen.com.cn.R;
import zhipin.com.cn.view.RoundImageView;

public class BannerImageHolder implements BannerViewHolder<String> {
    private ImageView imageView;
    private  RoundImageView roundImageView;
    private int position;
    public BannerImageHolder(int position){
        this.position=position;
    }
    @Override public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        roundImageView=new RoundImageView(context);
        roundImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        roundImageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return roundImageView;
    }
    @Override public void bindData(Context context, int position, String data) {
        // Null, empty and the literal text "null" are skipped, so nothing is loaded and the view
        // keeps whatever it showed before.
        if (data!=null&&!"".equals(data)&&!"null".equals(data)){
            // Exceptions thrown while starting the load, such as from Glide.with, are printed and
            // swallowed rather than passed back to the banner.
            try {
                Glide.with(context).load(data).apply(RequestOptions.placeholderOf(R.mipmap.banner)).into(roundImageView);//加载网络图片
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }
}
