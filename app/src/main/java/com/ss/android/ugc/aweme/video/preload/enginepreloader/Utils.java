/*
 * Reads a String from a loosely typed map; the default comes back when the map is null, the key is
 * absent or the value is not a String, including a stored null.
 */
package com.ss.android.ugc.aweme.video.preload.enginepreloader;

import java.util.Map;

public class Utils {
    private Utils() {
    }

    public static String getStringFromMap(Map<String, Object> map, String key, String defValue) {
        String value = defValue;
        if (map != null && map.containsKey(key)) {
            Object o = map.get(key);
            if (o instanceof String) {
                value = (String) o;
            }
        }
        return value;
    }
}
