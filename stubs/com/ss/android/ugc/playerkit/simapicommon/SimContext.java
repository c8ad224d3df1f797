package com.ss.android.ugc.playerkit.simapicommon;

import com.ss.android.ugc.playerkit.radar.IRadarTransmitter;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// Process-wide player context: holds the radar transmitter the player kit was set up with (none until set).
public final class SimContext {
    private static volatile IRadarTransmitter radarTransmitter;

    private SimContext() {
    }

    public static IRadarTransmitter radarTransmitter() {
        return radarTransmitter;
    }

    public static void setRadarTransmitter(IRadarTransmitter transmitter) {
        radarTransmitter = transmitter;
    }
}
