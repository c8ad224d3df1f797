package com.ss.android.ugc.playerkit.simapicommon;

import java.util.List;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The host app's facts the player kit reads: debug flag, app id/name/version/channel and its hosts.
public interface IAppConfig {
    boolean isDebug();

    int getAppID();

    String getAppName();

    String getAppVersion();

    String getChannel();

    List<String> redirectHosts();

    String defaultHost();
}
