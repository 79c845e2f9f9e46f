package com.midazo.MyView;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.midazo.gamesstore.Data.game.GameProduct;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Commodity picker of the product screen for products outside the new option model. It shows
 * the same picker as {@link BabyNewPopWindow} (options, quantity, confirm), reports the choice
 * to the host Handler the same way, and calls back through its own listener.
 */
public class BabyPopWindow {

    public interface OnItemClickListener {
        void onClickOKPop();

        void onClosePopwindow();
    }

    private final BabyNewPopWindow window;

    public BabyPopWindow(Context context, DisplayImageOptions options, Handler handler) {
        window = new BabyNewPopWindow(context, options, handler);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        window.setOnItemClickListener(new BabyNewPopWindow.OnItemClickListener() {
            @Override
            public void onClickOKPopNew() {
                listener.onClickOKPop();
            }

            @Override
            public void onClosePopwindowNew() {
                listener.onClosePopwindow();
            }
        });
    }

    /** isBuyOrCart: 0 from the selector row, 1 from buy now, 2 from add to cart. */
    public void showAsDropDown(View parent, int productId, GameProduct product, int goodsId, int goodsOtherId,
                               int isBuyOrCart) {
        window.showAsDropDown(parent, productId, product, "", goodsId, goodsOtherId, isBuyOrCart);
    }
}
