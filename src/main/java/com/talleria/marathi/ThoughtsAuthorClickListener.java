/*
 * Button handler on the day's thought screen that leads to the details page of that thought's
 * author.
 */
package com.talleria.marathi;

import android.content.Intent;
import android.view.View;

import com.talleria.AuthorInfo;

/* Opens AuthorInfo for TodaysThoughts.authorId, read when the click happens. */
class ThoughtsAuthorClickListener implements View.OnClickListener {

    final TodaysThoughts activity;

    ThoughtsAuthorClickListener(TodaysThoughts todaysThoughts) {
        activity = todaysThoughts;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, AuthorInfo.class);
        // authorId is a static field of TodaysThoughts. The value sent belongs to whichever
        // thought is current, and AuthorInfo parses it as an index into the author pictures.
        intent.putExtra("authorId", TodaysThoughts.authorId);

        activity.startActivity(intent);
    }

}
