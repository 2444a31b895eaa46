/*
 * Lets the user view and manage a gallery of up to eight photos of style type "boss". The current
 * list is loaded from the server into photoList and shown in a three-column grid through
 * NewCompanyMeinAdapter. New pictures come from the camera or the gallery and are uploaded one at
 * a time: upload starts the chain, submitQuestion claims the next pending entry through
 * hasUpLoadImage, UploadMyImage sends it, and its callback calls submitQuestion again. When
 * nothing is left, GetPhotoTask reloads the list. The static typeId is kept in step with the
 * adapter's photo type and decides what the back key, the top-bar button and picture clicks do.
 */
package shenzhen.com.cn.company;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import shenzhen.com.cn.common.util.LogUtil;
import shenzhen.com.cn.common.util.UserPrefs;

import display.ImageSelection;
import display.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shenzhen.com.cn.common.util.CommonUtils;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.GlideEngine;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.common.view.LocationToastDialog;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import shenzhen.com.cn.company.adapter.NewCompanyMeinAdapter;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.user.activity.PhotoPreview;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.ImageDetail;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

/**
 * boss企业风采
 */

public class CompanyMeinActivity extends BaseActivity {
	@BindView(R.id.comm_top_bar_left_btn)
	LinearLayout commTopBarLeftBtn;
	@BindView(R.id.comm_top_bar_mid_text)
	TextView commTopBarMidText;
	@BindView(R.id.comm_top_bar_right_btn)
	TextView commTopBarRightBtn;
	@BindView(R.id.rv_imgs)
	RecyclerView rvImgs;
	@BindView(R.id.tv_num)
	AppCompatTextView tvNum;
	private List<ImageDetail> mselectlist = new ArrayList<>();
	/**
	 * Model shared with the grid adapter. Each entry's isupload string records its state: "4"
	 * loaded from the server, "0" picked locally and waiting, "2" being uploaded, "1" uploaded,
	 * "3" failed.
	 */
	private List<ImageDetail> photoList = new ArrayList<>();
	private NewCompanyMeinAdapter mAddPhotoAdapter;
	public static final int PICTURE_MAX = 8;
	private BottomView bottomView;
	private LocationToastDialog locationToastDialog;
	private ResumeToastDialog toastDialog1;
	/**
	 * Static, so the value outlives any one activity instance; init sets it back to 1210 on every
	 * create.
	 */
	private static int typeId = 1224;
	private Activity activity;
	private ResumeToastDialog resumeToastDialog;
	/**
	 * Index in photoList of the entry being uploaded, set by hasUpLoadImage; the upload callbacks
	 * and setUploadPictureFail assume the entry is still at this index.
	 */
	private int upLoadIndex;
	private StringBuilder textBuilder = new StringBuilder();
	private StringBuilder imageUrlBuilder = new StringBuilder();
	private StringBuilder minImageUrlBuilder = new StringBuilder();
	/**
	 * Number of photos already taken, used by toGallery to cap a new selection; GetPhotoTask sets
	 * it to the server count and onEvent to the CompanyConfig list size.
	 */
	private int upLoadImageConut = 0;
	private View footer;
	private CompanyConfig company;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_company_mein);
		// Views must be bound before init, which configures rvImgs and the top bar.
		ButterKnife.bind(this);
		company = CompanyConfig.getInstance();
		activity = this;
		init();
		// Registered so onEvent receives ImageDetail events; onDestroy unregisters it.
		EventBus.getDefault().register(this);
		GetPhotoTask();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Drops pending messages so handleMessage does not touch views after the activity is
		// destroyed.
		cameraHandler.removeCallbacksAndMessages(null);

		if (bottomView != null) {
			bottomView.dismiss();
			bottomView = null;
		}
		if (locationToastDialog != null) {
			locationToastDialog.dismiss();
			locationToastDialog = null;
		}
		if(resumeToastDialog!=null){
			resumeToastDialog.dismiss();
			resumeToastDialog=null;
		}
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Built with no Looper argument, so it is tied to the thread that creates the activity, the
	 * main thread, and lets network callbacks update views. Every message refreshes the counter
	 * and hides the progress dialog. What 1 and 3 do is identical: show and redraw the grid. What
	 * 2 does is show a load error.
	 */
	final Handler cameraHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			tvNum.setText(photoList.size()+"");
			hideProgressDialog();
			switch (msg.what) {
				case 2:
					showToastMsg("图片加载出错");
					break;
				case 1:
					rvImgs.setVisibility(View.VISIBLE);
					mAddPhotoAdapter.notifyDataSetChanged();
					break;
				//刷新图片数据
				case 3:
					rvImgs.setVisibility(View.VISIBLE);
					mAddPhotoAdapter.notifyDataSetChanged();
					break;
			}
		}
	};

	/**
	 * 获取相册图片
	 */
	private void GetPhotoTask() {
		HashMap<String, String> params = new HashMap<>();
		// 用户认证信息
		params.put("userId", UserPrefs.read(mBaseContext, 2));
		params.put("styleType", "boss");
		HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/userStyle/getUserStyleList.do", params, new BaseCallBack() {
			@Override
			public void success(Object obj) {
				String string = obj.toString();
				// A raw body of "0" is skipped with no change to the list.
				if (string != null && !string.equals("0")) {
					try {
						JSONObject jSONObject = new JSONObject(string);
						if (jSONObject.getString("code").equals("0")) {
							// With org.json, getString on a JSON null returns the text "null", so
							// that case takes the else branch and empties the list.
							if(!jSONObject.getString("data").equals("null")) {
								JSONArray jSONArray = jSONObject.getJSONArray("data");
								photoList.clear();
								for (int i = 0; i < jSONArray.length(); i++) {
									ImageDetail imageDetail = new ImageDetail();
									imageDetail.setPhotoId(jSONArray.getJSONObject(i).getString("id"));
									// The server returns relative paths, so each of the three
									// sizes is prefixed with the image host.
									imageDetail.setImgUrlMax("http://images.example/" + jSONArray.getJSONObject(i).getString("photoMax"));
									imageDetail.setImgUrlMin("http://images.example/" + jSONArray.getJSONObject(i).getString("photoMin"));
									imageDetail.setImgUrl("http://images.example/" + jSONArray.getJSONObject(i).getString("photo"));
									// State "4" marks a server image: toDelete asks for
									// confirmation before deleting it, and getImg keeps it.
									imageDetail.setIsupload("4");
									photoList.add(imageDetail);
								}
								typeId = 1210;
								mAddPhotoAdapter.setPhoto_type(1210);
								// Resets the count to the server's total so the next gallery pick
								// is capped correctly.
								upLoadImageConut =photoList.size();
								imageUrlBuilder.setLength(0); //清空主图片url
								minImageUrlBuilder.setLength(0);//清空小图片url
								// Counter and grid are refreshed on the main thread via
								// cameraHandler; in the empty branch only setData below updates
								// the adapter.
								cameraHandler.sendEmptyMessage(1);
							}else{
								photoList.clear();
								typeId = 1210;
								mAddPhotoAdapter.setPhoto_type(1210);
								upLoadImageConut =0;
								imageUrlBuilder.setLength(0); //清空主图片url
								minImageUrlBuilder.setLength(0);//清空小图片url
							}
							// The adapter gets the same list instance in both branches.
							mAddPhotoAdapter.setData(photoList);
						}
					} catch (JSONException e1) {
						e1.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			}

			@Override
			public void failed(Object obj) {
			}
		});
	}

	/**
	 * Sends one file as a multipart request with userId and styleType. Success and server-error
	 * responses continue the chain with submitQuestion. A missing or unparsable response only
	 * marks the current entry failed.
	 */
	private void UploadMyImage(String filePath) {
		HashMap<String, String> params = new HashMap<>();
		// 用户认证信息
		params.put("userId", UserPrefs.read(mBaseContext, 2));
		params.put("styleType", "boss");
		File file = new File(filePath);
		HttpNet.doHttpRequestWithFile("http://api.example/styleUpload/upload.do", params, file, new BaseCallBack() {
			@Override
			public void success(Object obj) {
				if (obj != null) {
					try {
						JSONObject jSONObject = new JSONObject(obj.toString());
						String code = jSONObject.getString("code");
						String msg = jSONObject.getString("msg");
						if (code.equals("0")) {
							// Bounds check, because the list can change while the request is in
							// flight.
							if (upLoadIndex < photoList.size()) {
								photoList.get(upLoadIndex).setIsupload("1");
								upLoadImageConut = photoList.size();
							}
							runOnUiThread(new Runnable() {   //更新界面
								@Override
								public void run() {
									mAddPhotoAdapter.notifyDataSetChanged();
								}
							});

							// Continues with the next "0" entry. When none remain, submitQuestion
							// reloads the list from the server instead.
							submitQuestion();
						} else {
							// A non-zero code shows the server's msg, marks this entry "3" and
							// still moves on to the next pending picture.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									showToastMsg(msg);
									if (upLoadIndex < photoList.size()) {
										upLoadImageConut = photoList.size();
										setUploadPictureFail();
									}
									submitQuestion();
								}
							});
						}
					} catch (JSONException e) {
						e.printStackTrace();
						// An invalid JSON body marks the current entry "3" and resets the mode to
						// 1210.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								setUploadPictureFail();
							}
						});
					}
				} else {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							setUploadPictureFail();
						}
					});
				}
			}

			@Override
			public void failed(Object obj) {
				// Network failure leaves upload mode, marks the current entry "3" and calls
				// submitQuestion so the remaining pending pictures are each tried in turn.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showToastMsg("网络连接错误，请检查网络");
						typeId = 1210;
						mAddPhotoAdapter.setPhoto_type(1210);
						mAddPhotoAdapter.notifyDataSetChanged();
						if (upLoadIndex < photoList.size()) {
							setUploadPictureFail();
						}
						submitQuestion();
					}
				});
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key never reaches super.onKeyDown. With typeId 1210 the activity finishes; 1211
		// returns to 1210 and redraws; 1212, set during uploads, only shows a warning.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (typeId == 1210) {
				finish();
				return false;
			}
			if (typeId == 1211) {
				typeId = 1210;
				mAddPhotoAdapter.setPhoto_type(1210);
				mAddPhotoAdapter.notifyDataSetChanged();
				return false;
			}
			if (typeId == 1212) {
				showToastMsg("图片正在上传,请勿退出");
				return false;
			}
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}


	/**
	 * Same rules as the back key in onKeyDown, applied to the top-bar left button.
	 */
	@OnClick(R.id.comm_top_bar_left_btn)
	public void onViewClicked() {
		if (typeId == 1210) {
			finish();
			return;
		}
		if (typeId == 1211) {
			typeId = 1210;
			mAddPhotoAdapter.setPhoto_type(1210);
			mAddPhotoAdapter.notifyDataSetChanged();
			return;
		}
		if (typeId == 1212) {
			showToastMsg("图片正在上传,请勿退出");
			return;
		}
	}

	private void dissmiss() {
		if (locationToastDialog != null) {
			locationToastDialog.dismiss();
		}
	}

	/**
	 * Marks the entry at upLoadIndex as failed ("3") and leaves upload mode. Callers must make
	 * sure upLoadIndex is inside photoList.
	 */
	public void setUploadPictureFail() {
		photoList.get(upLoadIndex).setIsupload("3");
		mAddPhotoAdapter.notifyItemChanged(upLoadIndex);
		typeId = 1210;
		mAddPhotoAdapter.setPhoto_type(1210);
		mAddPhotoAdapter.notifyDataSetChanged();
	}


	private void init() {
//获得一个划分为3份的宽度
		int itemWidth = (ScreenUtils.getScreenWidth(mBaseContext) - ScreenUtils.dp2px(mBaseContext, 56)) / 3;
		mAddPhotoAdapter = new NewCompanyMeinAdapter(mBaseContext, 8, itemWidth);
		GridLayoutManager manager = new GridLayoutManager(mBaseContext, 3);
		rvImgs.setItemAnimator(new DefaultItemAnimator());
		rvImgs.setLayoutManager(manager);
		rvImgs.setAdapter(mAddPhotoAdapter);
		commTopBarMidText.setText("");
		// Needed because typeId is static and may hold a value from an earlier instance.
		typeId = 1210;

		mAddPhotoAdapter.setOnImageSelectChangedListener(new NewCompanyMeinAdapter.OnImageSelectChangedListener() {
			@Override
			public void onTakePhoto() {
				getImg();

			}

			@Override
			public void onDeleteClick(int i, int position) {
				LogUtil.log("删除的位置======i==", i + "=====position" + position);
				toDelete(i, position);

			}

			@Override
			public void onPictureClick(int position) {


				// A position equal to the list size lies past the last photo, so it opens no
				// preview.
				if (position != photoList.size()) {
					switch (mAddPhotoAdapter.getPhoto_type()) {
						case 1210:
							List<String> data = new ArrayList<>();
							for (int i = 0; i < photoList.size(); i++) {
								String url = photoList.get(i).getImgUrl();
								if (url != null && !url.equals("") && url.contains("http")) {
									data.add(url);
								} else {
									data.add("file://" + photoList.get(i).getPhotoDir());
								}
							}
							Intent intent = new Intent(mBaseContext, PhotoPreview.class);
							intent.putExtra("pos", position);
							intent.putExtra("type", 0);
							intent.putStringArrayListExtra("pathList", (ArrayList<String>) data);
							mBaseContext.startActivity(intent);
							break;
						case 1212:
							Toast.makeText(mBaseContext, "图片正在上传,请勿操作", Toast.LENGTH_SHORT).show();
							break;
						default:
							break;
					}

				}
			}
		});
	}

	private void removeData(int position) {
		photoList.remove(position);
		mAddPhotoAdapter.notifyDataSetChanged();
	}

	/***
	 * 删除任务
	 */
	private void DeleteTask(final int i, final int position, final String... strings) {

		HashMap<String, String> params = new HashMap<String, String>();
		// Only the first vararg is sent as ids; toDelete passes one photo id.
		params.put("ids", strings[0]);
		CommonGetDataDao.DeleteTask(1, "http://api.example/userStyle/deleteUserStyle.do", params, new BaseCallBack() {
			@Override
			public void success(Object obj) {

				String result = obj.toString();
				hideProgressDialog();
				if (!"0".equals(result)) {
					try {
						JSONObject jsonObject;
						jsonObject = new JSONObject(result);
						int code = jsonObject.getInt("code");
						if (code == 0) {
							// An i of -1 skips the local removal; the list is still redrawn.
							if (i != -1) {
								photoList.remove(position);
							}
							mAddPhotoAdapter.notifyDataSetChanged();
							// Posts an empty ImageDetail, which this activity's own onEvent also
							// receives, refreshing the counter from CompanyConfig.
							EventBus.getDefault().post(new ImageDetail());
							UserPrefs.write(mBaseContext, 17, "true");
						}
					} catch (JSONException e) {
						e.printStackTrace();
						ToastDialog.showToast(mBaseContext, mBaseContext.getString(R.string.xml_parser_failed));
					}
				} else {
					ToastDialog.showToast(mBaseContext, mBaseContext.getString(R.string.app_get_fail));
				}

			}

			@Override
			public void failed(Object obj) {
				ToastDialog.showToast(mBaseContext, mBaseContext.getString(R.string.http_exception_error));
			}
		});
	}

	private void toDelete(final int i, final int position) {

		// Only server ("4") or uploaded ("1") images need a server delete after confirmation;
		// entries in any other state are just dropped from the list.
		if ("4".equals(photoList.get(position).getIsupload()) || "1".equals(photoList.get(position).getIsupload())) {
			toastDialog1 = new ResumeToastDialog(mBaseContext, "温馨提示", "确定删除吗？",
					"确定", "取消");
			toastDialog1.show();
			toastDialog1.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
				@Override
				public void doCancel() {
					toastDialog1.dismiss();
				}


				@Override
				public void doConfirm() {
					toastDialog1.dismiss();
					// Uses the position captured when the dialog opened, so the list must not
					// shift while it is showing.
					DeleteTask(i, position, photoList.get(position).getPhotoId());   //删除的任务
				}
			});
		} else {

			removeData(position);//上传取消的移除当前图片
		}
	    /*
        共有五种状态无上传、上传中、上传成功、上传失败、网络图片
         */

	}


	/**上传图片
	 *
	 */
	private void upload() {
		//上传图片
		if (CommonUtils.isNetWorkConnected(mBaseContext)) {
			// Mode 1212 is set before the chain starts so back presses and preview clicks are
			// blocked during the uploads.
			typeId = 1212;
			mAddPhotoAdapter.setPhoto_type(1212);
			submitQuestion();
		} else {
			showToastMsg(getString(R.string.network_not_connected));
			// Ends because each pass turns one "0" entry into "2" in hasUpLoadImage and then into
			// "3" in setUploadPictureFail; three new picks take three passes.
			while (hasUpLoadImage()) {
				setUploadPictureFail();
			}
		}
		ImageSelection.selectedList.clear();  //清空已选择的图片
		// Shows the newly added entries and the new count at once, before any upload finishes.
		cameraHandler.sendEmptyMessage(1);

	}
	/**
	 * 拍照
	 */
	public void toAmara() {
		PictureSelector.create(CompanyMeinActivity.this)
				.openCamera(PictureMimeType.ofImage())
				.selectionMode(PictureConfig.SINGLE)
				.isCompress(true)
				.imageEngine(GlideEngine.createGlideEngine())
				.forResult(new OnResultCallbackListener<LocalMedia>() {

					@Override
					public void onResult(List<LocalMedia> result) {
						// The compressed path is preferred. Paths containing "content" are turned
						// into file paths because UploadMyImage builds a File from the path.
						for (LocalMedia medieFile : result) {
							String url = null;
							if (medieFile.isCompressed()) {
								url = medieFile.getCompressPath();
								if (url.contains("content")) {
									url = Util.getFilePathFromContentUri(Uri.parse(url),
											getContentResolver());
								}
							} else {
								url = medieFile.getPath();
								if (url.contains("content")) {
									url = Util.getFilePathFromContentUri(Uri.parse(url),
											getContentResolver());
								}
							}
							ImageDetail image = new ImageDetail();
							image.setPhotoDir(url);
							// State "0" queues the picture for the upload chain started by
							// upload().
							image.setIsupload("0");
							photoList.add(image);
						}
						upload();
					}

					@Override
					public void onCancel() {
					}
				});
	}

	/**
	 * 取相册
	 */
	public void toGallery() {
		// Example: with 5 photos counted, at most 3 more can be selected.
		int remain = 8- upLoadImageConut;
		PictureSelector.create(CompanyMeinActivity.this)
				.openGallery(PictureMimeType.ofImage())
				.selectionMode(PictureConfig.MULTIPLE)
				.maxSelectNum(remain)
				.isCamera(false)
				.isCompress(true)
				.imageEngine(GlideEngine.createGlideEngine())
				.forResult(new OnResultCallbackListener<LocalMedia>() {
					@Override
					public void onResult(List<LocalMedia> result) {
						for (LocalMedia medieFile : result) {
							String url = null;
							if (medieFile.isCompressed()) {
								url = medieFile.getCompressPath();
								if (url.contains("content")) {
									url = Util.getFilePathFromContentUri(Uri.parse(url),
											getContentResolver());
								}
							} else {
								url = medieFile.getPath();
								if (url.contains("content")) {
									url = Util.getFilePathFromContentUri(Uri.parse(url),
											getContentResolver());
								}
							}
							ImageDetail image = new ImageDetail();
							image.setPhotoDir(url);
							image.setIsupload("0");
							photoList.add(image);
						}
						upload();

					}

					@Override
					public void onCancel() {
					}

				});
	}

	private void  showAsk() {
		resumeToastDialog = new ResumeToastDialog(mBaseContext, "存储权限使用说明",
				"用于选取图片上传公司风采图片", "去授权", "取消");
		resumeToastDialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
			@Override
			public void doCancel() {
				if (resumeToastDialog != null) {
					resumeToastDialog.dismiss();
				}
			}

			@Override
			public void doConfirm() {
				// Requests storage access after the explanation dialog; the gallery opens only
				// when all requested permissions are granted.
				XXPermissions.with(activity)
						.permission(Manifest.permission.READ_EXTERNAL_STORAGE)
						.request(new OnPermissionCallback() {
							@Override
							public void onDenied(List<String> permission, boolean never) {
								if (never) {
									ToastDialog.showToast(activity, "被永久拒绝授权，请手动授予文件管理权限");
									XXPermissions.startPermissionActivity(activity, permission);
								} else {
									ToastDialog.showToast(activity, "获取文件管理权限失败");
								}
							}

							@Override
							public void onGranted(List<String> permission, boolean all) {
								if (all) {
									toGallery();
								}
							}
						});
				if (resumeToastDialog != null) {
					resumeToastDialog.dismiss();
				}
			}
		});
		resumeToastDialog.show();
	}

	private void showAskCamara() {
		locationToastDialog = new LocationToastDialog(mBaseContext, "相机权限使用说明",
				"用于拍照上传风采图片");
		locationToastDialog.show();
	}

	private void showBottomView() {
		bottomView = new BottomView(this, R.style.BottomViewTheme_Defalut, R.layout.dialog_select_pic);
		bottomView.setAnimation(R.style.BottomToTopAnim);
		bottomView.setTop(false);
		bottomView.setCanceledOnTouchOutside(true);
		bottomView.show();

		bottomView.getView().findViewById(R.id.from_camera_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The camera explanation dialog is shown only while stored flag 30 reads "true"
				// and the permission is missing; writing "false" keeps it from being shown again.
				if (SharedKeeper.readInfomation(mBaseContext, 30).equals("true")) {
					if (!XXPermissions.isGranted(mBaseContext, Manifest.permission.CAMERA)) {
						SharedKeeper.writeInfomation(mBaseContext, 30, "false");
						showAskCamara();
					}
				}

				XXPermissions.with(activity)
						.permission(Manifest.permission.CAMERA)
						.request(new OnPermissionCallback() {
							@Override
							public void onDenied(List<String> permission, boolean never) {
								if (never) {
									showToastMsg("被永久拒绝授权，请手动授予相机权限");
									XXPermissions.startPermissionActivity(activity, permission);
								} else {
									showToastMsg("获取相机权限失败");
								}
								// The explanation dialog is closed whichever way the permission
								// request ends.
								dissmiss();

							}

							@Override
							public void onGranted(List<String> permission, boolean all) {
								if (all) {
									toAmara();
								}

								dissmiss();

							}
						});
				bottomView.dismiss();
			}
		});
		bottomView.getView().findViewById(R.id.from_album_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!XXPermissions.isGranted(mBaseContext, Manifest.permission.READ_EXTERNAL_STORAGE)) {
					showAsk();  //请求读取照片权限
				} else {
					toGallery();  //图库
				}

				bottomView.dismiss();
			}
		});
		bottomView.getView().findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bottomView.dismiss();
			}
		});
	}

	/**
	 * 提交图片加入数据库
	 */
	private void submitQuestion() {
		//吧所有的图片都上传到服务器
		if (hasUpLoadImage()) {
			if (CommonUtils.isNetWorkConnected(mBaseContext)) {
				UploadMyImage(photoList.get(upLoadIndex).getPhotoDir());
			} else {

				showToastMsg(getString(R.string.network_not_connected));

				// Without a network only the claimed entry is marked failed, and the chain stops
				// here.
				setUploadPictureFail();

			}
		} else {

			hideProgressDialog();
			typeId = 1210;
			mAddPhotoAdapter.setPhoto_type(1210);
			// A successful reload replaces photoList with the server's list, so local entries,
			// failed ones included, leave the grid.
			GetPhotoTask(); //上传完毕刷新数据
		}
	}

	/*
	判断是否有本地图片上传
	 */
	private boolean hasUpLoadImage() {
		// Not a pure check. It claims the first "0" entry by setting it to "2" and storing its
		// index in upLoadIndex, so each call starts the handling of one picture.
		for (int i = 0; i < photoList.size(); i++) {
			if (photoList.get(i).getIsupload().equals("0")) {
				photoList.get(i).setIsupload("2");
				upLoadIndex = i;
				return true;
			}
		}
		return false;
	}

	/**
	 * True when any entry is in a state other than server ("4") or uploaded ("1").
	 */
	private boolean hasInvalidImage() {
		for (int i = 0; i < photoList.size(); i++) {
			final ImageDetail image = photoList.get(i);
			if (!image.getIsupload().equals("4") && !image.getIsupload().equals("1")) {
				return true;
			}
		}
		return false;
	}

	private void getImg() {
		if (hasInvalidImage()) {
			typeId = 1210;
			mAddPhotoAdapter.setPhoto_type(1210);
			// Removes every entry not in state "4", uploaded "1" ones included. The i-- keeps the
			// loop on the element that moved into the freed slot. Example: for [4, 0, 3] the two
			// local entries go and [4] remains.
			for (int i = 0; i < photoList.size(); i++) {
				if (!photoList.get(i).getIsupload().equals("4")) {
					photoList.remove(photoList.get(i));
					i--;
				}
			}
			mAddPhotoAdapter.notifyDataSetChanged();
		}
		// The limit of eight is checked after the cleanup above.
		if(photoList.size()<8) {
			showBottomView();
		}else{
			showToastMsg("风采照片最多上传8张");
		}
	}


	//boss收到图片上传的监听
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ImageDetail productClassify) {
		// The counter here follows the CompanyConfig singleton's list rather than photoList.
		if (productClassify != null) {
			tvNum.setText(company.getmImageDetailList().size()+"");
			upLoadImageConut=company.getmImageDetailList().size();
		}

	}

}
