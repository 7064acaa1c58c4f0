/*
 * Supplies the drawer's list rows, each showing an ImageItem's icon resource and its name, sized
 * from the screen dimensions given at construction. getView inflates and sizes a row only when no
 * recycled view is passed in, then binds the item at the requested position on every call.
 */
package com.fenvolio.photoapp.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolio.photoapp.R;

import java.util.List;

/**
 * Drawer rows: each ImageItem's icon beside its name. Icons are a tenth of the screen width.
 */
public class IconTextAdapter extends BaseAdapter {
    private final Context context;
    private final List<ImageItem> items;
    private final int screenWidth;
    private final int screenHeight;

    public IconTextAdapter(Context context, List<ImageItem> items, int screenWidth, int screenHeight) {
        this.context = context;
        this.items = items;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay meaningful only while the list keeps its
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.icon_text_row, parent, false);
            // Rows are at least a twelfth of the screen height; for example, 1920 px gives 160 px.
            convertView.setMinimumHeight(screenHeight / 12);
            ImageView icon = (ImageView) convertView.findViewById(R.id.rowicon);
            // Sizing happens only on inflation, because a recycled row keeps these layout params;
            // a 1080 px wide screen gives a 108 x 108 icon.
            icon.getLayoutParams().width = screenWidth / 10;
            icon.getLayoutParams().height = screenWidth / 10;
        }
        // Binding runs for recycled rows too, so a reused row shows the item at its new position
        // and not the one it last held.
        ImageItem item = items.get(position);
        ((ImageView) convertView.findViewById(R.id.rowicon)).setImageResource(item.getImageId());
        ((TextView) convertView.findViewById(R.id.rowtext)).setText(item.getName());
        return convertView;
    }
}
