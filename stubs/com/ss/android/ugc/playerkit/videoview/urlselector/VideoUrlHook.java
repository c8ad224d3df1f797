package com.ss.android.ugc.playerkit.videoview.urlselector;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// A hook the URL selector runs a video address through; the kit holds them as a list.
public interface VideoUrlHook {
}
