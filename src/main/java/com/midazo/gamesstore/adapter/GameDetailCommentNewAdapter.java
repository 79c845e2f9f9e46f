/*
 * Binds comments for the game detail screen into the shared discussion row layout, adds an ftype
 * label, and shows name, time and content as received. Each bind makes a fresh
 * GameDetailCommentInnearAdapter for the comment's reply nodes and forwards its taps to this
 * adapter's ClickListener. Vote taps go to GameDetailFragment.addLikeOrUnLike with the comment id
 * and an action code chosen from the vote type captured at bind time. The more button passes only
 * the comment id as a string.
 */
package com.midazo.gamesstore.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.Comment.CommentListRespData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemGamedetailDiscussBinding;
import com.midazo.gamesstore.home.GameDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class GameDetailCommentNewAdapter extends RecyclerView.Adapter<GameDetailCommentNewAdapter.ViewHolder> {
    private List<CommentListRespData.DataDTO.CommentlistDTO> datalist = new ArrayList<>();
    /**
     * Used for resources and vote calls without null checks, so it must be non-null and able to
     * give resources whenever rows bind or vote icons are tapped.
     */
    private GameDetailFragment context;

    private ClickListener clickListener;

    public GameDetailCommentNewAdapter(List<CommentListRespData.DataDTO.CommentlistDTO> datalist, GameDetailFragment context) {
        this.context = context;
        // The list is kept as given and must not be null, because getItemCount calls size() on it
        // directly.
        this.datalist = datalist;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemGamedetailDiscussBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemGamedetailDiscussBinding binding = holder.binding;
        CommentListRespData.DataDTO.CommentlistDTO data = datalist.get(position);
        // A null entry returns before any view is set, leaving a recycled holder's previous
        // content.
        if (data == null) return;

        // Every bind gives the inner list a plain layout manager; when the comment has nodes, it
        // is replaced below by one whose rows fill the width.
        binding.rvDisscussDetail.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));

        //设置头像
        Glide.with(binding.ivAvatar).load(data.getImg()).into(binding.ivAvatar);
        //头像框
        if (data.getImgFrame() != null && !"".equals(data.getImgFrame())) {
            Glide.with(binding.rlAvatar).load(data.getImgFrame()).into(binding.rlAvatar);
        } else {
            // Without a frame URL, a recycled row's old frame is cleared and its background
            // removed.
            Glide.with(binding.rlAvatar).clear(binding.rlAvatar);
            binding.rlAvatar.setBackgroundResource(0);
        }
        //设置用户名
        binding.tvUserName.setText(data.getUname());
        //设置发布时间
        binding.tvTime.setText(data.getTime());
        //点赞数
        binding.tvLikeNum.setText(data.getLikes() + "");

        //设置评论/回复列表
        if (data.getNode() != null) {
            //单独设置NodeDTO
            LinearLayoutManager manager = new LinearLayoutManager(binding.getRoot().getContext()) {
                @Override
                public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                    return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                }
            };
            manager.setOrientation(RecyclerView.VERTICAL);
            binding.rvDisscussDetail.setVisibility(View.VISIBLE);
            binding.rvDisscussDetail.setLayoutManager(manager);

            // A new inner adapter is built on every bind, so the nested list is rebuilt from
            // data.getNode() each time; its listener forwards nested taps to this adapter's
            // clickListener as it stands at tap time.
            GameDetailCommentInnearAdapter innearAdapter = new GameDetailCommentInnearAdapter();
            innearAdapter.setUname(data.getUname());
            innearAdapter.setList(data.getNode());
            innearAdapter.setClickListener(new GameDetailCommentInnearAdapter.ClickListener() {
                @Override
                public void clickItem(CommentListRespData.DataDTO.CommentlistDTO.NodeDTO data) {
                    if (data != null && clickListener != null) {
                        clickListener.clickReplyInnear(data);
                    }
                }
            });

            binding.rvDisscussDetail.setAdapter(innearAdapter);
        } else {
            binding.rvDisscussDetail.setVisibility(View.GONE);
        }
        //设置评论内容
        binding.tvDiscussContent.setText(data.getContent());

        //顶 踩展示
        int viewType = data.getType();
        // Type 1 lights like, 2 dislike and 0 neither; other values keep the icons from the
        // holder's previous bind.
        if (viewType == 1) { //顶
            binding.ivDiscussLike.setImageResource(R.drawable.icon_discuss_like);//顶
            binding.ivDiscussUnLike.setImageResource(R.drawable.icon_discuss_unlike_normal);//踩
        } else if (viewType == 2) {//踩
            binding.ivDiscussLike.setImageResource(R.drawable.icon_discuss_like_normal);//顶
            binding.ivDiscussUnLike.setImageResource(R.drawable.icon_discuss_unlike);//踩
        } else if (viewType == 0) {//无
            binding.ivDiscussLike.setImageResource(R.drawable.icon_discuss_like_normal);//顶
            binding.ivDiscussUnLike.setImageResource(R.drawable.icon_discuss_unlike_normal);//踩
        }

        //用户推荐 不推荐
        int istj = data.getIstj();
        // The badge changes only for 1 and 0, with texts and colors taken from context's
        // resources.
        if (istj == 1) {//推荐
            binding.llRecom.setBackgroundResource(R.drawable.bg_shape_comment_like);
            binding.tvRecom.setText(context.getResources().getString(R.string.title_userRecommend));
            binding.tvRecom.setTextColor(context.getResources().getColor(R.color.text_comment_like));
            binding.ivRecom.setImageResource(R.drawable.icon_comment_like);
        } else if (istj == 0) {//不推荐
            binding.llRecom.setBackgroundResource(R.drawable.bg_shape_comment_unlike);
            binding.tvRecom.setText(context.getResources().getString(R.string.title_userRecommend_not));
            binding.tvRecom.setTextColor(context.getResources().getColor(R.color.text_comment_unlike));
            binding.ivRecom.setImageResource(R.drawable.icon_comment_unlike);
        }

        //顶
        binding.ivDiscussLike.setOnClickListener(view -> {
                    // Uses the type captured at bind time, not data's current one: 1 sends action
                    // 3 and any other type sends 1, so a change to the type counts only after the
                    // row is bound again.
                    int dtype = viewType;
                    int addLike = 1;
                    if (dtype == 1) {
                        addLike = 3;
                    }
                    context.addLikeOrUnLike(data.getId() + "", addLike + "");
                }
        );
        //踩
        binding.ivDiscussUnLike.setOnClickListener(view -> {
                    // Sends 4 when the captured type is 2, otherwise 2. For example, type 1 sends
                    // 2.
                    int dtype = viewType;
                    int addLike = 2;
                    if (dtype == 2) {
                        addLike = 4;
                    } else if (dtype == 0) {
                        addLike = 2;
                    }
                    context.addLikeOrUnLike(data.getId() + "", addLike + "");
                }
        );

        //标签展示
        int ftype = data.getFtype();//1-FD、2-OH
        // ftype 0 hides the label; 1 and 2 pick its image and text, and any other nonzero value
        // shows the label with the image and text it last had.
        if (ftype == 0) {
            binding.clLabel.setVisibility(View.GONE);
        } else {
            binding.clLabel.setVisibility(View.VISIBLE);
            if (ftype == 1) {//1-FD
                binding.ivImg.setImageResource(R.drawable.iv_fd_label);
                binding.tvMsg.setText(context.getResources().getString(R.string.title_label_fd));
            } else if (ftype == 2) {//2-OH
                binding.ivImg.setImageResource(R.drawable.iv_oh_label);
                binding.tvMsg.setText(context.getResources().getString(R.string.title_label_oh));
            }
        }

        //回复
        binding.tvReply.setOnClickListener(view -> {
                    if (clickListener != null) {
                        // Reply taps pass the whole comment object.
                        clickListener.clickReply(data);
                    }
                }
        );

        //更多操作
        binding.ivThreePoint.setOnClickListener(view -> {
                    if (clickListener != null) {
                        // Only the id is passed, turned into a string by concatenation.
                        clickListener.clickItem(data.getId() + "");
                    }
                }
        );
    }


    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    //item点击回调
    public interface ClickListener {

        //点击更多 ...
        void clickItem(String commentId);

        //点击回复
        void clickReply(CommentListRespData.DataDTO.CommentlistDTO data);

        //点击某条回复
        void clickReplyInnear(CommentListRespData.DataDTO.CommentlistDTO.NodeDTO data);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemGamedetailDiscussBinding binding;

        public ViewHolder(ItemGamedetailDiscussBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
