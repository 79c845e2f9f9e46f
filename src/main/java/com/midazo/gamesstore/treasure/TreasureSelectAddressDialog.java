/*
 * Shows a non-cancellable dialog that lists the user's shipping addresses so one can be picked.
 * The constructor records the real display size and inflates the layout. onStart then sizes the
 * window, wires the close, add and confirm buttons, and fetches the list on an IO thread before
 * handing it to the adapter on the main thread. Adding an address goes through the parent
 * activity's startActivityForResult, and refreshAddress reloads the list. Confirm hands the
 * adapter's selection to the registered listener without dismissing the dialog.
 */
package com.midazo.gamesstore.treasure;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.midazo.gamesstore.Data.AddressData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogTreasureSelectAddressBinding;
import com.midazo.gamesstore.home.AddressActivity;
import com.midazo.gamesstore.home.NewAddressActivity;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.http.HttpUtil;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class TreasureSelectAddressDialog extends Dialog {
    /**
     * The parent activity receives the new-address screen's result under this code in its
     * onActivityResult.
     */
    final static int REQUEST_CODE_ADD_ADDRESS = 11000;

    private final Activity mParentActivity;
    /**
     * Filled by getRealMetrics, which gives the full display size; used for the window width and
     * the list's maximum height.
     */
    private final DisplayMetrics mActivityMetrics;
    private final DialogTreasureSelectAddressBinding mBinding;
    /**
     * Set only in onStart, once a window exists; initView depends on it.
     */
    private Window mWindow;

    private OnAddressSelectedListener mListener;
    private TreasureSelectAddressAdapter mAdapter;

    public TreasureSelectAddressDialog(Activity context) {
        super(context);

        mParentActivity = context;
        // 初始化窗口尺寸及参数
        mActivityMetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getRealMetrics(mActivityMetrics);
        // 动态加载布局
        mBinding = DialogTreasureSelectAddressBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // 设置即不允许取消
        setCancelable(false);
    }

    @Override
    protected void onStart() {
        super.onStart();

        Window window = getWindow();
        // Without a window, neither the view setup nor the loading runs.
        if (window == null) {
            return;
        }
        mWindow = window;

        // This runs on every start, so each showing builds a fresh adapter and reloads the list.
        initView();

        loadAddress();
    }

    private void initView() {
        // 调整弹窗的尺寸和背景，使弹窗宽度为88%，列表最大高度为47%，高度由内容决定
        mWindow.setLayout((int) (mActivityMetrics.widthPixels * 0.88), WindowManager.LayoutParams.WRAP_CONTENT);
        mWindow.setBackgroundDrawableResource(R.drawable.bg_white_radius_12);//设置对话框圆角白色背景
        // 关闭窗口
        mBinding.ivClose.setOnClickListener(v->dismiss());
        // 地址列表
        mAdapter = new TreasureSelectAddressAdapter();
        mBinding.rvAddress.setAdapter(mAdapter);
        mBinding.rvAddress.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // With 1080 by 2340 real pixels, the window is 950 wide (1080 × 0.88 = 950.4, truncated)
        // and the list is capped at 1099 high (2340 × 0.47 = 1099.8, truncated).
        mBinding.rvAddress.setMaxHeight((int) (mActivityMetrics.heightPixels * 0.47));
        // 添加地址
        mBinding.tvAddAddress.setOnClickListener(v -> {
            Intent intentNewAddress = new Intent(mParentActivity, NewAddressActivity.class);
            // Launched from the parent activity so that its onActivityResult receives the request
            // code.
            mParentActivity.startActivityForResult(intentNewAddress, REQUEST_CODE_ADD_ADDRESS);
        });
        // 确定按钮
        mBinding.tvConfirm.setOnClickListener(v -> {
            // The dialog is passed as the DialogInterface so the listener decides when to dismiss
            // it; with no listener the button does nothing.
            if (mListener != null) {
                mListener.onSelected(TreasureSelectAddressDialog.this, mAdapter.getSelectedItem());
            }
        });
    }

    private void loadAddress() {
        // The URL is built from the logged-in user's token, read each time loading starts.
        String addressListUrl = Util.GetAddressLists(DataHelper.getInstance().getUserinfo().getToken());
        Single.create((SingleOnSubscribe<ArrayList<AddressData>>) emitter -> {
            // This is a blocking request, which is why the Single subscribes on the IO scheduler.
            // An exception thrown here also reaches the error callback and its network toast.
            Response responseData = HttpUtil.getInstance().get(addressListUrl);
            ResponseBody body = responseData.body();
            // A missing body is reported as an error, which ends in the network error toast.
            if (body == null) {
                emitter.onError(new Exception());
                return;
            }
            ArrayList<AddressData> result = AddressActivity.getAddrTmpData(body.string());
            // A null parse result becomes an empty list, so readAddress never receives null.
            emitter.onSuccess(result == null ? new ArrayList<>() : result);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                this::readAddress,
                e -> GlobalToast.networkErrorToast());
    }

    private void readAddress(List<AddressData> addressList) {
        mBinding.pbWaiting.setVisibility(View.GONE);
        mBinding.rvAddress.setVisibility(View.VISIBLE);
        // An empty list shows a prompt and leaves the adapter's current items unchanged.
        if (addressList.isEmpty()) {
            GlobalToast.showToast("请添加收货地址");
            return;
        }
        mAdapter.setData(addressList);
    }

    /**
     * Hides the list behind the progress bar until readAddress swaps them back. It relies on
     * onStart having already created mAdapter.
     */
    public void refreshAddress() {
        // 隐藏列表，等待读取数据
        mBinding.rvAddress.setVisibility(View.GONE);
        mBinding.pbWaiting.setVisibility(View.VISIBLE);
        // 重新加载地址
        loadAddress();
    }

    /**
     * Replaces any previous listener; null makes the confirm button do nothing.
     */
    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        mListener = listener;
    }

    public interface OnAddressSelectedListener {
        void onSelected(DialogInterface dialog, AddressData data);
    }
}
