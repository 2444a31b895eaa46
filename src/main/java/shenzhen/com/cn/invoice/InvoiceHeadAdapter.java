/*
 * Binds each InvoiceEntity to an item_invoice_head row, showing its title and identification
 * number and marking the default header with an icon and label.
 */
package shenzhen.com.cn.invoice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.user.entity.InvoiceEntity;

public class InvoiceHeadAdapter extends BaseRecyclerViewAdapter<InvoiceEntity, InvoiceHeadAdapter.InvoidceViewHolder>{
    @Override
    public void onBindViewHolder(InvoidceViewHolder viewHolder, int i) {
        InvoiceEntity entity=getItem(i);
        viewHolder.tv_com_name.setText(getItem(i).getTitle());
        viewHolder.tv_bank.setText(getItem(i).getIdenNum());
        // defaultValue 0 shows the unchecked icon and hides the label. Any other value, not only
        // 1, shows the checked icon and the label.
        if (getItem(i).getDefaultValue()==0){
            viewHolder.iv_check.setImageResource(R.drawable.ic_item_unselect);
            viewHolder.tv_defaut.setVisibility(View.GONE);
        }else{
            viewHolder.iv_check.setImageResource(R.drawable.ic_item_selected2);
            viewHolder.tv_defaut.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public InvoidceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same layout; the view type i is not consulted.
        return new InvoidceViewHolder(viewGroup, R.layout.item_invoice_head);
    }

    public InvoiceHeadAdapter(Context context) {
        super(context);

    }

    /**
     * Finds the four row views once when the holder is built, so binding only sets values.
     * tv_defaut is kept as a plain View because only its visibility changes.
     */
    class InvoidceViewHolder extends BaseRecyclerViewAdapter.ViewHolder{
        TextView tv_com_name,tv_bank;
        View tv_defaut;
        ImageView iv_check;
        public InvoidceViewHolder(@NonNull ViewGroup itemView, int layoutId) {
            super(itemView, layoutId);
            tv_bank=findViewById(R.id.tv_bank);
            tv_com_name=findViewById(R.id.tv_com_name);
            iv_check=findViewById(R.id.iv_check);
            tv_defaut=findViewById(R.id.tv_defaut);
        }
    }

}
