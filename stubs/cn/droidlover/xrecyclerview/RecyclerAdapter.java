// Stand-in for XRecyclerView (cn.droidlover): list adapter holding its data and an item click callback.
package cn.droidlover.xrecyclerview;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerAdapter<T, F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<F> {
    protected Context context;
    protected List<T> data = new ArrayList<>();
    private RecyclerItemCallback<T, F> recItemClick;

    public RecyclerAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data != null && !data.isEmpty()) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    public void removeElement(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            notifyDataSetChanged();
        }
    }

    public List<T> getDataSource() {
        return data;
    }

    public void setRecItemClick(RecyclerItemCallback<T, F> recItemClick) {
        this.recItemClick = recItemClick;
    }

    public RecyclerItemCallback<T, F> getRecItemClick() {
        return recItemClick;
    }

    protected int getColor(int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    // Shrunk-name twins: m = setRecItemClick, k = setData, c = addData.
    @SuppressWarnings("unchecked")
    public void m(c_2<? extends T, ? extends F> callback) {
        setRecItemClick((RecyclerItemCallback<T, F>) callback);
    }

    @SuppressWarnings("unchecked")
    public void k(List<? extends T> data) {
        setData((List<T>) data);
    }

    @SuppressWarnings("unchecked")
    public void c(List<? extends T> data) {
        addData((List<T>) data);
    }
}
