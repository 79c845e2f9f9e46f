/*
 * Shows a user's total and current score, with a list of credit entries, in a dialog 92% wide and
 * 60% tall. onCreate inflates the layout, sizes the window and wires the close icon, but fills
 * nothing. setData stores the two score strings and the entry list and then builds the views, so
 * it must be called after show(). It can be called again to refresh; the adapter field tells the
 * first call from later ones.
 */
package com.midazo.MyView.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.PCoinCreditsInfoData;
import com.midazo.gamesstore.adapter.PCoinScoreDetailDialogAdapter;
import com.midazo.gamesstore.databinding.DialogPcoinScoredetailBinding;

import java.util.ArrayList;
import java.util.List;

public class PCoinScoreDetailDialog extends Dialog {
    private Context context;
    private DialogPcoinScoredetailBinding binding;
    private static final float SCALE_WIDTH = 0.92f;
    private static final float SCALE_HEIGHT = 0.6f;
    private String totalcredits;
    private String credits;
    /**
     * Replaced by the caller's list in setData; empty until then.
     */
    private List<PCoinCreditsInfoData.DataDTO.CreditsInfoDTO> creditsInfo = new ArrayList<>();
    /**
     * Null until the first initView, which is how that method detects its first run.
     */
    private PCoinScoreDetailDialogAdapter adapter;


    public PCoinScoreDetailDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogPcoinScoredetailBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setDialogSize(context);
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });

    }

    /**
     * The item decoration and the layout listener are added on the first call only; later calls
     * refresh the texts and the list.
     */
    private void initView() {
        binding.tvTotalScore.setText(totalcredits);
        binding.tvCurrentScore.setText(credits);

        // Must be read before adapter is assigned further down; otherwise every call would look
        // like a later one, and the spacing and the layout listener would never be added.
        boolean firstInit = adapter == null;
        // A new LinearLayoutManager is set on every call, not just the first.
        binding.rvScoreDetail.setLayoutManager(new LinearLayoutManager(context));
        if (firstInit) binding.rvScoreDetail.addItemDecoration(new RecyclerView.ItemDecoration() {
            // 10 dp converted to pixels once, e.g. 30 px at density 3, and added below every item.
            private final int space = Utils.dp2px(context, 10);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = space;
            }
        });
        // The avatar comes from the user info held by DataHelper, not from setData's arguments.
        Glide.with(context).load(DataHelper.getInstance().getUserinfo().getImg()).into(binding.ivUserHeaderImg);
        // Each call builds and attaches a new adapter, which then receives creditsInfo below.
        adapter = new PCoinScoreDetailDialogAdapter();
        binding.rvScoreDetail.setAdapter(adapter);
        // Registered only on the first call; after each later layout pass it hides the line,
        // header and bottom images, whatever canScroll returns.
        if (firstInit) binding.nvScoreList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (canScroll()) {
                    binding.ivScrollLine.setVisibility(View.GONE);
                    binding.ivHeader.setVisibility(View.GONE);
                    binding.ivBottom.setVisibility(View.GONE);
                } else {
                    binding.ivScrollLine.setVisibility(View.GONE);
                    binding.ivHeader.setVisibility(View.GONE);
                    binding.ivBottom.setVisibility(View.GONE);

                }
            }
        });

        adapter.setCreditsInfo(creditsInfo);
        adapter.notifyDataSetChanged();
    }

    // 内容高度超出滚动区域时可滚动
    private boolean canScroll() {
        // Compares the viewport height with the first child's measured height; false when the
        // scroll view has no child.
        View child = binding.nvScoreList.getChildAt(0);
        if (child != null) {
            int childHeight = child.getMeasuredHeight();
            return binding.nvScoreList.getHeight() < childHeight;
        }
        return false;
    }


    private void setDialogSize(Context context) {
        Window window = getWindow();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // e.g. a 1080 x 2340 screen gives a 993 x 1404 px window.
        layoutParams.width = (int) (screenWidth * SCALE_WIDTH);
        layoutParams.height = (int) (screenHeight * SCALE_HEIGHT);

        window.setAttributes(layoutParams);
    }

    /**
     * binding is null until onCreate, so call this after show(); the field keeps the given list
     * itself, and each call shows it through a new adapter.
     */
    public void setData(String totalcredits, String credits, List<PCoinCreditsInfoData.DataDTO.CreditsInfoDTO> creditsInfo) {
        this.totalcredits = totalcredits;
        this.credits = credits;
        this.creditsInfo = creditsInfo;
        initView();
    }
}
