/*
 * Shows a DLC product's detail page, with a badge in the title and a tappable base-game hint, and
 * runs its purchase flow. loadProduct observes the detail data, binds its single product,
 * decorates the title and hint, and refreshes the status. loadData and reloadProduct then place a
 * free order or open a DlcSelectDialog in add-to-cart (0) or buy-now (1) mode. The dialog reports
 * only a count, and every order uses the product's own commodity id. A buy-now that needs login is
 * not stored. After a login that leaves a token, the result callback calls reloadProduct, which
 * places the free order or reopens the dialog in buy-now mode.
 */
package com.midazo.gamesstore.home;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.midazo.MyView.DensityUtil;
import com.midazo.MyView.DlcSelectDialog;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.util.ReflectUtil;
import com.midazo.gamesstore.util.ToastUtil;

import lib.text.util.StringUtils;

import java.lang.reflect.Method;
import java.util.Objects;

public class GameDetailDlcActivity extends BaseViewModelActivity<GameDetailDlcViewModel> {
    private DlcSelectDialog purchaseDialog;
    /**
     * The confirm listener reads this when the user confirms, not when the dialog opens, so it
     * always holds the mode of the latest showSkuDialog call.
     */
    private int actionType;
    private ActivityResultLauncher<Intent> loginLauncher;

    @Override
    protected GameDetailDlcViewModel createViewModel() {
        return new ViewModelProvider(this).get(GameDetailDlcViewModel.class);
    }

    @Override
    protected void loadData() {
        final GameProduct product = viewModel.getProduct();
        if (product == null) return;

        if (product.getFree() == 1) {
            placeFreeOrder(product.getCommodityId());
        } else
            showSkuDialog(product, 0);
    }

    @Override
    protected void loadProduct(final String id) {
        viewModel.getDetailData().observe(this, gameDetail -> {
            // The detail data holds one product here; if it is null, only a toast is shown and
            // nothing is bound.
            GameProduct product = gameDetail.getProduct();
            if (product == null) {
                ToastUtil.show("没有找到该商品");
                return;
            }

            viewModel.setProduct(product);
            bindProduct(product);

            setDlcTitle(product);
            setPlatformHint(product);

            viewModel.setMode(1);
            viewModel.loadProductStatus(product.getId());

            // With autoBuy set, reloadProduct runs at once, which orders a free product or opens
            // the dialog in buy-now mode.
            if (autoBuy) reloadProduct();
        });
        viewModel.loadDetail(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate, since launchers must exist before the activity starts. It runs
        // for any result code: it refreshes the status and, if a token now exists, restarts the
        // purchase through reloadProduct.
        loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (viewModel.getProduct() != null)
                viewModel.loadProductStatus(viewModel.getProduct().getId());
            if (!TextUtils.isEmpty(DataHelper.getInstance().getUserinfo().getToken()))
                reloadProduct();
        });
    }

    @Override
    protected void reloadProduct() {
        GameProduct product = viewModel.getProduct();
        if (product == null) return;

        // Unlike loadData, this handles free products as well, so an autoBuy or post-login reload
        // of a free product orders it directly.
        if (product.getFree() == 1)
            placeFreeOrder(product.getCommodityId());
        else
            showSkuDialog(product, 1);
    }

    private void placeFreeOrder(String commodityId) {
        try {
            // Quantity is fixed at 1. An empty order id shows the returned message; otherwise the
            // order detail page opens with that id.
            viewModel.createFreeOrder(1, commodityId, 1, getLifecycle(), (message, orderId) -> {
                if (TextUtils.isEmpty(orderId))
                    ToastUtil.show(message);
                else {
                    Intent intent = new Intent(this, OrderDetailActivity.class);
                    intent.putExtra("orderid", orderId);
                    startActivity(intent);
                }
            });
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            // A null-pointer or index error thrown by the call ends in an error toast and no
            // order.
            e.printStackTrace();
            ToastUtil.show("处理订单时发生错误");
        }
    }

    private void setDlcTitle(GameProduct product) {
        // This paint draws the white, 10dp, centered "DLC" label over the badge drawable.
        final Paint circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(Color.WHITE);
        circlePaint.setTextSize(DensityUtil.dp2px(this, 10));
        circlePaint.setTextAlign(Paint.Align.CENTER);

        DynamicDrawableSpan drawableSpan = new DynamicDrawableSpan() {

            // Reuses the span's private cached drawable, falling back to a new one
            private Drawable cachedDrawable() {
                // Looks up DynamicDrawableSpan's private getCachedDrawable by reflection. If the
                // method is not found or the call throws, a fresh drawable from getDrawable is
                // used instead.
                try {
                    Method getCachedDrawable = ReflectUtil.findMethod(DynamicDrawableSpan.class, "getCachedDrawable");
                    if (getCachedDrawable == null) return getDrawable();

                    getCachedDrawable.setAccessible(true);
                    return (Drawable) getCachedDrawable.invoke(this);
                } catch (Exception e) {
                    e.printStackTrace();
                    return getDrawable();
                }
            }

            @Override
            public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
                             int y, int bottom, Paint paint) {
                Drawable drawable = cachedDrawable();
                canvas.save();
                // Centers the badge vertically in the line. For example, top 0, bottom 40 and a
                // badge 32px high give transY = 20 - 16 = 4.
                int transY = ((bottom - top) / 2) - drawable.getBounds().height() / 2;
                canvas.translate(x, transY);
                drawable.draw(canvas);
                canvas.restore();
                // The baseline is the badge's center plus half of |ascent + descent|, which
                // centers the glyphs on the badge; the extra 1px moves the label down slightly.
                float baselineY = drawable.getBounds().centerY() + Math.abs(circlePaint.ascent() + circlePaint.descent()) / 2.0f;
                canvas.drawText("DLC", x + drawable.getBounds().centerX(), top + transY + baselineY + 1.0f, circlePaint);
            }

            @Override
            public Drawable getDrawable() {
                // Bounds of 34dp by 16dp are set here because draw uses getBounds both to center
                // the badge and to place the label.
                Drawable d = ResourcesCompat.getDrawable(getResources(), R.mipmap.icon_tag_dlc, null);
                d.setBounds(0, 0, DensityUtil.dp2px(GameDetailDlcActivity.this, 34),
                        DensityUtil.dp2px(GameDetailDlcActivity.this, 16));
                return d;
            }
        };
        SpannableString span = new SpannableString("DLC " + product.getName());
        // The span covers indices 0 to 3, the literal "DLC", so those characters are drawn as the
        // badge; the following space keeps a gap before the name.
        span.setSpan(drawableSpan, 0, 3, 33);
        headerBinding.titleText.setText(span);
    }

    private void setPlatformHint(GameProduct product) {
        StringBuilder sb = new StringBuilder("此内容需要");
        // The platform phrase is added only when getPlat() returns a String; otherwise the hint
        // leaves it out.
        if (product.getPlat() instanceof String) {
            sb.append("在").append(product.getPlat()).append("上");
        }
        sb.append("拥有基础游戏").append(product.getTitle()).append("才能畅玩");
        // The title's position in the built text marks the range that becomes clickable.
        final int i = sb.indexOf(product.getTitle());
        SpannableStringBuilder ssb = new SpannableStringBuilder(StringUtils.toDisplayText(sb.toString()));
        ssb.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                // Tapping the title opens GameDetailActivity with this product's id as the "id"
                // extra.
                Intent intent = new Intent(GameDetailDlcActivity.this, GameDetailActivity.class);
                intent.putExtra("id", product.getId());
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.RED); // 设置文本颜色
                ds.setUnderlineText(false);
            }
        }, i, i + product.getTitle().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.baseGameHint.setText(ssb);
        binding.baseGameHint.setVisibility(View.VISIBLE);
        // LinkMovementMethod is what lets the ClickableSpan receive taps in this TextView.
        binding.baseGameHint.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void showSkuDialog(GameProduct product, int actionType) {
        this.actionType = actionType;
        // The dialog is created once and reused. The product and the listener are replaced on
        // every call, so the listener always uses the latest product argument.
        if (purchaseDialog == null) {
            purchaseDialog = new DlcSelectDialog(this);
        }

        purchaseDialog.setProduct(viewModel.getProduct());
        purchaseDialog.setOnConfirmListener(selectedCount -> {
            // A count of zero or less goes to handleUnverified with the product's commodity id and
            // the telephone from the detail data's user info; requireNonNull throws if the detail
            // data is absent.
            if (selectedCount <= 0) {
                handleUnverified(product.getCommodityId(),
                        (String) Objects.requireNonNull(viewModel.getDetailData().getValue()).getUserinfo().get("telephone"));
                return;
            }

            if (this.actionType == 1)
                handleBuyNow(selectedCount);
            else
                addToCart(selectedCount);
        });

        purchaseDialog.show();
    }

    private void addToCart(int quantity) {
        GameProduct product = viewModel.getProduct();
        if (product == null) return;

        // Every cart add here goes through the view model, which toasts its message; this page has
        // no local-cart path for users without a token.
        viewModel.addToCart(product.getCommodityId(), quantity, getLifecycle(), ToastUtil::show);
        StatisticsUtil.track(null, 1, "详情页", "加入购物车", "", "", 0);
    }

    private void handleBuyNow(int quantity) {
        StatisticsUtil.track(null, 1, "详情页", "立即购买", "", "", 0);
        // When ensureLoggedIn returns true, nothing is bought now; the login callback later
        // restarts the flow through reloadProduct.
        if (ensureLoggedIn(loginLauncher)) return;
        startBuyNow(quantity);
    }

    private void startBuyNow(int quantity) {
        GameProduct product = viewModel.getProduct();
        if (product == null) return;

        // Joins the commodity id and quantity with a dash, so "55" and 3 give "55-3", and adds the
        // current token; a commodity type of "6" adds the "issteam" extra.
        String buyUrl = Util.GetBuyTmp(1, product.getCommodityId() + "-" + quantity,
                DataHelper.getInstance().getUserinfo().getToken());
        Intent intent = new Intent(this, BuynowActivity.class);
        if ("6".equals(product.getCommodityType()))
            intent.putExtra("issteam", 1);
        intent.putExtra("url", buyUrl);
        startActivity(intent);
    }
}
