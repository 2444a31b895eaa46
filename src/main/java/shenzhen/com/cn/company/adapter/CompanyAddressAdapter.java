/*
 * Lists company addresses, showing each one's city and street address. The from value chosen at
 * construction decides whether a check icon appears: with the default of 0 the icon is hidden.
 * With any other value it shows a selected or unselected image, depending on the address's default
 * flag.
 */
package shenzhen.com.cn.company.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.company.entity.AddressEntity;

public class CompanyAddressAdapter extends BaseRecyclerViewAdapter<AddressEntity, CompanyAddressAdapter.AddressViewHolder> {
    private int from = 0; // 0 hides the check mark, otherwise it shows the default state
    public CompanyAddressAdapter(Context context) {
        super(context);
    }

    /**
     * Any nonzero from turns on the check icon for every row.
     */
    public CompanyAddressAdapter(Context context, int from) {
        super(context);
        this.from = from;
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        holder.tv_address.setText(getItem(position).getCompanyAddress());
        holder.tv_city.setText(getItem(position).getCityName());
        if(from == 0){
            holder.iv_check.setVisibility(View.GONE);
        }else{
            holder.iv_check.setVisibility(View.VISIBLE);

            // A default value of 0 means unselected; any other value shows the selected image. For
            // example, from = 1 and defaultValue = 1 shows ic_item_selected2.
            if(getItem(position).getDefaultValue() == 0){
                holder.iv_check.setImageResource(R.drawable.ic_item_unselect);
            }else{
                holder.iv_check.setImageResource(R.drawable.ic_item_selected2);
            }

        }
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the base holder constructor that takes the parent and a layout id, so inflation is
        // left to BaseRecyclerViewAdapter.ViewHolder.
        return new AddressViewHolder(parent, R.layout.item_address);
    }

    class AddressViewHolder extends BaseRecyclerViewAdapter.ViewHolder {

        TextView tv_city;
        TextView tv_address;
        ImageView iv_check;

        /**
         * The three views are looked up once here and reused on every bind.
         */
        public AddressViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            tv_city = (TextView) findViewById(R.id.tv_city);
            tv_address = (TextView) findViewById(R.id.tv_address);
            iv_check = (ImageView) findViewById(R.id.iv_check);
        }
    }
}
