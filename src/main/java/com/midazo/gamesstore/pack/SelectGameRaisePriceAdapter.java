/*
 * Shows games for the raise-price mode of the optional package as selectable cards, using the same
 * item layout and OptionalPackageViewModel as the plain selection list. Each bind fills the cover,
 * tag and platform images, a status label or a tvFlagZan badge, name, prices, and the selection
 * and sold-out overlays. A card's tvRisePrice view appears only when the mode id passed with the
 * data is "2". Clicks check login, then unselect the game or go through the raise-price limit
 * check before selectRaisePriceGame. The subclass receives the game in onLimit whenever that limit
 * check fails.
 */
package com.midazo.gamesstore.pack;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.optional.OptionalPackageGame;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemOptionalPackageSelectGameBinding;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract because the hosting screen supplies onLimit, which here receives the game that hit the
 * limit.
 */
abstract class SelectGameRaisePriceAdapter extends RecyclerView.Adapter<SelectGameRaisePriceAdapter.ViewHolder> {
    private List<OptionalPackageGame> data;
    /**
     * modid arrives through setData together with the list and controls tvRisePrice on every card.
     */
    private String modid, num;
    private final OptionalPackageViewModel viewModel;

    /**
     * Replaces both the list and the mode id without copying or notifying, so cards redraw only
     * after a notify call on this adapter.
     */
    public void setData(List<OptionalPackageGame> data, String modid) {
        this.data = data;
        this.modid = modid;
    }

    public SelectGameRaisePriceAdapter(List<OptionalPackageGame> data, OptionalPackageViewModel viewModel) {
        // A null list becomes an empty list; otherwise a copy is stored, so the caller's later
        // changes to that list do not reach the adapter.
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectGameRaisePriceAdapter.ViewHolder(ItemOptionalPackageSelectGameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OptionalPackageGame game = data.get(position);
        ItemOptionalPackageSelectGameBinding binding = holder.binding;

        Glide.with(binding.ivImage).load(game.getImg()).into(binding.ivImage);

        if (TextUtils.isEmpty(game.getTag())) {
            binding.ivTag.setVisibility(View.GONE);
        } else {
            binding.ivTag.setVisibility(View.VISIBLE);
            Glide.with(binding.ivTag).load(game.getTag()).into(binding.ivTag);
        }

        //新史低
        if (data.get(position).getStatus() == 1) {
            binding.tvFlag.setVisibility(View.VISIBLE);
            binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_newlowest);
            binding.tvFlag.setText(ChineseUtils.toConvert("新史低", DataHelper.getInstance().getUserinfo().getLang()));
        }
        //史低
        else if (data.get(position).getStatus() == 2) {
            binding.tvFlag.setVisibility(View.VISIBLE);
            binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_lowest);
            binding.tvFlag.setText(ChineseUtils.toConvert("史低", DataHelper.getInstance().getUserinfo().getLang()));
        }
        //超史低
        else if (data.get(position).getStatus() == 3) {
            binding.tvFlag.setVisibility(View.VISIBLE);
            binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_superlowest);
            binding.tvFlag.setText(ChineseUtils.toConvert("超史低", DataHelper.getInstance().getUserinfo().getLang()));
        } else {
            binding.tvFlag.setText("");
            binding.tvFlag.setVisibility(View.GONE);
        }

        // This check runs after the status chain and overrides it: for tj 1, tvFlag ends up hidden
        // and tvFlagZan is shown. A game with status 1 and tj 1 therefore shows only tvFlagZan.
        if (data.get(position).getTj() == 1) {
            binding.tvFlag.setText("");
            binding.tvFlag.setBackgroundResource(R.drawable.ic_optionpack_tj);
            binding.tvFlag.setVisibility(View.VISIBLE);
            binding.tvFlag.setVisibility(View.GONE);
            binding.tvFlagZan.setVisibility(View.VISIBLE);
        } else {
            // Reset explicitly because a recycled holder may still show tvFlagZan from a game with
            // tj 1.
            binding.tvFlagZan.setVisibility(View.GONE);
        }

        binding.tvName.setText(ChineseUtils.translate(game.getName()));
        binding.tvPrice.setText(binding.tvPrice.getResources().getString(R.string.rmb_symbol_format, game.getPrice()));

        // Selection comes from the view model on each bind, not from the holder, since holders are
        // reused across positions.
        boolean isSelected = viewModel.isGameSelected(game);
        binding.getRoot().setSelected(isSelected);
        binding.ivSelected.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        // The constant comes first in the equals call, so a null modid (never set through setData)
        // just hides tvRisePrice.
        if ("2".equals(modid)) {
                binding.tvRisePrice.setVisibility(View.VISIBLE);
        } else {
                binding.tvRisePrice.setVisibility(View.GONE);
        }

        //平台
        binding.tvOldPrice.setText(binding.tvPrice.getResources().getString(R.string.rmb_symbol_format, game.getOldPrice()));
        // setFlags overwrites all existing paint flags with strike-through and anti-alias, on
        // every bind.
        binding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.tvTagName.setText(game.getTag());
        if (game.getPlatimg() != null && !"".equals(game.getPlatimg())) {
            Glide.with(binding.ivTagImg).load(game.getPlatimg()).into(binding.ivTagImg);
        } else {
            // Without this clear, a recycled card whose game has no platform image would keep the
            // previous game's image.
            Glide.with(binding.ivTagImg).clear(binding.ivTagImg);
        }

        switch (game.getTag() == null ? "" : game.getTag()) {
            case "steam":
                break;
            case "battle":
                break;
            case "origin":
                break;
            case "fhyxbox":
                break;
            case "xbox":
                break;
            case "epic":
                break;
            case "ps4":
                break;
            case "uplay":
                break;
            case "qita":
                break;
            case "Rockstar": //罗克斯塔
                break;
            case "GOG":
                break;
            case "MOJANG":
                break;
            case "SWITCH":
                break;
            case "Bethesda":
                break;    //贝塞斯达
        }

        // Inventory that parses to 0 or less marks the card sold out; 0 is also the fallback value
        // given to parseInt.
        if (NumberParseUtil.parseInt(game.getInventory(), 0) <= 0) {
            binding.ivSoldOutMusk.setVisibility(View.VISIBLE);
            binding.ivSoldOut.setVisibility(View.VISIBLE);
            // The click listener is dropped so a recycled card does not keep a listener set for an
            // earlier in-stock game.
            binding.getRoot().setOnClickListener(null);
        } else {
            binding.ivSoldOutMusk.setVisibility(View.GONE);
            binding.ivSoldOut.setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(v -> {
                // A false result from checkLogin ends the click before any selection change.
                if (!DataHelper.getInstance().checkLogin(v.getContext(), 114514)) {
                    return;
                }
                if (viewModel.isGameSelected(game)) {
                    if (viewModel.unselectGame(game)) {
                        binding.getRoot().setSelected(false);
                        binding.ivSelected.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // The raise-price limit is checked before selecting; when it passes, the game
                    // is added through selectRaisePriceGame. The limit is then checked again, so
                    // onLimit also runs for the game that just reached it.
                    if (!viewModel.checkRaisPriceLimit()) {
                        onLimit(game);
                        binding.getRoot().setSelected(true);
                        binding.ivSelected.setVisibility(View.VISIBLE);

                    } else {
                        if (viewModel.selectRaisePriceGame(game)) {
                            binding.getRoot().setSelected(true);
                            binding.ivSelected.setVisibility(View.VISIBLE);
                            if (!viewModel.checkRaisPriceLimit()) {
                                onLimit(game);
                            }
                        }

                    }
                }
            });
        }

    }

    /**
     * Receives the clicked game each time checkRaisPriceLimit returns false during a selection
     * attempt.
     */
    abstract void onLimit(OptionalPackageGame game);

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps the item binding so bind code can reach the card's views without looking them up.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemOptionalPackageSelectGameBinding binding;

        public ViewHolder(@NonNull ItemOptionalPackageSelectGameBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
