/*
 * Gives a ListView a fixed layout height built from measured adapter item views plus divider
 * heights. The caller passes the cap max, and the list must already have an adapter and layout
 * params.
 */
package com.midazo.gamesstore.tool;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

//计算listview高度
public class ListViewUtils2 {
    // 条目数少于max时按全部条目计算高度，否则按max+0.4个条目的高度计算
    public static void setListViewHeightBasedOnChildren(ListView listView, int max) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        //模板数量size大于实际size
        if (listAdapter.getCount() < max) {
            // Each item view is built fresh with a null convertView and measured with unspecified
            // constraints, so this costs one getView call per item.
            for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
                // listAdapter.getCount()返回数据项的数目
                View listItem = listAdapter.getView(i, null, listView);
                // 计算子项View 的宽高
                listItem.measure(0, 0);
                // 统计所有子项的总高度
                totalHeight += listItem.getMeasuredHeight();
            }
            // listView.getDividerHeight()获取子项间分隔符占用的高度
            totalHeight = totalHeight + listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0);
            // params.height最后得到整个ListView完整显示需要的高度
            params.height = totalHeight;
        }else{
            //模板数量size小于实际size
            View listItem = listAdapter.getView(0, null, listView);
            listItem.measure(0, 0);
            // Only the first item is measured, and its height stands in for every row: a 100 px
            // item with max 3 gives (int)(100 × 3.4) = 340, plus 2 × 1 px dividers for a total of
            // 342.
            totalHeight = (int) (listItem.getMeasuredHeight()*(float)(max+0.4));
            // listView.getDividerHeight()获取子项间分隔符占用的高度
            totalHeight = totalHeight + listView.getDividerHeight() * (max - 1);
            params.height = totalHeight;
        }
        listView.setLayoutParams(params);
    }

}
