/*
 * Drives three form screens. SubmitCalbeza fills its category spinner from the database and sends
 * by email. MyColor saves a picked colour into one of the two colour preference files.
 * AndroidInternetTxt downloads text and may offer a store link. Network state is switched through
 * the ConnectivityManager shadow, starting from the active network captured when the test object
 * is built, so it can be put back. The download test serves text from a local HttpServer whose URL
 * reaches the app through the talleria.dataUrl system property, and load() pumps the main looper
 * until the progress dialog closes.
 */
package com.talleria;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.calbeza.data.Calbeza;
import com.calbeza.data.CalbezaDatabase;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class FormsTest {
	final Application app = RuntimeEnvironment.getApplication();
	final ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
	/**
	 * Captured before any test goes offline, so setActiveNetworkInfo(online) can restore the
	 * starting state.
	 */
	final NetworkInfo online = cm.getActiveNetworkInfo();

	@Before
	public void setUp() {
		CalbezaDatabase.backupTag = "";
		new Calbeza().setBackupTag("");
		// changeColorType is static, so a type set by an earlier test is cleared here.
		MyColor.changeColorType = null;
		// The spinner's categories are read from this database.
		new CalbezaDatabase(app).initDatabase();
	}

	static void type(Activity a, int id, String s) {
		((EditText) a.findViewById(id)).setText(s);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	// SubmitCalbeza: spinner from the database; empty -> toast, offline -> message, filled -> email; cancel clears and closes.
	@Test
	public void submitCalbeza() {
		SubmitCalbeza a = Robolectric.buildActivity(SubmitCalbeza.class).setup().get();
		Spinner spinner = (Spinner) a.findViewById(R.id.spinner1);
		// There are seven entries: a heading at position 0, then categories 1 to 6.
		assertEquals(7, spinner.getCount());
		assertEquals("  विभाग   ", spinner.getItemAtPosition(0));
		assertEquals("विभाग 1", spinner.getItemAtPosition(1));
		assertEquals("विभाग 6", spinner.getItemAtPosition(6));
		a.findViewById(R.id.sendBtn).performClick();
		// With the fields empty, pressing send only shows a toast.
		assertEquals("Please Fill All Field..", ShadowToast.getTextOfLatestToast());
		type(a, R.id.author_ed_txt, "लेखक");
		type(a, R.id.calbeza_body, "नवा सुविचार");
		spinner.setSelection(2);
		// A null active network is how offline is modelled here.
		shadowOf(cm).setActiveNetworkInfo(null);
		a.findViewById(R.id.sendBtn).performClick();
		assertEquals("इंटरनेट कनेक्शन नाही", ShadowToast.getTextOfLatestToast());
		// While offline, nothing is started.
		assertNull(shadowOf(a).getNextStartedActivity());
		shadowOf(cm).setActiveNetworkInfo(online);
		a.findViewById(R.id.sendBtn).performClick();
		Intent chooser = shadowOf(a).getNextStartedActivity();
		// The mail goes out through a chooser, and the actual mail intent travels inside
		// EXTRA_INTENT.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("message/rfc822", mail.getType());
		// The subject joins a label, the author and the selected category with no separators;
		// position 2 selects category 2.
		assertEquals("सुविचारलेखकविभाग 2", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("सुविचारनवा सुविचार"));
		// A successful send clears the author field.
		assertEquals("", text(a, R.id.author_ed_txt));
		type(a, R.id.author_ed_txt, "x");
		type(a, R.id.calbeza_body, "y");
		a.findViewById(R.id.cancelBtn).performClick();
		assertEquals("", text(a, R.id.author_ed_txt));
		assertEquals("", text(a, R.id.calbeza_body));
		assertTrue(a.isFinishing());
	}

	MyColor pick(String type) {
		Intent i = new Intent(app, MyColor.class).putExtra("changeColorType", type);
		// setup runs the activity to resume before the picker colour is set.
		MyColor a = Robolectric.buildActivity(MyColor.class, i).setup().get();
		((ColorPicker) a.findViewById(R.id.picker)).setColor(Color.RED);
		return a;
	}

	// MyColor OK saves the picked colour for each type; cancel closes without saving.
	@Test
	public void myColorSavesOnOkOnly() {
		MyColor a = pick("myCalbezaBackGround");
		// Cancel must finish without writing the key.
		a.findViewById(R.id.my_cancel).performClick();
		assertTrue(a.isFinishing());
		assertFalse(app.getSharedPreferences("suvi_color", 0).contains("backColorNo"));
		a = pick("myCalbezaBackGround");
		// The expected value is read from the picker instead of assuming Color.RED, so the check
		// compares with what OK saves.
		int color = ((ColorPicker) a.findViewById(R.id.picker)).getColor();
		a.findViewById(R.id.my_button1).performClick();
		assertTrue(a.isFinishing());
		assertEquals("" + color, app.getSharedPreferences("suvi_color", 0).getString("backColorNo", ""));
		// The back-colour type writes only to suvi_color; the main colour file stays untouched.
		assertFalse(app.getSharedPreferences("color", 0).contains("ColorNo"));
		a = pick("myBackGround");
		a.findViewById(R.id.my_button1).performClick();
		assertEquals("" + color, app.getSharedPreferences("color", 0).getString("ColorNo", ""));
	}

	/** Starts AndroidInternetTxt and waits for LoadDataTask: background download, then the main looper. */
	AndroidInternetTxt load() throws Exception {
		// setup starts the download task, which shows the progress dialog.
		AndroidInternetTxt a = Robolectric.buildActivity(AndroidInternetTxt.class).setup().get();
		Dialog progress = ShadowDialog.getLatestDialog();
		// The loop waits up to 200 rounds of 25 ms, 5 s in all, and idles the main looper each
		// round so the task's result can be delivered and the dialog dismissed.
		for (int i = 0; i < 200 && progress.isShowing(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The test fails if the download has not finished within those 5 s.
		assertFalse(progress.isShowing());
		return a;
	}

	// AndroidInternetTxt shows the download; exit opens the store link online, else closes; kept text when the download fails.
	@Test
	public void internetTextWithStoreLinkAndOfflineCopy() throws Exception {
		// The body is kept in an array so the handler lambda sees each new body set later.
		String[] body = {"store: https://store.example/app\nपहिली ओळ\nदुसरी ओळ"};
		// Port 0 lets the system pick a free port, which is read back through getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/marathi_date.txt", ex -> {
			byte[] b = body[0].getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, b.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(b);
			}
		});
		server.start();
		// The old value is saved so the finally block can restore it.
		String old = System.getProperty("talleria.dataUrl");
		try {
			System.setProperty("talleria.dataUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/marathi_date.txt");
			AndroidInternetTxt a = load();
			// The first line, the store line, is dropped from the shown text; its link is kept for
			// the exit button.
			assertEquals("पहिली ओळ\nदुसरी ओळ", text(a, R.id.internet_text));
			a.findViewById(R.id.internet_exit).performClick();
			Intent store = shadowOf(a).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			assertEquals("https://store.example/app", store.getDataString());
			// Online, exit opens the link and leaves the screen open.
			assertFalse(a.isFinishing());
			shadowOf(cm).setActiveNetworkInfo(null);
			a.findViewById(R.id.internet_exit).performClick();
			// Offline, exit just finishes and starts nothing.
			assertTrue(a.isFinishing());
			assertNull(shadowOf(a).getNextStartedActivity());
			shadowOf(cm).setActiveNetworkInfo(online);

			// Without a store line, exit finishes even while online.
			body[0] = "फक्त मजकूर";
			a = load();
			assertEquals("फक्त मजकूर", text(a, R.id.internet_text));
			a.findViewById(R.id.internet_exit).performClick();
			assertTrue(a.isFinishing());
			assertNull(shadowOf(a).getNextStartedActivity());

			// With the server stopped the download fails, yet the screen still shows the previous
			// download's text.
			server.stop(0);
			a = load();
			assertEquals("फक्त मजकूर", text(a, R.id.internet_text));
		} finally {
			server.stop(0);
			// The property is cleared if it was absent before, so later tests see the original
			// setting.
			if (old == null) System.clearProperty("talleria.dataUrl");
			else System.setProperty("talleria.dataUrl", old);
		}
	}
}
