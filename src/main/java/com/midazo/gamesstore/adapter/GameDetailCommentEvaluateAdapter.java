/*
 * Binds game comments to rows of ItemGamedetailDiscussBinding: avatar and frame, user name, time,
 * like count, content, like and dislike icons, a recommend badge, a label, and a nested list of
 * replies. The replies are shown by a GameDetailCommentInnearAdapter that stays on each row's
 * inner RecyclerView and is reused across binds. Every user action, whether from the row's buttons
 * or from the nested replies, is passed to a single ClickListener as a comment id, a comment or a
 * reply, so the adapter itself changes no data. commentType, which only the three-argument
 * constructor sets, decides whether the recommend badge is hidden.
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

import java.util.ArrayList;
import java.util.List;

public class GameDetailCommentEvaluateAdapter extends RecyclerView.Adapter<GameDetailCommentEvaluateAdapter.ViewHolder> {


    /**
     * Never null after construction. It holds the caller's list object, not a copy.
     */
    private List<CommentListRespData.DataDTO.CommentlistDTO> datalist = new ArrayList<>();

    //1：隐藏推荐标签
    private int commentType=0;

    /**
     * Used for the replies' LayoutManager and for reading strings and colors.
     */
    private   Context context;


    public GameDetailCommentEvaluateAdapter(List<CommentListRespData.DataDTO.CommentlistDTO> datalist,int type,Context context) {
        this.context=context;
        this.datalist = datalist == null ? new ArrayList<>() : datalist;
        this.commentType=type;
    }

    /**
     * Leaves commentType at 0, so the recommend badge stays visible.
     */
    public GameDetailCommentEvaluateAdapter(List<CommentListRespData.DataDTO.CommentlistDTO> datalist,Context context) {
        this.context=context;
        this.datalist = datalist == null ? new ArrayList<>() : datalist;
    }

    @NonNull
    @Override
    public GameDetailCommentEvaluateAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemGamedetailDiscussBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GameDetailCommentEvaluateAdapter.ViewHolder holder, int position) {
        // When the position is out of range or the entry is null, the bind is skipped and the
        // reused row keeps its old content.
        if (position >= 0 && position < getItemCount()) {
            CommentListRespData.DataDTO.CommentlistDTO dataDTO = datalist.get(position);
            if (dataDTO == null) {
                return;
            }
            ItemGamedetailDiscussBinding binding = holder.binding;
            Glide.with(binding.ivAvatar).load(dataDTO.getImg()).into(binding.ivAvatar);
            // With no frame URL, any pending frame load is cleared and the background is removed,
            // so a recycled row does not keep another user's frame.
            if(dataDTO.getImgFrame()!=null&&!"".equals(dataDTO.getImgFrame())){
                Glide.with(binding.rlAvatar).load(dataDTO.getImgFrame()).into(binding.rlAvatar);
            }else {
                Glide.with(binding.rlAvatar).clear(binding.rlAvatar);
                binding.rlAvatar.setBackgroundResource(0);//清空背景框
            }
            binding.tvUserName.setText(dataDTO.getUname());
            binding.tvTime.setText(dataDTO.getTime());
            // Concatenation turns the count into text, because an int passed to setText would be
            // read as a string resource id.
            binding.tvLikeNum.setText("" + dataDTO.getLikes());
            if (dataDTO.getNode() != null) {
                // The LayoutManager is created once per row. Its default layout params give each
                // reply the full width and a wrap-content height.
                if(binding.rvDisscussDetail.getLayoutManager()==null){
                    LinearLayoutManager layoutManager =new LinearLayoutManager(context){
                        @Override
                        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                            return new RecyclerView.LayoutParams( RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                        }
                    };
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    binding.rvDisscussDetail.setLayoutManager(layoutManager);
                }
                binding.rvDisscussDetail.setVisibility(View.VISIBLE);
                GameDetailCommentInnearAdapter innearAdapter=null;
                // An inner adapter already on the row is reused. A new one forwards reply taps as
                // clickReplyInnear, and drops null replies and taps made while no listener is set.
                if(binding.rvDisscussDetail.getAdapter()instanceof GameDetailCommentInnearAdapter){
                    innearAdapter= (GameDetailCommentInnearAdapter) binding.rvDisscussDetail.getAdapter();
                }else {
                    innearAdapter=new GameDetailCommentInnearAdapter();
                     innearAdapter.setClickListener(new GameDetailCommentInnearAdapter.ClickListener() {
                         @Override
                         public void clickItem(CommentListRespData.DataDTO.CommentlistDTO.NodeDTO nodeDTO) {
                             if(nodeDTO!=null&&clickListener!=null){
                                 clickListener.clickReplyInnear(nodeDTO);
                             }
                         }
                     });
                    binding.rvDisscussDetail.setAdapter(innearAdapter);
                }
                // Each bind hands this comment's user name and reply list to the inner adapter.
                innearAdapter.setUname(dataDTO.getUname());
                innearAdapter.setList(dataDTO.getNode());
            } else {
                binding.rvDisscussDetail.setVisibility(View.GONE);
            }
            binding.tvDiscussContent.setText(dataDTO.getContent());


            //点赞状态的显示，1:点赞，2:点踩，0:未赞未踩
            if (dataDTO.getType() == 1) {
                binding.ivDiscussLike.setImageResource(R.drawable.icon_discuss_like);
                binding.ivDiscussUnLike.setImageResource(R.drawable.icon_discuss_unlike_normal);
            } else if (dataDTO.getType() == 2) {
                binding.ivDiscussLike.setImageResource(R.drawable.icon_discuss_like_normal);
                binding.ivDiscussUnLike.setImageResource(R.drawable.icon_discuss_unlike);
            } else if (dataDTO.getType()== 0) {
                binding.ivDiscussLike.setImageResource(R.drawable.icon_discuss_like_normal);
                binding.ivDiscussUnLike.setImageResource(R.drawable.icon_discuss_unlike_normal);
            }

            //推荐和不推荐，1：推荐，0：不推荐
            if (dataDTO.getIstj() == 1) {
                binding.llRecom.setBackgroundResource(R.drawable.bg_shape_comment_like);
                binding.tvRecom.setText(context.getResources().getString(R.string.title_userRecommend));
                binding.tvRecom.setTextColor(context.getResources().getColor(R.color.text_comment_like));
                binding.ivRecom.setImageResource(R.drawable.icon_comment_like);
            } else if (dataDTO.getIstj() == 0) {
                binding.llRecom.setBackgroundResource(R.drawable.bg_shape_comment_unlike);
                binding.tvRecom.setText(context.getResources().getString(R.string.title_userRecommend_not));
                binding.tvRecom.setTextColor(context.getResources().getColor(R.color.text_comment_unlike));
                binding.ivRecom.setImageResource(R.drawable.icon_comment_unlike);
            }

            // commentType 1 hides the recommend badge after it has been styled.
            if(commentType==1){
                binding.llRecom.setVisibility(View.GONE);
            }
            binding.ivDiscussLike.setOnClickListener(v->{
                if(clickListener!=null){
                    // Sends "1" to like, or "3" when the comment is already liked (type 1). The
                    // type is read from this comment at tap time.
                    int LikeType = 1;
                    if (dataDTO.getType() == 1 ){
                        LikeType=3;//取消赞
                    }
                    clickListener.clickAddLikeOrUnLike(""+dataDTO.getId(),""+LikeType);
                }
            });
            // Sends 2 to dislike, or 4 to cancel when the comment is already disliked.
            binding.ivDiscussUnLike.setOnClickListener(v->{
                if(clickListener!=null){
                        int unLike=4;//取消踩
                        if(dataDTO.getType()!= 2 ){//点踩
                            unLike=2;
                        }
                    clickListener.clickAddLikeOrUnLike(""+dataDTO.getId(),""+unLike);
                }

            });

            // A getFtype() of 0 hides the label. Values 1 and 2 pick its icon and text, and any
            // other non-zero value shows the label with whatever it held before.
            int labelType=dataDTO.getFtype();
            if(labelType==0){
                binding.clLabel.setVisibility(View.GONE);
            }else {
                binding.clLabel.setVisibility(View.VISIBLE);
                if(labelType==1){
                    binding.ivImg.setImageResource(R.drawable.iv_fd_label);
                    binding.tvMsg.setText(context.getResources().getString(R.string.title_label_fd));
                }else if(labelType==2){
                    binding.ivImg.setImageResource(R.drawable.iv_oh_label);
                    binding.tvMsg.setText(context.getResources().getString(R.string.title_label_oh));
                }
            }

            // Reply passes the whole comment, while the three-dot button below passes only the
            // comment's id as a string.
            binding.tvReply.setOnClickListener(v->{
                if(clickListener!=null){
                    clickListener.clickReply(dataDTO);
                }
            });

            binding.ivThreePoint.setOnClickListener(v->{
                if(clickListener!=null){
                    clickListener.clickItem(""+dataDTO.getId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datalist != null ? datalist.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemGamedetailDiscussBinding binding;

        public ViewHolder(ItemGamedetailDiscussBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Ids and like types arrive as strings, built by concatenation in the listeners above.
     */
    public  interface  ClickListener{
        void clickReply(CommentListRespData.DataDTO.CommentlistDTO dataDTO);
        void clickItem(String id);
        void  clickReplyInnear(CommentListRespData.DataDTO.CommentlistDTO.NodeDTO node);
        void clickAddLikeOrUnLike(String commentId,String type);
    }

    /**
     * While this is null, every button and reply tap does nothing.
     */
    private  ClickListener  clickListener;

    public void  setClickListener(ClickListener clickListener){
        this.clickListener=clickListener;
    }
}
