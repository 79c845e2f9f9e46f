/*
 * Shows evaluation list rows through the BaseByRecyclerViewAdapter library, where the adapter
 * holds the data and each holder fills its row in onBaseBindView. Each row shows an image, a title
 * and an author passed through ChineseUtils.translate, a time and a score split into a whole part
 * and a decimal part for two text views. A tap passes the row's bean to the ClickListener.
 */
package com.midazo.gamesstore.adapter.evaluate;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.Data.evaluate.EvaluateGameListData;
import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;

import java.util.List;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

public class EvaluateGameListAdapter extends BaseByRecyclerViewAdapter<EvaluateGameListData.DataDTO.ListDTO, BaseByViewHolder<EvaluateGameListData.DataDTO.ListDTO>> {

    /**
     * Used by Glide to load row images.
     */
    private Context context;
    private ClickListener clickListener;

    public EvaluateGameListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Hands the initial list to the library base class, which keeps the data for binding.
     */
    public EvaluateGameListAdapter(Context context, List<EvaluateGameListData.DataDTO.ListDTO> list) {
        super(list);
        this.context = context;
    }

    @Override
    public BaseByViewHolder<EvaluateGameListData.DataDTO.ListDTO> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both the holder and its layout are fixed, so every row uses adapter_evaluate_list.
        return new SquareViewHolder(parent, R.layout.adapter_evaluate_list);
    }

    private class SquareViewHolder extends BaseByViewHolder<EvaluateGameListData.DataDTO.ListDTO> {


        SquareViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<EvaluateGameListData.DataDTO.ListDTO> holder, EvaluateGameListData.DataDTO.ListDTO bean, int position) {
            // Views are looked up by id through the library holder on each bind.
            CornerImageView img = holder.getView(R.id.civ_img);
            TextView tvTitle = holder.getView(R.id.tv_title);
            TextView tvEditTitle = holder.getView(R.id.tv_editTitle);
            TextView tvTime = holder.getView(R.id.tv_time);
            TextView tvScoreFirst = holder.getView(R.id.tv_scoreFirst);
            TextView tvScoreSecond = holder.getView(R.id.tv_scoreSecond);


            Glide.with(context).load(bean.getImg()).into(img);
            tvTitle.setText(ChineseUtils.translate(bean.getTitle()));
            tvEditTitle.setText(ChineseUtils.translate(bean.getAuthor()));
            tvTime.setText(bean.getAddtime());
            // The score is a string that is split for display only, never parsed as a number.
            String score = bean.getScore();
            if (score == null || score.isEmpty()) {
                tvScoreFirst.setText("");
                tvScoreSecond.setText("");
            } else {
                // "8.5" gives "8" and ".5"; ".5" gives "" and ".5", since split keeps the leading
                // empty part.
                if (score.contains(".")) {
                    String[] ss = score.split("\\.");
                    // String.split drops a trailing empty part, so "8." yields one element and
                    // is shown as given in the first field.
                    if (ss.length == 2) {
                        tvScoreFirst.setText(ss[0]);
                        tvScoreSecond.setText("." + ss[1]);
                    } else {
                        // Three or more parts, as in "8.5.1", show the whole score in the first
                        // field with nothing in the second.
                        tvScoreFirst.setText(score);
                        tvScoreSecond.setText("");
                    }
                } else {
                    // A score without a dot gets ".0" appended, so "8" shows as "8" and ".0".
                    tvScoreFirst.setText(score);
                    tvScoreSecond.setText(".0");
                }
            }

            // The listener captures this bind's bean, so a tap reports the item bound most
            // recently to the row.
            holder.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.clickItem(bean);
                }
            });
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void clickItem(EvaluateGameListData.DataDTO.ListDTO item);
    }
}
