/*
 * Renders each reply to a comment as one coloured line made of replier name, reply word, target
 * name, colon and content. Taps on a row go to the `ClickInnerViewHolder` set by the outer
 * adapter. The list comes from `setNodeDTOList` and may be null, which shows no rows.
 */
package com.midazo.gamesstore.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.Comment.CommentListRespData;
import com.midazo.gamesstore.databinding.ItemNewsdetailReplylistInnerBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailReplyListInnerAdapter extends RecyclerView.Adapter<NewsDetailReplyListInnerAdapter.ViewHolder>{

    //点击子布局事件接口
    private ClickInnerViewHolder clickInnerViewHolder;
    //子布局数据集合
    private List<CommentListRespData.DataDTO.CommentlistDTO.NodeDTO> nodeDTOList=new ArrayList<>();

    public NewsDetailReplyListInnerAdapter() {

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemNewsdetailReplylistInnerBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Builds the line as uname + translated reply word + replyname + ":" + content. The span
        // offsets below depend on this order.
        String content = nodeDTOList.get(position).getUname() + ChineseUtils.translate("回复") + nodeDTOList.get(position).getReplyname() + ":" + nodeDTOList.get(position).getContent();
        SpannableStringBuilder spannableString =new SpannableStringBuilder(content);
        //构建一个改变字体颜色的Span
        ForegroundColorSpan fOreColorUserName = new ForegroundColorSpan(Color.parseColor("#284f80"));
        ForegroundColorSpan fOreColorReply = new ForegroundColorSpan(Color.parseColor("#95959f"));
        ForegroundColorSpan fOreColorContent = new ForegroundColorSpan(Color.parseColor("#000000"));
        //这一步是关键，将需要修饰的文字放进可变字符串中并设置好开始终止位置以及flag
        spannableString.setSpan(fOreColorUserName, 0, nodeDTOList.get(position).getUname().length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The fixed 3 counts a two-character reply word plus the colon. With "Ann" and replyname
        // "Bo", the grey span runs from 3 to 8, covering the reply word, "Bo" and ":", as long as
        // the translated word stays two characters.
        spannableString.setSpan(fOreColorReply, nodeDTOList.get(position).getUname().length(), nodeDTOList.get(position).getUname().length()+3+nodeDTOList.get(position).getReplyname().length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Everything from the end of the grey span to the end of the line is coloured as content.
        spannableString.setSpan(fOreColorContent, nodeDTOList.get(position).getUname().length()+3+nodeDTOList.get(position).getReplyname().length(), content.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.binding.tvReplayContent.setText(spannableString);

        // Reports the item and position captured at bind time. The callback must already be set by
        // the owner.
        holder.itemView.setOnClickListener(v -> clickInnerViewHolder.clickInnerView(nodeDTOList.get(position),position));

    }

    /**
     * Stores the reference without refreshing; the owner calls `notifyDataSetChanged` after
     * swapping in a longer list.
     */
    public void setNodeDTOList(List<CommentListRespData.DataDTO.CommentlistDTO.NodeDTO> nodeDTOList) {
        this.nodeDTOList = nodeDTOList;
    }

    @Override
    public int getItemCount() {
        return nodeDTOList==null?0:nodeDTOList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemNewsdetailReplylistInnerBinding binding;
        public ViewHolder(ItemNewsdetailReplylistInnerBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    /**
     * Implemented by the outer comment adapter, which forwards each tap as a reply target.
     */
    public interface ClickInnerViewHolder {
        void clickInnerView(CommentListRespData.DataDTO.CommentlistDTO.NodeDTO dto, int position);
    }

    public void setClickInnerViewHolder(ClickInnerViewHolder clickInnerViewHolder) {
        this.clickInnerViewHolder = clickInnerViewHolder;
    }


}
