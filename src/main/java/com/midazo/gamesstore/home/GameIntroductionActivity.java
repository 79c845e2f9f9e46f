/*
 * Shows a game's introduction page: an HTML description rendered in a WebView plus labelled
 * developer, publisher, series, type and release date rows. The product arrives through the static
 * sProduct field, which a caller must set before starting this activity; onCreate takes it, or the
 * instance retained across a configuration change, then clears the static. initView fills the text
 * rows and calls initWebView before loadWebData, so the link-intercepting client is in place
 * before the page loads. onDestroy detaches the WebView clients and destroys the WebView.
 */
package com.midazo.gamesstore.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.midazo.MyView.CustomTaoBaoDialog;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ActivityGameIntroductionBinding;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.galranix.chinese.ChineseUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class GameIntroductionActivity extends AppCompatActivity {

    /**
     * Static handoff slot read once in onCreate and then set back to null, so a later launch
     * without setting it again finishes immediately.
     */
    public static GameProduct sProduct;

    private ActivityGameIntroductionBinding mBinding;

    /**
     * Kept so onRetainCustomNonConfigurationInstance can hand the same product to the recreated
     * activity after sProduct has been cleared.
     */
    private GameProduct mProduct;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        mBinding = ActivityGameIntroductionBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        StatusBarUtil.setStatusBarColor(this, R.color.white);
        getWindow().setBackgroundDrawableResource(R.color.white);

        // The retained instance takes priority because sProduct was already cleared by the first
        // onCreate before a rotation.
        GameProduct product = (GameProduct) getLastCustomNonConfigurationInstance();
        if (product == null) {
            product = sProduct;
        }
        // With no product from either source there is nothing to show, so the activity closes
        // without building the views.
        if (product == null) {
            finish();
            return;
        }
        mProduct = product;
        initView(product);
        sProduct = null;
        // Records a browse analytics event each time the page is created with a product.
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "游戏介绍页", "", "");
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return mProduct;
    }

    @Override
    protected void onDestroy() {
        if (mBinding != null && mBinding.wvIntroduction != null) {
            mBinding.wvIntroduction.setWebViewClient(null);
            mBinding.wvIntroduction.setWebChromeClient(null);
            mBinding.wvIntroduction.destroy();
        }
        super.onDestroy();
    }

    private void initView(GameProduct product) {
        mBinding.ivBack.setOnClickListener(v -> finish());
        initWebView();
        loadWebData(product);

        String strDeveloper = "";
        String strPublisher = "";
        String strSeries = "";
        String strType = "";
        if (product.getGameDeveloper() != null) {
            strDeveloper = product.getGameDeveloper().getName();
        }
        if (product.getGamePublisher() != null) {
            strPublisher = product.getGamePublisher().getName();
        }
        if (product.getGameGather() != null) {
            strSeries = product.getGameGather().getName();
        }

        if (product.getGameType() != null) {
            // Joins the type names with commas and no spaces, e.g. a list of "RPG" and "ACT" gives
            // "RPG,ACT"; an empty list leaves the empty string.
            for (int i = 0; i < product.getGameType().size(); i ++) {
                if (i > 0) {
                    strType = strType + ",";
                }
                strType = strType + product.getGameType().get(i);
            }
        }

        // The span length equals the character count of the label before translation, the
        // full-width colon included (four here, three for series and type, five for date), so only
        // the label is tinted, on the assumption that translation keeps that length.
        mBinding.tvDeveloper.setText(titleColorSpan(ChineseUtils.translate("开发商：" + strDeveloper), 4));
        mBinding.tvPublisher.setText(titleColorSpan(ChineseUtils.translate("发行商：" + strPublisher), 4));
        mBinding.tvSeries.setText(titleColorSpan(ChineseUtils.translate("系列：" + strSeries), 3));
        mBinding.tvType.setText(titleColorSpan(ChineseUtils.translate("类型：" + strType), 3));
        mBinding.tvDate.setText(titleColorSpan(ChineseUtils.translate("发行日期：" + product.getMakeTime()), 5));
    }

    private void initWebView() {
        WebView webView = this.mBinding.wvIntroduction;
        WebSettings settings = webView.getSettings();
        // JavaScript is enabled for the bundled template, while every file-access setting is off
        // because the page is loaded from a string rather than from files.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setNeedInitialFocus(false);
        settings.setAllowFileAccess(false);
        settings.setBuiltInZoomControls(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                if (str == null) {
                    return true;
                }
                if (str.startsWith("detailhttp:")) {
                    // String.replace removes every occurrence of the prefix, e.g. "detailhttp:123"
                    // yields the id "123".
                    String id = str.replace("detailhttp:", "");
                    if (!id.isEmpty()) {
                        GameDetailJumpHelper.getInstance().startDetailActivity(GameIntroductionActivity.this, id + "");
                    }
                    return true;
                } else if (str.startsWith("taobaohttp:")) {
                    String taobaoGoodId = str.replace("taobaohttp:", "");
                    if (!taobaoGoodId.isEmpty()){
                        // Asks for confirmation first; on OK it opens a deep-link URL when the app
                        // with that package name is installed, otherwise an https URL built from
                        // the same id.
                        new CustomTaoBaoDialog.Builder(GameIntroductionActivity.this).setPositiveButton(R.string.address_ok, (dialog, which) -> {
                            dialog.dismiss();
                            boolean installTaobao = Util.isApkInstalled(GameIntroductionActivity.this, "com.taobao.taobao");
                            if (installTaobao) {
                                Intent intent = new Intent("android.intent.action.VIEW");
                                String url2 = Util.GetTaobaoUrl(taobaoGoodId);
                                intent.setData(Uri.parse(url2));
                                startActivity(intent);
                            } else {
                                String httpsUrl = Util.GetTaobaoHttsUrl(taobaoGoodId);
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setData(Uri.parse(httpsUrl));
                                startActivity(intent);
                            }

                        }).setNegativeButton(R.string.coupon_close, (dialog, which) -> {
                            dialog.dismiss();
                        }).create().show();
                    }
                    return true;
                } else if (str.startsWith("innerhttp:")) {
                    String coupon = str.replace("innerhttp:", "");
                    // Builds the target from the link's remainder and the current user's token,
                    // then opens it in AppWebActivity; the raw remainder is also passed as the
                    // share and original URL.
                    String extern = Util.GetExternUrl(coupon, DataHelper.getInstance().getUserinfo().getToken());
                    Intent intent = new Intent(GameIntroductionActivity.this, AppWebActivity.class);
                    intent.putExtra("json", extern);
                    intent.putExtra("shareurl", coupon);
                    intent.putExtra("originalUrl", coupon);
                    startActivity(intent);
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
    }

    @SuppressLint("CheckResult")
    void loadWebData(GameProduct product) {
        // Reading the asset happens on an IO thread and loading the WebView on the main thread,
        // which WebView calls require.
        Single.create((SingleOnSubscribe<String>) emitter -> {
            String source = readAsset("style_web.html");
            // The template's format specifiers receive the content style first and the translated
            // game description second; if the asset read failed the template is empty and the page
            // loads blank.
            String html = String.format(source, product.getContentStyle(), ChineseUtils.translate(product.getGameInfo()));
            emitter.onSuccess(html);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(html -> mBinding.wvIntroduction.loadDataWithBaseURL("", html, "text/html", StandardCharsets.UTF_8.name(), ""),
                Throwable::printStackTrace);
    }

    /**
     * Returns the whole asset as one string, or an empty string if opening or reading throws an
     * IOException.
     */
    private String readAsset(String file) {
        String ret = "";
        try (BufferedReader bufReader = new BufferedReader(new InputStreamReader(getAssets().open(file)))) {
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = bufReader.readLine()) != null) {
                // readLine drops line terminators, so the lines are joined with no newline between
                // them; a template must not rely on line breaks.
                builder.append(line);
            }
            ret = builder.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Colors only characters 0 to len of source gray, leaving the value after the label in the
     * view's default color.
     */
    private SpannableString titleColorSpan(String source, int len) {
        SpannableString ss = new SpannableString(source);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_text_gray_dark)), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
