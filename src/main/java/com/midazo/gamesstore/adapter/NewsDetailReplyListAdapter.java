/*
 * Binds each news comment row: commenter, content, time, like count, recommendation badge,
 * like/dislike icons, and a nested list of replies. The replies use a new
 * `NewsDetailReplyListInnerAdapter` on every bind. When a comment has more than three replies,
 * only the first three appear with a count label, and tapping clMore swaps in the full list. Reply
 * taps come back from the inner adapter through `clickInnerView`, and like, dislike and row taps
 * all go to the `ClickViewHolder` given through `setClickViewHolder`.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.Comment.CommentListRespData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemNewsdetailReplylistBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailReplyListAdapter extends RecyclerView.Adapter<NewsDetailReplyListAdapter.ViewHolder> implements NewsDetailReplyListInnerAdapter.ClickInnerViewHolder {


    //当前上下文
    private Context context;
    //评论列表
    private List<CommentListRespData.DataDTO.CommentlistDTO> commentlist=new ArrayList<>();
    //点击事件
    private ClickViewHolder clickViewHolder;

    public NewsDetailReplyListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemNewsdetailReplylistBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every listener below reads the comment at this position captured at bind time, not at
        // the holder's position when tapped.
        final int curPosition = position;
        Glide.with(context).load(commentlist.get(position).getImg()).into(holder.binding.civUser);
        holder.binding.tvUserName.setText(commentlist.get(position).getUname());
        holder.binding.tvContent.setText(commentlist.get(position).getContent());
        holder.binding.tvTime.setText(commentlist.get(position).getTime());
        holder.binding.tvZannum.setText(""+commentlist.get(position).getLikes());
        // A new layout manager is set on every bind, including for recycled rows.
        holder.binding.rvInner.setLayoutManager(new LinearLayoutManager(context));
        // A recycled row already carries its decoration. Adding another each bind would stack the
        // 10dp bottom gaps under every reply.
        if (holder.binding.rvInner.getItemDecorationCount() == 0) {
            holder.binding.rvInner.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int space = Utils.dp2px(context, 10.0F);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.bottom = space;
                }
            });
        }
        // A fresh inner adapter per bind. The clMore listener keeps this instance, so expanding
        // only affects this row's current adapter.
        NewsDetailReplyListInnerAdapter adapter=new NewsDetailReplyListInnerAdapter();
        List<CommentListRespData.DataDTO.CommentlistDTO.NodeDTO> nodelist=new ArrayList<>();
        //回复超过3条时先只显示前3条
        if (commentlist.get(position).getNode()!=null&&commentlist.get(position).getNode().size()>3){
            holder.binding.tvReplayNum.setVisibility(View.VISIBLE);
            int size = commentlist.get(position).getNode().size();
            String title="全部"+size+"条回复";
            holder.binding.tvReplayNum.setText(ChineseUtils.translate(title));
           for (int i=0;i<size;i++){
               if (i<3){
                   nodelist.add(commentlist.get(position).getNode().get(i));
               }
           }
        }else {
            holder.binding.tvReplayNum.setVisibility(View.GONE);
            // With three or fewer replies, or none, the inner adapter gets the comment's own list.
            // A null list shows as zero inner rows.
            nodelist = commentlist.get(position).getNode();
        }
        // Expands in place: it gives the inner adapter the full reply list, refreshes it and hides
        // the count label.
        holder.binding.clMore.setOnClickListener(v -> {
            adapter.setNodeDTOList(commentlist.get(curPosition).getNode());
            adapter.notifyDataSetChanged();
            holder.binding.tvReplayNum.setVisibility(View.GONE);
        });
        adapter.setNodeDTOList(nodelist);
        // Routes inner reply taps back to this adapter's `clickInnerView`.
        adapter.setClickInnerViewHolder(this);
        holder.binding.rvInner.setAdapter(adapter);


        //特定状态：1-勇者推荐0-勇者不推荐
        int isTj = commentlist.get(position).getIstj();
        if (isTj==1){
            holder.binding.llRecom.setBackgroundResource(R.drawable.bg_shape_comment_like);
            holder.binding.tvRecom.setText(context.getResources().getString(R.string.title_userRecommend));
            holder.binding.tvRecom.setTextColor(context.getResources().getColor(R.color.text_comment_like));
            holder.binding.ivRecom.setImageResource(R.drawable.icon_comment_like);
        }else if(isTj==0){
            holder.binding.llRecom.setBackgroundResource(R.drawable.bg_shape_comment_unlike);
            holder.binding.tvRecom.setText(context.getResources().getString(R.string.title_userRecommend_not));
            holder.binding.tvRecom.setTextColor(context.getResources().getColor(R.color.text_comment_unlike));
            holder.binding.ivRecom.setImageResource(R.drawable.icon_comment_unlike);
        }

        //特定状态:1-点赞2-点踩0-没有
        int type = commentlist.get(position).getType();
        if (type==1){
            //赞过使亮
            holder.binding.ivLike.setImageResource(R.drawable.iv_newsdetail_like_orange);
            //点踩置灰
            holder.binding.ivDisLike.setImageResource(R.drawable.iv_newsdetail_dislike);
        }else if (type==2){
            //点赞置灰
            holder.binding.ivLike.setImageResource(R.drawable.iv_newsdetail_like);
            //踩过使亮
            holder.binding.ivDisLike.setImageResource(R.drawable.iv_newsdetail_dislike_orange);
        }else if (type==0){
            holder.binding.ivLike.setImageResource(R.drawable.iv_newsdetail_like);
            holder.binding.ivDisLike.setImageResource(R.drawable.iv_newsdetail_dislike);
        }

        holder.binding.ivLike.setOnClickListener(v -> {
            // The like action code is 3 when already liked and 1 otherwise; for example, type 0 or
            // 2 sends 1 and type 1 sends 3. The dislike tap below sends 4 when already disliked
            // and 2 otherwise.
            int type1 = type==1?3:1;
            clickViewHolder.clickLike(commentlist.get(curPosition),type1, curPosition);
        });

        holder.binding.ivDisLike.setOnClickListener(v -> {
            int type1 = type==2?4:2;
            clickViewHolder.clickLike(commentlist.get(curPosition),type1, curPosition);
        });

        // Tapping the row sends the comment's id as a string, along with the commenter's name.
        holder.itemView.setOnClickListener(v -> {
            clickViewHolder.clickReply(""+commentlist.get(curPosition).getId(),commentlist.get(curPosition).getUname());
        });

    }

    /**
     * Keeps the caller's list reference without copying or refreshing.
     */
    public void setCommentlist(List<CommentListRespData.DataDTO.CommentlistDTO> commentlist) {
        this.commentlist = commentlist;
    }

    @Override
    public int getItemCount() {
        return commentlist==null?0:commentlist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemNewsdetailReplylistBinding binding;
        public ViewHolder(ItemNewsdetailReplylistBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    @Override
    public void clickInnerView(CommentListRespData.DataDTO.CommentlistDTO.NodeDTO dto, int position) {
        clickViewHolder.clickReply(""+dto.getId(),dto.getUname());
    }

    /**
     * Must be set before any row is tapped, because the listeners call it without a check.
     */
    public void setClickViewHolder(ClickViewHolder clickViewHolder) {
        this.clickViewHolder = clickViewHolder;
    }

    //外部点击接口
    public interface ClickViewHolder {
        void clickLike(CommentListRespData.DataDTO.CommentlistDTO dtos, int type, int position);
        void clickReply(String pid,String uName);
    }
}
