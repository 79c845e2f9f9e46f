/*
 * Shows a two-part bar of recommend versus not-recommend shares, with a divider view between them,
 * inflated from layout_recommend. setPercent turns both counts into percentages with
 * PercentUtil.get against their sum. It uses those percentages as LinearLayout weights, so the two
 * labels take space in proportion, for example 70 and 30. getVisible reports the recommend label's
 * visibility.
 */
package com.midazo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.PercentUtil;

public class RecommendView extends LinearLayout {
    /**
     * Each constructor inflates the layout into this view before initView looks these children up.
     */
    private TextView tv_recommend;
    private TextView viewWhite;
    private TextView tv_recommend_not;

    public RecommendView(Context context) {
        super(context);
        inflate(context, R.layout.layout_recommend, this);
        initView();

    }

    public RecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_recommend, this);
        initView();
    }

    public RecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_recommend, this);
        initView();
    }

    private void initView() {
        tv_recommend = findViewById(R.id.tv_recommend);
        viewWhite = findViewById(R.id.view_white);
        tv_recommend_not = findViewById(R.id.tv_recommend_not);
    }

    public void setPercent(int recommend, int recommend_not) {
        // Fresh params replace the children's previous ones on every call, and the WRAP_CONTENT
        // width lets the weights share the remaining space.
        LayoutParams lp1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        LayoutParams lp2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        int sumRecommend = recommend+recommend_not;
        int recommendPercent = PercentUtil.get(recommend, sumRecommend);
        int recommendNotPercent = PercentUtil.get(recommend_not, sumRecommend);
        // At 0 percent the recommend side and the divider are hidden, and the other side takes
        // weight 100 with its full-width background.
        if(recommendPercent ==0){
            lp1.weight = recommendPercent;
            tv_recommend.setLayoutParams(lp1);
            tv_recommend.setVisibility(GONE);
            tv_recommend.setBackground(null);
            viewWhite.setVisibility(GONE);

            lp2.weight = 100;
            tv_recommend_not.setLayoutParams(lp2);
            tv_recommend_not.setText(recommendNotPercent + "%");
            tv_recommend_not.setBackgroundResource(R.drawable.bg_recommend_not_all);
            tv_recommend_not.setVisibility(VISIBLE);

        }else if (recommendPercent == 100){
            // At 100 percent the mirror case applies: the not-recommend side and the divider are
            // hidden, and recommend takes all the weight.
            lp2.weight = 0;
            tv_recommend_not.setLayoutParams(lp2);
            tv_recommend_not.setVisibility(GONE);
            tv_recommend_not.setBackground(null);
            viewWhite.setVisibility(GONE);

            lp1.weight = 100;
            tv_recommend.setLayoutParams(lp1);
            tv_recommend.setText(recommendPercent + "%");
            tv_recommend.setBackgroundResource(R.drawable.bg_recommend_all);
            tv_recommend.setVisibility(VISIBLE);

        }else{
            // Otherwise both sides are shown, weighted by their percentages, with the divider
            // between them.
            lp1.weight = recommendPercent;
            tv_recommend.setLayoutParams(lp1);
            tv_recommend.setText(recommendPercent + "%");
            tv_recommend.setBackgroundResource(R.drawable.bg_recommend);

            lp2.weight = recommendNotPercent;
            tv_recommend_not.setLayoutParams(lp2);
            tv_recommend_not.setText(recommendNotPercent + "%");
            tv_recommend_not.setBackgroundResource(R.drawable.bg_recommend_not);

            tv_recommend.setVisibility(VISIBLE);
            tv_recommend_not.setVisibility(VISIBLE);
            viewWhite.setVisibility(VISIBLE);

        }

    }

    /**
     * After setPercent this is GONE exactly when the recommend share came out as 0, and VISIBLE
     * otherwise.
     */
    public int getVisible(){
        return tv_recommend.getVisibility();
    }
}
