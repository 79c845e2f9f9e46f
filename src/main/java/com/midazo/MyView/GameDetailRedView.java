/*
 * Custom header that inflates a fixed layout with up to three platform icons plus an extra
 * indicator image, and fills them from a list of GameSoftwarePlatform. setImageView drops null
 * entries, then uses the count to choose which icons show and which entry each tap reports to the
 * listener. The listener is read when a tap happens, so setClickListener may be called before or
 * after setImageView.
 */
package com.midazo.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.game.GameSoftwarePlatform;
import com.midazo.gamesstore.R;

import java.util.ArrayList;
import java.util.List;

public class GameDetailRedView extends ConstraintLayout {

    /**
     * Null until setClickListener runs; every tap handler checks it and does nothing while it is
     * null.
     */
    private clickListener clickListener;

    public GameDetailRedView(Context context) {
        super(context);
        initData();
    }

    public GameDetailRedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initData();

    }

    /**
     * Inflating with this as root makes the layout's views children of this view, so the
     * findViewById calls in setImageView find them.
     */
    private void initData() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_gamedetail_type_head, this);
    }

    public void setImageView(List<GameSoftwarePlatform> list) {
        // A null or empty list leaves the current icons and listeners untouched.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Only non-null entries are kept, so positions here can differ from the input list. If
        // every entry is null, nothing changes.
        final List<GameSoftwarePlatform> businessList = new ArrayList<>();
        for (GameSoftwarePlatform item : list) {
            if (item == null) {
                continue;
            }
            businessList.add(item);
        }
        if (businessList.isEmpty()) {
            return;
        }
        ImageView ivOne = findViewById(R.id.iv_one);
        ImageView ivSecond = findViewById(R.id.iv_second);
        ImageView ivThree = findViewById(R.id.iv_three);
        ImageView ivRight = findViewById(R.id.iv_right);
        ConstraintLayout clAll = findViewById(R.id.cl_all);
        // Cleared on each call so the container click exists only in the three-item case below.
        clAll.setOnClickListener(null);

        // Two items show two icons plus the indicator, and three show all three icons plus the
        // indicator. Four or more fall to the default case, which shows only the first two icons,
        // so later entries cannot be reached by tap. The handlers capture this call's list, so a
        // later call replaces them with ones over the new list.
        switch (businessList.size()) {
            // With one item, only the first icon shows and the indicator is hidden.
            case 1:
                Glide.with(ivOne).load(businessList.get(0).getCheckedimg()).into(ivOne);
                ivOne.setVisibility(VISIBLE);
                ivSecond.setVisibility(GONE);
                ivThree.setVisibility(GONE);
                ivRight.setVisibility(GONE);

                //点击事件
                ivOne.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.clickView(businessList.get(0));
                    }
                });
                break;
            case 2:
                Glide.with(ivOne).load(businessList.get(0).getCheckedimg()).into(ivOne);
                Glide.with(ivSecond).load(businessList.get(1).getCheckedimg()).into(ivSecond);
                ivOne.setVisibility(VISIBLE);
                ivSecond.setVisibility(VISIBLE);
                ivThree.setVisibility(GONE);
                ivRight.setVisibility(VISIBLE);
                //点击事件
                ivOne.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.clickView(businessList.get(0));
                    }
                });
                ivSecond.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.clickView(businessList.get(1));
                    }
                });
                break;
            case 3:
                Glide.with(ivOne).load(businessList.get(0).getCheckedimg()).into(ivOne);
                Glide.with(ivSecond).load(businessList.get(1).getCheckedimg()).into(ivSecond);
                Glide.with(ivThree).load(businessList.get(2).getCheckedimg()).into(ivThree);
                ivOne.setVisibility(VISIBLE);
                ivSecond.setVisibility(VISIBLE);
                ivThree.setVisibility(VISIBLE);
                ivRight.setVisibility(VISIBLE);
                //点击事件
                ivOne.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.clickView(businessList.get(0));
                    }
                });
                ivSecond.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.clickView(businessList.get(1));
                    }
                });
                ivThree.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.clickView(businessList.get(2));
                    }
                });

                //还是第一个跳转
                clAll.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.clickView(businessList.get(0));
                    }
                });
                break;
            // For example, five non-null entries load entries 0 and 1, hide the third icon and
            // show the indicator.
            default:
                Glide.with(ivOne).load(businessList.get(0).getCheckedimg()).into(ivOne);
                Glide.with(ivSecond).load(businessList.get(1).getCheckedimg()).into(ivSecond);
                ivOne.setVisibility(VISIBLE);
                ivSecond.setVisibility(VISIBLE);
                ivThree.setVisibility(GONE);
                ivRight.setVisibility(VISIBLE);
                //点击事件
                ivOne.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.clickView(businessList.get(0));
                    }
                });
                ivSecond.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.clickView(businessList.get(1));
                    }
                });
                break;

        }
    }

    /**
     * Receives the GameSoftwarePlatform behind the tapped icon or container.
     */
    public interface clickListener {
        void clickView(GameSoftwarePlatform e);
    }

    public void setClickListener(clickListener listener) {
        this.clickListener = listener;
    }
}
