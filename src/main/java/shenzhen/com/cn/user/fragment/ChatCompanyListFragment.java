/*
 * Shows a paged list of contacts taken from a viewed-resume history endpoint, with pull-to-refresh
 * and load-more, and opens a chat screen when an item is tapped. onResume starts one automatic
 * refresh on first show. onRefresh resets to page 1 and bumps a generation counter, onLoadMore
 * advances the page, and both call initData. initData posts the page request; its callback drops
 * stale answers, turns each JSON entry into a ZpCompanyEntity and pushes the accumulated list into
 * the adapter. Tapping an unread item also reports it as viewed through saveHistory and flips its
 * flag locally before ChatActivity starts.
 */
package shenzhen.com.cn.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseFragment;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.databinding.CompanyListUiBinding;
import shenzhen.com.cn.im.ChatActivity;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.user.adapter.ChatCompanyListAdapter;
import shenzhen.com.cn.user.entity.ZpCompanyEntity;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class ChatCompanyListFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    private CompanyListUiBinding binding;
    private ChatCompanyListAdapter adapter;
    /**
     * Holds every page loaded so far; it is cleared only when a page-1 response arrives.
     */
    private List<ZpCompanyEntity> list = new ArrayList<>();
    private int mPageIndex = 1;
    private boolean isLoadMore = false;
    /**
     * Each refresh increments this counter, and callbacks compare it with the value captured when
     * their request was made. A load-more issued at generation 2 that answers after a refresh
     * moved it to 3 is ignored.
     */
    private int mRefreshGen = 0;
    private int type = 1;
    /**
     * Makes onResume trigger the automatic refresh only the first time.
     */
    private boolean isFirst = true;

    private void initData() {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("personId", UserPrefs.read(getActivity(), 2));
        maps.put("pageNo", "" + mPageIndex);
        maps.put("pageSize", "10");
        // The page and generation are captured at request time because both fields can change
        // before the callback runs.
        final int page = mPageIndex;
        final int gen = mRefreshGen;
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/new/personalMessge/viewResumeMobileHistory/list", maps, new BaseCallBack() {
            @Override
            public void failed(Object error) {
                if (gen != mRefreshGen) {
                    return;
                }
                // A failed first page shows the empty state. A later page is rolled back only if
                // no other load moved the index meanwhile: if page 3 fails while the index is
                // still 3, it drops to 2, so the next load-more asks for page 3 again.
                if (page == 1) {
                    showEmpty(getView());
                } else if (mPageIndex == page) {
                    mPageIndex--;
                }
            }

            @Override
            public void success(Object result) {
                if (gen != mRefreshGen) {
                    return;
                }
                // Clearing on a page-1 success, before parsing, makes a refresh replace the rows
                // instead of appending to them.
                if (page == 1) {
                    list.clear();
                    adapter.clearData();
                }
                try {
                    JSONObject obj = new JSONObject(result.toString());
                    if (obj.getInt("code") == 0) {
                        // A data value that reads as the text "null" adds no rows and leaves the
                        // list as it is.
                        if(obj.getString("data").equals("null")){
                        }else{
                            JSONArray arr=obj.getJSONArray("data");
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject listObj = arr.getJSONObject(i);
                                ZpCompanyEntity entity = new ZpCompanyEntity();
                                entity.setUserId(listObj.getString("bossId"));
                                entity.setId(listObj.getString("id"));
                                if(!"".equals(listObj.getString("comLogo"))&&!"null".equals(listObj.getString("comLogo"))){
                                    if(listObj.getString("comLogo").startsWith("http")){
                                        entity.setLogo(listObj.getString("comLogo"));
                                    }else{
                                        entity.setLogo("http://images.example/"+listObj.getString("comLogo"));
                                    }
                                }

                                if(!"".equals(listObj.getString("userPhoto"))&&!"null".equals(listObj.getString("userPhoto"))){
                                    if(listObj.getString("userPhoto").startsWith("http")){
                                        entity.setUserPhoto(listObj.getString("userPhoto"));
                                    }else{
                                        entity.setUserPhoto("http://images.example/"+listObj.getString("userPhoto"));
                                    }
                                }
                                entity.setEasemobUserName(listObj.getString("easemobUserName"));
                                entity.setUserName(listObj.getString("userName"));
                                // This checks the serialized text of the whole entry, so the key
                                // name appearing anywhere counts; otherwise the short name is
                                // used.
                                if(listObj.toString().contains("companyLongName")){
                                    entity.setCompanyLongName(listObj.getString("companyLongName"));
                                }else{
                                    entity.setCompanyLongName(listObj.getString("companyShortName"));
                                }
                                entity.setCreateDateDescribe(listObj.getString("createDateDescribe"));
                                entity.setUserId(listObj.getString("bossId"));
                                if (listObj.toString().contains("posId")) {
                                    entity.setPosId(listObj.getString("posId"));
                                }
                                // The value 2 marks an unread entry, as checked in the click
                                // handler.
                                entity.setLookFlag(listObj.getInt("lookFlag"));
                                list.add(entity);
                            }
                        }

                    }
                    // The adapter receives the full accumulated list even when code is not 0.
                    adapter.setData(list);
                    if (list.size() == 0) {
                        showEmpty(getView());
                    }else{
                        showComplete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (page == 1) {
                        showEmpty(getView());
                    }
                }
            }
        });

    }

    /**
     * Both callbacks are empty, so the result of this request is ignored either way.
     */
    private void saveHistory(String id) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("personId", UserPrefs.read(getActivity(), 2));
        maps.put("messageId", id);
        maps.put("operateType", "3");
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/new/personalHistoryViewd/save", maps, new BaseCallBack() {
            @Override
            public void failed(Object error) {

            }

            @Override
            public void success(Object result) {

            }
        });

    }

    private void initUI() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ChatCompanyListAdapter(getActivity(), 2);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Ignores taps on an empty adapter and on positions past the end of the data.
                if(adapter.getData().size()==0){
                    return;
                }
                if(position<adapter.getData().size()) {
                    if (adapter.getItem(position).getLookFlag() == 2) {//表示未看过
                        saveHistory(adapter.getItem(position).getId());
                        //刷新界面
                        adapter.getItem(position).setLookFlag(1);
                        adapter.notifyDataSetChanged();
                    }
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("userid", adapter.getItem(position).getEasemobUserName());
                    intent.putExtra("type", "fromPos");
                    intent.putExtra("personalName", UserPrefs.read(getActivity(), 10));
                    intent.putExtra("personalPhoto", UserPrefs.read(getActivity(), 13));
                    // Both ids are parsed as int; a non-numeric value throws NumberFormatException
                    // here.
                    intent.putExtra("personalUserid", Integer.parseInt(UserPrefs.read(getActivity(), 2)));
                    intent.putExtra("bossUserId", Integer.parseInt(adapter.getItem(position).getUserId()));
                    intent.putExtra("bossName", adapter.getItem(position).getUserName());
                    // bossPosId is added only when posId is present and not "null"; otherwise the
                    // intent carries no such extra.
                    if (!TextUtils.isEmpty(adapter.getItem(position).getPosId()) && !adapter.getItem(position).getPosId().equals("null")) {
                        intent.putExtra("bossPosId", Integer.parseInt(adapter.getItem(position).getPosId()));

                    }
                    intent.putExtra("bossPhoto", adapter.getItem(position).getUserPhoto());


                    startActivity(intent);
                }
            }
        });
        binding.recycleview.setAdapter(adapter);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept because the callbacks and onResume reach refreshLayout through it
        // later.
        binding = CompanyListUiBinding.inflate(inflater, container, false);
        initUI();
        return binding.getRoot();
    }



    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request and rolled back if it fails.
        mPageIndex++;
        initData();
        // The footer closes after a 1000 ms delay, whatever the response.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page is reset and the generation bumped before initData, so the new request carries
        // the new generation and older callbacks are discarded.
        mPageIndex = 1;
        mRefreshGen++;
        initData();
        refreshLayout.finishRefresh(1000);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            // autoRefresh runs the refresh listener, which loads page 1 the first time the
            // fragment resumes.
            binding.refreshLayout.autoRefresh();
            isFirst = false;
        }
    }


}
