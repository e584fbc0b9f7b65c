/*
 * Holds application-wide state shared by the screens: fixed title lists that the adapters read,
 * the favourites list restored in onCreate, and one AdMob interstitial. The interstitial reloads
 * after each close, and a StartApp ad is shown when a load fails. Favourites persist as one
 * comma-separated string under key "map" in preferences "MyVariables". saveFavorite writes that
 * string and loadFavorite parses it.
 */
package com.rallavo.tipswalktroughkine;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class App extends Application
{
    /**
     * ListAdapter pairs index i with the drawable "ultah"+(i+1), so the order and count of these
     * titles must match those images.
     */
    public String[] listContent = {
            "How to Editor Video",
            "How to Trim a Video",
            "How to Use Transition",
            "How to Do A Voiceover",
            "How to Add Text Video",
            "How to Add Music to Video",
            "How to Download Kinemaster Pro",
    };
    /**
     * Replaced by the stored list in onCreate. FavoriteListFragment parses each entry with
     * Integer.parseInt, so entries are number strings.
     */
    public List<String> listFavorite = new ArrayList<>();

    public String[] listPackage = {
            "com.facebook.katana",
            "com.gtarcade.lod",
            "com.nway.powerrangerslegacywars",
            "com.deemedyainc.dx",
            "com.fingersoft.hcr2",
            "com.playrix.fishdomdd.gplay",
            "com.google.android.youtube",
    };


    /**
     * GridAdapter pairs these titles by index with the drawables "other1", "other2" and so on.
     */
    public String[] listOther = {
            "Aneka Resep Buah",
            "Cara Memakai Jilbab",
            "Resep Aneka Sambal",
            "Resep Kolak Pisang",
            "Resep Kue Nastar",
            "Resep Pizza",
            "Resep Soto"
    };
    private InterstitialAd interstitialAd;
    public static String startAppID = "YOUR_STARTAPP_APP_ID";
    private StartAppAd startAppAd;

    @Override
    public void onCreate() {
        super.onCreate();
        loadInterstitialAd();
        StartAppSDK.init(this, startAppID, true);
        startAppAd = new StartAppAd(getApplicationContext());
        // Application.onCreate finishes before any activity starts, so fragments see the restored
        // list.
        listFavorite = loadFavorite();
    }

    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial_unit_id));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // An interstitial can be shown only once, so a fresh one is requested as soon as
                // the current one is dismissed.
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // When the AdMob load fails, a StartApp ad is shown right away in its place.
                startAppAd.showAd();
            }
        });
    }

    public void showInterstitialAd(){
        // Does nothing when no ad is ready, so screens can call it at any time.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }


    public boolean isOnline()
    {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, and that counts as
        // offline. A connection still being set up counts as online.
        if (netInfo != null && netInfo.isConnectedOrConnecting())
        {
            return true;
        }
        return false;
    }

    public void saveFavorite(String s){
        Log.e("save", s);
        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyVariables", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // The key is removed and committed first, then the new string is put and committed, so
        // "map" ends up holding exactly s. Because s replaces the previous value, it must be the
        // whole comma-joined list.
        editor.remove("map").commit();
        editor.putString("map",s);
        editor.commit();
    }


    /**
     * Returns an empty list if nothing or an empty string was saved. Trailing empty parts are
     * dropped by split: "3,0,5," gives ["3","0","5"].
     */
    public List<String> loadFavorite(){
        List<String> favorites = new ArrayList<>();
        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyVariables", MODE_PRIVATE);
        String map = pref.getString("map",null);
        if(map!=null && !map.isEmpty())
            favorites = new ArrayList<String>(Arrays.asList(map.split(",")));

        return favorites;
    }


}
