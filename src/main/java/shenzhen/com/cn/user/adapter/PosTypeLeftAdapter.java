/*
 * Binds the left-hand category list: each row shows a PostTypeEntity's sort name, and any entry
 * whose isClick flag is set gets an indicator view and a highlight color. Selection state lives in
 * the entities, so a caller changes isClick and rebinds the list to move the highlight.
 */
package shenzhen.com.cn.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.entity.PostTypeEntity;

public class PosTypeLeftAdapter extends BaseRecyclerViewAdapter<PostTypeEntity, PosTypeLeftAdapter.UserPostHolder> {

    private Context context;
    private int type;

    public PosTypeLeftAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public PosTypeLeftAdapter(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }


    @Override
    public void onBindViewHolder(UserPostHolder holder, final int position) {
        final PostTypeEntity item = getItem(position);
        holder.tv_txt.setText(item.getSortName());
        // Both branches set visibility and color because holders are recycled. INVISIBLE rather
        // than GONE keeps the indicator's space, so the text does not shift between selected and
        // unselected rows.
        if (item.isClick()) {
            holder.view.setVisibility(View.VISIBLE);
            holder.tv_txt.setTextColor(getColor(R.color.top_bg));
        } else {
            holder.view.setVisibility(View.INVISIBLE);
            holder.tv_txt.setTextColor(getColor(R.color.color33));
        }
    }


    @Override
    public UserPostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserPostHolder(parent, R.layout.post_type_lf);
    }

    class UserPostHolder extends BaseRecyclerViewAdapter.ViewHolder {
        TextView tv_txt;
        View view;
        public UserPostHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
            tv_txt = (TextView) findViewById(R.id.tv_txt);
            view = findViewById(R.id.view);
        }
    }
}
