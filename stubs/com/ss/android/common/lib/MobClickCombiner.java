// Stand-in for the AppLog SDK's MobClickCombiner (com.ss.android.common.lib): the old event forms go to AppLog.
package com.ss.android.common.lib;

import android.content.Context;
import com.ss.android.common.applog.AppLog;
import org.json.JSONObject;

public final class MobClickCombiner {
    private MobClickCombiner() {
    }

    public static void onEvent(Context context, String event, String label) {
        AppLog.onEvent(context, "umeng", event, label, 0, 0, null);
    }

    public static void onEvent(Context context, String event, String label, long value, long extValue,
                               JSONObject json) {
        AppLog.onEvent(context, "umeng", event, label, value, extValue, json);
    }

    public static void onEvent(Context context, String category, String tag, String label, long value,
                               long extValue, JSONObject json) {
        AppLog.onEvent(context, category, tag, label, value, extValue, json);
    }
}
