// Stand-in for the security check SDK's app info source (com.bytedance.security.android.aopcheck.env),
// which no registry serves: the app's version, ids and channel as the SDK reads them.
package com.bytedance.security.android.aopcheck.env;

public interface ICommonConfig {
    String getAppVersion();

    String getHostAid();

    String getUpdateVersionCode();

    String getChannel();

    String getDeviceId();
}
