/*
 * Shows an "add more" product list in the cart, one row per DataDTO with price, rounded image,
 * title, struck-through old price and a selection checkbox. The checkbox and the add-to-cart icon
 * both write the row's selected flag back into the adapter's list and then report to the
 * onCheckedChanged listener, always with shop position 0. The image and the title open the product
 * detail screen through GameDetailJumpHelper using the row's pid. setDataDTOList replaces the list
 * and addData appends to it, but neither refreshes the RecyclerView, so callers must call a notify
 * method afterwards.
 */
package com.midazo.gamesstore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.cart.data.CartAddMoreGoodsListData;
import com.midazo.gamesstore.databinding.ItemCartAddmoreBinding;
import com.midazo.gamesstore.home.GameDetailJumpHelper;

import java.util.ArrayList;
import java.util.List;

public class CartAddMoreListAdapter extends RecyclerView.Adapter<CartAddMoreListAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount and onBindViewHolder work before any data is set;
     * setDataDTOList keeps the caller's list itself, so selection changes made here are visible to
     * the caller.
     */
    private List<CartAddMoreGoodsListData.DataDTO> dataDTOList=new ArrayList<>();
    private Context context;
    private RequestOptions requestOptions;
    private onCheckedChanged listener;
    public interface onCheckedChanged {
        void getChoiceData(int shopPosition, int position, boolean isChecked);
        void addChoiceData(int shopPosition, int position, boolean isAddChecked);
    }
    public CartAddMoreListAdapter(Context context) {
        this.context=context;
        // The corner radius is 8 pixels, and one options object is reused for every row's image
        // load.
        RoundedCorners roundedCorners = new RoundedCorners(8);
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.error_172)
                .priority(Priority.HIGH)
                .dontAnimate()
                .transform(roundedCorners)
                .error(R.drawable.error_172);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCartAddmoreBinding binding= ItemCartAddmoreBinding.inflate(LayoutInflater.from(context),parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ItemCartAddmoreBinding binding=holder.binding;
        binding.tvPrice.setText(dataDTOList.get(position).getPrice());
        Glide.with(context).load(dataDTOList.get(position).getImg())
                .apply(requestOptions).into(binding.clvImage);
        binding.tvTitle.setText(dataDTOList.get(position).getName());
        binding.cbSelect.setChecked(dataDTOList.get(position).isSelected());
        // Reads the holder's current adapter position at click time instead of the bound position,
        // because rows can move after binding; the check skips NO_POSITION and indexes past the
        // end of a list that was replaced.
        binding.cbSelect.setOnClickListener(v->{
            int itemPosition = holder.getAdapterPosition();
            if (itemPosition != RecyclerView.NO_POSITION && itemPosition < dataDTOList.size()) {
                // The CheckBox has already toggled itself before the click listener runs, so
                // isChecked is the new state.
                boolean isChecked = ((CheckBox)v).isChecked();
                dataDTOList.get(itemPosition).setSelected(isChecked);
                if (null != listener) {
                    listener.getChoiceData(0, itemPosition, isChecked);
                }
            }
        });
        binding.clvImage.setOnClickListener(v->{
            int itemPosition = holder.getAdapterPosition();
            if (itemPosition != RecyclerView.NO_POSITION && itemPosition < dataDTOList.size()) {
                GameDetailJumpHelper.getInstance().startDetailActivity(context, dataDTOList.get(itemPosition).getPid());
            }
        });
        binding.tvTitle.setOnClickListener(v->{
            int itemPosition = holder.getAdapterPosition();
            if (itemPosition != RecyclerView.NO_POSITION && itemPosition < dataDTOList.size()) {
                GameDetailJumpHelper.getInstance().startDetailActivity(context, dataDTOList.get(itemPosition).getPid());
            }
        });
        binding.tvOldPrice.setText(context.getResources().getString(R.string.rmb_symbol_format,dataDTOList.get(position).getOldprice()));
        final Paint oldPrice = binding.tvOldPrice.getPaint();
        // ORing in the strike-through flag keeps the TextView's other paint flags, and doing it
        // again on a reused holder changes nothing.
        oldPrice.setFlags(oldPrice.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.ivAddCart.setOnClickListener(v -> {
            int itemPosition = holder.getAdapterPosition();
            if (itemPosition != RecyclerView.NO_POSITION && itemPosition < dataDTOList.size()) {
                // Forces the checkbox on, so isChecked is always true here and addChoiceData
                // always receives true.
                binding.cbSelect.setChecked(true);
                boolean isChecked = binding.cbSelect.isChecked();
                dataDTOList.get(itemPosition).setSelected(isChecked);
                if (null != listener) {
                    listener.addChoiceData(0, itemPosition, isChecked);
                }
            }
        });
    }
    public void setDataDTOList(List<CartAddMoreGoodsListData.DataDTO> dataDTOList) {
        // A null argument becomes an empty list, so the adapter never holds null through this
        // path.
        if (dataDTOList == null)
        {
            this.dataDTOList = new ArrayList<>();
        } else {
            this.dataDTOList = dataDTOList;
        }
    }
    public List<CartAddMoreGoodsListData.DataDTO> getDataDTOList() {
        return dataDTOList;
    }

    /**
     * Appends in place to the stored list, which may be the caller's own list; dataDTOList must
     * not be null, because addAll would throw.
     */
    public void addData(List<CartAddMoreGoodsListData.DataDTO> dataDTOList) {
        if (this.dataDTOList != null) {
            this.dataDTOList.addAll(dataDTOList);
        } else {
            this.dataDTOList = dataDTOList;
        }
    }

    @Override
    public int getItemCount() {
        return dataDTOList==null?0:dataDTOList.size();
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row's views without
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ItemCartAddmoreBinding binding;
        public ViewHolder(@NonNull ItemCartAddmoreBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
    public void setOnCheckedChanged(final onCheckedChanged listener) {
        this.listener = listener;
    }
}
