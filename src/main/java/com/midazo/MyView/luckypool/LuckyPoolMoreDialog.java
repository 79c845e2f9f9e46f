/*
 * Shows a bottom sheet with a scrolling list of navigation entries and an optional ad image, and
 * passes taps on either to a DialogListener. The constructor inflates the layout and sets up the
 * window. It also records the real screen metrics. onStart later uses those metrics to make the
 * window fill the screen minus the status and navigation bars, and to make the body a 433/812
 * share of that height. setData fills the list and the ad. A tap above the body, or on the top
 * area, closes the sheet.
 */
package com.midazo.MyView.luckypool;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.luckypool.LuckyPoolAdData;
import com.midazo.gamesstore.Data.luckypool.LuckyPoolMoreNavData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.luckypool.LuckyPoolMoreListAdapter;
import com.midazo.gamesstore.databinding.DialogLuckypoolMoreBinding;

import java.util.List;

public class LuckyPoolMoreDialog extends Dialog {

    private final DialogLuckypoolMoreBinding binding;
    private Context mContext;
    /**
     * Filled once in initDialog; onStart reads it to size both the window and the body.
     */
    private final DisplayMetrics mDisplayMetrics = new DisplayMetrics();

    private int isshow;

    public LuckyPoolMoreDialog(@NonNull Context context, int isshow) {
        super(context);
        this.mContext = context;
        this.isshow = isshow;
        binding = DialogLuckypoolMoreBinding.inflate(getLayoutInflater());
        // Runs in the constructor so the gravity, animation and transparent background are in
        // place before the first show.
        initDialog();

    }

    private void initDialog() {
        WindowManager service = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Real metrics include the system bars, which is why onStart subtracts the status and
        // navigation bar heights.
        service.getDefaultDisplay().getRealMetrics(mDisplayMetrics);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimBottom);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // Cancel-on-outside-touch is off, so dismissal is handled by the root touch listener in
        // onStart and by the clTop click.
        super.setCanceledOnTouchOutside(false);

        setContentView(binding.getRoot());
    }

    /**
     * Builds a new adapter each time it is called and attaches it after the list and click handler
     * are set, replacing any earlier adapter on rvList.
     */
    public void setData(List<LuckyPoolMoreNavData> nav, LuckyPoolAdData adData) {

        LuckyPoolMoreListAdapter adapter = new LuckyPoolMoreListAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.rvList.setLayoutManager(layoutManager);

        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            // Converted once, when the decoration is created, rather than on every layout pass.
            private final int span = Utils.dp2px(mContext, 20);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                // Only the bottom edge gets an offset, so every row, the last one included, gets
                // 20dp of space below it.
                outRect.bottom = span;

            }
        };
        binding.rvList.addItemDecoration(decoration);

        adapter.setList(nav);
        adapter.setClickListener(new LuckyPoolMoreListAdapter.ClickListener() {
            @Override
            public void clickItem(LuckyPoolMoreNavData data) {
                // Taps are ignored when no listener is set or the row carries no data; otherwise
                // only the entry id is passed on.
                if (dialogListener == null || data == null) {
                    return;
                }

                dialogListener.click(data.getId());
            }
        });

        // The ad is hidden when there is no ad data or its image URL is null or empty; otherwise
        // Glide loads the URL into the view.
        if (adData == null) {
            binding.ivAd.setVisibility(View.GONE);
        } else {
            if (adData.getImg() == null || "".equals(adData.getImg())) {
                binding.ivAd.setVisibility(View.GONE);
            } else {
                binding.ivAd.setVisibility(View.VISIBLE);
                Glide.with(binding.ivAd).load(adData.getImg()).into(binding.ivAd);
            }
        }

        binding.rvList.setAdapter(adapter);

        binding.clTop.setOnClickListener(v -> dismiss());

        // The lambda keeps the adData passed to this call. A GONE view gets no clicks, so it only
        // fires when an image was shown.
        binding.ivAd.setOnClickListener(v -> {
            if (dialogListener == null){
                return;
            }

            dialogListener.clickAd(adData);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // set outside touch dismiss
        //点击屏幕消失
        int height = mDisplayMetrics.heightPixels - Util.getStatusBarHeight() - Util.getNavigationBarHeight();

        // The window spans the full width and the reduced height. For example, 2400 real pixels
        // minus an 80 status bar and a 120 navigation bar gives 2200.
        getWindow().setLayout(mDisplayMetrics.widthPixels, height);

        ViewGroup.LayoutParams layoutParams = binding.clBody.getLayoutParams();
        // Multiplying before dividing keeps integer precision: 2200 * 433 / 812 gives 1173, and
        // the fraction is dropped.
        layoutParams.height = height * 433 / 812;
        binding.clBody.setLayoutParams(layoutParams);

        // A press that starts above the body's top edge closes the sheet and consumes the event.
        // Every other event returns false, so the body's own views still get it.
        binding.getRoot().setOnTouchListener((v, event) -> {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (event.getY() < binding.clBody.getTop()) {
                    dismiss();
                    return true;
                }else {
                    return false;
                }
            } else {
                return false;
            }

        });

    }

    /**
     * Stays null until setDialogListener is called; both tap handlers check for null before
     * calling it.
     */
    private DialogListener dialogListener;

    /**
     * click receives the tapped entry's id; clickAd receives the ad data given to setData.
     */
    public interface DialogListener {
        void click(String id);

        void clickAd(LuckyPoolAdData data);
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }
}
