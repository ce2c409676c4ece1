/*
 * Handles a tap on a home grid icon by comparing the cell's label with four fixed strings and
 * starting the matching activity through the adapter's context. The quotes label picks its
 * activity from the SDK level stored on the adapter. The favourites label first loads the
 * favourites into the adapter and opens the list only when there is at least one.
 */
package com.talleria;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import java.text.ParseException;

class HomeItemClickListener implements View.OnClickListener {
    final HomeGridAdapter adapter;
    final String item;

    HomeItemClickListener(HomeGridAdapter adapter, String item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Strings must match the grid labels exactly, trailing space included; an unmatched label
        // does nothing.
        if (item.equals("सुविचार")) {
            // SDK 8 to 13 open BelowActivity. Everything else, including versions below 8, opens
            // MyCalbeza.
            if (adapter.sdkVersion >= Build.VERSION_CODES.FROYO && adapter.sdkVersion <= Build.VERSION_CODES.HONEYCOMB_MR2) {
                Intent intent = new Intent(adapter.context, BelowActivity.class);
                adapter.context.startActivity(intent);
            } else {
                Intent intent = new Intent(adapter.context, MyCalbeza.class);
                adapter.context.startActivity(intent);
            }
        } else if (item.equals("आवडते सुविचार ")) {
            try {
                // The list is kept on the shared adapter field, replacing any earlier one; a
                // ParseException from the read is only printed and nothing opens.
                adapter.favoriteSuvichars = adapter.dbHelper.getFavourites();
                if (adapter.favoriteSuvichars.size() > 0) {
                    Intent intent = new Intent(adapter.context, FavoirateCalbezaList.class);
                    adapter.context.startActivity(intent);
                } else {
                    Toast.makeText(adapter.context, "तुम्ही अजून कुठलाच सुविचार पसंद  केलेला  नाही  ", Toast.LENGTH_SHORT).show();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (item.equals("विचारवंत")) {
            Intent intent = new Intent(adapter.context, AuthorMain.class);
            adapter.context.startActivity(intent);
        } else if (item.equals("विभाग")) {
            Intent intent = new Intent(adapter.context, CalbezaCategoryMain.class);
            adapter.context.startActivity(intent);
        }
    }
}
