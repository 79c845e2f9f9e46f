/*
 * Shows a dialog anchored to the bottom of the screen where the user picks a platform and then one
 * commodity of a game attribute. The image, price, discount and info update as the choices change.
 * setAttribute fills the head from the first commodity and builds the platform row. Tapping a
 * platform rebuilds the commodity rows beneath it, and tapping a commodity stores it as the
 * current one. Both confirm buttons read mCurrentPlat, mCurrentCommodity and mQuantity, pass them
 * to the callback, and hide the dialog only when the callback returns true.
 */
package com.midazo.MyView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.game.GameAttributePriceTrendData;
import com.midazo.gamesstore.Data.game.GameCommodityPriceTrendData;
import com.midazo.gamesstore.Data.game.GameSoftwarePlatformPriceTrendData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogPriceTrendSelectGoodsBinding;
import com.midazo.gamesstore.databinding.ItemGameDetailSelectGoodsBinding;
import com.midazo.gamesstore.databinding.ItemGameDetailSelectGoodsOptionBinding;
import com.midazo.gamesstore.tool.CollectionUtils;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.widget.LineWrapLayout;
import com.galranix.chinese.ChineseUtils;

import java.util.Iterator;
import java.util.Map;

public class PriceTrendSelectGoodsDialog extends Dialog {

    /**
     * Receives the confirm request; its boolean result decides whether the dialog hides.
     */
    private OnConfirmCallback mCallback;

    /**
     * Commodity set by the last commodity tap. It is reset to null whenever the head or the
     * platform rows are rebuilt, so the confirm buttons do nothing until a new pick is made.
     */
    private GameCommodityPriceTrendData mCurrentCommodity;
    /**
     * Map key of the selected platform. selectPlatform ignores a tap on the platform already
     * stored here, so setting it from outside to a key makes a later tap on that platform do
     * nothing.
     */
    private String mCurrentPlat;

    private final DialogPriceTrendSelectGoodsBinding mBinding;
    private ItemGameDetailSelectGoodsBinding mC2cBinding;
    private Context context;
    /**
     * Attribute currently shown. It is compared by reference in setAttribute, so passing the same
     * object again skips the rebuild.
     */
    private GameAttributePriceTrendData currentGameAttribute;
    private final RequestOptions mReqOptions = new RequestOptions()
            .placeholder(R.drawable.error_172)
            .error(R.drawable.error_172);

    /**
     * Filled once in the constructor with the real display size, including system bars, and read
     * in onStart to size the window.
     */
    private final DisplayMetrics mDisplayMetrics = new DisplayMetrics();

    /**
     * Quantity sent to the callback; setAttribute and initOptions reset it to 1.
     */
    private int mQuantity = 1;
    /**
     * Commodity id to auto-select. It is cleared once selectPlatform has auto-clicked the matching
     * option.
     */
    private String mPreSelectedCommodityId;

    /**
     * Identity marker set on commodity rows, so selectPlatform can remove exactly those rows and
     * leave the platform row in place.
     */
    private final Object mPlatformTag = new Object();

    /**
     * Reads the display metrics before any view work, makes the window slide in from the bottom
     * over a transparent background, and turns off outside-touch cancel because onStart handles
     * taps above the body. It then inflates the layout and wires the buttons.
     */
    public PriceTrendSelectGoodsDialog(Context context) {
        super(context);
        this.context = context;
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRealMetrics(mDisplayMetrics);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimBottom);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        super.setCanceledOnTouchOutside(false);
        mBinding = DialogPriceTrendSelectGoodsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void onStart() {
        //SUPPRESS CHECKSTYLE MagicNumberCheck
        super.onStart();
        // The window height is the screen height minus the status and navigation bars, and the
        // body takes 580/812 of it. For example, 1600 px gives a body of 580*1600/812 = 1142 px;
        // multiplying before dividing keeps the integer result close.
        int height = mDisplayMetrics.heightPixels
                - Util.getStatusBarHeight()
                - Util.getNavigationBarHeight();
        getWindow().setLayout(mDisplayMetrics.widthPixels, height);
        ViewGroup.LayoutParams params = mBinding.clBody.getLayoutParams();
        params.height = 580 * height / 812;
        mBinding.clBody.setLayoutParams(params);
        // A touch-down above the body's top edge hides the dialog rather than dismissing it, so
        // views and selections remain for the next show. Other touches are not consumed.
        mBinding.getRoot().setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && event.getY() < mBinding.clBody.getTop()) {
                PriceTrendSelectGoodsDialog.this.hide();
                return true;
            }
            return false;
        });
    }

    private void initView() {
        // Adds strike-through to the old price and keeps the paint's other flags.
        mBinding.tvOldPrice.getPaint().setFlags(mBinding.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Nothing happens until a platform, a commodity and a callback are all set. A quantity
        // above the commodity's stock is sent as -1; for example, num "0" with quantity 1 sends
        // -1.
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (mCurrentPlat != null &&
                    mCurrentCommodity != null &&
                    mCallback != null && mCallback.onConfirm(mCurrentPlat, mCurrentCommodity,
                    quantityInvalidate(mQuantity) ? -1 : mQuantity)) {
                PriceTrendSelectGoodsDialog.this.hide();
            }
        });
        // Same rule as the tvConfirm listener above.
        mBinding.tvSure.setOnClickListener(v -> {
            if (mCurrentPlat != null &&
                    mCurrentCommodity != null &&
                    mCallback != null && mCallback.onConfirm(mCurrentPlat, mCurrentCommodity,
                    quantityInvalidate(mQuantity) ? -1 : mQuantity)) {
                PriceTrendSelectGoodsDialog.this.hide();
            }
        });
    }

    /**
     * Rebuilds only when a different object is passed. It clears the selection and quantity first,
     * then fills the head and the platform row, and returns this for chaining.
     */
    public PriceTrendSelectGoodsDialog setAttribute(GameAttributePriceTrendData gameAttribute) {
        if (currentGameAttribute==gameAttribute) return this;
        currentGameAttribute = gameAttribute;
        mCurrentCommodity = null;
        // Clearing the platform is required; otherwise selectPlatform would ignore a tap on a
        // platform whose key matches the previous attribute's.
        mCurrentPlat = null;
        mQuantity = 1;
        initHead(gameAttribute);
        initOptions(gameAttribute);
        return this;
    }

    /**
     * Must be called before setAttribute to take effect there, because initOptions checks this id
     * while building the options.
     */
    public PriceTrendSelectGoodsDialog setPreSelectedCommodity(String commodityId) {
        this.mPreSelectedCommodityId = commodityId;
        return this;
    }

    /**
     * Keeps an id that is already set and fills it only when the current id is null or empty.
     */
    public PriceTrendSelectGoodsDialog setPreSelectedCommodityIfNotExists(String commodityId) {
        if (TextUtils.isEmpty(mPreSelectedCommodityId)) {
            this.mPreSelectedCommodityId = commodityId;
        }
        return this;
    }

    public void setmCurrentPlat(String mCurrentPlat) {
        this.mCurrentPlat = mCurrentPlat;
    }

    /**
     * Falls back to a new empty commodity when there is no platform, no group or an empty array,
     * and the fields below are read from that fallback.
     */
    private void initHead(GameAttributePriceTrendData gameAttribute) {
        //SUPPRESS CHECKSTYLE MagicNumberCheck
        GameCommodityPriceTrendData firstCommodity = new GameCommodityPriceTrendData();
        Map<String, Map<String, GameCommodityPriceTrendData[]>> data = gameAttribute.getCommodity();
        // Only the first commodity of the first platform is shown in the head
        Iterator<Map<String, GameCommodityPriceTrendData[]>> platformIt = data.values().iterator();
        if (platformIt.hasNext()) {
            Iterator<GameCommodityPriceTrendData[]> it = platformIt.next().values().iterator();
            if (it.hasNext()) {
                GameCommodityPriceTrendData[] gameCommodityDatas = it.next();
                if (gameCommodityDatas.length > 0) {
                    firstCommodity = gameCommodityDatas[0];
                }
            }
        }

        Glide.with(mBinding.ivImage).load(firstCommodity.getImg()).apply(this.mReqOptions).into(mBinding.ivImage);

        // A price without a decimal point gets ".00" appended, so "59" becomes "59.00" while
        // "59.9" stays as it is. The first character of the formatted text is then sized to 16 sp.
        String tempPrice = firstCommodity.getPrice().contains(".") ? firstCommodity.getPrice() : firstCommodity.getPrice() + ".00";
        SpannableString tempSpannablePrice = new SpannableString(getContext().getResources().getString(R.string.rmb_symbol_format,tempPrice));
        tempSpannablePrice.setSpan(new AbsoluteSizeSpan(Utils.sp2px(context,16)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvPrice.setText(tempSpannablePrice);
        // A free value of 2 replaces the formatted price with the no-price text.
        if(firstCommodity.getFree()==2){
            //SUPPRESS CHECKSTYLE MagicNumberCheck
            mBinding.tvPrice.setText(R.string.title_noPrice);
        }
        if (firstCommodity.getDiscount() == null || "".equals(firstCommodity.getDiscount())) {
            mBinding.tvDiscount.setVisibility(View.INVISIBLE);
        } else {
            final String temp = "-" + firstCommodity.getDiscount();
            mBinding.tvDiscount.setText(temp);
            mBinding.tvDiscount.setVisibility(View.VISIBLE);
        }
        // A lowest flag of 1 shows the badge; any other value hides it.
        mBinding.tvLowest.setVisibility(firstCommodity.getLowest() == 1 ? View.VISIBLE : View.GONE);
        mBinding.tvOldPrice.setText(getContext().getResources().getString(R.string.rmb_symbol_format,firstCommodity.getOldPrice()));
        // The selected text and info are cleared because no commodity is chosen yet.
        mBinding.tvSelected.setText(null);
        mBinding.tvInfo.setText(null);
        mCurrentCommodity = null;
    }

    /**
     * Clears all rows, then adds one platform row with options in the commodity map's key order. A
     * key with a null value, or with no matching entry in getPlatform, gets no option.
     */
    private void initOptions(GameAttributePriceTrendData gameAttribute) {
        mBinding.llOptions.removeAllViews();
        final ItemGameDetailSelectGoodsBinding platBg = ItemGameDetailSelectGoodsBinding.inflate(getLayoutInflater(), mBinding.llOptions, true);
        platBg.tvTitle.setText(ChineseUtils.translate("平台"));
        Map<String, Map<String, GameCommodityPriceTrendData[]>> data = gameAttribute.getCommodity();
        for (Map.Entry<String, Map<String, GameCommodityPriceTrendData[]>> entry : data.entrySet()) {
            if (entry.getValue() == null) continue;
            final GameSoftwarePlatformPriceTrendData plat = CollectionUtils
                    .find(gameAttribute.getPlatform(),
                            item -> TextUtils.equals(item.getId(), entry.getKey()));
            if (plat == null) continue;
            final TextView pView = inflateOption(platBg.lwlSelection, plat.getName(),
                    v -> {
                        setOptionSelected(platBg.lwlSelection, v);
                        selectPlatform(entry.getKey(), entry.getValue());
                    });
            boolean isLoop = true;
            for (final GameCommodityPriceTrendData[] value : entry.getValue().values()) {
                for (final GameCommodityPriceTrendData commodity : value) {
                    // When any commodity under this platform matches the pre-selected id, the
                    // platform option is clicked after a post. That click builds its rows, which
                    // auto-click the commodity, and the flag ends both loops at the first match.
                    if (TextUtils.equals(mPreSelectedCommodityId, commodity.getId())) {
                        pView.post(pView::callOnClick);
                        isLoop = false;
                        break;
                    }
                }
                if (!isLoop) {
                    break;
                }
            }
        }
        mQuantity = 1;
    }

    /**
     * Adds a text option to parent and returns it so callers can select it or click it
     * automatically.
     */
    private TextView inflateOption(ViewGroup parent, String text, View.OnClickListener listener) {
        final ItemGameDetailSelectGoodsOptionBinding optionBinding = ItemGameDetailSelectGoodsOptionBinding
                .inflate(getLayoutInflater(), parent, true);
        optionBinding.getRoot().setText(text);
        optionBinding.getRoot().setOnClickListener(listener);
        return optionBinding.getRoot();
    }

    /**
     * Ignores null data and repeat taps on the stored platform. It removes every row carrying
     * mPlatformTag, then adds one row per group key with one option per commodity.
     */
    private void selectPlatform(String platform, Map<String, GameCommodityPriceTrendData[]> data) {
        if (data == null) return;
        if (TextUtils.equals(mCurrentPlat, platform)) return;
        mCurrentPlat = platform;
        // The index advances only when no row is removed, so consecutive tagged rows are all
        // removed.
        for (int i = 0; i < mBinding.llOptions.getChildCount(); ) {
            if (mBinding.llOptions.getChildAt(i).getTag() == mPlatformTag)
                mBinding.llOptions.removeViewAt(i);
            else ++i;
        }
        for (Map.Entry<String, GameCommodityPriceTrendData[]> entry : data.entrySet()) {
            final ItemGameDetailSelectGoodsBinding platBg =
                    ItemGameDetailSelectGoodsBinding.inflate(getLayoutInflater(),
                            mBinding.llOptions, true);
            platBg.getRoot().setTag(mPlatformTag);
            platBg.tvTitle.setText(entry.getKey());
            for (GameCommodityPriceTrendData commodity : entry.getValue()) {
                    final TextView commodityTV = inflateOption(platBg.lwlSelection, commodity.getVersion(), v -> {
                        // 清空所小区
                        currentLayout = platBg.lwlSelection;
                        clearOtherSelect(entry.getKey());
                        setOptionSelected(platBg.lwlSelection, v);
                        selectCommodity(commodity);
                    });
                    // The matching option is clicked after a post and the id is cleared, so a
                    // later rebuild of the rows does not select it again.
                    if (TextUtils.equals(commodity.getId(), mPreSelectedCommodityId)) {
                        commodityTV.post(commodityTV::callOnClick);
                        mPreSelectedCommodityId = null;
                }
            }
        }
        // Moves the stored row to the end so it stays below the newly added commodity rows.
        if (mC2cBinding != null) {
            final ConstraintLayout c2cRoot = mC2cBinding.getRoot();
            mBinding.llOptions.removeView(c2cRoot);
            mBinding.llOptions.addView(c2cRoot);
        }
        // A new platform resets the button text, the selected text and the info, because no
        // commodity is picked yet.
        mBinding.tvConfirm.setText(R.string.confirm_2);
        mBinding.tvSelected.setText(null);
        mBinding.tvInfo.setText(null);
        mCurrentCommodity = null;
    }

    /**
     * Keeps a single selection within one row: it deselects enabled siblings and then selects the
     * clicked view, while disabled options keep their state. Each child is cast to TextView.
     */
    private void setOptionSelected(ViewGroup parent, View clickedView) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; ++i) {
            TextView option = (TextView) parent.getChildAt(i);
            if (!option.isEnabled() || option == clickedView) {
                continue;
            }
            option.setSelected(false);
        }
        clickedView.setSelected(true);
    }

    private void selectCommodity(GameCommodityPriceTrendData selectedGame) {
        Glide.with(mBinding.ivImage).load(selectedGame.getImg()).apply(this.mReqOptions).into(mBinding.ivImage);

        String tempPrice = selectedGame.getPrice().contains(".") ? selectedGame.getPrice() : selectedGame.getPrice() + ".00";
        SpannableString tempSpannablePrice = new SpannableString(context.getString(R.string.rmb_symbol_format, tempPrice));
        tempSpannablePrice.setSpan(new AbsoluteSizeSpan(Utils.sp2px(context,16)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvPrice.setText(tempSpannablePrice);
        if(selectedGame.getFree()==2){
            mBinding.tvPrice.setText(R.string.title_noPrice);
        }
        // A null or empty old price leaves the field blank instead of showing the bare format
        // text.
        if (selectedGame.getOldPrice() == null || selectedGame.getOldPrice().equals("")) {
            mBinding.tvOldPrice.setText("");
        } else {
            mBinding.tvOldPrice.setText(getContext().getResources().getString(R.string.rmb_symbol_format, selectedGame.getOldPrice()));
        }
        mBinding.tvSelected.setText("已选：" + selectedGame.getName());
        mBinding.tvInfo.setText(appendInfo(selectedGame.getInfo()));
        final String discount = selectedGame.getDiscount();
        if (discount == null || "".equals(discount)) {
            mBinding.tvDiscount.setVisibility(View.GONE);
        } else {
            mBinding.tvDiscount.setVisibility(View.VISIBLE);
            mBinding.tvDiscount.setText("-" + discount);
        }
        if (selectedGame.getLowest() == 1) {
            mBinding.tvLowest.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvLowest.setVisibility(View.GONE);
        }
        // This must be assigned before quantityInvalidate(1), which reads it. Status "3" then
        // enables the button with the send-message text, stock below 1 disables it with the
        // sold-out text, and any other case shows confirm.
        mCurrentCommodity = selectedGame;
        if ("3".equals(selectedGame.getStatus())) {
            //单独处理的2C的发消息按钮效果
            mBinding.tvConfirm.setEnabled(true);
            mBinding.tvConfirm.setText(R.string.frag_sendmessage);
        } else if (quantityInvalidate(1)) {
            mBinding.tvConfirm.setEnabled(false);
            mBinding.tvConfirm.setText(ChineseUtils.translate("已售罄"));
        } else {
            mBinding.tvConfirm.setEnabled(true);
            mBinding.tvConfirm.setText(R.string.confirm_2);
        }
    }

    /**
     * True when a commodity is chosen and its stock, parsed with 0 as the fallback, is below
     * quantity; for example, num "2" with quantity 3 gives true. A parse or null failure returns
     * false.
     */
    private boolean quantityInvalidate(int quantity) {
        try {
            return mCurrentCommodity != null
                    && NumberParseUtil.parseInt(mCurrentCommodity.getNum(), 0) < quantity;
        } catch (NumberFormatException | NullPointerException ignored) {
            return false;
        }
    }

    private LineWrapLayout currentLayout;

    /**
     * Walks each ConstraintLayout row and deselects all options in every LineWrapLayout except
     * currentLayout.
     */
    private void clearOtherSelect(String key) {
        int count = mBinding.llOptions.getChildCount();
        for (int i = 0; i < count; i++) {
            final View platBg = mBinding.llOptions.getChildAt(i);
            if (platBg instanceof ConstraintLayout) {
                ConstraintLayout child = (ConstraintLayout) platBg;
                int size = child.getChildCount();
                for (int j = 0; j < size; j++) {
                    View chlid = child.getChildAt(j);
                    if (chlid instanceof TextView) {
                        // Scanning a row stops at a TextView reading exactly "平台", so that row's
                        // choice is kept. Only ConstraintLayout row roots are checked.
                        if (((TextView) chlid).getText().toString().equals("平台")) {
                            break;
                        }
                    }
                    if (chlid instanceof LineWrapLayout) {
                        LineWrapLayout childLayout = (LineWrapLayout) chlid;
                        if (currentLayout != childLayout) {
                            setOptionUnSelected(childLayout);
                        }
                    }
                }
            }
        }
    }

    /**
     * Deselects every child whatever its enabled state, unlike setOptionSelected.
     */
    private void setOptionUnSelected(ViewGroup parent) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; ++i) {
            final View child = parent.getChildAt(i);
            child.setSelected(false);
        }
    }

    /**
     * Strips each literal backslash-n pair from every entry and ends each entry with a real
     * newline, so two items give two lines plus a trailing newline.
     */
    private String appendInfo(String[] info) {
        final StringBuilder builder = new StringBuilder();
        for (String str : info) {
            str = str.replace("\\n", "");
            builder.append(str).append('\n');
        }
        return builder.toString();
    }

    public PriceTrendSelectGoodsDialog setCallback(OnConfirmCallback callback) {
        mCallback = callback;
        return this;
    }

    /**
     * Return true to let the dialog hide after confirm; quantity is -1 when it exceeds the
     * commodity's stock.
     */
    public interface OnConfirmCallback {

        boolean onConfirm(String plat, GameCommodityPriceTrendData game, int quantity);
    }
}
