/*
 * Binds a list of OrderEnitity items into item_invoice rows showing name, time, amount and a check
 * mark. onCreateViewHolder builds each holder from the layout, and the holder looks up its four
 * views once. onBindViewHolder then fills them from getItem for the position.
 */
package shenzhen.com.cn.invoice;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;

/**
 * 发票适配器
 */
public class InvoiceAdapter extends BaseRecyclerViewAdapter<OrderEnitity, InvoiceAdapter.InvoidceViewHolder> {

    public InvoiceAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(InvoidceViewHolder viewHolder, int i) {
        OrderEnitity enitity = getItem(i);
        viewHolder.tv_name.setText(enitity.getOrderName());
        viewHolder.tv_date.setText(enitity.getOrderTime());
        // Concatenation turns the amount into text followed by 元.
        viewHolder.tv_price.setText(enitity.getPayAmount() + "元");
        // Check state comes from the item, so it survives view recycling; changing it needs the
        // item updated and the row rebound.
        viewHolder.iv_check.setSelected(enitity.isSelected());
    }

    @Override
    public InvoidceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new InvoidceViewHolder(viewGroup, R.layout.item_invoice);
    }

    /**
     * Caches the row's views so binding does no lookups.
     */
    class InvoidceViewHolder extends BaseRecyclerViewAdapter.ViewHolder {
        ImageView iv_check;
        TextView tv_name, tv_date, tv_price;

        public InvoidceViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
            iv_check = (ImageView) findViewById(R.id.iv_check);
            tv_name = (TextView) findViewById(R.id.tv_name);
            tv_date = (TextView) findViewById(R.id.tv_date);
            tv_price = (TextView) findViewById(R.id.tv_price);
        }
    }
}
