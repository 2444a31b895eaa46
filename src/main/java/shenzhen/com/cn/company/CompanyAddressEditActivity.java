/*
 * Adds or edits one saved address, chosen by the "type" extra: 0 adds, 1 edits the AddressEntity
 * passed as "entity". In edit mode the form is prefilled and the delete button is shown. Saving
 * reads the city name from tv_city's text and the city id from its tag, which initData sets in
 * edit mode; otherwise the tag has to come from PickCityUtil, which is given tv_city. Save posts
 * to the update endpoint with the id or to the save endpoint without one, and delete posts the id
 * after a confirmation dialog. Both close the screen on code "0", so the list screen reloads on
 * resume.
 */
package shenzhen.com.cn.company;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.PickCityUtil;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import shenzhen.com.cn.company.entity.AddressEntity;
import shenzhen.com.cn.update.UpdateDataUtil;
import shenzhen.com.cn.user.entity.CityEntity;

public class CompanyAddressEditActivity extends BaseActivity implements View.OnClickListener {

    private int type=0;//0-添加，1-编辑
    private PickCityUtil util;
    /**
     * Three levels of city data copied from the application's cache and given to the picker.
     */
    private List<CityEntity> oneCity;
    private List<CityEntity> twoCity;
    private List<CityEntity> threeCity;
    /**
     * Set only in edit mode; the id-based update and delete paths read it.
     */
    private AddressEntity entity;
    private TextView tv_city;
    private TextView tv_delete;
    private TextView tv_tit;
    private EditText et_desc;
    /**
     * Kept in a field so the dialog's own callbacks can dismiss it.
     */
    private ResumeToastDialog dialog;

    private void initUI() {
        tv_city = (TextView) findViewById(R.id.tv_city);
        tv_tit = (TextView) findViewById(R.id.tv_tit);
        et_desc = (EditText) findViewById(R.id.et_desc);
        tv_delete = (TextView) findViewById(R.id.tv_delete);

        findViewById(R.id.lay_city).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        tv_delete.setOnClickListener(this);
    }

    private void initData() {
        // A missing extra gives 0, the add mode.
        type=getIntent().getIntExtra("type",0);
        if(type==0){
            tv_tit.setText("添加地址");
        }else {
            tv_tit.setText("编辑地址");
            // The delete button is made visible only here, so delete() is reached only when entity
            // is set.
            tv_delete.setVisibility(View.VISIBLE);
            entity= (AddressEntity) getIntent().getSerializableExtra("entity");
            tv_city.setText(entity.getCityName());
            // The tag carries the city id that saveCompanyData sends as cityId.
            tv_city.setTag(entity.getCityId());
            et_desc.setText(entity.getCompanyAddress());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.lay_city:
                getCity();

                break;
            case R.id.tv_delete:
                showDeleteDialog();
                break;
            case R.id.tv_save:
                // Both fields are trimmed first, so whitespace alone counts as empty and blocks
                // saving.
                if("".equals(tv_city.getText().toString().trim())){
                    showToastMsg("公司地区不能为空");
                    return;
                }
                if("".equals(et_desc.getText().toString().trim())){
                    showToastMsg("详细地址不能为空");
                    return;
                }
                saveCompanyData();
                break;
        }
    }

    private void saveCompanyData() {

        showProgressDialog(mBaseContext,"");
        HashMap<String, String> body = new HashMap<>();
        // 2: user id
        body.put("userId", UserPrefs.read(mBaseContext, 2));
        body.put("companyAddress", et_desc.getText().toString().trim());
        // The city id comes from the view's tag and the name from its text.
        body.put("cityId", tv_city.getTag().toString());
        body.put("cityName", tv_city.getText().toString());

        String url;
        // Edit mode adds the entity id and targets the update endpoint; add mode uses save.
        if(type==1) {
            body.put("id", entity.getId());
            url="http://api.recruit.example/bossAddressStorageList/update";
        }else {
            url="http://api.recruit.example/bossAddressStorageList/save";
        }
        HttpNet.doHttpRequestWithType(HttpNet.POST, url,
                body, new BaseCallBack() {
                    @Override
                    public void success(final Object o) {
                        hideProgressDialog();
                        String result = o.toString();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getString("code").equals("0")) {

                                // The server's own message is shown on success as well as on
                                // refusal.
                                showToastMsg(jsonObject.getString("msg"));
                                finish();
                            } else {
                                showToastMsg(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToastMsg("当前网络繁忙，请稍后再试");
                        }
                    }

                    @Override
                    public void failed(Object o) {
                        hideProgressDialog();
                        showToastMsg("当前网络繁忙，请稍后再试");
                    }
                });
    }

    private void getCity() {
        //获取城市联动数据
        if (WuerbaApplication.getInstance().getList1().size() == 0) {
            UpdateDataUtil updateDataUtil = new UpdateDataUtil(mBaseContext, listener);
            updateDataUtil.loadAreaData();
        } else {
            oneCity = WuerbaApplication.getInstance().getList1();
            twoCity = WuerbaApplication.getInstance().getList2();
            threeCity = WuerbaApplication.getInstance().getList3();
            // The picker receives tv_city along with the key names "cityId" and "cityName".
            util = new PickCityUtil(mBaseContext, tv_city, 2, oneCity, twoCity,
                    threeCity, "cityId", "cityName");
            util.show();
        }
    }

    /**
     * Built when the activity is created, so it already exists whenever getCity passes it on.
     */
    private UpdateDataUtil.BackResquesListener listener = new UpdateDataUtil.BackResquesListener() {

        @Override
        public void success() {
            getCity();
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_address_edit);
        // initUI must come first because initData writes into the views it looks up.
        initUI();
        initData();
    }

    private void showDeleteDialog() {
        dialog = new ResumeToastDialog(mBaseContext, "确定删除该地址", "删除后不能恢复，是否确认删除？", "确定", "取消");
        dialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                if(dialog!=null){
                    dialog.dismiss();
                }
            }

            @Override
            public void doConfirm() {
                // The dialog is closed before the delete request starts.
                if(dialog!=null){
                    dialog.dismiss();
                }
                delete();
            }
        });
        dialog.show();
    }
    private void delete() {

        showProgressDialog(mBaseContext,"");
        HashMap<String, String> body = new HashMap<>();
        body.put("userId", UserPrefs.read(mBaseContext, 2));
        // The id of the entity received in edit mode picks which saved address is removed.
        body.put("id", entity.getId());
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.recruit.example/bossAddressStorageList/delete",
                body, new BaseCallBack() {
                    @Override
                    public void success(final Object o) {
                        hideProgressDialog();
                        String result = o.toString();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getString("code").equals("0")) {

                                showToastMsg(jsonObject.getString("msg"));
                                finish();
                            } else {
                                showToastMsg(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToastMsg("当前网络繁忙，请稍后再试");
                        }
                    }

                    @Override
                    public void failed(Object o) {
                        hideProgressDialog();
                        showToastMsg("当前网络繁忙，请稍后再试");
                    }
                });
    }
}
