/*
 * Binds the activity_steambuy_orderdetail layout: twenty-seven child views, including
 * CornerImageView and ObservableScrollView instances, are looked up and stored in final public
 * fields under a RelativeLayout root. inflate builds the tree and delegates to bind, which also
 * accepts a tree inflated by other means. bind checks the ids one after another in declaration
 * order and calls the private constructor only after all of them resolve; at the first id with no
 * view it throws a NullPointerException carrying that id's resource name. Views of the wrong type,
 * or a root that is not a RelativeLayout, fail with ClassCastException instead.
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

import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.ObservableScrollView;
import com.midazo.gamesstore.R;

/**
 * Instances exist only through bind, since the constructor is private; as a ViewBinding the class
 * exposes its root to code that knows nothing of the individual fields.
 */
public final class ActivitySteambuyOrderdetailBinding implements ViewBinding {
    /**
     * Public fields are written once in the constructor and never reassigned; because bind rejects
     * any null lookup before construction, readers may use them without null checks.
     */
    public final @NonNull
    CornerImageView civImg;
    public final @NonNull CornerImageView ivGroupAvatar;
    /**
     * Declared as TextView although the id begins with iv_, so the layout must place a TextView or
     * a subclass at iv_order_status; an ImageView there would fail the cast in bind.
     */
    public final @NonNull TextView ivOrderStatus;
    public final @NonNull ImageView ivOrderTj;
    public final @NonNull ImageView left;
    public final @NonNull ImageView lvLineImage;
    public final @NonNull RelativeLayout lvLineStatus;
    public final @NonNull RelativeLayout lvOrderInfo;
    public final @NonNull TextView lvOrderOrderid;
    public final @NonNull TextView lvOrderTime;
    public final @NonNull LinearLayout lvOrderidInfo;
    public final @NonNull TextView lvPayTime;
    public final @NonNull TextView ordercopy;
    public final @NonNull RelativeLayout rlGroup;
    /**
     * ObservableScrollView and CornerImageView come from com.midazo.MyView. The layout must declare
     * these classes or subclasses of them at scroll_list, civ_img and iv_group_avatar.
     */
    public final @NonNull ObservableScrollView scrollList;
    public final @NonNull RelativeLayout title;
    public final @NonNull TextView tvGameName;
    public final @NonNull TextView tvGroupDescription;
    public final @NonNull TextView tvGroupJoin;
    public final @NonNull TextView tvGroupName;
    public final @NonNull TextView tvMsg;
    public final @NonNull TextView tvNum;
    public final @NonNull TextView tvOrderMsg;
    public final @NonNull TextView tvPrice;
    public final @NonNull TextView tvQuestion;
    public final @NonNull TextView tvSteamBuyWarn;
    public final @NonNull View viewLine;
    /**
     * Held as RelativeLayout, the type bind casts the root to, and returned unchanged by getRoot.
     */
    private final @NonNull RelativeLayout rootView;

    /**
     * Pure assignment of the twenty-seven views and the root, with no checks. bind passes the
     * arguments positionally and most share the type TextView, so reordering this list without
     * reordering that call would still compile while putting views in the wrong fields.
     */
    private ActivitySteambuyOrderdetailBinding(@NonNull RelativeLayout rootView,
                                               @NonNull CornerImageView civImg, @NonNull CornerImageView ivGroupAvatar,
                                               @NonNull TextView ivOrderStatus, @NonNull ImageView ivOrderTj, @NonNull ImageView left,
                                               @NonNull ImageView lvLineImage, @NonNull RelativeLayout lvLineStatus,
                                               @NonNull RelativeLayout lvOrderInfo, @NonNull TextView lvOrderOrderid,
                                               @NonNull TextView lvOrderTime, @NonNull LinearLayout lvOrderidInfo,
                                               @NonNull TextView lvPayTime, @NonNull TextView ordercopy,
                                               @NonNull RelativeLayout rlGroup, @NonNull ObservableScrollView scrollList,
                                               @NonNull RelativeLayout title, @NonNull TextView tvGameName,
                                               @NonNull TextView tvGroupDescription, @NonNull TextView tvGroupJoin,
                                               @NonNull TextView tvGroupName, @NonNull TextView tvMsg, @NonNull TextView tvNum,
                                               @NonNull TextView tvOrderMsg, @NonNull TextView tvPrice,
                                               @NonNull TextView tvQuestion, @NonNull TextView tvSteamBuyWarn,
                                               @NonNull View viewLine) {
        this.rootView = rootView;
        this.civImg = civImg;
        this.ivGroupAvatar = ivGroupAvatar;
        this.ivOrderStatus = ivOrderStatus;
        this.ivOrderTj = ivOrderTj;
        this.left = left;
        this.lvLineImage = lvLineImage;
        this.lvLineStatus = lvLineStatus;
        this.lvOrderInfo = lvOrderInfo;
        this.lvOrderOrderid = lvOrderOrderid;
        this.lvOrderTime = lvOrderTime;
        this.lvOrderidInfo = lvOrderidInfo;
        this.lvPayTime = lvPayTime;
        this.ordercopy = ordercopy;
        this.rlGroup = rlGroup;
        this.scrollList = scrollList;
        this.title = title;
        this.tvGameName = tvGameName;
        this.tvGroupDescription = tvGroupDescription;
        this.tvGroupJoin = tvGroupJoin;
        this.tvGroupName = tvGroupName;
        this.tvMsg = tvMsg;
        this.tvNum = tvNum;
        this.tvOrderMsg = tvOrderMsg;
        this.tvPrice = tvPrice;
        this.tvQuestion = tvQuestion;
        this.tvSteamBuyWarn = tvSteamBuyWarn;
        this.viewLine = viewLine;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the returned root is detached and
     * the caller attaches it, for instance through setContentView.
     */
    public static @NonNull ActivitySteambuyOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivitySteambuyOrderdetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never requested from the inflater; the parent only lets it create matching
        // layout params, and the addView step below does the attaching, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_steambuy_orderdetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Because bind runs only after addView, a layout missing a view still ends up inside
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Lookup order follows the field declarations and only the first absent view is reported; if
     * civ_img and tv_price were both missing, the message would name civ_img alone, and fixing it
     * would surface tv_price on the next run.
     */
    public static @NonNull ActivitySteambuyOrderdetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the exception.
        int id;
        // A break from any check below jumps past the return at the end of this block to the
        // exception code, with id naming the failed lookup.
        missingId:
        {
            id = R.id.civ_img;
            // The lookup's generic type parameter is inferred from this declaration, so the cast
            // to CornerImageView happens at the assignment and a view of another class here throws
            // ClassCastException, not the missing-view exception.
            CornerImageView civImg = ViewBindings.findChildViewById(rootView, id);
            if (civImg == null) {
                break missingId;
            }

            id = R.id.iv_group_avatar;
            CornerImageView ivGroupAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupAvatar == null) {
                break missingId;
            }

            id = R.id.iv_order_status;
            TextView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderStatus == null) {
                break missingId;
            }

            id = R.id.iv_orderTj;
            ImageView ivOrderTj = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderTj == null) {
                break missingId;
            }

            id = R.id.left;
            ImageView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.lv_line_image;
            ImageView lvLineImage = ViewBindings.findChildViewById(rootView, id);
            if (lvLineImage == null) {
                break missingId;
            }

            id = R.id.lv_line_status;
            RelativeLayout lvLineStatus = ViewBindings.findChildViewById(rootView, id);
            if (lvLineStatus == null) {
                break missingId;
            }

            id = R.id.lv_order_info;
            RelativeLayout lvOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (lvOrderInfo == null) {
                break missingId;
            }

            id = R.id.lv_order_orderid;
            TextView lvOrderOrderid = ViewBindings.findChildViewById(rootView, id);
            if (lvOrderOrderid == null) {
                break missingId;
            }

            id = R.id.lv_order_time;
            TextView lvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (lvOrderTime == null) {
                break missingId;
            }

            id = R.id.lv_orderid_info;
            LinearLayout lvOrderidInfo = ViewBindings.findChildViewById(rootView, id);
            if (lvOrderidInfo == null) {
                break missingId;
            }

            id = R.id.lv_pay_time;
            TextView lvPayTime = ViewBindings.findChildViewById(rootView, id);
            if (lvPayTime == null) {
                break missingId;
            }

            id = R.id.ordercopy;
            TextView ordercopy = ViewBindings.findChildViewById(rootView, id);
            if (ordercopy == null) {
                break missingId;
            }

            id = R.id.rl_group;
            RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
            if (rlGroup == null) {
                break missingId;
            }

            id = R.id.scroll_list;
            ObservableScrollView scrollList = ViewBindings.findChildViewById(rootView, id);
            if (scrollList == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_gameName;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_group_description;
            TextView tvGroupDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupDescription == null) {
                break missingId;
            }

            id = R.id.tv_group_join;
            TextView tvGroupJoin = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupJoin == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_orderMsg;
            TextView tvOrderMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderMsg == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_question;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tv_steamBuyWarn;
            TextView tvSteamBuyWarn = ViewBindings.findChildViewById(rootView, id);
            if (tvSteamBuyWarn == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Typed as plain View, so any widget under view_line passes; this lookup can fail only
            // by the id being absent.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Runs only after all twenty-seven lookups found a view; the root itself is cast here
            // and must be a RelativeLayout or a subclass.
            return new ActivitySteambuyOrderdetailBinding((RelativeLayout) rootView, civImg,
                    ivGroupAvatar, ivOrderStatus, ivOrderTj, left, lvLineImage, lvLineStatus,
                    lvOrderInfo, lvOrderOrderid, lvOrderTime, lvOrderidInfo, lvPayTime, ordercopy,
                    rlGroup, scrollList, title, tvGameName, tvGroupDescription, tvGroupJoin,
                    tvGroupName, tvMsg, tvNum, tvOrderMsg, tvPrice, tvQuestion, tvSteamBuyWarn,
                    viewLine);
        }
        // Converts the numeric id saved before the failed lookup into its resource name in
        // package:type/entry form; a missing tv_question would yield a name ending in
        // id/tv_question after twenty-four successful lookups.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException whose message is the fixed prefix plus
        // that name, so catching code must expect that exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Covariant override: callers get the RelativeLayout directly, the same instance bind
     * received.
     */
    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }
}
