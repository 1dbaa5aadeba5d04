/*
 * Fixed ViewPager pages: getItem returns the fragment at that index of the given list, and titles,
 * when given, label the pages by the same index.
 */
package com.zenmerel.yidiantiangong.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenmerel.yidiantiangong.base.BaseFragment;

import java.util.List;

/**
 * Pages of fixed fragments, with optional page titles for a tab strip.
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
    private final List<BaseFragment> fragments;
    private final String[] titles;

    public BaseFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        this(fm, fragments, null);
    }

    public BaseFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
        // Only the page on screen is resumed and the others stop at started, so onResume marks
        // when a page becomes visible.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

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
        // When titles are given, the array needs at least getCount() entries, or this throws for
        // the later pages.
        return titles == null ? null : titles[position];
    }
}
