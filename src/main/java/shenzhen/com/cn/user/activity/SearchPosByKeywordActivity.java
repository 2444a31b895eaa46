/*
 * Offers keyword search in one of two modes, chosen by the UserPrefs value at key 5. When that
 * value reads "1", the hot-keyword request, the stored history slot and the result screen are the
 * job-search ones; otherwise they are the resume-search ones. onCreate wires the views and
 * requests hot keywords once, while onResume reloads the history chips each time the screen comes
 * back. Every search path (typed text, a history chip or a hot chip) goes through toList, which
 * rewrites the stored history with the keyword first and then opens the result list with the
 * current city.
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
import android.widget.ImageView;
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
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.company.SearchKeyResumeListActivity;

import zhipin.com.cn.view.AutomaticWrapLayout;

public class SearchPosByKeywordActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    private EditText search_txt;
    private TextView txt_postype;
    private ImageView iv_delete;
    /**
     * These start empty until initView reads them from SharedKeeper, are replaced by the city
     * picker's result, and are passed on with every search.
     */
    private String selectCityid = "";
    private String selectCityName = "";
    private AutomaticWrapLayout seach_history;
    private AutomaticWrapLayout hot_list;
    private TextView tv_city;
    /**
     * These back the two chip layouts. The click listeners from initWelData read them by position
     * at click time, so they are refilled in place rather than replaced.
     */
    private ArrayList<String> hots = new ArrayList<>();
    private ArrayList<String> historys = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_pos_keyword);
        mContext = this;
        initView();
        initHots();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate means a keyword that toList saved before opening
        // the list shows up when the user returns.
        initData();
    }

    /**
     * Splits the stored comma-separated history and shows at most its first five entries, so
     * "a,b,c,d,e,f" shows a to e. The list is cleared first so that repeated resumes do not pile
     * up entries. On empty stored text the method returns before redrawing.
     */
    private void initData(){
        String historyData;
        if (UserPrefs.read(mContext, 5).equals("1")){
            historyData = SharedKeeper.readInfomation(mContext, 7);
        }else{
            historyData = SharedKeeper.readInfomation(mContext, 1);
        }
        historys.clear();
        if (TextUtils.isEmpty(historyData)){
            return;
        }
        // A value with no comma is a single keyword and is added whole.
        if (historyData.contains(",")){
            int count;
            if (historyData.split(",").length > 5){
                count = 5;
            }else{
                count = historyData.split(",").length;
            }
            for (int i = 0; i < count; i++) {
                historys.add(historyData.split(",")[i]);
            }
        }else{
            historys.add(historyData);
        }
        initWelData(seach_history,historys);
    }

    /**
     * Sends searchType "2" in job mode (key 5 reads "1") and "1" otherwise. Only a reply with code
     * 0 replaces the hot list, reading each element of data as a string. A failed request or bad
     * JSON leaves the previous chips in place.
     */
    private void initHots() {
        HashMap<String, String> requestDatas = new HashMap<String, String>();
        if (UserPrefs.read(mContext, 5).equals("1")){
            requestDatas.put("searchType","2");
        }else{
            requestDatas.put("searchType","1");
        }
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://jobs.example/common/get/hot/keyword", requestDatas, new BaseCallBack() {
            @Override
            public void success(Object object) {
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    if (jsonObject.getInt("code") == 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        hots.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            hots.add(jsonArray.getString(i));
                        }
                        initWelData(hot_list, hots);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object e) {
            }
        });
    }

    private void initView() {
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        tv_city = (TextView) findViewById(R.id.tv_city);
        tv_city.setOnClickListener(this);
        iv_delete = (ImageView) findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(this);
        selectCityid = SharedKeeper.readInfomation(mContext, 39);
        selectCityName = SharedKeeper.readInfomation(mContext, 40);
        tv_city.setText(selectCityName);
        findViewById(R.id.search_btn).setOnClickListener(this);
        search_txt = (EditText) findViewById(R.id.search_txt);
        // This check compares against "2" rather than "1", so any value other than "2" gets the
        // user hint.
        if ("2".equals(UserPrefs.read(mContext, 5))){
            search_txt.setHint(getString(R.string.hint_txt));
        }else{
            search_txt.setHint(getString(R.string.user_hint_txt));
        }
        search_txt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the keyboard's send action or when the Enter key goes down. Every
                // branch returns false, which leaves the event to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (search_txt.getText().toString().trim().equals("")) {
                        showToastMsg("请输入关键字");
                        return false;
                    }
                    toList(search_txt.getText().toString().trim());
                    return false;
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
     * Rebuilds the layout from scratch: it removes every child, then inflates one item_keyword
     * view per entry, and clicking that view's title searches the entry's text.
     */
    private void initWelData(AutomaticWrapLayout automaticWrapLayout, final ArrayList<String> list) {
        automaticWrapLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View welView = View.inflate(mContext, R.layout.item_keyword, null);
            TextView txtLeftTitle = (TextView) welView.findViewById(R.id.text_left_title);
            // Copied to a final local so that each anonymous listener keeps its own index.
            final int position = i;
            txtLeftTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toList(list.get(position));
                }
            });
            txtLeftTitle.setText(list.get(i));
            automaticWrapLayout.addView(welView);
        }
    }

    /**
     * Builds the new history as the keyword followed by up to five older entries, skipping blanks
     * and copies of the keyword, then writes it to the current mode's slot. For example, stored
     * "a,b,c" with keyword "b" becomes "b,a,c". An empty store splits into one empty entry, which
     * is skipped, giving just "b". The stored text can hold six entries while initData shows five.
     * An empty keyword leaves history untouched but still opens the list.
     */
    private void toList(String keyWords) {
        if (!keyWords.equals("")) {
            String history;
            if (UserPrefs.read(mContext, 5).equals("1")) {
              history= SharedKeeper.readInfomation(mContext, 7);
            }else{
                history= SharedKeeper.readInfomation(mContext, 1);
            }
            String[] historyWords = history.split(",");
            StringBuilder newHistory = new StringBuilder();
            newHistory.append(keyWords);

            int count;
            if (historyWords.length>5){
                count = 5;
            }else{
                count = historyWords.length;
            }

            for (int i = 0; i < count; i++) {
                if (!historyWords[i].isEmpty() && !keyWords.equals(historyWords[i])) {
                    newHistory.append(",").append(historyWords[i]);
                }
            }
            if (UserPrefs.read(mContext, 5).equals("1")) {
                SharedKeeper.writeInfomation(mContext, 7,newHistory.toString());
            }else{
                SharedKeeper.writeInfomation(mContext, 1,newHistory.toString());
            }
        }
        // Both branches pass the same extras, including type 2; only the target screen differs by
        // mode.
        if (UserPrefs.read(mContext, 5).equals("1")){
            Intent intent = new Intent(mContext,SearchPosListActivity.class);
            intent.putExtra("keyword", keyWords);
            intent.putExtra("selectCityid",selectCityid);
            intent.putExtra("selectCityName",selectCityName);
            intent.putExtra("type", 2);
            startActivity(intent);
        }else{
            Intent intent = new Intent(mContext,SearchKeyResumeListActivity.class);
            intent.putExtra("keyword", keyWords);
            intent.putExtra("selectCityid",selectCityid);
            intent.putExtra("selectCityName",selectCityName);
            intent.putExtra("type", 2);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply to request 101, the city picker started from onClick, changes the
        // city, and later searches use the new id and name.
        switch (resultCode) {
            case UIHelper.RESULT_OK:
                switch (requestCode) {
                    case 101:
                        selectCityid = data.getStringExtra("id");
                        selectCityName = data.getStringExtra("name");
                        tv_city.setText(selectCityName);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.comm_top_bar_left_btn) {// 左上角返回按钮
            finish();
        } else if (id == R.id.txt_postype) {// 职位类型
            PosTypeShowActivity.start(mContext, selectCityName, selectCityid);
        } else if (id == R.id.search_btn) {// 搜索按钮
            if (search_txt.getText().toString().trim().equals("")) {
                showToastMsg("请输入关键字");
            } else {
                toList(search_txt.getText().toString().trim());
            }
        } else if (id == R.id.tv_city) {// 城市选择
            Intent i = new Intent(mContext, PickCityActivity.class);
            startActivityForResult(i, 101);
        } else if (id == R.id.iv_delete) {// 删除历史记录
            if (UserPrefs.read(mContext, 5).equals("1")){
                SharedKeeper.writeInfomation(mContext, 7,"");
            }else{
                SharedKeeper.writeInfomation(mContext, 1,"");
            }
            historys.clear();
            seach_history.removeAllViews();
        }
    }
}
