/*
 * Keeps the favourites list current. Each change in scroll state fetches the liked thoughts again
 * and gives them to the screen's adapter.
 */
package com.talleria;

import android.widget.AbsListView;

import java.text.ParseException;

class FavoirateScrollListener implements AbsListView.OnScrollListener {
    final FavoirateCalbezaList activity;

    FavoirateScrollListener(FavoirateCalbezaList activity) {
        this.activity = activity;
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * Rereads the favourites so likes changed meanwhile show.
     */
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        try {
            // Rows unliked elsewhere drop out, and newly liked ones appear, on the next scroll.
            activity.favourites = activity.db.getFavourites();
            activity.adapter.setItems(activity.favourites);
            activity.adapter.notifyDataSetChanged();
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
