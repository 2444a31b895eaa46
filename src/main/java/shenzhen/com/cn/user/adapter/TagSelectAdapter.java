/*
 * Supplies tag cells to an AdapterView from a caller-owned list and shows each tag's name in a
 * normal or selected style. getView reuses convertView and caches the TextView in its tag, so
 * inflation and lookup happen only for new cells. A caller toggles a tag by changing its tag field
 * and refreshing the adapter.
 */
package shenzhen.com.cn.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.entity.TagItemEnity;

public class TagSelectAdapter extends BaseAdapter {

    /**
     * The caller's list is stored by reference. It must be non-null, and changes to it appear on
     * the next refresh.
     */
    private List<TagItemEnity> list;
    private Context mContext;

    public TagSelectAdapter(List<TagItemEnity> list, Context context) {
        this.list = list;
        mContext = context;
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
        // Ids are just positions, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewholder;
        if (convertView == null) {
            viewholder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tag_item_ui, null);
            viewholder.mTv = (TextView) convertView.findViewById(R.id.text_left_title);
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }
        TagItemEnity tagItemEnity = list.get(position);
        viewholder.mTv.setText(tagItemEnity.name);
        // A tag value of 0 means unselected, and any other value shows the selected style. Both
        // branches set color and background because recycled views keep the previous item's style.
        if (tagItemEnity.tag == 0) {
            viewholder.mTv.setTextColor(mContext.getResources().getColor(R.color.color33));
            viewholder.mTv.setBackgroundResource(R.drawable.part_shape_normal);
        } else {
            viewholder.mTv.setTextColor(mContext.getResources().getColor(R.color.top_bg));
            viewholder.mTv.setBackgroundResource(R.drawable.part_shape_select);
        }
        return convertView;
    }

    class ViewHolder {
        private TextView mTv;

    }
}
