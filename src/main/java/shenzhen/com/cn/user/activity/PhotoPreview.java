/*
 * Full-screen pager over image paths passed in the intent. A "type" extra decides whether a save
 * button (0), a delete button (1) or neither (2) is shown. Each page loads through displayImg,
 * which first asks the application's temporary photo cache and otherwise uses Universal Image
 * Loader, storing the loaded bitmap back in that cache under the same uri. savePhoto and clearData
 * rebuild that uri with getCacheKey. Deletions edit pathList in place and collect removed pager
 * positions in deletePos, which the exit paths return as "posStr"; onDestroy evicts each path from
 * the cache.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import shenzhen.com.cn.common.util.LogUtil;

import java.io.File;
import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.util.PhotoUtil;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.view.ResumeToastDialog;

/**
 * 图片预览
 */
public class PhotoPreview extends BaseActivity implements View.OnClickListener {
    private ImageLoader imageLoader;
    private ViewPager pager;
    private DisplayImageOptions options;
    private PhotoAdapter pageAdapter;
    private List<String> pathList;
    private TextView pageTopTv;
    private TextView backBtn, saveBtn, deleteBtn;
    private ProgressBar photoPrg;

    private int type;//type 0 可保存  1 可删除  2 仅预览
    private int pos;
    /**
     * Comma-separated positions, each counted in the list as it was at deletion time; deleting
     * page 0 twice gives "0,0".
     */
    private String deletePos = "";
    private ResumeToastDialog resumeToastDialog;//权限提示弹框

    /**
     * Returns the uri a path is displayed and cached under, as built in instantiateItem.
     */
    private String getCacheKey(String path) {
        if (type == 0 && path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            return path;
        }
        return "file://" + path;
    }

    private void clearData() {
        if (pathList != null) {
            int pathListSize = pathList.size();
            // The first failing eviction ends the loop, but the list is still cleared and released
            // afterwards.
            for (int i = 0; i < pathListSize; i++) {
                try {
                    WuerbaApplication.getInstance().clearTempPhotoCache(getCacheKey(pathList.get(i)));
                } catch (Exception e) {
                    LogUtil.printError(e.toString());
                    break;
                }
            }
            pathList.clear();
            pathList = null;
        }
    }

    /**
     * 删除当前图片，并记录其位置
     */
    private void deletePhoto() {
        // size is taken before removal, so the title's total below is size - 1, and size 1 means
        // the last photo was just removed.
        int size = pathList.size();
        int pos = pager.getCurrentItem();
        if ("".equals(deletePos)) {
            deletePos = deletePos + pos;
        } else {
            deletePos = deletePos + "," + pos;
        }
        try {
            pathList.remove(pos);
            // Resetting the adapter makes the pager rebuild its pages, because PhotoAdapter holds
            // this same list object and already sees the removal.
            pager.setAdapter(pageAdapter);
        } catch (Exception e) {
        }
        pageTopTv.setText((pager.getCurrentItem() + 1) + " / " + (size - 1));
        // Removing the only remaining photo returns deletePos at once and closes the screen.
        if (size == 1) {
            Intent intent = new Intent();
            intent.putExtra("posStr", deletePos);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 通过图片地址展示图片
     */
    private void displayImg(String path, ImageView imageView, final ProgressBar progressBar) {
        Bitmap bitmap = null;
        try {
            // Looked up by the full display uri; a miss or an exception leaves bitmap null, which
            // falls through to the image loader.
            bitmap = WuerbaApplication.getInstance().getTempCachedPhoto(path);
        } catch (Exception e) {
        }
        try {
            // A recycled bitmap can no longer be drawn, so it is treated like a cache miss.
            if (bitmap != null && !bitmap.isRecycled()) {
                imageView.setImageBitmap(bitmap);
            } else {
                imageLoader.displayImage(path, imageView, options, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        progressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        try {
                            progressBar.setVisibility(View.INVISIBLE);
                            // imageUri is the uri given to displayImage, so this key matches what
                            // getCacheKey builds later for savePhoto and clearData.
                            WuerbaApplication.getInstance().putPhotoToTempCache(imageUri, loadedImage);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                }, new ImageLoadingProgressListener() {
                    @Override
                    public void onProgressUpdate(String imageUri, View view, int current, int total) {
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        initImageLoader();
        pager = (ViewPager) findViewById(R.id.pager);
        pageTopTv = (TextView) findViewById(R.id.activity_title);
        backBtn = (TextView) findViewById(R.id.top_bar_back_btn);
        deleteBtn = (TextView) findViewById(R.id.delete_btn);
        saveBtn = (TextView) findViewById(R.id.save_photo);

        backBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        deleteBtn.setOnClickListener(this);

        try {
            // A missing type becomes -1, which matches no case in showPhoto or instantiateItem, so
            // pages load no image and the buttons keep their layout visibility.
            type = getIntent().getIntExtra("type", -1);
            pos = getIntent().getIntExtra("pos", 0);
            pathList = getIntent().getStringArrayListExtra("pathList");
        } catch (Exception e) {
        }

        // With no paths nothing is set up: no adapter is attached and the title stays unset.
        if (null != pathList && pathList.size() >= 1) {
            pageAdapter = new PhotoAdapter(this, pager, pathList);
            pager.setAdapter(pageAdapter);
            // The title set by showPhoto uses pos from the intent rather than asking the pager.
            pager.setCurrentItem(pos);

            showPhoto(type);
        }
    }

    private void initImageLoader() {
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_loading_bbs)
                .showImageForEmptyUri(R.drawable.ic_loading_bbs).showImageOnFail(R.drawable.ic_loading_bbs)
                .cacheInMemory(true)
                .build();
    }

    private void savePhoto() {
        Bitmap bitmap = null;
        try {
            // Only a bitmap already in the temporary cache can be saved; a page still loading, or
            // one that failed, gives the failure toast.
            bitmap = WuerbaApplication.getInstance().getTempCachedPhoto(getCacheKey(pathList.get(pager.getCurrentItem())));
        } catch (Exception e) {
        }
        if (bitmap == null) {
            ToastDialog.showToast(this, getString(R.string.photo_save_fail));
        } else {
            String path = Environment.getExternalStorageDirectory() + "/DCIM/Camera/";
            // The file name comes from the bitmap's hashCode. If that file already exists, the
            // write is skipped and the save is reported as done.
            String photoName = bitmap.hashCode() + ".jpg";
            File file = new File(path + photoName);
            boolean result = true;
            if (!file.exists()) {
                result = PhotoUtil.savePhotoToLocal(bitmap, path, photoName);
            }
            if (result) {
                ToastDialog.showToast(this, getString(R.string.photo_saved_to) + "/DCIM/Camera/" + getString(R.string.document));
                //最后通知图库更新
                this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path + photoName)));
            } else {
                ToastDialog.showToast(this, getString(R.string.photo_save_fail));
            }
        }
    }

    private void showAsk() {
        // Explains the permission first; the system request runs only after the user confirms, and
        // savePhoto runs only when every requested permission is granted.
        resumeToastDialog = new ResumeToastDialog(mBaseContext,"文件管理权限使用说明","用于保存图片到本地","去授权","取消");
        resumeToastDialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                if (resumeToastDialog!=null){
                    resumeToastDialog.dismiss();
                }
            }

            @Override
            public void doConfirm() {
                if (resumeToastDialog!=null){
                    resumeToastDialog.dismiss();
                }
                XXPermissions.with(mBaseContext)
                        .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> granted, boolean all) {
                                //权限全部通过后保存
                                if (all) {
                                    savePhoto();
                                }
                            }

                            @Override
                            public void onDenied(List<String> denied, boolean never) {
                                //被永久拒绝时跳转到设置页
                                if (never) {
                                    showToastMsg("被永久拒绝授权，请手动授予文件管理权限");
                                    XXPermissions.startPermissionActivity(mBaseContext, denied);
                                } else {
                                    showToastMsg("获取文件管理权限失败");
                                }
                            }
                        });
            }
        });

        resumeToastDialog.show();
    }

    private void showPhoto(int type) {
        // All three cases set the same "current / total" title and differ only in which buttons
        // are visible.
        switch (type) {
            case 0:
                saveBtn.setVisibility(View.VISIBLE);
                deleteBtn.setVisibility(View.GONE);
                pageTopTv.setText((pos + 1) + " / " + pathList.size());
                break;
            case 1:
                saveBtn.setVisibility(View.GONE);
                deleteBtn.setVisibility(View.VISIBLE);
                pageTopTv.setText((pos + 1) + " / " + pathList.size());
                break;
            case 2:
                saveBtn.setVisibility(View.GONE);
                deleteBtn.setVisibility(View.GONE);
                pageTopTv.setText((pos + 1) + " / " + pathList.size());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Returns the same result as the back button: the positions deleted so far, or an empty
        // string if none.
        Intent intent = new Intent();
        intent.putExtra("posStr", deletePos);
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.top_bar_back_btn) {
            Intent intent = new Intent();
            intent.putExtra("posStr", deletePos);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.delete_btn) {
            deletePhoto();
        } else if (id == R.id.save_photo) {
            // Checked on every save tap; when already granted the photo is saved directly, without
            // the explanation dialog.
            if (!XXPermissions.isGranted(mBaseContext, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                showAsk();
            } else {
                savePhoto();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_preview);
        setStatus();
        init();
    }

    @Override
    protected void onDestroy() {
        // Evicts this screen's bitmaps from the shared temporary cache before the activity is torn
        // down.
        clearData();
        super.onDestroy();
        if (resumeToastDialog != null) {
            resumeToastDialog.dismiss();
            resumeToastDialog = null;
        }
    }

    /**
     * Holds the activity's pathList by reference, so deletions are seen without copying. It
     * registers itself as the pager's page-change listener to keep the title current.
     */
    public class PhotoAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
        private Context context;
        private List<String> pathList;
        private ViewPager pager;
        private ViewGroup mainContainer;

        public PhotoAdapter(Context context, ViewPager pager, List<String> pathList) {
            this.pathList = pathList;
            this.context = context;
            this.pager = pager;
            pager.setOnPageChangeListener(this);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            try {
                View pagerView = (View) object;
                // Cancelling the pending load stops the loader from writing into a page that is
                // being removed.
                imageLoader.cancelDisplayTask((ImageView) pagerView.findViewById(R.id.photo_img));
                container.removeView(pagerView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (container == null) {
                return null;
            }
            LayoutInflater inflater = LayoutInflater.from(context);
            View pagerViewWarp = inflater.inflate(R.layout.photo_view_layout, null);
            final ImageView photoImg = (ImageView) pagerViewWarp.findViewById(R.id.photo_img);
            final ProgressBar progressBar = (ProgressBar) pagerViewWarp.findViewById(R.id.photo_prg);
            switch (type) {
                case 0:
                    String path = pathList.get(position);
                    if (path != null && path.startsWith("http://")) {

                    } else if (path != null && path.startsWith("https://")) {

                    } else {
                        path = "file://" + path;
                    }
                    displayImg(path, photoImg, progressBar);
                    break;
                case 1:
                case 2:
                    displayImg("file://" + pathList.get(position), photoImg, progressBar);
                    break;
            }

            container.addView(pagerViewWarp);
            return pagerViewWarp;
        }

        @Override
        public int getCount() {
            return pathList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the inflated root view that instantiateItem returns and adds to
            // the container.
            return view == object;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int index) {
            // index is zero-based: the third of five pages, index 2, shows "3 / 5".
            pageTopTv.setText((index + 1) + " / " + pathList.size());
        }
    }
}
