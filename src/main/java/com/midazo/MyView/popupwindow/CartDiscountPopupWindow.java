/*
 * Builds a full-width cart discount popup that covers the screen from its top down to the top edge
 * of a given target view. It shows the total, the total reduction, a coupon list and a bottom bar
 * with a select-all box and a buy button. The constructor stores every input before
 * initPopupWindow runs, because the height calculation and the view setup read them. A touch
 * interceptor sorts each press by where it lands relative to the target view and the body area,
 * and decides whether to let it through or to close the popup. User actions go to an optional
 * ClickListener before the popup closes.
 */
package com.midazo.MyView.popupwindow;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.CouponDetails;
import com.midazo.gamesstore.Data.Data;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.newcoupon.CartCouponListAdapter;
import com.midazo.gamesstore.databinding.DialogCartdiscountBinding;
import com.midazo.gamesstore.tool.PriceFormatUtils;
import com.galranix.chinese.ChineseUtils;

import java.math.BigDecimal;
import java.util.List;

public class CartDiscountPopupWindow extends PopupWindow {
    private Context context;
    private DialogCartdiscountBinding binding;

    private static final float SCALE_WIDTH = 1.0f;
    private View targetView;
    private ClickListener clickListener;
    /**
     * Starting state for the select-all box, applied once in initView.
     */
    private boolean isSelect = false;

    /**
     * 价格
     */
    private String orderPrice;
    /**
     * 优惠价格
     */
    private String discountPrice;

    /**
     * 优惠券集合
     */
    private List<CouponDetails> couponDetailsList;

    /**
     * targetView both anchors the window in show and bounds its height. A null targetView gives a
     * wrap-content height and makes show do nothing.
     */
    public CartDiscountPopupWindow(Context context, View targetView, boolean isSelect, String orderPrice, String discountPrice, List<CouponDetails> couponDetailsList) {
        super(context);
        this.context = context;
        this.targetView = targetView;
        this.isSelect = isSelect;
        this.orderPrice = orderPrice;
        this.discountPrice = discountPrice;
        this.couponDetailsList = couponDetailsList;
        initPopupWindow();
    }

    private void initPopupWindow() {
        binding = DialogCartdiscountBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // 设置 PopupWindow 的宽度和高度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is the target's top on screen, so the popup ends where the target begins.
        int popupHeight = calculatePopupHeight(); // 根据目标元素位置计算PopupWindow高度
        setHeight(popupHeight);
        setOutsideTouchable(true);
        // 点击外部区域是否应该取消 PopupWindow
        setBackgroundDrawable(null);
        // 允许 PopupWindow 显示到屏幕外部
        setClippingEnabled(false);
        // 允许PopupWindow 获取焦点和响应触摸事件，以便正确处理外部点击区域
        setTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.PopupBottomAnimation);

        // 设置 PopupWindow 的触摸监听器
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the first press of a gesture is classified. Moves and releases return false
                // and pass through. Coordinates are relative to the popup content.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    float x = event.getX();
                    float y = event.getY();

                    int clickPosition = getClickPosition(x, y);

                    // A press on the target closes the popup with code 0 but returns false, so the
                    // press is not consumed here and continues its normal dispatch.
                    if (clickPosition == 0) {
                        // 点击在targetView内部
                        binding.getRoot().post(() -> {
                            if (clickListener != null) {
                                clickListener.onDismiss(x, y, 0);
                            }
                            CartDiscountPopupWindow.this.dismiss();
                        });
                        return false;
                    }

                    // Presses inside the body area are left to the body's own views and do not
                    // close the popup.
                    if (isClickOnContentView(x, y)) {
                        // 点击在PopupWindow的内容区域内部
                        return false;
                    }

                    // Posting to the root view's queue runs the listener call and dismiss after
                    // this touch event has finished dispatching, not during it.
                    binding.getRoot().post(() -> {
                        if (clickListener != null) {
                            clickListener.onDismiss(x, y, clickPosition);
                        }
                        CartDiscountPopupWindow.this.dismiss();
                    });
                    // Any other press is consumed, so the popup content does not receive it. The
                    // listener gets -1 above the target, 1 below or beside it, or -2 when there is
                    // no target.
                    return true;
                }
                return false;
            }
        });


        initView();
    }


    private void initView() {
        // X
        binding.tvClose.setOnClickListener(v -> {
            CartDiscountPopupWindow.this.dismiss();
        });

        // 总价
        binding.tvTotalPrice.setText("￥"+ PriceFormatUtils.formatPrice(orderPrice));
        // 总优惠
        binding.tvReduceAll.setText("-￥" + PriceFormatUtils.formatPrice(discountPrice));

        // 设置水平LinearLayout
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // 应用LinearLayoutManager
        binding.rvList.setLayoutManager(layoutManager);
        // 设置item间隔
        binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Horizontal spacing is 15dp before the first item and after the last, and 10dp before
            // every other item. A single item gets 15dp on both sides. Sides not set stay zero,
            // because RecyclerView clears the rect before it asks each decoration.
            private int firstItemMargin = Utils.dp2px(context, 15);
            private int otherItemMargin = Utils.dp2px(context, 10);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                final int position = parent.getChildAdapterPosition(view);
                final int totalItemCount = state.getItemCount();

                // 第一个item
                if (position == 0) {
                    outRect.left = firstItemMargin;
                } else {
                    outRect.left = otherItemMargin;
                }

                // 最后一个item
                if (position == totalItemCount - 1) {
                    outRect.right = firstItemMargin;
                }
            }
        });
        // 获取产品集合
        getProductList();

        // 设置垂直LinearLayout
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        // 应用LinearLayoutManager
        binding.rvCoupon.setLayoutManager(layoutManager1);
        // 设置item间隔
        binding.rvCoupon.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Vertical spacing is 12dp above the first coupon, 23dp above each later one, and 23dp
            // below the last.
            private int firstItemMargin = Utils.dp2px(context, 12);
            private int otherItemMargin = Utils.dp2px(context, 23);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                final int position = parent.getChildAdapterPosition(view);
                final int totalItemCount = state.getItemCount();

                if (position == 0) {
                    outRect.top = firstItemMargin;
                } else {
                    outRect.top = otherItemMargin;
                }

                if (position == totalItemCount - 1) {
                    outRect.bottom = otherItemMargin;
                }
            }
        });
        // The coupon adapter gets the list passed to the constructor.
        CartCouponListAdapter cartCouponListAdapter = new CartCouponListAdapter(context, couponDetailsList);
        cartCouponListAdapter.setClickListener(new CartCouponListAdapter.ClickListener() {
            @Override
            public void clickItem(int position) {
            }
        });
        binding.rvCoupon.setAdapter(cartCouponListAdapter);


        // 底部
        binding.tvCartBottomPrice.setText(String.format("¥%s", Data.Allprice_cart));
        String buyText = "下单"  + "(" + Data.Allnum_cart + ")";
        binding.tvCartBottomBuy.setText(ChineseUtils.translate(buyText));
        // The box is set before its listener is attached, so this starting state triggers neither
        // clickSelect nor a dismiss.
        if (isSelect) {
            binding.cbCartBottomAll.setChecked(true);
        } else {
            binding.cbCartBottomAll.setChecked(false);
        }
        binding.cbCartBottomAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                // Toggling reports the new checked state and then closes the popup. The buy button
                // below does the same with clickBuy.
                if (clickListener != null) {
                    clickListener.clickSelect(b);
                }
                // 关闭
                CartDiscountPopupWindow.this.dismiss();
            }
        });
        binding.tvCartBottomBuy.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.clickBuy();
            }
            // 关闭
            CartDiscountPopupWindow.this.dismiss();
        });

    }

    private String formatPrice(String priceStr) {
        if (priceStr == null || priceStr.isEmpty()) {
            return "0.00";
        }
        try {
            BigDecimal decimal = new BigDecimal(priceStr);
            return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    /**
     * Returns 0 for a press inside the target's bounds, -1 above its top, 1 otherwise, and -2
     * without a target. The target's screen position is shifted by the content view's screen
     * position to match the popup-relative touch coordinates, and edges count as inside. Example:
     * content at screen (0, 0) and a target at (0, 1900) sized 1080 x 150. y 1950 gives 0, y 500
     * gives -1 and y 2100 gives 1. A press within the target's height but outside its left or
     * right edge also gives 1.
     */
    private int getClickPosition(float x, float y) {
        if (targetView != null) {
            int[] contentViewLocation = new int[2];
            int[] targetViewLocation = new int[2];

            // 获取PopupWindow内容视图在屏幕上的位置
            getContentView().getLocationOnScreen(contentViewLocation);
            // 获取targetView在屏幕上的位置
            targetView.getLocationOnScreen(targetViewLocation);

            // 计算targetView在PopupWindow中的相对位置
            int targetViewLeft = targetViewLocation[0] - contentViewLocation[0];
            int targetViewTop = targetViewLocation[1] - contentViewLocation[1];
            int targetViewRight = targetViewLeft + targetView.getWidth();
            int targetViewBottom = targetViewTop + targetView.getHeight();

            if (x >= targetViewLeft && x <= targetViewRight && y >= targetViewTop && y <= targetViewBottom) {
                // 点击在targetView内
                return 0;
            } else if (y < targetViewTop) {
                // 点击在targetView上方
                return -1;
            } else {
                // 点击在targetView下方
                return 1;
            }
        }
        // targetView为null时返回-2
        return -2;
    }

    private boolean isClickOnTargetView(float x, float y) {
        if (targetView != null) {
            int[] contentViewLocation = new int[2];
            int[] targetViewLocation = new int[2];

            // 获取PopupWindow内容视图在屏幕上的位置
            getContentView().getLocationOnScreen(contentViewLocation);
            // 获取targetView在屏幕上的位置
            targetView.getLocationOnScreen(targetViewLocation);

            // 计算targetView在PopupWindow中的相对位置
            int targetViewLeft = targetViewLocation[0] - contentViewLocation[0];
            int targetViewTop = targetViewLocation[1] - contentViewLocation[1];
            int targetViewRight = targetViewLeft + targetView.getWidth();
            int targetViewBottom = targetViewTop + targetView.getHeight();

            // 检查点击位置是否在targetView内部
            return x >= targetViewLeft && x <= targetViewRight && y >= targetViewTop && y <= targetViewBottom;
        }
        return false;
    }

    /**
     * Tests the press against clBody's bounds, converted to popup-relative coordinates by
     * subtracting the popup content's screen position. Edges count as inside.
     */
    private boolean isClickOnContentView(float x, float y) {
        // 获取内容区域视图
        View contentView = binding.clBody;
        if (contentView != null) {
            int[] contentViewLocation = new int[2];
            // 获取contentView在屏幕上的位置
            contentView.getLocationOnScreen(contentViewLocation);

            int[] popupLayoutLocation = new int[2];
            // 获取PopupWindow在屏幕上的位置
            getContentView().getLocationOnScreen(popupLayoutLocation);

            // 计算contentView在PopupWindow中的相对位置
            int relativeX = contentViewLocation[0] - popupLayoutLocation[0];
            int relativeY = contentViewLocation[1] - popupLayoutLocation[1];

            // 检查点击位置是否在contentView内部
            return x >= relativeX && x <= relativeX + contentView.getWidth() && y >= relativeY && y <= relativeY + contentView.getHeight();
        }
        return false;
    }

    /**
     * Shows at the top of the window with no offset. targetView only supplies the window to attach
     * to, and nothing is shown without it.
     */
    public void show() {
        if (targetView != null) {
            // 使用showAtLocation在targetView位置显示PopupWindow
            showAtLocation(targetView, Gravity.TOP, 0, 0);
        }
    }

    /**
     * Uses the target's top on screen as the height, so a target at screen y 1900 gives a popup
     * 1900 px tall. Without a target the popup wraps its content.
     */
    private int calculatePopupHeight() {
        // 根据目标元素位置和屏幕高度计算PopupWindow的高度
        if (targetView != null) {
            int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            int[] targetViewLocation = new int[2];
            targetView.getLocationOnScreen(targetViewLocation);
            // 返回PopupWindow的高度为目标元素的top位置
            return targetViewLocation[1];
        }
        return ViewGroup.LayoutParams.WRAP_CONTENT;

    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * onDismiss receives the popup-relative press position and the code from getClickPosition: 0,
     * -1, 1 or -2.
     */
    public interface ClickListener {
        void clickBuy();

        void clickSelect(boolean b);

        void onDismiss(float x, float y, int clickPostion);
    }

    private void getProductList() {
    }
}
