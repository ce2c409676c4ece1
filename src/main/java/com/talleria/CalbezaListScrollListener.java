package com.talleria;

import android.widget.AbsListView;

import java.text.ParseException;

class CalbezaListScrollListener implements AbsListView.OnScrollListener {
    final CalbezaListFragment fragment;

    CalbezaListScrollListener(CalbezaListFragment fragment) {
        this.fragment=fragment;
    }

    public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
    }

    /**
     * Every scroll state change, idle included, re-runs the same range query; the range never
     * moves.
     */
    public void onScrollStateChanged(AbsListView arg0, int arg1) {
        try{	  
            fragment.items = fragment.database.getSuvicharsInRange(fragment.startIndex,fragment.endIndex);	
            fragment.adapter.setItems(fragment.items);
            fragment.adapter.notifyDataSetChanged();

        }catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
