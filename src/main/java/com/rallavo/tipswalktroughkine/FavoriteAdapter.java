/*
 * Reuses ListAdapter's row drawing for the favourites only: the count comes from App's favourites
 * list, and each position is turned into the tutorial index stored there as a decimal string.
 */
package com.rallavo.tipswalktroughkine;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * List adapter over app.listFavorite. Row i shows the ListAdapter row of the tutorial whose index
 * is entry i.
 */
public class FavoriteAdapter extends ListAdapter {
    private List<String> listFavorite;

    public FavoriteAdapter(Context ctx) {
        super(ctx);
        // Keeps App's list object itself, so toggles made on the detail screen change getCount and
        // getView without a new adapter.
        listFavorite = ((App) ctx.getApplicationContext()).listFavorite;
    }

    @Override
    public int getCount() {
        return listFavorite.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return super.getView(Integer.parseInt(listFavorite.get(i)), view, viewGroup);
    }
}
