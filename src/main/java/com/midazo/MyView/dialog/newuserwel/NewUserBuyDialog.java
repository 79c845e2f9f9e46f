/*
 * Shows the confirmation dialog for a new-user order built from NewUserCreateOrderData: a title
 * set picked by newOrOld, the game name in bold, and three task rows (coupon, real name, and the
 * row driven by getValidsteam). Each row shows either a go button that calls ClickListener or a
 * result marker, depending on status codes in getTaskdata(). onCreate inflates the binding,
 * ignores outside touches, sets the width and runs initView. Afterwards the caller can flip single
 * rows with setGoupnStatus, setRealNameStatus and setSteamStatus, or rebuild everything with
 * setNewData.
 */
package com.midazo.MyView.dialog.newuserwel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.midazo.gamesstore.Data.newuserwel.NewUserCreateOrderData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogNewuserBuyBinding;
import com.galranix.chinese.ChineseUtils;

public class NewUserBuyDialog extends Dialog {
    private static final float SCALE_WIDTH = 0.824f;      //宽占屏幕比例
    private static final float SCALE_HEIGHT = 0.6f;     //高占屏幕比例

    private DialogNewuserBuyBinding binding;
    private Context context;
    private String gameName;
    private ClickListener clickListener;
    private NewUserCreateOrderData data;
    /**
     * type is passed back by the failure-row click and selects the login labels when it is 7.
     * newOrOld picks between the two text sets, 0 or 1.
     */
    private int type, newOrOld;

    public NewUserBuyDialog(Context context, NewUserCreateOrderData data, String gameName, int type, int newOrOld) {
        super(context);
        this.context = context;
        this.gameName = gameName;
        this.data = data;
        this.type = type;
        this.newOrOld = newOrOld;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogNewuserBuyBinding.inflate(LayoutInflater.from(getContext()));

        // Taps outside the window are ignored, so the dialog closes through the close icon or by
        // cancelling.
        setCanceledOnTouchOutside(false);
        setContentView(binding.getRoot());

        setDialogSize(context);
        initView();
    }

    private void initView(){
        // With no data the dialog dismisses before any view is touched; setNewData(null) ends the
        // same way.
        if(data == null){
            dismiss();
            return;
        }
        // Any other newOrOld value keeps the texts from the layout.
        if(newOrOld == 0){
            binding.tvTitle.setText(R.string.title_newUserBuyTitle);
            binding.tvCouponTitle.setText(R.string.title_newUserBuyGetCoupon);
            binding.tvBuyHint.setText(R.string.title_newuser_buyclosehint);
        }else if(newOrOld == 1){
            binding.tvTitle.setText(R.string.title_newUserBuyTitle_old);
            binding.tvCouponTitle.setText(R.string.title_newUserBuyGetCoupon_old);
            binding.tvBuyHint.setText(R.string.title_newuser_buyclosehint_old);
        }

        String gameNameText = ChineseUtils.translate("确定您的专享游戏为《" + gameName + "》吗？");
        SpannableString spannableString = new SpannableString(gameNameText);
        // Bold and color cover only the text between the brackets, found in the translated string.
        // If the text keeps its form, gameName "ABC" puts the opening bracket at 9, so start is 10
        // and end is 13. A missing bracket or an empty name fails the check below and skips both
        // spans.
        int start = gameNameText.indexOf("《") + 1;
        int end = gameNameText.indexOf("》");
        if (start > 0 && end > start) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1d1d1d")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.tvGameName.setText(spannableString);

        // Other type values keep the layout's login labels.
        if(type == 7){
            binding.tvLoginAccountTitle.setText(R.string.title_loginUbAccount);
            binding.tvPlatName.setText(R.string.title_UbAccount);
        }

        // Without taskdata, all three rows keep their layout state and no go-button listeners are
        // attached.
        if(data.getTaskdata() != null){
            // Validcoupon 0 shows the go button and 1 shows the result; any other value leaves the
            // row as it was.
            if(data.getTaskdata().getValidcoupon() == 0){
                binding.tvGoCoupon.setVisibility(View.VISIBLE);
                binding.tvCouponResut.setVisibility(View.GONE);
                binding.ivCouponResut.setVisibility(View.GONE);
                binding.tvGoCoupon.setOnClickListener((v) -> {
                    if(clickListener != null) clickListener.clickGetCoupon();
                });
            }else if(data.getTaskdata().getValidcoupon() == 1){
                binding.tvGoCoupon.setVisibility(View.GONE);
                binding.tvCouponResut.setVisibility(View.VISIBLE);
                binding.ivCouponResut.setVisibility(View.VISIBLE);
            }

            // Unlike the coupon row, every nonzero getValidscore counts as done.
            if(data.getTaskdata().getValidscore() == 0){
                binding.tvRealNameResut.setVisibility(View.GONE);
                binding.ivRealNameResut.setVisibility(View.GONE);
                binding.tvGoRealName.setVisibility(View.VISIBLE);
                binding.tvGoRealName.setOnClickListener((v) -> {
                    if(clickListener != null) clickListener.clickRealName();
                });
            }else{
                binding.tvRealNameResut.setVisibility(View.VISIBLE);
                binding.ivRealNameResut.setVisibility(View.VISIBLE);
                binding.tvGoRealName.setVisibility(View.GONE);
            }

            //静默激活判断
            if(data.getTaskdata().getValidsteam() == 0){
                binding.tvSteamResut.setVisibility(View.GONE);
                binding.ivSteamResut.setVisibility(View.GONE);
                binding.tvGoSteamLogin.setVisibility(View.VISIBLE);
                binding.tvGoSteamLogin.setOnClickListener((v) -> {
                    // Passes taskdata's own type, read at click time, whereas the failure row
                    // below passes the dialog's type field.
                    if(clickListener != null) clickListener.clickSteamLogin(data.getTaskdata().getType());
                });
            }else if(data.getTaskdata().getValidsteam() == 1){
                binding.tvSteamResut.setText(ChineseUtils.translate("已绑定"));
                binding.tvSteamResut.setTextColor(Color.parseColor("#58842c"));
                binding.ivSteamResut.setImageResource(R.drawable.iv_steambuy_finish);
                binding.tvSteamResut.setVisibility(View.VISIBLE);
                binding.ivSteamResut.setVisibility(View.VISIBLE);
                binding.clSteamReason.setVisibility(View.GONE);
                binding.tvGoSteamLogin.setVisibility(View.GONE);
            }else if(data.getTaskdata().getValidsteam() == 2){
                binding.tvSteamResut.setText(R.string.title_activeFail);
                binding.tvSteamResut.setTextColor(Color.parseColor("#fa4f20"));
                binding.ivSteamResut.setImageResource(R.drawable.iv_silenceactive_fail);
                binding.tvSteamResut.setVisibility(View.VISIBLE);
                binding.ivSteamResut.setVisibility(View.VISIBLE);
                binding.clSteamReason.setVisibility(View.VISIBLE);
                binding.tvGoSteamLogin.setVisibility(View.GONE);

                // The first tip fills the reason title, and the second, followed by two spaces,
                // fills the left reason text. Further tips are ignored, and a shorter list leaves
                // the rest unchanged.
                if(data.getTaskdata().getTips() != null){
                    if(data.getTaskdata().getTips().size() > 0){
                        binding.tvReasontitle.setText(data.getTaskdata().getTips().get(0));
                    }
                    if(data.getTaskdata().getTips().size() > 1){
                        binding.tvReasonLeft.setText(data.getTaskdata().getTips().get(1) + "  ");
                    }
                }
                binding.llReasonRight.setOnClickListener((v) -> {
                    if(clickListener != null) clickListener.clickSteamLogin(type);
                });
            }
        }

        //关闭弹窗
        binding.ivClose.setOnClickListener((v) -> {
            dismiss();
        });
    }

    /**
     * Must be called after onCreate, since binding is null before then. true shows the coupon as
     * done and false restores the go button; the click listener set by initView stays in place.
     */
    public void setGoupnStatus(boolean state){
        if(state){
            binding.tvGoCoupon.setVisibility(View.GONE);
            binding.tvCouponResut.setVisibility(View.VISIBLE);
            binding.ivCouponResut.setVisibility(View.VISIBLE);
        }else{
            binding.tvGoCoupon.setVisibility(View.VISIBLE);
            binding.tvCouponResut.setVisibility(View.GONE);
            binding.ivCouponResut.setVisibility(View.GONE);
        }
    }

    /**
     * Works like the coupon setter for the real-name row: true shows the result, false shows the
     * go button.
     */
    public void setRealNameStatus(boolean state){
        if(state){
            binding.tvRealNameResut.setVisibility(View.VISIBLE);
            binding.ivRealNameResut.setVisibility(View.VISIBLE);
            binding.tvGoRealName.setVisibility(View.GONE);
        }else{
            binding.tvRealNameResut.setVisibility(View.GONE);
            binding.ivRealNameResut.setVisibility(View.GONE);
            binding.tvGoRealName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes the same 0, 1 and 2 codes as getValidsteam. It changes only texts, icons and
     * visibility, leaving the listeners and reason tips from initView as they were. Values other
     * than 0 to 2 do nothing.
     */
    public void setSteamStatus(int validStatus){
        //静默激活判断
        if(validStatus == 0){
            binding.tvSteamResut.setVisibility(View.GONE);
            binding.ivSteamResut.setVisibility(View.GONE);
            binding.tvGoSteamLogin.setVisibility(View.VISIBLE);
        }else if(validStatus == 1){
            binding.tvSteamResut.setText(ChineseUtils.translate("已绑定"));
            binding.tvSteamResut.setTextColor(Color.parseColor("#58842c"));
            binding.ivSteamResut.setImageResource(R.drawable.iv_steambuy_finish);
            binding.tvSteamResut.setVisibility(View.VISIBLE);
            binding.ivSteamResut.setVisibility(View.VISIBLE);
            binding.clSteamReason.setVisibility(View.GONE);
            binding.tvGoSteamLogin.setVisibility(View.GONE);
        }else if(validStatus == 2){
            binding.tvSteamResut.setText(R.string.title_activeFail);
            binding.tvSteamResut.setTextColor(Color.parseColor("#fa4f20"));
            binding.ivSteamResut.setImageResource(R.drawable.iv_silenceactive_fail);
            binding.tvSteamResut.setVisibility(View.VISIBLE);
            binding.ivSteamResut.setVisibility(View.VISIBLE);
            binding.clSteamReason.setVisibility(View.VISIBLE);
            binding.tvGoSteamLogin.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces data and reruns initView, which resets texts, visibility and listeners from the new
     * data. onCreate must have run first, and a null argument dismisses the dialog.
     */
    public void setNewData(NewUserCreateOrderData orderData){
        this.data = orderData;
        initView();
    }

    public NewUserCreateOrderData getData(){
        return data;
    }

    private void setDialogSize(Context context) {
        Window window = getWindow();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Only the width is set: 1080 px × 0.824 = 889.92, truncated to 889.
        layoutParams.width = (int) (screenWidth * SCALE_WIDTH);
        window.setAttributes(layoutParams);
    }

    public void setClickListener(ClickListener clickListener){
        this.clickListener = clickListener;
    }

    /**
     * Callbacks for the go buttons; the dialog does not dismiss itself after any of them.
     */
    public interface ClickListener{
        void clickRealName();
        void clickGetCoupon();
        void clickSteamLogin(int type);
    }

}
