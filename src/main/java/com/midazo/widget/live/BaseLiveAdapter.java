/*
 * Adapts a list of DATA items for LiveRecyclerView, placing header views first, then the data
 * rows, then footer views, then one optional load-more row. bindLiveData observes a LiveData list
 * and diffs each emission against its own copy by item identity. It sends ranged insert or remove
 * notices where it can and a full refresh otherwise. Subclasses build and bind only data rows
 * through createHolder and bindData, while header, footer and load-more views are placed in
 * generic containers. The host view, kept from onAttachedToRecyclerView, gets the final item count
 * when a list repeats and drives the load-more row through setLoadMoreState.
 */
package com.midazo.widget.live;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLiveAdapter<DATA, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter's own copy of the last list seen; bindLiveData compares new emissions against
     * it, and data positions index into it.
     */
    protected final List<DATA> data = new ArrayList<>();
    /**
     * Views shown as single rows, in this order, before the data rows; each view is moved into a
     * row container when it is bound.
     */
    protected final List<View> headers = new ArrayList<>();
    protected final List<View> footers = new ArrayList<>();

    private OnDataItemClickListener<DATA> mOnDataItemClickListener;

    private LayoutInflater mInflater;

    private View mLoadMoreView;

    /**
     * Set when the adapter is attached and null before that, in which case the repeat case in
     * bindLiveData skips setMaxItemCount.
     */
    private LiveRecyclerView mHost;

    /**
     * Observes the list for the owner's lifecycle. A null emission is ignored, and while the copy
     * is empty any list is copied in with a full refresh.
     */
    public void bindLiveData(final LifecycleOwner lifecycleOwner,
                             final LiveData<List<DATA>> data) {
        data.observe(lifecycleOwner, changed -> {
            if (changed == null) {
                return;
            }
            if (this.data.isEmpty()) {
                this.data.addAll(changed);
                notifyDataSetChanged();
            } else {
                int left = this.data.size();
                int right = changed.size();
                // Positive when items were appended, negative when trailing items were dropped.
                int gap = right - left;
                // Taken before the copy changes; base - 1 is the last row, which is the load-more
                // row when one is set.
                int base = getItemCount();
                switch (getDataStatus(changed)) {
                    case CHANGED:
                        this.data.clear();
                        this.data.addAll(changed);
                        notifyDataSetChanged();
                        break;
                    case ADDED:
                        // Only the new tail is copied, since the shared prefix holds the same
                        // items. With 2 headers, 10 old and 15 new items, 5 rows from position 12
                        // are announced as inserted.
                        this.data.addAll(changed.subList(left, right));
                        notifyItemRangeInserted(headers.size() + left, gap);
                        break;
                    case DELETED:
                        if (left > right) {
                            this.data.subList(right, left).clear();
                        }
                        // -gap is the count of removed rows. With 2 headers, 10 old and 6 new
                        // items, 4 rows from position 8 are removed.
                        notifyItemRangeRemoved(headers.size() + right, -gap);
                        break;
                    default:
                        // The same list came again: its size is taken as the final item count.
                        if (mHost != null) {
                            mHost.setMaxItemCount(left);
                        }
                        // Every notify call reaches the host's data observer, which checks the
                        // data count against the max just set. A repeated list of 20 items sets
                        // the max to 20, and 20 >= 20 gives the no-more state.
                        notifyItemChanged(base - 1);
                }
            }
        });
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull final ViewGroup parent, final int viewType) {
        // One inflater is created from the first parent's context and reused for every later row,
        // including those passed to createHolder.
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }
        // All three non-data row kinds share one container layout; the view itself is added at
        // bind time.
        switch (viewType) {
            case ItemType.HEADER:
                return new HeaderViewHolder(mInflater.inflate(
                        R.layout.item_view_container, parent, false));
            case ItemType.FOOTER:
                return new FooterViewHolder(mInflater.inflate(
                        R.layout.item_view_container, parent, false));
            case ItemType.LOAD_MORE:
                return new LoadMoreViewHolder(mInflater.inflate(
                        R.layout.item_view_container, parent, false));
            default:
                // Any other type, including the default 0 from getItemType, is built by the
                // subclass.
                return createHolder(parent, viewType, mInflater);
        }
    }

    @Override
    public final void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // A container that does not hold this position's view is emptied and given it.
            final View header = headers.get(position);
            if (headerViewHolder.container.getChildCount() == 0
                    || headerViewHolder.container.getChildAt(0) != header) {
                headerViewHolder.container.removeAllViews();
                // A View can have only one parent, and addView throws while it still has one, so
                // the view is first detached from any earlier container.
                removeFromParent(header);
                headerViewHolder.container.addView(header);
            }
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // Footers follow the headers and data rows, so with 2 headers and 10 items, position
            // 12 binds footer 0.
            final View footer = footers.get(position - headers.size() - getCount());
            if (footerViewHolder.container.getChildCount() == 0
                    || footerViewHolder.container.getChildAt(0) != footer) {
                footerViewHolder.container.removeAllViews();
                removeFromParent(footer);
                footerViewHolder.container.addView(footer);
            }
        } else if (holder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            // The load-more view is added only to an empty container; a container that already
            // holds a child keeps it.
            if (loadMoreViewHolder.container.getChildCount() == 0) {
                removeFromParent(mLoadMoreView);
                loadMoreViewHolder.container.addView(mLoadMoreView);
            }
        } else {
            // Data positions start after the headers, so with 2 headers, row 2 is item 0.
            final int dataPosition = position - headers.size();
            // A new listener replaces the old one on each bind. It captures the position at bind
            // time and reads the click listener field when the click happens, so a listener set
            // later still applies.
            holder.itemView.setOnClickListener(v -> {
                if (mOnDataItemClickListener != null) {
                    mOnDataItemClickListener.onClick(data.get(dataPosition), dataPosition);
                }
            });
            bindData((VH) holder, dataPosition);
        }
    }

    private void removeFromParent(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Payloads are not passed to subclasses; the default implementation rebinds through the
     * two-argument onBindViewHolder.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                       int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The cast throws a ClassCastException when the adapter is attached to a RecyclerView that
        // is not a LiveRecyclerView.
        mHost = (LiveRecyclerView) recyclerView;
    }

    public void setOnDataItemClickListener(
            OnDataItemClickListener<DATA> onDataItemClickListener) {
        mOnDataItemClickListener = onDataItemClickListener;
    }

    /**
     * Counts data rows only. The host uses this count to decide whether scrolling may start a load
     * and when the max item count is reached.
     */
    protected int getCount() {
        return data.size();
    }

    @Override
    public final int getItemCount() {
        // For example, 2 headers, 10 items, 1 footer and a load-more view give 14 rows.
        return getCount() + headers.size()
                + footers.size() + (mLoadMoreView == null ? 0 : 1);
    }

    @Override
    public final int getItemViewType(int position) {
        // The load-more row is checked first, so it takes the last position, ahead of any footer.
        if (mLoadMoreView != null && position == getItemCount() - 1) {
            return ItemType.LOAD_MORE;
        }
        if (position < headers.size()) {
            return ItemType.HEADER;
        }
        if (position >= headers.size() + getCount()) {
            return ItemType.FOOTER;
        }
        // Subclasses see data positions, not adapter positions.
        return getItemType(position - headers.size());
    }

    protected int getItemType(int position) {
        return 0;
    }

    /**
     * Changes getItemCount by one; no notify call is made here.
     */
    public void setLoadMoreView(View loadMoreView) {
        mLoadMoreView = loadMoreView;
    }

    /**
     * Acts only when the load-more view implements LoadMoreFooter. The refreshing and normal
     * states hide it with GONE, but its row is still counted.
     */
    void setLoadMoreState(int state) {
        if (!(mLoadMoreView instanceof LoadMoreFooter)) {
            return;
        }
        switch (state) {
            case LiveRecyclerView.State.LOADING:
                mLoadMoreView.setVisibility(View.VISIBLE);
                ((LoadMoreFooter) mLoadMoreView).onLoading();
                break;
            case LiveRecyclerView.State.NO_MORE:
                mLoadMoreView.setVisibility(View.VISIBLE);
                ((LoadMoreFooter) mLoadMoreView).onNoMore();
                break;
            case LiveRecyclerView.State.REFRESHING:
            case LiveRecyclerView.State.NORMAL:
                mLoadMoreView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Compares items by reference over the shared prefix. Old [a, b] against [a, b, c] is ADDED,
     * against [a] is DELETED, against [a, x] is CHANGED and against [a, b] is NOT_CHANGE.
     */
    private DataStatus getDataStatus(List<DATA> newData) {
        int oldSize = data.size();
        int newSize = newData.size();
        int min = Math.min(oldSize, newSize);
        for (int i = 0; i < min; i++) {
            if (data.get(i) != newData.get(i)) {
                return DataStatus.CHANGED;
            }
        }
        if (oldSize == newSize) {
            return DataStatus.NOT_CHANGE;
        }
        return oldSize > newSize ? DataStatus.DELETED : DataStatus.ADDED;
    }

    protected abstract VH createHolder(
            @NonNull final ViewGroup parent, final int viewType, LayoutInflater inflater);

    protected abstract void bindData(
            @NonNull final VH viewHolder, final int position);

    /**
     * Wraps the root of item_view_container, which has to be a FrameLayout for the cast to hold.
     */
    protected static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final FrameLayout container;

        private HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            container = (FrameLayout) itemView;
        }
    }

    protected static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final FrameLayout container;

        private FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            container = (FrameLayout) itemView;
        }
    }

    protected static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        private final FrameLayout container;

        private LoadMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            container = (FrameLayout) itemView;
        }
    }

    public interface OnDataItemClickListener<DATA> {
        void onClick(DATA data, int position);
    }

    /**
     * All three are negative ints, while getItemType returns 0 by default. A subclass type equal
     * to one of them would be built and bound as a header, footer or load-more row instead.
     */
    private interface ItemType {
        int HEADER = 0x80000000;
        int FOOTER = 0x80000001;
        int LOAD_MORE = 0x80000002;
    }

    private enum DataStatus {
        CHANGED, ADDED, DELETED, NOT_CHANGE
    }
}
