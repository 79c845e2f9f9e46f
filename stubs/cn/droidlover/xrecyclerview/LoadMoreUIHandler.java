// Stand-in for XRecyclerView (cn.droidlover): hook told when a load-more starts and ends.
package cn.droidlover.xrecyclerview;

public interface LoadMoreUIHandler {
    void onLoading();

    void onLoadFinish(boolean hasMore);
}
