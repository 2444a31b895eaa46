/*
 * A company user's profile screen that fills its rows from the CompanyConfig singleton and
 * UserPrefs. Every text row opens EditInputActivity with its own extras and request code, and
 * onActivityResult writes the returned "name" extra back into the matching TextView. The avatar
 * row opens a bottom sheet where PermissonUtil captures or picks and crops an image. The cropped
 * file is uploaded behind a progress dialog, and the reply text decides the toast and whether the
 * new avatar is shown and saved. onDestroy dismisses the dialog, the sheet and the permission
 * helper.
 */
package shenzhen.com.cn.company;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import java.io.File;
import java.util.HashMap;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.PermissonUtil;
import shenzhen.com.cn.common.util.PermissonUtil.RequestInterface;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.user.entity.CompanyConfig;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.UserPrefs;
import zhipin.com.cn.view.CircleImageView;
import zhipin.com.cn.view.LoadingDialog;

public class ConmpanyNewDataActivity extends BaseActivity implements OnClickListener {

	private Activity activity;
	private CircleImageView headpic;
	private TextView name;
	private TextView weixin;
	private TextView company_email;
	private TextView company_full_name;
	private TextView company_position;
	private CompanyConfig config;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		// Must be set before initData, which reads the user name, email, full company name and
		// post from it.
		config = CompanyConfig.getInstance();
		setContentView(R.layout.activity_new_company_data);
		initView();
		initData();
	}

	/**
	 * Each row keeps its layout text when the stored value is empty or null, since only non-empty
	 * values are set.
	 */
	private void initData() {
		UserPrefs.read(activity, 13);
		// The avatar comes from preference key 13, the same key that a successful upload
		// overwrites with the local file URI.
		ImageLoader.loadImage(activity, UserPrefs.read(activity, 13), R.mipmap.user_default,
				headpic);
		ImageLoader.loadImage(activity, UserPrefs.read(activity, 13), R.mipmap.user_default, headpic);
		String userName = config.getUser_name();
		if (!TextUtils.isEmpty(userName)) {
			name.setText(userName);
		}
		// WeChat is read from preference key 19 rather than from CompanyConfig.
		String wechat = UserPrefs.read(activity, 19);
		if (!TextUtils.isEmpty(wechat)) {
			weixin.setText(wechat);
		}
		String comEmail = config.getEmail();
		if (!TextUtils.isEmpty(comEmail)) {
			company_email.setText(comEmail);
		}
		String comFullName = config.getCom_full_name();
		if (!TextUtils.isEmpty(comFullName)) {
			company_full_name.setText(comFullName);
		}
		String holdPost = config.getHold_post();
		if (!TextUtils.isEmpty(holdPost)) {
			company_position.setText(holdPost);
		}
	}

	private void initView() {
		findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
		((TextView) findViewById(R.id.comm_top_bar_mid_text)).setText("个人信息");
		headpic = (CircleImageView) findViewById(R.id.headpic);
		name = (TextView) findViewById(R.id.name);
		weixin = (TextView) findViewById(R.id.weixin);
		company_email = (TextView) findViewById(R.id.email);
		company_full_name = (TextView) findViewById(R.id.company_full_name);
		company_position = (TextView) findViewById(R.id.company_position);
		findViewById(R.id.headpic_lay).setOnClickListener(this);
		findViewById(R.id.name_lay).setOnClickListener(this);
		findViewById(R.id.weixin_lay).setOnClickListener(this);
		findViewById(R.id.email_lay).setOnClickListener(this);
		findViewById(R.id.company_full_name_lay).setOnClickListener(this);
		findViewById(R.id.company_position_lay).setOnClickListener(this);
	}

	@Override
	protected void showProgressDialog(Context context, String message) {
		if (dialog == null) {
			dialog = new LoadingDialog(context, R.style.MyDialog, message);
		}

		if (dialog != null && !dialog.isShowing()) {
			try {
				dialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Shared by showProgressDialog and hideProgressDialog; null whenever no dialog has been
	 * created since the last dismiss.
	 */
	protected LoadingDialog dialog;

	@Override
	public void hideProgressDialog() {
		if (this.dialog != null && dialog.isShowing()) {
			try {
				dialog.dismiss();
				dialog = null;
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Non-OK results (such as the user backing out) leave every row unchanged.
		if (resultCode != Activity.RESULT_OK)
			return;
		// Each code matches the one passed with its row's editor, and every editor returns the new
		// text in the "name" extra; unknown codes are ignored.
		switch (requestCode) {
			case 100:// 邮箱
				company_email.setText(data.getStringExtra("name"));
				break;
			case 101:// 职位
				company_position.setText(data.getStringExtra("name"));
				break;
			case 103:// 公司全称
				company_full_name.setText(data.getStringExtra("name"));
				break;
			case 106:// 微信
				weixin.setText(data.getStringExtra("name"));
				break;
			case 107:
				name.setText(data.getStringExtra("name"));
				break;
			default:
				break;
		}
	}

	@Override
	public void onClick(View v) {
		Intent intet;
		switch (v.getId()) {
			case R.id.comm_top_bar_left_btn:
				finish();
				break;
			case R.id.headpic_lay:
				showBottomView();
				break;
			case R.id.name_lay:
				// The editor rows differ only in title, current value, "max", "type", "flag",
				// "key" and request code; only the name row also sends "input".
				intet = new Intent(activity, EditInputActivity.class);
				intet.putExtra("mid_txt", "姓名");
				intet.putExtra("value", name.getText().toString());
				intet.putExtra("max", 24);
				intet.putExtra("type", 1);
				intet.putExtra("flag", 8);
				intet.putExtra("input",1);
				intet.putExtra("key", "userName");
				startActivityForResult(intet, 107);
				break;
			case R.id.weixin_lay:
				intet = new Intent(activity, EditInputActivity.class);
				intet.putExtra("mid_txt", getString(R.string.weixin));
				intet.putExtra("value", weixin.getText().toString());
				intet.putExtra("max", 24);
				intet.putExtra("type", 1);
				intet.putExtra("flag", 7);
				intet.putExtra("key", "wechat");
				startActivityForResult(intet, 106);
				break;
			case R.id.email_lay:
				intet = new Intent(activity, EditInputActivity.class);
				intet.putExtra("mid_txt", getString(R.string.email));
				intet.putExtra("value", company_email.getText().toString());
				intet.putExtra("max", 30);
				intet.putExtra("type", 1);
				intet.putExtra("flag", 9);
				intet.putExtra("key", "email");
				startActivityForResult(intet, 100);
				break;
			case R.id.company_full_name_lay:
				intet = new Intent(activity, EditInputActivity.class);
				intet.putExtra("mid_txt", getString(R.string.company_full_name));
				intet.putExtra("value", company_full_name.getText().toString());
				intet.putExtra("max", 45);
				intet.putExtra("type", 3);
				intet.putExtra("flag", 4);
				intet.putExtra("key", "companyLongName");
				startActivityForResult(intet, 103);
				break;
			case R.id.company_position_lay:
				intet = new Intent(activity, EditInputActivity.class);
				intet.putExtra("mid_txt", getString(R.string.company_position));
				intet.putExtra("value", company_position.getText().toString());
				intet.putExtra("max", 20);
				intet.putExtra("type", 3);
				intet.putExtra("flag", 2);
				intet.putExtra("key", "companyUserPosition");
				startActivityForResult(intet, 101);
				break;
			default:
				break;
		}
	}

	private BottomView bottomView;

	private void showBottomView() {
		// A new sheet is built on every avatar tap and kept in the field so a later upload success
		// or onDestroy can dismiss it.
		bottomView = new BottomView(this, R.style.BottomViewTheme_Defalut, R.layout.dialog_select_headpic);
		bottomView.setAnimation(R.style.BottomToTopAnim);
		bottomView.setTop(false);
		bottomView.setCanceledOnTouchOutside(true);
		bottomView.show();
		bottomView.getView().findViewById(R.id.from_camera_btn).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Kept in a field so onDestroy can call dissmiss on the latest helper.
				permissonUtil = new PermissonUtil(mBaseContext);
				permissonUtil.showAskCamaraCrop(new RequestInterface() {

					@Override
					public void doConfirm(String path) {
						uploadAndSaveCuttedPic(path);
					}
				});
				// The sheet is dismissed straight away, before the capture or crop delivers a
				// path.
				bottomView.dismiss();
			}
		});

		bottomView.getView().findViewById(R.id.from_album_btn).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				permissonUtil = new PermissonUtil(mBaseContext);
				permissonUtil.showAskGalleryCrop(new RequestInterface() {

					@Override
					public void doConfirm(String path) {
						uploadAndSaveCuttedPic(path);
					}
				});
				bottomView.dismiss();
			}
		});

		bottomView.getView().findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				bottomView.dismiss();
			}
		});

	}

	private PermissonUtil permissonUtil;

	/**
	 * Uploads the file at `path` with the user id from preference key 2 and type "userHead", then
	 * reacts to the reply text.
	 */
	private void uploadAndSaveCuttedPic(final String path) {

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userId", UserPrefs.read(activity, 2));
		params.put("type", "userHead");
		File paramFile = new File(path);
		// Shown before the request starts and hidden at the top of both callbacks, so it never
		// outlives the request.
		showProgressDialog(activity, "图片上传中..");
		CommonGetDataDao.uploadAndSaveCuttedPic("http://api.example/pic/androidUpload.do", params, paramFile,
				new BaseCallBack() {

					@Override
					public void failed(Object result) {
						hideProgressDialog();
						ToastDialog.showToast(activity, result.toString());
					}

					@Override
					public void success(Object result) {
						hideProgressDialog();
						// The reply is matched against fixed texts: a parse-error text and a
						// network-busy text map to string resources, "上传成功" updates the avatar,
						// and anything else is shown as sent.
						if (result.toString().equals("数据解析异常")) {
							ToastDialog.showToast(activity, getString(R.string.xml_parser_failed));
						} else if (result.toString().equals("当前网络繁忙，请稍后再试")) {
							ToastDialog.showToast(activity, getString(R.string.app_get_fail));
						} else if (result.toString().equals("上传成功")) {
							ImageLoader.loadImage(activity, "file://" + path, R.mipmap.user_default, headpic);
							UserPrefs.write(activity, 13, "file://" + path);
							ToastDialog.showToast(activity, "上传成功");
							// The sheet was already dismissed when the capture started; dismissing
							// it again here is guarded against a null field.
							if (bottomView != null)
								bottomView.dismiss();
						} else {
							ToastDialog.showToast(activity, result.toString());
						}
					}

				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the dialog, the sheet and the permission helper so none of them is left attached
		// to the finished activity.
		hideProgressDialog();
		if (null != bottomView) {
			bottomView.dismiss();
			bottomView = null;
		}
		if (null != permissonUtil) {
			permissonUtil.dissmiss();
		}
	}

}
