package com.ss.android.ugc.playerkit.model;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The processed address of an audio track to play beside the video.
public class ProcessAudioUrlData {
}
