// Stand-in for ByteDance's TTM player (com.ss.ttm.player), native code no registry serves: the
// buffering policy an app hands to the engine. The engine asks it for stack sizes and whether
// playback may start; by default every stack size is 0 and playback may start.
package com.ss.ttm.player;

public abstract class LoadControl {
    public int onTrackSelected(int trackType) { return 0; }

    public int onFilterStackSelected(int trackType) { return 0; }

    public int onCodecStackSelected(int trackType) { return 0; }

    protected boolean shouldStartPlayback(long bufferedDurationMs, float playbackSpeed, boolean rebuffering) {
        return true;
    }
}
