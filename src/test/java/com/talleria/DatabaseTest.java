/*
 * Exercises CalbezaDatabase reads and writes against the database the app installs: ranged, author
 * and category queries, likes and the favourites they produce, lookups of one row, and author
 * details. setUp clears the shared backup tag and initialises the database before each test. ids()
 * reduces result rows to their id strings so whole lists can be compared. The expected counts and
 * texts are those of the installed data.
 */
package com.talleria;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;

import com.calbeza.data.Calbeza;
import com.calbeza.data.CalbezaDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
	CalbezaDatabase db;

	@Before
	public void setUp() {
		CalbezaDatabase.backupTag = "";
		new Calbeza().setBackupTag("");
		db = new CalbezaDatabase(RuntimeEnvironment.getApplication());
		// Every query below relies on the database being initialised first.
		db.initDatabase();
	}

	static List<String> ids(ArrayList<Calbeza> rows) {
		List<String> ids = new ArrayList<>();
		for (Calbeza c : rows) ids.add(c.getId());
		return ids;
	}

	// Range is offset + count, ordered by id, text decoded; author and category filters match only their rows.
	@Test
	public void rangeAuthorAndCategory() throws Exception {
		// The first argument is the starting id and the second the count, so (20, 10) yields ids
		// 20 to 29.
		ArrayList<Calbeza> range = db.getSuvicharsInRange(20, 10);
		assertEquals(10, range.size());
		for (int i = 0; i < 10; i++) assertEquals("" + (20 + i), range.get(i).getId());
		assertEquals("सुविचार क्रमांक 20 — विभाग 3, लेखक 0", range.get(0).getText());
		// Starting at 1368 with a count of 10 returns only 1368 and 1369, so the range stops at
		// the last row instead of failing or padding.
		assertEquals(List.of("1368", "1369"), ids(db.getSuvicharsInRange(1368, 10)));

		ArrayList<Calbeza> byAuthor = db.getSuvicharsByAuthor("2");
		// Author 2 has 274 rows in the data, and the last of them is id 1367.
		assertEquals(274, byAuthor.size());
		for (Calbeza c : byAuthor) assertEquals("2", c.getAuthorId());
		assertEquals("सुविचार क्रमांक 1367 — विभाग 6, लेखक 2", byAuthor.get(273).getText());

		ArrayList<Calbeza> byCategory = db.getSuvicharsByCategory("6");
		assertEquals(228, byCategory.size());
		for (Calbeza c : byCategory) assertEquals("6", c.getCategoryId());
		assertEquals("5", byCategory.get(0).getId());
		// A category with no rows gives an empty list, not null.
		assertTrue(db.getSuvicharsByCategory("7").isEmpty());
	}

	// updateLike drives the favourites list and the single like lookup, both ways, and leaves no connection open.
	@Test
	public void likesAndFavourites() throws Exception {
		// The connection count is taken first, so the check at the end shows that each call closes
		// the connection it opened.
		int open = openDatabases();
		assertTrue(db.getFavourites().isEmpty());
		db.updateLike("7", "1");
		db.updateLike("700", "1");
		assertEquals(List.of("7", "700"), ids(db.getFavourites()));
		// getCalbezaLike returns a Calbeza whose like status is the stored "1" or "0".
		assertEquals("1", db.getCalbezaLike("700").getLikeStatus());
		db.updateLike("7", "0");
		assertEquals(List.of("700"), ids(db.getFavourites()));
		assertEquals("0", db.getCalbezaLike("7").getLikeStatus());
		assertEquals("सुविचार क्रमांक 700 — विभाग 5, लेखक 0", ((Calbeza) db.getFavourites().get(0)).getText());
		assertEquals(open, openDatabases());
	}

	/** SQLite connections not yet closed in this process. */
	static int openDatabases() {
		// getActiveDatabases is not public API, so it is reached by reflection; its list size
		// counts connections still open.
		return ReflectionHelpers.<List<?>>callStaticMethod(SQLiteDatabase.class, "getActiveDatabases").size();
	}

	// One thought by id with Marathi text decoded; author details read into their own fields.
	@Test
	public void byIdAndAuthorDetails() {
		Calbeza c = db.getCalbezaById("1369");
		assertEquals("सुविचार क्रमांक 1369 — विभाग 2, लेखक 4", c.getCalbezaText());
		assertEquals("1369", c.getId());
		assertEquals("2", c.getCategoryId());
		assertEquals("4", c.getAuthorId());
		assertEquals("0", c.getLikeStatus());
		// An id past the last row, 1370, gives null instead of an empty object.
		assertNull(db.getCalbezaById("1370"));

		// Author details come back as a Calbeza with the name, birth date, nationality, type and
		// bio fields filled.
		Calbeza a = db.getAuthorDetails("2");
		assertEquals("2", a.getAuthorId());
		assertEquals("लेखक 2", a.getName());
		assertEquals("03-03-1920", a.getBirthDate());
		assertEquals("भारतीय", a.getNationality());
		assertEquals("नमुना संत", a.getType());
		assertEquals("लेखक 2 यांची नमुना माहिती", a.getBio());
	}
}
