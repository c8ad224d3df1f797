// Stand-in for the AppLog SDK's NetUtil (com.ss.android.common.applog), which no registry serves: keeps the custom
// params the app adds and puts them, with the device ids, into request params and URLs.
package com.ss.android.common.applog;

import android.net.Uri;
import com.bytedance.bdinstall.Level;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NetUtil {
    private static final Map<String, String> customParams = new LinkedHashMap<>();

    private NetUtil() {
    }

    public static synchronized void addCustomParamsWithLevel(String key, String value, Level level) {
        customParams.put(key, value);
    }

    public static synchronized void putCommonParamsWithLevel(Map<String, String> params, boolean isApi, Level level) {
        if (params == null) {
            return;
        }
        putIfPresent(params, "device_id", TeaAgent.getServerDeviceId());
        putIfPresent(params, "iid", TeaAgent.getInstallId());
        params.putAll(customParams);
    }

    public static String addCommonParamsWithLevel(String url, boolean isApi, Level level) {
        if (url == null) {
            return null;
        }
        Map<String, String> params = new LinkedHashMap<>();
        putCommonParamsWithLevel(params, isApi, level);
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    private static void putIfPresent(Map<String, String> params, String key, String value) {
        if (value != null && !value.isEmpty()) {
            params.put(key, value);
        }
    }
}
