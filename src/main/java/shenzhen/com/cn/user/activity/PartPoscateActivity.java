/*
 * Shows a two-level picker of part-time job categories. A request posts sortType "2" and takes the
 * first returned entry's getSuperList() as the left-hand list. The AutomaticWrapLayout is then
 * filled with the children of the selected entry. The field index is shared by the adapter, which
 * colours the selected row white, and by onItemClick, which updates it, refreshes the list and
 * rebuilds the tags. Tapping a tag either returns its name and id to the caller when the "from"
 * extra is 1, or records the name in a search history and opens a search screen; both paths then
 * finish the activity.
 */
package shenzhen.com.cn.user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.GsonUtils;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.company.SearchPartResumeActivity;
import shenzhen.com.cn.user.entity.PartJobCateEntity;

import zhipin.com.cn.view.AutomaticWrapLayout;

/**
 * 兼职择位
 */
public class PartPoscateActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Filled only from the first response entry; getView, getCount and onItemClick all index into
     * it, so it stays empty until the request succeeds.
     */
    private List<PartJobCateEntity> partCateList = new ArrayList<>();  //全部的兼职分类
    private PartCateAdapter adapter;
    private AutomaticWrapLayout wel;
    /**
     * Position of the highlighted left row; it starts at 0 so the first category's children are
     * shown right after loading.
     */
    private int index = 0;

    private String cityName;  //城市名
    private String cityId;
    private int from = 0;  //为 1 时回传选择结果，否则跳转兼职搜索


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_poscate);
        initView();
        // Read after initView but before initData starts the request, so it is set before any tag
        // can exist to be tapped; a missing extra gives 0.
        from = getIntent().getIntExtra("from",0);
        initData();
    }

    @Override
    public void onClick(View view) {
        finish();
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Both values are only passed on unchanged to the search screens and may be null if the
        // caller did not supply them.
        cityName = getIntent().getStringExtra("cityName");
        cityId = getIntent().getStringExtra("cityId");
        //header view
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        TextView topTitle = (TextView) findViewById(R.id.comm_top_bar_mid_text);
        topTitle.setText("选择岗位");

        //header view end
        wel = (AutomaticWrapLayout) findViewById(R.id.wel_part);
        //左边的listview
        ListView listView = (ListView) findViewById(R.id.listview);
        listView.setOnItemClickListener(this);
        adapter = new PartCateAdapter();
        listView.setAdapter(adapter);
    }

    /**
     * 加载兼职分类
     */
    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("sortType", "2");
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/dic/getDicJobSortNewListByCustomII.do", params, new BaseCallBack() {
            @Override
            public void success(Object bean) {
                // A non-zero code leaves the list untouched, and failed() does nothing, so the
                // screen stays empty when loading fails.
                int code = GsonUtils.getJsonForInt(bean.toString(), "code");
                if (code == 0) {
                    //获取全部数据
                    String data = GsonUtils.getJsonForString(bean.toString(), "data");
                    List<PartJobCateEntity> sortList = GsonUtils.stringToList(data, PartJobCateEntity.class);
                    if (sortList != null && sortList.size() > 0) {
                        // Only the first entry of data is used; its getSuperList() becomes the
                        // left column.
                        List<PartJobCateEntity> superList = sortList.get(0).getSuperList();
                        partCateList.addAll(superList);
                        // index is still 0 on this first load, so the tags show the first
                        // category's children.
                        initWel(partCateList.get(index).getSuperList());
                    }
                    // Runs whenever code is 0, even for an empty response, so the ListView always
                    // matches partCateList.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void failed(Object bean) {

            }
        });
    }

    /**
     * 选择某个分类
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Tapping row 2, for example, sets index to 2 and repaints so only row 2 is white. It then
        // replaces the tags with partCateList.get(2).getSuperList().
        index = i;
        adapter.notifyDataSetChanged();
        initWel(partCateList.get(index).getSuperList());
    }

    /**
     * Cached in each row view's tag so a recycled row reuses its TextView instead of searching the
     * layout again.
     */
    class PartHolder {
        private TextView tvLeft;

        public TextView getTvLeft() {
            return tvLeft;
        }

        public void setTvLeft(TextView tvLeft) {
            this.tvLeft = tvLeft;
        }
    }

    private class PartCateAdapter extends BaseAdapter {

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            PartHolder holder;
            if (view == null) {
                holder = new PartHolder();
                view = View.inflate(mBaseContext, R.layout.item_part_cate_left, null);
                holder.setTvLeft((TextView) view.findViewById(R.id.item_text));
                view.setTag(holder);
            } else {
                holder = (PartHolder) view.getTag();
            }
            holder.getTvLeft().setText(partCateList.get(i).getSortName());
            // Both branches set a colour because a recycled row would otherwise keep the highlight
            // of its previous position.
            if (index == i) {//选中
                holder.getTvLeft().setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                holder.getTvLeft().setBackgroundColor(getResources().getColor(R.color.common_activity_bg));
            }
            return view;
        }

        @Override
        public int getCount() {
            return partCateList.size();
        }

        @Override
        public Object getItem(int i) {
            return partCateList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }
    }

    /**
     * The parameter shadows the field: here it is the child list of the chosen category. Old tags
     * are removed first so repeated selections don't pile up.
     */
    private void initWel(final List<PartJobCateEntity> partCateList) {
        wel.removeAllViews();
        for (int i = 0; i < partCateList.size(); i++) {
            View leftview = View.inflate(mBaseContext, R.layout.item_wels_item, null);
            final TextView tetView = (TextView) leftview.findViewById(R.id.text_left_title);
            PartJobCateEntity entity = partCateList.get(i);
            tetView.setText(entity.getSortName());
            // The sort id travels in the tag and is read back on click as the returned "id" or the
            // "jobsortId" extra.
            tetView.setTag(entity.getSortId());
            tetView.setBackgroundResource(R.drawable.item_tag_white_gray);
            tetView.setTextColor(Color.BLACK);
            tetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With from equal to 1 only the result is set; no history is written and no
                    // search screen is opened.
                    if (from==1){
                        Intent intent = new Intent();
                        intent.putExtra("name", tetView.getText().toString());
                        intent.putExtra("id", tetView.getTag().toString());
                        setResult(RESULT_OK,intent);
                    }else{
                        if (!tetView.getText().toString().equals("")) {
                            String historys;
                            // The history is read from SharedKeeper key 10 when UserPrefs.read(…,
                            // 5) is "1", otherwise key 11. It is written back to the same key
                            // below, so the two histories stay separate.
                            if (UserPrefs.read(mBaseContext, 5).equals("1")){
                                historys = SharedKeeper.readInfomation(mBaseContext, 10);
                            }else {
                                historys = SharedKeeper.readInfomation(mBaseContext, 11);
                            }

                            //当前职位放在最前面，其后最多接上5条旧记录（去掉重复的）
                            String[] historysArray = historys.split(",");
                            StringBuilder nameSb = new StringBuilder();
                            nameSb.append(tetView.getText().toString());
                            // At most the first five old entries are considered, and any equal to
                            // the tapped name are skipped, so the result holds up to six names.
                            // Example: history "B,A,C" and tapped "A" gives "A,B,C".
                            int length = historysArray.length > 5 ? 5 : historysArray.length;
                            for (int i = 0; i < length; i++) {
                                if (!tetView.getText().toString().equals(historysArray[i])) {
                                    nameSb.append(",").append(historysArray[i]);
                                }
                            }
                            if (UserPrefs.read(mBaseContext, 5).equals("1")){
                                SharedKeeper.writeInfomation(mBaseContext, 10, nameSb.toString());
                            }else {
                                SharedKeeper.writeInfomation(mBaseContext, 11, nameSb.toString());
                            }

                        }
                        // The same preference chooses the target: "1" opens
                        // SearchPartResultActivity, anything else opens SearchPartResumeActivity.
                        // Both receive the same four extras.
                        if (UserPrefs.read(mBaseContext, 5).equals("1")) {
                            Intent intent = new Intent(mBaseContext, SearchPartResultActivity.class);
                            intent.putExtra("jobsortId", tetView.getTag().toString());
                            intent.putExtra("jobsortName", tetView.getText().toString());
                            intent.putExtra("cityName", cityName);
                            intent.putExtra("cityId", cityId);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mBaseContext, SearchPartResumeActivity.class);
                            intent.putExtra("jobsortId", tetView.getTag().toString());
                            intent.putExtra("jobsortName", tetView.getText().toString());
                            intent.putExtra("cityName", cityName);
                            intent.putExtra("cityId", cityId);
                            startActivity(intent);
                        }

                    }

                    // Reached on both branches, so the picker closes after every tag tap.
                    finish();
                }
            });
            wel.addView(leftview);
        }

    }
}
