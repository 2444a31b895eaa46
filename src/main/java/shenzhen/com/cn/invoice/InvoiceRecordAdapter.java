/*
 * Fills each item_invoice_record row from a RecordEnitity: the title, create and update dates with
 * label prefixes, the amount, and labels for unit type and status.
 */
package shenzhen.com.cn.invoice;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;

public class InvoiceRecordAdapter extends BaseRecyclerViewAdapter<RecordEnitity, InvoiceRecordAdapter.InvoidceViewHolder>{
    @Override
    public void onBindViewHolder(InvoidceViewHolder viewHolder, int i) {
        RecordEnitity entity=getItem(i);
        viewHolder.tv_name.setText(entity.getTitle());
        viewHolder.tv_date.setText("申请时间"+entity.getCreateDate());
        viewHolder.tv_date1.setText("开出时间"+entity.getUpdateDate());
        // amount is already a String; getAmount turns null into "", so a missing amount shows as
        // blank text.
        viewHolder.tv_price.setText(""+entity.getAmount());
        // Only unitType 1 picks the first label; any other value, including the default 0, picks
        // the second. Status works the same way, so only status 1 shows the first status label.
        viewHolder.tv_tit.setText(entity.getUnitType()==1?"企业发票":"个人发票");
        viewHolder.tv_statue.setText(entity.getStatus()==1?"待开票":"已寄出");
    }


    @Override
    public InvoidceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new InvoidceViewHolder(viewGroup, R.layout.item_invoice_record);
    }

    public InvoiceRecordAdapter(Context context) {
        super(context);

    }

    /**
     * Holds the six TextViews, found once when the holder is created so binding only sets their
     * text.
     */
    class InvoidceViewHolder extends BaseRecyclerViewAdapter.ViewHolder{
        TextView tv_tit,tv_name,tv_date,tv_date1,tv_price,tv_statue;
        public InvoidceViewHolder(@NonNull ViewGroup itemView, int layoutId) {
            super(itemView, layoutId);
            tv_tit=findViewById(R.id.tv_tit);
            tv_name=findViewById(R.id.tv_name);
            tv_date=findViewById(R.id.tv_date);
            tv_date1=findViewById(R.id.tv_date1);
            tv_price=findViewById(R.id.tv_price);
            tv_statue=findViewById(R.id.tv_statue);
        }
    }

}
