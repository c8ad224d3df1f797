package com.ss.android.ugc.aweme.video;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
public enum PrepareConfig {
    Normal
}
