// Stand-in for the device-security SDK's MSManagerUtils (com.bytedance.mobsec.metasec.ml), which no
// registry serves: init creates one manager per app id, get returns it (null before init).
package com.bytedance.mobsec.metasec.ml;

import android.content.Context;
import java.util.concurrent.ConcurrentHashMap;

public final class MSManagerUtils {
    private static final ConcurrentHashMap<String, MSManager> MANAGERS = new ConcurrentHashMap<>();

    private MSManagerUtils() {
    }

    public static void init(Context context, MSConfig config) {
        MANAGERS.putIfAbsent(config.appId, new MSManager(config));
    }

    public static MSManager get(String appId) {
        return appId == null ? null : MANAGERS.get(appId);
    }
}
