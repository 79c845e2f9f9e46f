/*
 * Reuses WebActivity_QQ's behaviour with the title-bar layout. setContentView intercepts the
 * parent's layout id and inflates WebviewBinding in its place. onCreate hides the views of that
 * layout not used here, wires the back and share buttons, and loads inline HTML when no URL is
 * given. onPageTitle keeps the title bar current, and share later reads that title as the text it
 * shares.
 */
package com.midazo.gamesstore.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galranix.chinese.ChineseUtils;
import com.midazo.MyView.ShareDialog;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.WebviewBinding;
import com.midazo.gamesstore.tool.StatusBarUtil;

/**
 * The in-app web page. It is WebActivity_QQ (URL in "json", isSteamBuy, the JS bridge to the
 * native screens, H5 pay) in the layout with a title bar: a back button, the page title and a
 * share button for "shareurl" unless showShareBtn is false. With no URL, "html" is shown as the
 * page.
 */
public class AppWebActivity extends WebActivity_QQ {
    private WebviewBinding binding;
    private ShareDialog shareDialog;

    @Override
    public void setContentView(int layoutResID) {
        // Only the parent's layout id is swapped; any other id passes through and leaves binding
        // null, and onCreate needs binding set during super.onCreate.
        if (layoutResID == R.layout.webview_qq) {
            binding = WebviewBinding.inflate(getLayoutInflater());
            super.setContentView(binding.getRoot());
        } else {
            super.setContentView(layoutResID);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        Intent intent = getIntent();
        // These views belong to other uses of the layout and are hidden here.
        View[] unused = {binding.civPgaHeader, binding.clPgaLogo, binding.icResult, binding.ivPagBottomBg,
                binding.ivPagcodeImg, binding.ivPgaHeaderBg, binding.llPgaCode, binding.llPgalist,
                binding.pclPgaBottom, binding.tvPagUseName, binding.tvPgaUserReady, binding.tvShowMsg,
                binding.textError, binding.viewBlank};
        for (View view : unused) {
            view.setVisibility(View.GONE);
        }
        // Back goes through onBackPressed, so the parent's back handling applies.
        binding.left.setOnClickListener(v -> onBackPressed());

        String url = intent.getStringExtra("json");
        String html = intent.getStringExtra("html");
        // A non-empty URL takes precedence; html is only loaded when json is missing or empty.
        if (TextUtils.isEmpty(url) && !TextUtils.isEmpty(html)) {
            binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }

        String shareUrl = intent.getStringExtra("shareurl");
        // Falls back to "originalUrl" when no "shareurl" is given.
        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = intent.getStringExtra("originalUrl");
        }
        // The button shows only when showShareBtn is not false and a share URL exists.
        boolean showShare = intent.getBooleanExtra("showShareBtn", true) && !TextUtils.isEmpty(shareUrl);
        binding.ivShare.setVisibility(showShare ? View.VISIBLE : View.GONE);
        // Copied into a final variable so the click lambda can capture it.
        final String finalShareUrl = shareUrl;
        binding.ivShare.setOnClickListener(v -> share(finalShareUrl));
    }

    @Override
    protected void onPageTitle(String title) {
        // Ignores calls that come before binding exists, titles that start with "http", and the
        // blank page.
        if (binding != null && title != null && !title.startsWith("http") && !"about:blank".equals(title)) {
            binding.webtitle.setText(ChineseUtils.translate(title));
        }
    }

    private void share(String url) {
        // The current title text fills every title and description slot of the share message.
        String title = binding.webtitle.getText().toString();
        shareDialog = new ShareDialog(this, R.style.BottomSheetEdit);
        shareDialog.setShareMsg(title, title, "", url, title, title);
        shareDialog.show();
        shareDialog.shareMsg();
    }

    @Override
    protected void onDestroy() {
        // Dismisses an open share dialog before the activity goes away.
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        super.onDestroy();
    }
}
