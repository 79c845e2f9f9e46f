/*
 * Shows an endless, auto-scrolling list of scroll messages, each a congratulation line with the
 * user name colored, plus a game name. The item count is reported as Integer.MAX_VALUE and
 * positions wrap by modulo, so startScroll can keep smooth-scrolling while setData only swaps the
 * backing list. Display metrics captured in the constructor cap how wide a user name may be drawn.
 */
package com.midazo.gamesstore.fhfd;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.fhfd.FdScrollMessage;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemFhfdWinnnerBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.List;
import java.util.Objects;

class FdScrollMessageAdapter extends RecyclerView.Adapter<FdScrollMessageAdapter.WinnerHolder> {
    private static final int NAME_COLOR = Color.parseColor("#7b58ff");
    /**
     * Static and shared by all instances; each constructor call overwrites it with the current
     * real display size.
     */
    private static final DisplayMetrics METRICS = new DisplayMetrics();
    private List<FdScrollMessage> mData;


    FdScrollMessageAdapter(Activity activity) {
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(METRICS);
    }

    @Override
    public WinnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WinnerHolder(ItemFhfdWinnnerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WinnerHolder holder, int position) {
        // The position wraps onto the data: with 4 messages, position 9 shows item 1.
        FdScrollMessage item = mData.get(position % mData.size());

        TextView tvCongratulation = holder.binding.tvCongratulation;
        String tempUser = item.getUser();
        if (tempUser == null) tempUser = "  ";
        // Shorten the user name to at most 30% of the screen width, ending with an ellipsis
        StringBuilder user = new StringBuilder(tempUser);
        // With a screen 1080 pixels wide the limit is 324 pixels. Characters are dropped from the
        // end until the name fits; an empty string measures zero, so the loop always stops.
        while (tvCongratulation.getPaint().measureText(user.toString()) > METRICS.widthPixels * 0.3f) {
            user.deleteCharAt(user.length() - 1);
        }
        // The ellipsis is added only when something was cut, and it counts toward user.length() in
        // the span below.
        if (user.length() != tempUser.length()) {
            user.append("…");
        }
        String format = tvCongratulation.getResources()
                .getString(R.string.fd_winner_congratulation, user);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(format);
        // The color span covers indices 3 up to 3 plus the name length, so it lines up with the
        // name only if the string resource places it after exactly three characters.
        stringBuilder.setSpan(new ForegroundColorSpan(NAME_COLOR),
                3, user.length() + 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCongratulation.setText(stringBuilder);

        holder.binding.tvGame.setText(
                ChineseUtils.translate(item.getName())
        );
    }

    // Endless list: positions wrap around the data
    @Override
    public int getItemCount() {
        return mData == null || mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    public void setData(List<FdScrollMessage> data) {
        mData = data;
        notifyDataSetChanged();
    }


    public void startScroll(RecyclerView rv) {
        if (mData == null || mData.isEmpty()) {
            return;
        }
        // requireNonNull throws if the RecyclerView has no layout manager yet.
        RecyclerView.LayoutManager manager = Objects.requireNonNull(rv.getLayoutManager());
        // Returning while a scroll is already running stops repeated calls from restarting it.
        if (manager.isSmoothScrolling()) {
            return;
        }
        LinearSmoothScroller scroller = new LinearSmoothScroller(rv.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Speed is 4000/densityDpi milliseconds per pixel, e.g. 10 ms at 400 dpi, which
                // gives a slow crawl. Targeting Integer.MAX_VALUE keeps the scroll moving as far
                // as the list allows.
                return 4000f / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(Integer.MAX_VALUE);
        manager.startSmoothScroll(scroller);
    }

    public void stopScroll(RecyclerView rv) {
        // Only an active smooth scroll is stopped; requireNonNull throws if no layout manager is
        // set.
        if (Objects.requireNonNull(rv.getLayoutManager())
                .isSmoothScrolling()) {
            rv.stopScroll();
        }
    }

    static class WinnerHolder extends RecyclerView.ViewHolder {

        ItemFhfdWinnnerBinding binding;

        public WinnerHolder(ItemFhfdWinnnerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
