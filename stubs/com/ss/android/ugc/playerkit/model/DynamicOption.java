package com.ss.android.ugc.playerkit.model;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// One engine option set while playing; nothing reads its fields.
public class DynamicOption {
}
