/*
 * Offers a bottom sheet of goods for a task order. The constructor counts the comma-separated
 * goods ids, starts an asynchronous fetch of those goods and fills the list when the fetch
 * returns. onStart sizes the window to the space between the system bars. It fits the body to the
 * measured height of one row times the goods count plus the tips text, capped at a fixed share of
 * the screen. Tapping a row passes the dialog and its goods record to the caller's listener, and a
 * press above the body dismisses the dialog.
 */
package com.midazo.gamesstore.treasure;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.TreasureTaskCommodityData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogTreasureOrderTaskBinding;
import com.midazo.gamesstore.databinding.NewAdapterGridviewHomeBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class TreasureOrderTaskDialog extends Dialog {
    /**
     * Number of goods ids, used only to estimate the body height before the fetched data arrives.
     */
    private final int mItemCount;
    private final DisplayMetrics mDisplayMetrics;
    private final DialogTreasureOrderTaskBinding mBinding;
    private final OnItemClickListener mItemClickListener;

    public TreasureOrderTaskDialog(@NonNull Context context,
                                   String goodsString,
                                   OnItemClickListener listener) {
        super(context);
        mItemClickListener = listener;
        mDisplayMetrics = new DisplayMetrics();
        ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRealMetrics(mDisplayMetrics);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimBottom);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        super.setCanceledOnTouchOutside(false);

        // Each comma-separated id counts once, so "a,b,c" gives 3; split drops trailing empty
        // pieces, so "a,b," gives 2.
        mItemCount = goodsString.split(",").length;

        mBinding = DialogTreasureOrderTaskBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The same string is sent to the goods lookup; the callback runs later, possibly after the
        // dialog has closed.
        TreasureApiHelper.getInstance().getCommodityList(goodsString, (isSuccess, result) -> {
            // Results that arrive while the dialog is not showing are dropped, so no views are
            // touched after it closes.
            if (!isShowing()) {
                return;
            }
            if (isSuccess) {
                // The returned goods map is copied into a list, so the rows follow the map's
                // iteration order.
                mBinding.rvGame.setAdapter(new TaskGameAdapter(new ArrayList<>(result.getData().values())));
            } else {
                // Shows the server message when there is one; otherwise shows a generic network
                // error toast.
                if (!TextUtils.isEmpty(result.getMsg())) {
                    GlobalToast.showToast(result.getMsg());
                } else {
                    GlobalToast.networkErrorToast();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 设置dialog大小
        int height = mDisplayMetrics.heightPixels
                - Util.getStatusBarHeight()
                - Util.getNavigationBarHeight();

        Window window = getWindow();
        window.setLayout(mDisplayMetrics.widthPixels, height);

        ViewGroup.LayoutParams params = mBinding.llBody.getLayoutParams();
        // A throwaway row, inflated against the body only to learn the height of one row; it is
        // never added to the layout.
        final View view = NewAdapterGridviewHomeBinding
                .inflate(getLayoutInflater(), mBinding.llBody, false)
                .getRoot();
        view.measure(View.MeasureSpec.makeMeasureSpec(mDisplayMetrics.widthPixels,
                View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        // The tips text is measured at exactly the screen width so its wrapped height matches the
        // space it will take on screen.
        mBinding.tvTips.measure(View.MeasureSpec.makeMeasureSpec(mDisplayMetrics.widthPixels,
                View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        // Estimated content height: a 300 px row with 3 goods and a 60 px tips view gives 900 + 60
        // px plus 7 dp.
        int measuredHeight = view.getMeasuredHeight() * mItemCount
                + mBinding.tvTips.getMeasuredHeight()
                + Utils.dp2px(getContext(), 7.0F);

        // The estimate is capped at 580/812 of the usable height, which is 1160 px for a usable
        // height of 1624 px; a short list shrinks the body and a long one scrolls.
        params.height = Math.min(height * 580 / 812, measuredHeight);
        mBinding.llBody.setLayoutParams(params);

        // 背景监听
        mBinding.getRoot().setOnTouchListener((v, event) -> {
            // A press above the body's top edge dismisses the dialog and consumes the event.
            if (event.getAction() == MotionEvent.ACTION_DOWN
                    && event.getY() < mBinding.llBody.getTop()) {
                dismiss();
                return true;
            }
            return false;
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final NewAdapterGridviewHomeBinding binding;

        public ViewHolder(@NonNull NewAdapterGridviewHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * An inner class, so each row's click can reach the dialog's listener and pass the dialog
     * itself.
     */
    class TaskGameAdapter extends RecyclerView.Adapter<ViewHolder> {

        private final List<TreasureTaskCommodityData> data;

        public TaskGameAdapter(List<TreasureTaskCommodityData> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(NewAdapterGridviewHomeBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final TreasureTaskCommodityData item = data.get(position);
            final NewAdapterGridviewHomeBinding binding = holder.binding;
            Context context = binding.getRoot().getContext();
            Glide.with(context)
                    .load(item.getImg())
                    .into(binding.ivImage);
            // Name, subtitle and tags go through the Chinese conversion helper, and the commas in
            // the tags are shown as " | " separators.
            binding.productName.setText(ChineseUtils.translate(item.getName()));
            binding.productDescrib.setText(ChineseUtils.translate(item.geteTitle()));
            binding.productTag.setText(ChineseUtils.translate(item.getInfo().replace(",", " | ")));
            binding.productPrice.setText(context.getString(R.string.rmb_symbol_format, item.getPrice()));
            binding.productUnsalePrice.setText(context.getString(R.string.rmb_symbol_format, item.getOldPrice()));
            // The old price shows only when its text differs from the current price; the discount
            // percent is always hidden here.
            boolean isPriceDiffer = !TextUtils.equals(item.getPrice(), item.getOldPrice());
            binding.productUnsalePrice.setVisibility(isPriceDiffer ? View.VISIBLE : View.GONE);
            binding.productSalePercent.setVisibility(View.GONE);

            // 监听事件
            holder.binding.getRoot().setOnClickListener(v ->
                    mItemClickListener.onClick(TreasureOrderTaskDialog.this, item)
            );
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    /**
     * Receives the dialog so the caller can close it after handling the chosen goods.
     */
    interface OnItemClickListener {
        void onClick(DialogInterface dialog, TreasureTaskCommodityData data);
    }
}
