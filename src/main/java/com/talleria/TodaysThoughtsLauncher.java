/*
 * Opens TodaysThoughts with the quote now on the main screen. The extras carry its trimmed text,
 * category and author, the author and quote ids, and a "from" marker of "mainActivity".
 */
package com.talleria;

import android.content.Intent;
import android.view.View;

import com.talleria.marathi.TodaysThoughts;

class TodaysThoughtsLauncher implements View.OnClickListener {
    final MainActivity activity;

    TodaysThoughtsLauncher(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(activity, TodaysThoughts.class);
        // Trimming drops leading and trailing whitespace from the text shown.
        intent.putExtra("key_name", activity.suviText.getText().toString().trim());
        intent.putExtra("cat_name", activity.categoryText.getText().toString().trim());
        intent.putExtra("author_name", activity.authorText.getText().toString().trim());
        intent.putExtra("author_id", activity.authorId);
        intent.putExtra("suvi_id", MainActivity.suviId);
        intent.putExtra("from", "mainActivity");
        activity.startActivity(intent);
    }
}
