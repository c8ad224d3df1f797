// Stand-in for the deep-link (zlink) SDK's EventUtil (com.bytedance.ug.sdk.deeplink.utils), which no registry
// serves: hands the SDK's events to the host's IZlinkDepend.onEvent.
package com.bytedance.ug.sdk.deeplink.utils;

import com.bytedance.ug.sdk.deeplink.HostCommonServices;
import com.bytedance.ug.sdk.deeplink.IZlinkDepend;

import org.json.JSONObject;

public final class EventUtil {
    private EventUtil() {
    }

    public static void reportMarketEvent(JSONObject params) {
        onEvent("zlink_open_market", params == null ? new JSONObject() : params);
    }

    public static void reportCbTokenResult(int code, String message, String sourcePage, String schema) {
        JSONObject params = new JSONObject();
        JSONUtils.safePut(params, "code", code);
        JSONUtils.safePut(params, "message", message);
        JSONUtils.safePut(params, "source_page", sourcePage);
        JSONUtils.safePut(params, "schema", schema);
        onEvent("zlink_cb_token_result", params);
    }

    private static void onEvent(String event, JSONObject params) {
        IZlinkDepend depend = HostCommonServices.getZlinkDepend();
        if (depend != null) {
            depend.onEvent(event, params);
        }
    }
}
