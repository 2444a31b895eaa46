/*
 * Shows a list of report choices, one text row per TitleBean, each filled from the bean's title
 * field in the item_bbs_report layout.
 */
package shenzhen.com.cn.bbs.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import shenzhen.com.cn.R;
import shenzhen.com.cn.bbs.bean.TitleBean;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;

public class ReportAdapter extends BaseRecyclerViewAdapter<TitleBean, ReportAdapter.ImageViewHolder> {

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // Reads the public title field directly, with no formatting or fallback.
        holder.tv_txt.setText(getItem(position).title);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(parent, R.layout.item_bbs_report);
    }
    public ReportAdapter(Activity activity){
        super(activity);
    }
    /**
     * Despite its name, this holder keeps only the text view tv_txt.
     */
    class ImageViewHolder extends ViewHolder {
        TextView tv_txt;

        public ImageViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);

            tv_txt = findViewById(R.id.tv_txt);
        }
    }
}
