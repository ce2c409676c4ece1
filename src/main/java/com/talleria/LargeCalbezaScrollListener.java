/*
 * On every scroll state change, re-reads the large fragment's current index range from its
 * database and refreshes the adapter with the result.
 */
package com.talleria;

import android.widget.AbsListView;

import java.text.ParseException;

class LargeCalbezaScrollListener  implements AbsListView.OnScrollListener
{
    final LargeCalbezaListFragment fragment;

    LargeCalbezaScrollListener (LargeCalbezaListFragment fragment)
    {
        this.fragment=fragment;
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        try{
            // Uses the fragment's own startIndex and endIndex, so the range stays the one set in
            // onCreateView. A ParseException keeps the previous items.
            fragment.items = fragment.database.getSuvicharsInRange(fragment.startIndex,fragment.endIndex);
            fragment.adapter.setItems(fragment.items);
            fragment.adapter.notifyDataSetChanged();

        }catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
