/*
 * Shows the tutorial list and starts the detail screen for a tapped row. onCreateView inflates
 * layout_resep and keeps the ListView, and onViewCreated, which runs after it, gives the list a
 * ListAdapter and a click handler.
 */
package com.rallavo.tipswalktroughkine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Lists the tutorials. Tapping a row opens ResepDetailActivity for that row's index.
 */
public class ResepListFragment extends Fragment {
    private ListView mainList;
    private ListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_resep, container, false);

        mainList = view.findViewById(R.id.reseplist);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adapter = new ListAdapter(getContext());
        mainList.setAdapter(adapter);
        mainList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), ResepDetailActivity.class);
                // The row index is passed on as the tutorial index, and ResepDetailActivity uses
                // it for the title, the s<pos+1> text and the favourite entry. So the adapter's
                // rows must keep App.listContent's order.
                intent.putExtra("pos", i);
                startActivity(intent);
            }
        });
    }
}
