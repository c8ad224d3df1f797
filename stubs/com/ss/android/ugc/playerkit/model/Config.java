package com.ss.android.ugc.playerkit.model;

import android.content.Context;

import com.ss.android.ugc.playerkit.simapicommon.SimContext;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The player's process-wide settings as the kit reads them: the global config SimKitService sets, a texture view
// (no surface view or surface control, no texture renderer), no power-mode handler and no bitrate model.
public class Config {
    private static final Config INSTANCE = new Config();

    private volatile PlayerGlobalConfig config = new PlayerGlobalConfig();

    public static Config getInstance() {
        return INSTANCE;
    }

    public void setConfig(PlayerGlobalConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    public PlayerGlobalConfig getConfig() {
        return config;
    }

    public Context context() {
        return SimContext.getContext();
    }

    public int getPreloadType() {
        return config.getPreloadType();
    }

    public int getRenderType() {
        return 0;
    }

    public boolean isUseVideoTextureRenderer() {
        return false;
    }

    public boolean isUseSurfaceView() {
        return false;
    }

    public boolean isUseSurfaceControl() {
        return false;
    }

    public boolean isPowerModeHandlerEnable() {
        return false;
    }

    public int getPredictLabelResult() {
        return -1;
    }

    public int getBitrateModelThreshold() {
        return -1;
    }
}
