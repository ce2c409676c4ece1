/*
 * Re-queries the fragment's database for its current start and end range on every scroll state
 * change, then pushes the new list into the adapter.
 */
package com.talleria;

import android.widget.AbsListView;

import java.text.ParseException;

class CalbezaListScrollListener implements AbsListView.OnScrollListener {
    final CalbezaListFragment fragment;

    CalbezaListScrollListener(CalbezaListFragment fragment) {
        this.fragment=fragment;
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        try{	  
            // Reads the fragment's fields directly, so the range chosen in onCreateView is reused.
            // A ParseException leaves the old items shown.
            fragment.items = fragment.database.getSuvicharsInRange(fragment.startIndex,fragment.endIndex);	
            fragment.adapter.setItems(fragment.items);
            fragment.adapter.notifyDataSetChanged();

        }catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
