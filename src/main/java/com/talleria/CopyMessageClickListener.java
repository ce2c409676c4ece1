/*
 * Copies an opened notification to the clipboard. It builds one text block from the fixed link
 * plus the notification's title and body, and stores it as plain text labelled "Calbeza". It then
 * shows a short toast and logs a custom analytics event.
 */
package com.talleria;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.onesignal.OSNotificationOpenResult;

final class CopyMessageClickListener implements DialogInterface.OnClickListener {
    final OSNotificationOpenResult result;
    final Context context;

    CopyMessageClickListener(OSNotificationOpenResult result, Context context) {
        this.result = result;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Copied text is the store link, then the title, then the body, separated by blank lines.
        String text = "https://play.google.com/store/apps/details?id=com.talleria" + "\n\n"
                + result.notification.payload.title + "\n\n" + result.notification.payload.body;

        // Use context to get the ClipboardManager
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Calbeza", text);
        // Replaces whatever the primary clip held before.
        clipboard.setPrimaryClip(clip);

        Toast.makeText(context, "Message copied", Toast.LENGTH_SHORT).show();

        // Logged after the copy and toast, so each press that gets this far is counted once.
        Answers.getInstance().logCustom(new CustomEvent("Notification copied"));
    }
}
