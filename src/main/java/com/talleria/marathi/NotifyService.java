/*
 * On each start, reads a calbeza by random id and looks up its category and author rows. It stores
 * text, id, category name and author name and id under "MyPref", and puts the same values as
 * extras on an intent for TodaysThoughts. That intent is wrapped as the notification's content
 * intent. The notification shows the author name as title, the text, and an author image as its
 * large icon.
 */
package com.talleria.marathi;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.talleria.R;
import com.calbeza.data.Calbeza;
import com.calbeza.data.CalbezaDatabase;

import java.util.Random;

/**
 * Runs on each alarm. It picks a random calbeza, saves its details in "MyPref", posts one
 * notification and then stops itself.
 */
public class NotifyService extends Service {

	SharedPreferences prefs;

	@Override
	public IBinder onBind(Intent intent) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		super.onStartCommand(intent, flags, startId);
		Log.d("notify", "service");
		CalbezaDatabase db = new CalbezaDatabase(this);

		Intent notificationIntent = new Intent(getApplicationContext(),
				TodaysThoughts.class);

		Random randomNum = new Random();
		// nextInt(1370) yields 0 to 1369, turned into the id string, so 42 becomes "42".
		int randomId = randomNum.nextInt(1370);
		Calbeza row = new Calbeza();
		Calbeza thought = db.getCalbezaById("" + randomId);

		String thoughtText = thought.getCalbezaText();
		
		prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
		
		SharedPreferences.Editor editor = prefs.edit();		
		editor.putString("key_name", thought.getCalbezaText()); // Storing string

		// With CLEAR_TOP and SINGLE_TOP, an existing TodaysThoughts at the top of the task
		// receives the intent instead of a new instance starting.
		notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		notificationIntent.putExtra("data1", thoughtText);
		notificationIntent.putExtra("suvi_id", randomId + "");
		notificationIntent.putExtra("key_name", thought.getCalbezaText());

		String currentCatId = thought.getCategoryId();
		String currentAuthorId = thought.getAuthorId();
		editor.putString("suvi_id", randomId + "");
		row = db.getCategoryById(currentCatId);
		editor.putString("cat_name", row.getCategoryName());

		notificationIntent.putExtra("cat_name", row.getCategoryName());
		// row now holds the author row, which supplies the title, the stored author fields and the
		// image lookup below.
		row = db.getAuthorById(currentAuthorId);
		editor.putString("author_name", row.getAuthorName()); // Storing string
		notificationIntent.putExtra("author_name", row.getAuthorName());
		editor.putString("author_id", row.getAuthorId());
		notificationIntent.putExtra("author_id", row.getAuthorId());
		Uri sound = RingtoneManager
				.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
		// extras, so a tap opens the latest calbeza.
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		// Pick the author's image; falls back to the last one when no id matches
		int image = 0;
		// The image index is matched to the author id. With five images, id "2" picks
		// authorImages[2], while id "9" runs the loop out and keeps authorImages[4].
		for (int i = 0; i < row.authorImages.length; i++) {
			if (row.getAuthorId().equals(i + "")) {
				image = row.authorImages[i];
				break;
			} else {
				image = row.authorImages[i];
			}
		}
		// commit writes all six stored keys synchronously before the notification is built.
		editor.commit();
		String shortText = thoughtText.substring(0, Math.min(25, thoughtText.length()));
		Notification notification = new NotificationCompat.Builder(this)
				.setAutoCancel(true).setContentTitle("From :-" + row.getAuthorName())
				.setContentText("*-सुविचार-* " + thoughtText)
				.setSmallIcon(R.drawable.desk_icon1)
				.setLargeIcon(BitmapFactory.decodeResource(getResources(), image))
				.setContentIntent(contentIntent).setSound(sound).build();

		// Notification id 1 is fixed, so each new notification replaces the previous one.
		nm.notify(1, notification);
		this.stopSelf();
		return Service.START_STICKY;
	}

}
