package shenzhen.com.cn.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.dao.ChatActivityDao;
import shenzhen.com.cn.databinding.ActivityUserInterviewBinding;
import shenzhen.com.cn.im.ChatActivity;

/**
 * 面试详情（求职者）：查看面试邀请，接受或拒绝
 */
public class InterViewActivity extends BaseActivity implements View.OnClickListener {
	private ActivityUserInterviewBinding binding;
	private String id = "";
	private int bossId, posId;
	private String bossName = "", bossPhoto = "", easemobUserName = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityUserInterviewBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		id = getIntent().getStringExtra("interview_id");
		binding.ivBack.setOnClickListener(this);
		binding.textOk.setOnClickListener(this);
		binding.textNo.setOnClickListener(this);
		binding.tvContact.setOnClickListener(this);
		loadInterData();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.text_ok:
			saveInterView("confirm");
			break;
		case R.id.text_no:
			saveInterView("cancel");
			break;
		case R.id.tv_contact:
			Intent intent = new Intent(mBaseContext, ChatActivity.class);
			intent.putExtra("userid", easemobUserName);
			intent.putExtra("type", "fromPos");
			intent.putExtra("personalName", UserPrefs.read(mBaseContext, 10));
			intent.putExtra("personalPhoto", UserPrefs.read(mBaseContext, 13));
			intent.putExtra("personalUserid", Integer.parseInt(UserPrefs.read(mBaseContext, 2)));
			intent.putExtra("bossUserId", bossId);
			intent.putExtra("bossName", bossName);
			intent.putExtra("bossPosId", posId);
			intent.putExtra("bossPhoto", bossPhoto);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	/** 加载面试邀请详情 **/
	private void loadInterData() {
		HashMap<String, String> reqData = new HashMap<String, String>();
		reqData.put("id", id);
		ChatActivityDao.loadDataInfo(1, "http://api.example/interview/getBossInterviewDetail.do", reqData, new BaseCallBack() {
			@Override
			public void success(Object obj) {
				try {
					JSONObject data = new JSONObject(obj.toString()).getJSONObject("data");
					bossId = data.getInt("bossId");
					posId = data.getInt("posId");
					binding.textContent.setText(Html.fromHtml("亲爱的<font " + getString(R.string.txt_color) + ">"
							+ data.getString("userName") + "</font>，感谢您对我司信任，现诚邀您来面试"));
					binding.textTime.setText("面试时间：" + data.getString("interViewYear") + "-" + data.getString("interViewMonth")
							+ "-" + data.getString("interViewDay") + " " + data.getString("interViewHour"));
					binding.textAddr.setText("面试地点：" + data.getString("interViewAddress"));
					String remark = data.getString("interViewRemark");
					binding.textDescrtion.setText("面试说明：" + ("".equals(remark) ? "无" : remark));

					JSONObject positionDTO = data.getJSONObject("positionDTO");
					binding.itemPosName.setText(positionDTO.getString("postName"));
					JSONObject companyObj = positionDTO.getJSONObject("myCompanyDTO");
					binding.textTitle.setText(companyObj.getString("companyShortName") + "  面试邀请");
					JSONObject userObject = companyObj.getJSONObject("myUsers");
					bossName = userObject.getString("userName");
					bossPhoto = "http://images.example/" + userObject.getString("userPhoto");
					String userPostion = companyObj.getString("companyUserPosition");
					binding.itemUserName.setText("".equals(userPostion) ? bossName : bossName + "·" + userPostion);
					ImageLoader.loadImage(mBaseContext, bossPhoto, R.mipmap.user_default, binding.itemImg);

					/**获取招聘者的环信id**/
					JSONArray easemobUsers = data.getJSONArray("easemobBossList");
					for (int k = 0; k < easemobUsers.length(); k++) {
						if (easemobUsers.getJSONObject(k).getInt("userType") == 2) {
							easemobUserName = easemobUsers.getJSONObject(k).getString("easemobUserName").toLowerCase();
						}
					}
					/**待回复时才能接受或拒绝，已取消时显示原因**/
					int status = data.getInt("interViewStatus");
					binding.lineaBottom.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
					if (status == 4) {
						binding.layReason.setVisibility(View.VISIBLE);
						binding.tvReason.setText(data.getString("cancelReason"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					showToastMsg(getString(R.string.xml_parser_failed));
				}
			}

			@Override
			public void failed(Object obj) {
				showToastMsg("网络连接错误");
			}
		});
	}

	/** 操作面试的方法 确定  拒绝*/
	private void saveInterView(String type) {
		HashMap<String, String> param = new HashMap<>();
		param.put("bossId", bossId + "");
		param.put("personId", UserPrefs.read(mBaseContext, 2));
		param.put("id", id);
		param.put("operateType", type);
		ChatActivityDao.loadDataInfo(1, "http://api.example/interview/updateBossInterview.do", param, new BaseCallBack() {
			@Override
			public void success(Object result) {
				finish();
			}

			@Override
			public void failed(Object info) {
				showToastMsg(info.toString());
			}
		});
	}
}
