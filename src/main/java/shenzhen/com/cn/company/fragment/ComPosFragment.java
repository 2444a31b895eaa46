/*
 * Lists the job posts fetched from a server for the current user. onCreateView takes the shared
 * CompanyConfig, then initView creates the backing list and adapter, then getPosList sends the
 * request. That order is needed because the callback writes into lists and adapter. On a
 * successful response the callback parses each item into a PostEntity, appends the batch to lists,
 * refreshes the ListView and stores the item count in the config. The adapter turns each entry
 * into a row, and a zero salary bound is shown as the 面议 text.
 */
package shenzhen.com.cn.company.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.dao.CompanyTabOneDao;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.PostEntity;

/**
 * <p>
 * Description: 公司在招职位
 */
public class ComPosFragment extends Fragment {
    private ListView listView;
    /**
     * Backing data for MyAdapter; it is created empty in initView and only ever appended to by the
     * success callback.
     */
    private List<PostEntity> lists;
    private MyAdapter adapter;
    /**
     * Shared singleton; the success callback writes the number of fetched posts into it with
     * setPos_size.
     */
    private CompanyConfig config; // boss配置


    /**
     * Posts userId, read from UserPrefs with key 2, and a fixed workType through
     * CompanyTabOneDao.PositionTask, then handles the reply in the callback below.
     */
    private void getPosList() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", UserPrefs.read(getActivity(), 2));
        map.put("workType", "3");
        CompanyTabOneDao.PositionTask(1, "http://boss.example/position/getPositionsByUserId.do", map, new BaseCallBack() {


            @Override
            public void success(Object obj) {
                String data = obj.toString();
                // A reply of exactly "0" is skipped. Any other reply must be a JSON object with an
                // integer code, and only code 0 is parsed.
                if (!"0".equals(data)) {
                    try {
                        JSONObject jsonobj = new JSONObject(data);
                        int code = jsonobj.getInt("code");
                        if (code == 0) {
                            List<PostEntity> poslist = new ArrayList<PostEntity>();
                            // org.json returns the text "null" for a JSON null, so a null data
                            // field leaves the list unchanged.
                            if (!jsonobj.getString("data").equals("null")) {
                                JSONArray jsonArray = jsonobj.getJSONArray("data");
                                // The count is stored only for a non-empty array, so an empty
                                // reply keeps whatever count the config held before.
                                if (jsonArray.length() > 0) {
                                    config.setPos_size(jsonArray.length());
                                }
                                // A missing key in any item throws JSONException. Because
                                // lists.addAll runs only after the loop, the whole batch is then
                                // dropped, though pos_size has already been set.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    String posId = object.getString("posId");
                                    String posName = object.getString("postName");
                                    PostEntity postEntity = new PostEntity();
                                    postEntity.setPosId(posId);
                                    postEntity.setPosName(posName);
                                    postEntity.setPostTypeId(object.getString("postTypeId"));
                                    postEntity.setLatestSalary(object.getString("latestSalary"));
                                    postEntity.setHighestSalary(object.getString("highestSalary"));
                                    // workYearRan is converted by CommonUtils.initWorkYearByPos
                                    // before storing; the result is what the row shows in tvPos.
                                    postEntity.setWorkYear(CommonUtils.initWorkYearByPos(object.getString("workYearRan")));
                                    postEntity.setDegreeName(object.getString("degreeName"));
                                    postEntity.setCityName(object.getString("cityName"));
                                    postEntity.setPosStatus(object.getString("posStatus"));
                                    postEntity.setCityId(object.getString("cityId"));
                                    poslist.add(postEntity);
                                }
                                // Appends rather than replaces. A new view starts empty only
                                // because initView makes a fresh list first.
                                lists.addAll(poslist);
                                adapter.notifyDataSetChanged();
                            }


                        }
                    } catch (JSONException e) {
                        // Parse errors are only printed; the list keeps its earlier contents.
                        e.printStackTrace();
                    }
                }
            }

            // Failed requests are ignored and the list stays as it was, empty on first load.
            @Override
            public void failed(Object obj) {

            }
        });
    }

    private void initView(View view) {
        lists = new ArrayList<PostEntity>();
        listView = (ListView) view.findViewById(R.id.listview);
        adapter = new MyAdapter();
        listView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_companypos, container, false);
        config = CompanyConfig.getInstance();
        initView(view);
        getPosList();
        return view;
    }

    /**
     * Reads lists directly, so notifyDataSetChanged must follow every change to it.
     */
    private class MyAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            return lists.size();
        }

        @Override
        public Object getItem(int position) {
            return lists.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row index doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ComPosHolder holder;
            // Inflates and caches the views in a holder only for a new row; recycled rows reuse
            // the holder stored as the tag.
            if (convertView == null) {
                holder = new ComPosHolder();
                convertView = View.inflate(getActivity(), R.layout.item_fragment_pos, null);
                holder.tvPosName = (TextView) convertView.findViewById(R.id.item_posname);
                holder.tvSalary = (TextView) convertView.findViewById(R.id.item_salary);
                holder.tvPos = (TextView) convertView.findViewById(R.id.item_pos);
                holder.tvCity = (TextView) convertView.findViewById(R.id.item_city);
                holder.tvDregree = (TextView) convertView.findViewById(R.id.item_degree);
                convertView.setTag(holder);
            } else {
                holder = (ComPosHolder) convertView.getTag();
            }
            PostEntity entity = lists.get(position);
            // Empty fields clear the TextView, so a recycled row shows no earlier text.
            if (!TextUtils.isEmpty(entity.getPosName())) {
                holder.tvPosName.setText(entity.getPosName());
            } else {
                holder.tvPosName.setText("");
            }
            if (!TextUtils.isEmpty(entity.getDegreeName())) {
                holder.tvDregree.setText(entity.getDegreeName());
            } else {
                holder.tvDregree.setText("");
            }
            if (!TextUtils.isEmpty(entity.getCityName())) {
                holder.tvCity.setText(entity.getCityName());
            } else {
                holder.tvCity.setText("");
            }
            if (!TextUtils.isEmpty(entity.getWorkYear())) {
                holder.tvPos.setText(entity.getWorkYear());
            } else {
                holder.tvPos.setText("");
            }
            // Either bound being "0" gives the 面议 text. For example, "0" and "15" show that text,
            // while "8" and "15" give "8k-15k".
            if ("0".equals(entity.getLatestSalary()) || "0".equals(entity.getHighestSalary())) {
                holder.tvSalary.setText("面议");
            } else {
                holder.tvSalary.setText(entity.getLatestSalary() + "k" + "-" + entity.getHighestSalary() + "k");
            }
            return convertView;
        }

    }

    class ComPosHolder {
        private TextView tvPosName, tvSalary, tvPos, tvCity, tvDregree;
    }
}
