/*
 * Shows a paged list of medal boxes and lets the user open a box or share a page to social
 * platforms. loadData starts a NetNewThread for the current pageNum, and its reply comes back as a
 * message to myHandler, which passes the JSON to praseJson. Page 1 replaces the adapter's list and
 * later pages are appended. The scroll listener asks for the next page when scrolling stops at the
 * last item and no request is pending; pageNum is rolled back whenever a page fails, so the same
 * page is requested again. Tapping an item either shows its message or opens MedalBoxOpenActivity,
 * and the share button opens a bottom sheet built from the mShare fields.
 */
package com.midazo.gamesstore.pcoinstore;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.ProclaimAreaData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.PCoinMedalBoxListAdapter;
import com.midazo.gamesstore.databinding.ActivityMedalwallListBinding;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InstallUtilTool;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.gamesstore.tool.ToolUtil;
import com.midazo.http.NetNewThread;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class MedalWallListActivity extends AppCompatActivity implements PCoinMedalBoxListAdapter.ViewHolderClick {
    private ActivityMedalwallListBinding binding;
    private PCoinMedalBoxListAdapter adapter;
    /**
     * 1-based page being shown or requested; raised before a request and lowered again when that
     * page fails or comes back empty, never below 1.
     */
    private int pageNum = 1;
    /**
     * True from loadData until myHandler receives the reply, which keeps the scroll listener from
     * asking for another page meanwhile.
     */
    private boolean isLoading;
    /**
     * Written by the scroll listener on each scroll-state change and read right after to decide
     * whether the end of the list has been reached.
     */
    private int mLastVisibleItemPosition;
    private UMWeb web;
    private String mShareTitle;
    private String mShareUrl;
    private String mShareImg;
    private String mShareDescription;
    private BottomSheetDialog dialogshare;
    private String shareWechatpyqTitle;
    private String shareWeiboTitle;

    /**
     * Every resource lookup first forces densityDpi to the value from
     * ToolUtil.getDefaultDisplayDensity(), so dimensions on this screen are resolved against that
     * density.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.densityDpi = ToolUtil.getDefaultDisplayDensity();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return super.getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and initView, which both use its views.
        binding = ActivityMedalwallListBinding.inflate(getLayoutInflater());
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        setContentView(binding.getRoot());
        initView();
        // First request, for page 1, whose reply replaces the list.
        loadData();
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "勋章宝箱页", "", "");
    }


    private void initView() {
        binding.left.setOnClickListener(v -> finish());
        // The scroll listener can only find the last visible position when the layout manager is a
        // LinearLayoutManager.
        binding.rvBoxList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PCoinMedalBoxListAdapter();
        adapter.setViewHolderClick(this);
        binding.rvBoxList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // 获取最后一个可见的itemPosition
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                    mLastVisibleItemPosition = llm.findLastVisibleItemPosition();
                }
                // 停止滑动且已到达列表末尾时加载下一页
                if (adapter != null) {
                    int lastVisibleItemPosition = mLastVisibleItemPosition;
                    // Example: with 20 items, stopping with index 19 visible gives 19 + 1 == 20,
                    // so the next page is requested. With an empty list,
                    // findLastVisibleItemPosition returns -1 (RecyclerView.NO_POSITION), so -1 + 1
                    // == 0 also starts a load when scrolling stops.
                    if (!isLoading && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition + 1 == adapter.getItemCount()) {
                        // Raised before the request so praseJson sees the page number of the reply
                        // it is handling.
                        pageNum++;
                        loadData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    //大于0表示正在向下滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0表示停止或向上滚动
                    isSlidingToLast = false;
                }
            }
        });
        binding.rvBoxList.setAdapter(adapter);
    }

    private void loadData() {
        isLoading = true;
        NetNewThread netNewThread = new NetNewThread(myHandler);
        // myHandler only reacts to messages whose what is 66, the same number passed here.
        netNewThread.SetParamProclaimAreaList(66, pageNum);
        netNewThread.start();
    }

    // 创建一个自己的handler类，方便分开处理。
    Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Replies that arrive after the activity is finishing or destroyed are dropped, so the
            // adapter and views are not touched.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (msg.what == 66) {
                Bundle data = msg.getData();
                String jsonString = data.getString("json");
                // Cleared before parsing, so even a failed or empty reply lets the next scroll try
                // again.
                isLoading = false;
                praseJson(jsonString);
            }
            super.handleMessage(msg);
        }
    };

    private void praseJson(String jsonString) {
        // A missing reply rolls pageNum back. For example, a failed page 3 leaves pageNum at 2,
        // and the next scroll to the end raises it to 3 and asks again.
        if (jsonString == null || jsonString.isEmpty()) {
            pageNum--;
            if (pageNum < 1) {
                pageNum = 1;
            }
            return;
        }
        try {
            Gson gson  = new Gson();
            ProclaimAreaData bean = gson.fromJson(jsonString, ProclaimAreaData.class);
            if (bean != null) {
                // Only status 1 changes the list; any other status is handled like a failed page.
                if (bean.getStatus() == 1) {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    // Page 1 replaces the whole list; a null list leaves the old rows in place.
                    if (pageNum == 1) {
                        if (bean.getList() != null) {
                            adapter.setList(bean.getList());
                        }
                    } else {
                        // An empty later page means nothing more came back, so pageNum is lowered
                        // and the next scroll asks for the same page again.
                        if (bean.getList() != null && bean.getList().size() != 0) {
                            adapter.addList(bean.getList());
                        } else {
                            pageNum--;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // The share button only works after the first successful reply; each later
                    // page sets the same listener again.
                    binding.ivShare.setOnClickListener(v -> {
                        showPopShareDialog();
                    });
                } else {
                    pageNum--;
                    if (pageNum < 1) {
                        pageNum = 1;
                    }
                }
            }
        } catch (Exception e) {
            // Any parse or adapter exception is handled like a failed page.
            pageNum--;
            if (pageNum < 1) {
                pageNum = 1;
            }
        }
    }


    @Override
    public void clickView(ProclaimAreaData.ListDTO listDTO) {
        // Items with status 0 only show their message. Every other status opens the box screen
        // with the item's id, modid and isadminpic, plus a fixed type of "1".
        if (listDTO.getStatus() == 0) {
            GlobalToast.showToast(listDTO.getMsg());
        } else {
            Intent intent = new Intent(this, MedalBoxOpenActivity.class);
            intent.putExtra("id", listDTO.getId());
            intent.putExtra("type", "1");
            intent.putExtra("modid", listDTO.getModid());
            intent.putExtra("isadminpic", listDTO.getIsadminpic());
            startActivity(intent);
        }
    }

    /**
     * One listener is shared by every share action below; it only shows a short toast for each
     * result.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            // Compares the enum constant's name, so the WeChat favorites target gets a "collected"
            // message instead of "shared".
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                GlobalToast.showToastShort(platform + " 收藏成功啦");
            } else {
                GlobalToast.showToastShort(platform + " 分享成功啦");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            GlobalToast.showToastShort(platform + " 分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            GlobalToast.showToastShort(platform + " 分享取消了");
        }
    };


    private void showPopShareDialog() {
        // Without a share URL, nothing is built and no dialog appears.
        if (mShareUrl == null) {
            return;
        }
        final UMImage image = new UMImage(MedalWallListActivity.this, mShareImg);
        // The invitation info is added as a union query parameter. A URL that already has "?" gets
        // "&union=" plus the value; otherwise "?union=" starts the query string.
        String invitationInfo = DataHelper.getInstance(getApplicationContext()).getInvitationInfo();
        String newUrl = mShareUrl;
        if (newUrl.contains("?")) {
            newUrl += "&union=" + invitationInfo;
        } else {
            newUrl += "?union=" + invitationInfo;
        }
        // Final copy so the anonymous click listeners can use it.
        final String finalNewUrl = newUrl;
        dialogshare = new BottomSheetDialog(this, R.style.BottomSheetEdit);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_share_layout, null);
        LinearLayout share_weobo = view.findViewById(R.id.share_weobo);
        LinearLayout share_qq = view.findViewById(R.id.share_qq);
        LinearLayout ll_qqzone = view.findViewById(R.id.share_qqzone);
        LinearLayout share_weixin = view.findViewById(R.id.share_weixin);
        LinearLayout share_weixinf = view.findViewById(R.id.share_weixinf);
        TextView tv_cancel = (TextView) view.findViewById(R.id.dialog_comment_cancel);
        LinearLayout ll_second = view.findViewById(R.id.ll_second);// 商店版本隐藏微博和第二行分享入口
        if (DivideChannelUtil.getInstance().isStoreVersions(this)) {
            share_weobo.setVisibility(View.GONE);
            ll_second.setVisibility(View.GONE);
        } else {
            share_weobo.setVisibility(View.VISIBLE);
            ll_second.setVisibility(View.VISIBLE);
        }
        share_weobo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Weibo gets plain text (title plus URL) with the image, not a web card, and only
                // when the app is installed; the sheet closes either way.
                boolean isWeiboInstalled = InstallUtilTool.getInstance().isWeiboInstalled(MedalWallListActivity.this);
                if (isWeiboInstalled) {
                    new ShareAction(MedalWallListActivity.this).withMedia(image).withText(shareWeiboTitle + finalNewUrl).setPlatform(SHARE_MEDIA.SINA)
                            .setCallback(umShareListener).share();
                } else {
                    GlobalToast.showToast("未检测到微博");
                }
                dialogshare.dismiss();
            }
        });

        share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // QQ, Qzone and WeChat share the same kind of web card built here. Each click
                // replaces the web field, and the description is only set when it is non-empty.
                web = new UMWeb(finalNewUrl);
                web.setTitle(mShareTitle);
                web.setThumb(image);
                if (!TextUtils.isEmpty(mShareDescription)) {
                    web.setDescription(mShareDescription);
                }
                new ShareAction(MedalWallListActivity.this).withMedia(web).withText("来自星河互娱移动客户端").setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener).share();
                dialogshare.dismiss();
            }
        });
        ll_qqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                web = new UMWeb(finalNewUrl);
                web.setTitle(mShareTitle);
                web.setThumb(image);
                if (!TextUtils.isEmpty(mShareDescription)) {
                    web.setDescription(mShareDescription);
                }
                new ShareAction(MedalWallListActivity.this).withMedia(web).withText("来自星河互娱移动客户端").setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener).share();
                dialogshare.dismiss();
            }
        });

        share_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                web = new UMWeb(finalNewUrl);
                web.setTitle(mShareTitle);
                web.setThumb(image);
                if (!TextUtils.isEmpty(mShareDescription)) {
                    web.setDescription(mShareDescription);
                }
                new ShareAction(MedalWallListActivity.this).withMedia(web).withText("来自星河互娱移动客户端").setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
                dialogshare.dismiss();

            }
        });
        share_weixinf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                web = new UMWeb(finalNewUrl);
                // The WeChat moments entry uses its own title instead of mShareTitle.
                web.setTitle(shareWechatpyqTitle);
                web.setThumb(image);
                if (!TextUtils.isEmpty(mShareDescription)) {
                    web.setDescription(mShareDescription);
                }
                new ShareAction(MedalWallListActivity.this).withMedia(web).withText("来自星河互娱移动客户端").setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).share();
                dialogshare.dismiss();
            }
        });


        dialogshare.setContentView(view);
        // Clears the sheet container's default background so the layout's own background shows.
        dialogshare.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        // After setContentView, the inflated view sits inside the sheet container, so the behavior
        // is looked up from its parent and only at this point.
        View parent = (View) view.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        // measure(0, 0) measures with an unspecified size, which gives the content's full height;
        // using it as the peek height opens the sheet with every entry visible.
        view.measure(0, 0);
        behavior.setPeekHeight(view.getMeasuredHeight());
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogshare.dismiss();
            }
        });
        dialogshare.show();

    }
}
