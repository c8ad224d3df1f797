package com.ss.android.ugc.aweme.video;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// How a video is prepared; Normal carries no tag.
public enum PrepareConfig {
    Normal;

    public String getTag() {
        return "";
    }
}
