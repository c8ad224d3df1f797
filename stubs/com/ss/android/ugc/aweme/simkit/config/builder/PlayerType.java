package com.ss.android.ugc.aweme.simkit.config.builder;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// Which engine the kit plays with.
public enum PlayerType {
    TTPlayer,
    ExoPlayer
}
