/*
 * Gives the pager the list's views by position, adding each to the container when needed and
 * removing it when the pager releases it. Each view also serves as its own page key.
 */
package com.midazo.MyView;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of views, one page each.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private final List<View> viewList;

    @SuppressWarnings("unchecked")
    public ViewPagerAdapter(List<? extends View> viewList) {
        // Keeps the caller's list itself; a null list gives a count of 0.
        this.viewList = (List<View>) viewList;
    }

    public List<View> getViewList() {
        return viewList;
    }

    @Override
    public int getCount() {
        return viewList == null ? 0 : viewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = viewList.get(position);
        // A view still attached elsewhere is detached first, because addView rejects a child that
        // already has a parent.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
