/*
 * Shows the winners page of the optional package: a banner, one row per winner, and the rule text
 * rendered from HTML. initView must run before bindData, because bindData writes into mBinding,
 * which only initView creates.
 */
package com.midazo.gamesstore.pack;

import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.optional.OptionalPackageActivityData;
import com.midazo.gamesstore.Data.optional.OptionalWinningData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ActivityOptionalPackageBinding;
import com.midazo.gamesstore.databinding.ItemOptionalPackageWinnerBinding;
import com.midazo.gamesstore.databinding.LayoutOptionalPackageWinningBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.List;

class WinningRecordView implements OptionalPackageView {
    private final OptionalPackageActivity mActivity;
    private final ActivityOptionalPackageBinding mActBinding;
    private LayoutOptionalPackageWinningBinding mBinding;

    public WinningRecordView(OptionalPackageActivity activity, @NonNull ActivityOptionalPackageBinding actBinding) {
        mActivity = activity;
        mActBinding = actBinding;
    }

    @Override
    public void share() { }

    @Override
    public void initView() {
        // Inflating with the activity root as parent attaches the winners layout to that root
        // right away.
        mBinding = LayoutOptionalPackageWinningBinding.inflate(mActivity.getLayoutInflater(), mActBinding.getRoot());
    }

    @Override
    public void bindData(OptionalPackageActivityData data) {
        Glide.with(mActivity).load(data.getBanner()).into(mBinding.ivBannerBg);
        List<OptionalWinningData> winningData = data.getWinningData();
        // Rows are appended to llWinners without removing existing ones, so each call adds one row
        // per winner.
        for (OptionalWinningData winner : winningData) {
            ItemOptionalPackageWinnerBinding binding = ItemOptionalPackageWinnerBinding.inflate(mActivity.getLayoutInflater(), mBinding.llWinners, true);
            binding.tvNickname.setText(winner.getUsername());
            SpannableString spannableString = new SpannableString(ChineseUtils.translate("来自 " + winner.getFrom()));
            // The color span starts at index 3, right after the three characters of "来自 ". For a
            // source "X", the text "来自 X" has length 4, so only "X" is colored, provided translate
            // keeps that prefix three characters long.
            spannableString.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.color_red_light)), 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvFrom.setText(spannableString);
        }
        // Html.fromHtml with a mode flag exists only from API level N; older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBinding.tvRule.setText(Html.fromHtml(ChineseUtils.translate(data.getRule()), Html.FROM_HTML_MODE_COMPACT));
        } else {
            mBinding.tvRule.setText(Html.fromHtml(ChineseUtils.translate(data.getRule())));
        }
    }
}
