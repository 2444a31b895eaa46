/*
 * Shows a grid of company photos with an add tile after them, marks each photo's upload state, and
 * reports add, preview and delete taps to a registered listener. getItemCount and getItemViewType
 * together decide where the add tile sits, and onCreateViewHolder picks the add or photo layout
 * from that type. CompanyViewHolder sizes each tile to the height given at construction.
 * onBindViewHolder wires the add tile to onTakePhoto; for a photo it loads a URL or a local file
 * and sets the overlay and delete button from the upload flag.
 */
package shenzhen.com.cn.company.adapter;

import android.app.Activity;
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
import shenzhen.com.cn.common.view.CustomDialog;
import shenzhen.com.cn.user.entity.ImageDetail;

public class NewCompanyMeinAdapter extends BaseRecyclerViewAdapter<ImageDetail,NewCompanyMeinAdapter.CompanyViewHolder>{
    public static final int TYPE_CAMERA = 1;

    public static final int TYPE_PICTURE = 2;

    /**
     * This class only reads and writes it through getPhoto_type and setPhoto_type.
     */
    private int photo_type=1210;

    private CustomDialog dialog;

    // 是否显示拍照按钮
    private boolean showCamera = true;

    // 照片最大可选
    private int maxSelectNum;

    /**
     * Tile height in pixels, applied in CompanyViewHolder. The picture and its overlay are 8
     * pixels shorter.
     */
    private int height;


    private OnImageSelectChangedListener onImageSelectChangedListener;

    /**
     * Together with showCamera, lets an empty list still show a single add tile.
     */
    private boolean isShowLastOne = true;


    public interface OnImageSelectChangedListener {
        void onTakePhoto();
        void onPictureClick(int position);
        /**
         * Receives the offset computed in the delete handler and the adapter position of the
         * tapped photo.
         */
        void onDeleteClick(int position,int VisibleItem);
    }


    public NewCompanyMeinAdapter(Activity activity, int maxSelectNum, int height) {
        super(activity);
        this.maxSelectNum=maxSelectNum;
        this.height=height;
    }


    /**
     * With showCamera on, the add tile is one extra item after the photos, so 3 photos give 4
     * items. An empty list gives 1 item only when isShowLastOne and showCamera are both set. A
     * null list gives 0.
     */
    @Override
    public int getItemCount() {
        if (getData() == null ) {
            return 0;
        } else if (getData().size() > 0 ) {
            if (showCamera)
                return getData().size() + 1;
            else
                return getData().size();
        } else {
            if (isShowLastOne&&showCamera)
                return 1;
            else
                return 0;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // When showCamera is on, the last position is always the add tile: with 3 photos, position
        // 3 is the camera type and positions 0 to 2 are pictures. An empty list maps every
        // position to the camera type.
        if (showCamera && position == getItemCount() - 1) {
            return TYPE_CAMERA;
        } else if (getData() != null && getData().size() == 0) {
            return TYPE_CAMERA;
        } else{
            return TYPE_PICTURE;
        }

    }


    @Override
    public void onBindViewHolder(final CompanyViewHolder holder, final int position) {
         // Only the add tile gets this handler. It calls onTakePhoto, but only when a listener has
         // been set.
         if (getItemViewType(position) ==TYPE_CAMERA){
            holder.lay_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != getImageSelectListener(NewCompanyMeinAdapter.this)) {


                        // 选择拍照
                        getImageSelectListener(NewCompanyMeinAdapter.this).onTakePhoto();

                    }
                }
            });
        }else {
             final ImageDetail  detail=getItem(position);
             // A thumbnail URL that is empty or has no "http" is treated as a local picture and
             // loaded from getPhotoDir(). Otherwise the URL is loaded with the banner image as
             // placeholder.
             if (detail.getImgUrlMin().equals("") || !detail.getImgUrlMin().contains("http")){
                 File file=new File(detail.getPhotoDir());
                 ImageLoader.loadFile(getContext(), file, holder.imageview);
             }else {
                 ImageLoader.loadImage(getContext(), detail.getImgUrlMin(), R.mipmap.banner, holder.imageview);
             }
             // Upload flag: "0" (waiting) and "2" (uploading) show the overlay and hide delete,
             // "3" (failed) shows both, and "1" and "4" hide the overlay and show delete. Any
             // other value changes nothing, so a recycled row keeps its previous state.
             if (detail.getIsupload().equals("0")){
                 holder.tv_toast.setText("等待中...");
                 holder.wait_lay.setVisibility(View.VISIBLE);
                 holder.delete_photo.setVisibility(View.INVISIBLE);
             }else if (detail.getIsupload().equals("1")){//显示成功后 再去显示上面的删除按钮
                 holder.tv_toast.setText("上传成功");
                 holder.wait_lay.setVisibility(View.GONE);
                 holder.delete_photo.setVisibility(View.VISIBLE);
                // A successful upload also writes "true" under preference key 17, each time such a
                // row is bound.
                UserPrefs.write(getContext(), 17,"true");
             }else if (detail.getIsupload().equals("2")){
                 holder.tv_toast.setText("上传中...");
                 // The bar is set to a fixed 35 on each bind, and no other branch changes it.
                 holder.progress.setProgress(35);
                 holder.wait_lay.setVisibility(View.VISIBLE);
                 holder.delete_photo.setVisibility(View.INVISIBLE);
             }else if (detail.getIsupload().equals("3")){
                 holder.tv_toast.setText("上传失败");
                 holder.wait_lay.setVisibility(View.VISIBLE);
                 holder.delete_photo.setVisibility(View.VISIBLE);
             }else if (detail.getIsupload().equals("4")){
                 holder.wait_lay.setVisibility(View.GONE);
                 holder.delete_photo.setVisibility(View.VISIBLE);
             }
             // The thumbnail URL is captured at bind time. When delete is tapped, the handler
             // finds its offset in the item's current URL and passes that offset with the
             // position.
             final String path = detail.getImgUrlMin();
            holder.delete_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int index = detail.getImgUrlMin().indexOf(path);
                                LogUtil.log("要删除的path===", detail.getImgUrlMin() +"========"+ position);
                    if (null != getImageSelectListener(NewCompanyMeinAdapter.this)) {

                        getImageSelectListener(NewCompanyMeinAdapter.this).onDeleteClick(index,position);

                    }

                }
            });

            // Tapping the picture asks the listener to preview the photo at this adapter position.
            holder.imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != getImageSelectListener(NewCompanyMeinAdapter.this)) {
                        // 预览图片
                        getImageSelectListener(NewCompanyMeinAdapter.this).onPictureClick(position);
                    }
                }
            });
        }


     }



    /**
     * One holder class serves both layouts, so a lookup may find nothing. The null checks make
     * sure only the views present in the inflated layout get sized.
     */
    class CompanyViewHolder extends BaseRecyclerViewAdapter.ViewHolder{
          ImageView delete_photo,imageview;
        View lay_add,lay,wait_lay;
        TextView tv_toast;
        ProgressBar progress;
        private ViewGroup.LayoutParams mLp,mLp2,mLp3;

        public CompanyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
              lay_add=findViewById(R.id.lay_add);
            if (null!=lay_add){
                mLp3 = lay_add.getLayoutParams();
                mLp3.height = height;
                lay_add.setLayoutParams(mLp3);
            }
            lay=findViewById(R.id.lay);
            if (null!=lay){
                mLp = lay.getLayoutParams();
                mLp.height = height;
                lay.setLayoutParams(mLp);
            }
            imageview= (ImageView) findViewById(R.id.imageview);
            wait_lay=findViewById(R.id.wait_lay);
            if (null!=imageview) {
                mLp2 = imageview.getLayoutParams();
                // The picture and the overlay share one layout-params object that is 8 pixels
                // shorter than the tile, so a height of 200 gives 192.
                mLp2.height = mLp.height - 8;
                imageview.setLayoutParams(mLp2);
                wait_lay.setLayoutParams(mLp2);
            }

            delete_photo= (ImageView) findViewById(R.id.delete_photo);
            tv_toast= (TextView) findViewById(R.id.tv_toast);
            progress= (ProgressBar) findViewById(R.id.progress);
         }
    }




    @Override
    public CompanyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The type from getItemViewType picks item_add_photo for the add tile and item_mein for
        // photos.
        if (viewType==TYPE_CAMERA){
            return new CompanyViewHolder(parent,R.layout.item_add_photo);
        }else {
            return new CompanyViewHolder(parent,R.layout.item_mein);
        }

    }

    /**
     * The click handlers read the listener through this accessor at tap time, so a listener set
     * after binding is still used.
     */
    static OnImageSelectChangedListener getImageSelectListener(NewCompanyMeinAdapter adapter) {
        return adapter.onImageSelectChangedListener;
    }

    public void setOnImageSelectChangedListener(OnImageSelectChangedListener onImageSelectChangedListener) {
        this.onImageSelectChangedListener = onImageSelectChangedListener;
    }

    public int getPhoto_type() {
        return photo_type;
    }

    public void setPhoto_type(int photo_type) {
        this.photo_type = photo_type;
    }
}
