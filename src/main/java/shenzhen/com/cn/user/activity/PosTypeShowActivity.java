/*
 * Shows job categories in two lists, with top-level categories on the left and the children of the
 * selected one on the right. getData fetches the whole tree in one POST and fills both lists,
 * preselecting the first top-level entry. Clicking a left item swaps the right list to that
 * entry's children. Clicking a right item either posts the choice as a PostEntity over EventBus
 * and closes, when type is ONLY_SAVE, or adds the name to a stored search history and opens a
 * result list chosen by user type.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import shenzhen.com.cn.common.util.LogUtil;
import shenzhen.com.cn.common.util.UserPrefs;

import org.greenrobot.eventbus.EventBus;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.JsonUitl;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.company.SearchKeyResumeListActivity;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.user.adapter.PosTypeLeftAdapter;
import shenzhen.com.cn.user.adapter.PosTypeRightAdapter;
import shenzhen.com.cn.user.entity.PostEntity;
import shenzhen.com.cn.user.entity.PostTypeEntity;

//选择意向职位类型页
public class PosTypeShowActivity extends BaseActivity {
    //直接搜索
    public static final int ONLY_SEARCH = 0;
    //选择 类别后返回
    public static final int ONLY_SAVE = 1;


    private Context mContext;

    private RecyclerView recycleview_lf;
    private PosTypeLeftAdapter adapter_lf;
    /**
     * Holds the top-level entries. posList_rt holds the getSuperList children of whichever entry
     * is marked clicked.
     */
    private List<PostTypeEntity> posList_lf = new ArrayList<>();

    private RecyclerView recycleview_rt;
    private PosTypeRightAdapter adapter_rt;
    private List<PostTypeEntity> posList_rt = new ArrayList<>();


    /**
     * Only the city overload of start sets these. With the other overloads they stay null after
     * initData and are passed on to the search screen as null.
     */
    private String selectCityid = "", selectCityName = "";
    /**
     * type picks between ONLY_SEARCH and ONLY_SAVE when a right item is clicked. flag is only
     * carried into the posted PostEntity.
     */
    private int type = 0;
    private int flag = 1;


    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PosTypeShowActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * No type extra is set here, so initData falls back to ONLY_SEARCH and a click always opens a
     * search.
     */
    public static void start(Context context, String selectCityName, String selectCityid) {
        Intent intent = new Intent(context, PosTypeShowActivity.class);
        intent.putExtra("selectCityName", selectCityName);
        intent.putExtra("selectCityid", selectCityid);
        context.startActivity(intent);
    }

    public static void start(Context context, int type, int flag) {
        Intent intent = new Intent(context, PosTypeShowActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    /**
     * initData runs before initView, and initView before getData, because the success callback
     * writes into adapter_lf and adapter_rt.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.pop_listview_top);
        mContext = this;

        initData();
        initView();
        getData();
    }

    private void getData() {
        showProgressDialog(mContext, "");
        // The request sends an empty parameter map. The response is the whole category tree, with
        // children reached through getSuperList.
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://jobs.example/dic/getDicJobSortNewListByCustomII.do", new HashMap<>(), new BaseCallBack() {
            @Override
            public void success(Object msg) {
                try {
                    hideProgressDialog();
                    // Both lists are emptied before parsing, so a repeated success does not stack
                    // entries.
                    posList_lf.clear();
                    posList_rt.clear();
                    JSONObject jsonObject = new JSONObject(msg.toString());
                    // The lists are filled only when code is "0" and data is not the literal text
                    // "null". Any other response leaves both lists empty.
                    if (jsonObject.getString("code").equals("0") && !jsonObject.getString("data").equals("null")) {
                        List<PostTypeEntity> posList = JsonUitl.stringToList(jsonObject.getString("data"), PostTypeEntity.class);
                        if (posList != null) {
                            posList_lf.addAll(posList);
                        }
                        // The first top-level entry starts selected, and its children fill the
                        // right list.
                        posList_lf.get(0).setClick(true);
                        adapter_lf.setData(posList_lf);

                        posList_rt.addAll(posList_lf.get(0).getSuperList());
                        adapter_rt.setData(posList_rt);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object msg) {
                hideProgressDialog();
            }
        });
    }

    private void initData() {
        type = getIntent().getIntExtra("type", ONLY_SEARCH);
        flag = getIntent().getIntExtra("flag", 1);
        selectCityid = getIntent().getStringExtra("selectCityid");
        selectCityName = getIntent().getStringExtra("selectCityName");
    }

    private void initView() {
        // Only the header text depends on the stored user type. The list behaviour is the same for
        // both.
        String userType = UserPrefs.read(mContext, 5);
        if (userType.equals("1")) {
            initTop("平台将根据职位类型推荐职位");
        } else {
            initTop("平台将根据职位类型推荐牛人");
        }
        recycleview_lf = (RecyclerView) findViewById(R.id.recycleview_lf);
        adapter_lf = new PosTypeLeftAdapter(mContext);
        // Clears the flag on every left entry, marks the clicked one, then refills posList_rt in
        // place with that entry's children.
        adapter_lf.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                for (PostTypeEntity bean : adapter_lf.getData()) {
                    bean.setClick(false);
                }
                adapter_lf.getItem(position).setClick(true);
                adapter_lf.notifyDataSetChanged();
                posList_rt.clear();
                posList_rt.addAll(adapter_lf.getItem(position).getSuperList());
                adapter_rt.notifyDataSetChanged();
            }
        });
        recycleview_lf.setAdapter(adapter_lf);

        recycleview_rt = (RecyclerView) findViewById(R.id.recycleview_rt);
        // Receives the name and id of the clicked child category and routes on type.
        adapter_rt = new PosTypeRightAdapter(mContext, new PosTypeRightAdapter.ItemClickListener() {
            @Override
            public void click(String positionName, String positionId) {

                LogUtil.log("=========type=========", type + "");
                if (type == ONLY_SAVE) {
                    EventBus.getDefault().post(new PostEntity(positionId, positionName, flag));
                    finish();
                } else {
                    toSearch(positionName, positionId);
                }
            }
        });
        recycleview_rt.setAdapter(adapter_rt);
    }


    /**
     * The stored history is a comma-separated list of names, read and written under key 7 when
     * user type is "1" and key 1 otherwise.
     */
    private void toSearch(String positionName, String positionId) {
        //点击选择职位，点击判断 是否在list中，插入头部，长度超出，删除尾部。
        String posNames = UserPrefs.read(mContext, 5).equals("1") ? SharedKeeper.readInfomation(mContext, 7) : SharedKeeper.readInfomation(mContext, 1);
        String[] posNamesList = posNames.split(",");
        StringBuilder newHistory = new StringBuilder();
        newHistory.append(positionName);
        // At most five old entries are kept behind the new one, so the history holds up to six
        // names.
        int posLen = posNamesList.length > 5 ? 5 : posNamesList.length;
        for (int i = 0; i < posLen; i++) {
            // Empty pieces, such as those from an empty stored string, are skipped, and so is an
            // earlier copy of the chosen name. Example: stored "A,B,C,D,E,F" with C chosen checks
            // A to E and writes "C,A,B,D,E".
            if (!posNamesList[i].isEmpty() && !positionName.equals(posNamesList[i])) {
                newHistory.append(",");
                newHistory.append(posNamesList[i]);
            }
        }
        if (UserPrefs.read(mContext, 5).equals("1")) {
            SharedKeeper.writeInfomation(mContext, 7, newHistory.toString());
        } else {
            SharedKeeper.writeInfomation(mContext, 1, newHistory.toString());
        }
        // User type "1" opens SearchPosListActivity and any other type opens
        // SearchKeyResumeListActivity. Both get an empty keyword, the category, the city and type
        // 2.
        if (UserPrefs.read(mContext, 5).equals("1")) {
            Intent intent2 = new Intent(mContext, SearchPosListActivity.class);
            intent2.putExtra("keyword", "");
            intent2.putExtra("posTypeName", positionName);
            intent2.putExtra("postTypeId", positionId);
            intent2.putExtra("selectCityid", selectCityid);
            intent2.putExtra("selectCityName", selectCityName);
            intent2.putExtra("type", 2);
            startActivity(intent2);
        } else {
            Intent intent = new Intent(mContext, SearchKeyResumeListActivity.class);
            intent.putExtra("keyword", "");
            intent.putExtra("posTypeName", positionName);
            intent.putExtra("postTypeId", positionId);
            intent.putExtra("selectCityid", selectCityid);
            intent.putExtra("selectCityName", selectCityName);
            intent.putExtra("type", 2);
            startActivity(intent);
        }
    }

}
