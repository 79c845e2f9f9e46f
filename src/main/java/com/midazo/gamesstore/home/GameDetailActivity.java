/*
 * Shows a game's detail page and runs its purchase flow. loadProduct observes the view model's
 * detail data, picks the product by id, binds it and refreshes its status. loadData and
 * reloadProduct then either place a free order directly or open a SKU dialog in add-to-cart (0) or
 * buy-now (1) mode. The dialog's confirm listener reads the actionType field that
 * showPurchaseDialog sets, so it acts in the mode of the last call that opened the dialog. A
 * buy-now blocked by login is stored in pendingCommodity and pendingQuantity, and the login result
 * callback replays it once a token exists.
 */
package com.midazo.gamesstore.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.midazo.MyView.SkuSelectDialog;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.game.GameCommodity;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.util.ToastUtil;

import java.util.Map;
import java.util.Objects;

public class GameDetailActivity extends BaseViewModelActivity<GameDetailViewModel> {
    private SkuSelectDialog purchaseDialog;
    private ActivityResultLauncher<Intent> loginLauncher;
    /**
     * 0 means add to cart and 1 means buy now; showPurchaseDialog writes it and the confirm
     * listener reads it.
     */
    private int actionType;
    /**
     * Set only when ensureLoggedIn returns true; nothing clears it after buyNow runs.
     */
    private GameCommodity pendingCommodity;
    private int pendingQuantity;

    @Override
    protected GameDetailViewModel createViewModel() {
        return new ViewModelProvider(this).get(GameDetailViewModel.class);
    }

    @Override
    protected void loadData() {
        final GameProduct product = viewModel.getProduct();
        if (product == null) return;

        // Free products skip the dialog. The commodity is found by taking the first inner map of
        // getCommodity(), that map's first GameCommodity array, and element 0, and it is ordered
        // once with quantity 1.
        if (product.getFree() == 1) {
            try {
                GameCommodity commodity = ((GameCommodity[]) ((Map) product.getAttribute().getCommodity().values()
                        .iterator().next()).values().iterator().next())[0];
                viewModel.createFreeOrder(1, commodity.getId(), 1, getLifecycle(), (message, orderId) -> {
                    // An empty order id means no order was made, so the returned message is shown;
                    // otherwise the new order opens by its id.
                    if (TextUtils.isEmpty(orderId))
                        ToastUtil.show(message);
                    else {
                        Intent intent = new Intent(this, OrderDetailActivity.class);
                        intent.putExtra("orderid", orderId);
                        startActivity(intent);
                    }
                });
            } catch (IndexOutOfBoundsException | NullPointerException e) {
                // A missing attribute or an empty array ends here with an error toast and no
                // order.
                e.printStackTrace();
                ToastUtil.show("处理订单时发生错误");
            }
        } else
            showPurchaseDialog(product, 0);
    }

    @Override
    protected void loadProduct(final String id) {
        viewModel.getDetailData().observe(this, gameDetail -> {
            // The detail data maps product ids to products; an id with no entry only shows a
            // toast, and the view model's product is not replaced.
            GameProduct product = (GameProduct) gameDetail.getProduct().get(id);
            if (product == null) {
                ToastUtil.show("没有找到该商品");
                return;
            }

            viewModel.setProduct(product);
            bindProduct(product);

            viewModel.setMode(1);
            viewModel.loadProductStatus(product.getId());

            // A commodityId extra is applied to the dialog as the selection before the product is
            // handed to it.
            String commodityId = getIntent().getStringExtra("commodityId");
            if (!TextUtils.isEmpty(commodityId)) {
                purchaseDialog.setSelectedCommodityId(commodityId);
                purchaseDialog.setProduct(product);
            }

            // With autoBuy set, the dialog opens at once in buy-now mode after the product is
            // bound.
            if (autoBuy) reloadProduct();
        });
        viewModel.loadDetail(id);
    }

    private void init() {
        // Runs for any result code. It refreshes the status and, after a login that leaves a
        // stored token, retries the stored purchase; buyNow does nothing if no commodity was stored.
        loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (viewModel.getProduct() != null)
                viewModel.loadProductStatus(viewModel.getProduct().getId());
            if (!TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken()))
                buyNow(pendingCommodity, pendingQuantity);
        });
        purchaseDialog = new SkuSelectDialog(this);
        purchaseDialog.setOnConfirmListener((m, commodity, quantity) -> {
            // A quantity of zero or less goes to handleUnverified with the telephone from the
            // detail data's user info; requireNonNull throws if the detail data has not arrived.
            if (quantity <= 0) {
                handleUnverified(commodity.getId(), (String) Objects.requireNonNull(viewModel.getDetailData().getValue())
                        .getUserinfo().get("telephone"));
                return true;
            }

            String commodityId = getIntent().getStringExtra("commodityId");
            // In autoBuy mode only the commodity named by the intent's commodityId extra is
            // accepted; any other choice shows a toast and returns false.
            if (autoBuy && !TextUtils.equals(commodityId, commodity.getId())) {
                ToastUtil.show("选择的商品非欧皇区任务商品，请重新选择");
                return false;
            }

            switch (actionType) {
                case 0: {
                    // Commodities of type "6" are refused by the cart; in buy-now mode the same
                    // type instead adds an "issteam" extra in buyNow.
                    if (TextUtils.equals(commodity.getType(), "6")) {
                        ToastUtil.show("代购商品无法加入购物车");
                        return false;
                    }

                    // Without a token, the item goes to the local cart and message 31 is sent to
                    // the application handler. With a token, it is added through the view model,
                    // and the view model's message is toasted.
                    if (TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken())) {
                        viewModel.addToLocalCart(this, commodity, quantity);
                        ((UILApplication) getApplication()).getHandler().sendEmptyMessage(31);
                        ToastUtil.show("成功加入购物车");
                    } else
                        viewModel.addToCart(commodity.getId(), quantity, getLifecycle(), ToastUtil::show);

                    StatisticsUtil.track(null, 1, "详情页", "加入购物车", "", "", 0);
                    break;
                }
                case 1: {
                    StatisticsUtil.track(null, 1, "详情页", "立即购买", "", "", 0);
                    // When ensureLoggedIn returns true, the purchase waits for the login callback;
                    // otherwise it starts at once.
                    if (ensureLoggedIn(loginLauncher)) {
                        pendingCommodity = commodity;
                        pendingQuantity = quantity;
                    } else
                        buyNow(commodity, quantity);
                    break;
                }
            }
            return true;
        });
    }

    /**
     * Joins the commodity id and quantity with a dash (id "88" and quantity 2 give "88-2"), builds
     * a buy URL from that and the current token, and opens BuynowActivity with it. Returns early
     * when no commodity was stored.
     */
    private void buyNow(GameCommodity commodity, int quantity) {
        if (commodity == null) return;

        String buyUrl = Util.GetBuyTmp(1, commodity.getId() + "-" + quantity,
                DataHelper.getInstance().getUserinfo().getToken());
        Intent intent = new Intent(this, BuynowActivity.class);
        if ("6".equals(commodity.getType()))
            intent.putExtra("issteam", 1);
        intent.putExtra("url", buyUrl);
        startActivity(intent);
    }

    @Override
    protected void reloadProduct() {
        GameProduct product = viewModel.getProduct();
        if (product == null) return;
        showPurchaseDialog(product, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run during onCreate, because activity result launchers have to be registered
        // before the activity is started.
        init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses only when the activity is finishing, so an ordinary pause keeps the dialog
        // open.
        if (isFinishing()) {
            if (purchaseDialog != null)
                purchaseDialog.dismiss();
        }
    }

    /**
     * Takes the default selection from the first commodity, found by the same lookup as loadData;
     * any exception leaves it null. actionType is stored after show(), and the listener only reads
     * it on confirm.
     */
    private void showPurchaseDialog(GameProduct product, int actionType) {
        String defaultSelection = null;
        try {
            GameCommodity ref = ((GameCommodity[]) ((Map) product.getAttribute().getCommodity()
                    .values().iterator().next()).values().iterator().next())[0];
            defaultSelection = ref.getId();
        } catch (Exception ignored) {
        }
        purchaseDialog.setDefaultCommodityId(defaultSelection);

        purchaseDialog.setProduct(product);
        purchaseDialog.show();
        this.actionType = actionType;
    }
}
