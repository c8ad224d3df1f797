/*
 * Supplies the filtered, ordered list of settings shown by the ListView. filter rebuilds the rows
 * from the keys of the supplied map, wraps each key in a fresh SettingShowData, sorts them and
 * notifies the list. The constructor calls filter with an empty string, so every key starts out
 * listed. update only records a key as recently changed; the new order appears on the next filter
 * call.
 */
package com.ss.android.ugc.playerkit.exp.debug;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ss.android.ugc.playerkit.exp.PlayerSettingDebugCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SettingListAdapter extends BaseAdapter {

    private final List<SettingShowData> data = new ArrayList<>();
    private final Map<String,Object> map;
    private final List<String> updateList = new ArrayList<>();

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public SettingShowData getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The key's hash serves as the id, so equal keys give equal ids.
        return getItem(position).getKey().hashCode();
    }

    public void update(SettingShowData showData){
        updateList.add(showData.getKey());
    }

    public SettingListAdapter(Map<String, Object> map) {
        this.map = map;
        filter("");
    }

    public void filter(String form) {
        if (form==null){
            form = "";
        }
        List<SettingShowData> filterList = new ArrayList<>();
        for (String key:map.keySet()) {
            // This is a case-insensitive substring match, so an empty filter matches every key.
            if (key.toLowerCase().contains(form.toLowerCase())){
                filterList.add(new SettingShowData(key));
            }
        }
        // Sorts the rows into three groups, each in alphabetical order: keys recorded by update,
        // then keys with a cache override, then the rest. For keys a, b, c, d with b updated and c
        // overridden, the order is b, c, a, d.
        Collections.sort(filterList, (o1, o2) -> {
            if (updateList.contains(o1.getKey())&&updateList.contains(o2.getKey())){
                return o1.getKey().compareTo(o2.getKey());
            }
            if (updateList.contains(o1.getKey())){
                return -1;
            }
            if (updateList.contains(o2.getKey())){
                return 1;
            }
            if (PlayerSettingDebugCache.cache.hasKey(o1.getKey())&&PlayerSettingDebugCache.cache.hasKey(o2.getKey())){
                return o1.getKey().compareTo(o2.getKey());
            }
            if (PlayerSettingDebugCache.cache.hasKey(o1.getKey())){
                return -1;
            }
            if (PlayerSettingDebugCache.cache.hasKey(o2.getKey())){
                return 1;
            }
            return o1.getKey().compareTo(o2.getKey());
        });
        data.clear();
        data.addAll(filterList);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SettingShowData item = getItem(position);
        SettingItemView itemView;
        if (convertView==null){
            itemView = new SettingItemView(parent.getContext());
        } else {
            // The cast holds because this adapter creates only SettingItemView rows.
            itemView = (SettingItemView) convertView;
        }
        itemView.init(item);
        return itemView;
    }
}
