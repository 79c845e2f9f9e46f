/*
 * Binds each comment in a list to one discussion row, filling the avatar and optional frame
 * through Glide, the name, time, like count, text, vote icons, the recommendation badge and an
 * achievement label. A row whose comment has replies shows a nested vertical list driven by
 * GameDetailCommentInnearAdapter, and taps on those replies are forwarded to this adapter's
 * ClickListener. Like and dislike taps are turned into a numeric action code and handed to
 * BabyActivity.addLikeOrUnLike, but only when the adapter's context is that activity. Reply and
 * menu taps go to the ClickListener. Rows are recycled, so most branches set both the on and the
 * off state to keep a reused row from showing the previous comment's look.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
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
import com.midazo.gamesstore.home.BabyActivity;

import java.util.ArrayList;
import java.util.List;

public class GameDetailCommentOldAdapter extends RecyclerView.Adapter<GameDetailCommentOldAdapter.ViewHolder> {
    /**
     * Keeps the generated binding so that binding a row reaches its views directly, without
     * lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ItemGamedetailDiscussBinding binding;
        public ViewHolder(ItemGamedetailDiscussBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    /**
     * The constructor swaps this default for the caller's list reference, and getItemCount and
     * every bind read it directly, so a caller that changes the list must notify the adapter
     * afterwards.
     */
    private List<CommentListRespData.DataDTO.CommentlistDTO> datalist = new ArrayList<>();
    /**
     * May start as null, in which case the first bind fills it from the row view. It supplies
     * string and color resources and decides whether like taps reach BabyActivity.
     */
    private Context context;
    public GameDetailCommentOldAdapter(List<CommentListRespData.DataDTO.CommentlistDTO> datalist, Context context) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        this.datalist = datalist == null? new ArrayList<>() : datalist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached here because the RecyclerView adds it itself.
        return new ViewHolder(ItemGamedetailDiscussBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ItemGamedetailDiscussBinding binding = holder.binding;
        // Skips a position outside the current list, which would otherwise make get throw.
        if (position < 0 || position >= getItemCount()) return;
        final CommentListRespData.DataDTO.CommentlistDTO item = datalist.get(position);
        // A null entry leaves the row unbound, still showing whatever the recycled view held last.
        if (item == null) return;
        if (context == null) {
            // The fallback takes the row's own context. The like handlers below only act when this
            // context is a BabyActivity.
            context = binding.getRoot().getContext();
        }
        // Glide ties the request to the view, so a newer load on the same recycled view replaces
        // the earlier one.
        Glide.with(binding.ivAvatar).load(item.getImg()).into(binding.ivAvatar);
        // Clears any frame left on a recycled row when this comment has none. Clearing the Glide
        // request and the image removes the frame image.
        if (item.getImgFrame() == null || "".equals(item.getImgFrame())) {
            Glide.with(binding.rlAvatar).clear(binding.rlAvatar);
            binding.rlAvatar.setImageDrawable(null);
        } else {
            Glide.with(binding.rlAvatar).load(item.getImgFrame()).into(binding.rlAvatar);
        }
        binding.tvUserName.setText(item.getUname());
        binding.tvTime.setText(item.getTime());
        binding.tvLikeNum.setText(item.getLikes() + "");
        // With replies present, an existing layout manager and inner adapter on a recycled row are
        // reused instead of being rebuilt.
        if(item.getNode() != null) {
            if (binding.rvDisscussDetail.getLayoutManager() == null) {
                // Nested rows take the full width and wrap their height, rather than using the
                // default layout params.
                final LinearLayoutManager layoutManager = new LinearLayoutManager(context){
                    @Override
                    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                    }
                };
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                binding.rvDisscussDetail.setLayoutManager(layoutManager);
            }
            binding.rvDisscussDetail.setVisibility(View.VISIBLE);
            GameDetailCommentInnearAdapter adapter = null;
            // The inner listener is attached only when the adapter is created. Because it reads
            // clickListener at tap time, a later setClickListener call still takes effect for
            // reused rows.
            if (binding.rvDisscussDetail.getAdapter() instanceof GameDetailCommentInnearAdapter) {
                adapter = (GameDetailCommentInnearAdapter) binding.rvDisscussDetail.getAdapter();
            } else {
                adapter = new GameDetailCommentInnearAdapter();
                adapter.setClickListener(new GameDetailCommentInnearAdapter.ClickListener() {
                    @Override
                    public void clickItem(CommentListRespData.DataDTO.CommentlistDTO.NodeDTO itemi) {
                        if (itemi != null && clickListener != null) {
                            clickListener.clickReplyInnear(itemi);
                        }
                    }
                });
                binding.rvDisscussDetail.setAdapter(adapter);
            }
            // Hands this comment's replies to the inner adapter, whether it was just created or
            // reused.
            adapter.setList(item.getNode());
        } else {
            binding.rvDisscussDetail.setVisibility(View.GONE);
            // Without replies the list is hidden and a reused inner adapter is emptied, so a later
            // bind doesn't briefly show another comment's replies.
            if (binding.rvDisscussDetail.getAdapter() instanceof GameDetailCommentInnearAdapter) {
                final GameDetailCommentInnearAdapter adapter = (GameDetailCommentInnearAdapter) binding.rvDisscussDetail.getAdapter();
                adapter.setList(null);
            }
        }
        binding.tvDiscussContent.setText(item.getContent());
        // Type values other than 0, 1 and 2 match no branch and leave both icons as the recycled
        // row last had them.
        final int type = item.getType(); //0默认 ,1是点赞，2是踩 评论点赞/点踩 (1、无类型时：表示：点赞为未点亮，点踩为未点亮; 2、点赞时：表示为点亮；3、点踩时：表示为点亮)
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
        final int istj = item.getIstj();
        // Only 1 and 0 change the badge. Any other value keeps the background, text, color and
        // icon from the row's previous use.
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
        //点赞：1点亮 3取消点亮  点踩 4取消点亮 2点亮
        binding.ivDiscussLike.setOnClickListener(view-> {
            // Reads the item's type at tap time, not at bind time. Liked (1) sends 3 and every
            // other type sends 1. For example, tapping like on a liked comment with id 57 calls
            // addLikeOrUnLike("57", "3").
            int likeORUnlike;
            if (item.getType() == 1) {
                likeORUnlike = 3; //点赞：1 点亮 点踩 2点亮 3取消点亮 4取消点亮
            }else if (item.getType() == 2 ) {
                likeORUnlike = 1;
            }else {
                likeORUnlike = 1;
            }
            // When the context is anything other than BabyActivity, the tap does nothing.
            if (context instanceof BabyActivity) {
                ((BabyActivity) context).addLikeOrUnLike(item.getId()+"", likeORUnlike + "");
            }
        });
        binding.ivDiscussUnLike.setOnClickListener(view-> {
            int likeORUnlike;
            // Disliked (2) sends 4, neutral (0) or liked (1) sends 2, and any other type
            // sends 4.
            if (item.getType() == 2) {
                likeORUnlike = 4;
            }else if (item.getType() == 0 || item.getType() == 1) {
                likeORUnlike = 2;
            }else {
                likeORUnlike = 4;
            }
            // Uses the same BabyActivity gate as the like button, and the code is sent as a
            // string, such as "2" for a neutral comment.
            if (context instanceof BabyActivity) {
                ((BabyActivity) context).addLikeOrUnLike(item.getId() + "", likeORUnlike+"");
            }
        });
        //ftype  1FD达成  2OH达成 0 无任何达成
        final int ftype = item.getFtype();
        // A value of 0 hides the label. Values 1 and 2 pick its image and text, and any other
        // nonzero value shows the label with its previous contents.
        if (ftype == 0) {
            binding.clLabel.setVisibility(View.GONE);
        }else {
            binding.clLabel.setVisibility(View.VISIBLE);
            if (ftype == 1) {
                binding.ivImg.setImageResource(R.drawable.iv_fd_label);
                binding.tvMsg.setText(context.getResources().getString(R.string.title_label_fd));
            }else if(ftype == 2) {
                binding.ivImg.setImageResource(R.drawable.iv_oh_label);
                binding.tvMsg.setText(context.getResources().getString(R.string.title_label_oh));
            }
        }

        // Passes the whole comment to the listener and does nothing while no listener is set.
        binding.tvReply.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.clickReply(item);
            }
        });
        // The three-dot button also hands over the whole comment, not only its id.
        binding.ivThreePoint.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.clickItem(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }
    /**
     * Stays null until setClickListener is called, which is why every tap handler checks it first.
     */
    private ClickListener clickListener;
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
    /**
     * Declares three callbacks: a reply on a top-level comment, a tap on a nested reply, and the
     * menu on a top-level comment.
     */
    public interface ClickListener {
        public abstract void clickReply(CommentListRespData.DataDTO.CommentlistDTO data);
        public abstract void clickReplyInnear(CommentListRespData.DataDTO.CommentlistDTO.NodeDTO data);
        public abstract void clickItem(CommentListRespData.DataDTO.CommentlistDTO data);
    }
}
