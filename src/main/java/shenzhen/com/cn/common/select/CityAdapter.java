/*
 * Binds a list of CityBean contacts to RecyclerView rows. Each row shows the city field as the
 * name text and loads userPhoto into the avatar through Glide, with ic_head as both placeholder
 * and error image.
 */
package shenzhen.com.cn.common.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import shenzhen.com.cn.R;

/**
 * Rows of the address book: avatar and name of each contact (layout item_name_swipe).
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {

    protected Context mContext;
    protected LayoutInflater mInflater;
    private List<CityBean> mDatas;

    public CityAdapter(Context context, List<CityBean> datas) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datas;
    }

    /**
     * Only swaps the reference; the RecyclerView is not told, so callers must notify the adapter
     * afterwards for the rows to change.
     */
    public void setDatas(List<CityBean> datas) {
        mDatas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_name_swipe, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CityBean bean = mDatas.get(position);
        // Each view is null-checked because findViewById returns null when the inflated layout
        // lacks that id.
        if (holder.name != null) {
            holder.name.setText(bean.getCity());
        }
        if (holder.avatar != null) {
            Glide.with(mContext).load(bean.getUserPhoto()).placeholder(R.drawable.ic_head)
                    .error(R.drawable.ic_head).into(holder.avatar);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return mDatas == null ? 0 : mDatas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView avatar;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.left_text);
            avatar = itemView.findViewById(R.id.left_img);
        }
    }
}
