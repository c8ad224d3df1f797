package com.ss.android.ugc.playerkit.model;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
public enum MediaType {
    VIDEO,
    AUDIO
}
