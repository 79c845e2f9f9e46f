/*
 * Holds typed references to the views of the layout_optinal_package_raiseprice layout that carry
 * the listed IDs, so callers can read fields instead of looking views up themselves. All
 * construction goes through bind. bind looks up each ID under a root view in a fixed order, stops
 * at the first one not found and throws a NullPointerException that names that ID. inflate first
 * inflates the layout into a parent and then binds from that parent. The view found under ic_cart
 * is wrapped in its own LayoutOptionalPackageCartBinding instead of being stored as a view, and
 * every field is final and set once.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implementing ViewBinding lets generic code accept any binding and call getRoot. Nothing in the
 * class detaches or clears views, so holding a binding keeps every referenced view reachable for
 * as long as the binding itself is held.
 */
public final class LayoutOptinalPackageRaisepriceBinding implements ViewBinding {
    /**
     * The view handed to bind, which is not necessarily the inflated layout's own top view: after
     * inflate it is the parent ViewGroup the caller supplied, because inflate binds from that
     * parent.
     */
    @NonNull
    private final View rootView;

    /**
     * Each public view field is non-null once construction finishes, because bind returns only
     * after every lookup has succeeded. Callers need no null checks, although the annotations are
     * not enforced at runtime.
     */
    @NonNull
    public final AppBarLayout ablTopBar;

    @NonNull
    public final ConstraintLayout bgBottom;

    @NonNull
    public final CoordinatorLayout cdlBody;

    @NonNull
    public final CornerImageView civLibaoSelect;

    @NonNull
    public final CornerImageView civLibaoSelect2;

    @NonNull
    public final CornerImageView civLibaoSelect2No;

    @NonNull
    public final CornerImageView civLibaoSelect3;

    @NonNull
    public final CornerImageView civLibaoSelect3No;

    @NonNull
    public final CornerImageView civLibaoSelectNo;

    @NonNull
    public final ConstraintLayout clCountDown;

    @NonNull
    public final ConstraintLayout clLibaoSelect3;

    @NonNull
    public final ConstraintLayout clLibaolist;

    @NonNull
    public final ConstraintLayout clNoselect;

    @NonNull
    public final ConstraintLayout clSelect;

    @NonNull
    public final ConstraintLayout clText;

    @NonNull
    public final ConstraintLayout clViewLine;

    @NonNull
    public final ConstraintLayout clViewlIneOne;

    @NonNull
    public final ConstraintLayout clViewlIneThree;

    @NonNull
    public final ConstraintLayout clViewlIneTwo;

    @NonNull
    public final ConstraintLayout flTopBar;

    /**
     * Unlike its neighbours, this field holds the nested binding object that bind builds from the
     * view found under ID ic_cart, not that view itself.
     */
    @NonNull
    public final LayoutOptionalPackageCartBinding icCart;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivMask;

    @NonNull
    public final ImageView ivMorePackage;

    @NonNull
    public final LinearLayout llPayAlipay;

    @NonNull
    public final LinearLayout llPayWechat;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final MagicIndicator miIndicator;

    @NonNull
    public final ProjectionConstraintLayout plLibaoNoselect;

    @NonNull
    public final ProjectionConstraintLayout plLibaoNoselect2;

    @NonNull
    public final ProjectionConstraintLayout plLibaoNoselect3;

    @NonNull
    public final ProjectionConstraintLayout plLibaoSelect;

    @NonNull
    public final ProjectionConstraintLayout plLibaoSelect2;

    @NonNull
    public final ProjectionConstraintLayout plLibaoSelect3;

    @NonNull
    public final RelativeLayout rlIndicator;

    /**
     * The eight s11 fields are separate TextViews, each bound to its own ID. Nothing here groups
     * them beyond their shared lookup order in bind.
     */
    @NonNull
    public final TextView s11D0;

    @NonNull
    public final TextView s11D1;

    @NonNull
    public final TextView s11H0;

    @NonNull
    public final TextView s11H1;

    @NonNull
    public final TextView s11M0;

    @NonNull
    public final TextView s11M1;

    @NonNull
    public final TextView s11S0;

    @NonNull
    public final TextView s11S1;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvEnameLibao1;

    @NonNull
    public final TextView tvEnameLibao2;

    @NonNull
    public final TextView tvEnameLibao3;

    @NonNull
    public final TextView tvIndicatorTips;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvSaveMoney;

    @NonNull
    public final TextView tvSecondTitle;

    @NonNull
    public final TextView tvTabLineOne;

    @NonNull
    public final TextView tvTabLineThree;

    @NonNull
    public final TextView tvTabLineTwo;

    @NonNull
    public final TextView tvTimeTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleLibao1;

    @NonNull
    public final TextView tvTitleLibao2;

    @NonNull
    public final TextView tvTitleLibao3;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final View viewImsgShade;

    @NonNull
    public final View viewRuleLine;

    /**
     * The ViewPager is the last field, the last constructor parameter and the last lookup in bind.
     * Adding a view therefore means extending all three places in step.
     */
    @NonNull
    public final ViewPager vpOptionalPackage;

    /**
     * Private, so instances come only from bind. Twenty-six TextView parameters sit among many
     * other same-typed neighbours, so this order must match the argument order at the call in bind
     * exactly. Swapping two same-typed names would still compile but would tie each field to the
     * wrong view.
     */
    private LayoutOptinalPackageRaisepriceBinding(@NonNull View rootView,
                                                  @NonNull AppBarLayout ablTopBar, @NonNull ConstraintLayout bgBottom,
                                                  @NonNull CoordinatorLayout cdlBody, @NonNull CornerImageView civLibaoSelect,
                                                  @NonNull CornerImageView civLibaoSelect2,
                                                  @NonNull CornerImageView civLibaoSelect2No,
                                                  @NonNull CornerImageView civLibaoSelect3,
                                                  @NonNull CornerImageView civLibaoSelect3No,
                                                  @NonNull CornerImageView civLibaoSelectNo,
                                                  @NonNull ConstraintLayout clCountDown,
                                                  @NonNull ConstraintLayout clLibaoSelect3,
                                                  @NonNull ConstraintLayout clLibaolist,
                                                  @NonNull ConstraintLayout clNoselect,
                                                  @NonNull ConstraintLayout clSelect,
                                                  @NonNull ConstraintLayout clText,
                                                  @NonNull ConstraintLayout clViewLine,
                                                  @NonNull ConstraintLayout clViewlIneOne,
                                                  @NonNull ConstraintLayout clViewlIneThree,
                                                  @NonNull ConstraintLayout clViewlIneTwo,
                                                  @NonNull ConstraintLayout flTopBar,
                                                  @NonNull LayoutOptionalPackageCartBinding icCart,
                                                  @NonNull ImageView ivBg, @NonNull ImageView ivIcon,
                                                  @NonNull ImageView ivMask, @NonNull ImageView ivMorePackage,
                                                  @NonNull LinearLayout llPayAlipay,
                                                  @NonNull LinearLayout llPayWechat,
                                                  @NonNull LinearLayout llTime, @NonNull MagicIndicator miIndicator,
                                                  @NonNull ProjectionConstraintLayout plLibaoNoselect,
                                                  @NonNull ProjectionConstraintLayout plLibaoNoselect2,
                                                  @NonNull ProjectionConstraintLayout plLibaoNoselect3,
                                                  @NonNull ProjectionConstraintLayout plLibaoSelect,
                                                  @NonNull ProjectionConstraintLayout plLibaoSelect2,
                                                  @NonNull ProjectionConstraintLayout plLibaoSelect3,
                                                  @NonNull RelativeLayout rlIndicator, @NonNull TextView s11D0,
                                                  @NonNull TextView s11D1, @NonNull TextView s11H0,
                                                  @NonNull TextView s11H1, @NonNull TextView s11M0,
                                                  @NonNull TextView s11M1, @NonNull TextView s11S0,
                                                  @NonNull TextView s11S1, @NonNull TextView tvCount,
                                                  @NonNull TextView tvEnameLibao1, @NonNull TextView tvEnameLibao2,
                                                  @NonNull TextView tvEnameLibao3,
                                                  @NonNull TextView tvIndicatorTips,
                                                  @NonNull TextView tvOldPrice, @NonNull TextView tvRule,
                                                  @NonNull TextView tvSaveMoney, @NonNull TextView tvSecondTitle,
                                                  @NonNull TextView tvTabLineOne, @NonNull TextView tvTabLineThree,
                                                  @NonNull TextView tvTabLineTwo, @NonNull TextView tvTimeTitle,
                                                  @NonNull TextView tvTitle, @NonNull TextView tvTitleLibao1,
                                                  @NonNull TextView tvTitleLibao2, @NonNull TextView tvTitleLibao3,
                                                  @NonNull TextView tvTotalPrice, @NonNull View viewImsgShade,
                                                  @NonNull View viewRuleLine,
                                                  @NonNull ViewPager vpOptionalPackage) {
        // Plain assignments with no checks or copying. Null safety rests entirely on bind having
        // checked every lookup before calling.
        this.rootView = rootView;
        this.ablTopBar = ablTopBar;
        this.bgBottom = bgBottom;
        this.cdlBody = cdlBody;
        this.civLibaoSelect = civLibaoSelect;
        this.civLibaoSelect2 = civLibaoSelect2;
        this.civLibaoSelect2No = civLibaoSelect2No;
        this.civLibaoSelect3 = civLibaoSelect3;
        this.civLibaoSelect3No = civLibaoSelect3No;
        this.civLibaoSelectNo = civLibaoSelectNo;
        this.clCountDown = clCountDown;
        this.clLibaoSelect3 = clLibaoSelect3;
        this.clLibaolist = clLibaolist;
        this.clNoselect = clNoselect;
        this.clSelect = clSelect;
        this.clText = clText;
        this.clViewLine = clViewLine;
        this.clViewlIneOne = clViewlIneOne;
        this.clViewlIneThree = clViewlIneThree;
        this.clViewlIneTwo = clViewlIneTwo;
        this.flTopBar = flTopBar;
        this.icCart = icCart;
        this.ivBg = ivBg;
        this.ivIcon = ivIcon;
        this.ivMask = ivMask;
        this.ivMorePackage = ivMorePackage;
        this.llPayAlipay = llPayAlipay;
        this.llPayWechat = llPayWechat;
        this.llTime = llTime;
        this.miIndicator = miIndicator;
        this.plLibaoNoselect = plLibaoNoselect;
        this.plLibaoNoselect2 = plLibaoNoselect2;
        this.plLibaoNoselect3 = plLibaoNoselect3;
        this.plLibaoSelect = plLibaoSelect;
        this.plLibaoSelect2 = plLibaoSelect2;
        this.plLibaoSelect3 = plLibaoSelect3;
        this.rlIndicator = rlIndicator;
        this.s11D0 = s11D0;
        this.s11D1 = s11D1;
        this.s11H0 = s11H0;
        this.s11H1 = s11H1;
        this.s11M0 = s11M0;
        this.s11M1 = s11M1;
        this.s11S0 = s11S0;
        this.s11S1 = s11S1;
        this.tvCount = tvCount;
        this.tvEnameLibao1 = tvEnameLibao1;
        this.tvEnameLibao2 = tvEnameLibao2;
        this.tvEnameLibao3 = tvEnameLibao3;
        this.tvIndicatorTips = tvIndicatorTips;
        this.tvOldPrice = tvOldPrice;
        this.tvRule = tvRule;
        this.tvSaveMoney = tvSaveMoney;
        this.tvSecondTitle = tvSecondTitle;
        this.tvTabLineOne = tvTabLineOne;
        this.tvTabLineThree = tvTabLineThree;
        this.tvTabLineTwo = tvTabLineTwo;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTitle = tvTitle;
        this.tvTitleLibao1 = tvTitleLibao1;
        this.tvTitleLibao2 = tvTitleLibao2;
        this.tvTitleLibao3 = tvTitleLibao3;
        this.tvTotalPrice = tvTotalPrice;
        this.viewImsgShade = viewImsgShade;
        this.viewRuleLine = viewRuleLine;
        this.vpOptionalPackage = vpOptionalPackage;
    }

    /**
     * Returns the same object bind received. For a binding made by inflate this is the caller's
     * parent; for one made by calling bind on an inflated view it is that view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout straight into parent and binds from parent, so the caller's container
     * becomes the root. With a non-null parent, the two-argument LayoutInflater.inflate attaches
     * the new views to it and returns parent, which is why the return value is not used here.
     */
    @NonNull
    public static LayoutOptinalPackageRaisepriceBinding inflate(@NonNull LayoutInflater inflater,
                                                                @NonNull ViewGroup parent) {
        // @NonNull is only a hint, so this explicit check makes a null parent fail at once with
        // the message "parent", before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because the views are attached, calling inflate twice with the same parent adds a second
        // copy of the layout. The lookups in bind scan the parent's children in order, so they
        // would then pick up views from the first copy.
        inflater.inflate(R.layout.layout_optinal_package_raiseprice, parent);
        return bind(parent);
    }

    /**
     * Walks a fixed list of IDs under rootView, typing each result by the local variable it is
     * assigned to, and builds the binding only if every lookup found a view. findChildViewById is
     * generic and the cast happens on return, so a view with the right ID but an unrelated class
     * fails with a ClassCastException at its assignment. Example: if tv_rule resolved to an
     * ImageView, the line assigning tvRule would throw before any later ID is tried.
     */
    @NonNull
    public static LayoutOptinalPackageRaisepriceBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the ID whose
        // lookup just failed, and the code after the block can report it.
        int id;
        // Each break missingId leaves this block and skips the return at its end, so control
        // reaches the exception below. Labels live in a separate namespace from variables, so the
        // String local of the same name declared later still compiles.
        missingId:
        {
            // Each step stores the ID in id before looking it up, which lets the error path name
            // the exact ID that was missing. Reversing those two lines would report the previous
            // ID instead.
            id = R.id.abl_top_bar;
            // ViewBindings.findChildViewById searches the descendants of rootView but not rootView
            // itself, and returns null when rootView is not a ViewGroup. Binding a leaf view
            // therefore fails at this first ID.
            AppBarLayout ablTopBar = ViewBindings.findChildViewById(rootView, id);
            if (ablTopBar == null) {
                break missingId;
            }

            id = R.id.bg_bottom;
            ConstraintLayout bgBottom = ViewBindings.findChildViewById(rootView, id);
            if (bgBottom == null) {
                break missingId;
            }

            id = R.id.cdl_body;
            CoordinatorLayout cdlBody = ViewBindings.findChildViewById(rootView, id);
            if (cdlBody == null) {
                break missingId;
            }

            id = R.id.civ_libaoSelect;
            CornerImageView civLibaoSelect = ViewBindings.findChildViewById(rootView, id);
            if (civLibaoSelect == null) {
                break missingId;
            }

            id = R.id.civ_libaoSelect2;
            CornerImageView civLibaoSelect2 = ViewBindings.findChildViewById(rootView, id);
            if (civLibaoSelect2 == null) {
                break missingId;
            }

            id = R.id.civ_libaoSelect2_no;
            CornerImageView civLibaoSelect2No = ViewBindings.findChildViewById(rootView, id);
            if (civLibaoSelect2No == null) {
                break missingId;
            }

            id = R.id.civ_libaoSelect3;
            CornerImageView civLibaoSelect3 = ViewBindings.findChildViewById(rootView, id);
            if (civLibaoSelect3 == null) {
                break missingId;
            }

            id = R.id.civ_libaoSelect3_no;
            CornerImageView civLibaoSelect3No = ViewBindings.findChildViewById(rootView, id);
            if (civLibaoSelect3No == null) {
                break missingId;
            }

            id = R.id.civ_libaoSelect_no;
            CornerImageView civLibaoSelectNo = ViewBindings.findChildViewById(rootView, id);
            if (civLibaoSelectNo == null) {
                break missingId;
            }

            id = R.id.cl_countDown;
            ConstraintLayout clCountDown = ViewBindings.findChildViewById(rootView, id);
            if (clCountDown == null) {
                break missingId;
            }

            id = R.id.cl_libao_select3;
            ConstraintLayout clLibaoSelect3 = ViewBindings.findChildViewById(rootView, id);
            if (clLibaoSelect3 == null) {
                break missingId;
            }

            id = R.id.cl_libaolist;
            ConstraintLayout clLibaolist = ViewBindings.findChildViewById(rootView, id);
            if (clLibaolist == null) {
                break missingId;
            }

            id = R.id.cl_noselect;
            ConstraintLayout clNoselect = ViewBindings.findChildViewById(rootView, id);
            if (clNoselect == null) {
                break missingId;
            }

            id = R.id.cl_select;
            ConstraintLayout clSelect = ViewBindings.findChildViewById(rootView, id);
            if (clSelect == null) {
                break missingId;
            }

            id = R.id.cl_text;
            ConstraintLayout clText = ViewBindings.findChildViewById(rootView, id);
            if (clText == null) {
                break missingId;
            }

            id = R.id.cl_viewLine;
            ConstraintLayout clViewLine = ViewBindings.findChildViewById(rootView, id);
            if (clViewLine == null) {
                break missingId;
            }

            id = R.id.cl_viewlIne_one;
            ConstraintLayout clViewlIneOne = ViewBindings.findChildViewById(rootView, id);
            if (clViewlIneOne == null) {
                break missingId;
            }

            id = R.id.cl_viewlIne_three;
            ConstraintLayout clViewlIneThree = ViewBindings.findChildViewById(rootView, id);
            if (clViewlIneThree == null) {
                break missingId;
            }

            id = R.id.cl_viewlIne_two;
            ConstraintLayout clViewlIneTwo = ViewBindings.findChildViewById(rootView, id);
            if (clViewlIneTwo == null) {
                break missingId;
            }

            id = R.id.fl_top_bar;
            ConstraintLayout flTopBar = ViewBindings.findChildViewById(rootView, id);
            if (flTopBar == null) {
                break missingId;
            }

            // Looked up as a plain View, so any widget class with this ID is accepted. The
            // wrapping happens only after the null check, so LayoutOptionalPackageCartBinding.bind
            // is never called with null from this method.
            id = R.id.ic_cart;
            View icCart = ViewBindings.findChildViewById(rootView, id);
            if (icCart == null) {
                break missingId;
            }
            // The nested binding is built in the middle of the walk, before lookups such as iv_bg.
            // If it throws, the remaining IDs are never checked and no outer binding is returned.
            LayoutOptionalPackageCartBinding binding_icCart = LayoutOptionalPackageCartBinding.bind(icCart);

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_mask;
            ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
            if (ivMask == null) {
                break missingId;
            }

            id = R.id.iv_morePackage;
            ImageView ivMorePackage = ViewBindings.findChildViewById(rootView, id);
            if (ivMorePackage == null) {
                break missingId;
            }

            id = R.id.ll_pay_alipay;
            LinearLayout llPayAlipay = ViewBindings.findChildViewById(rootView, id);
            if (llPayAlipay == null) {
                break missingId;
            }

            id = R.id.ll_pay_wechat;
            LinearLayout llPayWechat = ViewBindings.findChildViewById(rootView, id);
            if (llPayWechat == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.mi_indicator;
            // MagicIndicator comes from an external library, and ProjectionConstraintLayout
            // further down comes from the app's own widget package. Both are matched through the
            // cast on return, exactly like the platform widgets, so the found view must be that
            // class or a subclass.
            MagicIndicator miIndicator = ViewBindings.findChildViewById(rootView, id);
            if (miIndicator == null) {
                break missingId;
            }

            id = R.id.pl_libao_noselect;
            ProjectionConstraintLayout plLibaoNoselect = ViewBindings.findChildViewById(rootView, id);
            if (plLibaoNoselect == null) {
                break missingId;
            }

            id = R.id.pl_libao_noselect2;
            ProjectionConstraintLayout plLibaoNoselect2 = ViewBindings.findChildViewById(rootView, id);
            if (plLibaoNoselect2 == null) {
                break missingId;
            }

            id = R.id.pl_libao_noselect3;
            ProjectionConstraintLayout plLibaoNoselect3 = ViewBindings.findChildViewById(rootView, id);
            if (plLibaoNoselect3 == null) {
                break missingId;
            }

            id = R.id.pl_libao_select;
            ProjectionConstraintLayout plLibaoSelect = ViewBindings.findChildViewById(rootView, id);
            if (plLibaoSelect == null) {
                break missingId;
            }

            id = R.id.pl_libao_select2;
            ProjectionConstraintLayout plLibaoSelect2 = ViewBindings.findChildViewById(rootView, id);
            if (plLibaoSelect2 == null) {
                break missingId;
            }

            id = R.id.pl_libao_select3;
            ProjectionConstraintLayout plLibaoSelect3 = ViewBindings.findChildViewById(rootView, id);
            if (plLibaoSelect3 == null) {
                break missingId;
            }

            id = R.id.rl_indicator;
            RelativeLayout rlIndicator = ViewBindings.findChildViewById(rootView, id);
            if (rlIndicator == null) {
                break missingId;
            }

            // All eight s11 text views are required. If, say, both s11_h0 and s11_m1 are absent,
            // the exception names only s11_h0, because the walk stops at the first gap and s11_h0
            // comes earlier in the sequence.
            id = R.id.s11_d0;
            TextView s11D0 = ViewBindings.findChildViewById(rootView, id);
            if (s11D0 == null) {
                break missingId;
            }

            id = R.id.s11_d1;
            TextView s11D1 = ViewBindings.findChildViewById(rootView, id);
            if (s11D1 == null) {
                break missingId;
            }

            id = R.id.s11_h0;
            TextView s11H0 = ViewBindings.findChildViewById(rootView, id);
            if (s11H0 == null) {
                break missingId;
            }

            id = R.id.s11_h1;
            TextView s11H1 = ViewBindings.findChildViewById(rootView, id);
            if (s11H1 == null) {
                break missingId;
            }

            id = R.id.s11_m0;
            TextView s11M0 = ViewBindings.findChildViewById(rootView, id);
            if (s11M0 == null) {
                break missingId;
            }

            id = R.id.s11_m1;
            TextView s11M1 = ViewBindings.findChildViewById(rootView, id);
            if (s11M1 == null) {
                break missingId;
            }

            id = R.id.s11_s0;
            TextView s11S0 = ViewBindings.findChildViewById(rootView, id);
            if (s11S0 == null) {
                break missingId;
            }

            id = R.id.s11_s1;
            TextView s11S1 = ViewBindings.findChildViewById(rootView, id);
            if (s11S1 == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_ename_libao1;
            TextView tvEnameLibao1 = ViewBindings.findChildViewById(rootView, id);
            if (tvEnameLibao1 == null) {
                break missingId;
            }

            id = R.id.tv_ename_libao2;
            TextView tvEnameLibao2 = ViewBindings.findChildViewById(rootView, id);
            if (tvEnameLibao2 == null) {
                break missingId;
            }

            id = R.id.tv_ename_libao3;
            TextView tvEnameLibao3 = ViewBindings.findChildViewById(rootView, id);
            if (tvEnameLibao3 == null) {
                break missingId;
            }

            id = R.id.tv_indicator_tips;
            TextView tvIndicatorTips = ViewBindings.findChildViewById(rootView, id);
            if (tvIndicatorTips == null) {
                break missingId;
            }

            id = R.id.tv_old_price;
            TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            TextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            id = R.id.tv_saveMoney;
            TextView tvSaveMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveMoney == null) {
                break missingId;
            }

            id = R.id.tv_secondTitle;
            TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondTitle == null) {
                break missingId;
            }

            id = R.id.tv_tabLineOne;
            TextView tvTabLineOne = ViewBindings.findChildViewById(rootView, id);
            if (tvTabLineOne == null) {
                break missingId;
            }

            id = R.id.tv_tabLineThree;
            TextView tvTabLineThree = ViewBindings.findChildViewById(rootView, id);
            if (tvTabLineThree == null) {
                break missingId;
            }

            id = R.id.tv_tabLineTwo;
            TextView tvTabLineTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTabLineTwo == null) {
                break missingId;
            }

            id = R.id.tv_timeTitle;
            TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_libao1;
            TextView tvTitleLibao1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLibao1 == null) {
                break missingId;
            }

            id = R.id.tv_title_libao2;
            TextView tvTitleLibao2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLibao2 == null) {
                break missingId;
            }

            id = R.id.tv_title_libao3;
            TextView tvTitleLibao3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLibao3 == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.view_imsgShade;
            // The local is typed View, so any widget class passes this lookup and only the absence
            // of view_imsgShade can fail it. The same holds for view_ruleLine just below.
            View viewImsgShade = ViewBindings.findChildViewById(rootView, id);
            if (viewImsgShade == null) {
                break missingId;
            }

            id = R.id.view_ruleLine;
            View viewRuleLine = ViewBindings.findChildViewById(rootView, id);
            if (viewRuleLine == null) {
                break missingId;
            }

            // The final lookup. Reaching the return below means every ID above resolved to a view
            // of the expected class.
            id = R.id.vp_optional_package;
            ViewPager vpOptionalPackage = ViewBindings.findChildViewById(rootView, id);
            if (vpOptionalPackage == null) {
                break missingId;
            }

            // Passes binding_icCart rather than the raw icCart view, matching the constructor's
            // LayoutOptionalPackageCartBinding parameter. Every other argument follows the
            // constructor's parameter order one for one.
            return new LayoutOptinalPackageRaisepriceBinding(rootView, ablTopBar, bgBottom, cdlBody, civLibaoSelect,
                    civLibaoSelect2, civLibaoSelect2No, civLibaoSelect3, civLibaoSelect3No, civLibaoSelectNo,
                    clCountDown, clLibaoSelect3, clLibaolist, clNoselect, clSelect, clText, clViewLine,
                    clViewlIneOne, clViewlIneThree, clViewlIneTwo, flTopBar, binding_icCart, ivBg, ivIcon, ivMask,
                    ivMorePackage, llPayAlipay, llPayWechat, llTime, miIndicator, plLibaoNoselect, plLibaoNoselect2,
                    plLibaoNoselect3, plLibaoSelect, plLibaoSelect2, plLibaoSelect3, rlIndicator, s11D0, s11D1, s11H0,
                    s11H1, s11M0, s11M1, s11S0, s11S1, tvCount, tvEnameLibao1, tvEnameLibao2, tvEnameLibao3,
                    tvIndicatorTips, tvOldPrice, tvRule, tvSaveMoney, tvSecondTitle, tvTabLineOne, tvTabLineThree,
                    tvTabLineTwo, tvTimeTitle, tvTitle, tvTitleLibao1, tvTitleLibao2, tvTitleLibao3, tvTotalPrice,
                    viewImsgShade, viewRuleLine, vpOptionalPackage);
        }
        // Reached only through a break, when id holds the ID that failed. getResourceName turns it
        // into a string of the form package:type/entry, for example one ending in id/tv_rule. If
        // the ID is not a known resource, getResourceName throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers of bind and inflate are not forced to catch it. No binding is ever
        // partly built, since construction happens only on the success path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
