package com.talleria.marathi;

import android.content.Intent;
import android.view.View;

import com.talleria.AuthorInfo;

/**
 * Opens AuthorInfo for CalbezaMain.currentAuthorId, which is read when the click happens and not
 * when the listener is created.
 */
class AuthorClickListener implements View.OnClickListener {

    final CalbezaMain activity;

    AuthorClickListener(CalbezaMain calbezaMain) {
        activity = calbezaMain;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, AuthorInfo.class);
        intent.putExtra("authorId", CalbezaMain.currentAuthorId);

        activity.startActivity(intent);
    }


}
