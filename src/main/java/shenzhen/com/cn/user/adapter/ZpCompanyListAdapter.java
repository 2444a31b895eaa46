/*
 * Lists companies through a BaseAdapter, one item_hot_commany row per entry in the list given to
 * the constructor. getView inflates a row only when no convertView is offered and stores a
 * ViewHolder in the view's tag. When a row is reused, it reads that holder back instead of looking
 * the views up again. Each bind writes the short name, the industry and size line, the logo and
 * the city.
 */
package shenzhen.com.cn.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import shenzhen.com.cn.common.util.ImageLoader;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.entity.ZpCompanyEntity;

/**
 * 热门公司适配器
 */
public class ZpCompanyListAdapter extends BaseAdapter {
    private List<ZpCompanyEntity> list;
    private Context context;

    public ZpCompanyListAdapter(List<ZpCompanyEntity> list, Context context) {
        this.list = list;
        this.context = context;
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
        // The ID is the position, so an item's ID changes when entries before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the inflater does not apply the layout_
            // attributes of the row's root as layout params.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hot_commany, null);
            holder.item_commany_name = convertView.findViewById(R.id.item_commany_name);
            holder.item_img = convertView.findViewById(R.id.item_img);
            holder.item_commany_cate = convertView.findViewById(R.id.item_commany_cate);
            holder.item_comany_pos = convertView.findViewById(R.id.item_comany_pos);
            // The holder travels with the view in its tag, and the else branch relies on every
            // convertView having been created and tagged here.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.item_commany_name.setText(list.get(position).getCompanyShortName());
        if ("".equals(list.get(position).getCallingName()) || ("null".equals(list.get(position).getCallingName()))) {

        } else {
            list.get(position).getCallingName();
        }
        // The line reads e.g. "互联网  /  100-499人", or the scale alone without a calling name.
        // Visibility depends only on company scale in both branches. It is INVISIBLE, keeping its
        // space, when the scale is null or empty, and visible otherwise.
        StringBuilder builder = new StringBuilder();
        if ("".equals(list.get(position).getCallingName()) || ("null".equals(list.get(position).getCallingName()))) {
            if (list.get(position).getCompanyScale() == null || "".equals(list.get(position).getCompanyScale())) {
                holder.item_commany_cate.setVisibility(View.INVISIBLE);
            } else {
                builder.append(list.get(position).getCompanyScale());
                holder.item_commany_cate.setVisibility(View.VISIBLE);
            }

        } else {
            builder.append(list.get(position).getCallingName());
            if (list.get(position).getCompanyScale() == null || "".equals(list.get(position).getCompanyScale())) {
                holder.item_commany_cate.setVisibility(View.INVISIBLE);
            } else {
                builder.append("  /  ");
                builder.append(list.get(position).getCompanyScale());
                holder.item_commany_cate.setVisibility(View.VISIBLE);
            }
        }
        holder.item_commany_cate.setText(builder.toString());
        // A null logo shows the default image directly; any other value, even an empty one, goes
        // to the loader with the default as fallback.
        if (list.get(position).getLogo() != null) {
            ImageLoader.loadImage(context, list.get(position).getLogo(), R.mipmap.imglogo, holder.item_img);
        }else{
            holder.item_img.setImageResource(R.mipmap.imglogo);
        }
        // Shows the city with a trailing " |". If the city is null, empty or "null", the existing
        // text is left as it was.
        if (list.get(position).getCity() != null && !"".equals(list.get(position).getCity()) && !"null".equals(list.get(position).getCity()))
            holder.item_comany_pos.setText(list.get(position).getCity() + " |");
        return convertView;
    }

    /**
     * Caches the four child views of a row, so findViewById runs only when a row is first
     * inflated.
     */
    class ViewHolder {
        TextView item_commany_name;
        ImageView item_img;
        TextView item_commany_cate;
        TextView item_comany_pos;
    }
}
