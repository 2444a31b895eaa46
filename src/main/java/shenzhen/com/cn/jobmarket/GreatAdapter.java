/*
 * Shows a list of JobGreatEntity items as rows with a round avatar and a name. getView inflates
 * item_great only when no recycled view is given, and otherwise takes the GreatHolder back from
 * the view's tag. Each bind sets both views again so that a recycled row keeps nothing from its
 * last item.
 */
package shenzhen.com.cn.jobmarket;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import shenzhen.com.cn.common.util.ImageLoader;

import shenzhen.com.cn.R;

import zhipin.com.cn.view.CircleImageView;

public class GreatAdapter extends BaseAdapter {

    private Context context;
    private List<JobGreatEntity> list;

    public GreatAdapter(Context context, List<JobGreatEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GreatHolder holder;
        View contentview;
        if (convertView == null) {
            holder = new GreatHolder();
            contentview = LayoutInflater.from(context).inflate(R.layout.item_great, null);
            holder.imgPhoto = (CircleImageView) contentview.findViewById(R.id.list_left_img); //头像
            holder.tvName = (TextView) contentview.findViewById(R.id.list_left_text); //名称
            contentview.setTag(holder);
        } else {
            holder = (GreatHolder) convertView.getTag();
            contentview = convertView;
        }
        JobGreatEntity entity = list.get(position);
        // The stored photo path is appended to the image host without any empty check, unlike the
        // name below. R.mipmap.user_default is passed along with the URL.
        ImageLoader.loadCircle(context, "http://img.example/" + entity.getUserPhoto(), R.mipmap.user_default, holder.imgPhoto);
        String userName = entity.getUserName();
        // An empty name clears the recycled row's previous name.
        if (!TextUtils.isEmpty(userName)) {
            holder.tvName.setText(userName);
        } else {
            holder.tvName.setText("");
        }
        return contentview;
    }

    class GreatHolder {
        CircleImageView imgPhoto;
        TextView tvName;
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
        // The position serves as the id, so it changes when items are inserted or removed.
        return position;
    }

}
