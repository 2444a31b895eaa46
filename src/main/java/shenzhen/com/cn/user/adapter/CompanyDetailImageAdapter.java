/*
 * Shows a list of image URL strings held by the base adapter, one image per item_commany_img row,
 * loading each with a fallback picture.
 */
package shenzhen.com.cn.user.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import shenzhen.com.cn.common.util.ImageLoader;

import shenzhen.com.cn.R;

public class CompanyDetailImageAdapter extends BaseRecyclerViewAdapter<String,CompanyDetailImageAdapter.CompanyHolder> {

    private Context context;
    private int type = 0;

    public CompanyDetailImageAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(CompanyHolder holder, final int position) {
        // getItem supplies the URL for this position; no_data_bg is passed to the loader as the
        // fallback image.
        ImageLoader.loadImage(context, getItem(position), R.mipmap.no_data_bg, holder.item_img);
    }

    @Override
    public CompanyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CompanyHolder(parent,R.layout.item_commany_img);
    }

    class CompanyHolder extends BaseRecyclerViewAdapter.ViewHolder{

        ImageView item_img;

        public CompanyHolder(ViewGroup parent, int res) {
            // The base holder is given the parent and layout id, and item_img is then found in its
            // view.
            super(parent, res);
            item_img = (ImageView) findViewById(R.id.item_img);
        }

    }
}
