/*
 * Shows the chosen certification image and uploads it with the stored user id. The previous screen
 * passes the file path as "protraitPath" and the material index as "position". initView reads
 * both, labels the material, and decodes the image to fit its container once layout has run.
 * Submitting posts the file. On success it writes "1" to preference slot 36, closes the earlier
 * certification screens through AppManager, and finishes. The retry link goes back to
 * CompanyCertificationActivity.
 */
package shenzhen.com.cn.company;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.util.HashMap;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.dao.CompanyBasicDataDao;

import manager.AppManager;
import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.UserPrefs;

public class CertificationActivity2 extends BaseActivity implements
		View.OnClickListener {
	private Activity activity;
	private ImageView img_view;
	private ImageView img_view1;
	private TextView btn_sumitted;
	private TextView tv_again;
	private RelativeLayout img_layout;
	private String protraitPath;
	private Bitmap protraitBitmap;
	private TextView img_txt;
	private TextView mid_txt;
	private TextView left_btn;
	private TextView tv_top;
	private TextView tv_kind;
	private String name;
	private int position;

	private void initView() {
		findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
		mid_txt = (TextView) findViewById(R.id.comm_top_bar_mid_text);
		mid_txt.setText("企业认证");
		tv_again = (TextView) findViewById(R.id.tv_again);
		img_view = (ImageView) findViewById(R.id.img_view);
		img_layout = (RelativeLayout) findViewById(R.id.img_layout);
		img_layout.setOnClickListener(this);
		btn_sumitted = (TextView) findViewById(R.id.btn_sumitted);
		btn_sumitted.setOnClickListener(this);
		tv_kind = (TextView)findViewById(R.id.tv_kind);
		protraitPath = getIntent().getStringExtra("protraitPath");
		// position defaults to 0, the business card, when the extra is missing. Any index outside
		// 0 to 3 leaves name null, and the concatenation below prints it as "null".
		position = getIntent().getIntExtra("position", 0);
		if(position == 0)
		{
			 name = "您的认证材料：名片";
			 tv_kind.setText("您的认证材料：名片");
		}else if(position == 1)
		{
			 name = "您的认证材料：工牌";
			 tv_kind.setText("您的认证材料：工牌");
		}else if(position == 2)
		{
			 name = "您的认证材料：在职证明";			
			 tv_kind.setText("您的认证材料：在职证明");
		}else if(position == 3)
		{
			 name = "您的认证材料：营业执照";		
			 tv_kind.setText("您的认证材料：营业执照");
		}
		tv_top = (TextView)findViewById(R.id.tv_certification_top);
		String str = "请确保您的姓名，公司名称与"+ name +"完全一致，否则审核将被驳回！";
		tv_top.setText(Html.fromHtml(str));
		tv_again.setOnClickListener(this);
		// Decoding is posted to run after the first layout, since the container has no size before
		// then. The image is sampled to the container size minus 20 pixels each way; for example,
		// a 700 by 500 container gives a 680 by 480 target.
		img_view.post(new Runnable() {
			@Override
			public void run() {
				int width = img_layout.getWidth() - 20;
				int heigth = img_layout.getHeight() - 20;
				protraitBitmap = ImageLoader.decodeSampledBitmap(
						protraitPath, width, heigth);
				img_view.setImageBitmap(protraitBitmap);
			}
		});
	}



	// 上传头像
	private void uploadAndSaveCuttedPic() {
		// Both callbacks below hide this progress dialog before they handle the reply.
		showProgressDialog(mBaseContext, "");
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		// The value in preference slot 2 is sent as bossId next to the file.
		paramsMap.put("bossId", UserPrefs.read(mBaseContext, 2));
		File fileString = new File(protraitPath);
		CompanyBasicDataDao.uploadAndSaveCuttedPic("http://server.example/authReal/upload.do", paramsMap, fileString,
				new BaseCallBack() {

					@Override
					public void success(Object obj) {
						hideProgressDialog();
						// The reply text is compared with fixed messages. A parse failure or busy
						// network shows a string resource, the success message completes the flow,
						// and any other text is shown as it is.
						if (obj.toString().equals("数据解析异常")) {
							showToastMsg(getString(R.string.xml_parser_failed));
						} else if (obj.toString().equals(
								"当前网络繁忙，请稍后再试")) {
							showToastMsg(getString(R.string.app_get_fail));
						} else if (obj.toString().equals("上传成功")) {
							//更新本地认证数据
							UserPrefs.write(activity, 36, "1");
							showToastMsg("上传成功");
							// Closes the earlier certification screens so that none of them stays
							// beneath after this one finishes.
							AppManager.getInstance().finishActivity(CompanyCertificationActivity.class);
							AppManager.getInstance().finishActivity(CertificationShowActivity.class);
							finish();
						} else {
							showToastMsg(obj.toString());
						}
					}

					@Override
					public void failed(Object obj) {
						hideProgressDialog();
						// An empty failure payload is handled exactly like the success message.
						if (obj.equals("")) {
							//更新本地认证数据
							UserPrefs.write(activity, 36, "1");
							showToastMsg("上传成功");
							AppManager.getInstance().finishActivity(CompanyCertificationActivity.class);
							AppManager.getInstance().finishActivity(CertificationShowActivity.class);
							finish();
						} else {
							showToastMsg(obj.toString());
						}
					}
				});
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.comm_top_bar_left_btn: {
			finish();
		}
			break;
		case R.id.tv_again:
			//重新上传
			startActivity(new Intent(this, CompanyCertificationActivity.class));
			finish();
			break;
		case R.id.btn_sumitted:
			//保存认证数据，上传认证信息
			uploadAndSaveCuttedPic();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.certification_ui2);
		setStatus();
		activity = this;
		initView();
	}

}
