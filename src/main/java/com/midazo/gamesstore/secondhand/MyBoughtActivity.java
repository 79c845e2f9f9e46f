/*
 * Shows the user's orders as buyer in a paged, pull-to-refresh list, ten orders per page. tempData
 * holds the last page received. loadData asks for the page after it, and clearing tempData first
 * restarts from page one, which every action that changes an order does before reloading. Row
 * buttons reach one shared click callback as integer tags, which open follow-up screens or confirm
 * dialogs that call SecondHandApiHelper. The order total from the latest page is kept in mCount
 * and handed back to the caller as the result extra "count" when the screen closes.
 */
package com.midazo.gamesstore.secondhand;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.MyView.dialog.NotificationDialog;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.secondhand.OrderData;
import com.midazo.gamesstore.Data.secondhand.PageListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.ToolUtil;
import com.midazo.gamesstore.user.AccountBalanceActivity;
import com.galranix.chinese.ChineseUtils;

public class MyBoughtActivity extends AppCompatActivity {

    /**
     * Request codes told apart in onActivityResult; detail, delivery and price results all trigger
     * a full reload.
     */
    private static final int REQUEST_CODE_DETAIL = 10000;
    private static final int REQUEST_CODE_DELIVERY = 10001;
    private static final int REQUEST_CODE_EVALUATE = 10002;
    private static final int REQUEST_CODE_UPDATE_PRICE = 10003;

    protected SwipeRefreshLayout swipeRefreshLayout;
    protected XRecyclerView recyclerView;
    protected PageListData<OrderData> tempData;
    protected MyOrderListAdapter adapter;
    /**
     * Passed to the adapter, the page request and follow-up screens. It is true in this class, so
     * case 112 reminds the seller and the logistics screen gets false for INTENT_EXTRA_IS_SELLER.
     */
    protected boolean isBuyer = true;

    /**
     * 当前列表的订单总数
     */
    private int mCount = Integer.MIN_VALUE;

    /**
     * The order whose evaluate button was pressed last, so a successful evaluation can open its
     * evaluation details.
     */
    private OrderData mLastClickOrderData;

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.densityDpi = ToolUtil.getDefaultDisplayDensity();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return super.getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sold_or_bought);
        getWindow().setBackgroundDrawableResource(R.color.window_light_gray);
        StatusBarUtil.setStatusBarColor(this, R.color.white);


        initView();
        // The notification dialog opens on every creation, and again from tag 107.
        showNotification();
    }

    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(
                ChineseUtils.toConvert("我买到的", DataHelper.getInstance().getUserinfo().getLang())
        );
        swipeRefreshLayout = findViewById(R.id.srl_goods);
        // Pull-to-refresh goes through the XRecyclerView refresh, whose listener below clears
        // tempData and reloads page one.
        swipeRefreshLayout.setOnRefreshListener(() -> recyclerView.refreshData());
        recyclerView = findViewById(R.id.rv_goods);
        adapter = new MyOrderListAdapter(this, isBuyer);
        adapter.setRecItemClick(new RecyclerItemCallback<OrderData, RecyclerView.ViewHolder>() {
            @Override
            public void onItemClick(int position, OrderData model, int tag, RecyclerView.ViewHolder holder) {
                // Tags come from the adapter's row buttons; any tag without its own case opens the
                // order detail with the tag passed as the "action" extra.
                switch (tag) {
                    case 1: {
                        // The order reaches the tracking-number screen through a static field
                        // rather than intent extras, so the field must be set before the activity
                        // starts.
                        FillTrackingNumberActivity.TEMP_ORDER_DATA = model;
                        Intent intent = new Intent(MyBoughtActivity.this, FillTrackingNumberActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_DELIVERY);
                        break;
                    }
                    case 4: {
                        // Orders whose isUnreal is 1 are claimed by taking the game key and all
                        // others by confirming receipt; only receipt confirmation also requires
                        // result.data to equal 1.
                        if(model.getIsUnreal() == 1) {
                            new PromptDialog().showSimpleConfirm(getSupportFragmentManager(), null, "是否确认领取激活码？", () -> {
                                SecondHandApiHelper.getInstance().takeGameKey(model.getOrderNo(), (aBoolean, result) -> {
                                    if(aBoolean) {
                                        GlobalToast.showToast("领取成功");
                                        tempData = null;
                                        loadData();
                                    } else if (result.msg != null){
                                        GlobalToast.showToast(result.msg);
                                    } else {
                                        GlobalToast.networkErrorToast();
                                    }
                                });
                            });
                        } else {
                            new PromptDialog().showSimpleConfirm(getSupportFragmentManager(), null, "是否确认收货？", () -> {
                                SecondHandApiHelper.getInstance().confirmReceipt(model.getOrderNo(), (aBoolean, result) -> {
                                    if(aBoolean && result.data == 1) {
                                        GlobalToast.showToast("收货成功");
                                        tempData = null;
                                        loadData();
                                    } else if (result.msg != null){
                                        GlobalToast.showToast(result.msg);
                                    } else {
                                        GlobalToast.networkErrorToast();
                                    }
                                });
                            });
                        }
                        break;
                    }
                    case 109: {
                        EvaluateActivity.startActivity(MyBoughtActivity.this, model.getOrderNo(), true, REQUEST_CODE_EVALUATE);
                        // Remembered for onActivityResult, which opens this order's evaluation
                        // details once evaluation returns RESULT_OK.
                        mLastClickOrderData = model;
                        break;
                    }
                    case 110: {
                        EvaluationDetailsActivity.startActivity(MyBoughtActivity.this, isBuyer, model);
                        break;
                    }
                    case 105: {
                        Intent intent = new Intent(MyBoughtActivity.this, LogisticsInfoActivity.class);
                        intent.putExtra("INTENT_EXTRA_ORDER_NO", model.getOrderNo());
                        intent.putExtra("INTENT_EXTRA_LOGISTICS_INFO", model.getLogistics());
                        // With isBuyer true, the logistics screen is told the viewer is not the
                        // seller.
                        intent.putExtra("INTENT_EXTRA_IS_SELLER", !isBuyer);
                        startActivity(intent);
                        break;
                    }
                    case 111: {
                        Intent intent = new Intent(MyBoughtActivity.this, AccountBalanceActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_static);
                        break;
                    }
                    case 101: {
                        Intent intent = new Intent(MyBoughtActivity.this, OrderDetailActivity.class);
                        intent.putExtra("orderNo", model.getOrderNo());
                        intent.putExtra("isBuyer", isBuyer);
                        startActivityForResult(intent, REQUEST_CODE_DETAIL);
                        break;
                    }
                    case 112:
                        if (isBuyer) {
                            // Reminds the other party: the seller when viewing as buyer and the
                            // buyer otherwise, with isBuyer passed as the last argument.
                            CommonMessageFunc.remind(MyBoughtActivity.this, model.getSellerUserId(), true);
                        } else {
                            CommonMessageFunc.remind(MyBoughtActivity.this, model.getBuyerUserId(), false);
                        }
                        break;
                    case 106:
                        new PromptDialog().showSimpleConfirm(getSupportFragmentManager(), null, "确认删除订单？", () -> {
                            SecondHandApiHelper.getInstance().deleteOrder(model.getOrderNo(), (aBoolean, result) -> {
                                if (aBoolean && result.data == 1) {
                                    GlobalToast.showToast("删除成功");
                                    // A deleted order is removed in place and mCount is lowered by
                                    // one instead of reloading, so the count returned by finish
                                    // stays current without a new request.
                                    adapter.removeElement(position);
                                    mCount--;
                                } else if (result.msg != null) {
                                    GlobalToast.showToast(result.msg);
                                } else {
                                    GlobalToast.networkErrorToast();
                                }
                            });
                        });
                        break;
                    case 107:
                        showNotification();
                        break;
                    case 108:
                        // This Intent is declared directly in the switch block rather than inside
                        // braces, so it is also in scope for default below, which assigns it
                        // without redeclaring it.
                        Intent intent = new Intent(MyBoughtActivity.this, ModifyOrderPriceActivity.class);
                        intent.putExtra(ModifyOrderPriceActivity.INTENT_EXTRA_ORDER_NO, model.getOrderNo());
                        startActivityForResult(intent, REQUEST_CODE_UPDATE_PRICE);
                        break;
                    default:
                        intent = new Intent(MyBoughtActivity.this, OrderDetailActivity.class);
                        intent.putExtra("orderNo", model.getOrderNo());
                        intent.putExtra("isBuyer", isBuyer);
                        intent.putExtra("action", tag);
                        startActivityForResult(intent, REQUEST_CODE_DETAIL);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.verticalLayoutManager(this);
        recyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh drops tempData so that loadData requests page 1; load more keeps it
                // and requests the next page.
                tempData = null;
                loadData();
            }

            @Override
            public void onLoadMore(int totalItemsCount) {
                loadData();
            }
        });
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Each card gets 15dp on the left and right and 12dp above; only the last adapter
            // position also gets 12dp below, so the list does not end flush against the edge.
            private final int horizontalSpace = Utils.dp2px(MyBoughtActivity.this, 15);
            private final int verticalSpace = Utils.dp2px(MyBoughtActivity.this, 12);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = verticalSpace;
                if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                    outRect.bottom = verticalSpace;
                }
                outRect.right = horizontalSpace;
                outRect.left = horizontalSpace;
            }
        });
        loadData();
    }

    protected void loadData() {
        // The next page is tempData's page number plus one, so a null tempData requests page 1 and
        // a stored page 2 requests page 3.
        int preIndex = (tempData != null) ? tempData.getPageNum() : 0;
        // A waiting dialog is shown for every page request and dismissed when the response
        // arrives.
        Dialog dialog = new WaitingDialog(this);
        dialog.show();
        SecondHandApiHelper.getInstance().getMyOrderPage(preIndex + 1, 10, isBuyer, (aBoolean, data) -> {
            // If the activity is already finishing, the response is ignored and no view is
            // touched.
            if(isFinishing()) {
                return;
            }
            dialog.dismiss();
            swipeRefreshLayout.setRefreshing(false);
            // On failure the rows and tempData stay as they were, so the next load more asks for
            // the same page again.
            if (!aBoolean) {
                GlobalToast.networkErrorToast();
                adapter.notifyDataSetChanged();
                return;
            }
            // A response without a list changes neither tempData nor mCount.
            if (data.getList() == null) {
                return;
            }
            tempData = data;
            mCount = data.getTotal();
            // Page 1 or lower replaces the rows; later pages are appended.
            if (data.getPageNum() <= 1) {
                adapter.setData(data.getList());
            } else {
                adapter.addData(data.getList());
            }
            // The page count is total / 10 rounded up, e.g. 25 orders give 3 pages. An empty list
            // reports a single page.
            recyclerView.setPage(data.getPageNum(), adapter.getItemCount() > 0 ? (data.getTotal() + 9) / 10 : 1);
            // The empty-state view shows only when the adapter holds no rows after this page.
            findViewById(R.id.ll_no_order).setVisibility(adapter.getItemCount() != 0 ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public void finish() {
        // The count is returned only after a page has loaded; until then mCount is
        // Integer.MIN_VALUE and no result extra is set.
        if (mCount >= 0) {
            Intent intent = new Intent();
            intent.putExtra(INTENT_RESULT_GOODS_COUNT, mCount);
            setResult(RESULT_OK, intent);
        }
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful evaluation opens the evaluation details for the remembered order and
        // reloads from page 1; with no remembered order nothing happens.
        if(requestCode == REQUEST_CODE_EVALUATE && resultCode == RESULT_OK) {
            if(mLastClickOrderData != null) {
                EvaluationDetailsActivity.startActivity(this, isBuyer, mLastClickOrderData);
                tempData = null;
                loadData();
            }
        } else if(requestCode == REQUEST_CODE_DETAIL ||
                requestCode == REQUEST_CODE_DELIVERY ||
                requestCode == REQUEST_CODE_UPDATE_PRICE
        ) {
            // Detail, delivery and price-change screens reload the list from page 1 whatever
            // result code they return.
            tempData = null;
            loadData();
        }
    }



    /**
     * Result extra key under which finish returns mCount.
     */
    public final static String INTENT_RESULT_GOODS_COUNT = "count";

    private void showNotification() {
        NotificationDialog notificationDialog = new NotificationDialog(this);
        notificationDialog.setListener(new NotificationDialog.ClickListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void sure() {
            }
        });
        // setCancelable(false) keeps the back key from dismissing the dialog, and the listener
        // above does nothing on either button.
        notificationDialog.setCancelable(false);
        notificationDialog.show();
    }
}
