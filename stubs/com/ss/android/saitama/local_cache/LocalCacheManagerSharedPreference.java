// Stand-in for the config tool's LocalCacheManagerSharedPreference (com.ss.android.saitama.local_cache),
// which no registry serves: the tool's local values, kept in one SharedPreferences file once the tool is
// set up with a context.
package com.ss.android.saitama.local_cache;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalCacheManagerSharedPreference {
    private SharedPreferences preferences;

    public void init(Context context) {
        preferences = context.getSharedPreferences("saitama_local_cache", Context.MODE_PRIVATE);
    }
}
