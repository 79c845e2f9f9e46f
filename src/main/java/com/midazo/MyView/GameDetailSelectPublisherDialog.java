/*
 * Shows a bottom-anchored dialog that lists publisher names in a RecyclerView and reports the
 * trimmed name the user taps to an OnSelectPublisherListener. The constructor reads the real
 * screen metrics, styles the window and inflates the layout, while setData builds the adapter that
 * both fills the list and supplies the row count. onStart then sizes the window to the screen
 * minus the status and navigation bars, and sizes the body to fit its rows up to a cap. A touch
 * listener closes the dialog when the user taps above the body, so setData should be called before
 * show() for the body height to count the rows.
 */
package com.midazo.MyView;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.PublisherSelectAdapter;
import com.midazo.gamesstore.databinding.DialogGameDetailSelectPublisherBinding;

import java.util.Collections;
import java.util.List;

public class GameDetailSelectPublisherDialog extends Dialog {
    private static final String TAG = "GameDetailSelectPublisherDialog";
    private static final int TITLE_HEIGHT_DP = 25;
    private static final int ITEM_HEIGHT_DP = 46;
    private static final int CANCEL_HEIGHT_DP = 40;
    private static final int LIST_MARGIN_TOP_DP = 10;
    private static final int CANCEL_MARGIN_TOP_DP = 10;
    private static final int BODY_PADDING_TOTAL_DP = 30;
    /**
     * Together with BODY_HEIGHT_DENOMINATOR this caps the body at 320/812 of the usable window
     * height.
     */
    private static final int BODY_HEIGHT_NUMERATOR = 320;
    private static final int BODY_HEIGHT_DENOMINATOR = 812;

    private final Context context;
    private final DisplayMetrics mDisplayMetrics = new DisplayMetrics();
    private DialogGameDetailSelectPublisherBinding mBinding;

    private PublisherSelectAdapter publisherAdapter;
    private OnSelectPublisherListener selectListener;

    public interface OnSelectPublisherListener {
        void onSelectPublisher(String publisher);
    }

    public GameDetailSelectPublisherDialog(Context context) {
        super(context);
        this.context = context;

        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null && windowManager.getDefaultDisplay() != null) {
            // If no WindowManager or display is available the metrics stay zero, which makes
            // onStart's window width zero and its height negative.
            windowManager.getDefaultDisplay().getRealMetrics(mDisplayMetrics);
        }

        final Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.DialogAnimBottom);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        final boolean setCanceledOutside = false;
        // Tapping outside never cancels, because the window fills almost the whole screen and
        // mHideOnTouchListener handles taps above the body instead.
        super.setCanceledOnTouchOutside(setCanceledOutside);

        mBinding = DialogGameDetailSelectPublisherBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.rvPublisher.setLayoutManager(new LinearLayoutManager(context));
        mBinding.tvCancel.setOnClickListener(view -> dismiss());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // One value serves as both the window height and the base for the body's maximum height
        // below.
        final int height = mDisplayMetrics.heightPixels - Util.getStatusBarHeight() - Util.getNavigationBarHeight();
        final Window window = getWindow();
        if (window != null) {
            window.setLayout(mDisplayMetrics.widthPixels, height);
        }

        if (mBinding == null) {
            return;
        }

        final ViewGroup.LayoutParams params = mBinding.clBody.getLayoutParams();
        if (params != null) {
            // Body height is the sum of the fixed parts plus one row per item, for example 5 items
            // at density 2 give (30+25+10+5*46+10+40) dp = 345 dp = 690 px, while a 2000 px window
            // caps it at 2000*320/812 = 788 px, so 690 is used, and 10 items give 1150 px, which
            // is cut to 788.
            final int contentHeight = dp(BODY_PADDING_TOTAL_DP)
                    + dp(TITLE_HEIGHT_DP)
                    + dp(LIST_MARGIN_TOP_DP)
                    + getDataCount() * dp(ITEM_HEIGHT_DP)
                    + dp(CANCEL_MARGIN_TOP_DP)
                    + dp(CANCEL_HEIGHT_DP);
            final int maxHeight = height * BODY_HEIGHT_NUMERATOR / BODY_HEIGHT_DENOMINATOR;
            params.height = Math.min(contentHeight, maxHeight);
            mBinding.clBody.setLayoutParams(params);
        }

        // The listener is attached again on every start, replacing the previous one.
        mBinding.getRoot().setOnTouchListener(mHideOnTouchListener);
    }

    public void setData(List<String> data) {
        List<String> list = data;
        if (list == null) {
            // A null list becomes an empty list, so the adapter always gets a non-null list and
            // the dialog shows no rows.
            list = Collections.emptyList();
        }
        publisherAdapter = new PublisherSelectAdapter(list, context);
        publisherAdapter.setClickListener(new PublisherSelectAdapter.ClickListener() {
            @Override
            public void clickItem(String info, int position) {
                // The dialog closes on every tap, and the listener is only called when the tapped
                // text is non-blank, receiving it without surrounding whitespace.
                dismiss();
                if (selectListener != null && info != null && !info.trim().isEmpty()) {
                    selectListener.onSelectPublisher(info.trim());
                }
            }
        });
        // mBinding is always set by the constructor, so this needs no null check, and a second
        // call replaces the earlier adapter and its data.
        mBinding.rvPublisher.setAdapter(publisherAdapter);
    }

    public void setOnSelectPublisherListener(OnSelectPublisherListener listener) {
        this.selectListener = listener;
    }

    public void setDialogTitle(String title) {
        // A null or empty title leaves whatever text the layout already shows.
        if (mBinding == null || TextUtils.isEmpty(title)) {
            return;
        }
        mBinding.tvTitle.setText(title);
    }

    private int getDataCount() {
        // Before setData has run this is 0, so the body is sized for the fixed parts only.
        return publisherAdapter == null ? 0 : publisherAdapter.getDataCount();
    }

    private int dp(int value) {
        if (context == null || context.getResources() == null || context.getResources().getDisplayMetrics() == null) {
            return value;
        }
        // Converts dp to pixels rounded to the nearest integer, for example 25 dp at density 2.75
        // gives 68.75+0.5 = 69.25, which becomes 69 px, and without resources the dp value is
        // returned unchanged.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private final View.OnTouchListener mHideOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (mBinding == null) {
                return false;
            }
            // Only a finger-down event above the body's top edge is consumed, so touches inside
            // the body still reach its views.
            if (event.getAction() == MotionEvent.ACTION_DOWN && event.getY() < mBinding.clBody.getTop()) {
                dismiss();
                return true;
            }
            return false;
        }
    };
}
