/*
 * A product recommendation block for the home screen. It inflates a title row, a single featured
 * product card and a RecyclerView, and fills them from HomeRecommendItemData. By default the
 * RecyclerView is a non-scrolling two-column grid backed by the nested HomeRecommendAdapter. When
 * the custom flag is 1 and a list has an odd number of items, the grid is swapped for a one-column
 * list backed by HomeCommodityListAdapter. restoreGrid undoes that swap using the layout manager,
 * decoration and margins saved in initView. Item clicks from either adapter are passed to a single
 * OnRecommendItemClickListener; when none is set they are dropped.
 */
package com.midazo.gamesstore.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.HomeRecommendBlockData;
import com.midazo.gamesstore.Data.HomeRecommendItemData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.home.HomeCommodityListAdapter;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.galranix.chinese.ChineseUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * A RelativeLayout that hosts the inflated layout directly. Call setType, setActivityHomeHeight
 * and setIsActivity before setTopData and setData, because those methods read the flags at the
 * time they run.
 */
public class HomeRecommendBlock extends RelativeLayout {
    /**
     * Size mode read by setTopData: 1 hides the single product card cl_img, and any other value
     * shows it.
     */
    private int type = 1;
    /**
     * 1 selects the activity-page colour scheme in changeView and in both adapters; any other
     * value selects the normal scheme.
     */
    private int isActivity = 0;
    /**
     * 1 lets setData switch to the single-column list when the item count is odd.
     */
    private int isCustom = 0;
    /**
     * Read only in changeView, and only in activity mode: 1 sets the background strip under the
     * title to 12dp tall.
     */
    private int activityHomeHeight = 0;//活动页面控制布局高度
    private TextView mTvTitle;
    private RecyclerView rvRecommend;
    /**
     * Grid adapter, created once in initView and kept for the view's lifetime; restoreGrid
     * reattaches this same instance.
     */
    private HomeRecommendAdapter mAdapter;
    /**
     * Replaced by a new instance on each odd-count setData call, and null until the first such
     * call.
     */
    private HomeCommodityListAdapter singleAdapter;
    /**
     * The grid layout manager, decoration and original margins are saved here so restoreGrid can
     * put them back after the single-column list has replaced them.
     */
    private RecyclerView.LayoutManager gridManager;
    private RecyclerView.ItemDecoration gridDecoration;
    private int gridLeftMargin, gridRightMargin;
    /**
     * May be null; every forwarding callback checks it before calling.
     */
    private OnRecommendItemClickListener mClickListener;
    private TextView mTvMore;
    private CornerImageView civ_bgimg,civ_img,civ_bgimg_shade;
    private TextView tv_flag,tv_flagNew,tv_gameName,tv_price,tv_oldPrice,tv_discount,tv_afterCoupon;
    private ConstraintLayout cl_img;//单个商品
    private View view_Recomblack;//标题下方显示背景

    private ImageView iv_logo;

    private Context context;

    public HomeRecommendBlock(Context context) {
        this(context,null);
    }

    public HomeRecommendBlock(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * context is stored before initView because initView builds the grid adapter and loads the
     * logo with it. loadAttr must run after initView because it writes into mTvTitle, which
     * initView looks up.
     */
    public HomeRecommendBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 防止context为null
        if (context == null) {
            Log.e("HomeRecommendBlock", "Context is null, cannot initialize properly");
            return;
        }
        this.context = context;
        initView();
        loadAttr(attrs);
    }

    //设置大小类型
    public void setType(int _type){
        // Only stores the value; it takes effect the next time setTopData runs.
        this.type = _type;
    }

    //设置活动特殊处理
    public void setIsActivity(int isActivity,int isCustom){
        // Both flags are stored first because changeView reads them and pushes them into the
        // adapters that already exist.
        this.isActivity = isActivity;
        this.isCustom = isCustom;
        changeView();
    }

    //设置活动首页高度
    public void setActivityHomeHeight(int _activityHomeHeight){
        // Only stores the value; changeView reads it, so call this before setIsActivity for the
        // 12dp strip height to apply.
        this.activityHomeHeight = _activityHomeHeight;
    }

    /**
     * Reads only the attribute whose styleable index is 0 as the title. If the XML sets no such
     * attribute, the title is set to null and the TextView shows empty text.
     */
    private void loadAttr(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HomeRecommendBlock, 0, 0);
        String title = null;
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int attr = typedArray.getIndex(i);
            if (attr == 0) {
                title = typedArray.getString(attr);
            }
        }
        typedArray.recycle();
        mTvTitle.setText(title);
    }

    /**
     * Chooses the layout from isCustom and the list size. For example, with isCustom 1 and 3 items
     * the single-column list is used, while 4 items, or a null list, go to the grid. A null list
     * reaches the grid adapter, whose item count then reads 0. name is stored only in the grid
     * adapter, which passes it back through clickName.
     */
    public void setData(List<HomeRecommendItemData> list,String name) {
        if(isCustom==1){
            if(list!=null&&list.size()%2==1){
                // The list adapter reports every click with position 0, whatever row was tapped.
                singleAdapter = new HomeCommodityListAdapter(getContext());
                singleAdapter.setListener(new HomeCommodityListAdapter.Listener() {
                    @Override
                    public void clickItem(HomeRecommendItemData homeRecommendIndex) {
                        if(mClickListener!=null){
                            mClickListener.onClick(homeRecommendIndex,0);
                        }
                    }
                });
                singleAdapter.setNode(list);
                singleAdapter.setIsActivity(isActivity);
                // Scrolling is turned off in both directions, just like the grid, so the block
                // does not scroll by itself.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                rvRecommend.setLayoutManager(linearLayoutManager);
                // The cast needs the parent layout to give rvRecommend margin-capable layout
                // params; the 15dp side margins replace the grid's margins, which restoreGrid
                // later puts back from gridLeftMargin and gridRightMargin.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rvRecommend.getLayoutParams();
                layoutParams.leftMargin = Utils.dp2px(getContext(), 15);
                layoutParams.rightMargin = Utils.dp2px(getContext(), 15);
                rvRecommend.setLayoutParams(layoutParams);
                // Removes every decoration, including the grid one. The grid decoration casts each
                // child's params to GridLayoutManager.LayoutParams, which would fail under this
                // LinearLayoutManager.
                while (rvRecommend.getItemDecorationCount() > 0){
                    rvRecommend.removeItemDecorationAt(0);
                }
                if (rvRecommend.getItemDecorationCount() == 0) {
                    rvRecommend.addItemDecoration(new RecyclerView.ItemDecoration() {
                        // Vertical gap of 10dp converted to pixels once, when the decoration is
                        // created.
                        private final int space = Utils.dp2px(getContext(), 10);
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            // Index of the last item; with 3 items count is 2, so rows 0 and 1 get
                            // a bottom gap and row 2 gets none.
                            int count = state.getItemCount()-1;//最后一项的位置
                            int position = parent.getChildLayoutPosition(view);//当前位置
                            if (position == RecyclerView.NO_POSITION) {
                                // View不在RecyclerView中或无效位置,不处理
                                return;
                            }
                            if (position != count) {//除最后一项外底部间距10
                                outRect.bottom = space;
                            }
                        }
                    });
                }
                // Attaching singleAdapter is what later makes restoreGrid's adapter check fail, so
                // the grid is rebuilt when an even-sized list arrives.
                rvRecommend.setAdapter(singleAdapter);
            }else{
                restoreGrid();
                mAdapter.setData(list);
                mAdapter.setName(name);
            }
        }else{
            mAdapter.setData(list);
            mAdapter.setName(name);
        }
    }

    /**
     * Same branching as the list overload, but the title TextView is set from info.getTitle()
     * through ChineseUtils.translate, and the grid adapter is given the raw, untranslated title as
     * its name.
     */
    public void setData(HomeRecommendBlockData info) {
        mTvTitle.setText(ChineseUtils.translate(info.getTitle()));
        if(isCustom==1){
            // An odd-sized node list, for example 5 items, selects the single-column list; a null
            // info or node list takes the grid branch.
            if(info!=null&&info.getNode()!=null&&info.getNode().size()%2==1){
                singleAdapter = new HomeCommodityListAdapter(getContext());
                singleAdapter.setListener(new HomeCommodityListAdapter.Listener() {
                    @Override
                    public void clickItem(HomeRecommendItemData homeRecommendIndex) {
                        if(mClickListener!=null){
                            mClickListener.onClick(homeRecommendIndex,0);
                        }
                    }
                });
                singleAdapter.setNode(info.getNode());
                singleAdapter.setIsActivity(isActivity);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                rvRecommend.setLayoutManager(linearLayoutManager);
                // Here the decorations are cleared before the margins change, the reverse of the
                // list overload; both orders leave the same final state.
                while (rvRecommend.getItemDecorationCount() > 0){
                    rvRecommend.removeItemDecorationAt(0);
                }
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rvRecommend.getLayoutParams();
                layoutParams.leftMargin = Utils.dp2px(getContext(), 15);
                layoutParams.rightMargin = Utils.dp2px(getContext(), 15);
                rvRecommend.setLayoutParams(layoutParams);
                if (rvRecommend.getItemDecorationCount() == 0) {
                    rvRecommend.addItemDecoration(new RecyclerView.ItemDecoration() {
                        private final int space = Utils.dp2px(getContext(), 10);
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            // Last adapter index, so the final row gets no bottom gap.
                            int count = state.getItemCount()-1;//最后一项的位置
                            int position = parent.getChildLayoutPosition(view);//当前位置
                            if (position == RecyclerView.NO_POSITION) {
                                // View不在RecyclerView中或无效位置,不处理
                                return;
                            }
                            if (position != count) {//除最后一项外底部间距10
                                outRect.bottom = space;
                            }
                        }
                    });
                }
                rvRecommend.setAdapter(singleAdapter);
            }else{
                restoreGrid();
                mAdapter.setData(info.getNode());
                mAdapter.setName(info.getTitle());
            }
        }else{
            mAdapter.setData(info.getNode());
            mAdapter.setName(info.getTitle());
        }
    }

    //初始化单个商品
    public void setTopData(HomeRecommendItemData itemData){
        String price = "";
        boolean hasCoupon = false;//有价保价格
        // With type 1 the card is hidden but still filled below, so switching type later only
        // needs a visibility change.
        if(type==1){
            cl_img.setVisibility(View.GONE);
        }else{
            cl_img.setVisibility(View.VISIBLE);
        }
        // Both image views load through a target built by NinePatchUtils with
        // R.drawable.error_9patch; Glide keeps the result in both the disk and the memory cache.
        Glide.with(civ_img)
            .load(itemData.getImg())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
            .into(NinePatchUtils.buildGlideTarget(civ_img,R.drawable.error_9patch));
        Glide.with(civ_bgimg)
            .load(itemData.getImg())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
            .into(NinePatchUtils.buildGlideTarget(civ_bgimg, R.drawable.error_9patch));
        // In activity mode the logo is only made visible here and no image is loaded into it.
        if(isActivity==1){//活动
            iv_logo.setVisibility(VISIBLE);
        }else{
            // Outside activity mode the logo shows only when DataHelper's title icon is non-null
            // and non-empty; otherwise it is removed from the layout.
            if(DataHelper.getInstance().getHome_titleIcon()!=null&&!"".equals(DataHelper.getInstance().getHome_titleIcon())){
                iv_logo.setVisibility(VISIBLE);
                Glide.with(context)
                        .load(DataHelper.getInstance().getHome_titleIcon())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv_logo);
            }else{
                iv_logo.setVisibility(GONE);
            }
        }
        // Statuses "1" to "3" use tv_flag and "4" and "5" use tv_flagNew, each with its own
        // background. Any other status, including null, hides both badges. Each label passes
        // through ChineseUtils.toConvert together with the language from the stored user info.
        if("1".equals(itemData.getStatus())){//最低价
            tv_flag.setVisibility(VISIBLE);
            tv_flagNew.setVisibility(GONE);
            tv_flag.setBackgroundResource(R.drawable.bg_tao_game_lowest);//图标底色
            tv_flag.setText(ChineseUtils.toConvert("史低", DataHelper.getInstance().getUserinfo().getLang()));
        }else if("2".equals(itemData.getStatus())){//最新
            tv_flag.setVisibility(VISIBLE);
            tv_flagNew.setVisibility(GONE);
            tv_flag.setBackgroundResource(R.drawable.bg_tao_game_newest);//图标底色
            tv_flag.setText(ChineseUtils.toConvert("最新", DataHelper.getInstance().getUserinfo().getLang()));
        }else if("3".equals(itemData.getStatus())){//预售
            tv_flag.setVisibility(VISIBLE);
            tv_flagNew.setVisibility(GONE);
            tv_flag.setBackgroundResource(R.drawable.bg_tao_game_preselllowest);//图标底色
            tv_flag.setText(ChineseUtils.toConvert("预售", DataHelper.getInstance().getUserinfo().getLang()));
        }else if("4".equals(itemData.getStatus())){//新史低
            tv_flag.setVisibility(GONE);
            tv_flagNew.setVisibility(VISIBLE);
            tv_flagNew.setBackgroundResource(R.drawable.bg_tao_game_newlowest);//图标底色
            tv_flagNew.setText(ChineseUtils.toConvert("新史低", DataHelper.getInstance().getUserinfo().getLang()));
        }else if("5".equals(itemData.getStatus())){//超史低
            tv_flag.setVisibility(GONE);
            tv_flagNew.setVisibility(VISIBLE);
            tv_flagNew.setBackgroundResource(R.drawable.bg_tao_game_superlowest);//图标底色
            tv_flagNew.setText(ChineseUtils.toConvert("超史低", DataHelper.getInstance().getUserinfo().getLang()));
        }else{
            tv_flagNew.setVisibility(GONE);
            tv_flag.setVisibility(GONE);
        }
        tv_gameName.setText(itemData.getTitle());
        tv_price.setText(itemData.getPrice());
        // Only an isCoupon value of exactly 1 counts as having a coupon.
        if (itemData.getIsCoupon()==1) {
            hasCoupon = true;
        }
        // The price text is shown as "¥" plus the raw string, so "59" is shown as "¥59".
        price = itemData.getPrice();
        tv_price.setText("¥"+price);
        // The after-coupon label follows the coupon flag alone.
        if (hasCoupon) {
            tv_afterCoupon.setVisibility(VISIBLE);
        } else {
            tv_afterCoupon.setVisibility(GONE);
        }
        // Old price text is written only when it is non-empty; otherwise the label keeps its
        // previous text and is hidden below.
        if(itemData.getOldPrice()!=null&&!"".equals(itemData.getOldPrice())){
            tv_oldPrice.setText("¥"+itemData.getOldPrice());
        }
        // Strike-through is added to the paint's existing flags, which are kept.
        tv_oldPrice.getPaint().setFlags(tv_oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The old price is hidden when its text equals the current price exactly; for example
        // price "59" and old price "59" hide it, while "59" and "59.0" show both.
        if(itemData.getOldPrice()!=null&&!"".equals(itemData.getOldPrice())){
            tv_oldPrice.setVisibility(TextUtils.equals(price, itemData.getOldPrice()) ? GONE : VISIBLE);
        }else{
            tv_oldPrice.setVisibility(GONE);
        }
        // With a coupon the discount comes from getYzk, otherwise from getZk. If the chosen value
        // is empty, getZk is tried next. For example, a coupon item with an empty yzk and a zk of
        // "30" shows "-30%", and when both are empty the badge is hidden.
        String discount = hasCoupon ? itemData.getYzk() : itemData.getZk();
        if (TextUtils.isEmpty(discount)) {
            tv_discount.setVisibility(GONE);
            if(itemData.getZk()!=null&&!"".equals(itemData.getZk())){
                String bl = itemData.getZk();
                tv_discount.setVisibility(VISIBLE);
                tv_discount.setText("-"+bl+"%");
            }
        } else {
            tv_discount.setVisibility(VISIBLE);
            tv_discount.setText("-"+discount+"%");
        }
        //监听点击事件
        cl_img.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.onClick(itemData, 0);
            }
        });
    }

    /**
     * Inflates the layout with this view as its root and caches every child. It then builds the
     * non-scrolling 2-column grid, adds the grid decoration and loads the title logo. The grid
     * adapter starts with both flags 0 until setIsActivity pushes real values.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_home_recommend_block, this);
        mTvTitle = findViewById(R.id.tv_title);
        view_Recomblack = findViewById(R.id.view_Recomblack);
        iv_logo = findViewById(R.id.iv_logo);
        mTvMore = findViewById(R.id.tv_more);
        cl_img = findViewById(R.id.cl_img);
        civ_bgimg = findViewById(R.id.civ_bgimg);
        civ_img = findViewById(R.id.civ_img);
        tv_flag = findViewById(R.id.tv_flag);
        tv_flagNew = findViewById(R.id.tv_flagNew);
        tv_gameName = findViewById(R.id.tv_gameName);
        tv_price = findViewById(R.id.tv_price);
        tv_afterCoupon = findViewById(R.id.tv_afterCoupon);
        tv_oldPrice = findViewById(R.id.tv_oldPrice);
        tv_discount = findViewById(R.id.tv_discount);
        civ_bgimg_shade = findViewById(R.id.civ_bgimg_shade);
        rvRecommend = findViewById(R.id.rv_recommend);
        // The layout's own grid margins are saved before any odd-count setData call overwrites
        // them with 15dp.
        ViewGroup.MarginLayoutParams gridParams = (ViewGroup.MarginLayoutParams) rvRecommend.getLayoutParams();
        gridLeftMargin = gridParams.leftMargin;
        gridRightMargin = gridParams.rightMargin;
        mAdapter = new HomeRecommendAdapter(context);
        mAdapter.setIsActivity(isActivity,isCustom);
        mAdapter.setClickListener(new HomeRecommendAdapter.ClickListener() {
            @Override
            public void onClick(HomeRecommendItemData index,int pos) {
                if(mClickListener!=null){
                    mClickListener.onClick(index,pos);
                }
            }

            @Override
            public void clickName(HomeRecommendItemData index, int pos, String title) {
                if(mClickListener!=null){
                    mClickListener.clickName(index,pos,title);
                }
            }
        });
        rvRecommend.setAdapter(mAdapter);
        // With no item animator, notifyDataSetChanged redraws items without change animations.
        rvRecommend.setItemAnimator(null);
        // Two columns laid out vertically; the span-index checks in the decoration below depend on
        // this span count.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2,GridLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        rvRecommend.setLayoutManager(gridLayoutManager);
        gridManager = gridLayoutManager;

        // Adds the grid decoration only when the freshly inflated RecyclerView has none, and the
        // decoration at index 0 is then saved below.
        if (rvRecommend.getItemDecorationCount() == 0) {
            rvRecommend.addItemDecoration(new RecyclerView.ItemDecoration() {
                // Horizontal spacing: 7dp on the inner side and 15dp on the outer side of each
                // column.
                private final int space = Utils.dp2px(getContext(), 7);
                private final int spaceL = Utils.dp2px(getContext(), 15);
                private final int verticalSpace = Utils.dp2px(getContext(), 10);
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // This cast is valid only under GridLayoutManager, which is why the
                    // single-column path removes this decoration.
                    GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex = lp.getSpanIndex();

                    // Column 0 gets left 15dp and right 7dp, and column 1 gets left 7dp and right
                    // 15dp, so the outer edges are wider than the gap between the columns.
                    if (spanIndex % 2 == 0) {
                        outRect.right = space;
                        outRect.left = spaceL;
                    } else {
                        outRect.right = spaceL;
                        outRect.left = space;
                    }

                    // 为第二行及以后的item添加垂直间距
                    if (parent.getChildAdapterPosition(view) >= 2) {
                        outRect.top = verticalSpace;
                    }
                }
            });
        }
        // Saved so that restoreGrid can re-add exactly this decoration after the single-column
        // path has cleared them all.
        gridDecoration = rvRecommend.getItemDecorationAt(0);
        // The logo shows only when DataHelper has a non-empty title icon; otherwise it is removed
        // from the layout.
        if(DataHelper.getInstance().getHome_titleIcon()!=null&&!"".equals(DataHelper.getInstance().getHome_titleIcon())){
            iv_logo.setVisibility(VISIBLE);
            Glide.with(context)
                    .load(DataHelper.getInstance().getHome_titleIcon())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv_logo);
        }else{
            iv_logo.setVisibility(GONE);
        }
    }

    /**
     * Switches every colour, background and logo setting between the activity and normal schemes.
     * It then copies the flags into the grid adapter and into the list adapter, if one exists, and
     * redraws both.
     */
    private void changeView(){
        if(isActivity==1){
            mTvTitle.setTextColor(Color.WHITE);
            // In activity mode the logo is made visible without loading a new image.
            iv_logo.setVisibility(VISIBLE);
            mTvMore.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_moreTest));
            tv_gameName.setTextColor(context.getResources().getColor(R.color.white));
            tv_price.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_test));
            tv_afterCoupon.setTextColor(context.getResources().getColor(R.color.white));
            tv_oldPrice.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_oldNew));
            tv_discount.setBackgroundResource(R.drawable.bg_activityhome_discount);
            tv_discount.setTextColor(context.getResources().getColor(R.color.dn_color_16));
            civ_bgimg_shade.setBackgroundResource(R.drawable.gradient_activityhome);
            // Only this branch changes view_Recomblack's height, and only when activityHomeHeight
            // was already 1 at the time of the call.
            if(activityHomeHeight==1){
                ViewGroup.LayoutParams layoutParams = view_Recomblack.getLayoutParams();
                layoutParams.height = UIUtil.dip2px(context, 12);
                view_Recomblack.setLayoutParams(layoutParams);
            }
        }else{
            mTvTitle.setTextColor(context.getResources().getColor(R.color.tv_Black));
            iv_logo.setVisibility(GONE);
            mTvMore.setTextColor(context.getResources().getColor(R.color.color_text));
            tv_gameName.setTextColor(context.getResources().getColor(R.color.color_item_title));
            tv_price.setTextColor(context.getResources().getColor(R.color.color_red_light));
            tv_afterCoupon.setTextColor(context.getResources().getColor(R.color.color_red_light));
            tv_oldPrice.setTextColor(context.getResources().getColor(R.color.dn_color_aa));
            tv_discount.setBackgroundResource(R.drawable.bg_home_discount);
            civ_bgimg_shade.setBackgroundResource(R.drawable.bg_home_jrzd_shade);
            tv_discount.setTextColor(context.getResources().getColor(R.color.white));
            // Same title icon rule as in initView: shown and loaded only when the icon string is
            // non-empty.
            if(DataHelper.getInstance().getHome_titleIcon()!=null&&!"".equals(DataHelper.getInstance().getHome_titleIcon())){
                iv_logo.setVisibility(VISIBLE);
                Glide.with(context)
                        .load(DataHelper.getInstance().getHome_titleIcon())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv_logo);
            }else{
                iv_logo.setVisibility(GONE);
            }
        }
        // mAdapter exists after initView, but singleAdapter stays null until an odd-count setData,
        // so each is checked separately.
        if(mAdapter!=null){
            mAdapter.setIsActivity(isActivity,isCustom);
            mAdapter.notifyDataSetChanged();
        }
        if(singleAdapter!=null){
            singleAdapter.setIsActivity(isActivity);
            singleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the grid setup only when the single-column list is currently attached. It restores
     * the saved layout manager, replaces all decorations with the saved grid one, puts the saved
     * margins back and reattaches mAdapter.
     */
    private void restoreGrid(){
        // The grid adapter is already attached after initView, so the first even-count setData
        // returns here without any changes.
        if(rvRecommend.getAdapter()==mAdapter){
            return;
        }
        rvRecommend.setLayoutManager(gridManager);
        while (rvRecommend.getItemDecorationCount() > 0){
            rvRecommend.removeItemDecorationAt(0);
        }
        rvRecommend.addItemDecoration(gridDecoration);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rvRecommend.getLayoutParams();
        layoutParams.leftMargin = gridLeftMargin;
        layoutParams.rightMargin = gridRightMargin;
        rvRecommend.setLayoutParams(layoutParams);
        rvRecommend.setAdapter(mAdapter);
    }

    public void setOnRecommendItemClickListener(OnRecommendItemClickListener listener) {
        this.mClickListener = listener;
    }

    /**
     * Attaches the listener directly to the "more" TextView instead of storing it in a field.
     */
    public void setOnMoreClickListener(OnClickListener listener) {
        this.mTvMore.setOnClickListener(listener);
    }

    /**
     * Callback for product taps. The grid calls onClick and then clickName with the block name;
     * the single card and the list call only onClick, with position 0.
     */
    public interface OnRecommendItemClickListener {
        void onClick(HomeRecommendItemData item,int pos);
        void clickName(HomeRecommendItemData item,int pos,String titleName);
    }

    /**
     * Grid adapter that binds one recommendation per cell and applies the activity or normal
     * colour scheme on each bind.
     */
    private static class HomeRecommendAdapter extends RecyclerView.Adapter<HomeRecommendAdapter.HomeRecommendHolder> {
        private List<HomeRecommendItemData> mData;
        private ClickListener clickListener;
        /**
         * Block name passed back unchanged through clickName.
         */
        private String titleName;
        private int isActivity = 0;
        private int isCustom = 0;
        private Context context;

        public HomeRecommendAdapter(Context context) {
            this.context = context;
        }

        @Override
        public HomeRecommendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_recommend_block, parent, false);
            return new HomeRecommendHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull HomeRecommendHolder holder, int position) {
            // mData is non-null here because getItemCount returns 0 while it is null.
            final HomeRecommendItemData data = mData.get(position);
            holder.tvName.setText(ChineseUtils.translate(data.getTitle()));
            String price = "";
            boolean hasCoupon = false; // 有价保
            // Only an isCoupon value of exactly 1 shows the after-coupon label.
            hasCoupon = data.getIsCoupon() == 1;
            price = data.getPrice();
            holder.tvPrice.setText(appendPrice(price));
            // Both old-price views receive the same text. When the old price is empty the text is
            // left as is and tvOldPrice is made invisible below.
            if(data.getOldPrice()!=null&&!"".equals(data.getOldPrice())){
                holder.tvOldPrice.setText(appendPrice(data.getOldPrice()));
                holder.tvOldPrice2.setText(appendPrice(data.getOldPrice()));
            }

            // Setting the flag with OR leaves other paint flags in place, so rebinding a recycled
            // holder simply sets the same bit again.
            holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvOldPrice2.getPaint().setFlags(holder.tvOldPrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            if(data.getOldPrice()!=null&&!"".equals(data.getOldPrice())){
                // INVISIBLE rather than GONE keeps the label's space, so cells line up whether or
                // not an old price shows. It is hidden when its text equals the price exactly.
                holder.tvOldPrice.setVisibility(TextUtils.equals(price, data.getOldPrice()) ? INVISIBLE : VISIBLE);
            }else{
                holder.tvOldPrice.setVisibility(INVISIBLE);
            }

            Glide.with(holder.itemView)
                    .load(data.getImg())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .into(holder.ivImage);
            // position is captured at bind time; a tap first calls onClick and then clickName with
            // titleName.
            holder.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onClick(data,position);
                    clickListener.clickName(data,position,titleName);
                }
            });
            // Same status-to-badge mapping as the single card: "1" to "3" use tvFlag, "4" and "5"
            // use tvFlagNew, and any other value hides both.
            if("1".equals(data.getStatus())){//最低价
                holder.tvFlag.setVisibility(VISIBLE);
                holder.tvFlagNew.setVisibility(GONE);
                holder.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_lowest);//图标底色
                holder.tvFlag.setText(ChineseUtils.toConvert("史低", DataHelper.getInstance().getUserinfo().getLang()));
            }else if("2".equals(data.getStatus())){//最新
                holder.tvFlag.setVisibility(VISIBLE);
                holder.tvFlagNew.setVisibility(GONE);
                holder.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_newest);//图标底色
                holder.tvFlag.setText(ChineseUtils.toConvert("最新", DataHelper.getInstance().getUserinfo().getLang()));
            }else if("3".equals(data.getStatus())){//预售
                holder.tvFlag.setVisibility(VISIBLE);
                holder.tvFlagNew.setVisibility(GONE);
                holder.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_preselllowest);//图标底色
                holder.tvFlag.setText(ChineseUtils.toConvert("预售", DataHelper.getInstance().getUserinfo().getLang()));
            }else if("4".equals(data.getStatus())){//新史低
                holder.tvFlag.setVisibility(GONE);
                holder.tvFlagNew.setVisibility(VISIBLE);
                holder.tvFlagNew.setBackgroundResource(R.drawable.bg_tao_game_newlowest);//图标底色
                holder.tvFlagNew.setText(ChineseUtils.toConvert("新史低", DataHelper.getInstance().getUserinfo().getLang()));
            }else if("5".equals(data.getStatus())){//超史低
                holder.tvFlag.setVisibility(GONE);
                holder.tvFlagNew.setVisibility(VISIBLE);
                holder.tvFlagNew.setBackgroundResource(R.drawable.bg_tao_game_superlowest);//图标底色
                holder.tvFlagNew.setText(ChineseUtils.toConvert("超史低", DataHelper.getInstance().getUserinfo().getLang()));
            }else{
                holder.tvFlag.setVisibility(GONE);
                holder.tvFlagNew.setVisibility(GONE);
            }
            // Grid cells always read getZk and ignore the coupon value, unlike the single card.
            String discount = data.getZk();
            if (TextUtils.isEmpty(discount)) {
                holder.tvSale.setVisibility(GONE);
            } else {
                holder.tvSale.setVisibility(VISIBLE);
                holder.tvSale.setText("-" + discount + "%");
            }
            holder.tvAfterCoupon.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
            // In activity mode tvOldPrice2 gets a colour but its visibility is left as it is; in
            // normal mode it is removed from the layout.
            if(isActivity==1){
                holder.tvName.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvOldPrice.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_oldPriceNew));
                holder.tvOldPrice2.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_oldPriceNew));
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.dn_color_activityHome_test));
                holder.tvAfterCoupon.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvSale.setBackgroundResource(R.drawable.home_percent_btn_activity);
                holder.tvSale.setTextColor(context.getResources().getColor(R.color.black));
                if(isCustom==1){
                    holder.tvOldPrice.setVisibility(INVISIBLE);
                    if(data.getOldPrice()!=null&&!"".equals(data.getOldPrice())){
                        holder.tvOldPrice.setVisibility(TextUtils.equals(price, data.getOldPrice()) ? INVISIBLE : VISIBLE);
                    }else{
                        holder.tvOldPrice.setVisibility(INVISIBLE);
                    }
                }
            }else{
                holder.tvName.setTextColor(context.getResources().getColor(R.color.color_item_title));
                holder.tvOldPrice.setTextColor(context.getResources().getColor(R.color.color_text_gray));
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.color_red_light));
                holder.tvAfterCoupon.setTextColor(context.getResources().getColor(R.color.color_red_light));
                holder.tvSale.setBackgroundResource(R.drawable.home_percent_btn);
                holder.tvSale.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvOldPrice2.setVisibility(GONE);
            }
        }

        /**
         * Prefixes the yuan sign, so "59" becomes "¥59".
         */
        private String appendPrice(String price) {
            return "¥" + price;
        }

        public void setName(String name){
            this.titleName = name;
        }

        //设置活动特殊处理
        public void setIsActivity(int isActivity,int isCustom){
            this.isActivity = isActivity;
            this.isCustom = isCustom;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return mData == null ? 0 : mData.size();
        }

        /**
         * Keeps the caller's list reference rather than a copy and redraws every cell.
         */
        private void setData(List<HomeRecommendItemData> data) {
            mData = data;
            notifyDataSetChanged();
        }

        public void setClickListener(ClickListener listener) {
            clickListener = listener;
        }

        /**
         * Caches each cell's child views once so binding does no lookups.
         */
        private static class HomeRecommendHolder extends RecyclerView.ViewHolder {
            private final CornerImageView ivImage;
            private final TextView tvName, tvPrice, tvOldPrice, tvOldPrice2, tvSale,tvFlag,tvFlagNew;
            private final TextView tvAfterCoupon;

            public HomeRecommendHolder(@NonNull View itemView) {
                super(itemView);
                ivImage = itemView.findViewById(R.id.iv_image);
                tvName = itemView.findViewById(R.id.tv_name);
                tvPrice = itemView.findViewById(R.id.tv_price);
                tvOldPrice = itemView.findViewById(R.id.tv_old_price);
                tvOldPrice2 =itemView.findViewById(R.id.tv_old_price2);
                tvFlag = itemView.findViewById(R.id.tv_flag);
                tvFlagNew = itemView.findViewById(R.id.tv_flagNew);
                tvSale = itemView.findViewById(R.id.tv_sale);
                tvAfterCoupon = itemView.findViewById(R.id.tv_after_coupon);
            }
        }

        /**
         * Callback through which the grid adapter passes taps to the enclosing block.
         */
        public interface ClickListener{
            void onClick(HomeRecommendItemData item, int pos);
            void clickName(HomeRecommendItemData item,int pos,String titleName);
        }
    }
}
