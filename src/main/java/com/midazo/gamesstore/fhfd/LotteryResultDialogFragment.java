/*
 * Shows a full-screen dialog with the result of one draw: the item's image, name, price and
 * platform icon on a grade-dependent backdrop, plus buttons that forward to the hosting activity's
 * lottery actions. Callers chain setData and setButtonState before showing it. onViewCreated then
 * takes the host activity as the LotteryController, and initView binds the item and wires the
 * buttons. Every action button calls its controller method and then closes the dialog, while only
 * the close icon also notifies the OnDialogDismissListener. A delayed address refresh starts with
 * the view and is disposed in onDestroyView.
 */
package com.midazo.gamesstore.fhfd;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.fhfd.FdDetailBodyItem;
import com.midazo.gamesstore.Data.fhfd.FdDetailData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogFhfdLotteryResultBinding;
import com.midazo.gamesstore.databinding.ItemFhfdLotteryFragmentBinding;
import com.midazo.gamesstore.tool.DiscountConvertUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class LotteryResultDialogFragment extends DialogFragment {
    private DialogFhfdLotteryResultBinding mBinding;

    /**
     * Set only through setData and kept in fields rather than in the arguments bundle, so a
     * fragment recreated by the system has them null.
     */
    private FdDetailData mFdData;
    private FdDetailBodyItem mItemData;
    /**
     * The host activity, cast in onViewCreated; all button actions and the delayed address refresh
     * go through it.
     */
    private LotteryController mController;
    /**
     * Held so onDestroyView can cancel the 500 ms address refresh if the view goes away before it
     * fires.
     */
    private Disposable mAddressDisposable;

    // 窗口大小
    private final DisplayMetrics mDisplayMetrics = new DisplayMetrics();

    /**
     * Argument key read in initView; the value 2 selects the prize-claim button layout, and any
     * other value or a missing bundle selects the test-draw layout.
     */
    private static final String ARGUMENT_STATE = "state";


    public interface OnDialogDismissListener {
        void onDialogDismissed();
    }

    /**
     * Called only from the close icon, not when an action button dismisses the dialog.
     */
    private OnDialogDismissListener dialogDismissListener;


    /**
     * Returns this so it can be chained with setButtonState; the values are read when the view is
     * created, so this must be called before the dialog is shown.
     */
    public LotteryResultDialogFragment setData(FdDetailData fdData, FdDetailBodyItem data) {
        mFdData = fdData;
        mItemData = data;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DialogFhfdLotteryResultBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if ((mController = (FdDetailActivity) requireActivity()) == null) {
            return;
        }

        // Without an item there is nothing to display, which is the case after recreation because
        // setData's fields are not restored.
        if (mItemData == null) {
            dismiss();
            return;
        }
        requireActivity().getWindowManager().getDefaultDisplay().getRealMetrics(mDisplayMetrics);

        initView();
    }

    @Override
    public void onStart() {
        super.onStart();

        final Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        final Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        // Removing the window background and stretching the window to the full screen lets the
        // dialog layout draw its own backdrop edge to edge.
        window.setBackgroundDrawable(null);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        final ItemFhfdLotteryFragmentBinding binding = mBinding.includeFdResult;

        LinearLayout linearLayout = binding.getRoot();
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        linearLayout.setLayoutParams(params);


        // The same grade string drives the animated backdrop through Grade.byNumber and the card
        // drawables below; any string other than "2" to "5" falls back to the common drawables.
        mBinding.lrvBg.setGrade(Grade.byNumber(mItemData.getGrade()));
        switch (mItemData.getGrade()) {
            case "2":
                binding.rlBody.setBackgroundResource(R.drawable.ic_fd_superior);
                binding.llAll.setBackgroundResource(R.drawable.bg_fdopen_superior);
                break;
            case "3":
                binding.rlBody.setBackgroundResource(R.drawable.ic_fd_excellent);
                binding.llAll.setBackgroundResource(R.drawable.bg_fdopen_excellent);
                break;
            case "4":
                binding.rlBody.setBackgroundResource(R.drawable.ic_fd_epic);
                binding.llAll.setBackgroundResource(R.drawable.bg_fdopen_epic);
                break;
            case "5":
                binding.rlBody.setBackgroundResource(R.drawable.ic_fd_legend);
                binding.llAll.setBackgroundResource(R.drawable.bg_fdopen_legend);
                break;
            default:
                binding.rlBody.setBackgroundResource(R.drawable.ic_fd_common);
                binding.llAll.setBackgroundResource(R.drawable.bg_fdopen_common);
                break;
        }

        Glide.with(requireContext()).load(mItemData.getImg()).into(binding.ivImage);
        binding.tvName.setText(mItemData.getTitle());
        binding.tvPrice.setText("¥ " + mItemData.getPrice());
        Glide.with(binding.ivPlatform).load(mItemData.getPlatimg()).into(binding.ivPlatform);

        // Each action hands off to the controller and then closes the dialog without notifying
        // dialogDismissListener.
        mBinding.tvLotteryTest.setOnClickListener(v -> {
            mController.lotteryTest();
            dismiss();
        });
        mBinding.tvLottery.setOnClickListener(v -> {
            mController.lottery();
            dismiss();
        });
        mBinding.tvLottery10.setOnClickListener(v -> {
            mController.lottery10();
            dismiss();
        });
        mBinding.tvGetPrize.setOnClickListener(v -> {
            mController.getPrize();
            dismiss();
        });
        mBinding.tvC2c.setOnClickListener(v -> {
            mController.c2c();
            dismiss();
        });
        // 根据传入的状态设置按钮显示或隐藏
        Bundle args = getArguments();
        int state = args != null ? args.getInt(ARGUMENT_STATE, 0) : 0;
        // State 2 swaps the test-draw button for the prize-claim button; tvC2c stays hidden in
        // both branches.
        if (state == 2) {
            mBinding.tvLotteryTest.setVisibility(View.GONE);
            mBinding.tvGetPrize.setVisibility(View.VISIBLE);
            mBinding.tvC2c.setVisibility(View.GONE);
        } else {
            // 使用可见性控制按钮显示或隐藏
            mBinding.tvLotteryTest.setVisibility(View.VISIBLE);
            mBinding.tvGetPrize.setVisibility(View.GONE);
            mBinding.tvC2c.setVisibility(View.GONE);
        }
        //      10连
        if (mFdData != null && mFdData.getData() != null && "1".equals(mFdData.getData().getPrizeshow())) {
            // Reached only when prizeshow is "1"; the label text comes from tenDrawDiscount
            // through DiscountConvertUtil.
            mBinding.tvLottery10.setVisibility(View.VISIBLE);
            String discount = DiscountConvertUtil.convertToDiscountFormat(mFdData.getData().getTenDrawDiscount());
            mBinding.tvLottery10Discount.setText(discount);

            // 按钮布局完成后，将折扣标签放在其右上角
            mBinding.tvLottery10.post(() -> {
                mBinding.tvLottery10Discount.setVisibility(View.VISIBLE);
                // Runs after the button is laid out so its size is known: start margin is width
                // minus 16dp and bottom margin is height minus 6dp, so a 300 px by 120 px button
                // at 3x density gives 252 px and 102 px.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.tvLottery10Discount.getLayoutParams();
                layoutParams.setMarginStart(mBinding.tvLottery10.getWidth() - Utils.dp2px(mBinding.tvLottery10.getContext(), 16));
                layoutParams.bottomMargin = mBinding.tvLottery10.getHeight() - Utils.dp2px(mBinding.tvLottery10.getContext(), 6);
                mBinding.tvLottery10Discount.setLayoutParams(layoutParams);
            });
        }


        // 延时更新地址
        mAddressDisposable = Single.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> mController.updateAddress());


        // The close icon is the only control that notifies the dismiss listener, and it does so
        // after dismissing.
        mBinding.ivClose.setOnClickListener(v -> {
            dismiss();
            if (dialogDismissListener != null) {
                dialogDismissListener.onDialogDismissed();
            }
        });
    }

    /**
     * Replaces the whole arguments bundle with one holding only the state; like any setArguments
     * call it has to happen before the fragment is added.
     */
    public LotteryResultDialogFragment setButtonState(int state) {
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_STATE, state);
        setArguments(args);
        return this;
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending address refresh so updateAddress is not called on the controller
        // after the view is gone.
        if (mAddressDisposable != null) {
            mAddressDisposable.dispose();
            mAddressDisposable = null;
        }
        super.onDestroyView();
    }

    public void setDialogDismissListener(OnDialogDismissListener listener) {
        this.dialogDismissListener = listener;
    }
}
