/*
 * Binds the children of the app_code_layout resource to typed public fields so callers can reach
 * them without their own lookups. Either inflate overload inflates the layout and hands the root
 * to bind. bind can also be called on a root inflated elsewhere. It looks up each required child
 * by id in a fixed order and passes all of them to the private constructor. The object holds only
 * final references, so it reflects the tree as it was at bind time and never queries it again. If
 * any required child is absent, or the root is not a RelativeLayout, no binding is returned and an
 * exception is thrown instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.MyListView;
import com.midazo.gamesstore.R;

/**
 * Instances come only from bind, because the constructor is private. A caller keeps one per
 * inflated layout and reads views through the fields below.
 */
public final class AppCodeLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView ivDate;

    @NonNull
    public final TextView ivDateT;

    @NonNull
    public final TextView ivError;

    @NonNull
    public final TextView ivHelp;

    @NonNull
    public final LinearLayout ivIcon;

    @NonNull
    public final RelativeLayout ivLineDate;

    @NonNull
    public final RelativeLayout ivLineDesc;

    @NonNull
    public final RelativeLayout ivLineFail;

    @NonNull
    public final RelativeLayout ivLineName;

    @NonNull
    public final TextView ivName;

    @NonNull
    public final TextView ivNum;

    @NonNull
    public final ImageView left;

    @NonNull
    public final View line1;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final MyListView listViewCode;

    @NonNull
    public final RelativeLayout title;

    private AppCodeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivDate,
            @NonNull TextView ivDateT, @NonNull TextView ivError, @NonNull TextView ivHelp,
            @NonNull LinearLayout ivIcon, @NonNull RelativeLayout ivLineDate,
            @NonNull RelativeLayout ivLineDesc, @NonNull RelativeLayout ivLineFail,
            @NonNull RelativeLayout ivLineName, @NonNull TextView ivName, @NonNull TextView ivNum,
            @NonNull ImageView left, @NonNull View line1, @NonNull View line3, @NonNull View line4,
            @NonNull MyListView listViewCode, @NonNull RelativeLayout title) {
        this.rootView = rootView;
        this.ivDate = ivDate;
        this.ivDateT = ivDateT;
        this.ivError = ivError;
        this.ivHelp = ivHelp;
        this.ivIcon = ivIcon;
        this.ivLineDate = ivLineDate;
        this.ivLineDesc = ivLineDesc;
        this.ivLineFail = ivLineFail;
        this.ivLineName = ivLineName;
        this.ivName = ivName;
        this.ivNum = ivNum;
        this.left = left;
        this.line1 = line1;
        this.line3 = line3;
        this.line4 = line4;
        this.listViewCode = listViewCode;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the exact view bind was given, narrowed from ViewBinding's View to
        // RelativeLayout so callers need no cast.
        return rootView;
    }

    @NonNull
    public static AppCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent and is not attached, so
        // the caller must place getRoot() into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params of the parent's type.
        // Attaching is always false here and is done separately below.
        View root = inflater.inflate(R.layout.app_code_layout, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly. The root is appended after the parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the same root whether or not it was attached, so the lookups see the same
        // tree in both cases.
        return bind(root);
    }

    @NonNull
    public static AppCodeLayoutBinding bind(@NonNull View rootView) {
        // Each missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            // Lookups run in this fixed order, and id is overwritten before each one, so after a
            // break id holds exactly the failing view's id. For example, if iv_date is found but
            // iv_date_t is not, id is left as R.id.iv_date_t and none of the later views are
            // looked up.
            id = R.id.iv_date;
            TextView ivDate = ViewBindings.findChildViewById(rootView, id);
            if (ivDate == null) {
                break missingId;
            }

            id = R.id.iv_date_t;
            TextView ivDateT = ViewBindings.findChildViewById(rootView, id);
            if (ivDateT == null) {
                break missingId;
            }

            id = R.id.iv_error;
            TextView ivError = ViewBindings.findChildViewById(rootView, id);
            if (ivError == null) {
                break missingId;
            }

            id = R.id.iv_help;
            TextView ivHelp = ViewBindings.findChildViewById(rootView, id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            LinearLayout ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_line_date;
            RelativeLayout ivLineDate = ViewBindings.findChildViewById(rootView, id);
            if (ivLineDate == null) {
                break missingId;
            }

            id = R.id.iv_line_desc;
            RelativeLayout ivLineDesc = ViewBindings.findChildViewById(rootView, id);
            if (ivLineDesc == null) {
                break missingId;
            }

            id = R.id.iv_line_fail;
            RelativeLayout ivLineFail = ViewBindings.findChildViewById(rootView, id);
            if (ivLineFail == null) {
                break missingId;
            }

            id = R.id.iv_line_name;
            RelativeLayout ivLineName = ViewBindings.findChildViewById(rootView, id);
            if (ivLineName == null) {
                break missingId;
            }

            id = R.id.iv_name;
            TextView ivName = ViewBindings.findChildViewById(rootView, id);
            if (ivName == null) {
                break missingId;
            }

            id = R.id.iv_num;
            TextView ivNum = ViewBindings.findChildViewById(rootView, id);
            if (ivNum == null) {
                break missingId;
            }

            id = R.id.left;
            ImageView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line4;
            View line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.listView_code;
            MyListView listViewCode = ViewBindings.findChildViewById(rootView, id);
            if (listViewCode == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all seventeen children were found. The cast assumes the root
            // element is a RelativeLayout and throws ClassCastException if it is not.
            return new AppCodeLayoutBinding((RelativeLayout) rootView, ivDate, ivDateT, ivError,
                    ivHelp, ivIcon, ivLineDate, ivLineDesc, ivLineFail, ivLineName, ivName, ivNum,
                    left, line1, line3, line4, listViewCode, title);
        }
        // getResourceName returns the form package:type/entry, e.g. com.midazo.gamesstore:id/iv_date
        // when the first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces here as a NullPointerException naming the missing view, rather than
        // later as a null field access in calling code.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
