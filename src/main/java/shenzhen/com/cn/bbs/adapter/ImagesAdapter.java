/*
 * Shows a grid of images from URL strings and sizes each cell's height from the screen width, so
 * that three or two cells fit across a row. onBindViewHolder reads type through getType, so
 * setType must be called before the items are bound for the height to change. Each image loads
 * with ic_loading_bbs as its placeholder.
 */
package shenzhen.com.cn.bbs.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import display.ScreenUtils;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.LogUtil;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;

public class ImagesAdapter extends BaseRecyclerViewAdapter<String, ImagesAdapter.ImageViewHolder> {

    /**
     * Defaults to 0, which selects three-across sizing; any other value selects two across.
     */
    private int type;
    private Activity activity;

    public ImagesAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        ViewGroup.LayoutParams mLp = holder.itemView.getLayoutParams();
        // Height is the screen width minus a fixed dp margin, divided by the column count with
        // integer division. On a 1080 px screen where 74 dp is 222 px, type 0 gives (1080 - 222) /
        // 3 = 286 px; there 44 dp is 132 px, so other types give (1080 - 132) / 2 = 474 px.
        if(getType()==0){
            mLp.height = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 74))/3;
        }else{
            mLp.height = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 44))/2;
        }
        LogUtil.log("========mLp.height=====", mLp.height+"");
        holder.itemView.setLayoutParams(mLp);
        ImageLoader.loadImage(getContext(), getItem(position), R.drawable.ic_loading_bbs, holder.imageview);

    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(parent, R.layout.item_bbs_img);
    }

    class ImageViewHolder extends ViewHolder {
        ImageView imageview;

        public ImageViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);

            imageview = findViewById(R.id.imageview);
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
