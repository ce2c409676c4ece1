/*
 * Keeps a category's thought list current. Each scroll-state change rereads that category's rows
 * by the screen's catId and puts them into the screen's adapter.
 */
package com.talleria;

import android.widget.AbsListView;

import java.text.ParseException;

class CategoryScrollListener implements AbsListView.OnScrollListener {
    final CategoryListMain activity;

    CategoryScrollListener(CategoryListMain activity) {
        this.activity = activity;
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * Rereads the category's thoughts so likes made meanwhile show. With no rows the screen has no
     * adapter.
     */
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        try {
            // The result replaces the activity's list and the adapter's items together, so both
            // hold the same rows before the redraw.
            activity.categorySuvichars = activity.db.getSuvicharsByCategory(activity.catId);
            activity.adapter.setItems(activity.categorySuvichars);
            activity.adapter.notifyDataSetChanged();
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
