package com.ss.android.ugc.playerkit.model;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The super-resolution settings a player config carries; it has no fields, so a copy is a new one.
public class SuperResolutionConfig {
    public SuperResolutionConfig copy() {
        return new SuperResolutionConfig();
    }
}
