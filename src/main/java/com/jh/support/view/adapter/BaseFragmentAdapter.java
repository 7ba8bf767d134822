/*
 * A FragmentPagerAdapter backed by a list of fragments that the caller replaces as a whole, with a
 * refresh after each change.
 */
package com.jh.support.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class BaseFragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {
    protected ArrayList<T> fragments = null;

    public BaseFragmentAdapter(FragmentManager fragmentManager){
        super(fragmentManager);
    }

    public void setFragments(ArrayList<T> fragments){
        this.fragments = fragments;
        // The list reference is stored as given, not copied.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Requires setFragments to have run with a list longer than position.
        return fragments.get(position);
    }


}
