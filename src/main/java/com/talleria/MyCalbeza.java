/*
 * Hosts a ViewPager of pages from TabPagerAdapter with one action-bar tab per title. Selecting a
 * tab moves the pager, and PageChangeListener keeps the tab in step when the user swipes. Tabs are
 * added in page order, so a tab's position equals its page index.
 */
package com.talleria;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

@SuppressLint("NewApi")
public class MyCalbeza extends FragmentActivity implements
ActionBar.TabListener {

	private ViewPager viewPager;
	private TabPagerAdapter pagerAdapter;
	ActionBar actionBar;
	private String[] pageTitles = { "    PAGE 1    ", "    PAGE 2    ", "    PAGE 3    ",
			"    PAGE 4    ", "    PAGE 5    ", "    PAGE 6    " };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// getActionBar returns null under a theme without an action bar; the resulting
		// NullPointerException is caught, leaving the pager without tabs.
		try {

			setContentView(R.layout.my_calbeza_layout);

			viewPager = (ViewPager) findViewById(R.id.pager);
			actionBar = getActionBar();
			pagerAdapter = new TabPagerAdapter(
					getSupportFragmentManager());
			viewPager.setAdapter(pagerAdapter);
			actionBar.setHomeButtonEnabled(false);
			actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

			// Adding Tabs
			for (String tabPages : pageTitles) {
				actionBar.addTab(actionBar.newTab().setText(tabPages)
						.setTabListener(this));
			}

			/**
			 * on swiping the viewpager make respective tab selected
			 * */
			viewPager.setOnPageChangeListener(new PageChangeListener(this));

		} catch (NullPointerException ne) {
			ne.printStackTrace();
		}
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		// on tab selected show respective fragment view
		viewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}
}
