package com.midazo.gamesstore.home;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.MyView.BabyNewPopWindow;
import com.midazo.MyView.BabyPopWindow;
import com.midazo.MyView.DetailPopWindow;
import com.midazo.MyView.HorizontalScrollViewAdapter;
import com.midazo.MyView.MyHorizontalScrollView;
import com.midazo.MyView.ProductCouponListWindow;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.BadyHeadData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Product;
import com.midazo.gamesstore.Data.ProductImp;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.game.GameCommodity;
import com.midazo.gamesstore.Data.game.GameConfig;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GameDetailPackageData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.adapter.GameDetailAdAwardsAdapter;
import com.midazo.gamesstore.tool.ActivityCollector;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.http.NetNewThread;
import com.midazo.http.NetUtil;
import com.midazo.widget.RecommendView;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class BabyActivity extends AppCompatActivity
        implements BabyPopWindow.OnItemClickListener, MyHorizontalScrollView.OnItemClickListener, View.OnClickListener, BabyNewPopWindow.OnItemClickListener,
        NestedScrollView.OnScrollChangeListener, DetailPopWindow.OnItemClickListener, ProductCouponListWindow.OnItemClickListener, PopupWindow.OnDismissListener, InputDialog.dialogListener {
    private NestedScrollView detail_scroll;
    private RelativeLayout system_xq;
    private RelativeLayout line_taocan_price;
    private LinearLayout line_tj;
    private View view_tj;
    private LinearLayout line_zd;
    private TextView textSystem, textCpu, textMem, textDisplay, textHD;
    private TextView textSystem1, textCpu1, textMem1, textDisplay1, textHD1;
    private TextView text_tj, text_zd;
    private RelativeLayout line_tjzd;

    private View view_zd;
    private HorizontalScrollViewAdapter mAdapter;
    private MyHorizontalScrollView mHorizontalScrollView;
    private ArrayList<GameDetailPackageData> taocans;
    private GameProduct currentGameProduct;
    private int nScreenWidth = 0;
    private LinearLayout all_choice_layout = null;
    private int currentgamedetailid = 0;
    private String share_img = "";
    private String share_url = "";
    private GameCommodity mGameCommodity;
    private String[] navigates;
    private DisplayImageOptions options;
    RequestOptions requestOptions;
    private BabyPopWindow popWindow;
    private BabyNewPopWindow popNewWindow;
    private DetailPopWindow popDetailWindow;
    private ProductCouponListWindow popCouponWindow;
    private ArrayList<BadyHeadData> vImageLists;
    private WebView webView;
    private String webhtmlString;

    private UILApplication myApp = null;
    private String attrgoods = "";
    private String order = "1";
    private boolean isTreasureGoods;//商品是否为宝库　外部数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.babydetail_a);

        DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "oncreate", "begin");
        String[] more = new String[]{"商品", "详情", "配置", "更多"};
        String[] common = new String[]{"商品", "详情", "配置", "推荐"};

        // Store builds show "更多" as the fourth tab; other builds show "推荐".
        if (DivideChannelUtil.getInstance().isStoreVersions(this)) {
            navigates = more;
        } else {
            navigates = common;
        }


        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_error)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        //新的glide图片加载
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.error_188)
                .error(R.drawable.error_188);
        NetUtil.setWindowStatusBarColor(this, R.color.transparent); //状态栏背景颜色
        //获取屏幕宽度
        nScreenWidth = DataHelper.getInstance(getApplicationContext()).getScreenWidth();
        myApp = ApplicationUtil.getUILApplication(getApplication());
        vImageLists = new ArrayList<BadyHeadData>();
        //初始化界面
        initViewLayout();
        //配置web模板字符串
        webhtmlString = GetWebHtmlString();
        //获取详情界面id
        Intent intent = getIntent();
        // An id of 0 means no usable int extra. The code then tries the same key as a string, and
        // a value that does not parse stays 0.
        currentgamedetailid = intent.getIntExtra("id", 0);
        if (currentgamedetailid == 0) {
            if (intent.getStringExtra("id") != null) {
                try {
                    currentgamedetailid = NumberParseUtil.parseInt(intent.getStringExtra("id"),0);

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        // attrgoods becomes null when the extra is absent, replacing the "" default.
        attrgoods = intent.getStringExtra("attr");
        // Defaults to false when the extra is absent.
        isTreasureGoods = intent.getBooleanExtra("isTreasureGoods", false);//外部数据　商品是否为宝物
        //初始化GoodsPopWindow
        popWindow = new BabyPopWindow(BabyActivity.this, options, myWebHandler);
        popWindow.setOnItemClickListener(this);
        popNewWindow = new BabyNewPopWindow(BabyActivity.this, options, myWebHandler);
        popNewWindow.setOnItemClickListener(this);
        //详情弹窗
        popDetailWindow = new DetailPopWindow(BabyActivity.this);
        popDetailWindow.setOnItemClickListener(this);
        popCouponWindow = new ProductCouponListWindow(BabyActivity.this, options, myWebHandler);
        popCouponWindow.setOnItemClickListener(this);
        try {
            URLEncoder.encode(DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken(), "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        // The id as a string keys the cached product lookup. If no product is found, share_img
        // stays "".
        String sGoodsId =  currentgamedetailid+"";
        //详情web地址
        share_url = Util.GetWebDetailUrl(currentgamedetailid);
        Product mProduct = ProductImp.GetInstance(getApplicationContext()).findProduct(sGoodsId);
        if (mProduct != null) {
            share_img = mProduct.getImage();
        }
        //初始化页面跳转顺序
        ActivityCollector.addActivity(BabyActivity.this);
        DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "oncreate", "readWebData");
        //读取web数据
        readWebData();
        initDiscussView();
        initAwardView();
        // Permission check, comment list (current sort order) and ad awards all use the same id,
        // including 0 when none was given.
        havePermission(currentgamedetailid + "");//宝物权限隐藏
        getUserDiscussList(currentgamedetailid + "", order);
        getAdAward();
        ImageView iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        requestByPolicy();
    }
    private LinearLayout ll_userPoint;//评分 Discuss
    private TextView tv_userNum;//评价人数
    private RecommendView rv_pk;//PK 评分
    private ImageView iv_divider_userComment;//评论
    private TextView tv_userComment;
    private LinearLayout ll_rank, ll_showMore;//排序 tab
    private TextView tv_rankByTime, tv_rankByHeat, tv_showMore;//按时间、按热度
    private RecyclerView rv_userDiscussList;//用户评论
    private View view_Shadow;//pop 阴影
    private ConstraintLayout cl_all;
    private ImageView iv_point_result;
    private TextView tv_point_result;

    private void initDiscussView(){
        ll_userPoint = findViewById(R.id.ll_userPoint);
        tv_userNum = findViewById(R.id.tv_userNum);
        rv_pk = findViewById(R.id.rv_pk);
        iv_divider_userComment = findViewById(R.id.iv_divider_userComment);
        tv_userComment = findViewById(R.id.tv_userComment);
        ll_rank = findViewById(R.id.ll_rank);
        tv_rankByTime = findViewById(R.id.tv_rankByTime);
        tv_rankByHeat = findViewById(R.id.tv_rankByHeat);
        rv_userDiscussList = findViewById(R.id.rv_userDiscussList);
        ll_showMore = findViewById(R.id.ll_showMore);
        tv_showMore = findViewById(R.id.tv_showMore);
        view_Shadow = findViewById(R.id.view_shadow2);
        cl_all = findViewById(R.id.cl_all);
        iv_point_result = findViewById(R.id.iv_point_result);
        tv_point_result = findViewById(R.id.tv_point_result);

        tv_rankByTime.setOnClickListener(view -> {
            tv_rankByTime.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_select));
            tv_rankByTime.setTextColor(getResources().getColor(R.color.color_red_light));
            tv_rankByHeat.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_normal));
            tv_rankByHeat.setTextColor(getResources().getColor(R.color.text_comment_normal));
            // Order "1" sorts comments by time and "2" by heat. Each tab click restyles both tabs
            // and reloads the list.
            order = "1";
            BabyActivity.this.getUserDiscussList(currentgamedetailid+"", order);
        });
        tv_rankByHeat.setOnClickListener(view -> {
            tv_rankByTime.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_normal));
            tv_rankByTime.setTextColor(getResources().getColor(R.color.text_comment_normal));
            tv_rankByHeat.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_select));
            tv_rankByHeat.setTextColor(getResources().getColor(R.color.color_red_light));
            order = "2";
            BabyActivity.this.getUserDiscussList(currentgamedetailid+"", order);
        });
        ll_showMore.setOnClickListener(view -> {
            // Expanding is one-way: the list grows to MATCH_PARENT, then the button and shadow are
            // hidden, and nothing here brings them back.
            ViewGroup.LayoutParams param = rv_userDiscussList.getLayoutParams();
            param.height = ViewGroup.LayoutParams.MATCH_PARENT;
            rv_userDiscussList.setLayoutParams(param);
            if(ll_showMore.getVisibility() == View.VISIBLE){
                ll_showMore.setVisibility(View.GONE);
                view_Shadow.setVisibility(View.GONE);
            }
        });
        all_choice_layout = this.findViewById(R.id.all_choice_layout);
    }
    private ConstraintLayout cl_adInfo, cl_adNormal, cl_adInfobody, cl_adGameJoin, cl_tagResult;
    private ImageView cl_adClick_join;
    private TextView tv_adGameJoinTitle;
    private ImageView iv_adLogo_noraml2, iv_pga_noraml, iv_admsg_normal2;
    private RecyclerView rv_adList;    // 广告奖励
    private GameDetailAdAwardsAdapter adAwardsAdapter;

    private void initAwardView(){
        cl_adInfo = findViewById(R.id.cl_adInfo);
        cl_adNormal = findViewById(R.id.cl_adNormal);//正常情况下的广告
        cl_adGameJoin = findViewById(R.id.cl_adGameJoin);
        tv_adGameJoinTitle = findViewById(R.id.tv_adGameJoinTitle);
        rv_adList = findViewById(R.id.rv_adList);    // 广告奖励
        iv_adLogo_noraml2 = findViewById(R.id.iv_adLogo_noraml2);
        iv_admsg_normal2 = findViewById(R.id.iv_admsg_normal2);//提醒图标
        iv_pga_noraml = findViewById(R.id.iv_pga_noraml);//赞
        cl_adClick_join = findViewById(R.id.cl_adClick_join);//点击参加活动
        cl_adInfobody = findViewById(R.id.cl_adInfobody);
        cl_tagResult = findViewById(R.id.cl_tagResult);

        adAwardsAdapter = new GameDetailAdAwardsAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_adList.setLayoutManager(layoutManager);
        // The decoration is added only when none exists, so a second call does not double the
        // spacing.
        if (rv_adList.getItemDecorationCount() == 0) {
            rv_adList.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int space = Utils.dp2px(BabyActivity.this, 8);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    /*分割线*/
                    int totalCount = state.getItemCount() - 1;
                    int childPosition = parent.getChildLayoutPosition(view);

                    // A view being laid out or removed can report NO_POSITION; it gets no offset.
                    if (childPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (childPosition != totalCount) {
                        outRect.right = space;
                    }
                }
            });
        }
        rv_adList.setAdapter(adAwardsAdapter);
    }

    /**
     * 获取页面二html
     */
    public String GetWebHtmlString() {
        // Lines are joined with no separator, so line breaks in web.html are dropped. Any read
        // error returns "" rather than a partial page.
        String sHtml = "";
        try {
            InputStream is = getResources().getAssets().open("web.html");
            InputStreamReader inputReader = new InputStreamReader(is);
            BufferedReader bufReader = new BufferedReader(inputReader);

            String line = "";
            while ((line = bufReader.readLine()) != null) {
                sHtml += line;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return sHtml;
    }

    /**
     * True only for a non-null config with at least one non-empty field; null or all-empty fields
     * give false.
     */
    private boolean hasConfigContent(GameConfig.Config c) {
        return c != null && (
                !TextUtils.isEmpty(c.getSystem())
                        || !TextUtils.isEmpty(c.getCpu())
                        || !TextUtils.isEmpty(c.getMemory())
                        || !TextUtils.isEmpty(c.getGraphicsCard())
                        || !TextUtils.isEmpty(c.getDriveSpace()));
    }

    private void setConfigText(TextView tv, String s) {
        // Null or empty values become an empty string, so stale text from an earlier load is
        // cleared. Other values pass through ChineseUtils.translate.
        tv.setText(TextUtils.isEmpty(s) ? "" : ChineseUtils.translate(s));
    }

    /**
     * 加载详情页面二数据
     */
    private void loadWebview() {
        DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "loadWebview", "begin");
        // Nothing loads until the commodity is set. The product fields read below are used without
        // a null check.
        if (mGameCommodity==null) return;
        //web商品原始描述
        String content = currentGameProduct.getNewContent();
        //配置web样式
        String webStyle = currentGameProduct.getContentStyle();
        String webHead = "";
        //配置参数显示
        boolean isConfigShow = false;
        if (currentGameProduct.getNewconfig() != null) {
            // Each config block is filled only if at least one of its five fields has text. A
            // missing normal block collapses its row, but the title and divider stay INVISIBLE and
            // keep their space.
            GameConfig.Config normalConfig = currentGameProduct.getNewconfig().getNormal();
            if (hasConfigContent(normalConfig)) {
                setConfigText(textSystem, normalConfig.getSystem());
                setConfigText(textCpu, normalConfig.getCpu());
                setConfigText(textMem, normalConfig.getMemory());
                setConfigText(textDisplay, normalConfig.getGraphicsCard());
                setConfigText(textHD, normalConfig.getDriveSpace());
                isConfigShow = true;
            } else {
                line_tj.setVisibility(View.GONE);
                text_tj.setVisibility(View.INVISIBLE);
                view_tj.setVisibility(View.INVISIBLE);
            }

            GameConfig.Config recConfig = currentGameProduct.getNewconfig().getRecommend();
            if (hasConfigContent(recConfig)) {
                setConfigText(textSystem1, recConfig.getSystem());
                setConfigText(textCpu1, recConfig.getCpu());
                setConfigText(textMem1, recConfig.getMemory());
                setConfigText(textDisplay1, recConfig.getGraphicsCard());
                setConfigText(textHD1, recConfig.getDriveSpace());
                isConfigShow = true;
            } else {//没有推荐配置
                if (!isConfigShow) {//都没有
                    text_zd.setVisibility(View.VISIBLE);
                } else {
                    line_zd.setVisibility(View.VISIBLE);
                    text_zd.setVisibility(View.VISIBLE);
                    view_zd.setVisibility(View.VISIBLE);
                    isConfigShow = true;
                }
            }
            // Both blocks empty: the whole config section is hidden. When getNewconfig() is null,
            // none of these visibility changes are made.
            if (!isConfigShow) {
                system_xq.setVisibility(View.GONE);
                line_tjzd.setVisibility(View.GONE);
            }
        }
        //临时借用另外的html布局
        String mycontent;
        // The template must hold exactly four format slots, filled in order with style, content,
        // head and an empty string. Any other "%" in web.html makes String.format throw. If the
        // asset failed to load, the template is "" and the page loads blank.
        mycontent = String.format(webhtmlString, webStyle, content, webHead, "");
        // Translation runs on the whole assembled page, markup included, not only the product
        // text.
        mycontent = ChineseUtils.translate(mycontent);
        DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "loadWebview", "loadDataWithBaseURL begin");
        webView.loadDataWithBaseURL("", mycontent, "text/html", "utf-8", "");
        //判断是否含有套餐选择
        LinearLayout taocanview = (LinearLayout) findViewById(R.id.tcline);
        mHorizontalScrollView = (MyHorizontalScrollView) findViewById(R.id.id_horizontalScrollView);
        line_taocan_price = (RelativeLayout) findViewById(R.id.line_taocan_price);
        mHorizontalScrollView.setOnItemClickListener(this);
        // Several packages can be listed, but the total, saving and buy button always use the
        // first package only.
        if (currentGameProduct.getPackages() != null && currentGameProduct.getPackages().size() > 0) {
            taocans = (ArrayList<GameDetailPackageData>) currentGameProduct.getPackages();
            mAdapter = new HorizontalScrollViewAdapter(this, taocans, options);
            taocanview.setVisibility(View.VISIBLE);
            mHorizontalScrollView.setVisibility(View.VISIBLE);
            mHorizontalScrollView.initDatas(mAdapter);
            //套餐直接赋值
            TextView total = (TextView) findViewById(R.id.taocan_total);
            total.setText("合计：¥" + taocans.get(0).getPrice());
            TextView numsave = (TextView) findViewById(R.id.taocan_num);
            try {
                // Saving is original price minus package price, e.g. "99" and "79" give 20.0.
                // Float output can carry rounding digits. If either value does not parse, the
                // exception is swallowed and the line keeps its layout text.
                float fsave = Float.valueOf(taocans.get(0).getOriginalPrice()) - Float.valueOf(taocans.get(0).getPrice());
                numsave.setText(Html.fromHtml("包含<font size=\"12\" color=#b4282d>" + taocans.get(0).getCommodityNum() + "</font>款商品  节省<font size=\"12\" color=#b4282d>" + fsave + "</font>元"));
            } catch (Exception e) {
            }
            TextView taocan_buy = (TextView) findViewById(R.id.taocan_buy);
            taocan_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //未登录先跳转登录
                    if (DataHelper.getInstance(BabyActivity.this.getApplicationContext()).getUserinfo().getToken().equals("")) {
                        Intent intent = new Intent();
                        intent.putExtra("next", "show");
                        intent.setClass(BabyActivity.this, AppLoginActivity.class);
                        BabyActivity.this.startActivityForResult(intent, 2);
                        BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else if (DataHelper.getInstance().getNewOrderSystem() == 1) {
                        NetNewThread thread = new NetNewThread(BabyActivity.this.myWebHandler);
                        thread.SetParamBuyTmp(123, "3",
                                taocans.get(0).getId() + "-1-1",
                                DataHelper.getInstance().getUserinfo().getToken());
                        thread.start();
                    } else if (DataHelper.getInstance().getNewOrderSystem() == 0) {
                        String url = Util.GetBuyTmp(3, taocans.get(0).getId() + "-1",
                                DataHelper.getInstance(BabyActivity.this.getApplicationContext()).getUserinfo().getToken(), "");
                        Intent intent = new Intent();
                        intent.setClass(BabyActivity.this, BuynowActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("showCoupon", true);
                        BabyActivity.this.startActivity(intent);
                        BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                }
            });
        } else {
            taocanview.setVisibility(View.GONE);
            mHorizontalScrollView.setVisibility(View.GONE);
        }
        // Scroll back to the top after the content and package views are rebuilt.
        detail_scroll.scrollTo(0, 0);
        DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "loadWebview", "end");
    }

}
