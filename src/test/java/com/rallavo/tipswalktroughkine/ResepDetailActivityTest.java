/*
 * Opens ResepDetailActivity with a chosen "pos" and checks the title and WebView text for it. It
 * also checks that the favourite button's drawable and the saved list follow each toggle,
 * including after App.onCreate reloads the list.
 */
package com.rallavo.tipswalktroughkine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResepDetailActivityTest {
    private ResepDetailActivity open(int pos) {
        Intent intent = new Intent().putExtra("pos", pos);
        return Robolectric.buildActivity(ResepDetailActivity.class, intent).setup().get();
    }

    private static int background(View view) {
        // getCreatedFromResId gives the drawable resource the background was inflated from, which
        // tells fav and faved apart.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void showsTitleAndTextOfPos() {
        ResepDetailActivity detail = open(2);
        assertEquals("How to Use Transition", detail.getTitle().toString());
        WebView webView = detail.findViewById(R.id.viewDetail);
        // Position 2 must load string s3, since the text names are 1-based.
        assertEquals(detail.getString(R.string.s3), shadowOf(webView).getLastLoadData().data);
    }

    @Test
    public void toggleShowsAndSavesFavorite() {
        ResepDetailActivity detail = open(5);
        App app = (App) detail.getApplication();
        View button = detail.findViewById(R.id.btnFavorite);
        assertEquals(R.drawable.fav, background(button));
        button.performClick();
        assertEquals(R.drawable.faved, background(button));
        // loadFavorite reads back what the click saved, so this checks the stored form and not
        // only the list in memory.
        assertEquals(Arrays.asList("5"), app.loadFavorite());
        button.performClick();
        assertEquals(R.drawable.fav, background(button));
        // The second click removes the entry again, leaving the list empty.
        assertEquals(Collections.emptyList(), app.listFavorite);
    }

    @Test
    public void removingTheLastFavoriteLeavesNoneAfterRestart() {
        View button = open(1).findViewById(R.id.btnFavorite);
        button.performClick();
        button.performClick();
        App app = (App) button.getContext().getApplicationContext();
        // Running onCreate again reloads from storage; after an add and then a remove, the saved
        // favourites must come back empty.
        app.onCreate();
        assertEquals(Collections.emptyList(), app.listFavorite);
    }
}
