/*
 * Renders the reply nodes of one comment as single text lines, each joining the replier's name, a
 * reply marker, an optional replied-to name and the content, with colors set by spans. The outer
 * comment adapters create it, pass the nodes through setList and the comment author through
 * setUname, and get taps on a reply through ClickListener.clickItem. Taps look up the node by the
 * holder's current position, not the one it was bound at.
 */
package com.midazo.gamesstore.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.Comment.CommentListRespData;
import com.midazo.gamesstore.databinding.AdapterCommentinnearBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

//----------------------------------------
//小评论列表 - 评论 回复 列表
//----------------------------------------
public class GameDetailCommentInnearAdapter extends RecyclerView.Adapter<GameDetailCommentInnearAdapter.ViewHolder> {

    private List<CommentListRespData.DataDTO.CommentlistDTO.NodeDTO> list = new ArrayList<>();
    private ClickListener clickListener;
    /**
     * Parsed once for the class; COLOR_NAME tints user names and COLOR_CONTENT tints the reply
     * text.
     */
    private static final int COLOR_NAME = Color.parseColor("#4c658d");
    private static final int COLOR_CONTENT = Color.parseColor("#333333");

    /**
     * Never null, since setUname turns null into an empty string.
     */
    private String uname = "";

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterCommentinnearBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        CommentListRespData.DataDTO.CommentlistDTO.NodeDTO data = list.get(position);
        // Clearing the text keeps a recycled row from showing an old reply for a null node.
        if (data == null) {
            holder.binding.tvText.setText("");
            return;
        }
        //名字上色异常
        try {
            //1,有被回复的用户名
            if (data.getReplyname() != null && !"".equals(data.getReplyname())) {
                // Offsets assume this layout after translate: the name, three characters for 回复
                // and ：, the replied-to name, one ：, then the content. For Ann and Bo, Ann回复：Bo：hi
                // colors 0 to 3 and 6 to 8 as names and 9 to the end as content; the marker
                // characters keep the view's own color.
                StringBuilder stringBuilder = new StringBuilder();
                //设置text
                stringBuilder.append(data.getUname()).append("回复").append("：").append(data.getReplyname()).append("：").append(data.getContent());
                String string = ChineseUtils.translate(stringBuilder.toString());
                SpannableString spannableString = new SpannableString(string);
                spannableString.setSpan(new ForegroundColorSpan(COLOR_NAME), 0, data.getUname().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(COLOR_NAME), data.getUname().length() + 3, data.getUname().length() + 3 + data.getReplyname().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(COLOR_CONTENT), data.getUname().length() + 3 + data.getReplyname().length() + 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.binding.tvText.setText(spannableString);
            } else {
                //2.纯回复
                StringBuilder stringBuilder = new StringBuilder();
                // For Ann and hi, Ann回复：hi colors 0 to 3 as a name and 6 to the end as content.
                stringBuilder.append(data.getUname()).append("回复").append("：").append(data.getContent());
                String string = ChineseUtils.translate(stringBuilder.toString());
                SpannableString spannableString = new SpannableString(string);
                spannableString.setSpan(new ForegroundColorSpan(COLOR_NAME), 0, data.getUname().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(COLOR_CONTENT), data.getUname().length() + 3, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.binding.tvText.setText(spannableString);
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.tvText.setText("");
        }
        //设置item点击事件，查看该回复数据
        holder.itemView.setOnClickListener(view -> {
            if (clickListener == null) return;
            // Reading the position at tap time maps the tap to the node now shown after items
            // move; NO_POSITION, as during a pending update or after removal, is ignored.
            int itemPosition = holder.getAdapterPosition();
            if (itemPosition == RecyclerView.NO_POSITION) {
                return;
            }
            if (itemPosition < 0 || itemPosition >= getItemCount()) {
                return;
            }
            CommentListRespData.DataDTO.CommentlistDTO.NodeDTO innearData = list.get(itemPosition);
            if (innearData == null) {
                return;
            }
            clickListener.clickItem(innearData);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(List<CommentListRespData.DataDTO.CommentlistDTO.NodeDTO> list) {
        // A null list becomes an empty one, which then replaces the held list and notifies.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Passing the list object already held returns without notifying, so in-place edits to it
        // are not redrawn by this call.
        if (list == this.list) {
            return;
        }
        this.list = list;
        notifyDataSetChanged();
    }

    public void setUname(String uname) {
        this.uname = uname == null ? "" : uname;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private AdapterCommentinnearBinding binding;

        public ViewHolder(AdapterCommentinnearBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ClickListener {
        //评论详情
        void clickItem(CommentListRespData.DataDTO.CommentlistDTO.NodeDTO data);
    }
}
