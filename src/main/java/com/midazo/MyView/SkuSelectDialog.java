/*
 * Builds its whole layout in code: a title, a price, a group of tappable commodity options, a
 * minus/count/plus stepper and a confirm button, laid out full width at the bottom of the screen.
 * Every setter and every tap ends in refresh(), which works out the current commodity through
 * selected() and rebuilds the price, count and options from it. selected() tries the selected id,
 * then the default id set here, then the product's own default id, and limit() caps the quantity
 * by that pick. Confirm checks for a pick when commodityRequired is set, then asks the listener
 * whether to close.
 */
package com.midazo.MyView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.Data.game.GameCommodity;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.widget.LineWrapLayout;

import java.util.List;

/**
 * Bottom sheet to pick one of a product's commodities and a quantity. The pick starts at the
 * selected commodity id, else the default one; the quantity runs from 1 to the commodity's limit
 * (99 without one). Confirm hands both to the listener, and the sheet closes when it returns true.
 */
public class SkuSelectDialog extends Dialog {

    /**
     * Receives the picked commodity and the quantity. The commodity can be null only when
     * commodityRequired is false and no id matches. Returning true lets the sheet close; false
     * keeps it open.
     */
    public interface OnConfirmListener {
        boolean onConfirm(SkuSelectDialog dialog, GameCommodity commodity, int quantity);
    }

    private static final int COLOR_ACCENT = 0xFFFF6A00;
    private final TextView titleView;
    private final TextView priceView;
    private final LineWrapLayout optionsView;
    private final TextView countView;
    private OnConfirmListener listener;
    private GameProduct product;
    /**
     * Set by setSelectedCommodityId or by tapping an option; it wins over both default ids in
     * selected().
     */
    private String selectedId;
    private String defaultId;
    /**
     * Kept between 1 and limit() by refresh() and the stepper buttons.
     */
    private int quantity = 1;
    /** Whether confirm needs a commodity picked. */
    protected boolean commodityRequired = true;

    public SkuSelectDialog(Context context) {
        super(context, R.style.Dialog);
        int pad = Utils.dp2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xFFFFFFFF);
        titleView = new TextView(context);
        titleView.setTextSize(16);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(titleView);
        priceView = new TextView(context);
        priceView.setTextColor(COLOR_ACCENT);
        priceView.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(priceView);
        optionsView = new LineWrapLayout(context);
        root.addView(optionsView);

        LinearLayout countRow = new LinearLayout(context);
        countRow.setGravity(Gravity.CENTER_VERTICAL);
        countRow.setPadding(0, pad, 0, pad);
        TextView countLabel = new TextView(context);
        countLabel.setText(ChineseUtils.translate("数量"));
        countRow.addView(countLabel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        countRow.addView(stepButton(context, "-", -1));
        countView = new TextView(context);
        countView.setGravity(Gravity.CENTER);
        countView.setMinWidth(Utils.dp2px(context, 40));
        countRow.addView(countView);
        countRow.addView(stepButton(context, "+", 1));
        root.addView(countRow);

        TextView confirm = new TextView(context);
        confirm.setText(ChineseUtils.translate("确定"));
        confirm.setGravity(Gravity.CENTER);
        confirm.setTextColor(0xFFFFFFFF);
        confirm.setBackgroundColor(COLOR_ACCENT);
        confirm.setPadding(0, pad / 2, 0, pad / 2);
        confirm.setOnClickListener(v -> confirm());
        root.addView(confirm);
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Runs once with no product, so the sheet starts with an empty title and price and a count
        // of 1 (limit() gives 99 when nothing is picked).
        refresh();
    }

    private TextView stepButton(Context context, String text, final int step) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        int size = Utils.dp2px(context, 28);
        button.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        button.setOnClickListener(v -> {
            // Clamps after stepping. With a limit of 5 and a quantity of 5, "+" gives min(5, 6) =
            // 5. At a quantity of 1, "-" gives max(1, 0) = 1.
            quantity = Math.max(1, Math.min(limit(), quantity + step));
            refresh();
        });
        return button;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void setProduct(GameProduct product) {
        this.product = product;
        refresh();
    }

    public void setSelectedCommodityId(String selectedId) {
        this.selectedId = selectedId;
        refresh();
    }

    public void setDefaultCommodityId(String defaultId) {
        this.defaultId = defaultId;
        refresh();
    }

    private List<GameCommodity> commodities() {
        // Null when there is no product. getCommodities may also give null, and every caller
        // checks for that.
        return product == null ? null : product.getCommodities();
    }

    private GameCommodity selected() {
        List<GameCommodity> list = commodities();
        if (list == null) {
            return null;
        }
        // Tries the three ids in order and returns the first commodity whose id matches, skipping
        // empty or null ids. A selectedId that matches nothing falls through to the defaults: with
        // selectedId "b" missing from the list and defaultId "a" present, commodity "a" is
        // returned. The product is non-null here because the list came from it.
        for (String id : new String[]{selectedId, defaultId, product.getDefaultCommodityId()}) {
            for (GameCommodity commodity : list) {
                if (commodity != null && !TextUtils.isEmpty(id) && id.equals(commodity.getId())) {
                    return commodity;
                }
            }
        }
        return null;
    }

    private int limit() {
        GameCommodity commodity = selected();
        try {
            // No commodity, a limit of 0 or less, or text that is not a number (null included,
            // which parseInt rejects) all give 99; "3" gives 3.
            int limit = commodity == null ? 0 : Integer.parseInt(commodity.getLimitNum());
            return limit > 0 ? limit : 99;
        } catch (NumberFormatException e) {
            return 99;
        }
    }

    private void refresh() {
        GameCommodity current = selected();
        titleView.setText(product == null ? "" : ChineseUtils.translate(product.getTitle()));
        priceView.setText(current == null ? "" : "¥" + current.getPrice());
        // Re-clamps the kept quantity to the new pick: going from a commodity with limit 10 at
        // quantity 8 to one with limit 3 drops the quantity to 3.
        quantity = Math.max(1, Math.min(limit(), quantity));
        countView.setText(String.valueOf(quantity));
        // All option views are thrown away and rebuilt on every refresh, so each tap recreates the
        // whole group.
        optionsView.removeAllViews();
        List<GameCommodity> list = commodities();
        if (list == null) {
            return;
        }
        int gap = Utils.dp2px(getContext(), 6);
        for (final GameCommodity commodity : list) {
            if (commodity == null) {
                continue;
            }
            TextView option = new TextView(getContext());
            option.setText(ChineseUtils.translate(commodity.getName()));
            option.setPadding(gap * 2, gap, gap * 2, gap);
            // Compared by identity, since current is the very list element that selected()
            // returned, so only that option gets the accent border and text.
            boolean checked = commodity == current;
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(gap);
            background.setStroke(Math.max(1, Utils.dp2px(getContext(), 1)), checked ? COLOR_ACCENT : 0xFFDDDDDD);
            option.setBackground(background);
            option.setTextColor(checked ? COLOR_ACCENT : 0xFF333333);
            option.setOnClickListener(v -> {
                selectedId = commodity.getId();
                refresh();
            });
            LineWrapLayout.LayoutParams lp = new LineWrapLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, gap, gap);
            optionsView.addView(option, lp);
        }
    }

    private void confirm() {
        GameCommodity commodity = selected();
        // When nothing matches and commodityRequired is true, a toast is shown and the sheet stays
        // open. A subclass can clear the flag to confirm with a null commodity.
        if (commodity == null && commodityRequired) {
            GlobalToast.showToastShort(ChineseUtils.translate("请选择商品"));
            return;
        }
        // With no listener the sheet simply closes.
        if (listener == null || listener.onConfirm(this, commodity, quantity)) {
            dismiss();
        }
    }
}
