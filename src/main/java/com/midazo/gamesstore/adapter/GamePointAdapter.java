/*
 * Binds game rating entries into RecyclerView rows that show an icon, a name, a score and an
 * optional "/unit" suffix, coloured by the entry or by fixed defaults. onBindViewHolder chooses
 * one of three layouts by comparing the trimmed name with NAME_FHYX, NAME_STEAM or neither. For
 * NAME_STEAM rows it splits the score with STEAM_PF_PATTERN into a main part and a bracketed
 * detail. Each holder gets one click handler when it is created. A click reaches the ClickListener
 * only for NAME_FHYX rows, the same rows that show the arrow.
 */
package com.midazo.gamesstore.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.game.GameMediaPfData;
import com.midazo.gamesstore.databinding.ItemGamepointDetailBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GamePointAdapter extends RecyclerView.Adapter<GamePointAdapter.ViewHolder> {
    private static final String NAME_FHYX = "凤凰评测";
    private static final String NAME_STEAM = "Steam";

    private static final int COLOR_FHYX = Color.parseColor("#FA4F20");
    private static final int COLOR_STEAM = Color.parseColor("#277CAD");

    /**
     * Matches a non-empty lead followed by the first full-width bracketed group: for "A（B）C" group
     * 1 is "A" and group 2 is "（B）", and C is dropped. A score that starts with the bracket, such
     * as "（B）", does not match because group 1 needs at least one character.
     */
    private static final Pattern STEAM_PF_PATTERN =
            Pattern.compile("(.+?)(（.+?）)");

    private static final float GAME_POINT_SIZE_WITHOUT_UNIT_SP = 12f;
    private static final float GAME_POINT_SIZE_WITH_UNIT_SP = 18f;

    private final List<GameMediaPfData> list;
    private ClickListener clickListener;

    public GamePointAdapter(List<GameMediaPfData> list) {
        // The given list is copied, so later changes to the caller's list do not reach the
        // adapter. Null becomes an empty list, so list is never null.
        this.list = (list == null) ? new ArrayList<GameMediaPfData>() : new ArrayList<GameMediaPfData>(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGamepointDetailBinding binding = ItemGamepointDetailBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemGamepointDetailBinding binding = holder.binding;
        if (binding == null || position < 0 || position >= list.size()) {
            return;
        }
        GameMediaPfData data = list.get(position);
        if (data == null) {
            return;
        }

        String img = data.getImg();
        if (!android.text.TextUtils.isEmpty(img)) {
            Glide.with(binding.tvGameIcon)
                    .load(img)
                    .into(binding.tvGameIcon);
        } else {
            // Clearing matters for reused holders: without it, an icon loaded for an earlier row
            // could stay, or a pending load could land in this row.
            Glide.with(binding.tvGameIcon).clear(binding.tvGameIcon);
        }

        // safe turns null into "" and trims, so a name with surrounding spaces still matches
        // NAME_FHYX or NAME_STEAM below.
        String name = safe(data.getName());
        String pf = safe(data.getPf());
        String color = data.getColor();
        int unit = data.getUnit();

        binding.tvGameName.setText(name);
        binding.tvGamePoint.setText(pf);
        binding.tvDetail.setText("/" + unit);

        // A missing or unparseable entry colour gives null, so the score falls back to COLOR_FHYX
        // and the detail text to COLOR_STEAM. The NAME_FHYX branch then sets the score colour to
        // COLOR_FHYX whatever the entry says.
        Integer parsedColor = tryParseColor(color);
        binding.tvGamePoint.setTextColor(parsedColor != null ? parsedColor : COLOR_FHYX);
        binding.tvSteamPf.setTextColor(parsedColor != null ? parsedColor : COLOR_STEAM);

        // unit > 0 后缀单位显示, 否则GONE
        final boolean hasUnit = unit > 0;
        binding.tvDetail.setVisibility(hasUnit ? View.VISIBLE : View.GONE);
        // unit > 0 game_point的文本大小为18, 否则为12
        binding.tvGamePoint.setTextSize(TypedValue.COMPLEX_UNIT_SP, hasUnit ? GAME_POINT_SIZE_WITH_UNIT_SP : GAME_POINT_SIZE_WITHOUT_UNIT_SP);

        // Every branch sets the arrow, both detail texts and the score's visibility, because a
        // reused holder would otherwise keep views from a branch it was bound with earlier.
        if (NAME_FHYX.equals(name)) {
            // 凤凰评测：箭头显示；game_point显示，文本颜色橙色, tvSteamPf和tvSteamPfDetail文本不显示
            binding.ivGamepointDetailArrowRight.setVisibility(View.VISIBLE);
            binding.tvSteamPf.setVisibility(View.GONE);
            binding.tvSteamPfDetail.setVisibility(View.GONE);
            binding.tvGamePoint.setVisibility(View.VISIBLE);
            binding.tvGamePoint.setTextColor(COLOR_FHYX);
        } else if (NAME_STEAM.equals(name)) {
            // Steam评测：箭头不显示；game_point和tvDetail文本不显示, tvSteamPf和tvSteamPfDetail文本显示，对PF规则处理(不符合则不处理)
            binding.ivGamepointDetailArrowRight.setVisibility(View.GONE);
            binding.tvSteamPf.setVisibility(View.VISIBLE);
            binding.tvSteamPfDetail.setVisibility(View.VISIBLE);
            binding.tvGamePoint.setVisibility(View.GONE);
            // This overrides the hasUnit visibility set above, so the suffix is hidden for this
            // branch whatever the unit.
            binding.tvDetail.setVisibility(View.GONE);
            Matcher m = STEAM_PF_PATTERN.matcher(pf);
            // With no match, the whole score goes into tvSteamPf and the detail is emptied, so
            // text from an earlier bind does not remain.
            if (m.find()) {
                String g1 = m.group(1);
                String g2 = m.group(2);
                binding.tvSteamPf.setText(g1 != null ? g1 : "");
                binding.tvSteamPfDetail.setText(g2 != null ? g2 : "");
            } else {
                binding.tvSteamPf.setText(pf);
                binding.tvSteamPfDetail.setText("");
            }
        } else {
            // 其它评测：箭头不显示；game_point显示，steam相关文本不显示
            binding.ivGamepointDetailArrowRight.setVisibility(View.GONE);
            binding.tvSteamPf.setVisibility(View.GONE);
            binding.tvSteamPfDetail.setVisibility(View.GONE);
            binding.tvGamePoint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The position is read when the click happens rather than at bind time, since items can move
     * after binding. Only entries whose trimmed name equals NAME_FHYX reach the listener.
     */
    private void handleItemClick(ViewHolder holder) {
        if (clickListener == null) return;
        // 先获取当前适配器位置
        final int pos = holder.getBindingAdapterPosition();
        // 校验索引范围
        if (pos == RecyclerView.NO_POSITION || pos < 0 || pos >= list.size()) {
            return;
        }
        GameMediaPfData data = list.get(pos);
        if (data == null) {
            return;
        }
        if (NAME_FHYX.equals(safe(data.getName()))) {
            clickListener.clickItem(data, pos);
        }
    }

    private String safe(String s) {
        return s == null ? "" : s.trim();
    }

    /**
     * Returns null instead of throwing, because Color.parseColor throws IllegalArgumentException
     * for text it cannot read, such as "#12".
     */
    private Integer tryParseColor(String colorStr) {
        if (android.text.TextUtils.isEmpty(colorStr)) return null;
        try {
            return Color.parseColor(colorStr);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Non-static so the click handler can call handleItemClick. The listener is attached once per
     * holder here, not on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemGamepointDetailBinding binding;

        public ViewHolder(ItemGamepointDetailBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            binding.clAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleItemClick(ViewHolder.this);
                }
            });
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void clickItem(GameMediaPfData data, int pos);
    }
}
