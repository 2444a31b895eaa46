package shenzhen.com.cn.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.R;
import shenzhen.com.cn.databinding.SysMsgItemBinding;
import shenzhen.com.cn.user.entity.TrendEntity;

/**
 * 系统消息列表：标题、内容、时间、图片
 */
public class SystemMsgAdapter extends BaseAdapter {
    private final List<TrendEntity> list;
    private final Context context;

    public SystemMsgAdapter(List<TrendEntity> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        SysMsgItemBinding binding;
        if (convertView == null) {
            binding = SysMsgItemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (SysMsgItemBinding) convertView.getTag();
        }
        TrendEntity entity = list.get(position);
        binding.itemTitle.setText(entity.getName());
        binding.itemDesc.setText(entity.getDesc());
        binding.itemTime.setText(entity.getTime());
        if (entity.getHead_img() == null || "".equals(entity.getHead_img()) || "null".equals(entity.getHead_img())) {
            binding.itemImg.setVisibility(View.GONE);
        } else {
            binding.itemImg.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(context, entity.getHead_img(), R.mipmap.user_default, binding.itemImg);
        }
        return convertView;
    }
}
