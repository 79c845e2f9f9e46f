/*
 * Loads one sales share by id and shows it in the babysalesdetail layout, hiding the many views
 * that layout holds for other detail screens. onCreate sends the detail request through
 * NetNewThread. The reply returns on the main-thread handler as WHAT_DETAIL, and showDetail fills
 * the titles, prices and an HTML web view. It also stores the product id the buy button needs, so
 * buying does nothing until a good reply has arrived. Sharing first passes a log-in check.
 */
package com.midazo.gamesstore.home;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.BabysalesdetailBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.http.NetNewThread;

import org.json.JSONObject;

/**
 * A player's sales share (extra id): the shared game's title, price and write-up. Buying opens
 * the game's detail; sharing opens AppSalesShareActivity for the same share.
 */
public class BabySalesActivity extends AppCompatActivity {
    /**
     * Code given to the worker and checked by the handler; the two must match.
     */
    private static final int WHAT_DETAIL = 1;

    private BabysalesdetailBinding binding;
    /**
     * 0 when neither the int nor the text extra gives an id.
     */
    private int shareId;
    /**
     * Empty until a reply supplies a pid; the buy button ignores taps until then.
     */
    private String productId = "";

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (!isFinishing() && msg.what == WHAT_DETAIL) {
                showDetail(msg.getData().getString("json"));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BabysalesdetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        // The id comes as an int from the lists and as text from a push message.
        shareId = getIntent().getIntExtra("id", 0);
        // A missing int extra reads as 0, so the text form is tried; unparsable text also gives 0.
        if (shareId == 0) {
            shareId = NumberParseUtil.parseInt(getIntent().getStringExtra("id"), 0);
        }

        // Parts of the shared layout that this screen does not use.
        View[] unused = {binding.allChoiceLayout, binding.lineSteam, binding.steamBinded, binding.lineTaocanPrice,
                binding.tcline, binding.productCouponLine, binding.lineIgn, binding.ignFloat, binding.systemXq,
                binding.lineFaq, binding.lineGg, binding.linePs, binding.lineThzc, binding.lineTj, binding.lineTjzd,
                binding.lineTltj, binding.lineZd, binding.idHorizontalScrollView, binding.myflowlayout,
                binding.myviewGallery, binding.recyclerFragment, binding.faqRecy, binding.ggRecy, binding.psRecy,
                binding.zcRecy, binding.cart, binding.collect, binding.putIn, binding.totopImg, binding.ivBaby,
                binding.layout1VpRl, binding.tvCartTj, binding.selectedProduct, binding.couponName};
        for (View view : unused) {
            view.setVisibility(View.GONE);
        }
        // ORs in the strike-through flag, keeping the paint's other flags.
        binding.oldprice.getPaint().setFlags(binding.oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.help.setOnClickListener(v -> startActivity(new Intent(this, AppHelpActivity.class)));
        binding.buyNow.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(productId)) {
                GameDetailJumpHelper.getInstance().startDetailActivity(this, productId);
            }
        });
        binding.shareNow.setOnClickListener(v -> {
            // The share screen opens only when checkLogin returns true.
            if (DataHelper.getInstance().checkLogin(this, 1)) {
                Intent intent = new Intent(this, AppSalesShareActivity.class);
                // The share screen gets the same id this screen loaded.
                intent.putExtra("id", shareId);
                startActivity(intent);
            }
        });

        NetNewThread thread = new NetNewThread(handler);
        // The id is sent as text, together with the current user's token.
        thread.SetParamByBuy(WHAT_DETAIL, Util.GetSalesDetailUrl(String.valueOf(shareId),
                DataHelper.getInstance().getUserinfo().getToken()));
        thread.start();
    }

    /**
     * The reply is {status, msg, data:{pid, title, ename, price, oldprice, content}}; content is
     * the write-up as HTML.
     */
    private void showDetail(String json) {
        if (TextUtils.isEmpty(json)) {
            GlobalToast.showToastShort(ChineseUtils.translate("网络不给力，请检查网络环境"));
            return;
        }
        try {
            JSONObject obj = new JSONObject(json);
            JSONObject data = obj.optJSONObject("data");
            // Both status 1 and a data object are needed; otherwise the server's msg is shown,
            // which is empty if absent.
            if (obj.optInt("status") != 1 || data == null) {
                GlobalToast.showToastShort(ChineseUtils.translate(obj.optString("msg")));
                return;
            }
            // optString returns "" for a missing pid, which keeps the buy button inactive.
            productId = data.optString("pid");
            binding.title.setText(ChineseUtils.translate(data.optString("title")));
            binding.detailTitle.setText(ChineseUtils.translate(data.optString("title")));
            binding.ename.setText(data.optString("ename"));
            // Both prices go through the same currency format resource.
            binding.price.setText(getString(R.string.rmb_symbol_format, data.optString("price")));
            binding.oldprice.setText(getString(R.string.rmb_symbol_format, data.optString("oldprice")));
            // Util.URL_API is the base URL, so relative links and images in the write-up resolve
            // against it.
            binding.webView.loadDataWithBaseURL(Util.URL_API, ChineseUtils.translate(data.optString("content")),
                    "text/html", "utf-8", null);
        } catch (Exception e) {
            GlobalToast.showToastShort(ChineseUtils.translate("数据解析失败"));
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        // The handler is cleared before the web view is destroyed, so a late reply cannot load
        // into a destroyed view.
        binding.webView.destroy();
        super.onDestroy();
    }
}
