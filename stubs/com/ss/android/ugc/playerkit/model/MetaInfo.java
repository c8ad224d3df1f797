package com.ss.android.ugc.playerkit.model;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// A video's meta information as the server sends it (raw JSON text).
public class MetaInfo {
    private String raw;

    public MetaInfo() {
    }

    public MetaInfo(String raw) {
        this.raw = raw;
    }

    public String getRaw() {
        return raw;
    }
}
