/*
 * Supplies the grid cells for App.listOther. Each cell shows the title at its index and the
 * drawable found by the name "other"+(index+1). Cell views are recycled through a ViewHolder
 * stored in the view's tag, so findViewById runs only when a new cell is inflated.
 */
package com.rallavo.tipswalktroughkine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class GridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private String[] listContent;
    private App app;
    private Context ctx;

    public GridAdapter(Context ctx) {
        inflater = LayoutInflater.from(ctx);
        this.ctx = ctx;
        app = (App) ctx.getApplicationContext();
        listContent = app.listOther;
    }

    @Override
    public int getCount() {
        return listContent.length;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A null view means no recycled cell is available. Otherwise the holder saved earlier by
        // setTag is reused.
        if (view == null) {
            view = inflater.inflate(R.layout.row_gridview, null);
            holder = new ViewHolder();
            holder.txtName = view.findViewById(R.id.grid_text);
            holder.imgPreview = view.findViewById(R.id.grid_image);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.txtName.setText(listContent[i]);
        // Position 0 loads "other1", and position 6 loads "other7".
        holder.imgPreview.setImageDrawable(getDrawable("other"+(i+1)));
        return view;
    }

    private Drawable getDrawable(String name){
        // getIdentifier returns 0 for a name with no drawable, and getDrawable then throws
        // Resources.NotFoundException, so every title needs a matching image.
        int resourceId = ctx.getResources().getIdentifier(name, "drawable", ctx.getPackageName());
        return ctx.getResources().getDrawable(resourceId);
    }

    static class ViewHolder {
        TextView txtName;
        ImageView imgPreview;
    }
}
