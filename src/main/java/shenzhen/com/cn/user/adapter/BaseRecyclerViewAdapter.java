package shenzhen.com.cn.user.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T with item, item long-press and child-view click
 * listeners. Subclasses supply onCreateViewHolder and onBindViewHolder; the item count is the
 * size of the data list. setData keeps the list it is given (no copy).
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends BaseRecyclerViewAdapter.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    private final Context mContext;
    private List<T> mDataSet = new ArrayList<>();
    private RecyclerView mRecyclerView;

    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    private final SparseArray<OnChildClickListener> mChildClickListeners = new SparseArray<>();

    public BaseRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public int getItemCount() {
        return mDataSet == null ? 0 : mDataSet.size();
    }

    public List<T> getData() {
        return mDataSet;
    }

    public void setData(List<T> data) {
        mDataSet = data;
        notifyDataSetChanged();
    }

    public void clearData() {
        if (mDataSet != null && mDataSet.size() > 0) {
            mDataSet.clear();
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mDataSet.get(position);
    }

    public void setItem(int position, T item) {
        mDataSet.set(position, item);
        notifyItemChanged(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    /** Set before the list shows rows: holders pick the listeners up when they are created. */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /** Click on the view with this id inside a row. */
    public void setOnChildClickListener(@IdRes int id, OnChildClickListener listener) {
        mChildClickListeners.put(id, listener);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {

        public ViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
            this(LayoutInflater.from(getContext()).inflate(layoutId, parent, false));
        }

        public ViewHolder(View itemView) {
            super(itemView);
            if (mItemClickListener != null) {
                itemView.setOnClickListener(this);
            }
            if (mItemLongClickListener != null) {
                itemView.setOnLongClickListener(this);
            }
            for (int i = 0; i < mChildClickListeners.size(); i++) {
                View child = itemView.findViewById(mChildClickListeners.keyAt(i));
                if (child != null) {
                    child.setOnClickListener(this);
                }
            }
        }

        public final <V extends View> V findViewById(@IdRes int id) {
            return itemView.findViewById(id);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (v == itemView) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(mRecyclerView, v, position);
                }
                return;
            }
            OnChildClickListener listener = mChildClickListeners.get(v.getId());
            if (listener != null) {
                listener.onChildClick(mRecyclerView, v, position);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            int position = getAdapterPosition();
            if (mItemLongClickListener != null && position != RecyclerView.NO_POSITION) {
                return mItemLongClickListener.onItemLongClick(mRecyclerView, v, position);
            }
            return false;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }

    public interface OnChildClickListener {
        void onChildClick(RecyclerView recyclerView, View childView, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView recyclerView, View itemView, int position);
    }
}
