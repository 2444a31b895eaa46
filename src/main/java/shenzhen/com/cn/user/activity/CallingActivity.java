/*
 * Lets the user pick an industry from a two-level list fetched from the server, then hands the
 * pick back in one of several ways chosen by the type extra. initView builds the RecyclerView and
 * CallingAdapter. The adapter's click callback stores callingName and callingId in fields, and
 * initDta fills the shared callings list and gives it to the adapter. On save, onClick either
 * writes the pick into CompanyConfig, returns it as an activity result plus an EventBus post, or
 * calls updateCalling. updateCalling stores the pick through the resume or company endpoint and
 * mirrors it locally once the server accepts it.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.company.adapter.CallingAdapter;
import shenzhen.com.cn.user.entity.CallingEntity;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.NewCallEntity;
import shenzhen.com.cn.user.entity.UserConfig;

/**
 * 行业
 */
public class CallingActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    private RecyclerView recycleview;//行业列表

    /**
     * Read once from the intent in initView and set to 0 when the extra is absent. onClick and
     * updateCalling both branch on it.
     */
    private int type;//type 0公司行业 1简历行业  2公司行业（通过接口保存）  3直接返回数据给上个页面

    private Context context;

    /**
     * The same list instance is handed to the adapter, so the item click listener can index it by
     * adapter position. Only initDta fills it, and nothing clears it, so each parse appends.
     */
    private ArrayList<NewCallEntity> callings = new ArrayList<>();
    private CallingAdapter adapter;
    private int index = 0;
    /**
     * Set only through the adapter's click callback. A null or empty callingId blocks saving in
     * onClick.
     */
    String callingName;//行业名称
    String callingId;//行业id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calling);
        context = this;
        // initView must run first: it creates adapter, and initDta's callback calls setData on it.
        initView();
        initDta();

    }

    /**
     * 获取行业列表
     */
    private void initDta() {
        HashMap<String, String> params = new HashMap<String, String>();
        // The request sends no parameters. The callback fills callings and passes it to the
        // adapter, and a failed request does nothing.
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/dic/getDicCallingsListForNew", params, new BaseCallBack() {
            @Override
            public void success(Object value) {
                // A body of exactly "0" is ignored. Any other body is parsed as JSON carrying code
                // and data.
                if (!"0".equals(value.toString())) {
                    try {
                        JSONObject jsonObject = new JSONObject(value.toString());

                        // Only code 0 fills the list. Any other code leaves the page empty without
                        // a message.
                        if (jsonObject.getInt("code") == 0) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // Each data element becomes one NewCallEntity whose dicList holds its
                            // sub-entries. For example, two groups of three entries give callings
                            // a size of 2, with three CallingEntity objects in each.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject call = jsonArray.getJSONObject(i);
                                NewCallEntity callEntity = new NewCallEntity();
                                callEntity.setId(call.getString("id"));
                                callEntity.setName(call.getString("name"));
                                callEntity.setiOrder(call.getString("iOrder"));

                                ArrayList<CallingEntity> dicList = new ArrayList<>();
                                JSONArray callArry = call.getJSONArray("dicList");
                                for (int j = 0; j < callArry.length(); j++) {
                                    JSONObject o = callArry.getJSONObject(j);
                                    CallingEntity cen = new CallingEntity();
                                    // The numeric id is stored as text, so "12" rather than 12
                                    // reaches the adapter and later the calling parameter.
                                    cen.setId(o.getInt("id") + "");
                                    cen.setEngName(o.getString("engName"));
                                    cen.setPName(o.getString("pname"));
                                    dicList.add(cen);
                                }
                                callEntity.setDicList(dicList);
                                callings.add(callEntity);
                            }
                            // setData runs only after the whole loop. A missing key throws
                            // JSONException mid-loop, which leaves the groups parsed so far in
                            // callings but never passes them to the adapter.
                            adapter.setData(callings);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastDialog.showToast(context, e.toString());
                    }
                }
            }

            @Override
            public void failed(Object value) {

            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        type = getIntent().getIntExtra("type", 0);

        recycleview = (RecyclerView) findViewById(R.id.recycleview);

        recycleview.setLayoutManager(new LinearLayoutManager(mBaseContext));
        // The adapter reports the chosen entry's name and id here. They are only kept in fields
        // until the save button is pressed.
        adapter = new CallingAdapter(mBaseContext, new CallingAdapter.ClickListenter() {
            @Override
            public void click(String callingName, String callingId) {
                CallingActivity.this.callingName = callingName;
                CallingActivity.this.callingId = callingId;
            }
        });
        // Row clicks leave exactly one group checked: every group is cleared, then the group at
        // position is set, and a full refresh redraws all rows.
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                for (NewCallEntity newCall : callings) {
                    newCall.setCheck(false);
                }
                callings.get(position).setCheck(true);
                adapter.notifyDataSetChanged();
            }
        });
        recycleview.setAdapter(adapter);

    }


    /**
     * Holds the name view of an item_calling row, so a recycled row skips findViewById.
     */
    class CallHolder {
        private TextView tvName;

    }


    /**
     * ListView adapter over a list of groups. The row whose position equals index gets a white
     * background and top_bg text, and every other row is drawn gray.
     */
    private class CallAdapter extends BaseAdapter {
        private List<NewCallEntity> list;

        public CallAdapter(List<NewCallEntity> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            CallHolder holder;
            // A new view is inflated and tagged only when no recycled view is offered. A recycled
            // view already carries its holder in its tag.
            if (convertView == null) {
                holder = new CallHolder();
                convertView = View.inflate(context, R.layout.item_calling, null);
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_call_name);

                convertView.setTag(holder);
            } else {
                holder = (CallHolder) convertView.getTag();
            }

            // index starts at 0, so the first row is drawn highlighted.
            if (index == position) {
                holder.tvName.setBackgroundColor(getResources().getColor(R.color.white));
                holder.tvName.setTextColor(getResources().getColor(R.color.top_bg));
            } else {
                holder.tvName.setBackgroundColor(getResources().getColor(R.color.common_activity_bg));
                holder.tvName.setTextColor(getResources().getColor(R.color.text_gray_new));
            }
            holder.tvName.setText(list.get(position).getName());
            return convertView;
        }

    }

    /**
     * 更新简历或公司的行业
     * type==1保存在简历中的信息，type==2保存在公司信息中
     */
    private void updateCalling() {
        String url = "";
        if (type == 1) {
            url = "http://api.example/resume/updateMyResume.do";
        } else if (type == 2) {
            url = "http://api.example/company/updateMyCompany.do";
        }
        HashMap<String, String> params = new HashMap<String, String>();

        // The user id comes from UserPrefs slot 2 and is sent with the chosen id and name. onClick
        // has already checked that callingId is not empty.
        params.put("userId", UserPrefs.read(context, 2));
        params.put("calling", callingId);
        params.put("callingName", callingName);

        HttpNet.doHttpRequestWithType(HttpNet.POST, url, params, new BaseCallBack() {
            @Override
            public void success(Object value) {
                String result = value.toString();
                // As in initDta, a body of exactly "0" is dropped without any message.
                if (!"0".equals(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Here code is read as a string. org.json turns a numeric 0 into "0", so
                        // both forms match.
                        if (jsonObject.getString("code").equals("0")) {
                            // The in-memory UserConfig or CompanyConfig copy changes only after
                            // the server accepts the pick. The page closes only in that case.
                            if (type == 1) {
                                UserConfig config = UserConfig.getInstance();
                                config.resume.setCalling(callingId);
                                config.resume.setCallingName(callingName);
                            } else if (type == 2) {
                                CompanyConfig Cconfig = CompanyConfig.getInstance();
                                Cconfig.setCallings(callingName);
                                Cconfig.setCallings_id(callingId);
                            }
                            ToastDialog.showToast(context, "修改成功");
                            finish();
                        } else {
                            // If msg is missing, the exception is logged and its text is shown.
                            ToastDialog.showToast(context, jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastDialog.showToast(context, e.toString());
                    }
                }
            }

            @Override
            public void failed(Object value) {

            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // Saving needs a pick. A null or empty id shows a hint and keeps the page open.
                if (TextUtils.isEmpty(callingId)) {
                    showToastMsg("请先选择行业");
                } else {
                    // type 0 writes only to the in-memory CompanyConfig and sends no request.
                    if (type == 0) {
                        CompanyConfig cConfig = CompanyConfig.getInstance();
                        cConfig.setCallings(callingName);
                        cConfig.setCallings_id(callingId);
                        finish();
                    } else if (type == 3) {
                        Intent intent = new Intent();
                        intent.putExtra("callingName", callingName);
                        intent.putExtra("callingId", callingId);
                        setResult(RESULT_OK, intent);
                        EventBus.getDefault().post(new NewCallEntity(callingId, callingName));
                        finish();
                    } else {
                        updateCalling();
                    }

                }
                break;

            default:
                break;
        }
    }
}
