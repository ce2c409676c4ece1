/*
 * Adapter for lists of thoughts. getView fills each row and tags it with its position. onClick
 * uses that tag to find the tapped row and sends the whole list to CalbezaMain as parallel string
 * lists.
 */
package com.talleria;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbeza.data.Calbeza;
import com.talleria.marathi.CalbezaMain;

import java.util.ArrayList;

/**
 * Rows of thoughts with their like state; a tap opens CalbezaMain on that row, with all rows as
 * the lists it steps through.
 */
public class CalbezaAdapter extends BaseAdapter implements View.OnClickListener {
    final Context context;
    /**
     * Replaced through setItems or updateData. Neither calls notifyDataSetChanged; the caller does
     * that after swapping.
     */
    ArrayList<Calbeza> items;

    public CalbezaAdapter(Context context, ArrayList<Calbeza> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(ArrayList<Calbeza> items) {
        this.items = items;
    }

    public void updateData(ArrayList<Calbeza> items) {
        setItems(items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The click listener is set only when a view is first inflated. A recycled view keeps it,
        // and the tag set below is refreshed on every call.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.calbeza_row_layout, parent, false);
            view.setOnClickListener(this);
        }
        Calbeza calbeza = items.get(position);
        ((TextView) view.findViewById(R.id.calbeza_row_text)).setText(calbeza.getText());
        ((ImageView) view.findViewById(R.id.calbeza_row_like)).setImageResource(
                "1".equals(calbeza.getLike()) ? R.drawable.like : R.drawable.unlike);
        // The tag is the row's current position. Because recycled views are re-tagged here, a
        // click always finds the row the view now shows.
        view.setTag(position);
        return view;
    }

    @Override
    public void onClick(View view) {
        // The tag is an Integer, so the unboxing cast picks the row by its index in items.
        Calbeza calbeza = items.get((Integer) view.getTag());
        ArrayList<String> ids = new ArrayList<>(), texts = new ArrayList<>(), likes = new ArrayList<>(),
                categories = new ArrayList<>(), authors = new ArrayList<>();
        // The five lists are filled in the same order. Index i of each list describes row i; with
        // three rows, every list holds three entries.
        for (Calbeza row : items) {
            ids.add(row.getId());
            texts.add(row.getText());
            likes.add(row.getLike());
            categories.add(row.getCategoryId());
            authors.add(row.getAuthorId());
        }
        Intent intent = new Intent(context, CalbezaMain.class);
        intent.putStringArrayListExtra("IDlist", ids);
        intent.putStringArrayListExtra("Datalist", texts);
        intent.putStringArrayListExtra("likeUnlike", likes);
        intent.putStringArrayListExtra("fetchCategory", categories);
        intent.putStringArrayListExtra("fetchAuthor", authors);
        // currentPosition and generatedID both carry the thought's id, not its list index.
        intent.putExtra("currentPosition", calbeza.getId());
        intent.putExtra("data1", calbeza.getText());
        intent.putExtra("currentLikeUnlike", calbeza.getLike());
        intent.putExtra("generatedID", calbeza.getId());
        intent.putExtra("currentCatID", calbeza.getCategoryId());
        // currentAuthorName carries the author id taken from the row.
        intent.putExtra("currentAuthorName", calbeza.getAuthorId());
        context.startActivity(intent);
    }
}
