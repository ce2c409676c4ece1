/*
 * Tap handler for AndroidInternetTxt. With a network and a non-empty static storeUrl it opens that
 * URL through ACTION_VIEW and leaves the activity running; otherwise it finishes the activity.
 */
package com.talleria;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calbeza.data.NetworkHelper;

@SuppressWarnings("deprecation")
class InternetExitListener implements View.OnClickListener {
    final AndroidInternetTxt activity;

    InternetExitListener(AndroidInternetTxt activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (NetworkHelper.isNetworkAvailable(activity.context)) {
            if (AndroidInternetTxt.storeUrl.equals("")) {
                activity.finish();
            } else {
                // The URL goes to whichever app handles ACTION_VIEW for it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(AndroidInternetTxt.storeUrl));
                activity.startActivity(intent);
            }
        } else {
            activity.finish();
        }
    }
}
