package com.ss.android.ugc.playerkit.simapicommon.model;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The play token a DRM-protected video is authorised with; nothing reads its fields.
public class SimPlayTokenAuth {
}
