/*
 * Stores string parameters for each request in a synchronized, weakly keyed map and reads them
 * back as strings, booleans or longs, falling back to defaults when the map or key is absent. It
 * also records which source URIs are loading, mapping each to its caller's tag, and can sleep the
 * calling thread for a configured delay. Parameters must be attached with setCustomParam before
 * the readers, mockTimeout or the DEBUG logging can see them.
 */
package com.facebook.imagepipeline.request;

import android.net.Uri;

import com.facebook.common.logging.FLog;
import com.facebook.imagepipeline.producers.TaskUtils;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class ImageRequestUtils {
    public static boolean DEBUG = false;
    /**
     * Keyed by source URI, so two requests for the same URI share one entry: the latest add
     * overwrites the tag, and the first remove clears it for both.
     */
    public static ConcurrentHashMap<Uri, String> loadingUris = new ConcurrentHashMap<>();

    public static Map<Uri, String> getLoadingUris() {
        return loadingUris;
    }

    /**
     * The served ImageRequest carries no custom params, so they are kept here per request, set by
     * whoever builds the request.
     */
    private static final Map<ImageRequest, Map<String, String>> customParams = Collections.synchronizedMap(new WeakHashMap<ImageRequest, Map<String, String>>());

    public static void setCustomParam(ImageRequest request, Map<String, String> params) {
        // A second call for the same request replaces its earlier map, and the entry goes away
        // once the request is only weakly reachable.
        customParams.put(request, params);
    }

    public static Map<String, String> getCustomParam(ImageRequest request) {
        return customParams.get(request);
    }

    public static String getStringValue(ImageRequest request, String key) {
        Map<String, String> maps = getCustomParam(request);
        if (maps != null) {
            String value = maps.get(key);
            if (value != null) {
                return value;
            }
        }
        // A missing map or key yields an empty string, never null, so the log lines in
        // add/removeLoadingUri just print nothing extra.
        return "";
    }

    public static void addLoadingUri(String tag, ImageRequest request) {
        Uri uri = request.getSourceUri();
        // Requests without a source URI are not tracked, but are still logged when DEBUG is on.
        if (uri != null) {
            loadingUris.put(uri, tag);
        }
        if (DEBUG) {
            FLog.d(tag, getStringValue(request, "key_log_extra") + " -> start loading: " + uri);
        }
    }

    public static void removeLoadingUri(String tag, ImageRequest request) {
        Uri uri = request.getSourceUri();
        if (uri != null) {
            loadingUris.remove(uri);
        }
        if (DEBUG) {
            FLog.d(tag, getStringValue(request, "key_log_extra") + " -> end loading: " + uri);
        }
    }

    public static void mockTimeout(ImageRequest request, String scene) {
        // The scene doubles as the key, and the default of -1 means no delay; for example, a value
        // of "1500" sleeps for 1.5 seconds.
        long mockTime = getLongValue(TaskUtils.class.getSimpleName(), request, scene, -1L);
        if (mockTime > 0) {
            try {
                FLog.w(TaskUtils.class.getSimpleName(), "mockTimeout scene: " + scene + ", mockTime:" + mockTime);
                // Blocks the calling thread; an interrupt ends the sleep early and is only logged
                // by the catch.
                Thread.sleep(mockTime);
            } catch (Throwable e) {
                FLog.e(TaskUtils.class.getSimpleName(), e, "mockTimeout error");
            }
        }
    }

    /**
     * 自定义特性测试开关
     */
    public static boolean enableFeature(String tag, ImageRequest request, String featureKey) {
        return enableFeature(tag, request, featureKey, false);
    }

    public static boolean is(String tag, ImageRequest request, String featureKey, boolean enable) {
        return enableFeature(tag, request, featureKey, Boolean.valueOf(enable));
    }

    public static boolean enableFeature(String tag, ImageRequest request, String featureKey, Boolean defValue) {
        Map<String, String> maps = getCustomParam(request);
        if (maps != null) {
            String value = maps.get(featureKey);
            FLog.w(tag, "enable feature key: " + featureKey + ", res:" + value);
            if (value != null) {
                // Only "true", in any case, gives true; any other present value, such as "1",
                // gives false rather than the default.
                return Boolean.parseBoolean(value);
            }
        }
        return defValue;
    }

    public static Long getLongValue(String tag, ImageRequest request, String key, Long defValue) {
        try {
            Map<String, String> maps = getCustomParam(request);
            if (maps != null) {
                String value = maps.get(key);
                FLog.w(tag, "getLongValue key: " + key + ", res:" + value);
                if (value != null) {
                    // A non-numeric value throws, which the catch logs before returning the
                    // default.
                    return Long.parseLong(value);
                }
            }
            return defValue;
        } catch (NumberFormatException e) {
            FLog.e(tag, e, "getLongValue error");
        }
        return defValue;
    }
}
