package com.ss.android.ugc.playerkit.simapicommon.model;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// One subtitle track of a video.
public class CaptionInfo {
}
