/*
 * Holds the views of the mycoupon layout: a RelativeLayout root with nine required children,
 * including a ViewPager, a MagicIndicator, an EditText and several text, image and layout views.
 * The inflate overloads load R.layout.mycoupon and hand the root to bind, and bind can also be
 * called on an already inflated tree. bind looks up each child by id in a fixed order and builds
 * the binding only when all nine are present. Otherwise it throws, naming the first id that was
 * missing.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midazo.gamesstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Generated class from view binding.
 */
public final class MycouponBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to RelativeLayout, so binding a tree whose
     * top element is another type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView convert;

    @NonNull
    public final EditText etYhcode;

    @NonNull
    public final ImageView left;

    @NonNull
    public final LinearLayout lineColumn;

    @NonNull
    public final LinearLayout llYhcode;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView yhm;

    private MycouponBinding(@NonNull RelativeLayout rootView, @NonNull TextView convert,
            @NonNull EditText etYhcode, @NonNull ImageView left, @NonNull LinearLayout lineColumn,
            @NonNull LinearLayout llYhcode, @NonNull MagicIndicator magicIndicator,
            @NonNull ViewPager pager, @NonNull RelativeLayout title, @NonNull TextView yhm) {
        this.rootView = rootView;
        this.convert = convert;
        this.etYhcode = etYhcode;
        this.left = left;
        this.lineColumn = lineColumn;
        this.llYhcode = llYhcode;
        this.magicIndicator = magicIndicator;
        this.pager = pager;
        this.title = title;
        this.yhm = yhm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MycouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the inflated root has no container
        // layout params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MycouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; parent only supplies layout params here.
        // addView below does the attaching, and it needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.mycoupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MycouponBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Lookups run in the order listed, and each break skips to the code after this block with
        // id still holding the failed lookup. For example, if convert and et_yhcode resolve but
        // left does not, the exception names R.id.left, and the later ids are never checked.
        missingId: {
            id = R.id.convert;
            TextView convert = ViewBindings.findChildViewById(rootView, id);
            if (convert == null) {
                break missingId;
            }

            id = R.id.et_yhcode;
            EditText etYhcode = ViewBindings.findChildViewById(rootView, id);
            if (etYhcode == null) {
                break missingId;
            }

            id = R.id.left;
            ImageView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.line_column;
            LinearLayout lineColumn = ViewBindings.findChildViewById(rootView, id);
            if (lineColumn == null) {
                break missingId;
            }

            id = R.id.ll_yhcode;
            LinearLayout llYhcode = ViewBindings.findChildViewById(rootView, id);
            if (llYhcode == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.yhm;
            TextView yhm = ViewBindings.findChildViewById(rootView, id);
            if (yhm == null) {
                break missingId;
            }

            // Reached only after all nine lookups return non-null, so every public field of the
            // new binding is set.
            return new MycouponBinding((RelativeLayout) rootView, convert, etYhcode, left,
                    lineColumn, llYhcode, magicIndicator, pager, title, yhm);
        }
        // getResourceName gives the package-qualified name, such as "package:id/pager", which
        // makes the message name the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
