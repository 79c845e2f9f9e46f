/*
 * Shows a vertical list of DLC items handed over through the static sCommodityDlc field, which the
 * caller must fill, along with productId, before starting this activity. onCreate copies the list
 * into the adapter and then clears the field, so the data is consumed once and a later onCreate
 * with no new list finishes immediately. Tapping an item opens its detail page with productId and
 * that item's own id.
 */
package com.midazo.gamesstore.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.game.GameCommodity;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.GameDLCAdapter;
import com.midazo.gamesstore.databinding.ActivityGameCommodityDlcBinding;
import com.midazo.gamesstore.tool.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏商品更多DLC页面
 */
public class GameCommodityDlcActivity extends AppCompatActivity {

    private GameDLCAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGameCommodityDlcBinding binding = ActivityGameCommodityDlcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        getWindow().setBackgroundDrawableResource(R.color.white);
        // The static list is the only data source, so the page closes when the caller did not set
        // it.
        if (sCommodityDlc == null) {
            finish();
            return;
        }

        binding.ivBack.setOnClickListener(v -> finish());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvRelativeDlc.setLayoutManager(layoutManager);
        adapter = new GameDLCAdapter(this);
        adapter.setClickListener(new GameDLCAdapter.ClickListener() {
            @Override
            public void ClickItem(GameCommodity info, int position) {
                if (info != null) {
                    GameDetailJumpHelper.getInstance().startDetailActivity(GameCommodityDlcActivity.this,
                            productId, info.getId());
                }
            }
        });
        // The guard stops the spacing from being stacked if a decoration is already attached.
        if (binding.rvRelativeDlc.getItemDecorationCount() == 0) {
            binding.rvRelativeDlc.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int space = Utils.dp2px(GameCommodityDlcActivity.this, 12);

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                           RecyclerView.State state) {
                    state.getItemCount();
                    int pos = parent.getChildLayoutPosition(view);
                    // Views being removed can report NO_POSITION; they keep zero offsets.
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Only the first item gets a top offset and every item a bottom one, so three
                    // items lay out as 12dp, item, 12dp, item, 12dp, item, 12dp, with no doubled
                    // gap between neighbours.
                    if (pos == 0) {
                        outRect.top = space;
                    }
                    outRect.bottom = space;
                }
            });
        }
        // The adapter already exists here, so initData can fill it before it is attached.
        initData();
        binding.rvRelativeDlc.setAdapter(adapter);
        // Cleared after copying so the static field does not hold the caller's list; productId is
        // left as set.
        sCommodityDlc = null;
    }

    private void initData() {
        if (sCommodityDlc == null) {
            return;
        }
        // Copying into a fresh list keeps later changes to the caller's list away from the
        // adapter.
        List<GameCommodity> mData = new ArrayList<>();
        for (int i = 0; i < sCommodityDlc.size(); i ++) {
            mData.add(sCommodityDlc.get(i));
        }
        adapter.setNewData(mData);
    }

    /**
     * Set by the caller before launch; read and cleared in onCreate.
     */
    public static List<GameCommodity> sCommodityDlc;

    /**
     * Product id passed to every detail page opened from this list; never cleared here.
     */
    public static String productId;

}
