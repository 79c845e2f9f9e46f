/*
 * Shows a bottom-anchored dialog that lists game coupons in a RecyclerView and reports taps on
 * unclaimed coupons to a listener supplied by the caller. After construction, callers chain
 * setCouponData and setOnCouponClickToReceiveListener. Both store state that the adapter reads at
 * bind time: the data array and mClickListener. onStart sizes the window to the screen minus the
 * status and navigation bars and gives the body a fixed share of that height. A press above the
 * body dismisses the dialog, since cancelling on outside touch is turned off.
 */
package com.midazo.MyView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.game.GameCoupon;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogGameDetailCouponBinding;
import com.midazo.gamesstore.databinding.ItemGameDetailCouponBinding;

public class GameDetailCouponDialog extends Dialog {

    private final DialogGameDetailCouponBinding mBinding;
    private OnCouponClickToReceiveListener mClickListener;

    public GameDetailCouponDialog(@NonNull Context context) {
        super(context);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimBottom);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Touches outside the window do not cancel the dialog; the root touch listener set in
        // onStart dismisses on presses above the body instead.
        setCanceledOnTouchOutside(false);

        mBinding = DialogGameDetailCouponBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The adapter is created once here and cast back in setCouponData, so it must stay a
        // CouponAdapter.
        mBinding.rvCoupon.setAdapter(new CouponAdapter());
    }

    @Override
    protected void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // Usable height is the real display height minus both system bars, e.g. 2400 - 80 - 120 =
        // 2200.
        int h = dm.heightPixels - Util.getStatusBarHeight() - Util.getNavigationBarHeight();
        //重设宽度为屏幕宽度，高度为去掉状态栏和导航栏后的高度
        getWindow().setLayout(dm.widthPixels, h);

        //内容区高度按352/812比例计算
        ViewGroup.LayoutParams params = mBinding.llBody.getLayoutParams();
        // Multiplying before dividing keeps integer precision: with h = 2200, 352 * 2200 / 812 =
        // 774400 / 812, which truncates 953.69 to 953.
        params.height = 352 * h / 812;
        mBinding.llBody.setLayoutParams(params);

        mBinding.getRoot().setOnTouchListener((v, event) -> {
            // Only a press landing above llBody's top edge dismisses; any other event returns
            // false so it is not consumed here.
            if (event.getAction() == MotionEvent.ACTION_DOWN && event.getY() < mBinding.llBody.getTop()) {
                dismiss();
                return true;
            }
            return false;
        });

        // onStart runs on every show, so this guard stops the 12dp bottom spacing from being added
        // again each time.
        if (mBinding.rvCoupon.getItemDecorationCount() == 0)
        mBinding.rvCoupon.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Converted to pixels once per decoration instance, so each offset call reuses the
            // value.
            final int space = Utils.dp2px(getContext(), 12);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                //向下偏移的距离
                outRect.bottom = space;
            }
        });
    }

    private class CouponAdapter extends RecyclerView.Adapter<ViewHolder> {
        /**
         * Null until setData is called, in which case getItemCount reports zero rows.
         */
        private GameCoupon[] data;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemGameDetailCouponBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The listener is read at bind time, so a listener set later reaches only rows bound
            // after that.
            holder.bindData(data[position], mClickListener);
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.length;
        }

        public void setData(GameCoupon[] data) {
            this.data = data;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemGameDetailCouponBinding binding;

        private ViewHolder(ItemGameDetailCouponBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(GameCoupon coupon, OnCouponClickToReceiveListener listener) {
            binding.tvName.setText(coupon.getTitle());
            binding.tvPrice.setText(coupon.getMoney());
            binding.tvEndTime.setText(coupon.getEndTime());
            binding.tvCondition.setText(coupon.getCondition());

            // Status "1" marks a claimed coupon; any other value, null included, shows the receive
            // state.
            if (TextUtils.equals(coupon.getStatus(), "1")) {
                //已领取
                binding.ivBg.setImageResource(R.drawable.icon_coupon_use);
                binding.tvReceive.setText(R.string.received);
                // Holders are recycled, so the handler must be cleared here or a row last bound as
                // unclaimed would stay clickable.
                itemView.setOnClickListener(null);
            } else {
                //立即领取
                binding.ivBg.setImageResource(R.drawable.icon_coupon_receive);
                binding.tvReceive.setText(R.string.receive_coupon);
                itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        // Hands over the coupon captured at bind time together with this holder.
                        listener.onClick(coupon, this);
                    }
                });
            }
        }
    }

    public interface OnCouponClickToReceiveListener {
        /**
         * 立即领取时触发
         *
         * @param data 优惠券数据
         * @param vh   被点击的ViewHolder
         */
        void onClick(GameCoupon data, ViewHolder vh);
    }

    /**
     * 设置数据
     *
     * @param coupons 优惠券列表
     * @return this
     */
    public GameDetailCouponDialog setCouponData(GameCoupon[] coupons) {
        ((CouponAdapter) mBinding.rvCoupon.getAdapter()).setData(coupons);
        return this;
    }

    /**
     * 设置点击立即领取事件监听器
     *
     * @param l 事件监听器
     * @return this
     */
    public GameDetailCouponDialog setOnCouponClickToReceiveListener(OnCouponClickToReceiveListener l) {
        // Stored on the dialog rather than the adapter; each bind passes the current value to its
        // holder.
        mClickListener = l;
        return this;
    }
}
