/*
 * Lists PickerItem entries as single text cells, using the base adapter's getItem for data and its
 * ViewHolder for inflation.
 */
package shenzhen.com.cn.company.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import picker.PickerItem;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;

public class CompanyScaleAdapter extends BaseRecyclerViewAdapter<PickerItem, CompanyScaleAdapter.ViewHolder> {
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item's selected flag is mirrored onto the TextView's selected state, so
        // selector-based styling reflects the current pick.
        PickerItem item = getItem(position);
        holder.tv_txt.setText(item.getText());
        holder.tv_txt.setSelected(item.isSelected());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_company_scale);
    }

    public CompanyScaleAdapter(Context context) {
        super(context);
    }

    class ViewHolder extends BaseRecyclerViewAdapter.ViewHolder {
        TextView tv_txt;

        public ViewHolder(ViewGroup parent, int layoutResID) {
            super(parent, layoutResID);
            tv_txt = (TextView) findViewById(R.id.tv_txt);
        }
    }
}
