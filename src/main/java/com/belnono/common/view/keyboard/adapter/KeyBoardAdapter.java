/*
 * Adapts a list of string maps to grid cells. Each cell is a centred TextView labelled with its
 * map's "name" entry, except the last position, which always shows the delete glyph. getItem hands
 * back the whole map and the item id is the position.
 */
package com.belnono.common.view.keyboard.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Keys of the 3x4 number pad: each cell shows its "name"; the last cell is the delete key.
 */
public class KeyBoardAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Held by reference, not copied, so outside changes show after notifyDataSetChanged.
     */
    private final ArrayList<LinkedHashMap<String, String>> mValueList;

    public KeyBoardAdapter(Context context, ArrayList<LinkedHashMap<String, String>> valueList) {
        mContext = context;
        mValueList = valueList;
    }

    @Override
    public int getCount() {
        return mValueList.size();
    }

    @Override
    public Object getItem(int position) {
        return mValueList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are always TextViews built below, so this cast holds.
        TextView key = (TextView) convertView;
        if (key == null) {
            key = new TextView(mContext);
            key.setGravity(Gravity.CENTER);
            // On a plain TextView the one-argument setTextSize is in sp.
            key.setTextSize(22);
            // 52dp in pixels, which is 156px at density 3.
            int h = (int) (52 * mContext.getResources().getDisplayMetrics().density);
            key.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        }
        // The label is set on every bind because cells are reused. With 12 entries, position 11
        // shows the delete glyph whatever its map holds.
        key.setText(position == getCount() - 1 ? "⌫" : mValueList.get(position).get("name"));
        return key;
    }
}
