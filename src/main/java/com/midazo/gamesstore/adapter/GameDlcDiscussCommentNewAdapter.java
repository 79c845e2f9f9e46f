/*
 * Binds comment rows for the DLC discussion screen, holding GameDlcDiscussFragment directly and
 * calling its openPopupWindow and addLikeOrUnLike for row and vote taps. Each bind sets a fresh
 * layout manager and, when the comment has replies, a fresh GameDetailCommentInnearAdapter that
 * gets the commenter's name and forwards reply taps to this adapter's ClickListener. Vote codes
 * come from the comment type read at bind time, and reply and menu taps pass the whole comment
 * object to the listener.
 */
package com.midazo.gamesstore.adapter;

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
import com.midazo.gamesstore.home.GameDlcDiscussFragment;

import java.util.ArrayList;
import java.util.List;

public class GameDlcDiscussCommentNewAdapter extends RecyclerView.Adapter<GameDlcDiscussCommentNewAdapter.ViewHolder> {
    /**
     * The constructor assigns the caller's list reference as is, and getItemCount and every bind
     * read it directly, so changes made elsewhere need an adapter notification.
     */
    private List<CommentListRespData.DataDTO.CommentlistDTO> datalist = new ArrayList<>();
    /**
     * The fragment provides the activity for layout managers, the resources for the badge, and the
     * popup and vote actions, so the fragment must be attached while rows bind.
     */
    private GameDlcDiscussFragment context;

    public GameDlcDiscussCommentNewAdapter(List<CommentListRespData.DataDTO.CommentlistDTO> datalist, GameDlcDiscussFragment context) {
        this.context = context;
        this.datalist = datalist;
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        ItemGamedetailDiscussBinding binding;
        public ViewHolder(ItemGamedetailDiscussBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemGamedetailDiscussBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemGamedetailDiscussBinding binding = holder.binding;
        // Set unconditionally and replaced below only when the comment has replies.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context.getActivity());
        binding.rvDisscussDetail.setLayoutManager(layoutManager);
        Glide.with(binding.ivAvatar).load(datalist.get(position).getImg()).into(binding.ivAvatar);
        // A null or empty frame URL cancels the frame load and drops any background resource from
        // the frame view.
        if (datalist.get(position).getImgFrame()== null || "".equals(datalist.get(position).getImgFrame())) {
            Glide.with(binding.rlAvatar).clear(binding.rlAvatar);
            binding.rlAvatar.setBackgroundResource(0);
        }else {
            Glide.with(binding.rlAvatar).load(datalist.get(position).getImgFrame()).into(binding.rlAvatar);
        }
        binding.tvUserName.setText(datalist.get(position).getUname());
        binding.tvTime.setText(datalist.get(position).getTime());
        binding.tvLikeNum.setText(datalist.get(position).getLikes()+"");
        if(datalist.get(position).getNode() != null) {
            // Each bind creates a new layout manager whose nested rows take the full width and
            // wrap their height.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context.getActivity()){
                @Override
                public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                    return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                }
            };
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.rvDisscussDetail.setVisibility(View.VISIBLE);
            binding.rvDisscussDetail.setLayoutManager(linearLayoutManager);
            // A fresh inner adapter per bind replaces any earlier one, and it is given the
            // commenter's name together with the replies.
            GameDetailCommentInnearAdapter innearAdapter = new GameDetailCommentInnearAdapter();
            innearAdapter.setUname(datalist.get(position).getUname());
            innearAdapter.setList(datalist.get(position).getNode());
            // Forwards a non-null reply to clickReplyInnear when a listener is present.
            innearAdapter.setClickListener(new GameDetailCommentInnearAdapter.ClickListener() {
                @Override
                public void clickItem(CommentListRespData.DataDTO.CommentlistDTO.NodeDTO data) {
                    // 内部回复
                    if (data != null) {
                        if (clickListener != null) {
                            clickListener.clickReplyInnear(data);
                        }
                    }

                }
            });
            binding.rvDisscussDetail.setAdapter(innearAdapter);
        } else {
            // Without replies the list is hidden, and its attached adapter is left unchanged.
            binding.rvDisscussDetail.setVisibility(View.GONE);
        }
        binding.tvDiscussContent.setText(datalist.get(position).getContent());

        // Read once per bind. Both vote handlers use this captured value instead of rereading the
        // item.
        int type = datalist.get(position).getType(); //0默认 ,1是点赞，2是踩
        if (type == 1) {//1 是 点亮  ，2 是 未点亮 点赞
            binding.ivDiscussLike.setImageResource(R.drawable.icon_discuss_like);
            binding.ivDiscussUnLike.setImageResource(R.drawable.icon_discuss_unlike_normal);
        } else if (type == 2) {
            binding.ivDiscussLike.setImageResource(R.drawable.icon_discuss_like_normal);
            binding.ivDiscussUnLike.setImageResource(R.drawable.icon_discuss_unlike);
        }else if (type == 0) {
            binding.ivDiscussLike.setImageResource(R.drawable.icon_discuss_like_normal);
            binding.ivDiscussUnLike.setImageResource(R.drawable.icon_discuss_unlike_normal);
        }
        //istj 0 否 ，1 是
        int istj = datalist.get(position).getIstj();
        // Other values leave the badge styled as the recycled row last had it.
        if (istj == 1) {
            binding.llRecom.setBackgroundResource(R.drawable.bg_shape_comment_like);
            binding.tvRecom.setText(context.getResources().getString(R.string.title_userRecommend));
            binding.tvRecom.setTextColor(context.getResources().getColor(R.color.text_comment_like));
            binding.ivRecom.setImageResource(R.drawable.icon_comment_like);
        } else if (istj == 0) {
            binding.llRecom.setBackgroundResource(R.drawable.bg_shape_comment_unlike);
            binding.tvRecom.setText(context.getResources().getString(R.string.title_userRecommend_not));
            binding.tvRecom.setTextColor(context.getResources().getColor(R.color.text_comment_unlike));
            binding.ivRecom.setImageResource(R.drawable.icon_comment_unlike);
        }

        // A row tap opens the fragment's popup with the id string and the commenter's name, using
        // the position captured when the row was bound.
        holder.itemView.setOnClickListener(view->{
            context.openPopupWindow(view, datalist.get(position).getId()+  "", datalist.get(position).getUname());
        });
        //点赞：1点亮 3取消点亮  点踩 4取消点亮 2点亮
        binding.ivDiscussLike.setOnClickListener(view-> {
            // A liked comment (1) sends 3, and every other type sends 1. For example, a neutral
            // comment with id 12 calls addLikeOrUnLike("12", "1").
            int likeORUnlike = 1;
            if (type == 1) {
                likeORUnlike = 3;
            }else if (type == 2 ) {
                likeORUnlike = 1;
            }else {
                likeORUnlike = 1;
            }
            context.addLikeOrUnLike(datalist.get(position).getId()+"", likeORUnlike+"");
        });
        binding.ivDiscussUnLike.setOnClickListener(view-> {
            // Neutral (0) and liked (1) send 2. Disliked (2) and any other value send 4.
            int likeORUnlike = 4;
            if (type == 2) {
                likeORUnlike = 4;
            }else if (type == 0 || type == 1) {
                likeORUnlike = 2;
            }else {
                likeORUnlike = 4;
            }
            context.addLikeOrUnLike(datalist.get(position).getId()+"", likeORUnlike+"");
        });

        // Hands the whole comment to clickReply, and does nothing while no listener is set.
        binding.tvReply.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.clickReply(datalist.get(position));
            }
        });
        // Unlike the DLC detail adapter, the menu here receives the whole comment rather than its
        // id.
        binding.ivThreePoint.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.clickItem(datalist.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    /**
     * Declares three callbacks: a reply on a top-level comment, a tap on a nested reply, and the
     * menu with the full comment.
     */
    public interface ClickListener {
        public void clickReply(CommentListRespData.DataDTO.CommentlistDTO mode);
        public void clickReplyInnear(CommentListRespData.DataDTO.CommentlistDTO.NodeDTO mode);
        public void clickItem(CommentListRespData.DataDTO.CommentlistDTO mode);
    }
    /**
     * Stays null until set, which each tap handler checks before calling.
     */
    private ClickListener clickListener;
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
