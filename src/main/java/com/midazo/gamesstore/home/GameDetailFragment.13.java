package com.midazo.gamesstore.home;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import com.midazo.MyView.GameDetailRedView;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.GameDetailRedView3;
import com.midazo.MyView.GameDetailSelectPublisherDialog;
import com.midazo.MyView.LinearTextView;
import com.midazo.MyView.Utils;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.Data.CompanyztAdData;
import com.midazo.gamesstore.Data.game.GameCommodity;
import com.midazo.gamesstore.Data.game.GameConfig;
import com.midazo.gamesstore.Data.game.GameDetailData;
import com.midazo.gamesstore.Data.game.GameLanguage;
import com.midazo.gamesstore.Data.game.GameModel;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.Data.game.GameSoftwarePlatform;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.LayoutGameDetailHeadNewBinding;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.galranix.chinese.ChineseUtils;
import java.util.ArrayList;
import java.util.List;

import jiguang.chat.activity.fragment.BaseFragment;

/**
 * Fragment that fills the game detail header through mHeaderBinding, which must already be bound
 * before any of these methods run. It also serves as the listener for the tag views, dialogs and
 * guide popup it creates.
 */
public class GameDetailFragment<VM extends GameDetailNewViewModel<GameDetailData>> extends BaseFragment implements GameDetailNewViewModel.MyCallBack, PopupWindow.OnDismissListener, View.OnClickListener, InputDialog.dialogListener, GameDetailRedView2.clickListener, GameDetailRedView.clickListener, GamedetailGuidePopupWindow.MoveViewInterFace {
    private VM mViewModel;
    protected LayoutGameDetailHeadNewBinding mHeaderBinding;

    private CompanyztAdData companyztAdData;
    private GameDetailRedView2 redView1;
    private GameDetailRedView2 redView2;
    private GameDetailRedView3 redView3;
    private boolean supportCh = false;
    private String hintStr = "";
    private String type;
    private GameConfig config;
    private boolean isCollection = false;
    private boolean isShowMoreData = false;
    private List<GameSoftwarePlatform> platforms;
    private List<GameLanguage> languages;
    private GamedetailGuidePopupWindow guidePopupWindow;
    private GameDetailSelectPublisherDialog publisherSelectDialog;
    private int scrollY_informMe = 0;
    private int scrollY_moreData = 0;

    /**
     * Publisher, developer and series rows follow one rule. A row is shown when its entity and
     * name are non-null, and hidden otherwise. Text and click handlers are set only when the name
     * is also non-empty. With an empty name the row stays visible with whatever text and handlers
     * the binding already held.
     */
    private void setGamePublisherInfo(GameProduct gameProduct) {
        if (gameProduct.getGamePublisher() != null && gameProduct.getGamePublisher().getName() != null) {
            mHeaderBinding.llPublisher.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(gameProduct.getGamePublisher().getName())) {
                mHeaderBinding.tvPublisher.setText(gameProduct.getGamePublisher().getName());
                mHeaderBinding.tvPublisher.setOnClickListener(v -> {
                    // The name is split again on every click, so the click uses the value the
                    // product holds at that moment. Several names open a chooser, and one name
                    // jumps directly. The analytics event is sent on both paths.
                    List<String> names = splitCommaSeparatedNames(gameProduct.getGamePublisher().getName());
                    if (names.size() > 1) {
                        showPublisherSelectDialog(names, gameProduct.getGamePublisher().getUrl());
                    } else {
                        jumpToPublisher(gameProduct.getGamePublisher().getName(), gameProduct.getGamePublisher().getUrl());
                    }
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "\u4ea7\u54c1\u8be6\u60c5\u9875", "\u53d1\u884c\u5546");
                });
                mHeaderBinding.ivPublisherTriangle.setOnClickListener(v -> {
                    List<String> names = splitCommaSeparatedNames(gameProduct.getGamePublisher().getName());
                    if (names.size() > 1) {
                        showPublisherSelectDialog(names, gameProduct.getGamePublisher().getUrl());
                    } else {
                        jumpToPublisher(gameProduct.getGamePublisher().getName(), gameProduct.getGamePublisher().getUrl());
                    }
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "\u4ea7\u54c1\u8be6\u60c5\u9875", "\u53d1\u884c\u5546");
                });
            }

        } else {
            mHeaderBinding.llPublisher.setVisibility(View.GONE);

        }
        if (gameProduct.getGameDeveloper() != null && gameProduct.getGameDeveloper().getName() != null) {
            mHeaderBinding.llDevelopers.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(gameProduct.getGameDeveloper().getName())) {
                mHeaderBinding.tvDevelopers.setText(gameProduct.getGameDeveloper().getName());
                mHeaderBinding.tvDevelopers.setOnClickListener(v -> {
                    List<String> names = splitCommaSeparatedNames(gameProduct.getGameDeveloper().getName());
                    if (names.size() > 1) {
                        showDeveloperSelectDialog(names, gameProduct.getGameDeveloper().getUrl());
                    } else {
                        jumpToDeveloper(gameProduct.getGameDeveloper().getName(), gameProduct.getGameDeveloper().getUrl());
                    }
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "\u4ea7\u54c1\u8be6\u60c5\u9875", "\u5f00\u53d1\u5546");
                });
                mHeaderBinding.ivDevelopersTriangle.setOnClickListener(v -> {
                    List<String> names = splitCommaSeparatedNames(gameProduct.getGameDeveloper().getName());
                    if (names.size() > 1) {
                        showDeveloperSelectDialog(names, gameProduct.getGameDeveloper().getUrl());
                    } else {
                        jumpToDeveloper(gameProduct.getGameDeveloper().getName(), gameProduct.getGameDeveloper().getUrl());
                    }
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "\u4ea7\u54c1\u8be6\u60c5\u9875", "\u5f00\u53d1\u5546");
                });
            }
        } else {
            mHeaderBinding.llDevelopers.setVisibility(View.GONE);
        }
        if (gameProduct.getGameGather() != null && gameProduct.getGameGather().getName() != null) {
            mHeaderBinding.llSeries.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(gameProduct.getGameGather().getName())) {
                mHeaderBinding.tvSeries.setText(gameProduct.getGameGather().getName());
                mHeaderBinding.tvSeries.setOnClickListener(v -> {
                    List<String> names = splitCommaSeparatedNames(gameProduct.getGameGather().getName());
                    if (names.size() > 1) {
                        showSeriesSelectDialog(names, gameProduct.getGameGather().getUrl());
                    } else {
                        jumpToSeries(gameProduct.getGameGather().getName(), gameProduct.getGameGather().getUrl());
                    }
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "\u4ea7\u54c1\u8be6\u60c5\u9875", "\u7cfb\u5217");
                });
                mHeaderBinding.ivSeriesTriangle.setOnClickListener(v -> {
                    List<String> names = splitCommaSeparatedNames(gameProduct.getGameGather().getName());
                    if (names.size() > 1) {
                        showSeriesSelectDialog(names, gameProduct.getGameGather().getUrl());
                    } else {
                        jumpToSeries(gameProduct.getGameGather().getName(), gameProduct.getGameGather().getUrl());
                    }
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "\u4ea7\u54c1\u8be6\u60c5\u9875", "\u7cfb\u5217");
                });

            }
        } else {
            mHeaderBinding.llSeries.setVisibility(View.GONE);

        }
    }

    /**
     * Never returns null. Null or empty text gives an empty list. "A, B，C" gives [A, B, C]. " , "
     * has no non-blank part, so it falls back to the whole text [" , "], which is untrimmed.
     */
    private List<String> splitCommaSeparatedNames(String text) {
        List<String> result = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(text)) {
                // split on ASCII and full-width commas
                String[] parts = text.split("[,\uff0c]");
                if (parts != null && parts.length > 0) {
                    for (String p : parts) {
                        String t = p == null ? "" : p.trim();
                        if (!t.isEmpty()) {
                            result.add(t);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Drop any partial split so the fallback below returns the whole text and no mix of
            // pieces.
            result.clear();
        }
        // fall back to the whole text when nothing usable was split out
        if (result.isEmpty() && !TextUtils.isEmpty(text)) {
            result.add(text);
        }
        return result;
    }

    /**
     * With no url, this opens the keyword list with type "3" and the name as keyword. Otherwise it
     * opens the web page, passing the url as both "json" and "originalUrl". startActivity throws
     * when the fragment is not attached, and that exception is swallowed here so a late click does
     * nothing.
     */
    private void jumpToPublisher(String name, String url) {
        try {
            if (url == null || "".equals(url)) {
                Intent intent = new Intent(getContext(), SeriesGameActivity.class);
                intent.putExtra("type", "3");
                intent.putExtra("keyword", name);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), AppWebActivity.class);
                intent.putExtra("json", url);
                intent.putExtra("originalUrl", url);
                startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * One dialog field is shared by publisher, developer and series. A new dialog is built only
     * when none is showing, so a tap while one is open is ignored. Nothing opens when the activity
     * is gone or finishing.
     */
    private void showPublisherSelectDialog(List<String> names, String url) {
        try {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (publisherSelectDialog == null || !publisherSelectDialog.isShowing()) {
                publisherSelectDialog = new GameDetailSelectPublisherDialog(getActivity());
                publisherSelectDialog.setData(names);
                publisherSelectDialog.setOnSelectPublisherListener(name -> jumpToPublisher(name, url));
                publisherSelectDialog.show();
            }
        } catch (Exception e) {
            // If the dialog cannot be built or shown, fall back to the first name. With no names,
            // jump with an empty keyword.
            jumpToPublisher(names != null && !names.isEmpty() ? names.get(0) : "", url);
        }
    }

    /**
     * Same as jumpToPublisher, but the keyword list is opened with type "2".
     */
    private void jumpToDeveloper(String name, String url) {
        try {
            if (url == null || "".equals(url)) {
                Intent intent = new Intent(getContext(), SeriesGameActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("keyword", name);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), AppWebActivity.class);
                intent.putExtra("json", url);
                intent.putExtra("originalUrl", url);
                startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    private void showDeveloperSelectDialog(List<String> names, String url) {
        try {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (publisherSelectDialog == null || !publisherSelectDialog.isShowing()) {
                publisherSelectDialog = new GameDetailSelectPublisherDialog(getActivity());
                // Unlike the publisher chooser, the developer and series choosers set their own
                // title.
                publisherSelectDialog.setDialogTitle(getString(R.string.title_select_developer));
                publisherSelectDialog.setData(names);
                publisherSelectDialog.setOnSelectPublisherListener(name -> jumpToDeveloper(name, url));
                publisherSelectDialog.show();
            }
        } catch (Exception e) {
            jumpToDeveloper(names != null && !names.isEmpty() ? names.get(0) : "", url);
        }
    }

    /**
     * Same as jumpToPublisher, but the keyword list is opened with type "4".
     */
    private void jumpToSeries(String name, String url) {
        try {
            if (url == null || "".equals(url)) {
                Intent intent = new Intent(getContext(), SeriesGameActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("keyword", name);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), AppWebActivity.class);
                intent.putExtra("json", url);
                intent.putExtra("originalUrl", url);
                startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    private void showSeriesSelectDialog(List<String> names, String url) {
        try {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (publisherSelectDialog == null || !publisherSelectDialog.isShowing()) {
                publisherSelectDialog = new GameDetailSelectPublisherDialog(getActivity());
                publisherSelectDialog.setDialogTitle(getString(R.string.title_select_series));
                publisherSelectDialog.setData(names);
                publisherSelectDialog.setOnSelectPublisherListener(name -> jumpToSeries(name, url));
                publisherSelectDialog.show();
            }
        } catch (Exception e) {
            jumpToSeries(names != null && !names.isEmpty() ? names.get(0) : "", url);
        }
    }

    /**
     * Toggles the collection state from the current isCollection flag.
     */
    public void clickCollect() {
        if (this.isCollection) {
            this.cancelCollection();
        } else {
            this.setSaveCollection();
        }

    }

    /**
     * Returns a new ARGB_8888 copy and leaves the source bitmap untouched. DST_IN keeps the copied
     * pixels scaled by the shader's alpha. The left half becomes fully transparent, and alpha then
     * rises to 0x33 (51/255, about 20%) at the right edge.
     */
    private Bitmap applyGradient(Bitmap originalBitmap) {
        Bitmap gradientBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(gradientBitmap);
        canvas.drawBitmap(originalBitmap, 0, 0, null);

        // horizontal alpha mask applied with DST_IN
        Paint paint = new Paint();
        // Only the alpha channel matters under DST_IN, so the RGB part of these colors has no
        // effect.
        Shader shader = new LinearGradient(0, 0, gradientBitmap.getWidth(), 0,
                new int[]{0x00FFFFFF, 0x00FFFFFF, 0x33FFFFFF},
                new float[]{0, 0.5f, 1f}, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        canvas.drawRect(0, 0, gradientBitmap.getWidth(), gradientBitmap.getHeight(), paint);
        return gradientBitmap;
    }

    /**
     * Tag order is: platform, language, config, ad, game types, then models. Models are added only
     * as long as the list is non-empty. The layout is cleared first, so repeated calls do not
     * duplicate tags. Nothing happens when the product, commodity or context is null or the
     * fragment is not added.
     */
    private void setTagView(GameProduct detailBean, GameCommodity gameCommodity) {
        if (detailBean == null || getContext() == null || gameCommodity == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        mHeaderBinding.llTags.removeAllViews();
        mergePlatform(detailBean);
        GameDetailRedView gameDetailRedView = new GameDetailRedView(getContext());
        gameDetailRedView.setImageView(platforms);
        gameDetailRedView.setClickListener(this);
        // When isDlc is "1", languages and models come from the commodity. For any other value
        // they come from the product.
        if ("1".equals(gameCommodity.getIsDlc())) {
            if (gameCommodity.getLanguage() != null) {
                for (GameLanguage gameLanguage : gameCommodity.getLanguage()) {
                    // Stops at the first language whose name contains the marker text.
                    if (gameLanguage.getName().contains("\u4e2d\u6587")) {
                        supportCh = true;
                        break;
                    }
                }
            }

        } else {
            if (detailBean.getLanguage() != null) {
                for (GameLanguage gameLanguage : detailBean.getLanguage()) {
                    if (gameLanguage.getName().contains("\u4e2d\u6587")) {
                        supportCh = true;
                        break;
                    }
                }
            }
        }


        redView1 = new GameDetailRedView2(getContext());
        if (supportCh) {
            redView1.setTexView(getResources().getString(R.string.title_supportCN), 1);
        } else {
            redView1.setTexView(getResources().getString(R.string.support_language), 1);
        }
        redView1.setClickListener(this);
        if ("1".equals(gameCommodity.getIsDlc())) {
            if (gameCommodity.getLanguage() != null && !"".equals(gameCommodity.getLanguage())) {
                languages = gameCommodity.getLanguage();
            }
        } else {
            if (detailBean.getLanguage() != null && !"".equals(detailBean.getLanguage())) {
                languages = detailBean.getLanguage();
            }
        }

        redView2 = new GameDetailRedView2(getContext());
        redView2.setTexView(getResources().getString(R.string.parameter_configuration), 2);
        redView2.setClickListener(this);

        // the platform tag is shown only for non-DLC items
        if ("0".equals(gameCommodity.getIsDlc())) {
            mHeaderBinding.llTags.addView(gameDetailRedView);
        }
        mHeaderBinding.llTags.addView(redView1);
        if (detailBean.getNewconfig() != null && detailBean.getNewconfig().getNormal() != null) {
            mHeaderBinding.llTags.addView(redView2);
        } else {
            // Nulled so the guide popup skips the config tag's position.
            redView2 = null;
        }
        // The ad tag needs status 1, non-null data and a time check that passes. In that case the
        // separate ad image is hidden. When the time check fails, the ad image's visibility is
        // left as it was.
        if (companyztAdData != null && companyztAdData.getData() != null && companyztAdData.getStatus() == 1) {
            if (compareTime(companyztAdData.getData().getStarttime(), companyztAdData.getData().getEndtime())) {
                mHeaderBinding.ivAdvertising.setVisibility(View.GONE);
                redView3 = new GameDetailRedView3(getContext());
                redView3.setData(companyztAdData.getData());
                redView3.setClickListener(new GameDetailRedView3.ClickListener() {
                    @Override
                    public void clickView(CompanyztAdData.DataDTO data) {
                        CommonFunction.recommendClickJumpEx(getActivity(), data.getType() + "", data.getUrl());
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "\u4ea7\u54c1\u8be6\u60c5\u9875", "\u53d1\u884c\u5546\u5e7f\u544a");
                    }
                });
                mHeaderBinding.llTags.addView(redView3);
            } else {
                redView3 = null;

            }
        }
        config = detailBean.getNewconfig();
        hintStr = detailBean.getNewconfigTxt();
        if (detailBean.getGameType() != null && detailBean.getGameType().size() > 0) {
            for (String s : detailBean.getGameType()) {
                LinearTextView linearTextView = new LinearTextView(getActivity());
                linearTextView.setType(1);
                // Only the displayed text is translated. The click below searches with the raw
                // value s.
                linearTextView.setData(ChineseUtils.translate(s));
                linearTextView.setClickListener(new LinearTextView.ClickListener() {
                    @Override
                    public void clickItem(String str) {
                        Intent intent = new Intent(getActivity(), SeriesGameActivity.class);
                        intent.putExtra("type", "1");
                        intent.putExtra("keyword", s);
                        startActivity(intent);
                        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "\u4ea7\u54c1\u8be6\u60c5\u9875", "\u6807\u7b7e", s);
                    }

                });
                mHeaderBinding.llTags.addView(linearTextView);
            }

        }

        List<GameModel> modelList = new ArrayList<>();

        if ("1".equals(gameCommodity.getIsDlc())) {
            modelList = gameCommodity.getModelList();
        } else {
            modelList = detailBean.getModelList();
        }
        if (modelList != null && modelList.size() > 0) {
            int marginWithH = Utils.dp2px(getActivity(), 1);
            for (GameModel gameModel : modelList) {
                LinearTextView linearTextView = new LinearTextView(getActivity());
                linearTextView.setType(0);
                linearTextView.setData(ChineseUtils.translate(gameModel.getName()));
                mHeaderBinding.llTags.addView(linearTextView);
            }
        }
    }

    /**
     * Posted to llTags so it runs after layout, when global rects are filled. A rect stays all
     * zero when its view is absent or not visible, and a top of 0 is treated as needing a default
     * 56dp scroll.
     */
    private void showGudiePopupWindow(GameDetailRedView2 redView2, boolean isShowRed1Pop, GameDetailRedView2 redView1) {
        mHeaderBinding.llTags.post(new Runnable() {
            @Override
            public void run() {
                Rect location2 = new Rect();
                Rect location1 = new Rect();
                Rect location3 = new Rect();
                Rect location4 = new Rect();
                if (redView2 != null) {
                    redView2.getGlobalVisibleRect(location2);
                }
                if (redView1 != null) {
                    redView1.getGlobalVisibleRect(location1);
                }

                mHeaderBinding.tvGameMsgMore.getGlobalVisibleRect(location3);
                mHeaderBinding.tvNotiftyMe.getGlobalVisibleRect(location4);
                DisplayMetrics dm = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenHeight = dm.heightPixels;
                // scroll distance needed to bring the "more data" view on screen
                if (location3.top == 0) {
                    scrollY_moreData = Utils.dp2px(getActivity(), 56);
                } else if ((screenHeight - location3.top) < 0) {
                    if (location3.top - screenHeight > Utils.dp2px(getActivity(), 56)) {
                        scrollY_moreData = location3.top - screenHeight;
                    } else {
                        scrollY_moreData = location3.top - screenHeight + Utils.dp2px(getActivity(), 56);
                    }
                } else if ((screenHeight - location3.top) < Utils.dp2px(getActivity(), 56)) {
                    scrollY_moreData = screenHeight - location3.top + Utils.dp2px(getActivity(), 56);
                }
                // scroll distance needed to bring the "notify me" view on screen
                if (location4.top == 0) {
                    scrollY_informMe = Utils.dp2px(getActivity(), 56);
                } else if ((screenHeight - location4.top) < 0) {
                    if (location4.top - screenHeight > Utils.dp2px(getActivity(), 56)) {
                        scrollY_informMe = location4.top - screenHeight;
                    } else {
                        scrollY_informMe = location4.top - screenHeight + Utils.dp2px(getActivity(), 56);
                    }
                } else if ((screenHeight - location4.top) < Utils.dp2px(getActivity(), 56)) {
                    scrollY_informMe = screenHeight - location4.top + Utils.dp2px(getActivity(), 56);
                }

                guidePopupWindow = new GamedetailGuidePopupWindow(getActivity());
                guidePopupWindow.setMoveViewInterFace(GameDetailFragment.this);
                guidePopupWindow.setClippingEnabled(false);
                // The more-data rect is passed only when isShowMoreData is set, and the language
                // rect only when redView1 exists. setLocation may return null, in which case
                // nothing is shown.
                guidePopupWindow = guidePopupWindow.setLocation(location2, 6, isShowRed1Pop, redView1 == null ? null : location1, 6, isShowMoreData ? location3 : null, 6, null, 6);
                if (guidePopupWindow != null) {
                    guidePopupWindow.showAtLocation(getView(), Gravity.TOP, 0, 0);
                    // The guide is recorded as shown only after the popup is actually displayed.
                    mViewModel.setShowedGuide(getActivity());
                }
            }
        });

    }


}
