/*
 * Binds the right-hand list of category groups. Each row shows a group name and a nested
 * two-column grid of its sub-entries, backed by a new PosTypeAdapter on every bind. Tapping the
 * name expands or collapses the grid, and the toggled set records those taps per item so recycled
 * rows return in the same state. Taps on a sub-entry are reported through ItemClickListener with
 * its name and id.
 */
package shenzhen.com.cn.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.entity.PostTypeEntity;

public class PosTypeRightAdapter extends BaseRecyclerViewAdapter<PostTypeEntity, PosTypeRightAdapter.UserPostHolder> {
    private Context context;
    private ItemClickListener clickListener;
    // Items whose sub-list the user has switched away from the layout's initial visibility.
    private final Set<PostTypeEntity> toggled = new HashSet<>();


    public interface ItemClickListener {
        void click(String postName,String postId);
    }

    public PosTypeRightAdapter(Context context, ItemClickListener clickListener) {
        super(context);
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(final UserPostHolder holder, int position) {
        final PostTypeEntity item = getItem(position);
        holder.tv_txt.setText(item.getSortName());
        // The grid is hidden when the toggled state matches the layout default. Default VISIBLE
        // and not toggled gives VISIBLE, default VISIBLE and toggled gives GONE, and default GONE
        // and toggled gives VISIBLE.
        holder.recycleview.setVisibility(toggled.contains(item) == (holder.defaultVisibility == View.VISIBLE) ? View.GONE : View.VISIBLE);
        holder.tv_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set membership and the view are flipped together, so the next rebind computes
                // the same visibility the user sees now.
                if (!toggled.remove(item)) {
                    toggled.add(item);
                }
                if (holder.recycleview.getVisibility() == View.VISIBLE) {
                    holder.recycleview.setVisibility(View.GONE);
                } else {
                    holder.recycleview.setVisibility(View.VISIBLE);
                }
            }
        });
        ArrayList<PostTypeEntity> superList = item.getSuperList();
        // Each bind creates a new layout manager and inner adapter, so nothing from the row's
        // previous item carries over into the grid.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        holder.recycleview.setLayoutManager(manager);
        final PosTypeAdapter adapter = new PosTypeAdapter(context);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                if (clickListener != null) {
                    clickListener.click(adapter.getItem(position).getSortName(),adapter.getItem(position).getSortId());
                }
            }
        });
        holder.recycleview.setAdapter(adapter);
        adapter.clearData();
        adapter.setData(superList);
    }


    @Override
    public UserPostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserPostHolder(parent, R.layout.post_type_rt);
    }

    class UserPostHolder extends BaseRecyclerViewAdapter.ViewHolder {
        TextView tv_txt;
        RecyclerView recycleview;
        int defaultVisibility;

        public UserPostHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
            tv_txt = (TextView) findViewById(R.id.tv_txt);
            recycleview = (RecyclerView) findViewById(R.id.recycleview);
            // Read once at construction, before any bind changes it, so it reflects the layout's
            // initial visibility.
            defaultVisibility = recycleview.getVisibility();
        }
    }
}
