package com.ss.android.ugc.aweme.player.sdk.v3;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// A play session's settings; the builder hands one out, nothing reads its fields.
public class PlaySessionConfig {
}
