/*
 * Binds legend commodity entries from FdListData into cards with three images, a background chosen
 * by grade, a translated name and a price. A click sends a statistics event and then opens a
 * detail or monthly screen. The shared mAnimationStarted flag controls a swinging rotation on the
 * pendant image. startAnimation and stopAnimation flip the flag and apply or clear the animation
 * on holders now laid out, while the attach and detach callbacks reapply or clear it as holders
 * scroll in and out.
 */
package com.midazo.gamesstore.fhfd;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.gamesstore.Data.fhfd.FdListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemFhfdListTopBinding;
import com.midazo.gamesstore.home.CommonFunction;
import com.galranix.chinese.ChineseUtils;

import java.util.List;

/**
 * 福袋列表页面的顶部适配器
 */
class FdListTopAdapter extends RecyclerView.Adapter<FdListTopAdapter.ViewHolder> {
    /**
     * Chooses which set of statistics labels a click sends.
     */
    private boolean isHome = false;
    private List<FdListData.DataDTO.LegendCommoditiesDTO> mData;
    /**
     * True between startAnimation and stopAnimation. While it is false, setRotateAnimation does
     * nothing, so newly attached pendants stay still.
     */
    private boolean mAnimationStarted;

    /**
     * One shared option set that uses the same drawable while loading and on failure for all three
     * images.
     */
    private final RequestOptions mRequestOptions = new RequestOptions()
            .placeholder(R.drawable.error_188)
            .error(R.drawable.error_188);

    public FdListTopAdapter(boolean isHome) {
        this.isHome = isHome;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFhfdListTopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Skips binding when the position is outside the current list, for example after mData was
        // replaced with null.
        if (mData == null || position < 0 || position >= mData.size()) {
            return;
        }
        final FdListData.DataDTO.LegendCommoditiesDTO item = mData.get(position);
        final ItemFhfdListTopBinding binding = holder.binding;
        Glide.with(binding.ivImage).load(item.getImg()).apply(mRequestOptions).into(binding.ivImage);
        Glide.with(binding.ivPendant).load(item.getTimg()).apply(mRequestOptions).into(binding.ivPendant);
        Glide.with(binding.ivPlat).load(item.getPlatimg()).apply(mRequestOptions).into(binding.ivPlat);
        // A null grade falls back to 1. Values outside 2 to 5, such as 0 or 6, reach default and
        // get the common background.
        int grade = item.getGrade() != null ? item.getGrade() : 1;
        switch (grade) {
            case 2:
                binding.rlBody.setBackgroundResource(R.drawable.ic_fd_superior);
                break;
            case 3:
                binding.rlBody.setBackgroundResource(R.drawable.ic_fd_excellent);
                break;
            case 4:
                binding.rlBody.setBackgroundResource(R.drawable.ic_fd_epic);
                break;
            case 5:
                binding.rlBody.setBackgroundResource(R.drawable.ic_fd_legend);
                break;
            case 1:
            default:
                binding.rlBody.setBackgroundResource(R.drawable.ic_fd_common);
                break;
        }
        binding.tvFdname.setText(ChineseUtils.translate(item.getName()));
        String price = item.getPrice();
        // Shows empty text when there is no price. Otherwise the price string is filled into the
        // rmb_symbol_format resource.
        binding.tvName.setText( price != null ? binding.getRoot().getResources().getString(R.string.rmb_symbol_format, price) : "");
        // A new listener is set on every bind and captures this position's item, so a recycled
        // view always acts on the item it currently shows.
        binding.rlBody.setOnClickListener(v -> {
            //  统计 福袋点击
            if (isHome) {
                // The two branches differ only in their label strings, chosen by isHome. Both send
                // the item's tid.
                CommonFunction. sendStatisticsInfo(null,
                        1, "\u9996\u9875", "\u51e4\u51f0\u798f\u888b",
                        "\u66f4\u591a-\u798f\u888b\u8f6e\u64ad", item.getTid(), 0);
            } else {
                CommonFunction. sendStatisticsInfo(null,
                        1, "\u91d1\u521a\u533a", "\u51e4\u51f0\u798f\u888b",
                        "\u798f\u888b\u8f6e\u64ad", item.getTid(), 0);
            }

            // A null typeid counts as 1 and opens the detail page, and 3 opens the monthly page.
            // Any other value sends the statistics event but opens nothing.
            int typeid = item.getTypeid() != null ? item.getTypeid() : 1;
            if (typeid == 3) {
                Intent intent = new Intent(v.getContext(), FdMonthlyActivity.class);
                intent.putExtra("id", item.getTid());
                v.getContext().startActivity(intent);
            } else if(typeid == 1) {
                Intent intent = new Intent(v.getContext(), FdDetailActivity.class);
                intent.putExtra("id", item.getTid());
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Reapplies the swing when a holder scrolls back into view. It does nothing while the
        // animation is stopped.
        setRotateAnimation(holder.binding.ivPendant);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Clears the swing when a holder leaves the window.
        if (holder.binding.ivPendant.getAnimation() != null) {
            holder.binding.ivPendant.clearAnimation();
        }
    }

    /**
     * Keeps the caller's list by reference, and notifyDataSetChanged rebinds every item.
     */
    void setData(List<FdListData.DataDTO.LegendCommoditiesDTO> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void startAnimation(RecyclerView recyclerView) {
        // Repeated calls return early, so pendants that are already moving are not restarted.
        if (mAnimationStarted) {
            return;
        }
        // The flag is set before the null check, so holders that attach after data arrives still
        // start their swing.
        mAnimationStarted = true;
        if (mData == null) {
            return;
        }
        // findViewHolderForAdapterPosition only finds holders that are laid out now. Holders
        // attached later are picked up by onViewAttachedToWindow.
        for (int i = 0; i < mData.size(); i++) {
            ViewHolder holder = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                setRotateAnimation(holder.binding.ivPendant);
            }
        }
    }

    public void stopAnimation(RecyclerView recyclerView) {
        if (!mAnimationStarted) {
            return;
        }
        // The flag is cleared first, so holders that attach later no longer get an animation.
        mAnimationStarted = false;
        if (mData == null) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            ViewHolder holder = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null && holder.binding.ivPendant.getAnimation() != null) {
                holder.binding.ivPendant.clearAnimation();
            }
        }
    }

    private void setRotateAnimation(ImageView view) {
        if (!mAnimationStarted) {
            return;
        }
        // Clearing first stops a second animation being stacked on a view that already has one.
        view.clearAnimation();
        // Swings from 15 to -15 degrees around the middle of the view's top edge (x 0.5, y 0), so
        // the pendant hangs from its top centre.
        RotateAnimation rotateAnimation = new RotateAnimation(15, -15,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        rotateAnimation.setFillAfter(false);
        rotateAnimation.setFillBefore(false);
        rotateAnimation.setDuration(1000);
        // Each 1000 ms sweep reverses and repeats forever, so one full back-and-forth takes 2
        // seconds, and only clearAnimation stops it.
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        view.setAnimation(rotateAnimation);
        rotateAnimation.start();
    }

    /**
     * Keeps the item binding so bind and animation code can reach the child views directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemFhfdListTopBinding binding;

        public ViewHolder(ItemFhfdListTopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
