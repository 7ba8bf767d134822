/*
 * A fragment pager adapter whose pages are hidden instead of destroyed when they leave the pager's
 * range, and shown again when re-instantiated, so each fragment keeps its state. Each hide or show
 * is committed as a separate transaction through the FragmentManager given to the constructor.
 */
package com.jh.support.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

/**
 * Fragment pager adapter，销毁页面时只hide掉
 */

public class BaseSaveStatusFragmentAdapter<T extends Fragment> extends BaseFragmentAdapter<T> {

    /**
     * Held separately because the transactions in destroyItem and instantiateItem need it.
     */
    private FragmentManager fragmentManager = null;

    public BaseSaveStatusFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // don't destroy the item, just hide the fragment instead.
        Fragment fragment = fragments.get(position);
        // Calling super is skipped on purpose, so the fragment stays attached with only its
        // visibility changed.
        fragmentManager.beginTransaction().hide(fragment).commit();
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super returns the fragment that is already attached, or adds a new one; the show
        // reverses an earlier hide from destroyItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentManager.beginTransaction().show(fragment).commit();
        return fragment;
    }
}
