package com.midazo.gamesstore.home;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.PopupWindow;
import androidx.core.content.ContextCompat;
import com.midazo.MyView.GameDetailRedView;
import com.midazo.MyView.GameDetailRedView2;
import com.midazo.MyView.Utils;
import com.midazo.MyView.customchart.DayAxisValueFormatter;
import com.midazo.MyView.customchart.MyAxisPeopleValueFormatter;
import com.midazo.MyView.customchart.curveX;
import com.midazo.MyView.popupwindow.GamedetailGuidePopupWindow;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.game.GameDetailData;
import com.midazo.gamesstore.Data.pricetrend.PriceTrendMarkerView;
import com.midazo.gamesstore.databinding.FragmentGamedetailBinding;
import com.midazo.gamesstore.databinding.LayoutGameDetailHeadNewBinding;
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
import com.galranix.chinese.ChineseUtils;
import java.util.ArrayList;

import jiguang.chat.activity.fragment.BaseFragment;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 商品详情页
 */
public class GameDetailFragment<VM extends GameDetailNewViewModel<GameDetailData>> extends BaseFragment implements GameDetailNewViewModel.MyCallBack, PopupWindow.OnDismissListener,
        View.OnClickListener, InputDialog.dialogListener, GameDetailRedView2.clickListener, GameDetailRedView.clickListener, GamedetailGuidePopupWindow.MoveViewInterFace {
    private FragmentGamedetailBinding mBinding;
    protected LayoutGameDetailHeadNewBinding mHeaderBinding;
    //30天价格曲线
    private ArrayList<Integer> vY30Price = new ArrayList<>();
    /**
     * Index i here dates point i of vY30ValuePrice. vY30Price holds only the axis ticks, not the
     * plotted points.
     */
    private ArrayList<curveX> vX30Price = new ArrayList<>();
    private ArrayList<Float> vY30ValuePrice = new ArrayList<>();
    //1年价格曲线
    private ArrayList<Integer> vYYearPrice = new ArrayList<>();
    private ArrayList<curveX> vXYearPrice = new ArrayList<>();
    private ArrayList<Float> vYValueYearPrice = new ArrayList<>();

    /**
     * 价格趋势列表
     **/
    private String[] mPriceTrendList = {"30天", "12个月"};
    private FragmentContainerHelper priceTrendContainerHelper;

    /**
     * Needs mHeaderBinding bound and the 30-day lists filled before it runs. An empty vY30Price
     * throws.
     */
    private void init30Pricechart() {
        //图表设置
        mHeaderBinding.chart30day.setBackgroundColor(Color.WHITE);
        mHeaderBinding.chart30day.setDrawBorders(false);
        // no description text
        mHeaderBinding.chart30day.getDescription().setEnabled(false);

        // enable touch gestures
        mHeaderBinding.chart30day.setTouchEnabled(true);
        mHeaderBinding.chart30day.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // no grid background
        mHeaderBinding.chart30day.setDrawGridBackground(false);
        // Marker drawn at the highlighted entry, including the one selected by the synthetic tap.
        PriceTrendMarkerView mv = new PriceTrendMarkerView(getContext(), R.layout.custom_marker_view);
        mv.setChartView(mHeaderBinding.chart30day);
        mHeaderBinding.chart30day.setMarker(mv);

        // disable scaling and dragging
        mHeaderBinding.chart30day.setDragEnabled(false);
        mHeaderBinding.chart30day.setScaleEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        mHeaderBinding.chart30day.setPinchZoom(false);

        // no grid background
        mHeaderBinding.chart30day.setDrawGridBackground(false);

        mHeaderBinding.chart30day.getDescription().setEnabled(false);
        mHeaderBinding.chart30day.setDrawBorders(false);
        XAxis xAxis = mHeaderBinding.chart30day.getXAxis();
        // 设置X轴的时间显示
        DayAxisValueFormatter xFormatter = new DayAxisValueFormatter(mHeaderBinding.chart30day, vX30Price);
        xAxis.setDrawAxisLine(false);//不画x轴轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps labels on whole x values, which are the entry indices.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(xFormatter);
        xAxis.setTextSize(10f);
        // Adds one x unit of space before the first entry so its label is not clipped. The year
        // chart uses half a unit.
        xAxis.setSpaceMin(1f);
        YAxis leftAxis = mHeaderBinding.chart30day.getAxisLeft();
        MyAxisPeopleValueFormatter custom = new MyAxisPeopleValueFormatter();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        // One label per element of vY30Price. With force set to false the chart may place them at
        // rounded positions instead of at exactly those values.
        leftAxis.setLabelCount(vY30Price.size(), false);
        leftAxis.setValueFormatter(custom);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        // vY30Price must be non-empty, or get(0) throws. Its first element is taken as the axis
        // minimum and its last as the maximum, so the list is expected in ascending order. For
        // example, [100, 150, 200] gives an axis from 100 to 200.
        leftAxis.setAxisMinimum(vY30Price.get(0));
        YAxis rightAxis = mHeaderBinding.chart30day.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.setAxisMaximum(vY30Price.get(vY30Price.size() - 1));
        // Called after the axis bounds are fixed, because the fill formatter reads the left axis
        // minimum when the chart draws.
        set30PriceData();
        Legend l = mHeaderBinding.chart30day.getLegend();
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.LINE);
    }

    /**
     * Builds entries from the 30-day lists. It can be called again to refresh the chart in place.
     */
    private void set30PriceData() {
        ArrayList<Entry> values = new ArrayList<Entry>();
        // vX30Price must hold at least as many elements as vY30ValuePrice, or get(i) throws. Entry
        // x is the index i, and the date travels with each entry as its data.
        for (int i = 0; i < vY30ValuePrice.size(); i++) {
            values.add(new Entry(i, vY30ValuePrice.get(i), getContext().getResources().getDrawable(R.drawable.zz2), vX30Price.get(i).date));
        }

        // On later calls the existing data set is reused. Only its entries are swapped, so the
        // styling set in the else branch stays. The notify calls go from the data set, to the
        // chart data, to the chart, so each level recomputes its bounds from the one below.
        if (mHeaderBinding.chart30day.getData() != null &&
                mHeaderBinding.chart30day.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mHeaderBinding.chart30day.getData()
                    .getDataSetByIndex(0);
            set1.setEntries(values);
            set1.notifyDataSetChanged();
            mHeaderBinding.chart30day.getData().notifyDataChanged();
            mHeaderBinding.chart30day.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "");

            set1.setDrawIcons(false);

            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setColor(Color.parseColor("#ff562f"));
            set1.setCircleColor(Color.parseColor("#ff562f"));
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setDrawCircles(false);
            set1.setValueTextSize(9f);
            set1.setDrawValues(false);

            // draw selection line as dashed
            set1.enableDashedHighlightLine(10f, 5f, 0f);

            // set the filled area
            set1.setDrawFilled(true);
            // The fill goes down to the left axis minimum instead of zero. Because that minimum is
            // raised to the lowest tick, a fill to zero would reach below the visible area.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return mHeaderBinding.chart30day.getAxisLeft().getAxisMinimum();
                }
            });

            // set color of filled area
            if (Utils.getSDKInt() >= 18) {
                // drawables only supported on api level 18+

                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_red);

                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.parseColor("#ff562f"));
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the data sets
            // create a data object with the data sets
            LineData data = new LineData(dataSets);
            // set data
            mHeaderBinding.chart30day.setData(data);
        }
        // Synthetic tap: a DOWN then an UP at a point near the chart's right edge. This must run
        // after the data is set so the tap can highlight an entry and show the marker without user
        // input. It is repeated on every data refresh.
        mHeaderBinding.chart30day.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, mHeaderBinding.chart30day.getRight() + 5, mHeaderBinding.chart30day.getTop() + 5, 0));
        // Without the matching UP the chart's touch handling is left mid-gesture.
        mHeaderBinding.chart30day.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, mHeaderBinding.chart30day.getRight() + 5, mHeaderBinding.chart30day.getTop() + 5, 0));
    }

    /**
     * Same setup as the 30-day chart, on the year lists. It has the same non-empty and ascending
     * requirement on vYYearPrice.
     */
    private void initYearchart() {
        //图表设置
        mHeaderBinding.chart12month.setBackgroundColor(Color.WHITE);
        mHeaderBinding.chart12month.setDrawBorders(false);
        // no description text
        mHeaderBinding.chart12month.getDescription().setEnabled(false);

        // enable touch gestures
        mHeaderBinding.chart12month.setTouchEnabled(true);

        // set listeners
        mHeaderBinding.chart12month.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
        // no grid background
        mHeaderBinding.chart12month.setDrawGridBackground(false);

        PriceTrendMarkerView mv = new PriceTrendMarkerView(getContext(), R.layout.custom_marker_view);
        mv.setChartView(mHeaderBinding.chart12month);
        mHeaderBinding.chart12month.setMarker(mv);
        // disable scaling and dragging
        mHeaderBinding.chart12month.setDragEnabled(false);
        mHeaderBinding.chart12month.setScaleEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        mHeaderBinding.chart12month.setPinchZoom(false);

        // no grid background
        mHeaderBinding.chart12month.setDrawGridBackground(false);
        mHeaderBinding.chart12month.getDescription().setEnabled(false);
        mHeaderBinding.chart12month.setDrawBorders(false);
        XAxis xAxis = mHeaderBinding.chart12month.getXAxis();
        // 设置X轴的时间显示
        DayAxisValueFormatter xFormatter = new DayAxisValueFormatter(mHeaderBinding.chart12month, vXYearPrice);
        xAxis.setDrawAxisLine(false);//不画x轴轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(xFormatter);
        xAxis.setTextSize(10f);
        xAxis.setSpaceMin(.5f);
        YAxis leftAxis = mHeaderBinding.chart12month.getAxisLeft();
        MyAxisPeopleValueFormatter custom = new MyAxisPeopleValueFormatter();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setLabelCount(vYYearPrice.size(), false);
        leftAxis.setValueFormatter(custom);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        // vYYearPrice must be non-empty, with its first element the minimum and its last the
        // maximum.
        leftAxis.setAxisMinimum(vYYearPrice.get(0));
        YAxis rightAxis = mHeaderBinding.chart12month.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.setAxisMaximum(vYYearPrice.get(vYYearPrice.size() - 1));
        setYearData();
        Legend l = mHeaderBinding.chart12month.getLegend();
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.LINE);
    }

    private void setYearData() {
        ArrayList<Entry> values = new ArrayList<Entry>();
        // vXYearPrice must be at least as long as vYValueYearPrice.
        for (int i = 0; i < vYValueYearPrice.size(); i++) {
            values.add(new Entry(i, vYValueYearPrice.get(i), getContext().getResources().getDrawable(R.drawable.zz2), vXYearPrice.get(i).date));
        }
        if (mHeaderBinding.chart12month.getData() != null &&
                mHeaderBinding.chart12month.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mHeaderBinding.chart12month.getData()
                    .getDataSetByIndex(0);
            set1.setEntries(values);
            set1.notifyDataSetChanged();
            mHeaderBinding.chart12month.getData().notifyDataChanged();
            mHeaderBinding.chart12month.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "");

            set1.setDrawIcons(false);

            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setColor(Color.parseColor("#ff562f"));
            set1.setCircleColor(Color.parseColor("#ff562f"));
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setDrawCircles(false);
            set1.setValueTextSize(9f);
            set1.setDrawValues(false);

            // draw selection line as dashed
            set1.enableDashedHighlightLine(10f, 5f, 0f);


            // set the filled area
            set1.setDrawFilled(true);
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // Fills down to the axis minimum, as in the 30-day chart.
                    return mHeaderBinding.chart12month.getAxisLeft().getAxisMinimum();
                }
            });

            // set color of filled area
            if (Utils.getSDKInt() >= 18) {
                // drawables only supported on api level 18+

                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_red);

                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.parseColor("#ff562f"));
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the data sets
            // create a data object with the data sets
            LineData data = new LineData(dataSets);
            // set data
            mHeaderBinding.chart12month.setData(data);
        }
        // Same synthetic tap as the 30-day chart. It must follow setData or notifyDataSetChanged
        // so there is an entry to highlight.
        mHeaderBinding.chart12month.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, mHeaderBinding.chart12month.getRight() + 5, mHeaderBinding.chart12month.getTop() + 5, 0));
        mHeaderBinding.chart12month.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, mHeaderBinding.chart12month.getRight() + 5, mHeaderBinding.chart12month.getTop() + 5, 0));
    }

    /**
     * 价格趋势同步页码和指示器
     */

    private void initPriceTrendMagicIndicator() {
        mHeaderBinding.priceTrendIndicator.setBackgroundResource(R.drawable.bg_game_price_inv);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero tabs instead of throwing.
                return mPriceTrendList == null ? 0 : mPriceTrendList.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#ffffff"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#999999"));
                simplePagerTitleView.setmNormalSize(12);
                simplePagerTitleView.setmSelectedSize(12);
                // Each title is converted to the user's language setting when the view is built.
                simplePagerTitleView.setText(ChineseUtils.toConvert(mPriceTrendList[index], DataHelper.getInstance(getContext()).getUserinfo().getLang()));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the indicator first. Index 0 then shows the 30-day chart, and any
                        // other index shows the 12-month one.
                        priceTrendContainerHelper.handlePageSelected(index);
                        if (index == 0) {
                            mHeaderBinding.chart30day.setVisibility(View.VISIBLE);
                            mHeaderBinding.chart12month.setVisibility(View.GONE);
                            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "降价通知我", "30天（一级页面）", "售后服务", 0);

                        } else {
                            mHeaderBinding.chart30day.setVisibility(View.GONE);
                            mHeaderBinding.chart12month.setVisibility(View.VISIBLE);
                            CommonFunction.sendStatisticsInfo(null, 1, "商品详情页", "降价通知我", "12个月（一级页面）", "售后服务", 0);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float mLineHeight = 21;
                float mLineYOffset = 1;
                float mLineXOffset = 1;
                // The line height loses the Y offset at top and bottom: 21 dp minus 2 × 1 dp gives
                // a 19 dp bar inset inside the 21 dp strip.
                indicator.setLineHeight(UIUtil.dip2px(context, mLineHeight) - UIUtil.dip2px(context, mLineYOffset) * 2);
                indicator.setRoundRadius(context.getResources().getDimension(R.dimen.common_navigator_RoundRadius4));
                indicator.setYOffset(UIUtil.dip2px(context, mLineYOffset));
                indicator.setXOffset(UIUtil.dip2px(context, mLineXOffset));
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });
        mHeaderBinding.priceTrendIndicator.setNavigator(commonNavigator);
        // Created after setNavigator, bound to this indicator. The tab click handler uses this
        // field, so it stays null until this method has run.
        priceTrendContainerHelper = new FragmentContainerHelper(mHeaderBinding.priceTrendIndicator);
        // An overshoot tension of 2 lets the indicator slide past the target and settle, over 300
        // ms.
        priceTrendContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        priceTrendContainerHelper.setDuration(300);
    }


    private GamedetailGuidePopupWindow guidePopupWindow;
    /**
     * Scroll distances in dp, converted to pixels in moveView. While they stay 0 the list does not
     * move.
     */
    private int scrollY_moreData = 0;
    private int scrollY_informMe = 0;

    /**
     * Only steps 1 and 2 act; other indices do nothing. guidePopupWindow must be set before this
     * is called.
     */
    @Override
    public void moveView(int index) {
        if (index == 1) {
            // Scroll first, then read the target's position in a posted task, so the rect reflects
            // the scrolled layout.
            mBinding.rvBody.scrollBy(0, Utils.dp2px(getActivity(), scrollY_moreData));
            // Posting defers the read until the view's queued work runs after the scroll. Reading
            // at once could give the pre-scroll position.
            mHeaderBinding.tvGameMsgMore.post(() -> {
                Rect rect = new Rect();
                mHeaderBinding.tvGameMsgMore.getGlobalVisibleRect(rect);
                guidePopupWindow.setMoreData(rect, 6);
            });
        } else if (index == 2) {
            mBinding.rvBody.scrollBy(0, Utils.dp2px(getActivity(), scrollY_informMe));
            mHeaderBinding.tvNotiftyMe.post(() -> {
                Rect rect = new Rect();
                mHeaderBinding.tvNotiftyMe.getGlobalVisibleRect(rect);
                guidePopupWindow.setInfoMe(rect, 6);
            });
        }
    }
}
