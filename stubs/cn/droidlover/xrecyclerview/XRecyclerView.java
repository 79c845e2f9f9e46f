// Stand-in for XRecyclerView (cn.droidlover): a RecyclerView with headers/footers, paging and load-more at the end of the list.
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    private OnRefreshAndLoadMoreListener onRefreshAndLoadMoreListener;
    private LoadMoreUIHandler loadMoreUIHandler;
    private TextView loadMoreView;
    private int currentPage = 1;
    private int totalPage = 1;
    private boolean loading;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                boolean atEnd = (dy > 0 && !canScrollVertically(1)) || (dx > 0 && !canScrollHorizontally(1));
                if (atEnd) {
                    loadMore();
                }
            }
        });
    }

    private void loadMore() {
        XRecyclerAdapter adapter = getAdapter();
        if (loading || onRefreshAndLoadMoreListener == null || currentPage >= totalPage
                || adapter == null || adapter.getAdapter().getItemCount() == 0) {
            return;
        }
        loading = true;
        updateLoadMoreView();
        if (loadMoreUIHandler != null) {
            loadMoreUIHandler.onLoading();
        }
        onRefreshAndLoadMoreListener.onLoadMore(currentPage + 1);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter != null && !(adapter instanceof XRecyclerAdapter)) {
            adapter = new XRecyclerAdapter(adapter, headerViews, footerViews);
        }
        super.setAdapter(adapter);
    }

    @Override
    public XRecyclerAdapter getAdapter() {
        Adapter adapter = super.getAdapter();
        return adapter instanceof XRecyclerAdapter ? (XRecyclerAdapter) adapter : null;
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        if (layout instanceof GridLayoutManager) {
            // Headers and footers take a whole row; list items keep the spans they had.
            final GridLayoutManager grid = (GridLayoutManager) layout;
            final GridLayoutManager.SpanSizeLookup items = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    XRecyclerAdapter adapter = getAdapter();
                    if (adapter == null) {
                        return items.getSpanSize(position);
                    }
                    if (adapter.isHeaderOrFooter(position)) {
                        return grid.getSpanCount();
                    }
                    return items.getSpanSize(position - adapter.getHeaderCount());
                }
            });
        }
        super.setLayoutManager(layout);
    }

    private List<View> headers() {
        XRecyclerAdapter adapter = getAdapter();
        return adapter != null ? adapter.headerViews : headerViews;
    }

    private List<View> footers() {
        XRecyclerAdapter adapter = getAdapter();
        return adapter != null ? adapter.footerViews : footerViews;
    }

    private void notifyWrapper() {
        XRecyclerAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public XRecyclerView verticalLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
        return this;
    }

    public XRecyclerView verticalStaggeredLayoutManager(int spanCount) {
        setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
        return this;
    }

    /** Draws a line of the given color resource, as thick as the given dimension resource, below each item. */
    public XRecyclerView horizontalDivider(int colorRes, int dimenRes) {
        final Paint paint = new Paint();
        paint.setColor(colorRes == 0 ? Color.TRANSPARENT : ContextCompat.getColor(getContext(), colorRes));
        final int height = dimenRes == 0 ? 0 : getResources().getDimensionPixelSize(dimenRes);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                outRect.set(0, 0, 0, height);
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
                }
            }
        });
        return this;
    }

    public void addHeaderView(View view) {
        headers().add(view);
        notifyWrapper();
    }

    public void removeAllFootView() {
        footers().clear();
        loadMoreView = null;
        notifyWrapper();
    }

    public void useDefLoadMoreView() {
        if (loadMoreView != null) {
            return;
        }
        loadMoreView = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        loadMoreView.setPadding(pad, pad, pad, pad);
        loadMoreView.setGravity(Gravity.CENTER);
        loadMoreView.setTextColor(Color.GRAY);
        loadMoreView.setTextSize(13);
        footers().add(loadMoreView);
        updateLoadMoreView();
        notifyWrapper();
    }

    private void updateLoadMoreView() {
        if (loadMoreView == null) {
            return;
        }
        XRecyclerAdapter adapter = getAdapter();
        boolean empty = adapter == null || adapter.getAdapter().getItemCount() == 0;
        loadMoreView.setVisibility(empty ? GONE : VISIBLE);
        loadMoreView.setText(loading ? "加载中..." : currentPage < totalPage ? "上拉加载更多" : "没有更多了");
    }

    public void setLoadMoreUIHandler(LoadMoreUIHandler loadMoreUIHandler) {
        this.loadMoreUIHandler = loadMoreUIHandler;
    }

    public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener listener) {
        this.onRefreshAndLoadMoreListener = listener;
    }

    /** Asks the listener for the first page again. */
    public void refreshData() {
        if (onRefreshAndLoadMoreListener != null) {
            onRefreshAndLoadMoreListener.onRefresh();
        }
    }

    /** Records which page is loaded out of how many; load-more asks for the next page while there is one. */
    public void setPage(int currentPage, int totalPage) {
        this.currentPage = currentPage;
        this.totalPage = totalPage;
        loading = false;
        updateLoadMoreView();
        if (loadMoreUIHandler != null) {
            loadMoreUIHandler.onLoadFinish(currentPage < totalPage);
        }
    }

    // Shrunk-name twins: t = setOnRefreshAndLoadMoreListener, u = setPage, y = useDefLoadMoreView.
    public void t(final f_2 listener) {
        setOnRefreshAndLoadMoreListener(listener == null ? null : new OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                listener.a();
            }

            @Override
            public void onLoadMore(int page) {
                listener.b(page);
            }
        });
    }

    public void u(int currentPage, int totalPage) {
        setPage(currentPage, totalPage);
    }

    public void y() {
        useDefLoadMoreView();
    }

    public interface OnRefreshAndLoadMoreListener {
        void onRefresh();

        void onLoadMore(int page);
    }

    public interface f_2 {
        void a();

        void b(int page);
    }
}
