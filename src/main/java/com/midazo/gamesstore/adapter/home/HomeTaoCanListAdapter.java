/*
 * Binds HomePackage records into package rows of a RecyclerView: cover image, name, and a message
 * built from the package's game count and saved amount, with both numbers coloured and enlarged.
 * The host sets the data with setList, a tap callback with setListener and a palette with
 * setIsActivity. Binding reads the list and the flag each time, and a tap passes the package's id
 * and title to the listener.
 */
package com.midazo.gamesstore.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.gamesstore.Data.home.HomePackage;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterHomeTaocanBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeTaoCanListAdapter extends RecyclerView.Adapter<HomeTaoCanListAdapter.ViewHolder> {
    private Context context;
    private ClickListener listener;
    private List<HomePackage> list = new ArrayList<>();
    /**
     * A value of 1 selects the activity-home background and colours; any other value keeps the
     * default ones.
     */
    private int isActivity = 0;

    public HomeTaoCanListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(AdapterHomeTaocanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull HomeTaoCanListAdapter.ViewHolder holder, final int position) {

        Glide.with(context).load(list.get(position).getImg()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).into(holder.binding.civTaocanImg);
        holder.binding.tvTaocanName.setText(list.get(position).getTitle());
        // The message is a fixed two-character prefix, the count, a fixed six-character middle,
        // the saved amount and a one-character unit, and the span offsets below depend on this
        // layout.
        String str = "包括" + list.get(position).getNum()
                + "款游戏，立省" + list.get(position).getJsprice() + "元";
        // Span offsets are counted in the translated string, so they line up only while
        // translation keeps the character count of the text unchanged.
        SpannableString s = new SpannableString(ChineseUtils.translate(str));
        ForegroundColorSpan colorSpan1;
        ForegroundColorSpan colorSpan2;

        if (isActivity == 1) {
            holder.binding.clAll.setBackgroundResource(R.drawable.bg_home_taocan_activityhome);
            holder.binding.tvTaocanName.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_taocanName));
            holder.binding.tvTaocanMsg.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_taocan_msg));
            // Two separate span objects are created because attaching the same span object a
            // second time moves it rather than adding a copy.
            colorSpan1 = new ForegroundColorSpan(holder.itemView.getResources().getColor(R.color.dn_color_activityHome_taocan_price));
            colorSpan2 = new ForegroundColorSpan(holder.itemView.getResources().getColor(R.color.dn_color_activityHome_taocan_price));
        } else {
            holder.binding.clAll.setBackgroundResource(R.drawable.bg_home_taocan);
            holder.binding.tvTaocanName.setTextColor(context.getResources().getColor(R.color.color_text));
            holder.binding.tvTaocanMsg.setTextColor(context.getResources().getColor(R.color.dn_color_64));
            colorSpan1 = new ForegroundColorSpan(holder.itemView.getResources().getColor(R.color.price_red_light));
            colorSpan2 = new ForegroundColorSpan(holder.itemView.getResources().getColor(R.color.price_red_light));
        }

        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // Highlight the game count after the 2-char prefix and the saved amount (including the trailing unit)
        s.setSpan(colorSpan1, 2, 2 + list.get(position).getNum().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new RelativeSizeSpan(1.36f), 2, 2 + list.get(position).getNum().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(colorSpan2, 8 + list.get(position).getNum().length(),
                8 + list.get(position).getNum().length() + list.get(position).getJsprice().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new RelativeSizeSpan(1.36f), 8 + list.get(position).getNum().length(),
                8 + list.get(position).getNum().length() + list.get(position).getJsprice().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.binding.tvTaocanMsg.setText(s);

        // The tap looks up the item at the bind-time position in the current list and passes its
        // id and title.
        holder.itemView.setOnClickListener(v -> listener.clickItem(list.get(position).getId(), list.get(position).getTitle()));

    }

    @Override
    public int getItemCount() {
        // Reports an empty list when setList was given null.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AdapterHomeTaocanBinding binding;

        public ViewHolder(@NonNull AdapterHomeTaocanBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

        }
    }

    /**
     * Stores the list reference without notifying the RecyclerView, so the caller must trigger a
     * refresh before rows change.
     */
    public void setList(List<HomePackage> list) {
        this.list = list;
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * The new value takes effect the next time each row is bound, because backgrounds and colours
     * are applied in onBindViewHolder.
     */
    public void setIsActivity(int isActivity) {
        this.isActivity = isActivity;
    }

    /**
     * Receives the id and title of the tapped package.
     */
    public interface ClickListener {
        void clickItem(String taocanId, String taocanName);
    }
}
