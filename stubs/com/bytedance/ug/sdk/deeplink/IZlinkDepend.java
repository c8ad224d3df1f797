// Stand-in for the deep-link (zlink) SDK's IZlinkDepend (com.bytedance.ug.sdk.deeplink), which no registry
// serves: what the app tells the SDK (identity, privacy, allowed activities and schemes) and how the SDK hands
// back schemas, clipboard finds, events and logs.
package com.bytedance.ug.sdk.deeplink;

import org.json.JSONObject;

import java.util.List;

public interface IZlinkDepend {
    String getAppId();

    String getDeviceId();

    long getUpdateVersionCode();

    List<String> getDeepLinkActivities();

    List<String> getSchemeList();

    boolean isConfirmedPrivacy();

    boolean dealWithSchema(String schema);

    boolean dealWithClipboard(boolean isCheckedClipboard, String schema, boolean fromDevicePrint);

    void monitorEvent(String serviceName, JSONObject category, JSONObject metric, JSONObject logExtr);

    void onEvent(String event, JSONObject params);

    void log(int level, String tag, String msg, Throwable throwable);

    long delayMillis();

    boolean settingsRefactorEnable();
}
