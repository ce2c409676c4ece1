/*
 * Adapter for the home grid. Each entry of items becomes a cell labelled with that string, with an
 * icon chosen by matching the string against four fixed labels. Taps on the icon go to a
 * HomeItemClickListener. That listener reads this adapter's context, sdkVersion and dbHelper, and
 * stores the loaded favourites in favoriteSuvichars.
 */
package com.talleria;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbeza.data.CalbezaDatabase;

import java.util.ArrayList;

public class HomeGridAdapter extends BaseAdapter {
    private final String[] items;
    LayoutInflater inflater;
    Context context;
    CalbezaDatabase dbHelper;
    Animation fadeInAnimation;
    ArrayList favoriteSuvichars;
    int sdkVersion = Build.VERSION.SDK_INT;

    public HomeGridAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        dbHelper = new CalbezaDatabase(context);
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the string, as getItemId does.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressLint("NewApi") @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    public View getView(int position, View view, ViewGroup parent) {
        GridItemHolder holder;
        // A fresh cell is inflated and its views cached in a holder tag; a recycled cell reuses
        // its holder, so findViewById runs once per cell.
        if (view == null) {
            holder = new GridItemHolder(this);
            view = inflater.inflate(R.layout.home_adapter_layout, null);
            holder.labelView = (TextView) view.findViewById(R.id.grid_item_label);
            holder.iconView = (ImageView) view.findViewById(R.id.grid_item_image);
            view.setTag(holder);
        } else {
            holder = (GridItemHolder) view.getTag();
        }
        holder.labelView.setText(items[position]);
        String item = items[position];
        // Matching is exact, so labels in items must equal these strings, including the trailing
        // space of the favourites label. Any other label leaves the icon as it was on the recycled
        // cell, or as the layout's own on a new cell.
        if (item.equals("विचारवंत")) {
            holder.iconView.setImageResource(R.drawable.authors);
        } else if (item.equals("विभाग")) {
            holder.iconView.setImageResource(R.drawable.categories);
        } else if (item.equals("आवडते सुविचार ")) {
            holder.iconView.setImageResource(R.drawable.favs);
        } else if (item.equals("सुविचार")) {
            holder.iconView.setImageResource(R.drawable.ic_quotes);
        }
        holder.iconView.setOnClickListener(new HomeItemClickListener(this, item));
        view.setOnClickListener(new EmptyClickListener(this));
        return view;
    }
}
