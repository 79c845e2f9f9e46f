/*
 * Lists products the user has already reviewed, one row per CommentProductData, showing the review
 * time, product image, name and review text. The edit button reopens CommentActivity with that
 * review, and tapping the row opens the product detail page and sends an analytics click event
 * with the product name. addData appends and clearList empties the backing list; neither notifies
 * the RecyclerView, so refreshing the view is left to the caller.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.Comment.CommentProductData;
import com.midazo.gamesstore.databinding.ItemEvalReadyBinding;
import com.midazo.gamesstore.home.CommentActivity;
import com.midazo.gamesstore.home.GameDetailJumpHelper;
import com.midazo.gamesstore.home.MyEvaluationActivity;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class EvalReadyFragAdapter extends RecyclerView.Adapter<EvalReadyFragAdapter.ViewHolder> {

    private final Context context;
    private final List<CommentProductData> list = new ArrayList<>();

    public EvalReadyFragAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemEvalReadyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommentProductData data = list.get(position);
        // Null entries are skipped, so the holder keeps whatever it showed before.
        if (data == null) return;

        ItemEvalReadyBinding binding = holder.binding;
        // The time string is shown as given, without formatting.
        binding.tvTime.setText(data.getTime());
        Glide.with(context).load(data.getImg()).into(binding.ivReadyImg);
        binding.tvReadyName.setText(data.getName());
        binding.tvReadyContent.setText(data.getContent());
        // Only a MyEvaluationActivity host can start editing. The review goes as JSON under
        // "commentMsg" rather than the "orderMsg" key used for unreviewed items, with request code
        // 1. From any other context the tap does nothing.
        binding.tvReadyEdit.setOnClickListener(view -> {
            if (context instanceof MyEvaluationActivity) {
                Intent intent = new Intent(context, CommentActivity.class);
                intent.putExtra("commentMsg", new Gson().toJson(data));
                ((MyEvaluationActivity) context).startActivityForResult(intent, 1);
            }
        });
        holder.itemView.setOnClickListener(view -> {
            int pid = data.getPid();
            // Non-DLC products (isdlc 0) open by pid alone. DLC products also pass mid and the
            // fixed arguments 10000 and null to the helper.
            if (data.getIsdlc() == 0) {
                GameDetailJumpHelper.getInstance().startDetailActivity(context, pid + "");
            } else {
                GameDetailJumpHelper.getInstance().startDetailActivity(context, pid + "",
                        data.getMid() + "", 10000, null);
            }
            TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "评价内页", "商品列表", data.getName());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // 将新数据追加到列表
    public void addData(List<CommentProductData> newData) {
        // Null or empty input is ignored; new items go after the existing ones.
        if (newData != null && !newData.isEmpty()) {
            this.list.addAll(newData);
        }
    }

    // 清空列表
    public void clearList() {
        this.list.clear();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemEvalReadyBinding binding;

        public ViewHolder(ItemEvalReadyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
