/*
 * Shows the list of treasure winners in a non-cancelable dialog that only the close icon
 * dismisses. The views are built in onStart: each winner becomes an inflated row in llWinners,
 * with the avatar loaded by Glide, a masked nickname and the winner's code. The dialog is 85% of
 * the real screen width wide, and its height is the measured header plus at most five rows, so
 * longer lists must scroll inside svWinners. A null list closes the dialog at once.
 */
package com.midazo.gamesstore.treasure;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.treasure.TreasureData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogTreasureWinnerListBinding;
import com.midazo.gamesstore.databinding.ItemTreasureWinnerListBinding;
import com.midazo.gamesstore.tool.NinePatchUtils;

import java.util.List;

//宝藏中奖名单
class TreasureWinnerListDialog extends Dialog {

    private final Activity mActivity;
    private final List<TreasureData.Winner> mWinnerList;
    private DialogTreasureWinnerListBinding mBinding;

    public TreasureWinnerListDialog(Activity activity, List<TreasureData.Winner> winnerList) {
        super(activity);
        mActivity = activity;
        mWinnerList = winnerList;
        setCancelable(false);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Only null is refused here; an empty list still opens the dialog, with the header alone
        // and no rows.
        if (mWinnerList == null) { // 安全检查
            dismiss();
            return;
        }

        initView();
    }

    private void initView() {
        Window window = getWindow();
        if (window == null) {
            return;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (mActivity == null) {
            return;
        }
        mBinding = DialogTreasureWinnerListBinding.inflate(getLayoutInflater());

        // Real metrics include the system bars, so the 85% width and the height limit are based on
        // the full display size.
        mActivity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);

        window.setBackgroundDrawableResource(R.drawable.bg_white_radius_12);

        View rootView = mBinding.getRoot();
        // The root is measured before any rows are added, so its measured height is the header and
        // frame alone. For example, a display 1080 px wide gives an exact width of 918 px.
        rootView.measure(View.MeasureSpec.makeMeasureSpec((int) (displayMetrics.widthPixels * 0.85), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.AT_MOST));

        // 列表的高度
        int contentHeight = 0;
        int width = mBinding.getRoot().getMeasuredWidth();
        // The same 12 dp gap serves as each row's bottom margin and as part of the final height
        // sum.
        int space = Utils.dp2px(mActivity, 12); // 列表项之间的间距为 12 dp
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < mWinnerList.size(); i++) {

            TreasureData.Winner winnerData = mWinnerList.get(i);

            ItemTreasureWinnerListBinding itemBinding = ItemTreasureWinnerListBinding.inflate(inflater);
            View view = itemBinding.getRoot();
            Glide.with(view).load(winnerData.getImg()).into(NinePatchUtils.buildGlideTarget(itemBinding.ivAvatar, R.drawable.defaultimg));
            itemBinding.tvNickname.setText(hideNickname(winnerData.getNickName()));
            itemBinding.tvCode.setText(winnerData.getCode());

            // Each row is measured at the dialog's width before it is attached, so its height can
            // be summed up front.
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.AT_MOST));
            int measuredHeight = view.getMeasuredHeight();
            // Rows after the fifth are still added to llWinners; they simply fall outside the
            // computed height.
            if (i < 5) { // 只按前 5 项计算列表高度
                contentHeight += measuredHeight + space;
            }
            
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = space;
            mBinding.llWinners.addView(view, layoutParams);
        }

        // For example, with a 300 px header, three 150 px rows and a 36 px gap (12 dp at density
        // 3): 300 + 3 × (150 + 36) + 3 × 36 = 966 px.
        int height = rootView.getMeasuredHeight() + contentHeight + 3 * space;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        mBinding.svWinners.setVisibility(View.VISIBLE);

        // Passing explicit layout params fixes the dialog at the computed width and height rather
        // than letting it wrap its content.
        setContentView(rootView, layoutParams);
        mBinding.ivClose.setOnClickListener(v -> dismiss());
    }

    /**
     * Keeps the first and last characters and replaces the middle with three stars. For example,
     * "Alice" becomes "A***e", "Z" becomes "Z***", and an empty name becomes "***".
     */
    private String hideNickname(String nickname) {
        if (nickname.length() >= 2) {
            return nickname.charAt(0) + "***" + nickname.charAt(nickname.length() - 1);
        } else if (nickname.length() == 1) {
            return nickname.charAt(0) + "***";
        }
        return "***";
    }
}
