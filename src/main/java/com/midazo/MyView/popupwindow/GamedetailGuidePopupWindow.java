/*
 * Shows a full-screen guide overlay on a game detail screen with up to three steps (language, more
 * data, inform me), each placed by margins taken from an on-screen Rect the caller passes in.
 * After construction, setLocation lays out every step whose anchor is non-null and wires each
 * step's button to move to the next available step or dismiss. It also makes the first available
 * step visible. currentType ("1", "2" or "3") records the visible step, and a tap anywhere on the
 * root is forwarded to that step's button. Entering step 2 or 3 calls the registered
 * MoveViewInterFace through moveMoreData or moveInfoMe, so setMoveViewInterFace has to be called
 * before any of those steps can be shown.
 */
package com.midazo.MyView.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.PopupwindowGamedetailGuideBinding;

public class GamedetailGuidePopupWindow extends PopupWindow {
    private PopupwindowGamedetailGuideBinding mBinding;
    private final Rect mActivityRect = new Rect();
    private Context mContext;
    /**
     * Names the visible step: "1" language, "2" more data, "3" inform me. The root click handler
     * reads it to decide which button to trigger.
     */
    private String currentType = "1";

    public GamedetailGuidePopupWindow(Activity context) {
        super(context);
        mContext = context;
        // Fills mActivityRect with the window's visible frame. Both the size below and the bottom
        // limit used in moveMoreData and moveInfoMe come from it.
        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(mActivityRect);
        setWidth(mActivityRect.right);
        // The visible frame's bottom plus Util.getStatusBarHeight() gives the overlay's height, so
        // it covers the status bar area too. For example, a frame bottom of 2280 with a status bar
        // height of 72 gives 2352.
        setHeight(mActivityRect.bottom + Util.getStatusBarHeight());
        mBinding = PopupwindowGamedetailGuideBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());


    }

    /**
     * Returns this when at least one step can be shown and null when none can, so callers must
     * check the result before showing the popup. rxy, ryx2 and ryx3 are the corner radii for the
     * round rects of the matching anchors.
     */
    public GamedetailGuidePopupWindow setLocation(Rect rect,int rxy, boolean isChineseGame, Rect languageRect,int ryx1, Rect moreDataRect,int ryx2, Rect informMeRect,int ryx3) {
        int statusBarHeight = Util.getStatusBarHeight();
        Path path = new Path();
        if (rect != null && languageRect != null) {
            path.addRoundRect(rect.left, rect.top - statusBarHeight, rect.right, rect.bottom - statusBarHeight,
                    rxy, rxy, Path.Direction.CW);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.plLanguage.getLayoutParams();
            // The panel's top sits 22dp above the anchor. If dp2px gives 30 for 10dp and 36 for
            // 12dp, an anchor top of 600 gives a margin of 534.
            layoutParams.topMargin = rect.top - Utils.dp2px(mContext, 10) - Utils.dp2px(mContext, 12);
            layoutParams.leftMargin = rect.left - Utils.dp2px(mContext, 6) - Utils.dp2px(mContext, 12);
            // The right margin is measured from languageRect, not from rect, so the panel's width
            // depends on both anchors.
            layoutParams.rightMargin = languageRect.right - Utils.dp2px(mContext, 6) - Utils.dp2px(mContext, 12);
            layoutParams.bottomMargin = rect.bottom - Utils.dp2px(mContext, 6) - Utils.dp2px(mContext, 12);
            mBinding.plLanguage.setLayoutParams(layoutParams);
            if (isChineseGame) {
                mBinding.gdrvLangage.setTexView(mContext.getResources().getString(R.string.title_supportCN), 1);
            } else {
                mBinding.gdrvLangage.setTexView(mContext.getResources().getString(R.string.support_language), 1);
            }
            mBinding.gdrvParameter.setTexView(mContext.getResources().getString(R.string.parameter_configuration), 2);
            // The button reads "i know" when no later step exists and "next" otherwise, matching
            // what its click handler does.
            if (moreDataRect == null && informMeRect == null) {
                mBinding.tvPlLanguageNest.setText(mContext.getResources().getString(R.string.i_know2));
            } else {
                mBinding.tvPlLanguageNest.setText(mContext.getResources().getString(R.string.bind_next));
            }
            // The more-data step takes priority over inform me. The next step is shown and the
            // host is asked to scroll before the language views are hidden.
            mBinding.tvPlLanguageNest.setOnClickListener(v -> {
                if (moreDataRect == null && informMeRect == null) {
                    dismiss();
                } else if (moreDataRect == null) {
                    currentType = "3";
                    showInfoMe(true);
                    moveInfoMe(informMeRect);
                    showLanguage(false);
                } else {
                    currentType = "2";
                    showMoreData(true);
                    moveMoreData(moreDataRect);
                    showLanguage(false);
                }
            });
        }
        // Laid out whether or not the language step exists, because this step can be reached
        // either first or from the language button.
        if (moreDataRect != null) {
            path.addRoundRect(moreDataRect.left, moreDataRect.top - statusBarHeight, moreDataRect.right, moreDataRect.bottom - statusBarHeight,
                    ryx2, ryx2, Path.Direction.CW);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.plMoreData.getLayoutParams();
            layoutParams.topMargin = moreDataRect.top - Utils.dp2px(mContext, 12);
            layoutParams.leftMargin = moreDataRect.left - Utils.dp2px(mContext, 22) - Utils.dp2px(mContext, 12);
            layoutParams.rightMargin = moreDataRect.right - Utils.dp2px(mContext, 22) - Utils.dp2px(mContext, 12);
            layoutParams.bottomMargin = moreDataRect.bottom - Utils.dp2px(mContext, 12);
            mBinding.plMoreData.setLayoutParams(layoutParams);
            if (informMeRect == null) {
                mBinding.tvPlMoreDataNext.setText(mContext.getResources().getString(R.string.i_know2));
            } else {
                mBinding.tvPlMoreDataNext.setText(mContext.getResources().getString(R.string.bind_next));
            }
            // Moves to inform me when its anchor exists and dismisses otherwise. The button text
            // set just above follows the same test.
            mBinding.tvPlMoreDataNext.setOnClickListener(v -> {
                if (informMeRect == null) {
                    dismiss();
                } else {
                    currentType = "3";
                    showMoreData(false);
                    showInfoMe(true);
                    moveInfoMe(informMeRect);
                }

            });
        }
        // Inform me is always the last step, so its button only dismisses.
        if (informMeRect != null) {
            path.addRoundRect(informMeRect.left, informMeRect.top - statusBarHeight, informMeRect.right, informMeRect.bottom - statusBarHeight,
                    ryx3, ryx3, Path.Direction.CW);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.plInformMe.getLayoutParams();
            layoutParams.topMargin = informMeRect.top - Utils.dp2px(mContext, 12);
            layoutParams.leftMargin = informMeRect.left - Utils.dp2px(mContext, 28) - Utils.dp2px(mContext, 12);
            layoutParams.rightMargin = informMeRect.right - Utils.dp2px(mContext, 28) - Utils.dp2px(mContext, 12);
            layoutParams.bottomMargin = informMeRect.bottom - Utils.dp2px(mContext, 12);
            mBinding.plInformMe.setLayoutParams(layoutParams);
            mBinding.tvPlInformMe.setOnClickListener(v -> {
                dismiss();
            });
        }


        // Lets a tap anywhere act as the current step's button through performClick. If
        // currentType holds any other value, the tap does nothing.
        mBinding.clAll.setOnClickListener(v -> {
            if ("1".equals(currentType)) {
                mBinding.tvPlLanguageNest.performClick();
            } else if ("2".equals(currentType)) {
                mBinding.tvPlMoreDataNext.performClick();
            } else if ("3".equals(currentType)) {
                mBinding.tvPlInformMe.performClick();
            }

        });
        // Picks the first available step in the order language, more data, inform me. When the
        // language step is skipped, moveMoreData or moveInfoMe already calls the interface here,
        // so it must be set before setLocation.
        if (rect != null && languageRect != null) {
            currentType = "1";
            showLanguage(true);
            showMoreData(false);
            showInfoMe(false);
        }else if(moreDataRect!=null) {
            currentType = "2";
            showMoreData(true);
            moveMoreData(moreDataRect);
            showInfoMe(false);
        }else if(informMeRect!=null) {
            currentType = "3";
            showInfoMe(true);
            moveInfoMe(informMeRect);
        }else{
            return null;
        }
        // the language step alone needs both of its anchors
        if (rect != null && languageRect != null || moreDataRect != null || informMeRect != null) {
            return this;
        }
        return null;
    }

    /**
     * Only re-applies the more-data panel margins, using the same formula as setLocation. It
     * leaves visibility, text and click handlers alone and returns this even when the Rect is
     * null.
     */
    public GamedetailGuidePopupWindow setMoreData(Rect moreDataRect,int ryx) {
        int statusBarHeight = Util.getStatusBarHeight();
        Path path = new Path();
        if (moreDataRect != null) {
            path.addRoundRect(moreDataRect.left, moreDataRect.top - statusBarHeight, moreDataRect.right, moreDataRect.bottom - statusBarHeight,
                    ryx, ryx, Path.Direction.CW);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.plMoreData.getLayoutParams();
            layoutParams.topMargin = moreDataRect.top - Utils.dp2px(mContext, 12);
            layoutParams.leftMargin = moreDataRect.left - Utils.dp2px(mContext, 22) - Utils.dp2px(mContext, 12);
            layoutParams.rightMargin = moreDataRect.right - Utils.dp2px(mContext, 22) - Utils.dp2px(mContext, 12);
            layoutParams.bottomMargin = moreDataRect.bottom - Utils.dp2px(mContext, 12);
            mBinding.plMoreData.setLayoutParams(layoutParams);
        }
        return this;
    }
    /**
     * Only re-applies the inform-me panel margins, with a 28dp inset in place of 22dp. Visibility
     * and handlers are left alone, and this is returned even when the Rect is null.
     */
    public GamedetailGuidePopupWindow setInfoMe(Rect informMeRect,int ryx) {
        int statusBarHeight = Util.getStatusBarHeight();
        Path path = new Path();
        if (informMeRect != null) {
            path.addRoundRect(informMeRect.left, informMeRect.top - statusBarHeight, informMeRect.right, informMeRect.bottom - statusBarHeight,
                    ryx, ryx, Path.Direction.CW);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.plInformMe.getLayoutParams();
            layoutParams.topMargin = informMeRect.top - Utils.dp2px(mContext, 12);
            layoutParams.leftMargin = informMeRect.left - Utils.dp2px(mContext, 28) - Utils.dp2px(mContext, 12);
            layoutParams.rightMargin = informMeRect.right - Utils.dp2px(mContext, 28) - Utils.dp2px(mContext, 12);
            layoutParams.bottomMargin = informMeRect.bottom - Utils.dp2px(mContext, 12);
            mBinding.plInformMe.setLayoutParams(layoutParams);
        }
        return this;
    }

    /**
     * Switches all seven views of the language step together. GONE, unlike INVISIBLE, also removes
     * them from the ConstraintLayout measurement.
     */
    private void showLanguage(boolean show) {
        if (show) {
            mBinding.ivLanguageHead.setVisibility(View.VISIBLE);
            mBinding.viewLanguage.setVisibility(View.VISIBLE);
            mBinding.plLanguage.setVisibility(View.VISIBLE);
            mBinding.ivLanguageArrows.setVisibility(View.VISIBLE);
            mBinding.ivLanguageTextHead.setVisibility(View.VISIBLE);
            mBinding.tvLanguageText.setVisibility(View.VISIBLE);
            mBinding.tvPlLanguageNest.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivLanguageHead.setVisibility(View.GONE);
            mBinding.viewLanguage.setVisibility(View.GONE);
            mBinding.plLanguage.setVisibility(View.GONE);
            mBinding.ivLanguageArrows.setVisibility(View.GONE);
            mBinding.ivLanguageTextHead.setVisibility(View.GONE);
            mBinding.tvLanguageText.setVisibility(View.GONE);
            mBinding.tvPlLanguageNest.setVisibility(View.GONE);
        }
    }

    /**
     * Same switch for the seven more-data views. Step changes call it with false to hide the
     * previous step.
     */
    private void showMoreData(boolean show) {
        if (show) {
            mBinding.ivMoreDataHead.setVisibility(View.VISIBLE);
            mBinding.viewMoreData.setVisibility(View.VISIBLE);
            mBinding.plMoreData.setVisibility(View.VISIBLE);
            mBinding.ivMoreDataArrows.setVisibility(View.VISIBLE);
            mBinding.tvMoreDataText.setVisibility(View.VISIBLE);
            mBinding.ivMoreDataTextHead.setVisibility(View.VISIBLE);
            mBinding.tvPlMoreDataNext.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivMoreDataHead.setVisibility(View.GONE);
            mBinding.viewMoreData.setVisibility(View.GONE);
            mBinding.plMoreData.setVisibility(View.GONE);
            mBinding.ivMoreDataArrows.setVisibility(View.GONE);
            mBinding.tvMoreDataText.setVisibility(View.GONE);
            mBinding.ivMoreDataTextHead.setVisibility(View.GONE);
            mBinding.tvPlMoreDataNext.setVisibility(View.GONE);
        }
    }

    /**
     * Same switch for the seven inform-me views.
     */
    private void showInfoMe(boolean show) {
        if (show) {
            mBinding.ivInformMeHead.setVisibility(View.VISIBLE);
            mBinding.viewInformMe.setVisibility(View.VISIBLE);
            mBinding.plInformMe.setVisibility(View.VISIBLE);
            mBinding.ivInformMeArrows.setVisibility(View.VISIBLE);
            mBinding.ivInformMeTextHead.setVisibility(View.VISIBLE);
            mBinding.tvInformMeText.setVisibility(View.VISIBLE);
            mBinding.tvPlInformMe.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivInformMeHead.setVisibility(View.GONE);
            mBinding.viewInformMe.setVisibility(View.GONE);
            mBinding.plInformMe.setVisibility(View.GONE);
            mBinding.ivInformMeArrows.setVisibility(View.GONE);
            mBinding.ivInformMeTextHead.setVisibility(View.GONE);
            mBinding.tvInformMeText.setVisibility(View.GONE);
            mBinding.tvPlInformMe.setVisibility(View.GONE);
        }
    }

    private void moveMoreData(Rect rect) {
        // bt is the bottom limit: the visible frame's height plus the status bar height.
        int bt = mActivityRect.height() + Util.getStatusBarHeight();
        // Asks the host to scroll (code 1) when the anchor's top is 0, lies below bt, or is less
        // than 56dp above it. With bt 2352 and 168 as 56dp, a top of 2250 (102 away) scrolls,
        // while a top of 2000 (352 away) does not.
        if (rect.top == 0) {
            moveViewInterFace.moveView(1);
        } else if ((rect.top - bt) > 0) {
            moveViewInterFace.moveView(1);
        } else {
            if (bt - rect.top < Utils.dp2px(mContext, 56)) {
                moveViewInterFace.moveView(1);
            }
        }

    }

    /**
     * Uses the same three tests as moveMoreData but reports code 2, so the host can tell which
     * step needs room.
     */
    private void moveInfoMe(Rect rect) {
        int bt = mActivityRect.height() + Util.getStatusBarHeight();
        int marginTop = Utils.dp2px(mContext, 56);
        if (rect.top == 0) {
            moveViewInterFace.moveView(2);
        } else if ((rect.top - bt) > 0) {
            moveViewInterFace.moveView(2);
        } else {
            if (bt - rect.top < Utils.dp2px(mContext, 56)) {
                moveViewInterFace.moveView(2);
            }
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    public void setMoveViewInterFace(MoveViewInterFace inter) {
        moveViewInterFace = inter;
    }

    private MoveViewInterFace moveViewInterFace;

    /**
     * Callback through which the overlay asks the host to reposition content. num is 1 for the
     * more-data step and 2 for the inform-me step.
     */
    public interface MoveViewInterFace {
        void moveView(int num);
    }
}
