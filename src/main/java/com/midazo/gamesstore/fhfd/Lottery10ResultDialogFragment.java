/*
 * Shows the results of a ten-draw lottery as a full-screen dialog and hands button actions back to
 * the FdDetailActivity that created it. onStart merges the prize table from FdDetailData into the
 * drawn orders. It then loads every order image through Glide at once and feeds the result view in
 * draw order, holding back any image that arrives before the ones ahead of it. A session counter,
 * bumped for each load round and in onDestroyView, makes callbacks from an older round or a
 * destroyed view do nothing.
 */
package com.midazo.gamesstore.fhfd;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.fhfd.FdDetailBodyItem;
import com.midazo.gamesstore.Data.fhfd.FdDetailData;
import com.midazo.gamesstore.Data.fhfd.FdOrder;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogFhfdLottery10ResultBinding;
import com.midazo.gamesstore.tool.DiscountConvertUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Lottery10ResultDialogFragment extends DialogFragment {
    // 十连抽结果需要弹框
    private DialogFhfdLottery10ResultBinding mBinding;
    private FdDetailData fdDetailData;
    private List<FdOrder> orders;
    /**
     * Null only after the no-argument constructor, which onStart treats as a recreated dialog and
     * closes.
     */
    private final LotteryController mController;

    // 兜底：防止 async 加载时 Fragment 已销毁
    private int mLoadSessionId = 0;
    /**
     * Targets of the current load round, kept so they can be cleared when a new round starts or
     * the view is destroyed.
     */
    private final List<CustomTarget<Bitmap>> mImageTargets = new ArrayList<>();

    public Lottery10ResultDialogFragment(FdDetailActivity activity) {
        mController = activity;
        setCancelable(true);
    }

    /**
     * The system recreates a shown dialog through this one (rotation, process restore). Its
     * results are gone then, so it closes in onStart, as LotteryResultDialogFragment does.
     */
    public Lottery10ResultDialogFragment() {
        mController = null;
    }

    public Lottery10ResultDialogFragment setData(FdDetailData detailData, List<FdOrder> originOrders) {
        this.fdDetailData = detailData;
        // The list is copied but its FdOrder objects are shared, so the merge in onStart also
        // changes the caller's orders.
        orders = (originOrders == null) ? null : new ArrayList<>(originOrders);
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogFhfdLottery10ResultBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) return;
        // dismiss runs before any binding is touched, so a recreated instance never shows empty
        // results.
        if (mController == null) {
            dismiss();
            return;
        }
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(null);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mBinding.tvGetPrize.setOnClickListener(v -> {
            dismiss();
            mController.getPrize();
        });
        mBinding.tvLottery10.setOnClickListener(v -> {
            dismiss();
            mController.lottery10();
        });

        // Without detail data the buttons are wired, but no results or discount badge are shown.
        if (fdDetailData == null || fdDetailData.getData() == null) return;

        if ("1".equals(fdDetailData.getData().getPrizeshow())) {
            mBinding.tvLottery10.setVisibility(View.VISIBLE);
            String discount = DiscountConvertUtil.convertToDiscountFormat(fdDetailData.getData().getTenDrawDiscount());
            mBinding.tvLottery10Discount.setText(discount);
            // Posted so it runs after layout, when the button's size is known. For example, with a
            // 200px-wide button and 16dp converting to 32px, the badge's start margin is 168px,
            // near the button's right end.
            mBinding.tvLottery10.post(() -> {
                mBinding.tvLottery10Discount.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.tvLottery10Discount.getLayoutParams();
                params.setMarginStart(mBinding.tvLottery10.getWidth() - Utils.dp2px(mBinding.tvLottery10.getContext(), 16));
                params.bottomMargin = mBinding.tvLottery10.getHeight() - Utils.dp2px(mBinding.tvLottery10.getContext(), 6);
                mBinding.tvLottery10Discount.setLayoutParams(params);
            });
        }

        if (orders == null) return;
        if (fdDetailData != null && fdDetailData.getData() != null) {
            // For each prize table entry with a nonempty prizeId, every order with the same
            // prizeId takes the entry's title, image, pid and price, keeping its own value for any
            // field the entry leaves empty.
            List<FdDetailBodyItem> bodyItemList = Arrays.asList(fdDetailData.getData().getBody());
            for (FdDetailBodyItem item : bodyItemList) {
                for (FdOrder order : orders) {
                    if (!TextUtils.isEmpty(item.getPrizeId()) && item.getPrizeId().equals(order.getPrizeId())) {
                        String name = item != null && !TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : order.getName();
                        String img = item != null && !TextUtils.isEmpty(item.getImg()) ? item.getImg() : order.getImg();
                        String pid = item != null && !TextUtils.isEmpty(item.getPid()) ? item.getPid() : order.getPid();
                        String price = item != null && !TextUtils.isEmpty(item.getPrice()) ? item.getPrice() : order.getPrice();
                        order.setName(name);
                        order.setPrice(price);
                        order.setPid(pid);
                        order.setImg(img);
                    }
                }
            }
        }

        // ===== 异步图片加载：按顺序交付 =====
        final int currentSessionId = ++mLoadSessionId;

        // 清理上一轮加载
        for (CustomTarget<Bitmap> target : mImageTargets) {
            // Stops the previous onStart's pending loads; their callbacks would already be ignored
            // because the session id has moved on.
            Glide.with(this).clear(target);
        }
        mImageTargets.clear();

        // A fixed snapshot that the dispatcher and the load loop both index, so positions stay
        // stable for this round.
        final List<FdOrder> showOrders = new ArrayList<>(orders);

        mBinding.lotteryResult.resetData();
        mBinding.lotteryResult.setTotalCount(showOrders.size());
        // The result view calls the activity's updateAddress once it reports all items shown.
        mBinding.lotteryResult.setOnAllItemShowingCallback(mController::updateAddress);

        final int totalCount = showOrders.size();
        final Bitmap[] loadedBitmaps = new Bitmap[totalCount];
        final boolean[] readyFlags = new boolean[totalCount];
        // 保证顺序播放的核心数据结构
        final Object orderLock = new Object();
        // Held in a one-element array so the local class can advance it; it is the index of the
        // next order to hand to the result view.
        final int[] nextEmitIndex = {0};

        // ---- 保证顺序播放逻辑 ----
        class OrderedDispatcher {
            /**
             * Stores one finished image, then emits every consecutive ready index starting at
             * nextEmitIndex. With three orders finishing in the order 2, 0, 1, index 2 is stored
             * and nothing emits. Index 0 then emits 0 and stops at 1, and index 1 emits 1 and then
             * the stored 2.
             */
            void dispatch(int index, Bitmap bitmap) {
                synchronized (orderLock) {
                    loadedBitmaps[index] = bitmap;
                    readyFlags[index] = true;

                    // 按顺序发射
                    while (nextEmitIndex[0] < totalCount && readyFlags[nextEmitIndex[0]]) {
                        int i = nextEmitIndex[0]++;
                        FdOrder order = showOrders.get(i);

                        Grade grade = Grade.byRid(order.getRid());
                        // An rid with no matching grade is shown as GRAY.
                        if (grade == null) grade = Grade.GRAY;

                        mBinding.lotteryResult.addImage(
                                grade,
                                loadedBitmaps[i],
                                order.getName(),
                                order.getPlatimg(),
                                order.getPrice()
                        );
                    }
                }
            }
        }

        OrderedDispatcher orderedDispatcher = new OrderedDispatcher();

        // ---- 发起并发加载 ----
        for (int i = 0; i < totalCount; i++) {
            final int index = i; // 保持顺序
            FdOrder order = showOrders.get(i);

            CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource,
                                            @Nullable Transition<? super Bitmap> transition) {
                    // Drops results from an older round or arriving after the fragment is
                    // detached, since the views may be gone.
                    if (currentSessionId != mLoadSessionId || !isAdded()) return;
                    orderedDispatcher.dispatch(index, resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    if (currentSessionId != mLoadSessionId || !isAdded()) return;

                    // 失败占位
                    Bitmap fallback = BitmapFactory.decodeResource(getResources(), R.drawable.ic_stub);
                    orderedDispatcher.dispatch(index, fallback);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {}
            };

            mImageTargets.add(target);

            Glide.with(this)
                    .asBitmap()
                    .load(order.getImg())
                    .into(target);
        }

        // 关闭按钮
        mBinding.ivClose.setOnClickListener(v -> {
            dismiss();
            // Only this close button notifies the listener; closing through the prize or ten-draw
            // buttons does not.
            if (dialogDismissListener != null) {
                dialogDismissListener.onDialogDismissed();
            }
        });
    }

    /**
     * 自定义对话框关闭监听器接口
     */
    public interface OnDialogDismissListener {
        void onDialogDismissed();
    }

    private OnDialogDismissListener dialogDismissListener;

    /**
     * 设置对话框关闭监听器
     * @param listener 监听器实例
     */
    public void setDialogDismissListener(OnDialogDismissListener listener) {
        this.dialogDismissListener = listener;
    }

    @Override
    public void onDestroyView() {
        // Bumped before clearing so any callback still queued for this round sees a stale session
        // and returns before touching the null binding.
        mLoadSessionId++;  // 让所有 async 回调失效
        for (CustomTarget<Bitmap> target : mImageTargets) {
            Glide.with(this).clear(target);
        }

        mImageTargets.clear();
        mBinding = null;
        super.onDestroyView();
    }
}
