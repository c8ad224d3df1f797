package com.ss.android.ugc.aweme.simkit.api;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// Decides when super resolution is used; the kit only hands it on.
public interface ISuperResolutionStrategy {
}
