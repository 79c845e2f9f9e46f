/*
 * Shows one news article in a WebView and a comment list under it, with liking, posting, replying
 * and sharing. Each network request is a NetNewThread that is given the activity's handler and a
 * request code. Replies come back as handler messages and are routed by that code to a prase*
 * method, which parses the JSON and updates the views. The article request and the first
 * comment-list request both start in onCreate and run independently. Liking, posting and replying
 * reload the comment list on success, using the current sort order.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.Comment.CommentListRespData;
import com.midazo.gamesstore.Data.Comment.DianZanOrCaiRespData;
import com.midazo.gamesstore.Data.Comment.SendCommentRespData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.NewsDetailData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.NewsDetailReplyListAdapter;
import com.midazo.gamesstore.databinding.ActivityNewsdetailBinding;
import com.midazo.gamesstore.fhfd.FdDetailActivity;
import com.midazo.gamesstore.pack.OptionalPackageActivity;
import com.midazo.gamesstore.tool.AssetUtils;
import com.midazo.gamesstore.tool.ClipBoardUtil;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.GsonCodeUtil;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.InstallUtilTool;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.gamesstore.treasure.TreasureDetailActivity;
import com.midazo.http.NetNewThread;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;

public class NewsDetailActivity extends AppCompatActivity implements
        InputDialog.dialogListener,
        NewsDetailReplyListAdapter.ClickViewHolder {

    private static final String TAG = "NewsDetailActivity";

    // WebView HTTP 认证凭据
    private static final String WEB_AUTH_PASS = "YOUR_WEB_AUTH_PASS";
    /**
     * Used only in onReceivedHttpAuthRequest, and only when the challenging host passes
     * isSiteHost.
     */
    private static final String WEB_AUTH_USER = "YOUR_WEB_AUTH_USER";
    /**
     * Shared Gson instance that every parser in this class uses except praseListData.
     */
    private static final Gson GSON = new Gson();

    private ActivityNewsdetailBinding binding;
    private NewsDetailReplyListAdapter adapter;

    /**
     * Article id from the launching intent. onCreate finishes the activity before anything loads
     * when this is null or empty, so every later use can assume it is set.
     */
    private String newId;
    private String urlAddress;
    /**
     * Comment id to reply to. clickReply sets it and click reads it when replyType is 2.
     */
    private String plid;
    private String modesubHtml = "";
    /**
     * Replaced in setData with a colour resource converted to "#rrggbb".
     */
    private String bodycolor = "#f5f5f5";
    private String modeTitleColor = "#000000; font-weight: bold";
    private String modeContentColor = "#000000; font-weight: bold";
    private String modeStrongColor = "#000000";
    private boolean readfinished = false;
    private String newData = "";
    /**
     * Article HTML template read from assets on first use. It stays cached, so later webData calls
     * skip the asset read unless the read returned empty.
     */
    private String modeHtml = "";
    /**
     * 1 posts a new comment on the article and 2 replies to the comment in plid. click() uses it
     * to pick the request.
     */
    private int replyType = 1;
    /**
     * Sort order sent with every comment-list request: "1" is by time and "2" is by heat. The rank
     * tabs switch it, and reloads after a like, post or reply reuse it.
     */
    private String orderType = "1";

    /**
     * Set of image URLs already tapped once in the page, so findDisImg can check membership
     * quickly.
     */
    private HashSet<String> disimgSet;
    /**
     * Same URLs in tap order. The image viewer gets this list, and a URL's index in it is the
     * start position. openImage adds to both collections together so they hold the same entries.
     */
    private ArrayList<String> disimgList;

    private BottomSheetDialog dialogshare;

    /**
     * Share fields filled by setData. The share button only becomes visible there, so the dialog
     * cannot open before they are assigned.
     */
    private String mShareTitle, mShareDescription, mShareImage, mShareUrl, mShareWechatpyqTitle, mShareWeiboTitle;
    private InputDialog inputDialog;
    private String webtitle = "";
    /**
     * Created with the activity. Through its weak reference it drops replies that arrive after the
     * activity is finishing or destroyed.
     */
    private final NewsDetailHandler myHandler = new NewsDetailHandler(this);

    /**
     * Routes each reply by its code: 66 to the article, 17 to the comment list, 108 to a posted
     * comment, 104 to a like or dislike, and 130 to a reply. These codes match the ones passed to
     * the NetNewThread setters below. Any other code is ignored.
     */
    private void handleMessageInternal(Message msg) {
        switch (msg.what) {
            case 66:
                praseData(extractJson(msg));
                break;
            case 17:
                praseListData(extractJson(msg));
                break;
            case 108:
                praseSendData(extractJson(msg));
                break;
            case 104:
                praseZanOrCaiData(extractJson(msg));
                break;
            case 130:
                praseReplyData(extractJson(msg));
                break;
        }
    }

    /**
     * Reads the reply body from the "json" bundle key. It gives null when there is no bundle, and
     * every prase* method returns early on null.
     */
    private String extractJson(Message msg) {
        Bundle bundle = msg.getData();
        return bundle == null ? null : bundle.getString("json");
    }

    /**
     * Holds the activity only weakly, so a pending message does not keep a closed activity in
     * memory.
     */
    private static class NewsDetailHandler extends Handler {
        private final WeakReference<NewsDetailActivity> activityRef;

        NewsDetailHandler(NewsDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            NewsDetailActivity activity = activityRef.get();
            // Skips the UI work once the activity is closing, because the parsers touch binding
            // views and dialogs.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            activity.handleMessageInternal(msg);
            super.handleMessage(msg);
        }
    }
    /**
     * Shows a short toast for each share outcome. onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * 分享开始的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * 分享成功的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Compares the enum constant's name so a favourite on SHARE_MEDIA.WEIXIN_FAVORITE gets
            // a "saved" message instead of the "shared" one.
            if(platform.name().equals("WEIXIN_FAVORITE")){
                GlobalToast.showToastShort(platform + " 收藏成功啦");
            }else {
                GlobalToast.showToastShort(platform + " 分享成功啦");
            }

        }

        /**
         * 分享失败的回调
         *
         * @param platform 平台类型
         * @param t        错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            GlobalToast.showToastShort(platform + " 分享失败啦");
        }

        /**
         * 分享取消的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

            GlobalToast.showToastShort(platform + " 分享取消了");

        }
    };


    /**
     * Order matters: the binding must be inflated and set before the id check, and the id must be
     * known before initView, initWebView and the two requests run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Sets the status bar to the white colour resource before the content view is attached.
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        binding = ActivityNewsdetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Without an id nothing could be requested, so the activity closes immediately and returns
        // before any view setup.
        newId = getIntent().getStringExtra("id");
        if (newId == null || newId.isEmpty()) {
            finish();
            return;
        }
        // Created before any page can call openImage through the JavaScript interface.
        disimgList = new ArrayList<>();
        disimgSet = new HashSet<>();

        initView();
        initWebView();
        loadData();
        // Requests the comment list with the default time order at the same time as the article.
        // The replies can arrive in either order because they update different views.
        getDiscussList(DataHelper.getInstance().getUserinfo().getToken(), newId, orderType);

    }

    /**
     * Wires the back button, the comment bar, the comment list and the two sort tabs.
     */
    private void initView() {
        binding.left.setOnClickListener(v -> finish());
        binding.webbottom.setOnClickListener(v -> {
            // An empty token means no user is logged in. In that case the login screen opens with
            // "next"="show" instead of the comment dialog.
            if (DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {
                Intent intent = new Intent();
                intent.putExtra("next", "show");
                intent.setClass(this, AppLoginActivity.class);
                startActivityWithAnim(intent);
            } else {
                // Resets to a top-level comment, so an earlier reply target left by clickReply is
                // not reused.
                replyType = 1;
                openDialog(null);
            }
        });

        adapter = new NewsDetailReplyListAdapter(this);
        adapter.setClickViewHolder(this);
        binding.rvUserDiscussList.setLayoutManager(new LinearLayoutManager(this));
        // Guards against stacking a second spacing decoration if this runs again on the same
        // RecyclerView.
        if (binding.rvUserDiscussList.getItemDecorationCount() == 0) {
            binding.rvUserDiscussList.addItemDecoration(new RecyclerView.ItemDecoration() {
                // 12dp converted to pixels once and applied as the bottom gap of every row.
                final int space = Utils.dp2px(NewsDetailActivity.this, 12f);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.bottom = space;
                }
            });
        }
        binding.rvUserDiscussList.setAdapter(adapter);
        // Highlights the time tab, greys the heat tab, and reloads the list with order "1".
        binding.tvRankByTime.setOnClickListener(v -> {
            binding.tvRankByTime.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_shape_rank_select));
            binding.tvRankByTime.setTextColor(ContextCompat.getColor(this, R.color.color_red_light));
            binding.tvRankByHeat.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_shape_rank_normal));
            binding.tvRankByHeat.setTextColor(ContextCompat.getColor(this, R.color.text_comment_normal));
            orderType = "1";
            getDiscussList(DataHelper.getInstance().getUserinfo().getToken(), newId, orderType);
        });
        // Mirror of the time tab: highlights heat and reloads with order "2".
        binding.tvRankByHeat.setOnClickListener(v -> {
            binding.tvRankByTime.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_shape_rank_normal));
            binding.tvRankByTime.setTextColor(ContextCompat.getColor(this, R.color.text_comment_normal));
            binding.tvRankByHeat.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_shape_rank_select));
            binding.tvRankByHeat.setTextColor(ContextCompat.getColor(this, R.color.color_red_light));
            orderType = "2";
            getDiscussList(DataHelper.getInstance().getUserinfo().getToken(), newId, orderType);
        });
    }

    /**
     * Starts the article request under code 66, sending the cleaned user agent from getUserAgent.
     */
    private void loadData() {
        NetNewThread netNewThread = new NetNewThread(myHandler);
        netNewThread.SetParamNewDetail(66, newId, getUserAgent());
        netNewThread.start();
    }

    /**
     * Shows the article only when the body parses, data is non-null and status is 1. Any other
     * case leaves the page empty without a message. Parse errors are logged.
     */
    private void praseData(String jsonArray) {
        if (jsonArray == null || jsonArray.isEmpty()) {
            return;
        }
        try {
            NewsDetailData newsDetailData = GSON.fromJson(jsonArray, NewsDetailData.class);
            if (newsDetailData == null) {
                return;
            }
            if (newsDetailData.getData() != null) {
                if (newsDetailData.getStatus() == 1) {
                    // Checked again after parsing, because setData changes views and would act on
                    // a closing activity otherwise.
                    if (isFinishing() || isDestroyed()) return;
                    setData(newsDetailData);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "praseData: JSON 解析异常", e);
        }
    }

    /**
     * Stores the share fields, reveals the share button, prepares the colours, then renders the
     * article and reports the view event.
     */
    private void setData(NewsDetailData newsDetailData) {
        binding.ivShare.setVisibility(View.VISIBLE);
        binding.ivShare.setOnClickListener(v -> showPopShareDialog());

        mShareTitle = newsDetailData.getData().getShareTitle();
        mShareDescription = newsDetailData.getData().getShareDescription();
        mShareImage = newsDetailData.getData().getShareImg();
        mShareUrl = newsDetailData.getData().getShareUrl();
        mShareWechatpyqTitle = newsDetailData.getData().getShareWechatpyqTitle();
        mShareWeiboTitle = newsDetailData.getData().getShareWeiboTitle();
        String newsDetail = newsDetailData.getData().getDetail();
        // Template from the asset file, returned as an empty string when the read fails.
        modesubHtml = GetSubNewsHtmlString();
        webtitle = newsDetailData.getData().getTitle();

        //背景色
        int w = ContextCompat.getColor(this, R.color.dn_color_white);
        // Drops the alpha byte from the ARGB hex string. For example, opaque white 0xFFFFFFFF
        // becomes "ffffffff" and then "#ffffff".
        bodycolor = "#" + Integer.toHexString(w).substring(2, 8);
        modesubHtml = modesubHtml.replace("<body>", "<body bgcolor=\"" + bodycolor + "\">");
        modeTitleColor = "#000000";
        modeContentColor = "#000000";
        modeStrongColor = "#000000";
        // Rendering happens after the colour fields are set, so the page is built with their final
        // values.
        webData(newsDetailData);

        //上报资讯浏览
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "资讯详情页", newsDetailData.getData().getTitle(), newsDetailData.getData().getId() + "");
    }

    /**
     * Fills the template and loads it into the WebView, then attaches the JavaScript bridge and
     * the clients. Any exception, including a format error, ends in a "load failed" toast.
     */
    private void webData(NewsDetailData newsDetailData) {
        try {
            readfinished = true;
            String title = newsDetailData.getData().getTitle();
            String date = newsDetailData.getData().getAddtime();
            String detail = newsDetailData.getData().getDetail();
            // Loads the template only once. An empty cached value is treated as not loaded, so a
            // failed read is retried on the next call.
            if (modeHtml == null || modeHtml.equals("")) {
                modeHtml = GetNewsHtmlString();

            }
            // The template is filled in order with the stylesheet URL, the title, the date
            // followed by two spaces, and the detail HTML. If the template is empty the result is
            // an empty page.
            newData = String.format(modeHtml, "https://static.gamesite.example/css/application/wap/common/tool.css",
                    title, date + "  ", detail);
            // Exposed to page scripts as "imagelistner". openImage is the entry point the page can
            // use to report image taps.
            binding.webView.addJavascriptInterface(new JavascriptInterface2(this), "imagelistner");
            // Loads the HTML with an empty base URL, so the content has no page origin to resolve
            // relative links against.
            binding.webView.loadDataWithBaseURL("", newData, "text/html", "utf-8", "");
            // The client gets the unfilled template, which it passes on as the "html" extra for
            // generic http links.
            binding.webView.setWebViewClient(new MyWebViewClient(this, modeHtml, false));
            binding.webView.setWebChromeClient(new MyWebChromeClient());
        } catch (Exception e) {
            GlobalToast.showToast("内容加载失败");
        }
    }

    /**
     * 返回html
     */
    private String GetNewsHtmlString() {
        // Returns an empty string when the asset cannot be read, and callers treat that as nothing
        // to render.
        String content = "";
        try {
            byte[] buffer;
            //从资产文件中加载html
            buffer = AssetUtils.openFile(getAssets(), "tool.html");
            content = ProgramAnaly(buffer);
        } catch (Exception e) {
        }
        return content;

    }

    /**
     * Decodes the bytes with the platform default charset. A null buffer gives an empty string.
     */
    private String ProgramAnaly(byte[] buffer) {
        if (buffer == null)
            return "";
        return new String(buffer);
    }

    /**
     * Adapter callback. The like or dislike value is sent as text together with the comment id.
     */
    @Override
    public void clickLike(CommentListRespData.DataDTO.CommentlistDTO data, int dzcai, int position) {
        dianZanORCai(DataHelper.getInstance().getUserinfo().getToken(), data.getId() + "", dzcai + "");
    }

    /**
     * 点赞/踩
     */
    public void dianZanORCai(String tokens, String id, String dzcai) {
        // If encoding fails, the raw token is sent unchanged, unlike the comment methods below,
        // which fall back to "".
        String tokenURL = tokens;
        try {
            tokenURL = URLEncoder.encode(tokenURL, "utf-8");
        } catch (UnsupportedEncodingException e3) {
        }
        NetNewThread netNewThread = new NetNewThread(myHandler);
        netNewThread.SetParamUlike(104, id, dzcai, tokenURL);
        netNewThread.start();
    }


    /**
     * On success the list is reloaded so counts reflect the vote. The server message is shown
     * whatever the status is.
     */
    private void praseZanOrCaiData(String jsonObject) {
        if (jsonObject == null || jsonObject.isEmpty()) {
            return;
        }
        try {
            DianZanOrCaiRespData dataResp = GSON.fromJson(jsonObject, DianZanOrCaiRespData.class);
            if (dataResp != null) {
                if (dataResp.getStatus() == 1) {
                    getDiscussList(DataHelper.getInstance().getUserinfo().getToken(), newId, orderType);
                }
                GlobalToast.showToast(dataResp.getMsg());
            }
        } catch (Exception e) {
            Log.e(TAG, "praseZanOrCaiData: JSON 解析异常", e);
        }
    }

    /**
     * Switches to reply mode and remembers the target. The dialog hint is the translated "reply"
     * prefix, then the given content and a colon.
     */
    @Override
    public void clickReply(String plid, String content) {
        replyType = 2;
        this.plid = plid;
        openDialog(ChineseUtils.translate("回复") + content + ":");
    }

    private class JavascriptInterface2 {
        private Context context;

        public JavascriptInterface2(Context context) {
            this.context = context;
        }

        /**
         * Receives the page's comma-separated image URLs and the tapped index. A null or empty
         * list, or an out-of-range index, does nothing.
         */
        @JavascriptInterface
        public void openImage(String imagelist, int position) {
            if (imagelist == null || imagelist.isEmpty()) {
                return;
            }
            // Strips leading commas so the indexes line up. For example, ",,a.png,b.png" with
            // position 1 selects "b.png".
            while (imagelist.startsWith(",")) {
                imagelist = imagelist.substring(1);
            }
            String[] clickImgArr = imagelist.split(",");
            if (position < 0 || position >= clickImgArr.length) {
                return;
            } else {
                // On the first tap of a URL it is only recorded. A later tap on a recorded URL
                // opens the viewer over every URL recorded so far.
                if (!findDisImg(clickImgArr[position])) {
                    disimgList.add(clickImgArr[position]);
                    disimgSet.add(clickImgArr[position]);
                } else {
                    Intent intent = new Intent(NewsDetailActivity.this, ShowBigPictrue.class);
                    // The position is taken from the recorded list, not from the page's list,
                    // because the viewer receives the recorded list.
                    intent.putExtra("position", disimgList.indexOf(clickImgArr[position]));
                    intent.putStringArrayListExtra("imagelist", disimgList);
                    startActivityWithAnim(intent);
                }
            }
        }

        /**
         * Callable from the page but does nothing.
         */
        @JavascriptInterface
        public void resize(final float height) {

        }
    }

    /**
     * Returns false while the set is still null, as it is before onCreate creates it.
     */
    private boolean findDisImg(String url) {
        return disimgSet != null && disimgSet.contains(url);
    }

    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Sends page console output to logcat under the tag "test". Returning true marks the
            // message as handled.
            Log.d("test", consoleMessage.message() + " -- From line "
                    + consoleMessage.lineNumber() + " of "
                    + consoleMessage.sourceId());
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Confirming releases the page's alert() call. The message is then shown as a toast
            // instead of a dialog.
            result.confirm();
            GlobalToast.showToastShort(message);
            return true;
        }
    }

    /**
     * Turns on JavaScript, which the image bridge needs, and turns off file access. It also fits
     * wide pages to the screen width.
     */
    private void initWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setSupportZoom(false);
        binding.webView.getSettings().setNeedInitialFocus(false);
        binding.webView.getSettings().setAllowFileAccess(false);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);

        // On API 34 and above, View.OVER_SCROLL_NEVER turns off the overscroll effect.
        if (Build.VERSION.SDK_INT >= 34) {
            binding.webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    /**
     * Uses the WebView default user agent, or the "http.agent" property if that call throws.
     */
    private String getUserAgent() {
        String userAgent = "";
        try {
            userAgent = WebSettings.getDefaultUserAgent(this);
        } catch (Exception e) {
            userAgent = System.getProperty("http.agent");
        }
        StringBuilder sb = new StringBuilder();
        if (userAgent != null) {
            int len = userAgent.length();
            for (int i = 0; i < len; i++) {
                final char c = userAgent.charAt(i);
                // Keeps printable ASCII (0x20–0x7e) as is, so the result contains only printable
                // ASCII.
                if (c > 0x1f && c < 0x7f) {
                    sb.append(c);
                } else {
                    sb.append(String.format("\\u%04x", (int) c));
                }
            }
        }
        return sb.toString();
    }

    /**
     * 是否匹配域名加path。url 为 null 或 path 为 null 返回 false。
     */
    private boolean matchesDomainPath(String url, String path) {
        // Plain substring test on either site domain followed by the path. It matches anywhere in
        // the URL, including subdomains such as "m.gamesite.example/item/".
        if (url == null || path == null) return false;
        return url.contains("gamesite.example/" + path) || url.contains("gamesite-alt.example/" + path);
    }

    /**
     * 是否为本站域名（含子域名）。
     */
    private boolean isSiteHost(String host) {
        // Case-insensitive host check. "gamesite.example" and "news.gamesite.example" pass, but
        // "othergamesite.example" fails because a subdomain needs the leading dot.
        if (host == null) return false;
        String h = host.toLowerCase(java.util.Locale.ROOT);
        return h.equals("gamesite.example") || h.endsWith(".gamesite.example")
                || h.equals("gamesite-alt.example") || h.endsWith(".gamesite-alt.example");
    }

    /**
     * Every screen opened from here uses the same slide-in-from-right transition.
     */
    private void startActivityWithAnim(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Intercepts link taps in the article and maps known site paths to native screens. Any other
     * http link opens in AppWebActivity.
     */
    private class MyWebViewClient extends WebViewClient {
        private String html;
        private Activity activity;
        private boolean bzlName = false;
        private String urlNew = "";

        // 构造方法，声明html，用于该类调用并传递
        public MyWebViewClient(Activity activity, String html, boolean bkey) {
            this.html = html;
            this.activity = activity;
            bzlName = bkey;
        }

        /**
         * Branches are tested in order and the first match wins. True is always returned, so the
         * WebView never navigates away from the article itself. A URL that matches no branch and
         * does not start with "http" is dropped.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null or empty URL is consumed with no action.
            if (url == null || url.isEmpty()) {
                return true;
            }
            urlNew = url;
            if (matchesDomainPath(urlNew, "item/")) {
                String id = getPid(urlNew);
                // Opens the game detail screen through the jump helper, then applies the
                // transition by hand because startActivityWithAnim is not used here.
                GameDetailJumpHelper.getInstance().startDetailActivity(NewsDetailActivity.this, id + "");
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else if (matchesDomainPath(urlNew, "commodity/")) {
                //跳转游戏详情
                String id = getPid(urlNew);
                // Same detail screen with "idType"="2", which marks the id as coming from a
                // commodity link.
                Intent intentp = new Intent(NewsDetailActivity.this, GameDetailNewActivity.class);
                intentp.putExtra("id", id);
                intentp.putExtra("idType", "2");
                startActivityWithAnim(intentp);
            } else if (matchesDomainPath(urlNew, "activity/")) {
                // 可选包列表
                String id = getParameter(urlNew);
                // The id here is the URL's last segment (getParameter), not an ".html" name.
                Intent intent = new Intent(NewsDetailActivity.this, OptionalPackageActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", "news");
                startActivityWithAnim(intent);
            } else if (matchesDomainPath(urlNew, "zt/spike/") && isSiteHost(Uri.parse(urlNew).getHost())) {
                // 秒杀专题
                String url1 = Util.GetExternUrl(urlNew, DataHelper.getInstance().getUserinfo().getToken());
                // The spike path must also have a site host. The opened URL is built from the link
                // and the user token, while the untouched link goes in "originalUrl".
                Intent intent = new Intent(NewsDetailActivity.this, AppWebActivity.class);
                intent.putExtra("json", url1);
                intent.putExtra("originalUrl", urlNew);
                startActivityWithAnim(intent);
            } else if (matchesDomainPath(urlNew, "newpackage/")) {
                // 套餐详情
                String id = getPid(urlNew);
                // The package id is passed under the "json" key.
                Intent intent = new Intent(NewsDetailActivity.this, AppTaocanActivity.class);
                intent.putExtra("json", id);
                startActivityWithAnim(intent);
            } else if (matchesDomainPath(urlNew, "fortune/")) {
                String id = getPid(urlNew);
                Intent intent = new Intent(NewsDetailActivity.this, FdDetailActivity.class);
                intent.putExtra("id", id);
                startActivityWithAnim(intent);
            } else if (matchesDomainPath(urlNew, "zt/DeepSilver/")) {
                // This path, like the ranking path below, opens the link unchanged in
                // AppWebActivity.
                Intent intent = new Intent(NewsDetailActivity.this, AppWebActivity.class);
                intent.putExtra("json", urlNew);
                intent.putExtra("originalUrl", urlNew);
                startActivityWithAnim(intent);
            } else if (matchesDomainPath(urlNew, "rank/")) {
                // 游戏排行榜
                Intent intent = new Intent(NewsDetailActivity.this, AppWebActivity.class);
                intent.putExtra("json", urlNew);
                intent.putExtra("originalUrl", urlNew);
                startActivityWithAnim(intent);
            } else if (urlNew.contains(Util.URL_API + "zt/box/list.html?actid=")) {  //开宝箱活动
                String actId = getActId(urlNew);
                // The box activity id is taken from the "actid=" segment and opened natively.
                Intent intent = new Intent(NewsDetailActivity.this, TreasureDetailActivity.class);
                intent.putExtra("id", actId);
                startActivityWithAnim(intent);
            } else if (url.startsWith("http")) {
                //将html传递给webactivity
                Intent intent = new Intent(NewsDetailActivity.this, AppWebActivity.class);
                // The fallback for other http(s) links also passes the article template as "html".
                intent.putExtra("json", urlNew);
                intent.putExtra("html", html);
                intent.putExtra("originalUrl", urlNew);
                startActivityWithAnim(intent);
            }
            return true;
        }

        private String getPid(@NonNull String urlNew) {
            String[] items = urlNew.split("/");
            if (items.length <= 0) {
                return "";
            } else {
                for (int i = 0; i < items.length; i++) {
                    if (items[i].contains(".html")) {
                        String s = items[i];
                        return s.substring(0, s.indexOf(".html"));
                    }
                }
            }
            return "";
        }

        /**
         * For example, ".../zt/box/list.html?actid=7" splits into a last segment
         * "list.html?actid=7", which gives "7".
         */
        private String getActId(@NonNull String url) {
            String[] items = url.split("/");
            if (items.length <= 0) {
                return "";
            } else {
                for (int i = 0; i < items.length; i++) {
                    if (items[i].contains("list.html?actid=")) {
                        String s = items[i];
                        return s.replace("list.html?actid=", "");
                    }
                }
            }
            return "";
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Allows network images once the page has finished loading.
            binding.webView.getSettings().setBlockNetworkImage(false);
            super.onPageFinished(view, url);

        }

        /**
         * * 从给出的url截取可以跳转到游戏详情的参数
         */
        private String getParameter(String url) {
            // Returns the URL's last path segment. For example, ".../activity/88" gives "88".
            // String.split drops trailing empty pieces, so ".../activity/88/" also gives "88".
            String parameter = "";
            String[] items = url.split("/");
            if (items.length <= 0) {
                return "";
            }
            if (items[items.length - 1] != null && !"".equals(items[items.length - 1])) {
                return items[items.length - 1];
            }
            return parameter;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            // Answers with the fixed credentials only for the site's own hosts. Challenges from
            // any other host go to the default handling.
            if (isSiteHost(host)) {
                handler.proceed(WEB_AUTH_USER, WEB_AUTH_PASS);
            } else {
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    //获取预览富文本
    private String GetSubNewsHtmlString() {
        // Reads the asset through AssetUtils.openEncryptedString and returns an empty string on
        // any failure.
        String content = "";
        try {
            //从资产文件中加载html
            content = AssetUtils.openEncryptedString(this.getAssets(), "News_sub.html");
        } catch (Exception e) {
        }
        return content;

    }

    //分享窗口
    private void showPopShareDialog() {
        //统计分享
        CommonFunction.sendStatisticsInfo(null, 1, "我的", "P币商城", "资讯中心", "分享", 0);

        // Builds one web share payload (link, translated title, thumbnail, optional description)
        // that the QQ, QZONE and WEIXIN targets reuse. Weibo and the WeChat circle use their own
        // variants.
        UMImage image = new UMImage(NewsDetailActivity.this, mShareImage);
        String invitationCode = DataHelper.getInstance(getApplicationContext()).getInvitationInfo();
        String linkUrl = mShareUrl;
        // Adds the invitation code as a "union" query parameter. For example, ".../n.html" becomes
        // ".../n.html?union=CODE", and ".../n.html?a=1" becomes ".../n.html?a=1&union=CODE".
        if (mShareUrl.contains("?")) {
            linkUrl = linkUrl + "&union=" + invitationCode;
        } else {
            linkUrl = linkUrl + "?union=" + invitationCode;
        }
        UMWeb web = new UMWeb(linkUrl);
        web.setTitle(ChineseUtils.translate(mShareTitle));//标题
        web.setThumb(image);  //缩略图
        if (!TextUtils.isEmpty(mShareDescription)) {
            web.setDescription(mShareDescription);//描述
        }
        dialogshare = new BottomSheetDialog(this, R.style.BottomSheetEdit);
        View shareView = LayoutInflater.from(this).inflate(R.layout.pop_share_layout, null);
        LinearLayout weobo = shareView.findViewById(R.id.share_weobo);
        LinearLayout qq = shareView.findViewById(R.id.share_qq);
        LinearLayout qqZone = shareView.findViewById(R.id.share_qqzone);
        LinearLayout weixin = shareView.findViewById(R.id.share_weixin);
        LinearLayout weixin_friends = shareView.findViewById(R.id.share_weixinf);
        TextView textView = shareView.findViewById(R.id.dialog_comment_cancel);
        LinearLayout llSecond = shareView.findViewById(R.id.ll_second);
        LinearLayout llShare = shareView.findViewById(R.id.ll_shareCommand);

        TextView tv_shareCommand = shareView.findViewById(R.id.tv_shareCommand);
        TextView tv_copyCommand = shareView.findViewById(R.id.tv_copyCommand);
        // Builds the copyable share command with type "11", the article id and the title. The copy
        // button puts it on the clipboard and closes the sheet.
        String fx = ClipBoardUtil.getInstance().createStr(this, "11", newId, webtitle);
        llShare.setVisibility(View.VISIBLE);
        tv_shareCommand.setText(fx);
        tv_copyCommand.setOnClickListener(v -> {
            ClipBoardUtil.getInstance().copyStr(this, fx);
            dialogshare.dismiss();
        });


        // Store builds hide the SINA button and the second row of targets.
        if (DivideChannelUtil.getInstance().isStoreVersions(this)) {
            //应用商店版本隐藏微博
            weobo.setVisibility(View.GONE);
            llSecond.setVisibility(View.GONE);
        } else {
            weobo.setVisibility(View.VISIBLE);
            llSecond.setVisibility(View.VISIBLE);
        }

        // Copied into a final local so the lambdas below can capture it, because linkUrl is
        // reassigned above.
        String finalUrl = linkUrl;
        weobo.setOnClickListener(v -> {
            if (InstallUtilTool.getInstance().isWeiboInstalled(NewsDetailActivity.this)) {
                // The SINA target sends the image and its own title text with the link appended,
                // rather than the web payload.
                new ShareAction(NewsDetailActivity.this)
                        .withMedia(image)
                        .withText(mShareWeiboTitle + finalUrl)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .setCallback(umShareListener)
                        .share();
            } else {
                GlobalToast.showToast("未检测到微博");
            }

            dialogshare.dismiss();
        });

        qq.setOnClickListener(v -> {
            new ShareAction(NewsDetailActivity.this)
                    .withMedia(web)
                    .withText("来自示例游戏移动客户端")
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(umShareListener)
                    .share();
            dialogshare.dismiss();
        });
        qqZone.setOnClickListener(v -> {
            new ShareAction(NewsDetailActivity.this)
                    .withMedia(web)
                    .withText("来自示例游戏移动客户端")
                    .setPlatform(SHARE_MEDIA.QZONE)
                    .setCallback(umShareListener)
                    .share();
            dialogshare.dismiss();
        });
        weixin.setOnClickListener(v -> {
            new ShareAction(NewsDetailActivity.this)
                    .withMedia(web)
                    .withText("来自示例游戏移动客户端")
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(umShareListener)
                    .share();
            dialogshare.dismiss();
        });
        // The WEIXIN_CIRCLE target builds a separate payload so it can use its own title.
        weixin_friends.setOnClickListener(v -> {
            //微信朋友圈单独一个标题，其他的都是用web
            UMWeb web1 = new UMWeb(finalUrl);
            web1.setTitle(mShareWechatpyqTitle);//标题
            web1.setDescription(mShareDescription);//描述
            web1.setThumb(image);  //缩略图
            new ShareAction(NewsDetailActivity.this)
                    .withMedia(web1)
                    .withText("来自示例游戏移动客户端")
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(umShareListener)
                    .share();
            dialogshare.dismiss();
        });
        dialogshare.setContentView(shareView);


        // Clears the sheet container's background so only the inflated layout's own background
        // shows.
        View view = dialogshare.getWindow().findViewById(R.id.design_bottom_sheet);
        view.setBackgroundResource(android.R.color.transparent);

        // Measures the content with no size limits and uses that height as the peek height, so the
        // whole sheet is visible when it opens.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) shareView.getParent());
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        shareView.measure(w, h);
        behavior.setPeekHeight(shareView.getMeasuredHeight());

        textView.setOnClickListener(v -> {
            dialogshare.dismiss();
        });
        dialogshare.show();
    }

    /**
     * 获取评论列表
     *
     * @param token
     */
    public void getDiscussList(String token, String infoId, String order) {
        // Requests comments for the given article under code 17. If token encoding fails, an empty
        // token is sent.
        String tokens = token;
        try {
            tokens = URLEncoder.encode(tokens, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "getDiscussList token encode error", e);
            tokens = "";
        }
        NetNewThread netNewThread = new NetNewThread(myHandler);
        // "2" is the fixed type argument also used by sendComment, and the fourth argument is sent
        // empty.
        netNewThread.SetParamDisscussList(17, "2", infoId, "", order, tokens);
        netNewThread.start();
    }

    /**
     * Shows nothing for invalid JSON or a status other than 1. A missing or empty list switches to
     * the no-comment state. Otherwise it fills the adapter and the header count.
     */
    private void praseListData(String jsonArray) {
        if (jsonArray == null || jsonArray.isEmpty()) {
            return;
        }
        try {
            if (!GsonCodeUtil.getInstance().isJSONValid(jsonArray)) {
                return;
            }
            CommentListRespData danmuData = new Gson().fromJson(jsonArray, CommentListRespData.class);
            if (danmuData == null) {
                return;
            }
            if (danmuData.getStatus() != 1) {
                return;
            }
            // Empty state: hides the header, divider, hot line, end marker and bar count, and
            // shows the no-comment view.
            if (danmuData.getData() == null || danmuData.getData().getCommentlist() == null || danmuData.getData().getCommentlist().isEmpty()) {
                binding.clDisscussHeader.setVisibility(View.GONE);
                binding.viewLine.setVisibility(View.GONE);
                binding.lineCommentHot.setVisibility(View.GONE);
                binding.tvEnd.setVisibility(View.GONE);
                binding.lineNocomment.setVisibility(View.VISIBLE);
                binding.barNum.setVisibility(View.GONE);
                return;
            }
            binding.clDisscussHeader.setVisibility(View.VISIBLE);
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.lineCommentHot.setVisibility(View.VISIBLE);
            // Replaces the whole list, so a reload after a sort change or a vote shows only the
            // new order.
            adapter.setCommentlist(danmuData.getData().getCommentlist());
            adapter.notifyDataSetChanged();
            binding.tvEnd.setVisibility(View.VISIBLE);
            binding.lineNocomment.setVisibility(View.GONE);

            String content = "用户评论（" + danmuData.getData().getCommentlist().size() + "条评论）";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#000000"));
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#fd6333"));
            // The count starts right after the 4-character label and the opening bracket. For 12
            // comments the text is "用户评论（12条评论）", start is 5 and end is 7, so "12" is coloured
            // orange.
            int start = 5;
            int end = String.valueOf(danmuData.getData().getCommentlist().size()).length() + start;

            // The label (0–4) and the text after the count are black. The opening bracket at index
            // 4 falls in neither span.
            spannableStringBuilder.setSpan(foregroundColorSpan1, 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(foregroundColorSpan2, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(foregroundColorSpan1, end, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvTitleDisAll.setText(spannableStringBuilder);
        } catch (Exception e) {
            Log.e(TAG, "praseListData error", e);
        }
    }


    /**
     * 发布评论
     *
     * @param token
     */
    public void sendComment(String diccontent, String tid, String token) {
        // Posts a top-level comment on article tid under code 108. If token encoding fails, an
        // empty token is sent.
        String tokens = token;
        try {
            tokens = URLEncoder.encode(tokens, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "sendComment token encode error", e);
            tokens = "";
        }
        NetNewThread netNewThread = new NetNewThread(myHandler);
        netNewThread.SetParamSendComment(108, diccontent,
                "2", tid, "0", "", tokens);
        netNewThread.start();
    }


    /**
     * On status 1 it closes the input dialog and reloads the list. The server message is toasted
     * in every case, so a failed post keeps the dialog and its text.
     */
    private void praseSendData(String jsonArray) {
        if (jsonArray == null || jsonArray.isEmpty()) {
            return;
        }
        try {
            if (!GsonCodeUtil.getInstance().isJSONValid(jsonArray)) {
                return;
            }
            SendCommentRespData dataResp = GSON.fromJson(jsonArray, SendCommentRespData.class);
            // Checked before any dialog or toast work, so nothing touches a closing activity.
            if (isFinishing() || isDestroyed()) return;
            if (dataResp != null) {
                if (dataResp.getStatus() == 1) {
                    if (inputDialog != null) {
                        inputDialog.dismiss();
                    }
                    getDiscussList(DataHelper.getInstance().getUserinfo().getToken(), newId, orderType);
                }
                GlobalToast.showToast(dataResp.getMsg());
            }
        } catch (Exception e) {
            Log.e(TAG, "praseSendData error", e);
        }
    }

    /**
     * 回复评论
     */
    public void sendReplyComment(String tokens, String plid, String diccontent) {
        // Posts a reply to comment plid under code 130. If token encoding fails, an empty token is
        // sent.
        String token = tokens;
        try {
            token = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "sendReplyComment token encode error", e);
            token = "";
        }
        NetNewThread netNewThread = new NetNewThread(myHandler);
        netNewThread.SetParamCommentReply(130, plid, diccontent, token);
        netNewThread.start();

    }

    /**
     * Unlike praseSendData, this closes the dialog whenever the body parses, before the status is
     * checked. The list is reloaded only on status 1.
     */
    private void praseReplyData(String jsonArray) {
        if (jsonArray == null || jsonArray.isEmpty()) {
            return;
        }
        try {
            ApiResult dataResp = GSON.fromJson(jsonArray, ApiResult.class);
            if (inputDialog != null) {
                inputDialog.dismiss();
            }
            if (dataResp != null) {
                if (dataResp.getStatus() == 1) {
                    getDiscussList(DataHelper.getInstance().getUserinfo().getToken(), newId, orderType);
                }
                GlobalToast.showToast(dataResp.getMsg());
            }
        } catch (Exception e) {
            Log.e(TAG, "praseReplyData error", e);
        }

    }

    // ==================== 评论 ====================

    public void openDialog(String content) {
        // Creates a new dialog on each call and replaces the field, so the parsers close only the
        // latest one. The hint text can be null for a top-level comment.
        inputDialog = new InputDialog(this, R.style.BottomDialog2, content);
        inputDialog.show();
        inputDialog.setListener(this);
    }


    /**
     * 发表评论和回复评论
     */
    @Override
    public void click(String content) {
        // Empty input shows a prompt and sends nothing. Otherwise replyType decides between a new
        // comment and a reply to plid.
        if (content == null || content.equals("")) {
            GlobalToast.showToast(R.string.toast_replay_pleaseInput);
        } else {
            String token = DataHelper.getInstance().getUserinfo().getToken();
            if (replyType == 1) {
                sendComment(content, newId, token);
            } else if (replyType == 2) {
                sendReplyComment(token, plid, content);
            }
        }
    }

    /**
     * Passes every activity result to UMShareAPI so it can handle results of shares started from
     * the share dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
