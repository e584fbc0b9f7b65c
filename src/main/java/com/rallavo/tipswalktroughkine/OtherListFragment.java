/*
 * Builds the grid of other apps and sends a tapped cell to the app store. onCreateView inflates
 * the layout and keeps the GridView, then onViewCreated gives it a GridAdapter and a click
 * handler. They must run in that order, because gridOther stays null until onCreateView sets it.
 */
package com.rallavo.tipswalktroughkine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * Shows the other apps in a grid. Tapping cell i opens the store page of app.listPackage[i].
 */
public class OtherListFragment extends Fragment {
    private GridView gridOther;
    private GridAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_other, container, false);

        gridOther = view.findViewById(R.id.gridother);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adapter = new GridAdapter(getContext());
        gridOther.setAdapter(adapter);
        gridOther.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Uri uri = Uri.parse("market://details?id=" + MainActivity.app.listPackage[i]);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
    }
}
