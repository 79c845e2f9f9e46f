/*
 * Pager adapter that serves fragments from a list by position and titles from a parallel list. The
 * constructor and setNewList keep the given lists by reference, with null swapped for an empty
 * list, and setNewList then tells the pager to refresh.
 */
package com.midazo.gamesstore.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a detail screen (the product, then its review when there is one) with their titles,
 * matched by index.
 */
public class GameDetailFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public GameDetailFragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // With this behavior only the fragment on screen is resumed; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        setLists(fragments, titles);
    }

    public void setNewList(List<Fragment> fragments, List<String> titles) {
        setLists(fragments, titles);
        notifyDataSetChanged();
    }

    /**
     * The lists are stored, not copied, so a caller that later changes them changes what the
     * adapter returns without any refresh.
     */
    private void setLists(List<Fragment> fragments, List<String> titles) {
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
        this.titles = titles == null ? new ArrayList<>() : titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may run shorter than fragments: with two fragments and one title, page 1 gets an
        // empty title instead of an exception.
        return position < titles.size() ? titles.get(position) : "";
    }
}
