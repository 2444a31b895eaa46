/*
 * Binds a flat list of PostTypeEntity items to text-only cells that show each entity's sort name;
 * PosTypeRightAdapter uses it as the two-column inner grid of each group.
 */
package shenzhen.com.cn.user.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.entity.PostTypeEntity;

public class PosTypeAdapter extends BaseRecyclerViewAdapter<PostTypeEntity, PosTypeAdapter.UserPostHolder> {

    private Context context;
    private int type;

    public PosTypeAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public PosTypeAdapter(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }


    @Override
    public void onBindViewHolder(UserPostHolder holder, final int position) {
        final PostTypeEntity item = getItem(position);
        // Only the sort name is bound here; callers wire clicks through setOnItemClickListener, as
        // PosTypeRightAdapter does.
        holder.tv_txt.setText(item.getSortName());
    }


    @Override
    public UserPostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserPostHolder(parent, R.layout.post_type_rt_item);
    }

    class UserPostHolder extends BaseRecyclerViewAdapter.ViewHolder {
        TextView tv_txt;

        public UserPostHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
            tv_txt = (TextView) findViewById(R.id.tv_txt);

        }
    }
}
