// Stand-in for XRecyclerView (cn.droidlover): wraps a list adapter with header and footer views.
package cn.droidlover.xrecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class XRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // View types of headers and footers: base + index, far below any type an inner adapter uses.
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE / 2;

    private final RecyclerView.Adapter adapter;
    final List<View> headerViews;
    final List<View> footerViews;
    // Passes the list adapter's changes on, shifted past the headers, while this wrapper is shown.
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            notifyItemRangeChanged(start + getHeaderCount(), count);
        }

        @Override
        public void onItemRangeChanged(int start, int count, Object payload) {
            notifyItemRangeChanged(start + getHeaderCount(), count, payload);
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            notifyItemRangeInserted(start + getHeaderCount(), count);
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            notifyItemRangeRemoved(start + getHeaderCount(), count);
        }

        @Override
        public void onItemRangeMoved(int from, int to, int count) {
            notifyItemMoved(from + getHeaderCount(), to + getHeaderCount());
        }
    };

    public XRecyclerAdapter(RecyclerView.Adapter adapter) {
        this(adapter, new ArrayList<View>(), new ArrayList<View>());
    }

    public XRecyclerAdapter(RecyclerView.Adapter adapter, List<View> headerViews, List<View> footerViews) {
        this.adapter = adapter;
        this.headerViews = headerViews;
        this.footerViews = footerViews;
        setHasStableIds(adapter.hasStableIds());
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    int getHeaderCount() {
        return headerViews.size();
    }

    boolean isHeaderOrFooter(int position) {
        return position < getHeaderCount() || position >= getHeaderCount() + adapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + adapter.getItemCount() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        int inner = position - getHeaderCount();
        if (inner < 0) {
            return TYPE_HEADER + position;
        }
        if (inner >= adapter.getItemCount()) {
            return TYPE_FOOTER + inner - adapter.getItemCount();
        }
        return adapter.getItemViewType(inner);
    }

    @Override
    public long getItemId(int position) {
        return isHeaderOrFooter(position) ? Long.MIN_VALUE + position : adapter.getItemId(position - getHeaderCount());
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        adapter.registerAdapterDataObserver(observer);
        adapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        adapter.unregisterAdapterDataObserver(observer);
        adapter.onDetachedFromRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View fixed = null;
        if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headerViews.size()) {
            fixed = headerViews.get(viewType - TYPE_HEADER);
        } else if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footerViews.size()) {
            fixed = footerViews.get(viewType - TYPE_FOOTER);
        }
        if (fixed == null) {
            return adapter.onCreateViewHolder(parent, viewType);
        }
        if (fixed.getParent() instanceof ViewGroup) {
            ((ViewGroup) fixed.getParent()).removeView(fixed);
        }
        if (fixed.getLayoutParams() == null) {
            fixed.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new RecyclerView.ViewHolder(fixed) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!isHeaderOrFooter(position)) {
            adapter.onBindViewHolder(holder, position - getHeaderCount());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (!isHeaderOrFooter(position)) {
            adapter.onBindViewHolder(holder, position - getHeaderCount(), payloads);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Headers and footers take the whole row of a staggered grid.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        int position = holder.getLayoutPosition();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams && position >= 0 && isHeaderOrFooter(position)) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}
