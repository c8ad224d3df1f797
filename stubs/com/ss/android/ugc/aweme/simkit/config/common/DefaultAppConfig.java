package com.ss.android.ugc.aweme.simkit.config.common;

import com.ss.android.ugc.playerkit.simapicommon.IAppConfig;
import java.util.Collections;
import java.util.List;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The app facts when the host sets none: release build, no id, name, version or channel, no hosts.
public class DefaultAppConfig implements IAppConfig {
    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public int getAppID() {
        return 0;
    }

    @Override
    public String getAppName() {
        return "";
    }

    @Override
    public String getAppVersion() {
        return "";
    }

    @Override
    public String getChannel() {
        return "";
    }

    @Override
    public List<String> redirectHosts() {
        return Collections.emptyList();
    }

    @Override
    public String defaultHost() {
        return "";
    }
}
