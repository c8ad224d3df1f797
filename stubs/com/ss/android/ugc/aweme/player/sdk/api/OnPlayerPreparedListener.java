package com.ss.android.ugc.aweme.player.sdk.api;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
public interface OnPlayerPreparedListener {
    void onPrepared(String sourceId);
}
