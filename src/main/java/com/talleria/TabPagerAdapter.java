package com.talleria;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * MyCalbeza's six pages: the first three a CalbezaListFragment, the last three a
 * LargeCalbezaListFragment.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int index) {
        return index < 3 ? new CalbezaListFragment() : new LargeCalbezaListFragment();
    }

    @Override
    public int getCount() {
        return 6;
    }
}
