package shenzhen.com.cn.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.R;
import shenzhen.com.cn.databinding.TrendsItemBinding;
import shenzhen.com.cn.user.entity.TrendEntity;

/** Trends list (user and company TrendsListActivity): who did what and when, one trends_item per row. */
public class TrendsListAdapter extends RecyclerView.Adapter<TrendsListAdapter.Holder> {

    public interface OnItemClickListener {
        void onClick(int position);
    }

    private final List<TrendEntity> list;
    private final Context context;
    private OnItemClickListener listener;

    public TrendsListAdapter(List<TrendEntity> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(TrendsItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        TrendEntity entity = list.get(position);
        holder.binding.itemUserName.setText(entity.getName());
        holder.binding.itemComName.setText(entity.getCom_name());
        holder.binding.itemDesc.setText(entity.getDesc());
        holder.binding.itemTime.setText(entity.getTime());
        ImageLoader.loadImage(context, entity.getHead_img(), R.mipmap.user_default, holder.binding.itemUserImg);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TrendsItemBinding binding;

        Holder(TrendsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
