/*
 * Menu action on an author's thought list that opens AuthorInfo for the same author id the list
 * was loaded with.
 */
package com.talleria;

import android.content.Intent;
import android.view.MenuItem;

class SharedMenuClickListener implements MenuItem.OnMenuItemClickListener {
    final AuthorCalbezaList activity;

    SharedMenuClickListener(AuthorCalbezaList activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent intent = new Intent(activity, AuthorInfo.class);
        intent.putExtra("authorId", activity.authorId);
        activity.startActivity(intent);
        // Returning true marks the item as handled.
        return true;
    }
}
