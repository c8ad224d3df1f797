// Stand-in for the config tool's AppInfoData (com.ss.android.saitama.data), which no registry serves: the
// app and device facts the tool shows, in the order they are given.
package com.ss.android.saitama.data;

public class AppInfoData {
    public final String appId;
    public final String appName;
    public final String versionName;
    public final String userId;
    public final String deviceId;
    public final String installId;
    public final String versionCode;
    public final String updateVersionCode;
    public final String channel;
    public final String extra;

    public AppInfoData(String appId, String appName, String versionName, String userId, String deviceId,
                       String installId, String versionCode, String updateVersionCode, String channel,
                       String extra) {
        this.appId = appId;
        this.appName = appName;
        this.versionName = versionName;
        this.userId = userId;
        this.deviceId = deviceId;
        this.installId = installId;
        this.versionCode = versionCode;
        this.updateVersionCode = updateVersionCode;
        this.channel = channel;
        this.extra = extra;
    }
}
