package com.midazo.gamesstore.home;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.MyView.BabyNewPopWindow;
import com.midazo.MyView.BabyPopWindow;
import com.midazo.MyView.DetailPopWindow;
import com.midazo.MyView.GSPCoverVideo;
import com.midazo.MyView.MyHorizontalScrollView;
import com.midazo.MyView.MyStandardGSYVideoPlayer;
import com.midazo.MyView.ProductCouponListWindow;
import com.midazo.gamesstore.Data.BadyHeadData;
import com.midazo.gamesstore.Data.CouponNewData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.game.GameCommodity;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GameDetailPackageData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.cart.AppCartNewActivity;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.http.NetNewThread;
import com.welnorex.cu.custom.ScaleView.HackyViewPager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import java.util.ArrayList;

public class BabyActivity extends AppCompatActivity implements BabyPopWindow.OnItemClickListener, MyHorizontalScrollView.OnItemClickListener, View.OnClickListener, BabyNewPopWindow.OnItemClickListener,
        NestedScrollView.OnScrollChangeListener, DetailPopWindow.OnItemClickListener, ProductCouponListWindow.OnItemClickListener, PopupWindow.OnDismissListener, InputDialog.dialogListener {

    private ArrayList<BadyHeadData> vImageLists;
    private ArrayList<String> vtImageLists = new ArrayList<>();
    private ArrayList<CouponNewData> vProductCoupons = new ArrayList<>();

    private ProductCouponListWindow popCouponWindow;
    private LinearLayout product_coupon_line;
    private BabyPopWindow popWindow;
    private BabyNewPopWindow popNewWindow;
    private GameProduct currentGameProduct;//当前选择商品

    private int currentgamedetailid = 0;
    private String curproductname = "";
    /**
     * This is the index of the page shown in the pager. Both onPageSelected and the image click
     * listeners use it.
     */
    private int position = 0;
    private int goodsid = -1;
    /**
     * sgoodsid, sgoodsotherid and the current product are passed to whichever selector popup
     * opens, so it starts on the current choice.
     */
    private int sgoodsid = -1;//当前选择商品id
    private int sgoodsotherid = -1;//当前选择商品eid
    private int sgoodsstatus = 1;//当前选择商品状态
    private GameCommodity mGameCommodity;
    private ArrayList<GameDetailPackageData> taocans;
    private ArrayList<View> allListView = null;
    private TextView indexView;
    private HackyViewPager viewPager;
    boolean isClickBuy = false;
    boolean isClickCart = false;
    private ImageView imgCollect;
    RequestOptions requestOptions;
    private LinearLayout all_choice_layout = null;
    private View view_tj;
    private View view_zd;
    private TextView text_tj;
    private TextView text_zd;
    private LinearLayout line_tj;
    private LinearLayout line_zd;
    /**
     * This stays true after the first request, which blocks repeat requests from the cart button.
     */
    private boolean isReadTmpBuy = false;//是否已经发送获取临时购买数据请求
    private String plid = "";

    private class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // allListView must be non-null once the adapter is attached. initViewPager assigns it
            // before calling setAdapter.
            return allListView.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // This only detaches the view. allListView still holds it, so the page can be added
            // again when it scrolls back into range.
            container.removeView((View) object);
        }

        /**
         * Pages are built in advance, so the same View instance is added and later returned. That
         * is why isViewFromObject can compare by identity.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = allListView.get(position);
            container.addView(v);
            return v;
        }
    }

    @Override
    public void onClick(View view, int position) {//点击套餐，打开套餐页面
        Intent intent = new Intent();
        // More than one package opens the list screen at the tapped index. Exactly one opens the
        // single-package screen by id. With none, nothing opens and no statistics are sent.
        if (taocans.size() > 1) {
            intent.setClass(BabyActivity.this, TaocanActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("key", taocans);
            bundle.putInt("pos", position);
            intent.putExtras(bundle);
        } else if (taocans.size() == 1) {
            intent.setClass(BabyActivity.this, AppTaocanActivity.class);
            intent.putExtra("json", taocans.get(0).getId());
        } else//没有套餐
        {
            return;
        }
        // Both package screens are started with request code 111.
        startActivityForResult(intent, 111);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        CommonFunction.sendStatisticsInfo(null, 1, "详情页", "套餐", "", "", 0);
    }

    private PopupWindow popupWindow;
    private PopupWindow popupWindow_report;

    //请求临时购买数据
    public void readBuyTmpData(String datastr) {
        // Only the first call sends a request. Later calls return at once until isReadTmpBuy is
        // cleared elsewhere.
        if (isReadTmpBuy) {
            return;
        } else {
            isReadTmpBuy = true;
        }

        NetNewThread newThread = new NetNewThread(myWebHandler);
        newThread.SetParamByBuy(13, datastr);
        newThread.start();
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                // The slide-back transition is set right after onBackPressed so it applies to this
                // screen's exit.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
                break;
            case R.id.collect:
                if (isCollection) {
                    cancelCollection();
                    imgCollect.setImageResource(R.drawable.collect_b);
                } else {
                    setSaveCollection();
                    imgCollect.setImageResource(R.drawable.collect_a);
                }
                break;
            case R.id.productright:
            case R.id.iv_product_line:
                isClickBuy = false;
                isClickCart = false;
                // The last popup argument gives the entry point: 0 from the selector row, 1 from
                // buy now, 2 from add to cart. isClickBuy and isClickCart record the same choice.
                setBackgroundBlack(all_choice_layout, 0);

                if (null != currentGameProduct) {
                    // Products with tid "1" use the new popup, which also takes curproductname.
                    // Any other tid uses the older popup.
                    if (currentGameProduct.getTid().equals("1"))
                        popNewWindow.showAsDropDown(v, currentgamedetailid, currentGameProduct, curproductname, sgoodsid, sgoodsotherid, 0);
                    else
                        popWindow.showAsDropDown(v, currentgamedetailid, currentGameProduct, sgoodsid, sgoodsotherid, 0);
                }
                break;
            case R.id.put_in:
                // An empty token means no login. Only this branch waits for a result from the
                // login screen, with request code 2. The other login redirects use startActivity.
                if (DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")) {
                    intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(BabyActivity.this, AppLoginActivity.class);
                    startActivityForResult(intent, 2);
                    BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                } else {
                    // Status 3 shows the reply dialog instead of any purchase flow.
                    if (sgoodsstatus == 3) {
                        showReplyDialog(goodsid);
                    } else {
                        if (null != mGameCommodity) {
                            // getFree selects the flow: 0 opens the selector in cart mode, 1
                            // requests temporary buy data directly, and any other value falls back
                            // to the reply dialog.
                            if (mGameCommodity.getFree() == 0) {//收费
                                isClickBuy = false;
                                isClickCart = true;
                                setBackgroundBlack(all_choice_layout, 0);

                                if (null != currentGameProduct) {
                                    if (currentGameProduct.getTid().equals("1"))
                                        popNewWindow.showAsDropDown(v, currentgamedetailid, currentGameProduct, curproductname, sgoodsid, sgoodsotherid, 2);
                                    else
                                        popWindow.showAsDropDown(v, currentgamedetailid, currentGameProduct, sgoodsid, sgoodsotherid, 2);

                                }
                            } else if (mGameCommodity.getFree() == 1) {//免费
                                // A free item still needs a selected product before the request is
                                // sent.
                                if (null == currentGameProduct) {
                                    return;
                                }
                                //获取临时购买数据
                                readBuyTmpData(Util.GetBuyTmp(1, mGameCommodity.getId() + "-1", DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken(), ""));

                            } else {
                                showReplyDialog(goodsid);
                            }
                        }
                    }
                }
                break;

            case R.id.buy_now:

                if (DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")) {
                    intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(BabyActivity.this, AppLoginActivity.class);
                    startActivity(intent);
                    BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                } else {
                    isClickBuy = true;
                    isClickCart = false;
                    setBackgroundBlack(all_choice_layout, 0);

                    if (null != currentGameProduct) {
                        if (currentGameProduct.getTid().equals("1"))
                            popNewWindow.showAsDropDown(v, currentgamedetailid, currentGameProduct, curproductname, sgoodsid, sgoodsotherid, 1);
                        else
                            popWindow.showAsDropDown(v, currentgamedetailid, currentGameProduct, sgoodsid, sgoodsotherid, 1);
                    }
                }
                break;
            case R.id.cart:
                if (DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")) {
                    intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(BabyActivity.this, AppLoginActivity.class);
                    startActivity(intent);
                    BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                } else {
                    intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(BabyActivity.this, AppCartNewActivity.class);
                    startActivity(intent);
                    BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                }
                break;

            case R.id.help:
                intent = new Intent();
                intent.setClass(BabyActivity.this, AppHelpActivity.class);
                startActivity(intent);
                BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                break;
            case R.id.tcright:
                // Unlike the package-row tap, this entry always opens at package index 0.
                if (taocans != null && !taocans.isEmpty()) {
                    Intent i = new Intent();
                    if (taocans.size() > 1) {
                        i.setClass(BabyActivity.this, TaocanActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("key", taocans);
                        bundle.putInt("pos", 0);
                        i.putExtras(bundle);
                    } else if (taocans.size() == 1) {
                        i.setClass(BabyActivity.this, AppTaocanActivity.class);
                        i.putExtra("json", taocans.get(0).getId());
                    } else//没有套餐
                    {
                        return;
                    }
                    startActivityForResult(i, 111);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    CommonFunction.sendStatisticsInfo(null, 1, "详情页", "套餐", "", "", 0);
                }
                break;
            case R.id.text_tj:
                // The indicator stays INVISIBLE so the tab keeps its width, while the unselected
                // content line is GONE and takes no space.
                view_tj.setVisibility(View.VISIBLE);
                view_zd.setVisibility(View.INVISIBLE);
                line_tj.setVisibility(View.VISIBLE);
                line_zd.setVisibility(View.GONE);

                text_tj.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                text_zd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case R.id.text_zd:
                view_tj.setVisibility(View.INVISIBLE);
                view_zd.setVisibility(View.VISIBLE);
                line_tj.setVisibility(View.GONE);
                line_zd.setVisibility(View.VISIBLE);

                text_tj.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                text_zd.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case R.id.product_coupon_line:
                if (DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")) {
                    intent = new Intent();
                    intent.putExtra("next", "show");
                    intent.setClass(BabyActivity.this, AppLoginActivity.class);
                    startActivity(intent);
                    BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    setBackgroundBlack(all_choice_layout, 0);
                    popCouponWindow.showAsDropDown(product_coupon_line, vProductCoupons);
                }
                break;
            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;
            case R.id.tv_pick_report:
                popupWindow.dismiss();
                openReportWindow(v, "" + plid);
                break;
            case R.id.tv_pick_replay:
                popupWindow.dismiss();
                openDialog();

                break;
            case R.id.tv_cancel2:
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_yxzp:
                // Each report reason is sent as a code from "1" to "5" together with its matching
                // display string, and the report popup closes afterwards.
                commentReport(plid, "1", getResources().getString(R.string.title_report_yxzp));
                popupWindow_report.dismiss();
                break;
            case R.id.tv_pick_sqyh:
                commentReport(plid, "2", getResources().getString(R.string.title_report_sqyh));
                popupWindow_report.dismiss();

                break;
            case R.id.tv_pick_srmm:
                commentReport(plid, "3", getResources().getString(R.string.title_report_srmm));
                popupWindow_report.dismiss();

                break;
            case R.id.tv_pick_dygj:
                commentReport(plid, "4", getResources().getString(R.string.title_report_dygj));
                popupWindow_report.dismiss();

                break;
            case R.id.tv_pick_other:
                commentReport(plid, "5", getResources().getString(R.string.title_report_other));
                popupWindow_report.dismiss();
                break;
        }
    }

    private void initViewPager() {
        DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "initViewPager", "begin");

        // Old pages are dropped and rebuilt from vImageLists on every call. An empty vImageLists
        // gives an adapter with no pages.
        if (allListView != null) {
            allListView.clear();
            allListView = null;
        }

        allListView = new ArrayList<View>();
        View view = null;
        for (int i = 0; i < vImageLists.size(); i++) {

            view = LayoutInflater.from(this).inflate(R.layout.pic_item, null);

            gsyVideoPlayer = (GSPCoverVideo) view.findViewById(R.id.detail_player);
            ImageView imageView = (ImageView) view.findViewById(R.id.pic_item);
            ImageView imageView1 = (ImageView) view.findViewById(R.id.fake_play_image);


            if (vImageLists.get(i).isvideo) {
                DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "initViewPager", "showGSPVideo begin" + i);
                gsyVideoPlayer.loadCoverImage(vImageLists.get(i).img, R.drawable.error_172);
                showGSPVideo(vImageLists.get(position).url);
                DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "initViewPager", "showGSPVideo end" + i);

            } else {
                gsyVideoPlayer.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                imageView1.setVisibility(View.GONE);
            }
            // Every entry loads its img into the image view, video entries included. The
            // application context keeps this load from following the activity's lifecycle.
            Glide.with(getApplicationContext()).load(vImageLists.get(i).img).apply(requestOptions).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This reads the field position, which onPageSelected keeps at the page now
                    // shown, not the loop index. A tap therefore acts on the current page.
                    if (vImageLists.get(position).isvideo) {//点大屏播放
                        gsyVideoPlayer.startPlayLogic();

                    } else {
                        Intent intent = new Intent(BabyActivity.this, ShowBigPictrue.class);
                        if (vImageLists.get(0).isvideo) {
                            // When the first entry is a video, the index sent to ShowBigPictrue is
                            // shifted down by one (page position 3 becomes 2). This keeps it
                            // aligned only if vtImageLists has no entry for that leading video.
                            intent.putExtra("position", position - 1);
                        } else {
                            intent.putExtra("position", position);
                        }
                        intent.putStringArrayListExtra("imagelist", vtImageLists);
                        BabyActivity.this.startActivity(intent);
                        BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }

                }
            });

            allListView.add(view);
        }
        viewPager = (HackyViewPager) findViewById(R.id.iv_baby);
        ViewPagerAdapter adapter = new ViewPagerAdapter();
        // The listener is set before setAdapter, so page changes from the first layout pass are
        // already reported.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int index) {
                position = index;
                // The indicator is 1-based, so index 0 of 4 entries shows "1/4".
                String pagetxt = (position + 1) + "/" + vImageLists.size();
                indexView.setText(pagetxt);
                // Playback is paused only when moving to a non-video page, and only if isPlay is
                // set and both curPlayer and orientationUtils exist.
                if (!vImageLists.get(position).isvideo) {
                    if (isPlay) {
                        if (curPlayer != null && (orientationUtils != null)) {
                            curPlayer.onVideoPause();
                        }
                    }
                }
            }
        });

        viewPager.setAdapter(adapter);
        DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "initViewPager", "end");
    }

    /**
     * initViewPager overwrites this on every pass, so after the loop it refers to the player
     * inflated for the last page.
     */
    GSPCoverVideo gsyVideoPlayer;

    protected boolean isPlay;
    protected OrientationUtils orientationUtils;
    private MyStandardGSYVideoPlayer curPlayer;

    /**
     * Because this is static, one collection flag is shared by every BabyActivity instance, not
     * kept per screen.
     */
    private static boolean isCollection;

}
