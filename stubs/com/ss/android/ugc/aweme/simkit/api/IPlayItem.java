package com.ss.android.ugc.aweme.simkit.api;

import java.util.List;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// One playable rendition (gear) of a video.
public interface IPlayItem {
    String getKey();

    long getDuration();

    long getSize();

    int getBitRate();

    int getCodecType();

    String getGearName();

    List<String> getUrls();

    int getQualityType();

    String getVideoKey();

    default String getUri() {
        return null;
    }
}
