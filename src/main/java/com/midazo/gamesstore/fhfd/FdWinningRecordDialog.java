/*
 * Shows the user's winning records in a dialog sized to the screen, loading them through the
 * activity's FdDetailViewModel on first creation and again on request. loadData hides the list
 * behind a progress bar. The result callback checks the transport result, then the store's
 * business status, then whether any records came back, before setting a new FdWinningRecordAdapter
 * with the stored button callback. UI changes from the callback are posted to the main thread, and
 * mIsLoading blocks overlapping reloads.
 */
package com.midazo.gamesstore.fhfd;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.fhfd.FdWinningRecordFormList;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogFhfdWinningRecordBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.galranix.chinese.ChineseUtils;

class FdWinningRecordDialog extends Dialog {

    private static final String TAG = "FdWinningRecordDialog";
    /**
     * Obtained from the activity's ViewModelProvider, so it is the instance the activity uses, not
     * one owned by the dialog.
     */
    private final FdDetailViewModel mActViewModel;
    /**
     * Filled with the real display size in the constructor and read in onStart to bound the window
     * size.
     */
    private final DisplayMetrics mMetrics = new DisplayMetrics();
    private final DialogFhfdWinningRecordBinding mBinding;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Must be set before a load finishes, since it is handed to each new adapter when the list is
     * built.
     */
    private OnButtonActionCallback mModifyAddressCallback;
    /**
     * True from loadData until its callback settles on the main thread; every path, including both
     * failures and a dismissed dialog, resets it.
     */
    private boolean mIsLoading = false;

    FdWinningRecordDialog(@NonNull AppCompatActivity activity) {
        super(activity);
        setCanceledOnTouchOutside(false);
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(mMetrics);
        mActViewModel = new ViewModelProvider(activity).get(FdDetailViewModel.class);

        mBinding = DialogFhfdWinningRecordBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    /**
     * Ignored when the dialog is hidden or a request is already in flight, so repeated calls do
     * not stack requests.
     */
    void notifyReloadData() {
        if (isShowing() && !mIsLoading) {
            loadData();
        }
    }

    FdWinningRecordDialog setModifyAddressCallback(OnButtonActionCallback callback) {
        mModifyAddressCallback = callback;

        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.ivClose.setOnClickListener(v -> dismiss());

        // onCreate runs once, on the first show, so the first load happens here and later loads
        // come from notifyReloadData.
        loadData();
    }

    private void loadData() {
        mIsLoading = true;
        mBinding.pbWaiting.setVisibility(View.VISIBLE);
        mBinding.rvWinningRecord.setVisibility(View.GONE);
        mActViewModel.requestWinningRecord(fdResult -> {
            if (!fdResult.validate()) {
                Log.e(TAG, "requestWinningRecord: validate failed", fdResult.getException());
                GlobalToast.showToastSafe(fdResult.getException().getMessage());
                // The callback may run off the main thread, so view changes and the flag reset are
                // posted; on failure the list stays hidden and only the progress bar goes away.
                mMainHandler.post(() -> {
                    mBinding.pbWaiting.setVisibility(View.GONE);
                    mIsLoading = false;
                });
                return;
            }

            if (!fdResult.getData().validate()) {
                // network request succeeded, but store business logic occurred an error
                Log.w(TAG, "requestWinningRecord: business error, status=" + fdResult.getData().getStatus());
                GlobalToast.showToastSafe(fdResult.getData().getMsg());
                mMainHandler.post(() -> {
                    mBinding.pbWaiting.setVisibility(View.GONE);
                    mIsLoading = false;
                });
                return;
            }

            mMainHandler.post(() -> {
                // If the dialog was dismissed meanwhile, the views are left alone but the flag is
                // still cleared below.
                if (isShowing()) {
                    mBinding.pbWaiting.setVisibility(View.GONE);
                    FdWinningRecordFormList data = fdResult.getData().getData();
                    boolean empty = data == null || data.getFormList() == null || data.getFormList().isEmpty();
                    // An empty result only shows a toast and keeps the list hidden; no new adapter is set.
                    if (empty) {
                        GlobalToast.showToastSafe(ChineseUtils.translate("暂无中奖记录"));
                    } else {
                        mBinding.rvWinningRecord.setVisibility(View.VISIBLE);
                        mBinding.rvWinningRecord.setAdapter(new FdWinningRecordAdapter(data, mModifyAddressCallback));
                    }
                }
                mIsLoading = false;
            });
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(R.drawable.bg_white_radius_12);
        // Width is the smaller of 80% of the real screen width and 330dp. For example, on a
        // 1080px-wide screen where 330dp converts to 990px this gives min(864, 990) = 864px.
        // Height is bounded the same way with 440dp.
        int width = (int) Math.min(mMetrics.widthPixels * 0.8, Utils.dp2px(getContext(), 330));
        int height = (int) Math.min(mMetrics.heightPixels * 0.8, Utils.dp2px(getContext(), 440));
        window.setLayout(width, height);
    }

    /**
     * Implemented by the caller; onModifyAddress receives the record's formId and authToken, and
     * onJumpOrderActivity receives only the formId.
     */
    interface OnButtonActionCallback {
        void onModifyAddress(String formId, String authToken);

        void onJumpOrderActivity(String formId);
    }
}
