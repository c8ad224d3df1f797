// Stand-in for the AppLog SDK's TeaAgent (com.ss.android.common.applog), which no registry serves: it keeps the
// config, session key and listeners the app hands it and answers ids from DeviceRegisterManager; activity
// resume/pause open and close AppLog sessions. Nothing registers the device with a server here.
package com.ss.android.common.applog;

import android.content.Context;
import com.ss.android.deviceregister.DeviceRegisterManager;
import java.util.Map;
import org.json.JSONObject;

public final class TeaAgent {
    private static volatile TeaConfig config;
    private static volatile String sessionKey;
    private static volatile AppLog.ConfigUpdateListenerEnhanced configUpdateListener;

    private TeaAgent() {
    }

    public static void init(TeaConfig teaConfig) {
        config = teaConfig;
        AppLog.setTouristMode(teaConfig.touristMode);
        AppLog.setCustomerHeader(teaConfig.customerHeader);
    }

    public static String getServerDeviceId() {
        return DeviceRegisterManager.getDeviceId();
    }

    public static String getInstallId() {
        return DeviceRegisterManager.getInstallId();
    }

    public static String getClientUDID() {
        return DeviceRegisterManager.getClientUdid();
    }

    public static String getAbSDKVersion() {
        return null;
    }

    public static JSONObject getHeaderCopy() {
        JSONObject header = new JSONObject();
        try {
            header.putOpt("device_id", getServerDeviceId()).putOpt("install_id", getInstallId());
            TeaConfig current = config;
            if (current != null && current.appContext != null) {
                header.put("aid", current.appContext.getAid()).put("channel", current.appContext.getChannel());
            }
        } catch (org.json.JSONException ignored) {
        }
        return header;
    }

    public static void getSSIDs(Map<String, String> out) {
        out.put("device_id", getServerDeviceId());
        out.put("install_id", getInstallId());
        out.put("user_id", AppLog.getUserId());
    }

    public static String getSessionKey() {
        return sessionKey;
    }

    public static void setSessionKey(String key) {
        sessionKey = key;
    }

    public static void onActivityCreate(Context context) {
    }

    public static void onResume(Context context) {
        AppLog.startSession();
    }

    public static void onPause(Context context) {
        AppLog.endSession();
    }

    public static void recordMiscLog(Context context, String logType, JSONObject content) {
        AppLog.onEvent(context, "misc_log", logType, null, 0, 0, content);
    }

    public static void registerGlobalEventCallback(GlobalEventCallback callback) {
        AppLog.globalCallbacks.add(callback);
    }

    public static void setConfigUpdateListener(AppLog.ConfigUpdateListenerEnhanced listener) {
        configUpdateListener = listener;
    }

    public static void tryWaitDeviceInit() {
    }
}
