// Stand-in for Migration of the settings SDK (com.bytedance.news.common.settings.api), which no
// registry serves: a source of values stored by an older settings store, read key by key when the
// settings move to a new store.
package com.bytedance.news.common.settings.api;

import java.util.Set;

public interface Migration {
    boolean contains(String key);

    boolean getBoolean(String key);

    int getInt(String key);

    long getLong(String key);

    String getString(String key);

    Set<String> getStringSet(String key);
}
