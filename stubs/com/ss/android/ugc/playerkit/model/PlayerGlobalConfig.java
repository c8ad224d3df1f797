package com.ss.android.ugc.playerkit.model;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The player's process-wide settings: preload type 0, no texture renderer to release, no strategy center.
public class PlayerGlobalConfig {
    public void releaseTextureRender() {
    }

    public int getPreloadType() {
        return 0;
    }

    public boolean isStrategyCenterInitialized() {
        return false;
    }
}
