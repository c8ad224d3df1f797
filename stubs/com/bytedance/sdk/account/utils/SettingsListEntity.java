// Stand-in for the account SDK's settings list (com.bytedance.sdk.account.utils, sign-in service), which no
// registry serves: a list of strings (request paths, header names) read from a settings JSON array. setItems /
// update replace it from the array; a null array puts the defaults back. With useSet the items are kept as a set
// (lookups by equality), else as a list in the array's order (scans, such as prefix matches).
package com.bytedance.sdk.account.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import org.json.JSONArray;

public class SettingsListEntity {
    private final Set<String> defaults;
    private final boolean useSet;
    private volatile Collection<String> items;

    public SettingsListEntity(JSONArray items, boolean useSet) {
        this(items, null, useSet);
    }

    public SettingsListEntity(JSONArray items, Set<String> defaults, boolean useSet) {
        this.defaults = defaults == null ? Collections.<String>emptySet() : defaults;
        this.useSet = useSet;
        setItems(items);
    }

    public void setItems(JSONArray array) {
        Collection<String> next = useSet ? new LinkedHashSet<String>() : new ArrayList<String>();
        if (array == null) {
            next.addAll(defaults);
        } else {
            for (int i = 0; i < array.length(); i++) {
                String item = array.optString(i, null);
                if (item != null) {
                    next.add(item);
                }
            }
        }
        items = Collections.unmodifiableCollection(next);
    }

    public void update(JSONArray array) {
        setItems(array);
    }

    public Collection<String> getItems() {
        return items;
    }

    public Collection<String> getHeaderNames() {
        return getItems();
    }
}
