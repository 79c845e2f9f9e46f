/*
 * Renders one ranking board as a list of at most ten rows. updateData copies the incoming nodes,
 * trims them through deleteData and then redraws. onBindViewHolder builds each row from its
 * position and from the type string shared by the whole board: the rank badge, the image, the tag,
 * and a score or trend block. It also wires a click that records statistics and opens the game
 * detail screen. The type and name are shared by every row, so updateData sets them together with
 * the list.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.RankListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemRankDetail2Binding;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.gamesstore.home.GameDetailJumpHelper;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchRankDetailAdapter extends RecyclerView.Adapter<SearchRankDetailAdapter.ViewHolder> {

    /**
     * Private copy of the rows, trimmed to at most ten. It is never null after construction, which
     * getItemCount relies on.
     */
    private List<RankListData.HotrankDTO.NodeDTO> nodeDTOList;
    private final Context context;
    /**
     * Board kind compared against "wishlist", "steam_sales", "steam_online", "ign" and
     * "metacritic" to choose the image field and the score or trend block; any other value hides
     * both blocks.
     */
    private String type;
    /**
     * Board title, appended to the statistics label sent when a row is clicked.
     */
    private String name;

    /**
     * Delegates to updateData, so the initial list gets the same copy, ten-row trim and null
     * handling.
     */
    public SearchRankDetailAdapter(List<RankListData.HotrankDTO.NodeDTO> nodeDTOList, String name, String type,
                                   Context context) {
        this.context = context;
        updateData(nodeDTOList, name, type);
    }

    public void updateData(List<RankListData.HotrankDTO.NodeDTO> nodeDTOList, String name, String type) {
        // Copies the caller's list so later changes by the caller do not reach this adapter; a
        // null list becomes empty and gives zero rows.
        this.nodeDTOList = nodeDTOList == null ? new ArrayList<>() : new ArrayList<>(nodeDTOList);
        this.name = name;
        this.type = type;
        // Trimming before the notify makes the redraw see at most ten rows.
        deleteData();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRankDetail2Binding itemRankDetailBinding = ItemRankDetail2Binding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ViewHolder(itemRankDetailBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Guards against a stale position; an out-of-range position or a null row returns early
        // and leaves the holder as it was.
        if (nodeDTOList == null || position < 0 || position >= nodeDTOList.size()) {
            return;
        }
        final RankListData.HotrankDTO.NodeDTO nodeBean = nodeDTOList.get(position);
        if (nodeBean == null) {
            return;
        }

        ItemRankDetail2Binding itemRankDetailBinding = holder.binding;

        // Positions 0 to 2 show a medal image instead of a number. Every branch sets both views'
        // visibility because holders are reused across positions.
        if (position == 0) {
            itemRankDetailBinding.ivIcon.setVisibility(View.VISIBLE);
            itemRankDetailBinding.tvNum.setVisibility(View.GONE);
            itemRankDetailBinding.ivIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_medal_first));
        } else if (position == 1) {
            itemRankDetailBinding.ivIcon.setVisibility(View.VISIBLE);
            itemRankDetailBinding.tvNum.setVisibility(View.GONE);
            itemRankDetailBinding.ivIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_medal_second));
        } else if (position == 2) {
            itemRankDetailBinding.ivIcon.setVisibility(View.VISIBLE);
            itemRankDetailBinding.tvNum.setVisibility(View.GONE);
            itemRankDetailBinding.ivIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_medal_three));
        } else {
            // 前三名以外显示数字名次
            itemRankDetailBinding.ivIcon.setVisibility(View.INVISIBLE);
            itemRankDetailBinding.tvNum.setVisibility(View.VISIBLE);
            itemRankDetailBinding.tvNum.setText((position + 1) + "");
        }

        // Wishlist boards use the getOday_img field and every other type uses getW_img. An empty
        // or null URL hides the image so a previous row's picture is not left showing.
        final String url =
                "wishlist".equals(type) ? nodeBean.getOday_img() : nodeBean.getW_img();
        if (!TextUtils.isEmpty(url)) {
            itemRankDetailBinding.civImg.setVisibility(View.VISIBLE);
            Glide.with(context).load(url).into(itemRankDetailBinding.civImg);
        } else {
            itemRankDetailBinding.civImg.setVisibility(View.GONE);
        }

        // The tag label appears only when a tag exists and the board is not "wishlist".
        if (TextUtils.isEmpty(nodeBean.getTag_name())) {
            itemRankDetailBinding.tvPresell.setVisibility(View.GONE);
        } else if ("wishlist".equals(this.type)) {
            itemRankDetailBinding.tvPresell.setVisibility(View.GONE);
        } else {
            itemRankDetailBinding.tvPresell.setText(nodeBean.getTag_name());
            itemRankDetailBinding.tvPresell.setBackgroundResource(R.drawable.bg_rank_presell);
            itemRankDetailBinding.tvPresell.setVisibility(View.VISIBLE);
        }

        itemRankDetailBinding.tvGameName.setText(ChineseUtils.translate(nodeBean.getTitle()));

        final String score = nodeBean.getScore();

        // Picks the score or trend block by board type. "steam_sales" hides both, "steam_online"
        // shows only the trend, "ign" and "metacritic" show the score in separate views, and any
        // other type hides everything.
        if ("steam_sales".equals(this.type)) {
            itemRankDetailBinding.llScore.setVisibility(View.GONE);
            itemRankDetailBinding.clTrendAll.setVisibility(View.GONE);
        } else if ("steam_online".equals(this.type)) {
            itemRankDetailBinding.llScore.setVisibility(View.GONE);

            // An empty rank_change hides the whole trend block; the value "new" shows the
            // new-entry marker in place of the arrow.
            if (!TextUtils.isEmpty(nodeBean.getRank_change())) {
                itemRankDetailBinding.clTrendAll.setVisibility(View.VISIBLE);
                if ("new".equals(nodeBean.getRank_change())) {
                    // 新上榜
                    itemRankDetailBinding.clTrendNew.setVisibility(View.VISIBLE);
                    itemRankDetailBinding.tvTrendArrow.setVisibility(View.GONE);
                } else {
                    itemRankDetailBinding.clTrendNew.setVisibility(View.INVISIBLE);
                    itemRankDetailBinding.tvTrendArrow.setVisibility(View.VISIBLE);
                    String expect = nodeBean.getRank_change();
                    try {
                        // A negative value shows the down arrow with its absolute value, e.g. "-3"
                        // shows 3. A positive value shows the up arrow with the original string,
                        // e.g. "5". Zero shows the level arrow and hides the number.
                        int trend = NumberParseUtil.parseInt(expect, 0);
                        if (trend < 0) {
                            itemRankDetailBinding.ivTrendArrow.setImageResource(R.drawable.iv_rank_down);
                            itemRankDetailBinding.tvTrendNum.setVisibility(View.VISIBLE);
                            itemRankDetailBinding.tvTrendNum.setTextColor(Color.parseColor("#62d100"));
                            itemRankDetailBinding.tvTrendNum.setText(String.valueOf(Math.abs(trend)));
                        } else if (trend > 0) {
                            itemRankDetailBinding.ivTrendArrow.setImageResource(R.drawable.iv_rank_up);
                            itemRankDetailBinding.tvTrendNum.setVisibility(View.VISIBLE);
                            itemRankDetailBinding.tvTrendNum.setTextColor(Color.parseColor("#F54E05"));
                            itemRankDetailBinding.tvTrendNum.setText(expect);
                        } else {
                            itemRankDetailBinding.ivTrendArrow.setImageResource(R.drawable.iv_rank_parallel);
                            itemRankDetailBinding.tvTrendNum.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        // Any exception while parsing or applying the trend is logged, and the row
                        // falls back to the level arrow with no number.
                        Log.e("SearchRankDetailAdapter", "parseRankChange error, expect=" + expect, e);
                        itemRankDetailBinding.ivTrendArrow.setImageResource(R.drawable.iv_rank_parallel);
                        itemRankDetailBinding.tvTrendNum.setVisibility(View.GONE);
                    }
                }
            } else {
                itemRankDetailBinding.clTrendAll.setVisibility(View.GONE);
            }
        } else if ("ign".equals(this.type)) {
            itemRankDetailBinding.llScore.setVisibility(View.VISIBLE);
            itemRankDetailBinding.tvMScore.setVisibility(View.GONE);
            itemRankDetailBinding.clTrendAll.setVisibility(View.GONE);
            // An empty score hides only the score text; the surrounding block stays visible.
            if (TextUtils.isEmpty(score)) {
                itemRankDetailBinding.tvIgnSocre.setVisibility(View.GONE);
            } else {
                itemRankDetailBinding.tvIgnSocre.setText(score);
                itemRankDetailBinding.tvIgnSocre.setVisibility(View.VISIBLE);
            }
        } else if ("metacritic".equals(this.type)) {
            // tvMScore is made visible here and hidden again below if the score is empty.
            itemRankDetailBinding.llScore.setVisibility(View.VISIBLE);
            itemRankDetailBinding.tvMScore.setVisibility(View.VISIBLE);
            itemRankDetailBinding.tvIgnSocre.setVisibility(View.GONE);
            itemRankDetailBinding.clTrendAll.setVisibility(View.GONE);
            if (TextUtils.isEmpty(score)) {
                itemRankDetailBinding.tvMScore.setVisibility(View.GONE);
            } else {
                itemRankDetailBinding.tvMScore.setText(score);
                itemRankDetailBinding.tvMScore.setVisibility(View.VISIBLE);
            }
        } else {
            itemRankDetailBinding.llScore.setVisibility(View.GONE);
            itemRankDetailBinding.tvMScore.setVisibility(View.GONE);
            itemRankDetailBinding.tvIgnSocre.setVisibility(View.GONE);
            itemRankDetailBinding.clTrendAll.setVisibility(View.GONE);
        }

        // Compares against the trimmed list, so with 15 source rows the divider is hidden on the
        // tenth row.
        if (position == nodeDTOList.size() - 1) {
            // 最后一项不显示分割线
            itemRankDetailBinding.tvLine.setVisibility(View.GONE);
        } else {
            itemRankDetailBinding.tvLine.setVisibility(View.VISIBLE);
        }

        // The listener captures this bind's position and row. It reports the 1-based rank with the
        // board name, opens the detail screen by products_id and commodity_id, then sends an
        // analytics event with the title.
        holder.itemView.setOnClickListener(view -> {
            // 点击埋点
            CommonFunction.sendStatisticsInfo(null, 1, "搜索", "搜索-排行榜-" + name,
                    (position + 1) + "", "", 0);
            GameDetailJumpHelper.getInstance().startDetailActivity(context, nodeBean.getProducts_id(),
                    nodeBean.getCommodity_id());
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click",
                    "搜索", "排行榜", nodeBean.getTitle());
        });
    }

    @Override
    public int getItemCount() {
        // Needs no null check because updateData always assigns a list.
        return nodeDTOList.size();
    }

    /**
     * 排行榜：只保留前10条
     */
    public void deleteData() {
        // Public, so it can be called again. A second call changes nothing because the list
        // already holds ten rows or fewer.
        if (nodeDTOList == null) {
            return;
        }
        // Keeps the first min(10, size) rows in order, e.g. 25 rows become rows 0 to 9 and 4 rows
        // stay 4. The new list replaces the field rather than editing it.
        int size = Math.min(10, nodeDTOList.size());
        List<RankListData.HotrankDTO.NodeDTO> nodeDTOS = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            nodeDTOS.add(nodeDTOList.get(i));
        }
        this.nodeDTOList = nodeDTOS;
    }


    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views without lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ItemRankDetail2Binding binding;

        public ViewHolder(@NonNull ItemRankDetail2Binding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
