/*
 * Shows a user's second-hand orders in a RecyclerView, from either the buyer's or the seller's
 * side, plus an empty-list placeholder. onBindViewHolder picks a status text and up to three
 * action buttons, first from the pay and order status and then, if a refund applies, from the
 * refund status. setButton styles and labels each button and wires its click to the shared item
 * callback with a numeric tag. The mHasData flag is set by setData and cleared by clearData, and
 * getItemCount and getItemViewType both read it to choose between no rows, one placeholder row, or
 * one row per order.
 */
package com.midazo.gamesstore.secondhand;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.bumptech.glide.Glide;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.secondhand.OrderData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.galranix.chinese.ChineseUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class MyOrderListAdapter extends RecyclerAdapter<OrderData, RecyclerView.ViewHolder> {
    /**
     * Tag values passed to the item callback. ButtonType carries the same numbers, so a listener
     * can compare the tag it receives with these constants; TAG_ITEM_CLICK marks a click on the
     * whole row.
     */
    static final int TAG_ITEM_CLICK = 101;
    static final int TAG_DELIVERY = 1;
    static final int TAG_CANCEL = 2;
    static final int TAG_REFUND_DETAIL = 3;
    static final int TAG_RECEIVE = 4;
    static final int TAG_REFUND = 5;
    static final int TAG_LOGISTICS = 105;
    static final int TAG_MODIFY_PRICE = 108;
    /**
     * One static formatter serves every row; setButton uses it to parse an order's receive time
     * when deciding whether to show the logistics button.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    static final int TAG_DELETE = 106;
    static final int TAG_CONTACT = 107;
    static final int TAG_EVALUATE = 109;
    static final int TAG_EVALUATE_DETAIL = 110;
    static final int TAG_BALANCE = 111;
    static final int TAG_REMIND = 112;
    /**
     * Chooses which party's avatar and nickname are shown, plus several status texts, button sets
     * and labels.
     */
    private final boolean mIsBuyer;
    /**
     * False until setData runs, and false again after clearData; while false the adapter reports
     * zero items, so not even the placeholder appears.
     */
    private boolean mHasData;
    private final int mTextColor;
    /**
     * One span object is shared by every row's price text and covers only the currency sign.
     */
    private final AbsoluteSizeSpan mPriceSizeSpan;

    public MyOrderListAdapter(Context context, boolean isBuyer) {
        super(context);
        mIsBuyer = isBuyer;
        mPriceSizeSpan = new AbsoluteSizeSpan(Utils.sp2px(context, 12));
        mTextColor = context.getResources().getColor(R.color.color_text);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder ret;
        // TAG_DELIVERY equals 1, the view type getItemViewType returns for order rows, so this
        // branch inflates the order layout and every other type gets the placeholder layout.
        if (viewType == TAG_DELIVERY) {
            ret = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_my_sold_or_bought, parent, false));
        } else {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // placeholder view.
            ret = new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_no_order, parent, false)) {
            };
        }
        return ret;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder rows have no order data to bind; they are only made visible.
        if (!(holder instanceof ViewHolder)) {
            holder.itemView.setVisibility(View.VISIBLE);
            return;
        }

        ViewHolder viewHolder = (ViewHolder) holder;
        OrderData orderData = data.get(position);

        /* Head */
        Glide.with((viewHolder).itemView)
                .load(mIsBuyer ? orderData.getSellerUserAvatar() : orderData.getBuyerUserAvatar())
                        .into(NinePatchUtils.buildGlideTarget(viewHolder.ivAvatar, R.drawable.error_9patch));
        // Set on every bind, because holders are reused across rows.
        viewHolder.ivAvatar.setCorners(999);
        viewHolder.tvNickname.setText(mIsBuyer ? orderData.getSellerNickName() : orderData.getBuyerNickName());

        /* Order status */
        hideAllButton(viewHolder);
        // Unpaid orders get pay-stage buttons unless they are closed. For example, payStatus 0
        // with orderStatus -1 skips this branch and falls to case -1, "trade closed".
        if (orderData.getPayStatus() == 0 && orderData.getOrderStatus() != -1) {
            // Not paid yet
            viewHolder.tvStatus.setText(ChineseUtils.translate(mIsBuyer ?
                    "请您付款" : "买家已拍下，待付款"));
            if (mIsBuyer) {
                setButton(ButtonType.PAY, viewHolder.tvButton1, true, position, orderData, viewHolder);
                setButton(ButtonType.CANCEL, viewHolder.tvButton2, false, position, orderData, viewHolder);
                setButton(ButtonType.CONTACT, viewHolder.tvButton3, false, position, orderData, viewHolder);
            } else {
                setButton(ButtonType.MODIFY_PRICE, viewHolder.tvButton1, true, position, orderData, viewHolder);
                setButton(ButtonType.CANCEL, viewHolder.tvButton2, false, position, orderData, viewHolder);
                setButton(ButtonType.CONTACT, viewHolder.tvButton3, false, position, orderData, viewHolder);
            }
        } else {
            // Order status values other than -1, 0, 1 and 2 match no case, so no buttons are set
            // here and all three stay hidden.
            switch (orderData.getOrderStatus()) {
                case -1:
                    viewHolder.tvStatus.setText(ChineseUtils.translate("交易关闭"));
                    setButton(ButtonType.DELETE, viewHolder.tvButton1, false, position, orderData, viewHolder);
                    setButton(ButtonType.CONTACT, viewHolder.tvButton2, false, position, orderData, viewHolder);
                    break;
                case 2:
                    viewHolder.tvStatus.setText(ChineseUtils.translate("交易完成"));
                    if (orderData.getIsEvaluated() == 1) {
                        setButton(ButtonType.EVALUATE_DETAIL, viewHolder.tvButton1, true, position, orderData, viewHolder);
                    } else {
                        setButton(ButtonType.EVALUATE, viewHolder.tvButton1, true, position, orderData, viewHolder);
                    }
                    setButton(ButtonType.CONTACT, viewHolder.tvButton3, false, position, orderData, viewHolder);
                    if (mIsBuyer) {
                        setButton(ButtonType.LOGISTICS, viewHolder.tvButton2, false, position, orderData, viewHolder);
                    } else {
                        setButton(ButtonType.BALANCE, viewHolder.tvButton2, false, position, orderData, viewHolder);
                    }
                    break;
                case 1:
                    viewHolder.tvStatus.setText(ChineseUtils.translate(
                            mIsBuyer ? "已发货，待收货" : "等待买家收货"));
                    if (mIsBuyer) {
                        setButton(ButtonType.RECEIVE, viewHolder.tvButton1, true, position, orderData, viewHolder);
                    } else {
                        setButton(ButtonType.REMIND, viewHolder.tvButton1, true, position, orderData, viewHolder);
                    }
                    setButton(ButtonType.LOGISTICS, viewHolder.tvButton2, false, position, orderData, viewHolder);
                    setButton(ButtonType.CONTACT, viewHolder.tvButton3, false, position, orderData, viewHolder);
                    break;
                case 0:
                    viewHolder.tvStatus.setText(ChineseUtils.translate(mIsBuyer ?
                            "支付成功，待发货" : "买家已付款，待发货"));
                    if (mIsBuyer) {
                        setButton(ButtonType.REMIND, viewHolder.tvButton1, true, position, orderData, viewHolder);
                        setButton(ButtonType.REFUND, viewHolder.tvButton2, false, position, orderData, viewHolder);
                        setButton(ButtonType.CONTACT, viewHolder.tvButton3, false, position, orderData, viewHolder);
                    } else {
                        setButton(ButtonType.DELIVERY, viewHolder.tvButton1, true, position, orderData, viewHolder);
                        setButton(ButtonType.CANCEL, viewHolder.tvButton2, false, position, orderData, viewHolder);
                        setButton(ButtonType.CONTACT, viewHolder.tvButton3, false, position, orderData, viewHolder);
                    }
                    break;
            }
        }

        /* Refund status */
        if (orderData.getOrderStatus() != 2 &&
                orderData.getRefundStatus() != 0) {
            hideAllButton(viewHolder);
            switch (orderData.getRefundStatus()) {
                case 2:
                    viewHolder.tvStatus.setText(ChineseUtils.translate("退款成功"));
                    setButton(ButtonType.DELETE, viewHolder.tvButton1, false, position, orderData, viewHolder);
                    setButton(ButtonType.CONTACT, viewHolder.tvButton2, false, position, orderData, viewHolder);
                    break;
                case -1:
                    viewHolder.tvStatus.setText(ChineseUtils.translate("退款失败"));
                    if (mIsBuyer) {
                        if (orderData.getOrderStatus() == 1) {
                            setButton(ButtonType.REFUND_DETAIL, viewHolder.tvButton1, true, position, orderData, viewHolder);
                            setButton(ButtonType.RECEIVE, viewHolder.tvButton2, false, position, orderData, viewHolder);
                            setButton(ButtonType.CONTACT, viewHolder.tvButton3, false, position, orderData, viewHolder);
                        } else {
                            setButton(ButtonType.REFUND_DETAIL, viewHolder.tvButton1, true, position, orderData, viewHolder);
                            setButton(ButtonType.CONTACT, viewHolder.tvButton2, false, position, orderData, viewHolder);
                        }
                    } else {
                        setButton(ButtonType.REFUND_DETAIL, viewHolder.tvButton1, true, position, orderData, viewHolder);
                        setButton(ButtonType.CONTACT, viewHolder.tvButton2, false, position, orderData, viewHolder);
                    }
                    break;
                case 1:
                    viewHolder.tvStatus.setText(ChineseUtils.translate("退款中"));
                    if (mIsBuyer) {
                        if (orderData.getOrderStatus() == 1) {
                            setButton(ButtonType.REFUND_DETAIL, viewHolder.tvButton1, true, position, orderData, viewHolder);
                            setButton(ButtonType.RECEIVE, viewHolder.tvButton2, false, position, orderData, viewHolder);
                            setButton(ButtonType.CONTACT, viewHolder.tvButton3, false, position, orderData, viewHolder);
                        } else {
                            setButton(ButtonType.REFUND_DETAIL, viewHolder.tvButton1, true, position, orderData, viewHolder);
                            setButton(ButtonType.CONTACT, viewHolder.tvButton2, false, position, orderData, viewHolder);
                        }
                    } else {
                        setButton(ButtonType.REFUND_DETAIL, viewHolder.tvButton1, true, position, orderData, viewHolder);
                        setButton(ButtonType.CONTACT, viewHolder.tvButton2, false, position, orderData, viewHolder);
                    }
                    break;
                default:
                    break;
            }
        }

        /* Main */
        Glide.with((viewHolder).itemView)
                .load(orderData.getGoodsPic())
                        .into(NinePatchUtils.buildGlideTarget(viewHolder.ivIcon, R.drawable.error_9patch));
        viewHolder.tvTitle.setText(orderData.getGoodsTitle());
        // For a goods price of 25 the text is "¥25", and the span on index 0 to 1 resizes only the
        // "¥".
        String price = "¥" + (orderData.getGoodsPrice());
        SpannableString spannableString = new SpannableString(price);
        spannableString.setSpan(mPriceSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.tvPrice.setText(spannableString);

        // The row listener is attached only when a callback is registered, and it captures the
        // position and order of this binding.
        final RecyclerItemCallback callback = getRecItemClick();
        if (null != callback) {
            viewHolder.itemView.setOnClickListener(v -> callback.onItemClick(position, orderData, TAG_ITEM_CLICK, viewHolder));
        }
    }

    /**
     * GONE rather than INVISIBLE, so unused slots take no space in the row.
     */
    private void hideAllButton(ViewHolder viewHolder) {
        viewHolder.tvButton1.setVisibility(View.GONE);
        viewHolder.tvButton2.setVisibility(View.GONE);
        viewHolder.tvButton3.setVisibility(View.GONE);
    }

    /**
     * Configures one button slot: click handler, highlighted or plain style, then the label for
     * buttonType. The button is made visible at the end unless the LOGISTICS case returns early
     * and leaves it hidden. isHighlight marks the primary action, shown with the gradient
     * background and white text.
     */
    private void setButton(ButtonType buttonType, TextView tvButton, boolean isHighlight, int position, OrderData orderData, ViewHolder viewHolder) {
        final RecyclerItemCallback callback = getRecItemClick();
        // The click reports the enum's tag, so the same slot can trigger different actions
        // depending on which ButtonType was bound to it.
        tvButton.setOnClickListener(v -> callback.onItemClick(position, orderData, buttonType.getTag(), viewHolder));
        if (isHighlight) {
            tvButton.setBackgroundResource(R.drawable.btn_round_gradient_button);
            tvButton.setTextColor(Color.WHITE);
        } else {
            tvButton.setBackgroundResource(R.drawable.btn_round_white_border_w05);
            tvButton.setTextColor(mTextColor);
        }
        switch (buttonType) {
            case PAY:
                tvButton.setText(ChineseUtils.translate("我要付款"));
                break;
            case REMIND:
                // The same REMIND type means "remind to ship" for a buyer and "remind to receive"
                // for a seller.
                tvButton.setText(ChineseUtils.translate(mIsBuyer ? "提醒发货" : "提醒收货"));
                break;
            case EVALUATE:
                tvButton.setText(ChineseUtils.translate("去评价"));
                break;
            case EVALUATE_DETAIL:
                tvButton.setText(ChineseUtils.translate("查看评价"));
                break;
            case BALANCE:
                tvButton.setText(ChineseUtils.translate("查看钱款"));
                break;
            case CANCEL:
                tvButton.setText(R.string.order_cancel);
                break;
            case DELETE:
                tvButton.setText(R.string.order_delete);
                break;
            case LOGISTICS: {
                // Orders flagged unreal, or with no logistics object, never show a tracking
                // button.
                if (orderData.getIsUnreal() == 1 || orderData.getLogistics() == null) {
                    tvButton.setVisibility(View.GONE);
                    return;
                } else {
                    // With no receive time recorded, the button is shown right away with the
                    // tracking label.
                    if (!TextUtils.isEmpty(orderData.getReceiveTime())) {
                        try {
                            Date date = DATE_FORMAT.parse(orderData.getReceiveTime());
                            // If parsing yields no date, the method returns before setting the
                            // label or making the button visible, so it stays in the hidden state
                            // set by hideAllButton.
                            if (null == date) return;
                            long timeMillis = date.getTime();
                            // Hide within 7 days (in seconds) of receipt
                            if (System.currentTimeMillis() / 1000 - timeMillis / 1000 < 604800) {
                                tvButton.setVisibility(View.GONE);
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    tvButton.setText(R.string.order_kd);
                }
                break;
            }
            case MODIFY_PRICE:
                tvButton.setText(ChineseUtils.translate("修改价格"));
                break;
            case DELIVERY:
                tvButton.setText(R.string.confirm_deliver);
                break;
            case RECEIVE:
                // For an unreal order the receive button uses the code_code string instead of the
                // confirm-receipt label.
                tvButton.setText(orderData.getIsUnreal() == 1 ? R.string.code_code : R.string.order_okreceive);
                break;
            case CONTACT:
                // The contact label names the other party: the seller for a buyer, the buyer for a
                // seller.
                tvButton.setText(mIsBuyer ? R.string.contact_seller : R.string.contact_buyer);
                break;
            case REFUND_DETAIL:
                tvButton.setText(R.string.refund_detail);
                break;
            case REFUND:
                tvButton.setText(R.string.pay_refund);
                break;
        }
        // Reached by every case except the LOGISTICS early returns.
        tvButton.setVisibility(View.VISIBLE);
    }

    /**
     * Marks data as present even when the list is empty, so getItemCount then returns 1 and the
     * placeholder row appears.
     */
    @Override
    public void setData(List<OrderData> data) {
        super.setData(data);
        mHasData = true;
    }

    @Override
    public void clearData() {
        super.clearData();
        mHasData = false;
    }

    @Override
    public int getItemCount() {
        // Three outcomes: 0 before any setData, 1 (the placeholder) when data is null or empty,
        // otherwise one row per order; for example, 4 orders give 4.
        if (!mHasData)
            return 0;
        else
            return null == data || data.isEmpty() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for order rows and 0 for the placeholder. It agrees with getItemCount, so the
        // single row shown for an empty list is always of type 0.
        int type = 0;
        if (!mHasData)
            type = 0;
        else
            type = null == data || data.isEmpty() ? 0 : 1;
        return type;
    }

    /**
     * Maps each action button to the tag sent through the item callback. Apart from PAY, whose tag
     * is -1, the values match the TAG_ constants above.
     */
    enum ButtonType {
        PAY(-1), CANCEL(2), MODIFY_PRICE(108), REFUND(5), REFUND_DETAIL(3), CONTACT(107),
        RECEIVE(4), DELIVERY(1), REMIND(112), LOGISTICS(105), DELETE(106), BALANCE(111),
        EVALUATE(109), EVALUATE_DETAIL(110),
        ;

        /**
         * Fixed per constant by the constructor and read only through getTag.
         */
        int tag;

        ButtonType(int tag) {
            this.tag = tag;
        }

        int getTag() {
            return tag;
        }
    }

    /**
     * Caches the order row's views once per inflated layout, so each bind reuses them without
     * looking them up again. The three button slots are filled in order of importance, with
     * tvButton1 usually holding the highlighted action.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final CornerImageView ivAvatar;
        private final TextView tvNickname;
        private final TextView tvStatus;
        private final CornerImageView ivIcon;
        private final TextView tvTitle;
        private final TextView tvPrice;
        private final TextView tvButton1;
        private final TextView tvButton2;
        private final TextView tvButton3;

        ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvNickname = itemView.findViewById(R.id.tv_nickname);
            tvStatus = itemView.findViewById(R.id.tv_status);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvButton1 = itemView.findViewById(R.id.tv_button_1);
            tvButton2 = itemView.findViewById(R.id.tv_button_2);
            tvButton3 = itemView.findViewById(R.id.tv_button_3);
        }
    }
}
