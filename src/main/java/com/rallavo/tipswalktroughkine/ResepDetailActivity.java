/*
 * Shows one tutorial and toggles it in the favourites. onCreate uses the "pos" extra three ways:
 * as the index into App.listContent for the title, to build the string name s<pos+1> for the HTML
 * body, and as the decimal string kept in App.listFavorite. Each click changes that list, saves it
 * whole, and redraws the button.
 */
package com.rallavo.tipswalktroughkine;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

/**
 * Shows the tutorial at the int extra "pos": its title, its text s1..s7, and a button that adds it
 * to or removes it from the favourites.
 */
public class ResepDetailActivity extends FragmentActivity {
    private App app;
    private String entry;
    private Button btnFavorite;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_view);
        app = (App) getApplication();
        // A missing extra gives 0, the first tutorial.
        int pos = getIntent().getIntExtra("pos", 0);
        entry = String.valueOf(pos);
        setTitle(app.listContent[pos]);

        // Text names are 1-based like the images: position 0 loads "s1".
        int text = getResources().getIdentifier("s" + (pos + 1), "string", getPackageName());
        WebView webView = findViewById(R.id.viewDetail);
        webView.loadData(getString(text), "text/html", "UTF-8");

        btnFavorite = findViewById(R.id.btnFavorite);
        showFavorite();
        btnFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // remove returns false when the entry was absent, so one call both removes and
                // decides whether to add; ["3"] with entry "5" becomes ["3","5"], and a second
                // click gives ["3"] again.
                if (!app.listFavorite.remove(entry)) {
                    app.listFavorite.add(entry);
                }
                // The whole list is saved on every click as one comma-joined string, e.g. "3,5".
                app.saveFavorite(TextUtils.join(",", app.listFavorite));
                showFavorite();
            }
        });
    }

    /**
     * Runs at start and after every toggle so the drawable matches the list.
     */
    private void showFavorite() {
        btnFavorite.setBackgroundResource(app.listFavorite.contains(entry) ? R.drawable.faved : R.drawable.fav);
    }
}
