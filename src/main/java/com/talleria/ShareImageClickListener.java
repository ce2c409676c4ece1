/*
 * Share button handler for an opened notification. It picks a random background index and hands
 * it, with the notification's body and title, to QuoteImageMaker.createQuoteBitmap. It then logs a
 * custom analytics event.
 */
package com.talleria;

import android.content.Context;
import android.content.DialogInterface;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.onesignal.OSNotificationOpenResult;
import com.talleria.marathi.QuoteImageMaker;

import java.util.Random;

final class ShareImageClickListener implements DialogInterface.OnClickListener {
    final OSNotificationOpenResult result;
    final Context context;

    ShareImageClickListener(Context context, OSNotificationOpenResult result) {
        this.context = context;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Random random = new Random();
        // With nextInt(10) the index runs from 0 through 9; changing backgroundCount changes that
        // upper bound.
        int backgroundCount = 10;
        int randomIndex = random.nextInt(backgroundCount);

        // Pass context, randomIndex, and text to the QuoteImageMaker
        QuoteImageMaker quoteImageMaker = new QuoteImageMaker();
        // The body is passed first, then the title, the reverse of the copy order.
        quoteImageMaker.createQuoteBitmap(context, randomIndex, result.notification.payload.body, result.notification.payload.title);

        // Logged after createQuoteBitmap returns, so the event follows the image request on each
        // press.
        Answers.getInstance().logCustom(new CustomEvent("Notification Share with image"));
    }
}
