/*
 * Gives typed access to the views of the main_fa layout, whose root is a RelativeLayout with many
 * descendant views. inflate creates the layout and passes its root to bind, and bind can also be
 * called directly on an existing root. bind finds 38 required views below the root by id and takes
 * the root itself as relativeAll. It then either builds a binding from all of them or throws
 * NullPointerException naming the first id it could not find. The resulting object never changes,
 * and all its view fields are non-null.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.R;

public final class MainFaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each view field is assigned once from bind's lookups and is non-null afterwards; its name
     * follows its id, e.g. allChoiceLayout from R.id.all_choice_layout.
     */
    @NonNull
    public final LinearLayout allChoiceLayout;

    /**
     * barNum and barNumCart are two separate text views, bound from R.id.bar_num and
     * R.id.bar_num_cart.
     */
    @NonNull
    public final TextView barNum;

    @NonNull
    public final TextView barNumCart;

    /**
     * Bound from R.id.civ_activeImg and typed as CornerImageView, so the view under that id must
     * be of that class.
     */
    @NonNull
    public final CornerImageView civActiveImg;

    /**
     * clMenuBottom is the only ConstraintLayout among the fields; the root and the other
     * containers are RelativeLayout or LinearLayout.
     */
    @NonNull
    public final ConstraintLayout clMenuBottom;

    @NonNull
    public final ImageView ivAllowance;

    /**
     * Numbered menu views exist only for indexes 0, 1, 3 and 4; index 3 has an ImageView and a
     * TextView like the others, but its container is the RelativeLayout rlMenu3 rather than an
     * llMenu LinearLayout.
     */
    @NonNull
    public final ImageView ivMenu0;

    @NonNull
    public final ImageView ivMenu1;

    @NonNull
    public final ImageView ivMenu3;

    @NonNull
    public final ImageView ivMenu4;

    /**
     * The cart entry likewise uses a RelativeLayout container, rlMenuCart, while home, mine and
     * sort use LinearLayout containers.
     */
    @NonNull
    public final ImageView ivMenuCart;

    @NonNull
    public final ImageView ivMenuHome;

    @NonNull
    public final ImageView ivMenuMine;

    @NonNull
    public final ImageView ivMenuSort;

    /**
     * Bound from R.id.list and typed as an ImageView.
     */
    @NonNull
    public final ImageView list;

    /**
     * Typed as RelativeLayout, although its id, ll_active, shares the ll_ prefix of the
     * LinearLayout fields.
     */
    @NonNull
    public final RelativeLayout llActive;

    @NonNull
    public final LinearLayout llMenu0;

    @NonNull
    public final LinearLayout llMenu1;

    @NonNull
    public final LinearLayout llMenu4;

    /**
     * llMenuActive is a LinearLayout distinct from the RelativeLayout llActive and from
     * rlActiveCircle.
     */
    @NonNull
    public final LinearLayout llMenuActive;

    @NonNull
    public final LinearLayout llMenuHome;

    @NonNull
    public final LinearLayout llMenuMine;

    @NonNull
    public final LinearLayout llMenuSort;

    /**
     * menuBottom and menuBottom2 are separate LinearLayouts from R.id.menu_bottom and
     * R.id.menu_bottom2, and both differ from the ConstraintLayout clMenuBottom.
     */
    @NonNull
    public final LinearLayout menuBottom;

    @NonNull
    public final LinearLayout menuBottom2;

    @NonNull
    public final ImageView menuLine;

    /**
     * Not looked up: bind sets it to the root itself, so it holds the same object as rootView.
     */
    @NonNull
    public final RelativeLayout relativeAll;

    @NonNull
    public final RelativeLayout rlActiveCircle;

    @NonNull
    public final RelativeLayout rlMenu3;

    @NonNull
    public final RelativeLayout rlMenuCart;

    /**
     * The RelativeLayout fields are llActive, relativeAll, rlActiveCircle, rlMenu3, rlMenuCart and
     * showLayout; only relativeAll is not found by id.
     */
    @NonNull
    public final RelativeLayout showLayout;

    /**
     * The tvMenu fields use the same eight suffixes as the ivMenu fields: 0, 1, 3, 4, Cart, Home,
     * Mine and Sort.
     */
    @NonNull
    public final TextView tvMenu0;

    @NonNull
    public final TextView tvMenu1;

    @NonNull
    public final TextView tvMenu3;

    @NonNull
    public final TextView tvMenu4;

    @NonNull
    public final TextView tvMenuCart;

    @NonNull
    public final TextView tvMenuHome;

    @NonNull
    public final TextView tvMenuMine;

    @NonNull
    public final TextView tvMenuSort;

    /**
     * Private, so only bind creates instances; it takes the root and then 39 views in the same
     * order as the fields, with relativeAll arriving as the root again.
     */
    private MainFaBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout allChoiceLayout, @NonNull TextView barNum,
            @NonNull TextView barNumCart, @NonNull CornerImageView civActiveImg,
            @NonNull ConstraintLayout clMenuBottom, @NonNull ImageView ivAllowance,
            @NonNull ImageView ivMenu0, @NonNull ImageView ivMenu1, @NonNull ImageView ivMenu3,
            @NonNull ImageView ivMenu4, @NonNull ImageView ivMenuCart,
            @NonNull ImageView ivMenuHome, @NonNull ImageView ivMenuMine,
            @NonNull ImageView ivMenuSort, @NonNull ImageView list, @NonNull RelativeLayout llActive,
            @NonNull LinearLayout llMenu0, @NonNull LinearLayout llMenu1,
            @NonNull LinearLayout llMenu4, @NonNull LinearLayout llMenuActive,
            @NonNull LinearLayout llMenuHome, @NonNull LinearLayout llMenuMine,
            @NonNull LinearLayout llMenuSort, @NonNull LinearLayout menuBottom,
            @NonNull LinearLayout menuBottom2, @NonNull ImageView menuLine,
            @NonNull RelativeLayout relativeAll, @NonNull RelativeLayout rlActiveCircle,
            @NonNull RelativeLayout rlMenu3, @NonNull RelativeLayout rlMenuCart,
            @NonNull RelativeLayout showLayout, @NonNull TextView tvMenu0,
            @NonNull TextView tvMenu1, @NonNull TextView tvMenu3, @NonNull TextView tvMenu4,
            @NonNull TextView tvMenuCart, @NonNull TextView tvMenuHome,
            @NonNull TextView tvMenuMine, @NonNull TextView tvMenuSort) {
        // Plain assignments; no view is checked here, because bind has done that before calling.
        this.rootView = rootView;
        this.allChoiceLayout = allChoiceLayout;
        this.barNum = barNum;
        this.barNumCart = barNumCart;
        this.civActiveImg = civActiveImg;
        this.clMenuBottom = clMenuBottom;
        this.ivAllowance = ivAllowance;
        this.ivMenu0 = ivMenu0;
        this.ivMenu1 = ivMenu1;
        this.ivMenu3 = ivMenu3;
        this.ivMenu4 = ivMenu4;
        this.ivMenuCart = ivMenuCart;
        this.ivMenuHome = ivMenuHome;
        this.ivMenuMine = ivMenuMine;
        this.ivMenuSort = ivMenuSort;
        this.list = list;
        this.llActive = llActive;
        this.llMenu0 = llMenu0;
        this.llMenu1 = llMenu1;
        this.llMenu4 = llMenu4;
        this.llMenuActive = llMenuActive;
        this.llMenuHome = llMenuHome;
        this.llMenuMine = llMenuMine;
        this.llMenuSort = llMenuSort;
        this.menuBottom = menuBottom;
        this.menuBottom2 = menuBottom2;
        this.menuLine = menuLine;
        this.relativeAll = relativeAll;
        this.rlActiveCircle = rlActiveCircle;
        this.rlMenu3 = rlMenu3;
        this.rlMenuCart = rlMenuCart;
        this.showLayout = showLayout;
        this.tvMenu0 = tvMenu0;
        this.tvMenu1 = tvMenu1;
        this.tvMenu3 = tvMenu3;
        this.tvMenu4 = tvMenu4;
        this.tvMenuCart = tvMenuCart;
        this.tvMenuHome = tvMenuHome;
        this.tvMenuMine = tvMenuMine;
        this.tvMenuSort = tvMenuSort;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same view as the relativeAll field.
        return rootView;
    }

    @NonNull
    public static MainFaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container for the inflater to build the root's layout params from,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainFaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout params; attaching happens below, and with
        // attachToParent true a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.main_fa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing, the root stays added to parent when
        // the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static MainFaBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.all_choice_layout;
            // All 38 lookups run in alphabetical order of id name and search only below the root,
            // so with several views missing the error names the earliest, e.g. bar_num before
            // tv_menu_0. A view of the wrong class under an id throws ClassCastException at its
            // assignment instead.
            LinearLayout allChoiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (allChoiceLayout == null) {
                break missingId;
            }

            id = R.id.bar_num;
            TextView barNum = ViewBindings.findChildViewById(rootView, id);
            if (barNum == null) {
                break missingId;
            }

            id = R.id.bar_num_cart;
            TextView barNumCart = ViewBindings.findChildViewById(rootView, id);
            if (barNumCart == null) {
                break missingId;
            }

            id = R.id.civ_activeImg;
            CornerImageView civActiveImg = ViewBindings.findChildViewById(rootView, id);
            if (civActiveImg == null) {
                break missingId;
            }

            id = R.id.cl_menu_bottom;
            ConstraintLayout clMenuBottom = ViewBindings.findChildViewById(rootView, id);
            if (clMenuBottom == null) {
                break missingId;
            }

            id = R.id.iv_allowance;
            ImageView ivAllowance = ViewBindings.findChildViewById(rootView, id);
            if (ivAllowance == null) {
                break missingId;
            }

            id = R.id.iv_menu_0;
            // Each lookup follows the same three steps: set id, search, then break on null;
            // skipping the id assignment would make the error name the previous view.
            ImageView ivMenu0 = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu0 == null) {
                break missingId;
            }

            id = R.id.iv_menu_1;
            ImageView ivMenu1 = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu1 == null) {
                break missingId;
            }

            id = R.id.iv_menu_3;
            ImageView ivMenu3 = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu3 == null) {
                break missingId;
            }

            id = R.id.iv_menu_4;
            ImageView ivMenu4 = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu4 == null) {
                break missingId;
            }

            id = R.id.iv_menu_cart;
            ImageView ivMenuCart = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuCart == null) {
                break missingId;
            }

            id = R.id.iv_menu_home;
            ImageView ivMenuHome = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuHome == null) {
                break missingId;
            }

            id = R.id.iv_menu_mine;
            ImageView ivMenuMine = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuMine == null) {
                break missingId;
            }

            id = R.id.iv_menu_sort;
            ImageView ivMenuSort = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuSort == null) {
                break missingId;
            }

            id = R.id.list;
            ImageView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.ll_active;
            RelativeLayout llActive = ViewBindings.findChildViewById(rootView, id);
            if (llActive == null) {
                break missingId;
            }

            id = R.id.ll_menu_0;
            LinearLayout llMenu0 = ViewBindings.findChildViewById(rootView, id);
            if (llMenu0 == null) {
                break missingId;
            }

            id = R.id.ll_menu_1;
            LinearLayout llMenu1 = ViewBindings.findChildViewById(rootView, id);
            if (llMenu1 == null) {
                break missingId;
            }

            id = R.id.ll_menu_4;
            LinearLayout llMenu4 = ViewBindings.findChildViewById(rootView, id);
            if (llMenu4 == null) {
                break missingId;
            }

            id = R.id.ll_menu_active;
            LinearLayout llMenuActive = ViewBindings.findChildViewById(rootView, id);
            if (llMenuActive == null) {
                break missingId;
            }

            id = R.id.ll_menu_home;
            LinearLayout llMenuHome = ViewBindings.findChildViewById(rootView, id);
            if (llMenuHome == null) {
                break missingId;
            }

            id = R.id.ll_menu_mine;
            LinearLayout llMenuMine = ViewBindings.findChildViewById(rootView, id);
            if (llMenuMine == null) {
                break missingId;
            }

            id = R.id.ll_menu_sort;
            LinearLayout llMenuSort = ViewBindings.findChildViewById(rootView, id);
            if (llMenuSort == null) {
                break missingId;
            }

            id = R.id.menu_bottom;
            LinearLayout menuBottom = ViewBindings.findChildViewById(rootView, id);
            if (menuBottom == null) {
                break missingId;
            }

            id = R.id.menu_bottom2;
            LinearLayout menuBottom2 = ViewBindings.findChildViewById(rootView, id);
            if (menuBottom2 == null) {
                break missingId;
            }

            id = R.id.menu_line;
            ImageView menuLine = ViewBindings.findChildViewById(rootView, id);
            if (menuLine == null) {
                break missingId;
            }

            // The root is taken by cast because the lookups search only its descendants. id keeps
            // R.id.menu_line here, which is never reported because every later lookup sets id
            // first. A failed cast throws ClassCastException.
            RelativeLayout relativeAll = (RelativeLayout) rootView;

            id = R.id.rl_activeCircle;
            // Lookups resume after the root cast, so rl_activeCircle and the rest are still
            // checked in alphabetical order.
            RelativeLayout rlActiveCircle = ViewBindings.findChildViewById(rootView, id);
            if (rlActiveCircle == null) {
                break missingId;
            }

            id = R.id.rl_menu_3;
            RelativeLayout rlMenu3 = ViewBindings.findChildViewById(rootView, id);
            if (rlMenu3 == null) {
                break missingId;
            }

            id = R.id.rl_menu_cart;
            RelativeLayout rlMenuCart = ViewBindings.findChildViewById(rootView, id);
            if (rlMenuCart == null) {
                break missingId;
            }

            id = R.id.show_layout;
            RelativeLayout showLayout = ViewBindings.findChildViewById(rootView, id);
            if (showLayout == null) {
                break missingId;
            }

            id = R.id.tv_menu_0;
            // tv_menu_0 is the first of the eight text views checked last, so a layout lacking
            // only its menu text views reports tv_menu_0.
            TextView tvMenu0 = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu0 == null) {
                break missingId;
            }

            id = R.id.tv_menu_1;
            TextView tvMenu1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu1 == null) {
                break missingId;
            }

            id = R.id.tv_menu_3;
            TextView tvMenu3 = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu3 == null) {
                break missingId;
            }

            id = R.id.tv_menu_4;
            TextView tvMenu4 = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu4 == null) {
                break missingId;
            }

            id = R.id.tv_menu_cart;
            TextView tvMenuCart = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuCart == null) {
                break missingId;
            }

            id = R.id.tv_menu_home;
            TextView tvMenuHome = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuHome == null) {
                break missingId;
            }

            id = R.id.tv_menu_mine;
            TextView tvMenuMine = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuMine == null) {
                break missingId;
            }

            id = R.id.tv_menu_sort;
            TextView tvMenuSort = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuSort == null) {
                break missingId;
            }

            // rootView and relativeAll are passed as separate arguments but are the same object,
            // so two fields hold it.
            return new MainFaBinding((RelativeLayout) rootView, allChoiceLayout, barNum, barNumCart,
                    civActiveImg, clMenuBottom, ivAllowance, ivMenu0, ivMenu1, ivMenu3, ivMenu4,
                    ivMenuCart, ivMenuHome, ivMenuMine, ivMenuSort, list, llActive, llMenu0, llMenu1,
                    llMenu4, llMenuActive, llMenuHome, llMenuMine, llMenuSort, menuBottom, menuBottom2,
                    menuLine, relativeAll, rlActiveCircle, rlMenu3, rlMenuCart, showLayout, tvMenu0,
                    tvMenu1, tvMenu3, tvMenu4, tvMenuCart, tvMenuHome, tvMenuMine, tvMenuSort);
        }
        // Reached only through a break; id names the first view whose lookup returned null, and
        // getResourceName gives its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
