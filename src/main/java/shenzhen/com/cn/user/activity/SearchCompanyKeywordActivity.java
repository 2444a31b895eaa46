/*
 * Entry screen for company search, with a keyword box, a city picker and recent keywords shown as
 * tappable tags. History lives in SharedKeeper slot 14 as one comma-separated string, newest
 * first. toList writes it, and on each onResume setData reads it into historys while initWelData
 * rebuilds the tags. A search from the button, the keyboard or a tag opens
 * SearchCompanyListActivity with the keyword and the chosen city.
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

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.util.SharedKeeper;

import zhipin.com.cn.view.AutomaticWrapLayout;

public class SearchCompanyKeywordActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;


    /**
     * 输入框
     */
    private EditText et_keyword;
    /**
     * 关键词
     */
    private AutomaticWrapLayout wel;
    /**
     * 选择的城市
     */
    private TextView tv_city;
    /**
     * 当前选择的城市Id
     */
    private String cityId = "";
    /**
     * 当前选择的城市
     */
    private String cityName = "";
    /**
     * 历史记录
     */
    private ArrayList<String> historys = new ArrayList<>();
    private View lay_wel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_company_keyword_ui);
        mContext = this;
        initUI();
        initData();
    }


    private void initData() {
        cityId = WuerbaApplication.getInstance().getCityId();
        cityName = WuerbaApplication.getInstance().getCityName();
        // The city starts as the application's current city until PickCityActivity returns another
        // one.
        tv_city.setText(cityName);
    }

    private void initUI() {
        findViewById(R.id.iv_clear).setOnClickListener(this);
        findViewById(R.id.tv_clear).setOnClickListener(this);
        et_keyword = (EditText) findViewById(R.id.et_keyword);
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        tv_city = (TextView) findViewById(R.id.tv_city);
        tv_city.setOnClickListener(this);
        wel = (AutomaticWrapLayout) findViewById(R.id.wel);
        lay_wel = findViewById(R.id.lay_wel);
        et_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the IME send action and an Enter key-down start a search. False is returned
                // in every case, so the editor keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    toList(et_keyword.getText().toString().trim());
                    return false;
                } else {
                    return false;
                }
            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_city:
                // Request code 101 is the one onActivityResult matches to accept the picked city.
                startActivityForResult(new Intent(mContext, PickCityActivity.class), 101);
                break;
            case R.id.tv_search:
                toList(et_keyword.getText().toString().trim());
                break;
            case R.id.comm_top_bar_left_btn:
                finish();
                break;
            case R.id.iv_clear:
                et_keyword.setText("");
                break;
            case R.id.tv_clear:
                // Empties both the in-memory list and the stored string. initWelData then hides
                // the history block, because the list size is 0.
                historys.clear();
                SharedKeeper.writeInfomation(mContext, 14, "");
                initWelData();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only UIHelper.RESULT_OK for request 101 changes the city. Any other result keeps the current
        // city.
        if (resultCode == UIHelper.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // The picked city arrives in the "id" and "name" extras of the returned
                    // intent.
                    cityId = data.getStringExtra("id");
                    cityName = data.getStringExtra("name");
                    tv_city.setText(cityName);
                    break;
            }
        }
    }

    private void toList(String key) {
        // An empty keyword skips the history update but still opens the list screen, with an empty
        // keyword.
        if (!key.equals("")) {
            String localSearchKey = SharedKeeper.readInfomation(mContext, 14);
            String[] lsks = localSearchKey.split(",");
            StringBuffer newSearchKeys = new StringBuffer();
            newSearchKeys.append(key);
            // The new key goes first, and at most the first ten old entries follow, with any copy
            // of the key dropped. Example: stored "b,a,c" with key "a" becomes "a,b,c".
            for (int i = 0; i < (lsks.length > 10 ? 10 : lsks.length); i++) {
                if (!key.equals(lsks[i])) {
                    newSearchKeys.append(",").append(lsks[i]);
                }
            }
            SharedKeeper.writeInfomation(mContext, 14, newSearchKeys.toString());
        }
        Intent intent = new Intent(mContext, SearchCompanyListActivity.class);
        intent.putExtra("keyword", key);
        intent.putExtra("cityId", cityId);
        intent.putExtra("cityName", cityName);
        startActivity(intent);
    }

    private void initWelData() {
        if (historys.size() == 0) {
            lay_wel.setVisibility(View.GONE);
        } else {
            lay_wel.setVisibility(View.VISIBLE);
        }
        // Old tags are removed before rebuilding, so repeated refreshes do not duplicate them.
        wel.removeAllViews();
        for (int i = 0; i < historys.size(); i++) {
            View welView = View.inflate(mContext, R.layout.item_keyword, null);
            TextView tv = (TextView) welView.findViewById(R.id.text_left_title);
            // A final copy of i lets each tag's listener search its own entry.
            final int num = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toList(historys.get(num));
                }
            });
            tv.setText(historys.get(i));
            wel.addView(welView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is reloaded on every resume, so coming back from the list shows the keyword just
        // searched.
        setData();
    }

    private void setData() {
        /**
         * 1 逗号分隔
         * 2 读取 保存的前 10 个 用做展示
         */
        String key = SharedKeeper.readInfomation(mContext, 14);
        // Cleared before parsing so that entries from an earlier resume are not doubled.
        historys.clear();
        if (TextUtils.isEmpty(key)) {
            return;
        } else {
            // A value with no comma is a single entry. Otherwise only the first ten pieces are
            // shown; for example, 11 stored entries show as 10 tags.
            if (key.contains(",")) {
                int size = (key.split(",").length > 10 ? 10 : key.split(",").length);
                for (int i = 0; i < size; i++) {
                    historys.add(key.split(",")[i]);
                }
            } else {
                historys.add(key);
            }
        }
        initWelData();
    }


}
