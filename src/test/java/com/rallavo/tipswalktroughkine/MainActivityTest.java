/*
 * Drives MainActivity under Robolectric, one tab per test. The helpers find the TabHost, switch
 * tabs by tag and run the main looper's queued work, so a test looks for views only once a tab
 * change has taken effect. The tests cover the tab bar, the tutorial list, a favourites round trip
 * through ResepDetailActivity, the store grid, the bundled privacy page, and a back press that
 * asks for an ad. The config puts RealTabHost in place, so tab indicators sit inside the TabWidget
 * where getChildTabViewAt finds them.
 */
package com.rallavo.tipswalktroughkine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android does (App, then MainActivity) and works each tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // setup() takes the activity through create, start, postCreate and resume and makes it
        // visible, so its views exist before any test runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private TabHost tabHost() {
        return activity.findViewById(android.R.id.tabhost);
    }

    private void openTab(String title) {
        tabHost().setCurrentTabByTag(title);
        // Without idling the main looper, work queued by the tab change may not have run when the
        // test looks up views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int color(View tab) {
        // getCurrent picks the drawable for the tab's present state, so the colour read is the one
        // now shown; the cast expects a GradientDrawable there.
        return ((GradientDrawable) tab.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void startShowsTabBarOnTutorial() {
        TabWidget tabs = tabHost().getTabWidget();
        assertEquals(4, tabs.getTabCount());
        assertEquals("Tutorial", tabHost().getCurrentTabTag());
        assertEquals("Privacy Policy", text(tabs.getChildTabViewAt(3), R.id.tabsText));
        assertNotNull(((ImageView) tabs.getChildTabViewAt(0).findViewById(R.id.tabsIcon)).getDrawable());
        // The selected tab 0 and the unselected tab 1 must differ in background colour.
        assertNotEquals(color(tabs.getChildTabViewAt(0)), color(tabs.getChildTabViewAt(1)));
    }

    @Test
    public void tutorialRowOpensItsDetail() {
        AbsListView list = activity.findViewById(R.id.reseplist);
        assertEquals(7, list.getCount());
        for (int i = 0; i < 7; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(MainActivity.app.listContent[i], text(row, R.id.txtReceipeName));
            assertNotNull(((ImageView) row.findViewById(R.id.imgPreview)).getDrawable());
        }
        // Position 6 reaches the click listener and becomes the "pos" extra of the started intent.
        list.performItemClick(null, 6, 6);
        // Robolectric records started activities instead of launching them, so the intent can be
        // read back here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResepDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(6, intent.getIntExtra("pos", -1));
    }

    @Test
    public void favoriteTabFollowsTheDetailToggle() {
        openTab("Favorite");
        AbsListView list = activity.findViewById(R.id.reseplist);
        // Each Robolectric test starts with fresh app state, so there are no favourites yet.
        assertEquals(0, list.getCount());
        // The main activity leaves the foreground while the detail screen toggles a favourite, and
        // comes back before the list is checked again.
        controller.pause().stop();
        Intent detail = new Intent().putExtra("pos", 4);
        Robolectric.buildActivity(ResepDetailActivity.class, detail).setup().get()
                .findViewById(R.id.btnFavorite).performClick();
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getCount());
        assertEquals(MainActivity.app.listContent[4], text(list.getAdapter().getView(0, null, list), R.id.txtReceipeName));
        // Row 0 of the favourites must map back to pos 4, not to 0.
        list.performItemClick(null, 0, 0);
        assertEquals(4, shadowOf(activity).getNextStartedActivity().getIntExtra("pos", -1));
    }

    @Test
    public void otherTabOpensStorePages() {
        openTab("Other");
        AbsListView grid = activity.findViewById(R.id.gridother);
        assertEquals(7, grid.getCount());
        for (int i = 0; i < 7; i++) {
            assertEquals(MainActivity.app.listOther[i], text(grid.getAdapter().getView(i, null, grid), R.id.grid_text));
        }
        // Cell 2 must open the store page built from listPackage[2].
        grid.performItemClick(null, 2, 2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + MainActivity.app.listPackage[2], intent.getDataString());
    }

    @Test
    public void privacyTabLoadsTheBundledPolicy() throws Exception {
        openTab("Privacy Policy");
        WebView webView = activity.findViewById(R.id.viewDetail);
        assertEquals("file:///android_asset/aboutus.html", shadowOf(webView).getLastLoadedUrl());
        // Opening the asset checks that the file is bundled; it throws IOException if it is not.
        activity.getAssets().open("aboutus.html").close();
    }

    @Test
    public void backFinishesAndAsksForAnAd() {
        // StartAppAd.showAd writes under this tag, so an empty log before the press and a
        // non-empty one after show that back asked for an ad.
        assertTrue(ShadowLog.getLogsForTag("StartAppAd").isEmpty());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertFalse(ShadowLog.getLogsForTag("StartAppAd").isEmpty());
    }
}
