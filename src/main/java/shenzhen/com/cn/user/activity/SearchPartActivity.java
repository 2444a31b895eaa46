/*
 * Serves as the search entry screen for part-time work, working in one of two modes chosen by
 * UserPrefs slot 5: "1" searches jobs, and any other value searches resumes. The mode decides
 * which SharedKeeper history slot (10 or 11), which application city and which hot-keyword
 * searchType are used, and which result screen opens. onCreate wires the views, picks the city and
 * requests hot keywords, and onResume reloads up to 5 recent keywords each time the screen shows.
 * Typed keywords, history tags and hot tags all go through toList, which records the keyword and
 * starts the result screen with the selected city.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.company.SearchPartResumeActivity;

import zhipin.com.cn.view.AutomaticWrapLayout;

public class SearchPartActivity extends BaseActivity implements
        View.OnClickListener {
    private EditText search_txt;
    private String selectCityid = "";
    private String selectCityName = "";
    private AutomaticWrapLayout seach_history, hot_list;
    private TextView txt_postype, tv_city;
    private ArrayList<String> hots = new ArrayList<String>();
    private Context mContext;
    private ArrayList<String> historys = new ArrayList<String>();

    private void initData() {
        String ss = "";
        // Mode "1" reads history slot 10, and any other mode reads slot 11. initHots, initView and
        // toList make the same test.
        if (UserPrefs.read(mContext, 5).equals("1")) {
            // 看工作，搜索工作
            ss = SharedKeeper.readInfomation(mContext, 10);
        } else {
            // 看人，搜索人
            ss = SharedKeeper.readInfomation(mContext, 11);
        }
        historys.clear();

        if (TextUtils.isEmpty(ss)) {
            return;
        }
        // Shows at most the first 5 entries. For example, "a,b,c,d,e,f" gives a to e, and a value
        // with no comma is one tag.
        if (ss.contains(",")) {
            int count = 5;
            if (ss.split(",").length <= 5) {
                count = ss.split(",").length;
            }
            for (int i = 0; i < count; i++) {
                historys.add(ss.split(",")[i]);
            }
        } else {
            historys.add(ss);
        }

        initWelData(seach_history, historys);
    }

    private void initHots() {

        HashMap<String, String> map = new HashMap<String, String>();
        if (UserPrefs.read(mContext, 5).equals("1")) {
            // Mode "1" asks for searchType "2", and any other mode asks for "1".
            map.put("searchType", "2");
        } else {
            map.put("searchType", "1");
        }
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/common/parttime/hot/keyword",map, new BaseCallBack() {
            @Override
            public void success(Object obj) {
                try {
                    JSONObject jo = new JSONObject(obj.toString());
                    // A non-zero code, a parse error or a failed request leaves the hot tags as
                    // they were.
                    if (jo.getInt("code") == 0) {
                        JSONArray array = jo.getJSONArray("data");
                        hots.clear();
                        for (int i = 0; i < array.length(); i++) {
                            hots.add(array.getString(i));
                        }
                        initWelData(hot_list, hots);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void failed(Object obj) {

            }
        });

    }

    private void initView() {
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        tv_city = (TextView) findViewById(R.id.tv_city);
        tv_city.setOnClickListener(this);

        // The starting city comes from the application, read from a different pair of getters for
        // each mode.
        if (UserPrefs.read(mContext, 5).equals("1")) {
            // 看工作，搜索工作
            // 设置城市
            selectCityid = WuerbaApplication.getInstance().getCityId2();
            selectCityName = WuerbaApplication.getInstance().getCityName2();
            tv_city.setText(WuerbaApplication.getInstance().getCityName2());
        } else {
            // 看人，搜索人
            selectCityid = WuerbaApplication.getInstance().getCompany_cityID();
            selectCityName = WuerbaApplication.getInstance()
                    .getCompany_cityName();

            tv_city.setText(WuerbaApplication.getInstance()
                    .getCompany_cityName());
        }

        findViewById(R.id.search_btn).setOnClickListener(this);
        search_txt = (EditText) findViewById(R.id.search_txt);
        search_txt
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {

                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {

                        // Unlike the company list screen, Enter counts only on ACTION_DOWN here,
                        // and a blank box shows a prompt instead of searching.
                        if (actionId == EditorInfo.IME_ACTION_SEND
                                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                                && event.getAction() == KeyEvent.ACTION_DOWN)) {

                            if (search_txt.getText().toString().trim()
                                    .equals("")) {

                                showToastMsg("请输入关键字");
                                return false;
                            }
                            toList(search_txt.getText().toString().trim());

                        }
                        return false;
                    }

                });

        txt_postype = (TextView) findViewById(R.id.txt_postype);
        txt_postype.setOnClickListener(this);

        seach_history = (AutomaticWrapLayout) findViewById(R.id.seach_history);
        hot_list = (AutomaticWrapLayout) findViewById(R.id.hot_list);
    }

    /**
     * 加载关键字标签 seach_history == 自定义布局View , data == 关键字数据
     */
    private void initWelData(AutomaticWrapLayout seach_history,
                               ArrayList<String> data) {
        // Rebuilds the tags from scratch. Each inflated item's click sends that tag's text to
        // toList, just like a typed search.
        seach_history.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            View view2 = View.inflate(mContext, R.layout.item_keyword, null);
            TextView last_textView = (TextView) view2
                    .findViewById(R.id.text_left_title);

            final int position = i;
            last_textView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    toList(data.get(position));
                }
            });

            last_textView.setText(data.get(i));
            seach_history.addView(view2);
        }
    }

    /**
     * Ignores an empty key. Otherwise it puts the key first in the mode's history and keeps up to
     * the first 5 older entries that differ from it, so the stored value holds at most 6 entries.
     * For example, "x,y" with key "y" becomes "y,x". It then opens the job or resume result screen
     * with the keyword and the selected city.
     */
    private void toList(String key) {
        if (!key.equals("")) {

            String re = null;
            if (UserPrefs.read(mContext, 5).equals("1")) {
                re = SharedKeeper.readInfomation(mContext, 10);
            } else {
                re = SharedKeeper.readInfomation(mContext, 11);
            }

            String[] records = re.split(",");

            StringBuilder s = new StringBuilder();
            s.append(key);
            for (int i = 0; i < (records.length > 5 ? 5 : records.length); i++) {
                if (!key.equals(records[i])) {
                    s.append(",").append(records[i]);
                }
            }

            if (UserPrefs.read(mContext, 5).equals("1")) {
                // 看工作，搜索工作
                SharedKeeper.writeInfomation(mContext, 10, s.toString());
                Intent intent = new Intent(this,
                        SearchPartResultActivity.class);
                intent.putExtra("keyword", key);
                intent.putExtra("cityId", selectCityid);
                intent.putExtra("cityName", selectCityName);
                startActivity(intent);
            } else {
                // 看人，搜索人
                SharedKeeper.writeInfomation(mContext, 11, s.toString());
                Intent intent = new Intent(this,
                        SearchPartResumeActivity.class);
                intent.putExtra("keyword", key);
                intent.putExtra("cityId", selectCityid);
                intent.putExtra("cityName", selectCityName);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_pos_keyword);
        mContext = this;
        setStatus();
        initView();
        // History is not loaded here. onResume runs after onCreate and again on return from a
        // result screen, so a keyword saved by toList shows up at once.
        initHots();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only the city picker's result (UIHelper.RESULT_OK, request 101) is handled. It changes the city for the
        // next search without starting one.
        if (resultCode == UIHelper.RESULT_OK) {
            switch (requestCode) {
                case 101:

                    // Only the stored city changes. No search starts until the user submits one.
                    selectCityid = data.getStringExtra("id");
                    selectCityName = data.getStringExtra("name");
                    tv_city.setText(selectCityName);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.comm_top_bar_left_btn:
                finish();
                break;

            case R.id.tv_city:

                intent = new Intent(mContext, PickCityActivity.class);
                startActivityForResult(intent, 101);

                break;

            case R.id.txt_postype:

                // 跳转到所有类型页面
                intent = new Intent(mContext, PartPoscateActivity.class);
                // Opens the category screen for the currently selected city.
                intent.putExtra("cityName", selectCityName);
                intent.putExtra("cityId", selectCityid);
                startActivity(intent);
                break;

            case R.id.search_btn:

                // A blank keyword only shows a prompt. toList is not reached and the history stays
                // as it is.
                if (search_txt.getText().toString().trim().equals("")) {
                    showToastMsg("请输入关键字");
                    return;
                }

                toList(search_txt.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }
}
