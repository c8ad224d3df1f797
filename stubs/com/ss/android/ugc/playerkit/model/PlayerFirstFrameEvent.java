package com.ss.android.ugc.playerkit.model;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The first rendered frame of a source.
public class PlayerFirstFrameEvent {
    public final String sourceId;
    public final long renderTimeMs;

    public PlayerFirstFrameEvent(String sourceId, long renderTimeMs) {
        this.sourceId = sourceId;
        this.renderTimeMs = renderTimeMs;
    }
}
