/*
 * A bottom-anchored dialog that shows a game's online-player statistics: a monthly-average list,
 * today, yesterday and all-time peak numbers, and a 7-day and a 30-day line chart, plus an
 * optional list of media scores. The constructor sizes nothing yet; it captures the real screen
 * metrics, styles the window and inflates the layout, while onStart turns those metrics into the
 * window and body heights. A caller is expected to call setData with a GameSteamData and may call
 * setMediaPf and setClickItemListener. setData fills six parallel lists from the data, builds each
 * chart only when its axis and label lists are non-empty, and then writes the peak numbers into
 * the text views. Which chart is visible is switched both by the tab layout and by the two-title
 * indicator built in initPriceTrendMagicIndicator.
 */
package com.midazo.MyView;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.midazo.MyView.customchart.DayAxisValueFormatter;
import com.midazo.MyView.customchart.MyAxisPeopleValueFormatter;
import com.midazo.MyView.customchart.MyPeopleMarkerView;
import com.midazo.MyView.customchart.curveX;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.game.Game30dayPeak;
import com.midazo.gamesstore.Data.game.Game7DayPeak;
import com.midazo.gamesstore.Data.game.GameMediaPfData;
import com.midazo.gamesstore.Data.game.GameSteamData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.GamePointAdapter;
import com.midazo.gamesstore.adapter.GamePointItemNewDecoration;
import com.midazo.gamesstore.adapter.StatisticsAdapter;
import com.midazo.gamesstore.databinding.DialogGameDetailStatisticsBinding;
import com.midazo.gamesstore.tool.NumberParseUtil;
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
import com.google.android.material.tabs.TabLayout;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 游戏详情底部弹窗view
 */
public class GameDetailStatisticsDialog extends Dialog {
    /**
     * Callback for a tap on a media-score row; it receives only the adapter position, and the
     * dialog dismisses itself right after calling it.
     */
    public interface ClickItemListener {
        void clickItem(int position);
    }


    /**
     * Together with the denominator this sets the body panel to 580/812 of the usable screen
     * height; onStart multiplies before dividing so integer division does not truncate the ratio
     * to zero.
     */
    private final static int BODY_HEIGHT_NUMERATOR = 580;
    private final static int BODY_HEIGHT_DENOMINATOR = 812;

    private DialogGameDetailStatisticsBinding mBinding;
    private Context context;
    private final DisplayMetrics mDisplayMetrics = new DisplayMetrics();
    private StatisticsAdapter statisticsAdapter;
    private GameSteamData steamData;

    /**
     * Values taken from the game's 7-day curve array; they set the left axis label count and its
     * range, the first element as minimum and the last as maximum.
     */
    private ArrayList<Integer> vYPeople = new ArrayList<>();
    /**
     * X-axis labels for the 7-day chart, one per peak record, each holding the shortened date from
     * parsePeakDate; shared with DayAxisValueFormatter and used as each entry's data.
     */
    private ArrayList<curveX> vXPeople = new ArrayList<>();
    /**
     * Plotted 7-day peak values, kept index-aligned with vXPeople because a missing or empty peak
     * still adds a 0.
     */
    private ArrayList<Integer> vYValuePeople = new ArrayList<>();
    /**
     * The 30-day counterparts of the three 7-day lists above, filled and used the same way.
     */
    private ArrayList<Integer> vY30People = new ArrayList<>();
    private ArrayList<curveX> vX30People = new ArrayList<>();
    private ArrayList<Integer> vY30ValuePeople = new ArrayList<>();

    /**
     * Created at the end of initPriceTrendMagicIndicator and used only from title click handlers,
     * so it is always assigned before a click can reach it.
     */
    private FragmentContainerHelper priceTrendContainerHelper;
    /**
     * Titles of the two indicator entries; index 0 selects the 7-day chart and index 1 the 30-day
     * chart, matching the click handler's branch.
     */
    private String[] mPriceTrendList = {"7天", "30天"};

    public GameDetailStatisticsDialog(Context context) {
        super(context);
        this.context = context;
        // Real metrics include the status and navigation bars, which is why onStart subtracts both
        // bar heights from heightPixels.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            if (display != null) {
                display.getRealMetrics(mDisplayMetrics);
            }
        }
        Window window = getWindow();
        if (window != null) {
            // Bottom gravity with a transparent background leaves only the inflated layout
            // visible, sliding in with the bottom animation style.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.DialogAnimBottom);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // The super call is needed because this class overrides setCanceledOnTouchOutside with an
        // empty body; outside taps are handled by mHideOnTouchListener instead.
        super.setCanceledOnTouchOutside(false);
        mBinding = DialogGameDetailStatisticsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // initView runs after setContentView because it reads views from mBinding.
        initView();
    }

    private void initView() {
        mBinding.rlvStatistics.setLayoutManager(new LinearLayoutManager(this.context));

        // Each tab only toggles its own chart: selecting shows it and unselecting hides it, so
        // moving between the two tabs swaps which chart is visible.
        mBinding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    mBinding.chart7day.setVisibility(View.VISIBLE);
                } else {
                    mBinding.chart30day.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    mBinding.chart7day.setVisibility(View.GONE);
                } else {
                    mBinding.chart30day.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Selecting tab 0 up front makes the 7-day chart the starting view.
        mBinding.tablayout.getTabAt(0).select();

        // 初始化价格曲线指示器
        initPriceTrendMagicIndicator();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Usable height is the real screen height minus the status and navigation bars; the window
        // takes the full width and this height.
        int bodyHeight = mDisplayMetrics.heightPixels - Util.getStatusBarHeight() - Util.getNavigationBarHeight();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(mDisplayMetrics.widthPixels, bodyHeight);
        }
        ViewGroup.LayoutParams layoutParams = mBinding.clBody.getLayoutParams();
        if (layoutParams != null) {
            // Example: a usable height of 1624 px gives 1624 * 580 / 812 = 1160 px for the body
            // panel; the rest of the window above it is the area that hides the dialog when
            // tapped.
            layoutParams.height = bodyHeight * BODY_HEIGHT_NUMERATOR / BODY_HEIGHT_DENOMINATOR;
            mBinding.clBody.setLayoutParams(layoutParams);
        }
        // 设置点击边界弹窗消失
        mBinding.getRoot().setOnTouchListener(mHideOnTouchListener);
    }

    @SuppressLint("ClickableViewAccessibility")
    private final View.OnTouchListener mHideOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (event.getY() < mBinding.clBody.getTop()) {
                    // hide() keeps the dialog instance for showing again, unlike dismiss() used
                    // after a media item tap.
                    hide();
                    return true;
                }
            }
            return false;
        }
    };

    /**
     * 赋值数据
     */
    public void setData(GameSteamData steamData) {
        statisticsAdapter = new StatisticsAdapter(this.context);
        mBinding.rlvStatistics.setAdapter(statisticsAdapter);
        // The monthly-average list comes straight from the data object without any conversion
        // here.
        statisticsAdapter.setData(steamData.getMonthAvgPeople());
        this.steamData = steamData;

        // 处理7天最高在线
        Integer[] curvePeopleYs = steamData.getGame7curvePeopleY();
        if (curvePeopleYs != null) {
            for (Integer curvePeopleY : curvePeopleYs) {
                vYPeople.add(curvePeopleY);
            }
        }
        // Each 7-day peak record adds one label and one value; a null or empty peak string becomes
        // 0 so labels and values stay paired by index.
        Game7DayPeak[] game7DayPeaks = this.steamData.getDeliveryNote();
        if (game7DayPeaks != null) {
            for (Game7DayPeak game7DayPeak : game7DayPeaks) {
                curveX vRange = new curveX();
                vRange.date = parsePeakDate(game7DayPeak.getTime());
                vXPeople.add(vRange);
                if (game7DayPeak.getPeak() != null && !game7DayPeak.getPeak().isEmpty()) {
                    // The string is parsed with 0 passed as the fallback argument, so an
                    // unparsable peak is plotted like a missing one.
                    vYValuePeople.add(NumberParseUtil.parseInt(game7DayPeak.getPeak(), 0));
                } else {
                    vYValuePeople.add(0);
                }
            }
        }

        // 处理30天最高在线
        Integer[] curve30PeopleYs = this.steamData.getGame30curvePeopleY();
        if (curve30PeopleYs != null) {
            for (Integer integer : curve30PeopleYs) {
                vY30People.add(integer);
            }
        }
        Game30dayPeak[] game30dayPeaks = this.steamData.getGame30dayPeaks();
        if (game30dayPeaks != null) {
            for (Game30dayPeak gameDayPeak : game30dayPeaks) {
                curveX vRange = new curveX();
                vRange.date = parsePeakDate(gameDayPeak.getTime());
                vX30People.add(vRange);
                if (gameDayPeak.getPeak() != null && !gameDayPeak.getPeak().isEmpty()) {
                    vY30ValuePeople.add(NumberParseUtil.parseInt(gameDayPeak.getPeak(), 0));
                } else {
                    vY30ValuePeople.add(0);
                }
            }
        }

        // A chart is built only when both its axis values and labels exist; otherwise it is set to
        // GONE so no empty chart shows.
        if (!vYPeople.isEmpty() && !vXPeople.isEmpty()) {
            initpeoplechart();
        } else {
            mBinding.chart7day.setVisibility(View.GONE);
        }

        if (!vY30People.isEmpty() && !vX30People.isEmpty()) {
            init30peoplechart();
        } else {
            mBinding.chart30day.setVisibility(View.GONE);
        }

        // Called last so the text views reflect this steamData object.
        initData();
    }

    /**
     * Drops the first five characters of a time string longer than four characters. Example: a
     * 10-character string keeps its last 5; a 5-character string gives ""; strings of four
     * characters or fewer, and null mapped to "", are kept as they are.
     */
    private String parsePeakDate(String time) {
        if (time == null) {
            return "";
        }

        int length = time.length();

        if (length > 4) {
            return time.substring(5, length);
        }

        return time;
    }

    /**
     * 设置游戏媒体评分
     * @param mediaPfs
     */
    public void setMediaPf(List<GameMediaPfData> mediaPfs) {
        if (mediaPfs != null && mediaPfs.size() > 0) {
            mBinding.tvMediaTitle.setVisibility(View.VISIBLE);
            mBinding.rvMedia.setVisibility(View.VISIBLE);
            // A new vertical layout manager and adapter replace any earlier ones on each call.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mBinding.rvMedia.setLayoutManager(linearLayoutManager);
            GamePointAdapter adapter = new GamePointAdapter(mediaPfs);
            adapter.setClickListener(new GamePointAdapter.ClickListener() {
                @Override
                public void clickItem(GameMediaPfData data, int position) {
                    // The listener is called, and the dialog dismissed, only when both the tapped
                    // item and a listener exist; otherwise the tap does nothing.
                    if (data != null && clickItemListener != null) {
                        clickItemListener.clickItem(position);
                        dismiss();
                    }
                }
            });
            mBinding.rvMedia.setAdapter(adapter);
            // Existing decorations are removed from the last index down so the indices still to be
            // removed stay valid, and repeated calls do not stack spacing from earlier calls.
            if (mBinding.rvMedia.getItemDecorationCount() > 0) {
                for (int index = mBinding.rvMedia.getItemDecorationCount() - 1; index >= 0; index--) {
                    mBinding.rvMedia.removeItemDecorationAt(index);
                }
            }
            mBinding.rvMedia.addItemDecoration(new GamePointItemNewDecoration(context));
        } else {
            mBinding.rvMedia.setVisibility(View.GONE);
            mBinding.tvMediaTitle.setVisibility(View.GONE);
        }
    }



    /**
     * Fills the three peak text views, each only for a non-null, non-empty value, so a missing
     * value leaves whatever text the layout already shows. Both sides of each condition are
     * evaluated, and "".equals(null) is false, so a null value is skipped without an exception.
     */
    private void initData() {

        if (null != this.steamData) {
            if (null != this.steamData.getPlay24HourPeak() & !"".equals(this.steamData.getPlay24HourPeak())) {
                mBinding.tvTodayPeak.setText(this.steamData.getPlay24HourPeak());
            }

            if (null != this.steamData.getYesterday24HourPeak() & !"".equals(this.steamData.getYesterday24HourPeak())) {
                mBinding.tvYesterday24HourPeak.setText(this.steamData.getYesterday24HourPeak());
            }

            if (null != this.steamData.getHistoryPeak() & !"".equals(this.steamData.getHistoryPeak())) {
                mBinding.tvHistoryPeak.setText(this.steamData.getHistoryPeak());
            }
        }
    }


    /**
     * Builds the 7-day chart: fixed view with touch enabled only for the marker, no drag or scale,
     * a bottom x-axis labelled from vXPeople, a left axis from vYPeople, then the data set from
     * setpeopleData. Axis setup must come first because the fill formatter reads the left axis
     * minimum.
     */
    private void initpeoplechart() {
        //背景颜色
        mBinding.chart7day.setBackgroundColor(Color.WHITE);
        //不绘制边框
        mBinding.chart7day.setDrawBorders(false);
        //折线图例 标签 设置
        mBinding.chart7day.getDescription().setEnabled(false);
        //设置可触摸
        mBinding.chart7day.setTouchEnabled(true);
        //设置点击事件
        mBinding.chart7day.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
        //没有数据的情况下，是否绘制网格背景
        mBinding.chart7day.setDrawGridBackground(false);

        //标记指示器
        MyPeopleMarkerView mv = new MyPeopleMarkerView(context, R.layout.custom_marker_view);
        // The marker is given its chart so it can keep itself within the chart's bounds.
        mv.setChartView(mBinding.chart7day); // For bounds control
        mBinding.chart7day.setMarker(mv);
        //设置拖拽
        mBinding.chart7day.setDragEnabled(false);
        //设置缩放
        mBinding.chart7day.setScaleEnabled(false);

        // 设置 pinch zoom 为 false ，X轴和Y轴能否同时缩放。默认是false
        mBinding.chart7day.setPinchZoom(false);
        // 不绘制网格背景
        mBinding.chart7day.setDrawGridBackground(false);
        // 折线图例 标签 设置
        mBinding.chart7day.getDescription().setEnabled(false);
        // 不绘制边框
        mBinding.chart7day.setDrawBorders(false);

        XAxis xAxis = mBinding.chart7day.getXAxis();
        // The formatter is given the label list itself, so it reads the same curveX objects the
        // entries were built from.
        DayAxisValueFormatter xAxisFormatter = new DayAxisValueFormatter(mBinding.chart7day, this.vXPeople);
        xAxis.setDrawAxisLine(false);
        // 设置X轴位置为底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //取消网格线
        xAxis.setDrawGridLines(false);
        // Granularity 1 with one label per record puts each label on an integer x, the same x
        // values setpeopleData gives its entries.
        xAxis.setGranularity(1.f);

        xAxis.setLabelCount(this.vXPeople.size());
        xAxis.setValueFormatter(xAxisFormatter);
        xAxis.setTextSize(10);
        //偏移量
        xAxis.setSpaceMin(0.5f);

        if (this.vYPeople != null && this.vYPeople.size() > 0) {

            YAxis leftAxis = mBinding.chart7day.getAxisLeft();
            MyAxisPeopleValueFormatter custom = new MyAxisPeopleValueFormatter();
            leftAxis.setDrawAxisLine(false);
            leftAxis.setDrawGridLines(false);
            // The label count equals the curve array length and the range runs from its first to
            // its last element. Example: [0, 500, 1000] gives three labels with the axis fixed
            // from 0 to 1000.
            leftAxis.setLabelCount(this.vYPeople.size(), false);
            leftAxis.setValueFormatter(custom);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setSpaceTop(15f);
            leftAxis.setAxisMinimum(this.vYPeople.get(0));
            mBinding.chart7day.getAxisRight().setEnabled(false);
            leftAxis.setAxisMaximum(this.vYPeople.get(this.vYPeople.size() - 1));
        }

        // Data is set after both axes are configured.
        setpeopleData();

        // 不显示图例
        Legend l = mBinding.chart7day.getLegend();
        // The legend is turned off, so the form set next has no visible effect while it stays off.
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.LINE);

    }

    // 7天折线图赋值
    private void setpeopleData() {
        ArrayList<Entry> values = new ArrayList<>();
        if (this.vXPeople != null && this.vYValuePeople != null && !this.vXPeople.isEmpty()) {
            if (this.vYValuePeople.size() <= this.vXPeople.size()) {

                for (int i = 0; i < this.vYValuePeople.size(); i++) {
                    // Each entry carries an icon drawable and its date label as data; icons are
                    // not drawn because setDrawIcons(false) is set when the set is created.
                    values.add(new Entry(i, this.vYValuePeople.get(i), ContextCompat.getDrawable(context, R.drawable.zz2), this.vXPeople.get(i).date));
                }

                LineDataSet lineDataSet;

                // If the chart already has a data set, only its entries are replaced and the set,
                // chart data and chart are notified in that order; the styling from the first
                // build is kept.
                if (mBinding.chart7day.getData() != null && mBinding.chart7day.getData().getDataSetCount() > 0) {

                    lineDataSet = (LineDataSet) mBinding.chart7day.getData().getDataSetByIndex(0);

                    lineDataSet.setEntries(values);

                    lineDataSet.notifyDataSetChanged();

                    mBinding.chart7day.getData().notifyDataChanged();
                    mBinding.chart7day.notifyDataSetChanged();

                } else {

                    // On the first build the set gets its full styling: a linear line in one
                    // colour, no circles or value text, a dashed highlight line and a filled area.
                    lineDataSet = new LineDataSet(values, "");

                    lineDataSet.setDrawIcons(false);

                    // 设置折线模式
                    lineDataSet.setMode(LineDataSet.Mode.LINEAR);

                    // 设置折线颜色
                    lineDataSet.setColor(Color.parseColor("#ff562f"));
                    // 设置折线宽度
                    lineDataSet.setLineWidth(1f);
                    //设置折点颜色
                    lineDataSet.setCircleColor(Color.parseColor("#ff562f"));
                    // 设置折点大小
                    lineDataSet.setCircleRadius(3f);

                    // 显示成圆形
                    lineDataSet.setDrawCircleHole(false);
                    //不显示节点圆圈
                    lineDataSet.setDrawCircles(false);
                    //子标签的字体大小
                    lineDataSet.setValueTextSize(9f);
                    //画出折线上的数字
                    lineDataSet.setDrawValues(false);
                    //draw selection line as dashed
                    lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);
                    //填充曲折线
                    lineDataSet.setDrawFilled(true);
                    lineDataSet.setFillFormatter(new IFillFormatter() {
                        @Override
                        public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                            // The fill reaches down to the left axis minimum rather than to zero,
                            // so with an axis starting at 500 the shaded area ends at the chart's
                            // bottom edge instead of below it.
                            return GameDetailStatisticsDialog.this.mBinding.chart7day.getAxisLeft().getAxisMinimum();
                        }
                    });
                    //set color of filled area
                    if (Utils.getSDKInt() >= 18) {
                        //drawables only supported on api level 18 and above
                        lineDataSet.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.fade_red));
                    } else {
                        lineDataSet.setFillColor(Color.parseColor("#ff562f"));
                    }
                    List<ILineDataSet> dataSets = new ArrayList<>();
                    dataSets.add(lineDataSet);
                    LineData lineData = new LineData(dataSets);
                    mBinding.chart7day.setData(lineData);
                }

                // A synthetic down and up pair is sent to the chart at a point 5 px right of and
                // below its right and top edges, in that order, after the data is in place.
                mBinding.chart7day.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, mBinding.chart7day.getRight() + 5, mBinding.chart7day.getTop() + 5, 0));
                mBinding.chart7day.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, mBinding.chart7day.getRight() + 5, mBinding.chart7day.getTop() + 5, 0));

            }
        }
    }

    /**
     * Builds the 30-day chart exactly like initpeoplechart, using the 30-day lists, except that
     * the x-axis keeps a full-step gap before the first point instead of a half step.
     */
    private void init30peoplechart() {

        //背景颜色
        mBinding.chart30day.setBackgroundColor(Color.WHITE);
        //不绘制边框
        mBinding.chart30day.setDrawBorders(false);
        //折线图例 标签 设置
        mBinding.chart30day.getDescription().setEnabled(false);
        //设置可触摸
        mBinding.chart30day.setTouchEnabled(true);
        //设置点击事件
        mBinding.chart30day.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
        //没有数据的情况下，是否绘制网格背景
        mBinding.chart30day.setDrawGridBackground(false);

        //标记指示器
        MyPeopleMarkerView mv = new MyPeopleMarkerView(context, R.layout.custom_marker_view);
        mv.setChartView(mBinding.chart30day); // For bounds control
        mBinding.chart30day.setMarker(mv);
        //设置拖拽
        mBinding.chart30day.setDragEnabled(false);
        //设置缩放
        mBinding.chart30day.setScaleEnabled(false);

        // 设置 pinch zoom 为 false ，X轴和Y轴能否同时缩放。默认是false
        mBinding.chart30day.setPinchZoom(false);
        // 不绘制网格背景
        mBinding.chart30day.setDrawGridBackground(false);
        // 折线图例 标签 设置
        mBinding.chart30day.getDescription().setEnabled(false);
        // 不绘制边框
        mBinding.chart30day.setDrawBorders(false);

        // vX30People is created with the object, so this check always passes here.
        if(this.vX30People != null) {
            XAxis xAxis = mBinding.chart30day.getXAxis();
            DayAxisValueFormatter xAxisFormatter = new DayAxisValueFormatter(mBinding.chart30day, this.vX30People);
            xAxis.setDrawAxisLine(false);
            // 设置X轴位置为底部
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            //取消网格线
            xAxis.setDrawGridLines(false);
            xAxis.setGranularity(1.f);

            // The label count here is taken from vX30People.
            xAxis.setLabelCount(this.vX30People.size());
            xAxis.setValueFormatter(xAxisFormatter);
            xAxis.setTextSize(10);
            //偏移量
            xAxis.setSpaceMin(1f);
        }

        if (this.vY30People != null && this.vY30People.size() > 0) {

            YAxis leftAxis = mBinding.chart30day.getAxisLeft();
            MyAxisPeopleValueFormatter custom = new MyAxisPeopleValueFormatter();
            leftAxis.setDrawAxisLine(false);
            leftAxis.setDrawGridLines(false);
            leftAxis.setLabelCount(this.vY30People.size(), false);
            leftAxis.setValueFormatter(custom);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setSpaceTop(15f);
            // As with the 7-day chart, the axis range is fixed from the first to the last value of
            // the 30-day curve array.
            leftAxis.setAxisMinimum(this.vY30People.get(0));
            mBinding.chart30day.getAxisRight().setEnabled(false);
            leftAxis.setAxisMaximum(this.vY30People.get(this.vY30People.size() - 1));
        }

        // Data is set after both axes are configured, as the fill formatter reads the left axis
        // minimum.
        set30peopleData();

        // 不显示图例
        Legend l = mBinding.chart30day.getLegend();
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.LINE);

    }

    // 30天折线图赋值
    private void set30peopleData() {
        ArrayList<Entry> values = new ArrayList<>();
        if (this.vX30People != null && this.vY30ValuePeople != null && !this.vX30People.isEmpty()) {
            // At least one label and no more values than labels are required, since each entry's
            // date comes from vX30People at the same index.
            if (this.vY30ValuePeople.size() <= this.vX30People.size()) {
                for (int i = 0; i < this.vY30ValuePeople.size(); i++) {
                    values.add(new Entry(i, this.vY30ValuePeople.get(i), ContextCompat.getDrawable(context, R.drawable.zz2), this.vX30People.get(i).date));
                }

                LineDataSet lineDataSet;

                // An existing data set has only its entries replaced; otherwise a new set is
                // created and styled.
                if (mBinding.chart30day.getData() != null && mBinding.chart30day.getData().getDataSetCount() > 0) {

                    lineDataSet = (LineDataSet) mBinding.chart30day.getData().getDataSetByIndex(0);

                    lineDataSet.setEntries(values);

                    lineDataSet.notifyDataSetChanged();

                    mBinding.chart30day.getData().notifyDataChanged();
                    mBinding.chart30day.notifyDataSetChanged();

                } else {
                    lineDataSet = new LineDataSet(values, "");

                    lineDataSet.setDrawIcons(false);

                    // 设置折线模式
                    lineDataSet.setMode(LineDataSet.Mode.LINEAR);

                    // 设置折线颜色
                    lineDataSet.setColor(Color.parseColor("#ff562f"));
                    // 设置折线宽度
                    lineDataSet.setLineWidth(1f);
                    //设置折点颜色
                    lineDataSet.setCircleColor(Color.parseColor("#ff562f"));
                    // 设置折点大小
                    lineDataSet.setCircleRadius(3f);

                    // 显示成圆形
                    lineDataSet.setDrawCircleHole(false);
                    //不显示节点圆圈
                    lineDataSet.setDrawCircles(false);
                    //子标签的字体大小
                    lineDataSet.setValueTextSize(9f);
                    //画出折线上的数字
                    lineDataSet.setDrawValues(false);
                    //draw selection line as dashed
                    lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);
                    //填充曲折线
                    lineDataSet.setDrawFilled(true);
                    lineDataSet.setFillFormatter(new IFillFormatter() {
                        @Override
                        public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                            // The fill is bounded by the 30-day chart's own left axis minimum.
                            return GameDetailStatisticsDialog.this.mBinding.chart30day.getAxisLeft().getAxisMinimum();
                        }
                    });
                    //set color of filled area
                    if (Utils.getSDKInt() >= 18) {
                        //drawables only supported on api level 18 and above
                        lineDataSet.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.fade_red));
                    } else {
                        lineDataSet.setFillColor(Color.parseColor("#ff562f"));
                    }
                    List<ILineDataSet> dataSets = new ArrayList<>();
                    dataSets.add(lineDataSet);
                    LineData lineData = new LineData(dataSets);
                    mBinding.chart30day.setData(lineData);
                }
                // The same synthetic down and up pair as the 7-day chart, sent at the 30-day
                // chart's right and top edges plus 5 px.
                mBinding.chart30day.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, mBinding.chart30day.getRight() + 5, mBinding.chart30day.getTop() + 5, 0));
                mBinding.chart30day.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, mBinding.chart30day.getRight() + 5, mBinding.chart30day.getTop() + 5, 0));

            }
        }
    }

    /**
     * Builds the two-title indicator; each title click animates the indicator to that index and
     * directly sets which chart is visible, without going through the tab layout. The helper is
     * created after setNavigator so it wraps the configured indicator view.
     */
    private void initPriceTrendMagicIndicator() {
        mBinding.statisticsIndicator.setBackgroundResource(R.drawable.bg_game_price_inv);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Two titles, one per entry of mPriceTrendList.
                return mPriceTrendList == null ? 0 : mPriceTrendList.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#ffffff"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#999999"));
                simplePagerTitleView.setmNormalSize(12);
                simplePagerTitleView.setmSelectedSize(12);
                // The title text is passed through ChineseUtils together with the language from
                // the stored user info, so it follows that setting.
                simplePagerTitleView.setText(ChineseUtils.toConvert(mPriceTrendList[index], DataHelper.getInstance(context).getUserinfo().getLang()));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the indicator to the tapped index first; the chart swap that
                        // follows shows exactly one of the two charts.
                        priceTrendContainerHelper.handlePageSelected(index);
                        if (index == 0) {
                            mBinding.chart7day.setVisibility(View.VISIBLE);
                            mBinding.chart30day.setVisibility(View.GONE);
                        } else {
                            mBinding.chart7day.setVisibility(View.GONE);
                            mBinding.chart30day.setVisibility(View.VISIBLE);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float navigatorHeight = UIUtil.dip2px(context, 21);
                float borderWidth = UIUtil.dip2px(context, 1);
                // The indicator fills the 21 dp bar minus a 1 dp border on each side (19 dp tall),
                // and the 1 dp x and y offsets keep it inside that border.
                float lineHeight = navigatorHeight - 2 * borderWidth;
                indicator.setLineHeight(lineHeight);
                float roundRadius = context.getResources().getDimension(R.dimen.common_navigator_RoundRadius4);
                indicator.setRoundRadius(roundRadius);
                indicator.setYOffset(borderWidth);
                indicator.setXOffset(borderWidth);
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }

        });
        mBinding.statisticsIndicator.setNavigator(commonNavigator);
        priceTrendContainerHelper = new FragmentContainerHelper(mBinding.statisticsIndicator);
        // Indicator moves take 300 ms with an overshoot of tension 2.0.
        priceTrendContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        priceTrendContainerHelper.setDuration(300);
    }

    // 外部无法修改点击外部取消的设置
    @Override
    public final void setCanceledOnTouchOutside(boolean cancel) {
    }

    /**
     * Optional; media item taps do nothing while it is null.
     */
    private ClickItemListener clickItemListener;

    public void setClickItemListener(ClickItemListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

}
