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

		Intent notificationintent = new Intent(getApplicationContext(),
				TodaysThoughts.class);

		Random randomNum = new Random();
		// The id is in 0..1369 and is passed as a decimal string. The lookup needs a database row
		// for that id.
		int convert = randomNum.nextInt(1370);
		Calbeza sub = new Calbeza();
		Calbeza sub1 = db.getCalbezaById("" + convert);

		String extra_data1 = sub1.getCalbezaText();
		
		prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
		
		// The puts stay pending until commit() below, which writes them all at once,
		// synchronously.
		SharedPreferences.Editor editor = prefs.edit();		
		editor.putString("key_name", sub1.getCalbezaText()); // Storing string

		notificationintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		notificationintent.putExtra("data1", extra_data1);
		notificationintent.putExtra("suvi_id", convert + "");
		notificationintent.putExtra("key_name", sub1.getCalbezaText());

		String currentCatId = sub1.getCategoryId();
		String currentAuthorId = sub1.getAuthorId();
		editor.putString("suvi_id", convert + "");
		sub = db.getCategoryById(currentCatId);
		editor.putString("cat_name", sub.getCategoryName());

		notificationintent.putExtra("cat_name", sub.getCategoryName());
		sub = db.getAuthorById(currentAuthorId);
		editor.putString("author_name", sub.getAuthorName()); // Storing string
		notificationintent.putExtra("author_name", sub.getAuthorName());
		editor.putString("author_id", sub.getAuthorId());
		notificationintent.putExtra("author_id", sub.getAuthorId());
		Uri sound = RingtoneManager
				.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		PendingIntent intent1 = PendingIntent.getActivity(this, 0,
				notificationintent, PendingIntent.FLAG_UPDATE_CURRENT);

		// Pick the author's image; falls back to the last one when no id matches
		int image = 0;
		// Author ids match an array index as decimal text, so author id "3" takes authorImages[3].
		// With an empty array, image stays 0.
		for (int i = 0; i < sub.authorImages.length; i++) {
			if (sub.getAuthorId().equals(i + "")) {
				image = sub.authorImages[i];
				break;
			} else {
				image = sub.authorImages[i];
			}
		}
		editor.commit();
		String shortextra = extra_data1.substring(0, Math.min(25, extra_data1.length()));
		Notification not = new NotificationCompat.Builder(this)
				.setAutoCancel(true).setContentTitle("From :-" + sub.getAuthorName())
				.setContentText("*-सुविचार-* " + extra_data1)
				.setSmallIcon(R.drawable.desk_icon1)
				.setLargeIcon(BitmapFactory.decodeResource(getResources(), image))
				.setContentIntent(intent1).setSound(sound).build();

		// The fixed id 1 means each new notification replaces the one before it.
		nm.notify(1, not);
		// The service stops right after posting. The next notification comes from the next alarm.
		this.stopSelf();
		return Service.START_STICKY;
	}

}
