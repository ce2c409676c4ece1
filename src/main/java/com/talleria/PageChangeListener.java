/*
 * Keeps the action bar's navigation selection in step with the pager. Each selected page index is
 * passed on unchanged, so page 2 selects item 2; scroll progress and state changes are ignored.
 */
package com.talleria;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final MyCalbeza activity;
    
    PageChangeListener(final MyCalbeza activity) {
        this.activity = activity;
    }
    
    @Override
    public void onPageSelected(final int position) {
        activity.actionBar.setSelectedNavigationItem(position);
    }
    
    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {}
    
    @Override
    public void onPageScrollStateChanged(final int state) {}
}
