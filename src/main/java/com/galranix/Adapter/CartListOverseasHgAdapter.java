/*
 * Binds a list of CarOlandData cart entries to ListView rows, each built as a SwipeItemLayout that
 * pairs a content view with a swipe-out delete view. Each row shows image, converted name, price,
 * optional struck-through old price and an overlay when status is 0. The editMode flag decides
 * whether the selection box is shown and active and whether tapping the image opens the detail
 * screen. Outside edit mode, reachConditions can force the box ticked and visible. Selection taps
 * go to the OnCheckedChanged listener, and confirmed deletes go to the OnDeleteClickListener.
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
import com.midazo.gamesstore.Data.CarOlandData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.GameDetailJumpHelper;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;

public class CartListOverseasHgAdapter extends BaseAdapter {



    /**
     * When true, rows show an active selection box, and image taps do nothing instead of opening
     * details.
     */
    private boolean editMode;
    /**
     * Read only in getView outside edit mode; changing it redraws nothing until rows are bound
     * again.
     */
    private boolean reachConditions = false;
    /**
     * Stored as passed in, so later changes the caller makes to this list show on the next bind.
     */
    private ArrayList<CarOlandData> arrayList;
    private RequestOptions requestOptions;
    private CartListMainlandAdapter.OnCheckedChanged mOnCheckChangedListener;
    private CartListMainlandAdapter.OnDeleteClickListener<CarOlandData> mDeleteListener;

    public CartListOverseasHgAdapter(ArrayList<CarOlandData> arrayList, boolean editMode) {
        this.editMode = editMode;
        this.arrayList = arrayList;
        // Same drawable for loading and failure, at high priority; reused for every row.
        requestOptions = new RequestOptions().placeholder(R.drawable.error_172).priority(Priority.HIGH).error(R.drawable.error_172);
    }

    public void setDataAndMode(ArrayList<CarOlandData> arrayList, boolean editMode) {
        this.arrayList = arrayList;
        this.editMode = editMode;
        // Rebinds all visible rows so the new list and mode take effect together.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id shifts when earlier items are removed.
        return position;
    }

    @Override
    public View getView(int position,final View convertView, ViewGroup parent) {
        View view = null;
        HolderView holderView;
        final Context context = parent.getContext();
        if (position > arrayList.size()) {
            return null;
        }
        // New rows inflate both layouts and keep a HolderView as the tag; recycled rows reuse that
        // holder instead of calling findViewById again.
        if (convertView == null) {
            holderView = new HolderView();

            LayoutInflater inflater = LayoutInflater.from(context);
            View contentView = inflater.inflate(R.layout.adapter_listview_cart_hg, parent, false);
            View deleteView = inflater.inflate(R.layout.adapter_listview_cart_del, parent, false);

            holderView.tv_img = contentView.findViewById(R.id.iv_adapter_list_pic);
            holderView.tv_name =  contentView.findViewById(R.id.tv_name);
            holderView.tv_price =  contentView.findViewById(R.id.tv_price);
            holderView.fl_choice = contentView.findViewById(R.id.fl_choice);
            holderView.cb_choice =  contentView.findViewById(R.id.cb_choice);
            holderView.tv_over =  contentView.findViewById(R.id.text_over);
            holderView.tv_bg = contentView.findViewById(R.id.view_bg);
            holderView.tv_oldPrice =  contentView.findViewById(R.id.tv_oldPrice);
            holderView.tv_imgdelete =  deleteView.findViewById(R.id.tv_delete);

            view = new SwipeItemLayout(contentView, deleteView, null, null);
            view.setTag(holderView);

        } else {
            view = convertView;
            holderView = (HolderView) view.getTag();
        }

        if (arrayList.size() != 0) {
            Glide.with(context).load(arrayList.get(position).getImg()).apply(requestOptions).into(holderView.tv_img);

            holderView.tv_name.setText(ChineseUtils.toConvert(arrayList.get(position).name, DataHelper.getInstance(context).getUserinfo().getLang()));
            // Both branches are needed because recycled rows may still show another item's
            // overlay; only status 0 shows it.
            if (arrayList.get(position).status == 0) {
                holderView.tv_over.setVisibility(View.VISIBLE);
                holderView.tv_bg.setVisibility(View.VISIBLE);
            }else {
                holderView.tv_over.setVisibility(View.GONE);
                holderView.tv_bg.setVisibility(View.GONE);
            }

            // Captures this bind's position; in edit mode the tap is ignored so it cannot leave
            // the screen.
            holderView.tv_img.setOnClickListener(v -> {
                if (editMode) {
                    return;
                }
                GameDetailJumpHelper.getInstance().startDetailActivity(context, arrayList.get(position).pid, arrayList.get(position).id);
            });

            // For example, a price of 12.50 displays as ¥12.50.
            holderView.tv_price.setText(String.format("¥%s",arrayList.get(position).price));

            //选择框
            HolderView finalHolderView = holderView;
            // Set on every bind; the box is toggled first, so the listener receives code 1, the
            // position and the already-updated checkbox.
            holderView.fl_choice.setOnClickListener(view1 -> {
                finalHolderView.cb_choice.setChecked(!finalHolderView.cb_choice.isChecked());
                mOnCheckChangedListener.getChoiceData(1,position,finalHolderView.cb_choice);
            });

            //显示/隐藏选择框
            if (editMode) {
                // A row last bound outside edit mode (box disabled) may still hold the forced
                // tick, so it enters edit mode unticked. Later binds keep the user's ticks.
                if (!holderView.cb_choice.isEnabled()) holderView.cb_choice.setChecked(false);
                holderView.fl_choice.setVisibility(View.VISIBLE);
                holderView.fl_choice.setClickable(true);
                holderView.cb_choice.setClickable(true);
                holderView.cb_choice.setEnabled(true);
            } else {
                holderView.fl_choice.setVisibility(View.INVISIBLE);
                holderView.fl_choice.setClickable(false);
                holderView.cb_choice.setClickable(false);
                holderView.cb_choice.setEnabled(false);
                // Removes the listener set above, so the frame cannot be tapped outside edit mode.
                holderView.fl_choice.setOnClickListener(null);
                // The checkbox is only set checked here and not cleared, so it keeps any checked
                // state it already had until the row enters edit mode.
                if (reachConditions) {
                    holderView.cb_choice.setChecked(true);
                    // Overrides the INVISIBLE set above: the ticked but disabled box is shown.
                    holderView.fl_choice.setVisibility(View.VISIBLE);
                } else {
                    holderView.fl_choice.setVisibility(View.INVISIBLE);
                }
            }

            //原价的显示
            if (arrayList.get(position).oldprice != null) {
                holderView.tv_oldPrice.setText(context.getResources().getString(R.string.rmb_symbol_format, arrayList.get(position).oldprice));
                Paint paint = holderView.tv_oldPrice.getPaint();
                paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holderView.tv_oldPrice.setText("");
            }
            //删除
            holderView.tv_imgdelete.setOnClickListener(v -> new CustomDialog.Builder(context)
                    .setMessage("确实要删除商品吗？")
                    .setTitle(R.string.custom_title)
                    .setPositiveButton(R.string.address_ok, (dialog, which) -> {
                        dialog.dismiss();
                        if (mDeleteListener != null) {
                            mDeleteListener.onDelete(arrayList.get(position));
                        }
                    })
                    .setNegativeButton(R.string.custom_cancel,((dialog, which) -> dialog.dismiss()))
                    .create().show());

        }
        return view;

    }

    public void setOnCheckedChanged(CartListMainlandAdapter.OnCheckedChanged mOnCheckChangedListener) {
        this.mOnCheckChangedListener = mOnCheckChangedListener;
    }

    public void setOnDeleteClickListener(CartListMainlandAdapter.OnDeleteClickListener<CarOlandData> deleteClickListener) {
        mDeleteListener = deleteClickListener;
    }



    /**
     * Rows pick up the new value only when next bound, for example after setDataAndMode.
     */
    public void setReachConditions(boolean reachConditions) {
        this.reachConditions = reachConditions;
    }

    /**
     * Caches a row's views so recycled rows skip the lookups.
     */
    public static class HolderView {
        private CheckBox cb_choice;
        private FrameLayout fl_choice;
        private ImageView tv_imgdelete;
        private ImageView tv_img;
        private TextView tv_name;
        private TextView tv_over;
        private TextView tv_price;
        private TextView tv_oldPrice;
        private View tv_bg;

    }


}
