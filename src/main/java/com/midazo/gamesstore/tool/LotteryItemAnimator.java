/*
 * RecyclerView item animator that gives adds, removes, moves and changes no animation and instead
 * plays a vertical bounce on every holder RecyclerView treats as persisting across a layout pass.
 * The non-bounce hooks report their holders finished at once and return false, so RecyclerView
 * does not wait on them. The bounce reports its holder finished from the animator's end listener.
 */
package com.midazo.gamesstore.tool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class LotteryItemAnimator extends SimpleItemAnimator {

    /**
     * Replaces the SimpleItemAnimator version, which animates only when the position changed, so
     * items that stay in place bounce as well.
     */
    @Override
    public boolean animatePersistence(@NonNull RecyclerView.ViewHolder viewHolder,
                                      @NonNull ItemHolderInfo preInfo,
                                      @NonNull ItemHolderInfo postInfo) {
        return animateMoveImpl(viewHolder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
    }

    /**
     * The from/to coordinates are not used: the view always drops 50 px and comes back.
     * AnimatorSet.setDuration applies to each child animator, so each half lasts 300 ms and the
     * whole bounce 600 ms.
     */
    private boolean animateMoveImpl(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator upAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, 50f);
        ObjectAnimator downAnimator = ObjectAnimator.ofFloat(view, "translationY", 50f, 0f);

        animatorSet.play(upAnimator).before(downAnimator);
        animatorSet.setDuration(300);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Lets RecyclerView release the holder once the bounce ends; without it the item
                // would stay marked as animating.
                dispatchAnimationFinished(holder);
            }
        });
        animatorSet.start();

        return true;

    }

    @Override
    public void runPendingAnimations() {
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        dispatchRemoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        dispatchAddFinished(holder);
        return false;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        dispatchMoveFinished(holder);
        return false;
    }


    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        // The old holder is reported with oldItem true and the new one with false; when both are
        // the same holder it is reported only once.
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
    }

    @Override
    public void endAnimations() {
    }

    @Override
    public boolean isRunning() {
        return false;
    }
}
