/*
 * Builds the four-tab main screen with a FragmentTabHost and starts the ad SDKs. onCreate stores
 * the App in the static field app before any tab is added, so the fragments can call
 * MainActivity.app. The tab host must be bound by setupTabHost after setContentView and before
 * setupTab adds the tab specs. A back press closes the activity and then shows a StartApp ad.
 */
package com.rallavo.tipswalktroughkine;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * Hosts the tabs and exposes the App instance statically for fragments.
 */
public class MainActivity extends FragmentActivity {
    private FragmentTabHost mTabHost;
    public static App app;
    private long exitTime = 0;
    private StartAppAd startAppAd = null;

    private void setupTabHost() {
        mTabHost = findViewById(android.R.id.tabhost);
        // Tab fragments are placed in the container with id android.R.id.tabcontent and are
        // managed by the support fragment manager.
        mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, App.startAppID, true);
        startAppAd = new StartAppAd(this.getApplicationContext());

        app = (App) getApplication();
        setContentView(R.layout.main_layout);
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        setupTabHost();
        mTabHost.getTabWidget().setDividerDrawable(R.drawable.tab_divider);

        // The first tab added becomes the current one, so the tutorial list is the first fragment
        // created.
        setupTab(ResepListFragment.class, "Tutorial", R.drawable.icon_sambal);

        setupTab(FavoriteListFragment.class, "Favorite", R.drawable.icon_fav);

        setupTab(OtherListFragment.class, "Other", R.drawable.icon_other);

        setupTab(AboutUsFragment.class, "Privacy Policy", R.drawable.icon_ask);
    }

    private void setupTab(final Class<?> fragmentClass, final String title, final int icon) {
        View tabview = createTabView(mTabHost.getContext(), title, icon);
        // The title also serves as the tab's tag, so tab titles must stay distinct.
        TabHost.TabSpec tabSpec = mTabHost.newTabSpec(title).setIndicator(tabview);
        mTabHost.addTab(tabSpec, fragmentClass, null);
    }

    private static View createTabView(final Context context, final String text, final int icon) {
        // Inflated without a parent; the tab widget attaches the view when the spec is added.
        View view = LayoutInflater.from(context).inflate(R.layout.tabs_bg, null);
        TextView tv = view.findViewById(R.id.tabsText);
        ImageView img = view.findViewById(R.id.tabsIcon);
        img.setImageDrawable(context.getResources().getDrawable(icon));
        tv.setText(text);
        return view;
    }

    @Override
    public void onBackPressed() {
        exitTime = System.currentTimeMillis();
        finish();
        startAppAd.showAd();
    }
}
