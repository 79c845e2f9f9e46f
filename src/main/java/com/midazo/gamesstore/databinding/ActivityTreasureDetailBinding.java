/*
 * Binds the views of the treasure detail layout to typed fields, so callers can reach each child
 * without their own lookups. inflate builds the view tree from R.layout.activity_treasure_detail
 * and hands its root to bind. bind fetches forty views by ID in a fixed order and passes them all
 * to the private constructor. Either every field gets a non-null view or bind throws a
 * NullPointerException naming the first ID it could not find, so no half-filled instance can
 * exist. The instance holds no state beyond these references, and getRoot returns the LinearLayout
 * at the top of the tree.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.ObservableScrollView;
import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;
import com.midazo.widget.ExpandBalanceWrapLayout;

public final class ActivityTreasureDetailBinding implements ViewBinding {
    /**
     * Top of the inflated tree. It is private and exposed only through getRoot, and it is typed as
     * LinearLayout because bind casts the root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clClickShowMore;

    @NonNull
    public final ConstraintLayout clCode;

    @NonNull
    public final ConstraintLayout clDetail;

    @NonNull
    public final ConstraintLayout clPrice;

    @NonNull
    public final ConstraintLayout clRule;

    @NonNull
    public final ConstraintLayout clShade;

    @NonNull
    public final CardView cvWebview;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final CornerImageView ivHeadPicture;

    @NonNull
    public final ImageView ivPrice;

    @NonNull
    public final ImageView ivShade;

    @NonNull
    public final ImageView ivShadeMore;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout llProductDetail;

    @NonNull
    public final ExpandBalanceWrapLayout lwlKey;

    @NonNull
    public final ProjectionConstraintLayout pclImg;

    @NonNull
    public final ProjectionConstraintLayout pclMsg;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final RelativeLayout rlRecommend;

    @NonNull
    public final XRecyclerView rvTreasureRecommend;

    @NonNull
    public final ObservableScrollView svBody;

    @NonNull
    public final TextView tvCountdown;

    @NonNull
    public final TextView tvGetCodeMsg;

    /**
     * Bound as a plain View despite the tv prefix, so only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final View tvLine;

    @NonNull
    public final TextView tvLuckyCodeTitle;

    @NonNull
    public final TextView tvMarketPrice;

    @NonNull
    public final TextView tvMyKey;

    @NonNull
    public final TextView tvParticipate;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceSymbol;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvSalePrice;

    @NonNull
    public final TextView tvShowCodeList;

    @NonNull
    public final TextView tvShowWebdetail;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTreasureRecommend;

    /**
     * Holds the ViewStub object itself. Once the stub is inflated it takes itself out of the
     * hierarchy, so this field then points at a detached stub, and a later bind on the same root
     * would not find vs_tasks and would throw.
     */
    @NonNull
    public final ViewStub vsTasks;

    /**
     * Like vsTasks, this stays a reference to the stub. After the stub is inflated, a new bind on
     * this root fails at vs_winning_result.
     */
    @NonNull
    public final ViewStub vsWinningResult;

    @NonNull
    public final WebView webView;

    private ActivityTreasureDetailBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clClickShowMore,
            @NonNull ConstraintLayout clCode, @NonNull ConstraintLayout clDetail,
            @NonNull ConstraintLayout clPrice, @NonNull ConstraintLayout clRule,
            @NonNull ConstraintLayout clShade, @NonNull CardView cvWebview, @NonNull ImageView ivBack,
            @NonNull ImageView ivBg, @NonNull CornerImageView ivHeadPicture, @NonNull ImageView ivPrice,
            @NonNull ImageView ivShade, @NonNull ImageView ivShadeMore, @NonNull ImageView ivShare,
            @NonNull LinearLayout llProductDetail, @NonNull ExpandBalanceWrapLayout lwlKey,
            @NonNull ProjectionConstraintLayout pclImg, @NonNull ProjectionConstraintLayout pclMsg,
            @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlRecommend,
            @NonNull XRecyclerView rvTreasureRecommend, @NonNull ObservableScrollView svBody,
            @NonNull TextView tvCountdown, @NonNull TextView tvGetCodeMsg, @NonNull View tvLine,
            @NonNull TextView tvLuckyCodeTitle, @NonNull TextView tvMarketPrice, @NonNull TextView tvMyKey,
            @NonNull TextView tvParticipate, @NonNull TextView tvPrice, @NonNull TextView tvPriceSymbol,
            @NonNull TextView tvRule, @NonNull TextView tvSalePrice, @NonNull TextView tvShowCodeList,
            @NonNull TextView tvShowWebdetail, @NonNull TextView tvTitle,
            @NonNull TextView tvTreasureRecommend, @NonNull ViewStub vsTasks,
            @NonNull ViewStub vsWinningResult, @NonNull WebView webView) {
        this.rootView = rootView;
        this.clClickShowMore = clClickShowMore;
        this.clCode = clCode;
        this.clDetail = clDetail;
        this.clPrice = clPrice;
        this.clRule = clRule;
        this.clShade = clShade;
        this.cvWebview = cvWebview;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivHeadPicture = ivHeadPicture;
        this.ivPrice = ivPrice;
        this.ivShade = ivShade;
        this.ivShadeMore = ivShadeMore;
        this.ivShare = ivShare;
        this.llProductDetail = llProductDetail;
        this.lwlKey = lwlKey;
        this.pclImg = pclImg;
        this.pclMsg = pclMsg;
        this.rlHead = rlHead;
        this.rlRecommend = rlRecommend;
        this.rvTreasureRecommend = rvTreasureRecommend;
        this.svBody = svBody;
        this.tvCountdown = tvCountdown;
        this.tvGetCodeMsg = tvGetCodeMsg;
        this.tvLine = tvLine;
        this.tvLuckyCodeTitle = tvLuckyCodeTitle;
        this.tvMarketPrice = tvMarketPrice;
        this.tvMyKey = tvMyKey;
        this.tvParticipate = tvParticipate;
        this.tvPrice = tvPrice;
        this.tvPriceSymbol = tvPriceSymbol;
        this.tvRule = tvRule;
        this.tvSalePrice = tvSalePrice;
        this.tvShowCodeList = tvShowCodeList;
        this.tvShowWebdetail = tvShowWebdetail;
        this.tvTitle = tvTitle;
        this.tvTreasureRecommend = tvTreasureRecommend;
        this.vsTasks = vsTasks;
        this.vsWinningResult = vsWinningResult;
        this.webView = webView;
    }

    /**
     * Returns the same LinearLayout on every call. bind searched for each other field beneath this
     * view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Overload for a root with no parent. The tree is neither attached nor given layout params
     * from a container, so the caller must add getRoot() somewhere itself.
     */
    @NonNull
    public static ActivityTreasureDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent decides only whether the new root is added to parent; parent is passed to the
     * inflater either way. When attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static ActivityTreasureDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater would return parent instead
        // of the new layout, and bind would then search and cast the wrong view. A non-null parent
        // still lets the inflater build the root's layout params from its layout_width and
        // layout_height.
        View root = inflater.inflate(R.layout.activity_treasure_detail, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so the views are already inside parent when the
            // lookups run. If bind then throws, root remains attached to parent.
            parent.addView(root);
        }
        // Any missing-view NullPointerException from bind passes straight through to the caller of
        // inflate.
        return bind(root);
    }

    /**
     * Only the first missing view is reported. For example, if cl_detail and tv_title are both
     * absent, the message names cl_detail, because its check runs earlier in the sequence below.
     */
    @NonNull
    public static ActivityTreasureDetailBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            // Each step stores the ID in id before looking it up, so a break leaves id naming the
            // view that failed. Swapping the two lines would report the previously checked ID
            // instead.
            id = R.id.cl_clickShowMore;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null rather than throwing when the ID is absent. The target type comes from
            // the assignment, so a view of another class under this ID fails here with a
            // ClassCastException instead of the missing-view message.
            ConstraintLayout clClickShowMore = ViewBindings.findChildViewById(rootView, id);
            if (clClickShowMore == null) {
                break missingId;
            }

            id = R.id.cl_code;
            ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
            if (clCode == null) {
                break missingId;
            }

            id = R.id.cl_detail;
            ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
            if (clDetail == null) {
                break missingId;
            }

            id = R.id.cl_price;
            ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
            if (clPrice == null) {
                break missingId;
            }

            id = R.id.cl_rule;
            ConstraintLayout clRule = ViewBindings.findChildViewById(rootView, id);
            if (clRule == null) {
                break missingId;
            }

            id = R.id.cl_shade;
            ConstraintLayout clShade = ViewBindings.findChildViewById(rootView, id);
            if (clShade == null) {
                break missingId;
            }

            id = R.id.cv_webview;
            CardView cvWebview = ViewBindings.findChildViewById(rootView, id);
            if (cvWebview == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_head_picture;
            CornerImageView ivHeadPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadPicture == null) {
                break missingId;
            }

            id = R.id.iv_price;
            ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
            if (ivPrice == null) {
                break missingId;
            }

            id = R.id.iv_shade;
            ImageView ivShade = ViewBindings.findChildViewById(rootView, id);
            if (ivShade == null) {
                break missingId;
            }

            id = R.id.iv_shadeMore;
            ImageView ivShadeMore = ViewBindings.findChildViewById(rootView, id);
            if (ivShadeMore == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ll_product_detail;
            LinearLayout llProductDetail = ViewBindings.findChildViewById(rootView, id);
            if (llProductDetail == null) {
                break missingId;
            }

            id = R.id.lwl_key;
            ExpandBalanceWrapLayout lwlKey = ViewBindings.findChildViewById(rootView, id);
            if (lwlKey == null) {
                break missingId;
            }

            id = R.id.pcl_img;
            ProjectionConstraintLayout pclImg = ViewBindings.findChildViewById(rootView, id);
            if (pclImg == null) {
                break missingId;
            }

            id = R.id.pcl_msg;
            ProjectionConstraintLayout pclMsg = ViewBindings.findChildViewById(rootView, id);
            if (pclMsg == null) {
                break missingId;
            }

            id = R.id.rl_head;
            RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.id.rl_recommend;
            RelativeLayout rlRecommend = ViewBindings.findChildViewById(rootView, id);
            if (rlRecommend == null) {
                break missingId;
            }

            id = R.id.rv_treasure_recommend;
            XRecyclerView rvTreasureRecommend = ViewBindings.findChildViewById(rootView, id);
            if (rvTreasureRecommend == null) {
                break missingId;
            }

            id = R.id.sv_body;
            // The lookup finds the ID regardless of nesting depth. The containers bound above and
            // svBody are checked independently, with no parent-child order enforced between them.
            ObservableScrollView svBody = ViewBindings.findChildViewById(rootView, id);
            if (svBody == null) {
                break missingId;
            }

            id = R.id.tv_countdown;
            TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.tv_getCodeMsg;
            TextView tvGetCodeMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCodeMsg == null) {
                break missingId;
            }

            id = R.id.tv_line;
            View tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_luckyCodeTitle;
            TextView tvLuckyCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckyCodeTitle == null) {
                break missingId;
            }

            id = R.id.tv_market_price;
            TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketPrice == null) {
                break missingId;
            }

            id = R.id.tv_my_key;
            TextView tvMyKey = ViewBindings.findChildViewById(rootView, id);
            if (tvMyKey == null) {
                break missingId;
            }

            id = R.id.tv_participate;
            TextView tvParticipate = ViewBindings.findChildViewById(rootView, id);
            if (tvParticipate == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_symbol;
            TextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceSymbol == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            TextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            id = R.id.tv_salePrice;
            TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSalePrice == null) {
                break missingId;
            }

            id = R.id.tv_showCodeList;
            TextView tvShowCodeList = ViewBindings.findChildViewById(rootView, id);
            if (tvShowCodeList == null) {
                break missingId;
            }

            id = R.id.tv_showWebdetail;
            TextView tvShowWebdetail = ViewBindings.findChildViewById(rootView, id);
            if (tvShowWebdetail == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_treasure_recommend;
            TextView tvTreasureRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvTreasureRecommend == null) {
                break missingId;
            }

            id = R.id.vs_tasks;
            ViewStub vsTasks = ViewBindings.findChildViewById(rootView, id);
            if (vsTasks == null) {
                break missingId;
            }

            id = R.id.vs_winning_result;
            ViewStub vsWinningResult = ViewBindings.findChildViewById(rootView, id);
            if (vsWinningResult == null) {
                break missingId;
            }

            id = R.id.webView;
            // Last of the forty checks. Reaching the return below means every lookup returned a
            // view.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all forty lookups, so a root of another
            // class passes the missing-view checks and then fails with a ClassCastException. The
            // arguments must follow the constructor's parameter order, since several share a type
            // and a swap would still compile.
            return new ActivityTreasureDetailBinding((LinearLayout) rootView, clClickShowMore, clCode,
                    clDetail, clPrice, clRule, clShade, cvWebview, ivBack, ivBg, ivHeadPicture,
                    ivPrice, ivShade, ivShadeMore, ivShare, llProductDetail, lwlKey, pclImg, pclMsg,
                    rlHead, rlRecommend, rvTreasureRecommend, svBody, tvCountdown, tvGetCodeMsg, tvLine,
                    tvLuckyCodeTitle, tvMarketPrice, tvMyKey, tvParticipate, tvPrice, tvPriceSymbol, tvRule,
                    tvSalePrice, tvShowCodeList, tvShowWebdetail, tvTitle, tvTreasureRecommend, vsTasks,
                    vsWinningResult, webView);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // package:id/entry name, so a missing cl_code is reported as package:id/cl_code rather
        // than as an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches the exception, so it propagates to whoever called bind or either
        // inflate overload.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
