// Stand-in for the AppLog analytics SDK's AppLog (com.ss.android.common.applog), which no registry serves:
// it keeps the user, header and mode settings the app sets, queues events in memory and hands each one to the
// registered global callbacks; sessions follow the activity resume/pause calls. There is no log server here,
// so flush() empties the queue and the device ids stay as DeviceRegisterManager holds them.
package com.ss.android.common.applog;

import android.content.Context;
import android.os.Bundle;
import com.ss.android.deviceregister.DeviceRegisterManager;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;

public final class AppLog {
    public interface ConfigUpdateListenerEnhanced {
        void onConfigUpdate();

        void handleConfigUpdate(JSONObject config);

        void onRemoteConfigUpdate(boolean success);
    }

    public interface ILogEncryptConfig {
        boolean getEventV3Switch();

        boolean getRecoverySwitch();

        boolean getEncryptSwitch();
    }

    public interface ILogSessionHook {
        void onLogSessionStart(long sessionId);

        void onLogSessionBatchEvent(long sessionId, String session, JSONObject appLog);

        void onLogSessionTerminate(long sessionId, String session, JSONObject appLog);
    }

    private static final List<JSONObject> pending = new ArrayList<>();
    static final List<GlobalEventCallback> globalCallbacks = new CopyOnWriteArrayList<>();
    private static volatile long userId;
    private static String sessionKey;
    private static volatile boolean touristMode;
    private static volatile boolean enableEventInTouristMode;
    private static volatile boolean switchToBdtracker;
    private static volatile boolean adjustTerminate;
    private static volatile boolean enableGetEgdi;
    private static volatile int egdiRetryInterval;
    private static volatile long startLogReaperDelay;
    private static volatile Bundle customerHeader;
    private static volatile String appLanguage;
    private static volatile String appRegion;
    private static volatile ILogSessionHook sessionHook;
    private static long sessionId;

    private AppLog() {
    }

    public static boolean getSwitchToBdtracker() {
        return switchToBdtracker;
    }

    public static String getServerDeviceId() {
        return DeviceRegisterManager.getDeviceId();
    }

    public static String getInstallId() {
        return DeviceRegisterManager.getInstallId();
    }

    public static String getUserId() {
        return userId == 0 ? null : String.valueOf(userId);
    }

    public static void setUserId(long id) {
        userId = id;
    }

    public static void setSessionKey(String key) {
        sessionKey = key;
    }

    public static void setTouristMode(boolean mode) {
        touristMode = mode;
    }

    public static void setEnableEventInTouristMode(boolean enable) {
        enableEventInTouristMode = enable;
    }

    public static void setCustomerHeader(Bundle header) {
        customerHeader = header;
    }

    static Bundle getCustomerHeader() {
        return customerHeader;
    }

    public static void setAppLanguageAndRegion(String language, String region) {
        appLanguage = language;
        appRegion = region;
    }

    public static void setAdjustTerminate(boolean adjust) {
        adjustTerminate = adjust;
    }

    public static void setEnableGetEgdi(boolean enable) {
        enableGetEgdi = enable;
    }

    public static void setEgdiRetryInterval(int interval) {
        egdiRetryInterval = interval;
    }

    public static void setStartLogReaperDelay(long delay) {
        startLogReaperDelay = delay;
    }

    public static void setSessionHook(ILogSessionHook hook) {
        sessionHook = hook;
    }

    public static void onEvent(Context context, String category, String tag, String label, long value,
                               long extValue, JSONObject extJson) {
        if (touristMode && !enableEventInTouristMode) {
            return;
        }
        JSONObject event = new JSONObject();
        try {
            event.put("category", category).put("tag", tag).put("label", label).put("value", value)
                    .put("ext_value", extValue).putOpt("params", extJson);
        } catch (org.json.JSONException ignored) {
        }
        synchronized (pending) {
            pending.add(event);
        }
        String ext = extJson == null ? null : extJson.toString();
        for (GlobalEventCallback callback : globalCallbacks) {
            callback.onEvent(category, tag, label, value, extValue, false, ext);
        }
    }

    public static void onEventV3(String event, JSONObject params) {
        onEvent(null, "event_v3", event, null, 0, 0, params);
    }

    /** Events queued so far, oldest first. */
    public static List<JSONObject> pendingEvents() {
        synchronized (pending) {
            return new ArrayList<>(pending);
        }
    }

    public static void flush() {
        synchronized (pending) {
            pending.clear();
        }
    }

    static synchronized void startSession() {
        sessionId++;
        if (sessionHook != null) {
            sessionHook.onLogSessionStart(sessionId);
        }
    }

    static synchronized void endSession() {
        if (sessionHook != null && sessionId > 0) {
            sessionHook.onLogSessionTerminate(sessionId, String.valueOf(sessionId), new JSONObject());
        }
    }
}
