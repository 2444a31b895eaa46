/*
 * Shows a photo grid in which picture cells come first and an optional "add" cell comes last. The
 * "add" cell raises onTakePhoto on the registered listener. Each picture cell draws its thumbnail
 * from either a remote URL or a local file, and shows an upload-status overlay. Cell taps and
 * delete taps are passed to the same listener as positions. getItemCount and getItemViewType must
 * agree on the trailing camera slot, because onBindViewHolder reads mImageDetailList only for
 * TYPE_PICTURE positions.
 */
package shenzhen.com.cn.company.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import display.ScreenUtils;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.LogUtil;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.R;
import shenzhen.com.cn.common.view.CustomDialog;
import shenzhen.com.cn.user.entity.ImageDetail;

public class CompanyMeinAdapter extends RecyclerView.Adapter<CompanyMeinAdapter.ViewHolder> {
    /**
     * 判断显示的类型 拍摄或者图片
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    /**
     * Used for image loading and preferences, and read by ViewHolder through getActivity() to size
     * cells from the screen width.
     */
    private Activity mContext;
    public List<ImageDetail> mImageDetailList;
    private OnImageSelectChangedListener onImageSelectChangedListener;
    private boolean isShowLastOne = true;
    private boolean showCamera = true;

    private CustomDialog dialog;
    private int photo_type = 1210;

    /**
     * 最多可以选择的图片数量
     */
    private int maxSelectNum;

    /**
     * The list is kept by reference, not copied, so later changes to it show up here only after a
     * notify call on the adapter.
     */
    public CompanyMeinAdapter(Activity context, List<ImageDetail> list, int maxSelectNum) {
        this.mImageDetailList = list;
        this.mContext = context;
        this.maxSelectNum = maxSelectNum;
    }

    /**
     * With 3 images and showCamera set, this returns 4: positions 0–2 are pictures and position 3
     * is the camera cell. An empty list yields a lone camera cell only when both flags are true,
     * and otherwise no cells.
     */
    @Override
    public int getItemCount() {

        if (mImageDetailList.size() > 0) {
            return showCamera ? mImageDetailList.size() + 1 : mImageDetailList.size();
        } else {
            return (isShowLastOne && showCamera ? 1 : 0);
        }
    }

    /**
     * 判断条目类型
     */
    @Override
    public int getItemViewType(int position) {
        // The last position is the camera cell whenever showCamera is set. An empty list also maps
        // to TYPE_CAMERA, so no picture bind ever indexes into it.
        if (showCamera && position == getItemCount() - 1) {
            return TYPE_CAMERA;
        } else if (mImageDetailList != null && mImageDetailList.size() == 0) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.lay_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onImageSelectChangedListener != null) {
                        onImageSelectChangedListener.onTakePhoto();
                    }
                }
            });
        } else {
            // A position here is always below the list size, because the camera slot, if any,
            // takes the last index.
            ImageDetail image = mImageDetailList.get(position);
            // A URL containing "http" loads remotely with the banner image as placeholder.
            // Anything else is treated as a local path from getPhotoDir.
            if (!image.getImgUrlMin().equals("") && image.getImgUrlMin().contains("http")) {
                ImageLoader.loadImage(mContext, image.getImgUrlMin(), R.mipmap.banner, holder.imageview);
            } else {
                File file2 = new File(image.getPhotoDir());
                ImageLoader.loadFile(mContext, file2, holder.imageview);
            }
            // The upload status drives the overlay. "0" is waiting, "2" is uploading with a fixed
            // 35 progress, and "3" is failed. "1" means uploaded, which also writes "true" to
            // preference key 17. "4" hides the overlay without setting text. The delete button
            // appears only for "1", "3" and "4".
            if (image.getIsupload().equals("0")) {
                holder.tv_toast.setText("等待中...");
                holder.wait_lay.setVisibility(View.VISIBLE);
                holder.delete_photo.setVisibility(View.INVISIBLE);
            } else if (image.getIsupload().equals("1")) {
                holder.tv_toast.setText("上传成功");
                holder.wait_lay.setVisibility(View.GONE);
                holder.delete_photo.setVisibility(View.VISIBLE);
                UserPrefs.write(mContext, 17, "true");

            } else if (image.getIsupload().equals("2")) {
                holder.tv_toast.setText("上传中...");
                holder.progress.setProgress(35);
                holder.wait_lay.setVisibility(View.VISIBLE);
                holder.delete_photo.setVisibility(View.INVISIBLE);
            } else if (image.getIsupload().equals("3")) {
                holder.tv_toast.setText("上传失败");
                holder.wait_lay.setVisibility(View.VISIBLE);
                holder.delete_photo.setVisibility(View.VISIBLE);
            } else if (image.getIsupload().equals("4")) {
                holder.wait_lay.setVisibility(View.GONE);
                holder.delete_photo.setVisibility(View.VISIBLE);
            }

            String path_ = mImageDetailList.get(position).getImgUrlMin(); //获取图片路径

            // The listener captures the bound position. index is where the bound URL occurs within
            // the item's URL at click time, so it is 0 while the item is unchanged.
            holder.delete_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = mImageDetailList.get(position).getImgUrlMin().indexOf(path_);
                    LogUtil.log("要删除的path===", mImageDetailList.get(position).getImgUrlMin() + "========" + position);
                    if (onImageSelectChangedListener != null) {
                        onImageSelectChangedListener.onDeleteClick(index, position);
                    }
                }
            });

            holder.imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onImageSelectChangedListener != null) {
                        onImageSelectChangedListener.onPictureClick(position);
                    }
                }
            });
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_CAMERA) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_photo, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mein, parent, false);
        }
        return new ViewHolder(view);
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

    /**
     * Works for both layouts: each lookup is null-checked, because the add layout and the picture
     * layout have different child views.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View lay_add;
        View lay;
        private ViewGroup.LayoutParams mLp;
        private ViewGroup.LayoutParams mLp2;
        private ViewGroup.LayoutParams mLp3;
        ImageView imageview;
        ImageView delete_photo;
        TextView tv_toast;
        ProgressBar progress;
        View wait_lay;

        public ViewHolder(View itemView) {
            super(itemView);
            lay_add = itemView.findViewById(R.id.lay_add);
            if (null != lay_add) {
                mLp3 = lay_add.getLayoutParams();
                // Each cell is one third of the screen width, less the dp2px value for 56. For
                // example, a width of 1080 and a dp2px result of 168 give (1080 − 168) / 3 = 304.
                mLp3.height = (ScreenUtils.getScreenWidth(getActivity(CompanyMeinAdapter.this)) - ScreenUtils.dp2px(getActivity(CompanyMeinAdapter.this), 56)) / 3;
                lay_add.setLayoutParams(mLp3);
            }
            lay = itemView.findViewById(R.id.lay);
            if (null != lay) {
                mLp = lay.getLayoutParams();
                mLp.height = (ScreenUtils.getScreenWidth(getActivity(CompanyMeinAdapter.this)) - ScreenUtils.dp2px(getActivity(CompanyMeinAdapter.this), 56)) / 3;
                lay.setLayoutParams(mLp);
            }
            imageview = (ImageView) itemView.findViewById(R.id.imageview);
            wait_lay = itemView.findViewById(R.id.wait_lay);
            if (null != imageview) {
                mLp2 = imageview.getLayoutParams();
                // The image and its wait overlay share one LayoutParams object, 8 pixels shorter
                // than the cell, e.g. 296 for a 304 cell. This step relies on mLp having been set
                // from lay just above.
                mLp2.height = mLp.height - 8;
                imageview.setLayoutParams(mLp2);
                wait_lay.setLayoutParams(mLp2);
            }
            delete_photo = (ImageView) itemView.findViewById(R.id.delete_photo);

            tv_toast = (TextView) itemView.findViewById(R.id.tv_toast);
            progress = (ProgressBar) itemView.findViewById(R.id.progress);

        }
    }

    public interface OnImageSelectChangedListener {
        void onTakePhoto();  //拍摄照片

        void onPictureClick(int position); //查看图片

        /**
         * Despite its name, the first argument carries the int index computed in the delete click
         * handler.
         */
        void onDeleteClick(int path, int position);  //删除图片
    }


    /**
     * Static accessors that let the inner ViewHolder reach the adapter's activity and listener.
     */
    static Activity getActivity(CompanyMeinAdapter companyMeinAdapter) {
        return companyMeinAdapter.mContext;
    }

    static OnImageSelectChangedListener getImageSelectChangedListener(CompanyMeinAdapter companyMeinAdapter) {
        return companyMeinAdapter.onImageSelectChangedListener;
    }
}
