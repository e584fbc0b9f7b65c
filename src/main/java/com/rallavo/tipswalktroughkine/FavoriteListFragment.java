/*
 * Lists the saved favourites in a ListView and opens the detail screen for a tapped row. Each
 * stored entry is parsed as an integer and passed as the extra "pos", so favourites hold positions
 * rather than titles.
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

public class FavoriteListFragment extends Fragment {
    private ListView mainList;
    private FavoriteAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_resep, container, false);

        // Kept in a field so that onViewCreated, which runs after this returns, can attach the
        // adapter and the click handler.
        mainList = view.findViewById(R.id.reseplist);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adapter = new FavoriteAdapter(getContext());
        mainList.setAdapter(adapter);
        mainList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), ResepDetailActivity.class);
                // Row i is read as the i-th entry of App.listFavorite. For example, with ["3","0"]
                // a tap on row 1 sends pos 0. An entry that is not a plain integer makes parseInt
                // throw NumberFormatException.
                intent.putExtra("pos", Integer.parseInt(MainActivity.app.listFavorite.get(i)));
                startActivity(intent);
            }
        });
    }

    /**
     * The detail screen may have changed the favourites since this list was last shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }
}
