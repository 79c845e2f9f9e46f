/*
 * Lets the user pick a second-hand commodity category, then hands off to the commodity chooser.
 * SecondHandApiHelper.getTypeList fills a list of top-level categories, and each row can expand to
 * show its second-level children. Tapping a leaf stores it in the static CURRENT_COMMODITY_TYPE
 * and starts SelectCommodityActivity for a result. A leaf is a top-level row with no children, or
 * any child. SelectCommodityActivity reads that static field, so it must be set before the
 * activity starts. When the chooser returns RESULT_OK, this page also returns RESULT_OK and
 * closes, passing success up to its own caller.
 */
package com.midazo.gamesstore.secondhand;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.secondhand.CommodityTypeData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.ToolUtil;

import java.util.List;

/**
 * 选择分类页面
 */
public class SelectCategoryActivity extends Activity
{
    private ListView mCategoryListView;
    private CategoryAdapter mCategoryAdapter;
    
    /**
     * Static so SelectCommodityActivity can read the chosen category; it is written just before
     * each launch and keeps its value after this page closes.
     */
    public static CommodityTypeData CURRENT_COMMODITY_TYPE;
    
    private final static int REQUEST_CODE_COMMODITY = 10000;

    /**
     * Builds a Configuration whose only set field is densityDpi and applies it to the shared
     * Resources on every call, so dp sizes and inflated layouts resolve against ToolUtil's
     * density; super.getResources() is fetched again so the updated object is returned.
     */
    @Override
    public Resources getResources() {
        //调整度量单位换算标准
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.densityDpi = ToolUtil.getDefaultDisplayDensity();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return super.getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_category);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        //移除窗口背景
        getWindow().setBackgroundDrawable(null);
        initView();
    }
    
    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        
        mCategoryListView = (ListView) findViewById(R.id.lv_category);
        
        //加载二手交易商品分类信息
        SecondHandApiHelper.getInstance().getTypeList((isSuccess, data) -> {
            // The reply can arrive after the page has started closing; returning early avoids
            // touching views that are going away.
            if(isFinishing()) {
                return;
            }
            // A null list is treated like a failed request: the toast shows and no adapter is set,
            // so the list stays empty.
            if(isSuccess && data != null) {
                mCategoryAdapter = new CategoryAdapter(data, this);
                mCategoryListView.setAdapter(mCategoryAdapter);
            }
            else {
                GlobalToast.networkErrorToast();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The selected commodity is carried in static fields, so RESULT_OK is forwarded with
            // no Intent data; on cancel this page stays open for another pick.
            case REQUEST_CODE_COMMODITY:
                if(resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            default:
                break;
        }
    }
    
    /**
     * Each row holds a top-level label and a hidden container of second-level labels; at most one
     * row is highlighted and expanded at a time, tracked through lastClickedHolder.
     */
    private static class CategoryAdapter extends BaseAdapter {
        private List<CommodityTypeData> data;
        private Activity activity;
        private LayoutInflater inflater;
        private int dp16;
        private int dp8;
        private int colorEnable;
        private int colorDefault;
        /**
         * Because rows are recycled, this holder may by now be showing a different position than
         * the one that was tapped.
         */
        private ViewHolder lastClickedHolder;
        
        public CategoryAdapter(List<CommodityTypeData> data, Activity activity) {
            this.data = data;
            this.activity = activity;
            this.inflater = LayoutInflater.from(activity);
            this.dp16 = Utils.dp2px(activity,16);
            this.dp8 = Utils.dp2px(activity,8);
            this.colorEnable = activity.getResources().getColor(R.color.color_red_light);
            this.colorDefault = activity.getResources().getColor(R.color.color_text);
        }

        @Override
        public int getCount()
        {
            // A null list yields zero rows instead of failing.
            return data == null ? 0 : data.size();
        }

        @Override
        public Object getItem(int position)
        {
            return data.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // The holder is created once per inflated view and kept in its tag, so recycled views
            // reuse it.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_secondhand_select_category, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder viewHolder = (ViewHolder) convertView.getTag();
            CommodityTypeData current = data.get(position);
            //设置一级目录样式
            viewHolder.tvCategory.setText(current.getLabel());
            // Colour and container state are reset on every bind because a recycled view may still
            // carry the highlight or expansion of an earlier position.
            viewHolder.tvCategory.setTextColor(colorDefault);

            //初始化二级目录容器默认状态
            viewHolder.llSecondCategoryContainer.setVisibility(View.GONE);
            // Without clearing first, a recycled row would pile up child labels from every
            // position it had shown before.
            viewHolder.llSecondCategoryContainer.removeAllViews();
            List<CommodityTypeData> children = current.getChildren();
            if(children != null) {
                for(CommodityTypeData child : children) {
                    viewHolder.llSecondCategoryContainer.addView(buildSecondCategory(parent.getContext(), child));
                }
            }
            //设置一级目录点击事件
            viewHolder.itemView.setOnClickListener(v -> {
                // Only a row without children opens the chooser; a row with children just expands
                // below, and in both cases the row is highlighted.
                if(current.getChildren() == null || current.getChildren().size() == 0) {
                    //一级类目
                    CURRENT_COMMODITY_TYPE = current;
                    Intent intent = new Intent(activity, SelectCommodityActivity.class);
                    activity.startActivityForResult(intent, REQUEST_CODE_COMMODITY);
                }
                // Collapses the previously expanded row; if it is the same holder, it is collapsed
                // and then expanded again immediately.
                if(lastClickedHolder != null) {
                    lastClickedHolder.tvCategory.setTextColor(colorDefault);
                    lastClickedHolder.llSecondCategoryContainer.setVisibility(View.GONE);
                }
                viewHolder.tvCategory.setTextColor(colorEnable);
                viewHolder.llSecondCategoryContainer.setVisibility(View.VISIBLE);
                lastClickedHolder = viewHolder;
            });
            return convertView;
        }

        /**
         * Builds one child label, indented 16dp with 8dp vertical padding and 14sp text; tapping
         * it selects that child as the category.
         */
        private TextView buildSecondCategory(Context context, CommodityTypeData child) {
            TextView tv = new TextView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = dp16;
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            tv.setLayoutParams(layoutParams);
            tv.setPadding(0,dp8,0,dp8);
            tv.setTextColor(colorDefault);
            tv.setTextSize(14);
            tv.setText(child.getLabel());
            tv.setOnClickListener(v -> {
                //二级类目
                CURRENT_COMMODITY_TYPE = child;
                Intent intent = new Intent(activity, SelectCommodityActivity.class);
                activity.startActivityForResult(intent, REQUEST_CODE_COMMODITY);
            });
            return tv;
        }

        /**
         * Caches the row's views so getView does not look them up again on each bind.
         */
        private static class ViewHolder {
            private TextView tvCategory;
            private LinearLayout llSecondCategoryContainer;
            private View itemView;

            public ViewHolder(View view) {
                itemView = view;
                tvCategory = (TextView) view.findViewById(R.id.tv_category);
                llSecondCategoryContainer = (LinearLayout) view.findViewById(R.id.ll_second_category_container);
            }
        }
    }

}
