package com.calbeza.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Network checks used before ads, sharing and mail.
 */
public class NetworkHelper {
    public NetworkHelper() {
    }

    // True when the active network is connected; no active network means offline.
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isOnline(context);
    }

    public static void showOfflineMessage(Context context) {
        Toast.makeText(context, "इंटरनेट कनेक्शन नाही", Toast.LENGTH_SHORT).show();
    }
}
