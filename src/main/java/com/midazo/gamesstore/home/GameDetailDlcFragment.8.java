package com.midazo.gamesstore.home;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import androidx.core.content.ContextCompat;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.Utils;
import com.midazo.MyView.customchart.DayAxisValueFormatter;
import com.midazo.MyView.customchart.MyAxisPeopleValueFormatter;
import com.midazo.MyView.customchart.curveX;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.Data.pricetrend.Price30Day;
import com.midazo.gamesstore.Data.pricetrend.PricePrevYear;
import com.midazo.gamesstore.Data.pricetrend.PriceTrendDetailData;
import com.midazo.gamesstore.Data.pricetrend.PriceTrendMarkerView;
import com.midazo.gamesstore.Data.pricetrend.PriceTrendResultData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.LayoutGameDetailHeadDlcBinding;
import com.midazo.gamesstore.tool.InputDialog;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jiguang.chat.activity.fragment.BaseFragment;

/**
 * Shows the DLC detail header with a 30-day and a previous-year price chart. The six point lists
 * are instance state filled by initLineChart and read when the charts are built.
 */
public class GameDetailDlcFragment extends BaseFragment implements GameDetailRedView2.clickListener,
        GameDetailDlcViewModel.MyDlcCallBack, PopupWindow.OnDismissListener, View.OnClickListener, InputDialog.dialogListener, GamedetailGuidePopupWindow.MoveViewInterFace {
    protected LayoutGameDetailHeadDlcBinding mHeaderBinding;
    private String mid;
    private ArrayList<Integer> vY30Price = new ArrayList<>();
    private ArrayList<curveX> vX30Price = new ArrayList<>();
    private ArrayList<Float> vY30ValuePrice = new ArrayList<>();
    private ArrayList<Integer> vYYearPrice = new ArrayList<>();
    private ArrayList<curveX> vXYearPrice = new ArrayList<>();
    private ArrayList<Float> vYValueYearPrice = new ArrayList<>();
    private String pid;

    // Counts how many ids listed for pid are keys in map2 and checks whether that exceeds currentCount
    private boolean getAwardNum(int currentCount, Map<String, List<String>> map, Map<String, String> map2) {
        boolean hasAward = false;   // 是否有抽奖
        int mmCount = 0;
        Iterator<Map.Entry<String, List<String>>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<String>> next = iterator.next();
            String key = next.getKey();
            List<String> value = next.getValue();
            if (!pid.equals(key)) {
                continue;
            }

            if (value != null) {
                for (int i = 0; i < value.size(); i++) {
                    String action_id = value.get(i);
                    for (Map.Entry<String, String> entry : map2.entrySet()) {
                        String award_id = entry.getKey();
                        if (award_id.equals(action_id)) {
                            mmCount++;
                            // Each action id is counted at most once, however many map2 entries
                            // are scanned.
                            break;
                        }
                    }
                }
            }
            // Only the first entry whose key equals pid is examined. pid must be non-null before
            // this runs, because it is dereferenced for every key until a match is found.
            break;
        }
        // True only when strictly more matching ids are found than currentCount. For example, ids
        // ["a","b","c"] with map2 keys {a, c} give 2, so currentCount 1 yields true and
        // currentCount 2 yields false. An empty map, or no entry for pid, counts 0.
        if(mmCount > currentCount){
            hasAward = true;
        }
        return  hasAward;
    }

    private String priceTrendCommodityId;

    /**
     * Only the price trend entry keyed by priceTrendCommodityId is drawn. If that id is null or
     * absent from the map, the whole price trend block is hidden. getPriceTrend() must not return
     * null here.
     */
    public void initPriceData(PriceTrendResultData priceTrendResultData){
        Map<String, PriceTrendDetailData> price_trend = priceTrendResultData.getPriceTrend();
        boolean isFind = false;
        if (priceTrendCommodityId != null){
            for (String sku_id:price_trend.keySet()){
                if (priceTrendCommodityId.equals(sku_id)){
                    PriceTrendDetailData detailData = price_trend.get(sku_id);
                    if (detailData == null
                            || detailData.getPirce30Days().length == 0){
                        mHeaderBinding.clPriceTrend.setVisibility(View.GONE);
                    }
                    initLineChart(priceTrendResultData.getPriceTrend().get(sku_id));
                    isFind = true;
                }
            }
        }
        if (!isFind){
            mHeaderBinding.clPriceTrend.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化折线图
     */
    public void initLineChart(PriceTrendDetailData priceTrendData) {
        Integer[] price30dayPriceY = priceTrendData.getPrice30dayPriceY();
        if (priceTrendData.getPrice30dayPriceY() != null){
            for (Integer f : price30dayPriceY) {
                vY30Price.add(f);
            }
        }

        Price30Day[] pirce30DaArr = priceTrendData.getPirce30Days();
        if (pirce30DaArr != null){
            // Dates and prices are added in the same pass, so vX30Price and vY30ValuePrice always
            // have equal length. set30PriceData relies on this when it indexes both lists by i.
            for (Price30Day price30Day : pirce30DaArr) {
                curveX curve = new curveX();
                // A date longer than four characters loses its first five characters. For example,
                // a ten-character value keeps its last five characters as the axis label. A value
                // of four or fewer characters is used whole.
                int len = price30Day.getDate().length();
                if (len > 4) {
                    curve.date = price30Day.getDate().substring(5, len);
                } else {
                    curve.date = price30Day.getDate();
                }
                vX30Price.add(curve);
                vY30ValuePrice.add(Float.valueOf(price30Day.getPrice()));
            }
        }

        Integer[] yArr = priceTrendData.getPrevYearPriceY();
        if (priceTrendData.getPrevYearPriceY() != null){
            for (Integer f : yArr) {
                vYYearPrice.add(f);
            }
        }

        PricePrevYear[] priceMonthArr = priceTrendData.getPricePrevYears();
        if (priceMonthArr!= null){
            for (PricePrevYear priceMonth : priceMonthArr) {
                curveX curve = new curveX();
                // Same trimming as the 30-day dates: values longer than four characters drop their
                // first five characters.
                int len = priceMonth.getDate().length();
                if (len > 4) {
                    curve.date = priceMonth.getDate().substring(5, len);
                } else {
                    curve.date = priceMonth.getDate();
                }
                vXYearPrice.add(curve);
                vYValueYearPrice.add(Float.valueOf(priceMonth.getPrice()));
            }
        }
        init30Pricechart();
        // Both charts open the same price trend screen with the same extras. isDlC marks the item
        // as a DLC, and the statistics event is sent before the screen starts.
        mHeaderBinding.chart30day.setOnClickListener(view -> {
            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "降价通知我", "", mid, 0);
            Intent intent = new Intent(getContext(), GameDetailPriceTrendActivity.class);
            intent.putExtra("id", pid);
            intent.putExtra("commodityId", priceTrendCommodityId);
            intent.putExtra("isDlC", true);
            startActivity(intent);
        });
        initYearchart();
        mHeaderBinding.chart12month.setOnClickListener(view -> {
            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "降价通知我", "", mid, 0);
            Intent intent = new Intent(getContext(), GameDetailPriceTrendActivity.class);
            intent.putExtra("id", pid);
            intent.putExtra("commodityId", priceTrendCommodityId);
            intent.putExtra("isDlC", true);
            startActivity(intent);
        });
    }

    private void init30Pricechart() {
        mHeaderBinding.chart30day.setBackgroundColor(Color.WHITE);

        // no description text
        mHeaderBinding.chart30day.setDrawBorders(false);
        mHeaderBinding.chart30day.getDescription().setEnabled(false);
        // 选择值监听
        mHeaderBinding.chart30day.setTouchEnabled(true);
        mHeaderBinding.chart30day.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });
        mHeaderBinding.chart30day.setDrawGridBackground(false);

        //自定义提示类
        PriceTrendMarkerView mv = new PriceTrendMarkerView(getContext(), R.layout.custom_marker_view);
        mv.setChartView(mHeaderBinding.chart30day); // 图表添加提示类
        mHeaderBinding.chart30day.setMarker(mv);

        mHeaderBinding.chart30day.setDragEnabled(false);
        mHeaderBinding.chart30day.setScaleEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        mHeaderBinding.chart30day.setPinchZoom(false);
        mHeaderBinding.chart30day.setDrawGridBackground(false);

        // no description text
        mHeaderBinding.chart30day.getDescription().setEnabled(false);
        mHeaderBinding.chart30day.setDrawBorders(false);

        XAxis xAxis = mHeaderBinding.chart30day.getXAxis();
        DayAxisValueFormatter xAxisFormatter = new DayAxisValueFormatter(mHeaderBinding.chart30day, vX30Price);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // only intervals of 1 day
        // 设置数据显示的个数
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(xAxisFormatter);
        xAxis.setTextSize(10f);
        // Adds one x unit of space before the first point so that point does not sit on the left
        // edge. The year chart uses half a unit.
        xAxis.setSpaceMin(1);
        YAxis leftAxis = mHeaderBinding.chart30day.getAxisLeft();
        MyAxisPeopleValueFormatter peopleAxisFormatter = new MyAxisPeopleValueFormatter();//自定义纵坐标格式

        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        if (vY30Price != null) {
            leftAxis.setLabelCount(vY30Price.size(), false);
        }
        leftAxis.setValueFormatter(peopleAxisFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // setAxisMinimum and setAxisMaximum override the computed range, so this top space applies
        // only when vY30Price is empty.
        leftAxis.setSpaceTop(15f);

        // vY30Price holds the axis tick values and is expected in ascending order. Its first value
        // becomes the minimum and its last the maximum. For example, [100, 150, 200] pins the axis
        // to 100–200 with up to three labels.
        if (vY30Price != null && vY30Price.size() > 0) {
            leftAxis.setAxisMinimum(vY30Price.get(0));
        }

        mHeaderBinding.chart30day.getAxisRight().setEnabled(false);

        if (vY30Price != null && vY30Price.size() > 0) {
            leftAxis.setAxisMaximum(vY30Price.get(vY30Price.size() - 1));
        }

        // add data
        set30PriceData();

        Legend l = mHeaderBinding.chart30day.getLegend();
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.LINE); // 设置样式
    }

    private void set30PriceData() {
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < vY30ValuePrice.size(); i++) {
            // The x value is the list index, not a date. The date string rides along as entry data
            // and is later turned into a label by DayAxisValueFormatter through vX30Price. The
            // icon is attached, but setDrawIcons(false) below keeps it hidden.
            values.add(new Entry(i, vY30ValuePrice.get(i), getContext().getResources().getDrawable(R.drawable.zz2), vX30Price.get(i).date));
        }
        // create a dataset and give it a type
        if (mHeaderBinding.chart30day.getData() != null && ((LineData) mHeaderBinding.chart30day.getData()).getDataSetCount() > 0) {
            LineDataSet set30Price = (LineDataSet) ((LineData) mHeaderBinding.chart30day.getData()).getDataSetByIndex(0);
            set30Price.setEntries(values);
            set30Price.notifyDataSetChanged();
            ((LineData) mHeaderBinding.chart30day.getData()).notifyDataChanged();
            mHeaderBinding.chart30day.notifyDataSetChanged();
        } else {
            LineDataSet set30Price;
            set30Price = new LineDataSet(values, "");

            set30Price.setDrawIcons(false);
            set30Price.setMode(LineDataSet.Mode.LINEAR);
            set30Price.setColor(Color.parseColor("#ff562f"));
            set30Price.setCircleColor(Color.parseColor("#ff562f"));
            // 设置折线的宽度
            set30Price.setLineWidth(1f);
            set30Price.setCircleRadius(3f);
            set30Price.setDrawCircleHole(false);
            set30Price.setDrawCircles(false);
            set30Price.setValueTextSize(9f);
            set30Price.setDrawValues(false);
            set30Price.enableDashedHighlightLine(10f, 5f, 0f);
            set30Price.setDrawFilled(true);
            set30Price.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // The fill runs down to the left axis minimum, not zero. Because the axis is
                    // pinned to the first tick value, a zero baseline would fall below the visible
                    // area.
                    return mHeaderBinding.chart30day.getAxisLeft().getAxisMinimum();
                }
            });
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_red);
                set30Price.setFillDrawable(drawable);
            } else {
                set30Price.setFillColor(Color.parseColor("#ff562f"));
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set30Price); // add the datasets
            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            mHeaderBinding.chart30day.setData(data);
        }

        // simulate a tap just outside the chart's top-right corner
        mHeaderBinding.chart30day.dispatchTouchEvent(
                MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_DOWN,
                        mHeaderBinding.chart30day.getRight() + 5,
                        mHeaderBinding.chart30day.getTop() + 5,
                        0)
        );
        mHeaderBinding.chart30day.dispatchTouchEvent(
                MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_UP,
                        mHeaderBinding.chart30day.getRight() + 5,
                        mHeaderBinding.chart30day.getTop() + 5,
                        0)
        );
    }

    /**
     * 初始化折线图
     */
    private void initYearchart() {
        mHeaderBinding.chart12month.setBackgroundColor(Color.WHITE);

        // no description text
        mHeaderBinding.chart12month.setDrawBorders(false);
        mHeaderBinding.chart12month.getDescription().setEnabled(false);
        // 选择值监听
        mHeaderBinding.chart12month.setTouchEnabled(true);
        mHeaderBinding.chart12month.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });
        mHeaderBinding.chart12month.setDrawGridBackground(false);

        //自定义提示类
        PriceTrendMarkerView mv = new PriceTrendMarkerView(getContext(), R.layout.custom_marker_view);
        mv.setChartView(mHeaderBinding.chart12month); // 图表添加提示类
        mHeaderBinding.chart12month.setMarker(mv);

        mHeaderBinding.chart12month.setDragEnabled(false);
        mHeaderBinding.chart12month.setScaleEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        mHeaderBinding.chart12month.setPinchZoom(false);
        mHeaderBinding.chart12month.setDrawGridBackground(false);

        // no description text
        mHeaderBinding.chart12month.getDescription().setEnabled(false);
        mHeaderBinding.chart12month.setDrawBorders(false);

        XAxis xAxis = mHeaderBinding.chart12month.getXAxis();
        DayAxisValueFormatter xAxisFormatter = new DayAxisValueFormatter(mHeaderBinding.chart12month, vXYearPrice);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // only intervals of 1 day
        // 设置数据显示的个数
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(xAxisFormatter);
        xAxis.setTextSize(10f);
        xAxis.setSpaceMin(0.5f);
        YAxis leftAxis = mHeaderBinding.chart12month.getAxisLeft();
        MyAxisPeopleValueFormatter peopleAxisFormatter = new MyAxisPeopleValueFormatter();//自定义纵坐标格式

        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        // Unlike the 30-day chart, this is not guarded. vYYearPrice is always initialised, so an
        // empty list simply gives a label count of 0.
        leftAxis.setLabelCount(vYYearPrice.size(), false);
        leftAxis.setValueFormatter(peopleAxisFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);

        // The same ascending-order rule as vY30Price applies: first value is the minimum, last
        // value the maximum.
        if (vYYearPrice != null && vYYearPrice.size() > 0) {
            leftAxis.setAxisMinimum(vYYearPrice.get(0));
        }

        mHeaderBinding.chart12month.getAxisRight().setEnabled(false);

        if (vYYearPrice != null && vYYearPrice.size() > 0) {
            leftAxis.setAxisMaximum(vYYearPrice.get(vYYearPrice.size() - 1));
        }


        // add data
        setYearData();

        Legend l = mHeaderBinding.chart12month.getLegend();
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.LINE); // 设置样式

    }

    private void setYearData() {
        ArrayList<Entry> values = new ArrayList<>();
        // vXYearPrice is filled in the same loop as vYValueYearPrice, so indexing both by i stays
        // in range.
        for (int i = 0; i < vYValueYearPrice.size(); i++) {
            values.add(new Entry(i, vYValueYearPrice.get(i), getContext().getResources().getDrawable(R.drawable.zz2), vXYearPrice.get(i).date));
        }
        // create a dataset and give it a type
        if (mHeaderBinding.chart12month.getData() != null && ((LineData) mHeaderBinding.chart12month.getData()).getDataSetCount() > 0) {
            LineDataSet setYearPrice = (LineDataSet) ((LineData) mHeaderBinding.chart12month.getData()).getDataSetByIndex(0);
            setYearPrice.setEntries(values);
            setYearPrice.notifyDataSetChanged();
            ((LineData) mHeaderBinding.chart12month.getData()).notifyDataChanged();
            mHeaderBinding.chart12month.notifyDataSetChanged();
        } else {

            LineDataSet setYearPrice;
            setYearPrice = new LineDataSet(values, "");
            setYearPrice.setDrawIcons(false);
            setYearPrice.setMode(LineDataSet.Mode.LINEAR);
            setYearPrice.setColor(Color.parseColor("#ff562f"));
            setYearPrice.setCircleColor(Color.parseColor("#ff562f"));
            // 设置折线的宽度
            setYearPrice.setLineWidth(1f);
            setYearPrice.setCircleRadius(3f);
            setYearPrice.setDrawCircleHole(false);
            setYearPrice.setDrawCircles(false);
            setYearPrice.setValueTextSize(9f);
            setYearPrice.setDrawValues(false);
            setYearPrice.enableDashedHighlightLine(10f, 5f, 0f);
            setYearPrice.setDrawFilled(true);

            setYearPrice.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // The fill is anchored to the pinned axis minimum, not zero, so it stays
                    // inside the plotted range.
                    return mHeaderBinding.chart12month.getAxisLeft().getAxisMinimum();
                }
            });
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_red);
                setYearPrice.setFillDrawable(drawable);
            } else {
                setYearPrice.setFillColor(Color.parseColor("#ff562f"));
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(setYearPrice); // add the datasets

            // create a data object with the datasets
            LineData data1 = new LineData(dataSets);

            mHeaderBinding.chart12month.setData(data1);
        }

        // simulate a tap just outside the chart's top-right corner
        mHeaderBinding.chart12month.dispatchTouchEvent(
                MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_DOWN,
                        mHeaderBinding.chart12month.getRight() + 5,
                        mHeaderBinding.chart12month.getTop() + 5,
                        0)
        );
        mHeaderBinding.chart12month.dispatchTouchEvent(
                MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_UP,
                        mHeaderBinding.chart12month.getRight() + 5,
                        mHeaderBinding.chart12month.getTop() + 5,
                        0)
        );
    }

}
