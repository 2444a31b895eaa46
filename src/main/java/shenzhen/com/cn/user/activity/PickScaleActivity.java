/*
 * Lets the user pick one scale and one calling from two grids and returns the choice to the
 * caller. Each grid starts with an entry whose id is empty, meaning no filter. onCreate binds the
 * views. initData then builds both lists, attaches the click handlers, restores the selection from
 * the "scale", "calling" and "parent" extras and refreshes the title. Each grid keeps a single
 * selected entry through a tag of 1, and index and index2 record whether each filter is set; their
 * sum feeds the title and the result. The more button opens PickCallingActivity for a finer
 * calling choice, whose result is folded back into calling and parent.
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.user.entity.NewCallEntity;
import shenzhen.com.cn.user.entity.TagItemEnity;

/**
 * Filter picker for a scale and a calling. UIHelper.RESULT_OK carries scale, calling, parent, and the
 * number of active filters (0 to 2) as "index".
 */
public class PickScaleActivity extends BaseActivity implements View.OnClickListener {
    private Context mContext;
    /**
     * Entry 0 is the no-filter entry; the rest pair BottomView.com_scale names with
     * com_scale_value ids by position.
     */
    private List<TagItemEnity> Scalelist = new ArrayList<>();
    /**
     * Entry 0 is the no-filter entry added in initData, and initCalling relies on it existing.
     */
    private ArrayList<NewCallEntity> callings = new ArrayList<>();
    private ScaleGridAdapter adapter;
    private GridAdapter hyAdapter;
    private TextView tv_title;
    private GridView scale_list, hangye_list;

    /**
     * index and index2 are each 0 or 1 and mark whether scale and calling are set; total_index is
     * their sum, 0 to 2.
     */
    private int index = 0, index2 = 0, total_index = 0;
    /**
     * Empty strings mean no filter. parent holds the child id chosen in PickCallingActivity and is
     * cleared whenever a top-level calling is tapped.
     */
    private String calling = "", scale = "", parent = "";

    /**
     * Re-marks the calling grid from calling. With an empty value, only entry 0 is selected and
     * index2 is 0. Otherwise index2 is 1 and the entry whose id equals calling is selected, so
     * none is selected if no id matches. It only refreshes the grid, so callers run setIndex
     * themselves.
     */
    private void initCalling() {
        if (calling.equals("")) {
            index2 = 0;
            for (NewCallEntity e : callings) {
                e.setTag(0);
            }
            callings.get(0).setTag(1);
        } else {
            index2 = 1;
            for (NewCallEntity e : callings) {
                if (e.getId().equals(calling)) {
                    e.setTag(1);
                } else {
                    e.setTag(0);
                }
            }
        }
        hyAdapter.notifyDataSetChanged();
    }


    private void initData() {
        TagItemEnity enity1 = new TagItemEnity();
        enity1.name = "不限";
        enity1.id = "";
        enity1.tag = 1;
        Scalelist.add(enity1);
        // com_scale_value is read at the same position, so it must hold at least as many entries
        // as com_scale.
        for (int i = 0; i < BottomView.com_scale.length; i++) {
            TagItemEnity e = new TagItemEnity();
            e.name = BottomView.com_scale[i];
            e.id = BottomView.com_scale_value[i];
            Scalelist.add(e);
        }
        adapter = new ScaleGridAdapter(Scalelist);
        scale_list.setAdapter(adapter);
        scale_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing every other tag keeps exactly one scale entry selected.
                for (int j = 0; j < Scalelist.size(); j++) {
                    if (j == position) {
                        Scalelist.get(j).tag = 1;
                    } else {
                        Scalelist.get(j).tag = 0;
                    }
                }
                adapter.notifyDataSetChanged();
                scale = Scalelist.get(position).id;
                // Position 0 is the no-filter entry, so choosing it counts as no active scale
                // filter.
                if (position == 0) {
                    index = 0;
                } else {
                    index = 1;
                }
                setIndex();
            }
        });

        NewCallEntity enity2 = new NewCallEntity();
        enity2.setId("");
        enity2.setName("不限");
        enity2.setTag(1);
        callings.add(enity2);
        callings.addAll(WuerbaApplication.getInstance().getCallings());
        hyAdapter = new GridAdapter(callings);
        hangye_list.setAdapter(hyAdapter);
        hangye_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                for (int j = 0; j < callings.size(); j++) {
                    if (j == position) {
                        callings.get(j).setTag(1);
                    } else {
                        callings.get(j).setTag(0);
                    }
                }
                hyAdapter.notifyDataSetChanged();
                calling = callings.get(position).getId();
                // A top-level tap discards any finer choice made in PickCallingActivity.
                parent = "";
                if (position == 0) {
                    index2 = 0;
                } else {
                    index2 = 1;
                }
                setIndex();
            }
        });
        // scale is compared with equals right away, so the caller must supply all three extras; an
        // empty string means no filter.
        scale = getIntent().getStringExtra("scale");
        calling = getIntent().getStringExtra("calling");
        parent = getIntent().getStringExtra("parent");
        if (scale.equals("")) {
            index = 0;
        } else {
            index = 1;
            // Entry 0 was created with tag 1, so it stays selected when scale is empty; otherwise
            // only the entry with the matching id is marked.
            for (TagItemEnity e : Scalelist) {
                if (e.id.equals(scale)) {
                    e.tag = 1;
                } else {
                    e.tag = 0;
                }
            }
        }
        adapter.notifyDataSetChanged();
        // This runs after hyAdapter is created because initCalling notifies it.
        initCalling();
        setIndex();
    }

    private void initUI() {
        findViewById(R.id.iv_close).setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.tv_more).setOnClickListener(this);
        scale_list = (GridView) findViewById(R.id.scale_list);
        hangye_list = (GridView) findViewById(R.id.hangye_list);
        findViewById(R.id.tv_reseting).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    private void setIndex() {
        // Example: a scale is set and no calling is set, giving 1 + 0 = 1, so the title reads
        // "筛选条件·1".
        total_index = index + index2;
        if (total_index == 0)
            tv_title.setText("筛选条件");
        else
            tv_title.setText("筛选条件·" + total_index);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 returning RESULT_OK is handled, which is PickCallingActivity's pick.
        // Any other result, such as closing that screen, changes nothing.
        switch (resultCode) {
            case UIHelper.RESULT_OK:
                switch (requestCode) {
                    case 100:
                        // PickCallingActivity returns the group id as "parent" and the child id as
                        // "calling". Here the group id becomes calling, which initCalling matches
                        // against the top-level grid, and the child id is kept in parent.
                        calling = data.getStringExtra("parent");
                        parent = data.getStringExtra("calling");
                        initCalling();
                        setIndex();
                        break;
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_more:
                // parent holds the child id, so PickCallingActivity can highlight the current
                // finer choice.
                startActivityForResult(new Intent(mContext, PickCallingActivity.class)
                        .putExtra("calling", parent), 100);
                break;
            case R.id.tv_reseting:
                // The counters are zeroed and setIndex runs first, so total_index is already 0
                // when the result below is built.
                index = 0;
                index2 = 0;
                setIndex();
                calling = "";
                parent = "";
                scale = "";
                for (NewCallEntity e : callings) {
                    e.setTag(0);
                }
                // falls through: the reset selection is returned right away
            case R.id.tv_sure:
                Intent intent = new Intent();
                intent.putExtra("scale", scale);
                intent.putExtra("calling", calling);
                intent.putExtra("parent", parent);
                // Tells the caller how many filters are active, from 0 to 2.
                intent.putExtra("index", total_index);
                setResult(UIHelper.RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pick_scale_ui);
        mContext = this;
        initUI();
        initData();
    }

    /**
     * Shares the activity's Scalelist object, so tag changes made by the click handlers show after
     * notifyDataSetChanged.
     */
    class ScaleGridAdapter extends BaseAdapter {
        private List<TagItemEnity> list;

        public ScaleGridAdapter(List<TagItemEnity> list) {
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
        public View getView(int position, View v, ViewGroup parent) {
            ViewHolder holder;
            // A new view stores its holder in the view tag, and a recycled view reuses it, so each
            // row looks up its TextView only once.
            if (v == null) {
                holder = new ViewHolder();
                v = LayoutInflater.from(mContext).inflate(R.layout.single_tag_item_ui, null);
                holder.setTextView((TextView) v.findViewById(R.id.text_left_title));
                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }
            TagItemEnity e = list.get(position);
            holder.getTextView().setText(e.name);
            // Both branches set color and background because a recycled view may still carry the
            // other style.
            if (e.tag == 0) {
                holder.getTextView().setTextColor(mContext.getResources().getColor(R.color.new_text_gray_deep));
                holder.getTextView().setBackgroundResource(R.drawable.part_shape_normal);
            } else {
                holder.getTextView().setTextColor(mContext.getResources().getColor(R.color.white));
                holder.getTextView().setBackgroundResource(R.drawable.send_bg);
            }

            return v;
        }

        class ViewHolder {
            private TextView mTv;

            public TextView getTextView() {
                return mTv;
            }

            public void setTextView(TextView v) {
                mTv = v;
            }
        }
    }

    /**
     * Works like ScaleGridAdapter, but over the calling list and with the two-tag item layout.
     */
    class GridAdapter extends BaseAdapter {
        private List<NewCallEntity> list;

        public GridAdapter(List<NewCallEntity> list) {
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
        public View getView(int position, View v, ViewGroup parent) {
            ViewHolder holder;
            if (v == null) {
                holder = new ViewHolder();
                v = LayoutInflater.from(mContext).inflate(R.layout.two_tag_item_ui, null);
                holder.setTextView((TextView) v.findViewById(R.id.text_left_title));
                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }
            NewCallEntity e = list.get(position);
            holder.getTextView().setText(e.getName());
            // A recycled row may hold the previous entry's style, so both branches reset it in
            // full.
            if (e.getTag() == 0) {
                holder.getTextView().setTextColor(mContext.getResources().getColor(R.color.new_text_gray_deep));
                holder.getTextView().setBackgroundResource(R.drawable.part_shape_normal);
            } else {
                holder.getTextView().setTextColor(mContext.getResources().getColor(R.color.white));
                holder.getTextView().setBackgroundResource(R.drawable.send_bg);
            }

            return v;
        }

        class ViewHolder {
            private TextView mTv;

            public TextView getTextView() {
                return mTv;
            }

            public void setTextView(TextView v) {
                mTv = v;
            }
        }
    }
}
