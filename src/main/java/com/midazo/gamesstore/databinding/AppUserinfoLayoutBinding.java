/*
 * Wraps the app_userinfo_layout view tree, whose root is a RelativeLayout, and holds a typed,
 * non-null reference to each of its 46 required child views. Both inflate overloads build the tree
 * with LayoutInflater and pass its root to bind. bind looks up every id in a fixed order and calls
 * the private constructor only when all lookups succeed. If any id is missing, bind throws a
 * NullPointerException naming the first missing id, so a caller never gets a partly filled
 * binding. All fields are final and set once, so the references stay tied to the one tree given to
 * bind.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.RoundImageView;
import com.midazo.gamesstore.R;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate. Every
 * public field is therefore non-null once the object exists, and callers need no null checks.
 * Holding a binding keeps every referenced view strongly reachable, so a binding that outlives its
 * screen also keeps that whole view tree in memory.
 */
public final class AppUserinfoLayoutBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. It is typed RelativeLayout because bind casts the root to that
     * class before construction.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bind casts the view found under this id to ConstraintLayout, so if the layout puts another
     * class here, bind fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final ConstraintLayout clReadycardVerify;

    @NonNull
    public final ImageView idCardVerifyRight;

    /**
     * Typed as the project's RoundImageView, so the view under iv_image must be an instance of
     * that class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final RoundImageView ivImage;

    @NonNull
    public final RelativeLayout ivLineCardVerify;

    @NonNull
    public final ConstraintLayout ivLineImage;

    @NonNull
    public final LinearLayout ivLineUserDate;

    @NonNull
    public final LinearLayout ivLineUserName;

    @NonNull
    public final LinearLayout ivLineUserName2;

    @NonNull
    public final RelativeLayout ivLineUserPass;

    @NonNull
    public final RelativeLayout ivLineUserPhone;

    @NonNull
    public final LinearLayout ivLineUserQq;

    @NonNull
    public final LinearLayout ivLineUserSex;

    @NonNull
    public final ImageView ivPassRight;

    @NonNull
    public final ImageView ivPhoneRight;

    @NonNull
    public final TextView ivUserDate;

    /**
     * ivUserName, ivUserName2 and ivUserQq are EditText, while ivUserDate and ivUserPhone are
     * plain TextView. If the layout changes the widget class behind any of these ids, the field
     * type here must change with it, or bind fails with ClassCastException.
     */
    @NonNull
    public final EditText ivUserName;

    @NonNull
    public final EditText ivUserName2;

    @NonNull
    public final TextView ivUserPhone;

    @NonNull
    public final EditText ivUserQq;

    @NonNull
    public final ImageView left;

    /**
     * line1 to line10 are typed as the base View, so bind accepts any widget class under these
     * ids. Only View methods are usable on them without a cast.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line10;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final View line5;

    @NonNull
    public final View line6;

    @NonNull
    public final View line7;

    @NonNull
    public final View line8;

    @NonNull
    public final View line9;

    /**
     * The binding only holds radiomale and radioremale. Any exclusive checking between them comes
     * from the layout or from code using the binding, not from this class.
     */
    @NonNull
    public final RadioButton radiomale;

    @NonNull
    public final RadioButton radioremale;

    @NonNull
    public final RelativeLayout rlAvatarFrameChange;

    @NonNull
    public final RelativeLayout rlImgaeFrame;

    /**
     * Held as TextView, so listeners and text set through this field work on whatever TextView
     * subclass the layout declares under save.
     */
    @NonNull
    public final TextView save;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView tvIdNum;

    @NonNull
    public final TextView tvIdNumTitle;

    @NonNull
    public final TextView tvRealName;

    @NonNull
    public final TextView tvRealNameTitle;

    /**
     * Only stores references and makes no checks, because bind has already confirmed every
     * argument is non-null. The argument order must match this parameter list exactly. Many
     * parameters share a type, so swapping two of them, for example line1 and line10 (both View),
     * would compile but bind the wrong view.
     */
    private AppUserinfoLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clReadycardVerify, @NonNull ImageView idCardVerifyRight,
            @NonNull RoundImageView ivImage, @NonNull RelativeLayout ivLineCardVerify,
            @NonNull ConstraintLayout ivLineImage, @NonNull LinearLayout ivLineUserDate,
            @NonNull LinearLayout ivLineUserName, @NonNull LinearLayout ivLineUserName2,
            @NonNull RelativeLayout ivLineUserPass, @NonNull RelativeLayout ivLineUserPhone,
            @NonNull LinearLayout ivLineUserQq, @NonNull LinearLayout ivLineUserSex,
            @NonNull ImageView ivPassRight, @NonNull ImageView ivPhoneRight,
            @NonNull TextView ivUserDate, @NonNull EditText ivUserName, @NonNull EditText ivUserName2,
            @NonNull TextView ivUserPhone, @NonNull EditText ivUserQq, @NonNull ImageView left,
            @NonNull View line1, @NonNull View line10, @NonNull View line2, @NonNull View line3,
            @NonNull View line4, @NonNull View line5, @NonNull View line6, @NonNull View line7,
            @NonNull View line8, @NonNull View line9, @NonNull RadioButton radiomale,
            @NonNull RadioButton radioremale, @NonNull RelativeLayout rlAvatarFrameChange,
            @NonNull RelativeLayout rlImgaeFrame, @NonNull TextView save, @NonNull TextView textView,
            @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
            @NonNull TextView textView6, @NonNull TextView textView7, @NonNull RelativeLayout title,
            @NonNull TextView tvIdNum, @NonNull TextView tvIdNumTitle, @NonNull TextView tvRealName,
            @NonNull TextView tvRealNameTitle) {
        this.rootView = rootView;
        this.clReadycardVerify = clReadycardVerify;
        this.idCardVerifyRight = idCardVerifyRight;
        this.ivImage = ivImage;
        this.ivLineCardVerify = ivLineCardVerify;
        this.ivLineImage = ivLineImage;
        this.ivLineUserDate = ivLineUserDate;
        this.ivLineUserName = ivLineUserName;
        this.ivLineUserName2 = ivLineUserName2;
        this.ivLineUserPass = ivLineUserPass;
        this.ivLineUserPhone = ivLineUserPhone;
        this.ivLineUserQq = ivLineUserQq;
        this.ivLineUserSex = ivLineUserSex;
        this.ivPassRight = ivPassRight;
        this.ivPhoneRight = ivPhoneRight;
        this.ivUserDate = ivUserDate;
        this.ivUserName = ivUserName;
        this.ivUserName2 = ivUserName2;
        this.ivUserPhone = ivUserPhone;
        this.ivUserQq = ivUserQq;
        this.left = left;
        this.line1 = line1;
        this.line10 = line10;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.line8 = line8;
        this.line9 = line9;
        this.radiomale = radiomale;
        this.radioremale = radioremale;
        this.rlAvatarFrameChange = rlAvatarFrameChange;
        this.rlImgaeFrame = rlImgaeFrame;
        this.save = save;
        this.textView = textView;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.title = title;
        this.tvIdNum = tvIdNum;
        this.tvIdNumTitle = tvIdNumTitle;
        this.tvRealName = tvRealName;
        this.tvRealNameTitle = tvRealNameTitle;
    }

    /**
     * Returns the exact object passed to bind, now typed RelativeLayout, so identity comparisons
     * against that view hold.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is built with no parent, so the root's layout_ attributes are not turned into
        // layout parameters, and the root is attached nowhere. The caller must add getRoot() to a
        // parent itself.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false. With attachToParent true,
     * parent.addView is called, and a null parent throws NullPointerException there.
     */
    @NonNull
    public static AppUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so LayoutInflater returns the layout's own root instead
        // of parent, and bind needs that root. parent, when given, still supplies the root's
        // layout parameters, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.app_userinfo_layout, parent, false);
        if (attachToParent) {
            // Appends the root as parent's last child, using the layout parameters created during
            // inflation.
            parent.addView(root);
        }
        // Validation happens after attaching, so if bind throws here, the root has already been
        // added to parent and stays there.
        return bind(root);
    }

    /**
     * Works on any already-inflated view, not only one built by inflate. Preconditions: each id
     * must be present under rootView with a view of the declared class, and rootView itself must
     * be a RelativeLayout.
     */
    @NonNull
    public static AppUserinfoLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which the error below reports.
        int id;
        // The lookups run in this fixed order and stop at the first miss. When several views are
        // missing, only the earliest in this sequence is reported.
        missingId: {
            id = R.id.cl_readycard_verify;
            // findChildViewById is generic, and assigning its result to a ConstraintLayout local
            // inserts a cast. A view of the wrong class under this id throws ClassCastException at
            // this line; it does not return null.
            ConstraintLayout clReadycardVerify = ViewBindings.findChildViewById(rootView, id);
            if (clReadycardVerify == null) {
                break missingId;
            }

            id = R.id.id_card_verify_right;
            ImageView idCardVerifyRight = ViewBindings.findChildViewById(rootView, id);
            if (idCardVerifyRight == null) {
                break missingId;
            }

            id = R.id.iv_image;
            // The cast to RoundImageView happens here, so a plain view of another class under
            // iv_image fails now, before any later id is checked.
            RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_line_card_verify;
            RelativeLayout ivLineCardVerify = ViewBindings.findChildViewById(rootView, id);
            if (ivLineCardVerify == null) {
                break missingId;
            }

            id = R.id.iv_line_image;
            ConstraintLayout ivLineImage = ViewBindings.findChildViewById(rootView, id);
            if (ivLineImage == null) {
                break missingId;
            }

            id = R.id.iv_line_user_date;
            LinearLayout ivLineUserDate = ViewBindings.findChildViewById(rootView, id);
            if (ivLineUserDate == null) {
                break missingId;
            }

            id = R.id.iv_line_user_name;
            LinearLayout ivLineUserName = ViewBindings.findChildViewById(rootView, id);
            if (ivLineUserName == null) {
                break missingId;
            }

            id = R.id.iv_line_user_name2;
            LinearLayout ivLineUserName2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLineUserName2 == null) {
                break missingId;
            }

            id = R.id.iv_line_user_pass;
            RelativeLayout ivLineUserPass = ViewBindings.findChildViewById(rootView, id);
            if (ivLineUserPass == null) {
                break missingId;
            }

            id = R.id.iv_line_user_phone;
            RelativeLayout ivLineUserPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivLineUserPhone == null) {
                break missingId;
            }

            id = R.id.iv_line_user_qq;
            LinearLayout ivLineUserQq = ViewBindings.findChildViewById(rootView, id);
            if (ivLineUserQq == null) {
                break missingId;
            }

            id = R.id.iv_line_user_sex;
            LinearLayout ivLineUserSex = ViewBindings.findChildViewById(rootView, id);
            if (ivLineUserSex == null) {
                break missingId;
            }

            id = R.id.iv_pass_right;
            ImageView ivPassRight = ViewBindings.findChildViewById(rootView, id);
            if (ivPassRight == null) {
                break missingId;
            }

            id = R.id.iv_phone_right;
            ImageView ivPhoneRight = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoneRight == null) {
                break missingId;
            }

            // ivUserDate is looked up as TextView even though its neighbours ivUserName and
            // ivUserQq are EditText. The declared class, not the name, decides which widget the
            // layout must supply.
            id = R.id.iv_user_date;
            TextView ivUserDate = ViewBindings.findChildViewById(rootView, id);
            if (ivUserDate == null) {
                break missingId;
            }

            id = R.id.iv_user_name;
            EditText ivUserName = ViewBindings.findChildViewById(rootView, id);
            if (ivUserName == null) {
                break missingId;
            }

            id = R.id.iv_user_name2;
            EditText ivUserName2 = ViewBindings.findChildViewById(rootView, id);
            if (ivUserName2 == null) {
                break missingId;
            }

            id = R.id.iv_user_phone;
            TextView ivUserPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivUserPhone == null) {
                break missingId;
            }

            id = R.id.iv_user_qq;
            EditText ivUserQq = ViewBindings.findChildViewById(rootView, id);
            if (ivUserQq == null) {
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

            // line10 is checked right after line1, before line2. If both line2 and line10 are
            // absent, id still holds R.id.line10 at the break, so line10 is the one named in the
            // error.
            id = R.id.line10;
            View line10 = ViewBindings.findChildViewById(rootView, id);
            if (line10 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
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

            id = R.id.line5;
            View line5 = ViewBindings.findChildViewById(rootView, id);
            if (line5 == null) {
                break missingId;
            }

            id = R.id.line6;
            View line6 = ViewBindings.findChildViewById(rootView, id);
            if (line6 == null) {
                break missingId;
            }

            id = R.id.line7;
            View line7 = ViewBindings.findChildViewById(rootView, id);
            if (line7 == null) {
                break missingId;
            }

            id = R.id.line8;
            View line8 = ViewBindings.findChildViewById(rootView, id);
            if (line8 == null) {
                break missingId;
            }

            id = R.id.line9;
            View line9 = ViewBindings.findChildViewById(rootView, id);
            if (line9 == null) {
                break missingId;
            }

            id = R.id.radiomale;
            RadioButton radiomale = ViewBindings.findChildViewById(rootView, id);
            if (radiomale == null) {
                break missingId;
            }

            id = R.id.radioremale;
            RadioButton radioremale = ViewBindings.findChildViewById(rootView, id);
            if (radioremale == null) {
                break missingId;
            }

            id = R.id.rl_avatarFrameChange;
            RelativeLayout rlAvatarFrameChange = ViewBindings.findChildViewById(rootView, id);
            if (rlAvatarFrameChange == null) {
                break missingId;
            }

            id = R.id.rl_imgae_frame;
            RelativeLayout rlImgaeFrame = ViewBindings.findChildViewById(rootView, id);
            if (rlImgaeFrame == null) {
                break missingId;
            }

            id = R.id.save;
            TextView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            // title is a RelativeLayout here, a different type from the TextView fields around it,
            // so a TextView under this id would throw ClassCastException.
            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_idNum;
            TextView tvIdNum = ViewBindings.findChildViewById(rootView, id);
            if (tvIdNum == null) {
                break missingId;
            }

            id = R.id.tv_idNumTitle;
            TextView tvIdNumTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIdNumTitle == null) {
                break missingId;
            }

            id = R.id.tv_realName;
            TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
            if (tvRealName == null) {
                break missingId;
            }

            // Last lookup. Passing it means all 46 child ids resolved to views of their declared
            // classes.
            id = R.id.tv_realNameTitle;
            TextView tvRealNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRealNameTitle == null) {
                break missingId;
            }

            // The cast of rootView to RelativeLayout runs only now. A root of another class with
            // every id present therefore throws ClassCastException, not the missing-view error.
            // The argument order must mirror the constructor's parameter list one for one.
            return new AppUserinfoLayoutBinding((RelativeLayout) rootView, clReadycardVerify,
                    idCardVerifyRight, ivImage, ivLineCardVerify, ivLineImage, ivLineUserDate,
                    ivLineUserName, ivLineUserName2, ivLineUserPass, ivLineUserPhone, ivLineUserQq,
                    ivLineUserSex, ivPassRight, ivPhoneRight, ivUserDate, ivUserName, ivUserName2,
                    ivUserPhone, ivUserQq, left, line1, line10, line2, line3, line4, line5, line6,
                    line7, line8, line9, radiomale, radioremale, rlAvatarFrameChange, rlImgaeFrame,
                    save, textView, textView3, textView4, textView5, textView6, textView7, title,
                    tvIdNum, tvIdNumTitle, tvRealName, tvRealNameTitle);
        }
        // Reached only through a break, with id holding the first id that failed. getResourceName
        // turns the numeric id into its full name in package:type/entry form, so a missing
        // iv_image is reported by that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps the @NonNull promise of bind, and nothing is constructed on this
        // path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
