/*
 * Shows a list of optional-package games as selectable cards and passes selection changes to the
 * shared OptionalPackageViewModel. Each bind fills a card from one OptionalPackageGame: cover and
 * tag images, a label from status or tj, name, current and struck-through old price, platform
 * image, and the selection and sold-out overlays. Selection state lives in the view model, not in
 * the adapter, so every bind and every click asks viewModel.isGameSelected. Clicks on an in-stock
 * card go through a login check, then select or unselect the game. The subclass's onLimit runs
 * when checkCurTypeLimit fails after a successful select.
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
 * Abstract so the hosting screen can say what happens when the type limit is reached, by
 * implementing onLimit.
 */
abstract class SelectGameAdapter extends RecyclerView.Adapter<SelectGameAdapter.ViewHolder> {
    /**
     * Backing list for positions and item count; getItemCount and onBindViewHolder both index into
     * it.
     */
    private List<OptionalPackageGame> data;
    private final OptionalPackageViewModel viewModel;

    /**
     * Stores the given list as is, with no change notification, so the cards only redraw after a
     * notify call on this adapter.
     */
    public void setData(List<OptionalPackageGame> data) {
        this.data = data;
    }

    public SelectGameAdapter(List<OptionalPackageGame> data, OptionalPackageViewModel viewModel) {
        // A null argument becomes an empty list, so getItemCount returns 0 instead of throwing;
        // otherwise a copy is stored, so later changes to the caller's list do not reach the
        // adapter.
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemOptionalPackageSelectGameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OptionalPackageGame game = data.get(position);
        ItemOptionalPackageSelectGameBinding binding = holder.binding;
        // The tag string is used both as a Glide load source here and as plain text in tvTagName
        // further down.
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
        }
        //主推
        else if (data.get(position).getTj() == 1) {
            // tj is checked only when status is not 1, 2 or 3, so a game with status 2 and tj 1
            // shows the 史低 label and not the 推荐 one.
            binding.tvFlag.setVisibility(View.VISIBLE);
            binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_tj);
            binding.tvFlag.setText(ChineseUtils.toConvert("推荐", DataHelper.getInstance().getUserinfo().getLang()));
        } else {
            // Views are recycled, so the no-label case must clear the text and hide the view;
            // otherwise a label from an earlier game bound to this holder would stay on screen.
            binding.tvFlag.setText("");
            binding.tvFlag.setVisibility(View.GONE);
        }
        // This adapter always hides tvFlagZan, because the recommendation is shown through tvFlag
        // in the branch above.
        binding.tvFlagZan.setVisibility(View.GONE);

        binding.tvName.setText(ChineseUtils.translate(game.getName()));
        // Both prices go through the rmb_symbol_format string resource, which is filled with the
        // value returned by getPrice and, below, by getOldPrice.
        binding.tvPrice.setText(binding.tvPrice.getResources().getString(R.string.rmb_symbol_format, game.getPrice()));

        // Read from the view model on every bind, so a recycled holder shows the selection of the
        // game it now holds.
        boolean isSelected = viewModel.isGameSelected(game);
        binding.getRoot().setSelected(isSelected);
        binding.ivSelected.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);

        //平台
        binding.tvOldPrice.setText(binding.tvPrice.getResources().getString(R.string.rmb_symbol_format, game.getOldPrice()));
        // setFlags replaces every paint flag with strike-through plus anti-alias, which is why it
        // is applied again on each bind and not added to earlier flags.
        binding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.tvTagName.setText(game.getTag());
        if (game.getPlatimg() != null && !"".equals(game.getPlatimg())) {
            Glide.with(binding.ivTagImg).load(game.getPlatimg()).into(binding.ivTagImg);
        } else {
            // Clearing the load when there is no platform image keeps a recycled holder from
            // showing another game's platform image.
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

        // A game counts as sold out when its inventory parses to 0 or less; 0 is also the fallback
        // value passed to parseInt.
        if (NumberParseUtil.parseInt(game.getInventory(), 0) <= 0) {
            binding.ivSoldOutMusk.setVisibility(View.VISIBLE);
            binding.ivSoldOut.setVisibility(View.VISIBLE);
            // The listener is removed because a recycled holder may still carry a listener set for
            // an in-stock game.
            binding.getRoot().setOnClickListener(null);
        } else {
            binding.ivSoldOutMusk.setVisibility(View.GONE);
            binding.ivSoldOut.setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(v -> {
                // If checkLogin returns false, the click ends here and the selection does not
                // change.
                if (!DataHelper.getInstance().checkLogin(v.getContext(), 114514)) {
                    return;
                }
                // Selection is checked again when the click happens, because it may have changed
                // since the card was bound.
                if (viewModel.isGameSelected(game)) {
                    if (viewModel.unselectGame(game)) {
                        binding.getRoot().setSelected(false);
                        binding.ivSelected.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (viewModel.selectGame(game)) {
                        binding.getRoot().setSelected(true);
                        binding.ivSelected.setVisibility(View.VISIBLE);
                        // The limit is checked only after the game has been added, so the game
                        // that reaches the limit stays selected and onLimit is then called.
                        if (!viewModel.checkCurTypeLimit()) {
                            onLimit();
                        }
                    }
                }
            });
        }
    }

    /**
     * Called from the click handler when checkCurTypeLimit returns false right after a successful
     * selection.
     */
    abstract void onLimit();

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the inflated item binding so onBindViewHolder can reach the card's views directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemOptionalPackageSelectGameBinding binding;

        public ViewHolder(@NonNull ItemOptionalPackageSelectGameBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
