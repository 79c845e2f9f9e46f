/*
 * Feeds a FragmentPagerAdapter from a list of fragments and a matching list of titles, paired by
 * index. The page count comes from the fragment list alone, so a title list shorter than the
 * fragment list leaves the extra pages with an empty title.
 */
package com.midazo.gamesstore.adapter.evaluate;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class EvaluateFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList;
    private final List<String> titles;

    public EvaluateFragmentAdapter(@NonNull FragmentManager fm
            , List<String> titles, List<Fragment> fragmentList) {
        super(fm);
        this.titles = titles == null ? new ArrayList<>() : titles;
        this.fragmentList = fragmentList == null ? new ArrayList<>() : fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // getItem must not return null, so an out-of-range position yields a new empty Fragment
        // instead of throwing.
        if (position < 0 || position >= fragmentList.size()) return new Fragment();
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing title gives an empty string, e.g. three fragments with two titles make the
        // third title "".
        if (position < 0 || position >= titles.size()) return "";
        return titles.get(position);
    }


}
