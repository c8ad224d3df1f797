/*
 * Renders one settings row as a key title over the JSON of its current value. init rebinds the row
 * to a SettingShowData and registers the row with that data, so the data can later call init again
 * to refresh the text after an edit.
 */
package com.ss.android.ugc.playerkit.exp.debug;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.android.ugc.playerkit.exp.PlayerSettingDebugCache;

public class SettingItemView extends LinearLayout {

    private final TextView title;
    private final TextView msg;

    public void init(SettingShowData data){
        title.setText(data.getKey());
        msg.setText(PlayerSettingDebugCache.gson.toJson(data.getValue()));
        // Blue marks keys that currently have a debug override in the cache. The else branch
        // resets the colour because rows are recycled for other keys.
        if (PlayerSettingDebugCache.cache.hasKey(data.getKey())){
            msg.setTextColor(Color.BLUE);
        } else {
            msg.setTextColor(Color.DKGRAY);
        }
        data.updateAttachView(this);
    }

    public SettingItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        MarginLayoutParams params = new MarginLayoutParams(-1,-2);
        params.setMargins(50,200,50,200);
        setLayoutParams(params);

        title = new TextView(getContext());
        title.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
        title.setPadding(10,10,10,10);
        title.setTextSize(16);
        title.setTextColor(Color.BLACK);

        msg = new TextView(getContext());
        msg.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
        msg.setPadding(20,20,20,20);
        msg.setTextSize(12);
        msg.setTextColor(Color.DKGRAY);

        addView(title);
        addView(msg);
    }
}
