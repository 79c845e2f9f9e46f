/*
 * Gives typed, ready-made references to the views that the activity_medalbox_open layout holds
 * under the ids listed in bind, so callers do not have to look each one up. Control enters through
 * either inflate overload, which inflates the layout and hands its root to bind. bind can also be
 * called on its own with a root that was inflated some other way. bind searches the root's
 * descendants for each id in a fixed order and throws at the first id it cannot find. Only when
 * every lookup succeeds does it call the private constructor, which stores each view in a final
 * field. As a result, an instance never holds a null view, and getRoot returns the
 * ConstraintLayout that all of the fields hang from.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.ProjectionConstraintLayout;
import com.midazo.gamesstore.R;

/**
 * Immutable holder produced only by bind, because the constructor is private. Each public field is
 * final and set exactly once, so a binding keeps pointing at the same view objects for its whole
 * life. After a layout change, the way to get different objects is a new bind or inflate call.
 * Holding a binding keeps its whole view tree reachable, so callers that outlive the views should
 * drop their reference.
 */
public final class ActivityMedalboxOpenBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the
     * View it receives to ConstraintLayout before storing it here. A root of any other class
     * therefore fails with a ClassCastException, but only after every child lookup has already
     * succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBg;

    /**
     * Fields ending in Defaultcommon, Autumn or Other sit beside plain-named fields of the same
     * type, such as clBg, clBgDefaultcommon and clBgOtherAutumn. bind requires every one of them,
     * so all of these variants are present in the layout at the same time. Choosing which variant
     * to show is left to the code that uses the binding.
     */
    @NonNull
    public final ConstraintLayout clBgDefaultcommon;

    @NonNull
    public final ConstraintLayout clBgOther;

    @NonNull
    public final ConstraintLayout clBgOtherAutumn;

    @NonNull
    public final ConstraintLayout clBoxMsgType;

    @NonNull
    public final ConstraintLayout clBoxMsgType3;

    @NonNull
    public final ConstraintLayout clBoxMsgTypeMore;

    @NonNull
    public final ConstraintLayout clBoxName;

    @NonNull
    public final ConstraintLayout clBoxNameBlue;

    @NonNull
    public final ConstraintLayout clBoxNameDefaultcommon;

    @NonNull
    public final ConstraintLayout clBoxTitle;

    /**
     * Declared as ImageView even though its name starts with cl like the ConstraintLayout fields.
     * The type comes from the view found under R.id.cl_header, not from the prefix. Treating it as
     * a layout container will not compile, and if the layout ever put a different class under that
     * id, bind would fail with a ClassCastException.
     */
    @NonNull
    public final ImageView clHeader;

    /**
     * Like clHeader, this is an ImageView despite the cl prefix. The same holds for
     * clHeaderDefaultcommon. The three header views are looked up one after another, so whichever
     * is missing first decides the id named in the exception.
     */
    @NonNull
    public final ImageView clHeaderAutumn;

    @NonNull
    public final ImageView clHeaderDefaultcommon;

    @NonNull
    public final ConstraintLayout clMedalBoxNameType3;

    @NonNull
    public final ConstraintLayout clMedalBoxNameType3Autumn;

    @NonNull
    public final ConstraintLayout clOpenResultOne;

    @NonNull
    public final ConstraintLayout clOpenResultThree;

    @NonNull
    public final ConstraintLayout clOpenResultTwo;

    @NonNull
    public final ConstraintLayout clOpencondition3One;

    @NonNull
    public final ConstraintLayout clOpencondition3OneAutumn;

    @NonNull
    public final ConstraintLayout clOpencondition3Three;

    @NonNull
    public final ConstraintLayout clOpencondition3ThreeAutumn;

    @NonNull
    public final ConstraintLayout clOpencondition3Two;

    @NonNull
    public final ConstraintLayout clOpencondition3TwoAutumn;

    @NonNull
    public final ConstraintLayout clOpenconditionDefaultcommon;

    @NonNull
    public final ConstraintLayout clOpenconditionTitleDefaultcommon;

    @NonNull
    public final ConstraintLayout clOpenconditionTitleType3;

    @NonNull
    public final ConstraintLayout clOpenconditionTitleType3Autumn;

    @NonNull
    public final ConstraintLayout clOpenconditionType3;

    @NonNull
    public final ConstraintLayout clOpenconditionType3Autumn;

    /**
     * First of a long run of ImageView fields. bind assigns each one from findChildViewById, whose
     * generic result is cast to ImageView at the assignment. A view of an unrelated class stored
     * under one of these ids therefore fails in bind, not later when the field is used.
     */
    @NonNull
    public final ImageView ivBox;

    @NonNull
    public final ImageView ivBoxBlue;

    @NonNull
    public final ImageView ivMedalLogo;

    @NonNull
    public final ImageView ivMedalLogoAutumn;

    @NonNull
    public final ImageView ivMedalLogoDefaultcommon;

    @NonNull
    public final ImageView ivOliveLeft;

    @NonNull
    public final ImageView ivOliveLeftAutumn;

    @NonNull
    public final ImageView ivOliveLeftDefaultcommon;

    @NonNull
    public final ImageView ivOliveRight;

    @NonNull
    public final ImageView ivOliveRightAutumn;

    @NonNull
    public final ImageView ivOliveRightDefaultcommon;

    @NonNull
    public final ImageView ivOpenImg;

    /**
     * The fields for open results one, two and three come in parallel sets of background and award
     * images. The One set has a single background and award, the Two set has two of each, and the
     * Three set has three of each, matching the numeric suffixes on the ids they are bound from.
     */
    @NonNull
    public final ImageView ivOpenResultOneAward;

    @NonNull
    public final ImageView ivOpenResultOneBg;

    @NonNull
    public final ImageView ivOpenResultThreeBg;

    @NonNull
    public final ImageView ivOpenResultThreeBg2;

    @NonNull
    public final ImageView ivOpenResultThreeBg3;

    @NonNull
    public final ImageView ivOpenResultThreeBgAward;

    @NonNull
    public final ImageView ivOpenResultThreeBgAward2;

    @NonNull
    public final ImageView ivOpenResultThreeBgAward3;

    @NonNull
    public final ImageView ivOpenResultTwoAward;

    @NonNull
    public final ImageView ivOpenResultTwoAward2;

    @NonNull
    public final ImageView ivOpenResultTwoBg;

    @NonNull
    public final ImageView ivOpenResultTwoBg2;

    /**
     * Opencondition3 views come in One, Two and Three entries, each with a plain form and an
     * Autumn form. There is a matching set of ConstraintLayout containers and
     * ProjectionConstraintLayout wrappers under the same id stems. Code that changes one entry
     * usually has all three entries and both forms available to change together.
     */
    @NonNull
    public final ImageView ivOpencondition3One;

    @NonNull
    public final ImageView ivOpencondition3OneAutumn;

    @NonNull
    public final ImageView ivOpencondition3Three;

    @NonNull
    public final ImageView ivOpencondition3ThreeAutumn;

    @NonNull
    public final ImageView ivOpencondition3Two;

    @NonNull
    public final ImageView ivOpencondition3TwoAutumn;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivType3Bg;

    @NonNull
    public final ImageView ivType3Icon;

    @NonNull
    public final ImageView ivType3Three;

    @NonNull
    public final ImageView ivType3Threeicon;

    @NonNull
    public final ImageView ivType3Two;

    @NonNull
    public final ImageView ivType3Twoicon;

    @NonNull
    public final ImageView ivTypeBg;

    @NonNull
    public final ImageView ivTypeIcon;

    /**
     * Bound from R.id.left and typed as ImageView. Its short name says nothing about what it
     * shows; only the id and the type are fixed by this class.
     */
    @NonNull
    public final ImageView left;

    /**
     * Typed as com.midazo.MyView.ProjectionConstraintLayout. The inflated layout must create that
     * class, or a subclass of it, under this id, because the lookup result is cast to it. A plain
     * ConstraintLayout there would throw a ClassCastException inside bind.
     */
    @NonNull
    public final ProjectionConstraintLayout pclOpencondition3One;

    @NonNull
    public final ProjectionConstraintLayout pclOpencondition3OneAutumn;

    @NonNull
    public final ProjectionConstraintLayout pclOpencondition3Three;

    @NonNull
    public final ProjectionConstraintLayout pclOpencondition3ThreeAutumn;

    @NonNull
    public final ProjectionConstraintLayout pclOpencondition3Two;

    @NonNull
    public final ProjectionConstraintLayout pclOpencondition3TwoAutumn;

    /**
     * The only RelativeLayout field. It is bound from R.id.rl_head and is separate from the
     * clHeader image views.
     */
    @NonNull
    public final RelativeLayout rlHead;

    /**
     * One of three RecyclerView fields. This class only finds and stores the view and sets no
     * adapter or layout manager on it, so any adapter the list needs must be attached by code that
     * holds the binding.
     */
    @NonNull
    public final RecyclerView rvGetAwardList;

    @NonNull
    public final RecyclerView rvMore;

    @NonNull
    public final RecyclerView rvOpenconditionDefaultcommon;

    /**
     * Bound from R.id.title. It is a plain TextView, so its text is whatever the layout or the
     * calling code sets.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvBoxName;

    @NonNull
    public final TextView tvBoxNameBlue;

    @NonNull
    public final TextView tvBoxNameDefaultcommon;

    @NonNull
    public final TextView tvBoxNameType3;

    @NonNull
    public final TextView tvBoxNameType3Autumn;

    @NonNull
    public final TextView tvCondition;

    @NonNull
    public final TextView tvMedalOpenDefaultcommon;

    @NonNull
    public final TextView tvMedalOpenType3;

    @NonNull
    public final TextView tvMedalOpenType3Autumn;

    /**
     * tvOpen and tvOpen2 are two distinct TextViews with separate ids. A numeric suffix in this
     * class always means a separate view, never a copy of the same one.
     */
    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvOpen2;

    @NonNull
    public final TextView tvOpenBoxGet;

    @NonNull
    public final TextView tvOpenBoxName;

    @NonNull
    public final TextView tvOpenMore;

    @NonNull
    public final TextView tvOpenconditionDefaultcommon;

    @NonNull
    public final TextView tvOpenconditionType3;

    @NonNull
    public final TextView tvOpenconditionType3Autumn;

    @NonNull
    public final TextView tvShareDefaultcommon;

    @NonNull
    public final TextView tvShareType3;

    @NonNull
    public final TextView tvShareType3Autumn;

    @NonNull
    public final TextView tvShowIt;

    /**
     * The view* fields are typed only as View, so their lookups accept a view of any class under
     * their ids. Callers therefore get only the View API on them, such as visibility or layout
     * params, unless they cast the field themselves.
     */
    @NonNull
    public final View viewEmptyHeight;

    @NonNull
    public final View viewEmptyHeight0;

    @NonNull
    public final View viewEmptyHeight2;

    @NonNull
    public final View viewEmptyHeight4;

    /**
     * The viewHeight fields run from the unsuffixed one through viewHeight5. Each number except
     * the unsuffixed one also has Autumn and Defaultcommon forms, which mirrors the variant
     * pattern of the other field groups.
     */
    @NonNull
    public final View viewHeight;

    @NonNull
    public final View viewHeight2;

    @NonNull
    public final View viewHeight2Autumn;

    @NonNull
    public final View viewHeight2Defaultcommon;

    @NonNull
    public final View viewHeight3;

    @NonNull
    public final View viewHeight3Autumn;

    @NonNull
    public final View viewHeight3Defaultcommon;

    @NonNull
    public final View viewHeight4;

    @NonNull
    public final View viewHeight4Autumn;

    @NonNull
    public final View viewHeight4Defaultcommon;

    @NonNull
    public final View viewHeight5;

    @NonNull
    public final View viewHeight5Autumn;

    @NonNull
    public final View viewHeight5Defaultcommon;

    @NonNull
    public final View viewHeightAutumn;

    @NonNull
    public final View viewHeightDefaultcommon;

    private ActivityMedalboxOpenBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
            @NonNull ConstraintLayout clBgDefaultcommon, @NonNull ConstraintLayout clBgOther,
            @NonNull ConstraintLayout clBgOtherAutumn, @NonNull ConstraintLayout clBoxMsgType,
            @NonNull ConstraintLayout clBoxMsgType3, @NonNull ConstraintLayout clBoxMsgTypeMore,
            @NonNull ConstraintLayout clBoxName, @NonNull ConstraintLayout clBoxNameBlue,
            @NonNull ConstraintLayout clBoxNameDefaultcommon, @NonNull ConstraintLayout clBoxTitle,
            @NonNull ImageView clHeader, @NonNull ImageView clHeaderAutumn, @NonNull ImageView clHeaderDefaultcommon,
            @NonNull ConstraintLayout clMedalBoxNameType3, @NonNull ConstraintLayout clMedalBoxNameType3Autumn,
            @NonNull ConstraintLayout clOpenResultOne, @NonNull ConstraintLayout clOpenResultThree,
            @NonNull ConstraintLayout clOpenResultTwo, @NonNull ConstraintLayout clOpencondition3One,
            @NonNull ConstraintLayout clOpencondition3OneAutumn, @NonNull ConstraintLayout clOpencondition3Three,
            @NonNull ConstraintLayout clOpencondition3ThreeAutumn, @NonNull ConstraintLayout clOpencondition3Two,
            @NonNull ConstraintLayout clOpencondition3TwoAutumn, @NonNull ConstraintLayout clOpenconditionDefaultcommon,
            @NonNull ConstraintLayout clOpenconditionTitleDefaultcommon,
            @NonNull ConstraintLayout clOpenconditionTitleType3,
            @NonNull ConstraintLayout clOpenconditionTitleType3Autumn,
            @NonNull ConstraintLayout clOpenconditionType3, @NonNull ConstraintLayout clOpenconditionType3Autumn,
            @NonNull ImageView ivBox, @NonNull ImageView ivBoxBlue, @NonNull ImageView ivMedalLogo,
            @NonNull ImageView ivMedalLogoAutumn, @NonNull ImageView ivMedalLogoDefaultcommon,
            @NonNull ImageView ivOliveLeft, @NonNull ImageView ivOliveLeftAutumn,
            @NonNull ImageView ivOliveLeftDefaultcommon, @NonNull ImageView ivOliveRight,
            @NonNull ImageView ivOliveRightAutumn, @NonNull ImageView ivOliveRightDefaultcommon,
            @NonNull ImageView ivOpenImg, @NonNull ImageView ivOpenResultOneAward, @NonNull ImageView ivOpenResultOneBg,
            @NonNull ImageView ivOpenResultThreeBg, @NonNull ImageView ivOpenResultThreeBg2,
            @NonNull ImageView ivOpenResultThreeBg3, @NonNull ImageView ivOpenResultThreeBgAward,
            @NonNull ImageView ivOpenResultThreeBgAward2, @NonNull ImageView ivOpenResultThreeBgAward3,
            @NonNull ImageView ivOpenResultTwoAward, @NonNull ImageView ivOpenResultTwoAward2,
            @NonNull ImageView ivOpenResultTwoBg, @NonNull ImageView ivOpenResultTwoBg2,
            @NonNull ImageView ivOpencondition3One, @NonNull ImageView ivOpencondition3OneAutumn,
            @NonNull ImageView ivOpencondition3Three, @NonNull ImageView ivOpencondition3ThreeAutumn,
            @NonNull ImageView ivOpencondition3Two, @NonNull ImageView ivOpencondition3TwoAutumn,
            @NonNull ImageView ivShare, @NonNull ImageView ivType3Bg, @NonNull ImageView ivType3Icon,
            @NonNull ImageView ivType3Three, @NonNull ImageView ivType3Threeicon, @NonNull ImageView ivType3Two,
            @NonNull ImageView ivType3Twoicon, @NonNull ImageView ivTypeBg, @NonNull ImageView ivTypeIcon,
            @NonNull ImageView left, @NonNull ProjectionConstraintLayout pclOpencondition3One,
            @NonNull ProjectionConstraintLayout pclOpencondition3OneAutumn,
            @NonNull ProjectionConstraintLayout pclOpencondition3Three,
            @NonNull ProjectionConstraintLayout pclOpencondition3ThreeAutumn,
            @NonNull ProjectionConstraintLayout pclOpencondition3Two,
            @NonNull ProjectionConstraintLayout pclOpencondition3TwoAutumn, @NonNull RelativeLayout rlHead,
            @NonNull RecyclerView rvGetAwardList, @NonNull RecyclerView rvMore,
            @NonNull RecyclerView rvOpenconditionDefaultcommon, @NonNull TextView title, @NonNull TextView tvBoxName,
            @NonNull TextView tvBoxNameBlue, @NonNull TextView tvBoxNameDefaultcommon,
            @NonNull TextView tvBoxNameType3, @NonNull TextView tvBoxNameType3Autumn, @NonNull TextView tvCondition,
            @NonNull TextView tvMedalOpenDefaultcommon, @NonNull TextView tvMedalOpenType3,
            @NonNull TextView tvMedalOpenType3Autumn, @NonNull TextView tvOpen, @NonNull TextView tvOpen2,
            @NonNull TextView tvOpenBoxGet, @NonNull TextView tvOpenBoxName, @NonNull TextView tvOpenMore,
            @NonNull TextView tvOpenconditionDefaultcommon, @NonNull TextView tvOpenconditionType3,
            @NonNull TextView tvOpenconditionType3Autumn, @NonNull TextView tvShareDefaultcommon,
            @NonNull TextView tvShareType3, @NonNull TextView tvShareType3Autumn, @NonNull TextView tvShowIt,
            @NonNull View viewEmptyHeight, @NonNull View viewEmptyHeight0, @NonNull View viewEmptyHeight2,
            @NonNull View viewEmptyHeight4, @NonNull View viewHeight, @NonNull View viewHeight2,
            @NonNull View viewHeight2Autumn, @NonNull View viewHeight2Defaultcommon, @NonNull View viewHeight3,
            @NonNull View viewHeight3Autumn, @NonNull View viewHeight3Defaultcommon, @NonNull View viewHeight4,
            @NonNull View viewHeight4Autumn, @NonNull View viewHeight4Defaultcommon, @NonNull View viewHeight5,
            @NonNull View viewHeight5Autumn, @NonNull View viewHeight5Defaultcommon, @NonNull View viewHeightAutumn,
            @NonNull View viewHeightDefaultcommon) {
        // Plain reference copies with no checks. Correctness rests entirely on bind passing
        // non-null views of the declared types in the matching argument slots.
        this.rootView = rootView;
        // Because the parameters share the field names, each assignment needs this. on the
        // left-hand side. Without it, the parameter would just be assigned to itself and the field
        // would stay null.
        this.clBg = clBg;
        this.clBgDefaultcommon = clBgDefaultcommon;
        this.clBgOther = clBgOther;
        this.clBgOtherAutumn = clBgOtherAutumn;
        this.clBoxMsgType = clBoxMsgType;
        this.clBoxMsgType3 = clBoxMsgType3;
        this.clBoxMsgTypeMore = clBoxMsgTypeMore;
        this.clBoxName = clBoxName;
        this.clBoxNameBlue = clBoxNameBlue;
        this.clBoxNameDefaultcommon = clBoxNameDefaultcommon;
        this.clBoxTitle = clBoxTitle;
        this.clHeader = clHeader;
        this.clHeaderAutumn = clHeaderAutumn;
        this.clHeaderDefaultcommon = clHeaderDefaultcommon;
        this.clMedalBoxNameType3 = clMedalBoxNameType3;
        this.clMedalBoxNameType3Autumn = clMedalBoxNameType3Autumn;
        this.clOpenResultOne = clOpenResultOne;
        this.clOpenResultThree = clOpenResultThree;
        this.clOpenResultTwo = clOpenResultTwo;
        this.clOpencondition3One = clOpencondition3One;
        this.clOpencondition3OneAutumn = clOpencondition3OneAutumn;
        this.clOpencondition3Three = clOpencondition3Three;
        this.clOpencondition3ThreeAutumn = clOpencondition3ThreeAutumn;
        this.clOpencondition3Two = clOpencondition3Two;
        this.clOpencondition3TwoAutumn = clOpencondition3TwoAutumn;
        // Assignments follow the declaration order exactly. That keeps a new or renamed view easy
        // to match across the field list, the parameter list and these lines.
        this.clOpenconditionDefaultcommon = clOpenconditionDefaultcommon;
        this.clOpenconditionTitleDefaultcommon = clOpenconditionTitleDefaultcommon;
        this.clOpenconditionTitleType3 = clOpenconditionTitleType3;
        this.clOpenconditionTitleType3Autumn = clOpenconditionTitleType3Autumn;
        this.clOpenconditionType3 = clOpenconditionType3;
        this.clOpenconditionType3Autumn = clOpenconditionType3Autumn;
        this.ivBox = ivBox;
        this.ivBoxBlue = ivBoxBlue;
        this.ivMedalLogo = ivMedalLogo;
        this.ivMedalLogoAutumn = ivMedalLogoAutumn;
        this.ivMedalLogoDefaultcommon = ivMedalLogoDefaultcommon;
        this.ivOliveLeft = ivOliveLeft;
        this.ivOliveLeftAutumn = ivOliveLeftAutumn;
        this.ivOliveLeftDefaultcommon = ivOliveLeftDefaultcommon;
        this.ivOliveRight = ivOliveRight;
        this.ivOliveRightAutumn = ivOliveRightAutumn;
        this.ivOliveRightDefaultcommon = ivOliveRightDefaultcommon;
        this.ivOpenImg = ivOpenImg;
        this.ivOpenResultOneAward = ivOpenResultOneAward;
        this.ivOpenResultOneBg = ivOpenResultOneBg;
        this.ivOpenResultThreeBg = ivOpenResultThreeBg;
        this.ivOpenResultThreeBg2 = ivOpenResultThreeBg2;
        this.ivOpenResultThreeBg3 = ivOpenResultThreeBg3;
        this.ivOpenResultThreeBgAward = ivOpenResultThreeBgAward;
        this.ivOpenResultThreeBgAward2 = ivOpenResultThreeBgAward2;
        this.ivOpenResultThreeBgAward3 = ivOpenResultThreeBgAward3;
        this.ivOpenResultTwoAward = ivOpenResultTwoAward;
        this.ivOpenResultTwoAward2 = ivOpenResultTwoAward2;
        this.ivOpenResultTwoBg = ivOpenResultTwoBg;
        this.ivOpenResultTwoBg2 = ivOpenResultTwoBg2;
        this.ivOpencondition3One = ivOpencondition3One;
        this.ivOpencondition3OneAutumn = ivOpencondition3OneAutumn;
        this.ivOpencondition3Three = ivOpencondition3Three;
        this.ivOpencondition3ThreeAutumn = ivOpencondition3ThreeAutumn;
        this.ivOpencondition3Two = ivOpencondition3Two;
        this.ivOpencondition3TwoAutumn = ivOpencondition3TwoAutumn;
        this.ivShare = ivShare;
        this.ivType3Bg = ivType3Bg;
        this.ivType3Icon = ivType3Icon;
        this.ivType3Three = ivType3Three;
        this.ivType3Threeicon = ivType3Threeicon;
        this.ivType3Two = ivType3Two;
        this.ivType3Twoicon = ivType3Twoicon;
        this.ivTypeBg = ivTypeBg;
        this.ivTypeIcon = ivTypeIcon;
        this.left = left;
        this.pclOpencondition3One = pclOpencondition3One;
        this.pclOpencondition3OneAutumn = pclOpencondition3OneAutumn;
        this.pclOpencondition3Three = pclOpencondition3Three;
        this.pclOpencondition3ThreeAutumn = pclOpencondition3ThreeAutumn;
        this.pclOpencondition3Two = pclOpencondition3Two;
        this.pclOpencondition3TwoAutumn = pclOpencondition3TwoAutumn;
        // rlHead, the RecyclerViews and the TextViews are assigned in the same alphabetical-by-id
        // order as the rest. Nothing here depends on the order, since each line writes a different
        // final field.
        this.rlHead = rlHead;
        this.rvGetAwardList = rvGetAwardList;
        this.rvMore = rvMore;
        this.rvOpenconditionDefaultcommon = rvOpenconditionDefaultcommon;
        this.title = title;
        this.tvBoxName = tvBoxName;
        this.tvBoxNameBlue = tvBoxNameBlue;
        this.tvBoxNameDefaultcommon = tvBoxNameDefaultcommon;
        this.tvBoxNameType3 = tvBoxNameType3;
        this.tvBoxNameType3Autumn = tvBoxNameType3Autumn;
        this.tvCondition = tvCondition;
        this.tvMedalOpenDefaultcommon = tvMedalOpenDefaultcommon;
        this.tvMedalOpenType3 = tvMedalOpenType3;
        this.tvMedalOpenType3Autumn = tvMedalOpenType3Autumn;
        this.tvOpen = tvOpen;
        this.tvOpen2 = tvOpen2;
        this.tvOpenBoxGet = tvOpenBoxGet;
        this.tvOpenBoxName = tvOpenBoxName;
        this.tvOpenMore = tvOpenMore;
        this.tvOpenconditionDefaultcommon = tvOpenconditionDefaultcommon;
        this.tvOpenconditionType3 = tvOpenconditionType3;
        this.tvOpenconditionType3Autumn = tvOpenconditionType3Autumn;
        this.tvShareDefaultcommon = tvShareDefaultcommon;
        this.tvShareType3 = tvShareType3;
        this.tvShareType3Autumn = tvShareType3Autumn;
        this.tvShowIt = tvShowIt;
        this.viewEmptyHeight = viewEmptyHeight;
        this.viewEmptyHeight0 = viewEmptyHeight0;
        this.viewEmptyHeight2 = viewEmptyHeight2;
        this.viewEmptyHeight4 = viewEmptyHeight4;
        this.viewHeight = viewHeight;
        this.viewHeight2 = viewHeight2;
        this.viewHeight2Autumn = viewHeight2Autumn;
        this.viewHeight2Defaultcommon = viewHeight2Defaultcommon;
        this.viewHeight3 = viewHeight3;
        this.viewHeight3Autumn = viewHeight3Autumn;
        this.viewHeight3Defaultcommon = viewHeight3Defaultcommon;
        this.viewHeight4 = viewHeight4;
        this.viewHeight4Autumn = viewHeight4Autumn;
        this.viewHeight4Defaultcommon = viewHeight4Defaultcommon;
        this.viewHeight5 = viewHeight5;
        this.viewHeight5Autumn = viewHeight5Autumn;
        this.viewHeight5Defaultcommon = viewHeight5Defaultcommon;
        this.viewHeightAutumn = viewHeightAutumn;
        // This last assignment completes the object. Once the constructor returns, every final
        // field is visible with its value to any thread that obtains the reference safely, but
        // views themselves should still only be touched on the UI thread.
        this.viewHeightDefaultcommon = viewHeightDefaultcommon;
    }

    /**
     * Satisfies the ViewBinding contract by handing back the root that bind cast and stored. An
     * activity can pass this straight to setContentView, and it is the same object every time.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root's layout_* attributes therefore cannot
     * be resolved against a parent, and the caller places the returned root itself. This is the
     * overload suited to setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityMedalboxOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * General form used by both inflate overloads. When attachToParent is true, parent must be
     * non-null, because the code calls addView on it directly.
     */
    @NonNull
    public static ActivityMedalboxOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false as the attach flag, even when the caller asked to attach. The parent
        // is still used here so that the root gets layout params generated by that parent. The
        // inflater then returns the layout's own root rather than the parent, which is what bind
        // needs to receive.
        View root = inflater.inflate(R.layout.activity_medalbox_open, parent, false);
        // Attaching by hand after inflation gives the same result as letting the inflater attach.
        // It also leaves root pointing at the inflated view instead of the parent ViewGroup the
        // inflater would otherwise return.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and binding are separate steps, so a layout whose required ids are absent
        // fails here with the NullPointerException from bind. If attachToParent was true, the root
        // has already been added to parent by the time that exception is thrown.
        return bind(root);
    }

    /**
     * Builds a binding from an already inflated root. The lookups run in a fixed order and stop at
     * the first id that cannot be found, so later ids are not checked once one fails. For example,
     * if both R.id.cl_bg and R.id.tv_open are absent, the exception names cl_bg only.
     */
    @NonNull
    public static ActivityMedalboxOpenBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that it still holds the last id attempted once
        // control breaks out. The error message is built from that value.
        int id;
        // Labelled block used as a forward jump. Any break missingId skips straight past the
        // return to the error path, so the constructor is reached only when every lookup inside
        // has succeeded.
        missingId: {
            // The id is stored before each lookup, not after a failure. That way, whichever lookup
            // returns null leaves its own id in place for the message. Keep this
            // assign-then-lookup pattern for any new view, or a failure would report the previous
            // view's id.
            id = R.id.cl_bg;
            // findChildViewById returns null straight away when rootView is not a ViewGroup.
            // Otherwise it calls findViewById on each direct child in index order and returns the
            // first match. It never matches rootView itself, so an id placed on the root element
            // would count as missing. A root with no children fails on this very first lookup,
            // naming cl_bg.
            ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
            // A null result means the id was not found in any child subtree. Breaking out here
            // stops further searching, which is what lets the exception name exactly one id.
            if (clBg == null) {
                break missingId;
            }

            id = R.id.cl_bg_defaultcommon;
            ConstraintLayout clBgDefaultcommon = ViewBindings.findChildViewById(rootView, id);
            if (clBgDefaultcommon == null) {
                break missingId;
            }

            id = R.id.cl_bg_other;
            ConstraintLayout clBgOther = ViewBindings.findChildViewById(rootView, id);
            if (clBgOther == null) {
                break missingId;
            }

            id = R.id.cl_bg_other_autumn;
            ConstraintLayout clBgOtherAutumn = ViewBindings.findChildViewById(rootView, id);
            if (clBgOtherAutumn == null) {
                break missingId;
            }

            // Ids such as cl_boxMsg_type mix case and underscores, and the field names are those
            // ids turned into camel case. Renaming an id in the layout changes both the R.id
            // constant used here and the matching field name.
            id = R.id.cl_boxMsg_type;
            ConstraintLayout clBoxMsgType = ViewBindings.findChildViewById(rootView, id);
            if (clBoxMsgType == null) {
                break missingId;
            }

            id = R.id.cl_boxMsg_type3;
            ConstraintLayout clBoxMsgType3 = ViewBindings.findChildViewById(rootView, id);
            if (clBoxMsgType3 == null) {
                break missingId;
            }

            id = R.id.cl_boxMsg_typeMore;
            ConstraintLayout clBoxMsgTypeMore = ViewBindings.findChildViewById(rootView, id);
            if (clBoxMsgTypeMore == null) {
                break missingId;
            }

            id = R.id.cl_boxName;
            ConstraintLayout clBoxName = ViewBindings.findChildViewById(rootView, id);
            if (clBoxName == null) {
                break missingId;
            }

            id = R.id.cl_boxName_blue;
            ConstraintLayout clBoxNameBlue = ViewBindings.findChildViewById(rootView, id);
            if (clBoxNameBlue == null) {
                break missingId;
            }

            id = R.id.cl_boxName_defaultcommon;
            ConstraintLayout clBoxNameDefaultcommon = ViewBindings.findChildViewById(rootView, id);
            if (clBoxNameDefaultcommon == null) {
                break missingId;
            }

            id = R.id.cl_boxTitle;
            ConstraintLayout clBoxTitle = ViewBindings.findChildViewById(rootView, id);
            if (clBoxTitle == null) {
                break missingId;
            }

            // The result is assigned to an ImageView local, which fixes the field type no matter
            // what the cl prefix suggests. A ConstraintLayout under cl_header would fail the
            // implicit cast on this line.
            id = R.id.cl_header;
            ImageView clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.cl_header_autumn;
            ImageView clHeaderAutumn = ViewBindings.findChildViewById(rootView, id);
            if (clHeaderAutumn == null) {
                break missingId;
            }

            id = R.id.cl_header_defaultcommon;
            ImageView clHeaderDefaultcommon = ViewBindings.findChildViewById(rootView, id);
            if (clHeaderDefaultcommon == null) {
                break missingId;
            }

            id = R.id.cl_medalBoxName_type3;
            ConstraintLayout clMedalBoxNameType3 = ViewBindings.findChildViewById(rootView, id);
            if (clMedalBoxNameType3 == null) {
                break missingId;
            }

            id = R.id.cl_medalBoxName_type3_autumn;
            ConstraintLayout clMedalBoxNameType3Autumn = ViewBindings.findChildViewById(rootView, id);
            if (clMedalBoxNameType3Autumn == null) {
                break missingId;
            }

            id = R.id.cl_openResult_one;
            ConstraintLayout clOpenResultOne = ViewBindings.findChildViewById(rootView, id);
            if (clOpenResultOne == null) {
                break missingId;
            }

            id = R.id.cl_openResult_three;
            ConstraintLayout clOpenResultThree = ViewBindings.findChildViewById(rootView, id);
            if (clOpenResultThree == null) {
                break missingId;
            }

            id = R.id.cl_openResult_two;
            ConstraintLayout clOpenResultTwo = ViewBindings.findChildViewById(rootView, id);
            if (clOpenResultTwo == null) {
                break missingId;
            }

            // The Opencondition3 containers are looked up in One, One Autumn, Three, Three Autumn,
            // Two, Two Autumn order. That is alphabetical by id, not numeric, and the same order
            // decides which id the exception reports when several are absent.
            id = R.id.cl_opencondition3_one;
            ConstraintLayout clOpencondition3One = ViewBindings.findChildViewById(rootView, id);
            if (clOpencondition3One == null) {
                break missingId;
            }

            id = R.id.cl_opencondition3_one_autumn;
            ConstraintLayout clOpencondition3OneAutumn = ViewBindings.findChildViewById(rootView, id);
            if (clOpencondition3OneAutumn == null) {
                break missingId;
            }

            id = R.id.cl_opencondition3_three;
            ConstraintLayout clOpencondition3Three = ViewBindings.findChildViewById(rootView, id);
            if (clOpencondition3Three == null) {
                break missingId;
            }

            id = R.id.cl_opencondition3_three_autumn;
            ConstraintLayout clOpencondition3ThreeAutumn = ViewBindings.findChildViewById(rootView, id);
            if (clOpencondition3ThreeAutumn == null) {
                break missingId;
            }

            id = R.id.cl_opencondition3_two;
            ConstraintLayout clOpencondition3Two = ViewBindings.findChildViewById(rootView, id);
            if (clOpencondition3Two == null) {
                break missingId;
            }

            id = R.id.cl_opencondition3_two_autumn;
            ConstraintLayout clOpencondition3TwoAutumn = ViewBindings.findChildViewById(rootView, id);
            if (clOpencondition3TwoAutumn == null) {
                break missingId;
            }

            id = R.id.cl_opencondition_defaultcommon;
            ConstraintLayout clOpenconditionDefaultcommon = ViewBindings.findChildViewById(rootView, id);
            if (clOpenconditionDefaultcommon == null) {
                break missingId;
            }

            id = R.id.cl_opencondition_title_defaultcommon;
            ConstraintLayout clOpenconditionTitleDefaultcommon = ViewBindings.findChildViewById(rootView, id);
            if (clOpenconditionTitleDefaultcommon == null) {
                break missingId;
            }

            id = R.id.cl_opencondition_title_type3;
            ConstraintLayout clOpenconditionTitleType3 = ViewBindings.findChildViewById(rootView, id);
            if (clOpenconditionTitleType3 == null) {
                break missingId;
            }

            id = R.id.cl_opencondition_title_type3_autumn;
            ConstraintLayout clOpenconditionTitleType3Autumn = ViewBindings.findChildViewById(rootView, id);
            if (clOpenconditionTitleType3Autumn == null) {
                break missingId;
            }

            id = R.id.cl_opencondition_type3;
            ConstraintLayout clOpenconditionType3 = ViewBindings.findChildViewById(rootView, id);
            if (clOpenconditionType3 == null) {
                break missingId;
            }

            id = R.id.cl_opencondition_type3_autumn;
            ConstraintLayout clOpenconditionType3Autumn = ViewBindings.findChildViewById(rootView, id);
            if (clOpenconditionType3Autumn == null) {
                break missingId;
            }

            // Start of the ImageView lookups. From here until the ProjectionConstraintLayout
            // section, each found view must be an ImageView or a subclass of it.
            id = R.id.iv_box;
            ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
            if (ivBox == null) {
                break missingId;
            }

            id = R.id.iv_box_blue;
            ImageView ivBoxBlue = ViewBindings.findChildViewById(rootView, id);
            if (ivBoxBlue == null) {
                break missingId;
            }

            id = R.id.iv_medalLogo;
            ImageView ivMedalLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivMedalLogo == null) {
                break missingId;
            }

            id = R.id.iv_medalLogo_autumn;
            ImageView ivMedalLogoAutumn = ViewBindings.findChildViewById(rootView, id);
            if (ivMedalLogoAutumn == null) {
                break missingId;
            }

            id = R.id.iv_medalLogo_defaultcommon;
            ImageView ivMedalLogoDefaultcommon = ViewBindings.findChildViewById(rootView, id);
            if (ivMedalLogoDefaultcommon == null) {
                break missingId;
            }

            id = R.id.iv_olive_left;
            ImageView ivOliveLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivOliveLeft == null) {
                break missingId;
            }

            id = R.id.iv_olive_left_autumn;
            ImageView ivOliveLeftAutumn = ViewBindings.findChildViewById(rootView, id);
            if (ivOliveLeftAutumn == null) {
                break missingId;
            }

            id = R.id.iv_olive_left_defaultcommon;
            ImageView ivOliveLeftDefaultcommon = ViewBindings.findChildViewById(rootView, id);
            if (ivOliveLeftDefaultcommon == null) {
                break missingId;
            }

            id = R.id.iv_olive_right;
            ImageView ivOliveRight = ViewBindings.findChildViewById(rootView, id);
            if (ivOliveRight == null) {
                break missingId;
            }

            id = R.id.iv_olive_right_autumn;
            ImageView ivOliveRightAutumn = ViewBindings.findChildViewById(rootView, id);
            if (ivOliveRightAutumn == null) {
                break missingId;
            }

            id = R.id.iv_olive_right_defaultcommon;
            ImageView ivOliveRightDefaultcommon = ViewBindings.findChildViewById(rootView, id);
            if (ivOliveRightDefaultcommon == null) {
                break missingId;
            }

            id = R.id.iv_openImg;
            ImageView ivOpenImg = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenImg == null) {
                break missingId;
            }

            // iv_openResultOne_award and iv_openResult_oneBg use different spellings of the same
            // stem. Each lookup uses its own R.id constant, so a layout edit has to match each
            // spelling exactly.
            id = R.id.iv_openResultOne_award;
            ImageView ivOpenResultOneAward = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenResultOneAward == null) {
                break missingId;
            }

            id = R.id.iv_openResult_oneBg;
            ImageView ivOpenResultOneBg = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenResultOneBg == null) {
                break missingId;
            }

            id = R.id.iv_openResult_threeBg;
            ImageView ivOpenResultThreeBg = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenResultThreeBg == null) {
                break missingId;
            }

            id = R.id.iv_openResult_threeBg2;
            ImageView ivOpenResultThreeBg2 = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenResultThreeBg2 == null) {
                break missingId;
            }

            id = R.id.iv_openResult_threeBg3;
            ImageView ivOpenResultThreeBg3 = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenResultThreeBg3 == null) {
                break missingId;
            }

            id = R.id.iv_openResult_threeBg_award;
            ImageView ivOpenResultThreeBgAward = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenResultThreeBgAward == null) {
                break missingId;
            }

            id = R.id.iv_openResult_threeBg_award2;
            ImageView ivOpenResultThreeBgAward2 = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenResultThreeBgAward2 == null) {
                break missingId;
            }

            id = R.id.iv_openResult_threeBg_award3;
            ImageView ivOpenResultThreeBgAward3 = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenResultThreeBgAward3 == null) {
                break missingId;
            }

            id = R.id.iv_openResultTwo_award;
            ImageView ivOpenResultTwoAward = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenResultTwoAward == null) {
                break missingId;
            }

            id = R.id.iv_openResultTwo_award2;
            ImageView ivOpenResultTwoAward2 = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenResultTwoAward2 == null) {
                break missingId;
            }

            id = R.id.iv_openResult_twoBg;
            ImageView ivOpenResultTwoBg = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenResultTwoBg == null) {
                break missingId;
            }

            id = R.id.iv_openResult_twoBg2;
            ImageView ivOpenResultTwoBg2 = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenResultTwoBg2 == null) {
                break missingId;
            }

            id = R.id.iv_opencondition3_one;
            ImageView ivOpencondition3One = ViewBindings.findChildViewById(rootView, id);
            if (ivOpencondition3One == null) {
                break missingId;
            }

            id = R.id.iv_opencondition3_one_autumn;
            ImageView ivOpencondition3OneAutumn = ViewBindings.findChildViewById(rootView, id);
            if (ivOpencondition3OneAutumn == null) {
                break missingId;
            }

            id = R.id.iv_opencondition3_three;
            ImageView ivOpencondition3Three = ViewBindings.findChildViewById(rootView, id);
            if (ivOpencondition3Three == null) {
                break missingId;
            }

            id = R.id.iv_opencondition3_three_autumn;
            ImageView ivOpencondition3ThreeAutumn = ViewBindings.findChildViewById(rootView, id);
            if (ivOpencondition3ThreeAutumn == null) {
                break missingId;
            }

            id = R.id.iv_opencondition3_two;
            ImageView ivOpencondition3Two = ViewBindings.findChildViewById(rootView, id);
            if (ivOpencondition3Two == null) {
                break missingId;
            }

            id = R.id.iv_opencondition3_two_autumn;
            ImageView ivOpencondition3TwoAutumn = ViewBindings.findChildViewById(rootView, id);
            if (ivOpencondition3TwoAutumn == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_type3_bg;
            ImageView ivType3Bg = ViewBindings.findChildViewById(rootView, id);
            if (ivType3Bg == null) {
                break missingId;
            }

            id = R.id.iv_type3_icon;
            ImageView ivType3Icon = ViewBindings.findChildViewById(rootView, id);
            if (ivType3Icon == null) {
                break missingId;
            }

            id = R.id.iv_type3_three;
            ImageView ivType3Three = ViewBindings.findChildViewById(rootView, id);
            if (ivType3Three == null) {
                break missingId;
            }

            id = R.id.iv_type3_threeicon;
            ImageView ivType3Threeicon = ViewBindings.findChildViewById(rootView, id);
            if (ivType3Threeicon == null) {
                break missingId;
            }

            id = R.id.iv_type3_two;
            ImageView ivType3Two = ViewBindings.findChildViewById(rootView, id);
            if (ivType3Two == null) {
                break missingId;
            }

            id = R.id.iv_type3_twoicon;
            ImageView ivType3Twoicon = ViewBindings.findChildViewById(rootView, id);
            if (ivType3Twoicon == null) {
                break missingId;
            }

            id = R.id.iv_typeBg;
            ImageView ivTypeBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTypeBg == null) {
                break missingId;
            }

            id = R.id.iv_type_icon;
            ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTypeIcon == null) {
                break missingId;
            }

            // Looks up R.id.left the same way as the other ids. As with every lookup here, a view
            // with this id directly on the root would not be found, because only the root's
            // children and their descendants are searched.
            id = R.id.left;
            ImageView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            // The result is cast to ProjectionConstraintLayout, so the class named in the layout
            // under this id must be that class or extend it. A plain ConstraintLayout with this id
            // makes bind throw a ClassCastException instead of the missing-id exception.
            id = R.id.pcl_opencondition3_one;
            ProjectionConstraintLayout pclOpencondition3One = ViewBindings.findChildViewById(rootView, id);
            if (pclOpencondition3One == null) {
                break missingId;
            }

            id = R.id.pcl_opencondition3_one_autumn;
            ProjectionConstraintLayout pclOpencondition3OneAutumn = ViewBindings.findChildViewById(rootView, id);
            if (pclOpencondition3OneAutumn == null) {
                break missingId;
            }

            id = R.id.pcl_opencondition3_three;
            ProjectionConstraintLayout pclOpencondition3Three = ViewBindings.findChildViewById(rootView, id);
            if (pclOpencondition3Three == null) {
                break missingId;
            }

            id = R.id.pcl_opencondition3_three_autumn;
            ProjectionConstraintLayout pclOpencondition3ThreeAutumn = ViewBindings.findChildViewById(rootView, id);
            if (pclOpencondition3ThreeAutumn == null) {
                break missingId;
            }

            id = R.id.pcl_opencondition3_two;
            ProjectionConstraintLayout pclOpencondition3Two = ViewBindings.findChildViewById(rootView, id);
            if (pclOpencondition3Two == null) {
                break missingId;
            }

            id = R.id.pcl_opencondition3_two_autumn;
            ProjectionConstraintLayout pclOpencondition3TwoAutumn = ViewBindings.findChildViewById(rootView, id);
            if (pclOpencondition3TwoAutumn == null) {
                break missingId;
            }

            // RelativeLayout lookup. A view of another layout class under rl_head fails the cast
            // here.
            id = R.id.rl_head;
            RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
            if (rlHead == null) {
                break missingId;
            }

            // The RecyclerView lookups only check that the views exist and have the right type.
            // Whether they have items or adapters has no bearing on bind.
            id = R.id.rv_getAwardList;
            RecyclerView rvGetAwardList = ViewBindings.findChildViewById(rootView, id);
            if (rvGetAwardList == null) {
                break missingId;
            }

            id = R.id.rv_more;
            RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
            if (rvMore == null) {
                break missingId;
            }

            id = R.id.rv_opencondition_defaultcommon;
            RecyclerView rvOpenconditionDefaultcommon = ViewBindings.findChildViewById(rootView, id);
            if (rvOpenconditionDefaultcommon == null) {
                break missingId;
            }

            // R.id.title is a short, generic id. If more than one child subtree held a view with
            // it, the first child in index order would supply the match, so the field could refer
            // to a different view than expected.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_boxName;
            TextView tvBoxName = ViewBindings.findChildViewById(rootView, id);
            if (tvBoxName == null) {
                break missingId;
            }

            id = R.id.tv_boxName_blue;
            TextView tvBoxNameBlue = ViewBindings.findChildViewById(rootView, id);
            if (tvBoxNameBlue == null) {
                break missingId;
            }

            id = R.id.tv_boxName_defaultcommon;
            TextView tvBoxNameDefaultcommon = ViewBindings.findChildViewById(rootView, id);
            if (tvBoxNameDefaultcommon == null) {
                break missingId;
            }

            id = R.id.tv_boxName_type3;
            TextView tvBoxNameType3 = ViewBindings.findChildViewById(rootView, id);
            if (tvBoxNameType3 == null) {
                break missingId;
            }

            id = R.id.tv_boxName_type3_autumn;
            TextView tvBoxNameType3Autumn = ViewBindings.findChildViewById(rootView, id);
            if (tvBoxNameType3Autumn == null) {
                break missingId;
            }

            // tvCondition has no variant suffix, unlike the opencondition text views further down,
            // and it is bound on its own.
            id = R.id.tv_condition;
            TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvCondition == null) {
                break missingId;
            }

            id = R.id.tv_medalOpen_defaultcommon;
            TextView tvMedalOpenDefaultcommon = ViewBindings.findChildViewById(rootView, id);
            if (tvMedalOpenDefaultcommon == null) {
                break missingId;
            }

            id = R.id.tv_medalOpen_type3;
            TextView tvMedalOpenType3 = ViewBindings.findChildViewById(rootView, id);
            if (tvMedalOpenType3 == null) {
                break missingId;
            }

            id = R.id.tv_medalOpen_type3_autumn;
            TextView tvMedalOpenType3Autumn = ViewBindings.findChildViewById(rootView, id);
            if (tvMedalOpenType3Autumn == null) {
                break missingId;
            }

            id = R.id.tv_open;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tv_open2;
            TextView tvOpen2 = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen2 == null) {
                break missingId;
            }

            id = R.id.tv_openBoxGet;
            TextView tvOpenBoxGet = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenBoxGet == null) {
                break missingId;
            }

            id = R.id.tv_openBoxName;
            TextView tvOpenBoxName = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenBoxName == null) {
                break missingId;
            }

            id = R.id.tv_openMore;
            TextView tvOpenMore = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenMore == null) {
                break missingId;
            }

            id = R.id.tv_opencondition_defaultcommon;
            TextView tvOpenconditionDefaultcommon = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenconditionDefaultcommon == null) {
                break missingId;
            }

            id = R.id.tv_opencondition_type3;
            TextView tvOpenconditionType3 = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenconditionType3 == null) {
                break missingId;
            }

            id = R.id.tv_opencondition_type3_autumn;
            TextView tvOpenconditionType3Autumn = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenconditionType3Autumn == null) {
                break missingId;
            }

            id = R.id.tv_share_defaultcommon;
            TextView tvShareDefaultcommon = ViewBindings.findChildViewById(rootView, id);
            if (tvShareDefaultcommon == null) {
                break missingId;
            }

            id = R.id.tv_share_type3;
            TextView tvShareType3 = ViewBindings.findChildViewById(rootView, id);
            if (tvShareType3 == null) {
                break missingId;
            }

            id = R.id.tv_share_type3_autumn;
            TextView tvShareType3Autumn = ViewBindings.findChildViewById(rootView, id);
            if (tvShareType3Autumn == null) {
                break missingId;
            }

            id = R.id.tv_showIt;
            TextView tvShowIt = ViewBindings.findChildViewById(rootView, id);
            if (tvShowIt == null) {
                break missingId;
            }

            // The View lookups accept any class, so they can fail only because the id is absent,
            // never because of the view's type.
            id = R.id.view_emptyHeight;
            View viewEmptyHeight = ViewBindings.findChildViewById(rootView, id);
            if (viewEmptyHeight == null) {
                break missingId;
            }

            id = R.id.view_emptyHeight0;
            View viewEmptyHeight0 = ViewBindings.findChildViewById(rootView, id);
            if (viewEmptyHeight0 == null) {
                break missingId;
            }

            id = R.id.view_emptyHeight2;
            View viewEmptyHeight2 = ViewBindings.findChildViewById(rootView, id);
            if (viewEmptyHeight2 == null) {
                break missingId;
            }

            id = R.id.view_emptyHeight4;
            View viewEmptyHeight4 = ViewBindings.findChildViewById(rootView, id);
            if (viewEmptyHeight4 == null) {
                break missingId;
            }

            id = R.id.view_height;
            View viewHeight = ViewBindings.findChildViewById(rootView, id);
            if (viewHeight == null) {
                break missingId;
            }

            id = R.id.view_height2;
            View viewHeight2 = ViewBindings.findChildViewById(rootView, id);
            if (viewHeight2 == null) {
                break missingId;
            }

            id = R.id.view_height2_autumn;
            View viewHeight2Autumn = ViewBindings.findChildViewById(rootView, id);
            if (viewHeight2Autumn == null) {
                break missingId;
            }

            id = R.id.view_height2_defaultcommon;
            View viewHeight2Defaultcommon = ViewBindings.findChildViewById(rootView, id);
            if (viewHeight2Defaultcommon == null) {
                break missingId;
            }

            id = R.id.view_height3;
            View viewHeight3 = ViewBindings.findChildViewById(rootView, id);
            if (viewHeight3 == null) {
                break missingId;
            }

            id = R.id.view_height3_autumn;
            View viewHeight3Autumn = ViewBindings.findChildViewById(rootView, id);
            if (viewHeight3Autumn == null) {
                break missingId;
            }

            id = R.id.view_height3_defaultcommon;
            View viewHeight3Defaultcommon = ViewBindings.findChildViewById(rootView, id);
            if (viewHeight3Defaultcommon == null) {
                break missingId;
            }

            id = R.id.view_height4;
            View viewHeight4 = ViewBindings.findChildViewById(rootView, id);
            if (viewHeight4 == null) {
                break missingId;
            }

            id = R.id.view_height4_autumn;
            View viewHeight4Autumn = ViewBindings.findChildViewById(rootView, id);
            if (viewHeight4Autumn == null) {
                break missingId;
            }

            id = R.id.view_height4_defaultcommon;
            View viewHeight4Defaultcommon = ViewBindings.findChildViewById(rootView, id);
            if (viewHeight4Defaultcommon == null) {
                break missingId;
            }

            // viewHeight5 and its two variants are looked up in a row. This shows the suffixes are
            // sorted within each numbered stem: plain first, then autumn, then defaultcommon.
            id = R.id.view_height5;
            View viewHeight5 = ViewBindings.findChildViewById(rootView, id);
            if (viewHeight5 == null) {
                break missingId;
            }

            id = R.id.view_height5_autumn;
            View viewHeight5Autumn = ViewBindings.findChildViewById(rootView, id);
            if (viewHeight5Autumn == null) {
                break missingId;
            }

            id = R.id.view_height5_defaultcommon;
            View viewHeight5Defaultcommon = ViewBindings.findChildViewById(rootView, id);
            if (viewHeight5Defaultcommon == null) {
                break missingId;
            }

            id = R.id.view_height_autumn;
            View viewHeightAutumn = ViewBindings.findChildViewById(rootView, id);
            if (viewHeightAutumn == null) {
                break missingId;
            }

            // Last lookup. Reaching past this check means every required view was found and cast
            // without error.
            id = R.id.view_height_defaultcommon;
            View viewHeightDefaultcommon = ViewBindings.findChildViewById(rootView, id);
            if (viewHeightDefaultcommon == null) {
                break missingId;
            }

            // The root is cast here and not at the start. A root that is a ViewGroup but not a
            // ConstraintLayout therefore passes all child lookups and then throws a
            // ClassCastException on this line. The arguments must stay in the constructor's
            // parameter order, because several neighbouring parameters share a type and a swap
            // would still compile.
            return new ActivityMedalboxOpenBinding((ConstraintLayout) rootView, clBg, clBgDefaultcommon, clBgOther,
                    clBgOtherAutumn, clBoxMsgType, clBoxMsgType3, clBoxMsgTypeMore, clBoxName, clBoxNameBlue,
                    clBoxNameDefaultcommon, clBoxTitle, clHeader, clHeaderAutumn, clHeaderDefaultcommon,
                    clMedalBoxNameType3, clMedalBoxNameType3Autumn, clOpenResultOne, clOpenResultThree,
                    clOpenResultTwo, clOpencondition3One, clOpencondition3OneAutumn, clOpencondition3Three,
                    clOpencondition3ThreeAutumn, clOpencondition3Two, clOpencondition3TwoAutumn,
                    clOpenconditionDefaultcommon, clOpenconditionTitleDefaultcommon, clOpenconditionTitleType3,
                    clOpenconditionTitleType3Autumn, clOpenconditionType3, clOpenconditionType3Autumn, ivBox, ivBoxBlue,
                    ivMedalLogo, ivMedalLogoAutumn, ivMedalLogoDefaultcommon, ivOliveLeft, ivOliveLeftAutumn,
                    ivOliveLeftDefaultcommon, ivOliveRight, ivOliveRightAutumn, ivOliveRightDefaultcommon, ivOpenImg,
                    ivOpenResultOneAward, ivOpenResultOneBg, ivOpenResultThreeBg, ivOpenResultThreeBg2,
                    ivOpenResultThreeBg3, ivOpenResultThreeBgAward, ivOpenResultThreeBgAward2, ivOpenResultThreeBgAward3,
                    ivOpenResultTwoAward, ivOpenResultTwoAward2, ivOpenResultTwoBg, ivOpenResultTwoBg2,
                    ivOpencondition3One, ivOpencondition3OneAutumn, ivOpencondition3Three, ivOpencondition3ThreeAutumn,
                    ivOpencondition3Two, ivOpencondition3TwoAutumn, ivShare, ivType3Bg, ivType3Icon, ivType3Three,
                    ivType3Threeicon, ivType3Two, ivType3Twoicon, ivTypeBg, ivTypeIcon, left, pclOpencondition3One,
                    pclOpencondition3OneAutumn, pclOpencondition3Three, pclOpencondition3ThreeAutumn,
                    pclOpencondition3Two, pclOpencondition3TwoAutumn, rlHead, rvGetAwardList, rvMore,
                    rvOpenconditionDefaultcommon, title, tvBoxName, tvBoxNameBlue, tvBoxNameDefaultcommon,
                    tvBoxNameType3, tvBoxNameType3Autumn, tvCondition, tvMedalOpenDefaultcommon, tvMedalOpenType3,
                    tvMedalOpenType3Autumn, tvOpen, tvOpen2, tvOpenBoxGet, tvOpenBoxName, tvOpenMore,
                    tvOpenconditionDefaultcommon, tvOpenconditionType3, tvOpenconditionType3Autumn,
                    tvShareDefaultcommon, tvShareType3, tvShareType3Autumn, tvShowIt, viewEmptyHeight, viewEmptyHeight0,
                    viewEmptyHeight2, viewEmptyHeight4, viewHeight, viewHeight2, viewHeight2Autumn,
                    viewHeight2Defaultcommon, viewHeight3, viewHeight3Autumn, viewHeight3Defaultcommon, viewHeight4,
                    viewHeight4Autumn, viewHeight4Defaultcommon, viewHeight5, viewHeight5Autumn,
                    viewHeight5Defaultcommon, viewHeightAutumn, viewHeightDefaultcommon);
        }
        // Reached only through a break from the labelled block, when id still holds the id that
        // failed. getResourceName turns that integer into a name of the form package:type/entry,
        // such as a name ending in id/cl_bg, which the message can show instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a missing view as a NullPointerException carrying the resource name, not as a
        // null field. For example, a layout without tv_showIt produces a message ending in
        // id/tv_showIt. Callers that want to handle a partial layout must catch this exception,
        // because bind has no lenient mode.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
