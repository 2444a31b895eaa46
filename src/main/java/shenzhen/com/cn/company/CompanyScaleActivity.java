/*
 * Lets the user pick a company size from a list built from BottomView's parallel arrays,
 * preselecting the entry whose id matches the size id stored in CompanyConfig. The current choice
 * is kept twice: in each PickerItem's selected flag for display, and in the id and name fields for
 * saving. Tapping a row updates both. Saving posts the id as companyScale and, on code "0", stores
 * name and id in CompanyConfig and closes. Back shows showDialog when the chosen id differs from
 * the stored one.
 */
package shenzhen.com.cn.company;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import picker.PickerItem;
import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.company.adapter.CompanyScaleAdapter;
import shenzhen.com.cn.user.entity.CompanyConfig;

public class CompanyScaleActivity extends BaseActivity implements BaseRecyclerViewAdapter.OnItemClickListener {

    @BindView(R.id.comm_top_bar_left_btn)
    LinearLayout commTopBarLeftBtn;
    @BindView(R.id.comm_top_bar_mid_text)
    TextView commTopBarMidText;
    @BindView(R.id.comm_top_bar_right_btn)
    TextView commTopBarRightBtn;
    @BindView(R.id.scale_list)
    RecyclerView scaleList;

    private ArrayList<PickerItem> list = new ArrayList<>();
    private CompanyScaleAdapter adapter;

    /**
     * Ids come from com_scale_value and names from com_scale at the same index, so com_scale must
     * be at least as long as com_scale_value.
     */
    private void initData() {
        for (int i = 0; i < BottomView.com_scale_value.length; i++) {
            list.add(new PickerItem(BottomView.com_scale_value[i], BottomView.com_scale[i]));
        }
        adapter.setData(list);
        for (PickerItem p : list) {
            // If no entry matches the stored id, id stays "" and Save asks the user to pick a
            // size.
            if (p.getId().equals(config.getCom_size_id())) {
                p.setSelected(true);
                id = p.getId();
                name = p.getName();
            } else {
                p.setSelected(false);
            }
        }
        // The selection flags are set after setData, so this refresh is what draws the preselected
        // entry.
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        adapter = new CompanyScaleAdapter(mBaseContext);
        adapter.setOnItemClickListener(this);
        scaleList.setAdapter(adapter);
        commTopBarMidText.setText("");
        commTopBarRightBtn.setText("保存");
        commTopBarRightBtn.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_scale_ui);
        ButterKnife.bind(this);
        // Must come before initData, which reads the stored size id.
        config = CompanyConfig.getInstance();
        initView();
        initData();
    }

    private CompanyConfig config;

    /**
     * value is the display name, sent nowhere but stored in config on success. A reply that isn't
     * valid JSON shows the busy toast, while a network failure shows nothing and leaves the screen
     * open.
     */
    private void saveData(final String value, final String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserPrefs.read(mBaseContext, 2));
        params.put("companyScale", id);
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/company/updateMyCompany.do", params, new BaseCallBack() {
            @Override
            public void success(Object result) {
                String json = result.toString();
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.getString("code").equals("0")) {
                        config.setCom_size(value);
                        config.setCom_size_id(id);
                        showToastMsg("保存成功");
                        finish();
                    } else {
                        showToastMsg(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    showToastMsg("当前网络繁忙，请稍后再试");
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object volleyErr) {

            }
        });
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        for (PickerItem p : list) {
            // Matches by id, so every entry sharing the tapped id is marked and all others are
            // cleared.
            if (p.getId().equals(adapter.getData().get(position).getId())) {
                p.setSelected(true);
            } else {
                p.setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
        id = adapter.getData().get(position).getId();
        name = adapter.getData().get(position).getName();
    }

    @OnClick({R.id.comm_top_bar_left_btn, R.id.comm_top_bar_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comm_top_bar_left_btn:
                // Compares the current choice with the stored id; for example, tapping a different
                // size and then going back asks first, while an unchanged choice closes at once.
                if (!id.equals(config.getCom_size_id())) {
                    showDialog();
                } else {
                    finish();
                }
                break;
            case R.id.comm_top_bar_right_btn:
                if (TextUtils.isEmpty(id)) {
                    showToastMsg("请选择公司规模");
                } else {
                    saveData(name, id);
                }
                break;
        }
    }

    /**
     * The current selection, "" until initData finds a match or the user taps a row.
     */
    String id = "";
    String name = "";
    /**
     * 拦截返回事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //拦截返回事件
            // Same check as the top-bar back button, so both ways of leaving behave alike.
            if (!id.equals(config.getCom_size_id())) {
                showDialog();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }
}
