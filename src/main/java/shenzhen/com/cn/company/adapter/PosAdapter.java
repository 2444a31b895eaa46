/*
 * Shows a list of post names in which one row at a time is marked as selected. The index field
 * holds the selected position, and each bind paints a row with the highlighted or the plain
 * background and text colour by comparing its position with that index. Clicks are reported as
 * positions to a listener set by the caller. setIndex does not refresh any rows, so the new
 * highlight appears only when the caller asks the adapter to redraw.
 */
package shenzhen.com.cn.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.entity.PostEntity;

/**
 * 职位列表-----left
 */
public class PosAdapter extends RecyclerView.Adapter<PosAdapter.HomeViewHolder> {
    private List<PostEntity> list;
    private Context context;
    /**
     * Selected position; -1 matches no row, so nothing is highlighted until setIndex is called.
     */
    private int index = -1;

    public PosAdapter(List<PostEntity> list, Context context) {
        this.list = list;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(HomeViewHolder holder, final int position) {
        final PostEntity postEntity = list.get(position);
        holder.text_left_title.setText(postEntity.getPosName());
        // The click handler is attached only if a listener was already set when the row bound; it
        // reports the position captured at bind time.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onClick(position);
                }
            });
        }

        // Both branches set background and colour, so a recycled row drops the highlight when it
        // is not the selected one.
        if (getIndex() == position) {
            holder.text_left_title.setBackgroundResource(R.drawable.item_tag_bg);
            holder.text_left_title.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.text_left_title.setBackgroundResource(R.drawable.shape_range_bg);
            holder.text_left_title.setTextColor(context.getResources().getColor(R.color.text_black));
        }

    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root layout attributes in the item XML are not applied.
        View view1 = LayoutInflater.from(context).inflate(R.layout.item_pos_item, null);
        return new HomeViewHolder(view1);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class HomeViewHolder extends RecyclerView.ViewHolder {
        TextView text_left_title;


        public HomeViewHolder(View view) {
            super(view);
            text_left_title = (TextView) view.findViewById(R.id.text_left_title);
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so they shift when items are inserted or removed.
        return position;
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
