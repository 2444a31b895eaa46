/*
 * Shows the employer's remaining member rights as numbers. Every onResume posts the stored userId
 * to the rights endpoint. On code 0 with non-null data, it fills six text views and reveals
 * llContent, and a non-zero code shows a failure toast. Views are bound by ButterKnife in
 * onCreateView, which runs before onResume triggers the request.
 */
package shenzhen.com.cn.company.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;

import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseFragment;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.ToastDialog;

public class MyPropFragment extends BaseFragment {

	@BindView(R.id.tv_zhibi)
	TextView tvZhibi;
	@BindView(R.id.tv_hot_company)
	TextView tvHotCompany;
	@BindView(R.id.tv_company_list)
	TextView tvCompanyList;
	@BindView(R.id.tv_resume)
	TextView tvResume;
	@BindView(R.id.tv_company_logo_date)
	TextView tvCompanyLogoDate;
	@BindView(R.id.tv_pos)
	TextView tvPos;
	@BindView(R.id.ll_content)
	LinearLayout llContent;
	private Context context;

	/**
	 * Reads all six integer fields before touching any view, so if one field is missing, getInt
	 * throws into the catch below and no value is shown.
	 */
	private void initCount() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userId", UserPrefs.read(context, 2));

		HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.jobboard.example/rights/getMemberRightsByUserId.do",
				params, new BaseCallBack() {

					@Override
					public void success(Object result) {
						try {
							JSONObject jObject = new JSONObject(result.toString());
							int code = jObject.getInt("code");
							if (code == 0) {
								// A data value of "null" means there is no rights record; the
								// content stays hidden and no toast appears.
								if (!"null".equals(jObject.getString("data"))) {
									JSONObject jsonObject = jObject.getJSONObject("data");
									int balance = jsonObject.getInt("balance");
									int comHotDay = jsonObject.getInt("comHotDay");
									int comTopDay = jsonObject.getInt("comTopDay");
									int maxViewResumeMobile = jsonObject.getInt("maxViewResumeMobile");
									int vipPositionNum = jsonObject.getInt("vipPositionNum");
									int pcAdDay = jsonObject.getInt("pcAdDay");

                                    llContent.setVisibility(View.VISIBLE);
                                    tvZhibi.setText("" + balance);
									tvHotCompany.setText("" + comHotDay);
									tvCompanyList.setText("" + comTopDay);
									tvResume.setText("" + maxViewResumeMobile);

                                    // Counts above 10000 show the unlimited text instead of a
                                    // number; 99999 shows the text, while 10000 itself is shown as
                                    // "10000".
                                    if (vipPositionNum > 10000) {
                                        tvPos.setText("无限个");
                                    } else {
                                        tvPos.setText("" + vipPositionNum);
                                    }
									tvCompanyLogoDate.setText("" + pcAdDay);
								}
							} else {
								ToastDialog.showToast(context, getString(R.string.app_get_fail));
							}

						} catch (Exception e) {
							// Malformed JSON and missing fields are only logged, leaving the views
							// as they were.
							e.printStackTrace();
						}
					}

					@Override
					public void failed(Object result) {
					}

				});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_myprop, null);
		context = getActivity();

		ButterKnife.bind(this, view);

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The figures are requested again every time the fragment returns to the foreground, not
		// just once.
		initCount();
	}

}
