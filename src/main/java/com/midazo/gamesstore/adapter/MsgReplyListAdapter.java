/*
 * Lists reply messages, each with an avatar, an image, a user name, reply text, a time and a like
 * state. The name and text are converted with ChineseUtils to the language stored in the user info
 * from DataHelper. Taps on the like, reply, image and text views are passed to the `replyCallBack`
 * given through `setCallBack`. Each handler looks up its item by the holder's adapter position at
 * tap time, not by the bound position, so a row that has moved still reports its current item.
 * Handlers call the callback directly, so it must be set before any row is tapped.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.MsgReplyData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemMsgReplylistBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class MsgReplyListAdapter extends RecyclerView.Adapter<MsgReplyListAdapter.ViewHolder> {


    private Context context;
    /**
     * Never null after `setData`, which swaps a null argument for an empty list.
     */
    private List<MsgReplyData.NodeDTO> nodeDTOList = new ArrayList<>();
    /**
     * Used by every click handler without a check, so `setCallBack` must run first.
     */
    private replyCallBack callBack;    //点赞、回赞、回复等回调接口

    public MsgReplyListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMsgReplylistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Skips binding for a position outside the current list.
        if (nodeDTOList == null || position < 0 || position >= nodeDTOList.size()) {
            return;
        }
        MsgReplyData.NodeDTO item = nodeDTOList.get(position);
        ItemMsgReplylistBinding binding = holder.binding;

        Glide.with(context).load(item.getUserimg()).into(binding.civHeader);
        Glide.with(context).load(item.getImg()).into(binding.civImage);

        binding.tvUserComment.setText(ChineseUtils.toConvert(item.getSuname(), DataHelper.getInstance(context).getUserinfo().getLang()));
        binding.tvTime.setText(item.getTime());

        // An `islike` of 0 shows the grey icon and the plain like text. Any other value shows the
        // liked icon, colour and text.
        if (item.getIslike() == 0) {
            binding.tvLike.setText(context.getResources().getString(R.string.title_like));
            binding.ivLike.setImageResource(R.drawable.icon_replylist_like_grey);
            binding.tvLike.setTextColor(context.getResources().getColor(R.color.color_gray_cc));
        } else {
            binding.ivLike.setImageResource(R.drawable.icon_discuss_like);
            binding.tvLike.setTextColor(context.getResources().getColor(R.color.color_replylist));
            binding.tvLike.setText(context.getResources().getString(R.string.title_readyLike));
        }

        // The title string is prefixed before conversion, so the title and the content are
        // converted together.
        String content = context.getString(R.string.title_msg_replyTitle) + item.getContent();
        binding.tvReplyMsg.setText(ChineseUtils.toConvert(content, DataHelper.getInstance(context).getUserinfo().getLang()));

        // Sends the item id as a string and its current `islike` value as the type. The like text
        // below sends the same call.
        binding.ivLike.setOnClickListener(view -> {
            MsgReplyData.NodeDTO safeItem = getItemByAdapterPosition(holder);
            if (safeItem != null) {
                callBack.replayLike("" + safeItem.getId(), safeItem.getIslike());
            }
        });

        binding.tvLike.setOnClickListener(view -> {
            MsgReplyData.NodeDTO safeItem = getItemByAdapterPosition(holder);
            if (safeItem != null) {
                callBack.replayLike("" + safeItem.getId(), safeItem.getIslike());
            }
        });

        // The message icon and the reply text both send `replyMsg` with the item id.
        binding.ivMsg.setOnClickListener(view -> {
            MsgReplyData.NodeDTO safeItem = getItemByAdapterPosition(holder);
            if (safeItem != null) {
                callBack.replyMsg("" + safeItem.getId());
            }
        });

        binding.tvReply.setOnClickListener(view -> {
            MsgReplyData.NodeDTO safeItem = getItemByAdapterPosition(holder);
            if (safeItem != null) {
                callBack.replyMsg("" + safeItem.getId());
            }
        });

        // The image sends the item's pid with type 1 and its isdlc flag. The reply text below
        // sends the same pid and flag with type 2.
        binding.civImage.setOnClickListener(view -> {
            MsgReplyData.NodeDTO safeItem = getItemByAdapterPosition(holder);
            if (safeItem != null) {
                callBack.jumpDetail("" + safeItem.getPid(), 1, safeItem.getIsdlc());
            }
        });

        binding.tvReplyMsg.setOnClickListener(view -> {
            MsgReplyData.NodeDTO safeItem = getItemByAdapterPosition(holder);
            if (safeItem != null) {
                callBack.jumpDetail("" + safeItem.getPid(), 2, safeItem.getIsdlc());
            }
        });
    }

    /**
     * Returns the item at the holder's current adapter position, or null when the list is null or
     * the holder has no valid position.
     */
    private MsgReplyData.NodeDTO getItemByAdapterPosition(ViewHolder holder) {
        if (nodeDTOList == null) {
            return null;
        }
        int pos = holder.getAdapterPosition();
        // `NO_POSITION` is -1, so the `pos < 0` test also catches it. The upper bound guards
        // against a list that has shrunk since the row was bound.
        if (pos == RecyclerView.NO_POSITION || pos < 0 || pos >= nodeDTOList.size()) {
            return null;
        }
        return nodeDTOList.get(pos);
    }

    @Override
    public int getItemCount() {
        return nodeDTOList==null?0:nodeDTOList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemMsgReplylistBinding binding;
        public ViewHolder(ItemMsgReplylistBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    public void setCallBack(replyCallBack callBack) {
        this.callBack = callBack;
    }

    public interface replyCallBack {
        void replayLike(String id, int type);
        void replyMsg(String toCid);
        void jumpDetail(String cid,int type,int isDlc);
    }

    /**
     * Only stores the list; the caller has to refresh the adapter for the new data to show.
     */
    public void setData(List<MsgReplyData.NodeDTO> list) {
        this.nodeDTOList = list == null ? new ArrayList<>() : list;
    }
}
