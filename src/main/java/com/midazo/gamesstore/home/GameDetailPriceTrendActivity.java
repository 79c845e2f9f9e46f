/*
 * Shows one product's price history and its price alerts. onCreate wires the views and starts a
 * NetNewThread request, and its reply comes back on the main-thread handler, which parses it into
 * trendData. The chosen version, commodityId, is the key into the trend, history-price and
 * attribute maps, so findCommodity and showCommodity read by the same id. Picking another version
 * only redraws from the trendData already loaded. Ticking an alert box sends a notice request, and
 * its reply reloads the whole trend, which runs showNotice again and resets the boxes.
 */
package com.midazo.gamesstore.home;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.galranix.chinese.ChineseUtils;
import com.google.android.material.tabs.TabLayout;
import com.midazo.MyView.PriceTrendSelectGoodsDialog;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.DataResult;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.game.GameCommodityPriceTrendData;
import com.midazo.gamesstore.Data.pricetrend.HistoryPriceDetailData;
import com.midazo.gamesstore.Data.pricetrend.Price30Day;
import com.midazo.gamesstore.Data.pricetrend.PricePrevYear;
import com.midazo.gamesstore.Data.pricetrend.PriceTrendDetailData;
import com.midazo.gamesstore.Data.pricetrend.PriceTrendResultData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.LowestPriceListAdapter;
import com.midazo.gamesstore.databinding.ActivityPricetrendBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.ToolUtil;
import com.midazo.http.NetNewThread;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A product's price trend (extras id = product, commodityId = the version shown first): today's
 * price, the 30-day and 12-month curves, the lowest prices so far, and the price alerts by WeChat,
 * in-app message and SMS. Another version of the product can be picked.
 */
public class GameDetailPriceTrendActivity extends AppCompatActivity {
    /**
     * Request codes given to NetNewThread and read back as msg.what, so the handler knows which
     * parser gets the "json" string.
     */
    private static final int WHAT_TREND = 1;
    private static final int WHAT_NOTICE = 2;
    // Alert channels as sent in collectpricemessage's type.
    private static final int NOTICE_WECHAT = 1;
    private static final int NOTICE_MESSAGE = 2;
    private static final int NOTICE_SMS = 3;

    private ActivityPricetrendBinding binding;
    private final LowestPriceListAdapter lowestAdapter = new LowestPriceListAdapter();
    /**
     * Stays null until the first valid trend reply; pickVersion and showNoticeReply check for that
     * before using it.
     */
    private PriceTrendResultData trendData;
    private String productId;
    /**
     * May come in null from the intent; showTrend then takes the first key yielded by the
     * priceTrend map's iterator.
     */
    private String commodityId;
    /**
     * True while the code itself sets the checkboxes, so the listeners from bindNoticeBox skip
     * those changes and send no request.
     */
    private boolean bindingNotice;

    /**
     * Bound to the main looper, so replies posted by the background threads update views on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // A reply that arrives after finish() is dropped, since the screen is going away.
            if (isFinishing()) {
                return;
            }
            String json = msg.getData().getString("json");
            if (msg.what == WHAT_TREND) {
                showTrend(json);
            } else if (msg.what == WHAT_NOTICE) {
                showNoticeReply(json);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPricetrendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        productId = getIntent().getStringExtra("id");
        commodityId = getIntent().getStringExtra("commodityId");

        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivMore.setVisibility(View.GONE);
        binding.priceTrendIndicator.setVisibility(View.GONE);
        // ORs the strike-through bit into the existing paint flags, so the other flags on that
        // text are kept.
        binding.tvOldPrice.getPaint().setFlags(binding.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.rlvLowestList.setLayoutManager(new LinearLayoutManager(this));
        binding.rlvLowestList.setAdapter(lowestAdapter);

        // Tab position 0 is the 30-day chart and 1 is the 12-month chart; showChart depends on
        // this order.
        binding.tablayout.addTab(binding.tablayout.newTab().setText(ChineseUtils.translate("30天")));
        binding.tablayout.addTab(binding.tablayout.newTab().setText(ChineseUtils.translate("12个月")));
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showChart(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener only reacts to later tab changes, so the chart visibility for the first tab
        // is set here directly.
        showChart(0);

        binding.tvChangeVersion.setOnClickListener(v -> pickVersion());
        bindNoticeBox(binding.cbWx, NOTICE_WECHAT);
        bindNoticeBox(binding.cbMessage, NOTICE_MESSAGE);
        bindNoticeBox(binding.cbNote, NOTICE_SMS);

        NetNewThread thread = new NetNewThread(handler);
        // The first trend load; the same request is sent again after every alert reply.
        thread.SetParamByBuy(WHAT_TREND, Util.GetPricetrend(productId, DataHelper.getInstance().getUserinfo().getToken()));
        thread.start();
    }

    private void showChart(int tab) {
        // Any position other than 0 shows the 12-month chart.
        binding.chart30day.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        binding.chart12month.setVisibility(tab == 0 ? View.GONE : View.VISIBLE);
    }

    private void showTrend(String json) {
        if (TextUtils.isEmpty(json)) {
            GlobalToast.showToastShort(ChineseUtils.translate("网络不给力，请检查网络环境"));
            return;
        }
        // On a failed parse or an invalid result, the message is shown and any earlier trendData
        // is left as it was.
        DataResult<PriceTrendResultData> result = DataResult.parseResponse(PriceTrendResultData.class, json);
        if (!result.validate()) {
            GlobalToast.showToastShort(result.getException().getMessage());
            return;
        }
        trendData = result.getData();
        // The fallback applies only when no id was passed and the map has entries; otherwise a
        // missing id stays null, and the charts and list are drawn empty.
        if (TextUtils.isEmpty(commodityId) && trendData.getPriceTrend() != null && !trendData.getPriceTrend().isEmpty()) {
            commodityId = trendData.getPriceTrend().keySet().iterator().next();
        }
        showCommodity();
        showNotice();
    }

    /**
     * Fills the header, the curves and the lowest-price list for the version commodityId.
     */
    private void showCommodity() {
        // If the id matches no commodity, the header keeps whatever it showed before.
        GameCommodityPriceTrendData commodity = findCommodity(commodityId);
        if (commodity != null) {
            binding.tvName.setText(ChineseUtils.translate(commodity.getName()));
            binding.tvVersion.setText(ChineseUtils.translate(commodity.getVersion()));
            binding.tvTodayPrice.setText(getString(R.string.rmb_symbol_format, commodity.getPrice()));
            binding.tvOldPrice.setText(getString(R.string.rmb_symbol_format, commodity.getOldPrice()));
            Glide.with(this).load(commodity.getImg()).error(R.drawable.error_172).into(binding.civIcon);
        }
        // With no detail for this id, both entry lists stay empty and setLine clears both charts.
        PriceTrendDetailData detail = trendData.getPriceTrend() == null ? null : trendData.getPriceTrend().get(commodityId);
        List<Entry> days = new ArrayList<>();
        List<Entry> months = new ArrayList<>();
        if (detail != null) {
            Price30Day[] daily = detail.getPirce30Days();
            if (daily != null) {
                for (int i = 0; i < daily.length; i++) {
                    // x is the point's index and y is the parsed price, with the date attached as
                    // entry data. For example, prices "12.5" and "10" give (0, 12.5) and (1, 10).
                    // A price that fails to parse becomes 0 and then counts as the lowest.
                    days.add(new Entry(i, NumberParseUtil.parseFloat(daily[i].getPrice(), 0f), null, daily[i].getDate()));
                }
            }
            PricePrevYear[] monthly = detail.getPricePrevYears();
            if (monthly != null) {
                for (int i = 0; i < monthly.length; i++) {
                    months.add(new Entry(i, NumberParseUtil.parseFloat(monthly[i].getPrice(), 0f), null, monthly[i].getDate()));
                }
            }
        }
        setLine(binding.chart30day, days);
        setLine(binding.chart12month, months);

        HistoryPriceDetailData[] history = trendData.getHistoryPrice() == null ? null : trendData.getHistoryPrice().get(commodityId);
        lowestAdapter.setData(history);
        lowestAdapter.notifyDataSetChanged();
        // Float.MAX_VALUE marks "no points yet". For example, days 12.5 and 10 with months 15 give
        // a lowest of 10, which becomes "10.0" before subZeroAndDot.
        float lowest = Float.MAX_VALUE;
        for (Entry entry : days) {
            lowest = Math.min(lowest, entry.getY());
        }
        for (Entry entry : months) {
            lowest = Math.min(lowest, entry.getY());
        }
        // The lowest-price block is hidden only when both curves have no points.
        binding.clLowest.setVisibility(lowest == Float.MAX_VALUE ? View.GONE : View.VISIBLE);
        if (lowest != Float.MAX_VALUE) {
            binding.tvLowestPrice.setText(getString(R.string.rmb_symbol_format, ToolUtil.subZeroAndDot(String.valueOf(lowest))));
        }
    }

    /**
     * Each chart gets a single data set with an empty label; invalidate makes the chart redraw
     * with the new data.
     */
    private void setLine(LineChart chart, List<Entry> values) {
        chart.getDescription().setEnabled(false);
        List<ILineDataSet> sets = new ArrayList<>();
        sets.add(new LineDataSet(values, ""));
        chart.setData(new LineData(sets));
        chart.invalidate();
    }

    /**
     * Walks the nested map of maps of arrays and returns the first commodity whose id matches. It
     * skips null maps, arrays and entries, and returns null when the id or the attribute tree is
     * missing.
     */
    private GameCommodityPriceTrendData findCommodity(String id) {
        if (id == null || trendData.getAttribute() == null || trendData.getAttribute().getCommodity() == null) {
            return null;
        }
        for (Map<String, GameCommodityPriceTrendData[]> byAttr : trendData.getAttribute().getCommodity().values()) {
            if (byAttr == null) {
                continue;
            }
            for (GameCommodityPriceTrendData[] list : byAttr.values()) {
                if (list == null) {
                    continue;
                }
                for (GameCommodityPriceTrendData commodity : list) {
                    if (commodity != null && id.equals(commodity.getId())) {
                        return commodity;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Before the trend has loaded, there is no attribute tree to offer, so a tap does nothing.
     */
    private void pickVersion() {
        if (trendData == null || trendData.getAttribute() == null) {
            return;
        }
        new PriceTrendSelectGoodsDialog(this)
                .setPreSelectedCommodity(commodityId)
                .setAttribute(trendData.getAttribute())
                .setCallback((plat, game, quantity) -> {
                    // A new version only redraws from the cached trendData; the alert boxes stay
                    // as they are because alerts are keyed by productId.
                    commodityId = game.getId();
                    showCommodity();
                    return true;
                }).show();
    }

    private void showNotice() {
        PriceTrendResultData.NoticeDTO notice = trendData.getNotice();
        // The flag brackets every setChecked below, so restoring the server state sends no
        // requests.
        bindingNotice = true;
        if (notice == null) {
            // When the reply has no notice data, the section is hidden and the box states are left
            // untouched.
            binding.clNotifi.setVisibility(View.GONE);
        } else {
            // A missing channel counts as 0, so its box is hidden and unchecked.
            showChannel(binding.cbWx, notice.getWeChat() == null ? 0 : notice.getWeChat().getIsshow(),
                    notice.getWeChat() == null ? 0 : notice.getWeChat().getStatus());
            showChannel(binding.cbMessage, notice.getInformation() == null ? 0 : notice.getInformation().getIsshow(),
                    notice.getInformation() == null ? 0 : notice.getInformation().getStatus());
            showChannel(binding.cbNote, notice.getShortMessage() == null ? 0 : notice.getShortMessage().getIsshow(),
                    notice.getShortMessage() == null ? 0 : notice.getShortMessage().getStatus());
        }
        bindingNotice = false;
    }

    private void showChannel(CheckBox box, int isShow, int status) {
        // Only the value 1 counts as shown or on; any other value hides the box or unchecks it.
        box.setVisibility(isShow == 1 ? View.VISIBLE : View.GONE);
        box.setChecked(status == 1);
    }

    /**
     * Each tick turns one alert channel on or off for this product; without a log-in it opens the
     * log-in screen instead.
     */
    private void bindNoticeBox(CheckBox box, int type) {
        box.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (bindingNotice) {
                return;
            }
            // Read before the log-in check, so this is the token held at the moment of the tick.
            String token = DataHelper.getInstance().getUserinfo().getToken();
            // The tick is undone under the flag, so the undo itself sends no request and the box
            // matches the unchanged server state.
            if (!DataHelper.getInstance().checkLogin(this, 1)) {
                bindingNotice = true;
                box.setChecked(!isChecked);
                bindingNotice = false;
                return;
            }
            NetNewThread thread = new NetNewThread(handler);
            // Sends the channel code and 1 or 0 for on or off, for the product as a whole, not for
            // the selected version.
            thread.SetParamByBuy(WHAT_NOTICE, Util.GetPriceMessage(productId, type, isChecked ? 1 : 0, token));
            thread.start();
        });
    }

    private void showNoticeReply(String json) {
        if (TextUtils.isEmpty(json)) {
            GlobalToast.showToastShort(ChineseUtils.translate("网络不给力，请检查网络环境"));
            // After a network failure, the boxes are redrawn from the last loaded notice data,
            // which undoes the user's tick; if nothing has loaded yet, the box is left as ticked.
            if (trendData != null) {
                showNotice();
            }
            return;
        }
        try {
            // optString gives "" when "msg" is absent, so no toast appears; text that is not JSON
            // throws and is caught below.
            String msg = new JSONObject(json).optString("msg");
            if (!TextUtils.isEmpty(msg)) {
                GlobalToast.showToastShort(ChineseUtils.translate(msg));
            }
        } catch (Exception ignored) {
            // A reply without a message shows nothing.
        }
        // Reloading the trend brings the alert states back from the server, and it also redraws
        // the current version's data through showTrend.
        NetNewThread thread = new NetNewThread(handler);
        thread.SetParamByBuy(WHAT_TREND, Util.GetPricetrend(productId, DataHelper.getInstance().getUserinfo().getToken()));
        thread.start();
    }

    @Override
    protected void onDestroy() {
        // Drops pending replies so none reach the views after destruction; the background threads
        // themselves are not stopped.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
