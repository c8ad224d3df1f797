package com.ss.android.ugc.aweme.simkit.api;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
public interface ICommonConfig {
}
