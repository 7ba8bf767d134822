/*
 * A fragment pager adapter for tabbed pages that pairs an array of titles with a list of fragments
 * given together in setTabs. The page count comes from the titles, and getItem reads from the
 * fragment list.
 */
package com.jh.support.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class BaseTabFragmentAdapter<T extends Fragment, F extends CharSequence> extends BaseFragmentAdapter<T> {

    private List<T> tabFragments = new ArrayList<>();
    private F[] tabTitles = null;

    public BaseTabFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * The fragment list must have at least as many entries as tabTitles, or getItem fails for the
     * later pages.
     */
    public void setTabs(F[] tabTitles, List<T> fragments){
        this.tabFragments = fragments;
        this.tabTitles = tabTitles;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Counting by titles keeps each page's index in range for getPageTitle.
        return tabTitles == null ? 0 : tabTitles.length;
    }

    @Override
    public T getItem(int position) {
        return tabFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
