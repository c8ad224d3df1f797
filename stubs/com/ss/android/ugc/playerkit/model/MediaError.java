package com.ss.android.ugc.playerkit.model;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// A playback failure as the player reports it.
public class MediaError {
    public int errorCode;
    public int errorExtra;
    public String errorInfo;

    public MediaError(int errorCode, int errorExtra, String errorInfo) {
        this.errorCode = errorCode;
        this.errorExtra = errorExtra;
        this.errorInfo = errorInfo;
    }

    @Override
    public String toString() {
        return "MediaError{code=" + errorCode + ", extra=" + errorExtra + ", info=" + errorInfo + "}";
    }
}
