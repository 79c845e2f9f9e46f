// Stand-in for XRecyclerView (cn.droidlover): item click callback of RecyclerAdapter; does nothing unless overridden.
package cn.droidlover.xrecyclerview;

public class RecyclerItemCallback<T, F> {
    public void onItemClick(int position, T model, int tag, F holder) {
    }

    public void onItemLongClick(int position, T model, int tag, F holder) {
    }
}
