// Stand-in for ByteDance's ExoPlayer plugin settings (com.ss.android.exoplayer), which no registry
// serves: the player plugin is not shipped here, so it is never ready, never the fallback, and bans
// no DASH playback.
package com.ss.android.exoplayer;

public final class ExoPlayerSettingManager {

    private static final ExoPlayerSettingManager INSTANCE = new ExoPlayerSettingManager();

    private ExoPlayerSettingManager() {
    }

    public static ExoPlayerSettingManager getInstance() {
        return INSTANCE;
    }

    public boolean isTTPPluginReady() {
        return false;
    }

    public boolean isFallbackExoPlayer() {
        return false;
    }

    public boolean isExoForceBanDash() {
        return false;
    }
}
