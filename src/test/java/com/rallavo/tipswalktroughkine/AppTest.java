/*
 * Checks App under Robolectric: a saved favourites string must come back as the list once onCreate
 * runs again, and isOnline must track the connectivity service's active network.
 */
package com.rallavo.tipswalktroughkine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    @Test
    public void savedFavoritesLoadAfterRestart() {
        app.saveFavorite("3,0,5");
        // Running onCreate again reloads listFavorite from what saveFavorite stored, keeping the
        // order 3, 0, 5.
        app.onCreate();
        assertEquals(Arrays.asList("3", "0", "5"), app.listFavorite);
    }

    @Test
    public void isOnlineFollowsTheActiveNetwork() {
        assertTrue(app.isOnline());
        // With no active network info, isOnline must return false.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(app.isOnline());
    }
}
