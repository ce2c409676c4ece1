package com.talleria;

import android.support.v4.view.dc;

class PageChangeListener implements dc {
    final MyCalbeza activity;
    
    PageChangeListener(final MyCalbeza activity) {
        this.activity = activity;
    }
    
    @Override
    public void a(final int position) {
        // Keeps the action bar tab in step with the selected page.
        activity.actionBar.setSelectedNavigationItem(position);
    }
    
    @Override
    public void a(final int arg0, final float arg1, final int arg2) {}
    
    @Override
    public void b(final int arg0) {}
}
