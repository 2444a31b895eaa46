/*
 * Supplies a grid with exactly three cells, each inflated from the job-market grid item layout and
 * recycled through a holder that caches its image view; no data is bound, so every cell shows
 * whatever that layout defines.
 */
package shenzhen.com.cn.jobmarket;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import shenzhen.com.cn.R;

public class JobGridAdapter extends BaseAdapter {
    private Context context;

    public JobGridAdapter(Context context) {
        this.context = context;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MoreViewHolder holder;
        if (convertView == null) {
            holder = new MoreViewHolder();
            convertView = View.inflate(context, R.layout.item_grid_jobmaket, null);
            holder.ic_icon = (ImageView) convertView
                    .findViewById(R.id.item_img);
            convertView.setTag(holder);
        } else {
            holder = (MoreViewHolder) convertView.getTag();
        }
        return convertView;
    }

    @Override
    public int getCount() {
        // The count is fixed, and getItem and getItemId both just return the position.
        return 3;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class MoreViewHolder {
        ImageView ic_icon;
    }
}
