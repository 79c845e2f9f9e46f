/*
 * Binds each top-level comment of a game discussion into an ItemGamedetailDiscussBinding row. Each
 * row gets an avatar and frame through Glide, the translated user name, time and content, the like
 * count, vote icons and a recommend badge. Replies under a comment are shown in a nested
 * RecyclerView, whose GameDetailCommentInnearAdapter is made once per row holder and then given
 * each newly bound comment's nodes. Like and dislike taps go to
 * GameDetailDiscussFragment.addLikeOrUnLike with the comment id and an action code. Reply, more
 * and nested-reply taps go to the ClickListener set through setClickListener, which is read at tap
 * time, so it may be set after binding.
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
import com.midazo.gamesstore.home.GameDetailDiscussFragment;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class GameDetailCommentFragAdapter extends RecyclerView.Adapter<GameDetailCommentFragAdapter.ViewHolder> {
    private List<CommentListRespData.DataDTO.CommentlistDTO> datalist = new ArrayList<>();
    /**
     * Fragment that receives vote requests; it may be null, and then vote taps do nothing.
     */
    private GameDetailDiscussFragment context;

    /**
     * Receives reply, more and nested-reply taps; it is null until setClickListener is called, and
     * every tap checks it for null.
     */
    private ClickListener clickListener;

    public GameDetailCommentFragAdapter(List<CommentListRespData.DataDTO.CommentlistDTO> datalist,
                                        GameDetailDiscussFragment context)
    {
        this.context = context;
        // A null list becomes a fresh empty list, so later get and size calls never see null; a
        // non-null list is kept by reference, not copied.
        this.datalist = datalist == null ? new ArrayList<>() : datalist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemGamedetailDiscussBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Skips a position outside datalist; a null entry below also returns early, leaving
        // whatever a recycled holder last showed.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        CommentListRespData.DataDTO.CommentlistDTO data = datalist.get(position);
        if (data == null) {
            return;
        }
        ItemGamedetailDiscussBinding binding = holder.binding;
        //头像
        Glide.with(binding.ivAvatar).load(data.getImg()).into(binding.ivAvatar);
        //头像框
        if (data.getImgFrame() != null && !"".equals(data.getImgFrame())) {
            Glide.with(binding.rlAvatar).load(data.getImgFrame()).into(binding.rlAvatar);
        } else {
            // With no frame URL, the earlier frame image is cleared and resource id 0 removes the
            // background drawable.
            Glide.with(binding.rlAvatar).clear(binding.rlAvatar);
            binding.rlAvatar.setBackgroundResource(0);
        }
        //设置用户名
        binding.tvUserName.setText(ChineseUtils.translate(data.getUname()));
        //设置发布时间
        String time = "发布于" + data.getTime();
        // The prefix is joined before translation, so translate gets the whole label and time text
        // in one string.
        binding.tvTime.setText(ChineseUtils.translate(time));
        //点赞数
        binding.tvLikeNum.setText(data.getLikes() + "");
        //设置中间 评论/回复列表
        if (data.getNode() != null) {
            //单独设置NodeDTO
            if (binding.rvDisscussDetail.getLayoutManager() == null) {
                // The manager is made only when the inner list has none, so a recycled holder
                // keeps its first one; the override makes each reply row fill the width and wrap
                // its height.
                LinearLayoutManager manager = new LinearLayoutManager(binding.getRoot().getContext()) {
                    @Override
                    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                    }
                };
                manager.setOrientation(RecyclerView.VERTICAL);
                binding.rvDisscussDetail.setLayoutManager(manager);
            }
            binding.rvDisscussDetail.setVisibility(View.VISIBLE);
            GameDetailCommentInnearAdapter innearAdapter;
            // A recycled holder keeps its inner adapter and only its data is swapped, so the reply
            // listener below is installed once per holder.
            if (binding.rvDisscussDetail.getAdapter() instanceof GameDetailCommentInnearAdapter) {
                innearAdapter = (GameDetailCommentInnearAdapter) binding.rvDisscussDetail.getAdapter();
            } else {
                innearAdapter = new GameDetailCommentInnearAdapter();
                //点击查看某条回复
                innearAdapter.setClickListener(new GameDetailCommentInnearAdapter.ClickListener() {
                    @Override
                    public void clickItem(CommentListRespData.DataDTO.CommentlistDTO.NodeDTO data) {
                        // clickListener is this outer adapter's field, read at tap time, so a
                        // listener set after binding still gets nested-reply taps.
                        if (data != null && clickListener != null) {
                            clickListener.clickReplyInnear(data);
                        }
                    }
                });

                binding.rvDisscussDetail.setAdapter(innearAdapter);
            }
            // setList notifies the inner list only when the list it ends up with is a different
            // object from the one it already holds.
            innearAdapter.setUname(data.getUname());
            innearAdapter.setList(data.getNode());
        } else {
            // GONE also frees the list's space, so a comment without nodes leaves no gap.
            binding.rvDisscussDetail.setVisibility(View.GONE);
        }
        //设置评论内容
        binding.tvDiscussContent.setText(ChineseUtils.translate(data.getContent()));
        //顶 踩展示
        int viewType = data.getType();
        // Type 1 lights the like icon, 2 the dislike icon and 0 neither; any other value leaves
        // the icons a recycled holder last had.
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
        // Only 1 and 0 set the badge; other values keep the badge from the holder's previous bind.
        if (istj == 1) {//推荐
            binding.llRecom.setBackgroundResource(R.drawable.bg_shape_comment_like);
            binding.tvRecom.setText(binding.getRoot().getResources().getString(R.string.title_userRecommend));
            binding.tvRecom.setTextColor(binding.getRoot().getResources().getColor(R.color.text_comment_like));
            binding.ivRecom.setImageResource(R.drawable.icon_comment_like);
        } else if (istj == 0) {//不推荐
            binding.llRecom.setBackgroundResource(R.drawable.bg_shape_comment_unlike);
            binding.tvRecom.setText(binding.getRoot().getResources().getString(R.string.title_userRecommend_not));
            binding.tvRecom.setTextColor(binding.getRoot().getResources().getColor(R.color.text_comment_unlike));
            binding.ivRecom.setImageResource(R.drawable.icon_comment_unlike);
        }

        //顶
        binding.ivDiscussLike.setOnClickListener(view -> {
                    // The type is read from the bound comment at tap time: 1 sends action 3 and
                    // any other type sends 1, so type 2 sends 1. Both id and code go as strings.
                    int dtype = data.getType();
                    int addLike = 1;
                    if (dtype == 1) {
                        addLike = 3;
                    } else {
                        data.getType();
                    }
                    if (context != null) {
                        context.addLikeOrUnLike(data.getId() + "", addLike + "");
                    }
                }
        );
        //踩
        binding.ivDiscussUnLike.setOnClickListener(view -> {
                    // Sends 4 when the type is 2, otherwise 2. For example, type 0 or 1 sends 2.
                    int dtype = data.getType();
                    int addLike = 2;
                    if (dtype == 2) {
                        addLike = 4;
                    } else if (data.getType() == 0) {
                        addLike = 2;
                    }
                    if (context != null) {
                        context.addLikeOrUnLike(data.getId() + "", addLike + "");
                    }
                }
        );

        //回复
        binding.tvReply.setOnClickListener(view -> {
                    // The whole comment object is passed, not just its id.
                    if (clickListener != null) {
                        clickListener.clickReply(data);
                    }
                }
        );

        //更多操作
        binding.ivThreePoint.setOnClickListener(view -> {
                    if (clickListener != null) {
                        clickListener.clickItem(data);
                    }
                }
        );
    }


    @Override
    public int getItemCount() {
        return datalist == null ? 0 : datalist.size();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    //item点击回调
    public interface ClickListener {

        //点击更多 ...
        void clickItem(CommentListRespData.DataDTO.CommentlistDTO data);

        //点击回复
        void clickReply(CommentListRespData.DataDTO.CommentlistDTO data);

        //点击某条回复
        void clickReplyInnear(CommentListRespData.DataDTO.CommentlistDTO.NodeDTO data);
    }

    /**
     * Keeps the inflated binding, so onBindViewHolder reaches row views without lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ItemGamedetailDiscussBinding binding;

        public ViewHolder(ItemGamedetailDiscussBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
