/*
 * Shows job categories as a list in which a checked category expands into a wrapping row of tag
 * views built from its CallingEntity list. Tapping a tag clears the click flag on every tag in
 * every category of the adapter's data and marks only the tapped one. It then reports the tag's
 * name and id to the optional listener and rebuilds that category's row. Selection lives in the
 * entities' click flags, so the views are always redrawn from those flags rather than tracked
 * separately.
 */
package shenzhen.com.cn.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;
import shenzhen.com.cn.user.entity.CallingEntity;
import shenzhen.com.cn.user.entity.NewCallEntity;

import zhipin.com.cn.view.AutoNewLineLayout;

public class CallingAdapter extends BaseRecyclerViewAdapter<NewCallEntity, CallingAdapter.CallingViewHolder> {
    private Context mContext;

    /**
     * With this constructor clickListenter stays null, so tag taps only update selection and
     * redraw.
     */
    public CallingAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void onBindViewHolder(CallingViewHolder holder, int position) {
        holder.tv_type_txt.setText(getItem(position).getName());
        holder.tv_type_txt.setSelected(getItem(position).isCheck());
        // Only checked categories build their tag row; unchecked ones hide it, so collapsed items
        // skip all inflation.
        if (getItem(position).isCheck()) {
            List<CallingEntity> dicList = getItem(position).getDicList();
            // The full adapter data is passed in so that a tap can clear selections in other
            // categories too, not just this one.
            initUI(holder.lay_list, dicList,this.getData());
            holder.lay_list.setVisibility(View.VISIBLE);
        } else {
            holder.lay_list.setVisibility(View.GONE);
        }

    }

    @Override
    public CallingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_calling_ui, null);
        return new CallingViewHolder(view);
    }

    class CallingViewHolder extends BaseRecyclerViewAdapter.ViewHolder {
        private TextView tv_type_txt;
        private AutoNewLineLayout lay_list;

        public CallingViewHolder(View itemView) {
            super(itemView);
            tv_type_txt = (TextView) findViewById(R.id.tv_type_txt);
            lay_list = (AutoNewLineLayout) findViewById(R.id.lay_list);
        }
    }

    private ClickListenter clickListenter;

    public CallingAdapter(Context context, ClickListenter clickListenter) {
        super(context);
        mContext = context;
        this.clickListenter = clickListenter;
    }

    public interface ClickListenter {
        void click(String name, String id);
    }

    private void initUI(AutoNewLineLayout lay_list, List<CallingEntity> callingEntities,List<NewCallEntity> datas) {
        // Holders are recycled and initUI reruns on each bind and tap, so old tags must be removed
        // first or they would pile up.
        lay_list.removeAllViews();
        if (callingEntities == null) {
            return;
        }
        for (CallingEntity callingEntity : callingEntities) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.item_bright_tag, null);
            TextView textView = (TextView) view.findViewById(R.id.text_left_title);
            textView.setText(callingEntity.getPName());
            textView.setSelected(callingEntity.isClick());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // only one tag across all categories can be selected
                    for (NewCallEntity newCallEntity : datas) {
                        // Categories with no tag list are skipped here, matching the null return
                        // at the top.
                        if(newCallEntity.getDicList() != null) {
                            for (CallingEntity callingEntity : newCallEntity.getDicList()) {
                                callingEntity.setClick(false);
                            }
                        }
                    }
                    // The current list is also cleared in case it is not one of the lists reached
                    // through the adapter data.
                    for (CallingEntity entity2 : callingEntities) {
                        entity2.setClick(false);
                    }
                    callingEntity.setClick(true);
                    if (clickListenter != null) {
                        clickListenter.click(callingEntity.getPName(), callingEntity.getId());
                    }
                    // Selected state is only applied while building, so the row is rebuilt to show
                    // the new choice.
                    initUI(lay_list,callingEntities,datas);
                }
            });
            lay_list.addView(view);

        }
    }
}
