/*
 * Checks the backup file of favourites and colours kept on external storage. It covers how
 * MainActivity writes the file on pause, resume and direct backupData calls, and how
 * CalbezaDatabase reads it back into likes, the static backup tag and the colour setting. The file
 * holds each liked id followed by a comma, then "@", then the two colours. reset runs first
 * because the colour-reset flag and the backup tag are static or shared and would carry over from
 * one test to the next. The helpers write the file, list favourite ids, store colour preferences
 * and read the two background colours the home screen painted.
 */
package com.talleria;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;

import com.calbeza.data.Calbeza;
import com.calbeza.data.CalbezaDatabase;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {
	private Context ctx;

	@Before
	public void reset() {
		ctx = RuntimeEnvironment.getApplication();
		// Static fields outlive a single test in the same process, so each test starts with this
		// flag cleared.
		SettingsMain.colorsReset = false;
		CalbezaDatabase.backupTag = "";
		// Clearing through a throwaway instance works because the tag is shared: the tests later
		// read it back through another new Calbeza.
		new Calbeza().setBackupTag("");
	}

	static File file() {
		// The same path that HomeTest.backupFile reads, so the two helpers always agree on the
		// file.
		return new File(Environment.getExternalStorageDirectory(), "MarathiCalbeza/back_up.dat");
	}

	private static void write(String content) throws Exception {
		// Files.write does not create missing directories, so without mkdirs the first write would
		// fail with NoSuchFileException.
		file().getParentFile().mkdirs();
		Files.write(file().toPath(), content.getBytes());
	}

	private List<String> favourites() throws Exception {
		List<String> ids = new ArrayList<>();
		// getFavourites returns untyped elements, so each one is cast to Calbeza; ids keep the
		// order the database returns.
		for (Object c : new CalbezaDatabase(ctx).getFavourites()) ids.add(((Calbeza) c).getId());
		return ids;
	}

	private void colours(String back, String main) {
		// The two colours live in separate preference files: suvi_color/backColorNo for the
		// thought card and color/ColorNo for the main background. Both are int colours written as
		// decimal strings, so "" + 0xff0000ff stores "-16776961".
		ctx.getSharedPreferences("suvi_color", 0).edit().putString("backColorNo", back).commit();
		ctx.getSharedPreferences("color", 0).edit().putString("ColorNo", main).commit();
	}

	static int suviColour(MainActivity a) {
		// The thought card background is a GradientDrawable, so its colour is read from the
		// default of its ColorStateList.
		return ((GradientDrawable) a.findViewById(R.id.main_suvi_background).getBackground()).getColor().getDefaultColor();
	}

	static int mainColour(MainActivity a) {
		return ((ColorDrawable) a.findViewById(R.id.main_background).getBackground()).getColor();
	}

	// Pause and resume write back_up.dat, with the colours once they are stored.
	@Test
	public void pauseAndResumeWriteBackupFile() throws Exception {
		// setup runs create, start and resume, so the file already exists here and holds only "@"
		// because nothing is liked and no colour is stored.
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class)).setup();
		assertEquals("@", HomeTest.backupFile());
		new CalbezaDatabase(ctx).updateLike("3", "1");
		new CalbezaDatabase(ctx).updateLike("7", "1");
		// Pause writes the two likes; nothing follows "@" because no colours are stored yet.
		c.pause();
		assertEquals("3,7,@", HomeTest.backupFile());
		colours("" + 0xff0000ff, "" + 0xffff0000);
		// Resume writes the file again, now with the back colour and then the main colour after
		// "@".
		c.resume();
		assertEquals("3,7,@" + 0xff0000ff + "," + 0xffff0000, HomeTest.backupFile());
	}

	// A fresh database install restores likes and colours from an existing back_up.dat.
	@Test
	public void freshInstallRestoresLikesAndColours() throws Exception {
		// The file is seeded before any activity exists, so the database the home screen creates
		// restores from it.
		write("3,7,@" + 0xff0000ff + "," + 0xffff0000);
		MainActivity home = HomeTest.home(ctx);
		assertEquals(List.of("3", "7"), favourites());
		// Everything after "@" is kept as the tag, unchanged.
		assertEquals(0xff0000ff + "," + 0xffff0000, CalbezaDatabase.backupTag);
		assertEquals(0xff0000ff + "," + 0xffff0000, new Calbeza().getColorSetting());
		assertEquals(0xff0000ff, suviColour(home));
		assertEquals(0xffff0000, mainColour(home));
	}

	// Rule: backupData writes "ids,@" then colours; an empty stored colour is filled from the backup tag.
	@Test
	public void backupFormatWithAndWithoutColours() throws Exception {
		MainActivity home = HomeTest.home(ctx);
		new CalbezaDatabase(ctx).updateLike("2", "1");
		new CalbezaDatabase(ctx).updateLike("11", "1");
		home.backupData();
		assertEquals("2,11,@", HomeTest.backupFile());
		// With the back colour stored empty and the tag empty, the back slot stays empty and the
		// file becomes "@,34".
		colours("", "34");
		home.backupData();
		assertEquals("2,11,@,34", HomeTest.backupFile());
		// With the tag "56,78", only its first value fills the empty back slot, giving "@56,34";
		// the main slot keeps the stored 34.
		CalbezaDatabase.backupTag = "56,78";
		home.backupData();
		assertEquals("2,11,@56,34", HomeTest.backupFile());
		// Once a back colour is stored, it wins over the tag.
		colours("12", "34");
		home.backupData();
		assertEquals("2,11,@12,34", HomeTest.backupFile());
	}

	// Rule: restoreBackup likes the ids before "@" and keeps the rest as the tag; a file without "@" restores nothing.
	@Test
	public void restoreBackupAppliesLikesAndTag() throws Exception {
		CalbezaDatabase db = new CalbezaDatabase(ctx);
		// restoreBackup is called directly on an initialised database, to test it apart from the
		// activity.
		db.initDatabase();
		write("4,8,@1,2");
		db.restoreBackup();
		assertEquals(List.of("4", "8"), favourites());
		assertEquals("1,2", CalbezaDatabase.backupTag);
		assertEquals("1,2", new Calbeza().getColorSetting());

		// This content has ids but no "@", so the earlier likes 4 and 8 and the tag "1,2" must
		// survive it.
		write("6,9,");
		db.restoreBackup();
		assertEquals(List.of("4", "8"), favourites());
		assertEquals("1,2", CalbezaDatabase.backupTag);
	}

	// Rule: on create the backup tag colours replace stored ones; resume shows the stored colours again.
	@Test
	public void backupTagColoursVersusStoredColours() throws Exception {
		// The file holds only a colour pair and no ids.
		write("@" + 0xff00ff00 + "," + 0xff0000ff);
		colours("" + 0xff111111, "" + 0xff222222);
		// Only create runs here, so these checks see what onCreate painted from the tag, even
		// though other colours are stored in the preferences.
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class)).create();
		assertEquals(0xff00ff00, suviColour(c.get()));
		assertEquals(0xff0000ff, mainColour(c.get()));
		// Resume repaints from the stored preferences and rewrites the file with the stored pair,
		// because stored colours are not empty and the tag is not used.
		c.start().postCreate(null).resume().postResume();
		assertEquals(0xff111111, suviColour(c.get()));
		assertEquals(0xff222222, mainColour(c.get()));
		assertEquals("@" + 0xff111111 + "," + 0xff222222, HomeTest.backupFile());
	}
}
