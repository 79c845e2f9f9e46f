/*
 * Binds saved-game rows into a RecyclerView and lets each row's foreground slide left to uncover a
 * delete area behind it. onBindViewHolder fills the title, price, cover, platform icon,
 * lowest-price label and date from a CollectData. It then attaches click and touch listeners to
 * the foreground and a click listener to the delete background. The adapter keeps one
 * openedPosition shared by every holder, so only one position is recorded as open at a time;
 * touches, clicks, removeAt and rebinding all read or update it. Row clicks and delete taps go to
 * an OnCollectActionListener, and removal of an item happens only through removeAt.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.CollectData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Collect list adapter with swipe-to-delete behavior.
 */
public class CollectRecyclerAdapter extends RecyclerView.Adapter<CollectRecyclerAdapter.CollectViewHolder> {

    /**
     * Callbacks for the host. onItemClick receives the item captured when the row was bound.
     * onDeleteRequest receives the position resolved at tap time and the item at that index in the
     * list.
     */
    public interface OnCollectActionListener {
        void onItemClick(CollectData data);

        void onDeleteRequest(int position, CollectData data);
    }

    /**
     * Holds the row's views plus per-row swipe state that the touch and click listeners share
     * across one gesture.
     */
    static class CollectViewHolder extends RecyclerView.ViewHolder {
        View foreground;
        View deleteBg;
        LinearLayout labelContainer;
        ImageView cover;
        TextView title;
        TextView price;
        TextView tv_oldPrice;
        TextView tv_afterTicket;
        TextView tv_priceSymbol;
        TextView tv_date;
        TextView label;
        ConstraintLayout ll_plat;
        ImageView iv_plat;

        // Swipe gesture state
        float downX;
        /**
         * Foreground offset at ACTION_DOWN. Each move adds the finger's travel to it, so dragging
         * a row that is already open continues from its open offset.
         */
        float startTranslationX;
        /**
         * Set once horizontal travel passes touchSlop. It marks the gesture as a drag, so the
         * foreground click listener ignores a tap that ends one.
         */
        boolean hasMoved;
        /**
         * Position from the last bind; resolvePosition falls back to it when
         * getBindingAdapterPosition reports NO_POSITION.
         */
        int boundPosition = RecyclerView.NO_POSITION;

        CollectViewHolder(View itemView) {
            super(itemView);
            foreground = itemView.findViewById(R.id.layout_foreground);
            deleteBg = itemView.findViewById(R.id.layout_delete_bg);
            labelContainer = itemView.findViewById(R.id.ll_label);
            cover = itemView.findViewById(R.id.iv_cover);
            title = itemView.findViewById(R.id.tv_title);
            price = itemView.findViewById(R.id.tv_price);
            tv_oldPrice = itemView.findViewById(R.id.tv_oldPrice);
            tv_afterTicket = itemView.findViewById(R.id.tv_afterTicket);
            tv_priceSymbol = itemView.findViewById(R.id.tv_price_symbol);
            tv_date = itemView.findViewById(R.id.tv_date);
            label = itemView.findViewById(R.id.tv_label);
            ll_plat = itemView.findViewById(R.id.ll_plat);
            iv_plat = itemView.findViewById(R.id.iv_plat);
        }
    }

    private final Context context;
    private final ArrayList<CollectData> data;
    private final DisplayImageOptions imageOptions;
    private OnCollectActionListener actionListener;

    /**
     * Index of the row left slid open, or NO_POSITION. removeAt adjusts it so it keeps pointing at
     * the same item.
     */
    private int openedPosition = RecyclerView.NO_POSITION;
    /**
     * Distance in pixels the foreground slides to uncover the delete area; the drag limits and the
     * open threshold are derived from it.
     */
    private final float revealOffsetPx;
    /**
     * Distance the finger must travel before a move counts as a drag.
     */
    private final int touchSlop;

    public CollectRecyclerAdapter(Context context, ArrayList<CollectData> data, DisplayImageOptions imageOptions) {
        this.context = context;
        this.data = data;
        this.imageOptions = imageOptions;
        // 60dp converted with the screen density, so at density 2.0 the reveal is 120px.
        this.revealOffsetPx = dp2px(60f);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnCollectActionListener(OnCollectActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Returns null instead of throwing for an index outside the list; onBindViewHolder relies on
     * this to skip binding.
     */
    public CollectData getItem(int position) {
        if (position < 0 || position >= data.size()) {
            return null;
        }
        return data.get(position);
    }

    /**
     * Ignores out-of-range positions. It shifts openedPosition to match the shorter list: if row 5
     * is open and row 2 is removed, the open row becomes 4. Removing the open row itself clears
     * it.
     */
    public void removeAt(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        if (openedPosition == position) {
            openedPosition = RecyclerView.NO_POSITION;
        } else if (openedPosition > position) {
            openedPosition--;
        }
        // Notifies only the removed slot so RecyclerView can animate the removal and renumber the
        // rows after it.
        notifyItemRemoved(position);
    }

    /**
     * Rebinds every row, which also re-applies each row's open or closed offset from
     * openedPosition.
     */
    public void refreshData() {
        notifyDataSetChanged();
    }

    public int getOpenedPosition() {
        return openedPosition;
    }

    /**
     * Changes only the stored index; rows on screen take the new state when they are next bound.
     */
    public void setOpenedPosition(int openedPosition) {
        this.openedPosition = openedPosition;
    }

    public void clearOpenedPosition() {
        this.openedPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public CollectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_collect_swipe, parent, false);
        return new CollectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CollectViewHolder holder, int position) {
        // For an item outside the list, the holder is left as it was.
        CollectData item = getItem(position);
        if (item == null) {
            return;
        }

        // Every displayed Chinese text in the row is passed through ChineseUtils with this
        // language.
        String language = DataHelper.getInstance(context).getUserinfo().getLang();
        boolean isOpened = position == openedPosition;
        // Recorded so resolvePosition has a fallback while the live binding position is
        // unavailable.
        holder.boundPosition = position;
        // A recycled holder may still be animating from its previous row. Cancelling first stops
        // that animation from overwriting the offset set next, which is -revealOffsetPx for the
        // open row and 0 for every other row.
        holder.foreground.animate().cancel();
        holder.foreground.setTranslationX(isOpened ? -revealOffsetPx : 0f);

        holder.title.setText(ChineseUtils.toConvert(item.getName(), language));
        holder.title.setTypeface(Typeface.DEFAULT_BOLD);
        holder.price.setTypeface(Typeface.DEFAULT_BOLD);

        // The old price is shown struck through with a ¥ prefix, or hidden when empty. The free
        // and not-announced price branches below hide it again.
        if (!TextUtils.isEmpty(item.getOldprice())) {
            holder.tv_oldPrice.setText("¥" + item.getOldprice());
            holder.tv_oldPrice.setPaintFlags(holder.tv_oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_oldPrice.setVisibility(View.VISIBLE);
        } else {
            holder.tv_oldPrice.setVisibility(View.GONE);
        }

        // The platform area is shown only when a platform image URL is present.
        if (!TextUtils.isEmpty(item.getPlatimg())) {
            holder.ll_plat.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(item.getPlatimg(), holder.iv_plat, imageOptions);
        } else {
            holder.ll_plat.setVisibility(View.GONE);
        }

        String price1;
        // Comparing with Integer.valueOf(1).equals treats a null coupon flag as no coupon instead
        // of throwing. Coupon items show the new price; other items show the regular price.
        boolean iscoupon = Integer.valueOf(1).equals(item.getIscoupon());
        if (iscoupon) {
            price1 = item.getNewprice();
        } else {
            price1 = item.getPrice();
        }
        // With an empty price, state "3" shows the not-announced text and hides the old-price,
        // coupon and symbol views. Other states leave the price blank without a symbol.
        if (price1 == null || "".equals(price1)) {
            if ("3".equals(item.getState())) {
                holder.price.setText(ChineseUtils.toConvert("价格未公布", language));
                holder.tv_oldPrice.setVisibility(View.GONE);
                holder.tv_afterTicket.setVisibility(View.GONE);
                holder.tv_priceSymbol.setVisibility(View.GONE);
            } else if ("0.00".equals(price1)) {
                holder.price.setText(ChineseUtils.toConvert("免费", language));
                holder.tv_oldPrice.setVisibility(View.GONE);
                holder.tv_afterTicket.setVisibility(View.GONE);
                holder.tv_priceSymbol.setVisibility(View.GONE);
            } else {
                holder.price.setText("");
                holder.tv_afterTicket.setVisibility(View.GONE);
                holder.tv_priceSymbol.setVisibility(View.GONE);
            }
        } else if ("0.00".equals(price1)) {
            if ("3".equals(item.getState())) {
                holder.price.setText(ChineseUtils.toConvert("价格未公布", language));
                holder.tv_oldPrice.setVisibility(View.GONE);
                holder.tv_afterTicket.setVisibility(View.GONE);
                holder.tv_priceSymbol.setVisibility(View.GONE);
            } else if ("1".equals(item.getState())) {
                holder.price.setText(ChineseUtils.toConvert("免费", language));
                holder.tv_oldPrice.setVisibility(View.GONE);
                holder.tv_afterTicket.setVisibility(View.GONE);
                holder.tv_priceSymbol.setVisibility(View.GONE);
            } else {
                holder.price.setText(price1);
                holder.tv_priceSymbol.setVisibility(View.VISIBLE);
                if (iscoupon) {
                    holder.tv_afterTicket.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_afterTicket.setVisibility(View.GONE);
                }
            }
        } else {
            holder.price.setText(price1);
            holder.tv_priceSymbol.setVisibility(View.VISIBLE);
            if (iscoupon) {
                holder.tv_afterTicket.setVisibility(View.VISIBLE);
            } else {
                holder.tv_afterTicket.setVisibility(View.GONE);
            }
        }

        ImageLoader.getInstance().displayImage(item.getImg(), holder.cover, imageOptions);

        // Sets the lowest-price badge text and background, or hides the badge.
        bindLabel(holder, item, language);

        // The date is shown only when non-empty, after ChineseUtils.translate.
        if (item.getDate() != null && !item.getDate().isEmpty()) {
            holder.tv_date.setText(ChineseUtils.translate(item.getDate()));
            holder.tv_date.setVisibility(View.VISIBLE);
        } else {
            holder.tv_date.setVisibility(View.GONE);
        }

        // Resolves the position at click time. A click that follows a drag is swallowed and resets
        // hasMoved. Tapping the open row closes it with an animation instead of opening the item.
        // Any other tap goes to the listener with the item captured at bind.
        holder.foreground.setOnClickListener(v -> {
            int current = resolvePosition(holder);
            if (current == RecyclerView.NO_POSITION) {
                return;
            }
            if (holder.hasMoved) {
                holder.hasMoved = false;
                return;
            }
            if (openedPosition == current) {
                openedPosition = RecyclerView.NO_POSITION;
                animateTo(holder.foreground, 0f);
                return;
            }
            if (actionListener != null) {
                actionListener.onItemClick(item);
            }
        });

        // Drags the foreground horizontally between 0 and -revealOffsetPx, then decides on release
        // whether the row stays open.
        holder.foreground.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                // Records the start point and offset. It also closes any other open row by
                // clearing openedPosition and rebinding that row, which resets its offset to 0.
                // Returning false lets the view's own press and click handling receive the
                // gesture.
                case MotionEvent.ACTION_DOWN: {
                    holder.downX = event.getRawX();
                    holder.startTranslationX = holder.foreground.getTranslationX();
                    holder.hasMoved = false;
                    int current = resolvePosition(holder);
                    if (openedPosition != RecyclerView.NO_POSITION && openedPosition != current) {
                        int oldPosition = openedPosition;
                        openedPosition = RecyclerView.NO_POSITION;
                        notifyItemChanged(oldPosition);
                    }
                    return false;
                }
                case MotionEvent.ACTION_MOVE: {
                    float dx = event.getRawX() - holder.downX;
                    // Until travel exceeds touchSlop the move is left to the view and its parents,
                    // so small jitters and vertical scrolls are not treated as swipes.
                    if (!holder.hasMoved && Math.abs(dx) > touchSlop) {
                        holder.hasMoved = true;
                    }
                    if (holder.hasMoved) {
                        // Asks ancestors, including the RecyclerView, not to intercept the rest of
                        // this gesture, so vertical scrolling does not take over a horizontal
                        // swipe.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        float nextTranslation = holder.startTranslationX + dx;
                        // The offset is clamped to the range from -revealOffsetPx to 0. With a
                        // 120px reveal, a drag of -200px from 0 stops at -120, and a rightward
                        // drag on a closed row stays at 0.
                        if (nextTranslation > 0f) {
                            nextTranslation = 0f;
                        }
                        if (nextTranslation < -revealOffsetPx) {
                            nextTranslation = -revealOffsetPx;
                        }
                        holder.foreground.setTranslationX(nextTranslation);
                        return true;
                    }
                    return false;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    // After a drag, the release snaps the row. With a 120px reveal, an offset of
                    // -70 is past the -60 midpoint and opens the row. An offset of -40 closes it
                    // and clears openedPosition if this was the open row. Returning true consumes
                    // the release.
                    if (holder.hasMoved) {
                        int current = resolvePosition(holder);
                        // If the row no longer maps to a list index, it simply slides back closed.
                        if (current == RecyclerView.NO_POSITION) {
                            animateTo(holder.foreground, 0f);
                            return true;
                        }
                        if (holder.foreground.getTranslationX() <= -revealOffsetPx / 2f) {
                            openedPosition = current;
                            animateTo(holder.foreground, -revealOffsetPx);
                        } else {
                            if (openedPosition == current) {
                                openedPosition = RecyclerView.NO_POSITION;
                            }
                            animateTo(holder.foreground, 0f);
                        }
                        return true;
                    }
                    // With no drag, returning false leaves the release to normal click handling.
                    return false;
                }
                default:
                    return false;
            }
        });

        // The position is resolved at tap time so it still matches the list after earlier
        // removals. The item passed is read from the list at that index.
        holder.deleteBg.setOnClickListener(v -> {
            if (actionListener == null) {
                return;
            }
            int current = resolvePosition(holder);
            if (current == RecyclerView.NO_POSITION) {
                return;
            }
            actionListener.onDeleteRequest(current, data.get(current));
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    /**
     * Maps getLowest 1, 2 and 3 to three lowest-price label texts, each with its own background.
     * 0, null or any other value leaves the text empty and hides the container. The shown text is
     * converted for the language, while the switch matches the unconverted text.
     */
    private void bindLabel(CollectViewHolder holder, CollectData item, String language) {
        String labelText = "";
        Integer lowest = item.getLowest();
        if (Integer.valueOf(1).equals(lowest)) {
            labelText = "史低";
        } else if (Integer.valueOf(2).equals(lowest)) {
            labelText = "新史低";
        } else if (Integer.valueOf(3).equals(lowest)) {
            labelText = "超史低";
        } else if (Integer.valueOf(0).equals(lowest)) {
            labelText = "";
        }

        if (TextUtils.isEmpty(labelText)) {
            holder.labelContainer.setVisibility(View.GONE);
            return;
        }

        holder.labelContainer.setVisibility(View.VISIBLE);
        holder.label.setText(ChineseUtils.toConvert(labelText, language));
        switch (labelText) {
            case "最新":
                holder.labelContainer.setBackgroundResource(R.drawable.bg_collect_label_latest);
                break;
            case "史低":
                holder.labelContainer.setBackgroundResource(R.drawable.bg_collect_label_lowest);
                break;
            case "新史低":
                holder.labelContainer.setBackgroundResource(R.drawable.bg_collect_label_new_lowest);
                break;
            case "超史低":
                holder.labelContainer.setBackgroundResource(R.drawable.bg_collect_label_super_lowest);
                break;
            default:
                holder.labelContainer.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Multiplies by the display density; 60dp at density 3.0 gives 180px.
     */
    private float dp2px(float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Prefers the live binding position, which accounts for pending inserts and removals, and
     * falls back to the position stored at bind. Any result outside the current list, such as
     * after the last item was removed, becomes NO_POSITION.
     */
    private int resolvePosition(CollectViewHolder holder) {
        int adapterPosition = holder.getBindingAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            adapterPosition = holder.boundPosition;
        }
        if (adapterPosition < 0 || adapterPosition >= data.size()) {
            return RecyclerView.NO_POSITION;
        }
        return adapterPosition;
    }

    /**
     * Slides the view to targetX over 160 ms. Callers update openedPosition; this method only
     * moves the view.
     */
    private void animateTo(View view, float targetX) {
        view.animate().translationX(targetX).setDuration(160).start();
    }
}
