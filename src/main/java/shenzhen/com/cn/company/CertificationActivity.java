/*
 * Lets the user choose which kind of company certification material to submit by swiping a
 * four-page carousel, take or pick one image of it, and pass that image's path to
 * CertificationActivity2. onCreate calls initView, which builds the pager. Each page change stores
 * the selected index in position. The camera and gallery handlers later send that index as the
 * "position" extra, with the image path as "protraitPath". Content URIs are turned into file paths
 * by getRealPathFromUri first, and this screen finishes once it has started the next one.
 */
package shenzhen.com.cn.company;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.util.GlideEngine;
import shenzhen.com.cn.common.util.PermissonUtil;
import shenzhen.com.cn.common.view.LocationToastDialog;
import shenzhen.com.cn.company.adapter.PageAdapter;
import shenzhen.com.cn.company.fragment.CertificationFragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.luck.picture.lib.PictureSelector;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import manager.AppManager;

public class CertificationActivity extends BaseActivity implements
		android.view.View.OnClickListener{
	private PageAdapter adapter;
	/**
	 * Holds the four pages in index order 0 to 3, and PageAdapter shows them in that order.
	 */
	private ArrayList<CertificationFragment> fragments;
	private CertificationFragment fragment1;
	private CertificationFragment fragment2;
	private CertificationFragment fragment3;
	private CertificationFragment fragment4;
	/**
	 * Set to this in onCreate. PageAdapter and getRealPathFromUri both use it, so neither may run
	 * before onCreate.
	 */
	private Activity activity;
	/**
	 * Explanation dialog shown before the camera permission request. dissmiss and onDestroy close
	 * it.
	 */
	private LocationToastDialog locationToastDialog;
	/**
	 * Created again on every gallery tap. Only the latest one is kept, so onDestroy can dismiss
	 * it.
	 */
	private PermissonUtil permissonUtil;
    private ViewPager mvp_certification;
	private TextView mtv_camera_certification;
	private TextView mtv_photo_certification;
	private TextView mid_txt;
	private TextView left_btn;
	private TextView mtv_hint;
	private LinearLayout mll_pager_layout;
	/**
	 * Index of the selected page, from 0 to 3. It stays at its default of 0 until a page is
	 * selected, so a user who never swipes submits the first material kind.
	 */
	private int position;
	/**
	 * Called from both camera-permission callbacks. The field is null when the explanation was
	 * never shown, because permission was already granted.
	 */
	private void dissmiss()
	{
		if (locationToastDialog != null) {
			locationToastDialog.dismiss();
		}
	}
	/**
	 * Every lookup targets certification_ui, so this must run after setContentView. It also wires
	 * the back button and both action buttons to onClick.
	 */
	private void initView() {
		findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
		mid_txt = (TextView) findViewById(R.id.comm_top_bar_mid_text);
		mid_txt.setText("企业认证");
		mll_pager_layout = (LinearLayout)findViewById(R.id.ll_pager_layout);

		mvp_certification = (ViewPager)findViewById(R.id.vp_certification);

		mtv_camera_certification = (TextView)findViewById(R.id.tv_camera_certification);
		mtv_photo_certification  = (TextView)findViewById(R.id.tv_photo_certification);
		mtv_hint = (TextView)findViewById(R.id.tv_hint_certification);
		mtv_photo_certification.setOnClickListener(this);
		mtv_camera_certification.setOnClickListener(this);
		initViewPage();
	}
	private void initViewPage()
	{		
	       //获取当前屏幕的宽度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        ViewGroup.LayoutParams layoutParams = mvp_certification.getLayoutParams();
        // Narrows the pager to five sixths of the screen width. For example, a 1080-pixel screen
        // gives 1080*5/6 = 900 pixels. Multiplying before dividing keeps the integer rounding to
        // one step.
        layoutParams.width = (screenWidth*5)/6;
        mvp_certification.setLayoutParams(layoutParams);
		fragments = new ArrayList<CertificationFragment>();
		
		// Each fragment gets its index under "position" to tell it which material kind it stands
		// for. These indexes must match the ones handled in onPageSelected and in
		// CertificationActivity2.
		fragment1 = new CertificationFragment();
		Bundle bundle1=new Bundle();  
		bundle1.putInt("position",0);  
		fragment1.setArguments(bundle1); 
		fragment2 = new CertificationFragment();
		Bundle bundle2=new Bundle();  
		bundle2.putInt("position",1);  
		fragment2.setArguments(bundle2); 
		fragment3 = new CertificationFragment();
		Bundle bundle3=new Bundle();  
		bundle3.putInt("position",2);  
		fragment3.setArguments(bundle3); 
		fragment4 = new CertificationFragment();
		Bundle bundle4=new Bundle();  
		bundle4.putInt("position",3);  
		fragment4.setArguments(bundle4); 

		fragments.add(fragment1);
		fragments.add(fragment2);
		fragments.add(fragment3);
		fragments.add(fragment4);
		adapter = new PageAdapter(getSupportFragmentManager(),activity,fragments);
		mvp_certification.setPageTransformer(true, new ZoomOutPageTransformer());
		// With four pages, a limit of 4 keeps every page attached, so swiping back never has to
		// rebuild a fragment.
		mvp_certification.setOffscreenPageLimit(4);
		mvp_certification.setAdapter(adapter);
		// Touches on the outer layout are passed on to the pager. This includes the strips beside
		// the narrowed pager, so swiping there still turns pages.
		mll_pager_layout.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return mvp_certification.dispatchTouchEvent(event);
			}
		});
		mvp_certification.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int index) {
				// Records the index for the camera and gallery handlers, then sets the hint: 0 is
				// business card, 1 is work badge, 2 is employment certificate, 3 is business
				// license.
				position = index;
				if(index == 0)
				{
					mtv_hint.setText("您选择提交名片");
				}else if(index == 1)
				{
					mtv_hint.setText("您选择提交工牌");
				}else if(index == 2)
				{
					mtv_hint.setText("您选择提交在职证明");
				}else if(index == 3)
				{
					mtv_hint.setText("您选择提交营业执照");
				}
			}
			
			@Override
			public void onPageScrolled(int index, float positionOffset, int positionOffsetPixels) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
	}
	/**
	 * Keeps the dialog in locationToastDialog so that the permission callbacks can close it
	 * afterwards.
	 */
	private void showAskCamara() {
		   locationToastDialog=new LocationToastDialog(mBaseContext, "相机权限使用说明", "用于拍照上传图片");
           locationToastDialog.show();
	}
	/**
	 * Queries the media store's DATA column for the URI and returns that column from the first
	 * row. The cursor is closed in finally, whether the read returns or throws.
	 */
	public String getRealPathFromUri(Uri contentUri) {
        Cursor cursor = null;
            try {
                String[] proj = { MediaStore.Images.Media.DATA };
                cursor = activity.getContentResolver().query(contentUri, proj,
                        null,
                        null, null);
                int column_index = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.comm_top_bar_left_btn:{
			finish();	
		}
		break;
		case R.id.tv_camera_certification: {
			//拍照
			if(!XXPermissions.isGranted(mBaseContext, Manifest.permission.CAMERA)){
				showAskCamara();
			}

			XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
				@Override
				public void onGranted(List<String> permissions, boolean all) {
					// The camera opens only when all requested permissions are granted. The
					// explanation dialog is closed either way.
					if(all){
						//全部授予的情况
						toAmara();
					}
					dissmiss();
				}

				@Override
				public void onDenied(List<String> permissions, boolean never) {
					// After a permanent denial, the app's system permission settings are opened so
					// the user can grant access by hand. Any other denial only shows a failure
					// toast.
					if(never){
						showToastMsg("被永久拒绝授权，请手动授予相机权限");
						// 如果是被永久拒绝就跳转到应用权限系统设置页面
						XXPermissions.startPermissionActivity(CertificationActivity.this, permissions);
					}else{
						showToastMsg("获取相机权限失败");
					}
					dissmiss();
				}
			});
			break;
		}
		case R.id.tv_photo_certification: {
			//相册
	        permissonUtil=new PermissonUtil(mBaseContext, "用于选取图片上传图片", 0);
			permissonUtil.showAskGalleryCompress(new  PermissonUtil.RequestInterface()
			{
				@Override
				public void doConfirm(String result) {
					Intent intent=new Intent(CertificationActivity.this,CertificationActivity2.class);
					// A result starting with "content" is treated as a content URI and resolved to
					// a file path. Any other result is passed on as it is, along with the selected
					// page index.
					if(result.startsWith("content"))
					{
						Uri uri=Uri.parse(result);
						intent.putExtra("protraitPath", getRealPathFromUri(uri));
					}else{
						intent.putExtra("protraitPath", result);	
					}
					intent.putExtra("position", position);	
					startActivity(intent);
					// Finishing here takes this screen off the back stack once the preview screen
					// is started.
					finish();
				}});	
			break;
		}
		default:
			break;
		}
	}

	@Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.certification_ui);
        activity=this;
		// Adds this activity to AppManager's list. CertificationActivity2 later closes screens
		// through AppManager by their class.
		AppManager.getInstance().addActivity(this);

		PushAgent.getInstance(activity).onAppStart();

        initView();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dialogs are dismissed and cleared here so they do not outlive the window.
		if (locationToastDialog != null) {
			locationToastDialog.dismiss();
			locationToastDialog = null;
		}
		if (permissonUtil != null) {
			permissonUtil.dissmiss();
		}
	}
    /**
     * Opens the camera for one compressed image. For each result, the compressed path is used if
     * there is one, otherwise the original path. The path and the page index then go to
     * CertificationActivity2.
     */
    public void toAmara() {
    	PictureSelector.create(this).openCamera(PictureMimeType.ofImage()).maxSelectNum(1).isCompress(true).imageEngine(GlideEngine.createGlideEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
			@Override
			public void onResult(List<LocalMedia> result) {
				for (LocalMedia media : result) {
					String imgUrl = media.isCompressed() ? media.getCompressPath() : media.getPath();
					Intent intent=new Intent(CertificationActivity.this,CertificationActivity2.class);
					// The null check only guards startsWith. A null path is still put into the
					// extra.
					if(imgUrl != null && imgUrl.startsWith("content"))
					{
						intent.putExtra("protraitPath", getRealPathFromUri(Uri.parse(imgUrl)));
					}else{
						intent.putExtra("protraitPath", imgUrl);
					}
					intent.putExtra("position", position);
					startActivity(intent);
					finish();
				}
			}
			@Override
			public void onCancel() {

			}
		});
    }
    /**
     * Works like toAmara, but picks from the gallery with the in-picker camera turned off.
     */
    public void toGallery() {
    	PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).isCamera(false).isCompress(true).imageEngine(GlideEngine.createGlideEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
			@Override
			public void onResult(List<LocalMedia> result) {
				for (LocalMedia media : result) {
					// Only the compressed path is read, so imgUrl stays an empty string for an
					// item that was not compressed.
					String imgUrl = "";
					if (media.isCompressed()) {
						imgUrl = media.getCompressPath();
					}
					Intent intent=new Intent(CertificationActivity.this,CertificationActivity2.class);
					if(imgUrl.startsWith("content"))
					{
						Uri uri=Uri.parse(imgUrl);
						intent.putExtra("protraitPath", getRealPathFromUri(uri));
					}else{
						intent.putExtra("protraitPath", imgUrl);	
					}
					intent.putExtra("position", position);
					startActivity(intent);
					finish();
				}
			}

			@Override
			public void onCancel() {

			}
		});
    }
}
