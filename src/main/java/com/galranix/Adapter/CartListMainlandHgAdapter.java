/*
 * Binds a list of cart items to swipeable rows, each showing an image, a name converted to the
 * user's language, a price, a struck-through old price when present, a sold-out overlay when
 * status is 0, a choice checkbox and a delete button. The owner passes the list and edit mode
 * through the constructor or setDataAndMode and registers check and delete listeners, which the
 * rows call back into. Every click handler is rebound on each getView call, so a recycled row
 * always acts on the item it currently shows.
 */
package com.galranix.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.MyView.CustomDialog;
import com.midazo.MyView.SwipeItemLayout;
import com.midazo.gamesstore.Data.CarmlandData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.GameDetailJumpHelper;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;

/**
 * 大陆商城购物车Adapter
 */
public class CartListMainlandHgAdapter extends BaseAdapter {

    /**
     * Held by reference. Rows read it by position both when bound and when clicked, so swap it
     * through setDataAndMode rather than editing it out of step with a refresh.
     */
    private ArrayList<CarmlandData> arrayList;
    private CartListMainlandAdapter.OnCheckedChanged mOnCheckChangedListener;
    /**
     * Read only inside getView, so a change from setReachConditions shows only after the next
     * rebind.
     */
    private boolean reachConditions = false;
    private RequestOptions requestOptions;
    private CartListMainlandAdapter.OnDeleteClickListener<CarmlandData> mDeleteListener;
    /**
     * In edit mode the checkbox column is active and tapping the image does not open the detail
     * screen.
     */
    private boolean editMode;

    public CartListMainlandHgAdapter(ArrayList<CarmlandData> _arrayList, boolean _editMode) {
        editMode = _editMode;
        arrayList = _arrayList;
        // One drawable serves as both placeholder and error image, so a failed load looks the same
        // as one still in progress.
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.error_172)
                .priority(Priority.HIGH)
                .error(R.drawable.error_172);
    }

    /**
     * Replaces the list and the mode together, then redraws every visible row.
     */
    public void setDataAndMode(ArrayList<CarmlandData> _arrayList, boolean _editMode) {
        arrayList = _arrayList;
        editMode = _editMode;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when an earlier item is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HolderView holder;
        View itemView;
        Context context = parent.getContext();
        // A new row inflates the content and the delete view and wraps both in a SwipeItemLayout.
        // The holder is tagged on that wrapper, so a recycled convertView returns it through
        // getTag.
        if (convertView == null) {
            holder = new HolderView();
            itemView = LayoutInflater.from(context).inflate(R.layout.adapter_listview_cart_hg, parent, false);
            View tempView = LayoutInflater.from(context).inflate(R.layout.adapter_listview_cart_del, parent, false);
            holder.tv_img = itemView.findViewById(R.id.iv_adapter_list_pic);
            holder.tv_name = itemView.findViewById(R.id.tv_name);
            holder.tv_price = itemView.findViewById(R.id.tv_price);
            holder.fl_choice = itemView.findViewById(R.id.fl_choice);
            holder.cb_choice = itemView.findViewById(R.id.cb_choice);
            holder.tv_over = itemView.findViewById(R.id.text_over);
            holder.tv_bg = itemView.findViewById(R.id.view_bg);
            holder.tv_oldPrice = itemView.findViewById(R.id.tv_oldPrice);
            holder.tv_imgdelete = tempView.findViewById(R.id.tv_delete);
            itemView = new SwipeItemLayout(itemView, tempView, null, null);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (HolderView) itemView.getTag();
        }
        if (arrayList.size() != 0) {
            Glide.with(context)
                    .load(arrayList.get(position).getImg())
                    .apply(requestOptions)
                    .into(holder.tv_img);
            // The language comes from the stored user info on every bind.
            holder.tv_name.setText(ChineseUtils.toConvert(arrayList.get(position).name, DataHelper.getInstance(context).getUserinfo().getLang()));
            // Status 0 shows the overlay and its background. Any other value hides both, clearing
            // what a recycled row may still show.
            if (arrayList.get(position).status == 0) {
                holder.tv_over.setVisibility(View.VISIBLE);
                holder.tv_bg.setVisibility(View.VISIBLE);
            } else {
                holder.tv_over.setVisibility(View.GONE);
                holder.tv_bg.setVisibility(View.GONE);
            }
            // editMode is read when the image is tapped, not when the row is bound.
            holder.tv_img.setOnClickListener(v -> {
                if (editMode) return;
                GameDetailJumpHelper.getInstance().startDetailActivity(context, arrayList.get(position) .pid,arrayList.get(position).id);

            });
            holder.tv_price.setText(String.format("¥%s", arrayList.get(position).price));
            // Flips the box, then reports it with group 0 and this position. The check listener is
            // called without a null check, so it has to be set before rows can be tapped.
            holder.fl_choice.setOnClickListener(v -> {
                holder.cb_choice.setChecked(!holder.cb_choice.isChecked());
                mOnCheckChangedListener.getChoiceData(0, position, holder.cb_choice);
            });
            if (editMode) {
                // A row last bound outside edit mode (box disabled) may still hold the forced
                // tick, so it enters edit mode unticked. Later binds keep the user's ticks.
                if (!holder.cb_choice.isEnabled()) holder.cb_choice.setChecked(false);
                holder.fl_choice.setVisibility(View.VISIBLE);
                holder.fl_choice.setClickable(true);
                holder.cb_choice.setClickable(true);
                holder.cb_choice.setEnabled(true);
            } else {
                // Outside edit mode the box is disabled and its click handler removed. When
                // reachConditions is true the box is forced on and shown; otherwise it is hidden
                // but keeps whatever checked state it had.
                holder.fl_choice.setVisibility(View.INVISIBLE);
                holder.fl_choice.setClickable(false);
                holder.cb_choice.setClickable(false);
                holder.cb_choice.setEnabled(false);
                holder.fl_choice.setOnClickListener(null);
                if (reachConditions) {
                    holder.cb_choice.setChecked(true);
                    holder.fl_choice.setVisibility(View.VISIBLE);
                } else {
                    holder.fl_choice.setVisibility(View.INVISIBLE);
                }
            }
            // The strike-through flag is added or removed on every bind, because a recycled row
            // keeps the paint flags from its previous item.
            if (arrayList.get(position).oldprice != null) {
                holder.tv_oldPrice.setText(context.getResources().getString(R.string.rmb_symbol_format, arrayList.get(position).oldprice));
                Paint paint = holder.tv_oldPrice.getPaint();
                paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            } else {
                holder.tv_oldPrice.setText("");
                holder.tv_oldPrice.setPaintFlags(holder.tv_oldPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // Asks for confirmation first. On OK the dialog closes and the item is handed to the
            // delete listener; with no listener set, nothing is removed.
            holder.tv_imgdelete.setOnClickListener(v -> new CustomDialog.Builder(context)
                    .setMessage("确实要删除商品吗？")
                    .setTitle(R.string.custom_title)
                    .setPositiveButton(R.string.address_ok, (dialog, which) -> {
                        dialog.dismiss();
                        if (mDeleteListener != null) {
                            mDeleteListener.onDelete(arrayList.get(position));
                        }
                    }).setNegativeButton(R.string.custom_cancel, (dialog, which) -> dialog.dismiss())
                    .create()
                    .show());
        }

        return itemView;

    }

    /**
     * 获取checkbox的改变
     */
    public void setOnCheckedChanged(CartListMainlandAdapter.OnCheckedChanged listener) {
        mOnCheckChangedListener = listener;
    }

    public void setOnDeleteListener(CartListMainlandAdapter.OnDeleteClickListener<CarmlandData> listener) {
        mDeleteListener = listener;
    }

    /**
     * Does not refresh the list; call setDataAndMode or notifyDataSetChanged afterwards.
     */
    public void setReachConditions(boolean isReachLimit) {
        this.reachConditions = isReachLimit;
    }

    /**
     * Filled once per inflated row and reused for every item that row later shows.
     */
    public static class HolderView {
        private ImageView tv_img;//图片
        private TextView tv_name, tv_price, tv_over, tv_oldPrice;
        private ImageView tv_imgdelete;
        private FrameLayout fl_choice;
        private CheckBox cb_choice;
        private View tv_bg;
    }


}
