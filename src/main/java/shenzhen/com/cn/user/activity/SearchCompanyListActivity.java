/*
 * Shows a paged list of companies that match a keyword, a city and an optional industry and scale
 * filter, and fetches each page by a POST request. onCreate runs initUI to wire the views, then
 * loadData to fill the city and keyword from the launching Intent and make the first request.
 * Every search, refresh, filter or city change resets mPageIndex to 1 and calls initData, so the
 * response replaces the list. onLoadMore raises the page and sets isLoadMore, so that one response
 * is appended. The shared state is list, mPageIndex, isLoadMore and the filter fields, which
 * initData reads when it builds each request.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.KeyboardUtils;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.user.adapter.UserCompanyAdapter;
import shenzhen.com.cn.user.entity.ZpCompanyEntity;

public class SearchCompanyListActivity extends BaseActivity implements OnRefreshLoadMoreListener,View.OnClickListener{
    private SmartRefreshLayout refreshLayout;
    private UserCompanyAdapter adapter;
    /**
     * Holds the same entities the adapter shows, and the item click indexes into it by position,
     * so it must be changed together with the adapter.
     */
    private List<ZpCompanyEntity> list=new ArrayList<ZpCompanyEntity>();
    /**
     * 1-based page number sent as pageNo. Fresh searches reset it to 1, onLoadMore raises it, and
     * a failed load-more lowers it again.
     */
    private int mPageIndex = 1;
    /**
     * Set only by onLoadMore and cleared by the next initData call, which keeps its own copy for
     * that response.
     */
    private boolean isLoadMore=false;
    private String cityId="";
    private String cityName="";
    private String keyword="";
    private Context mContext;
    private EditText et_keyword;
    private TextView tv_city,tv_sx;
    private ImageView img_sx;
    /**
     * calling, scale and parent come back from the filter screen and are passed back to it when it
     * is opened again.
     */
    private String calling="";
    private String scale="";
    /**
     * Count returned by the filter screen and shown in the filter label. When it is 0 the label
     * returns to its plain look.
     */
    private int index=0;
    private String parent="";
    private View layout_sx;



    private void initUI() {
        RecyclerView listView = (RecyclerView)findViewById(R.id.recycleview);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new UserCompanyAdapter(mContext,2);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Opens the company detail for the tapped row, using the userId from list at the
                // same position, with type 1.
                Intent intent = new Intent(mContext, ZpCompanyDetailActivity.class);
                intent.putExtra("userId", list.get(position).getUserId());
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        listView.setAdapter(adapter);
        findViewById(R.id.iv_clear).setOnClickListener(this);
        et_keyword=(EditText)findViewById(R.id.et_keyword);
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        tv_city=(TextView)findViewById(R.id.tv_city);
        tv_city.setOnClickListener(this);
        img_sx=(ImageView)findViewById(R.id.img_sx);
        layout_sx=findViewById(R.id.layout_sx);
        layout_sx.setOnClickListener(this);
        tv_sx=(TextView)findViewById(R.id.tv_sx);

        et_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Either the IME send action or an Enter key event starts a search. Returning
                // false still lets the default editor handling run.
                if (actionId == EditorInfo.IME_ACTION_SEND ||  (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    saveHistory();

                    // Page 1 with isLoadMore false means the response replaces the list instead of
                    // appending to it.
                    mPageIndex=1;
                    initData();
                }
                return false;
            }

        });
    }


    private void initData() {
        // Each request takes the flag and clears it, so a load-more that fails or is overtaken
        // leaves nothing set for the next fresh search or refresh.
        final boolean loadMore=isLoadMore;
        isLoadMore=false;

        HashMap<String, String> map = new HashMap<>();
        map.put("cityId", cityId);
        map.put("userId", UserPrefs.read(mContext,2));
        // The keyword is read from the edit box when the request is sent, not from the keyword
        // field.
        map.put("keyword",et_keyword.getText().toString());
        map.put("queryCompanyScale",scale);

        // A non-empty parent is sent as calling in place of the calling value.
        if(parent.equals("")){
            map.put("calling",calling);
        }else{
            map.put("calling", parent);
        }
        // The page size is fixed at 10, so each onLoadMore asks for the next block of 10.
        map.put("pageNo", "" + mPageIndex);
        map.put("pageSize", "10");

        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/company/query/list", map, new BaseCallBack() {

            @Override
            public void success(Object obj) {
                try {
                    JSONObject jo = new JSONObject(obj.toString());

                    // Only code 0 counts as success. Any other code shows the server's msg and
                    // keeps the current list.
                    if ((jo.getInt("code") == 0)) {

                        // A fresh search or refresh replaces the list, and a load-more response
                        // appends to it. Only the response to one onLoadMore call appends.
                        if(!loadMore){
                            list.clear();
                            adapter.clearData();
                        }

                        JSONObject json = jo.getJSONObject("data");
                        // When companyList is JSON null, getString returns "null". Parsing is then
                        // skipped, and a fresh search ends with an empty list.
                        if(!json.getString("companyList").equals("null")) {

                            JSONArray jsonArray = json.getJSONArray("companyList");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                ZpCompanyEntity companyEntity = new ZpCompanyEntity();
                                companyEntity.setUserId(jsonObject.getString("userId"));
                                // An empty or "null" headPhoto leaves the field unset. Any other
                                // value always gets the image host prefix, while comLogo and
                                // userPhoto below are kept as they are when they already start
                                // with "http".
                                if(!"".equals(jsonObject.getString("headPhoto")) && !"null".equals(jsonObject.getString("headPhoto"))) {
                                    companyEntity.setHeadPhoto("http://img.example/"+jsonObject.getString("headPhoto"));
                                }
                                if(!"".equals(jsonObject.getString("comLogo")) && !"null".equals(jsonObject.getString("comLogo"))) {
                                    if(jsonObject.getString("comLogo").startsWith("http")) {
                                        companyEntity.setLogo(jsonObject.getString("comLogo"));
                                    }else{
                                        companyEntity.setLogo("http://img.example/"+jsonObject.getString("comLogo"));
                                    }
                                }
                                if(!"".equals(jsonObject.getString("userPhoto")) && !"null".equals(jsonObject.getString("userPhoto"))) {
                                    if(jsonObject.getString("userPhoto").startsWith("http")) {
                                        companyEntity.setUserPhoto(jsonObject.getString("userPhoto"));
                                    }else{
                                        companyEntity.setUserPhoto("http://img.example/"+jsonObject.getString("userPhoto"));
                                    }
                                }

                                companyEntity.setCompanyShortName(jsonObject.getString("companyShortName"));
                                companyEntity.setCompanyLongName(jsonObject.getString("companyLongName"));
                                companyEntity.setCallingName(jsonObject.getString("callingName"));
                                companyEntity.setHotPosName(jsonObject.getString("hotPosName"));

                                companyEntity.setUserName(jsonObject.getString("userName"));
                                // If any key is missing, getString or getInt throws. The catch
                                // below then skips the rest of this response, including setData
                                // and the empty or complete state.
                                companyEntity.setHotPosCount(jsonObject.getInt("hotPosCount"));

                                companyEntity.setCompanyLables(jsonObject.getString("companyLables"));

                                // Maps the scale code to its label by position. If coms equals
                                // com_scale_value[j], the label is com_scale[j]. An empty, "null"
                                // or "0" code, or one that matches nothing, leaves the scale
                                // unset.
                                String coms = jsonObject.getString("companyScale");
                                if(!"".equals(coms)&&!"null".equals(coms)&&!"0".equals(coms)){
                                    for(int j=0;j<BottomView.com_scale_value.length;j++){
                                        if(coms.equals(BottomView.com_scale_value[j])){
                                            companyEntity.setCompanyScale(BottomView.com_scale[j]);
                                            break;
                                        }
                                    }
                                }
                                companyEntity.setTopFlag(jsonObject.getInt("topFlag"));
                                companyEntity.setHotFlag(jsonObject.getInt("hotFlag"));
                                companyEntity.setCity(jsonObject.getString("companyCityLongName"));
                                list.add(companyEntity);

                            }
                        }
                    } else {
                        // Steps back the page that onLoadMore raised, so the next load-more asks
                        // for it again.
                        if(loadMore && mPageIndex>1) mPageIndex--;
                        showToastMsg(jo.getString("msg"));
                    }

                    // Runs after both a successful and a rejected response, so the adapter always
                    // ends up showing the current list.
                    adapter.setData(list);

                    // The empty state is chosen from the whole accumulated list, not from this
                    // page alone.
                    if(list.size()==0) {
                        showEmpty();
                    }else{
                        showComplete();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object obj) {
                // A network failure leaves the list unchanged and steps a load-more's page back, so
                // the next load-more asks for the same page again.
                if(loadMore && mPageIndex>1) mPageIndex--;
                ToastDialog.showToast(mContext, "当前网络繁忙，请稍后再试");
            }
        });
    }


    private void loadData(){
        // The launching screen supplies the initial city, its display name and the keyword. The
        // keyword field is used only to fill the edit box.
        cityId=getIntent().getStringExtra("cityId");
        cityName=getIntent().getStringExtra("cityName");
        keyword=getIntent().getStringExtra("keyword");

        tv_city.setText(cityName);
        et_keyword.setText(keyword);
        // Puts the cursor after the prefilled keyword.
        et_keyword.setSelection(keyword.length());
        initData();

    }






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_company_list_ui);
        mContext = this;
        // initUI must run before loadData, because loadData writes to tv_city and et_keyword and
        // initData reads et_keyword.
        initUI();
        loadData();
    }



    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The page is raised before the request, and both failure paths in initData lower it
        // again.
        mPageIndex++;
        // This makes the response to this request append to list instead of replacing it.
        isLoadMore=true;
        initData();
        // Closes the footer after a fixed 1000 ms delay, whether or not the response has arrived.
        refreshlayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A pull-to-refresh starts again from page 1, with isLoadMore unset, so the list is
        // replaced.
        mPageIndex = 1;
        initData();
        refreshlayout.finishRefresh( 1000);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both pickers return UIHelper.RESULT_OK, and any other result is ignored. Request 100 is the
        // filter screen opened from layout_sx, and 101 is the city picker opened from tv_city.
        if(resultCode==UIHelper.RESULT_OK){
            switch (requestCode) {
                case 100:

                    // The filter values are replaced even when index is 0, and the list is
                    // reloaded from page 1 below.
                    index = data.getIntExtra("index", 0);

                    calling=data.getStringExtra("calling");
                    scale=data.getStringExtra("scale");
                    parent=data.getStringExtra("parent");
                    if(index==0){
                        tv_sx.setText("筛选");
                        tv_sx.setTextColor(getResources().getColor(
                                R.color.text_gray_new));
                        layout_sx.setBackgroundResource(R.drawable.sx_bg_nomal);
                        img_sx.setImageResource(R.mipmap.img_gray_rt);
                    }else{
                        tv_sx.setText("筛选·" + index);
                        tv_sx.setTextColor(getResources().getColor(
                                R.color.white));
                        layout_sx.setBackgroundResource(R.drawable.sx_bg_selected);
                        img_sx.setImageResource(R.mipmap.img_white_rt);
                    }
                    mPageIndex=1;
                    initData();
                    break;
                case 101:

                    // The city picker returns the city id as "id" and its display name as "name".
                    // Only the id is sent in requests.
                    cityId=data.getStringExtra("id");
                    tv_city.setText(data.getStringExtra("name"));
                    mPageIndex=1;
                    initData();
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
            case R.id.iv_clear:
                // Only empties the box. The next search sends an empty keyword.
                et_keyword.setText("");
                break;
            case R.id.comm_top_bar_left_btn:
                finish();
                break;
            case R.id.tv_city:
                intent=new Intent(mContext,PickCityActivity.class);
                startActivityForResult(intent,101);
                break;
            case R.id.tv_search:

                saveHistory();

                mPageIndex=1;
                initData();
                break;
            case R.id.layout_sx:

                // Passes the current filter values so the filter screen can start from them.
                intent = new Intent(mContext,PickScaleActivity.class).putExtra(
                        "calling", calling).putExtra("scale", scale).putExtra("parent",parent);
                startActivityForResult(intent, 100);

                break;
            default:
                break;
        }
    }

    /**
     * Hides the keyboard, then saves a non-blank trimmed keyword at the front of the
     * comma-separated history in SharedKeeper slot 14. It keeps up to the first 10 older entries
     * that differ from the keyword. For example, stored "a,b,c" with keyword "b" becomes "b,a,c".
     */
    private void saveHistory(){
        et_keyword.clearFocus();
        KeyboardUtils.hideSoftInput(mContext,
                et_keyword);

        if (!et_keyword.getText()
                .toString().trim()
                .equals("")) {

            String re = SharedKeeper.readInfomation(
                    mContext, 14);
            String[] records = re.split(",");

            StringBuilder s = new StringBuilder();
            s.append(et_keyword.getText()
                    .toString().trim());
            for (int i = 0; i < (records.length > 10 ? 10
                    : records.length); i++) {
                if (!et_keyword.getText().toString()
                        .trim().equals(records[i])) {
                    s.append(",").append(records[i]);
                }
            }
            SharedKeeper.writeInfomation(mContext,
                    14, s.toString());
        }
    }
}
