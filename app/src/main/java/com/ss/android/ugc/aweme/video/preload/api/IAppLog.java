/*
 * Logging hook that records miscellaneous events with JSON parameters and supplies device and
 * session ids; custom headers are optional.
 */
package com.ss.android.ugc.aweme.video.preload.api;

import android.content.Context;

import org.json.JSONObject;

public interface IAppLog {

    default void setCustomHeader(String key, String value) {
    }

    void recordMiscLog(Context ctx, String event, JSONObject params);

    String getServerDeviceId();

    String getCurrentSessionId();
}
