/*
 * Stacks a search field above the settings ListView and owns their adapter. Each edit of the
 * search text re-runs the adapter's filter, which also re-applies its ordering. As the overlay's
 * change listener, this layout forwards each edited setting to the adapter's update.
 */
package com.ss.android.ugc.playerkit.exp.debug;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.Map;

public class SettingListLayout extends LinearLayout implements SettingChangeView.OnChangedListener {

    private EditText search;
    private ListView listView;
    public SettingListAdapter settingAdapter;

    @Override
    public void onChanged(SettingShowData showData) {
        // Only records the key; the list is re-sorted when filter next runs, for example on the
        // next search edit.
        settingAdapter.update(showData);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener){
        listView.setOnItemClickListener(listener);
    }

    public SettingListLayout(Context context,Map<String,Object> map) {
        super(context);
        setOrientation(VERTICAL);
        setLayoutParams(new MarginLayoutParams(-1,-1));

        search = new EditText(context);
        search.setHint("Input To Search");
        search.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // The watcher reads settingAdapter, which is assigned later in this constructor.
                // This works because the watcher fires only on text edits, and those happen after
                // construction.
                settingAdapter.filter(s.toString());
            }
        });
        addView(search);

        listView = new ListView(context);
        settingAdapter = new SettingListAdapter(map);
        listView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        listView.setAdapter(settingAdapter);
        addView(listView);
    }
}
