/*
 * Keeps an author's thought list current. Each change in scroll state reloads the rows from the
 * database and hands them to the screen's adapter.
 */
package com.talleria;

import android.widget.AbsListView;

import java.text.ParseException;

class AuthorScrollListener implements AbsListView.OnScrollListener {
    final AuthorCalbezaList activity;

    AuthorScrollListener(AuthorCalbezaList activity) {
        this.activity = activity;
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * Rereads the author's thoughts so likes made meanwhile show. With no rows the screen has no
     * adapter.
     */
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        try {
            // The new list is stored on the activity and also given to the adapter, so both keep
            // referring to the same rows.
            activity.authorSuvichars = activity.db.getSuvicharsByAuthor(activity.authorId);
            activity.adapter.setItems(activity.authorSuvichars);
            activity.adapter.notifyDataSetChanged();
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
