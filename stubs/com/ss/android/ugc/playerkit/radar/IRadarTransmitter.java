package com.ss.android.ugc.playerkit.radar;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// Whether the player's diagnostic log labels are on.
public interface IRadarTransmitter {
    boolean enabled();
}
