/*
 * Drives the list screens against the shipped sample database: categories, authors and their info
 * page, favourites, the tabbed MyCalbeza pager and BelowActivity paging. Each test builds its
 * activities with Robolectric.buildActivity(...).setup(), reads rows back through the list's
 * adapter with the small static helpers, and reads started intents through the activity shadow.
 * setUp must run first, because it clears the backup tag and installs the database every screen
 * reads. Sample thought i belongs to category i % 6 + 1 and author i % 5, and the expected ids and
 * texts below follow from that.
 */
package com.talleria;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calbeza.data.Calbeza;
import com.calbeza.data.CalbezaDatabase;
import com.talleria.marathi.CalbezaMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class ListsTest {
	/**
	 * Opened fresh for each test by setUp; tests use it to change like flags before or while a
	 * screen is shown.
	 */
	CalbezaDatabase db;

	@Before
	public void setUp() {
		// The tag is cleared both in the static field and through a Calbeza instance, so no test
		// starts with a tag left by an earlier one.
		CalbezaDatabase.backupTag = "";
		new Calbeza().setBackupTag("");
		db = new CalbezaDatabase(RuntimeEnvironment.getApplication());
		// Installs the database the screens query; this has to happen before any activity is
		// built.
		db.initDatabase();
	}

	/**
	 * Every list screen tested here keeps its rows in the view with id listView1.
	 */
	static ListView list(Activity a) {
		return (ListView) a.findViewById(R.id.listView1);
	}

	/**
	 * Asks the adapter for a fresh row view with no recycled view, so the row's own click listener
	 * can be fired directly; this is a different path from a ListView item click.
	 */
	static View row(ListView list, int i) {
		return list.getAdapter().getView(i, null, list);
	}

	static Calbeza item(ListView list, int i) {
		return (Calbeza) list.getAdapter().getItem(i);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	// Categories listed, a row tap opens CategoryListMain; banner only when online, taking no room from the list.
	@Test
	public void categories() {
		CalbezaCategoryMain cats = Robolectric.buildActivity(CalbezaCategoryMain.class).setup().get();
		ListView l = list(cats);
		// Six categories, one for each value of i % 6 + 1.
		assertEquals(6, l.getAdapter().getCount());
		// performClick on the row view uses the row's own listener; the started intent carries the
		// category id and the shown name as string extras.
		row(l, 0).performClick();
		Intent first = shadowOf(cats).getNextStartedActivity();
		assertEquals(CategoryListMain.class.getName(), first.getComponent().getClassName());
		assertEquals("1", first.getStringExtra("catID"));
		assertEquals("विभाग 1", first.getStringExtra("catName"));
		assertEquals("विभाग 2", ((TextView) row(l, 1)).getText().toString());
		row(l, 1).performClick();
		Intent second = shadowOf(cats).getNextStartedActivity();
		assertEquals("2", second.getStringExtra("catID"));

		// Built from the intent the category screen started, so the test checks that those extras
		// alone are enough for CategoryListMain.
		CategoryListMain online = Robolectric.buildActivity(CategoryListMain.class, second).setup().get();
		assertEquals("विभाग 2", online.getTitle().toString());
		ListView thoughts = list(online);
		// Category 2 holds the thoughts with i % 6 == 1, that is 1, 7, 13 and so on; item 1 is
		// therefore thought 7, whose author is 7 % 5 = 2.
		assertEquals(229, thoughts.getAdapter().getCount());
		// A positive height shows that the list is laid out and not pushed out of view by the
		// banner.
		assertTrue(thoughts.getHeight() > 0);
		assertEquals("सुविचार क्रमांक 7 — विभाग 2, लेखक 2", item(thoughts, 1).getText());
		// With the default shadow network the device counts as online, so the banner is visible
		// and holds one child view.
		View banner = online.findViewById(R.id.add_layout);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(1, ((android.view.ViewGroup) banner).getChildCount());

		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the device look offline; it only affects activities built
		// after this line.
		shadowOf(cm).setActiveNetworkInfo(null);
		CategoryListMain offline = Robolectric.buildActivity(CategoryListMain.class, first).setup().get();
		assertEquals(View.GONE, offline.findViewById(R.id.add_layout).getVisibility());
		// Offline, the list keeps its 229 rows, and the last one, item 228, still belongs to
		// category 1.
		assertEquals(229, list(offline).getAdapter().getCount());
		assertEquals("1", item(list(offline), 228).getCategoryId());
	}

	// Authors listed, a tap opens the author's thoughts; the "shared" item shows the picture and opens AuthorInfo.
	@Test
	public void authors() {
		AuthorMain authors = Robolectric.buildActivity(AuthorMain.class).setup().get();
		ListView l = list(authors);
		// Five authors, with ids 0 to 4.
		assertEquals(5, l.getAdapter().getCount());
		// performItemClick goes through the ListView's item click listener; position 0 yields
		// author id "0", so a position maps straight to an author id.
		shadowOf(l).performItemClick(0);
		assertEquals("0", shadowOf(authors).getNextStartedActivity().getStringExtra("authorId"));
		shadowOf(l).performItemClick(3);
		Intent open = shadowOf(authors).getNextStartedActivity();
		assertEquals(AuthorCalbezaList.class.getName(), open.getComponent().getClassName());
		assertEquals("लेखक 3", open.getStringExtra("name"));

		AuthorCalbezaList byAuthor = Robolectric.buildActivity(AuthorCalbezaList.class, open).setup().get();
		// Drains work posted to the main looper, so whatever the screen posted during setup has
		// run before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("लेखक 3", byAuthor.getTitle().toString());
		// Author 3 owns thoughts 3, 8, 13 and so on, so item 1 has id 8.
		assertEquals(274, list(byAuthor).getAdapter().getCount());
		assertEquals("8", item(list(byAuthor), 1).getId());
		// Looked up from the window's decor view rather than the content view, so the view is
		// found wherever it sits in the window.
		TextView shared = (TextView) byAuthor.getWindow().getDecorView().findViewById(R.id.shared);
		// Index 0 of the compound drawables is the left drawable, and it must have been created
		// from the picture resource of author 3.
		assertEquals(R.drawable.author3, shadowOf(shared.getCompoundDrawables()[0]).getCreatedFromResId());
		shared.performClick();
		Intent info = shadowOf(byAuthor).getNextStartedActivity();
		assertEquals(AuthorInfo.class.getName(), info.getComponent().getClassName());
		assertEquals("3", info.getStringExtra("authorId"));

		// The info screen is built from the intent the shared item started, and every field must
		// match author 3's sample data.
		AuthorInfo details = Robolectric.buildActivity(AuthorInfo.class, info).setup().get();
		assertEquals("लेखक 3", text(details, R.id.author_info_name));
		assertEquals("04-04-1930", text(details, R.id.author_info_birth));
		assertEquals("भारतीय", text(details, R.id.author_info_nationality));
		assertEquals("नमुना शिक्षक", text(details, R.id.author_info_type));
		assertEquals("लेखक 3 यांची नमुना माहिती", text(details, R.id.author_info_bio));
		assertEquals(R.drawable.author3, shadowOf(((ImageView) details.findViewById(R.id.author_info_image))
				.getDrawable()).getCreatedFromResId());
	}

	// No favourites gives a toast; liked thoughts listed and refreshed on resume.
	@Test
	public void favourites() {
		// With no liked rows the screen shows the toast and an empty adapter.
		FavoirateCalbezaList empty = Robolectric.buildActivity(FavoirateCalbezaList.class).setup().get();
		assertEquals("Record Not Available", ShadowToast.getTextOfLatestToast());
		assertEquals(0, list(empty).getAdapter().getCount());

		// updateLike takes the thought id and the new flag as strings, "1" meaning liked.
		db.updateLike("5", "1");
		db.updateLike("9", "1");
		ActivityController<FavoirateCalbezaList> c = Robolectric.buildActivity(FavoirateCalbezaList.class).setup();
		ListView l = list(c.get());
		assertEquals(2, l.getAdapter().getCount());
		// Rows come back in id order, 5 and then 9.
		assertEquals("9", item(l, 1).getId());
		// Pausing, changing the likes and resuming the same controller checks that resuming
		// reloads the list: 9 is dropped, 12 is added, and the count stays at 2.
		c.pause();
		db.updateLike("9", "0");
		db.updateLike("12", "1");
		c.resume();
		// l is still the same ListView instance; only the contents of its adapter have changed.
		assertEquals(2, l.getAdapter().getCount());
		assertEquals("5", item(l, 0).getId());
		assertEquals("12", item(l, 1).getId());
	}

	// Six tabs over the pager; a swipe selects the tab, a tab selects the page; lists reload on scroll.
	@Test
	public void myCalbezaTabs() {
		MyCalbeza my = Robolectric.buildActivity(MyCalbeza.class).setup().get();
		// Idles after setup so the tabs and fragments the activity sets up are in place.
		shadowOf(Looper.getMainLooper()).idle();
		ActionBar bar = my.getActionBar();
		ViewPager pager = (ViewPager) my.findViewById(R.id.pager);
		assertEquals(6, bar.getTabCount());
		assertEquals(6, pager.getAdapter().getCount());
		// Changing the page must move the tab selection; the idle lets the page-change callbacks
		// run before the check.
		pager.setCurrentItem(4);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(4, bar.getSelectedNavigationIndex());
		// The reverse direction: selecting tab 2 must move the pager to page 2.
		bar.getTabAt(2).select();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, pager.getCurrentItem());

		CalbezaListFragment small = null;
		LargeCalbezaListFragment large = null;
		// Both list fragments must be attached at this point, because the loop below reads a field
		// of each.
		for (Fragment f : my.getSupportFragmentManager().getFragments()) {
			if (f instanceof CalbezaListFragment) small = (CalbezaListFragment) f;
			if (f instanceof LargeCalbezaListFragment) large = (LargeCalbezaListFragment) f;
		}
		// For each list the first row starts unliked; after the database flag changes, a
		// scroll-state change to 0 (SCROLL_STATE_IDLE) must reload the rows, so row 0 is the same
		// thought but now has like "1".
		for (ListView l : new ListView[] {small.listView, large.listView}) {
			Calbeza first = item(l, 0);
			assertEquals("0", first.getLike());
			db.updateLike(first.getId(), "1");
			shadowOf(l).getOnScrollListener().onScrollStateChanged(l, 0);
			assertEquals(first.getId(), item(l, 0).getId());
			assertEquals("1", item(l, 0).getLike());
		}
	}

	// Next and previous move the range by randomCount; previous stops at the first row.
	@Test
	public void belowNextPrevious() {
		// randomStart and randomCount are read from the activity after setup, since the range it
		// shows depends on them.
		BelowActivity below = Robolectric.buildActivity(BelowActivity.class).setup().get();
		ListView l = list(below);
		int start = below.randomStart, count = below.randomCount;
		// The first row is the thought whose id equals randomStart, and the page holds exactly
		// randomCount rows.
		assertEquals("" + start, item(l, 0).getId());
		assertEquals(count, l.getAdapter().getCount());
		// Next moves the range forward by randomCount; for example, start 15 and count 20 put id
		// 35 first.
		below.findViewById(R.id.next_btn).performClick();
		assertEquals("" + (start + count), item(l, 0).getId());
		below.findViewById(R.id.prev_btn).performClick();
		assertEquals("" + start, item(l, 0).getId());
		// A second previous from randomStart must show id 0 and still a full page; with start 15
		// and count 20 that step would give -5, and it stops at id 0 instead.
		below.findViewById(R.id.prev_btn).performClick();
		assertEquals("0", item(l, 0).getId());
		assertEquals(count, l.getAdapter().getCount());
	}

	// Row tap of CalbezaAdapter opens CalbezaMain on that thought with the lists to step through.
	@Test
	public void rowTapOpensCalbezaMain() {
		// Thought 14 is liked first, so the likeUnlike list is checked against a value other than
		// the default.
		db.updateLike("14", "1");
		// Author 4's thoughts are 4, 9, 14 and so on, so row 2 is thought 14, which is in category
		// 14 % 6 + 1 = 3.
		Intent open = new Intent().putExtra("authorId", "4").putExtra("name", "लेखक 4");
		AuthorCalbezaList a = Robolectric.buildActivity(AuthorCalbezaList.class, open).setup().get();
		// The tap goes through CalbezaAdapter's row listener; the intent carries parallel lists
		// for the whole list (ids, texts, likes, categories, authors), indexed like the rows, plus
		// the tapped row's values as single extras.
		row(list(a), 2).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(CalbezaMain.class.getName(), next.getComponent().getClassName());
		// IDlist holds one entry per row of the list, 274 for author 4.
		assertEquals(274, next.getStringArrayListExtra("IDlist").size());
		assertEquals("9", next.getStringArrayListExtra("IDlist").get(1));
		assertEquals("सुविचार क्रमांक 14 — विभाग 3, लेखक 4", next.getStringArrayListExtra("Datalist").get(2));
		assertEquals("1", next.getStringArrayListExtra("likeUnlike").get(2));
		assertEquals("3", next.getStringArrayListExtra("fetchCategory").get(2));
		assertEquals("4", next.getStringArrayListExtra("fetchAuthor").get(2));
		// currentPosition and generatedID both hold the thought id 14, not the row position 2.
		assertEquals("14", next.getStringExtra("currentPosition"));
		assertEquals("14", next.getStringExtra("generatedID"));
		assertEquals("सुविचार क्रमांक 14 — विभाग 3, लेखक 4", next.getStringExtra("data1"));
		assertEquals("1", next.getStringExtra("currentLikeUnlike"));
		assertEquals("3", next.getStringExtra("currentCatID"));
		// currentAuthorName carries the author id 4, not the author's name.
		assertEquals("4", next.getStringExtra("currentAuthorName"));
	}
}
