package com.talleria;

import android.widget.AbsListView;

import java.text.ParseException;

class BelowScrollListener implements AbsListView.OnScrollListener {
    final BelowActivity activity;

    BelowScrollListener(BelowActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads BelowActivity's current range into its list; the next and previous buttons use it too.
     */
    static void reload(BelowActivity activity) {
        try {
            activity.suvichars = activity.db.getSuvicharsInRange(activity.randomStart, activity.randomCount);
            activity.adapter.setItems(activity.suvichars);
            activity.adapter.notifyDataSetChanged();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Rereads the same range so likes made meanwhile show.
        reload(activity);
    }
}
