package com.ss.android.ugc.aweme.video.config;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The surface optimisation the app may hand the player; nothing calls into it.
public interface ISurfaceOptimizer {
}
