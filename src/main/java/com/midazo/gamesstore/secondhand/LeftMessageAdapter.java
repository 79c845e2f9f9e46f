/*
 * Binds a list of top-level messages to a RecyclerView, with each message's replies inflated
 * inline into a nested LinearLayout. Until setData is called, and again after clearData, the list
 * shows no rows. After setData with an empty or null list it shows one placeholder row with
 * translated empty-state text. Taps and long presses are reported through the base
 * RecyclerItemCallback with a TAG_* value that tells reply, reply-to-a-reply and delete apart.
 * Taps on the three-dot icon of any message or reply go to the separate ClickListener.
 */
package com.midazo.gamesstore.secondhand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.secondhand.MessageData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.galranix.chinese.ChineseUtils;

import java.util.List;

class LeftMessageAdapter extends RecyclerAdapter<MessageData, RecyclerView.ViewHolder> {

    /**
     * Tags passed to the item callback: TAG_REPLY on tapping a top-level message, TAG_REPLY_CHILD
     * on tapping a reply, TAG_DELETE on long-pressing either.
     */
    static final int TAG_REPLY = 1;
    static final int TAG_REPLY_CHILD = 2;
    static final int TAG_DELETE = 3;

    /**
     * Receives three-dot icon taps; it is read at tap time, so setting it after binding still
     * takes effect.
     */
    private ClickListener clickListener;

    /**
     * False until setData and again after clearData; while it is false the adapter reports zero
     * items, so neither messages nor the placeholder appear.
     */
    private boolean mHasData;

    public LeftMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is a message row and type 0 the empty-state row, built as an empty anonymous
        // subclass because ViewHolder is abstract.
        if (viewType == 1) {
            return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_left_message, parent, false));
        } else {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_no_message, parent, false)) {
            };
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MessageHolder) {
            MessageHolder messageHolder = (MessageHolder) holder;

            MessageData messageData = data.get(position);
            Glide.with(messageHolder.ivAvatar).load(messageData.getAvatar()).into(
                NinePatchUtils.buildGlideTarget(messageHolder.ivAvatar, R.drawable.error_9patch)
            );
            messageHolder.tvNickname.setText(messageData.getNickName());
            messageHolder.tvSellerFlag.setVisibility(messageData.getIsSeller() == 0 ? View.GONE : View.VISIBLE);
            messageHolder.tvMessage.setText(messageData.getContent());
            messageHolder.tvTime.setText(messageData.getCreateTime());

            RecyclerItemCallback itemCallback = getRecItemClick();
            // Rows are recycled, so old reply views are cleared before rebuilding; without this,
            // replies from a previously bound message would pile up.
            messageHolder.llReply.removeAllViews();
            if (messageData.getSubList() == null) {
                messageHolder.llReply.setVisibility(View.GONE);
            } else {
                for (MessageData replyData : messageData.getSubList()) {
                    // Each reply reuses the message row layout through a fresh MessageHolder,
                    // created on every bind rather than recycled.
                    MessageHolder replyHolder = new MessageHolder(LayoutInflater.from(messageHolder.llReply.getContext()).inflate(R.layout.item_left_message, messageHolder.llReply, false));
                    Glide.with(replyHolder.ivAvatar).load(replyData.getAvatar()).into(
                        NinePatchUtils.buildGlideTarget(replyHolder.ivAvatar, R.drawable.error_9patch)
                    );
                    replyHolder.tvNickname.setText(replyData.getNickName());
                    replyHolder.tvSellerFlag.setVisibility(replyData.getIsSeller() == 0 ? View.GONE : View.VISIBLE);
                    // Reply text is the translated reply label, "@", the replied-to user's name, a
                    // full-width colon and the content.
                    String rep = ChineseUtils.translate("回复") + "@" + replyData.getReplyUserName() + "：" + replyData.getContent();
                    replyHolder.tvMessage.setText(rep);
                    replyHolder.tvTime.setText(replyData.getCreateTime());

                    if (itemCallback != null) {
                        // Replies have no adapter position, so -1 is passed and the reply's own
                        // data identifies it.
                        replyHolder.itemView.setOnClickListener(v -> itemCallback.onItemClick(-1, replyData, TAG_REPLY_CHILD, replyHolder));
                        replyHolder.itemView.setOnLongClickListener(v -> {
                            itemCallback.onItemLongClick(-1, replyData, TAG_DELETE, replyHolder);
                            return true;
                        });
                    }

                    replyHolder.iv_threePoint.setOnClickListener(v -> {
                        if (clickListener != null) clickListener.clikcItem(replyData);
                    });
                    messageHolder.llReply.addView(replyHolder.itemView);
                }
                messageHolder.llReply.setVisibility(View.VISIBLE);
            }

            if (itemCallback != null) {
                // The position captured here is the one at bind time.
                messageHolder.itemView.setOnClickListener(v -> itemCallback.onItemClick(position, messageData, TAG_REPLY, messageHolder));
                messageHolder.itemView.setOnLongClickListener(v -> {
                    itemCallback.onItemLongClick(position, messageData, TAG_DELETE, messageHolder);
                    return true;
                });
            }

            messageHolder.iv_threePoint.setOnClickListener(v -> {
                if (clickListener != null) clickListener.clikcItem(messageData);
            });
        } else {
            // Only the placeholder reaches this branch; its text goes through
            // ChineseUtils.translate like the reply label.
            holder.itemView.setVisibility(View.VISIBLE);
            TextView tv_text = holder.itemView.findViewById(R.id.tv_text);
            tv_text.setText(ChineseUtils.translate("还没有人留言，还不来抢沙发~"));
        }
    }

    @Override
    public void setData(List<MessageData> data) {
        super.setData(data);
        mHasData = true;
    }

    @Override
    public void clearData() {
        super.clearData();
        mHasData = false;
    }

    @Override
    public int getItemViewType(int position) {
        // Before setData there are 0 items; setData with three messages gives three type-1 rows;
        // setData with an empty list gives one type-0 row.
        if (!mHasData) return 0;
        return data == null || data.isEmpty() ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        if (!mHasData) return 0;
        return data == null || data.isEmpty() ? 1 : data.size();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Holds the views of one message row; used both for RecyclerView rows and for the reply views
     * built inside them.
     */
    static class MessageHolder extends RecyclerView.ViewHolder {
        private final ImageView ivAvatar;
        private final TextView tvNickname;
        private final TextView tvSellerFlag;
        private final TextView tvMessage;
        private final TextView tvTime;
        private final LinearLayout llReply;
        private final ImageView iv_threePoint;

        public MessageHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvNickname = itemView.findViewById(R.id.tv_nickname);
            tvSellerFlag = itemView.findViewById(R.id.tv_seller_flag);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMessage = itemView.findViewById(R.id.tv_message);
            llReply = itemView.findViewById(R.id.ll_reply);
            iv_threePoint = itemView.findViewById(R.id.iv_threePoint);
        }
    }

    public interface ClickListener {
        void clikcItem(MessageData messageData);
    }

}
