package com.talleria;

import android.widget.AbsListView;

import java.text.ParseException;

class CategoryScrollListener implements AbsListView.OnScrollListener {
    final CategoryListMain activity;

    CategoryScrollListener(CategoryListMain activity) {
        this.activity = activity;
    }

    public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
    }

    /**
     * Rereads the category's thoughts so likes made meanwhile show. With no rows the screen has no
     * adapter.
     */
    public void onScrollStateChanged(AbsListView arg0, int arg1) {
        try {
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
