/*
 * Shows a grid of user style photos with an add-photo cell at the end; each photo cell has an
 * upload-status overlay and a delete button. getItemCount and getItemViewType together decide
 * where the add cell sits: after the data, or as the only cell when the data is empty.
 * onCreateViewHolder picks a layout for each view type, and the holder sizes its rows from the
 * height passed to the constructor. User actions are not handled here but forwarded to an
 * OnImageSelectChangedListener: taking a photo, deleting, or opening a picture.
 */
package shenzhen.com.cn.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.LogUtil;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.data.user.UserStyle;

/**
 * @描述 type:1 放置的照相机，type:2 加载子view
 */

public class PersonalStyleAdapter extends BaseRecyclerViewAdapter<UserStyle, PersonalStyleAdapter.PersonViewHolder> {

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    /**
     * Optional; every click handler checks it for null, so clicks do nothing until it is set.
     */
    private OnImageSelectChangedListener onImageSelectChangedListener;
    /**
     * Read only when the data list is empty; together with showCamera it decides whether a lone
     * add cell is shown.
     */
    private boolean isShowLastOne = true;
    /**
     * height is the row height in pixels applied to each cell's container in PersonViewHolder;
     * maxSelectNum is only stored by the constructor in the code shown.
     */
    private int maxSelectNum, height;
    /**
     * Exposed through getPhoto_type and setPhoto_type; the binding code in this adapter does not
     * read it.
     */
    private int photo_type = 1210;
    private boolean showCamera = true;


    public PersonalStyleAdapter(Context context, int maxSelectNum, int height) {
        super(context);
        this.maxSelectNum = maxSelectNum;
        this.height = height;
    }

    public int getPhoto_type() {
        return photo_type;
    }

    public void setOnImageSelectChangedListener(OnImageSelectChangedListener onImageSelectChangedListener) {
        this.onImageSelectChangedListener = onImageSelectChangedListener;
    }

    public void setPhoto_type(int photo_type) {
        this.photo_type = photo_type;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cells, so even the add cell is hidden until data is set.
        // Example: 3 photos with showCamera true gives 4 cells, the last being the add cell, and
        // an empty list gives 1 cell.
        if (getData() == null) {
            return 0;
        } else {
            if (getData().size() > 0) {
                return showCamera ? getData().size() + 1 : getData().size();
            } else {
                return isShowLastOne && showCamera ? 1 : 0;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the add cell, so with 3 photos position 3 maps to TYPE_CAMERA and
        // positions 0 to 2 map to TYPE_PICTURE. An empty list also forces TYPE_CAMERA for its
        // single cell.
        if (showCamera && position == getItemCount() - 1) {
            return TYPE_CAMERA;
        } else if (getData() != null && getData().size() == 0) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public void onBindViewHolder(final PersonViewHolder holder, final int position) {
        // The type is recomputed from the position instead of being read from the holder, so
        // getItemViewType must stay consistent with getItemCount.
        final int type = getItemViewType(position);
        if (type == TYPE_CAMERA) {
            holder.lay_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onImageSelectChangedListener != null) {
                        onImageSelectChangedListener.onTakePhoto();
                    }
                }
            });
        } else {
            final UserStyle detail = getItem(position);

            // A remote thumbnail is recognised by containing "http" and is loaded with the banner
            // placeholder; anything else is loaded as a local file from the photo directory field,
            // not from the thumbnail string.
            if (!detail.getPhotoMin().equals("") && detail.getPhotoMin().contains("http")) {
                ImageLoader.loadImage(getContext(), detail.getPhotoMin(), R.mipmap.banner, holder.imageview);
            } else {
                File file = new File(detail.getPhotoDir());
                ImageLoader.loadFile(getContext(), file, holder.imageview);
            }
            // Recycled holders keep whatever the previous item set, so each status branch resets
            // overlay and delete visibility; a status other than "0" to "4" leaves them unchanged.
            // Delete is hidden while an item is waiting or uploading.
            if (detail.getIsupload().equals("0")) {//待上传
                holder.tv_toast.setText("等待中...");
                holder.wait_lay.setVisibility(View.VISIBLE);
                holder.delete_photo.setVisibility(View.INVISIBLE);
            } else if (detail.getIsupload().equals("1")) { //上传成功
                holder.tv_toast.setText("上传成功");
                holder.wait_lay.setVisibility(View.GONE);
                holder.delete_photo.setVisibility(View.VISIBLE);
                // Each time an uploaded item is bound, "true" is written to preference key 17.
                UserPrefs.write(getContext(), 17, "true");
            } else if (detail.getIsupload().equals("2")) {// 上传中
                holder.tv_toast.setText("上传中...");
                // The progress bar gets a fixed value of 35, and nothing in this adapter updates
                // it afterwards.
                holder.progress.setProgress(35);
                holder.wait_lay.setVisibility(View.VISIBLE);
                holder.delete_photo.setVisibility(View.INVISIBLE);
            } else if (detail.getIsupload().equals("3")) {// 上传失败
                holder.tv_toast.setText("上传失败");
                holder.wait_lay.setVisibility(View.VISIBLE);
                holder.delete_photo.setVisibility(View.VISIBLE);

            } else if (detail.getIsupload().equals("4")) {
                // Status "4" hides the overlay completely and leaves the tv_toast text untouched.
                holder.wait_lay.setVisibility(View.GONE);
                holder.delete_photo.setVisibility(View.VISIBLE);
            }
            // path is captured at bind time. The click handler looks it up in the item's current
            // thumbnail string, which gives 0 while the thumbnail is unchanged and -1 if it no
            // longer contains path, and passes that index with the bound position.
            final String path = detail.getPhotoMin();
            holder.delete_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = detail.getPhotoMin().indexOf(path);
                    LogUtil.log("要删除的path===", detail.getPhotoMin() + "========" + position);
                    if (onImageSelectChangedListener != null) {
                        onImageSelectChangedListener.onDeleteClick(index, position);
                    }
                }
            });
            // The reported position is the one captured when the cell was bound, so the list must
            // be rebound after items move for it to stay current.
            holder.imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onImageSelectChangedListener != null) {
                        onImageSelectChangedListener.onPictureClick(position);
                    }
                }
            });

        }

    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CAMERA) {
            return new PersonViewHolder(parent, R.layout.item_add_photo);
        } else {
            return new PersonViewHolder(parent, R.layout.item_mein);
        }
    }

    /**
     * Callback for user actions; onDeleteClick receives the index computed in the delete handler
     * plus the adapter position.
     */
    public interface OnImageSelectChangedListener {

        void onDeleteClick(int index, int position);

        /**
         * 点击图片
         *
         * @param position 位置
         */
        void onPictureClick(int position);

        /**
         * 拍照
         */
        void onTakePhoto();
    }

    /**
     * Looks up views for both layouts; views missing from the inflated layout stay null, which is
     * why lay_add and lay are checked before they are sized.
     */
    class PersonViewHolder extends BaseRecyclerViewAdapter.ViewHolder {
        View lay, lay_add, wait_lay;
        ImageView imageview;
        private ViewGroup.LayoutParams mLp, mLp2, mLp3;
        ImageView delete_photo;
        TextView tv_toast;
        ProgressBar progress;

        public PersonViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
            lay_add = findViewById(R.id.lay_add);
            if (lay_add != null) {
                mLp3 = lay_add.getLayoutParams();
                mLp3.height = height;
                lay_add.setLayoutParams(mLp3);
            }
            lay = findViewById(R.id.lay);
            if (lay != null) {
                mLp = lay.getLayoutParams();
                mLp.height = height;
                lay.setLayoutParams(mLp);
            }
            imageview = (ImageView) findViewById(R.id.imageview);
            wait_lay = findViewById(R.id.wait_lay);
            if (imageview != null) {
                mLp2 = imageview.getLayoutParams();
                // The image is 8 pixels shorter than its container, so height 200 gives 192.
                // wait_lay receives the same LayoutParams object, so the overlay matches the image
                // size exactly.
                mLp2.height = mLp.height - 8;
                imageview.setLayoutParams(mLp2);
                wait_lay.setLayoutParams(mLp2);
            }
            delete_photo = (ImageView) findViewById(R.id.delete_photo);
            tv_toast = (TextView) findViewById(R.id.tv_toast);
            progress = (ProgressBar) findViewById(R.id.progress);
        }
    }
}
