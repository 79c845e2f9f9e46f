package com.midazo.gamesstore.home;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.PopupWindow;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.midazo.MyView.GameDetailBodyAdapter;
import com.midazo.MyView.GameDetailDlcAdapter;
import com.midazo.MyView.GameDetailNoteAdapter;
import com.midazo.MyView.GameDetailPackageAdapter;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.MyStandardGSYVideoPlayer;
import com.midazo.MyView.Utils;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.KeyValue;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.FragmentGamdetailDlcBinding;
import com.midazo.gamesstore.databinding.LayoutGameDetailHeadDlcBinding;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.http.HttpUtil;
import com.galranix.mytools.ToolUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import jiguang.chat.activity.fragment.BaseFragment;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import org.json.JSONObject;

public class GameDetailDlcFragment extends BaseFragment implements GameDetailRedView2.clickListener, GameDetailDlcViewModel.MyDlcCallBack
        , PopupWindow.OnDismissListener, View.OnClickListener, InputDialog.dialogListener, GamedetailGuidePopupWindow.MoveViewInterFace {
    private MyStandardGSYVideoPlayer curPlayer;
    private int mRecommendPage = 1;
    private String order = "1";
    private String pid;
    private String mid;
    private int img_height = 0;
    protected FragmentGamdetailDlcBinding mBinding;
    protected LayoutGameDetailHeadDlcBinding mHeaderBinding;
    protected GameDetailDlcViewModel mViewModel;
    private GameDetailBodyAdapter mBodyAdapter;

    private void initHeader() {
        // Runs after layout so llLab has a measured height; img_height is that height plus 221dp,
        // e.g. a 120px label block at density 3 gives 120 + 663 = 783px.
        mHeaderBinding.getRoot().post(() -> img_height = ToolUtil.getViewHight(mHeaderBinding.llLab) + UIUtil.dip2px(getContext(), 221));
        mHeaderBinding.vpScreenshot.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are indexed from 0 but shown counting from 1.
                mHeaderBinding.tvScreenshotPage.setText(String.valueOf(position + 1));
                //切换图片时暂停视频播放
                if (position != 0 && curPlayer != null && curPlayer.getGSYVideoManager().isPlaying()) {
                    curPlayer.onVideoPause();
                    resetPriceMaskVisibility(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //设置“更多”文字
        SpannableString moreTxt = new SpannableString(getString(R.string.more_plus));
        // Colors only the character at index 2 of the "more" text, so that string needs at least
        // three characters or setSpan throws.
        moreTxt.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red_light)),2,3,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mHeaderBinding.tvRelativeDlcMore.setText(moreTxt);
        mHeaderBinding.tvRelativePackageMore.setText(moreTxt);

        mHeaderBinding.rvRelativeDlc.setAdapter(new GameDetailDlcAdapter());
        mHeaderBinding.rvRelativePackage.setAdapter(new GameDetailPackageAdapter());

        RecyclerView.ItemDecoration dlcDecoration = new RecyclerView.ItemDecoration() {
            private final int dp12 = Utils.dp2px(getActivity(), 12);
            private final int dp15 = Utils.dp2px(getActivity(), 15);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);

                // The first item gets 15dp on the left. Each item gets 12dp on its right, except
                // the last, which gets 15dp. A single item gets 15dp on both sides. One instance
                // serves both horizontal lists.
                if (position == 0) outRect.left = dp15;
                outRect.right = dp12;
                if (position == state.getItemCount() - 1) outRect.right = dp15;
            }
        };
        mHeaderBinding.rvRelativeDlc.addItemDecoration(dlcDecoration);
        mHeaderBinding.rvRelativePackage.addItemDecoration(dlcDecoration);
        initWebView(mHeaderBinding.wvEvaluation);
        initWebView(mHeaderBinding.wvVersionContent);
        initWebView(mHeaderBinding.wvOfficialCommunity);

        mHeaderBinding.rvAnnouncement.setAdapter(new GameDetailNoteAdapter(R.layout.item_game_detail_delivery_note, 0));
        mHeaderBinding.rvFaq.setAdapter(new GameDetailNoteAdapter(R.layout.item_game_detail_faq, 0));

        // The cast assumes rvBody already has a GridLayoutManager; any other manager throws here.
        GridLayoutManager layoutManager = (GridLayoutManager) mBinding.rvBody.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The grid has two columns: position 0 (the header) and, while the load state is
                // non-zero, the last item span both columns. Every other item takes one column.
                if (mBinding.rvBody.getLoadState() != 0 && position == mBodyAdapter.getItemCount() - 1)
                    return 2;
                return position == 0 ? 2 : 1;
            }
        });
        // The span lookup above reads mBodyAdapter, so this assignment must happen before the
        // first layout pass.
        mBinding.rvBody.setAdapter(mBodyAdapter = new GameDetailBodyAdapter(getActivity()));

        // An empty placeholder header occupies adapter position 0, so body items start at position
        // 1.
        mBodyAdapter.setHeader(new View(getContext()));
        mBinding.rvBody.setOnLoadMoreListener(() -> {
            if (mViewModel.getCurrentProduct() != null) {
                // Pre-increment: the first load-more asks for page 2, since page 1 is the initial
                // load. Nothing is requested until a product is present.
                mViewModel.requestRecommendData(++mRecommendPage);
            }
        });


        mBinding.rvBody.addItemDecoration(new RecyclerView.ItemDecoration() {
            final int space = Utils.dp2px(getActivity(), 3);
            final int margin = Utils.dp2px(getActivity(), 8);

            /**
             * @param outRect 边界
             * @param view    recyclerView ItemView
             * @param parent  recyclerView
             * @param state   recycler内部数据管理
             */
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int adapterPosition = parent.getChildAdapterPosition(view);

                // The header spans the full width and takes no spacing.
                if (adapterPosition == 0) return;  // 0 为 header

                if (mBinding.rvBody.getLoadState() != 0 && adapterPosition == state.getItemCount())
                    return; // 加载更多的布局

                final GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = layoutParams.getSpanIndex();
                // An even span index is the left column: 8dp outer margin on the left and 3dp on
                // the inner side. Odd is mirrored, so the gap between the columns is 6dp and each
                // row gets 6dp below it.
                if (spanIndex % 2 == 0) {
                    outRect.right = space;
                    outRect.left = margin;
                } else {
                    outRect.left = space;
                    outRect.right = margin;
                }
                outRect.bottom = space * 2;
            }
        });

        mHeaderBinding.tvRankByTime.setOnClickListener(v -> {
            mHeaderBinding.tvRankByTime.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_select));
            mHeaderBinding.tvRankByTime.setTextColor(getResources().getColor(R.color.color_red_light));
            mHeaderBinding.tvRankByHeat.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_normal));
            mHeaderBinding.tvRankByHeat.setTextColor(getResources().getColor(R.color.text_comment_normal));
            String sortId = "1";
            // Stored so later reloads of the discussion list keep the chosen sort. "1" is by time,
            // "2" by heat.
            order = sortId;
            getDLCUserDiscussList(pid, mid, sortId);
            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "按时间排序", "", "", 0);
        });

        mHeaderBinding.tvRankByHeat.setOnClickListener(v -> {
            mHeaderBinding.tvRankByTime.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_normal));
            mHeaderBinding.tvRankByTime.setTextColor(getResources().getColor(R.color.text_comment_normal));
            mHeaderBinding.tvRankByHeat.setBackground(getResources().getDrawable(R.drawable.bg_shape_rank_select));
            mHeaderBinding.tvRankByHeat.setTextColor(getResources().getColor(R.color.color_red_light));
            String sortId = "2";
            order = sortId;
            getDLCUserDiscussList(pid, mid, sortId);
            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "按热度排序", "", "", 0);
        });

        Paint paint = mHeaderBinding.tvPriceOriginal.getPaint();
        // ORs in the strikethrough flag so the paint's existing flags are kept.
        paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private void getServiceTime() {
        requestServiceTime();
    }

    /**
     * Called from OkHttp callback threads. It hands the result to myHander with the request's code
     * in what. The "json" extra is never null: failures and empty bodies both arrive as "".
     */
    private void sendNetMessage(int what, String json) {
        Message message = Message.obtain();
        message.what = what;
        Bundle bundle = new Bundle();
        if (json == null) json = "";
        bundle.putString("json", json);
        message.setData(bundle);
        myHander.sendMessage(message);
    }

    /**
     * Any problem reading the body, or a missing body, yields "". The body can be read only once,
     * so this must be the single read per response.
     */
    private String getResponseBody(Response response) {
        if (response == null || response.body() == null) {
            return "";
        }
        try {
            return response.body().string();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A null token becomes "". UTF-8 is always available, so the catch branch only guards the
     * checked exception and returns the raw token.
     */
    private String encodeToken(String token) {
        String safeToken = token == null ? "" : token;
        try {
            return URLEncoder.encode(safeToken, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return token == null ? "" : token;
        }
    }

    /**
     * Adds only the app fields that are non-null. A null map is ignored, and keys the caller
     * already set with these names are overwritten.
     */
    private void appendAppInnerParams(Map<String, String> params) {
        if (params == null) {
            return;
        }

        if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinnercode() != null) {
            params.put("appinnercode", DataHelper.getInstance().getAppinnercode());
        }
        if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppextraversion() != null) {
            params.put("appextraversion", DataHelper.getInstance().getAppextraversion());
        }
        if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinneros() != null) {
            params.put("appinneros", DataHelper.getInstance().getAppinneros());
        }
        if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinnermcode() != null) {
            params.put("appinnermcode", DataHelper.getInstance().getAppinnermcode());
        }
    }

    /**
     * Only non-null arguments are included. "local" is always "2".
     */
    private Map<String, String> createBuyTmpParams(String rType, String cidStr) {
        Map<String, String> params = new HashMap<>();
        if (rType != null) params.put("rtype", rType);
        if (cidStr != null) params.put("cidStr", cidStr);

        params.put("local", "2");

        appendAppInnerParams(params);
        return params;
    }

    private void requestServiceTime() {
        Map<String, String> params = new HashMap<>();
        HttpUtil.getInstance().post(Util.GetServiceTime(), params, "", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Each request uses one message code for both outcomes; the handler tells failure
                // apart only by the empty string.
                sendNetMessage(58, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(58, getResponseBody(response));
            }
        });
    }

    private void requestCompanyztAd(String companyId) {
        HttpUtil.getInstance().get(Util.getCompanyztAd(companyId), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(134, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(134, getResponseBody(response));
            }
        });
    }

    private void requestBuyTmpOrder(String cidStr, String token) {
        HttpUtil.getInstance().post(Util.GetBuyTmpNew(), createBuyTmpParams("1", cidStr), token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(123, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(123, getResponseBody(response));
            }
        });
    }

    private void requestAddCollect(String pid, String token) {
        // The token is URL-encoded because it goes into the request URL.
        HttpUtil.getInstance().get(Util.AddCollec(pid, encodeToken(token)), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(18, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(18, getResponseBody(response));
            }
        });
    }

    private void requestDelCollect(String pid, String token) {
        HttpUtil.getInstance().get(Util.DelCollec(pid, encodeToken(token)), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(20, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(20, getResponseBody(response));
            }
        });
    }

    private void requestAdAward(String pid, String token) {
        HttpUtil.getInstance().get(Util.GetGameDetailAd(pid, token), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(59, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(59, getResponseBody(response));
            }
        });
    }

    private void requestNewUserAd(String token) {
        try {
            // A value of 1 for getIsUseWebapi2 selects the API2 endpoint. Any exception while
            // building the request, including JSON errors, ends in the catch below and is reported
            // as a failed 114.
            String setNewUserAdUrl = DataHelper.getInstance().getIsUseWebapi2() == 1 ? Util.SetNewUserADAPI2() : Util.SetNewUserAD();
            JSONObject paramsObj = new JSONObject();
            if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinnercode() != null) {
                paramsObj.put("appinnercode", DataHelper.getInstance().getAppinnercode());
            }
            if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppextraversion() != null) {
                paramsObj.put("appextraversion", DataHelper.getInstance().getAppextraversion());
            }
            if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinneros() != null) {
                paramsObj.put("appinneros", DataHelper.getInstance().getAppinneros());
            }
            if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinnermcode() != null) {
                paramsObj.put("appinnermcode", DataHelper.getInstance().getAppinnermcode());
            }
            HttpUtil.getInstance().postJson(setNewUserAdUrl, paramsObj.toString(), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    sendNetMessage(114, "");
                }

                @Override
                public void onResponse(Call call, Response response) {
                    sendNetMessage(114, getResponseBody(response));
                }
            }, new KeyValue("Authtoken", encodeToken(token)));
        } catch (Exception e) {
            sendNetMessage(114, "");
        }
    }

    private void requestSteamOrderSet(String pid, String token) {
        Map<String, String> params = new HashMap<>();
        params.put("id", pid);
        // The encoded token goes in the form body, while the raw token is passed to post
        // separately.
        params.put("token", encodeToken(token));
        appendAppInnerParams(params);
        String url = DataHelper.getInstance().getIsUseWebapi2() == 1 ? Util.GetOrderSetNewApi2() : Util.GetOrderSetNew();
        HttpUtil.getInstance().post(url, params, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(62, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(62, getResponseBody(response));
            }
        });
    }

    private void requestSteamCreateOrder(String orderKey, String paytype, String token) {
        Map<String, String> params = new HashMap<>();
        params.put("authkey", orderKey);
        params.put("token", encodeToken(token));
        params.put("paytype", paytype);
        appendAppInnerParams(params);
        String url = DataHelper.getInstance().getIsUseWebapi2() == 1 ? Util.GetCreateSteamformaAPI2() : Util.GetCreateSteamform();
        HttpUtil.getInstance().post(url, params, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(63, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(63, getResponseBody(response));
            }
        });
    }

    private void requestSteamQueryOrder(String orderId, String token) {
        Map<String, String> params = new HashMap<>();
        params.put("orderkey", orderId);
        params.put("token", encodeToken(token));
        // This query sends "local" as "1", unlike the other order requests, which send "2".
        params.put("local", "1");
        appendAppInnerParams(params);
        String url = DataHelper.getInstance().getIsUseWebapi2() == 1 ? Util.GetSteamQueryorderAPI2() : Util.GetSteamQueryorder();
        HttpUtil.getInstance().post(url, params, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(64, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(64, getResponseBody(response));
            }
        });
    }

    private void requestArrivalNotice(String pid, String token) {
        // pid and token travel in the URL. The form is empty and no separate token is passed.
        HttpUtil.getInstance().post(Util.getArriveNotic(pid, encodeToken(token)), new HashMap<String, String>(), "", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(91, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(91, getResponseBody(response));
            }
        });
    }

    private void requestOrderSetNew(String token) {
        Map<String, String> params = new HashMap<>();
        params.put("local", "2");
        appendAppInnerParams(params);
        HttpUtil.getInstance().post(Util.GetNewOrderSetNew(), params, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(124, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(124, getResponseBody(response));
            }
        });
    }

    /**
     * Every argument is optional: nulls are left out of the form rather than sent as empty values.
     * "local" is always "2" and the app fields are appended last.
     */
    private void requestCalculateBenefitsNew(String rType, String expressType, String addressId, String cidStr,
                                             String numStr, String sTypeStr, String totalPrice, String couponType,
                                             String couponValue, String useCredits, String creditsNum,
                                             String useAllowance, String allowanceNum, String token) {
        Map<String, String> params = new HashMap<>();
        if (rType != null) params.put("rType", rType);
        if (expressType != null) params.put("expressType", expressType);
        if (addressId != null) params.put("addressId", addressId);
        if (cidStr != null) params.put("cidStr", cidStr);
        if (numStr != null) params.put("numStr", numStr);
        if (sTypeStr != null) params.put("sTypeStr", sTypeStr);
        if (totalPrice != null) params.put("totalPrice", totalPrice);
        if (couponType != null) params.put("couponType", couponType);
        if (couponValue != null) params.put("couponValue", couponValue);
        if (useCredits != null) params.put("useCredits", useCredits);
        if (creditsNum != null) params.put("creditsNum", creditsNum);
        if (useAllowance != null) params.put("useAllowance", useAllowance);
        if (allowanceNum != null) params.put("allowanceNum", allowanceNum);
        params.put("local", "2");
        appendAppInnerParams(params);
        HttpUtil.getInstance().post(Util.GetCalculateBenefitsNew(), params, token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendNetMessage(126, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                sendNetMessage(126, getResponseBody(response));
            }
        });
    }

}
