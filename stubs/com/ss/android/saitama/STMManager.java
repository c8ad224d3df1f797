// Stand-in for the config tool's STMManager (com.ss.android.saitama), which no registry serves: holds the
// address of the tool's feature page and the name under which the SharedPreferences cache is registered.
package com.ss.android.saitama;

public class STMManager {
    public static final String LOCALCACHE_SP = "local_cache_sp";

    /** Address of the feature self-inspection page the tool opens. */
    public static volatile String SAITAMA_NEW_URL = "";

    private STMManager() {
    }
}
