// Stand-in for the AppLog SDK's AppContext (com.ss.android.common): the app facts the host hands the SDK.
package com.ss.android.common;

import android.content.Context;

public interface AppContext {
    Context getContext();

    String getAbClient();

    int getUpdateVersionCode();

    long getAbFlag();

    String getAbGroup();

    String getChannel();

    String getAbFeature();

    String getStringAppName();

    int getManifestVersionCode();

    String getManifestVersion();

    String getAbVersion();

    int getAid();

    int getVersionCode();

    String getFeedbackAppKey();

    String getTweakedChannel();

    String getDeviceId_2();

    String getAppName();

    String getVersion();
}
