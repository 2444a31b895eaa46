/*
 * Edits an address made of a city, picked from a three-level area list, and a free-text detail,
 * then either saves it to the company profile or returns it to the caller. The "type" extra
 * selects the mode: 0 edits the company address held in the shared CompanyConfig, while 1 and 2
 * return the combined text as an activity result. companyCity holds the shown city name as its
 * text and the city id as its tag, and back, the save button and saveCompanyData all read both.
 * When the company address is empty, it asks for location permission and fills the city from a
 * server lookup. Area data comes from the application object and is downloaded first if missing,
 * after which listener reopens the picker.
 */
package shenzhen.com.cn.company;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.PickCityUtil;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.dao.CommonGetDataDao;
import shenzhen.com.cn.update.UpdateDataUtil;
import shenzhen.com.cn.user.entity.CityEntity;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.common.util.UserPrefs;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import zhipin.com.cn.view.AutoClearEditText;

public class EditAddressActivity extends BaseActivity {

    @BindView(R.id.comm_top_bar_left_btn)
    LinearLayout commTopBarLeftBtn;
    @BindView(R.id.comm_top_bar_mid_text)
    TextView commTopBarMidText;
    @BindView(R.id.comm_top_bar_right_btn)
    TextView commTopBarRightBtn;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.company_city)
    TextView companyCity;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.company_address)
    AutoClearEditText companyAddress;

    /**
     * These three lists are copied from the application object and passed to PickCityUtil as its
     * three levels.
     */
    private List<CityEntity> oneCity;
    private List<CityEntity> twoCity;
    private List<CityEntity> threeCity;

    private CompanyConfig config;
    private Context context;
    /**
     * A new picker bound to companyCity is created on each getCity call once area data is present;
     * onDestroy dismisses it.
     */
    private PickCityUtil util; // 选择城市

    private String mid_txt = "";
    private int type = 0;// 0 编辑公司地址 1 注册地址 2 收件人地址


    /**
     * Runs when UpdateDataUtil has loaded the area data, so getCity runs again, now finds the
     * lists filled, and shows the picker.
     */
    private UpdateDataUtil.BackResquesListener listener = new UpdateDataUtil.BackResquesListener() {

        @Override
        public void success() {
            getCity();
        }

    };

    /**
     * Shows a confirmation dialog if the address text or the city tag differs from CompanyConfig,
     * otherwise closes at once; this check against CompanyConfig runs in every mode.
     */
    private void back() {
        // A city tag that is not set yet is compared as an empty area id.
        if (!config.getCom_address().equals(companyAddress.getText().toString().trim()) || !config.getCom_area_id().equals(companyCity.getTag() == null ? "" : companyCity.getTag().toString())) {
            showDialog();
        } else {
            finish();
        }
    }

    private void getCity() {
        // An empty first-level list means the areas are not loaded yet; loading them ends in
        // listener.success, which calls getCity again.
        if (WuerbaApplication.getInstance().getList1().size() == 0) {
            new UpdateDataUtil(mBaseContext, listener).loadAreaData();
        } else {
            oneCity = WuerbaApplication.getInstance().getList1();
            twoCity = WuerbaApplication.getInstance().getList2();
            threeCity = WuerbaApplication.getInstance().getList3();
            util = new PickCityUtil(mBaseContext, companyCity, 2, oneCity, twoCity, threeCity, "cityId", "cityName");
            util.show();
        }

    }

    /**
     * Looks up the id of the city name stored in the application object; only the displayed text
     * comes from the name argument. Code 0 sets text and id tag, another code sets the tag to "",
     * and a network failure or JSON error leaves companyCity unchanged.
     */
    private void getCityIdByName(final String name) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cityName", WuerbaApplication.getApplication().getCityName());
        HttpNet.doHttpRequestWithType(HttpNet.POST, "https://api.hiring.example/dic/get/city/by/name", map, new BaseCallBack() {
            @Override
            public void success(Object o) {
                try {
                    JSONObject jsonObject = new JSONObject(o.toString());
                    if (jsonObject.getInt("code") == 0) {
                        String cityId = jsonObject.getJSONObject("data").getString("cityId");
                        companyCity.setText(name);
                        companyCity.setTag(cityId);
                    } else {
                        companyCity.setTag("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object o) {

            }
        });
    }

    private void initData() {
        // Any type other than 1 or 2 is handled as the company-address mode.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            commTopBarMidText.setText("注册地址");
        } else if (type == 2) {
            commTopBarMidText.setText("收件人地址");
        } else {
            commTopBarMidText.setText("公司地址");
            try {
                // An empty stored address starts the location-based prefill instead of copying the
                // stored values into the fields.
                if (config.getCom_address().equals("")) {
                    XXPermissions.with(mBaseContext).permission(Manifest.permission.ACCESS_COARSE_LOCATION).permission(Manifest.permission.ACCESS_FINE_LOCATION).request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> permissions, boolean neverAsk) {
                            if (neverAsk) {
                                showToastMsg("被永久拒绝授权，请手动授予位置权限");
                                XXPermissions.startPermissionActivity(mBaseContext, permissions);
                            } else {
                                showToastMsg("获取位置权限失败");
                            }
                        }

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Location runs only when every requested permission was granted; a
                            // partial grant does nothing.
                            if (all) {
                                initLocation();
                            }
                        }
                    });
                } else {
                    companyAddress.setText(config.getCom_address());
                    // Without a stored area id the tag is set to "", so back and the save button
                    // compare strings rather than reading a null tag.
                    if (!TextUtils.isEmpty(config.getCom_area_id())) {

                        companyCity.setText(config.getCom_area());
                        companyCity.setTag(config.getCom_area_id());
                    } else {
                        companyCity.setTag("");
                    }

                }
            } catch (Exception e) {

            }
        }

    }


    private void initView() {
        commTopBarRightBtn.setText("保存");
        commTopBarRightBtn.setVisibility(View.VISIBLE);

        companyAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Passes the focus change on to the edit text's own handler, then highlights the
                // underline while the field has focus.
                companyAddress.onFocusChange(view, b);
                line.setSelected(b);
            }
        });
    }


    private void initLocation() {
        // The city name is read from the application object right after getLocation is called.
        UpdateDataUtil.getLocation();
        getCityIdByName(WuerbaApplication.getInstance().getCityName());
    }

    /**
     * Sends the user id, the trimmed address, the city id from the tag and the city name to the
     * company update endpoint. Only a response whose code is "0" copies the values into
     * CompanyConfig and closes the screen.
     */
    private void saveCompanyData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.read(context, 2));
        map.put("companyAddress", companyAddress.getText().toString().trim());
        map.put("cityId", companyCity.getTag().toString());
        map.put("cityName", companyCity.getText().toString());
        CommonGetDataDao.saveDataInfo(1, "https://api.hiring.example/company/updateMyCompany.do", map, new BaseCallBack() {
            @Override
            public void success(Object o) {
                String buff = o.toString();
                // A raw "0" body counts as a network error and shows the busy toast; this differs
                // from a JSON body whose code field is "0".
                if ("0".equals(buff)) {

                    ToastDialog.showToast(context, "当前网络繁忙，请稍后再试");
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(buff);
                    if (jsonObject.getString("code").equals("0")) {
                        config.setCom_address(companyAddress.getText().toString().trim());
                        config.setCom_area(companyCity.getText().toString());
                        config.setCom_area_id(companyCity.getTag().toString());
                        showToastMsg("修改成功");
                        finish();
                    } else {
                        // Any other code shows the server's msg text and keeps the screen open so
                        // the user can try again.
                        showToastMsg(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object o) {

                ToastDialog.showToast(context, "当前网络繁忙，请稍后再试");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_address_ui);
        ButterKnife.bind(this);
        config = CompanyConfig.getInstance();
        context = this;
        initView();
        initData();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the picker so it does not stay attached to the destroyed activity.
        if (util != null) {
            util.dismiss();
            util = null;
        }
    }

    @OnClick({R.id.comm_top_bar_left_btn, R.id.comm_top_bar_right_btn, R.id.lay_city})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.comm_top_bar_left_btn:
                back();

                break;
            case R.id.comm_top_bar_right_btn:

                // Checks the city text, not its tag, so any city showing a name counts as filled.
                if ("".equals(companyCity.getText().toString().trim())) {
                    showToastMsg(mid_txt + "不能为空");
                    return;
                }

                if ("".equals(companyAddress.getText().toString().trim())) {
                    showToastMsg("详细地址不能为空");
                    return;
                }

                // In company mode an unchanged address and city close the screen without a
                // request; any change saves first.
                if (type == 0) {
                    if (config.getCom_address().equals(companyAddress.getText().toString().trim()) && config.getCom_area_id().equals(companyCity.getTag().toString())) {
                        finish();
                    } else {
                        saveCompanyData();
                    }
                } else {
                    // Modes 1 and 2 return city text and detail joined with no separator under
                    // "address", so "Shenzhen" and "Nanshan Road 1" become "ShenzhenNanshan Road
                    // 1".
                    Intent intent = new Intent();
                    intent.putExtra("address", companyCity.getText().toString() + companyAddress.getText().toString().trim());
                    setResult(RESULT_OK, intent);
                    finish();
                }

                break;
            case R.id.lay_city:

                // Tapping the city row opens the picker, loading the area data first if needed.
                getCity();

                break;
        }
    }
}
