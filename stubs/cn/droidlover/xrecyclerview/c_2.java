// Stand-in for XRecyclerView (cn.droidlover): the shrunk-name twin of RecyclerItemCallback; a() receives the clicks.
package cn.droidlover.xrecyclerview;

public class c_2<T, F> extends RecyclerItemCallback<T, F> {
    public void a(int position, T model, int tag, F holder) {
    }

    @Override
    public void onItemClick(int position, T model, int tag, F holder) {
        a(position, model, tag, holder);
    }
}
