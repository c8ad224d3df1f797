package com.ss.android.ugc.playerkit.simapicommon.model;

import java.util.List;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// A video's subtitle (caption) tracks.
public class ClaInfo {
    private List<CaptionInfo> captionInfos;

    public List<CaptionInfo> getCaptionInfos() {
        return captionInfos;
    }
}
