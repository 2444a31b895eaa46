/*
 * Shows the user's positions in two tabs, a full-time list and a part-time list. Each tab has its
 * own SmartRefreshLayout, adapter, data list and page counter. The intent extra type picks the
 * title and the endpoint: type 1 requests the chat-contact position list, and other values request
 * the favorite list. Both layouts send refresh and load-more events to this activity, and the flag
 * field, set by the tab clicks, decides which list is reloaded or paged. Only the full-time list
 * loads at start; the part-time list is fetched the first time its tab is shown while empty.
 */
package shenzhen.com.cn.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.util.GsonUtils;
import shenzhen.com.cn.dao.FavoritePosDao;
import shenzhen.com.cn.dao.PartDao;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.user.adapter.UserPartAdapter;
import shenzhen.com.cn.user.adapter.UserPostAdapter;
import shenzhen.com.cn.user.entity.PartAttentionEntity;
import shenzhen.com.cn.user.entity.PartEntity;
import shenzhen.com.cn.user.entity.PostEntity;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import shenzhen.com.cn.common.util.UserPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FavoritePosActivity extends BaseActivity implements View.OnClickListener,BaseRecyclerViewAdapter.OnItemClickListener,OnLoadMoreListener, OnRefreshListener{
    private Activity activity;
    private SmartRefreshLayout msrl_contact;// 刷新控件&加载
    private RecyclerView mlv_contact;
    private UserPostAdapter posAdapter ;
    private TextView comm_top_bar_mid_text;
    /**
     * Page number of the full-time list. It starts at 1, grows by one per load-more and returns to
     * 1 on refresh; page 1 results replace the list, and later pages append.
     */
    private int pos_pageIndex=1;
    private List<PostEntity> posList = new ArrayList<PostEntity>();
    /**
     * Copied from the intent extra in initView. A value of 0 gives the applied title and any other
     * value the contacted title, while only 1 switches the request URL.
     */
    private int type=0;

    /**兼职**/
    private UserPartAdapter partAdapter;
    private List<PartEntity> partList = new ArrayList<PartEntity>();
    private SmartRefreshLayout refreshLayout;
    private int flag = 1; //1 职位  2兼职
    /**
     * Page counter for the part-time list, kept apart from pos_pageIndex so each tab keeps its own
     * position.
     */
    private int pageIndex = 1;
    private TextView tvAll, tvPart;
    private View v1,v2;

    private void initView(){
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        comm_top_bar_mid_text = (TextView)findViewById(R.id.comm_top_bar_mid_text);
        // Default title, replaced just below once type is known.
        comm_top_bar_mid_text.setText("已申请的职位");
        type = getIntent().getIntExtra("type",0);
        if(type == 0){
            comm_top_bar_mid_text.setText("已申请的职位");
            posAdapter = new UserPostAdapter(activity,2);
        }else{
            comm_top_bar_mid_text.setText("沟通过");
            posAdapter = new UserPostAdapter(activity,2);
        }
        msrl_contact = (SmartRefreshLayout) findViewById(R.id.srl_contact);
        mlv_contact = (RecyclerView) findViewById(R.id.lv_contact);
        msrl_contact.setOnLoadMoreListener(this);
        msrl_contact.setOnRefreshListener(this);
        posAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Clicks are ignored while the list is empty. A position opens its detail only
                // when its posStatus is "0" or "2"; other statuses show a toast instead.
                if((posList.size()==0)||(position>posList.size())){
                }else{
                    if("0".equals(posList.get(position).getPosStatus())||("2".equals(posList.get(position).getPosStatus()))){
                        Intent intent = new Intent(activity,PostDetailActivity.class);
                        intent.putExtra("posId", posList.get(position).getPosId());
                        intent.putExtra("userId", posList.get(position).getUserId());
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }else {
                        showToastMsg("该职位不存在或已被冻结！");
                    }
                }
            }
        });
        mlv_contact.setAdapter(posAdapter);
        // With automatic load-more off, the next page is fetched only when the user pulls past the
        // end.
        msrl_contact.setEnableAutoLoadMore(false);


        //兼职数据加载
        refreshLayout = (SmartRefreshLayout)findViewById(R.id.refresh_layout);
        RecyclerView mRecyclerview = (RecyclerView) findViewById(R.id.recycleview);
        partAdapter = new UserPartAdapter(mBaseContext,2);
        partAdapter.setOnItemClickListener(this);
        mRecyclerview.setAdapter(partAdapter);
        refreshLayout.setEnableAutoLoadMore(false);
        // One listener serves both layouts; onLoadMore and onRefresh use flag, not the layout
        // argument, to choose which request to send.
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        loadPosNetData();


        findViewById(R.id.rl_all).setOnClickListener(this);
        findViewById(R.id.rl_part).setOnClickListener(this);
        tvAll = findViewById(R.id.tv_1);
        tvPart = findViewById(R.id.tv_2);
        v1 = findViewById(R.id.view_1);
        v2= findViewById(R.id.view_2);

    }

    private void loadPartJob(){
        String url = "http://api.example/favorite/getPositionFavoriteListByPage.do";
        // Same endpoint choice as loadPosNetData; workType 2 limits the request to part-time
        // entries.
        if(type == 1){
            url = "http://api.example/friends/get/im/position/list";
        }
        HashMap<String,String> map = new HashMap<>();
        map.put("userId",UserPrefs.read(activity,2));
        map.put("pageNo",pageIndex+"");
        map.put("workType","2"); //兼职
        map.put("pageSize","10");
        PartDao.getPartDetail(url, map, new BaseCallBack() {
            @Override
            public void success(Object result) {
                String jsonData = result.toString();
                int code = GsonUtils.getJsonForInt(jsonData,"code");
                // A nonzero code ends here with no toast and no change to the list.
                if (code == 0) {
                    // Page 1 means a refresh or the first load, so old entries are dropped before
                    // the new page is added.
                    if(pageIndex == 1){
                        partList.clear(); //清空list
                        partAdapter.clearData();
                    }
                    String data = GsonUtils.getJsonForString(jsonData,"data");
                    List<PartAttentionEntity> list = GsonUtils.stringToList(data,PartAttentionEntity.class);
                    if(null != list && list.size() >0){
                        for(int i=0;i<list.size();i++){
                            // Each favorite wraps its position, so only the nested positionDTO is
                            // kept.
                            partList.add(list.get(i).getPositionDTO()); //赋值
                        }
                    }
                    // The whole accumulated list is handed to the adapter on every page, not just
                    // the new entries.
                    partAdapter.setData(partList);
                    if(partList.size() == 0){
                        showEmpty();
                    }else{
                        showComplete(); //完成展示页面
                    }
                }
            }

            @Override
            public void failed(Object error) {
                // This undoes the increment made by onLoadMore so the failed page is requested
                // again. For example, if page 3 fails, pageIndex falls back to 2 and the next
                // load-more asks for 3 once more; page 1 is never decremented.
                if(pageIndex > 1){
                    pageIndex--;
                }
                showToastMsg("加载失败，请稍后重试");
            }
        });
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if(i == R.id.rl_all){
            flag = 1;
            v1.setVisibility(View.VISIBLE);
            v2.setVisibility(View.GONE);
            msrl_contact.setVisibility(View.VISIBLE); //显示
            refreshLayout.setVisibility(View.GONE);
            tvAll.setTextColor(getResources().getColor(R.color.top_bg));
            tvPart.setTextColor(getResources().getColor(R.color.text_gray_new));
            // Switching back does not reload; the empty or content state follows the list already
            // held.
            if(posList.size() ==0){
                showEmpty();
            }else{
                showComplete();
            }
        }else if(i == R.id.rl_part) {
            flag = 2;
            msrl_contact.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            v1.setVisibility(View.GONE);
            v2.setVisibility(View.VISIBLE);
            tvAll.setTextColor(getResources().getColor(R.color.text_gray_new));
            tvPart.setTextColor(getResources().getColor(R.color.top_bg));
            // The part-time list is fetched only while it is empty, so it loads on the first visit
            // and later visits show what was already loaded.
            if (partList.size() == 0) {
                loadPartJob();
            }else{
                showComplete();
            }
        }
    }

    public void loadPosNetData(){
        String urlStr = "http://api.example/favorite/getPositionFavoriteListByPage.do";
        if(type==1){
            urlStr="http://api.example/friends/get/im/position/list";
        }
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userId", UserPrefs.read(activity, 2));
        param.put("pageNo", pos_pageIndex+"");
        param.put("pageSize", "10");
        FavoritePosDao.getDataInfo(1, urlStr, param, new BaseCallBack() {
            @Override
            public void success(Object result) {
                hideProgressDialog();
                // A result equal to this timeout text is treated as no data: the empty state is
                // shown and posList is left as it was.
                if(result.toString().equals("网络请求超时")){
                    showEmpty();
                }else{
                    if(pos_pageIndex==1){//第一页
                        posList.clear();
                        posAdapter.clearData();
                    }
                    // Any other result is cast straight to a list of PostEntity and appended.
                    List<PostEntity> data = (List<PostEntity>)result;
                    posList.addAll(data);
                    posAdapter.setData(posList);
                    if(posList.size()==0){
                        showEmpty();
                    }else{
                        showComplete();
                    }
                }
            }

            @Override
            public void failed(Object error) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_new_ui);
        activity = this;
        initView();
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        // Clicks are ignored while the part-time adapter holds no data.
        if ((partAdapter.getData().size()==0)||(position>partAdapter.getData().size())){
        }else {
            PartEntity entity = partAdapter.getItem(position);
            int userId=entity.getUserId();
            int posId = entity.getPosId();
            Intent intent = new Intent(mBaseContext,PartPostdetailActivity.class);
            // Both ids are converted to strings before going into the intent, so the detail screen
            // receives them as string extras.
            intent.putExtra("userId",userId+"");
            intent.putExtra("posId",posId+"");
            intent.putExtra("type",1);
            startActivity(intent);
        }
    }

    //加载
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if(flag == 1){
            // The load-more indicator is closed right away, before the request runs, not when its
            // result arrives.
            msrl_contact.finishLoadMore();
            pos_pageIndex++;
            loadPosNetData();
        }else{
            this.refreshLayout.finishLoadMore();
            ++pageIndex;
            loadPartJob();
        }
    }

    //刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if(flag == 1){
            msrl_contact.finishRefresh();
            pos_pageIndex=1;
            loadPosNetData();
        }else{
            // Here refreshLayout is the parameter, which shadows the field of the same name.
            refreshLayout.finishRefresh();
            pageIndex = 1;
            loadPartJob();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
