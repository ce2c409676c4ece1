/*
 * Category list adapter. Each row is the built-in one-line text item showing a category name and
 * tagged with its position. A tap uses that tag to open that category's thought list.
 */
package com.talleria;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calbeza.data.Calbeza;

import java.util.ArrayList;

/**
 * One row per category name; a tap opens CategoryListMain for that category.
 */
public class CategoryListAdapter extends BaseAdapter implements View.OnClickListener {
    final Activity activity;
    /**
     * Held for the adapter's lifetime; the reference is set once in the constructor and never
     * swapped.
     */
    final ArrayList<Calbeza> categories;

    public CategoryListAdapter(Activity activity, ArrayList<Calbeza> categories) {
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // The root of simple_list_item_1 is a TextView, so the view can be cast straight to
            // TextView. The listener is added only on first inflation.
            view = activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
            view.setOnClickListener(this);
        }
        ((TextView) view).setText(categories.get(position).getName());
        // Recycled views are re-tagged on every call, so onClick always reads the position the
        // view currently shows.
        view.setTag(position);
        return view;
    }

    @Override
    public void onClick(View view) {
        Calbeza category = categories.get((Integer) view.getTag());
        Intent intent = new Intent(activity, CategoryListMain.class);
        // The category id keys the query in CategoryListMain; the name goes with it for display.
        intent.putExtra("catID", category.getCategoryId());
        intent.putExtra("catName", category.getName());
        activity.startActivity(intent);
    }
}
