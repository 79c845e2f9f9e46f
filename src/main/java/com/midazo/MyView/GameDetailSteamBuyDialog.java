/*
 * Shows a bottom-anchored dialog that confirms a Steam purchase from a SteamOrdersetData, showing
 * the item's image, price and name, the Steam account's avatar and name, and the payment choices
 * the order allows. payMode holds the current choice, and it is set first by the defaults in
 * initView and then changed by taps on the Alipay and wallet rows. The buy button closes the
 * dialog and passes the data and payMode to the registered ClickListener. The window and view are
 * only set up when the context is an Activity.
 */
package com.midazo.MyView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.steambuy.SteamOrdersetData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogGamedetailSteambuyBinding;
import com.galranix.chinese.ChineseUtils;

public class GameDetailSteamBuyDialog extends Dialog {

    private final DisplayMetrics mDisplayMetrics = new DisplayMetrics();
    private Context context;
    private DialogGamedetailSteambuyBinding mBinding;
    private int payMode=0;//0.未选择支付方式 1.支付宝(外部支付) 2.steam纯余额支付(内部支付)
    private SteamOrdersetData data;
    private String prize;

    public interface ClickListener{
        void clickBuy(SteamOrdersetData data,int mode);
    }
    private ClickListener clickListener;

    public GameDetailSteamBuyDialog(Context context,SteamOrdersetData data) {
        super(context);
        this.context=context;
        this.data=data;
        // For a non-Activity context the constructor stops here, so no window styling, no layout
        // and no initView take place, and mBinding stays null.
        if(!(context instanceof Activity)) {
            return;
        }
        final WindowManager windowManager = (WindowManager) ((Activity) context).getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealMetrics(mDisplayMetrics);
        final Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimBottom);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        super.setCanceledOnTouchOutside(false);
        mBinding = DialogGamedetailSteambuyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        if(data==null||data.getData()==null)
            return;
        if(data.getData().getCommodity()!=null){
            Glide.with(context).load(data.getData().getCommodity().getImg()).into(mBinding.ivImage);
            String price=data.getData().getCommodity().getPrice();
            mBinding.tvPrice.setText("¥" + (price!=null?price:""));
            mBinding.tvInfo.setText(data.getData().getCommodity().getName());
            // The commodity is read first so that prize is already set when the wallet balance is
            // compared with it below.
            prize=price;
        }
        if(data.getData().getSteaminfo()!=null){
            Glide.with(context).load(data.getData().getSteaminfo().getImg()).into(mBinding.civHeader);
            mBinding.tvName.setText(data.getData().getSteaminfo().getName());
        }

        if(data.getData().getPayinfo()!=null) {
            // Only the values 0 and 1 are handled, and any other value leaves the Alipay row as
            // the layout defines it and leaves payMode unchanged.
            if(data.getData().getPayinfo().getAlipay()==0)//0:不支持
                mBinding.clAli.setVisibility(View.GONE);
            else if(data.getData().getPayinfo().getAlipay()==1) {//1:支持
                mBinding.clAli.setVisibility(View.VISIBLE);
                mBinding.ivSelectAli.setImageResource(R.drawable.iv_steambuy_select);
                payMode=1;
            }

            if(data.getData().getPayinfo().getWallet()==0)//0:不支持
                mBinding.clSteam.setVisibility(View.GONE);
            else if(data.getData().getPayinfo().getWallet()==1) {//1:支持
                mBinding.clSteam.setVisibility(View.VISIBLE);
                // The wallet becomes the default only when Alipay is unsupported, for example
                // alipay=1 with wallet=1 gives payMode 1 with the wallet icon unselected, and
                // alipay=0 with wallet=1 gives payMode 2 with the wallet icon selected.
                if(data.getData().getPayinfo().getAlipay()==0)
                    payMode=2;
                if(data.getData().getPayinfo().getAlipay()==0)//两者同时支持，默认为支付宝支付
                    mBinding.ivSelectSteam.setImageResource(R.drawable.iv_steambuy_select);
                else
                    mBinding.ivSelectSteam.setImageResource(R.drawable.iv_steambuy_normal);

                String balance=data.getData().getPayinfo().getBalance();
                String balanceStr="Steam钱包余额（"+(balance!=null?balance:"")+"）";
                // The label is built in Chinese and passed through ChineseUtils.translate before
                // it is shown.
                mBinding.tvSteamPay.setText(ChineseUtils.translate(balanceStr));
                //提示余额不足
                if(prize!=null&&!"".equals(prize)&&balance!=null){
                    try {
                        // A price or balance that isn't numeric throws NumberFormatException,
                        // which the empty catch swallows, so the hint keeps the visibility it had
                        // before.
                        Double p=Double.valueOf(prize);
                        Double b=Double.valueOf(balance);
                        if(p>b) {
                            mBinding.tvNotenough.setVisibility(View.VISIBLE);
                            mBinding.ivSelectSteam.setImageResource(R.drawable.iv_steambuy_normal);
                            mBinding.clSteam.setClickable(false);
                        }else
                            mBinding.tvNotenough.setVisibility(View.GONE);
                    }catch (Exception e){
                    }
                }
            }
            // Choosing Alipay selects its icon, clears the wallet icon and runs the same balance
            // check again, so the shortage hint reflects the current data each time.
            mBinding.clAli.setOnClickListener(v -> {
                payMode=1;
                mBinding.ivSelectAli.setImageResource(R.drawable.iv_steambuy_select);
                mBinding.ivSelectSteam.setImageResource(R.drawable.iv_steambuy_normal);
                // payinfo is known to be non-null here because this listener is only attached
                // inside that check.
                String balance=data.getData().getPayinfo().getBalance();
                if(prize!=null&&!"".equals(prize)&&balance!=null){
                    try {
                        Double p=Double.valueOf(prize);
                        Double b=Double.valueOf(balance);
                        if(p>b) {
                            mBinding.tvNotenough.setVisibility(View.VISIBLE);
                            mBinding.ivSelectSteam.setImageResource(R.drawable.iv_steambuy_normal);
                            mBinding.clSteam.setClickable(false);
                        }else
                            mBinding.tvNotenough.setVisibility(View.GONE);
                    }catch (Exception e){
                    }
                }
            });
            // Picking the wallet is ignored while the shortage hint shows; the balance is not
            // re-checked.
            mBinding.clSteam.setOnClickListener(v -> {
                if(mBinding.tvNotenough.getVisibility()==View.VISIBLE)
                    return;
                payMode=2;
                mBinding.ivSelectAli.setImageResource(R.drawable.iv_steambuy_normal);
                mBinding.ivSelectSteam.setImageResource(R.drawable.iv_steambuy_select);
            });
        }
        // The buy listener is attached whenever order data exists, and if payinfo is null or
        // neither mode is supported, payMode is still 0 when it is reported.
        mBinding.tvBuyNow.setOnClickListener(v -> {
            // The dialog closes before the callback runs, whether or not a listener is set.
            dismiss();
            if(clickListener!=null)
                clickListener.clickBuy(data,payMode);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        final int height = mDisplayMetrics.heightPixels - Util.getStatusBarHeight() - Util.getNavigationBarHeight();
        // The window takes the full real screen width and the screen height minus the status and
        // navigation bars, while the body wraps its content.
        getWindow().setLayout(mDisplayMetrics.widthPixels, height);
        final ViewGroup.LayoutParams params = mBinding.clBody.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mBinding.clBody.setLayoutParams(params);
        mBinding.getRoot().setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && event.getY() < mBinding.clBody.getTop()) {
                // Tapping above the body calls hide(), which keeps the dialog attached so it can
                // be shown again with show().
                this.hide();
                return true;
            }
            return false;
        });
    }

    public void setClickListener(@NonNull ClickListener clickListener){
        this.clickListener=clickListener;
    }
}
