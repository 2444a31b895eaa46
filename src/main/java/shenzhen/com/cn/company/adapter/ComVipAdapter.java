/*
 * Binds VIP package entities to cards showing the package name, price and validity period. Each
 * entity's selected flag is pushed to the four text views and the background view, so any
 * state-dependent colors or drawables in the item layout mark the chosen package. Changing which
 * package is selected means updating the flags and rebinding.
 */
package shenzhen.com.cn.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.user.entity.NewVipEntity;

public class ComVipAdapter extends BaseRecyclerViewAdapter<NewVipEntity, ComVipAdapter.ComVipHolder> {
    public ComVipAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ComVipHolder holder, int position) {
        NewVipEntity entity = getItem(position);
        holder.tv_tit.setText(entity.getPackageName());
        // getPrice is passed straight to setText; the text shown depends on the type it returns.
        holder.tv_price.setText(entity.getPrice());
        holder.tv_date.setText(entity.getPackageValidDateName());
        holder.tv_price.setSelected(entity.isSelected());
        holder.tv_tit.setSelected(entity.isSelected());
        // tv_unit is never given text here; it only follows the selected state, so its label comes
        // from the layout.
        holder.tv_unit.setSelected(entity.isSelected());
        holder.tv_date.setSelected(entity.isSelected());
        holder.bg.setSelected(entity.isSelected());

    }

    @Override
    public ComVipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the item the RecyclerView's layout params
        // without attaching it twice.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_com_vip, parent, false);
        return new ComVipHolder(view);
    }

    class ComVipHolder extends BaseRecyclerViewAdapter.ViewHolder {
        TextView tv_tit;
        TextView tv_price;
        TextView tv_unit;
        TextView tv_date;

        View bg;

        public ComVipHolder(View itemView) {
            super(itemView);
            tv_tit = (TextView) findViewById(R.id.tv_tit);
            tv_price = (TextView) findViewById(R.id.tv_price);
            tv_unit = (TextView) findViewById(R.id.tv_unit);
            tv_date = (TextView) findViewById(R.id.tv_date);
            bg = findViewById(R.id.bg);
        }
    }
}
