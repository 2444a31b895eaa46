/*
 * Shows work-sample thumbnails. getView reuses each cell's holder and loads the small image URL of
 * the ImageDetail at that position. Each cell is square, one fifth of the screen width, and that
 * size is set once when the cell is inflated.
 */
package shenzhen.com.cn.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import shenzhen.com.cn.R;
import shenzhen.com.cn.common.util.ImgLoader;
import shenzhen.com.cn.user.entity.ImageDetail;

/**
 * 个人信息 作品展示 图片列表适配器
 *
 */
public class PersonMeinImageAdapter extends BaseAdapter {

    private Context mContext;
    private List<ImageDetail> pictures;

    /**
     * With this constructor pictures stays null, so getCount returns 0 and getView is not asked
     * for cells.
     */
    public PersonMeinImageAdapter(Context context) {
        mContext = context;
    }

    public PersonMeinImageAdapter(Context context, List<ImageDetail> pictures) {
        mContext = context;
        this.pictures = pictures;
    }

    @Override
    public int getCount() {
        return pictures == null ? 0 : pictures.size();
    }

    @Override
    public Object getItem(int position) {
        // Always returns null, so the ImageDetail cannot be fetched through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        ImageView imageView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.imageview_item, null);
            mHolder.imageView = (ImageView) convertView
                    .findViewById(R.id.imageview);
            WindowManager windowManager = (WindowManager) mContext.getSystemService
                    (Context.WINDOW_SERVICE);
            // On a display 1080 pixels wide, each cell is 216 by 216. CENTER_CROP fills that
            // square and trims the overflow.
            int screeWidth = windowManager.getDefaultDisplay().getWidth() / 5;
            // 设置图片的宽高
            mHolder.imageView.setLayoutParams(new LinearLayout.LayoutParams(screeWidth,
                    screeWidth));
            mHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // 设置图片在点击的时候不变色,没有焦点
            mHolder.imageView.setClickable(false);
            mHolder.imageView.setFocusable(false);

            convertView.setTag(mHolder);

        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        // Loads the reduced-size URL with user_default as the placeholder image.
        if (pictures != null && pictures.size() > 0) {
            ImgLoader.getInstance().displayImg(pictures.get(position)
                    .getImgUrlMin(), mHolder.imageView, R.mipmap.user_default);

        }

        return convertView;
    }

}
