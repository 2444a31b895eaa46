package shenzhen.com.cn.user.adapter;

import android.content.Context;
import android.content.res.Resources;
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

    public Resources getResources() {
        return mContext.getResources();
    }

    public int getColor(int id) {
        return mContext.getResources().getColor(id);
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

    /** Rows shown again pick up listeners set after they were created. */
    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        holder.setListeners();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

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

    /**
     * Row holder: inflates the layout (or takes the row view) and wires the adapter's click
     * listeners. Inner class, so subclasses write it as a member of their adapter.
     */
    public abstract class ViewHolder extends AbstractViewHolder
            implements View.OnClickListener, View.OnLongClickListener {

        public ViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
            this(LayoutInflater.from(getContext()).inflate(layoutId, parent, false));
        }

        public ViewHolder(View itemView) {
            super(itemView);
            setListeners();
        }

        /**
         * Hooks the row and its child views up to the listeners set on the adapter; a view that
         * already has a click listener (the subclass's own) keeps it.
         */
        void setListeners() {
            if (mItemClickListener != null && !itemView.hasOnClickListeners()) {
                itemView.setOnClickListener(this);
            }
            if (mItemLongClickListener != null) {
                itemView.setOnLongClickListener(this);
            }
            for (int i = 0; i < mChildClickListeners.size(); i++) {
                View child = itemView.findViewById(mChildClickListeners.keyAt(i));
                if (child != null && !child.hasOnClickListeners()) {
                    child.setOnClickListener(this);
                }
            }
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

    /**
     * findViewById of the row. Declared outside the inner ViewHolder so that subclasses naming it
     * by the raw BaseRecyclerViewAdapter.ViewHolder keep the generic return type.
     */
    public static class AbstractViewHolder extends RecyclerView.ViewHolder {

        public AbstractViewHolder(View itemView) {
            super(itemView);
        }

        public final <V extends View> V findViewById(@IdRes int id) {
            return itemView.findViewById(id);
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
